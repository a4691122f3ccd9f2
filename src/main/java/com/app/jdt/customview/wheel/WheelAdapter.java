package com.app.jdt.customview.wheel;

/**
 * The values a WheelView shows.
 */
public interface WheelAdapter {

    /**
     * A count of 0 leaves the wheel empty: it draws no values and does not scroll.
     */
    int getItemsCount();

    /**
     * The text of the item at this index, or null for an index out of range.
     */
    String getItem(int index);

    /**
     * Length of the longest item text, or -1 when not known.
     */
    int getMaximumLength();
}
