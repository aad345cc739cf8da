/*
 * Shows a web page in a WebView with JavaScript turned on. The layout must include the title bar
 * views that initTitle looks up.
 */
package com.ixvera.tracingsource.ui;

import android.webkit.WebView;

import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.base.BaseActivity;

/**
 * 网页：加载 "url"，标题 "title"
 */
public class NormalWebViewActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_web_view;
    }

    @Override
    protected void initData() {
        // A missing title extra passes null to the title text.
        initTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // The page loads inside this WebView, with no other settings changed.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
