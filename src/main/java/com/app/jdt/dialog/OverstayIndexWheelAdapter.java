/*
 * Wheel adapter whose rows are labeled with their index numbers, while NumericWheelAdapter keeps
 * the value range.
 */
package com.app.jdt.dialog;

import android.content.Context;

import com.app.jdt.customview.wheel.NumericWheelAdapter;

class OverstayIndexWheelAdapter extends NumericWheelAdapter {

    OverstayIndexWheelAdapter(Context context, int minValue, int maxValue) {
        super(minValue, maxValue);
    }

    @Override
    public String getItem(int index) {
        // Labels each row with its raw index, whatever minValue was passed.
        return "" + index;
    }
}
