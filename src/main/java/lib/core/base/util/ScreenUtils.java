package lib.core.base.util;

import android.content.Context;

public class ScreenUtils {
    /**
     * Screen height in pixels, from the display metrics.
     */
    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
