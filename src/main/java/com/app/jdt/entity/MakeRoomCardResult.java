/*
 * Carries what is needed to write a room card: the card-reader service path, the lock brand and
 * model, the card content string and a card number, each behind a plain getter and setter.
 */
package com.app.jdt.entity;

/**
 * 制卡信息: 读卡服务地址, 门锁品牌, 卡内容, 型号, 卡号
 */
public class MakeRoomCardResult extends BaseBean {
    private String path;
    private String brand;
    private String content;
    private String model;
    /**
     * A primitive int, so an unset number reads as 0 rather than null.
     */
    private int num;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
