/*
 * Base for centered dialogs sized as a fraction of the screen. Each constructor stores the context
 * and calls setWindowSize, which first has the subclass set its content through setContentLayout
 * and then sizes the window. The keyboard is hidden on cancel and on touches that reach the
 * dialog.
 */
package com.app.jdt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public abstract class BaseDialog extends Dialog {
    public Context context;

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        // The default size is 80% of screen width and 60% of screen height.
        setWindowSize((float) 0.8, (float) 0.6);
    }

    public BaseDialog(Context context, int theme, float wedith, float height) {
        super(context, theme);
        this.context = context;
        setWindowSize(wedith, height);
    }

    /**
     * Runs inside the superclass constructor, before subclass field initializers. It may use
     * context, but not subclass fields that are set at their declaration or in the subclass
     * constructor.
     */
    public abstract void setContentLayout();

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }


    /**
     * 设置宽高  如果不想改变传-1
     */
    public void setWindowSize(float wedith, float height) {
        // Every call re-runs setContentLayout, so calling setWindowSize again after construction
        // replaces the content view.
        setContentLayout();
        Window win = this.getWindow();
        //窗口的排布,显示的位置
        win.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = win.getAttributes();
        // The context must be a FragmentActivity, or this cast throws.
        WindowManager wm = ((FragmentActivity)context).getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        if (wedith != -1) {
            // For example, on a 1080-pixel-wide screen a factor of 0.86 gives 928, because the
            // cast truncates 928.8.
            lp.width = (int) (dm.widthPixels * wedith);  //dialog的宽
        }
        if (height != -1) {
            lp.height = (int) (dm.heightPixels * height);  //dialog的高
        }
        win.setAttributes(lp);
    }

    @Override
    public void cancel() {
        hideKeyboard();
        super.cancel();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.i("dialog", "Displayed---> " + getClass().getSimpleName());
    }

    //隐藏键盘
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Hides the keyboard for touches that reach the dialog itself, then keeps the default
        // handling.
        hideKeyboard();
        return super.onTouchEvent(event);
    }
}
