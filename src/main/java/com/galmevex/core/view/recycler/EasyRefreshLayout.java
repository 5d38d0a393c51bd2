/*
 * Adds load more to SwipeRefreshLayout. After inflation it hooks a scroll listener onto each
 * direct RecyclerView child, and that listener calls onLoadMore when a downward scroll reaches the
 * end. The loadingMore flag blocks repeat calls until finishLoadMore clears it. Pull to refresh
 * goes to the superclass through setOnRefreshListener and is ended by finishRefresh.
 */
package com.galmevex.core.view.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import common.widget.LoadMoreModel;

/**
 * Pull to refresh (SwipeRefreshLayout) plus load more: its RecyclerView child scrolled down to its end
 * calls onLoadMore once, until finishLoadMore(). The RecyclerView must be a direct child.
 */
public class EasyRefreshLayout extends SwipeRefreshLayout {
    private OnRefreshListener listener;
    /**
     * Load more fires only while the model is COMMON_MODEL. Any other model turns it off.
     */
    private LoadMoreModel loadMoreModel = LoadMoreModel.COMMON_MODEL;
    private boolean loadingMore;

    public EasyRefreshLayout(Context context) {
        super(context);
    }

    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only direct children are scanned, and only once after inflation, so a RecyclerView added
        // later or nested deeper gets no end listener.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(endListener);
            }
        }
    }

    private final RecyclerView.OnScrollListener endListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // Only a scroll downwards counts: a layout pass reports dy 0 even when the list is short.
            if (dy > 0 && !recyclerView.canScrollVertically(1) && loadMoreModel == LoadMoreModel.COMMON_MODEL
                    && !loadingMore && listener != null) {
                loadingMore = true;
                listener.onLoadMore();
            }
        }
    };

    public void setEnablePullToRefresh(boolean enable) {
        // This toggles the whole layout, which turns the pull gesture on or off.
        setEnabled(enable);
    }

    public void setLoadMoreModel(LoadMoreModel model) {
        this.loadMoreModel = model;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
        // listener must not be null, because the method reference listener::onRefresh needs an
        // object. The superclass receives only onRefresh.
        super.setOnRefreshListener(listener::onRefresh);
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishLoadMore() {
        // Call this when loading finishes, whether it succeeded or failed. Until then no further
        // onLoadMore fires, even if the list keeps being scrolled at its end.
        loadingMore = false;
    }

    public interface OnRefreshListener {
        void onRefresh();

        void onLoadMore();
    }
}
