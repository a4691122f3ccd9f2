/*
 * Holds a bank guid, a file string and an amount of money, each through a plain getter and setter.
 */
package com.app.jdt.model;

public class DrawmoneyModel extends BaseModel {

    private String bankGuid;
    private String file;
    /**
     * money is a String, so nothing here checks it as a number, and empty or non-numeric text is
     * stored as given.
     */
    private String money;

    public String getBankGuid() {
        return bankGuid;
    }

    public void setBankGuid(String bankGuid) {
        this.bankGuid = bankGuid;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
