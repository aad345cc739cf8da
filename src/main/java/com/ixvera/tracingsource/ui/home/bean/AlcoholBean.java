/*
 * Holds one liquor item with name, picture path and price as strings; AlcoholAdapter reads the
 * three getters, and id has no getter.
 */
package com.ixvera.tracingsource.ui.home.bean;

/**
 * 酱酒商品
 */
public class AlcoholBean {

    private String id;
    private String goodsName;
    private String picture;
    private String price;

    public String getGoodsName() {
        return goodsName;
    }

    public String getPicture() {
        return picture;
    }

    public String getPrice() {
        return price;
    }
}
