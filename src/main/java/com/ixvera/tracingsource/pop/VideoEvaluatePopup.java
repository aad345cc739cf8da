/*
 * Comment panel for one video: a focusable popup three-fifths of the screen high, holding a
 * comment list and an input box. The constructor requests the first page of comments into the
 * adapter. submit posts the trimmed text and shows the shared loading dialog until the reply. On
 * success it clears the input, tells the caller to raise its count and fetches the first page
 * again. Errors from either request appear as toasts.
 */
package com.ixvera.tracingsource.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.commoncore.utils.ScreenUtils;
import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.commoncore.utils.StyledDialogUtils;
import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.api.NetUrlUtils;
import com.ixvera.tracingsource.config.Constants;
import com.ixvera.tracingsource.http.BaseCallBack;
import com.ixvera.tracingsource.http.BaseOkHttpClient;
import com.ixvera.tracingsource.ui.video.adapter.VideoEvaluateAdapter;
import com.ixvera.tracingsource.ui.video.bean.VideoEvaluateBean;

import java.io.IOException;

import okhttp3.Call;

/**
 * 视频评论：评论列表（第一页）与发表评论；发表成功后回调 addComment 并刷新列表
 */
public class VideoEvaluatePopup extends PopupWindow {

    private final Context mContext;
    private final String mVideoId;
    private final AddCommentNum mAddCommentNum;
    private final VideoEvaluateAdapter mAdapter;
    private final EditText mEtContent;

    public VideoEvaluatePopup(Context context, String videoId, String userId, AddCommentNum addCommentNum) {
        // The height is screen height * 3 / 5 in integer math, multiplied first: a 2400 px screen
        // gives 7200 / 5 = 1440 px.
        super(LayoutInflater.from(context).inflate(R.layout.pop_video_evaluate, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(context) * 3 / 5, true);
        mContext = context;
        mVideoId = videoId;
        mAddCommentNum = addCommentNum;
        // An opaque white background, unlike the dimmed backdrops of the full-screen popups.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        // Sets the popup's window to resize when the soft keyboard opens.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = getContentView();
        RecyclerView rvEvaluate = view.findViewById(R.id.rv_evaluate);
        rvEvaluate.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new VideoEvaluateAdapter(context);
        rvEvaluate.setAdapter(mAdapter);
        mEtContent = view.findViewById(R.id.et_content);
        view.findViewById(R.id.tv_send).setOnClickListener(v -> submit());
        // The first load starts as soon as the popup is built, even before it is shown; its result
        // arrives later on the main thread.
        getEvaluateList();
    }

    private void getEvaluateList() {
        // Always asks for page 1 with PAGE_SIZE items; no later pages are requested here.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_EVALUATE_LIST)
                .addParam("videoId", mVideoId)
                .addParam("pageNo", "1")
                .addParam("pageSize", "" + Constants.PAGE_SIZE)
                .get()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // data is the JSON text of the envelope's data object, and its records array
                // replaces the rows. A null or malformed data makes parserArray return an empty
                // list, which clears the rows.
                mAdapter.refreshList(JSONUtils.parserArray(data, "records", VideoEvaluateBean.class));
            }

            @Override
            public void onError(int code, String msg) {
                // msg is the server's msg, empty when it had none, or the HTTP reason when the
                // body was not the envelope.
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }

    private void submit() {
        // Trimming makes input of spaces only count as empty, so it is refused without a request.
        String content = mEtContent.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            ToastUtils.show(mContext, "请输入评论内容");
            return;
        }
        // The loading dialog is the shared singleton, and each of the three callbacks below
        // dismisses it so it never stays up.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.VIDEO_EVALUATE_SUBMIT)
                .addParam("videoId", mVideoId)
                .addParam("content", content)
                .post()
                .build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
                // The input is cleared only on success, so text that failed to send stays for a
                // retry.
                mEtContent.setText("");
                // The caller updates its own comment count, then the list is reloaded so the new
                // comment shows.
                mAddCommentNum.addComment();
                getEvaluateList();
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                ToastUtils.show(mContext, mContext.getString(R.string.toast_service_error));
            }
        });
    }

    /**
     * The caller implements this to learn that one comment was added.
     */
    public interface AddCommentNum {
        void addComment();
    }
}
