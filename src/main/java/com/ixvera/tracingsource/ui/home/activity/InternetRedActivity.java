/*
 * Supplies a fixed Chinese default title to the TitleActivity base, and adds nothing else.
 */
package com.ixvera.tracingsource.ui.home.activity;

import com.ixvera.tracingsource.base.TitleActivity;

/**
 * 乡村网红
 */
public class InternetRedActivity extends TitleActivity {

    @Override
    protected String getDefaultTitle() {
        return "乡村网红";
    }
}
