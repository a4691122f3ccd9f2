package com.app.jdt.entity;

/**
 * 包含押金、洗涤费等其他选配费用
 * 
 */
public class OtherXuanPeiInfo extends BaseBean {

	/** 费用类型 */
	private String typeId;

	/** 金额 */
	private Double price;

	/** 备注 */
	private String remark;

	private String zbguid;

	/** 支付时间 */
	private String payTime;

	/** 0=未同步，1=已同步 */
	private int syncStatus;

	/**
	 * @return the payTime
	 */
	public String getPayTime() {
		return payTime;
	}

	/**
	 * @return the price
	 */
	public Double getPrice() {
		return price;
	}

	/**
	 * @return the remark
	 */
	public String getRemark() {
		return remark;
	}

	public int getSyncStatus() {
		return syncStatus;
	}

	/**
	 * @return the typeId
	 */
	public String getTypeId() {
		return typeId;
	}

	/**
	 * @return the zbguid
	 */
	public String getZbguid() {
		return zbguid;
	}

	/**
	 * @param payTime
	 *            the payTime to set
	 */
	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	/**
	 * @param price
	 *            the price to set
	 */
	public void setPrice(Double price) {
		this.price = price;
	}

	/**
	 * @param remark
	 *            the remark to set
	 */
	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setSyncStatus(int syncStatus) {
		this.syncStatus = syncStatus;
	}

	/**
	 * @param typeId
	 *            the typeId to set
	 */
	public void setTypeId(String typeId) {
		this.typeId = typeId;
	}

	/**
	 * @param zbguid
	 *            the zbguid to set
	 */
	public void setZbguid(String zbguid) {
		this.zbguid = zbguid;
	}

}
