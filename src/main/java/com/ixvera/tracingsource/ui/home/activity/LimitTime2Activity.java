/*
 * Supplies a fixed Chinese default title to the TitleActivity base, and adds nothing else.
 */
package com.ixvera.tracingsource.ui.home.activity;

import com.ixvera.tracingsource.base.TitleActivity;

/**
 * 限时抢购
 */
public class LimitTime2Activity extends TitleActivity {

    @Override
    protected String getDefaultTitle() {
        return "限时抢购";
    }
}
