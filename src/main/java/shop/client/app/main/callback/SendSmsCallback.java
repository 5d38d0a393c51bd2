package shop.client.app.main.callback;

import com.galmevex.app.main.activity.LoginActivity;

import io.reactivex.functions.Consumer;

/**
 * Shows the SMS countdown on the send button: seconds left while it runs (button disabled),
 * "重新获取" at 0 (button enabled again).
 */
public class SendSmsCallback implements Consumer<Long> {
    public LoginActivity activity;

    public SendSmsCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Long left) {
        if (left > 0)
            activity.setSendSmsState(false, left + "s");
        else
            activity.setSendSmsState(true, "重新获取");
    }
}
