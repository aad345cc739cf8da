/*
 * Sets the view fields of QrCodeDetailActivity by looking up each layout id under a root view, and
 * clears them again in unbind. The one-argument constructor uses the activity window's decor view
 * as that root. unbind may run only once, because it nulls its target reference and a second call
 * throws IllegalStateException.
 */
package com.ixvera.tracingsource.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tracingsource.R;
import com.youth.banner.Banner;

public class QrCodeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private QrCodeDetailActivity target;

  @UiThread
  public QrCodeDetailActivity_ViewBinding(QrCodeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeDetailActivity_ViewBinding(QrCodeDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing under source or the
    // view has another type, so a layout change that drops or retypes one of these views fails at
    // bind time.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    // viewLine is declared as a plain View, so it needs only the lookup and no type check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvPack = Utils.findRequiredViewAsType(source, R.id.tv_pack, "field 'tvPack'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.ivLicense = Utils.findRequiredViewAsType(source, R.id.iv_license, "field 'ivLicense'", ImageView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeDetailActivity target = this.target;
    // The target is read and nulled before the fields are cleared, so a second call stops here
    // instead of clearing an already-cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled so the activity no longer holds references to
    // these views after unbinding.
    target.rlBack = null;
    target.rightTitle = null;
    target.centerTitle = null;
    target.viewLine = null;
    target.tvName = null;
    target.tvAddress = null;
    target.tvStart = null;
    target.tvPack = null;
    target.tvEnd = null;
    target.tvNumber = null;
    target.rlvList = null;
    target.ivLicense = null;
    target.tvBusinessName = null;
    target.tvPhone = null;
    target.bannerHome = null;
  }
}
