package shop.client.app.main.callback;

import com.galmevex.app.main.activity.LuckyRotaryActivity;

/**
 * Told by the lucky wheel when it has come to rest; passes it on to the activity.
 */
public class RotaryGameListener {
    public LuckyRotaryActivity activity;

    public RotaryGameListener(LuckyRotaryActivity activity) {
        this.activity = activity;
    }

    public void onRotaryEnd() {
        activity.onRotaryStopped();
    }
}
