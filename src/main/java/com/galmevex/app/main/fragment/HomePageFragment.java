/*
 * Shows one product list page inside a parent HomeFragment: it reads a source type from its
 * arguments, requests the wares with SignUtils.requestWares, and fills a LinearAdapter from the
 * JSON result. Every request outcome sets a load state on the empty view and then tells the parent
 * to finish its pull-to-refresh. initView must run before initAdapter, because the adapter takes
 * emptyView, which initView inflates. Tapping an item opens DetailActivity with the ware
 * serialized as JSON and reports the click.
 */
package com.galmevex.app.main.fragment;

import common.helper.SignUtils;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galmevex.app.R;
import com.galmevex.app.main.activity.DetailActivity;
import com.galmevex.app.main.adapter.LinearAdapter;
import com.galmevex.core.bean.WareBean;
import com.galmevex.core.view.adsorbent.ChildRecyclerView;

import lib.core.base.net.RequestCallback;

import java.util.List;

/**
 * 主页面的fragment
 */
public class HomePageFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * Stays 0 when the fragment has no arguments; it is 1505 when arguments exist but lack
     * "sltype".
     */
    public int sourceType;
    public List<WareBean> wares;
    /**
     * page and pageSize are never changed here, so the page is loaded in a single request of up to
     * 500 items.
     */
    public int page = 1;
    public int pageSize = 500;
    @BindView(R.id.page_recycler_view)
    public ChildRecyclerView mRecyclerView;
    public LinearAdapter adapter;
    public View emptyView;
    @BindView(R.id.page_move_top)
    public ImageView moveTop;

    /**
     * Requires that the parent fragment is a HomeFragment; the cast and finishRefresh call depend
     * on it.
     */
    public static void refreshParentFragment(HomePageFragment fragment) {
        HomeFragment homeFragment = (HomeFragment) fragment.getParentFragment();
        homeFragment.finishRefresh();
    }

    /**
     * 列表内的产品点击事件
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes wares directly; this works because setNewData(wares) makes the adapter
        // show that same list.
        if (null != wares && wares.size() > 0) {
            WareBean bean = wares.get(position);
            if (bean != null) {
                //开启详情页面
                Intent intent = new Intent(getContext(), DetailActivity.class);
                intent.putExtra("data", JSON.toJSONString(bean));
                startActivity(intent);
                //同时进行统计
                SignUtils.reportEvent(2, bean.getSid());
                SignUtils.reportClick(getContext(), 30);
            }
        }
    }

    /**
     * Runs request code 15 for the given source type. Each of the three callbacks ends by
     * notifying the parent fragment, so its refresh indicator stops whether the request succeeded
     * or not.
     */
    public void loadData(int sourcetype) {
        SignUtils.requestWares(15, sourcetype, 0, 0, page, pageSize, new RequestCallback() {
            @Override
            public void onSuccess(String result) {
                // A null or empty result string skips parsing, so wares keeps whatever list it
                // held before and that list is shown again.
                if (!TextUtils.isEmpty(result)) {
                    wares = JSON.parseArray(result, WareBean.class);
                }
                if (null != wares && wares.size() > 0) {
                    adapter.setNewData(wares);
                } else {
                    // A result that parsed to no items uses state 0, the same state as a failure;
                    // onEmpty uses 1, and initView starts at 2.
                    setLoadState(0);
                }
                //通知父fragment数据刷新结束
                refreshParentFragment(HomePageFragment.this);
            }

            @Override
            public void onFailure(Exception e) {
                // Passing null clears the rows so the empty view becomes visible. The wares field
                // itself is left unchanged.
                adapter.setNewData(null);
                setLoadState(0);
                //通知父fragment数据刷新结束
                refreshParentFragment(HomePageFragment.this);
            }

            @Override
            public void onEmpty() {
                adapter.setNewData(null);
                setLoadState(1);
                //通知父fragment数据刷新结束
                refreshParentFragment(HomePageFragment.this);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.commom_recycler;
    }

    @Override
    public void initData() {
        super.initData();
        // With arguments present but no "sltype" key, 1505 is used.
        if (null != getArguments()) {
            //获取传递过来的参数
            sourceType = getArguments().getInt("sltype", 1505);
        }
        loadData(sourceType);
    }

    @Override
    public void initAdapter() {
        // wares may still be null here; the adapter starts empty and is filled later by
        // setNewData.
        adapter = new LinearAdapter(R.layout.v2_fragment_item, wares);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.isFirstOnly(true);
        //设置空布局
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(emptyView);
        //设置底部布局
        adapter.setFooterView(getFooterView());
        //设置item点击事件
        adapter.setOnItemChildClickListener(this);
        //绑定数据
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // scrollListener comes from BaseFragment.
        mRecyclerView.addOnScrollListener(scrollListener);
        // 设置分隔线
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                getContext(), DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable
                .recyclerview_divider));
        mRecyclerView.addItemDecoration(mDividerItemDecoration);
        // The empty view is inflated against the list's parent only to get layout params; false
        // keeps it unattached so the adapter can place it.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) mRecyclerView
                .getParent(), false);
        emptyTextView = emptyView.findViewById(R.id.no_data);
        loadingView = emptyView.findViewById(R.id.loading_process);
        //初始化加载状态
        setLoadState(2);
        //设置返回顶部的位置
        int size = (int) (0.8 * baseSize);
        // The back-to-top button is a square of 0.8 × baseSize; for a baseSize of 100 it is 80px,
        // placed 40px from the right edge and 80px from the bottom.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.gravity = Gravity.BOTTOM|Gravity.RIGHT;
        params.setMargins(0,0,size/2,size);
        moveTop.setLayoutParams(params);

    }

    @Override
    public void hideMoveTop() {
        moveTop.setVisibility(View.GONE);
    }

    @Override
    public void showMoveTop() {
        moveTop.setVisibility(View.VISIBLE);
    }

    /**
     * The button is hidden first, then the list scrolls smoothly back to the first row.
     */
    @OnClick(R.id.page_move_top)
    public void onClick() {
        hideMoveTop();
        mRecyclerView.smoothScrollToPosition(0);
    }


    /**
     * These lifecycle overrides only call the superclass and add no behavior.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
