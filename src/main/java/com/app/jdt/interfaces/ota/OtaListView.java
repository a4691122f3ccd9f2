/*
 * View for the OTA order list. It shows the sort fields, the filter options and one order's
 * details, and has a separate call for the empty state when there is no data. Progress display
 * comes from BaseView.
 */
package com.app.jdt.interfaces.ota;

import com.app.jdt.entity.FilterSelectorBean;
import com.app.jdt.entity.ota.OtaOrderDetail;
import com.app.jdt.entity.ota.OtaSortField;
import com.app.jdt.interfaces.BaseView;

import java.util.List;

public interface OtaListView extends BaseView{

    /**
     * 显示排序字段
     * @param otaSortFields 排序字段列表
     */
    void showSortFields(List<OtaSortField> otaSortFields);

    /**
     * 显示空数据
     */
    void showEmpty();

    /**
     * 显示筛选数据
     *
     * @param filterSelectorBean 过滤对象
     */
    void showFilter(FilterSelectorBean filterSelectorBean);

    /**
     * 显示订单明细
     * @param otaOrderDetail OTA订单明细
     */
    void showOrderDetail(OtaOrderDetail otaOrderDetail);
}
