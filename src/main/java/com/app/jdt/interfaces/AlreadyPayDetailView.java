/*
 * Declares a view that shows a paid detail record and refreshes its data.
 */
package com.app.jdt.interfaces;

import com.app.jdt.entity.Fwddsk;

public interface AlreadyPayDetailView extends BaseView {

    /**
     * 显示已付明细
     *
     * @param fwddsk 已付详情
     */
    void showPayDetail(Fwddsk fwddsk);

    /**
     * 刷新数据
     */
    void onPayDetailRefresh();
}
