/*
 * Connects views in the Jingxuan layout to JingxuanActivity fields by id. Clicks on the back icon
 * and the move-top button go to its onClicked through debouncing listeners. unbind clears those
 * fields and detaches both listeners.
 */
package com.galmevex.app.main.activity;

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

public class JingxuanActivity_ViewBinding implements Unbinder {
  public JingxuanActivity target;

  /**
   * Kept so unbind can remove the click listener from the back icon.
   */
  public View backView;

  /**
   * Kept so unbind can remove the click listener from the move-top button.
   */
  public View moveTopView;

  @UiThread
  public JingxuanActivity_ViewBinding(final JingxuanActivity target, View source) {
    this.target = target;

    target.mBannerImg = Utils.findRequiredViewAsType(source, R.id.iv_view_jingxuan_banner, "field 'mBannerImg'", ImageView.class);
    target.mHolder = Utils.findRequiredView(source, R.id.view_view_jingxuan_holder, "field 'mHolder'");
    View view;
    // The quoted text is only used in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_view_header_back, "field 'mBack' and method 'onClicked'");
    target.mBack = Utils.castView(view, R.id.iv_view_header_back, "field 'mBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops rapid repeat taps, so finish is not called several times in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_view_header_title, "field 'mTitle'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.rv_view_home_layout, "field 'mLayout'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_activity_home, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.move_top_page, "field 'moveTop' and method 'onClicked'");
    target.moveTop = Utils.castView(view, R.id.move_top_page, "field 'moveTop'", FrameLayout.class);
    moveTopView = view;
    // Both listeners call the same onClicked, which tells the two views apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JingxuanActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerImg = null;
    target.mHolder = null;
    target.mBack = null;
    target.mTitle = null;
    target.mLayout = null;
    target.mRecyclerView = null;
    target.moveTop = null;

    // Detaching the listeners stops the anonymous classes from keeping the activity reachable
    // after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    moveTopView.setOnClickListener(null);
    moveTopView = null;
  }
}
