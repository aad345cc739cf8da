/*
 * Holds the HTTP endpoint addresses of a backend API as public static strings, and turns stored
 * image paths into full image addresses. Every endpoint except OSS_SIGN is BASEURL followed by a
 * relative path. Each one is concatenated once, during class initialization, in the order the
 * fields appear. So the host can be changed only through the tracingsource.baseurl system
 * property, set before the class is first used; assigning BASEURL later leaves every endpoint that
 * was already built unchanged. The two photo helpers share one rule: empty input gives an empty
 * string, input that starts with "http" passes through, and anything else gets a fixed image host
 * in front.
 */
package com.ixvera.tracingsource.api;

import com.ixvera.commoncore.utils.StringUtils;

/**
 * All fields are public, static and non-final, so any caller can reassign one. Every later reader
 * of that field sees the new value, but the endpoints that were derived from it are not rebuilt.
 */
public class NetUrlUtils {

    public   static  String  BASEURL  =System.getProperty("tracingsource.baseurl", "https://shop.example/chaopin-boot/");
    /**
     * This address is not built from BASEURL, so it stays the same whatever tracingsource.baseurl
     * is set to. QR_OSS_SIGN, by contrast, follows BASEURL.
     */
    public   static  String  OSS_SIGN  ="http://203.0.113.10:8082/oss";

    public static String createPhotoUrl(String url) {
        if (StringUtils.isEmpty(url)){
            return "";
        }else if (url.startsWith("http")){
            return url;
        }
        // The host literal already ends with a slash, so the relative path is appended as it is,
        // with no separator added.
        return "http://images.example/" + url;
    }
    public static String createPhotoNewUrl(String url) {
        if (StringUtils.isEmpty(url)){
            return "";
        }else if (url.startsWith("http")){
            return url;
        }
        return "https://plant-images.example/" + url;
    }

    /**
     * This field and every one after it use BASEURL by its simple name. Java allows that only
     * below BASEURL's declaration; moving one of these fields above it would fail to compile as an
     * illegal forward reference.
     */
    public   static  String  SEND_MESSAGE  =  BASEURL+"api/v1/sms/testSend";

    public   static  String  UPLOAD_PHOTO  =  BASEURL+"api/v1/common/multipleUploadLocal";

    public   static  String  GET_TENGXUN_SIGN  =BASEURL+"api/v1/autograph/queryAutograph";
    public   static  String  GET_RULE_INFO  =BASEURL+"api/v1/instruction/queryRule";
    public   static  String  CANCELLATION  =BASEURL+"api/v1/user/updateCancel";
    public   static  String  GET_VERSION  =BASEURL+"api/v1/app/version/queryLastVersion";

    /**
     * The login, registration and password-recovery endpoints all sit under the api/v1/user path.
     */
    public   static  String   LOGIN_PWD  =BASEURL+"api/v1/user/login";
    public   static  String   LOGIN_CODE  =BASEURL+"api/v1/user/mobileLogin";
    public   static  String   LOGIN_REGISTER  =BASEURL+"api/v1/user/register";
    public   static  String   LOGIN_CHECK_PHONE  =BASEURL+"api/v1/user/isExistMobile";
    public   static  String   LOGIN_FORGET  =BASEURL+"api/v1/user/forgetPwd";
    public   static  String   LOGIN_THIRD  =BASEURL+"api/v1/user/mobileThirdLogin";
    public   static  String   LOGIN_BIND_PHONE  =BASEURL+"api/v1/user/bindOpenId";



    /**
     * The QR-scan endpoints all share the api/v1/seed/pencil prefix.
     */
    public   static  String   QR_RESULT  =BASEURL+"api/v1/seed/pencil/detail";
    public   static  String   QR_SEED_SUBMIT  =BASEURL+"api/v1/seed/pencil/buyback";
    /**
     * Unlike the other endpoints, this one ends with a slash, so whatever a caller appends becomes
     * the next path segment, e.g. an identifier "42" gives ".../product-instance/42".
     */
    public   static  String   QR_GOODS_INFO  =BASEURL+"api/v1/seed/pencil/product-instance/";
    public   static  String   QR_OSS_SIGN  =BASEURL+"api/v1/seed/pencil/oss";


