/*
 * Fills each RecyclerView row of the home recommendation list with a HomeRecommendBean's picture,
 * name, price and sales count, using the item_home_recommend layout. The type field of the bean is
 * not read here, so video and goods entries look the same in this row.
 */
package com.ixvera.tracingsource.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tracingsource.api.NetUrlUtils;
import com.ixvera.tracingsource.ui.home.bean.HomeRecommendBean;
import com.ixvera.tracingsource.utils.ArithUtils;

/**
 * 首页推荐：图片、名称、价格、销量
 */
public class HomeRecommendAdapter extends AFinalRecyclerViewAdapter<HomeRecommendBean> {

    public HomeRecommendAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_home_recommend;
    }

    @Override
    protected void bindView(View itemView, int position, HomeRecommendBean item) {
        // The picture goes through NetUrlUtils.createPhotoUrl with ic_default_wide as the
        // fallback. The price string only gets a "¥" prefix, for example "59.9" becomes "¥59.9".
        // The int realSales is formatted by ArithUtils.showNumber and shown after the "已售" label.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getPicture()), itemView.findViewById(R.id.iv_picture), mContext, R.mipmap.ic_default_wide);
        ((TextView) itemView.findViewById(R.id.tv_name)).setText(item.getGoodsName());
        ((TextView) itemView.findViewById(R.id.tv_price)).setText("¥" + item.getPrice());
        ((TextView) itemView.findViewById(R.id.tv_sales)).setText("已售" + ArithUtils.showNumber(item.getRealSales()));
    }
}
