/*
 * Builds TiqianTuifangNotifyActivity with an orderGuid and a jsonRemark extra that holds the
 * request's fields, then reads four TextViews after setup. JdtConstant.context is set to the
 * application first. The expected strings show how each field is put into the text.
 */
package com.app.jdt.activity.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.util.JdtConstant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * An early check-out request pops up with the room, the dates of the stay, the nights given back
 * and their room charge, and the guest's name and phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EarlyCheckoutNotifyTest {

    @Test
    public void requestShowsTheStayTheNightsBackAndTheirCharge() {
        // The static context is set before the activity is built, so it is already there when
        // setup runs.
        JdtConstant.context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TiqianTuifangNotifyActivity.class)
                .putExtra("orderGuid", "o1")
                .putExtra("jsonRemark", "{\"rzrq\":\"2026-06-10\",\"tfrq\":\"2026-06-12\",\"hourly\":\"2\",\"total\":\"300\","
                        + "\"name\":\"张三\",\"phone\":\"13800000000\",\"mph\":\"8101\",\"louceng\":\"8\",\"huayuan\":\"A栋\"}");
        TiqianTuifangNotifyActivity activity = Robolectric.buildActivity(TiqianTuifangNotifyActivity.class, intent).setup().get();

        assertFalse(activity.isFinishing());
        assertEquals("提前2晚退房", text(activity, R.id.over_time_hour));
        // rzrq 2026-06-10 and tfrq 2026-06-12 become 06月10日 - 06月12日, and hourly 2 with total 300
        // become 2晚房费 ¥300, on the line after the dates.
        assertEquals("提前日期06月10日 - 06月12日 \n2晚房费 ¥300", text(activity, R.id.rzsj_tfsj_tv));
        assertEquals("张三 13800000000", text(activity, R.id.rzr_phone_message));
        // mph 8101 becomes 8101房, and huayuan A栋 with louceng 8 become A栋 8楼 on the next line.
        assertEquals("8101房\n A栋 8楼", text(activity, R.id.tv_house_info));
    }

    private static String text(TiqianTuifangNotifyActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
