package app.ui.view.layout;

import android.widget.RelativeLayout;

public class LayoutUtils {
    /**
     * RelativeLayout params of the given size with one rule, e.g. RelativeLayout.CENTER_VERTICAL.
     */
    public static RelativeLayout.LayoutParams createRelativeParams(int width, int height, int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(rule);
        return params;
    }
}
