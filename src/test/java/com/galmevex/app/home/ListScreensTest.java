/*
 * Drives the ware-list screens under Robolectric and checks what they do with the backend's
 * answers: JingxuanActivity, HotFragment and HomePageFragment inside MainActivity, and
 * LocalHtmlActivity. Static helpers build each screen, tap views while idling the main looper, and
 * check the move-top button's layout. Each test waits for a list load, checks item counts and
 * sltypes, taps a row and compares its sid with the one read back from the started DetailActivity.
 * The failed-state test points the backend.url property at an unreachable address and restores it
 * in a finally block, so later tests reach the backend again.
 */
package com.galmevex.app.home;

import static com.galmevex.app.home.HomeFragmentTest.next;
import static com.galmevex.app.home.HomeFragmentTest.sid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.galmevex.app.AppTest;
import com.galmevex.app.R;
import com.galmevex.app.main.activity.DetailActivity;
import com.galmevex.app.main.activity.JingxuanActivity;
import com.galmevex.app.main.activity.LocalHtmlActivity;
import com.galmevex.app.main.activity.MainActivity;
import com.galmevex.app.main.fragment.HomeFragment;
import com.galmevex.app.main.fragment.HomePageFragment;
import com.galmevex.app.main.fragment.HotFragment;
import com.galmevex.core.bean.WareBean;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Jobs 10-13: JingxuanActivity, HotFragment, HomePageFragment, LocalHtmlActivity. */
public class ListScreensTest extends AppTest {

