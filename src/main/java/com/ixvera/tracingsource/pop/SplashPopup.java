/*
 * Full-screen, focusable popup whose agree and disagree buttons call the callback directly. It
 * never dismisses itself, so the caller decides what follows either choice and must close it.
 * setTitle fills the heading and falls back to a fixed default for null or empty text.
 */
package com.ixvera.tracingsource.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.tracingsource.R;

/**
 * 用户协议弹窗：同意 -> submit，不同意 -> cancel。铺满屏幕，点外面不会关闭。
 */
public class SplashPopup extends PopupWindow {

    public interface OnWornCallback {
        void submit();

        void cancel();
    }

    private final TextView mTvTitle;

    public SplashPopup(Context context, final OnWornCallback callback) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_splash, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        View view = getContentView();
        mTvTitle = view.findViewById(R.id.tv_title);
        // Neither button dismisses the popup; the callback has to do it.
        view.findViewById(R.id.tv_agree).setOnClickListener(v -> callback.submit());
        view.findViewById(R.id.tv_disagree).setOnClickListener(v -> callback.cancel());
        // A half-transparent black backdrop fills the full-screen window.
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        setOutsideTouchable(false);
    }

    public void setTitle(String title) {
        // Null or empty input shows the built-in default heading instead of a blank one.
        mTvTitle.setText(StringUtils.isEmpty(title) ? "用户协议与隐私政策" : title);
    }
}
