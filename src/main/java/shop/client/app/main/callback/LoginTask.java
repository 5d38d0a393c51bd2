package shop.client.app.main.callback;

import com.galmevex.app.main.activity.LoginActivity;

/**
 * Works out the user's city off the main thread, then logs in on the main thread.
 */
public class LoginTask implements Runnable {
    public LoginActivity activity;
    public String phone;
    public int dtype;
    public String code;

    public LoginTask(LoginActivity activity, String phone, int dtype, String code) {
        this.activity = activity;
        this.phone = phone;
        this.dtype = dtype;
        this.code = code;
    }

    @Override
    public void run() {
        // No location service here, so the city is sent empty.
        String city = "";
        activity.runOnUiThread(() -> activity.doLogin(phone, dtype, city, code));
    }
}
