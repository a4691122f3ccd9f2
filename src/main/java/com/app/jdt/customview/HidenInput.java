/*
 * A View that spends a touch on hiding the keyboard while the hosting BaseActivity reports the
 * keyboard as shown; otherwise touches get the normal View handling. The context must be that
 * activity, because each touch casts it to read isKeyboardShown.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.app.jdt.activity.BaseActivity;

public class HidenInput extends View {
  /**
   * Every constructor sets this for the BaseActivity cast in onTouchEvent.
   */
  private Context context;

    public HidenInput(Context context) {
        super(context);
        this.context=context;
    }
    private void hideKeyboard() {
        InputMethodManager imm=(InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(),0);
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (((BaseActivity)context).isKeyboardShown) {
            hideKeyboard();
            // Returning true consumes the touch, so it does not also act on this view as a click.
            return true;
        }
        return super.onTouchEvent(event);
    }
    public HidenInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public HidenInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HidenInput(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context=context;
    }

}
