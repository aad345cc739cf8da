/*
 * Runs the personal-center tab around one loader, getPersonData, which is reached from loadData,
 * pull-to-refresh, later resumes while visible and being unhidden, so the header follows the
 * current login. Without a token it makes no request and resets the header to the 登录/注册 prompt and
 * the default avatar; with one it fetches the profile and fills in name and avatar. onViewClicked
 * gates every bound entry on login, and only three entries lead anywhere once logged in.
 * mResumedOnce is the only state carried between lifecycle callbacks.
 */
package com.ixvera.tracingsource.ui.mine.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tracingsource.MyApplication;
import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.api.NetUrlUtils;
import com.ixvera.tracingsource.base.LazyBaseFragments;
import com.ixvera.tracingsource.http.BaseCallBack;
import com.ixvera.tracingsource.http.BaseOkHttpClient;
import com.ixvera.tracingsource.ui.home.activity.FreeShipActivity;
import com.ixvera.tracingsource.ui.home.activity.NewQRCodeActivity;
import com.ixvera.tracingsource.ui.home.activity.ZeroTakeActivity;
import com.ixvera.tracingsource.ui.mine.bean.MinePersonBean;
import com.ixvera.tracingsource.utils.LoginCheckUtils;
import com.ixvera.tracingsource.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;

import okhttp3.Call;

/**
 * 个人中心：登录后名字和头像来自 MINE_PERSON_DATA，下拉刷新重新加载。
 */
