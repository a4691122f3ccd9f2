/*
 * Bean extending BaseModel holding an app code and a csid, with a Version object as its result.
 */
package com.app.jdt.model;

import com.app.jdt.entity.Version;

/**
 * 获取最新版本
 */
public class VersionModel extends BaseModel {

	private String appCode;
	private String csid;
	private Version result;

	{
		appCode = "jiudiantong_app";
	}

	public VersionModel() {
		super();
	}

	public VersionModel(String csid) {
		// Chains to the no-arg constructor, so the shared initialization runs before csid is
		// assigned.
		this();
		this.csid = csid;
	}

	public String getAppCode() {
		return appCode;
	}

	public String getCsid() {
		return csid;
	}

	public Version getResult() {
		return result;
	}

	public void setAppCode(String appCode) {
		this.appCode = appCode;
	}

	public void setCsid(String csid) {
		this.csid = csid;
	}

	public void setResult(Version result) {
		this.result = result;
	}
}
