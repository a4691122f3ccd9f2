/*
 * View that displays one OTA order, with progress display inherited from BaseView.
 */
package com.app.jdt.interfaces.ota;

import com.app.jdt.entity.ota.OtaOrder;
import com.app.jdt.interfaces.BaseView;

public interface AddOtaOrderView extends BaseView {

    /**
     * 显示OTA订单
     * @param otaOrder OTA订单
     */
    void showOtaOrder(OtaOrder otaOrder);
}
