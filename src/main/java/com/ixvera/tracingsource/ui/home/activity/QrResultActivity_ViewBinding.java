/*
 * Sets the view fields of QrResultActivity by looking up each layout id under a root view, and
 * clears them again in unbind. The one-argument constructor uses the activity window's decor view
 * as that root. unbind may run only once, because it nulls its target reference and a second call
 * throws IllegalStateException.
 */
package com.ixvera.tracingsource.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.tracingsource.R;

public class QrResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private QrResultActivity target;

  @UiThread
  public QrResultActivity_ViewBinding(QrResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrResultActivity_ViewBinding(QrResultActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view has
    // another type, so a layout change that drops or retypes a view fails at bind time.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    // viewLine is declared as a plain View, so it needs only the lookup and no type check.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPeiyu = Utils.findRequiredViewAsType(source, R.id.tv_peiyu, "field 'tvPeiyu'", TextView.class);
    target.tvYanghu = Utils.findRequiredViewAsType(source, R.id.tv_yanghu, "field 'tvYanghu'", TextView.class);
    target.tvHuayu = Utils.findRequiredViewAsType(source, R.id.tv_huayu, "field 'tvHuayu'", TextView.class);
    target.tvGongxiao = Utils.findRequiredViewAsType(source, R.id.tv_gongxiao, "field 'tvGongxiao'", TextView.class);
    // The four item layouts are bound so that the activity can make each one visible when its
    // section has text.
    target.llItem1 = Utils.findRequiredViewAsType(source, R.id.ll_item1, "field 'llItem1'", LinearLayout.class);
    target.llItem2 = Utils.findRequiredViewAsType(source, R.id.ll_item2, "field 'llItem2'", LinearLayout.class);
    target.llItem3 = Utils.findRequiredViewAsType(source, R.id.ll_item3, "field 'llItem3'", LinearLayout.class);
    target.llItem4 = Utils.findRequiredViewAsType(source, R.id.ll_item4, "field 'llItem4'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrResultActivity target = this.target;
    // The target is read and nulled first, so a second call stops here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled so the activity no longer holds references to
    // these views after unbinding.
    target.rlBack = null;
    target.rightTitle = null;
    target.centerTitle = null;
    target.viewLine = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvPeiyu = null;
    target.tvYanghu = null;
    target.tvHuayu = null;
    target.tvGongxiao = null;
    target.llItem1 = null;
    target.llItem2 = null;
    target.llItem3 = null;
    target.llItem4 = null;
  }
}