    /**
     * The account-page endpoints touch several resources, including user, address, collection,
     * coupon, withdraw and envelopes, so the MINE prefix does not map to one server path.
     */
    public   static  String   MINE_PERSON_DATA  =BASEURL+"api/v1/user/queryUser";
    public   static  String   MINE_UPDATE_DATA  =BASEURL+"api/v1/user/profile";
    public   static  String   MINE_FEEDBACK  =BASEURL+"api/v1/feedback/addFeedback";
    public   static  String   MINE_ADD_ADDRESS  =BASEURL+"api/v1/address/addAddress";
    public   static  String   MINE_ADDRESS_RLV  =BASEURL+"api/v1/address/queryAddress";
    public   static  String   MINE_ADDRESS_Modification  =BASEURL+"api/v1/address/editAddress";
    public   static  String   MINE_ADDRESS_DEFAULT  =BASEURL+"api/v1/address/editDefaultAddress";
    public   static  String   MINE_ADDRESS_DELETE  =BASEURL+"api/v1/address/deleteAddress";
    public   static  String   MINE_ABOUT  =BASEURL+"api/v1/instruction/queryVersion";
    public   static  String   MINE_REAL_NAME  =BASEURL+"api/v1/user/RealNameAuthentication";
    public   static  String   MINE_PAY_PWD  =BASEURL+"api/v1/account/setPayPassword";
    public   static  String   MINE_LOGIN_PWD  =BASEURL+"api/v1/user/resetPwd";
    public   static  String   MINE_ALTER_PHONE  =BASEURL+"api/v1/user/verifyMobile";
    public   static  String   MINE_NEW_PHONE  =BASEURL+"api/v1/user/changeMobile";
    public   static  String   MINE_ABOUTUS  =BASEURL+"api/v1/instruction/queryAboutUs";
    public   static  String   MINE_COLLECTION_LIST  =BASEURL+"api/v1/collection/list";
    public   static  String   MINE_DELETE_COLLECTION  =BASEURL+"api/v1/collection/batchDelete";
    public   static  String   MINE_CONCERN_LIST  =BASEURL+"api/v1/user/focus/list";
    public   static  String   MINE_ADD_CONCERN  =BASEURL+"api/v1/user/focus/addOrCancel";
    public   static  String   MINE_DELETE_CONCERN  =BASEURL+"api/v1/user/focus/batchDelete";
    public   static  String   MINE_ACCOUNT_MONEY  =BASEURL+"api/v1/order/queryBalance";
    public   static  String   MINE_APPLY_SHOP  =BASEURL+"api/v1/shopapply/add";
    public   static  String   MINE_FOOTER_LIST  =BASEURL+"api/v1/goodsBrowse/list";
    public   static  String   MINE_DELETE_FOOTER  =BASEURL+"api/v1/goodsBrowse/deleteBatch";
    public   static  String   MINE_APPLY_WITHDRAW  =BASEURL+"api/v1/withdraw/withdrawApply";
    public   static  String   MINE_APPLY_SUCCESS  =BASEURL+"api/v1/withdraw/withdrawData";
    public   static  String   MINE_GUESS_LIKE  =BASEURL+"api/v1/goods/queryLikeGoodsList";
    public   static  String   MINE_CONNECTION_WE  =BASEURL+"api/v1/instruction/queryContactUs";
    public   static  String   MINE_TYPE_COUNT  =BASEURL+"api/v1/collection/queryCount";
    public   static  String   MINE_DISCOUNT_LIST  =BASEURL+"api/v1/coupon/list";
    public   static  String   MINE_MY_INVITATION  =BASEURL+"api/v1/userExtension/myTeam";
    public   static  String   MINE_INVITATION_CODE  =BASEURL+"api/v1/userExtension/myExtension";
    public   static  String   MINE_OPEN_RED_PACK  =BASEURL+"api/v1/envelopesDetail/list";
    public   static  String   MINE_OPEN_RED_LIST  =BASEURL+"api/v1/envelopes/list";
    public   static  String   MINE_ASSETS  =BASEURL+"api/v1/user/myAsset";
    public   static  String   MINE_ACCOUNT_LIST  =BASEURL+"api/v1/accountBill/queryAccountBillDetailById";
    public   static  String   MINE_DEDUCTION_LIST  =BASEURL+"api/v1/deduction/queryDeductionMoney";
    public   static  String   MINE_BIND_WX_WITHDRAW  =BASEURL+"api/v1/user/bindWX";
    public   static  String   MINE_DELETE_RED_PACKET  =BASEURL+"api/v1/envelopes/deleteALL";
    /**
     * Although this field is named with red packets, its path sits under api/v1/index, unlike the
     * envelopes paths used by MINE_OPEN_RED_LIST and MINE_DELETE_RED_PACKET.
     */
    public   static  String   MINE_RECEIVER_RED_PACKET  =BASEURL+"api/v1/index/getNewRedCoupon";



