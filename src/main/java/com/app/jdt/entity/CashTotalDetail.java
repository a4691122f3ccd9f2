/*
 * Represents one row of cash handover data. The same type serves both as a summary (count and
 * total money per handover) and as a detail line (order, money, payment source, receiver,
 * channel). cashChangeDetails holds nested CashTotalDetail rows under a summary, and
 * cashChangeRecords holds its entry history. It also carries UI selection state and finance
 * confirmation data. Every member is a plain accessor, so nothing keeps the summary totals in line
 * with the nested rows.
 */
package com.app.jdt.entity;

import java.util.List;

public class CashTotalDetail extends BaseBean {
    private String guid;//现金总表guid
    /**
     * totalNum and totalMoney are stored values, not sums over cashChangeDetails; a caller that
     * edits the nested list must set them again itself.
     */
    private int totalNum;//汇总
    private double totalMoney;//汇总
    private String applyPerson;//交班人(申请人)
    private String applyPersonId;//登陆名
    private String applyTime;//交班时间(申请时间)
    /**
     * 交班 待入账 已入账(status:3;1)
     */
    private String changeStatus;

    private String orderGuid;//订单表guid
    private String orderNo;//加盟商订单编号/流水
    /**
     * Detail rows use money while summary rows use totalMoney; unset doubles read as 0.0 either
     * way.
     */
    private double money;//实入金额
    /**
     * A free-form string code; no enum or check here limits it to the listed examples.
     */
    private String paymentSource;//支付来源 前台:QTYSK ... 客房:KFYSK
    private String payTime;//消费时间
    private String receiver;//接待员（收款人）
    private String payBy;//支付渠道（支付方式）

    /**
     * 该条记录是否选中
     */
    private boolean isChecked;

    private String receiveBy;//入账人
    private String receiveTime;//入帐时间
    private String remark;//备注

    private String ddskGuid;

    private String receiverId;//收款人Id
    private String lastReceiveLoginId;//上一收款人Id
    /**
     * Public and also exposed through getCurrentTime and setCurrentTime, both of which work on the
     * same field.
     */
    public String currentTime;//当前系统时间

    /**
     * Self-referential list, so one CashTotalDetail can hold other CashTotalDetail rows. It is
     * null until set, so callers should check before iterating.
     */
    private List<CashTotalDetail> cashChangeDetails;//入账详情列表
    private List<CashChangeRecordsBean> cashChangeRecords;//交班入账记录列表

    private String filePath;//图片路径
    private String otherInfo;//地址

    /**
     * 会计确认id 当为1时 该记录会计已确认
     */
    private String financeConfirmPerson;
    /**
     * 会计确认时间
     */
    private String financeConfirmTime;

    /**
     * Per the field note, a value of "1" means finance has confirmed the record. Because it is a
     * String, compare it with equals, not ==.
     */
    public String getFinanceConfirmPerson() {
        return financeConfirmPerson;
    }

    public void setFinanceConfirmPerson(String financeConfirmPerson) {
        this.financeConfirmPerson = financeConfirmPerson;
    }

    public String getFinanceConfirmTime() {
        return financeConfirmTime;
    }

    public void setFinanceConfirmTime(String financeConfirmTime) {
        this.financeConfirmTime = financeConfirmTime;
    }

    public String getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(String receiverId) {
        this.receiverId = receiverId;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public String getPaymentSource() {
        return paymentSource;
    }

    public void setPaymentSource(String paymentSource) {
        this.paymentSource = paymentSource;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    /**
     * Declared after its accessors, which Java allows; it is an ordinary instance field like the
     * others.
     */
    private String serialNo;//流水

    public List<CashTotalDetail> getCashChangeDetails() {
        return cashChangeDetails;
    }

    public void setCashChangeDetails(List<CashTotalDetail> cashChangeDetails) {
        this.cashChangeDetails = cashChangeDetails;
    }

    public List<CashChangeRecordsBean> getCashChangeRecords() {
        return cashChangeRecords;
    }

    public void setCashChangeRecords(List<CashChangeRecordsBean> cashChangeRecords) {
        this.cashChangeRecords = cashChangeRecords;
    }

    public String getDdskGuid() {
        return ddskGuid;
    }

    public void setDdskGuid(String ddskGuid) {
        this.ddskGuid = ddskGuid;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLastReceiveLoginId() {
        return lastReceiveLoginId;
    }

    public void setLastReceiveLoginId(String lastReceiveLoginId) {
        this.lastReceiveLoginId = lastReceiveLoginId;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getApplyPerson() {
        return applyPerson;
    }

    public void setApplyPerson(String applyPerson) {
        this.applyPerson = applyPerson;
    }

    public String getApplyPersonId() {
        return applyPersonId;
    }

    public void setApplyPersonId(String applyPersonId) {
        this.applyPersonId = applyPersonId;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    /**
     * Status values are strings such as "3" or "1" (see the field note), so compare them with
     * equals.
     */
    public String getChangeStatus() {
        return changeStatus;
    }

    public void setChangeStatus(String changeStatus) {
        this.changeStatus = changeStatus;
    }

    public String getOrderGuid() {
        return orderGuid;
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getPayBy() {
        return payBy;
    }

    public void setPayBy(String payBy) {
        this.payBy = payBy;
    }

    /**
     * Local selection flag: it starts false and is only changed through setChecked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getReceiveBy() {
        return receiveBy;
    }

    public void setReceiveBy(String receiveBy) {
        this.receiveBy = receiveBy;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }
}
