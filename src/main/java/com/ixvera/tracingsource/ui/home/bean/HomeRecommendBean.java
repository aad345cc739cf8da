/*
 * Holds one home recommendation entry for HomeRecommendAdapter. A video entry uses videoId and a
 * goods entry uses goodsId, and both share the same name, picture and price fields. realSales is
 * the only number and is shown after formatting by ArithUtils.showNumber.
 */
package com.ixvera.tracingsource.ui.home.bean;

/**
 * 首页推荐：type "1" 视频，其他为商品
 */
public class HomeRecommendBean {

    /**
     * Compared as a string, so "1" marks a video and anything else, including null, is a goods
     * item.
     */
    private String type;
    private String videoId;
    private String goodsId;
    private String bidId;
    private String goodsName;
    private String picture;
    private String price;
    /**
     * A primitive int, so a response without this field reads as 0, not null.
     */
    private int realSales;

    public String getType() {
        return type;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getBidId() {
        return bidId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getPicture() {
        return picture;
    }

    public String getPrice() {
        return price;
    }

    public int getRealSales() {
        return realSales;
    }
}
