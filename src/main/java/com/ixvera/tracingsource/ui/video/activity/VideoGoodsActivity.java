package com.ixvera.tracingsource.ui.video.activity;

import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.base.BaseActivity;

/**
 * 视频商品 (skeleton: the video page comes with the video job)
 */
public class VideoGoodsActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_title;
    }

    @Override
    protected void initData() {
    }
}
