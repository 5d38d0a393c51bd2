/*
 * Shows guess-like items in a BaseQuickAdapter list. GuessLikeBean extends WareBean, so each row
 * is bound by LinearAdapter.bindWare exactly like a ware row.
 */
package com.galmevex.app.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galmevex.core.bean.GuessLikeBean;
import com.galmevex.core.view.recycler.RecyclerViewHolder;

import java.util.List;

//猜你喜欢adapter
public class GuessLikeAdapter extends BaseQuickAdapter<GuessLikeBean, RecyclerViewHolder> {

    public GuessLikeAdapter(int layoutResId, @Nullable List<GuessLikeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(RecyclerViewHolder helper, GuessLikeBean item) {
        LinearAdapter.bindWare(helper, item);
    }
}
