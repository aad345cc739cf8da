/*
 * Builds the selected home tab: an upper section with a banner carousel and its page dots, a menu
 * grid, a countdown, two promo cards and a coupon popup, then a scrolling notice marquee and a
 * paged two-column recommendation list. initData sets up adapters and listeners first and then
 * starts three requests whose callbacks fill the views. The raw JSON of the upper section and of
 * page 1 of the list is saved through MyApplication.mPreferenceProvider and read back when a
 * request fails at the network level. Pull-to-refresh resets mPage to 1 and reloads both sections,
 * while load-more advances mPage and appends. mSelectNewBean and mBannerBean hold the last parsed
 * upper data, which the click handlers read later.
 */
package com.ixvera.tracingsource.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tracingsource.MyApplication;
import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tracingsource.api.NetUrlUtils;
import com.ixvera.tracingsource.base.LazyBaseFragments;
import com.ixvera.tracingsource.config.Constants;
import com.ixvera.tracingsource.http.BaseCallBack;
import com.ixvera.tracingsource.http.BaseOkHttpClient;
import com.ixvera.tracingsource.pop.ZeroTakePopup;
import com.ixvera.tracingsource.ui.NormalWebViewActivity;
import com.ixvera.tracingsource.ui.home.activity.AlcoholActivity;
import com.ixvera.tracingsource.ui.home.activity.DailyGoodActivity;
import com.ixvera.tracingsource.ui.home.activity.FreeShipActivity;
import com.ixvera.tracingsource.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tracingsource.ui.home.activity.HelpFarmersActivity;
import com.ixvera.tracingsource.ui.home.activity.InternetRedActivity;
import com.ixvera.tracingsource.ui.home.activity.LimitTime2Activity;
import com.ixvera.tracingsource.ui.home.activity.NewPeopleActivity;
import com.ixvera.tracingsource.ui.home.activity.NewQRCodeActivity;
import com.ixvera.tracingsource.ui.home.activity.SpecialOfferActivity;
import com.ixvera.tracingsource.ui.home.activity.SpecialtyFoodActivity;
import com.ixvera.tracingsource.ui.home.activity.SuperSpellingActivity;
import com.ixvera.tracingsource.ui.home.activity.TodayNewActivity;
import com.ixvera.tracingsource.ui.home.activity.ZeroTakeActivity;
import com.ixvera.tracingsource.ui.home.adapter.HomeClassifyAdapter;
import com.ixvera.tracingsource.ui.home.adapter.HomeClassifyAdapter2;
import com.ixvera.tracingsource.ui.home.adapter.HomeRecommendAdapter;
import com.ixvera.tracingsource.ui.home.adapter.MarqueeViewAdapter;
import com.ixvera.tracingsource.ui.home.bean.ClassifyBean;
import com.ixvera.tracingsource.ui.home.bean.HomeBannerBean;
import com.ixvera.tracingsource.ui.home.bean.HomeClassifyBean;
import com.ixvera.tracingsource.ui.home.bean.HomeLampBean;
import com.ixvera.tracingsource.ui.home.bean.HomeRecommendBean;
import com.ixvera.tracingsource.ui.home.bean.HomeSelectBean;
import com.ixvera.tracingsource.ui.home.bean.HomeSelectNewBean;
import com.ixvera.tracingsource.ui.video.activity.VideoGoodsActivity;
import com.ixvera.tracingsource.utils.LoginCheckUtils;
import com.ixvera.tracingsource.widget.AutoMaticPageGridView;
import com.ixvera.tracingsource.widget.CustomImageView;
import com.ixvera.tracingsource.widget.CustomRecyclerView;
import com.ixvera.tracingsource.widget.EasyCountDownTextureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static com.ixvera.tracingsource.api.NetUrlUtils.createPhotoUrl;

/**
 * mContext and mRootView are inherited fields; the views below are bound through ButterKnife, so
 * they can only be used once binding has run.
 */
public class HomeSelectedFragment extends LazyBaseFragments {


