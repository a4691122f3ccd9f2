/*
 * Mutable bean holding four strings (userName, password, from and agentType) and a HotelUser
 * result, each with a direct getter and setter.
 */
package com.app.jdt.model;

import com.app.jdt.entity.HotelUser;

public class LoginModel extends BaseModel {

    /**
     * Public constant for callers to compare or assign; this class never writes it into agentType,
     * so agentType stays null until setAgentType is called.
     */
    public static final String Agent_Type_CODE = "1";
    private String userName;
    private String password;
    private String from;
    private String agentType;

    private HotelUser result;

    public String getAgentType() {
        return agentType;
    }

    public String getFrom() {
        return from;
    }

    public String getPassword() {
        return password;
    }

    public HotelUser getResult() {
        return result;
    }

    public String getUserName() {
        return userName;
    }

    public void setAgentType(String agentType) {
        this.agentType = agentType;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setResult(HotelUser result) {
        this.result = result;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
