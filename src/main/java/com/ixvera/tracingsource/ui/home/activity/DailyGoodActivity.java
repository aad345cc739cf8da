/*
 * Supplies a fixed Chinese default title to the TitleActivity base, and adds nothing else.
 */
package com.ixvera.tracingsource.ui.home.activity;

import com.ixvera.tracingsource.base.TitleActivity;

/**
 * 每日好货
 */
public class DailyGoodActivity extends TitleActivity {

    @Override
    protected String getDefaultTitle() {
        return "每日好货";
    }
}
