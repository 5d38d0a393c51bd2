package com.galmevex.app.main.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.github.ybq.android.spinkit.SpinKitView;
import com.trello.rxlifecycle3.components.RxActivity;

/**
 * Base of every screen: sizes, then the layout and its bindings, then the subclass's steps in a fixed order.
 */
public abstract class BaseActivity extends RxActivity {
    public int unitSize;
    public int screenWidth;
    public int screenHeight;
    public TextView emptyText;
    public SpinKitView loadingView;

    /**
     * Shows the move-top button once the list is scrolled past its first item, hides it at the top.
     */
    public RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            View first = recyclerView.getChildAt(0);
            if (first != null && recyclerView.getChildAdapterPosition(first) > 0) {
                showMoveTop();
            } else {
                hideMoveTop();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        unitSize = screenWidth / 8;
        getIntentData();
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initStatusBar();
        initPresenter();
        initView();
        initData();
        initListener();
    }

    public abstract int getLayoutId();

    public void getIntentData() {
    }

    public void initStatusBar() {
    }

    public void initPresenter() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void showMoveTop() {
    }

    public void hideMoveTop() {
    }

    /**
     * A blank strip at the end of a list, so the last item is not left under the move-top button.
     */
    public View getFooterView() {
        View footer = new View(this);
        footer.setMinimumHeight(unitSize);
        return footer;
    }

    /**
     * 0 loading failed, 1 nothing to show, 2 loading.
     */
    public void showEmptyState(int state) {
        loadingView.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        emptyText.setVisibility(state == 2 ? View.GONE : View.VISIBLE);
        if (state == 0) {
            emptyText.setText("加载失败");
        } else if (state == 1) {
            emptyText.setText("暂无数据");
        }
    }
}
