package com.app.jdt.model;

/**
 * Sends fjh together with a type, and has no result field.
 */
public class BackRetModel extends BaseModel {

	private String fjh, type;

	/**
	 * @return the fjh
	 */
	public String getFjh() {
		return fjh;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param fjh
	 *            the fjh to set
	 */
	public void setFjh(String fjh) {
		this.fjh = fjh;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

}
