package com.app.jdt.entity;

/**
 * 清洁安排人条目
 */
public class CleanAssigne extends BaseBean {

	/**
	 * The spelling "Selceted" is part of the accessor names, so renaming it changes the API.
	 */
	private boolean isSelceted;
	
	public boolean isSelceted() {
		return isSelceted;
	}

	public void setSelceted(boolean isSelceted) {
		this.isSelceted = isSelceted;
	}
	
	

}
