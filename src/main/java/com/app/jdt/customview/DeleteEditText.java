/*
 * Draws a clear icon inside the right edge while the field holds non-blank text and editing is on,
 * and empties the field when a quick tap lifts on that icon. onDraw places the icon and records
 * its touch box, enlarged by innerMargin on each side. dispatchTouchEvent checks the press
 * duration and lift point against that box and then calls any OnDeleteListener. Turning editing
 * off removes focusability, hides the keyboard and stops both the icon and the tap handling.
 */
package com.app.jdt.customview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.app.jdt.R;

public class DeleteEditText extends EditText {
    /**
     * 按下时间
     */
    private long touchDownTime;
    /**
     * 图标距右边的间距
     */
    private int drawablePadding;

    /**
     * 清除图标的点击区域
     */
    private int iconLeft,iconRight,iconTop,iconBottom;


    /**
     * 图标的额外间距，同时扩大点击区域
     */
    private int innerMargin;
    /**
     * Stays null when the lookup finds no such mipmap; then no icon is drawn and the zero-size
     * touch box never matches.
     */
    Drawable clearIcon;
    private OnDeleteListener deleteListener;
    //不可编辑标志
    private boolean editDisabled;
    public interface OnDeleteListener{
        void onDelete();
    }
    public DeleteEditText(Context context) {
        super(context);
        initIcon();
    }

    private void initIcon() {
        editDisabled = false;
        // At density 2.0 these come to 8 px and 16 px.
        innerMargin = dp2px(getContext(), 4);
        drawablePadding=dp2px(getContext(), 8);
        // getIdentifier returns 0 when no resource has that name, which leaves clearIcon unset.
        int resId = getResources().getIdentifier("close_02_40", "mipmap", getContext().getPackageName());
        if (resId > 0)
            clearIcon = getResources().getDrawable(resId);
    }

    private void enableEditing() {
        if (editDisabled) {
            setFocusableInTouchMode(true);
            setFocusable(true);
            requestFocus();
            invalidate();
            editDisabled = false;
        }
    }

    private void disableEditing() {
        if (!editDisabled) {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            setFocusable(false);
            setFocusableInTouchMode(false);
            hideKeyboard();
            invalidate();
            editDisabled = true;
        }
    }

    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The context must be an Activity, as the token comes from its window's decor view.
        inputMethodManager.hideSoftInputFromWindow(((Activity) getContext()).getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!editDisabled) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    touchDownTime = System.currentTimeMillis();
                    break;

                case MotionEvent.ACTION_UP:
                    long time = System.currentTimeMillis() - touchDownTime;
                    // Only the lift point is tested against the box, not where the press began.
                    if (time < 500 && event.getX() > iconLeft && event.getX() < iconRight
                            && event.getY() > iconTop && event.getY() < iconBottom) {
                        setText("");
                        if (deleteListener!=null)
                            deleteListener.onDelete();
                    }
                    break;
            }
        }
        // Every event still reaches the EditText, including a tap that cleared the text.
        return super.dispatchTouchEvent(event);
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initIcon();
    }

    public DeleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initIcon();
    }

    @Override
    protected boolean getDefaultEditable() {
        return !editDisabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!editDisabled && !TextUtils.isEmpty(getText().toString().trim())) {
            if (clearIcon != null) {
                // Canvas coordinates include scroll. Example with no scroll: width 300, icon
                // 40x40, padding 16 and margin 8 give left 236; height 100 gives top 30.
                int left = getWidth() + getScrollX() - clearIcon.getIntrinsicWidth() - drawablePadding - innerMargin;
                int top = (getHeight() + getScrollY() - clearIcon.getIntrinsicHeight()) >> 1;
                clearIcon.setBounds(left, top, left + clearIcon.getIntrinsicWidth(), top + clearIcon.getIntrinsicHeight());
                clearIcon.draw(canvas);
                // Touch box in view coordinates, widened by innerMargin: for that example x runs
                // 228 to 284 and y 22 to 78. Only half the vertical scroll is removed because top
                // took in only half of it.
                iconLeft=left-getScrollX()-innerMargin;
                iconRight=left-getScrollX()+clearIcon.getIntrinsicWidth()+innerMargin;
                iconTop=(top-getScrollY()/2)-innerMargin;
                iconBottom=top-getScrollY()/2+clearIcon.getIntrinsicHeight()+innerMargin;
            }
        }
    }

    public void setDrawablePadding(int drawablePadding) {
        this.drawablePadding = drawablePadding;
    }

    /**
     * True turns editing off and false turns it on; each call is skipped when already in that
     * state.
     */
    public void setEditEnable(boolean b) {
        if (b)
            disableEditing();
        else
            enableEditing();
    }

    public void setOnDeleteListener(OnDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * 将间距赋值给innerMargin
     */
    public void setPadding(int padding) {
        this.innerMargin=padding;
    }

    /**
     * Rounds to the nearest pixel: 3 dp at density 1.5 is 4.5 + 0.5, truncated to 5.
     */
    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
