package com.galmevex.core.view.slider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose auto-scroll moves one page every few seconds and, while looping, goes from the last
 * page back to the first. Pages are the adapter's own, so getCurrentItem() is the real index.
 */
public class LoopViewPager extends ViewPager {
    public static final long AUTO_SCROLL_DELAY = 3000L;

    public boolean boundaryLooping = true;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable autoScroll = new Runnable() {
        @Override
        public void run() {
            int count = getAdapter() == null ? 0 : getAdapter().getCount();
            int next = getCurrentItem() + 1;
            if (next >= count) {
                if (!boundaryLooping || count == 0) {
                    return;
                }
                next = 0;
            }
            // Back to the first page at once, rather than sliding past every page.
            setCurrentItem(next, next != 0);
            handler.postDelayed(this, AUTO_SCROLL_DELAY);
        }
    };

    public LoopViewPager(Context context) {
        super(context);
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Does nothing: no fake boundary pages are made, so there is nothing to cache. */
    public void setBoundaryCaching(boolean caching) {
    }

    public void setBoundaryLooping(boolean looping) {
        this.boundaryLooping = looping;
    }

    public void startAutoScroll() {
        handler.removeCallbacks(autoScroll);
        handler.postDelayed(autoScroll, AUTO_SCROLL_DELAY);
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(autoScroll);
    }
}
