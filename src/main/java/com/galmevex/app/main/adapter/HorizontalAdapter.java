package com.galmevex.app.main.adapter;

import androidx.annotation.Nullable;

import com.galmevex.core.bean.WareBean;

import java.util.List;

//首页横向商品adapter (one ware per card, bound as LinearAdapter binds a row)
public class HorizontalAdapter extends LinearAdapter {

    public HorizontalAdapter(int layoutResId, @Nullable List<WareBean> data) {
        super(layoutResId, data);
    }
}
