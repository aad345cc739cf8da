/*
 * A titled screen whose only behaviour here is to supply 举报 as its default title.
 */
package com.ixvera.tracingsource.ui.mine.activity;

import com.ixvera.tracingsource.base.TitleActivity;

/**
 * 举报
 */
public class ReportActivity extends TitleActivity {

    @Override
    protected String getDefaultTitle() {
        return "举报";
    }
}
