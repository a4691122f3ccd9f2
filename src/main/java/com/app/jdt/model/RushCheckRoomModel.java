/*
 * Carries a query string in orderSt and receives the matching CheckRoomResult records in result.
 * In the sample, orderSt is a filter expression with like patterns over name and phone. This class
 * holds it as an opaque string, with no escaping or checking, so whatever text is set is passed on
 * as is.
 */
package com.app.jdt.model;

import com.app.jdt.entity.CheckRoomResult;

import java.util.List;

/**
 * Description:秒拍模块:快速查询,查询关键字
 */

public class RushCheckRoomModel extends BaseModel {

    /**
     * orderSt : (("name"="like 'hiii%' ") or ("phone"="like 'hiii%' "))
     * result : [{"byEndDate":100000,"byEndTime":"2017-11-29 10:00:00","byStartDate":120000,"byStartTime":"2017-11-29 12:00:00","byw":"周三","createTime":1511689200000,"endDate":20171129,"guid":"width","remark":"ss","roomPhone":"phone","startDate":20171126,"state":1,"updateTime":1511952000000,"userName":"name"}]
     */

    private String orderSt;
    private List<CheckRoomResult> result;

    public String getOrderSt() {
        return orderSt;
    }

    public List<CheckRoomResult> getResult() {
        return result;
    }

    public void setOrderSt(String orderSt) {
        this.orderSt = orderSt;
    }

    public void setResult(List<CheckRoomResult> result) {
        this.result = result;
    }
}
