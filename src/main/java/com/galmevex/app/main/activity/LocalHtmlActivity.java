/*
 * Shows one web page with a title bar. getIntentData copies the "title" and "link" extras into
 * fields. initView sizes the back icon, shows the title, hides the zoom buttons, configures the
 * WebView and loads the link. The back icon closes the screen.
 */
package com.galmevex.app.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomButtonsController;
import android.widget.ZoomControls;

import androidx.annotation.RequiresApi;

import com.galmevex.app.R;

import app.ui.view.layout.LayoutUtils;

import java.lang.reflect.Field;

public class LocalHtmlActivity extends BaseActivity {


    public String title;
    public String link;


    public ImageView mBack;
    public TextView mTitle;
    public WebView mWebView;


    /**
     * Bound to the back icon. It finishes the activity whatever view is passed in.
     */
    public void onClick(View view  ) {
        finish();
    }

    @Override
    public void initView() {
        int margin = unitSize/3;
        // The icon box is unitSize square with a third of unitSize as padding. For example,
        // unitSize 90 leaves 30px for the image.
        RelativeLayout.LayoutParams back = LayoutUtils.createRelativeParams(unitSize, unitSize, RelativeLayout.CENTER_VERTICAL);
        mBack.setLayoutParams(back);
        mBack.setPadding(margin,margin,margin,margin);
        mTitle.setText(title);
        // Swap in a zoom controller whose buttons are removed, so none are shown
        try {
            // Reads a private WebView field through reflection. If the field is absent or access
            // fails, the exception is swallowed and the default controller stays.
            final Field field = WebView.class.getDeclaredField("mZoomButtonsController");
            field.setAccessible(true);
            ZoomButtonsController mZoomButtonsController = new ZoomButtonsController(mWebView);
            ((ZoomControls) mZoomButtonsController.getZoomControls()).removeAllViews();
            field.set(mWebView, mZoomButtonsController);
        } catch (final Exception e) {
        }
        WebSettings ws = mWebView.getSettings();
        // Wide viewport with overview mode lays out pages at their full width and zooms out to fit
        // the screen.
        ws.setUseWideViewPort(true);
        ws.setJavaScriptEnabled(true);
        ws.setLoadWithOverviewMode(true);
        ws.setSupportZoom(false);
        ws.setBuiltInZoomControls(true);//设置缩放按钮的出现
        mWebView.setWebViewClient(webViewClient);
        // A null or empty link leaves the WebView blank, with no load attempted.
        if (!TextUtils.isEmpty(link)){
          mWebView.loadUrl(link);
        }
    }

    /**
     * Only the SSL handler changes behaviour. The other overrides pass straight to WebViewClient.
     */
    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancelling stops any page whose certificate fails to verify from loading.
            handler.cancel();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    };

    /**
     * Empty because all loading happens in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_html;
    }

    @Override
    public void getIntentData() {
        super.getIntentData();
        Intent intent  = getIntent();
        if (intent!=null){
            // hasExtra keeps title and link null when the extra is absent. setText then shows
            // nothing for a null title.
            if (intent.hasExtra("title")){
                title = intent.getStringExtra("title");
            }
            if (intent.hasExtra("link")){
                link = intent.getStringExtra("link");
            }
        }
    }

    @Override
    public void initListener() {
    }

}
