/*
 * Holds one application record: the requested amount, plus the state of its cash-inflow,
 * accounting and cashier stages, each kept as an operator, an opinion, a state code and a time. It
 * also holds a list of per-step workflow opinions, the owners involved and their bank cards,
 * modelled by three static nested types. No method computes or checks anything: every getter
 * returns the stored field as is, and every setter overwrites it. State codes, amounts and times
 * therefore arrive in whatever form the caller supplied, and readers must interpret them.
 */
package com.app.jdt.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared here, so every field starts at its Java default (null, 0 or false)
 * until its setter runs.
 */
public class KitingEntry extends BaseBean {

	/**
	 * guid
	 */
	private String guid;

	/**
	 * 申请人
	 */
	private String applicant;

	/**
	 * 申请时间
	 */
	private String applicationTime;

	/**
	 * 申请人guid
	 */
	private String applicantGuid;

	/**
	 * 申请金额
	 */
	private String expectAmount;

	/**
	 * 备注
	 */
	private String remark;

	/**
	 * 申请编号
	 */
	private String applicationNo;

	/**
	 * 现金流入操作人
	 */
	private String cashinPerson;

	/**
	 * 现金流入金额
	 */
	private String cashinAmount;
	/**
	 * 现金流入工作流操作状态 0:未操作 1:已操作
	 */
	private String cashinState;

	/**
	 * 现金流入工作流意见
	 */
	private String cashinOpinion;

	/**
	 * 现金流入工作流操作时间
	 */
	private Object cashinTime;

	/**
	 * 会计意见
	 */
	private String accountingOpinion;

	/**
	 * 会计操作人
	 */
	private String accounting;

	/**
	 * 会计工作流操作状态 1:已完成 0:未操作
	 */
	private String accountingState;

	/**
	 * 会计工作流操作时间
	 */
	private Object accountingTime;

	/**
	 * 出纳意见
	 */
	private String cashierOpinion;
	/**
	 * 出纳操作人
	 */
	private String cashier;
	/**
	 * 出纳附件
	 */
	private String cashierEnclosure;
	/**
	 * 出纳工作流操作时间
	 */
	private Object cashierTime;

	/**
	 * 凭证数量
	 */
	private String accountTotal;
	/**
	 * 业主帐号Guid 保存业主细账guid
	 */
	private String accountGuid;
	/**
	 * 进账确认状态
	 */
	private String cashinConfirmState;
	/**
	 * 工作流意见附件
	 */
	private String enclosure;
	/**
	 * 汇款状态 0:汇款失败 1:未汇款 2:已汇款
	 */
	private String remittanceState;
	/**
	 * 是否正在工作流中 1:流程中 0:流程结束
	 */
	private String workflowState;

	/**
	 * 工作流操作意见
	 */
	private List<ProcessOpinionEntry> processOpinion;

	/**
	 * 业主信息列表
	 */
	private List<HotelOwnerEntity> hotelOwner;
	/**
	 * Owner bank cards typed with the nested HotelBankEntity, unlike the owner entity's own
	 * hotelBank list, which is untyped.
	 */
	private List<HotelBankEntity> hotelBank;
	
	/**
	 * An entry whose type was never set reads 0, which matches neither documented code 1 nor 2.
	 */
	private int cashinType;//收款类型 (1.网银 2.线下)
	
	/**
	 * Public field with no accessor pair, read and written directly by callers; it is false until
	 * something assigns it.
	 */
	public boolean isOpen;
	
	/**
	 * 工作流操作意见
	 * 
	 */
	public static class ProcessOpinionEntry {

		/**
		 * 意见
		 */
		private String yj;

		/**
		 * 操作时间
		 */
		private String yjsj;

		/**
		 * 操作人
		 */
		private String yjr;

		/**
		 * id
		 */
		private int id;

		/**
		 * 状态 1:已完成 0:未完成 2:不同意
		 */
		private int opStatus;

		/**
		 * 附件名称
		 */
		private String fj;

		/**
		 * 工作流guid
		 */
		private String zbguid;
		
		/**
		 * Declared as ArrayList rather than List, so setFileList accepts only ArrayList instances;
		 * it stays null until that setter runs.
		 */
		private ArrayList<HotelFileEntry> fileList;

		/**
		 * Returns the stored list object itself, so items a caller adds or removes change this
		 * entry too.
		 */
		public ArrayList<HotelFileEntry> getFileList() {
			return fileList;
		}

		public String getFj() {
			return fj;
		}

