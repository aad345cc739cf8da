/*
 * Supplies a fixed Chinese default title to the TitleActivity base, and adds nothing else.
 */
package com.ixvera.tracingsource.ui.home.activity;

import com.ixvera.tracingsource.base.TitleActivity;

/**
 * 拼团免单
 */
public class FreeShipActivity extends TitleActivity {

    @Override
    protected String getDefaultTitle() {
        return "拼团免单";
    }
}
