/*
 * TextWatcher that trims an EditText's text after each change, so the part before the dot has at
 * most integerDigits characters and the part after it at most decimalDigits. The trimmed text is
 * then passed on to the optional AfterTextChange callback; only afterTextChanged does any work.
 */
package com.app.jdt.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 金额输入: 整数部分最多 integerDigits 位, 小数部分最多 decimalDigits 位, 多输入的字符被删掉。
 */
public class DecimalInputTextWatcher implements TextWatcher {

    public interface AfterTextChange {
        void afterTextChanged(Editable s);
    }

    private final EditText editText;
    private final int integerDigits;
    private final int decimalDigits;
    private final AfterTextChange afterTextChange;

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        this(editText, integerDigits, decimalDigits, null);
    }

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits, AfterTextChange afterTextChange) {
        this.editText = editText;
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
        this.afterTextChange = afterTextChange;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        String limited = text;
        if (dot >= 0) {
            // The decimal part is cut first: with 2 decimal digits, "12.3456" becomes "12.34".
            if (text.length() - dot - 1 > decimalDigits) {
                limited = text.substring(0, dot + decimalDigits + 1);
            }
            // Then the integer part: with 3 integer digits, "12345.6" keeps its first three
            // characters plus the tail from the dot, giving "123.6". The value of dot is still
            // valid because the first cut only shortened text after the dot.
            if (dot > integerDigits) {
                limited = limited.substring(0, integerDigits) + limited.substring(dot);
            }
        } else if (text.length() > integerDigits) {
            limited = text.substring(0, integerDigits);
        }
        if (!limited.equals(text)) {
            // The listener is taken off while replacing, otherwise s.replace would call this
            // method again; the cursor is then moved to the end of the trimmed text.
            editText.removeTextChangedListener(this);
            s.replace(0, s.length(), limited);
            editText.setSelection(s.length());
            editText.addTextChangedListener(this);
        }
        if (afterTextChange != null) {
            afterTextChange.afterTextChanged(s);
        }
    }
}
