/*
 * Sends one order guid and receives the answer as a raw String in result, which the caller must
 * interpret.
 */
package com.app.jdt.model;

/**
 * 类描述：验证房间是否脏、维修、双锁
 */
public class CheckRoomModel extends BaseModel {
    private String ddGuid;
    private String result;

    public String getDdGuid() {
        return ddGuid;
    }

    public void setDdGuid(String ddGuid) {
        this.ddGuid = ddGuid;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
