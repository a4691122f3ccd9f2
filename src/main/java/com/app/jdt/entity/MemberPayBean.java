/*
 * Data bean for one member in a payment context: an id, name, mobile, level name, ID-card image,
 * stored-value balance, points, payValida and a selection flag. The fields are reached through
 * getters and setters only, and no value is checked or derived.
 */
package com.app.jdt.entity;

public class MemberPayBean extends BaseBean {

    /** 客户id*/
    private String memberId;
    /** 客户姓名*/
    private String name;
    /** 客户手机号码*/
    private String mobile;
    /** 会员等级*/
    private String LevelName;
    /** 身份证照片*/
    private String idcardImg;
    /** 储值金额*/
    private double rechargeAmount;
    /**
     * A primitive int that reads 0 when unset; this class gives no meaning to its values.
     */
    private int payValida;

    private int integral;

    /**
     * Spelled seleted, with isSeleted and setSeleted following that spelling; a rename must change
     * all three together.
     */
    private boolean seleted;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getPayValida() {
        return payValida;
    }

    public void setPayValida(int payValida) {
        this.payValida = payValida;
    }

    public String getLevelName() {
        return LevelName;
    }

    public void setLevelName(String levelName) {
        LevelName = levelName;
    }

    public String getIdcardImg() {
        return idcardImg;
    }

    public void setIdcardImg(String idcardImg) {
        this.idcardImg = idcardImg;
    }

    public boolean isSeleted() {
        return seleted;
    }

    public void setSeleted(boolean seleted) {
        this.seleted = seleted;
    }

    public double getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(double rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
