/*
 * Holds a guid and a banci value as plain Strings, each returned exactly as its setter stored it.
 */
package com.app.jdt.entity;

public  class ShiftType extends BaseBean{

    private String banci;
    private String guid;
	public String getBanci() {
		return banci;
	}
	public String getGuid() {
		return guid;
	}
	public void setBanci(String banci) {
		this.banci = banci;
	}
	public void setGuid(String guid) {
		this.guid = guid;
	}
    
	
}
