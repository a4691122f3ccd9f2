/*
 * Request and response bean for saving an order; info carries the order as JSON text, and result
 * carries the server's JSON reply.
 */
package com.app.jdt.model;

/**
 * 保存订单, info 和 result 为 JSON
 */
public class SaveOrderModel extends BaseModel {
    private String info;
    private String result;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
