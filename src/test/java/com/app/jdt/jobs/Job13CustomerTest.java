package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.customer.OrderCustomerActivity;
import com.app.jdt.activity.customer.VipCustomerDetailActivity;
import com.app.jdt.common.CommonURL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Job 13: customers and members, from the customer screen the home page opens. */
@RunWith(RobolectricTestRunner.class)
public class Job13CustomerTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        run.signIn("front1", "cs1");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void currentGuestsThenMembersThenMemberDetail() throws Exception {
        run.server.answer(AppRun.path(CommonURL.CUSTOMER_CURRENT), "{\"retCode\":\"1\",\"currentTime\":\"2024-05-10 09:30:00\",\"result\":{\"orderGuestTotal\":1,"
                + "\"rzrList\":[{\"xm\":\"张三\",\"xb\":\"男\",\"mph\":\"301\",\"lxdh\":\"13800000001\"}]}}");
        run.server.answer(AppRun.path(CommonURL.VIP_MEMBER_LIST_BY_DATE), "{\"retCode\":\"1\",\"result\":{\"memberTotal\":1,"
                + "\"memberFeeTotal\":200,\"memberList\":[{\"memberId\":\"m1\",\"name\":\"李四\",\"sex\":\"女\",\"mobile\":\"13900000002\","
                + "\"memberLevelSet\":{\"levelName\":\"金卡\"}}]}}");
        run.server.answer(AppRun.path(CommonURL.VIP_MEMBER_LIST), "{\"retCode\":\"1\",\"result\":{\"totalIntegral\":1200,"
                + "\"checkRoomTotal\":3,\"memberDetail\":{\"memberId\":\"m1\",\"name\":\"李四\",\"sex\":\"女\",\"mobile\":\"13900000002\","
                + "\"memberNo\":\"V0001\",\"integral\":950,\"rechargeAmount\":300,\"memberLevelSet\":{\"levelName\":\"金卡\"}}}}");

        OrderCustomerActivity screen = run.open(OrderCustomerActivity.class, null);
        assertTrue(run.waitFor(() -> AppRun.texts(screen).toString().contains("张三"), 5000));
        System.out.println(AppRun.texts(screen));

        screen.findViewById(R.id.title_tv_option).performClick();
        ListView tabs = AppRun.latestDialog().findViewById(R.id.lv_date);
        tabs.performItemClick(null, 2, 2);
        assertTrue(run.waitFor(() -> AppRun.texts(screen).toString().contains("李四"), 5000));
        System.out.println(AppRun.texts(screen));
        System.out.println(run.server.lastForm(AppRun.path(CommonURL.VIP_MEMBER_LIST_BY_DATE)));

        screen.findViewById(R.id.rl_content).performClick();
        Intent detail = run.nextStarted(2000);
        assertEquals("m1", detail.getStringExtra("memberId"));
        Activity member = run.follow(detail);
        assertTrue(run.waitFor(() -> AppRun.texts(member).toString().contains("V0001"), 5000));
        System.out.println(AppRun.texts(member));
    }
}
