/*
 * Sends an order guid with two switches, forceCheckIn and noMessageCheckIn, and stores the
 * returned RuzhuResult1 in result, which is null until set.
 */
package com.app.jdt.model;

import com.app.jdt.entity.RuzhuResult1;

/**
 * @Description: 入住,续住
 */

public class RuzhuModel extends BaseModel {
    /**
     * Both switches are strings, with "true" as the described value; any other text, null
     * included, is passed through as is and never turned into a boolean.
     */
    private String forceCheckIn; // true:强制入住
    private String guid;         // 订单guid
    private String noMessageCheckIn;// true: 不需要消息提醒
    private RuzhuResult1 result; // 返回信息

    public String getForceCheckIn() {
        return forceCheckIn;
    }

    public String getGuid() {
        return guid;
    }

    public String getNoMessageCheckIn() {
        return noMessageCheckIn;
    }

    public RuzhuResult1 getResult() {
        return result;
    }

    public void setForceCheckIn(String forceCheckIn) {
        this.forceCheckIn = forceCheckIn;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setNoMessageCheckIn(String noMessageCheckIn) {
        this.noMessageCheckIn = noMessageCheckIn;
    }

    public void setResult(RuzhuResult1 result) {
        this.result = result;
    }
}
