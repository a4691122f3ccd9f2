/*
 * Result bean pairing a list of OtaOrder with a nested TotalInfo of aggregate counts and amounts.
 * Both are public fields filled directly, with no derived logic.
 */
package com.app.jdt.entity.ota;

import com.app.jdt.entity.BaseBean;

import java.util.List;

/**
 * 房态预览的结果(包含预览信息跟详情)
 *
 */
public class OtaOrderResult extends BaseBean {

    public List<OtaOrder> details;//订单信息列表
    public TotalInfo totalInfo;//合计信息

    public static class TotalInfo extends BaseBean {
        public int canBookNum;
        public float payAmount;
        public float totalAmount;
        public int totalHouse;
        public int wpfNum;
        public int ypfNum;
    }
}
