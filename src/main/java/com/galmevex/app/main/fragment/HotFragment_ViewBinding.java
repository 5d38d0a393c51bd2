/*
 * Butter Knife binding for HotFragment: the constructor binds seven views from the layout, all
 * required, and wires the back-to-top FrameLayout to the fragment's onClicked through a debouncing
 * listener. unbind reverses this by nulling each field and removing the click listener. The
 * binding is single use: a second unbind throws.
 */
package com.galmevex.app.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmevex.app.R;

public class HotFragment_ViewBinding implements Unbinder {
  public HotFragment target;

  public View moveTopView;

  @UiThread
  public HotFragment_ViewBinding(final HotFragment target, View source) {
    this.target = target;

    target.mBannerImg = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'mBannerImg'", ImageView.class);
    // mHolder is taken as a plain View because only its layout params are changed.
    target.mHolder = Utils.findRequiredView(source, R.id.holder, "field 'mHolder'");
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.hot_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // The lookup message names both the field and the click method, since a missing view breaks
    // both.
    View view = Utils.findRequiredView(source, R.id.hot_move_top, "field 'moveTop' and method 'onClicked'");
    target.moveTop = Utils.castView(view, R.id.hot_move_top, "field 'moveTop'", FrameLayout.class);
    moveTopView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous one has been
    // handled, so only one scroll-to-top starts per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotFragment target = this.target;
    // A second unbind fails here because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerImg = null;
    target.mHolder = null;
    target.mBack = null;
    target.mTitle = null;
    target.mLayout = null;
    target.mRecyclerView = null;
    target.moveTop = null;

    // Removing the listener drops the anonymous class's reference to the fragment, and clearing
    // moveTopView releases the view.
    moveTopView.setOnClickListener(null);
    moveTopView = null;
  }
}
