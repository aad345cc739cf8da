/*
 * Fills each row of a RecyclerView adapter with an AlcoholBean's picture, name and price, using
 * the item_alcohol layout; loading the list and handling taps belong to the base adapter and its
 * callers.
 */
package com.ixvera.tracingsource.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tracingsource.api.NetUrlUtils;
import com.ixvera.tracingsource.ui.home.bean.AlcoholBean;

/**
 * 酱酒商品：图片、名称、价格
 */
public class AlcoholAdapter extends AFinalRecyclerViewAdapter<AlcoholBean> {

    public AlcoholAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_alcohol;
    }

    @Override
    protected void bindView(View itemView, int position, AlcoholBean item) {
        // The picture path is turned into a full address by NetUrlUtils.createPhotoUrl before
        // loading, with ic_default_wide as the fallback image. The price string gets a yuan prefix
        // as is, so "128" shows as "¥128" with no number formatting.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getPicture()), itemView.findViewById(R.id.iv_picture), mContext, R.mipmap.ic_default_wide);
        ((TextView) itemView.findViewById(R.id.tv_name)).setText(item.getGoodsName());
        ((TextView) itemView.findViewById(R.id.tv_price)).setText("¥" + item.getPrice());
    }
}
