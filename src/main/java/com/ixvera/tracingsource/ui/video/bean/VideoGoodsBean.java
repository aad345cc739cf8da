/*
 * Serializable so that VideoGoodsActivity can pass it to VideoGoodsFragment inside a Bundle.
 * Counts are ints, while price and both flags stay strings as received. Only discussNum, likeNum
 * and isLike have setters, so they are the only values a holder can change after parsing; playNum,
 * realSales and isFocus keep their loaded values.
 */
package com.ixvera.tracingsource.ui.video.bean;

import java.io.Serializable;

/**
 * 视频商品详情 (VIDEO_DETAIL_INFO): the video, its shop and its goods; isFocus / isLike "1" or "0".
 */
public class VideoGoodsBean implements Serializable {

    private String id;
    private String userId;
    private String shopId;
    private String shopName;
    private String shopLogo;
    private String videoUrl;
    private String coverUrl;
    private String videoPic;
    private int discussNum;
    private int playNum;
    private int likeNum;
    private String goodsName;
    private String picture;
    /**
     * Price is the server's string; no arithmetic or formatting happens here.
     */
    private String price;
    private int realSales;
    private String isFocus;
    private String isLike;
    private String videoGoods;
    private String bidId;

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public int getDiscussNum() {
        return discussNum;
    }

    public void setDiscussNum(int discussNum) {
        this.discussNum = discussNum;
    }

    public int getPlayNum() {
        return playNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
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

    public String getIsFocus() {
        return isFocus;
    }

    public String getIsLike() {
        return isLike;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public String getVideoGoods() {
        return videoGoods;
    }

    public String getBidId() {
        return bidId;
    }
}
