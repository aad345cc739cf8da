/*
 * Full-screen popup showing one coupon picture. setImg loads it from a photo url with a wide
 * placeholder, setImgOnclick passes taps on the picture to the caller, and the close button
 * dismisses. Unlike the other popups here, it is built without the focusable flag.
 */
package com.ixvera.tracingsource.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.api.NetUrlUtils;

/**
 * 新人券弹窗：券图片，点图片由调用方处理，点关闭收起
 */
public class ZeroTakePopup extends PopupWindow {

    private final Context mContext;
    private final ImageView mIvCoupon;

    public ZeroTakePopup(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_zero_take, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mContext = context;
        mIvCoupon = getContentView().findViewById(R.id.iv_coupon);
        // Close only dismisses the popup; no caller is told.
        getContentView().findViewById(R.id.tv_close).setOnClickListener(v -> dismiss());
    }

    public void setImg(String url) {
        // Each call sets the placeholder again and retags the view, so only the last url given is
        // shown.
        ImageUtils.getPic(NetUrlUtils.createPhotoUrl(url), mIvCoupon, mContext, R.mipmap.ic_default_wide);
    }

    public void setImgOnclick(View.OnClickListener listener) {
        // Replaces any earlier listener; the popup does not dismiss itself on this tap.
        mIvCoupon.setOnClickListener(listener);
    }
}
