package com.galmevex.app.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galmevex.app.R;
import com.galmevex.core.bean.GuessLikeBean;
import com.galmevex.core.view.recycler.RecyclerViewHolder;

import common.helper.SignUtils;

import java.util.List;

//猜你喜欢adapter
public class GuessLikeAdapter extends BaseQuickAdapter<GuessLikeBean, RecyclerViewHolder> {

    public GuessLikeAdapter(int layoutResId, @Nullable List<GuessLikeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(RecyclerViewHolder helper, GuessLikeBean item) {
        helper.setText(R.id.ware_title, item.getTitle());
        helper.setText(R.id.ware_price, "¥" + item.getPrice());
        SignUtils.loadImage(helper.itemView.getContext(), item.getPic(), (ImageView) helper.getView(R.id.ware_img));
        // Taps on the row reach the screen's item-child listener.
        helper.addOnClickListener(R.id.ware_item);
    }
}
