/*
 * Shows the details returned for a scanned code. initData sets the title, reads the scanned text
 * from the intent's "result" extra and calls getQRResult, which sends it as the barcode parameter
 * to the result endpoint. On success the image and name are filled, and each of the four item
 * layouts is made visible only when its text is non-empty; the code never hides them itself. An
 * error status or network failure closes the loading dialog, shows a toast and finishes the
 * activity.
 */
package com.ixvera.tracingsource.ui.home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.api.NetUrlUtils;
import com.ixvera.tracingsource.base.BaseActivity;
import com.ixvera.tracingsource.http.BaseCallBack;
import com.ixvera.tracingsource.http.BaseOkHttpClient;
import com.ixvera.tracingsource.ui.home.bean.QrResultBean;

import java.io.IOException;

import okhttp3.Call;

public class QrResultActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_peiyu)
    TextView tvPeiyu;
    @BindView(R.id.tv_yanghu)
    TextView tvYanghu;
    @BindView(R.id.tv_huayu)
    TextView tvHuayu;
    @BindView(R.id.tv_gongxiao)
    TextView tvGongxiao;
    @BindView(R.id.ll_item1)
    LinearLayout llItem1;
    @BindView(R.id.ll_item2)
    LinearLayout llItem2;
    @BindView(R.id.ll_item3)
    LinearLayout llItem3;
    @BindView(R.id.ll_item4)
    LinearLayout llItem4;

    /**
     * Scanned text from the intent, sent as the barcode query parameter.
     */
    private String mResult = "";

    @Override
    protected void initData() {
        initTitle("种子铅笔");
        mResult = getIntent().getStringExtra("result");
        getQRResult();
    }

    /**
     * 扫描结果
     */
    private void getQRResult() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.QR_RESULT)
                .addParam("barcode", "" + mResult)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String responseBody, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                QrResultBean qrBean = JSONUtils.jsonString2Bean(responseBody, QrResultBean.class);
                if (qrBean != null) {
                    // The image path is turned into a full URL by NetUrlUtils.createPhotoNewUrl
                    // rather than being prefixed with a base URL from the response.
                    ImageUtils.getPic(NetUrlUtils.createPhotoNewUrl(qrBean.getImageurl()), ivImg, mContext, R.mipmap.ic_default_wide);
                    tvName.setText("名称：" + qrBean.getCnname());
                    // Breeding entries are joined into a numbered list, one per line: entries
                    // whose info is "a" and "b" give "1.a\n2.b".
                    String peiyuInfo = "";
                    if (qrBean.getBreeding() != null) {
                        for (int i = 0; i < qrBean.getBreeding().size(); i++) {
                            // Since "1." plus any info is never empty, this branch runs only for
                            // index 0, and later entries take their number from i + 1.
                            if (StringUtils.isEmpty(peiyuInfo)) {
                                peiyuInfo = "1." + qrBean.getBreeding().get(i).getInfo();
                            } else {
                                peiyuInfo = peiyuInfo + "\n" + (i + 1) + "." + qrBean.getBreeding().get(i).getInfo();
                            }
                        }
                    }
                    // A null or empty breeding list leaves the text empty, so llItem1 keeps the
                    // visibility it has in the layout.
                    if (!StringUtils.isEmpty(peiyuInfo)) {
                        llItem1.setVisibility(View.VISIBLE);
                        tvPeiyu.setText("" + peiyuInfo);
                    }


                    // Nurture entries use the same numbering scheme as the breeding entries above,
                    // feeding llItem2.
                    String yanghuInfo = "";
                    if (qrBean.getNurture() != null) {
                        for (int i = 0; i < qrBean.getNurture().size(); i++) {
                            if (StringUtils.isEmpty(yanghuInfo)) {
                                yanghuInfo = "1." + qrBean.getNurture().get(i).getInfo();
                            } else {
                                yanghuInfo = yanghuInfo + "\n" + (i + 1) + "." + qrBean.getNurture().get(i).getInfo();
                            }
                        }
                    }
                    if (!StringUtils.isEmpty(yanghuInfo)) {
                        llItem2.setVisibility(View.VISIBLE);
                        tvYanghu.setText("" + yanghuInfo);
                    }

                    // Meaning and effect are single strings, each shown only when non-empty.
                    if (!StringUtils.isEmpty(qrBean.getMeaning())) {
                        tvHuayu.setText("" + qrBean.getMeaning());
                        llItem3.setVisibility(View.VISIBLE);
                    }

                    if (!StringUtils.isEmpty(qrBean.getEffect())) {
                        tvGongxiao.setText("" + qrBean.getEffect());
                        llItem4.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                // Concatenating with "" keeps setText-style toasts working with a null message by
                // showing it as text.
                toast("" + msg);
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
     * ButterKnife.bind looks up the annotated ids in this activity's window, so the views must be
     * in place by the time super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout whose ids the bound fields above refer to.
        return R.layout.activity_qr_result;
    }
}
