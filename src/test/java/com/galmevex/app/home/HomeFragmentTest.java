/*
 * Each test starts MainActivity afresh, waits until every home request has answered, then taps
 * views and checks the Intent of the screen each tap starts. next pops the application's next
 * started activity, so taps and next calls pair up one to one; sid reads the item id from a detail
 * Intent's JSON extra.
 */
package com.galmevex.app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.galmevex.app.AppTest;
import com.galmevex.app.R;
import com.galmevex.app.main.activity.BannerListActivity;
import com.galmevex.app.main.activity.DetailActivity;
import com.galmevex.app.main.activity.JingxuanActivity;
import com.galmevex.app.main.activity.LocalHtmlActivity;
import com.galmevex.app.main.activity.MainActivity;
import com.galmevex.app.main.activity.SearchActivity;
import com.galmevex.app.main.activity.TypeActivity;
import com.galmevex.app.main.activity.TypeSectionActivity;
import com.galmevex.app.main.fragment.HomeFragment;
import com.galmevex.core.view.slider.LoopViewPager;

import common.util.AppUtils;
import common.widget.VerticalImageSpan;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Jobs 2-9: the home page, from the app's start, with the backend stand-in's data. */
public class HomeFragmentTest extends AppTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private HomeFragment home;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        home = main.homeFragment;
        // Start ends only when the ware row, the guess-like list, both banner lists and the search
        // hint have all arrived, since each comes from its own request.
        waitFor(() -> home.wareList != null && home.guessLikeList != null && home.iconBanners != null
                && home.topBanners != null && home.searchBar.getText().toString().endsWith("夏季新款连衣裙"));
    }

    /** The next screen the app started; checks its class. */
    static Intent next(Class<?> screen) {
        // getNextStartedActivity removes the Intent it returns, so the next call sees the
        // following one; if nothing started, the next line throws a NullPointerException.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String sid(Intent detail) {
        // The detail screen gets its item as JSON text in the extra "data"; the sid field names
        // the item.
        return JSON.parseObject(detail.getStringExtra("data")).getString("sid");
    }

    @Test
    public void searchBarShowsSavedHintAfterIconAndOpensSearch() {
        Spanned text = (Spanned) home.searchBar.getText();
        // The image span sits within the first six characters, ahead of the hint text.
        assertEquals(1, text.getSpans(0, 6, VerticalImageSpan.class).length);
        // The shown hint is also saved in SharedPreferences "config" under searchbar_hint.
        assertEquals("夏季新款连衣裙", main.getSharedPreferences("config", 0).getString("searchbar_hint", null));
        home.searchBar.performClick();
        next(SearchActivity.class);
    }

    @Test
    public void bannersAndIconBannersActByType() {
        LoopViewPager pager = home.bannerPager;
        assertEquals(home.topBanners.size(), pager.getAdapter().getCount());
        // The indicator has one child per banner, and the test data serves four.
        assertEquals(4, home.bannerIndicator.getChildCount());
        // auto-scroll: a page every 3 s, from the last back to the first
        for (int i = 1; i <= 4; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // With four pages, i % 4 traces 1, 2, 3, then 0 for the wrap-around.
            assertEquals(i % 4, pager.getCurrentItem());
        }
        // paused, then resumed: the auto-scroll goes on
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // After the loop the pager is back at 0, so one more 3-second tick after resume reaches
        // page 1.
        assertEquals(1, pager.getCurrentItem());

        // the stand-in serves btype 0..3 in order
        pager.setCurrentItem(0, false);
        pager.getChildAt(0).performClick();
        assertEquals(home.topBanners.get(0).getLinks(), next(LocalHtmlActivity.class).getStringExtra("link"));
        pager.setCurrentItem(1, false);
        pager.getChildAt(0).performClick();
        // A type 1 banner opens the detail screen for its item, which is sid 1005 in the test
        // data.
        assertEquals("1005", sid(next(DetailActivity.class)));
        pager.setCurrentItem(2, false);
        pager.getChildAt(0).performClick();
        Intent list = next(BannerListActivity.class);
        // A type 2 banner opens BannerListActivity with its section number and title.
        assertEquals(2, list.getIntExtra("section", 0));
        assertEquals("限时特卖", list.getStringExtra("title"));
        pager.setCurrentItem(3, false);
        pager.getChildAt(0).performClick();
        assertEquals(home.topBanners.get(3).getLinks(), next(LocalHtmlActivity.class).getStringExtra("link"));

        // pageViews index 2 holds the hot-items view, whose four items map to iconBanners 0 to 3.
        View hot = home.pageViews.get(2);
        hot.findViewById(R.id.hot_item_1).performClick();
        assertEquals("1009", sid(next(DetailActivity.class)));
        hot.findViewById(R.id.hot_item_2).performClick();
        assertEquals(3, next(BannerListActivity.class).getIntExtra("section", 0));
        // icon banner 3 is of btype 3 with no link: nothing opens
        hot.findViewById(R.id.hot_item_3).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // fewer than four icon banners: the fourth hot item does nothing
        home.iconBanners = home.iconBanners.subList(0, 3);
        hot.findViewById(R.id.hot_item_3).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void topItemsOpenCategoryOrSection() {
        // Item 0 is type 6, which is positive, so it opens TypeActivity with materiel_id 6; item 3
        // is type -1 and opens TypeSectionActivity without that extra.
        View top = home.pageViews.get(1);
        top.findViewById(R.id.top_item_0).performClick();
        Intent type = next(TypeActivity.class);
        assertEquals(6, type.getIntExtra("materiel_id", 0));
        assertEquals("9.9包邮", type.getStringExtra("materiel_name"));
        top.findViewById(R.id.top_item_3).performClick();
        Intent section = next(TypeSectionActivity.class);
        assertFalse(section.hasExtra("materiel_id"));
        assertEquals("全部分类", section.getStringExtra("materiel_name"));
    }

    @Test
    public void rankButtonsAndWareRowOpenTheirScreens() {
        View wares = home.pageViews.get(3);
        wares.findViewById(R.id.jing_btn).performClick();
        Intent jing = next(JingxuanActivity.class);
        assertEquals("精选推荐", jing.getStringExtra("title"));
        // Both rank buttons open JingxuanActivity, each passing its own sltype and background
        // resource.
        assertEquals(1505, jing.getIntExtra("sltype", 0));
        assertEquals(R.mipmap.ic_setting, jing.getIntExtra("bg", 0));
        wares.findViewById(R.id.ming_btn).performClick();
        Intent ming = next(JingxuanActivity.class);
        assertEquals("明星榜单", ming.getStringExtra("title"));
        assertEquals(1507, ming.getIntExtra("sltype", 0));
        assertEquals(R.mipmap.ic_share_link, ming.getIntExtra("bg", 0));

        // sltype -1: the wares of every sltype
        assertSame(home.wareList, home.horizontalAdapter.getData());
        // 14 is the number of wares the test backend returns across all sltypes.
        assertEquals(14, home.wareList.size());
        home.horizontalRecyclerView.getChildAt(1).performClick();
        ShadowActivity.IntentForResult detail = shadowOf(main).getNextStartedActivityForResult();
        // A ware-row tap starts the detail screen for a result, with request code 2019, so it is
        // read from the activity rather than through next.
        assertEquals(2019, detail.requestCode);
        assertEquals(home.wareList.get(1).getSid(), sid(detail.intent));
    }

    @Test
    public void guessLikeLoadsPagesOneToFourThenStops() {
        // Pages hold 50 wares each, so pages 1 to 4 give 50, 100, 150 and 200.
        assertEquals(50, home.guessLikeList.size());
        for (int n = 100; n <= 200; n += 50) {
            int size = n;
            scrollToEnd();
            waitFor(() -> home.guessLikeList.size() == size);
        }
        // Two more scrolls past page 4 must add nothing: pageNum stays 4 and the list stays at
        // 200.
        scrollToEnd();
        scrollToEnd();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, home.pageNum);
        assertEquals(200, home.guessLikeList.size());

        home.guessLikeRecyclerView.getChildAt(0).performClick();
        assertEquals(home.guessLikeList.get(0).getSid(), sid(next(DetailActivity.class)));

        // as at start, with load-more's bump made before page 1 is in: page 1 still sets the list
        home.guessLikeList = null;
        home.pageNum = 1;
        home.loadGuessLikeList();
        home.pageNum = 2;
        waitFor(() -> home.guessLikeList != null);
        // A list of exactly 50 shows that page 1's answer replaced the list instead of being
        // appended as page 2.
        assertEquals(50, home.guessLikeList.size());
    }

    private void scrollToEnd() {
        shadowOf(Looper.getMainLooper()).idle();
        // The large scroll reaches the list's end whatever its length, and reaching the end
        // triggers the next page's load.
        home.mRecyclerView.scrollBy(0, 1000000);
    }

    @Test
    public void refreshWaits3sMoveTopAndGuidesWork() {
        // the answers at start stamped the last refresh: a pull now ends at once, with no request
        home.mRefreshLayout.setRefreshing(true);
        home.onRefresh();
        assertFalse(home.mRefreshLayout.isRefreshing());
        // Moving the stamp back 3000 ms passes the 3-second gate, so this pull sends requests and
        // stays refreshing until they answer.
        home.lastRefreshTime -= 3000;
        home.mRefreshLayout.setRefreshing(true);
        home.onRefresh();
        assertTrue(home.mRefreshLayout.isRefreshing());
        waitFor(() -> !home.mRefreshLayout.isRefreshing());

        // A 600-pixel scroll is enough to show moveTop; tapping it scrolls back to the top and
        // hides it again.
        home.mRecyclerView.scrollBy(0, 600);
        assertEquals(View.VISIBLE, home.moveTop.getVisibility());
        home.moveTop.performClick();
        assertEquals(View.GONE, home.moveTop.getVisibility());

        // zqgl and sqgl open the earn-money and save-money guide pages in LocalHtmlActivity, each
        // with its own title.
        home.zqgl.performClick();
        Intent earn = next(LocalHtmlActivity.class);
        assertEquals("赚钱攻略", earn.getStringExtra("title"));
        assertEquals(AppUtils.getEarnMoneyUrl(), earn.getStringExtra("link"));
        home.sqgl.performClick();
        Intent save = next(LocalHtmlActivity.class);
        assertEquals("省钱攻略", save.getStringExtra("title"));
        assertEquals(AppUtils.getSaveMoneyUrl(), save.getStringExtra("link"));
    }
}
