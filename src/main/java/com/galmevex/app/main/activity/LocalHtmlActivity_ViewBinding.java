/*
 * Binds the back icon, title and WebView in the local HTML layout to LocalHtmlActivity fields by
 * id. Clicks on the back icon go to onClick through a debouncing listener, and unbind clears the
 * fields and that listener.
 */
package com.galmevex.app.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmevex.app.R;

public class LocalHtmlActivity_ViewBinding implements Unbinder {
  public LocalHtmlActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  public View backView;

  @UiThread
  public LocalHtmlActivity_ViewBinding(final LocalHtmlActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field in the quoted text, when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.iv_activity_html_back, "field 'mBack' and method 'onClick'");
    target.mBack = Utils.castView(view, R.id.iv_activity_html_back, "field 'mBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_html_title, "field 'mTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_activity_html, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocalHtmlActivity target = this.target;
    // target is cleared on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mWebView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
