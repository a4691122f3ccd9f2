/*
 * Holds a guid string, an int arrearslive and a string result, each with a bare getter and setter.
 */
package com.app.jdt.model;

public class ArrearsliveModel extends BaseModel {

	/**
	 * An int, so it is 0 until set, and a zero cannot be told apart from a value never filled in.
	 */
	private int arrearslive;
	private String guid;
	private String result;

	public int getArrearslive() {
		return arrearslive;
	}

	public String getGuid() {
		return guid;
	}

	public String getResult() {
		return result;
	}

	public void setArrearslive(int arrearslive) {
		this.arrearslive = arrearslive;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public void setResult(String result) {
		this.result = result;
	}

}
