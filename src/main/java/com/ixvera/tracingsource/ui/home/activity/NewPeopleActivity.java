/*
 * Supplies a fixed Chinese default title to the TitleActivity base, and adds nothing else.
 */
package com.ixvera.tracingsource.ui.home.activity;

import com.ixvera.tracingsource.base.TitleActivity;

/**
 * 新人专享
 */
public class NewPeopleActivity extends TitleActivity {

    @Override
    protected String getDefaultTitle() {
        return "新人专享";
    }
}
