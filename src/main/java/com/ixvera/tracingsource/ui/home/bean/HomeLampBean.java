/*
 * Holds one marquee message whose content text MarqueeViewAdapter shows.
 */
package com.ixvera.tracingsource.ui.home.bean;

/**
 * 首页跑马灯
 */
public class HomeLampBean {

    private String content;

    public String getContent() {
        return content;
    }
}
