/*
 * Fills a WheelView with a list's items as text. Each setData builds a new adapter that reads the
 * list field on every call. Items are shown through String.valueOf, and getCurrentItemPosition
 * reports the wheel's current index.
 */
package com.app.jdt.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.app.jdt.customview.wheel.WheelAdapter;
import com.app.jdt.customview.wheel.WheelView;
import com.app.jdt.interfaces.IWheelPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of the values of a list (by default the numbers 1 to 99).
 */
public class WheelPicker extends WheelView implements IWheelPicker {
    private List<Object> data = new ArrayList<>();

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<Object> numbers = new ArrayList<>();
        // Default data is the Integers 1 through 99, 99 items.
        for (int i = 1; i < 100; i++) {
            numbers.add(i);
        }
        setData(numbers);
    }

    public void setData(List<Object> data) {
        this.data = data;
        setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                // The field is read on each call, so the list given is used directly and changes
                // to it are seen on the adapter's next call.
                return WheelPicker.this.data.size();
            }

            @Override
            public String getItem(int index) {
                // An index out of range gives null instead of throwing. Items are shown through
                // String.valueOf, so Integer 7 shows as "7".
                return index >= 0 && index < getItemsCount() ? String.valueOf(WheelPicker.this.data.get(index)) : null;
            }

            @Override
            public int getMaximumLength() {
                return -1;
            }
        });
    }

    public List<Object> getData() {
        return data;
    }

    public int getCurrentItemPosition() {
        return getCurrentItem();
    }
}
