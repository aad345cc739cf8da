/*
 * Shows a video-goods page: initData puts up a loading dialog and requests VIDEO_DETAIL_INFO, and
 * each of the three callbacks dismisses that dialog before doing anything else. On a parsed bean,
 * showVideo adds a VideoGoodsFragment carrying the bean into fl_content; every other outcome goes
 * through close. The status bar is black, with text that is not dark.
 */
package com.ixvera.tracingsource.ui.video.activity;

import android.os.Bundle;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.api.NetUrlUtils;
import com.ixvera.tracingsource.base.BaseActivity;
import com.ixvera.tracingsource.http.BaseCallBack;
import com.ixvera.tracingsource.http.BaseOkHttpClient;
import com.ixvera.tracingsource.ui.video.bean.VideoGoodsBean;
import com.ixvera.tracingsource.ui.video.fragment.VideoGoodsFragment;

import java.io.IOException;

import okhttp3.Call;

/**
 * 视频商品：按 "videoId" 取视频详情，交给 VideoGoodsFragment 播放；取不到则提示并关闭
 */
public class VideoGoodsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_goods;
    }

    @Override
    protected int getStatusBarColor() {
        return android.R.color.black;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    protected void initData() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_DETAIL_INFO)
                .addParam("videoId", "" + getIntent().getStringExtra("videoId"))
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                VideoGoodsBean bean = JSONUtils.jsonString2Bean(data, VideoGoodsBean.class);
                if (bean == null) {
                    close(getString(R.string.toast_service_error));
                    return;
                }
                showVideo(bean);
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                close(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                close(getString(R.string.toast_service_error));
            }
        });
    }

    private void showVideo(VideoGoodsBean bean) {
        VideoGoodsFragment fragment = new VideoGoodsFragment();
        Bundle arguments = new Bundle();
        // The bean reaches the fragment serialized in its arguments, which is why VideoGoodsBean
        // implements Serializable.
        arguments.putSerializable("bean", bean);
        fragment.setArguments(arguments);
        // The only page, so it is the one the user sees: the fragment plays while visible.
        fragment.setUserVisibleHint(true);
        // commitAllowingStateLoss lets the add happen even when the response arrives after the
        // activity has saved its state, where commit would throw.
        getFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commitAllowingStateLoss();
    }

    /**
     * Toast first, then finish, so the message stays visible after this screen closes.
     */
    private void close(String msg) {
        toast(msg);
        finish();
    }
}
