/*
 * Holds the data for the top half of the home screen in one response: the countdown seconds,
 * banner slides, menu entries, the flash-sale and group-buy image paths, the ad slots and an
 * optional new-user coupon. The class only stores and returns these values. Banners feed the
 * banner view, menu entries feed HomeClassifyAdapter2, and consumers tell ads apart by their site
 * value.
 */
package com.ixvera.tracingsource.ui.home.bean;

import java.util.List;

/**
 * 首页上半部分
 */
public class HomeSelectNewBean {

    /**
     * 倒计时秒数，"0" 为无倒计时
     */
    private String time;
    /**
     * Each HomeBannerBean has its own linkType and link, so one list can mix goods, activity and
     * web targets.
     */
    private List<HomeBannerBean> bannerList;
    /**
     * Uses the same ClassifyBean type that HomeClassifyAdapter2 shows in the menu grid.
     */
    private List<ClassifyBean> menuList;
    /**
     * The image fields here are path strings as received; this class builds no full addresses from
     * them.
     */
    private String seckillImg1;
    private String seckillImg2;
    private String cpImg1;
    private String cpImg2;
    /**
     * All ad slots arrive in one list; each entry carries its own site, so a slot is found by that
     * value, not by its index.
     */
    private List<AdvertisementListBean> advertisementList;
    /**
     * 新人券，没有时为空
     */
    private CouponBean coupon;

    /**
     * A string, so a reader must parse it to count down; "0" means no countdown.
     */
    public String getTime() {
        return time;
    }

    public List<HomeBannerBean> getBannerList() {
        return bannerList;
    }

    public List<ClassifyBean> getMenuList() {
        return menuList;
    }

    public String getSeckillImg1() {
        return seckillImg1;
    }

    public String getSeckillImg2() {
        return seckillImg2;
    }

    public String getCpImg1() {
        return cpImg1;
    }

    public String getCpImg2() {
        return cpImg2;
    }

    public List<AdvertisementListBean> getAdvertisementList() {
        return advertisementList;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    /**
     * 广告位：site 3、4 为首页两个广告面板；linkType 1-站内、2-站外
     */
    public static class AdvertisementListBean {
        private String id;
        private String site;
        private String title;
        private String description;
        /**
         * Each slot has two image paths, imgUrlIn and imgUrlOut, both kept as plain strings.
         */
        private String imgUrlIn;
        private String imgUrlOut;
        /**
         * Kept as a string, so the two link kinds are compared as the text "1" or "2".
         */
        private String linkType;
        private String link;

        public String getId() {
            return id;
        }

        public String getSite() {
            return site;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getImgUrlIn() {
            return imgUrlIn;
        }

        public String getImgUrlOut() {
            return imgUrlOut;
        }

        public String getLinkType() {
            return linkType;
        }

        public String getLink() {
            return link;
        }
    }

    /**
     * Wraps only the new-user coupon image path; getCoupon can return null, so check it before
     * calling getNewCouponImage.
     */
    public static class CouponBean {
        private String newCouponImage;

        public String getNewCouponImage() {
            return newCouponImage;
        }
    }
}
