/*
 * Holds a person's xm, lxdh and ddrzrGuid strings, a beginDate/endDate pair and a selection flag.
 * Each method only reads or writes its own field.
 */
package com.app.jdt.entity;

/**
 * 预订人的黑白名单详情(返回)
 */
public class DdrzrBlueList extends BaseBean {

  /**
   * The dates stay strings; nothing here parses them or checks that beginDate is not after
   * endDate.
   */
  private String beginDate;
  private String ddrzrGuid;
  private String endDate;
  private boolean isSelected; //前端控制是否选中

  private String lxdh;
  private String xm;

  public String getBeginDate() {
    return beginDate;
  }

  public String getDdrzrGuid() {
    return ddrzrGuid;
  }

  public String getEndDate() {
    return endDate;
  }

  public String getLxdh() {
    return lxdh;
  }

  public String getXm() {
    return xm;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setBeginDate(String beginDate) {
    this.beginDate = beginDate;
  }

  public void setDdrzrGuid(String ddrzrGuid) {
    this.ddrzrGuid = ddrzrGuid;
  }

  public void setEndDate(String endDate) {
    this.endDate = endDate;
  }

  public void setLxdh(String lxdh) {
    this.lxdh = lxdh;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }

  public void setXm(String xm) {
    this.xm = xm;
  }
}
