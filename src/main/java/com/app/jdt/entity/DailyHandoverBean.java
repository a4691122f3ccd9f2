/*
 * Models one daily handover as a tree of value objects: the top level carries staff counts, a
 * handover status, a staff list and three sections, Order, Pay and PettyCash. Every section and
 * row type extends Total, so each node carries the same typeName, totalNum and totalAmount triple.
 * Order nests OrderType rows that hold Fwddzb items, Pay nests PayType rows that split Fwddsk
 * items into verified and unverified lists, and PettyCash nests Employee rows. Nothing here
 * computes totals or checks that a parent's totals match its children; values are only stored and
 * returned.
 */
package com.app.jdt.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 日交班实体
 */
public class DailyHandoverBean extends BaseBean {

  private int allEmployeeNum;  // 当班人数
  private int checkNum;  // 交班人数
  /**
   * Separate from PettyCash.employeeList; setting one list does not change the other.
   */
  private List<Employee> employeeList;
  private int handStatus;  // 交班状态
  /**
   * The section references start null, so a call such as getOrder().getTotalAmount() throws
   * NullPointerException until the matching setter has run.
   */
  private Order order;
  private Pay pay;
  private PettyCash pettyCash;

  public int getAllEmployeeNum() {
    return allEmployeeNum;
  }

  public int getCheckNum() {
    return checkNum;
  }

  public List<Employee> getEmployeeList() {
    return employeeList;
  }

  public int getHandStatus() {
    return handStatus;
  }

  public Order getOrder() {
    return order;
  }

  public Pay getPay() {
    return pay;
  }

  public PettyCash getPettyCash() {
    return pettyCash;
  }

  public void setAllEmployeeNum(int allEmployeeNum) {
    this.allEmployeeNum = allEmployeeNum;
  }

  public void setCheckNum(int checkNum) {
    this.checkNum = checkNum;
  }

  public void setEmployeeList(List<Employee> employeeList) {
    this.employeeList = employeeList;
  }

  public void setHandStatus(int handStatus) {
    this.handStatus = handStatus;
  }

  public void setOrder(Order order) {
    this.order = order;
  }

  public void setPay(Pay pay) {
    this.pay = pay;
  }

  public void setPettyCash(PettyCash pettyCash) {
    this.pettyCash = pettyCash;
  }

  /**
   * 总数据
   */
  static class Total implements Serializable {
    /**
     * Total has default access and private fields, yet the subclass constructors assign
     * super.typeName directly. This compiles because all these classes are nested in the same
     * top-level class, which shares private access among them. Total's public getters stay
     * reachable through the public subclasses.
     */
    private double totalAmount;
    private int totalNum;
    private String typeName;

    public double getTotalAmount() {
      return totalAmount;
    }

    public int getTotalNum() {
      return totalNum;
    }

    public String getTypeName() {
      return typeName;
    }

    public void setTotalAmount(double totalAmount) {
      this.totalAmount = totalAmount;
    }

    public void setTotalNum(int totalNum) {
      this.totalNum = totalNum;
    }

    public void setTypeName(String typeName) {
      this.typeName = typeName;
    }
  }

  /**
   * 当班人员
   */
  public static class Employee extends Total {
    private int isCheck;
    private String loginId;  // 收银员Id
    private String userName;  // 收银员名
    private int verify;  // 是否校验该收银员 0 不需校验（没有任何消费绑定 ） 1 需校验
    private boolean isSelect;  // 是否是选中

    public int getIsCheck() {
      return isCheck;
    }

    public String getLoginId() {
      return loginId;
    }

    public String getUserName() {
      return userName;
    }

    public int getVerify() {
      return verify;
    }

    public boolean isSelect() {
      return isSelect;
    }

    public void setIsCheck(int isCheck) {
      this.isCheck = isCheck;
    }

    public void setLoginId(String loginId) {
      this.loginId = loginId;
    }

    public void setSelect(boolean select) {
      isSelect = select;
    }

    public void setUserName(String userName) {
      this.userName = userName;
    }

    public void setVerify(int verify) {
      this.verify = verify;
    }
  }

  public static class Order extends Total {
    private List<OrderType> orderTypeList;

