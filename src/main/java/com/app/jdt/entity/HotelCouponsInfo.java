/*
 * Defines one coupon offer: its name, type, status, discount terms, total and remaining quantity,
 * per-user claim limits, and the time windows for automatic claiming and for use. It is a passive
 * data holder with no logic; each getter and setter passes its value through unchanged. Numeric
 * fields are boxed, so anything not supplied is null. Dates are strings in the pattern noted on
 * each field and are never parsed here.
 */
package com.app.jdt.entity;

/********************************
 * 描  述：枚举参考CouponsInfoConstant
 ********************************/
public class HotelCouponsInfo extends BaseBean{
	/**
	 * Fixed at 1L, so Java serialization treats stored instances as compatible across field
	 * changes until this value is changed.
	 */
	private static final long serialVersionUID = 1L;

	private String addTime;// 添加时间 【yyyy-MM-dd HH:mm:ss】

	private String addUser;// 添加用户

	private String csId;// 公司id

	private String couponsName;// 优惠券名称

	/**
	 * couponsNum and remainingNum are independent fields. No setter here keeps remainingNum at or
	 * below couponsNum, or lowers it when a coupon is claimed.
	 */
	private Integer couponsNum;// 优惠券数量

	private Integer couponsStatus;// 优惠券状态

	private Integer couponsType;// 优惠券类型

	/**
	 * Stored exactly as received; no format is checked.
	 */
	private String dateFlag;// 使用日期

	/**
	 * discountAmount and effectiveAmount are boxed Doubles. Either can be null, and unboxing null
	 * in arithmetic throws a NullPointerException.
	 */
	private Double discountAmount;// 优惠金额

	private Integer discountType;// 折扣类型

	private Double effectiveAmount;// 有效额度

	/**
	 * There are two separate windows: effectiveBegin and effectiveEnd for automatic claiming, and
	 * useBegin and useEnd for use. usePeriod adds a day count next to them. Nothing in this class
	 * checks that a begin time comes before its end, or relates one window to the other.
	 */
	private String effectiveBegin;// 自动领取开始时间 【yyyy-MM-dd HH:mm:ss】

	private String effectiveEnd;// 自动领取过期时间 【yyyy-MM-dd HH:mm:ss】

	private String guid;// 中央云guid

	private Integer introducePerson;// 引荐人

	/**
	 * numLimit, repeatGet and superpositionUse are Integers, so null means not set, which differs
	 * from 0.
	 */
	private Integer numLimit;// 单用户领用数量限制

	private String platform;// 平台

	private Integer remainingNum;// 剩余数量

	private Integer repeatGet;// 是否可重复领取

	private Integer superpositionUse;// 是否支持叠加使用

	private Integer syncStatus;// 与中央云同步状态

	private String useBegin;// 使用开始时间 【yyyy-MM-dd HH:mm:ss】

	/**
	 * suitableMember and useCondition are coded as Integers and are stored without checking their
	 * range.
	 */
	private Integer suitableMember;// 适用会员
	
	private Integer useCondition;// 使用条件

	private String useEnd;// 使用结束时间 【yyyy-MM-dd HH:mm:ss】

	private Integer usePeriod;// 有效天数

	/**
	 * Getters and setters below neither validate nor copy; setting null simply clears the field.
	 */
	public String getAddTime() {
		return addTime;
	}

	public String getAddUser() {
		return addUser;
	}

	public String getCouponsName() {
		return couponsName;
	}

	public Integer getCouponsNum() {
		return couponsNum;
	}

	public Integer getCouponsStatus() {
		return couponsStatus;
	}

	public Integer getCouponsType() {
		return couponsType;
	}

	public String getCsId() {
		return csId;
	}

	public String getDateFlag() {
		return dateFlag;
	}

	public Double getDiscountAmount() {
		return discountAmount;
	}

	public Integer getDiscountType() {
		return discountType;
	}

	public Double getEffectiveAmount() {
		return effectiveAmount;
	}

	public String getEffectiveBegin() {
		return effectiveBegin;
	}

	public String getEffectiveEnd() {
		return effectiveEnd;
	}

	public String getGuid() {
		return guid;
	}

	public Integer getIntroducePerson() {
		return introducePerson;
	}

	public Integer getNumLimit() {
		return numLimit;
	}

	public String getPlatform() {
		return platform;
	}

	public Integer getRemainingNum() {
		return remainingNum;
	}

	public Integer getRepeatGet() {
		return repeatGet;
	}

	public Integer getSuitableMember() {
		return suitableMember;
	}

	public Integer getSuperpositionUse() {
		return superpositionUse;
	}

	public Integer getSyncStatus() {
		return syncStatus;
	}

	public String getUseBegin() {
		return useBegin;
	}

	public Integer getUseCondition() {
		return useCondition;
	}

	public String getUseEnd() {
		return useEnd;
	}

	public Integer getUsePeriod() {
		return usePeriod;
	}

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public void setAddUser(String addUser) {
		this.addUser = addUser;
	}

	public void setCouponsName(String couponsName) {
		this.couponsName = couponsName;
	}

	public void setCouponsNum(Integer couponsNum) {
		this.couponsNum = couponsNum;
	}

	public void setCouponsStatus(Integer couponsStatus) {
		this.couponsStatus = couponsStatus;
	}

	public void setCouponsType(Integer couponsType) {
		this.couponsType = couponsType;
	}

	public void setCsId(String csId) {
		this.csId = csId;
	}

	public void setDateFlag(String dateFlag) {
		this.dateFlag = dateFlag;
	}

	public void setDiscountAmount(Double discountAmount) {
		this.discountAmount = discountAmount;
	}

	public void setDiscountType(Integer discountType) {
		this.discountType = discountType;
	}

	public void setEffectiveAmount(Double effectiveAmount) {
		this.effectiveAmount = effectiveAmount;
	}

	public void setEffectiveBegin(String effectiveBegin) {
		this.effectiveBegin = effectiveBegin;
	}

	public void setEffectiveEnd(String effectiveEnd) {
		this.effectiveEnd = effectiveEnd;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setIntroducePerson(Integer introducePerson) {
		this.introducePerson = introducePerson;
	}

	public void setNumLimit(Integer numLimit) {
		this.numLimit = numLimit;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setRemainingNum(Integer remainingNum) {
		this.remainingNum = remainingNum;
	}

	public void setRepeatGet(Integer repeatGet) {
		this.repeatGet = repeatGet;
	}

	public void setSuitableMember(Integer suitableMember) {
		this.suitableMember = suitableMember;
	}

	public void setSuperpositionUse(Integer superpositionUse) {
		this.superpositionUse = superpositionUse;
	}

	public void setSyncStatus(Integer syncStatus) {
		this.syncStatus = syncStatus;
	}

	public void setUseBegin(String useBegin) {
		this.useBegin = useBegin;
	}

	public void setUseCondition(Integer useCondition) {
		this.useCondition = useCondition;
	}

	public void setUseEnd(String useEnd) {
		this.useEnd = useEnd;
	}

	public void setUsePeriod(Integer usePeriod) {
		this.usePeriod = usePeriod;
	}
}
