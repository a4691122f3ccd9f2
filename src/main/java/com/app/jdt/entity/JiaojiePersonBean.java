/*
 * Carries two user lists, of AllUserBean and of CwUserBean; each getter returns the stored list
 * itself, or null if never set.
 */
package com.app.jdt.entity;

import java.util.List;

public class JiaojiePersonBean extends BaseBean{
    private List<AllUserBean> allUser;

    public List<AllUserBean> getAllUser() {
        return allUser;
    }

    public void setAllUser(List<AllUserBean> allUser) {
        this.allUser = allUser;
    }

    public List<CwUserBean> getCwUser() {
        return cwUser;
    }

    public void setCwUser(List<CwUserBean> cwUser) {
        this.cwUser = cwUser;
    }

    private List<CwUserBean> cwUser;
}
