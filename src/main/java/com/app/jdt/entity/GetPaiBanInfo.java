/*
 * Holds one employee row: name, login id, guid, online flag and coefficient, all as strings, plus
 * a list of BanciDay entries. The getters and setters only store and return values, with no
 * parsing or defaults.
 */
package com.app.jdt.entity;

import java.util.List;

public class GetPaiBanInfo extends BaseBean {
    /**
     * The list is kept by reference, so changes a caller makes to the returned list change this
     * bean; it is null until set.
     */
    private List<BanciDay> banciDayList;
    /**
     * Kept as text, so any caller that needs a number must handle null and non-numeric strings
     * itself.
     */
    private String coefficient;
    private String employeeName;
    private String guid;
    private String loginId;
    private String online;

    public List<BanciDay> getBanciDayList() {
        return banciDayList;
    }

    public String getCoefficient() {
        return coefficient;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public String getGuid() {
        return guid;
    }

    public String getLoginId() {
        return loginId;
    }

    public String getOnline() {
        return online;
    }

    public void setBanciDayList(List<BanciDay> banciDayList) {
        this.banciDayList = banciDayList;
    }

    public void setCoefficient(String coefficient) {
        this.coefficient = coefficient;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setOnline(String online) {
        this.online = online;
    }
}
