package com.app.jdt.entity;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Rejects any edit whose resulting whole number falls outside the inclusive range from min to max,
 * in either order, unless it still has fewer digits than the lower bound.
 */
public class InputFilterMinMax implements InputFilter {
    private int min;
    private int max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Integer.parseInt throws NumberFormatException if either text is not a whole number.
     */
    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // The new text replaces the edited span of the current text, so a cursor edit is
            // checked where it is made. With dest "1" and source "5" at the end this tests 15. Deleting everything
            // makes the text empty; the parse then fails and "" is returned. A number with fewer digits than the
            // lower bound is kept too, so that with (10, 99) the first digit of 15 can be typed.
            String result = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end).toString()
                    + dest.subSequence(dend, dest.length()).toString();
            int input = Integer.parseInt(result);
            if (isInRange(min, max, input)
                    || (input >= 0 && result.length() < String.valueOf(Math.min(min, max)).length()))
                return null;
        } catch (NumberFormatException nfe) { }
        return "";
    }

    /**
     * Accepts bounds in either order, so (10, 1) means the same as (1, 10).
     */
    private boolean isInRange(int min, int max, int input) {
        return max > min ? input >= min && input <= max : input >= max && input <= min;
    }
}
