/*
 * Request and response bean for cloud card making: brand, model, content and action are sent, and
 * result comes back with the card data.
 */
package com.app.jdt.model;

/**
 * 云端制卡: 门锁品牌, 卡内容, 型号; result 为卡数据
 */
public class MakeRoomCardModelCloud extends BaseModel {
    /**
     * brand and model together pick the lock type the card is made for.
     */
    private String brand;
    private String content;
    private String model;
    private String action;
    private String result;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
