package com.galmevex.app.main.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.ybq.android.spinkit.SpinKitView;

/**
 * Base of the fragments: inflates the layout, binds it, then initData, initView, initAdapter, initEvent.
 */
public abstract class BaseFragment extends Fragment {
    public int baseSize;
    public int screenWidth;
    public TextView emptyTextView;
    public SpinKitView loadingView;
    private Unbinder unbinder;

    /**
     * Shows the move-top button once the list is scrolled past its first item, hides it at the top.
     */
    public RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        baseSize = screenWidth / 8;
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        initView();
        initAdapter();
        initEvent();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public abstract int getLayoutId();

    public void initData() {
    }

    public void initView() {
    }

    public void initAdapter() {
    }

    public void initEvent() {
    }

    /**
     * HotFragment and HomePageFragment override this pair; HomeFragment overrides the pair it calls.
     */
    public void showMoveTop() {
        showTopButton();
    }

    public void hideMoveTop() {
        hideTopButton();
    }

    public void showTopButton() {
    }

    public void hideTopButton() {
    }

    /**
     * A blank strip at the end of a list, so the last item is not left under the move-top button.
     */
    public View getFooterView() {
        View footer = new View(getActivity());
        footer.setMinimumHeight(baseSize);
        return footer;
    }

    /**
     * 0 loading failed, 1 nothing to show, 2 loading.
     */
    public void setLoadState(int state) {
        loadingView.setVisibility(state == 2 ? View.VISIBLE : View.GONE);
        emptyTextView.setVisibility(state == 2 ? View.GONE : View.VISIBLE);
        if (state == 0) {
            emptyTextView.setText("加载失败");
        } else if (state == 1) {
            emptyTextView.setText("暂无数据");
        }
    }
}
