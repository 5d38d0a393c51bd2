/*
 * Resolves the launcher activity from the manifest rather than naming it, starts it, and waits for
 * the home page's requests to land. It then switches tabs and checks which fragment is visible;
 * print dumps each screen's visible texts to stdout.
 */
package com.galmevex.app;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galmevex.app.main.activity.MainActivity;
import com.galmevex.app.main.fragment.HomeFragment;
import com.galmevex.core.CoreApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the app starts as Android starts it and prints what its screens show. */
public class StartTest extends AppTest {

    @Test
    public void startsHomeAndSwitchesToHot() throws Exception {
        // the Application of the manifest, then its launcher activity
        assertSame(RuntimeEnvironment.getApplication(), CoreApplication.instance);
        // Resolving ACTION_MAIN with CATEGORY_LAUNCHER in this package checks the manifest's
        // launcher entry; the cast below fails if that activity is not MainActivity.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(CoreApplication.instance.getPackageName());
        ResolveInfo info = CoreApplication.instance.getPackageManager().resolveActivity(launch, 0);
        Class<? extends Activity> start = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        MainActivity main = (MainActivity) Robolectric.buildActivity(start, launch).setup().get();

        HomeFragment home = main.homeFragment;
        // The home page counts as ready only when the ware row, the guess-like list and the saved
        // search hint have all arrived, since they come from separate requests.
        waitFor(() -> home.wareList != null && home.guessLikeList != null
                && home.searchBar.getText().toString().contains("夏季新款连衣裙"));
        System.out.println("== " + main.homeTab.getText() + " ==");
        print(main.getWindow().getDecorView());
        // The tab fragments are shown and hidden rather than replaced, so the other tab's fragment
        // stays attached and reports isHidden.
        assertTrue(home.isVisible() && main.hotFragment.isHidden());

        main.hotTab.performClick();
        waitFor(() -> main.hotFragment.wares != null);
        System.out.println("== " + main.hotTab.getText() + " ==");
        print(main.getWindow().getDecorView());
        assertTrue(main.hotFragment.isVisible() && home.isHidden());

        main.homeTab.performClick();
        // Going back to home has no answer to wait for; idling the main looper once lets the
        // fragment switch run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isVisible() && main.hotFragment.isHidden());
    }

    /** The texts of the visible TextViews, one per line. */
    static void print(View view) {
        // Only shown, non-empty TextViews print; views in a hidden fragment fail isShown, so each
        // dump holds just the visible tab's texts.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
