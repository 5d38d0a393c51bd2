// Stand-in for okhttputils (com.zhy.http.okhttp), not served by the registry: form POSTs handed on
// to OkHttp 4, answers delivered on the main looper. Only the members the app calls.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

public class OkHttpUtils {
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }
}
