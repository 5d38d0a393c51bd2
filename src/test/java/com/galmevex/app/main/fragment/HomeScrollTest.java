package com.galmevex.app.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galmevex.app.AppTest;
import com.galmevex.app.main.activity.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The home list's own scrolling: load-more at the end of the list, the banner's auto-scroll. */
public class HomeScrollTest extends AppTest {

    private static HomeFragment startHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return main.homeFragment;
    }

    @Test
    public void scrollingToTheEndLoadsPagesTwoToFourOnly() {
        HomeFragment home = startHome();
        waitFor(() -> home.guessLikeList != null && home.wareList != null);
        assertEquals(1, home.pageNum);
        assertEquals(50, home.guessLikeList.size());
        for (int page = 2; page <= 4; page++) {
            int size = home.guessLikeList.size();
            home.mRecyclerView.scrollBy(0, 100000);
            waitFor(() -> home.guessLikeList.size() > size);
            assertEquals(page, home.pageNum);
        }
        // the end of page 4 asks no fifth page
        home.mRecyclerView.scrollBy(0, -500);
        home.mRecyclerView.scrollBy(0, 100000);
        assertEquals(4, home.pageNum);
        assertEquals(200, home.guessLikeList.size());
    }

    @Test
    public void bannerAutoScrollsAndWrapsToTheFirst() {
        HomeFragment home = startHome();
        waitFor(() -> home.bannerPager.getAdapter() != null);
        int pages = home.bannerPager.getAdapter().getCount();
        assertEquals(4, pages);
        assertEquals(pages, home.bannerIndicator.getChildCount());
        for (int i = 1; i <= pages; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(i % pages, home.bannerPager.getCurrentItem());
        }
    }
}
