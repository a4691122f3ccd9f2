/*
 * Describes one coupon held by a guest: who holds it, when it was received, used and expires, its
 * discount and state, and the order it was applied to. It links back to its coupon definition in
 * two ways, by couponsInfoGuid and by an optional embedded HotelCouponsInfo. The numeric fields
 * are boxed types, so values that were not supplied are null rather than zero.
 */
package com.app.jdt.entity;

/********************************
 * 描述：枚举参考CouponsDetailConstant
 ********************************/
public class HotelCouponsDetail extends BaseBean{
private String csId;// 公司id

private Integer userId;// 客人id

private String receiveTime;// 领取时间 【yyyy-MM-dd HH:mm:ss】

private String orderGuid;// 订单id

private String effectiveTime;// 过期时间 【yyyy-MM-dd HH:mm:ss】

private String couponsName;// 优惠券名称

/**
 * Boxed Double, so an absent discount is null; unboxing it in arithmetic throws a
 * NullPointerException.
 */
private Double discount;// 折扣

private Integer state;// 状态

private String beginTime;// 开始时间 【yyyy-MM-dd HH:mm:ss】

private String guid;// 中央云guid

private Integer receiveFrom;// 领取途径【枚举参考CouponsDetailConstant】

/**
 * couponsInfoGuid and hotelCouponsInfo both refer to the parent coupon definition, but their
 * setters are independent. Nothing keeps this guid equal to hotelCouponsInfo.getGuid(), and
 * hotelCouponsInfo stays null unless it is set.
 */
private String couponsInfoGuid;// 优惠券主表guid

private String usedTime;// 使用时间 【yyyy-MM-dd HH:mm:ss】

/**
 * Boxed Integer; null means no sync status has been recorded.
 */
private Integer syncStatus;// 与中央云同步状态

private HotelCouponsInfo hotelCouponsInfo;

public String getBeginTime() {
	return beginTime;
}

public String getCouponsInfoGuid() {
	return couponsInfoGuid;
}

public String getCouponsName() {
	return couponsName;
}

public String getCsId() {
	return csId;
}

public Double getDiscount() {
	return discount;
}

public String getEffectiveTime() {
	return effectiveTime;
}

public String getGuid() {
	return guid;
}

public HotelCouponsInfo getHotelCouponsInfo() {
	return hotelCouponsInfo;
}

public String getOrderGuid() {
	return orderGuid;
}

public Integer getReceiveFrom() {
	return receiveFrom;
}

public String getReceiveTime() {
	return receiveTime;
}

public Integer getState() {
	return state;
}

public Integer getSyncStatus() {
	return syncStatus;
}

public String getUsedTime() {
	return usedTime;
}

public Integer getUserId() {
	return userId;
}

public void setBeginTime(String beginTime) {
	this.beginTime = beginTime;
}

public void setCouponsInfoGuid(String couponsInfoGuid) {
	this.couponsInfoGuid = couponsInfoGuid;
}

public void setCouponsName(String couponsName) {
	this.couponsName = couponsName;
}

public void setCsId(String csId) {
	this.csId = csId;
}

public void setDiscount(Double discount) {
	this.discount = discount;
}

public void setEffectiveTime(String effectiveTime) {
	this.effectiveTime = effectiveTime;
}

public void setGuid(String guid) {
	this.guid = guid;
}

public void setHotelCouponsInfo(HotelCouponsInfo hotelCouponsInfo) {
	this.hotelCouponsInfo = hotelCouponsInfo;
}

public void setOrderGuid(String orderGuid) {
	this.orderGuid = orderGuid;
}

public void setReceiveFrom(Integer receiveFrom) {
	this.receiveFrom = receiveFrom;
}

public void setReceiveTime(String receiveTime) {
	this.receiveTime = receiveTime;
}

public void setState(Integer state) {
	this.state = state;
}

public void setSyncStatus(Integer syncStatus) {
	this.syncStatus = syncStatus;
}

public void setUsedTime(String usedTime) {
	this.usedTime = usedTime;
}

public void setUserId(Integer userId) {
	this.userId = userId;
}
}
