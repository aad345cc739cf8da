/*
 * Shows the traced details of one scanned code. initData reads the scanned text from the launching
 * intent's "result" extra, sets up the logistics list and the image banner, then calls
 * getQRResult, which sends that text as the barcode parameter to the goods-info endpoint. On
 * success the parsed bean fills the text fields, the certificate image, the list and the banner,
 * and each image path is prefixed with the image base URL carried in the same response. On an
 * error status or a network failure the loading dialog is closed, a message is shown and the
 * screen is finished.
 */
package com.ixvera.tracingsource.ui.home.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tracingsource.MyApplication;
import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.api.NetUrlUtils;
import com.ixvera.tracingsource.base.BaseActivity;
import com.ixvera.tracingsource.http.BaseCallBack;
import com.ixvera.tracingsource.http.BaseOkHttpClient;
import com.ixvera.tracingsource.ui.home.adapter.QrLogisticsAdapter;
import com.ixvera.tracingsource.ui.home.bean.QrDetailBean;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class QrCodeDetailActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_pack)
    TextView tvPack;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rlv_list)
    RecyclerView rlvList;
    @BindView(R.id.iv_license)
    ImageView ivLicense;
    @BindView(R.id.tv_business_name)
    TextView tvBusinessName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.banner_home)
    Banner bannerHome;

    /**
     * Scanned text taken from the intent's "result" extra in initData and sent as the barcode
     * query parameter.
     */
    private String mResult = "";

    /**
     * Adapter for the shipping-info list; it is replaced wholesale by refreshList when a response
     * carries shipping info.
     */
    private QrLogisticsAdapter mAdapter;
    /**
     * Full image URLs handed to the banner; cleared before refilling so a repeated load does not
     * append to the old URLs.
     */
    private List<String> mBannerBean = new ArrayList<>();


    @Override
    protected void initData() {
        mResult = getIntent().getStringExtra("result");
        initTitle("溯源");

        rlvList.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is turned off so the list moves with its enclosing scrolling layout
        // instead of scrolling on its own.
        rlvList.setNestedScrollingEnabled(false);
        mAdapter = new QrLogisticsAdapter(mContext);
        rlvList.setAdapter(mAdapter);
        // The banner spans the full width and its height is 0.61 of MyApplication.getWidth(); for
        // example, a width of 1080 gives (int) 658.8 = 658.
        ViewGroup.LayoutParams para = bannerHome.getLayoutParams();
        para.width = ViewGroup.LayoutParams.MATCH_PARENT;
        para.height = (int) (MyApplication.getWidth() * 0.61);
        bannerHome.setLayoutParams(para);
        // initBanner runs before the request so that the image loader and style are in place when
        // the success handler starts the banner.
        initBanner();
        getQRResult();
    }

    /**
     * 扫描结果
     */
    private void getQRResult() {
        // The loading dialog opened here is dismissed at the start of each of the three callbacks.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.QR_GOODS_INFO)
                .addParam("barcode", "" + mResult)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String responseBody, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                QrDetailBean qrBean = JSONUtils.jsonString2Bean(responseBody, QrDetailBean.class);
                // If parsing fails or the payload has no data object, nothing is filled; the
                // dialog is already closed and the screen stays open with its empty fields.
                if (qrBean != null && qrBean.getData() != null) {
                    tvName.setText(qrBean.getData().getProductName() + "");
                    tvAddress.setText(qrBean.getData().getProductProductionAddress() + "");
                    tvStart.setText(qrBean.getData().getInboundDate() + "");
                    tvPack.setText(qrBean.getData().getPackedDate() + "");
                    tvEnd.setText(qrBean.getData().getShippedDate() + "");
                    tvNumber.setText(qrBean.getData().getShipmentCourierRefNo() + "");
                    tvBusinessName.setText(qrBean.getData().getCompanyName() + "");
                    tvPhone.setText(qrBean.getData().getCompanyPhoneNumber() + "");
                    // The certificate path is relative, so it is appended to the response's image
                    // base URL, and the wide default image is used as the placeholder.
                    ImageUtils.getPic(qrBean.getImgUrl() + qrBean.getData().getCompanyCertificate(),
                            ivLicense, mContext, R.mipmap.ic_default_wide);
                    // Without shipping info the adapter keeps whatever it already holds.
                    if (qrBean.getData().getShippingInfo() != null) {
                        mAdapter.refreshList(qrBean.getData().getShippingInfo());
                    }
                    // The banner is only given images and started when at least one product image
                    // exists; otherwise it is never started.
                    if (qrBean.getData().getProductImages() != null && qrBean.getData().getProductImages().size() > 0) {
                        mBannerBean.clear();
                        for (int i = 0; i < qrBean.getData().getProductImages().size(); i++) {
                            // Each relative path is prefixed with the same base URL, so two image
                            // paths give two full URLs in the same order.
                            mBannerBean.add(qrBean.getImgUrl() + qrBean.getData().getProductImages().get(i));
                        }
                        bannerHome.setImages(mBannerBean);
                        bannerHome.start();
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                // Both failure paths finish the activity, returning the user to the previous
                // screen instead of leaving empty fields.
                finish();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
                finish();
            }
        });
    }

    /**
     * 初始化banner
     */
    private void initBanner() {
        // The banner passes each entry of mBannerBean to this loader as path, so the cast to
        // String holds for the URLs built in getQRResult.
        bannerHome.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                ImageUtils.getPic((String) path, imageView, mContext, R.mipmap.ic_default_wide);
            }
        });
        //设置banner样式
        bannerHome.setBannerStyle(BannerConfig.NOT_INDICATOR);
        //设置轮播时间
        bannerHome.setDelayTime(3000);
        //设置监听
        bannerHome.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        // Layout whose ids the bound fields above refer to.
        return R.layout.activity_qr_code_detail;
    }
}