    /**
     * The HOT video endpoints share the api/v1/video prefix, except HOT_VIDEO_BALANCE_PAY, which
     * uses api/v1/orderVideo.
     */
    public   static  String   HOT_MY_PUBLIC_VIDEO_LIST  =BASEURL+"api/v1/video/queryVideoByUserId";
    public   static  String   HOT_UP_VIDEO_LIST  =BASEURL+"api/v1/video/queryPopularList";
    public   static  String   HOT_VIDEO_UP_INFO  =BASEURL+"api/v1/video/queryExtension";
    public   static  String   HOT_VIDEO_DOWN_INFO  =BASEURL+"api/v1/video/extensionPage";
    public   static  String   HOT_VIDEO_DELETE  =BASEURL+"api/v1/video/deleteByVideoIds";
    public   static  String   HOT_VIDEO_BALANCE_PAY  =BASEURL+"api/v1/orderVideo/balancePay";
    public   static  String   HOT_VIDEO_WX_PAY  =BASEURL+"api/v1/video/extensionPay";



    /**
     * The home-page endpoints span banner, menu, goodsCategory, goods, shop, message, hotSearch,
     * index and advertiseInfo paths.
     */
    public   static  String   HOME_BANNER_LIST  =BASEURL+"api/v1/banner/list";
    public   static  String   HOME_MENU_LIST  =BASEURL+"api/v1/menu/queryMenuList";
    public   static  String   HOME_TOP_CLASSIFY  =BASEURL+"api/v1/goodsCategory/queryHomeCategory";
    public   static  String   HOME_RECOMMEND_GOODS_LIST  =BASEURL+"api/v1/goods/queryByCategoryId";
    public   static  String   HOME_TYPE_CLASSIFY  =BASEURL+"api/v1/goodsCategory/queryCategory";
    public   static  String   HOME_SEARCH  =BASEURL+"api/v1/goods/queryByKeywords";
    public   static  String   HOME_SEARCH_SHOP  =BASEURL+"api/v1/shop/queryByKeywords";
    /**
     * A single request to this path serves both the unread-message count and the cart count, as
     * its path shows.
     */
    public   static  String   HOME_CAR_UNREAD_NUMBER  =BASEURL+"api/v1/message/unreadAndCartCount";
    public   static  String   HOME_SEARCH_HOT  =BASEURL+"api/v1/hotSearch/list";
    public   static  String   HOME_UPPER_PART  =BASEURL+"api/v1/index/queryIndex";
    public   static  String   HOME_LOWER_PART  =BASEURL+"api/v1/index/queryIndexList";
    public   static  String   HOME_HORSE_LAMP  =BASEURL+"api/v1/index/queryIndexBarrageInfoList";
    public   static  String   HOME_ADVER_LIST  =BASEURL+"api/v1/advertiseInfo/advertiseInfo";
    public   static  String   HOME_ADVER_GOODS_LIST  =BASEURL+"api/v1/advertiseInfo/advertiseGoods";

