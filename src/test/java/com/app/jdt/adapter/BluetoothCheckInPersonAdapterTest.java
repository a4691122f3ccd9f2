/*
 * Builds the adapter on the test application with two guests, one with a phone and one with an
 * empty phone, and checks selectAll and the row views. selectAll writes the selected flag into the
 * items themselves, so the assertions read the guest list. getView is called with no convertView
 * and a null parent.
 */
package com.app.jdt.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.entity.DdrzrBlueList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Bluetooth lock keys go to guests by phone: a guest without a phone number can't be picked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluetoothCheckInPersonAdapterTest {

    /**
     * Every guest gets the same begin and end date, which the row shows joined by a slash.
     */
    private static DdrzrBlueList guest(String name, String phone) {
        DdrzrBlueList item = new DdrzrBlueList();
        item.setXm(name);
        item.setLxdh(phone);
        item.setBeginDate("2024-03-05");
        item.setEndDate("2024-03-06");
        return item;
    }

    @Test
    public void selectAllSkipsGuestsWithoutPhoneAndTheirRowsHideTheCheckIcon() {
        Context context = RuntimeEnvironment.getApplication();
        List<DdrzrBlueList> guests = new ArrayList<>();
        guests.add(guest("张三", "13800000000"));
        // An empty phone counts as no phone: the row shows a no-phone note where the number would
        // be.
        guests.add(guest("李四", ""));
        BluetoothCheckInPersonAdapter adapter = new BluetoothCheckInPersonAdapter(context);
        adapter.setItems(guests);

        // selectAll(true) selects only the guest with a phone, and selectAll(false) clears that
        // guest again.
        adapter.selectAll(true);
        assertTrue(guests.get(0).isSelected());
        assertFalse(guests.get(1).isSelected());

        View withPhone = adapter.getView(0, null, null);
        View noPhone = adapter.getView(1, null, null);
        assertEquals("张三  13800000000", ((TextView) withPhone.findViewById(R.id.ipp_txt_name)).getText().toString());
        assertEquals("2024-03-05 / 2024-03-06", ((TextView) withPhone.findViewById(R.id.ipp_txt_time)).getText().toString());
        // The check icon is visible and selected for the guest with a phone; for the other guest
        // it is gone, so there is nothing to tap.
        assertTrue(withPhone.findViewById(R.id.ipp_iv_select).isSelected());
        assertEquals(View.VISIBLE, withPhone.findViewById(R.id.ipp_iv_select).getVisibility());
        assertEquals("李四  (无手机号码)", ((TextView) noPhone.findViewById(R.id.ipp_txt_name)).getText().toString());
        assertEquals(View.GONE, noPhone.findViewById(R.id.ipp_iv_select).getVisibility());

        adapter.selectAll(false);
        assertFalse(guests.get(0).isSelected());
    }
}
