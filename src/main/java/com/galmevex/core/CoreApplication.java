package com.galmevex.core;

import android.app.Application;
import android.content.Context;

import com.bumptech.glide.request.RequestOptions;

/**
 * The application: keeps itself, its context and the screen width for code that has no context.
 */
public class CoreApplication extends Application {
    public static CoreApplication instance;
    public static Context appContext;
    public static int screenWidth;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
        screenWidth = getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * A new options object each call: callers change it.
     */
    public static RequestOptions getImageOptions() {
        return new RequestOptions();
    }
}
