package com.app.jdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.AppRun;
import com.app.jdt.R;
import com.app.jdt.activity.owner.OwnerKitingActivity;
import com.app.jdt.activity.owner.OwnerManageActivity;
import com.app.jdt.activity.owner.SearchCostActivity;
import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.CostType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Owners. The owner list (default sort) shows each owner with four links; "业主收益" opens the owner's
 * earnings for the whole current year, with the balance, income and spending and the owner's rooms.
 */
@RunWith(RobolectricTestRunner.class)
public class Job14OwnerTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        Clicks.fresh();
        run = new AppRun();
        run.signIn("front1", "cs1");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Taps the row that holds this view, as a finger on its text would. */
    void tapRow(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        run.tap(view);
    }

    @Test
    public void ownerListOpensTheOwnersEarnings() throws Exception {
        run.server.answer(AppRun.path(CommonURL.SEARCH), "{\"retCode\":\"1\",\"currentTime\":\"2024-05-10 09:30:00\",\"result\":{\"99\":\"默认排序\",\"1\":\"收益排序\"}}");
        run.server.answer(AppRun.path(CommonURL.OWNER_LIST), "{\"retCode\":\"1\",\"result\":{\"ownerNum\":\"1\",\"houseNum\":\"2\","
                + "\"ownerList\":[{\"guid\":\"o1\",\"name\":\"王业主\",\"sex\":\"男\",\"mobilePhone\":\"13700000003\",\"houseNum\":\"2\",\"money\":1500}]}}");
        run.server.answer(AppRun.path(CommonURL.OWNER_EARNINGS_LIST), "{\"retCode\":\"1\",\"result\":{\"balance\":\"1500\",\"income\":\"2000\","
                + "\"expenditure\":\"500\",\"incomeList\":[{\"timeRange\":\"2024-03\",\"income\":2000,\"expenditure\":500,\"balance\":1500}],"
                + "\"houseList\":[{\"guid\":\"h1\",\"louceng\":3,\"fjh\":1,\"htms\":\"2\",\"fcbl\":60}]}}");

        OwnerManageActivity screen = run.open(OwnerManageActivity.class, null);
        assertTrue(run.waitFor(() -> AppRun.texts(screen).toString().contains("王业主"), 5000));
        assertTrue(AppRun.texts(screen).contains("业主（1）房间（2）"));
        assertEquals("99", run.server.lastForm(AppRun.path(CommonURL.OWNER_LIST)).get("orderBy"));

        run.tap(screen.findViewById(R.id.iv_arrow_center));
        tapRow(AppRun.withText(screen.getWindow().getDecorView(), "业主收益"));
        Intent earnings = run.nextStarted(2000);
        assertEquals("o1", earnings.getStringExtra("ownerGuid"));
        Activity owner = run.follow(earnings);
        assertTrue(run.waitFor(() -> AppRun.texts(owner).contains("收入¥2000.00 / 支出¥500.00"), 5000));
        assertTrue(AppRun.texts(owner).contains("2024年收益：¥1500.00"));
        assertTrue(AppRun.texts(owner).contains("全部房间（1间）"));
        Map<String, String> asked = run.server.lastForm(AppRun.path(CommonURL.OWNER_EARNINGS_LIST));
        assertEquals("o1", asked.get("ownerGuid"));
        assertEquals("2024-01", asked.get("beginDate"));
        assertEquals("2024-12", asked.get("endDate"));
    }

    /**
     * A current owner is turned invalid (the server gets sfyx "0", who asked and the owner's guid, and the list
     * reloads); the invalid owners' tab asks for isValid "0" with the default sort again.
     */
    @Test
    public void ownerIsTurnedInvalidAndTheInvalidTabListsInvalidOwners() throws Exception {
        run.server.answer(AppRun.path(CommonURL.SEARCH), "{\"retCode\":\"1\",\"currentTime\":\"2024-05-10 09:30:00\",\"result\":{\"99\":\"默认排序\"}}");
        run.server.answer(AppRun.path(CommonURL.OWNER_LIST), "{\"retCode\":\"1\",\"result\":{\"ownerNum\":\"1\",\"houseNum\":\"1\","
                + "\"ownerList\":[{\"guid\":\"o1\",\"name\":\"王业主\",\"sex\":\"男\",\"houseNum\":\"1\",\"sfyx\":\"1\"}]}}");
        run.server.answer(AppRun.path(CommonURL.UPSERT_OWNER), "{\"retCode\":\"1\"}");
        OwnerManageActivity screen = run.open(OwnerManageActivity.class, null);
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("转失效"), 5000));
        int listed = run.server.received(AppRun.path(CommonURL.OWNER_LIST)).size();

        run.tap(AppRun.withText(screen.getWindow().getDecorView(), "转失效"));
        assertTrue(run.waitFor(() -> run.server.received(AppRun.path(CommonURL.OWNER_LIST)).size() > listed, 5000));
        JSONObject owner = JSON.parseObject(run.server.lastForm(AppRun.path(CommonURL.UPSERT_OWNER)).get("ownerMessage"));
        assertEquals("o1", owner.getString("guid"));
        assertEquals("0", owner.getString("sfyx"));
        assertEquals("front1", owner.getString("sqr"));
        assertNull(run.server.lastForm(AppRun.path(CommonURL.OWNER_LIST)).get("isValid"));

        run.tap(screen.findViewById(R.id.rb_title_tab_right));
        assertTrue(run.waitFor(() -> "0".equals(run.server.lastForm(AppRun.path(CommonURL.OWNER_LIST)).get("isValid")), 5000));
        assertEquals("99", run.server.lastForm(AppRun.path(CommonURL.OWNER_LIST)).get("orderBy"));
    }

    /**
     * The withdrawal requests list shows every request the server returns, a request that has no confirm state
     * yet included.
     */
    @Test
    public void withdrawalListShowsARequestWithNoConfirmStateYet() throws Exception {
        run.server.answer(AppRun.path(CommonURL.KITING), "{\"retCode\":\"1\",\"result\":{\"cashinNum\":800,\"cashinList\":["
                + "{\"guid\":\"k1\",\"applicationNo\":\"TX001\",\"applicationTime\":\"2024-05-09 10:00\",\"expectAmount\":\"500\","
                + "\"cashinType\":1,\"cashinConfirmState\":\"1\",\"hotelOwner\":[{\"name\":\"王业主\"}]},"
                + "{\"guid\":\"k2\",\"applicationNo\":\"TX002\",\"applicationTime\":\"2024-05-10 09:00\",\"expectAmount\":\"300\","
                + "\"cashinType\":1,\"hotelOwner\":[{\"name\":\"李业主\"}]}]}}");
        OwnerKitingActivity screen = run.open(OwnerKitingActivity.class, null);
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("单号：TX002"), 5000));
        assertTrue(AppRun.texts(screen).contains("单号：TX001"));
        assertTrue(AppRun.texts(screen).contains("业主/李业主"));
        assertEquals("1", run.server.lastForm(AppRun.path(CommonURL.KITING)).get("cashinState"));
    }

    /**
     * In a cost search longer than the screen, only the last house has a price; scrolling down to it and
     * submitting sends that price for that house alone, not for a house scrolled away above it.
     */
    @Test
    public void scrollingToAPricedHouseSendsItsPriceForThatHouseOnly() throws Exception {
        StringBuilder houses = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            houses.append(i > 1 ? "," : "").append("{\"guid\":\"h").append(i).append("\",\"mph\":\"").append(100 + i)
                    .append("\",\"louceng\":1,\"huayuan\":{\"hymc\":\"东园\"}").append(i == 20 ? ",\"lsPrice\":80" : "").append("}");
        }
        run.server.answer(AppRun.path(CommonURL.ADD_COST), "{\"retCode\":\"1\"}");
        SearchCostActivity screen = searchCostsAndScrollDown(houses);
        assertTrue(AppRun.texts(screen).contains("120房  东园1楼"));
        run.tap(screen.findViewById(R.id.btn_add));
        run.tap(AppRun.latestDialog().findViewById(R.id.right_button));
        assertTrue(run.waitFor(() -> run.server.lastForm(AppRun.path(CommonURL.ADD_COST)) != null, 5000));
        JSONArray sent = JSON.parseArray(run.server.lastForm(AppRun.path(CommonURL.ADD_COST)).get("params"));
        assertEquals(1, sent.size());
        assertEquals("h20", sent.getJSONObject(0).getString("houseGuid"));
        assertEquals(80.0, sent.getJSONObject(0).getDoubleValue("expenditure"), 0.001);
    }

    /**
     * In a cost search longer than the screen, the first houses have a price and an owner and the last ones
     * have neither; scrolled down to the last house, its row shows no price and no owner of a house above it.
     */
    @Test
    public void scrollingToAHouseWithNoPriceOrOwnerShowsItsRowEmpty() throws Exception {
        StringBuilder houses = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            houses.append(i > 1 ? "," : "").append("{\"guid\":\"h").append(i).append("\",\"mph\":\"").append(100 + i)
                    .append("\",\"louceng\":1,\"huayuan\":{\"hymc\":\"东园\"}").append(i <= 10 ? ",\"lsPrice\":80,"
                    + "\"hotelOwner\":{\"guid\":\"o1\",\"name\":\"王业主\",\"sex\":\"男\",\"mobilePhone\":\"13700000003\"}" : "").append("}");
        }
        SearchCostActivity screen = searchCostsAndScrollDown(houses);
        View last = AppRun.withText(screen.findViewById(R.id.lv_cost), "120房  东园1楼  ");
        while (last.getId() != R.id.item_root) last = (View) last.getParent();
        assertEquals("", ((EditText) last.findViewById(R.id.edt_money)).getText().toString());
        assertEquals("", ((TextView) last.findViewById(R.id.txt_des)).getText().toString());
    }

    /** Searches the repair costs of the given houses and scrolls the list down a few rows at a time, so rows are reused. */
    private SearchCostActivity searchCostsAndScrollDown(StringBuilder houses) throws Exception {
        run.server.answer(AppRun.path(CommonURL.COST_HOUSE), "{\"retCode\":\"1\",\"result\":{\"houseList\":[" + houses + "]}}");
        CostType repair = new CostType();
        repair.setCode("c1");
        repair.setItemName("维修费");
        SearchCostActivity screen = run.open(SearchCostActivity.class, new Intent().putExtra("costType", repair));
        ((EditText) screen.findViewById(R.id.et_title_search)).setText("东园");
        assertTrue(run.waitFor(() -> AppRun.texts(screen).contains("101房  东园1楼"), 5000));

        ListView list = screen.findViewById(R.id.lv_cost);
        for (int row = 5; row < 20; row += 5) {
            list.setSelection(row);
            AppRun.layOut(screen.getWindow().getDecorView());
        }
        return screen;
    }
}
