/*
 * Holds five String fields, the amounts gavingMoney and tradeMoney and the values memberGuid,
 * payNo and sklxGuid. Its accessors are declared before the fields, which Java allows and which
 * has no effect on behaviour.
 */
package com.app.jdt.model;

public class RechargeModel extends BaseModel {

    public String getGavingMoney() {
        return gavingMoney;
    }

    public String getMemberGuid() {
        return memberGuid;
    }

    public String getPayNo() {
        return payNo;
    }

    public String getSklxGuid() {
        return sklxGuid;
    }

    public String getTradeMoney() {
        return tradeMoney;
    }

    public void setGavingMoney(String gavingMoney) {
        this.gavingMoney = gavingMoney;
    }

    public void setMemberGuid(String memberGuid) {
        this.memberGuid = memberGuid;
    }

    public void setPayNo(String payNo) {
        this.payNo = payNo;
    }

    public void setSklxGuid(String sklxGuid) {
        this.sklxGuid = sklxGuid;
    }

    public void setTradeMoney(String tradeMoney) {
        this.tradeMoney = tradeMoney;
    }

    /**
     * The amounts are Strings that this class neither parses nor combines, so their numeric format
     * rests with whoever sets them.
     */
    private String gavingMoney; //赠送的充值金额
    private String memberGuid; //会员guid
    private String payNo; //支付串号
    private String sklxGuid;
    private String tradeMoney; //充值金额
}