		/**
		 * Plain int with no generation here; an entry that was never given an id reads 0.
		 */
		public int getId() {
			return id;
		}

		/**
		 * An entry whose status was never set reads 0, which by the codes above means not
		 * completed; 2 marks disagreement and 1 completion.
		 */
		public int getOpStatus() {
			return opStatus;
		}

		public String getYj() {
			return yj;
		}

		public String getYjr() {
			return yjr;
		}

		public String getYjsj() {
			return yjsj;
		}

		public String getZbguid() {
			return zbguid;
		}

		/**
		 * Keeps the caller's list reference, so later changes to that list show through
		 * getFileList.
		 */
		public void setFileList(ArrayList<HotelFileEntry> fileList) {
			this.fileList = fileList;
		}

		public void setFj(String fj) {
			this.fj = fj;
		}

		public void setId(int id) {
			this.id = id;
		}

		public void setOpStatus(int opStatus) {
			this.opStatus = opStatus;
		}

		public void setYj(String yj) {
			this.yj = yj;
		}

		public void setYjr(String yjr) {
			this.yjr = yjr;
		}

		public void setYjsj(String yjsj) {
			this.yjsj = yjsj;
		}

		public void setZbguid(String zbguid) {
			this.zbguid = zbguid;
		}

	}

	public String getAccountGuid() {
		return accountGuid;
	}

	/**
	 * Count kept as a String, so parse it before arithmetic: Integer.parseInt("3") gives 3, while
	 * null or non-numeric text throws NumberFormatException.
	 */
	public String getAccountTotal() {
		return accountTotal;
	}

	public String getAccounting() {
		return accounting;
	}

	public String getAccountingOpinion() {
		return accountingOpinion;
	}

	/**
	 * State code is a String: test with "1".equals(getAccountingState()), since == compares
	 * references; null means never set, which differs from "0".
	 */
	public String getAccountingState() {
		return accountingState;
	}

	/**
	 * Typed Object, so callers must check the runtime type before formatting or comparing; nothing
	 * here converts it.
	 */
	public Object getAccountingTime() {
		return accountingTime;
	}

	public String getApplicant() {
		return applicant;
	}

	public String getApplicantGuid() {
		return applicantGuid;
	}

	public String getApplicationNo() {
		return applicationNo;
	}

	public String getApplicationTime() {
		return applicationTime;
	}

	public String getCashier() {
		return cashier;
	}

	public String getCashierEnclosure() {
		return cashierEnclosure;
	}

	public String getCashierOpinion() {
		return cashierOpinion;
	}

	/**
	 * Same Object typing as getAccountingTime; the value is returned exactly as set.
	 */
	public Object getCashierTime() {
		return cashierTime;
	}

	/**
	 * Amounts are Strings, so compare them as numbers, not text: "100.50" and "100.5" are unequal
	 * strings but the same amount after new BigDecimal(...).compareTo.
	 */
	public String getCashinAmount() {
		return cashinAmount;
	}

	public String getCashinConfirmState() {
		return cashinConfirmState;
	}

	public String getCashinOpinion() {
		return cashinOpinion;
	}

	public String getCashinPerson() {
		return cashinPerson;
	}

	/**
	 * "0" means not operated and "1" means operated; a never-set entry returns null rather than
	 * "0".
	 */
	public String getCashinState() {
		return cashinState;
	}

	/**
	 * Same Object typing as the other stage times; callers must know which type the setter
	 * received.
	 */
	public Object getCashinTime() {
		return cashinTime;
	}

	public String getEnclosure() {
		return enclosure;
	}

	/**
	 * Requested amount as text; see getCashinAmount for comparing it with the received amount.
	 */
	public String getExpectAmount() {
		return expectAmount;
	}

	public String getGuid() {
		return guid;
	}

	/**
	 * Returns the live list, or null if setHotelBank was never called; callers should check for
	 * null before iterating.
	 */
	public List<HotelBankEntity> getHotelBank() {
		return hotelBank;
	}

	/**
	 * Returns the live owner list; edits through it change this entry, and it is null until set.
	 */
	public List<HotelOwnerEntity> getHotelOwner() {
		return hotelOwner;
	}

	/**
	 * Opinions come back in whatever order the setter received them; nothing here sorts them by
	 * time or id.
	 */
	public List<ProcessOpinionEntry> getProcessOpinion() {
		return processOpinion;
	}

	public String getRemark() {
		return remark;
	}

