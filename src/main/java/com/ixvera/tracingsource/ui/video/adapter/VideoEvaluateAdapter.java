/*
 * Adapter for comment rows: getItemLayoutId names item_video_evaluate, and bindView fills one row
 * from its VideoEvaluateBean.
 */
package com.ixvera.tracingsource.ui.video.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.adapter.AFinalRecyclerViewAdapter;
import com.ixvera.tracingsource.api.NetUrlUtils;
import com.ixvera.tracingsource.ui.video.bean.VideoEvaluateBean;

/**
 * 视频评论列表
 */
public class VideoEvaluateAdapter extends AFinalRecyclerViewAdapter<VideoEvaluateBean> {

    public VideoEvaluateAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.item_video_evaluate;
    }

    @Override
    protected void bindView(View itemView, int position, VideoEvaluateBean item) {
        // Views are looked up by id on each bind rather than held; the avatar goes through
        // createPhotoUrl with the default header as placeholder, and name, text and time are shown
        // as the bean's strings, unchanged.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(item.getHeadImg()), itemView.findViewById(R.id.iv_header),
                mContext, R.mipmap.ic_default_header);
        ((TextView) itemView.findViewById(R.id.tv_name)).setText(item.getNickName());
        ((TextView) itemView.findViewById(R.id.tv_content)).setText(item.getContent());
        ((TextView) itemView.findViewById(R.id.tv_time)).setText(item.getCreateTime());
    }
}
