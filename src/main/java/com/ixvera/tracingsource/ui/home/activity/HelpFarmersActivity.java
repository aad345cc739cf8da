/*
 * Supplies a fixed Chinese default title to the TitleActivity base, and adds nothing else.
 */
package com.ixvera.tracingsource.ui.home.activity;

import com.ixvera.tracingsource.base.TitleActivity;

/**
 * 助力乡亲
 */
public class HelpFarmersActivity extends TitleActivity {

    @Override
    protected String getDefaultTitle() {
        return "助力乡亲";
    }
}
