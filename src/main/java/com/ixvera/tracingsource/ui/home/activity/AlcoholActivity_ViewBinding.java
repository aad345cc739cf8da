/*
 * Binds AlcoholActivity's four @BindView fields to their views and clears them again. The
 * one-argument constructor looks the views up in the activity's decor view, and every lookup
 * requires the id to exist with the declared type. unbind() nulls the fields and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.ixvera.tracingsource.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tracingsource.R;
import com.ixvera.tracingsource.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class AlcoholActivity_ViewBinding implements Unbinder {
  private AlcoholActivity target;

  @UiThread
  public AlcoholActivity_ViewBinding(AlcoholActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlcoholActivity_ViewBinding(AlcoholActivity target, View source) {
    this.target = target;

    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
    target.llytDot = Utils.findRequiredViewAsType(source, R.id.llyt_dot, "field 'llytDot'", LinearLayout.class);
    target.rvAlcohol = Utils.findRequiredViewAsType(source, R.id.rv_alcohol, "field 'rvAlcohol'", CustomRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlcoholActivity target = this.target;
    // A null target marks bindings that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerHome = null;
    target.llytDot = null;
    target.rvAlcohol = null;
    target.refreshLayout = null;
  }
}
