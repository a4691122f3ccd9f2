/*
 * Pairs a piece of text with a style resource ID. Both constructors replace a null text with an
 * empty string at construction time.
 */
package com.app.jdt.entity;

import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;

public class TextStyle extends BaseBean {
    public CharSequence text;

    @StyleRes
    public int resid;

    public TextStyle(@NonNull String text, @StyleRes int resid) {
        this.text = text;
        this.resid = resid;
        if (text == null) {
            this.text = "";
        }
    }

    /**
     * Sets resid to -1 rather than to a style resource ID.
     */
    public TextStyle(@NonNull String text) {
        this.text = text;
        this.resid = -1;
        if (text == null) {
            this.text = "";
        }
    }
}
