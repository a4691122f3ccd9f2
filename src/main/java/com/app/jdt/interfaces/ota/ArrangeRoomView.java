package com.app.jdt.interfaces.ota;

import com.app.jdt.entity.SaveChangeRoomResult;
import com.app.jdt.entity.ota.OrderOtaHouseDetail;
import com.app.jdt.entity.ota.OtaOrder;
import com.app.jdt.interfaces.BaseView;

/**
 * Screen for arranging an OTA order, with one callback for a finished arrangement and one for a
 * saved room change.
 */
public interface ArrangeRoomView extends BaseView{

    /**
     * 显示安排OTA订单
     *
     * @param otaOrder OTA订单
     */
    void showArrangeOrder(OtaOrder otaOrder);

    /**
     * 安排已完成
     */
    void onArrangeComplete();

    /**
     * 换房已保存
     *
     * @param position    位置
     * @param orderOtaHouseDetail OTA订单房间明细
     * @param saveChangeRoomResult    保存换房结果
     */
    void onRoomChanged(int position, OrderOtaHouseDetail orderOtaHouseDetail, SaveChangeRoomResult saveChangeRoomResult);
}