public class MineFragment extends LazyBaseFragments {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_shop_type)
    TextView tvShopType;
    @BindView(R.id.tv_shop_ensure)
    TextView tvShopEnsure;
    @BindView(R.id.tv_collection_num)
    TextView tvCollectionNum;
    @BindView(R.id.llyt_collection)
    LinearLayout llytCollection;
    @BindView(R.id.tv_concern_num)
    TextView tvConcernNum;
    @BindView(R.id.llyt_concern)
    LinearLayout llytConcern;
    @BindView(R.id.tv_foot_num)
    TextView tvFootNum;
    @BindView(R.id.llyt_foot)
    LinearLayout llytFoot;
    @BindView(R.id.tv_mine_account)
    TextView tvMineAccount;
    @BindView(R.id.tv_mine_money)
    TextView tvMineMoney;
    @BindView(R.id.tv_watch_money)
    TextView tvWatchMoney;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_deliver)
    TextView tvDeliver;
    @BindView(R.id.tv_receiver)
    TextView tvReceiver;
    @BindView(R.id.tv_evaluate)
    TextView tvEvaluate;
    @BindView(R.id.tv_after_sale)
    TextView tvAfterSale;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_qr_code)
    TextView tvQrCode;
    @BindView(R.id.tv_invitation)
    TextView tvInvitation;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_open)
    TextView tvOpen;
    @BindView(R.id.tv_zero)
    TextView tvZero;
    @BindView(R.id.tv_free_ship)
    TextView tvFreeShip;
    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.rv_like)
    CustomRecyclerView rvLike;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_unread_pay)
    TextView tvUnreadPay;
    @BindView(R.id.rlyt_pay)
    RelativeLayout rlytPay;
    @BindView(R.id.tv_unread_deliver)
    TextView tvUnreadDeliver;
    @BindView(R.id.rlyt_deliver)
    RelativeLayout rlytDeliver;
    @BindView(R.id.tv_unread_receiver)
    TextView tvUnreadReceiver;
    @BindView(R.id.rlyt_receiver)
    RelativeLayout rlytReceiver;
    @BindView(R.id.tv_unread_sale)
    TextView tvUnreadSale;
    @BindView(R.id.rlyt_after_sale)
    RelativeLayout rlytAfterSale;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_seed)
    ImageView ivSeed;
    @BindView(R.id.tv_mine_bottom)
    TextView tvMineBottom;

    /**
     * The first onResume comes right after loadData; only later ones (back from another screen,
     * e.g. the login) reload.
     */
    private boolean mResumedOnce;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        // The root is also stored in the inherited mRootView; with a null parent, its layout
        // params from the XML are not applied against any container.
        mRootView = inflater.inflate(R.layout.frag_mine, null);
        return mRootView;
    }

    @Override
    public void initView() {
        // Only pull-down is used: load-more is off and a refresh reruns getPersonData, whose every
        // exit must call finishRefresh or the spinner keeps turning.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(layout -> getPersonData());
    }

    /**
     * Nothing to prepare here; the first fetch happens in loadData instead.
     */
    @Override
    public void initData() {
    }

    @Override
    protected void loadData() {
        getPersonData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set after the check, so the first resume sees false and does nothing; after
        // that, each resume with isVisible true refetches, and while it is false nothing is
        // fetched.
        if (mResumedOnce && isVisible) {
            getPersonData();
        }
        mResumedOnce = true;
    }

    /**
     * Shown again by its tab: a login made meanwhile on the other tab shows here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to shown reloads; hiding the tab makes no request.
        if (!hidden) {
            getPersonData();
        }
    }

    private void getPersonData() {
        // check() is true when no token is stored; then no request is sent, the spinner is stopped
        // and the header goes back to the login prompt and default avatar, so a logout also clears
        // a name shown earlier.
        if (LoginCheckUtils.check()) {
            refreshLayout.finishRefresh();
            tvName.setText("登录/注册");
            ivHeader.setImageResource(R.mipmap.ic_default_header);
            return;
        }
        // Asynchronous GET with no parameters; each of the three callbacks below first ends the
        // refresh, then updates the header or shows a toast.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.MINE_PERSON_DATA)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                refreshLayout.finishRefresh();
                // When parsing gives null, the header keeps what it showed before; only a non-null
                // bean overwrites name and avatar.
                MinePersonBean bean = JSONUtils.jsonString2Bean(data, MinePersonBean.class);
                if (bean != null) {
                    tvName.setText(bean.getNickName());
                    // headImg is passed through createPhotoUrl before loading, and the default
                    // header image is handed to ImageUtils.getPic alongside it.
                    ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getHeadImg()), ivHeader, mContext,
                            R.mipmap.ic_default_header);
                }
            }

            @Override
            public void onError(int code, String msg) {
                refreshLayout.finishRefresh();
                // A server-reported error shows its own message.
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                refreshLayout.finishRefresh();
                // A transport failure shows the generic service-error text rather than anything
                // from the exception.
                toast(mContext.getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * Every entry needs a login; only 扫一扫, 0元拿 and 包邮 have a screen in this app.
     */
    @OnClick({R.id.iv_header, R.id.tv_name, R.id.tv_shop_type, R.id.tv_shop_ensure,
            R.id.llyt_collection, R.id.llyt_concern, R.id.llyt_foot, R.id.tv_watch_money,
            R.id.tv_order, R.id.tv_evaluate, R.id.tv_discount, R.id.tv_qr_code,
            R.id.tv_invitation, R.id.tv_collection, R.id.tv_setting, R.id.tv_open, R.id.tv_zero,
            R.id.tv_free_ship, R.id.tv_feedback, R.id.rlyt_pay, R.id.rlyt_deliver,
            R.id.rlyt_receiver, R.id.rlyt_after_sale, R.id.iv_car, R.id.iv_setting})
    public void onViewClicked(View view) {
        // To add an entry, put its id both in the @OnClick list and in a case; a listed id without
        // a case would reach default and skip the login gate.
        switch (view.getId()) {
            case R.id.tv_qr_code:
                if (LoginCheckUtils.check()) {
                    // return ends the handler right after the login screen is opened, so the
                    // feature screen is not opened as well.
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, NewQRCodeActivity.class);
                break;
            case R.id.tv_zero:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, ZeroTakeActivity.class);
                break;
            case R.id.tv_free_ship:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                MyApplication.openActivity(mContext, FreeShipActivity.class);
                break;
            // These entries have no destination: a logged-out tap still goes to the login screen,
            // while a logged-in tap ends at break with no effect.
            case R.id.iv_header:
            case R.id.tv_name:
            case R.id.tv_shop_type:
            case R.id.tv_shop_ensure:
            case R.id.llyt_collection:
            case R.id.llyt_concern:
            case R.id.llyt_foot:
            case R.id.tv_watch_money:
            case R.id.tv_order:
            case R.id.tv_evaluate:
            case R.id.tv_discount:
            case R.id.tv_invitation:
            case R.id.tv_collection:
            case R.id.tv_setting:
            case R.id.tv_open:
            case R.id.tv_feedback:
            case R.id.rlyt_pay:
            case R.id.rlyt_deliver:
            case R.id.rlyt_receiver:
            case R.id.rlyt_after_sale:
            case R.id.iv_car:
            case R.id.iv_setting:
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                break;
            default:
                break;
        }
    }
}
