package com.app.jdt.entity.ota;

/**
 * 按订单视图的订单介绍
 *
 */
public class OtaOrderDetail extends OtaOrder {
    /**
     * Adds order-source, group-order and login fields to OtaOrder.
     */
    public int addFrom;//添加来源
    public String groupOrderGuid;//集团公司 订单GUID
    public String loginid;//登录用户 ID
}
