/*
 * Shows a "hot" product list under a full-screen banner. initData records the screen height,
 * initView lays out the banner area, the white card, the list, the empty view and the back-to-top
 * button, and initAdapter then attaches the adapter and sends the ware request. The result is
 * handed to a HotDataCallback built with this fragment. The call order matters: mHolder's height
 * needs screenHeight from initData, and setEmptyView needs the emptyView inflated in initView.
 */
package com.galmevex.app.main.fragment;

import common.helper.SignUtils;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galmevex.app.R;
import com.galmevex.app.main.activity.DetailActivity;
import com.galmevex.app.main.adapter.LinearAdapter;
import com.galmevex.core.bean.WareBean;

import lib.core.base.util.ScreenUtils;
import lib.core.app.page.callback.HotDataCallback;

import java.util.List;

public class HotFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.img_banner)
    public ImageView mBannerImg;
    @BindView(R.id.holder)
    public View mHolder;
    @BindView(R.id.back)
    public ImageView mBack;
    @BindView(R.id.title)
    public TextView mTitle;
    @BindView(R.id.layout)
    public RelativeLayout mLayout;
    @BindView(R.id.hot_recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.hot_move_top)
    public FrameLayout moveTop;
    /**
     * Set in initData and read in initView; it is 0 if initView runs first.
     */
    public int screenHeight;
    public List<WareBean> wares;
    /**
     * Fixed at 1506; unlike HomePageFragment, no argument overrides it.
     */
    public int sourceType = 1506;
    public int page = 1;
    public int pageSize = 500;
    public LinearAdapter adapter;
    public View emptyView;

    /**
     * 列表内的产品点击事件
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes wares, so this only works if the callback stores the loaded list in
        // that field.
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

    @Override
    public void initAdapter() {
        // wares is normally still null here, so the adapter starts empty until the callback fills
        // it.
        adapter = new LinearAdapter(R.layout.v2_fragment_item, wares);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.isFirstOnly(true);
        //设置空布局
        adapter.setHeaderAndEmpty(true);
        // The empty view is set before the request is sent, so the loading state shows while the
        // data is awaited.
        adapter.setEmptyView(emptyView);
        //设置底部布局
        adapter.setFooterView(getFooterView());
        //设置item点击事件
        adapter.setOnItemChildClickListener(this);
        //绑定数据
        mRecyclerView.setAdapter(adapter);
        //调用数据请求
        SignUtils.requestWares(15, sourceType, 0, 0, page, pageSize, new HotDataCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hot;
    }

    @Override
    public void initData() {
        super.initData();
        screenHeight = ScreenUtils.getScreenHeight(getContext());
    }

    @Override
    public void initView() {
        // The holder under the banner is made as tall as the full screen, so the card and list
        // start below the first screen.
        mBannerImg.setImageResource(R.mipmap.hot_banner);
        //修改头部布局高度
        mHolder.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight));
        //隐藏返回按钮
        mBack.setVisibility(View.GONE);
        // The card background has 15px rounded corners and an 8px semi-transparent light-gray
        // stroke.
        GradientDrawable drawable=new GradientDrawable();
        drawable.setCornerRadius(15);
        drawable.setColor(Color.WHITE);
        drawable.setStroke(8,Color.parseColor("#50E9E9E9"));
        mLayout.setBackground(drawable);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a screenWidth of 1080 the card gets 270px side margins and a top margin of 1188px
        // (1.1 × width); screenWidth comes from BaseFragment.
        params.setMargins(screenWidth/4,(int)(screenWidth*1.1),screenWidth/4,0);
        mLayout.setLayoutParams(params);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addOnScrollListener(scrollListener);
        // 设置分隔线
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        mDividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.recyclerview_divider));
        mRecyclerView.addItemDecoration(mDividerItemDecoration);
        // Inflated against the list's parent for its layout params but not attached, so the
        // adapter can place it.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty, (ViewGroup) mRecyclerView.getParent(), false);
        emptyTextView = emptyView.findViewById(R.id.no_data);
        loadingView = emptyView.findViewById(R.id.loading_process);
        //初始化加载状态
        setLoadState(2);
        //设置返回顶部的位置
        int size = (int) (0.8 * baseSize);
        // Same sizing as the home page: for a baseSize of 100 the button is 80px square with 40px
        // right and 80px bottom margins.
        FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(size, size);
        params2.gravity = Gravity.BOTTOM|Gravity.RIGHT;
        params2.setMargins(0,0,size/2,size);
        moveTop.setLayoutParams(params2);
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
     * Hides the button before scrolling so it does not stay visible during the smooth scroll to
     * the top.
     */
    @OnClick({R.id.hot_move_top})
    public void onClicked() {
        hideMoveTop();
        mRecyclerView.smoothScrollToPosition(0);
    }

}
