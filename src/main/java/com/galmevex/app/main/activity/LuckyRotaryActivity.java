/*
 * Runs a prize-wheel screen. initView sizes the header, the square wheel container, the centre
 * button and the bottom strip from screenWidth, screenHeight and unitSize, and writes the
 * remaining-chances message. Tapping the centre button starts the wheel; through the shared static
 * handler it is then stopped on prizeIdx about five seconds after the spin began, and a
 * RotaryGameListener is attached. lastSpinTime and the wheel's own rotating state together keep a
 * second tap from starting another spin.
 */
package com.galmevex.app.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galmevex.app.R;
import com.galmevex.core.view.rotary.LuckyRotaryView;

import shop.client.app.main.callback.RotaryGameListener;

public class LuckyRotaryActivity extends BaseActivity {
    @BindView(R.id.lucky_back) public ImageView mBack;
    @BindView(R.id.lucky_record) public TextView mRecord;
    @BindView(R.id.rotary_layout) public RelativeLayout mLayout;
    @BindView(R.id.rotary) public LuckyRotaryView mRotaryView;
    @BindView(R.id.mBtn) public ImageView mBtn;
    @BindView(R.id.lucky_rotary_bottom) public RelativeLayout btmLayout;
    @BindView(R.id.rotary_msg) public TextView msgView;

    /**
     * Index passed to stopRotate; nothing in this class changes it from 2.
     */
    public int prizeIdx = 2;
    /**
     * Epoch milliseconds of the last accepted spin; starting at 0 lets the first tap through the
     * five-second check.
     */
    public long lastSpinTime;
    public static Handler handler=new Handler();

    @Override
    public int getLayoutId() {
        return R.layout.activity_lucky;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initPresenter() {
        super.initPresenter();
    }

    @Override
    public void initView() {
        int padding = unitSize / 3;
        RelativeLayout.LayoutParams bk = new RelativeLayout.LayoutParams(unitSize,unitSize);
        bk.addRule(RelativeLayout.CENTER_VERTICAL);
        mBack.setLayoutParams (bk);
        mBack.setPadding (padding,padding,padding,padding);

        mRecord.setText(" 抽奖记录");
        GradientDrawable bg = new GradientDrawable();
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the left corners are rounded, matching a label pinned to the right edge.
        float corner[]={padding,padding,0,0,0,0,padding,padding};
        bg.setCornerRadii(corner);
        bg.setColor(Color.parseColor("#50000000"));
        mRecord.setBackground(bg);
        RelativeLayout.LayoutParams record = new RelativeLayout.LayoutParams (
                unitSize*3/2,
                unitSize/2);
        record.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        record.setMargins(0, padding, 0, 0);
        mRecord.setLayoutParams (record);

        // The wheel's square size. For example, a width of 1080 gives 864.
        int wheelSize = screenWidth*4/5;
        int margin = unitSize/3;

        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(wheelSize,wheelSize);
        ll.gravity = Gravity.CENTER_HORIZONTAL;
        mLayout.setLayoutParams(ll);

        LinearLayout.LayoutParams lb = new LinearLayout.LayoutParams (
                LinearLayout.LayoutParams.MATCH_PARENT,
                screenHeight/7);
        btmLayout.setLayoutParams(lb);

        if(msgView!=null) {
            SpannableString spannableString = new SpannableString("您今日剩余 " + 5 + "次 抽奖机会");
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.YELLOW);
            // Characters 6 and 7 are the count and the character after it; the span colors them
            // yellow.
            spannableString.setSpan(colorSpan,6,8,Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            msgView.setText(spannableString);
        }

        /*调整中间图片*/
        RelativeLayout.LayoutParams mb = new RelativeLayout.LayoutParams(
                (wheelSize-2*margin)/3,
                (wheelSize-2*margin)/3);
        // The centre button is a third of the wheel minus two margins: width 1080 and unitSize 120
        // give (864 - 80) / 3 = 261 pixels square.
        mb.addRule(RelativeLayout.CENTER_IN_PARENT);
        mBtn.setLayoutParams(mb);

    }

    @OnClick({ R.id.lucky_back, R.id.mBtn, R.id.lucky_record })
    public void onClicked(View view) {
        switch (view.getId()) {

            case R.id.lucky_back:
                finish();
                break;

            case R.id.lucky_record:
                Intent intent=new Intent(this,LuckyRotaryRecordActivity.class);
                startActivity(intent);
                break;

            case R.id.mBtn:
                // Taps within 5000 ms of the last accepted spin only show a wait message.
                if(System.currentTimeMillis()-lastSpinTime<5000){
                    Toast.makeText(this,"请稍等,正在抽奖",Toast.LENGTH_SHORT).show();
                    return;
                }
                // A wheel still turning also ignores the tap, without a message.
                if (mRotaryView.isRotating())
                    return;

                lastSpinTime=System.currentTimeMillis();
                mRotaryView.startRotate();
                // spinCost is how long startRotate took to return, so the stop still lands about
                // 5000 ms after lastSpinTime; if startRotate took 30 ms the delay is 4970, and
                // past 5000 it is 0.
                long spinCost=System.currentTimeMillis()-lastSpinTime;
                long delay=5000;
                if(spinCost<5000){
                    delay-=spinCost;
                }else{
                    delay=0;
                }
                /*延迟显示5秒*/
               handler.postDelayed(() -> {
                   // The posted task can outlive the activity, so it does nothing once the
                   // activity is finishing.
                   if(isFinishing())
                       return;
                   try {
                       // An exception from stopRotate is printed and does not stop the listener
                       // from being attached.
                       mRotaryView.stopRotate(prizeIdx);
                   } catch (Exception e) {
                       e.printStackTrace();
                   }
                   mRotaryView.setGameListener(new RotaryGameListener(this));
               },delay);
                break;
        }
    }

    public final void onRotaryStopped(){

    }

}
