/*
 * Supplies a fixed Chinese default title to the TitleActivity base, and adds nothing else.
 */
package com.ixvera.tracingsource.ui.home.activity;

import com.ixvera.tracingsource.base.TitleActivity;

/**
 * 主播主页
 */
public class AnchorActivity extends TitleActivity {

    @Override
    protected String getDefaultTitle() {
        return "主播主页";
    }
}
