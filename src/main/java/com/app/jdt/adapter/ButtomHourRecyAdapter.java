/*
 * Reuses the base button adapter for hourly rooms. It passes room type "2" to the base, and takes
 * the day and the reload action from the hour fragment instead of the full-day one.
 */
package com.app.jdt.adapter;

import com.app.jdt.activity.housestatus.TodayHouseActivity1;
import com.app.jdt.entity.StatusHouseDetail;
import com.app.jdt.fragment.TodayHouseHourFragment;

import java.util.Calendar;

/**
 * 钟点房房间弹框底部的操作按钮，随选中的订单tab变化
 */
public class ButtomHourRecyAdapter extends ButtomRecyAdapter {

    private final TodayHouseHourFragment hourFragment;

    /**
     * The protected base constructor leaves the base's fullFragment null, which is why currentDay
     * and reload have to be overridden below.
     */
    public ButtomHourRecyAdapter(TodayHouseActivity1 activity, TodayHouseHourFragment fragment) {
        super(activity, "2");
        this.hourFragment = fragment;
    }

    /**
     * 切换到选中tab的按钮
     */
    public void selectTab(StatusHouseDetail detail) {
        // Same parsing as setDetail, so only keys known to the button map appear for the chosen
        // tab.
        setDetail(detail);
    }

    @Override
    protected Calendar currentDay() {
        return hourFragment.currentDate;
    }

    @Override
    protected void reload() {
        hourFragment.refreshData();
    }
}
