// Stand-in for the app's backend (api.backend.example, api.service.example), which can't be had:
// a small HTTP server on 127.0.0.1 answering the paths the app posts to, from the data file
// backend/data.json on the class path. Lists are filtered by sltype and paged by pageNum/pageSize,
// signed requests are checked by recomputing their token, logins are checked against the users.
// The SMS gateway is not rebuilt: a sent code is kept per phone and printed.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class BackendServer {
    private final JSONObject data;
    private final JSONArray guessLike = new JSONArray();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Random random = new Random();
    private HttpServer server;

    /** Starts the server on 127.0.0.1:port (0 picks a free port). */
    public static BackendServer start(int port) throws Exception {
        BackendServer backend = new BackendServer();
        backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        backend.server.createContext("/", backend::handle);
        backend.server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        }));
        backend.server.start();
        return backend;
    }

    BackendServer() throws Exception {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/data.json")) {
            data = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        // The guess-like items are made from a few templates, numbered in turn.
        JSONObject like = data.getJSONObject("guessLike");
        JSONArray templates = like.getJSONArray("templates");
        for (int i = 0; i < like.getIntValue("count"); i++) {
            JSONObject item = (JSONObject) templates.getJSONObject(i % templates.size()).clone();
            item.put("sid", "g" + (i + 1));
            item.put("title", item.getString("title") + " " + (i + 1));
            guessLike.add(item);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The last SMS code made for this phone, null if none. */
    public String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    private void handle(HttpExchange ex) {
        try {
            Map<String, String> p = params(ex);
            Object reply;
            switch (ex.getRequestURI().getPath()) {
                case "/app/api/v1/shops/searchTag":
                    reply = ok(data.getString("searchHint"));
                    break;
                case "/app/api/v1/activitys/banners":
                    reply = ok(data.getJSONArray("topBanners"));
                    break;
                case "/app/api/v1/activitys/banners2":
                    reply = ok(data.getJSONArray("iconBanners"));
                    break;
                case "/app/api/v2/shops/wares":
                    reply = signed(p, "ptype", "sltype", "para", "sort", "utype", "utoken")
                            ? ok(page(filter(data.getJSONArray("wares"), p.get("sltype")), p)) : badToken();
                    break;
                case "/app/api/v2/helps/like2":
                    reply = signed(p, "ptype", "para", "sort", "utype", "utoken")
                            ? ok(page(guessLike, p)) : badToken();
                    break;
                case "/api/v2/app/user/smscode":
                    reply = signed(p, "phone", "id") ? sendSms(p.get("phone")) : badToken();
                    break;
                case "/api/v2/app/user/login":
                    reply = signed(p, "vscode", "cid", "imei", "imsi", "phone", "code") ? login(p) : badToken();
                    break;
                default:
                    ex.sendResponseHeaders(404, -1);
                    return;
            }
            byte[] body = JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    /** Form body and query parameters. */
    private static Map<String, String> params(HttpExchange ex) throws Exception {
        Map<String, String> map = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : (body + "&" + (query == null ? "" : query)).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    /** The token must be the MD5 of the named values in this order followed by today's date. */
    private static boolean signed(Map<String, String> p, String... keys) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            sb.append(p.get(key));
        }
        sb.append(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        return md5(sb.toString()).equals(p.get("token"));
    }

    private static JSONArray filter(JSONArray list, String sltype) {
        int type = Integer.parseInt(sltype);
        JSONArray out = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            if (type < 0 || list.getJSONObject(i).getIntValue("sltype") == type) {
                out.add(list.get(i));
            }
        }
        return out;
    }

    /** pageNum is 1-based. */
    private static JSONArray page(JSONArray list, Map<String, String> p) {
        int size = Integer.parseInt(p.get("pageSize"));
        int from = (Integer.parseInt(p.get("pageNum")) - 1) * size;
        return new JSONArray(list.subList(Math.min(from, list.size()), Math.min(from + size, list.size())));
    }

    private Object sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("backend: SMS code for " + phone + ": " + code);
        return ok(null);
    }

    /** dtype 1: code = md5(reverse(md5(password))); dtype 0: the last SMS code sent to the phone. */
    private Object login(Map<String, String> p) throws Exception {
        JSONArray users = data.getJSONArray("users");
        for (int i = 0; i < users.size(); i++) {
            JSONObject user = users.getJSONObject(i);
            if (!user.getString("phone").equals(p.get("phone"))) {
                continue;
            }
            String expected = "1".equals(p.get("dtype"))
                    ? md5(new StringBuilder(md5(user.getString("password"))).reverse().toString())
                    : smsCodes.get(user.getString("phone"));
            if (expected == null || !expected.equals(p.get("code"))) {
                return fail(-2, "1".equals(p.get("dtype")) ? "密码错误" : "验证码错误");
            }
            JSONObject out = new JSONObject();
            out.put("phone", user.getString("phone"));
            out.put("utoken", user.getString("utoken"));
            return ok(out);
        }
        return fail(-1, "此用户不存在,请注册后重试");
    }

    private static JSONObject badToken() {
        return fail(-3, "token error");
    }

    private static JSONObject ok(Object value) {
        JSONObject o = fail(0, "ok");
        o.put("data", value);
        return o;
    }

    private static JSONObject fail(int code, String msg) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        return o;
    }

    private static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
