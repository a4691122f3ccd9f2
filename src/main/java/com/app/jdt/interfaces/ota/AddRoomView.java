package com.app.jdt.interfaces.ota;

import com.app.jdt.entity.ota.OrderOtaRoomDetail;
import com.app.jdt.entity.ota.RoomBacth;
import com.app.jdt.entity.ota.RoomType;
import com.app.jdt.interfaces.BaseView;

import java.util.Calendar;
import java.util.List;

/**
 * Screen for adding OTA rooms: date range, preset room types, room detail rows and a room batch.
 */
public interface AddRoomView extends BaseView {

    /**
     * 显示时间段
     * @param startDate 起始日期
     * @param endDate 结束时间
     * @param dateStr 日期字符串
     */
    void showDateRange(Calendar startDate, Calendar endDate, String dateStr);

    /**
     * 显示预设房型
     * @param roomTypes 预设房型数组
     */
    void showRoomTypes(List<RoomType> roomTypes);

    /**
     * Receives the full list of OTA room detail rows to display.
     */
    void showRoomDetails(List<OrderOtaRoomDetail> otaRoomDetails);

    /**
     * 显示房间批次
     * @param roomBacth 房间批次
     */
    void showRoomBatch(RoomBacth roomBacth);
}
