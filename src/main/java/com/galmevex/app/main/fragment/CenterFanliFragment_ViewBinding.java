/*
 * Binds a CenterFanliFragment's view fields and click handling to an inflated layout, and later
 * undoes that binding. The constructor looks up each required view by resource id inside the
 * source view and assigns it to the fragment. For clickable views it also keeps its own reference
 * and attaches a debouncing listener that forwards the click to the fragment's single
 * onClick(View) method. unbind is meant to be called once after construction: it clears the
 * fragment's fields, detaches every listener it attached, and drops its own references.
 */
package com.galmevex.app.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmevex.app.R;

/**
 * Holds the fragment plus one View reference per clickable view, so unbind can still reach those
 * views after the fragment's fields are nulled.
 */
public class CenterFanliFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and a null value here is how a repeated unbind
   * call is detected.
   */
  public CenterFanliFragment target;

  /**
   * Same object as target.userIcon, kept separately because unbind nulls the fragment field before
   * it removes this view's click listener.
   */
  public View userIconView;

  public View loginNowView;

  public View orderAddView;

  public View orderHandleView;

  public View orderCompView;

  public View orderLoseView;

  public View rotaryBannerView;

  public View corderView;

  public View czujiView;

  public View cmesgView;

  public View ccollView;

  public View cgongView;

  public View cshareView;

  public View caboutView;

  public View cannoView;

  public View csettingView;

  /**
   * The only clickable view with no matching fragment field, so this reference is the sole way
   * unbind can reach it to clear its listener.
   */
  public View btMenuView;

  /**
   * Must run on the main thread. Each findRequired call throws if the id is absent from source,
   * and the quoted description is used in that error message, so a layout missing any of these ids
   * fails here rather than later with a null field.
   */
  @UiThread
  public CenterFanliFragment_ViewBinding(final CenterFanliFragment target, View source) {
    this.target = target;

    // Reused local holding each clickable view between lookup, cast, storage and listener
    // registration.
    View view;
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.header_layout, "field 'headerLayout'", LinearLayout.class);
    // Lookup and cast are separate steps because the same uncast view is needed both for the typed
    // fragment field and for the stored reference and listener; the description names both uses
    // for the error text.
    view = Utils.findRequiredView(source, R.id.user_icon, "field 'userIcon' and method 'onClick'");
    target.userIcon = Utils.castView(view, R.id.user_icon, "field 'userIcon'", ImageView.class);
    userIconView = view;
    // The listener captures the constructor's final target parameter rather than reading
    // this.target, so it keeps a reference to the fragment until unbind removes the listener from
    // the view. DebouncingOnClickListener passes clicks to doClick and ignores rapid repeats.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Layout containers and text fields such as this one are only assigned to the fragment; they
    // get no listener and no stored reference here.
    target.unloginLayout = Utils.findRequiredViewAsType(source, R.id.unlogin_layout, "field 'unloginLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.login_now, "field 'loginNow' and method 'onClick'");
    target.loginNow = Utils.castView(view, R.id.login_now, "field 'loginNow'", TextView.class);
    loginNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.loginLayout = Utils.findRequiredViewAsType(source, R.id.login_layout, "field 'loginLayout'", LinearLayout.class);
    target.userPhone = Utils.findRequiredViewAsType(source, R.id.user_phone, "field 'userPhone'", TextView.class);
    target.jifenHint = Utils.findRequiredViewAsType(source, R.id.jifen_hint, "field 'jifenHint'", TextView.class);
    target.userJifen = Utils.findRequiredViewAsType(source, R.id.user_jifen, "field 'userJifen'", TextView.class);
    target.userMoney = Utils.findRequiredViewAsType(source, R.id.user_money, "field 'userMoney'", TextView.class);
    // The view is found by the id R.id.exchare_btn; the id, not the field name, decides which view
    // is bound.
    target.exchargeBtn = Utils.findRequiredViewAsType(source, R.id.exchare_btn, "field 'exchargeBtn'", TextView.class);
    target.horMenuLayout = Utils.findRequiredViewAsType(source, R.id.hor_menu_layout, "field 'horMenuLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_add, "field 'orderAdd' and method 'onClick'");
    target.orderAdd = Utils.castView(view, R.id.order_add, "field 'orderAdd'", TextView.class);
    orderAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_handle, "field 'orderHandle' and method 'onClick'");
    target.orderHandle = Utils.castView(view, R.id.order_handle, "field 'orderHandle'", TextView.class);
    orderHandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_comp, "field 'orderComp' and method 'onClick'");
    target.orderComp = Utils.castView(view, R.id.order_comp, "field 'orderComp'", TextView.class);
    orderCompView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_lose, "field 'orderLose' and method 'onClick'");
    target.orderLose = Utils.castView(view, R.id.order_lose, "field 'orderLose'", TextView.class);
    orderLoseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rotary_banner, "field 'rotaryBanner' and method 'onClick'");
    target.rotaryBanner = Utils.castView(view, R.id.rotary_banner, "field 'rotaryBanner'", ImageView.class);
    rotaryBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.verMenuLayout = Utils.findRequiredViewAsType(source, R.id.ver_menu_layout, "field 'verMenuLayout'", LinearLayout.class);
    // Menu entries use ids with a cmenu_ prefix but shorter field names, for example
    // R.id.cmenu_color binds to ccoll; renaming either side means updating this lookup.
    view = Utils.findRequiredView(source, R.id.cmenu_order, "field 'corder' and method 'onClick'");
    target.corder = Utils.castView(view, R.id.cmenu_order, "field 'corder'", TextView.class);
    corderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmenu_zuji, "field 'czuji' and method 'onClick'");
    target.czuji = Utils.castView(view, R.id.cmenu_zuji, "field 'czuji'", TextView.class);
    czujiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmenu_mesg, "field 'cmesg' and method 'onClick'");
    target.cmesg = Utils.castView(view, R.id.cmenu_mesg, "field 'cmesg'", TextView.class);
    cmesgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Read-only badge placed among the menu entries; it is bound without a click handler, so
    // tapping it does not reach onClick.
    target.unreadBadge = Utils.findRequiredViewAsType(source, R.id.unread_badge, "field 'unreadBadge'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cmenu_color, "field 'ccoll' and method 'onClick'");
    target.ccoll = Utils.castView(view, R.id.cmenu_color, "field 'ccoll'", TextView.class);
    ccollView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmenu_gong, "field 'cgong' and method 'onClick'");
    target.cgong = Utils.castView(view, R.id.cmenu_gong, "field 'cgong'", TextView.class);
    cgongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmenu_share, "field 'cshare' and method 'onClick'");
    target.cshare = Utils.castView(view, R.id.cmenu_share, "field 'cshare'", TextView.class);
    cshareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmenu_about, "field 'cabout' and method 'onClick'");
    target.cabout = Utils.castView(view, R.id.cmenu_about, "field 'cabout'", TextView.class);
    caboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmenu_anno, "field 'canno' and method 'onClick'");
    target.canno = Utils.castView(view, R.id.cmenu_anno, "field 'canno'", TextView.class);
    cannoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cmenu_setting, "field 'csetting' and method 'onClick'");
    target.csetting = Utils.castView(view, R.id.cmenu_setting, "field 'csetting'", TextView.class);
    csettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The description names only the method because the view is never cast or assigned to the
    // fragment; it exists here purely to route clicks.
    view = Utils.findRequiredView(source, R.id.bt_menu, "method 'onClick'");
    btMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation so the fragment fields and
   * listeners are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Local copy lets the remaining statements keep using the fragment after this.target is
    // cleared.
    CenterFanliFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field resets so the binding counts as released from this point on.
    this.target = null;

    // Resets each fragment field the constructor assigned, so the fragment no longer holds views
    // from the layout it was bound to.
    target.headerLayout = null;
    target.userIcon = null;
    target.unloginLayout = null;
    target.loginNow = null;
    target.loginLayout = null;
    target.userPhone = null;
    target.jifenHint = null;
    target.userJifen = null;
    target.userMoney = null;
    target.exchargeBtn = null;
    target.horMenuLayout = null;
    target.orderAdd = null;
    target.orderHandle = null;
    target.orderComp = null;
    target.orderLose = null;
    target.rotaryBanner = null;
    target.verMenuLayout = null;
    target.corder = null;
    target.czuji = null;
    target.cmesg = null;
    target.unreadBadge = null;
    target.ccoll = null;
    target.cgong = null;
    target.cshare = null;
    target.cabout = null;
    target.canno = null;
    target.csetting = null;

    // Each clickable view's listener holds the fragment through its captured target, so setting
    // the listener to null removes that link from the view before the stored reference is dropped.
    userIconView.setOnClickListener(null);
    userIconView = null;
    loginNowView.setOnClickListener(null);
    loginNowView = null;
    orderAddView.setOnClickListener(null);
    orderAddView = null;
    orderHandleView.setOnClickListener(null);
    orderHandleView = null;
    orderCompView.setOnClickListener(null);
    orderCompView = null;
    orderLoseView.setOnClickListener(null);
    orderLoseView = null;
    rotaryBannerView.setOnClickListener(null);
    rotaryBannerView = null;
    corderView.setOnClickListener(null);
    corderView = null;
    czujiView.setOnClickListener(null);
    czujiView = null;
    cmesgView.setOnClickListener(null);
    cmesgView = null;
    ccollView.setOnClickListener(null);
    ccollView = null;
    cgongView.setOnClickListener(null);
    cgongView = null;
    cshareView.setOnClickListener(null);
    cshareView = null;
    caboutView.setOnClickListener(null);
    caboutView = null;
    cannoView.setOnClickListener(null);
    cannoView = null;
    csettingView.setOnClickListener(null);
    csettingView = null;
    // Handled last with no matching fragment field to clear, since the constructor never assigned
    // one for this view.
    btMenuView.setOnClickListener(null);
    btMenuView = null;
  }
}
