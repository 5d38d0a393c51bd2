/*
 * Butter Knife binding for HomeFragment: the constructor looks up ten views in the inflated layout
 * and stores them on the fragment's fields, and unbind nulls those fields again. Each lookup is
 * required, so a missing id or a wrong view type fails at bind time rather than later.
 */
package com.galmevex.app.main.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmevex.app.R;
import com.galmevex.core.view.adsorbent.ParentRecyclerView;
import com.galmevex.core.view.recycler.EasyRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  public HomeFragment target;

  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent, and its message
    // names the field for debugging.
    target.mainBg = Utils.findRequiredViewAsType(source, R.id.main_bg, "field 'mainBg'", ImageView.class);
    target.mainHeaderLayout = Utils.findRequiredViewAsType(source, R.id.main_header_layout, "field 'mainHeaderLayout'", LinearLayout.class);
    // placeHolder is bound as a plain View, so there is no type cast and only the id must exist.
    target.placeHolder = Utils.findRequiredView(source, R.id.place_holder, "field 'placeHolder'");
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", TextView.class);
    target.sqgl = Utils.findRequiredViewAsType(source, R.id.sqgl, "field 'sqgl'", TextView.class);
    target.zqgl = Utils.findRequiredViewAsType(source, R.id.zqgl, "field 'zqgl'", TextView.class);
    target.mainListLayout = Utils.findRequiredViewAsType(source, R.id.main_list_layout, "field 'mainListLayout'", RelativeLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", EasyRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", ParentRecyclerView.class);
    target.moveTop = Utils.findRequiredViewAsType(source, R.id.move_top, "field 'moveTop'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call throws, because target was already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeated call hit the check above.
    this.target = null;

    // Nulling each field drops the fragment's references to the destroyed view tree.
    target.mainBg = null;
    target.mainHeaderLayout = null;
    target.placeHolder = null;
    target.searchBar = null;
    target.sqgl = null;
    target.zqgl = null;
    target.mainListLayout = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.moveTop = null;
  }
}
