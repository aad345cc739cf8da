/*
 * Holds a scanned item's traceability record. data has the product facts, dates, courier number,
 * company details, shipping records and product image paths, and the top-level imgUrl is the
 * prefix those relative image paths need. The class only stores and returns values; joining paths
 * and formatting dates are left to the readers.
 */
package com.ixvera.tracingsource.ui.home.bean;

import java.util.List;

/**
 * 溯源详情：data 为商品与物流，imgUrl 为相对图片路径的前缀
 */
public class QrDetailBean {

    /**
     * A prefix joined with relative paths such as productImages entries to give full image
     * addresses; nothing in this class does the joining.
     */
    private String imgUrl;
    private DataBean data;

    public String getImgUrl() {
        return imgUrl;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The main record. Every field is a string or a list of strings, and none is validated or
     * parsed here.
     */
    public static class DataBean {
        private String productName;
        private String productProductionAddress;
        /**
         * The inbound, packed and shipped dates are kept as received text, so no time-zone or
         * format conversion happens in this class.
         */
        private String inboundDate;
        private String packedDate;
        private String shippedDate;
        /**
         * The courier reference number is a string, so leading zeros stay as they are.
         */
        private String shipmentCourierRefNo;
        private String companyName;
        private String companyPhoneNumber;
        private String companyCertificate;
        /**
         * Rows for QrLogisticsAdapter; null when the response has no shipping records.
         */
        private List<ShippingInfoBean> shippingInfo;
        /**
         * Relative paths that need the top-level imgUrl prefix before they can be loaded.
         */
        private List<String> productImages;

        public String getProductName() {
            return productName;
        }

        public String getProductProductionAddress() {
            return productProductionAddress;
        }

        public String getInboundDate() {
            return inboundDate;
        }

        public String getPackedDate() {
            return packedDate;
        }

        public String getShippedDate() {
            return shippedDate;
        }

        public String getShipmentCourierRefNo() {
            return shipmentCourierRefNo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCompanyPhoneNumber() {
            return companyPhoneNumber;
        }

        public String getCompanyCertificate() {
            return companyCertificate;
        }

        public List<ShippingInfoBean> getShippingInfo() {
            return shippingInfo;
        }

        public List<String> getProductImages() {
            return productImages;
        }
    }

    /**
     * 一条物流记录
     */
    public static class ShippingInfoBean {
        /**
         * Both values are shown exactly as received by QrLogisticsAdapter, time as text and
         * content as text.
         */
        private String time;
        private String content;

        public String getTime() {
            return time;
        }

        public String getContent() {
            return content;
        }
    }
}
