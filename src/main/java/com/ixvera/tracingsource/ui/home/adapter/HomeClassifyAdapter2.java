/*
 * Feeds ClassifyBean menu entries to an AdapterView grid through the classic BaseAdapter contract:
 * getCount and getItem read the list handed to the constructor, and getView fills one cell with an
 * icon and a name.
 */
package com.ixvera.tracingsource.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.api.NetUrlUtils;
import com.ixvera.tracingsource.ui.home.bean.ClassifyBean;

import java.util.List;

/**
 * 首页菜单宫格
 */
public class HomeClassifyAdapter2 extends BaseAdapter {

    private final Context mContext;
    /**
     * Stores the caller's list reference, not a copy, so changes the caller makes show after
     * notifyDataSetChanged; a null list fails in getCount.
     */
    private final List<ClassifyBean> mList;

    public HomeClassifyAdapter2(Context context, List<ClassifyBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are only stable while the list order stays the
        // same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused as is and rebound below, so every field it shows must
        // be set on each call or old values would remain.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_home_classify, parent, false);
        }
        ClassifyBean bean = mList.get(position);
        // The image goes through NetUrlUtils.createPhotoUrl with ic_default_wide as the fallback,
        // the same as in HomeClassifyAdapter.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(bean.getImgUrl()), convertView.findViewById(R.id.iv_classify), mContext, R.mipmap.ic_default_wide);
        ((TextView) convertView.findViewById(R.id.tv_classify)).setText(bean.getName());
        return convertView;
    }
}
