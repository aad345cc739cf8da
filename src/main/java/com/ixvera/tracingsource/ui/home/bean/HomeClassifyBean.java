/*
 * Holds one home category with a display name and an image path, as shown by HomeClassifyAdapter.
 */
package com.ixvera.tracingsource.ui.home.bean;

/**
 * 首页分类
 */
public class HomeClassifyBean {

    private String name;
    private String imgUrl;

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