    @BindView(R.id.home_gridView)
    AutoMaticPageGridView homeGridView;
    @BindView(R.id.rv_classify)
    CustomRecyclerView rvClassify;
    @BindView(R.id.upview2)
    XMarqueeView upView;
    @BindView(R.id.iv_hot1)
    CustomImageView ivHot1;
    @BindView(R.id.tv_time)
    EasyCountDownTextureView tvTime;
    @BindView(R.id.iv_hot2)
    CustomImageView ivHot2;
    @BindView(R.id.iv_hot3)
    ImageView ivHot3;
    @BindView(R.id.iv_good1)
    CustomImageView ivGood1;
    @BindView(R.id.iv_good2)
    CustomImageView ivGood2;
    @BindView(R.id.iv_goods3)
    ImageView ivGoods3;
    @BindView(R.id.tv_hot_title)
    TextView tvHotTitle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_recommend)
    CustomRecyclerView rvRecommend;
    @BindView(R.id.llyt_load_more_no_data)
    LinearLayout llytLoadMoreNoData;
    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.llyt_dot)
    LinearLayout llytDot;
    @BindView(R.id.tv_hot_content)
    TextView tvHotContent;
    @BindView(R.id.tv_qianbi)
    TextView tvQianbi;
    @BindView(R.id.tv_good_title)
    TextView tvGoodTitle;
    @BindView(R.id.tv_good_content)
    TextView tvGoodContent;
    @BindView(R.id.rlyt_hot1)
    RelativeLayout rlytHot1;
    @BindView(R.id.tv_hot_enter)
    TextView tvHotEnter;
    @BindView(R.id.rlyt_hot2)
    RelativeLayout rlytHot2;
    @BindView(R.id.tv_good_enter)
    TextView tvGoodEnter;
    @BindView(R.id.ll_qr)
    LinearLayout llQr;
    @BindView(R.id.tv_qr_content)
    TextView tvQrContent;

    @BindView(R.id.tv_mine_bottom)
    TextView tvMineBottom;
    /**
     * Created in initRecommend; every recommend-list callback calls it without a null check, so
     * getRecommendList must not run before initRecommend.
     */
    private HomeRecommendAdapter mHomeRecommendAdapter;
    private HomeClassifyAdapter mHomeClassifyAdapter;
    private MarqueeViewAdapter mLampAdapter;
    private List<HomeRecommendBean> mHomeRecommendBeans = new ArrayList<>();
    private List<HomeClassifyBean> mHomeClassifyBeans = new ArrayList<>();

    private LayoutInflater mInflater;
    /**
     * Menu entries for the grid; they are only taken from a response while this list is empty, so
     * the grid is built once per fragment instance.
     */
    private List<ClassifyBean> mDatas = new ArrayList<>();
    private int mPageCount;
    private int mPageSize = 10;
    private int mCurIndex = 0;
    /**
     * Index of the dot currently drawn wide; onPageSelected shrinks this dot before widening the
     * new one, and it is reset to 0 whenever the dots are rebuilt.
     */
    private int mCurBannerIndex = 0;

    /**
     * The list handed to the banner; the click handler and the dot layout both index into it by
     * position, so it is replaced in the same step as setImages.
     */
    private List<HomeBannerBean> mBannerBean = new ArrayList<>();
    private View mNoSelectDotView;
    private View mSelectDotView;
    private String mClassifyId = "";

    /**
     * Page number sent by getRecommendList and also by getLamp; the refresh listener sets it to 1
     * and the load-more listener increments it before each request.
     */
    private int mPage = 1;


    /**
     * Last upper-section bean, from the network or the cache; while null, a network failure falls
     * back to the cache and the promo card clicks show a toast instead of navigating.
     */
    private HomeSelectNewBean mSelectNewBean;
    
    /**
     * Holds the latest popup so onResume and the next upper-section response can check whether it
     * is showing and dismiss it.
     */
    private ZeroTakePopup mZeroTakePopup;
    @Override
    public View bindLayout(LayoutInflater inflater) {
        // Inflated without a parent; the view is stored in mRootView as well as returned.
        mRootView = inflater.inflate(R.layout.frag_home_recommend, null);
        return mRootView;
    }

    @Override
    public void initView() {


        // Opens the QR screen with an int extra "type" of 1, while the ll_qr branch of
        // onViewClicked opens the same screen with no extras.
        tvMineBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                MyApplication.openActivity(mContext, NewQRCodeActivity.class, bundle);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // While the coupon popup is still on screen, returning to this fragment reloads the upper
        // section: a response that still has a coupon keeps the existing popup, because a new one
        // is only made when none is showing, and a response without a coupon dismisses it.
        if (mZeroTakePopup != null &&mZeroTakePopup.isShowing()){
            getBannerList();
        }
    }

    @Override
    public void initData() {


        // The adapters, refresh listeners and banner image loader are set before any request
        // starts, so the callbacks find mHomeRecommendAdapter and the loader already in place.
        initClassify();
        initRecommend();
        initRefreshLayout();
        initBanner();

        getBannerList();
        getRecommendList();
        getLamp();
    }

    /**
     * Loads the upper section, caches its raw JSON, and fills the coupon popup, countdown, banner,
     * menu grid, image tiles and promo cards; it is called from initData, onResume, the refresh
     * listener and the end of the countdown.
     */
    private void getBannerList() {

        // Each of the three callbacks dismisses this loading dialog.
        StyledDialogUtils.getInstance().loading(mContext);


        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_UPPER_PART).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String netResultBean, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Ends a pull-to-refresh started by the refresh listener; getRecommendList
                // finishes it too, so whichever response arrives first stops the spinner.
                refreshLayout.finishRefresh();

                // If the text does not parse into a bean, the null check below skips everything,
                // and the views keep their previous content.
                HomeSelectNewBean bean = JSONUtils.jsonString2Bean(netResultBean, HomeSelectNewBean.class);

                if (bean != null) {
                    mSelectNewBean = bean;
                    // The raw response, not the parsed bean, is saved so onFailure can parse it
                    // again later.
                    MyApplication.mPreferenceProvider.setHomeSelectTop(netResultBean);

                    if (bean.getCoupon() != null){

                        // A popup is only created when none is showing, so repeated calls from
                        // onResume or the countdown do not stack popups on top of each other.
                        if (mZeroTakePopup == null ||!mZeroTakePopup.isShowing()){
                            mZeroTakePopup = new ZeroTakePopup(mContext);
                            mZeroTakePopup.showAtLocation(tvGoodContent, Gravity.CENTER, 0, 0);
                            mZeroTakePopup.setImg(bean.getCoupon().getNewCouponImage());

                            mZeroTakePopup.setImgOnclick(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // When LoginCheckUtils.check() returns true, the login prompt
                                    // opens and the popup closes without claiming; otherwise the
                                    // tap goes on to receiverRedPacket.
                                    if (LoginCheckUtils.check()){
                                        LoginCheckUtils.showLogin(mContext);
                                        mZeroTakePopup.dismiss();
                                        return;
                                    }

                                    receiverRedPacket();
                                }
                            });
                        }

                    }else {

                        // A response without a coupon closes any popup left from an earlier
                        // response.
                        if (mZeroTakePopup!=null){
                            mZeroTakePopup.dismiss();
                        }
                    }
                    
                    


                    // The countdown is shown only for a non-empty time other than "0"; any other
                    // value hides the view.
                    if (!StringUtils.isEmpty(bean.getTime()) && !"0".equals(bean.getTime())) {
                        tvTime.setEasyCountDownListener(new EasyCountDownTextureView.EasyCountDownListener() {
                            @Override
                            public void onCountDownStart() {

                            }

                            @Override
                            public void onCountDownStop(long timeUntilFinish) {

                            }

                            @Override
                            public void onCountDownCompleted() {
                                // When the countdown reaches zero the upper section is reloaded,
                                // which sets a fresh time and starts the countdown again.
                                getBannerList();
                            }

                            @Override
                            public void onCountDownTimeError() {

                            }
                        });
                        // The time string is multiplied by 1000 before use, so "90" becomes 90000;
                        // it must be a whole number, since Long.parseLong throws
                        // NumberFormatException on anything else.
                        tvTime.setTime(Long.parseLong(bean.getTime()) * 1000);
                        tvTime.start();
                        tvTime.setVisibility(View.VISIBLE);
                    } else {
                        tvTime.setVisibility(View.GONE);
                    }


                    // The banner is replaced only by a non-empty list; a null or empty list keeps
                    // the previous images and dots.
                    if (bean.getBannerList() != null && bean.getBannerList().size() > 0) {
                        mBannerBean = bean.getBannerList();

                        if (mBannerBean != null && mBannerBean.size() > 0) {

                            //设置图片集合
                            bannerHome.setImages(mBannerBean);
                            //banner设置方法全部调用完毕时最后调用
                            bannerHome.start();

                            // Dots are rebuilt after every new banner list so their count matches
                            // the banner pages.
                            setOvalBannerLayout();
                        }

                    }


                    if (bean.getMenuList() != null && bean.getMenuList().size() > 0) {
                        // Once the grid has entries, later responses do not change it, even if
                        // their menu list differs.
                        if (mDatas == null || mDatas.size() == 0) {
                            mDatas = bean.getMenuList();

                            if (mDatas != null && mDatas.size() > 0) {
                                setpager();
                            }
                        }

                    }


                    // Missing or failed images fall back to the wide default placeholder.
                    ImageUtils.getPic(createPhotoUrl(bean.getSeckillImg1()), ivHot1, mContext, R.mipmap.ic_default_wide);
                    ImageUtils.getPic(createPhotoUrl(bean.getSeckillImg2()), ivHot2, mContext, R.mipmap.ic_default_wide);

                    ImageUtils.getPic(createPhotoUrl(bean.getCpImg1()), ivGood1, mContext, R.mipmap.ic_default_wide);
                    ImageUtils.getPic(createPhotoUrl(bean.getCpImg2()), ivGood2, mContext, R.mipmap.ic_default_wide);


                    // Site "3" fills the hot promo card and site "4" the goods promo card; if
                    // several entries share a site, the last one wins. Appending "" turns a null
                    // title or description into the text "null".
                    if (bean.getAdvertisementList() != null && bean.getAdvertisementList().size() > 0) {


                        for (int i = 0; i < bean.getAdvertisementList().size(); i++) {
                            if ("1".equals(bean.getAdvertisementList().get(i).getSite())) {


                            }

                            if ("2".equals(bean.getAdvertisementList().get(i).getSite())) {

                            }

                            if ("3".equals(bean.getAdvertisementList().get(i).getSite())) {

                                tvHotTitle.setText(bean.getAdvertisementList().get(i).getTitle() + "");
                                tvHotContent.setText(bean.getAdvertisementList().get(i).getDescription() + "");

                                ImageUtils.getPic(createPhotoUrl(bean.getAdvertisementList().get(i).getImgUrlIn()), ivHot3, mContext, R.mipmap.ic_default_wide);

                            }
                            if ("4".equals(bean.getAdvertisementList().get(i).getSite())) {

                                tvGoodTitle.setText(bean.getAdvertisementList().get(i).getTitle() + "");
                                tvGoodContent.setText(bean.getAdvertisementList().get(i).getDescription() + "");

                                ImageUtils.getPic(createPhotoUrl(bean.getAdvertisementList().get(i).getImgUrlIn()), ivGoods3, mContext, R.mipmap.ic_default_wide);

                            }
                        }
                    }


                }
            }

            @Override
            public void onError(int code, String msg) {


                // A server error only closes the dialog; the views, the cache and mSelectNewBean
                // keep their previous values.
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {

                StyledDialogUtils.getInstance().dismissLoading();
                // The cache is used only while nothing has been loaded yet; once data is on screen
                // a failure leaves it in place. The steps below repeat the success path without
                // saving the cache and without the coupon popup.
                if (mSelectNewBean == null) {
                    // Reads the JSON saved by the last successful response; if nothing parses, the
                    // bean is null and nothing is shown.
                    HomeSelectNewBean bean = JSONUtils.jsonString2Bean(MyApplication.mPreferenceProvider.getHomeSelectTop(), HomeSelectNewBean.class);

                    if (bean != null) {
                        mSelectNewBean = bean;

                        if (!StringUtils.isEmpty(bean.getTime()) && !"0".equals(bean.getTime())) {
                            tvTime.setEasyCountDownListener(new EasyCountDownTextureView.EasyCountDownListener() {
                                @Override
                                public void onCountDownStart() {

                                }

                                @Override
                                public void onCountDownStop(long timeUntilFinish) {

                                }

                                @Override
                                public void onCountDownCompleted() {
                                    getBannerList();
                                }

                                @Override
                                public void onCountDownTimeError() {

                                }
                            });
                            tvTime.setTime(Long.parseLong(bean.getTime()) * 1000);
                            tvTime.start();
                            tvTime.setVisibility(View.VISIBLE);
                        } else {
                            tvTime.setVisibility(View.GONE);
                        }


                        if (bean.getBannerList() != null && bean.getBannerList().size() > 0) {
                            mBannerBean = bean.getBannerList();

                            if (mBannerBean != null && mBannerBean.size() > 0) {

                                //设置图片集合
                                bannerHome.setImages(mBannerBean);
                                //banner设置方法全部调用完毕时最后调用
                                bannerHome.start();

                                setOvalBannerLayout();
                            }

                        }


                        if (bean.getMenuList() != null && bean.getMenuList().size() > 0) {
                            if (mDatas == null || mDatas.size() == 0) {
                                mDatas = bean.getMenuList();

                                if (mDatas != null && mDatas.size() > 0) {
                                    setpager();
                                }
                            }

                        }


                        ImageUtils.getPic(createPhotoUrl(bean.getSeckillImg1()), ivHot1, mContext, R.mipmap.ic_default_wide);
                        ImageUtils.getPic(createPhotoUrl(bean.getSeckillImg2()), ivHot2, mContext, R.mipmap.ic_default_wide);

                        ImageUtils.getPic(createPhotoUrl(bean.getCpImg1()), ivGood1, mContext, R.mipmap.ic_default_wide);
                        ImageUtils.getPic(createPhotoUrl(bean.getCpImg2()), ivGood2, mContext, R.mipmap.ic_default_wide);


                        if (bean.getAdvertisementList() != null && bean.getAdvertisementList().size() > 0) {


                            for (int i = 0; i < bean.getAdvertisementList().size(); i++) {
                                if ("1".equals(bean.getAdvertisementList().get(i).getSite())) {


                                }

                                if ("2".equals(bean.getAdvertisementList().get(i).getSite())) {

                                }

                                if ("3".equals(bean.getAdvertisementList().get(i).getSite())) {

                                    tvHotTitle.setText(bean.getAdvertisementList().get(i).getTitle() + "");
                                    tvHotContent.setText(bean.getAdvertisementList().get(i).getDescription() + "");

                                    ImageUtils.getPic(createPhotoUrl(bean.getAdvertisementList().get(i).getImgUrlIn()), ivHot3, mContext, R.mipmap.ic_default_wide);

                                }
                                if ("4".equals(bean.getAdvertisementList().get(i).getSite())) {

                                    tvGoodTitle.setText(bean.getAdvertisementList().get(i).getTitle() + "");
                                    tvGoodContent.setText(bean.getAdvertisementList().get(i).getDescription() + "");

                                    ImageUtils.getPic(createPhotoUrl(bean.getAdvertisementList().get(i).getImgUrlIn()), ivGoods3, mContext, R.mipmap.ic_default_wide);

                                }
                            }
                        }


                    }
                }




            }
        });
    }

    @Override
    public void onDestroy() {
        // Stopping the countdown here keeps onCountDownCompleted from starting another
        // getBannerList after the fragment is destroyed; the null check lets this run even if the
        // view was never bound.
        super.onDestroy();

        if (tvTime!=null){
            tvTime.stop();
            tvTime = null;
        }
    }

    /**
     * Loads the notice marquee once from initData.
     */
    private void getLamp() {

        StyledDialogUtils.getInstance().loading(mContext);

        // Asks for up to 100 entries on page mPage.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_HORSE_LAMP).addParam("pageNo", mPage + "").addParam("pageSize", "100").get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String netResultBean, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();

                // Parses the JSON array under the key "records".
                List<HomeLampBean> bean = JSONUtils.parserArray(netResultBean, "records", HomeLampBean.class);

                if (bean != null && bean.size() > 0) {

                    // The adapter is set only on the first non-empty result; later results would
                    // not replace it.
                    if (mLampAdapter == null) {
                        mLampAdapter = new MarqueeViewAdapter(bean, mContext);
                        upView.setAdapter(mLampAdapter);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {

                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }


    /**
     * Claims the coupon shown in the popup; it is called only from the popup image click after the
     * login check passes.
     */
    private void receiverRedPacket() {

        StyledDialogUtils.getInstance().loading(mContext);


        BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_RECEIVER_RED_PACKET).get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String netResultBean, String msg) {

                StyledDialogUtils.getInstance().dismissLoading();
                toast("领取成功");

                // The response text is passed to setImg as the popup's new image, and the image
                // click now only closes the popup, so a second tap cannot claim again.
                mZeroTakePopup.setImg(netResultBean);
                mZeroTakePopup.setImgOnclick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    
                        mZeroTakePopup.dismiss();
                    }
                });

            }

            @Override
            public void onError(int code, String msg) {


                StyledDialogUtils.getInstance().dismissLoading();
                // On a server error the server's message is shown and the popup keeps its claim
                // handler, so the user can tap again.
                toast(msg);

            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {

                // Network failures show a generic service-error string instead of a server
                // message.
                toast(getString(R.string.toast_service_error));
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }
    /**
     * Loads one page of the recommend list: page 1 replaces the list and is cached, and later
     * pages are appended; mPage must be set by the caller before this runs.
     */
    private void getRecommendList() {


        StyledDialogUtils.getInstance().loading(mContext);

        // Page size comes from Constants.PAGE_SIZE, while the page number is whatever mPage holds
        // when the request is built.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HOME_LOWER_PART).addParam("pageNo", mPage + "").addParam("pageSize", Constants.PAGE_SIZE + "").get().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String netResultBean, String msg) {

                StyledDialogUtils.getInstance().dismissLoading();
                HomeSelectBean bean = JSONUtils.jsonString2Bean(netResultBean, HomeSelectBean.class);

                if (mPage == 1) {

                    // Every page-1 response is cached, even one without records.
                    MyApplication.mPreferenceProvider.setHomeSelectBottom(netResultBean);

                    refreshLayout.finishRefresh();

                    if (bean != null && bean.getRecords() != null && bean.getRecords().size() > 0) {
                        // resetNoMoreData and setEnableLoadMore let load-more work again after an
                        // earlier page ran out or failed.
                        refreshLayout.resetNoMoreData();
                        refreshLayout.setEnableLoadMore(true);
                        // refreshList replaces the current items with page 1.
                        mHomeRecommendAdapter.refreshList(bean.getRecords());
                    } else {
                        // An empty first page marks the list as having no more data, so load-more
                        // stops until the next refresh.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // A later page ends the load-more spinner and either appends records or marks
                    // the end.
                    refreshLayout.finishLoadMore();
                    if (bean != null && bean.getRecords() != null && bean.getRecords().size() > 0) {
                        mHomeRecommendAdapter.appendToList(bean.getRecords());
                    } else {
                        // If page 3 returns no records, load-more is switched to no-more-data,
                        // mPage stays 3, and only a refresh puts it back to 1.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                }

            }

            @Override
            public void onError(int code, String msg) {

                StyledDialogUtils.getInstance().dismissLoading();
                // A server error on page 1 empties the list, as the existing comment says.
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    // 刷新出错就直接清空
                    mHomeRecommendAdapter.clear();
                } else {
                    // A server error on a later page ends loading and marks no more data.
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }


            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                if (mPage == 1) {
                    refreshLayout.finishRefresh();
                    // The cached page 1 is shown only when the list is empty; a list that already
                    // shows items is left unchanged.
                    if (mHomeRecommendAdapter.getList().size() == 0) {

                        HomeSelectBean bean = JSONUtils.jsonString2Bean(MyApplication.mPreferenceProvider.getHomeSelectBottom(), HomeSelectBean.class);
                        if (mPage == 1) {

                            refreshLayout.finishRefresh();

                            // Cached records replace the list and reset the no-more-data state so
                            // load-more can try the network again.
                            if (bean != null && bean.getRecords() != null && bean.getRecords().size() > 0) {
                                refreshLayout.resetNoMoreData();
                                mHomeRecommendAdapter.refreshList(bean.getRecords());
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                                mHomeRecommendAdapter.appendToList(bean.getRecords());
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                } else {
                    refreshLayout.finishLoadMore();
                    refreshLayout.finishLoadMoreWithNoMoreData();
                    // A network failure on a later page also switches load-more off until page 1
                    // loads again. mPage keeps the value it was advanced to.
                    refreshLayout.setEnableLoadMore(false);
                }

            }
        });
    }

    private void initBanner() {
        // setImages receives HomeBannerBean elements, so each path arriving here is cast back to
        // that type to get its image URL.
        bannerHome.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {

                ImageUtils.getPic(createPhotoUrl(((HomeBannerBean) path).getImgUrl()), imageView, mContext, R.mipmap.ic_default_wide);


            }
        });

        //设置banner样式
        bannerHome.setBannerStyle(BannerConfig.NOT_INDICATOR);
        // 设置轮播时间
        bannerHome.setDelayTime(3000);
        //设置点击事件
        bannerHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle bundle = new Bundle();

                // Link type "1" opens goods detail, "3" opens a web page, and "2" opens an
                // activity screen chosen by the link value; any other type does nothing.
                if ("1".equals(mBannerBean.get(position).getLinkType())) {


                    // Concatenating with "" turns a null link or bid id into the string "null"
                    // instead of null.
                    bundle.putString("id", "" + mBannerBean.get(position).getLink());
                    bundle.putString("bidId", "" + mBannerBean.get(position).getBidId());

                    MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                } else if ("3".equals(mBannerBean.get(position).getLinkType())) {

                    bundle.putString("url", "" + mBannerBean.get(position).getLink());
                    bundle.putString("title", "" + mBannerBean.get(position).getTitle());
                    MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                } else if ("2".equals(mBannerBean.get(position).getLinkType())) {

                    // For link type "2", the link itself is sent as activityId and also picks the
                    // screen below.
                    bundle.putString("activityId", "" + mBannerBean.get(position).getLink());
                    bundle.putString("name", "" + mBannerBean.get(position).getTitle());

                    //1-超级拼团,2-拼团免单,3-新人专享,4-限时抢购,5-今日上新,6-特惠专区,7-助力乡亲,8-0元拿',9-每日好货,10-乡村网红,11-尊享美酒
                    if ("1".equals(mBannerBean.get(position).getLink())) {
                        // Each check compares the same link value, so at most one screen opens; a
                        // link outside "1" to "11" opens nothing.
                        MyApplication.openActivity(mContext, SuperSpellingActivity.class, bundle);
                    }
                    if ("2".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, FreeShipActivity.class, bundle);
                    }

                    if ("3".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, NewPeopleActivity.class, bundle);
                    }

                    if ("4".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, LimitTime2Activity.class, bundle);
                    }


                    if ("5".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, TodayNewActivity.class, bundle);
                    }

                    if ("6".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, SpecialOfferActivity.class, bundle);
                    }


                    if ("7".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, HelpFarmersActivity.class, bundle);
                    }

                    if ("8".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, ZeroTakeActivity.class, bundle);
                    }
                    if ("9".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, DailyGoodActivity.class, bundle);
                    }


                    if ("10".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, InternetRedActivity.class, bundle);
                    }


                    if ("11".equals(mBannerBean.get(position).getLink())) {
                        MyApplication.openActivity(mContext, AlcoholActivity.class, bundle);
                    }

                }


            }
        });

    }


    /**
     * Builds a new grid adapter from mDatas each time it is called; callers only call it when
     * mDatas is non-empty.
     */
    private void setpager() {
        HomeClassifyAdapter2 adapter = new HomeClassifyAdapter2(mContext, mDatas);
        homeGridView.setAdapter(adapter);

    }

    /**
     * Rebuilds one indicator dot per banner page and keeps their sizes in step with the page the
     * banner shows.
     */
    private void setOvalBannerLayout() {

        // Old dots are removed first, so a shorter new banner list leaves no extra dots behind.
        llytDot.removeAllViews();

        for (int i = 0; i < mBannerBean.size(); i++) {
            // Inflated without a parent; each child is expected to contain a view with id v_dot.
            View dotView = LayoutInflater.from(mContext).inflate(R.layout.layout_home_banner_dot, null);
            llytDot.addView(dotView);

        }

        //默认选中第一项
        mSelectDotView = llytDot.getChildAt(0).findViewById(R.id.v_dot);
        // The first dot starts as selected: 12 dp wide and 4 dp high, while the others keep their
        // layout size.
        mSelectDotView.setBackgroundResource(R.drawable.dot_banner_select);
        ViewGroup.LayoutParams layoutParams = mSelectDotView.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(mContext, 12);
        layoutParams.height = DensityUtil.dip2px(mContext, 4);
        mSelectDotView.setLayoutParams(layoutParams);
        mCurBannerIndex = 0;


        // The listener is set again on each rebuild; it reads mCurBannerIndex, which was just
        // reset to 0.
        bannerHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // The previous dot shrinks back to 4 by 4 dp with the unselected background.
                mNoSelectDotView = llytDot.getChildAt(mCurBannerIndex).findViewById(R.id.v_dot);
                ViewGroup.LayoutParams layoutParams = mNoSelectDotView.getLayoutParams();
                layoutParams.width = DensityUtil.dip2px(mContext, 4);
                layoutParams.height = DensityUtil.dip2px(mContext, 4);
                mNoSelectDotView.setLayoutParams(layoutParams);
                mNoSelectDotView.setBackgroundResource(R.drawable.dot_banner_no_select);


                // Moving from page 0 to page 1 shrinks dot 0 to 4 by 4 dp, widens dot 1 to 12 by 4
                // dp, and stores 1 as the current index.
                mSelectDotView = llytDot.getChildAt(position).findViewById(R.id.v_dot);
                ViewGroup.LayoutParams layoutParams1 = mSelectDotView.getLayoutParams();
                layoutParams1.width = DensityUtil.dip2px(mContext, 12);
                layoutParams1.height = DensityUtil.dip2px(mContext, 4);
                mSelectDotView.setLayoutParams(layoutParams1);
                mSelectDotView.setBackgroundResource(R.drawable.dot_banner_select);
                mCurBannerIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Sets up a two-column recommend grid that routes taps by item type.
     */
    private void initRecommend() {
        // Vertical scrolling is turned off on the grid itself, so the list does not scroll on its
        // own inside the page.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvRecommend.setLayoutManager(layoutManager);
        mHomeRecommendAdapter = new HomeRecommendAdapter(mContext);
        rvRecommend.setAdapter(mHomeRecommendAdapter);

        mHomeRecommendAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeRecommendBean>() {
            @Override
            public void onItemClick(View view, int position, HomeRecommendBean homeRecommendBean) {

                // Type "1" opens the video goods screen with the video id and an int type of 1.
                if ("1".equals(homeRecommendBean.getType())) {

                    Bundle bundle = new Bundle();
                    bundle.putString("videoId", "" + homeRecommendBean.getVideoId());
                    bundle.putInt("type", 1);
                    MyApplication.openActivity(mContext, VideoGoodsActivity.class, bundle);
                } else {

                    // Any other type, including null, opens goods detail with the goods id and bid
                    // id.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", "" + homeRecommendBean.getGoodsId());
                    bundle.putString("bidId", "" + homeRecommendBean.getBidId());
                    MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                }
            }

            @Override
            public void onItemLongClick(View view, int position, HomeRecommendBean homeRecommendBean) {

            }
        });
    }

    private void initClassify() {
        // Five columns with vertical scrolling turned off, in the same way as the recommend grid.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvClassify.setLayoutManager(layoutManager);
        mHomeClassifyAdapter = new HomeClassifyAdapter(mContext);
        rvClassify.setAdapter(mHomeClassifyAdapter);

        mHomeClassifyAdapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<HomeClassifyBean>() {
            @Override
            public void onItemClick(View view, int position, HomeClassifyBean homeClassifyBean) {

            }

            @Override
            public void onItemLongClick(View view, int position, HomeClassifyBean homeClassifyBean) {

            }
        });
    }

    private void initRefreshLayout() {

        // A refresh goes back to page 1 and reloads both the recommend list and the upper section.
        refreshLayout.setOnRefreshListener(refreshlayout -> {


            mPage = 1;

            getRecommendList();
            getBannerList();
        });

        refreshLayout.setOnLoadMoreListener(refreshlayout -> {

            // mPage is advanced before the request, so the request asks for the next page.
            mPage++;
            getRecommendList();


        });
    }


    /**
     * Routes taps on the image tiles, promo cards and QR row; every branch except ll_qr goes
     * through the login check first.
     */
    @OnClick({R.id.iv_hot1, R.id.iv_hot2, R.id.ll_qr, R.id.rlyt_hot1, R.id.rlyt_hot2, R.id.iv_good1, R.id.iv_good2, R.id.tv_hot_enter, R.id.tv_good_enter})
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_hot1:
            case R.id.iv_hot2:
                // When LoginCheckUtils.check() returns true, the login prompt opens and the tile
                // does not navigate.
                if (LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, LimitTime2Activity.class);
                break;
            case R.id.iv_good1:
            case R.id.iv_good2:
                if (LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, SuperSpellingActivity.class);
                break;
            case R.id.rlyt_hot1:
                if (LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                // Without loaded upper data there is no advertisement to open, so a toast is shown
                // and the branch returns.
                if (mSelectNewBean == null) {
                    getRecommendList();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }


                // Looks for the first advertisement with site "3", the same site that fills the
                // hot promo card.
                if (mSelectNewBean.getAdvertisementList() != null && mSelectNewBean.getAdvertisementList().size() > 0) {
                    for (int i = 0; i < mSelectNewBean.getAdvertisementList().size(); i++) {
                        if ("3".equals(mSelectNewBean.getAdvertisementList().get(i).getSite())) {

                            //链接类型：1-站内、2-站外
                            if ("1".equals(mSelectNewBean.getAdvertisementList().get(i).getLinkType())) {
                                bundle.putString("adverId", mSelectNewBean.getAdvertisementList().get(i).getId() + "");
                                bundle.putString("title", mSelectNewBean.getAdvertisementList().get(i).getTitle() + "");
                                MyApplication.openActivity(mContext, SpecialtyFoodActivity.class, bundle);
                            } else {
                                bundle.putString("url", mSelectNewBean.getAdvertisementList().get(i).getLink());
                                bundle.putString("title", mSelectNewBean.getAdvertisementList().get(i).getTitle());
                                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                            }


                            // Returns after the first match; if no entry has site "3", the tap
                            // does nothing.
                            return;

                        }
                    }
                }
                break;
            case R.id.rlyt_hot2:
                if (LoginCheckUtils.check()){
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }


                if (mSelectNewBean == null) {
                    getRecommendList();
                    ToastUtils.show(mContext, "数据异常，请稍后再试...");
                    return;
                }

                if (mSelectNewBean.getAdvertisementList() != null && mSelectNewBean.getAdvertisementList().size() > 0) {
                    for (int i = 0; i < mSelectNewBean.getAdvertisementList().size(); i++) {
                        // Same lookup as the hot card, but for site "4", which fills the goods
                        // promo card.
                        if ("4".equals(mSelectNewBean.getAdvertisementList().get(i).getSite())) {

                            if ("1".equals(mSelectNewBean.getAdvertisementList().get(i).getLinkType())) {
                                bundle.putString("adverId", mSelectNewBean.getAdvertisementList().get(i).getId() + "");
                                bundle.putString("title", mSelectNewBean.getAdvertisementList().get(i).getTitle() + "");
                                MyApplication.openActivity(mContext, SpecialtyFoodActivity.class, bundle);
                            } else {
                                bundle.putString("url", mSelectNewBean.getAdvertisementList().get(i).getLink());
                                bundle.putString("title", mSelectNewBean.getAdvertisementList().get(i).getTitle());
                                MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                            }


                            return;

                        }
                    }
                }
                break;
            case R.id.ll_qr:
                // Opens the QR screen without extras, unlike the bottom text handler, which passes
                // type 1.
                MyApplication.openActivity(mContext, NewQRCodeActivity.class);
                break;
            default:
                break;
        }
    }
}
