/*
 * Checks how JsonCallback splits the backend's code/msg/data envelope, and how the RequestCallback
 * used by SignUtils.requestWares reports data, emptiness and failure. Both callbacks append a
 * string to got, and next waits for the oldest string and removes it, so answers are read in the
 * order they arrive.
 */
package com.galmevex.app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.galmevex.app.AppTest;
import com.galmevex.core.bean.WareBean;
import com.zhy.http.okhttp.OkHttpUtils;

import common.helper.SignUtils;
import common.http.JsonCallback;
import common.util.AppUtils;
import lib.core.base.net.RequestCallback;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class JsonCallbackTest extends AppTest {
    private final List<String> got = new ArrayList<>();

    private final JsonCallback json = new JsonCallback() {
        @Override
        public void onSuccess(String data) {
            got.add("ok " + data);
        }

        @Override
        public void onFailure(int code, String msg) {
            got.add(code + " " + msg);
        }
    };

    private final RequestCallback list = new RequestCallback() {
        @Override
        public void onSuccess(String result) {
            got.add(result);
        }

        @Override
        public void onFailure(Exception e) {
            got.add("failed");
        }

        @Override
        public void onEmpty() {
            got.add("empty");
        }
    };

    private String next() {
        waitFor(() -> !got.isEmpty());
        return got.remove(0);
    }

    /**
     * token must pass BackendServer's login check: MD5 over vscode, cid, imei, imsi, phone and
     * code in that order, followed by today's date. The array at the call site lists the same
     * values in the same order.
     */
    private void login(String phone, String token) {
        OkHttpUtils.post().url("https://api.service.example/api/v2/app/user/login")
                .addParams("phone", phone).addParams("dtype", "1").addParams("code", "x").addParams("token", token)
                .addParams("vscode", "1").addParams("cid", "c").addParams("imei", "").addParams("imsi", "")
                .build().execute(json);
    }

    @Test
    public void envelopeGoesToSuccessFailureOrError() throws Exception {
        OkHttpUtils.post().url("https://api.backend.example/app/api/v1/shops/searchTag").build().execute(json);
        String hint = next();
        // A success hands JsonCallback the data field alone. For searchTag that is a plain
        // non-empty string, so no brace from the envelope may appear.
        assertTrue(hint, hint.startsWith("ok ") && hint.length() > 3 && !hint.contains("{"));

        login("13900000000", SignUtils.sign(new String[] { "1", "c", "", "", "13900000000", "x", AppUtils.formatDate("yyyy-MM-dd") }));
        assertEquals("-1 此用户不存在,请注册后重试", next());
        login("13800000000", "bad");
        String refused = next();
        // The token "bad" fails the signature check, which answers code -3. So the answer neither
        // succeeds nor carries the unknown-user code -1.
        assertTrue(refused, !refused.startsWith("ok") && !refused.startsWith("-1 "));

        // Non-2xx answer, then a closed port: onError, by default onFailure(-1, ..).
        OkHttpUtils.post().url("https://api.backend.example/no/such/path").build().execute(json);
        assertTrue(next().startsWith("-1 "));
        String backend = System.getProperty("backend.url");
        int port;
        // Binding port 0 picks a free port. Closing the socket at once leaves that port with no
        // listener, so connections to it are refused.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        try {
            System.setProperty("backend.url", "http://127.0.0.1:" + port);
            OkHttpUtils.post().url("https://api.backend.example/app/api/v1/shops/searchTag").build().execute(json);
            assertTrue(next().startsWith("-1 "));
            SignUtils.requestWares(15, 1505, 0, 0, 1, 50, list);
            assertEquals("failed", next());
        } finally {
            System.setProperty("backend.url", backend);
        }
    }

    @Test
    public void listCallbackTellsDataFromEmpty() {
        SignUtils.requestWares(15, 1505, 0, 0, 1, 3, list);
        assertEquals(3, JSON.parseArray(next(), WareBean.class).size());
        // The two calls differ only in the fifth argument, 1 then 9. The later one gets no rows,
        // which the callback reports through onEmpty rather than as an empty list.
        SignUtils.requestWares(15, 1505, 0, 0, 9, 3, list);
        assertEquals("empty", next());
    }
}
