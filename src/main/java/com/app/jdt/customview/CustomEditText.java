/*
 * An EditText with a clear icon on its right side. The icon shows while the field has text and
 * focus, and a touch released over it empties the field. Text changes and focus changes both go
 * through updateClearIcon, and each finished text change is also passed to an optional
 * TextWatcherCallBack.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.app.jdt.R;

public class CustomEditText extends EditText {
    private Drawable clearIcon;
    private Context context;
    private TextWatcherCallBack callBack;
    public CustomEditText(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs){
        super(context,attrs);
        this.context = context;
        init();
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
        this.context = context;
        init();
    }

    @Override
    protected void finalize() throws Throwable {
        clearIcon = null;
        super.finalize();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if ((getCompoundDrawables()[2] != null)) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                float x = event.getX();
                // The hit area runs from the start of the right compound drawable area to the
                // inner edge of the right padding, which covers the icon plus its drawable
                // padding.
                if (x >= getWidth() - getTotalPaddingRight() && x <= getWidth() - getPaddingRight()) {
                    setText("");
                }
            }

        }
        // The event still goes to EditText after a clear, so cursor and focus handling run as
        // usual.
        return super.onTouchEvent(event);
    }

    public void setCallBack(TextWatcherCallBack callBack) {
        this.callBack = callBack;
    }

    public void init(){
        clearIcon = context.getResources().getDrawable(R.mipmap.close_02_40);
        callBack = null;
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Passes hasFocus as true. So any text change, including setText on an unfocused
                // field, shows the icon while the text is not empty.
                updateClearIcon(length(),true);
                if (callBack != null) {
                    callBack.onTextChanged2(s);
                }
            }
        });
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                updateClearIcon(length(),hasFocus);
            }
        });
    }

    /**
     * Decides from the field's current length() and the given focus. The left drawable is kept,
     * and the top and bottom ones are cleared.
     */
    public void updateClearIcon(int length, boolean hasFocus){
        Drawable leftIcon = null;
        if(getCompoundDrawables().length > 0){
            leftIcon = (getCompoundDrawables())[0];
        }
        if ((length() >0) && (hasFocus)) {
            setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, clearIcon, null);
        } else {
            setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);
        }
    }

    public interface TextWatcherCallBack{
        void onTextChanged2(Editable s);
    }

}
