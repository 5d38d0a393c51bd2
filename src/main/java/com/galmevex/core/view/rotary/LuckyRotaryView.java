package com.galmevex.core.view.rotary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import shop.client.app.main.callback.RotaryGameListener;

/**
 * A lucky wheel of 8 coloured sectors; sector 0 starts under the pointer at the top and the
 * others follow clockwise. The whole view turns (its rotation), so sector i rests under the
 * pointer at rotation 360 - 45 * i.
 */
public class LuckyRotaryView extends View {
    public static final int COUNT = 8;
    public static final int[] COLORS = {0xFFE53935, 0xFFFFB300, 0xFF43A047, 0xFF1E88E5,
            0xFF8E24AA, 0xFFFF7043, 0xFF00ACC1, 0xFFFDD835};

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public RectF oval = new RectF();
    /** Degrees still to turn before resting; negative while spinning freely. */
    public float left = -1;
    public float restAngle;
    public boolean rotating;
    public RotaryGameListener gameListener;

    public LuckyRotaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        paint.setTextSize(r / 6);
        float sweep = 360f / COUNT;
        for (int i = 0; i < COUNT; i++) {
            float mid = -90 + i * sweep;
            paint.setColor(COLORS[i]);
            canvas.drawArc(oval, mid - sweep / 2, sweep, true, paint);
            double rad = Math.toRadians(mid);
            paint.setColor(Color.BLACK);
            canvas.drawText(String.valueOf(i + 1), cx + (float) (r * 0.7 * Math.cos(rad)),
                    cy + (float) (r * 0.7 * Math.sin(rad)) + r / 18, paint);
        }
    }

    /** Spins on at a steady speed until stopRotate. */
    public void startRotate() {
        rotating = true;
        left = -1;
        post(frame);
    }

    /** Slows down over two more turns and rests with sector idx under the pointer, then tells the listener. */
    public void stopRotate(int idx) {
        restAngle = 360 - idx * 360f / COUNT;
        left = 720 + (restAngle - getRotation() + 360) % 360;
    }

    /**
     * One frame (16 ms): 12 degrees while spinning; once stopping, a twentieth of the angle left
     * (at least 1 degree), so the wheel slows down until it rests.
     */
    public Runnable frame = new Runnable() {
        @Override
        public void run() {
            float step = left < 0 ? 12 : Math.max(left / 20, 1);
            if (left < 0 || (left -= step) > 0) {
                setRotation((getRotation() + step) % 360);
                postDelayed(this, 16);
                return;
            }
            setRotation(restAngle % 360);
            rotating = false;
            if (gameListener != null)
                gameListener.onRotaryEnd();
        }
    };

    public boolean isRotating() {
        return rotating;
    }

    public void setGameListener(RotaryGameListener listener) {
        gameListener = listener;
    }
}
