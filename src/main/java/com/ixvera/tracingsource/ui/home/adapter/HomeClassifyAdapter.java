/*
 * Shows one HomeClassifyBean per RecyclerView row as an icon and a name, using the
 * item_home_classify layout that HomeClassifyAdapter2 also uses for its grid cells.
 */
package com.ixvera.tracingsource.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tracingsource.api.NetUrlUtils;
import com.ixvera.tracingsource.ui.home.bean.HomeClassifyBean;

/**
 * 首页分类：图标和名称
 */
public class HomeClassifyAdapter extends AFinalRecyclerViewAdapter<HomeClassifyBean> {

    public HomeClassifyAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_home_classify;
    }

    @Override
    protected void bindView(View itemView, int position, HomeClassifyBean item) {
        // imgUrl goes through NetUrlUtils.createPhotoUrl before loading, with ic_default_wide
        // shown as the fallback, the same way the other home adapters load pictures.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getImgUrl()), itemView.findViewById(R.id.iv_classify), mContext, R.mipmap.ic_default_wide);
        ((TextView) itemView.findViewById(R.id.tv_classify)).setText(item.getName());
    }
}
