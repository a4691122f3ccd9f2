/*
 * Serves a fixed string array to a wheel, giving null for an index out of range and treating a
 * null array as empty.
 */
package com.app.jdt.customview.wheel;

/**
 * The given strings, in order.
 */
public class StrericWheelAdapter implements WheelAdapter {
    private final String[] items;

    public StrericWheelAdapter(String[] items) {
        this.items = items;
    }

    @Override
    public String getItem(int index) {
        return index >= 0 && index < getItemsCount() ? items[index] : null;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public int getMaximumLength() {
        // Null entries are skipped, so an empty array or one holding only nulls gives 0.
        int max = 0;
        for (int i = 0; i < getItemsCount(); i++) {
            if (items[i] != null) {
                max = Math.max(max, items[i].length());
            }
        }
        return max;
    }
}
