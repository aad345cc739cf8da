/*
 * Supplies the fallback title, which TitleActivity uses only when both intent extras are empty.
 */
package com.ixvera.tracingsource.ui.home.activity;

import com.ixvera.tracingsource.base.TitleActivity;

/**
 * 特产美食
 */
public class SpecialtyFoodActivity extends TitleActivity {

    @Override
    protected String getDefaultTitle() {
        return "特产美食";
    }
}
