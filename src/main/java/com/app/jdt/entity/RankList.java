/*
 * Holds one membership level: the member's balances and points, discount and free-night rules, the
 * fee and deposit rules, and the offers for recharging. Most members are plain stored values.
 * getRechargeDetail is different: it parses the stored rechargeDetail JSON text into
 * RechargeDetail objects on every call. The choosed flag is set only through setChoosed and reads
 * false until then.
 */
package com.app.jdt.entity;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * 等级列表
 *
 */
public class RankList extends BaseBean
{
	/** 账户余额 **/
	private double accountBalance;
	/**
	 * 赠送账户是否可与余额一起使用（1:只能使用余额 2：只能使用赠送金额 3：两者都可以使用）
	 */
	private String accountUsed;
	/** 添加时间 **/
	private String addTime;
	/** 可使用被叫 **/
	private int checkRoom;
	/**是否在退房时收会员费**/
	private String checkoutTime;
	/** 折扣 **/
	private int discount;
	/**0 无折扣 1 有条件折扣  2 无条件折扣 3 高价高折***/
	private int discountType;
	/**有效期**/
	private int effective;
	/**免房抵扣使用详情 类型为抵扣时，释放银行卡付款**/
	private String freeDetail;
	/**免房-无条件**/
	private int freeNight;
	/**1 抵扣 2 升级**/
	private int freeType;
	private String guid;
	private int id;
	/** 积分余额 **/
	private int integralBalance;
	/** 积分合计 **/
	private int integralTotal;
	/** 成为会员的费用 **/
	private double levelFee;
	/** 会员等级 **/
	private String levelName;
	/**升级最小房价**/
	private double minRecharge;
	/**1需要押金 0 不需要**/
	private int needDeposit;
	/**价格介绍**/
	private String priceDetail;
	/**充值赠送列表（JSON）**/
	private String rechargeDetail;
	/**
	 * This int has no description here; it is only stored and returned.
	 */
	private int rechargeMsg;
	/**房晚累计**/
	private int roomNight;
	/**是否选中**/
	private boolean choosed;
	/**升级房间的时候,房型介绍**/
	private String specialType;
	/**适用钟点房**/
	private int suitableHourly;
	/**适用特价房**/
	private int suitableSpecial;

	public double getAccountBalance() {
		return accountBalance;
	}

	/**
	 * 赠送账户是否可与余额一起使用（1:只能使用余额 2：只能使用赠送金额 3：两者都可以使用）
	 */
	public String getAccountUsed() {
		return accountUsed;
	}

	public String getAddTime()
	{
		return addTime;
	}

	public int getCheckRoom() {
		return checkRoom;
	}

	public String getCheckoutTime() {
		return checkoutTime;
	}

	public int getDiscount()
	{
		return discount;
	}

	public int getDiscountType() {
		return discountType;
	}

	public int getEffective() {
		return effective;
	}

	/**
	 * 免房抵扣使用详情 类型为抵扣时，释放银行卡付款
	 */
	public String getFreeDetail() {
		return freeDetail;
	}

	/**
	 * 免房-无条件
	 */
	public int getFreeNight() {
		return freeNight;
	}

	/**
	 * 1 抵扣 2 升级
	 */
	public int getFreeType() {
		return freeType;
	}

	public String getGuid()
	{
		return guid;
	}

	public int getId()
	{
		return id;
	}

	/** 积分余额 **/
	public int getIntegralBalance()
	{
		return integralBalance;
	}

	/** 积分合计 **/
	public int getIntegralTotal()
	{
		return integralTotal;
	}

	/** 成为会员的费用 **/
	public double getLevelFee()
	{
		return levelFee;
	}

	/** 会员等级 **/
	public String getLevelName()
	{
		return levelName;
	}

	/**
	 * 升级最小房价
	 */
	public double getMinRecharge() {
		return minRecharge;
	}

	public int getNeedDeposit()
	{
		return needDeposit;
	}

	public String getPriceDetail()
	{
		return priceDetail;
	}

