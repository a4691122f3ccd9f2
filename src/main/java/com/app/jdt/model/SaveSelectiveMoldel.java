/*
 * Holds equipment settings tied to a merchantGuid as plain fields with getters and setters and no
 * logic; callers fill it through the setters after the no-arg constructor.
 */
package com.app.jdt.model;

public class SaveSelectiveMoldel extends BaseModel{
	public SaveSelectiveMoldel(){}
	
	/**
	 * Primitive double, so an unset commission reads 0.0 and cannot be told apart from an explicit
	 * zero.
	 */
	private double commission ;
	private String equipmentAddress ;
	private String equipmentCode ;
	/**
	 * Stored and returned exactly as given, with no transformation in this class.
	 */
	private String equipmentPassword ;
	/**
	 * Boxed Integer, so unlike commission it reads null until set.
	 */
	private Integer equipmentType ;
	private String merchantGuid ;
	private String position ;
	
	public double getCommission() {
		return commission;
	}
	public String getEquipmentAddress() {
		return equipmentAddress;
	}
	public String getEquipmentCode() {
		return equipmentCode;
	}
	public String getEquipmentPassword() {
		return equipmentPassword;
	}
	public Integer getEquipmentType() {
		return equipmentType;
	}
	public String getMerchantGuid() {
		return merchantGuid;
	}
	public String getPosition() {
		return position;
	}
	public void setCommission(double commission) {
		this.commission = commission;
	}
	public void setEquipmentAddress(String equipmentAddress) {
		this.equipmentAddress = equipmentAddress;
	}
	public void setEquipmentCode(String equipmentCode) {
		this.equipmentCode = equipmentCode;
	}
	public void setEquipmentPassword(String equipmentPassword) {
		this.equipmentPassword = equipmentPassword;
	}
	public void setEquipmentType(Integer equipmentType) {
		this.equipmentType = equipmentType;
	}
	public void setMerchantGuid(String merchantGuid) {
		this.merchantGuid = merchantGuid;
	}
	public void setPosition(String position) {
		this.position = position;
	}


}
