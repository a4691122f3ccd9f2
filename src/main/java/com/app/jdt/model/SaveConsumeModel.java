/*
 * Holds one consumption entry to be saved (item, room, amount, price, quantity, account type and
 * attachment) as plain fields with accessors and no calculation between them.
 */
package com.app.jdt.model;

public class SaveConsumeModel extends BaseModel {
    private String attachmentPath;//上传文件地址
    /**
     * A Long wrapper rather than a long, so a missing item id stays null. Unboxing it into a
     * primitive would throw NullPointerException.
     */
    private Long cshopId;//商品id
    /**
     * Money and price are Double wrappers and may be null, while num is a primitive int that
     * defaults to 0. Money is not derived from price times num in this class.
     */
    private Double money; //调整金额
    private int num;//数量
    private String oopId;//房间guid
    private String ooptId;
    private Double price;//调整价钱
    private String remark;//备注
    private String typeId;//会计科目
    private String zbguid;

    public SaveConsumeModel() {
    }

    public String getAttachmentPath() {
        return attachmentPath;
    }

    public Long getCshopId() {
        return cshopId;
    }

    public Double getMoney() {
        return money;
    }

    public int getNum() {
        return num;
    }

    public String getOopId() {
        return oopId;
    }

    public String getOoptId() {
        return ooptId;
    }

    public Double getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getZbguid() {
        return zbguid;
    }

    public void setAttachmentPath(String attachmentPath) {
        this.attachmentPath = attachmentPath;
    }

    public void setCshopId(Long cshopId) {
        this.cshopId = cshopId;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOopId(String oopId) {
        this.oopId = oopId;
    }

    public void setOoptId(String ooptId) {
        this.ooptId = ooptId;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setZbguid(String zbguid) {
        this.zbguid = zbguid;
    }
}
