/*
 * Shows each shipping record of a scan result as one RecyclerView row, with its content and time
 * text taken straight from QrDetailBean.ShippingInfoBean.
 */
package com.ixvera.tracingsource.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tracingsource.ui.home.bean.QrDetailBean;

/**
 * 物流信息：每条一行，内容与时间
 */
public class QrLogisticsAdapter extends AFinalRecyclerViewAdapter<QrDetailBean.ShippingInfoBean> {

    public QrLogisticsAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_qr_logistics;
    }

    /**
     * Both values are shown as received, with no date parsing or reformatting, so the time text
     * looks the same as in the response.
     */
    @Override
    protected void bindView(View itemView, int position, QrDetailBean.ShippingInfoBean item) {
        ((TextView) itemView.findViewById(R.id.tv_content)).setText(item.getContent());
        ((TextView) itemView.findViewById(R.id.tv_time)).setText(item.getTime());
    }
}
