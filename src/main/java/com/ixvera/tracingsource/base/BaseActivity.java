package com.ixvera.tracingsource.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvera.commoncore.utils.ToastUtils;
import com.ixvera.tracingsource.R;

/**
 * Base activity whose onCreate sets the layout, colours the status bar, binds ButterKnife views
 * and then calls initData, in that order. Subclasses give the layout and initData, and may
 * override the bar colour and text tone. The view binding is released in onDestroy.
 */
public abstract class BaseActivity extends Activity {

    protected Activity mContext;
    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    protected abstract void initData();

    protected int getStatusBarColor() {
        return R.color.white;
    }

    protected boolean needStatusBarDarkText() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(getLayoutId());
        // getStatusBarColor returns a colour resource id, which is resolved to a colour here; the
        // default is white.
        getWindow().setStatusBarColor(getResources().getColor(getStatusBarColor()));
        // The light-status-bar flag gives dark icons on the default white bar. Passing 0 instead
        // also clears every other system UI flag.
        getWindow().getDecorView().setSystemUiVisibility(needStatusBarDarkText() ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
        // Binding comes after setContentView so the views exist, and before initData so subclasses
        // can use the bound fields there.
        mUnbinder = ButterKnife.bind(this);
        initData();
    }

    /**
     * 标题栏：返回关闭页面
     */
    protected void initTitle(String title) {
        // The layout must contain rl_back and center_title, or this lookup fails.
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.center_title)).setText(title);
    }

    protected void toast(String msg) {
        ToastUtils.show(mContext, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mUnbinder.unbind();
    }
}
