/*
 * Shows one product-linked short video with a Tencent VOD player and the shop and goods details
 * from a VideoGoodsBean passed in the arguments. It also handles like, follow, comment, share,
 * report and goods-detail taps. initData creates the player and fills the views from the bean, and
 * the lazy loadData hook then starts playback. Visibility hints, lifecycle callbacks and player
 * events share three playback flags, so that the fragment resumes only the pauses it made itself.
 * A Handler hides the cover image once playback reports event 2005.
 */
package com.ixvera.tracingsource.ui.video.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.LogUtils;
import com.ixvera.commoncore.utils.StatusBarUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tracingsource.MyApplication;
import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.api.NetUrlUtils;
import com.ixvera.tracingsource.base.LazyBaseFragments;
import com.ixvera.tracingsource.http.BaseCallBack;
import com.ixvera.tracingsource.http.BaseOkHttpClient;
import com.ixvera.tracingsource.pop.ShareVideoPopup;
import com.ixvera.tracingsource.pop.VideoEvaluatePopup;
import com.ixvera.tracingsource.ui.home.activity.AnchorActivity;
import com.ixvera.tracingsource.ui.home.activity.GoodsDetailActivity;
import com.ixvera.tracingsource.ui.mine.activity.ReportActivity;
import com.ixvera.tracingsource.ui.video.bean.VideoGoodsBean;
import com.ixvera.tracingsource.utils.ArithUtils;
import com.ixvera.tracingsource.utils.LoginCheckUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.IOException;

import okhttp3.Call;

/**
 * Fragment that owns a single TXVodPlayer for its lifetime and is also that player's event
 * listener, so onPlayEvent and onNetStatus below receive its callbacks.
 */
public class VideoGoodsFragment extends LazyBaseFragments implements ITXVodPlayListener {

