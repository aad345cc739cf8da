/*
 * Lists the goods of one activity, chosen by the activityId intent extra, under a rotating banner
 * with a custom dot indicator. initData sets the title, builds a list that does not scroll by
 * itself, sets up the banner and the refresh layout, and then loads page 1. getDataList fetches
 * one page from KONG_ALCOHOL_LIST, and mPage decides what happens to it: page 1 replaces the list
 * and may reload the banner, while later pages are appended. Pull-to-refresh resets mPage and
 * load-more increments it before each fetch. Banner taps open a screen chosen by each banner's
 * linkType and link.
 */
package com.ixvera.tracingsource.ui.home.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.commoncore.utils.DensityUtil;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tracingsource.MyApplication;
import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.api.NetUrlUtils;
import com.ixvera.tracingsource.base.BaseActivity;
import com.ixvera.tracingsource.config.Constants;
import com.ixvera.tracingsource.http.BaseCallBack;
import com.ixvera.tracingsource.http.BaseOkHttpClient;
import com.ixvera.tracingsource.ui.NormalWebViewActivity;
import com.ixvera.tracingsource.ui.home.adapter.AlcoholAdapter;
import com.ixvera.tracingsource.ui.home.bean.AlcholAllBean;
import com.ixvera.tracingsource.ui.home.bean.AlcoholBean;
import com.ixvera.tracingsource.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 酱酒
 */
public class AlcoholActivity extends BaseActivity {

