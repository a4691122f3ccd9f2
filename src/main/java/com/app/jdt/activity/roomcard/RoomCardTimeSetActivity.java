/*
 * Fits a room-card order into the extend-time screen of BlueLockTimeSetActivity. bindOrder builds
 * a RoomCardBean from the order and keeps its original end date, the overrides price the extension
 * and shift the shown end date, and saveExtendedTime submits the bean with the price and remark.
 * roomCard is null until bindOrder runs, and the other overrides read it.
 */
package com.app.jdt.activity.roomcard;

import android.graphics.Color;
import android.text.SpannableStringBuilder;

import com.app.jdt.R;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.RoomCardBean;
import com.app.jdt.model.SaveDelaySetModel;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;

public class RoomCardTimeSetActivity extends BlueLockTimeSetActivity {

    private RoomCardBean roomCard;

    @Override
    protected boolean isHourRoomMode() {
        return roomCard.isHourRoom();
    }

    @Override
    protected void calcExtendedPrice() {
        // Example: 2 persons at a roomCost of 100 give 200.
        extendedPrice = personCount * roomCost;
    }

    @Override
    protected void updateEndTime(int hour, int min) {
        // Always shifted from originalEndDate, so repeated changes replace each other rather than
        // add up.
        String endDate = DateUtilFormat.shiftHourMinute(originalEndDate, hour, min);
        roomCard.setEndDate(endDate);
        if (hour == 0 && min == 0) {
            atsTvEndTime.setText(roomCard.getEndDate());
        } else {
            // Splits at the space into date and time, and the time part gets its own style.
            String[] arr = roomCard.getEndDate().split("[ ]");
            SpannableStringBuilder builder = FontFormat.buildTwoPartText(
                    this,
                    Color.WHITE, arr[0] + " ", R.style.style_font_black_medium, arr[1]);
            atsTvEndTime.setText(builder);
        }
    }

    @Override
    protected void bindOrder(Fwddzb order) {
        this.roomOrder = order;
        roomCard = new RoomCardBean(roomOrder, null);
        originalEndDate = roomCard.getEndDate();

        atsTvStartTime.setText(roomCard.getBeginDate());
        atsTvEndTime.setText(roomCard.getEndDate());

        titleTvTitle.setText(roomCard.getFjh() + "房-" + getString(R.string.time_set));
    }

    @Override
    protected void calcPriceByMinutes(int minutes) {
        // Example: a roomCost of 60 gives 1 per minute, so 90 minutes are priced at 90.
        double minuteCost = roomCost / 60.0;
        extendedPrice = minutes * minuteCost;
    }

    @Override
    protected void saveExtendedTime() {
        //提交数据
        // 调用接口 设置延时
        SaveDelaySetModel model = new SaveDelaySetModel(roomCard, extendedPrice + "", remark);
        submitDelaySet(model);
    }
}
