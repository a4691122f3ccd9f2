/*
 * Holds one guest on a reservation: identity and document data, contact details, face-comparison
 * and signature-approval results, membership links, sync and submit markers, and front-end
 * selection flags. Almost every member only reads or writes its own field. The exceptions are the
 * null-safe getXm and getLxdh; getMph, which derives its result from both mph and houseNo;
 * hasSource, which treats "0" as no source; toString, which builds a name-and-phone label; and
 * clone, which returns a shallow copy.
 */
package com.app.jdt.entity;

import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;

/**
 * 客人信息
 */
public class Ddrzr extends BaseBean implements Cloneable {
  /**
   * Stored as given; nothing here derives it from csrq.
   */
  private String age;  // 年龄
  /**
   * approveId, approveStatus, approveTime and remarkApprove are independent strings; nothing here
   * ties a status to its time.
   */
  private String approveId;  //审批id
  private String approveStatus;  //是否签名
  private String approveTime;  //审批时间
  private String areaCode;  // 区号
  private String bz; // 客人备注
  private String cardId; //是否是身份证： 0--否
  private String checkinImg;  //登记照
  /**
   * A boxed Double, so it stays null when no comparison result has been set.
   */
  private Double comparisonScore; //人脸比对分数
  private String country;  // 国家
  private String csId;  // 客源渠道
  private String csrq;  // 出生日期
  private String dz; // 客人地址
  private String email;  // 电子邮箱
  private String firstName; //英文名
  private String grzlfj;
  private String guid;
  private String hymc;  // 会员名称
  private String isnewSj; // 临时生成的-->客人GUID
  private String louceng;
  private String lxdh;  // 联系电话
  private String mph;
  private String mz;
  private String remark;  //客人备注
  private String remarkApprove; //签名备注
  private String remarkVerify;  //人脸比对备注
  private String repeatStatus; //重复登记状态0不是重复人员，1是重复人员
  private String rzrstatus; // 区分客人在安卓端数据状态   新增--checkIn，离店--checkOut，修改--update
  /*
  * 在黑名单和白名单中
  * 返回非空
  * 隶属于白名单0
  * 隶属于黑名单1
  * 不属于黑白名单3
  * */
  private String sfmrrzr;
  private String sfz; //证件号码
  /*
  * 是否有身份证图片：
  * 没有传空（客人类型没有选择身份证）
  * 没有传0（客人没有上传照片）
  * 有传1
  * */
  private String sfzxp;
  /**
   * isConfirm, putStatus, syncStatus and type are boxed Integers, so each is null until set, and
   * unboxing a null one into an int throws NullPointerException.
   */
  private Integer isConfirm;
  private Integer putStatus; // 是否提交到服务端:0,其他1
  private String source; //前端根据枚举，转换名称显示
  private Integer syncStatus;
  /**
   * verifyImg, verifyStatus, verifyTime, remarkVerify and comparisonScore are set independently;
   * no method here keeps them consistent.
   */
  private String verifyImg;  //比对图片
  private String verifyStatus; //验证状态
  private String verifyTime; //验证时间
  private VipMember hotelMember;// 关联会员实体
  private Integer type; //是否需要身份验证 1：需要
  private String xb;  // 性别
  private String xm;  // 客人姓名
  private String zbGuid;
  private String zjlx;  // 证件类型
  /**
   * A new object starts with yk 0, which the field comment marks as not deducting.
   */
  private int yk;  //扣减会员余额:0--不扣
  private String memberguid;
  /**
   * A primitive int, so a guest with no member data reads 0 rather than null; nothing here
   * separates an unset value from a real 0.
   */
  private int memberDiscount;  // 会员打折折扣
  private String memberLevelName; //保存会员卡等级
  private String houseNo;
  /**
   * isSelect, isLongSelect and isPhoneVerify use isX()/setX() accessor pairs, so their bean
   * property names drop the is prefix.
   */
  private boolean isSelect;  // 前端用于UI显示，是否选中
  private boolean isLongSelect;  // 前端用于UI显示，是否已失焦选中
  private boolean isPhoneVerify;  // 客人证件在系统外验证成功（内验仍失败）
  private String filter;  // 客人筛选状态
  private String secondName; // 客源信息
  private String drGuid;
  /*
  * 客人操作时间
  * */
  private String operateTime;
  /*
  * 客人操作人姓名
  * */
  private String operateName;

  @Override
  public Object clone() {
    // super.clone copies the fields one by one. Strings and boxed numbers are shared but
    // immutable, while the hotelMember reference is shared, so changes made through it show in
    // both objects. On CloneNotSupportedException the trace is printed and null is returned.
    Ddrzr ddrzr = null;
    try {
      ddrzr = (Ddrzr) super.clone();
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
    }
    return ddrzr;
  }

