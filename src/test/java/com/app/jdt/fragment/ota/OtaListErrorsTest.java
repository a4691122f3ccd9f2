/*
 * Signs in through AppRun, answers the OTA arrange request with one order, opens
 * OtaListTabActivity and waits for its summary text. It then reloads twice through the list
 * fragment, first with the stub answering retCode 0 and then retCode 3, and checks the screen's
 * texts after each reload.
 */
package com.app.jdt.fragment.ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.app.jdt.AppRun;
import com.app.jdt.activity.order.ota.OtaListTabActivity;
import com.app.jdt.common.CommonURL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The OTA order list on a failed reload: a server error keeps the orders already shown, while retCode 3
 * (no data) empties the list and its totals.
 */
@RunWith(RobolectricTestRunner.class)
public class OtaListErrorsTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun();
        run.signIn("front01", "88");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void onlyNoDataEmptiesTheList() throws Exception {
        // The key under which the stub answers the arrange request and counts its requests.
        String arrange = AppRun.path(CommonURL.OTA_ARRANGE);
        // totalHouse 1 with one order holding one room line gives the header "全部：1单 1间".
        run.server.answer(arrange, "{\"retCode\":\"1\",\"msg\":\"\",\"result\":{\"totalInfo\":{\"totalHouse\":1},\"details\":["
                + "{\"guid\":\"ota1\",\"platformName\":\"携程\",\"platformNo\":\"XC001\",\"state\":0,"
                + "\"addTime\":\"2024-05-06 10:00:00\",\"details\":[{\"fxName\":\"大床房\",\"days\":1,\"houseNum\":1}]}]}}");
        OtaListTabActivity screen = run.open(OtaListTabActivity.class, new Intent());
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("全部：1单 1间"), 10000));
        // The list fragment is the activity's first fragment.
        OtaListFragment list = (OtaListFragment) screen.getSupportFragmentManager().getFragments().get(0);

        run.server.answer(arrange, "{\"retCode\":\"0\",\"msg\":\"服务器忙\"}");
        list.requestOrders(null);
        // The second request is the reload; its error answer has to be applied before the checks.
        assertTrue(run.waitFor(() -> run.server.received(arrange).size() == 2, 5000));
        // A wait on a condition that never holds serves as a plain 300 ms pause.
        run.waitFor(() -> false, 300);
        // The order row and totals from the first load are still shown.
        assertTrue(AppRun.texts(screen).contains("携程： XC001（0/1）"));
        assertTrue(AppRun.texts(screen).contains("全部：1单 1间"));

        run.server.answer(arrange, "{\"retCode\":\"3\",\"msg\":\"没有数据\"}");
        list.requestOrders(null);
        // retCode 3 resets the header to zero orders and rooms and removes the order row.
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("全部：0单 0间"), 5000));
        assertEquals(false, AppRun.texts(screen).contains("携程： XC001（0/1）"));
    }
}
