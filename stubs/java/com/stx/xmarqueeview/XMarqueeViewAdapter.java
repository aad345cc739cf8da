package com.stx.xmarqueeview;

import android.view.View;

import java.util.List;

/**
 * Stand-in (see XMarqueeView): makes and fills the view of each item of mDatas.
 */
public abstract class XMarqueeViewAdapter<T> {

    protected List<T> mDatas;

    public XMarqueeViewAdapter(List<T> datas) {
        mDatas = datas;
    }

    public int getItemCount() {
        return mDatas.size();
    }

    public abstract View onCreateView(XMarqueeView parent);

    public abstract void onBindView(View parent, View view, int position);
}