  public String getAge() {
    return age;
  }

  public String getApproveId() {
    return approveId;
  }

  public String getApproveStatus() {
    return approveStatus;
  }

  public String getApproveTime() {
    return approveTime;
  }

  public String getAreaCode() {
    return areaCode;
  }

  public String getBz() {
    return bz;
  }

  public String getCardId() {
    return cardId;
  }

  public String getCheckinImg() {
    return checkinImg;
  }

  public Double getComparisonScore() {
    return comparisonScore;
  }

  public String getCountry() {
    return country;
  }

  public String getCsId() {
    return csId;
  }

  public String getCsrq() {
    return csrq;
  }

  public String getDrGuid() {
    return drGuid;
  }

  public String getDz() {
    return dz;
  }

  public String getEmail() {
    return email;
  }

  public String getFilter() {
    return filter;
  }

  public String getFirstName() {
    return firstName;
  }

  public String getGrzlfj() {
    return grzlfj;
  }

  public String getGuid() {
    return guid;
  }

  public VipMember getHotelMember() {
    return hotelMember;
  }

  public String getHouseNo() {
    return houseNo;
  }

  public String getHymc() {
    return hymc;
  }

  public Integer getIsConfirm() {
    return isConfirm;
  }

  public String getIsnewSj() {
    return isnewSj;
  }

  public String getLouceng() {
    return louceng;
  }

  public String getLxdh() {
    // Returns "" for null, so callers can use String methods on the result without a null check;
    // an empty string passes through unchanged. The raw field, which toString reads, can still be
    // null.
    if (lxdh == null) {
      return "";
    }
    return lxdh;
  }

  public int getMemberDiscount() {
    return memberDiscount;
  }

  public String getMemberLevelName() {
    return memberLevelName;
  }

  public String getMemberguid() {
    return memberguid;
  }

  /**
   * The stored mph is not returned raw. It is passed with houseNo to FontFormat.chooseNonEmpty on
   * every read.
   */
  public String getMph() {
    // What comes back for a given mph and houseNo pair depends entirely on chooseNonEmpty; this
    // class adds no fallback of its own.
    return FontFormat.chooseNonEmpty(mph, houseNo);
  }

  public String getMz() {
    return mz;
  }

  public String getOperateName() {
    return operateName;
  }

  public String getOperateTime() {
    return operateTime;
  }

  public Integer getPutStatus() {
    return putStatus;
  }

  public String getRemark() {
    return remark;
  }

  public String getRemarkApprove() {
    return remarkApprove;
  }

  public String getRemarkVerify() {
    return remarkVerify;
  }

  public String getRepeatStatus() {
    return repeatStatus;
  }

  public String getRzrstatus() {
    return rzrstatus;
  }

  public String getSecondName() {
    return secondName;
  }

  public String getSfmrrzr() {
    return sfmrrzr;
  }

  public String getSfz() {
    return sfz;
  }

  public String getSfzxp() {
    return sfzxp;
  }

  public String getSource() {
    return source;
  }

  public Integer getSyncStatus() {
    return syncStatus;
  }

  public Integer getType() {
    return type;
  }

  public String getVerifyImg() {
    return verifyImg;
  }

  public String getVerifyStatus() {
    return verifyStatus;
  }

  public String getVerifyTime() {
    return verifyTime;
  }

  public String getXb() {
    return xb;
  }

  public String getXm() {
    // Applies the same null-to-"" rule as getLxdh, so setXm(null) followed by getXm() yields "".
    if (xm == null) {
      return "";
    }
    return xm;
  }

  public int getYk() {
    return yk;
  }

  public String getZbGuid() {
    return zbGuid;
  }

  public String getZjlx() {
    return zjlx;
  }

  public boolean hasSource() {
    // TextUtil.isEmpty runs first, so equals is reached only for values it accepts as non-empty,
    // and "0" is then rejected as no source. For example, "3" gives true and "0" gives false.
    return !TextUtil.isEmpty(source) && !source.equals("0");
  }

  public boolean isLongSelect() {
    return isLongSelect;
  }

  public boolean isPhoneVerify() {
    return isPhoneVerify;
  }

  public boolean isSelect() {
    return isSelect;
  }

  public void setAge(String age) {
    this.age = age;
  }

  public void setApproveId(String approveId) {
    this.approveId = approveId;
  }

  public void setApproveStatus(String approveStatus) {
    this.approveStatus = approveStatus;
  }

  public void setApproveTime(String approveTime) {
    this.approveTime = approveTime;
  }

