/*
 * Holds the response for the liquor page: a banner list and one page of goods. Banner items carry
 * image, title and link data, and the goods page wraps the AlcoholBean rows that AlcoholAdapter
 * shows.
 */
package com.ixvera.tracingsource.ui.home.bean;

import java.util.List;

/**
 * 酱酒页：轮播图和一页商品
 */
public class AlcholAllBean {

    private List<BannerBean> banner;
    private GoodsBean goods;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    /**
     * One banner slide; linkType is kept as a string, so code that reads it compares text, not
     * numbers.
     */
    public static class BannerBean {
        private String imgUrl;
        private String linkType;
        private String link;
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

        public String getTitle() {
            return title;
        }
    }

    /**
     * Wraps the page of goods; only the records list is mapped here, so paging fields in the
     * response are dropped.
     */
    public static class GoodsBean {
        private List<AlcoholBean> records;

        /**
         * Returns the AlcoholBean rows for AlcoholAdapter; null when the response has no records
         * field.
         */
        public List<AlcoholBean> getRecords() {
            return records;
        }
    }
}
