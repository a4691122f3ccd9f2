/*
 * A two-string request made of changeBalance and guid. The guid field is declared after the
 * changeBalance accessors, which does not change behavior.
 */
package com.app.jdt.model;

public class ComplateServiceOrderModel extends BaseModel{
    private String changeBalance;

    public void setChangeBalance(String changeBalance) {
        this.changeBalance = changeBalance;
    }

    public String getChangeBalance() {
        return changeBalance;
    }

    private String guid;

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getGuid() {
        return guid;
    }
}
