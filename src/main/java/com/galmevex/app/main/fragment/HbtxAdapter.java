/*
 * Binds each withdrawal record to a list row: it sets the row's time, amount, status and code
 * text, and styles a rounded "复制" copy button. Every size in the row comes from
 * ScreenUtils.getItemHeight, so the row height, the button size and the corner radius all scale
 * together. Clicks on the copy button go to the adapter's item-child listener.
 */
package com.galmevex.app.main.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galmevex.app.R;
import com.galmevex.core.CoreApplication;
import com.galmevex.core.bean.user.ExchargeBean;
import com.galmevex.core.view.recycler.RecyclerViewHolder;

import lib.core.base.util.ScreenUtils;

import java.util.List;

//红包提现adapter
public class HbtxAdapter extends BaseQuickAdapter<ExchargeBean, RecyclerViewHolder> {

    /**
     * Application context taken from CoreApplication; it is used only to resolve color resources
     * for the row background.
     */
    public Context context = CoreApplication.appContext;

    public HbtxAdapter(int layoutResId, @Nullable List<ExchargeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(RecyclerViewHolder helper, ExchargeBean item) {
        int layoutHight=ScreenUtils.getItemHeight(CoreApplication.appContext);
        // Row colors alternate by layout position: position 0 is white, 1 is app_main_bg, 2 is
        // white again, and so on.
        int layoutColor=(helper.getLayoutPosition() % 2 == 0) ?R.color.white: R.color.app_main_bg;
        helper.getView(R.id.hbtx_item).setBackgroundColor(context.getResources().getColor(layoutColor));
        helper.getView(R.id.hbtx_item).setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,layoutHight));
        helper.setText(R.id.hbtx_item_time, item.getCtime());
        helper.setText(R.id.hbtx_item_money, item.getDmoney());
        // Only dstatus -1, 0 and 1 have a label; any other value leaves the status text empty.
        String status="";
        switch (item.getDstatus()){
            case -1:
                status="未通过";
                break;
            case 0:
                status="审核中";
                break;
            case 1:
                status="已打款";
                break;
        }
        helper.setText(R.id.hbtx_item_status, status);
        helper.setText(R.id.hbtx_item_ewm, item.getQcode());
        TextView tx = helper.getView(R.id.hbtx_item_copy);
        tx.setText("复制");
        // The copy button is as wide as the row is tall and 40% of that height; for an item height
        // of 100px it is 100x40 with 10px side margins.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(layoutHight,(int)(layoutHight*0.4));
        param.setMargins(10,0,10,0);
        tx.setLayoutParams(param);
        GradientDrawable drawable=new GradientDrawable();
        // The radius is half the row height (50 for a 100px row), which is more than half the 40px
        // button height, so both ends come out fully rounded.
        drawable.setCornerRadius(layoutHight/2);
        drawable.setColor(Color.LTGRAY);
        tx.setBackground(drawable);
        // Makes the copy button report clicks through the adapter's OnItemChildClickListener; the
        // copy action itself is done there.
        helper.addOnClickListener(R.id.hbtx_item_copy);
    }
}
