/*
 * Data holder extending BaseModel with string fields for a merchant guid, equipment code,
 * password, address and business guid, plus commission, result, position and an int effective.
 * Getters and setters map one-to-one onto fields with no validation, so nulls and empty strings
 * pass straight through.
 */
package com.app.jdt.model;

public class SelectiveModel extends BaseModel {

	/**
	 * 查询地锁参数模型
	 */
	
	/**商家guid*/
	private String merchantGuid;
	/**地锁编号*/
	private String equipmentCode;
	/**地锁密码*/
	private String equipmentPassword;
	/**查询业务GUID*/
	private String guid;
	/**地锁地址*/
	private String equipmentAddress;
	/**
	 * These three strings carry no stated format; each is stored exactly as passed.
	 */
	private String commission;
	private String result;
	private String position;
	/**
	 * Primitive int, so it reads 0 until setEffective is called and cannot express an absent
	 * value.
	 */
	private int effective;
	public String getMerchantGuid() {
		return merchantGuid;
	}
	public String getEquipmentCode() {
		return equipmentCode;
	}
	public String getEquipmentPassword() {
		return equipmentPassword;
	}
	public String getGuid() {
		return guid;
	}
	public String getEquipmentAddress() {
		return equipmentAddress;
	}
	public String getCommission() {
		return commission;
	}
	public String getResult() {
		return result;
	}
	public String getPosition() {
		return position;
	}
	public int getEffective() {
		return effective;
	}
	public void setMerchantGuid(String merchantGuid) {
		this.merchantGuid = merchantGuid;
	}
	public void setEquipmentCode(String equipmentCode) {
		this.equipmentCode = equipmentCode;
	}
	public void setEquipmentPassword(String equipmentPassword) {
		this.equipmentPassword = equipmentPassword;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
	public void setEquipmentAddress(String equipmentAddress) {
		this.equipmentAddress = equipmentAddress;
	}
	public void setCommission(String commission) {
		this.commission = commission;
	}
	public void setResult(String result) {
		this.result = result;
	}
	public void setPosition(String position) {
		this.position = position;
	}
	public void setEffective(int effective) {
		this.effective = effective;
	}
	
	
}
