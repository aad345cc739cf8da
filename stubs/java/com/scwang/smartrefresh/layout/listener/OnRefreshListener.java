package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Stand-in (see SmartRefreshLayout): called when a pull down at the top is let go.
 */
public interface OnRefreshListener {
    void onRefresh(SmartRefreshLayout refreshLayout);
}
