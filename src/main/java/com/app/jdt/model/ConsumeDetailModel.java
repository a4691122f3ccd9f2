/*
 * Carries a guids string, a zbGuid string and a list of ConsumeDetailBean items through plain
 * accessors, with no validation.
 */
package com.app.jdt.model;

import com.app.jdt.entity.ConsumeDetailBean;

import java.util.List;

public class ConsumeDetailModel extends BaseModel {

	private String guids;

	/**
	 * The setter stores the list reference it is given, so later changes to that list are visible
	 * through getResult.
	 */
	private List<ConsumeDetailBean> result;

	private String zbGuid;

	public String getGuids() {
		return guids;
	}

	public List<ConsumeDetailBean> getResult() {
		return result;
	}

	public String getZbGuid() {
		return zbGuid;
	}

	public void setGuids(String guids) {
		this.guids = guids;
	}

	public void setResult(List<ConsumeDetailBean> result) {
		this.result = result;
	}

	public void setZbGuid(String zbGuid) {
		this.zbGuid = zbGuid;
	}

}
