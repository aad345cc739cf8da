/*
 * Holds the result for a scanned seed pencil: an image address, a Chinese name, two step lists for
 * breeding and care, a meaning text and an effect text. Both step lists use the same InfoBean,
 * which wraps one text line, so one row type can show either list.
 */
package com.ixvera.tracingsource.ui.home.bean;

import java.util.List;

/**
 * 种子铅笔：图片、名称、培育与养护步骤、花语、功效
 */
public class QrResultBean {

    private String imageurl;
    private String cnname;
    /**
     * breeding and nurture share InfoBean, so the same row code can show either list of steps.
     */
    private List<InfoBean> breeding;
    private List<InfoBean> nurture;
    private String meaning;
    private String effect;

    public String getImageurl() {
        return imageurl;
    }

    public String getCnname() {
        return cnname;
    }

    public List<InfoBean> getBreeding() {
        return breeding;
    }

    public List<InfoBean> getNurture() {
        return nurture;
    }

    public String getMeaning() {
        return meaning;
    }

    public String getEffect() {
        return effect;
    }

    /**
     * One step, a single text value with no order or number field, so list position is its only
     * order.
     */
    public static class InfoBean {
        private String info;

        public String getInfo() {
            return info;
        }
    }
}
