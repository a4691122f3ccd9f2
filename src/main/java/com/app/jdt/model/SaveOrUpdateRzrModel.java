/*
 * Builds a flat request model from a Ddrzr entity, or holds values set one by one through its
 * setters after the no-arg constructor. The Ddrzr constructor copies most string fields with null
 * replaced by an empty string. It also builds xm from the first and second names when xm is empty,
 * derives type from the country code, defaults a null country to "CHN", and clears cardId when it
 * is empty or begins with "000". Fields that constructor never touches, such as bz, operateName,
 * operateTime, result, verifyImg and verifyStatus, stay null until a setter fills them.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Ddrzr;
import com.app.jdt.util.TextUtil;

/**
 * Every field starts at null, and type at 0, so a model built with the no-arg constructor or from
 * a null Ddrzr holds no values until setters run.
 */
public class SaveOrUpdateRzrModel extends BaseModel {
    private static final long serialVersionUID = 1L;
    private String areaCode;
    private String bz;//bz	备注
    private String cardId;
    private String checkinImg;//checkinImg	入住日志头像
    private String country;//country	国籍
    private String csId;
    private String csrq;//csrq	出生日期
    private String dz;//dz	地址
    private String email;
    private String filter;
    private String firstName;
    private String grzlfj;//grzlfj	个人资料附件
    private String guid;
    /**
     * Kept as an Integer so it can hold null; the Ddrzr constructor copies it without a default,
     * unlike the string fields.
     */
    private Integer isConfirm;//isConfirm	后台是否确认
    private String isnewSj;
    private String lxdh;//lxdh	联系电话
    private String memberguid;
    private String mz;//mz	名族
    private String operateName;

    private String operateTime;//operateTime	操作时间

    private String result;
    private String secondName;
    private String sfmrrzr;
    private String sfz;//sfz	身份证
    private String sfzxp;//sfzxp	身份证拍照
    private String source;
    /**
     * Primitive int, so it reads 0 until set; for a non-null entity the Ddrzr constructor always
     * sets it to 1 or 0.
     */
    private int type;
    private String verifyImg;//verifyImg	签名照
    private String verifyStatus;//verifyStatus	验证状态
    private String xb;//xb	性别
    /**
     * Unlike most string fields, xm is never defaulted to an empty string: it stays null when the
     * entity's xm, first name and second name are all empty.
     */
    private String xm;//xm	姓名
    private String zbGuid;//zbGuid	主单Guid
    private String zjlx;//zjlx	证件类型