    /**
     * Wraps the extras in an explicit intent for the screen class. Robolectric's setup then takes
     * the activity through create, start and resume before returning it, so its views are bound
     * and its first load has begun.
     */
    static <T extends Activity> T start(Class<T> screen, Intent extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static JingxuanActivity jingxuan(int sltype) {
        return start(JingxuanActivity.class, new Intent().putExtra("title", "明星榜单").putExtra("sltype", sltype)
                .putExtra("bg", R.mipmap.ic_share_link));
    }

    /** Adds a HomePageFragment of this sltype as a child of the app's HomeFragment. */
    static HomePageFragment homePage(HomeFragment home, int sltype) {
        HomePageFragment page = new HomePageFragment();
        Bundle args = new Bundle();
        args.putInt("sltype", sltype);
        page.setArguments(args);
        // commitNow attaches the page to the HomeFragment's main_list_layout synchronously, so its
        // views exist and its load has started by the time the page is returned.
        home.getChildFragmentManager().beginTransaction().add(R.id.main_list_layout, page).commitNow();
        return page;
    }

    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** A click on a ButterKnife-bound view; idling lets its debouncing listener take the next click. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The move-top button and its right margin fit in the screen's width. */
    static void assertOnScreen(View moveTop, int screenWidth) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) moveTop.getLayoutParams();
        assertTrue(params.width + params.rightMargin < screenWidth);
    }

    @Test
    public void jingxuanListsItsSltypeOpensDetailAndGoesBack() {
        JingxuanActivity jx = jingxuan(1507);
        // wares stays null until the answer arrives. The assertions below expect three rows, all
        // of sltype 1507.
        waitFor(() -> jx.wares != null);
        assertEquals(3, jx.adapter.getData().size());
        for (WareBean ware : jx.wares) {
            assertEquals(1507, ware.getSltype());
        }
        // Clearing the recorded analytics events first means the contains checks below can only
        // match events sent by this tap.
        MobclickAgent.events.clear();
        jx.mRecyclerView.getChildAt(0).performClick();
        assertEquals(jx.wares.get(0).getSid(), sid(next(DetailActivity.class)));
        assertTrue(MobclickAgent.events.contains("event_2:" + jx.wares.get(0).getSid()));
        assertTrue(MobclickAgent.events.contains("click:30"));

        // showMoveTop makes the button visible so the click can be seen hiding it again. click
        // idles the looper, so the debounced listener also accepts the later tap on mBack.
        jx.showMoveTop();
        click(jx.moveTop);
        assertEquals(View.GONE, jx.moveTop.getVisibility());
        click(jx.mBack);
        assertTrue(jx.isFinishing());
    }

    @Test
    public void listsShowEmptyAndFailedStates() {
        JingxuanActivity none = jingxuan(1509);
        // No ware comes back for sltype 1509. Once the empty text shows, the loading view must
        // already be hidden.
        waitFor(() -> "暂无数据".equals(none.emptyText.getText().toString()));
        assertEquals(View.GONE, none.loadingView.getVisibility());

        String backend = System.getProperty("backend.url");
        // Port 1 on the loopback address is expected to refuse connections, so each screen's
        // request fails and its empty view shows the failure text.
        System.setProperty("backend.url", "http://127.0.0.1:1");
        try {
            JingxuanActivity failed = jingxuan(1505);
            waitFor(() -> "加载失败".equals(failed.emptyText.getText().toString()));
            MainActivity main = main();
            HomePageFragment page = homePage(main.homeFragment, 1505);
            waitFor(() -> "加载失败".equals(page.emptyTextView.getText().toString()));
            HotFragment hot = main.hotFragment;
            waitFor(() -> "加载失败".equals(hot.emptyTextView.getText().toString()));
        } finally {
            System.setProperty("backend.url", backend);
        }
    }

    @Test
    public void hotListsItsWaresOpensDetailAndMovesTop() {
        MainActivity main = main();
        // Tapping the hot tab shows the HotFragment. Its load then fills wares with four items of
        // sltype 1506.
        main.hotTab.performClick();
        HotFragment hot = main.hotFragment;
        waitFor(() -> hot.wares != null);
        assertEquals(4, hot.adapter.getData().size());
        for (WareBean ware : hot.wares) {
            assertEquals(1506, ware.getSltype());
        }
        // The fourth row is tapped, so the check covers an index other than the first.
        hot.mRecyclerView.getChildAt(3).performClick();
        assertEquals(hot.wares.get(3).getSid(), sid(next(DetailActivity.class)));
        assertOnScreen(hot.moveTop, hot.screenWidth);
        hot.showMoveTop();
        click(hot.moveTop);
        assertEquals(View.GONE, hot.moveTop.getVisibility());
    }

    @Test
    public void homePageListsItsSltypeAndEndsParentRefresh() {
        HomeFragment home = main().homeFragment;
        // the answers at start end a refresh too: wait for them first
        waitFor(() -> home.wareList != null && home.topBanners != null);
        // The page's own load must turn this indicator off, which shows that the child ends its
        // parent's refresh.
        home.mRefreshLayout.setRefreshing(true);
        HomePageFragment page = homePage(home, 1507);
        waitFor(() -> page.wares != null);
        assertFalse(home.mRefreshLayout.isRefreshing());
        assertEquals(3, page.adapter.getData().size());
        page.mRecyclerView.getChildAt(2).performClick();
        assertEquals(page.wares.get(2).getSid(), sid(next(DetailActivity.class)));
        assertOnScreen(page.moveTop, page.screenWidth);
        page.showMoveTop();
        click(page.moveTop);
        assertEquals(View.GONE, page.moveTop.getVisibility());
        // a tap on a row whose ware is null does nothing
        page.wares.set(2, null);
        page.onItemChildClick(page.adapter, null, 2);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void localHtmlLoadsLinkUnderTitleAndGoesBack() {
        String link = "https://api.backend.example/app/h5/earn_money.html";
        LocalHtmlActivity html = start(LocalHtmlActivity.class, new Intent().putExtra("title", "赚钱攻略").putExtra("link", link));
        assertEquals("赚钱攻略", html.mTitle.getText().toString());
        assertEquals(link, shadowOf(html.mWebView).getLastLoadedUrl());
        click(html.mBack);
        assertTrue(html.isFinishing());

        LocalHtmlActivity blank = start(LocalHtmlActivity.class, new Intent().putExtra("title", "空白"));
        // Without a link extra nothing is loaded, so the shadow's last loaded URL stays null.
        assertNull(shadowOf(blank.mWebView).getLastLoadedUrl());
    }
}
