/*
 * Carries one booked room's price data: room and room-type GUIDs, dates, flags for price editing,
 * and several prices. setQrfj and setQrxyj truncate their input to two decimals as it is stored.
 * multiplyXyjg derives a final price from the ratio xyzk and yfj, or falls back to qrfj when the
 * ratio is 0. clone gives a field-by-field copy.
 */
package com.app.jdt.entity;

import com.app.jdt.util.MathExtend;

/**
 * 预订单基本信息-保存房价信息
 */
public class Ddfjxx extends BaseBean implements Cloneable {

  private String bz;
  private int changehouseday;
  private String csId;
  private double djzk;
  private String guid;  // 下单房型的GUID
  private String houseguid;  // 下单房间的GUID
  private boolean isEditFjInput;  // 编辑房价不可输入
  private boolean isEditXyInput;  // 编辑协议价不可输入
  private boolean isFirstFJInit;  // 编辑房间时候第一次默认模版：false；
  private boolean isFirstXYInit;  // 编辑或者增加房间的时候：默认为true; 不是第一次为false；
  private String ishuanfang;
  private String isxuzhu;
  private String iszhuan;
  private double qrfj;  // 房间房价
  private double qrxyj;  // 房间协议价
  private String roomInfo;  // 房价变动信息房价变动XML
  private String rq;
  private int syncStatus;
  private int ts;
  private boolean xieyiZdy;  // 编辑:是否是自定义
  /**
   * A value of exactly 0 is what multiplyXyjg treats as no ratio.
   */
  private double xyzk; // 协议折扣比例
  private double yfj;  //std形象房价(离店时修改的时候传递自定义的房价) 默认取gfj值= 公房价
  private String zbguid;  // 预订房间的GUID
  private double zddj;  // 最终抵价：改价后的房价
  private String zt;

  @Override
  public Object clone() {
    // Object.clone copies every field, and the fields declared here are all primitives or Strings,
    // so the copy shares no mutable state of this class with the original. If super.clone throws,
    // the stack trace is printed and null is returned rather than an exception.
    Ddfjxx ddfjxx = null;
    try {
      ddfjxx = (Ddfjxx) super.clone();
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
    }
    return ddfjxx;
  }

  public String getBz() {
    return bz;
  }

  public int getChangehouseday() {
    return changehouseday;
  }

  public String getCsId() {
    return csId;
  }

  public double getDjzk() {
    return djzk;
  }

  public String getGuid() {
    return guid;
  }

  public String getHouseguid() {
    return houseguid;
  }

  public String getIshuanfang() {
    return ishuanfang;
  }

  public String getIsxuzhu() {
    return isxuzhu;
  }

  public String getIszhuan() {
    return iszhuan;
  }

  public double getQrfj() {
    return qrfj;
  }

  public double getQrxyj() {
    return qrxyj;
  }

  public String getRoomInfo() {
    return roomInfo;
  }

  public String getRq() {
    return rq;
  }

  public int getSyncStatus() {
    return syncStatus;
  }

  public int getTs() {
    return ts;
  }

  public double getXyzk() {
    return xyzk;
  }

  public double getYfj() {
    return yfj;
  }

  public String getZbguid() {
    return zbguid;
  }

  public double getZddj() {
    return zddj;
  }

  public String getZt() {
    return zt;
  }

  public boolean isEditFjInput() {
    return isEditFjInput;
  }

  public boolean isEditXyInput() {
    return isEditXyInput;
  }

  public boolean isFirstFJInit() {
    return isFirstFJInit;
  }

  public boolean isFirstXYInit() {
    return isFirstXYInit;
  }

  public boolean isXieyiZdy() {
    return xieyiZdy;
  }

  /**
   * 获取最终房间价（扣除折扣率）
   *
   * @return double
   */
  public double multiplyXyjg() {
    double zgzk;
    // A ratio of 0 returns qrfj. Any other ratio multiplies xyzk by yfj, not by qrfj, and the
    // (int) cast then drops the fraction toward zero; for example, a product of 178.6 becomes
    // 178.0.
    if (xyzk == 0) {
      zgzk = qrfj;
    } else {
      double multiply = MathExtend.multiply2(xyzk, yfj);
      zgzk = (int) multiply;
    }
    return zgzk;
  }

  public void setBz(String bz) {
    this.bz = bz;
  }

  public void setChangehouseday(int changehouseday) {
    this.changehouseday = changehouseday;
  }

  public void setCsId(String csId) {
    this.csId = csId;
  }

  public void setDjzk(double djzk) {
    this.djzk = djzk;
  }

  public void setEditFjInput(boolean editFjInput) {
    isEditFjInput = editFjInput;
  }

  public void setEditXyInput(boolean editXyInput) {
    isEditXyInput = editXyInput;
  }

  public void setFirstFJInit(boolean firstFJInit) {
    isFirstFJInit = firstFJInit;
  }

  public void setFirstXYInit(boolean firstXYInit) {
    isFirstXYInit = firstXYInit;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public void setHouseguid(String houseguid) {
    this.houseguid = houseguid;
  }

  public void setIshuanfang(String ishuanfang) {
    this.ishuanfang = ishuanfang;
  }

  public void setIsxuzhu(String isxuzhu) {
    this.isxuzhu = isxuzhu;
  }

  public void setIszhuan(String iszhuan) {
    this.iszhuan = iszhuan;
  }

  /**
   * 房间房价，截断到两位小数
   */
  public void setQrfj(double qrfj) {
    // Truncates rather than rounds, working on the decimal string. For 12.349 the string is
    // "12.349" with the dot at index 2; 6 - 2 = 4 > 2, so substring(0, 5) keeps "12.34". For
    // "12.3", 4 - 2 = 2, so the value is stored as given.
    String qrfjStr = qrfj + "";
    if (qrfjStr.length() - qrfjStr.indexOf(".") > 2) {
      this.qrfj = Double.parseDouble(qrfjStr.substring(0, qrfjStr.indexOf(".") + 3));
    } else {
      this.qrfj = qrfj;
    }
  }

  /**
   * 房间协议价，截断到两位小数
   */
  public void setQrxyj(double qrxyj) {
    // Uses the same string truncation as setQrfj, so 88.129 is stored as 88.12, and a value with
    // at most one decimal is stored unchanged.
    String qrxyjStr = qrxyj + "";
    if (qrxyjStr.length() - qrxyjStr.indexOf(".") > 2) {
      this.qrxyj = Double.parseDouble(qrxyjStr.substring(0, qrxyjStr.indexOf(".") + 3));
    } else {
      this.qrxyj = qrxyj;
    }
  }

  public void setRoomInfo(String roomInfo) {
    this.roomInfo = roomInfo;
  }

  public void setRq(String rq) {
    this.rq = rq;
  }

  public void setSyncStatus(int syncStatus) {
    this.syncStatus = syncStatus;
  }

  public void setTs(int ts) {
    this.ts = ts;
  }

  public void setXieyiZdy(boolean xieyiZdy) {
    this.xieyiZdy = xieyiZdy;
  }

  public void setXyzk(double xyzk) {
    this.xyzk = xyzk;
  }

  public void setYfj(double yfj) {
    this.yfj = yfj;
  }

  public void setZbguid(String zbguid) {
    this.zbguid = zbguid;
  }

  public void setZddj(double zddj) {
    this.zddj = zddj;
  }

  public void setZt(String zt) {
    this.zt = zt;
  }
}