	/**
	 * "0" means remittance failed, "1" not yet sent and "2" sent, so "0" is a failure, not a
	 * starting value; null means never set.
	 */
	public String getRemittanceState() {
		return remittanceState;
	}

	/**
	 * "1" means the record is still in the workflow and "0" that the workflow has ended; compare
	 * with equals.
	 */
	public String getWorkflowState() {
		return workflowState;
	}

	public void setAccountGuid(String accountGuid) {
		this.accountGuid = accountGuid;
	}

	public void setAccountTotal(String accountTotal) {
		this.accountTotal = accountTotal;
	}

	public void setAccounting(String accounting) {
		this.accounting = accounting;
	}

	public void setAccountingOpinion(String accountingOpinion) {
		this.accountingOpinion = accountingOpinion;
	}

	public void setAccountingState(String accountingState) {
		this.accountingState = accountingState;
	}

	/**
	 * Accepts any object, including null, and stores it unchanged.
	 */
	public void setAccountingTime(Object accountingTime) {
		this.accountingTime = accountingTime;
	}

	public void setApplicant(String applicant) {
		this.applicant = applicant;
	}

	public void setApplicantGuid(String applicantGuid) {
		this.applicantGuid = applicantGuid;
	}

	public void setApplicationNo(String applicationNo) {
		this.applicationNo = applicationNo;
	}

	public void setApplicationTime(String applicationTime) {
		this.applicationTime = applicationTime;
	}

	public void setCashier(String cashier) {
		this.cashier = cashier;
	}

	public void setCashierEnclosure(String cashierEnclosure) {
		this.cashierEnclosure = cashierEnclosure;
	}

	public void setCashierOpinion(String cashierOpinion) {
		this.cashierOpinion = cashierOpinion;
	}

	public void setCashierTime(Object cashierTime) {
		this.cashierTime = cashierTime;
	}

	public void setCashinAmount(String cashinAmount) {
		this.cashinAmount = cashinAmount;
	}

	public void setCashinConfirmState(String cashinConfirmState) {
		this.cashinConfirmState = cashinConfirmState;
	}

	public void setCashinOpinion(String cashinOpinion) {
		this.cashinOpinion = cashinOpinion;
	}

	public void setCashinPerson(String cashinPerson) {
		this.cashinPerson = cashinPerson;
	}

	public void setCashinState(String cashinState) {
		this.cashinState = cashinState;
	}

	public void setCashinTime(Object cashinTime) {
		this.cashinTime = cashinTime;
	}

	public void setEnclosure(String enclosure) {
		this.enclosure = enclosure;
	}

