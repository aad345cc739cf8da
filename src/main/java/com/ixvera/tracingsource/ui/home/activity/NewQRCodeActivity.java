package com.ixvera.tracingsource.ui.home.activity;

import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.base.BaseActivity;

/**
 * 扫一扫 (skeleton: the scanner comes with the scan job)
 */
public class NewQRCodeActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_title;
    }

    @Override
    protected void initData() {
    }
}
