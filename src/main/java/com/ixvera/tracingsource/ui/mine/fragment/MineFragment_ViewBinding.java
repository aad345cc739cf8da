/*
 * Connects a MineFragment to the views of an inflated layout and sends clicks on many of those
 * views to one handler on the fragment. The constructor finds each required view by id under the
 * given root, checks its type, and stores it in a field of the fragment. For every clickable view
 * it also keeps its own reference and installs a debouncing listener that calls
 * target.onViewClicked(v). unbind must be called at most once after construction: it clears the
 * fragment's fields and detaches every listener, and a second call throws instead of running
 * again.
 */
package com.ixvera.tracingsource.ui.mine.fragment;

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
import com.ixvera.tracingsource.widget.CustomRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 个人中心
 */

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. A non-null value means the bindings are live. unbind sets it to null
   * first, so this field also guards against a repeated unbind.
   */
  private MineFragment target;

  /**
   * Each of these fields holds the same view object that is stored in the matching fragment field,
   * but only for views that get a click listener. They are kept here because unbind nulls the
   * fragment's fields before it removes the listeners. Plain View is enough because only
   * setOnClickListener is called on them.
   */
  private View ivHeaderView;
  private View tvNameView;
  private View tvShopTypeView;
  private View tvShopEnsureView;
  private View llytCollectionView;
  private View llytConcernView;
  private View llytFootView;
  private View tvWatchMoneyView;
  private View tvOrderView;
  private View tvEvaluateView;
  private View tvDiscountView;
  private View tvQrCodeView;
  private View tvInvitationView;
  private View tvCollectionView;
  private View tvSettingView;
  private View tvOpenView;
  private View tvZeroView;
  private View tvFreeShipView;
  private View tvFeedbackView;
  private View rlytPayView;
  private View rlytDeliverView;
  private View rlytReceiverView;
  private View rlytAfterSaleView;
  private View ivCarView;
  private View ivSettingView;

  /**
   * Must run on the main thread because it attaches listeners to views. source is the root to
   * search. If any id below is missing from it, Butter Knife's Utils throws an exception whose
   * message uses the description string passed in, so binding fails at once rather than leaving a
   * null field.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Bound as a plain View with no cast, so the layout may use any view class for this id.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    // Reused for every clickable lookup: the found view is cast into the fragment's field, then
    // copied into this class's own field so the listener can be removed later.
    View view;
    // The description names both the field and the handler method, so a missing id in the layout
    // reports both in the error.
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    // castView checks the found view against CircleImageView. A layout that uses a different class
    // for iv_header fails here with a message naming the field, rather than with a
    // ClassCastException later in the fragment.
    target.ivHeader = Utils
        .castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    ivHeaderView = view;
    // Butter Knife's debouncing listener uses one flag shared by all such listeners, and the flag
    // is re-enabled by a post to the main thread. Two taps in the same frame, even on two
    // different views in this screen, therefore reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this class calls the same method with the clicked view. The
        // fragment has to tell them apart by the view's id, so adding a clickable view needs a
        // matching case there.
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
    view = Utils.findRequiredView(source, R.id.tv_shop_type, "field 'tvShopType' and method 'onViewClicked'");
    target.tvShopType = Utils.castView(view, R.id.tv_shop_type, "field 'tvShopType'", TextView.class);
    tvShopTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_ensure, "field 'tvShopEnsure' and method 'onViewClicked'");
    target.tvShopEnsure = Utils
        .castView(view, R.id.tv_shop_ensure, "field 'tvShopEnsure'", TextView.class);
    tvShopEnsureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Find and cast happen in one call here. The view gets no listener, so no extra reference is
    // stored, and unbind only nulls the fragment field.
    target.tvCollectionNum = Utils
        .findRequiredViewAsType(source, R.id.tv_collection_num, "field 'tvCollectionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_collection, "field 'llytCollection' and method 'onViewClicked'");
    target.llytCollection = Utils
        .castView(view, R.id.llyt_collection, "field 'llytCollection'", LinearLayout.class);
    llytCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvConcernNum = Utils
        .findRequiredViewAsType(source, R.id.tv_concern_num, "field 'tvConcernNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_concern, "field 'llytConcern' and method 'onViewClicked'");
    target.llytConcern = Utils
        .castView(view, R.id.llyt_concern, "field 'llytConcern'", LinearLayout.class);
    llytConcernView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFootNum = Utils
        .findRequiredViewAsType(source, R.id.tv_foot_num, "field 'tvFootNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_foot, "field 'llytFoot' and method 'onViewClicked'");
    target.llytFoot = Utils.castView(view, R.id.llyt_foot, "field 'llytFoot'", LinearLayout.class);
    llytFootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Account and balance labels are display-only. Clicks in this area come only through
    // tvWatchMoney below.
    target.tvMineAccount = Utils
        .findRequiredViewAsType(source, R.id.tv_mine_account, "field 'tvMineAccount'", TextView.class);
    target.tvMineMoney = Utils.findRequiredViewAsType(source, R.id.tv_mine_money, "field 'tvMineMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_watch_money, "field 'tvWatchMoney' and method 'onViewClicked'");
    target.tvWatchMoney = Utils.castView(view, R.id.tv_watch_money, "field 'tvWatchMoney'", TextView.class);
    tvWatchMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    tvOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These order-status labels get no listener. Taps on the order states are handled by the rlyt
    // containers bound further down, not by these text views.
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvDeliver = Utils.findRequiredViewAsType(source, R.id.tv_deliver, "field 'tvDeliver'", TextView.class);
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only as well. The clickable counterpart is rlytAfterSale, bound later.
    target.tvAfterSale = Utils.findRequiredViewAsType(source, R.id.tv_after_sale, "field 'tvAfterSale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount' and method 'onViewClicked'");
    target.tvDiscount = Utils.castView(view, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    tvDiscountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qr_code, "field 'tvQrCode' and method 'onViewClicked'");
    target.tvQrCode = Utils.castView(view, R.id.tv_qr_code, "field 'tvQrCode'", TextView.class);
    tvQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invitation, "field 'tvInvitation' and method 'onViewClicked'");
    target.tvInvitation = Utils.castView(view, R.id.tv_invitation, "field 'tvInvitation'", TextView.class);
    tvInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", TextView.class);
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onViewClicked'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zero, "field 'tvZero' and method 'onViewClicked'");
    target.tvZero = Utils.castView(view, R.id.tv_zero, "field 'tvZero'", TextView.class);
    tvZeroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_free_ship, "field 'tvFreeShip' and method 'onViewClicked'");
    target.tvFreeShip = Utils.castView(view, R.id.tv_free_ship, "field 'tvFreeShip'", TextView.class);
    tvFreeShipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'onViewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    tvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and refresh container are bound without listeners. Any scrolling, loading or
    // refresh callbacks must be set up by the fragment after binding.
    target.rvLike = Utils.findRequiredViewAsType(source, R.id.rv_like, "field 'rvLike'", CustomRecyclerView.class);
    target.refreshLayout = Utils
        .findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Display-only label. Only the rlytPay view bound next receives clicks.
    target.tvUnreadPay = Utils.findRequiredViewAsType(source, R.id.tv_unread_pay, "field 'tvUnreadPay'", TextView.class);
    // The four rlyt views from here on follow the clickable pattern: find, cast to RelativeLayout,
    // keep a reference, and forward debounced clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rlyt_pay, "field 'rlytPay' and method 'onViewClicked'");
    target.rlytPay = Utils.castView(view, R.id.rlyt_pay, "field 'rlytPay'", RelativeLayout.class);
    rlytPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only, like the other tvUnread labels. Its click partner is rlytDeliver.
    target.tvUnreadDeliver = Utils
        .findRequiredViewAsType(source, R.id.tv_unread_deliver, "field 'tvUnreadDeliver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_deliver, "field 'rlytDeliver' and method 'onViewClicked'");
    target.rlytDeliver = Utils.castView(view, R.id.rlyt_deliver, "field 'rlytDeliver'", RelativeLayout.class);
    rlytDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only. Clicks go through rlytReceiver instead.
    target.tvUnreadReceiver = Utils
        .findRequiredViewAsType(source, R.id.tv_unread_receiver, "field 'tvUnreadReceiver'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_receiver, "field 'rlytReceiver' and method 'onViewClicked'");
    target.rlytReceiver = Utils.castView(view, R.id.rlyt_receiver, "field 'rlytReceiver'", RelativeLayout.class);
    rlytReceiverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only. rlytAfterSale below is the clickable view.
    target.tvUnreadSale = Utils
        .findRequiredViewAsType(source, R.id.tv_unread_sale, "field 'tvUnreadSale'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_after_sale, "field 'rlytAfterSale' and method 'onViewClicked'");
    target.rlytAfterSale = Utils.castView(view, R.id.rlyt_after_sale, "field 'rlytAfterSale'", RelativeLayout.class);
    rlytAfterSaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two image buttons use ImageView, so a layout that switches them to CircleImageView or
    // another subclass still passes the type check.
    view = Utils.findRequiredView(source, R.id.iv_car, "field 'ivCar' and method 'onViewClicked'");
    target.ivCar = Utils.castView(view, R.id.iv_car, "field 'ivCar'", ImageView.class);
    ivCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last two views are display-only, so the constructor ends without adding more listeners.
    target.ivSeed = Utils.findRequiredViewAsType(source, R.id.iv_seed, "field 'ivSeed'", ImageView.class);
    target.tvMineBottom = Utils.findRequiredViewAsType(source, R.id.tv_mine_bottom, "field 'tvMineBottom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be cleared before the work starts while the
    // fields are still reachable.
    MineFragment target = this.target;
    // The second call stops here. Without this check it would reach the already-null *View fields
    // below and throw a NullPointerException instead of this clearer message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, a repeated unbind still stops
    // at the guard.
    this.target = null;

    // Nulling every bound field, display-only ones included, drops the fragment's references to
    // the view tree. The views can then be collected while the fragment object lives on, and any
    // later use of these fields gets null.
    target.statusBarView = null;
    target.ivHeader = null;
    target.tvName = null;
    target.tvShopType = null;
    target.tvShopEnsure = null;
    target.tvCollectionNum = null;
    target.llytCollection = null;
    target.tvConcernNum = null;
    target.llytConcern = null;
    target.tvFootNum = null;
    target.llytFoot = null;
    target.tvMineAccount = null;
    target.tvMineMoney = null;
    target.tvWatchMoney = null;
    target.tvOrder = null;
    target.tvPay = null;
    target.tvDeliver = null;
    target.tvReceiver = null;
    target.tvEvaluate = null;
    target.tvAfterSale = null;
    target.tvDiscount = null;
    target.tvQrCode = null;
    target.tvInvitation = null;
    target.tvCollection = null;
    target.tvSetting = null;
    target.tvOpen = null;
    target.tvZero = null;
    target.tvFreeShip = null;
    target.tvFeedback = null;
    target.rvLike = null;
    target.refreshLayout = null;
    target.tvUnreadPay = null;
    target.rlytPay = null;
    target.tvUnreadDeliver = null;
    target.rlytDeliver = null;
    target.tvUnreadReceiver = null;
    target.rlytReceiver = null;
    target.tvUnreadSale = null;
    target.rlytAfterSale = null;
    target.ivCar = null;
    target.ivSetting = null;
    target.ivSeed = null;
    target.tvMineBottom = null;

    // The listeners are removed through this class's own references because the fragment fields
    // were already nulled above. Each anonymous listener captures target, so detaching it stops
    // the views from keeping the fragment reachable.
    ivHeaderView.setOnClickListener(null);
    ivHeaderView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvShopTypeView.setOnClickListener(null);
    tvShopTypeView = null;
    tvShopEnsureView.setOnClickListener(null);
    tvShopEnsureView = null;
    llytCollectionView.setOnClickListener(null);
    llytCollectionView = null;
    llytConcernView.setOnClickListener(null);
    llytConcernView = null;
    llytFootView.setOnClickListener(null);
    llytFootView = null;
    tvWatchMoneyView.setOnClickListener(null);
    tvWatchMoneyView = null;
    tvOrderView.setOnClickListener(null);
    tvOrderView = null;
    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
    tvDiscountView.setOnClickListener(null);
    tvDiscountView = null;
    tvQrCodeView.setOnClickListener(null);
    tvQrCodeView = null;
    tvInvitationView.setOnClickListener(null);
    tvInvitationView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
    tvZeroView.setOnClickListener(null);
    tvZeroView = null;
    tvFreeShipView.setOnClickListener(null);
    tvFreeShipView = null;
    tvFeedbackView.setOnClickListener(null);
    tvFeedbackView = null;
    rlytPayView.setOnClickListener(null);
    rlytPayView = null;
    rlytDeliverView.setOnClickListener(null);
    rlytDeliverView = null;
    rlytReceiverView.setOnClickListener(null);
    rlytReceiverView = null;
    rlytAfterSaleView.setOnClickListener(null);
    rlytAfterSaleView = null;
    // The last two clickable views are detached the same way. After this line no view bound by the
    // constructor still holds a listener created here.
    ivCarView.setOnClickListener(null);
    ivCarView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
  }
}
