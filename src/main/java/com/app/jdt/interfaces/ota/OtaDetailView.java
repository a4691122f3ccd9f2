/*
 * View that shows the house details of an OTA order as a list, with progress display inherited
 * from BaseView.
 */
package com.app.jdt.interfaces.ota;

import com.app.jdt.entity.ota.OrderOtaHouseDetail;
import com.app.jdt.interfaces.BaseView;

import java.util.List;

public interface OtaDetailView extends BaseView {

    /**
     * 显示OTA房间明细
     * @param orderOtaHouseDetails OTA房间明细列表
     */
    void showHouseDetails(List<OrderOtaHouseDetail> orderOtaHouseDetails);

}
