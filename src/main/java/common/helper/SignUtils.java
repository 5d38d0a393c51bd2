package common.helper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galmevex.core.CoreApplication;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;

import common.http.JsonCallback;
import common.util.AppUtils;
import lib.core.base.net.RequestCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Signed requests, analytics reports and small screen helpers.
 */
public class SignUtils {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    /**
     * Wares of one sltype (any below 0 = all), page pageNum (1-based) of pageSize. The token signs
     * ptype, sltype, para, sort, utype, utoken and today's date, in that order.
     */
    public static void requestWares(int ptype, int sltype, int sort, int utype, int pageNum, int pageSize, RequestCallback cb) {
        String para = AppUtils.getPara(CoreApplication.appContext);
        String utoken = AppUtils.getUserToken();
        String token = sign(new String[] { ptype + "", sltype + "", para, sort + "", utype + "", utoken, AppUtils.formatDate("yyyy-MM-dd") });
        OkHttpUtils.post()
                .url("https://api.backend.example/app/api/v2/shops/wares")
                .addParams("pageNum", pageNum + "")
                .addParams("pageSize", pageSize + "")
                .addParams("ptype", ptype + "")
                .addParams("sltype", sltype + "")
                .addParams("para", para)
                .addParams("sort", sort + "")
                .addParams("utype", utype + "")
                .addParams("token", token)
                .addParams("utoken", utoken)
                .build()
                .execute(cb);
    }

    /** The home page's top banners. */
    public static void requestBanners(JsonCallback cb) {
        OkHttpUtils.post()
                .url("https://api.backend.example/app/api/v1/activitys/banners")
                .addParams("rid", AppUtils.getRid())
                .build()
                .execute(cb);
    }

    /** The MD5 digest of the values joined in order. */
    public static String sign(String[] values) {
        StringBuilder sb = new StringBuilder();
        for (String value : values) {
            sb.append(value);
        }
        return AppUtils.digest(sb.toString());
    }

    /** Kept in SharedPreferences "config". */
    public static void saveString(Context context, String key, String value) {
        context.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static void reportEvent(int type, String value) {
        MobclickAgent.onEvent(CoreApplication.appContext, "event_" + type, value);
    }

    public static void reportClick(Context context, int type) {
        MobclickAgent.onEvent(context, "click", type + "");
    }

    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).apply(CoreApplication.getImageOptions()).into(view);
    }

    /** Content is laid out under a transparent status bar. */
    public static void setupStatusBar(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** light: dark status bar icons, for a light background. */
    public static void setStatusBarLightMode(Activity activity, boolean light) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    /** Asks the backend to send a login code to phone. The token signs phone, id and today's date. */
    public static void sendSmsCode(String phone, String id, JsonCallback cb) {
        String token = sign(new String[] { phone, id, AppUtils.formatDate("yyyy-MM-dd") });
        OkHttpUtils.post()
                .url("https://api.service.example/api/v2/app/user/smscode")
                .addParams("phone", phone)
                .addParams("id", id)
                .addParams("token", token)
                .build()
                .execute(cb);
    }
}
