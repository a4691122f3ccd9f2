/*
 * Bean grouping a deptName string with a list of MessageUser entries and an isChecked flag. Unlike
 * FangJianBean it declares no serialVersionUID.
 */
package com.app.jdt.entity.bluetooth;

import com.app.jdt.entity.BaseBean;
import com.sm.im.chat.entity.MessageUser;

import java.util.List;

public class MessageUserListBean extends BaseBean {
    private String deptName;
    private List<MessageUser> userList;
    private boolean isChecked;

    public String getDeptName() {
        return deptName;
    }

    public List<MessageUser> getUserList() {
        return userList;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * The parameter is named checked, so the field can be assigned without the this. prefix.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setUserList(List<MessageUser> userList) {
        this.userList = userList;
    }
}
