/*
 * Supplies the fallback title for this title-bar screen, used when the intent names none.
 */
package com.ixvera.tracingsource.ui.home.activity;

import com.ixvera.tracingsource.base.TitleActivity;

/**
 * 超级拼团
 */
public class SuperSpellingActivity extends TitleActivity {

    @Override
    protected String getDefaultTitle() {
        return "超级拼团";
    }
}
