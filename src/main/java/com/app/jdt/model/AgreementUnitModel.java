package com.app.jdt.model;

import com.app.jdt.entity.AgreementUnit;

import java.util.List;

/**
 * Query for agreement units filtered by dwmc and sfyx; result holds the matching list.
 */
public class AgreementUnitModel extends BaseModel {

	private String dwmc;
	private List<AgreementUnit> result;
	private String sfyx;

	/**
	 * @return the dwmc
	 */
	public String getDwmc() {
		return dwmc;
	}

	/**
	 * @return the result
	 */
	public List<AgreementUnit> getResult() {
		return result;
	}

	/**
	 * @return the sfyx
	 */
	public String getSfyx() {
		return sfyx;
	}

	/**
	 * @param dwmc
	 *            the dwmc to set
	 */
	public void setDwmc(String dwmc) {
		this.dwmc = dwmc;
	}

	/**
	 * @param result
	 *            the result to set
	 */
	public void setResult(List<AgreementUnit> result) {
		this.result = result;
	}

	/**
	 * @param sfyx
	 *            the sfyx to set
	 */
	public void setSfyx(String sfyx) {
		this.sfyx = sfyx;
	}

}
