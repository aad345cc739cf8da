/*
 * Supplies the fallback title, shown when neither the "name" nor the "title" extra is set.
 */
package com.ixvera.tracingsource.ui.home.activity;

import com.ixvera.tracingsource.base.TitleActivity;

/**
 * 今日上新
 */
public class TodayNewActivity extends TitleActivity {

    @Override
    protected String getDefaultTitle() {
        return "今日上新";
    }
}
