/*
 * Supplies a fixed Chinese default title to the TitleActivity base, and adds nothing else.
 */
package com.ixvera.tracingsource.ui.home.activity;

import com.ixvera.tracingsource.base.TitleActivity;

/**
 * 商品详情
 */
public class GoodsDetailActivity extends TitleActivity {

    @Override
    protected String getDefaultTitle() {
        return "商品详情";
    }
}
