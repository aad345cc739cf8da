/*
 * Holds one home banner slide: an image path, a linkType that picks what a tap opens, a link, a
 * bidId and a title. All fields are strings, so linkType values such as "1" are compared as text.
 */
package com.ixvera.tracingsource.ui.home.bean;

/**
 * 首页轮播图
 */
public class HomeBannerBean {

    private String imgUrl;
    /**
     * 1-商品详情, 2-活动页, 3-网页
     */
    private String linkType;
    private String link;
    /**
     * Read through getBidId; this class gives no meaning to it beyond the stored string.
     */
    private String bidId;
    private String title;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLink() {
        return link;
    }

    public String getBidId() {
        return bidId;
    }

    public String getTitle() {
        return title;
    }
}
