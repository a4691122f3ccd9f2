/*
 * Sends an order guid and receives a list of MessageBoard entries in result; the getter returns
 * the stored list itself, so a caller that edits it edits the model as well.
 */
package com.app.jdt.model;

import com.app.jdt.entity.MessageBoard;

import java.util.List;

public class ReqMessageBoardModel extends BaseModel {

    private String orderGuid;
    private List<MessageBoard> result;

    public String getOrderGuid() {
        return orderGuid;
    }

    public List<MessageBoard> getResult() {
        return result;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setResult(List<MessageBoard> result) {
        this.result = result;
    }
}
