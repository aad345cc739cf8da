/*
 * Full-screen, focusable popup showing a video preview picture, with share and cancel actions
 * reported to a callback. setmLoadUrl turns the given path into a photo url, stores it and loads
 * it into the preview. share then sends that same url as plain text through the system chooser, so
 * setmLoadUrl must be called before sharing or the text is null.
 */
package com.ixvera.tracingsource.pop;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.api.NetUrlUtils;

/**
 * 分享视频：预览图，分享按钮交给系统分享面板
 */
public class ShareVideoPopup extends PopupWindow {

    private final Context mContext;
    private final OnShareCallback mCallback;
    private final ImageView mIvPic;
    private String mLoadUrl;

    public ShareVideoPopup(Context context, OnShareCallback callback) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_share_video, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mContext = context;
        mCallback = callback;
        // A half-transparent black backdrop fills the full-screen window behind the content.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        View view = getContentView();
        mIvPic = view.findViewById(R.id.iv_share_pic);
        view.findViewById(R.id.tv_share).setOnClickListener(v -> share());
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // The popup is dismissed before the callback runs, so the callback sees it closed.
            dismiss();
            mCallback.onCancel();
        });
    }

    public void setmLoadUrl(String url) {
        // The stored url is the one later shared as text, so preview and share always match.
        mLoadUrl = NetUrlUtils.createPhotoUrl(url);
        ImageUtils.getPic(mLoadUrl, mIvPic, mContext, R.mipmap.ic_default_wide);
    }

    private void share() {
        // The popup closes before the chooser opens, however the share turns out.
        dismiss();
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, mLoadUrl);
            mContext.startActivity(Intent.createChooser(intent, "分享到"));
            // onSuccess only means the chooser was launched, not that anything was actually
            // shared.
            mCallback.onSuccess();
        } catch (Exception e) {
            // Any exception from building or starting the chooser is reported as onFail.
            mCallback.onFail();
        }
    }

    public interface OnShareCallback {
        void onSuccess();

        void onCancel();

        void onFail();
    }
}
