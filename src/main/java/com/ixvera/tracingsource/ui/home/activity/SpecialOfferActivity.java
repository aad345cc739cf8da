/*
 * Supplies the fallback title shown when the launching intent has neither a "name" nor a "title"
 * extra.
 */
package com.ixvera.tracingsource.ui.home.activity;

import com.ixvera.tracingsource.base.TitleActivity;

/**
 * 特惠专区
 */
public class SpecialOfferActivity extends TitleActivity {

    @Override
    protected String getDefaultTitle() {
        return "特惠专区";
    }
}
