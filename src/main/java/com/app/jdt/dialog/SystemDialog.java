/*
 * Base dialog that sizes its window as fractions of the screen and hides the soft keyboard on
 * cancel and on touches that reach the dialog. The constructor calls setWindowSize, which first
 * runs the subclass's initContent and then sets the width and height from the display metrics.
 */
package com.app.jdt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.app.jdt.util.JdtConstant;

/**
 * Base class for dialogs shown on the activity passed to the constructor, while the context field
 * holds the application context.
 */
public abstract class SystemDialog extends Dialog {

    /**
     * Field initializers run after super(context, theme) returns, so this value is already set
     * when the constructor calls setWindowSize.
     */
    public Context context = JdtConstant.context;


    private void hideSoftInput() {

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

    }

    public SystemDialog(Context context, int theme, float rateX, float rateY) {
        // The window belongs to the passed activity, so it needs no system window type.
        super(context, theme);

        setWindowSize(rateX, rateY);
    }

    public void setWindowSize(float rateX, float rateY) {
        // initContent runs inside the base constructor, before any field initializers of the
        // subclass, so it must not rely on them.
        initContent();
        Window window = getWindow();

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(d);

        WindowManager.LayoutParams lP = window.getAttributes();
        // For a 1080 × 1920 display with rates 0.8 and 0.4 this gives 864 × 768 pixels; the cast
        // truncates any fraction.
        lP.width = (int) (d.widthPixels * rateX);
        lP.height = (int) (d.heightPixels * rateY);

        window.setAttributes(lP);

    }


    /**
     * 实例化内容View
     */
    public abstract void initContent();

    @Override
    public void cancel() {
        hideSoftInput();
        super.cancel();
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.i("dialog", "Displayed --->" + this.getClass().getSimpleName());
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        hideSoftInput();
        return super.onTouchEvent(event);
    }

    @Override
    public void show() {

        super.show();
    }

}
