/*
 * Connects LoginActivity's fields to the views of its layout and routes five clicks to onClicked.
 * The constructor looks up each view by id in source, casts it to the field's type and stores it
 * on target. For the back, phone-clear, password-clear, register and agreement views it also
 * installs a DebouncingOnClickListener that forwards to target.onClicked, and keeps the view so
 * unbind can detach that listener later. unbind reverses both steps and may run only once per
 * instance.
 */
package com.galmevex.app.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmevex.app.R;

/**
 * The login button and send-SMS label are bound here without click handlers;
 * LoginActivity.initView attaches those itself.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  /**
   * Views kept only so unbind can remove the click listeners set in the constructor.
   */
  public View backView;

  public View phoneClearView;

  public View pswClearView;

  public View regView;

  public View argumentView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at once when the layout has no view with this id; the description
    // string names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.login_back, "field 'back' and method 'onClicked'");
    target.back = Utils.castView(view, R.id.login_back, "field 'back'", ImageView.class);
    backView = view;
    // The debouncing listener drops a click that arrives too soon after another, so a quick double
    // tap reaches onClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    // Views without a bound click only need a typed lookup, so no local reference is kept.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClear' and method 'onClicked'");
    target.phoneClear = Utils.castView(view, R.id.phone_clear, "field 'phoneClear'", ImageView.class);
    phoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.pswLayout = Utils.findRequiredViewAsType(source, R.id.layout_psw, "field 'pswLayout'", RelativeLayout.class);
    target.psw = Utils.findRequiredViewAsType(source, R.id.psw, "field 'psw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.psw_clear, "field 'pswClear' and method 'onClicked'");
    target.pswClear = Utils.castView(view, R.id.psw_clear, "field 'pswClear'", ImageView.class);
    pswClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.smsLayout = Utils.findRequiredViewAsType(source, R.id.layout_getsms, "field 'smsLayout'", RelativeLayout.class);
    target.smscode = Utils.findRequiredViewAsType(source, R.id.smscode, "field 'smscode'", EditText.class);
    target.sendSmsBtn = Utils.findRequiredViewAsType(source, R.id.get_smscode, "field 'sendSmsBtn'", TextView.class);
    target.cbox = Utils.findRequiredViewAsType(source, R.id.login_or_not, "field 'cbox'", CheckBox.class);
    target.login = Utils.findRequiredViewAsType(source, R.id.login_ok, "field 'login'", Button.class);
    view = Utils.findRequiredView(source, R.id.register, "field 'reg' and method 'onClicked'");
    target.reg = Utils.castView(view, R.id.register, "field 'reg'", TextView.class);
    regView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_arguments, "field 'argument' and method 'onClicked'");
    target.argument = Utils.castView(view, R.id.login_arguments, "field 'argument'", TextView.class);
    argumentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped first, so this binding no longer references the activity even if a later
    // step throws.
    this.target = null;

    // Fields are cleared so the activity holds no views after unbinding.
    target.back = null;
    target.phone = null;
    target.phoneClear = null;
    target.pswLayout = null;
    target.psw = null;
    target.pswClear = null;
    target.smsLayout = null;
    target.smscode = null;
    target.sendSmsBtn = null;
    target.cbox = null;
    target.login = null;
    target.reg = null;
    target.argument = null;

    // Each kept view loses its listener, which otherwise still points at target.
    backView.setOnClickListener(null);
    backView = null;
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
    pswClearView.setOnClickListener(null);
    pswClearView = null;
    regView.setOnClickListener(null);
    regView = null;
    argumentView.setOnClickListener(null);
    argumentView = null;
  }
}
