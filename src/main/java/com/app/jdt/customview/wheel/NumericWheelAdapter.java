package com.app.jdt.customview.wheel;

/**
 * The whole numbers from minValue to maxValue, as text.
 */
public class NumericWheelAdapter implements WheelAdapter {
    private final int minValue;
    private final int maxValue;
    private final String format;
    private final boolean zeroPadded;

    public NumericWheelAdapter(int minValue, int maxValue) {
        this(minValue, maxValue, null, false);
    }

    /**
     * @param format     String.format pattern of each value, or null for the plain number
     * @param zeroPadded without a format, whether numbers below 10 get a leading zero ("05")
     */
    public NumericWheelAdapter(int minValue, int maxValue, String format, boolean zeroPadded) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
        this.zeroPadded = zeroPadded;
    }

    @Override
    public String getItem(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return null;
        }
        int value = minValue + index;
        if (format != null) {
            // A format takes precedence over zeroPadded.
            return String.format(format, value);
        }
        // Only 0 to 9 are padded; negative and larger numbers are shown as they are.
        return zeroPadded && value >= 0 && value < 10 ? "0" + value : Integer.toString(value);
    }

    @Override
    public int getItemsCount() {
        // Both ends are included: 0 to 59 gives 60 items.
        return maxValue - minValue + 1;
    }

    @Override
    public int getMaximumLength() {
        // Digits of the larger absolute value, plus one for a minus sign: -5 to 12 gives 3.
        int max = Math.max(Math.abs(maxValue), Math.abs(minValue));
        int length = Integer.toString(max).length();
        if (minValue < 0) {
            length++;
        }
        return length;
    }
}
