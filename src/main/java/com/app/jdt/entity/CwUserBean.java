/*
 * Holds one cashier entry: id, login account, display name and department strings, plus a
 * selection flag. Every method only reads or writes its own field.
 */
package com.app.jdt.entity;

/**
 * 财务登录的-收银员管理
 */
public class CwUserBean extends BaseBean {
  private String id;  // 主键ID
  private String loginid;  // 登录账号
  private String name;  // 收银员名称
  private String organizeName;  //用户部门
  /**
   * Read by isSelect() and written by setSelect(), so under the JavaBeans naming rule the property
   * it exposes is named select, not isSelect.
   */
  private boolean isSelect;  // 是否选中

  public String getId() {
    return id;
  }

  public String getLoginid() {
    return loginid;
  }

  public String getName() {
    return name;
  }

  public String getOrganizeName() {
    return organizeName;
  }

  public boolean isSelect() {
    return isSelect;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setLoginid(String loginid) {
    this.loginid = loginid;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOrganizeName(String organizeName) {
    this.organizeName = organizeName;
  }

  public void setSelect(boolean select) {
    isSelect = select;
  }
}