  public void setAreaCode(String areaCode) {
    this.areaCode = areaCode;
  }

  public void setBz(String bz) {
    this.bz = bz;
  }

  public void setCardId(String cardId) {
    this.cardId = cardId;
  }

  public void setCheckinImg(String checkinImg) {
    this.checkinImg = checkinImg;
  }

  public void setComparisonScore(Double comparisonScore) {
    this.comparisonScore = comparisonScore;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public void setCsId(String csId) {
    this.csId = csId;
  }

  public void setCsrq(String csrq) {
    this.csrq = csrq;
  }

  public void setDrGuid(String drGuid) {
    this.drGuid = drGuid;
  }

  public void setDz(String dz) {
    this.dz = dz;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setFilter(String filter) {
    this.filter = filter;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public void setGrzlfj(String grzlfj) {
    this.grzlfj = grzlfj;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public void setHotelMember(VipMember hotelMember) {
    this.hotelMember = hotelMember;
  }

  public void setHouseNo(String houseNo) {
    // houseNo is also an input to getMph, so changing it can change what getMph returns even when
    // mph itself is unchanged.
    this.houseNo = houseNo;
  }

  public void setHymc(String hymc) {
    this.hymc = hymc;
  }

  public void setIsConfirm(Integer isConfirm) {
    this.isConfirm = isConfirm;
  }

  public void setIsnewSj(String isnewSj) {
    this.isnewSj = isnewSj;
  }

  public void setLongSelect(boolean longSelect) {
    isLongSelect = longSelect;
  }

  public void setLouceng(String louceng) {
    this.louceng = louceng;
  }

  public void setLxdh(String lxdh) {
    this.lxdh = lxdh;
  }

  public void setMemberDiscount(int memberDiscount) {
    this.memberDiscount = memberDiscount;
  }

  public void setMemberLevelName(String memberLevelName) {
    this.memberLevelName = memberLevelName;
  }

  public void setMemberguid(String memberguid) {
    this.memberguid = memberguid;
  }

  public void setMph(String mph) {
    this.mph = mph;
  }

  public void setMz(String mz) {
    this.mz = mz;
  }

  public void setOperateName(String operateName) {
    this.operateName = operateName;
  }

  public void setOperateTime(String operateTime) {
    this.operateTime = operateTime;
  }

  public void setPhoneVerify(boolean phoneVerify) {
    isPhoneVerify = phoneVerify;
  }

  public void setPutStatus(Integer putStatus) {
    this.putStatus = putStatus;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public void setRemarkApprove(String remarkApprove) {
    this.remarkApprove = remarkApprove;
  }

  public void setRemarkVerify(String remarkVerify) {
    this.remarkVerify = remarkVerify;
  }

  public void setRepeatStatus(String repeatStatus) {
    this.repeatStatus = repeatStatus;
  }

  public void setRzrstatus(String rzrstatus) {
    this.rzrstatus = rzrstatus;
  }

  public void setSecondName(String secondName) {
    this.secondName = secondName;
  }

  public void setSelect(boolean select) {
    isSelect = select;
  }

  public void setSfmrrzr(String sfmrrzr) {
    this.sfmrrzr = sfmrrzr;
  }

  public void setSfz(String sfz) {
    this.sfz = sfz;
  }

  public void setSfzxp(String sfzxp) {
    this.sfzxp = sfzxp;
  }

  public void setSource(String source) {
    this.source = source;
  }

  public void setSyncStatus(Integer syncStatus) {
    this.syncStatus = syncStatus;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  public void setVerifyImg(String verifyImg) {
    this.verifyImg = verifyImg;
  }

  public void setVerifyStatus(String verifyStatus) {
    this.verifyStatus = verifyStatus;
  }

  public void setVerifyTime(String verifyTime) {
    this.verifyTime = verifyTime;
  }

  public void setXb(String xb) {
    this.xb = xb;
  }

  public void setXm(String xm) {
    this.xm = xm;
  }

  public void setYk(int yk) {
    this.yk = yk;
  }

  public void setZbGuid(String zbGuid) {
    this.zbGuid = zbGuid;
  }

  public void setZjlx(String zjlx) {
    this.zjlx = zjlx;
  }

  @Override
  public String toString() {
    // Reads the xm and lxdh fields directly rather than the null-safe getters. The phone and one
    // separating space are appended only when TextUtil.isEmpty(lxdh) is false: xm "Guest" with
    // lxdh "555" gives "Guest 555", and with lxdh "" it gives just "Guest".
    return xm + (TextUtil.isEmpty(lxdh) ? "" : " " + lxdh);
  }
}
