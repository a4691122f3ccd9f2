/*
 * Holder extending BaseModel with mobile numbers, a type, a money amount and an integral count,
 * each read and written one field at a time with no checks.
 */
package com.app.jdt.model;

public class SendCodeModel extends BaseModel {
    /**
     * 向宾客发送短信验证码
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer, so integral can be null when unset, unlike money, a primitive double that
     * reads 0.0.
     */
    private Integer integral;
    private String mobile;
    /**
     * mobile, mobile_no and sendMobile are three separate fields; setting one never changes the
     * others.
     */
    private String mobile_no;
    private double money;
    private String sendMobile;
    private String type;

    public Integer getIntegral() {
        return this.integral;
    }

    public String getMobile() {
        return this.mobile;
    }

    public String getMobile_no() {
        return this.mobile_no;
    }

    public double getMoney() {
        return this.money;
    }

    public String getSendMobile() {
        return this.sendMobile;
    }

    public String getType() {
        return this.type;
    }


    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMobile_no(String mobileNo) {
        this.mobile_no = mobileNo;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setSendMobile(String sendMobile) {
        this.sendMobile = sendMobile;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Static accessor that returns the same 1L as the serialVersionUID constant; the two must be
     * kept equal by hand if either changes.
     */
    public static long getSerialVersionUID() {
        return 1L;
    }

}
