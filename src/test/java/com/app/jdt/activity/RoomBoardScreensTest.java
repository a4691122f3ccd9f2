/*
 * Robolectric tests that build three screens through setup() and check the views they show. The
 * header test reads only the built layout. The charge-type and remark tests first pass their data
 * in as intent extras. Before each test, setUp puts the application into the static
 * JdtConstant.context. It also sets JdtConstant.hotelUser, but only while that is still null, so a
 * user already there is kept.
 */
package com.app.jdt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.app.jdt.R;
import com.app.jdt.activity.housestatus.TodayHouseForWeekActivity;
import com.app.jdt.entity.ChargeItem;
import com.app.jdt.entity.HotelUser;
import com.app.jdt.util.JdtConstant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * Screens whose layouts had to be rebuilt: the week room board header, the charge-type picker
 * and the remark screen with its picture slots.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RoomBoardScreensTest {

    @Before
    public void setUp() {
        JdtConstant.context = RuntimeEnvironment.getApplication();
        // Creating the user only when none is set keeps one that an earlier test may have left in
        // the static field.
        if (JdtConstant.hotelUser == null) {
            JdtConstant.hotelUser = new HotelUser();
        }
    }

    @Test
    public void weekBoardHeaderShowsTodayThenSixDates() {
        TodayHouseForWeekActivity activity =
                Robolectric.buildActivity(TodayHouseForWeekActivity.class).setup().get();

        // The first header cell stands for today: it shows the word for today, and its date text
        // is gone rather than merely empty.
        View first = activity.findViewById(R.id.ll_first);
        assertEquals("今天", ((TextView) first.findViewById(R.id.week_name)).getText().toString());
        assertEquals(View.GONE, first.findViewById(R.id.clander_name).getVisibility());

        // The six other cells, in order from the second to the seventh.
        int[] others = {R.id.ll_second, R.id.ll_three, R.id.ll_four, R.id.ll_five, R.id.ll_six, R.id.ll_seven};
        for (int id : others) {
            View day = activity.findViewById(id);
            TextView date = (TextView) day.findViewById(R.id.clander_name);
            assertEquals(View.VISIBLE, date.getVisibility());
            // One or two digits for the month and the day, so "3月15日" and "12月1日" both match.
            assertTrue(date.getText().toString().matches("\\d{1,2}月\\d{1,2}日"));
            assertFalse(((TextView) day.findViewById(R.id.week_name)).getText().toString().isEmpty());
        }
    }

    @Test
    public void chargeTypeScreenRestoresPerPersonPrices() {
        // The asserts below expect that, with pay style 2, the third toggle is checked and its
        // option row is visible, while the fourth toggle stays off and its row is gone.
        ChargeItem perPerson = new ChargeItem();
        perPerson.setPayStyle(2);
        perPerson.setInsidePrice(12.5);
        perPerson.setOutsidePrice(20);
        ArrayList<ChargeItem> saved = new ArrayList<>();
        saved.add(perPerson);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectMoneyTypeActivity.class)
                .putExtra("id", 7).putExtra("PayDetail", saved);

        SelectMoneyTypeActivity activity =
                Robolectric.buildActivity(SelectMoneyTypeActivity.class, intent).setup().get();

        assertTrue(((ToggleButton) activity.findViewById(R.id.toggle_open_forout3)).isChecked());
        assertFalse(((ToggleButton) activity.findViewById(R.id.toggle_open_forout4)).isChecked());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_paytype3_option).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_paytype4_option).getVisibility());
        // The screen formats both prices with two decimals: 12.5 becomes "¥12.50/每人" and 20
        // becomes "¥20.00/每人".
        assertEquals("¥12.50/每人",
                ((TextView) activity.findViewById(R.id.tv_money_type3_duinei_right)).getText().toString());
        assertEquals("¥20.00/每人",
                ((TextView) activity.findViewById(R.id.tv_money_type3_duiwai_right)).getText().toString());
    }

    @Test
    public void remarkScreenShowsOneSlotPerPicture() {
        // The "pics" extra is a comma-separated list; with two names, slots 1 and 2 show and slot
        // 3 is gone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonRemarkActivity.class)
                .putExtra("pics", "a.jpg,b.jpg");

        CommonRemarkActivity activity =
                Robolectric.buildActivity(CommonRemarkActivity.class, intent).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.hscroll_aac_image).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.aac_fj_1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.aac_fj_2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.aac_fj_3).getVisibility());
        // every slot carries its own picture and delete mark
        assertTrue(activity.findViewById(R.id.aac_fj_5).findViewById(R.id.ifi_img) != null);
        assertTrue(activity.findViewById(R.id.aac_fj_5).findViewById(R.id.ifi_close) != null);
    }
}
