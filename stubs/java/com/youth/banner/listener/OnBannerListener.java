package com.youth.banner.listener;

/**
 * Stand-in (see com.youth.banner.Banner): a tap on the page at position.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
