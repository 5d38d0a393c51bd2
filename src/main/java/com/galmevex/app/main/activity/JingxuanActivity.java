/*
 * Shows a scrolling list of wares under a banner and a back header. getIntentData reads the list
 * type and the status-bar height. initView sizes the header, card, empty view and move-top button
 * from those values and unitSize. initData then builds the adapter and requests the wares, with
 * results handed to a WareListCallback that holds this activity. initData uses the emptyView built
 * in initView, so initView must run first. Tapping an item's child view opens DetailActivity with
 * that ware and reports the tap.
 */
package com.galmevex.app.main.activity;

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

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galmevex.app.R;
import com.galmevex.app.main.adapter.LinearAdapter;
import com.galmevex.core.bean.WareBean;

import app.ui.view.layout.LayoutUtils;
import common.util.AppUtils;
import app.core.main.data.callback.WareListCallback;

import java.util.List;

public class JingxuanActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    public ImageView mBannerImg;
    public View mHolder;
    public ImageView mBack;
    public TextView mTitle;
    public RelativeLayout mLayout;
    public RecyclerView mRecyclerView;
    public FrameLayout moveTop;
    public int statusBarHeight;
    /**
     * List type sent to requestWares. It defaults to 1505 and is replaced by the "sltype" extra in
     * getIntentData, which also falls back to 1505.
     */
    public int slType=1505;
    public int page =1;
    /**
     * Page 1 with a page size of 500 asks for the whole list in one request. No code here moves to
     * a later page.
     */
    public int pageSize =500;
    public LinearAdapter adapter;
    public List<WareBean> wares;
    public View emptyView;
    @Override
    public void initData() {
        // Built over the same wares list that onItemChildClick indexes, so adapter positions line
        // up with list indexes.
        adapter = new LinearAdapter(R.layout.v2_fragment_item,wares);
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.isFirstOnly(true);
        // Lets the header and footer stay visible while the empty view is shown.
        adapter.setHeaderAndEmpty(true);
        adapter.setEmptyView(emptyView);
        adapter.setFooterView(getFooterView());
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);
        // The call returns at once. The wares arrive later through WareListCallback, which is
        // given this activity.
        SignUtils.requestWares( 15, slType, 0, 0, page, pageSize, new WareListCallback(this));

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The guard skips the tap when wares is null or empty. A position outside a non-empty list
        // is not checked.
        if (wares!=null&&wares.size()>0){
            WareBean bean = wares.get(position);
            if (bean!=null){
                Intent intent = new Intent(this,DetailActivity.class);
                // The ware travels as a fastjson string under "data", so DetailActivity must parse
                // it back into a WareBean.
                intent.putExtra("data", JSON.toJSONString(bean));
                startActivity(intent);
                SignUtils.reportEvent( 2, bean.getSid());
                SignUtils.reportClick(this, 30);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jingxuan;
    }


    @Override
    public void getIntentData() {
        super.getIntentData();
        // Read here so initView can give mHolder the same height as the status bar.
        statusBarHeight = AppUtils.getStatusBarHeight(this);
        if (getIntent()!=null){
            slType = getIntent().getIntExtra("sltype",1505);
        }
    }

    @Override
    public void initView() {
        if (getIntent()!=null){
            int bg = getIntent().getIntExtra("bg",R.mipmap.ic_setting);
            mBannerImg.setImageResource(bg);
        }
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,statusBarHeight);
        mHolder.setLayoutParams(param);
        // The back icon is 70% of unitSize, with a left margin of half the icon. For example,
        // unitSize 100 gives a 70px icon and a 35px margin.
        int icon = unitSize * 7 / 10;
        RelativeLayout.LayoutParams back = LayoutUtils.createRelativeParams(icon, icon, RelativeLayout.CENTER_VERTICAL);
        back.setMargins(icon/2,0,0,0);
        mBack.setLayoutParams(back);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(15);
        int color = Color.WHITE;
        drawable.setColor(color);
        int strokeColor = Color.parseColor("#50E9E9E9");//stroke color
        int strokeWidth = 8;
        // A white card with 15px corners and an 8px semi-transparent light grey border.
        drawable.setStroke(strokeWidth,strokeColor);
        mLayout.setBackground(drawable);
        LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Side margins are a quarter of unitSize and the top margin is a full unitSize. For
        // example, unitSize 100 gives 25, 100, 25, 0.
        layout.setMargins(unitSize/4,unitSize,unitSize/4,0);
        mLayout.setLayoutParams(layout);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addOnScrollListener(onScrollListener);
        DividerItemDecoration itemDecoration= new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.recyclerview_divider));
        mRecyclerView.addItemDecoration(itemDecoration);

        // Inflated against the list's parent for layout params but not attached. The adapter
        // attaches it when the list is empty.
        emptyView = getLayoutInflater().inflate(R.layout.view_error, (ViewGroup) mRecyclerView.getParent(), false);
        emptyText = emptyView.findViewById(R.id.tv_view_error_txt);
        loadingView = emptyView.findViewById(R.id.tv_error);
        // emptyText and loadingView must be assigned before this call, since showEmptyState works
        // on the inherited fields just set.
        showEmptyState(2);

        // For example, unitSize 100 gives an 80px button, 40px from the right edge and 80px from
        // the bottom.
        int size = (int) (unitSize * 0.8);
        FrameLayout.LayoutParams move = new FrameLayout.LayoutParams(size, size);
        move.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        move.setMargins(0,0, size/2, size);
        moveTop.setLayoutParams(move);

    }

    @Override
    public void hideMoveTop() {
        moveTop.setVisibility(View.GONE);
    }

    @Override
    public void showMoveTop() {
        moveTop.setVisibility(View.VISIBLE);
    }

    @Override
    public void initStatusBar() {
        SignUtils.setupStatusBar(this);
        SignUtils.setStatusBarLightMode(this, true);
    }


    public void onClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_view_header_back:
                finish();
                break;
            case R.id.move_top_page:
                // The button is hidden before the smooth scroll back to the first item starts.
                hideMoveTop();
                mRecyclerView.smoothScrollToPosition(0);
                break;
        }
    }
}
