package com.app.jdt.model;

/**
 * Sends skmxGuids with the request and takes the reply back as a plain string in result.
 */
public class AddApplyModel extends BaseModel {

	private String result;
	private String skmxGuids;

	/**
	 * @return the result
	 */
	public String getResult() {
		return result;
	}

	/**
	 * @return the skmxGuids
	 */
	public String getSkmxGuids() {
		return skmxGuids;
	}

	/**
	 * @param result
	 *            the result to set
	 */
	public void setResult(String result) {
		this.result = result;
	}

	/**
	 * @param skmxGuids
	 *            the skmxGuids to set
	 */
	public void setSkmxGuids(String skmxGuids) {
		this.skmxGuids = skmxGuids;
	}

}
