package com.youth.banner;

/**
 * Stand-in (see Banner): the banner styles the app names.
 */
public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
}