    /**
     * The KONG endpoints reach the activity, seckill, fullRefund, helpFarmer, zeroMoneyGetGoods
     * and chaopin paths, among others. The three zeroMoneyGetGoods fields are list, confirm and
     * submit.
     */
    public static String KONG_FREE_SHIPPING =BASEURL+"api/v1/activity/queryActivityDailySaleList";
    public static String KONG_GOOD_PRODUCTS =BASEURL+"api/v1/dailyGoodProduct/list";
    public static String KONG_ALCOHOL_LIST =BASEURL+"api/v1/activity/queryActivityGuizhouSauceWine";
    public static String KONG_LIMIT_TIME_TITLE =BASEURL+"api/v1/seckillTime/list";
    public static String KONG_LIMIT_GOODS_LIST =BASEURL+"api/v1/seckill/queryseckillList";
    public static String KONG_DAY_SPECIAL_LIST =BASEURL+"api/v1/everydaySpecials/list";
    public static String KONG_NEW_PEOPLE_RETURN =BASEURL+"api/v1/fullRefund/fullRefundGoodsList";
    public static String KONG_RETURN_GOODS_SKU =BASEURL+"api/v1/fullRefund/fullRefundGoods";
    public static String KONG_TOADY_NEW_LIST =BASEURL+"api/v1/todayNews/queryTodayNewsGoodsList";
    public static String KONG_HELP_FARMERS_TITLE =BASEURL+"api/v1/helpFarmer/categoryList";
    public static String KONG_HELP_FARMERS_GOODS_LIST =BASEURL+"api/v1/helpFarmer/helpFarmerGoodsList";
    public static String KONG_ZERO_GOODS_LIST =BASEURL+"api/v1/zeroMoneyGetGoods/newList";
    public static String KONG_ZERO_GOODS_SKU =BASEURL+"api/v1/zeroMoneyGetGoods/confirm";
    public static String KONG_ZERO_GOODS_ORDER =BASEURL+"api/v1/zeroMoneyGetGoods/submit";
    public static String KONG_ZERO_DETAIL =BASEURL+"api/v1/zeroMoneyGetGoods/myListDetail";
    public static String KONG_INTERNET_RED_LIST =BASEURL+"api/v1/video/queryNetRedList";
    public static String KONG_SECKILL_WORN =BASEURL+"api/v1/seckill/remind";
    public static String KONG_SUPER_UP_INFO =BASEURL+"api/v1/chaopin/queryCpIndex";
    public static String KONG_SUPER_THIRD_CLASSIFY =BASEURL+"api/v1/chaopin/queryCPCategorys";
    public static String KONG_SUPER_DOWN_INFO_LIST =BASEURL+"api/v1/chaopin/queryCpIndexList";
    public static String KONG_SUPER_CLASSIFY_GOODS_LIST =BASEURL+"api/v1/chaopin/queryByCategoryIdAndShop";





    /**
     * This holds the same path as GOODS_EVALUATE_LIST. The two are separate fields, so reassigning
     * one does not change the other.
     */
    public   static  String   GOODS_DETAIL_EVALUATE  =BASEURL+"api/v1/evaluate/queryEvaluateList";
    public   static  String   GOODS_DETAIL_DATA  =BASEURL+"api/v1/goods/queryGoodsById";
    public   static  String   GOODS_EVALUATE_LIST  =BASEURL+"api/v1/evaluate/queryEvaluateList";
    public   static  String   GOODS_ADD_COLLECTION  =BASEURL+"api/v1/collection/addOrCancel";


    /**
     * The shop endpoints mix shop, coupon and user paths. SHOP_MY_INFO, for example, reads
     * api/v1/user/queryUserTotal.
     */
    public   static  String   SHOP_DETAIL  =BASEURL+"api/v1/shop/queryById";
    public   static  String   SHOP_DISCOUNT_LIST  =BASEURL+"api/v1/coupon/getCouponsList";
    public   static  String   SHOP_RECEIVER_DISCOUNT  =BASEURL+"api/v1/coupon/addCouponsById";
    public   static  String   SHOP_MY_DATA  =BASEURL+"api/v1/shop/queryShopInfoByUserId";
    public   static  String   SHOP_MY_INFO  =BASEURL+"api/v1/user/queryUserTotal";




