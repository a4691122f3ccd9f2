/*
 * Base for dialogs pinned to the bottom of the screen. The constructor inflates the layout from
 * the subclass's getLayoutId, keeps it as contentView, and sizes the window as fractions of the
 * screen. Like BaseDialog, it hides the keyboard on cancel and on touches that reach the dialog.
 */
package com.app.jdt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.app.jdt.R;

public abstract class BasePullFromBottonDialog extends Dialog {

    View contentView;
    protected Context context;
    public BasePullFromBottonDialog(Context context) {
        // Defaults to full screen width; the negative height leaves the window's height unchanged.
        this(context, 1.f, -1.f);
    }

    public BasePullFromBottonDialog(Context context, float wedith, float height){
        super(context, R.style.PullFromBottonDialogStyle);
        this.context = context;
        // getLayoutId is called from this constructor, so it must not depend on subclass fields,
        // which are not yet initialized.
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(contentView);
        // The cast requires the context to be a FragmentActivity.
        setWindowLayout((FragmentActivity) context, wedith, height);
    }

    public abstract int getLayoutId();

    private void setWindowLayout(FragmentActivity context, float wedith, float height) {

        Window win = this.getWindow();
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        WindowManager windowManager = context.getWindowManager();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Width is applied unconditionally, unlike height. For example, 1.f on a 1080-pixel screen
        // gives 1080.
        layoutParams.width = (int) (displayMetrics.widthPixels * wedith);
        // Only a positive height is applied, so zero or a negative value keeps the window's
        // existing height.
        if (height > 0){
            layoutParams.height = (int) (displayMetrics.heightPixels * height);
        }

        getWindow().setAttributes(layoutParams);

    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) this.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    public View getContentView() {
        // Never null after construction, since the constructor sets it before anything else can
        // call this.
        return contentView;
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
        hideKeyboard();
        return super.onTouchEvent(event);
    }
}
