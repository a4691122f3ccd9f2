/*
 * Mutable holder for one user record: six string fields plus a selection flag, each read and
 * written through plain accessors with no checks, copying or defaults, so every string is null
 * until it is set. The flag is a public field that isChoose() and setChoose() also touch, so code
 * can change it directly or through the accessors with the same effect.
 */
package com.app.jdt.entity;

public class UserBean extends BaseBean {
    private String hierarchy;
    private String loginId;
    /**
     * Public and also wrapped by accessors; starts false until set.
     */
    public boolean isChoose;
    private String name;
    private String organizeid;
    private String userId;
    private String userLogo;

    public String getHierarchy() {
        return this.hierarchy;
    }

    public String getLoginId() {
        return this.loginId;
    }

    public String getName() {
        return this.name;
    }

    public String getOrganizeid() {
        return this.organizeid;
    }

    public String getUserId() {
        return this.userId;
    }

    public String getUserLogo() {
        return this.userLogo;
    }

    public boolean isChoose() {
        return this.isChoose;
    }

    public void setChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    public void setHierarchy(String hierarchy) {
        this.hierarchy = hierarchy;
    }

    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrganizeid(String organizeid) {
        this.organizeid = organizeid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }
}
