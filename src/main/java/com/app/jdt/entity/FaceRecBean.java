package com.app.jdt.entity;

import java.io.Serializable;

/**
 * Result of a face recognition check; several flags are strings, not booleans, so their values are
 * compared as text.
 */
public class FaceRecBean implements Serializable{

	/**
	 * Fixed so serialized instances stay readable while the field set is unchanged.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Whether the call itself worked, kept apart from isPass, which is the verdict of the match.
	 */
	private boolean success;  
	/**
	 * 是否通过
	 */
	private boolean isPass;
	/**
	 * 是否欠房租
	 */
	private String isArrears;
	/**
	 * 相似度
	 */
	private double score;
	/**
	 * 是否发送数据成功
	 */
	private String sendSuccess; 
	
	/**
	 * 是否蓝牙开门
	 */
	private String isBluetoothDoor;

	/**
	 * Like the other string flags, this status has no conversion here and is passed on as
	 * received.
	 */
	private String ddzt; 

	private String cleanStatus;
	
	/**    
	* 是否在住
	*/    
	private String isIn;  
	
	public String getIsBluetoothDoor() {
		return isBluetoothDoor;
	}

	public void setIsBluetoothDoor(String isBluetoothDoor) {
		this.isBluetoothDoor = isBluetoothDoor;
	}

	/**
	 * @return the isPass
	 * @see FaceRecBean#isPass
	 */
	public boolean isPass() {
		return isPass;
	}

	/**
	 * @param isPass
	 *            the isPass to set
	 * @see FaceRecBean#isPass
	 */
	public void setIsPass(boolean isPass) {
		this.isPass = isPass;
	}

	/**
	 * @return the isArrears
	 * @see FaceRecBean#isArrears
	 */
	public String getIsArrears() {
		return isArrears;
	}

	/**
	 * @param isArrears
	 *            the isArrears to set
	 * @see FaceRecBean#isArrears
	 */
	public void setIsArrears(String isArrears) {
		this.isArrears = isArrears;
	}

	/**
	 * @return the score
	 * @see FaceRecBean#score
	 */
	public double getScore() {
		return score;
	}

	/**
	 * @param score
	 *            the score to set
	 * @see FaceRecBean#score
	 */
	public void setScore(double score) {
		this.score = score;
	}

	/**
	 * @return the ddzt
	 * @see FaceRecBean#ddzt
	 */
	public String getDdzt() {
		return ddzt;
	}

	/**
	 * @param ddzt
	 *            the ddzt to set
	 * @see FaceRecBean#ddzt
	 */
	public void setDdzt(String ddzt) {
		this.ddzt = ddzt;
	}

	public String getSendSuccess() {
		return sendSuccess;
	}

	public void setSendSuccess(String sendSuccess) {
		this.sendSuccess = sendSuccess;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	/**
	 * @return the cleanStatus
	 * @see FaceRecBean#cleanStatus
	 */
	public String getCleanStatus() {
		return cleanStatus;
	}

	/**
	 * @param cleanStatus the cleanStatus to set
	 * @see FaceRecBean#cleanStatus
	 */
	public void setCleanStatus(String cleanStatus) {
		this.cleanStatus = cleanStatus;
	}

	/**
	 * @return the isIn
	 * @see FaceRecBean#isIn
	 */
	public String getIsIn() {
		return isIn;
	}

	/**
	 * @param isIn the isIn to set
	 * @see FaceRecBean#isIn
	 */
	public void setIsIn(String isIn) {
		this.isIn = isIn;
	}

}
