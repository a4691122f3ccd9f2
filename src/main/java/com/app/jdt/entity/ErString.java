/*
 * Copies a LockOrder and a remaining time into public fields. toString then joins eighteen of
 * those fields into one line separated by semicolons. The constructor takes inMan and phone from
 * the first entry of getDdrzrs when one exists, and it turns a negative remaining time into 0. The
 * order of the append calls fixes each field's position in the string, so inserting or moving a
 * field shifts every later position.
 */
package com.app.jdt.entity;

/**
 * 二维码类
 */
public class ErString {

	public String hymc;
	public String fjh;
	public String beginDate;
	public String beginToEndDate;
	public int rzts;
	public int louceng;
	public String orderType;
	public String phone;
	public String inMan;
	public int inCount;
	public String orderStatus;
	public String lockMac;
	public String macState;
	public String lockKey;
	public String keyState;
	public long remainTime;
	public String orderNumber;
	public String hotelName;
	/**
	 * Any field value that itself contains ";" adds an extra separator, and a split on this
	 * character then misplaces every later field.
	 */
	private static final String SPLIT =";";
	public ErString() {
		super();
	}
	public ErString(LockOrder lockOrder ,long remainTime) {
		super();
		this.hymc = lockOrder.getHymc();
		this.fjh = lockOrder.getFjh();
		this.beginDate = lockOrder.getBeginDate();
		this.beginToEndDate = lockOrder.getBeginToEndDate();
		this.rzts = lockOrder.getRzts();
		this.louceng = lockOrder.getLouceng();
		this.orderType =lockOrder.getOrderType();
		this.orderStatus = lockOrder.getOrderStatus();
		this.lockMac =lockOrder.getLockMac();
		this.macState = lockOrder.getMacState();
		this.lockKey = lockOrder.getLockKey();
		this.keyState = lockOrder.getKeyState();
		// Clamps the time at zero, so -300 is stored as 0 and 300 stays 300.
		this.remainTime = remainTime<0?0:remainTime;
		this.orderNumber = lockOrder.getOrderNumber();
		this.hotelName = lockOrder.getHotelName();
		// Only the first guest is copied; with a null or empty list, inMan and phone stay null.
		if(lockOrder.getDdrzrs()!=null&&lockOrder.getDdrzrs().size()>0){
			DdrzrBlueList ddrzrBlueList = lockOrder.getDdrzrs().get(0);
			this.inMan = ddrzrBlueList.getXm();
			this.phone = ddrzrBlueList.getLxdh();
		}
		// Turns a null count into 0, so inCount always holds a number.
		this.inCount = lockOrder.getDdrzrCount()==null?0:lockOrder.getDdrzrCount();
	}

	/**
	 * @return 分割的字符串
	 */
	@Override
	public String toString() {
		// StringBuilder.append writes "null" for a null String, so unset fields other than inMan
		// and phone appear as that text.
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(this.hymc);
		stringBuilder.append(SPLIT);
		stringBuilder.append(this.fjh);
		stringBuilder.append(SPLIT);
		stringBuilder.append(this.beginDate);
		stringBuilder.append(SPLIT);
		stringBuilder.append(this.beginToEndDate);
		stringBuilder.append(SPLIT);
		stringBuilder.append(this.rzts);
		stringBuilder.append(SPLIT);
		stringBuilder.append(this.louceng);
		stringBuilder.append(SPLIT);
		stringBuilder.append(this.orderType);
		stringBuilder.append(SPLIT);
		stringBuilder.append(this.orderStatus);
		stringBuilder.append(SPLIT);
		stringBuilder.append(this.orderNumber);
		stringBuilder.append(SPLIT);
		// inMan and phone are the only guarded fields, so a missing guest leaves an empty slot
		// between two separators instead of "null".
		if(this.inMan!=null){
			stringBuilder.append(this.inMan);
		}
		stringBuilder.append(SPLIT);
		if(this.phone!=null){
			stringBuilder.append(this.phone);
		}
		stringBuilder.append(SPLIT);
		stringBuilder.append(this.inCount);
		stringBuilder.append(SPLIT);
		stringBuilder.append(this.lockMac);
		stringBuilder.append(SPLIT);
		stringBuilder.append(this.macState);
		stringBuilder.append(SPLIT);
		stringBuilder.append(this.lockKey);
		stringBuilder.append(SPLIT);
		stringBuilder.append(this.keyState);
		stringBuilder.append(SPLIT);
		stringBuilder.append(this.remainTime);
		stringBuilder.append(SPLIT);
		// No separator follows hotelName, so the eighteen fields are joined by seventeen
		// separators.
		stringBuilder.append(this.hotelName);
		return stringBuilder.toString();
	}
}
