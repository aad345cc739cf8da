package com.ixvera.tracingsource.base;

import com.ixvera.commoncore.utils.StringUtils;
import com.ixvera.tracingsource.R;

/**
 * A screen of the title bar alone, titled by the "name" or "title" extra, else by its own name.
 */
public abstract class TitleActivity extends BaseActivity {

    protected abstract String getDefaultTitle();

    @Override
    protected int getLayoutId() {
        return R.layout.layout_title;
    }

    @Override
    protected void initData() {
        String title = getIntent().getStringExtra("name");
        if (StringUtils.isEmpty(title)) {
            title = getIntent().getStringExtra("title");
        }
        initTitle(StringUtils.isEmpty(title) ? getDefaultTitle() : title);
    }
}
