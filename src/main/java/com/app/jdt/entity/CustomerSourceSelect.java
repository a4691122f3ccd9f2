/*
 * Extends CustomerSourceBean with three fields, hzfs, zk and secondName, each behind a plain
 * getter and setter; the only logic is the three-argument constructor.
 */
package com.app.jdt.entity;

/**
 * 客源渠道
 */
public class CustomerSourceSelect extends CustomerSourceBean {

  private String hzfs;
  private double zk;  // 打折金额
  private String secondName;  // 渠道名称

  public CustomerSourceSelect() {

  }

  public String getHzfs() {
    return hzfs;
  }

  public String getSecondName() {
    return secondName;
  }

  public double getZk() {
    return zk;
  }

  public void setHzfs(String hzfs) {
    this.hzfs = hzfs;
  }

  public void setSecondName(String secondName) {
    this.secondName = secondName;
  }

  public void setZk(double zk) {
    this.zk = zk;
  }

  /**
   * Hands hzfs and name to the superclass constructor and stores only secondName in this class.
   */
  public CustomerSourceSelect(String hzfs, String secondName, String name) {
    super(hzfs, name);
    this.secondName = secondName;
  }
}
