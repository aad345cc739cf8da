/*
 * Holds one home menu entry with a name and an image path, which HomeClassifyAdapter2 shows in its
 * grid cells.
 */
package com.ixvera.tracingsource.ui.home.bean;

/**
 * 首页菜单
 */
public class ClassifyBean {

    private String id;
    private String name;
    private String imgUrl;

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