    public SaveOrUpdateRzrModel() {
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getBz() {
        return bz;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCheckinImg() {
        return checkinImg;
    }

    public String getCountry() {
        return country;
    }

    public String getCsId() {
        return csId;
    }

    public String getCsrq() {
        return csrq;
    }

    public String getDz() {
        return dz;
    }

    public String getEmail() {
        return email;
    }

    public String getFilter() {
        return filter;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGrzlfj() {
        return grzlfj;
    }

    public String getGuid() {
        return guid;
    }

    public Integer getIsConfirm() {
        return isConfirm;
    }

    public String getIsnewSj() {
        return isnewSj;
    }

    public String getLxdh() {
        return lxdh;
    }

    public String getMemberguid() {
        return memberguid;
    }

    public String getMz() {
        return mz;
    }

    public String getOperateName() {
        return operateName;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public String getResult() {
        return result;
    }

    public String getSecondName() {
        return secondName;
    }

    public String getSfmrrzr() {
        return sfmrrzr;
    }

    public String getSfz() {
        return sfz;
    }

    public String getSfzxp() {
        return sfzxp;
    }

    public String getSource() {
        return source;
    }

    public int getType() {
        return type;
    }

    public String getVerifyImg() {
        return verifyImg;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    public String getXb() {
        return xb;
    }

    public String getXm() {
        return xm;
    }

    public String getZbGuid() {
        return zbGuid;
    }

    public String getZjlx() {
        return zjlx;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCheckinImg(String checkinImg) {
        this.checkinImg = checkinImg;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCsId(String csId) {
        this.csId = csId;
    }

    public void setCsrq(String csrq) {
        this.csrq = csrq;
    }

    public void setDz(String dz) {
        this.dz = dz;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGrzlfj(String grzlfj) {
        this.grzlfj = grzlfj;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setIsConfirm(Integer isConfirm) {
        this.isConfirm = isConfirm;
    }

    public void setIsnewSj(String isnewSj) {
        this.isnewSj = isnewSj;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public void setMemberguid(String memberguid) {
        this.memberguid = memberguid;
    }

    public void setMz(String mz) {
        this.mz = mz;
    }

    public void setOperateName(String operateName) {
        this.operateName = operateName;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSecondName(String secondName) {
        this.secondName = secondName;
    }

    public void setSfmrrzr(String sfmrrzr) {
        this.sfmrrzr = sfmrrzr;
    }

    public void setSfz(String sfz) {
        this.sfz = sfz;
    }

    public void setSfzxp(String sfzxp) {
        this.sfzxp = sfzxp;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVerifyImg(String verifyImg) {
        this.verifyImg = verifyImg;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public void setZbGuid(String zbGuid) {
        this.zbGuid = zbGuid;
    }

    public void setZjlx(String zjlx) {
        this.zjlx = zjlx;
    }

    /**
     * A null argument skips the whole body and leaves every field at its default. Step order
     * matters in one place: type is derived from the entity's raw country before country itself is
     * defaulted.
     */
    public SaveOrUpdateRzrModel(Ddrzr guestInfo) {
        if (guestInfo != null) {
            // Each "x == null ? "" : x" copy keeps nulls out of the model, so these getters return
            // an empty string instead of null; an empty string in the entity is copied through
            // unchanged.
            setGuid(guestInfo.getGuid() == null ? "" : guestInfo.getGuid());
            // When xm is empty, the name is built as first name, a space, then second name; e.g.
            // "A" and "B" give "A B", while "A" and null give "A " with a trailing space.
            if (TextUtil.isEmpty(guestInfo.getXm())) {
                String fname = guestInfo.getFirstName() == null ? "" : guestInfo.getFirstName();
                String sname = guestInfo.getSecondName() == null ? "" : guestInfo.getSecondName();
                // If both names are empty, setXm is not called, so xm stays null rather than
                // becoming a lone space.
                if ((!TextUtil.isEmpty(fname)) || (!TextUtil.isEmpty(sname))) {//名/姓有一项不为空
                    setXm(fname + " " + sname);
                }
            } else {
                setXm(guestInfo.getXm());
            }
            setLxdh(guestInfo.getLxdh() == null ? "" : guestInfo.getLxdh());
            setZjlx(guestInfo.getZjlx() == null ? "" : guestInfo.getZjlx());
            setEmail(guestInfo.getEmail() == null ? "" : guestInfo.getEmail());
            setXb(guestInfo.getXb() == null ? "" : guestInfo.getXb());
            setCsrq(guestInfo.getCsrq() == null ? "" : guestInfo.getCsrq());
            setZbGuid(guestInfo.getZbGuid() == null ? "" : guestInfo.getZbGuid());
            setDz(guestInfo.getDz() == null ? "" : guestInfo.getDz());
            setMz(guestInfo.getMz() == null ? "" : guestInfo.getMz());
            setCsId(guestInfo.getCsId() == null ? "" : guestInfo.getCsId());
            setSource(guestInfo.getSource() == null ? "" : guestInfo.getSource());
            setSfzxp(guestInfo.getSfzxp() == null ? "" : guestInfo.getSfzxp());
            setSfz(guestInfo.getSfz() == null ? "" : guestInfo.getSfz());
            setCheckinImg(guestInfo.getCheckinImg() == null ? "" : guestInfo.getCheckinImg());
            setGrzlfj(guestInfo.getGrzlfj() == null ? "" : guestInfo.getGrzlfj());
            // An empty country, or exactly "CHN", "HK", "TW" or "MO", yields type 1, and any other
            // code yields 0; String.equals is case-sensitive, so "chn" yields 0.
            if (TextUtil.isEmpty(guestInfo.getCountry())) {
                setType(1);
                //没有国籍
            } else {
                if (guestInfo.getCountry().equals("CHN") || guestInfo.getCountry().equals("HK") || guestInfo.getCountry().equals("TW") || guestInfo.getCountry().equals("MO")) {
                    setType(1);
                } else {
                    setType(0);
                    //外籍
                }
            }
            // Runs after type is chosen: a null country becomes "CHN", which matches the type 1
            // already set, while an empty but non-null country is stored as an empty string.
            setCountry(guestInfo.getCountry() != null ? guestInfo.getCountry() : "CHN");
            setAreaCode(guestInfo.getAreaCode() == null ? "" : guestInfo.getAreaCode());
            setFirstName(guestInfo.getFirstName() == null ? "" : guestInfo.getFirstName());
            setSecondName(guestInfo.getSecondName() == null ? "" : guestInfo.getSecondName());
            setSfmrrzr(guestInfo.getSfmrrzr() == null ? "" : guestInfo.getSfmrrzr());
            // Same null-to-empty rule as the other fields, written with the condition reversed.
            setFilter(guestInfo.getFilter() != null ? guestInfo.getFilter() : "");
            setIsConfirm(guestInfo.getIsConfirm());
            // cardId becomes null, not an empty string, when TextUtil.isEmpty reports it empty or
            // it starts with "000"; e.g. "000123" is dropped while "100023" is kept. startsWith
            // runs only after isEmpty returns false.
            if (TextUtil.isEmpty(guestInfo.getCardId()) || guestInfo.getCardId().startsWith("000")) {
                setCardId(null);
            } else {
                setCardId(guestInfo.getCardId());
            }
        }
    }
}
