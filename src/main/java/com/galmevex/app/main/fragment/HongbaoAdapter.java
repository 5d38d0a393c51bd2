/*
 * Binds each gift to a grid card for exchanging points for a red packet. The card size comes from
 * the screen width, and the inner spacing and button size come from ScreenUtils.getItemHeight.
 * Each card shows the gift image, the yuan value computed from the point cost, a styled points
 * line and a gradient "立即兑换" button. Clicks on the button go to the adapter's item-child listener.
 */
package com.galmevex.app.main.fragment;

import common.helper.SignUtils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galmevex.app.R;
import com.galmevex.core.CoreApplication;
import com.galmevex.core.bean.user.GiftBean;
import com.galmevex.core.view.recycler.RecyclerViewHolder;

import lib.core.base.util.ScreenUtils;

import java.util.List;

//红包兑换adapter
public class HongbaoAdapter extends BaseQuickAdapter<GiftBean, RecyclerViewHolder> {

    public Context context = CoreApplication.appContext;
    public int itemWidth;
    public int itemHeight;


    public HongbaoAdapter(int layoutResId, @Nullable List<GiftBean> data) {
        super(layoutResId, data);
        // Cards are 40% of the screen width with a 3:4 aspect ratio; a 1080px screen gives
        // 432x576.
        itemWidth = (int)(0.4* CoreApplication.screenWidth);
        itemHeight=itemWidth*4/3;
    }

    @Override
    public void convert(RecyclerViewHolder helper, GiftBean item) {
        // One params object sizes both the card and its image, so the image fills the whole card.
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams(itemWidth,itemHeight);
        helper.getView(R.id.hongbao_item).setLayoutParams(params);
        ImageView image = helper.getView(R.id.hongbao_item_img);
        image.setLayoutParams(params);
        SignUtils.loadImage(context, item.getRicon(), image);
        int jpgheight= ScreenUtils.getItemHeight(context);
        TextView jine = helper.getView(R.id.hongbao_item_jine);
        RelativeLayout.LayoutParams param2=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        param2.setMargins(0,jpgheight/3,0,0);
        jine.setLayoutParams(param2);
        // rcode must be a decimal integer string, or parseInt throws NumberFormatException and
        // binding stops.
        int jifen=Integer.parseInt(item.getRcode());
        // Integer division drops any fraction: 1050 points shows as "10元红包".
        jine.setText((jifen/100)+"元红包");
        TextView dikou = helper.getView(R.id.hongbao_item_dikou);
        String dikoujifen="兑换需 "+jifen+" 积分";
        SpannableString dikouString= new SpannableString(dikoujifen);
        // The span runs from index 3, which is the space after "兑换需", up to the last two
        // characters "积分". For 1050 the text has 11 characters, so indexes 3–9, " 1050 ", become
        // 18dip and orange-red.
        dikouString.setSpan(new AbsoluteSizeSpan(18,true),3,dikouString.length()-2,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        dikouString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.orange_red)),3,dikouString.length()-2,Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        dikou.setText(dikouString);
        // The button is 70% of the card width and 60% of the item height, centered horizontally
        // and raised a third of the item height from the card bottom.
        int btnWidth=(int)(0.7*itemWidth);
        int btnHeight=(int)(0.6*jpgheight);
        TextView btn = helper.getView(R.id.hongbao_item_btn);
        RelativeLayout.LayoutParams param3 = new RelativeLayout.LayoutParams(btnWidth,btnHeight);
        param3.addRule(RelativeLayout.CENTER_HORIZONTAL);
        param3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        param3.setMargins(0,0,0,jpgheight/3);
        btn.setLayoutParams(param3);
        int beginColor=context.getResources().getColor(R.color.red_beigin);
        int endColor=context.getResources().getColor(R.color.red_secondary);
        GradientDrawable drawable=new GradientDrawable(GradientDrawable.Orientation. LEFT_RIGHT,new int[]{beginColor,endColor});
        // A radius of half the item height is more than half the button height (0.6 × item
        // height), so the left-to-right gradient button has fully rounded ends.
        drawable.setCornerRadius(jpgheight/2);
        btn.setBackground(drawable);
        btn.setText("立即兑换");
        helper.addOnClickListener(R.id.hongbao_item_btn);
    }
}
