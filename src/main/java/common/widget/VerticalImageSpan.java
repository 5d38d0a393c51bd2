/*
 * Both measuring and drawing centre the drawable on the middle of the text's ascent-descent band:
 * getSize widens the line metrics to fit the image, and draw shifts the canvas by that same
 * centre.
 */
package common.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An ImageSpan drawn centred on the middle of the text line.
 */
public class VerticalImageSpan extends ImageSpan {
    public VerticalImageSpan(Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            // The line grows only when the image is taller than the text.
            Paint.FontMetricsInt font = paint.getFontMetricsInt();
            // Ascent is negative and descent positive, so ascent -40 and descent 10 give a centre
            // of -15; a 60-pixel image then spans -45 to 15, raising both values.
            int center = (font.ascent + font.descent) / 2;
            fm.ascent = fm.top = Math.min(font.ascent, center - rect.height() / 2);
            fm.descent = fm.bottom = Math.max(font.descent, center + rect.height() / 2);
        }
        // The width is the bounds' right edge, so the drawable's bounds must be set before the
        // span is measured.
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt font = paint.getFontMetricsInt();
        canvas.save();
        // y is the baseline; adding the font centre and subtracting half the image height puts the
        // image's middle on the text's middle, as getSize assumed.
        canvas.translate(x, y + (font.ascent + font.descent) / 2 - drawable.getBounds().height() / 2);
        drawable.draw(canvas);
        canvas.restore();
    }
}