	public void setExpectAmount(String expectAmount) {
		this.expectAmount = expectAmount;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	/**
	 * Stores the caller's list itself; the caller and this entry then share one list.
	 */
	public void setHotelBank(List<HotelBankEntity> hotelBank) {
		this.hotelBank = hotelBank;
	}

	public void setHotelOwner(List<HotelOwnerEntity> hotelOwner) {
		this.hotelOwner = hotelOwner;
	}

	/**
	 * Replaces the whole opinion list; it does not append to an existing one.
	 */
	public void setProcessOpinion(List<ProcessOpinionEntry> processOpinion) {
		this.processOpinion = processOpinion;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Accepts any string; nothing restricts it to the three documented codes.
	 */
	public void setRemittanceState(String remittanceState) {
		this.remittanceState = remittanceState;
	}

	public void setWorkflowState(String workflowState) {
		this.workflowState = workflowState;
	}

	public int getCashinType() {
		return cashinType;
	}
	/**
	 * Accepts any int; no range check limits it to 1 or 2.
	 */
	public void setCashinType(int cashinType) {
		this.cashinType = cashinType;
	}

	/**
	 * 业主银行卡信息
	 * 
	 */
	public static class HotelBankEntity {

		/**
		 * 业主银行卡id
		 */
		private String guid;

		/**
		 * 类型
		 */
		private String type;

		/**
		 * 银行名称
		 */
		private String bankName;

		/**
		 * 银行卡号
		 */
		private String accountNo;

		/**
		 * 开户行
		 */
		private String openingBank;

		/**
		 * 户主
		 */
		private String accountName;

		/**
		 * 开户城市
		 */
		private String openingCity;

		/**
		 * 业主guid
		 */
		private String ownerGuid;

		/**
		 * 是否为默认账户 0:默认账户 1:非默认
		 */
		private String isDefault;

		/**
		 * 添加时间
		 */
		private String addTime;
		
		
		/**
		 * Int count that defaults to 0 when never set.
		 */
		private int tradeNum;
		
		/**
		 * Int code distinct from the String type field; no values are documented here, and it
		 * reads 0 when never set.
		 */
		private int cardType;
		
		/**
		 * Stored as int, so it holds whole values only; any fractional part must be handled by the
		 * caller before setting.
		 */
		private int tradeMoney;

		public String getAccountName() {
			return accountName;
		}

		public String getAccountNo() {
			return accountNo;
		}

		public String getAddTime() {
			return addTime;
		}

		public String getBankName() {
			return bankName;
		}
		
		public int getCardType() {
			return cardType;
		}

		public String getGuid() {
			return guid;
		}

		/**
		 * "0" marks the default account and "1" a non-default one, so a default check tests
		 * "0".equals(getIsDefault()).
		 */
		public String getIsDefault() {
			return isDefault;
		}

		public String getOpeningBank() {
			return openingBank;
		}

		public String getOpeningCity() {
			return openingCity;
		}

		public String getOwnerGuid() {
			return ownerGuid;
		}
		public int getTradeMoney() {
			return tradeMoney;
		}
		public int getTradeNum() {
			return tradeNum;
		}

		/**
		 * String type, kept separately from the int returned by getCardType.
		 */
		public String getType() {
			return type;
		}

		public void setAccountName(String accountName) {
			this.accountName = accountName;
		}

		public void setAccountNo(String accountNo) {
			this.accountNo = accountNo;
		}

		public void setAddTime(String addTime) {
			this.addTime = addTime;
		}

		public void setBankName(String bankName) {
			this.bankName = bankName;
		}
		
		public void setCardType(int cardType) {
			this.cardType = cardType;
		}

		public void setGuid(String guid) {
			this.guid = guid;
		}

		public void setIsDefault(String isDefault) {
			this.isDefault = isDefault;
		}

		public void setOpeningBank(String openingBank) {
			this.openingBank = openingBank;
		}

		public void setOpeningCity(String openingCity) {
			this.openingCity = openingCity;
		}
		
		public void setTradeMoney(int tradeMoney) {
			this.tradeMoney = tradeMoney;
		}

		public void setOwnerGuid(String ownerGuid) {
			this.ownerGuid = ownerGuid;
		}

		public void setType(String type) {
			this.type = type;
		}

		public void setTradeNum(int tradeNum) {
			this.tradeNum = tradeNum;
		}

	}

	/**
	 * 业主信息
	 * 
	 */
	public static class HotelOwnerEntity {

		/**
		 * 业主guid
		 */
		private String guid;

		/**
		 * 昵称
		 */
		private String name;

		/**
		 * 真实姓名
		 */
		private String userName;

		/**
		 * 年龄
		 */
		private int age;

		/**
		 * 出生日期
		 */
		private String birthday;

		/**
		 * 民族
		 */
		private String nation;

		/**
		 * 性别
		 */
		private String sex;

		/**
		 * 证件类型
		 */
		private String zjlx;

		/**
		 * 家庭地址
		 */
		private String homeAddress;

		/**
		 * 证件地址
		 */
		private String sfzdz;

		/**
		 * 手机
		 */
		private String mobilePhone;

		/**
		 * Qq号
		 */
		private String qq;

		/**
		 * 微信号
		 */
		private String weixin;

		/**
		 * 邮箱
		 */
		private String email;

		/**
		 * This and the next four sq-prefixed fields are plain strings stored without conversion;
		 * sqsj is text, not a date type.
		 */
		private String sqrguid;

		private String sqr;

		private String sqbmguid;

		private String sqbm;

		private String sqsj;
		/**
		 * 登记日期
		 */
		private String djrq;

		/**
		 * 是否为发票抬头 0:是 1:否
		 */
		private String sffpzh;

		/**
		 * Undocumented string flag returned exactly as set.
		 */
		private String sfyx;

		// 其他联系人
		private String qtlxr;

		// 其他联系电话
		private String qtlxdh;

		/**
		 * Int status that reads 0 when never set; rank below is a String with no documented
		 * values.
		 */
		private int syncStatus;
		private String rank;
		/**
		 * 市
		 */
		private String homeAddressShi;
		/**
		 * 区
		 */
		private String homeAddressQu;
		/**
		 * 省
		 */
		private String homeAddressSheng;
		/**
		 * 市
		 */
		private String sfzdzShi;
		/**
		 * 区
		 */
		private String sfzdzQu;
		/**
		 * 省
		 */
		private String sfzdzSheng;

		// 图片url
		private String image;

		/**
		 * String field, kept apart from image; neither is checked or loaded here.
		 */
		private String idPhoto;

		private String csId;

		/**
		 * The only money-like field of this class kept as double; the int fields below hold whole
		 * values only.
		 */
		private double ddMoney;

		private int ddNum;

		private String personid;

		private String dh;

		/**
		 * Reads 0 when never set, which matches neither documented code.
		 */
		private int ownerType;// 1团队 2普通业主
		
		private int money;//余额
		
		private int cleanpriceTotal;//分成

		private int commissionPercent;// 代理人分成

		private int reviewMoney;// 秒抢分成

		private int yzqNum;// 钥匙抢分成

		private int houseNum;// 房间数量
		
		/**
		 * Int limit that reads 0 when never set; nothing here enforces it against any amount.
		 */
		private int cashLimit;//现金收款限额 

		/**
		 * These three lists are untyped, so elements come out as Object and must be cast by
		 * callers; the setters accept a list of any element type.
		 */
		private List<?> hotelBank;
		private List<?> incomeList;
		private List<?> houseList;

		/**
		 * Age is stored independently of birthday; nothing here derives one from the other, so the
		 * two can disagree.
		 */
		public int getAge() {
			return age;
		}

		public String getBirthday() {
			return birthday;
		}
		
		public int getCashLimit() {
			return cashLimit;
		}

		public int getCleanpriceTotal() {
			return cleanpriceTotal;
		}

		public int getCommissionPercent() {
			return commissionPercent;
		}

		public String getCsId() {
			return csId;
		}

		public double getDdMoney() {
			return ddMoney;
		}

		public int getDdNum() {
			return ddNum;
		}

		public String getDh() {
			return dh;
		}

		public String getDjrq() {
			return djrq;
		}

		public String getEmail() {
			return email;
		}

		public String getGuid() {
			return guid;
		}

		public String getHomeAddress() {
			return homeAddress;
		}

		public String getHomeAddressQu() {
			return homeAddressQu;
		}

		public String getHomeAddressSheng() {
			return homeAddressSheng;
		}

		public String getHomeAddressShi() {
			return homeAddressShi;
		}

		/**
		 * Untyped, unlike the outer entry's List of HotelBankEntity; callers must cast each
		 * element.
		 */
		public List<?> getHotelBank() {
			return hotelBank;
		}

		public List<?> getHouseList() {
			return houseList;
		}

		public int getHouseNum() {
			return houseNum;
		}

		public String getIdPhoto() {
			return idPhoto;
		}

		public String getImage() {
			return image;
		}

		public List<?> getIncomeList() {
			return incomeList;
		}

		public String getMobilePhone() {
			return mobilePhone;
		}

		public String getName() {
			return name;
		}

		public String getNation() {
			return nation;
		}

		public int getOwnerType() {
			return ownerType;
		}

		public String getPersonid() {
			return personid;
		}

		public String getQq() {
			return qq;
		}

		public String getQtlxdh() {
			return qtlxdh;
		}

		public String getQtlxr() {
			return qtlxr;
		}

		public String getRank() {
			return rank;
		}

		public int getReviewMoney() {
			return reviewMoney;
		}

		public String getSex() {
			return sex;
		}

		/**
		 * "0" means the owner is used as the invoice title and "1" means not.
		 */
		public String getSffpzh() {
			return sffpzh;
		}

		public String getSfyx() {
			return sfyx;
		}

		public String getSfzdz() {
			return sfzdz;
		}

		public String getSfzdzQu() {
			return sfzdzQu;
		}

		public String getSfzdzSheng() {
			return sfzdzSheng;
		}

		public String getSfzdzShi() {
			return sfzdzShi;
		}

		public String getSqbm() {
			return sqbm;
		}

		public String getSqbmguid() {
			return sqbmguid;
		}

		public String getSqr() {
			return sqr;
		}

		public String getSqrguid() {
			return sqrguid;
		}

		public String getSqsj() {
			return sqsj;
		}

		public int getSyncStatus() {
			return syncStatus;
		}

		public String getUserName() {
			return userName;
		}

		public String getWeixin() {
			return weixin;
		}

		public int getYzqNum() {
			return yzqNum;
		}

		public String getZjlx() {
			return zjlx;
		}
		
		public int getMoney() {
			return money;
		}
		
		public void setMoney(int money) {
			this.money = money;
		}

		public void setAge(int age) {
			this.age = age;
		}

		public void setBirthday(String birthday) {
			this.birthday = birthday;
		}
		
		public void setCashLimit(int cashLimit) {
			this.cashLimit = cashLimit;
		}

		public void setCleanpriceTotal(int cleanpriceTotal) {
			this.cleanpriceTotal = cleanpriceTotal;
		}

		public void setCommissionPercent(int commissionPercent) {
			this.commissionPercent = commissionPercent;
		}

		public void setCsId(String csId) {
			this.csId = csId;
		}

		public void setDdMoney(double ddMoney) {
			this.ddMoney = ddMoney;
		}

		public void setDdNum(int ddNum) {
			this.ddNum = ddNum;
		}

		public void setDh(String dh) {
			this.dh = dh;
		}

		public void setDjrq(String djrq) {
			this.djrq = djrq;
		}

		public void setEmail(String email) {
			this.email = email;
		}

		public void setGuid(String guid) {
			this.guid = guid;
		}

		public void setHomeAddress(String homeAddress) {
			this.homeAddress = homeAddress;
		}

		public void setHomeAddressQu(String homeAddressQu) {
			this.homeAddressQu = homeAddressQu;
		}

		public void setHomeAddressSheng(String homeAddressSheng) {
			this.homeAddressSheng = homeAddressSheng;
		}

		public void setHomeAddressShi(String homeAddressShi) {
			this.homeAddressShi = homeAddressShi;
		}

		/**
		 * Accepts a list of any element type, so a List<String> is stored as readily as a list of
		 * bank entities.
		 */
		public void setHotelBank(List<?> hotelBank) {
			this.hotelBank = hotelBank;
		}

		public void setHouseList(List<?> houseList) {
			this.houseList = houseList;
		}

		public void setHouseNum(int houseNum) {
			this.houseNum = houseNum;
		}

		public void setIdPhoto(String idPhoto) {
			this.idPhoto = idPhoto;
		}

		public void setImage(String image) {
			this.image = image;
		}

		public void setIncomeList(List<?> incomeList) {
			this.incomeList = incomeList;
		}

		public void setMobilePhone(String mobilePhone) {
			this.mobilePhone = mobilePhone;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setNation(String nation) {
			this.nation = nation;
		}

		public void setOwnerType(int ownerType) {
			this.ownerType = ownerType;
		}

		public void setPersonid(String personid) {
			this.personid = personid;
		}

		public void setQq(String qq) {
			this.qq = qq;
		}

		public void setQtlxdh(String qtlxdh) {
			this.qtlxdh = qtlxdh;
		}

		public void setQtlxr(String qtlxr) {
			this.qtlxr = qtlxr;
		}

		public void setRank(String rank) {
			this.rank = rank;
		}

		public void setReviewMoney(int reviewMoney) {
			this.reviewMoney = reviewMoney;
		}

		public void setSex(String sex) {
			this.sex = sex;
		}

		public void setSffpzh(String sffpzh) {
			this.sffpzh = sffpzh;
		}

		public void setSfyx(String sfyx) {
			this.sfyx = sfyx;
		}

		public void setSfzdz(String sfzdz) {
			this.sfzdz = sfzdz;
		}

		public void setSfzdzQu(String sfzdzQu) {
			this.sfzdzQu = sfzdzQu;
		}

		public void setSfzdzSheng(String sfzdzSheng) {
			this.sfzdzSheng = sfzdzSheng;
		}

		public void setSfzdzShi(String sfzdzShi) {
			this.sfzdzShi = sfzdzShi;
		}

		public void setSqbm(String sqbm) {
			this.sqbm = sqbm;
		}

		public void setSqbmguid(String sqbmguid) {
			this.sqbmguid = sqbmguid;
		}

		public void setSqr(String sqr) {
			this.sqr = sqr;
		}

		public void setSqrguid(String sqrguid) {
			this.sqrguid = sqrguid;
		}

		public void setSqsj(String sqsj) {
			this.sqsj = sqsj;
		}

		public void setSyncStatus(int syncStatus) {
			this.syncStatus = syncStatus;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public void setWeixin(String weixin) {
			this.weixin = weixin;
		}

		public void setYzqNum(int yzqNum) {
			this.yzqNum = yzqNum;
		}

		public void setZjlx(String zjlx) {
			this.zjlx = zjlx;
		}

	}

}