    /**
     * This field is built the same way as the rest, from BASEURL plus a relative path with no
     * leading slash.
     */
    public static String GOODS_SHARE_QR_CODE = BASEURL + "api/v1/qrcode/queryShare";

    /**
     * This path sits under shopapply, the same prefix as MINE_APPLY_SHOP and the deposit fields at
     * the end.
     */
    public static String GET_SHOP_CLASSIFY = BASEURL + "api/v1/shopapply/getShopQc";


    /**
     * The order endpoints cover order, cart, orderGoods (returns), express (logistics) and
     * evaluate paths.
     */
    public   static  String   ORDER_CREAT  =BASEURL+"api/v1/order/add";
    public   static  String   ORDER_MY_LIST  =BASEURL+"api/v1/order/list";
    public   static  String   ORDER_CAR_LIST  =BASEURL+"api/v1/cart/list";
    public   static  String   ORDER_DETAIL  =BASEURL+"api/v1/order/queryByOrderId";
    public   static  String   ORDER_CONFRIM_RECEIPT  =BASEURL+"api/v1/order/chargeGoods";
    public   static  String   ORDER_DELETE  =BASEURL+"api/v1/order/delete";
    public   static  String   ORDER_REPURCHASE  =BASEURL+"api/v1/order/buyAgain";
    public   static  String   ORDER_ADD_CAR  =BASEURL+"api/v1/cart/add";
    public   static  String   ORDER_REFOUND_LIST  =BASEURL+"api/v1/orderGoods/returnOrderList";
    public   static  String   ORDER_APPLY_REFOUND  =BASEURL+"api/v1/orderGoods/returnOrder";
    public   static  String   ORDER_DEDUCTION  =BASEURL+"api/v1/instruction/queryDeduction";
    public   static  String   ORDER_PAY  =BASEURL+"api/v1/order/pay";
    public   static  String   ORDER_BALANCE_PAY  =BASEURL+"api/v1/order/balancePay";
    public   static  String   ORDER_CONFIRM_SUBMIT  =BASEURL+"api/v1/order/confirm";
    public   static  String   ORDER_CANCEL_NO_PAY  =BASEURL+"api/v1/order/cancel";
    /**
     * Cancel reasons come from the generic api/v1/dict/queryListByCode path, not from an order
     * path.
     */
    public   static  String   ORDER_CANCEL_REASON_LIST  =BASEURL+"api/v1/dict/queryListByCode";
    public   static  String   ORDER_CANCEL_REFOUND  =BASEURL+"api/v1/orderGoods/cancelReturnOrder";
    public   static  String   ORDER_LOGISTICS_DATA  =BASEURL+"api/v1/express/query";
    public   static  String   ORDER_GOODS_EVALUATE  =BASEURL+"api/v1/evaluate/ReleaseEvaluate";
    public   static  String   ORDER_CAR_EDITOR  =BASEURL+"api/v1/cart/edit";
    public   static  String   ORDER_CAR_DELETE  =BASEURL+"api/v1/cart/deleteBatch";
    public   static  String   ORDER_REFUND_DETAIL  =BASEURL+"api/v1/order/refundDetails";
    /**
     * Whatever the field name says, the path is api/v1/order/confirmChangeAddress.
     */
    public   static  String   ORDER_FRIEGHT  =BASEURL+"api/v1/order/confirmChangeAddress";
    /**
     * Whatever the field name says, the path is api/v1/envelopes/detail, the same resource family
     * as the red-packet fields.
     */
    public   static  String   ORDER_SUCCESS_COMPLETE  =BASEURL+"api/v1/envelopes/detail";
    public   static  String   ORDER_PAY_WAY  =BASEURL+"api/v1/order/getPayType";




