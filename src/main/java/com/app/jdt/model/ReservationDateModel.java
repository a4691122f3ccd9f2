/*
 * Wraps one ReservationDateBean as the reply to a date query; result is public and also has
 * accessors, so it can be changed by either route.
 */
package com.app.jdt.model;

import com.app.jdt.entity.ReservationDateBean;

/**
 * Description: 查询预约日期
 */

public class ReservationDateModel extends BaseModel {

    /**
     * result : {"dateList":["2017-02-26"],"notWorkingDay":[]}
     */

    public ReservationDateBean result;

    public ReservationDateBean getResult() {
        return result;
    }

    public void setResult(ReservationDateBean result) {
        this.result = result;
    }
}
