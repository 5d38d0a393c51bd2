// Stand-in for okhttputils (com.zhy.http.okhttp), not served: collects url and form params of a POST.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;

public class PostFormBuilder {
    private String url;
    private final FormBody.Builder form = new FormBody.Builder();

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder addParams(String key, String value) {
        form.add(key, value);
        return this;
    }

    /** The system property backend.url, when set, replaces scheme, host and port of the url. */
    public RequestCall build() {
        HttpUrl target = HttpUrl.get(url);
        String backend = System.getProperty("backend.url");
        if (backend != null && !backend.isEmpty()) {
            HttpUrl base = HttpUrl.get(backend);
            target = target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        }
        return new RequestCall(new Request.Builder().url(target).post(form.build()).build());
    }
}
