/*
 * Wraps one page of HomeRecommendBean records for the home recommendation list.
 */
package com.ixvera.tracingsource.ui.home.bean;

import java.util.List;

/**
 * 首页推荐列表（一页）
 */
public class HomeSelectBean {

    private List<HomeRecommendBean> records;

    /**
     * Null when the response has no records field, so callers check it before adding rows.
     */
    public List<HomeRecommendBean> getRecords() {
        return records;
    }
}