    @BindView(R.id.banner_home)
    Banner bannerHome;
    @BindView(R.id.llyt_dot)
    LinearLayout llytDot;
    @BindView(R.id.rv_alcohol)
    CustomRecyclerView rvAlcohol;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private AlcoholAdapter mAlcoholAdapter;
    /**
     * Holds only the records of the most recent response, not the accumulated list; what is shown
     * comes from the refreshList and appendToList calls on the adapter.
     */
    private List<AlcoholBean> mAlcoholBeans = new ArrayList<>();
    View mSelectDotView, mNoSelectDotView;
    /**
     * Index of the dot currently drawn as selected; onPageSelected shrinks this dot before
     * widening the new one.
     */
    private int mCurIndex = 0;
    /**
     * Banner entries from the last first-page response that had any. OnBannerClick looks up the
     * tapped position here, so this list must match the images given to bannerHome.
     */
    private List<AlcholAllBean.BannerBean> mBannerList = new ArrayList<>();
    /**
     * Page number starting at 1 and sent as pageNo. The callbacks also read it to tell a refresh
     * from a load-more.
     */
    private int mPage = 1;
    /**
     * Read from the intent in initData; if the extra is absent, the string concatenation in
     * getDataList sends the text "null".
     */
    private String mActivityId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alcohol;
    }

    @Override
    protected void initData() {
        String name = getIntent().getStringExtra("name");
        if (!StringUtils.isEmpty(name)) {
            initTitle("" + name);
        } else {
            initTitle("贵州酱香酒");
        }
        mActivityId = getIntent().getStringExtra("activityId");

        // Turning off vertical scrolling on the layout manager keeps the list from scrolling on
        // its own; refreshLayout supplies the pull and load-more gestures.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvAlcohol.setLayoutManager(layoutManager);
        rvAlcohol.setFocusable(false);
        mAlcoholAdapter = new AlcoholAdapter(mContext);
        rvAlcohol.setAdapter(mAlcoholAdapter);
        // The banner's image loader and click listener are set before the first fetch, so banner
        // data in the first response can be shown and tapped.
        initBanner();
        initRefreshLayout();
        getDataList();
    }

    private void getDataList() {
        // The loading dialog opens on every fetch, including refresh and load-more, and each of
        // the three callbacks dismisses it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.KONG_ALCOHOL_LIST)
                .addParam("activityId", "" + mActivityId)
                .addParam("pageNo", "" + mPage)
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        AlcholAllBean homeBean = JSONUtils.jsonString2Bean(result, AlcholAllBean.class);
                        // The parsed result must contain goods; their records become the current
                        // page.
                        mAlcoholBeans = homeBean.getGoods().getRecords();
                        // Example: a pull-to-refresh sets mPage to 1. A response with 10 records
                        // then replaces the list and clears any no-more-data state, while an empty
                        // one clears the list and turns off further loading.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            if (mAlcoholBeans != null && mAlcoholBeans.size() > 0) {
                                refreshLayout.resetNoMoreData();
                                mAlcoholAdapter.refreshList(mAlcoholBeans);
                            } else {
                                mAlcoholAdapter.clear();
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            // The banner and its dots are rebuilt only on page 1, and only when
                            // the response has entries; an empty banner keeps the earlier images
                            // and mBannerList.
                            if (homeBean.getBanner() != null && homeBean.getBanner().size() > 0) {
                                mBannerList = homeBean.getBanner();
                                bannerHome.setImages(homeBean.getBanner());
                                bannerHome.start();
                                setOvalLayout();
                            }
                        } else {
                            // For later pages, an empty response is taken as the end of the data
                            // and stops further load-more.
                            refreshLayout.finishLoadMore();
                            if (mAlcoholBeans != null && mAlcoholBeans.size() > 0) {
                                mAlcoholAdapter.appendToList(mAlcoholBeans);
                            } else {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // Errors reset the view the same way an empty page does: page 1 clears the
                        // list, and a later page stops load-more.
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mAlcoholAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network IOException is handled exactly like the server error above.
                        StyledDialogUtils.getInstance().dismissLoading();
                        if (mPage == 1) {
                            refreshLayout.finishRefresh();
                            mAlcoholAdapter.clear();
                        } else {
                            refreshLayout.finishLoadMore();
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                });
    }

    private void initRefreshLayout() {
        // Refresh always restarts from page 1, so the response replaces the list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            mPage = 1;
            getDataList();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: after page 2 has loaded, the next load-more sets mPage to 3 before the
            // request, so the response is appended.
            mPage++;
            getDataList();
        });
    }

    private void initBanner() {
        bannerHome.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // setImages is given the BannerBean list, so each path arrives as a BannerBean.
                // Its imgUrl is made into a full photo URL and loaded with a wide placeholder.
                AlcholAllBean.BannerBean bean = (AlcholAllBean.BannerBean) path;
                ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getImgUrl()), imageView,
                        mContext, R.mipmap.ic_default_wide);
            }
        });
        // The banner's own indicator is turned off because llytDot holds the custom dots; pages
        // rotate every 3000 ms.
        bannerHome.setBannerStyle(BannerConfig.NOT_INDICATOR);
        bannerHome.setDelayTime(3000);
        bannerHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Bundle bundle = new Bundle();
                // With linkType "1", link is the goods id for the detail screen; with "3", link is
                // a web page url; "2" opens an activity screen. Any other linkType does nothing.
                if ("1".equals(mBannerList.get(position).getLinkType())) {
                    bundle.putString("id", "" + mBannerList.get(position).getLink());
                    MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                } else if ("3".equals(mBannerList.get(position).getLinkType())) {
                    bundle.putString("url", "" + mBannerList.get(position).getLink());
                    bundle.putString("title", "" + mBannerList.get(position).getTitle());
                    MyApplication.openActivity(mContext, NormalWebViewActivity.class, bundle);
                } else if ("2".equals(mBannerList.get(position).getLinkType())) {
                    // For linkType "2", link is passed on as activityId and is also compared
                    // against "1" through "11" to pick the screen. "11" opens another
                    // AlcoholActivity with the new activityId and name; an unmatched value opens
                    // nothing.
                    bundle.putString("activityId", "" + mBannerList.get(position).getLink());
                    bundle.putString("name", "" + mBannerList.get(position).getTitle());
                    if ("1".equals(mBannerList.get(position).getLink())) {
                        MyApplication.openActivity(mContext, SuperSpellingActivity.class, bundle);
                    } else if ("2".equals(mBannerList.get(position).getLink())) {
                        MyApplication.openActivity(mContext, FreeShipActivity.class, bundle);
                    } else if ("3".equals(mBannerList.get(position).getLink())) {
                        MyApplication.openActivity(mContext, NewPeopleActivity.class, bundle);
                    } else if ("4".equals(mBannerList.get(position).getLink())) {
                        MyApplication.openActivity(mContext, LimitTime2Activity.class, bundle);
                    } else if ("5".equals(mBannerList.get(position).getLink())) {
                        MyApplication.openActivity(mContext, TodayNewActivity.class, bundle);
                    } else if ("6".equals(mBannerList.get(position).getLink())) {
                        MyApplication.openActivity(mContext, SpecialOfferActivity.class, bundle);
                    } else if ("7".equals(mBannerList.get(position).getLink())) {
                        MyApplication.openActivity(mContext, HelpFarmersActivity.class, bundle);
                    } else if ("8".equals(mBannerList.get(position).getLink())) {
                        MyApplication.openActivity(mContext, ZeroTakeActivity.class, bundle);
                    } else if ("9".equals(mBannerList.get(position).getLink())) {
                        MyApplication.openActivity(mContext, DailyGoodActivity.class, bundle);
                    } else if ("10".equals(mBannerList.get(position).getLink())) {
                        MyApplication.openActivity(mContext, InternetRedActivity.class, bundle);
                    } else if ("11".equals(mBannerList.get(position).getLink())) {
                        MyApplication.openActivity(mContext, AlcoholActivity.class, bundle);
                    }
                }
            }
        });
    }

    /**
     * 设置轮播底部指示器
     */
    private void setOvalLayout() {
        // The dots are rebuilt from scratch so there is one per entry in mBannerList. This is only
        // called with a non-empty list, so child 0 exists below.
        llytDot.removeAllViews();
        for (int i = 0; i < mBannerList.size(); i++) {
            View bannerView = LayoutInflater.from(mContext).inflate(R.layout.layout_home_banner_dot, null);
            llytDot.addView(bannerView);
        }
        // The first dot starts selected at 12x4 dp, wider than the 4x4 dp unselected dots, to
        // match the banner's first page; mCurIndex is reset to agree with it.
        mSelectDotView = llytDot.getChildAt(0).findViewById(R.id.v_dot);
        mSelectDotView.setBackgroundResource(R.drawable.dot_banner_select);
        ViewGroup.LayoutParams layoutParams = mSelectDotView.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(mContext, 12);
        layoutParams.height = DensityUtil.dip2px(mContext, 4);
        mSelectDotView.setLayoutParams(layoutParams);
        mCurIndex = 0;

        bannerHome.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: moving from page 0 to page 2 turns dot 0 back into a 4x4 dp unselected
                // dot, widens dot 2 to 12x4 dp with the selected background, and sets mCurIndex to
                // 2. position indexes llytDot's children directly, so the number of dots must
                // equal the number of banner pages.
                mNoSelectDotView = llytDot.getChildAt(mCurIndex).findViewById(R.id.v_dot);
                ViewGroup.LayoutParams layoutNoSelectParams = mNoSelectDotView.getLayoutParams();
                layoutNoSelectParams.width = DensityUtil.dip2px(mContext, 4);
                layoutNoSelectParams.height = DensityUtil.dip2px(mContext, 4);
                mNoSelectDotView.setLayoutParams(layoutNoSelectParams);
                mNoSelectDotView.setBackgroundResource(R.drawable.dot_banner_no_select);

                mSelectDotView = llytDot.getChildAt(position).findViewById(R.id.v_dot);
                ViewGroup.LayoutParams layoutSelectParams = mSelectDotView.getLayoutParams();
                layoutSelectParams.width = DensityUtil.dip2px(mContext, 12);
                layoutSelectParams.height = DensityUtil.dip2px(mContext, 4);
                mSelectDotView.setLayoutParams(layoutSelectParams);
                mSelectDotView.setBackgroundResource(R.drawable.dot_banner_select);
                mCurIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