    /**
     * Every video endpoint here shares the api/v1/video prefix. The path spellings, such as
     * videUserIndex and queryVideoDisscus, must match the server exactly as written.
     */
    public   static  String   VIDEO_HOME_LIST  =BASEURL+"api/v1/video/queryVideoList";
    public   static  String   VIDEO_DETAIL_INFO  =BASEURL+"api/v1/video/queryVideoDetail";
    public   static  String   VIDEO_UPLOAD_GOODS  =BASEURL+"api/v1/video/videoUploadCallback";
    public   static  String   VIDEO_UPLOAD_STATE_INFO  =BASEURL+"api/v1/video/queryVideoState";
    public   static  String   VIDEO_USER_HOME  =BASEURL+"api/v1/video/videUserIndex";
    public   static  String   VIDEO_ANCHOR_CONCERN  =BASEURL+"api/v1/video/doAttention";
    public   static  String   VIDEO_PRAISE  =BASEURL+"api/v1/video/doLike";
    public   static  String   VIDEO_EVALUATE_LIST  =BASEURL+"api/v1/video/queryVideoDisscus";
    public   static  String   VIDEO_EVALUATE_SUBMIT  =BASEURL+"api/v1/video/doDiscuss";
    public   static  String   VIDEO_SHARE  =BASEURL+"api/v1/video/doShare";
    public   static  String   VIDEO_USER_DATA  =BASEURL+"api/v1/video/queryIndexMessage";
    public   static  String   VIDEO_DETAIL_DATA  =BASEURL+"api/v1/video/queryIndexVideoList";
    public   static  String   VIDEO_CONCERN_CANCEL  =BASEURL+"api/v1/video/doNotAttention";
    public   static  String   VIDEO_RESPONSE_COMMENT  =BASEURL+"api/v1/video/queryVideoDisscusLevel";
    public   static  String   VIDEO_DETAIL_LIST  =BASEURL+"api/v1/video/queryVideoDetailList";
    public   static  String   VIDEO_ADD_PLAY_NUM  =BASEURL+"api/v1/video/addPlayNum";




    /**
     * The earning page uses two path families: api/v1/earned for its data and goods list, and
     * api/v1/cardActivity for collecting, drawing and redeeming cards.
     */
    public   static  String   MONEY_HOME_DATA  =BASEURL+"api/v1/earned/data";
    public   static  String   MONEY_GOODS_LIST  =BASEURL+"api/v1/earned/list";
    public   static  String   MONEY_COLLECTION_CARD  =BASEURL+"api/v1/cardActivity/data";
    public   static  String   MONEY_CALL_GOOD  =BASEURL+"api/v1/cardActivity/conversion";
    public   static  String   MONEY_PUMPING_CARD  =BASEURL+"api/v1/cardActivity/getCard";




    /**
     * The message endpoints share api/v1/message, except MESSAGE_IM_USER_INFO, which looks up a
     * shop by chat id under api/v1/shop.
     */
    public   static  String   MESSAGE_LIST  =BASEURL+"api/v1/message/list";
    public   static  String   MESSAGE_CHANGE_STATUE  =BASEURL+"api/v1/message/read";
    public   static  String   MESSAGE_TYPE_LIST  =BASEURL+"api/v1/message/listByType";
    public   static  String   MESSAGE_DELETE_ID  =BASEURL+"api/v1/message/delete";
    public   static  String   MESSAGE_VIDEO_LIST  =BASEURL+"api/v1/message/videoList";
    public   static  String   MESSAGE_IM_USER_INFO  =BASEURL+"api/v1/shop/queryByHxId";



    /**
     * ADD_DEPOSIT and ADD_FAILE_INFO use the shopapply prefix, while ADD_REPORT uses
     * api/v1/report.
     */
    public   static  String   ADD_DEPOSIT  =BASEURL+"api/v1/shopapply/payBzj";
    public   static  String   ADD_REPORT  =BASEURL+"api/v1/report/postReport";
    public   static  String   ADD_FAILE_INFO  =BASEURL+"api/v1/shopapply/getShopApplyInfo";
}
