/*
 * Binds one ware per row of a BaseQuickAdapter list. convert delegates to the static bindWare, so
 * GuessLikeAdapter and subclasses such as HorizontalAdapter share the same title, price, image and
 * click binding.
 */
package com.galmevex.app.main.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galmevex.app.R;
import com.galmevex.core.bean.WareBean;
import com.galmevex.core.view.recycler.RecyclerViewHolder;

import common.helper.SignUtils;

import java.util.List;

//商品列表adapter (one ware per row)
public class LinearAdapter extends BaseQuickAdapter<WareBean, RecyclerViewHolder> {

    public LinearAdapter(int layoutResId, @Nullable List<WareBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(RecyclerViewHolder helper, WareBean item) {
        bindWare(helper, item);
    }

    /** One ware's row, also the guess-like list's. */
    public static void bindWare(RecyclerViewHolder helper, WareBean item) {
        helper.setText(R.id.ware_title, item.getTitle());
        // The price string from the backend is shown unchanged, after the yuan sign.
        helper.setText(R.id.ware_price, "¥" + item.getPrice());
        // Glide loads the picture with a fresh options object from CoreApplication on each bind.
        SignUtils.loadImage(helper.itemView.getContext(), item.getPic(), (ImageView) helper.getView(R.id.ware_img));
        // Taps on the row reach the screen's item-child listener.
        helper.addOnClickListener(R.id.ware_item);
    }
}
