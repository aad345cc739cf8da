/*
 * Connects the home-selected fragment's fields to views by resource id and wires nine of them to
 * the fragment's onViewClicked. The constructor finds each view in source, checks its type and
 * stores it in the fragment; the clickable ones are also kept here. unbind reverses this by
 * nulling every fragment field and removing each kept view's listener. The constructor must run
 * before the fragment uses these fields, and unbind may run only once.
 */
package com.ixvera.tracingsource.ui.home.fragment;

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

import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.widget.AutoMaticPageGridView;
import com.ixvera.tracingsource.widget.CustomImageView;
import com.ixvera.tracingsource.widget.CustomRecyclerView;
import com.ixvera.tracingsource.widget.EasyCountDownTextureView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;
import com.youth.banner.Banner;

/**
 * 首页精选
 */

public class HomeSelectedFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; its null state is how a second unbind is
   * detected.
   */
  private HomeSelectedFragment target;

  /**
   * The views that got a click listener, so unbind can detach them.
   */
  private View ivHot1View;
  private View ivHot2View;
  private View ivGood1View;
  private View ivGood2View;
  private View rlytHot1View;
  private View tvHotEnterView;
  private View rlytHot2View;
  private View tvGoodEnterView;
  /**
   * Each of these nine fields pairs with a listener set in the constructor and removed in unbind,
   * so a new clickable view needs a field here plus both steps.
   */
  private View llQrView;

  /**
   * Runs on the UI thread, as the annotation says; every id below is a required lookup, so source
   * must contain all of them.
   */
  @UiThread
  public HomeSelectedFragment_ViewBinding(final HomeSelectedFragment target, View source) {
    this.target = target;

    // A reused holder for each view that gets both a fragment field and a listener, so the same
    // object can be cast, stored and later cleaned up.
    View view;
    // findRequiredViewAsType fails with an IllegalStateException that names the quoted field when
    // the id is missing or the view has another type.
    target.homeGridView = Utils.findRequiredViewAsType(source, R.id.home_gridView, "field 'homeGridView'", AutoMaticPageGridView.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_classify, "field 'rvClassify'", CustomRecyclerView.class);
    target.upView = Utils.findRequiredViewAsType(source, R.id.upview2, "field 'upView'", XMarqueeView.class);
    // Clickable views take two steps, findRequiredView then castView, so the plain View is also
    // kept in ivHot1View for removing its listener later.
    view = Utils.findRequiredView(source, R.id.iv_hot1, "field 'ivHot1' and method 'onViewClicked'");
    target.ivHot1 = Utils.castView(view, R.id.iv_hot1, "field 'ivHot1'", CustomImageView.class);
    ivHot1View = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // then passes the clicked view on. All nine views call the same onViewClicked, so that method
    // must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The countdown view is only bound here; this class does not start or set it.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", EasyCountDownTextureView.class);
    view = Utils.findRequiredView(source, R.id.iv_hot2, "field 'ivHot2' and method 'onViewClicked'");
    target.ivHot2 = Utils.castView(view, R.id.iv_hot2, "field 'ivHot2'", CustomImageView.class);
    ivHot2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivHot3 and ivGoods3 are bound as plain ImageViews with no listener, unlike their clickable
    // neighbours, so taps on them reach no handler through this class.
    target.ivHot3 = Utils.findRequiredViewAsType(source, R.id.iv_hot3, "field 'ivHot3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_good1, "field 'ivGood1' and method 'onViewClicked'");
    target.ivGood1 = Utils.castView(view, R.id.iv_good1, "field 'ivGood1'", CustomImageView.class);
    ivGood1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_good2, "field 'ivGood2' and method 'onViewClicked'");
    target.ivGood2 = Utils.castView(view, R.id.iv_good2, "field 'ivGood2'", CustomImageView.class);
    ivGood2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivGoods3 = Utils.findRequiredViewAsType(source, R.id.iv_goods3, "field 'ivGoods3'", ImageView.class);
    target.tvHotTitle = Utils.findRequiredViewAsType(source, R.id.tv_hot_title, "field 'tvHotTitle'", TextView.class);
    // The refresh layout and recommendation list are bound without listeners; their refresh and
    // loading callbacks are set outside this class.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", CustomRecyclerView.class);
    target.llytLoadMoreNoData = Utils.findRequiredViewAsType(source, R.id.llyt_load_more_no_data, "field 'llytLoadMoreNoData'", LinearLayout.class);
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.llytDot = Utils.findRequiredViewAsType(source, R.id.llyt_dot, "field 'llytDot'", LinearLayout.class);
    target.tvHotContent = Utils.findRequiredViewAsType(source, R.id.tv_hot_content, "field 'tvHotContent'", TextView.class);
    target.tvQianbi = Utils.findRequiredViewAsType(source, R.id.tv_qianbi, "field 'tvQianbi'", TextView.class);
    target.tvGoodTitle = Utils.findRequiredViewAsType(source, R.id.tv_good_title, "field 'tvGoodTitle'", TextView.class);
    target.tvGoodContent = Utils.findRequiredViewAsType(source, R.id.tv_good_content, "field 'tvGoodContent'", TextView.class);
    // Both the whole panel layout and its enter label are wired to the same handler, so a tap on
    // either one reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.rlyt_hot1, "field 'rlytHot1' and method 'onViewClicked'");
    target.rlytHot1 = Utils.castView(view, R.id.rlyt_hot1, "field 'rlytHot1'", RelativeLayout.class);
    rlytHot1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot_enter, "field 'tvHotEnter' and method 'onViewClicked'");
    target.tvHotEnter = Utils.castView(view, R.id.tv_hot_enter, "field 'tvHotEnter'", TextView.class);
    tvHotEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_hot2, "field 'rlytHot2' and method 'onViewClicked'");
    target.rlytHot2 = Utils.castView(view, R.id.rlyt_hot2, "field 'rlytHot2'", RelativeLayout.class);
    rlytHot2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good_enter, "field 'tvGoodEnter' and method 'onViewClicked'");
    target.tvGoodEnter = Utils.castView(view, R.id.tv_good_enter, "field 'tvGoodEnter'", TextView.class);
    tvGoodEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llQr is the last clickable view; it follows the same field, listener and unbind pattern as
    // the ones above.
    view = Utils.findRequiredView(source, R.id.ll_qr, "field 'llQr' and method 'onViewClicked'");
    target.llQr = Utils.castView(view, R.id.ll_qr, "field 'llQr'", LinearLayout.class);
    llQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQrContent = Utils.findRequiredViewAsType(source, R.id.tv_qr_content, "field 'tvQrContent'", TextView.class);
    target.tvMineBottom = Utils.findRequiredViewAsType(source, R.id.tv_mine_bottom, "field 'tvMineBottom'", TextView.class);
  }

  /**
   * CallSuper means any override must call this method so the fields and listeners are still
   * released.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeSelectedFragment target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call is caught by the check above.
    this.target = null;

    // Nulling the fragment's fields drops its references to the view tree, so the fragment must
    // not touch these views after unbind.
    target.homeGridView = null;
    target.rvClassify = null;
    target.upView = null;
    target.ivHot1 = null;
    target.tvTime = null;
    target.ivHot2 = null;
    target.ivHot3 = null;
    target.ivGood1 = null;
    target.ivGood2 = null;
    target.ivGoods3 = null;
    target.tvHotTitle = null;
    target.refreshLayout = null;
    target.rvRecommend = null;
    target.llytLoadMoreNoData = null;
    target.bannerHome = null;
    target.llytDot = null;
    target.tvHotContent = null;
    target.tvQianbi = null;
    target.tvGoodTitle = null;
    target.tvGoodContent = null;
    target.rlytHot1 = null;
    target.tvHotEnter = null;
    target.rlytHot2 = null;
    target.tvGoodEnter = null;
    target.llQr = null;
    target.tvQrContent = null;
    target.tvMineBottom = null;

    // Listeners are removed from the kept views so detached views no longer call into the
    // fragment; each kept view is then dropped as well.
    ivHot1View.setOnClickListener(null);
    ivHot1View = null;
    ivHot2View.setOnClickListener(null);
    ivHot2View = null;
    ivGood1View.setOnClickListener(null);
    ivGood1View = null;
    ivGood2View.setOnClickListener(null);
    ivGood2View = null;
    rlytHot1View.setOnClickListener(null);
    rlytHot1View = null;
    tvHotEnterView.setOnClickListener(null);
    tvHotEnterView = null;
    rlytHot2View.setOnClickListener(null);
    rlytHot2View = null;
    tvGoodEnterView.setOnClickListener(null);
    tvGoodEnterView = null;
    llQrView.setOnClickListener(null);
    llQrView = null;
  }
}
