/*
 * Butter Knife binding for HomePageFragment: it binds the list and the back-to-top image, and
 * routes clicks on that image to the fragment's onClick. unbind clears the fields and the
 * listener, and a second call throws.
 */
package com.galmevex.app.main.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmevex.app.R;
import com.galmevex.core.view.adsorbent.ChildRecyclerView;

public class HomePageFragment_ViewBinding implements Unbinder {
  public HomePageFragment target;

  /**
   * The clicked view is kept so unbind can remove its listener.
   */
  public View moveTopView;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.page_recycler_view, "field 'mRecyclerView'", ChildRecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.page_move_top, "field 'moveTop' and method 'onClick'");
    target.moveTop = Utils.castView(view, R.id.page_move_top, "field 'moveTop'", ImageView.class);
    moveTopView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View source) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.moveTop = null;

    // Removing the listener stops the view from keeping a reference to the fragment after
    // unbinding.
    moveTopView.setOnClickListener(null);
    moveTopView = null;
  }
}
