/*
 * Builds its views in code rather than from a layout: a horizontal LinearLayout holding a spinner
 * and a text, set as the content of a Dialog that callers show and dismiss through this wrapper.
 */
package shop.client.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A plain dialog with a spinner and a line of text, shown while a request runs.
 */
public class LoadingDialog {
    public Dialog dialog;

    public LoadingDialog(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Padding values are raw pixels, not dp.
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("正在加载...");
        text.setPadding(30, 0, 0, 0);
        layout.addView(text);

        dialog = new Dialog(context);
        // Back presses don't close it, so each show needs a matching dismiss.
        dialog.setCancelable(false);
        dialog.setContentView(layout);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
