/*
 * Draws a row of round dots for a ViewPager. setViewPager rebuilds one dot per adapter page,
 * attaches its own page listener and marks the current page. From then on each page selection
 * recolours every dot. The dot count is fixed when setViewPager runs, so call it after the pager
 * has its adapter and again whenever the page count changes.
 */
package com.galmevex.core.view.slider;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * One dot per page of a ViewPager; the current page's dot is white, the others half-transparent grey.
 */
public class CircleIndicator extends LinearLayout {
    public static final int SELECTED_COLOR = 0xFFFFFFFF;
    public static final int NORMAL_COLOR = 0x80808080;

    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            select(position);
        }
    };

    public CircleIndicator(Context context) {
        super(context);
        init();
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewPager) {
        removeAllViews();
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        // Dots are 6 dp across. At density 2.0 that is 12 px, with 6 px margins on each side, so
        // neighbouring dots sit 12 px apart.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setLayoutParams(params);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            dot.setBackground(circle);
            addView(dot);
        }
        // Removing before adding keeps a single listener when setViewPager is called again on the
        // same pager.
        viewPager.removeOnPageChangeListener(pageListener);
        viewPager.addOnPageChangeListener(pageListener);
        select(viewPager.getCurrentItem());
    }

    /**
     * Recolours every child, so a position outside the dot range leaves all dots grey. The cast
     * holds because each dot's background is the GradientDrawable set in setViewPager.
     */
    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }
}
