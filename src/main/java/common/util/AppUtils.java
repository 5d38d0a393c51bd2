package common.util;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.galmevex.app.main.activity.LocalHtmlActivity;
import com.galmevex.core.CoreApplication;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import shop.client.app.main.callback.SendSmsCallback;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Device and user values, dates, digests and page helpers.
 */
public class AppUtils {

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The app's parameter in signed requests: its package name. */
    public static String getPara(Context context) {
        return context.getPackageName();
    }

    /** The region id of banner requests. */
    public static String getRid() {
        return "0";
    }

    /** The saved user's utoken (SharedPreferences "user", key "bean"), "" when none. */
    public static String getUserToken() {
        String json = CoreApplication.appContext.getSharedPreferences("user", Context.MODE_PRIVATE).getString("bean", "");
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        String utoken = JSON.parseObject(json).getString("utoken");
        return utoken == null ? "" : utoken;
    }

    public static String formatDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /** Opens page (a web-page screen) with extras "title" and "link"; the last argument changes nothing here. */
    public static void startWebPage(Context context, Class<?> page, String title, String link, boolean extra) {
        Intent intent = new Intent(context, page);
        intent.putExtra("title", title);
        intent.putExtra("link", link);
        context.startActivity(intent);
    }

    public static String getEarnMoneyUrl() {
        return "https://api.backend.example/app/h5/earn_money.html";
    }

    public static String getSaveMoneyUrl() {
        return "https://api.backend.example/app/h5/save_money.html";
    }

    /** Shows link in the app's web-page screen. */
    public static void openLink(Context context, String link) {
        Intent intent = new Intent(context, LocalHtmlActivity.class);
        intent.putExtra("link", link);
        context.startActivity(intent);
    }

    /** MD5, lower-case hex. */
    public static String digest(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Ticks count, count - 1, .. 0, one a second, each handed to cb on the main thread. */
    public static Observable<Long> countdown(int count, SendSmsCallback cb) {
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count + 1)
                .map(tick -> count - tick)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(cb);
    }

    public static void showToast(String msg) {
        Toast.makeText(CoreApplication.appContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static String getChannel() {
        return "official";
    }

    /** No telephony permission: the device's ANDROID_ID stands for it. */
    public static String getImei(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getImsi(Context context) {
        return "";
    }
}
