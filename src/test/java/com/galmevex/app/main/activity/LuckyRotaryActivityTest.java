/*
 * Checks LuckyRotaryActivity's wheel: one tap starts a spin, and a second tap during the spin only
 * shows a toast. After the wheel stops, the activity's listener must be told and the resting angle
 * must match the chosen prize. Time is moved with the main looper's idleFor. The activity's own
 * listener is wrapped rather than replaced, so the end still reaches it. The test also checks the
 * record and back buttons and the text of LuckyRotaryKefuActivity.
 */
package com.galmevex.app.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmevex.app.AppTest;
import com.galmevex.app.R;
import com.galmevex.core.view.rotary.LuckyRotaryView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import shop.client.app.main.callback.RotaryGameListener;

public class LuckyRotaryActivityTest extends AppTest {
    LuckyRotaryActivity activity = Robolectric.buildActivity(LuckyRotaryActivity.class).setup().get();
    boolean told;

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void spinStopsOnPrizeAndTellsActivity() {
        LuckyRotaryView wheel = activity.mRotaryView;
        click(activity.mBtn);
        assertTrue(wheel.isRotating());
        click(activity.mBtn);
        assertEquals("请稍等,正在抽奖", ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // stopRotate has run and the activity's listener is set; still slowing down
        assertTrue(wheel.isRotating());
        RotaryGameListener own = wheel.gameListener;
        assertSame(activity, own.activity);
        // The wrapper records that the end was reported and forwards to the original listener, so
        // the activity still handles it.
        wheel.setGameListener(new RotaryGameListener(activity) {
            @Override
            public void onRotaryEnd() {
                told = true;
                own.onRotaryEnd();
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(wheel.isRotating());
        assertTrue(told);
        // sector i rests under the top pointer at rotation 360 - 45 * i
        assertEquals(activity.prizeIdx, Math.round((360 - wheel.getRotation()) % 360 / 45));
    }

    @Test
    public void recordBackAndOtherScreens() {
        click(activity.mRecord);
        assertEquals(LuckyRotaryRecordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.mBack);
        assertTrue(activity.isFinishing());

        LuckyRotaryKefuActivity kefu = Robolectric.buildActivity(LuckyRotaryKefuActivity.class).setup().get();
        // The content view's first child is the layout root, and its first child is the TextView
        // holding the text.
        ViewGroup root = (ViewGroup) ((ViewGroup) kefu.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(kefu.getString(R.string.lucky_kefu_text), ((TextView) root.getChildAt(0)).getText().toString());
    }
}
