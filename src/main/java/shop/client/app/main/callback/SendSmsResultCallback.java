package shop.client.app.main.callback;

import com.galmevex.app.main.activity.LoginActivity;

import common.http.JsonCallback;
import common.util.AppUtils;

/**
 * The answer to the send-SMS-code request, told to the user as a toast.
 */
public class SendSmsResultCallback extends JsonCallback {
    public LoginActivity activity;

    public SendSmsResultCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        AppUtils.showToast("验证码已发送");
    }

    @Override
    public void onFailure(int code, String msg) {
        AppUtils.showToast("验证码发送失败:" + msg);
    }
}
