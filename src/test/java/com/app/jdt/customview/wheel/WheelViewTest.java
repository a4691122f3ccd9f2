/*
 * Checks NumericWheelAdapter item counts and text, WheelView's current-item handling with and
 * without cyclic mode, and the change listener and value getters. Items are indexed from 0, so
 * item i of a range starting at min shows min + i.
 */
package com.app.jdt.customview.wheel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import android.app.Application;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WheelViewTest {

    @Test
    public void numericAdapterListsTheRangeAndPadsWhenAsked() {
        // 0 to 23 inclusive gives 24 items; index 24 is past the end and yields null.
        NumericWheelAdapter hours = new NumericWheelAdapter(0, 23);
        assertEquals(24, hours.getItemsCount());
        assertEquals("7", hours.getItem(7));
        assertNull(hours.getItem(24));
        // Range 1 to 99, no format and zero padding on: index 4 is the value 5, shown as "05".
        NumericWheelAdapter counts = new NumericWheelAdapter(1, 99, null, true);
        assertEquals(99, counts.getItemsCount());
        assertEquals("05", counts.getItem(4));
        // A format string is applied to the value instead: 8 through "%02d:00" gives "08:00".
        assertEquals("08:00", new NumericWheelAdapter(0, 23, "%02d:00", false).getItem(8));
    }

    @Test
    public void cyclicWheelWrapsAndPlainWheelIgnoresOutOfRange() {
        WheelView wheel = new WheelView(RuntimeEnvironment.application);
        wheel.setAdapter(new NumericWheelAdapter(0, 59));
        // On a plain wheel an index past 59 is ignored, so the item stays at its starting 0.
        wheel.setCurrentItem(75);
        assertEquals(0, wheel.getCurrentItem());
        wheel.setCyclic(true);
        // A cyclic wheel wraps modulo its 60 items: 75 gives 15, and -1 gives 59.
        wheel.setCurrentItem(75);
        assertEquals(15, wheel.getCurrentItem());
        wheel.setCurrentItem(-1);
        assertEquals(59, wheel.getCurrentItem());
    }

    @Test
    public void changesAreToldWithOldAndNewValueAndValuesRead() {
        WheelView wheel = new WheelView(RuntimeEnvironment.application);
        wheel.setAdapter(new NumericWheelAdapter(0, 23));
        final List<int[]> changes = new ArrayList<>();
        wheel.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView w, int oldValue, int newValue) {
                changes.add(new int[]{oldValue, newValue});
            }
        });
        wheel.setCurrentItem(9);
        // Setting the same index twice fires the listener once, with old value 0 and new value 9.
        wheel.setCurrentItem(9);
        assertEquals(1, changes.size());
        assertEquals(0, changes.get(0)[0]);
        assertEquals(9, changes.get(0)[1]);
        assertEquals("9", wheel.getCurrentItemValue());
        // getCurrentItemWithZero pads the value 9 to two digits.
        assertEquals("09", wheel.getCurrentItemWithZero());
        // With a string adapter, getCurrentItemValue returns the item text at index 1.
        wheel.setAdapter(new StrericWheelAdapter(new String[]{"男", "女"}));
        wheel.setCurrentItem(1);
        assertEquals("女", wheel.getCurrentItemValue());
    }
}
