/*
 * Binds VideoGoodsFragment's views for ButterKnife: the constructor finds each view in source and
 * stores it in the fragment's field. For the nine clickable views it also keeps the view and sets
 * a DebouncingOnClickListener that forwards the tap to onViewClicked. unbind reverses this: it
 * nulls all nineteen fields it set, then detaches the listeners through the views it kept, since
 * the fragment's fields are already gone by then. Construct once the views exist and unbind once
 * before they are dropped; a second unbind throws.
 */
package com.ixvera.tracingsource.ui.video.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.commoncore.widget.CircleImageView;
import com.ixvera.tracingsource.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 视频商品
 */

public class VideoGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; clearing it is what makes a repeat unbind fail.
   */
  private VideoGoodsFragment target;

  /**
   * The clickable views are held apart from the fragment's fields so that unbind can remove their
   * listeners after those fields are nulled.
   */
  private View ivBackView;
  private View ivReportView;
  private View tvNameView;
  private View tvMessageView;
  private View ivShareView;
  private View ivHeaderView;
  private View tvConcernView;
  private View tvLikeView;
  private View rlytGoodsView;

  /**
   * findRequiredView throws if an id is missing from source, and castView throws on a view of
   * another type, so the layout must contain all nineteen ids with matching classes.
   */
  @UiThread
  public VideoGoodsFragment_ViewBinding(final VideoGoodsFragment target, View source) {
    this.target = target;

    // Reused for each clickable lookup so that the same view can be cast into the field and
    // remembered for unbind.
    View view;
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener ignores a click that comes before the UI thread has
    // re-enabled it after the last one, so a fast double tap reaches onViewClicked once; all nine
    // listeners pass the tapped view to that one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report, "field 'ivReport' and method 'onViewClicked'");
    target.ivReport = Utils.castView(view, R.id.iv_report, "field 'ivReport'", ImageView.class);
    ivReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.llytInfo = Utils.findRequiredViewAsType(source, R.id.llyt_info, "field 'llytInfo'", LinearLayout.class);
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    ivHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_concern, "field 'tvConcern' and method 'onViewClicked'");
    target.tvConcern = Utils.castView(view, R.id.tv_concern, "field 'tvConcern'", TextView.class);
    tvConcernView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onViewClicked'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    tvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_goods, "field 'rlytGoods' and method 'onViewClicked'");
    target.rlytGoods = Utils.castView(view, R.id.rlyt_goods, "field 'rlytGoods'", RelativeLayout.class);
    rlytGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSaleNumber = Utils.findRequiredViewAsType(source, R.id.tv_sale_number, "field 'tvSaleNumber'", TextView.class);
    target.ivVideoPic = Utils.findRequiredViewAsType(source, R.id.iv_video_pic, "field 'ivVideoPic'", ImageView.class);
    // The video surface is bound like any other view, from the video_view id.
    target.mTXCloudVideoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'mTXCloudVideoView'", TXCloudVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoGoodsFragment target = this.target;
    // The target is cleared on the first call, so this guard turns a second unbind into an
    // exception instead of a null dereference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the fragment no longer references views of a layout that is being discarded.
    target.statusBarView = null;
    target.ivBack = null;
    target.ivReport = null;
    target.tvName = null;
    target.tvMessage = null;
    target.ivShare = null;
    target.llytInfo = null;
    target.ivStart = null;
    target.ivHeader = null;
    target.tvConcern = null;
    target.tvNumber = null;
    target.tvLike = null;
    target.tvGoodsName = null;
    target.rlytGoods = null;
    target.ivGoodsImg = null;
    target.tvPrice = null;
    target.tvSaleNumber = null;
    target.ivVideoPic = null;
    target.mTXCloudVideoView = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding on to
    // the fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivReportView.setOnClickListener(null);
    ivReportView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    tvConcernView.setOnClickListener(null);
    tvConcernView = null;
    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
    rlytGoodsView.setOnClickListener(null);
    rlytGoodsView = null;
  }
}