    @BindView(R.id.status_bar_view)
    View statusBarView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_report)
    ImageView ivReport;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.llyt_info)
    LinearLayout llytInfo;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.iv_header)
    CircleImageView ivHeader;
    @BindView(R.id.tv_concern)
    TextView tvConcern;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_like)
    TextView tvLike;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.rlyt_goods)
    RelativeLayout rlytGoods;
    @BindView(R.id.iv_goods_img)
    ImageView ivGoodsImg;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sale_number)
    TextView tvSaleNumber;
    @BindView(R.id.iv_video_pic)
    ImageView ivVideoPic;
    @BindView(R.id.video_view)
    TXCloudVideoView mTXCloudVideoView;


    /**
     * True only between a successful startPlay and stopPlay; every pause and resume path checks it
     * so the player is never touched before playback began.
     */
    boolean mVideoPlay = false;
    /**
     * Only read in the shown code: each automatic pause requires it to be false.
     */
    boolean mVideoPause = false;
    /**
     * Set when this fragment paused the player because the page was hidden or paused, so
     * setUserVisibleHint resumes only those pauses and clears the flag afterwards.
     */
    boolean mAutoPause = false;

    private TXVodPlayer mTXVodPlayer = null;
    private TXVodPlayConfig mTXPlayConfig = null;
    /**
     * The three ids stay empty until getPersonData copies them from the bean; the requests and
     * click bundles below send whatever they hold at that time.
     */
    private String mVideoId = "";
    private String mUserId = "";
    private String mShopId = "";
    private VideoGoodsBean mBean;

    /**
     * Makes onResume skip its first call and re-apply visibility only on later resumes.
     */
    private boolean isFirst = false;
    /**
     * Last visibility hint received; onPlayEvent reads it to pause playback that became ready
     * while the page was hidden.
     */
    private boolean isNowShow = false;

    @Override
    public View bindLayout(LayoutInflater inflater) {
        mRootView = inflater.inflate(R.layout.activity_video_sell, null);
        return mRootView;
    }

    /**
     * Can run before the views are bound, so the player is driven only once mTXCloudVideoView
     * exists. Example: hidden while playing sets mAutoPause; shown again resumes and clears it; a
     * page never started stays untouched because mVideoPlay is false.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isNowShow = isVisibleToUser;
        if (mTXCloudVideoView != null) {
            if (isVisibleToUser) {
                mTXCloudVideoView.onResume();
                if (mVideoPlay && mAutoPause) {
                    mTXVodPlayer.resume();
                    mAutoPause = false;
                }
            } else {
                mTXCloudVideoView.onPause();
                if (mVideoPlay && !mVideoPause) {
                    mTXVodPlayer.pause();
                    mAutoPause = true;
                }
            }
        }
    }

    @Override
    public void initView() {

    }

    private int mStatusBarHeight;

    /**
     * Must run before loadData, because startPlay uses the player and config created here. It
     * expects arguments that hold a VideoGoodsBean under "bean"; if that bean is null the views
     * keep their layout defaults and no play count is posted.
     */
    @Override
    public void initData() {
        mTXVodPlayer = new TXVodPlayer(mContext);
        mTXPlayConfig = new TXVodPlayConfig();
        mTXCloudVideoView.disableLog(true);
        mStatusBarHeight = StatusBarUtils.getStatusBarHeight(mContext);
        // Sizes the placeholder view to the measured status bar height so the overlay controls sit
        // below it.
        statusBarView.getLayoutParams().height = mStatusBarHeight;
        mBean = (VideoGoodsBean) getArguments().getSerializable("bean");
        if (mBean != null) {
            getPersonData();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        if (mBean != null) {
            startPlay(NetUrlUtils.createPhotoUrl(mBean.getVideoUrl()));
        }
    }

    /**
     * Fills every label and image from the bean and stores the ids that the click handlers and
     * requests rely on. Counts pass through ArithUtils.showNumber before display, and each run
     * posts one play-count request.
     */
    private void getPersonData() {
        if (mBean != null) {
            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getShopLogo()), ivHeader, mContext, R.mipmap.ic_default_header);
            tvName.setText(mBean.getShopName() + "");
            tvMessage.setText(ArithUtils.showNumber(mBean.getDiscussNum()) + "");
            tvNumber.setText(ArithUtils.showNumber(mBean.getPlayNum()) + "次播放");
            tvLike.setText(ArithUtils.showNumber(mBean.getLikeNum()) + "");
            tvGoodsName.setText(mBean.getGoodsName() + "");
            mUserId = mBean.getUserId();
            mVideoId = mBean.getId();
            mShopId = mBean.getShopId();

            ImageUtils.getPic(NetUrlUtils.createPhotoUrl(mBean.getVideoPic()), ivVideoPic, mContext, R.mipmap.ic_default_wide);
            addPlayNum();
            ImageUtils.getCircularPic(NetUrlUtils.createPhotoUrl(mBean.getPicture()), ivGoodsImg, mContext, 5,
                    R.mipmap.ic_default_wide);
            tvPrice.setText("¥" + mBean.getPrice());
            tvSaleNumber.setText("已售" + ArithUtils.showNumber(mBean.getRealSales()) + "件");

            // The follow button is shown only when isFocus is exactly "0"; any other value,
            // including null, hides it.
            if ("0".equals(mBean.getIsFocus())) {
                tvConcern.setVisibility(View.VISIBLE);
            } else {
                tvConcern.setVisibility(View.GONE);
            }
            //是否点赞
            if ("1".equals(mBean.getIsLike())) {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_video_praiseed);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvLike.setCompoundDrawables(null, drawable, null, null);
            } else {
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_video_heard_white);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvLike.setCompoundDrawables(null, drawable, null, null);
            }
        }

    }

    private ShareVideoPopup mShareVideoPopup;

    private VideoEvaluatePopup mEvaluatePopup;


    /**
     * Reports one play of this video; the response is ignored apart from dismissing any loading
     * dialog.
     */
    private void addPlayNum() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_ADD_PLAY_NUM)
                .addParam("videoId", mVideoId + "")
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
            }
        });
    }

    //关注
    private void addConcern() {
        // The blocking loading dialog is dismissed in each of the three callbacks, so every
        // outcome clears it.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_ANCHOR_CONCERN)
                .addParam("shopId", mShopId + "")
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                // Only the button is hidden on success; the bean's isFocus is not changed here.
                tvConcern.setVisibility(View.GONE);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
            }
        });
    }

    //更改点赞
    private void changePraise() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_PRAISE)
                .addParam("videoId", mVideoId + "")
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
                if ("1".equals(mBean.getIsLike())) {
                    //不点赞
                    mBean.setIsLike("0");
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_video_heard_white);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLike.setCompoundDrawables(null, drawable, null, null);
                    mBean.setLikeNum(mBean.getLikeNum() - 1);
                    tvLike.setText(ArithUtils.showNumber(mBean.getLikeNum()) + "");
                } else {
                    // 点赞
                    mBean.setIsLike("1");
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_video_praiseed);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLike.setCompoundDrawables(null, drawable, null, null);
                    mBean.setLikeNum(mBean.getLikeNum() + 1);
                    tvLike.setText(ArithUtils.showNumber(mBean.getLikeNum()) + "");
                }
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * Each action except back and goods first sends logged-out users to the login screen, then
     * refuses to act without a bean. The goods tap skips the login check.
     */
    @OnClick({R.id.iv_back, R.id.iv_report, R.id.iv_header, R.id.tv_concern, R.id.tv_like, R.id.tv_message,
            R.id.iv_share, R.id.rlyt_goods,R.id.tv_name})
    public void onViewClicked(View view) {
        // One bundle is shared by all cases; only the case that opens an activity fills it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_name://主播名称
            case R.id.iv_header://头像
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据获取异常，请稍后再试...");
                    getPersonData();
                    return;
                }
                bundle.putString("userId", mUserId + "");
                bundle.putString("shopId", mShopId + "");
                MyApplication.openActivity(mContext, AnchorActivity.class, bundle);
                break;
            case R.id.iv_back:
                mContext.finish();
                break;
            case R.id.iv_report://举报
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据获取异常，请稍后再试...");
                    getPersonData();
                    return;
                }
                bundle.putInt("type", 2);
                bundle.putString("shopId", mShopId);
                bundle.putString("contentId", mVideoId);
                MyApplication.openActivity(mContext, ReportActivity.class, bundle);
                break;
            case R.id.tv_concern://关注
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据获取异常，请稍后再试...");
                    getPersonData();
                    return;
                }
                addConcern();
                break;
            case R.id.tv_like://喜欢
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (mBean == null) {
                    toast("数据异常，请稍后再试...");
                    return;
                }
                changePraise();
                break;
            case R.id.tv_message://评论
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据获取异常，请稍后再试...");
                    getPersonData();
                    return;
                }
                // The popup's callback raises the local comment count by one for each added
                // comment and refreshes the label, without refetching.
                mEvaluatePopup = new VideoEvaluatePopup(mContext, mVideoId, mUserId, new VideoEvaluatePopup.AddCommentNum() {
                    @Override
                    public void addComment() {
                        mBean.setDiscussNum(mBean.getDiscussNum() + 1);
                        tvMessage.setText(ArithUtils.showNumber(mBean.getDiscussNum()) + "");
                    }
                });
                mEvaluatePopup.showAtLocation(tvMessage, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.iv_share://分享
                if (LoginCheckUtils.check()) {
                    LoginCheckUtils.showLogin(mContext);
                    return;
                }
                if (mBean == null) {
                    toast("数据异常，请稍后再试...");
                    return;
                }

                // The share callbacks take no action on success, cancel or failure.
                mShareVideoPopup = new ShareVideoPopup(mContext, new ShareVideoPopup.OnShareCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFail() {

                    }
                });
                // Shares the cover URL when present and falls back to the raw video URL otherwise.
                if (!StringUtils.isEmpty(mBean.getCoverUrl())) {
                    mShareVideoPopup.setmLoadUrl(mBean.getCoverUrl());
                } else {
                    mShareVideoPopup.setmLoadUrl(mBean.getVideoUrl());
                }
                mShareVideoPopup.showAtLocation(tvMessage, Gravity.CENTER, 0, 0);
                break;
            case R.id.rlyt_goods://购物
                if (mBean == null) {
                    ToastUtils.show(mContext, "数据获取异常，请稍后再试...");
                    return;
                }
                // The "+ \"\"" turns a null value into the text "null" instead of passing null.
                bundle.putString("id", mBean.getVideoGoods() + "");
                bundle.putString("bidId", mBean.getBidId() + "");
                MyApplication.openActivity(mContext, GoodsDetailActivity.class, bundle);
                break;
        }
    }

    /**
     * Configures the view, listener, software decoding, rotation, render mode and config before
     * every start. A non-zero result from the player returns false and leaves mVideoPlay
     * unchanged, so no later pause or resume path acts on it.
     */
    private boolean startPlay(String url) {
        mTXVodPlayer.setPlayerView(mTXCloudVideoView);
        mTXVodPlayer.setVodListener(this);
        mTXVodPlayer.enableHardwareDecode(false);
        mTXVodPlayer.setRenderRotation(0);
        mTXVodPlayer.setRenderMode(1);
        mTXVodPlayer.setConfig(mTXPlayConfig);

        int result = mTXVodPlayer.startPlay(url);
        if (result != 0) {
            return false;
        }
        mVideoPlay = true;
        return true;
    }

    //生命周期
    @Override
    public void onResume() {
        // The first resume is skipped; later ones replay setUserVisibleHint with isVisible, which
        // resumes a fragment-made pause when the page is visible.
        super.onResume();
        if (isFirst) {
            setUserVisibleHint(isVisible);
        } else {
            isFirst = true;
        }
    }

    @Override
    public void onPause() {
        // Applies the same pause as the hidden branch of setUserVisibleHint, so returning visible
        // can resume it through mAutoPause.
        super.onPause();
        mTXCloudVideoView.onPause();
        if (mVideoPlay && !mVideoPause) {
            mTXVodPlayer.pause();
            mAutoPause = true;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    //生命周期
    @Override
    public void onDestroy() {
        super.onDestroy();
        mTXCloudVideoView.onDestroy();
        stopPlay(true);
        mTXVodPlayer = null;
        mTXPlayConfig = null;
        mTXCloudVideoView = null;
    }

    /**
     * Detaches this listener before stopping and resets mVideoPlay; with a null player it does
     * nothing. clearLastFrame is passed straight to the player.
     */
    protected void stopPlay(boolean clearLastFrame) {
        if (mTXVodPlayer != null) {
            mTXVodPlayer.setVodListener(null);
            mTXVodPlayer.stopPlay(clearLastFrame);
            mVideoPlay = false;
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        if (mTXCloudVideoView != null) {
            mTXCloudVideoView.setLogText(null, bundle, event);
        }
        if (event == 2005) {
            // 页面不可见时暂停，并在播放后隐藏封面图
            if (!isNowShow) {
                mTXCloudVideoView.onPause();
                if (mVideoPlay && !mVideoPause) {
                    mTXVodPlayer.pause();
                    mAutoPause = true;
                }
            }

            LogUtils.e("TAG", "event" + event);
            // The worker thread only sends message 0; the Handler delivers it on the looper it was
            // created with, where the cover view is hidden.
            if (ivVideoPic.getVisibility() == View.VISIBLE)
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mHandle.sendEmptyMessage(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
        } else if (event == -2301) {

        } else if (event == 2006) {
            // Calls resume on the player whenever event 2006 arrives, without checking the pause
            // flags.
            mTXVodPlayer.resume();
        }

    }

    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that
     * constructs the fragment; message 0 is its only handled code.
     */
    private Handler mHandle = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) ivVideoPic.setVisibility(View.GONE);
        }
    };

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

    }
}
