/*
 * An EditText that starts read-only, with grey text on white, no focus and the keyboard hidden,
 * and can be switched to a black-text outlined state that takes focus. Each call applies all of
 * its settings again, so repeated calls change nothing further.
 */
package com.app.jdt.customview;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.app.jdt.R;

public class EditableEditText extends EditText {
    public EditableEditText(Context context) {
        super(context);
        // Runs during construction, so hideKeyboard already needs an Activity context here.
        setNotEditableState();
    }

    public EditableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNotEditableState();
    }

    public EditableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setNotEditableState();
    }

    public void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(((Activity) getContext()).getWindow().getDecorView().getWindowToken(), 0);
    }

    public void setEditableState() {
        setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        setBackground(getContext().getResources().getDrawable(R.drawable.btn_gray_hollow_not_corners));
        // The focusable flags are set before requestFocus, which fails on a view that cannot take
        // focus.
        setFocusableInTouchMode(true);
        setFocusable(true);
        requestFocus();
        invalidate();
    }

    public void setNotEditableState() {
        setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        setFocusable(false);
        setFocusableInTouchMode(false);
        hideKeyboard();
        invalidate();
    }
}
