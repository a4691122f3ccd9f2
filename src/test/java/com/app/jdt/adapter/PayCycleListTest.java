/*
 * Drives RelatedDetailAdapter under Robolectric with hand-built PayCycleEntry objects. It checks
 * the order of the adapter's items after both a bulk set and a single add, and the text bound into
 * the right-hand text view. The helper that reads that text creates and binds a fresh holder on
 * each call, so a mode change made through setHtms shows up on the next read without reloading the
 * list.
 */
package com.app.jdt.adapter;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.entity.PayCycleEntry;
import com.app.jdt.entity.XBaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/**
 * An owner's house contract lists its pay cycles by start date, however they arrive or are added;
 * a share-contract (mode 2) shows each cycle's gains as a percentage, any other mode as money.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PayCycleListTest {

    /**
     * Builds an entry with only its dates and gains; dates are yyyy-MM-dd strings, so their text
     * order is also their date order.
     */
    private static PayCycleEntry cycle(String begin, String end, String gains) {
        PayCycleEntry entry = new PayCycleEntry();
        entry.setBeginDate(begin);
        entry.setEndDate(end);
        entry.setGains(gains);
        return entry;
    }

    private static String right(RelatedDetailAdapter adapter, int position) {
        // A new FrameLayout gives the inflater a parent and context; creating and binding a holder
        // on every call makes the text reflect the adapter's current mode.
        XBaseViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, position);
        return ((TextView) holder.getView(R.id.tv_right)).getText().toString();
    }

    @Test
    public void cyclesAreKeptInStartDateOrder() {
        RelatedDetailAdapter adapter = new RelatedDetailAdapter(RuntimeEnvironment.getApplication());
        // Supplied out of order (July before January), so the assertions below pass only if the
        // adapter orders the cycles when the list is set.
        adapter.setPayCycleList(Arrays.asList(cycle("2018-07-01", "2018-12-31", "30"),
                cycle("2018-01-01", "2018-06-30", "20")));
        assertEquals("2018-01-01", adapter.getItems().get(0).getBeginDate());
        assertEquals("2018-07-01", adapter.getItems().get(1).getBeginDate());

        // A cycle earlier than both existing ones must land at index 0 and push the July cycle
        // from index 1 to 2, which shows that adding orders too rather than appending.
        adapter.addPayCycle(cycle("2017-07-01", "2017-12-31", "10"));
        assertEquals("2017-07-01", adapter.getItems().get(0).getBeginDate());
        assertEquals("2018-07-01", adapter.getItems().get(2).getBeginDate());
    }

    @Test
    public void gainsShowAsShareOrAsMoneyByContractMode() {
        RelatedDetailAdapter adapter = new RelatedDetailAdapter(RuntimeEnvironment.getApplication());
        adapter.setPayCycleList(Arrays.asList(cycle("2018-01-01", "2018-12-31", "30")));

        // The same gains "30" under two modes: "2" puts a percent sign after the number, "1" a
        // currency sign before it.
        adapter.setHtms("2");
        assertEquals("30%", right(adapter, 0));
        adapter.setHtms("1");
        assertEquals("¥30", right(adapter, 0));
    }
}