	/**
	 * Parses the stored JSON with fastjson on every call, so each call returns a new list and
	 * changes to that list are not saved back. For example, [{"giving":"50","recharge":"500"}]
	 * gives one RechargeDetail with giving "50" and recharge "500". Malformed text makes fastjson
	 * throw instead of returning an empty list.
	 */
	public List<RechargeDetail> getRechargeDetail()
	{
		return JSON.parseArray(rechargeDetail, RechargeDetail.class);
	}

	public int getRechargeMsg()
	{
		return rechargeMsg;
	}

	public int getRoomNight()
	{
		return roomNight;
	}

	/**
	 * 升级房间的时候,房型介绍
	 */
	public String getSpecialType() {
		return specialType;
	}

	public int getSuitableHourly() {
		return suitableHourly;
	}

	public int getSuitableSpecial() {
		return suitableSpecial;
	}

	/**
	 * Reads false until setChoosed is called.
	 */
	public boolean isChoosed()
	{
		return choosed;
	}

	public void setAccountBalance(double accountBalance) {
		this.accountBalance = accountBalance;
	}

	/**
	 * 赠送账户是否可与余额一起使用（1:只能使用余额 2：只能使用赠送金额 3：两者都可以使用）
	 */
	public void setAccountUsed(String accountUsed) {
		this.accountUsed = accountUsed;
	}

	public void setAddTime(String addTime)
	{
		this.addTime = addTime;
	}

	public void setCheckRoom(int checkRoom) {
		this.checkRoom = checkRoom;
	}

	public void setCheckoutTime(String checkoutTime) {
		this.checkoutTime = checkoutTime;
	}

	public void setChoosed(boolean choosed)
	{
		this.choosed = choosed;
	}

	public void setDiscount(int discount)
	{
		this.discount = discount;
	}

	public void setDiscountType(int discountType) {
		this.discountType = discountType;
	}

	public void setEffective(int effective) {
		this.effective = effective;
	}

	/**
	 * 免房抵扣使用详情 类型为抵扣时，释放银行卡付款
	 */
	public void setFreeDetail(String freeDetail) {
		this.freeDetail = freeDetail;
	}

	/**
	 * 免房-无条件
	 */
	public void setFreeNight(int freeNight) {
		this.freeNight = freeNight;
	}

	/**
	 * 1 抵扣 2 升级
	 */
	public void setFreeType(int freeType) {
		this.freeType = freeType;
	}

	public void setGuid(String guid)
	{
		this.guid = guid;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	/** 积分余额 **/
	public void setIntegralBalance(int integralBalance)
	{
		this.integralBalance = integralBalance;
	}

	/** 积分合计 **/
	public void setIntegralTotal(int integralTotal)
	{
		this.integralTotal = integralTotal;
	}

	/** 成为会员的费用 **/
	public void setLevelFee(double levelFee)
	{
		this.levelFee = levelFee;
	}

	/** 会员等级 **/
	public void setLevelName(String levelName)
	{
		this.levelName = levelName;
	}

	/**
	 * 升级最小房价
	 */
	public void setMinRecharge(double minRecharge) {
		this.minRecharge = minRecharge;
	}

	public void setNeedDeposit(int needDeposit)
	{
		this.needDeposit = needDeposit;
	}

	public void setPriceDetail(String priceDetail)
	{
		this.priceDetail = priceDetail;
	}

	/**
	 * The setter takes raw JSON text while the getter returns parsed objects. Bean tools that pair
	 * a getter and setter by property name will see a List on one side and a String on the other.
	 */
	public void setRechargeDetail(String rechargeDetail)
	{
		this.rechargeDetail = rechargeDetail;
	}

	public void setRechargeMsg(int rechargeMsg)
	{
		this.rechargeMsg = rechargeMsg;
	}

	public void setRoomNight(int roomNight)
	{
		this.roomNight = roomNight;
	}

	/**
	 * 升级房间的时候,房型介绍
	 */
	public void setSpecialType(String specialType) {
		this.specialType = specialType;
	}

	public void setSuitableHourly(int suitableHourly) {
		this.suitableHourly = suitableHourly;
	}

	public void setSuitableSpecial(int suitableSpecial) {
		this.suitableSpecial = suitableSpecial;
	}
}
