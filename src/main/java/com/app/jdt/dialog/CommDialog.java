/*
 * Builds a plain dialog from a layout resource and sizes its window as fractions of the screen,
 * centred, with a touch outside cancelling it.
 */
package com.app.jdt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.app.jdt.R;

public class CommDialog extends Dialog {
    private View contentView;
    private Context context;

    public CommDialog(Context context, int contentLayout, float widthRatio, float heightRatio) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        // Any failure while inflating or sizing is printed and swallowed, so the dialog still
        // constructs; if inflation failed, getContentView returns null.
        try {
            inflateContent(contentLayout);
            setWindowSize(context, widthRatio, heightRatio);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public View getContentView() {
        return contentView;
    }

    private void setWindowSize(Context context, float widthRatio, float heightRatio) {
        Window dialogWindow = getWindow();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        int widthPixels = metrics.widthPixels;
        // Ratios scale the screen size in pixels and the cast truncates: 0.8 × 1080 gives 864, and
        // 0.33 × 1920 = 633.6 becomes 633.
        int width4Dialog = (int) (widthRatio * widthPixels);
        attributes.width = width4Dialog;
        int heightPixels = metrics.heightPixels;
        int height4Dialog = (int) (heightRatio * heightPixels);
        attributes.height = height4Dialog;
        attributes.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(attributes);
    }

    private void inflateContent(int contentLayout) {
        // Inflated with no parent, so layout parameters on the root element of the resource are
        // not applied.
        this.contentView = LayoutInflater.from(context).inflate(contentLayout, null);
        setContentView(this.contentView);
        setCanceledOnTouchOutside(true);
    }
}
