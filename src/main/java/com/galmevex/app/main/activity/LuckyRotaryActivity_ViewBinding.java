/*
 * Connects LuckyRotaryActivity's fields to its layout's views and sends taps on the back, record
 * and centre-button views to onClicked through debouncing listeners. Those three views are kept so
 * unbind can remove their listeners; the other four fields get a typed lookup only. unbind clears
 * the fields and listeners, and throws if the bindings were already cleared.
 */
package com.galmevex.app.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmevex.app.R;
import com.galmevex.core.view.rotary.LuckyRotaryView;

public class LuckyRotaryActivity_ViewBinding implements Unbinder {
  public LuckyRotaryActivity target;

  public View backView;

  public View recordView;

  public View btnView;

  @UiThread
  public LuckyRotaryActivity_ViewBinding(final LuckyRotaryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails immediately when the id is missing from the layout, naming the
    // field in the error.
    view = Utils.findRequiredView(source, R.id.lucky_back, "field 'mBack' and method 'onClicked'");
    target.mBack = Utils.castView(view, R.id.lucky_back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lucky_record, "field 'mRecord' and method 'onClicked'");
    target.mRecord = Utils.castView(view, R.id.lucky_record, "field 'mRecord'", TextView.class);
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.rotary_layout, "field 'mLayout'", RelativeLayout.class);
    // The wheel is cast to LuckyRotaryView, so the layout's view with this id must be that type.
    target.mRotaryView = Utils.findRequiredViewAsType(source, R.id.rotary, "field 'mRotaryView'", LuckyRotaryView.class);
    view = Utils.findRequiredView(source, R.id.mBtn, "field 'mBtn' and method 'onClicked'");
    target.mBtn = Utils.castView(view, R.id.mBtn, "field 'mBtn'", ImageView.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClicked(p0);
      }
    });
    target.btmLayout = Utils.findRequiredViewAsType(source, R.id.lucky_rotary_bottom, "field 'btmLayout'", RelativeLayout.class);
    target.msgView = Utils.findRequiredViewAsType(source, R.id.rotary_msg, "field 'msgView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyRotaryActivity target = this.target;
    // Running unbind a second time throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mRecord = null;
    target.mLayout = null;
    target.mRotaryView = null;
    target.mBtn = null;
    target.btmLayout = null;
    target.msgView = null;

    // Listeners are removed last, after every target field has been nulled.
    backView.setOnClickListener(null);
    backView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
