/*
 * Feeds HomeLampBean messages to an XMarqueeView. The view calls onCreateView to build a text row
 * and onBindView to fill it with one message, reading the data list held by the
 * XMarqueeViewAdapter base.
 */
package com.ixvera.tracingsource.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.ui.home.bean.HomeLampBean;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

/**
 * 首页跑马灯：每条一行文字
 */
public class MarqueeViewAdapter extends XMarqueeViewAdapter<HomeLampBean> {

    private final Context mContext;

    public MarqueeViewAdapter(List<HomeLampBean> datas, Context context) {
        super(datas);
        mContext = context;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        // Each row is built in code, not from a layout, so any style change is made here.
        TextView textView = new TextView(mContext);
        // A single line with an end ellipsis keeps a long message from growing the row, so "a very
        // long notice…" is cut at the view's width.
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // setTextSize(float) reads the value as scaled pixels, so this is 13sp and follows the
        // user's font-size setting.
        textView.setTextSize(13);
        textView.setTextColor(mContext.getResources().getColor(R.color.text_black));
        return textView;
    }

    /**
     * mDatas comes from the base class and is the list given to the constructor; the position must
     * be inside it.
     */
    @Override
    public void onBindView(View parent, View view, int position) {
        ((TextView) view).setText(mDatas.get(position).getContent());
    }
}