    /**
     * Declared explicitly because the typeName constructor would otherwise remove the implicit
     * no-argument constructor.
     */
    public Order() {
    }

    public List<OrderType> getOrderTypeList() {
      return orderTypeList;
    }

    public void setOrderTypeList(List<OrderType> orderTypeList) {
      this.orderTypeList = orderTypeList;
    }

    /**
     * Sets only the inherited typeName; totalNum and totalAmount start at 0, and orderTypeList
     * starts null until its setter runs.
     */
    public Order(String typeName) {
      super.typeName = typeName;
    }
  }

  /**
   * 消费类型数据（包含房费、消费物品）
   */
  public static class OrderType extends Total {
    private List<Fwddzb> fwddzbList;
    private String totalName;

    public OrderType() {
    }

    public List<Fwddzb> getFwddzbList() {
      return fwddzbList;
    }

    public String getTotalName() {
      return totalName;
    }

    public void setFwddzbList(List<Fwddzb> fwddzbList) {
      this.fwddzbList = fwddzbList;
    }

    public void setTotalName(String totalName) {
      this.totalName = totalName;
    }

    public OrderType(String typeName) {
      super.typeName = typeName;
    }
  }

  public static class Pay extends Total {
    private List<PayType> payTypeList;

    public Pay() {
    }

    public List<PayType> getPayTypeList() {
      return payTypeList;
    }

    public void setPayTypeList(List<PayType> payTypeList) {
      this.payTypeList = payTypeList;
    }

    public Pay(String typeName) {
      super.typeName = typeName;
    }
  }

  /**
   * 收款类型数据
   */
  public static class PayType extends Total {
    private String guid;  // 支付方式ID
    private PersonalCashStatisticsBean personalCashStatistics;
    /**
     * A boxed Double, so unlike the primitive totals it stays null until set, and unboxing it then
     * throws NullPointerException.
     */
    private Double pettyCash;
    private List<Fwddsk> unVerifyList;
    private int verify;  // 是否校验支付方式
    //是 1
    //内部:选中支付方式如果是现金-- 2
    //非现金 0
    private List<Fwddsk> verifyList;

    public PayType() {
    }

    public String getGuid() {
      return guid;
    }

    public PersonalCashStatisticsBean getPersonalCashStatistics() {
      return personalCashStatistics;
    }

    public Double getPettyCash() {
      return pettyCash;
    }

    public List<Fwddsk> getUnVerifyList() {
      return unVerifyList;
    }

    public int getVerify() {
      return verify;
    }

    public List<Fwddsk> getVerifyList() {
      return verifyList;
    }

    /**
     * There is no fwddskList field: this setter writes unVerifyList, the same field that
     * setUnVerifyList writes. Whichever setter runs last wins, and getUnVerifyList returns that
     * value.
     */
    public void setFwddskList(List<Fwddsk> fwddskList) {
      this.unVerifyList = fwddskList;
    }

    public void setGuid(String guid) {
      this.guid = guid;
    }

    public void setPersonalCashStatistics(PersonalCashStatisticsBean personalCashStatistics) {
      this.personalCashStatistics = personalCashStatistics;
    }

    public void setPettyCash(Double pettyCash) {
      this.pettyCash = pettyCash;
    }

    public void setUnVerifyList(List<Fwddsk> unVerifyList) {
      this.unVerifyList = unVerifyList;
    }

    public void setVerify(int verify) {
      this.verify = verify;
    }

    public void setVerifyList(List<Fwddsk> verifyList) {
      this.verifyList = verifyList;
    }

    public PayType(String typeName) {
      super.typeName = typeName;
    }
  }

  /**
   * 备用金数据
   */
  public static class PettyCash extends Total {
    /**
     * Rows of this section reuse the Employee type, so each one carries loginId, userName and
     * verify alongside the inherited totals.
     */
    private List<Employee> employeeList;

    public PettyCash() {
    }

    public List<Employee> getEmployeeList() {
      return employeeList;
    }

    public void setEmployeeList(List<Employee> employeeList) {
      this.employeeList = employeeList;
    }

    public PettyCash(String typeName) {
      super.typeName = typeName;
    }
  }
}
