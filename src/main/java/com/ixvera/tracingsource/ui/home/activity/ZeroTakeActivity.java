/*
 * Supplies the fallback title; a non-empty "name" or "title" extra replaces it.
 */
package com.ixvera.tracingsource.ui.home.activity;

import com.ixvera.tracingsource.base.TitleActivity;

/**
 * 0元拿
 */
public class ZeroTakeActivity extends TitleActivity {

    @Override
    protected String getDefaultTitle() {
        return "0元拿";
    }
}
