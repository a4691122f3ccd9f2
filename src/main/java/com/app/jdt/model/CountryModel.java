/*
 * Pairs an alias string with a list of CountryBean results; both fields start null and are stored
 * and returned as given.
 */
package com.app.jdt.model;

import com.app.jdt.entity.CountryBean;

import java.util.List;

public class CountryModel extends BaseModel {

	private String alias;

	private List<CountryBean> result;

	public String getAlias() {
		return alias;
	}

	public List<CountryBean> getResult() {

		return result;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public void setResult(List<CountryBean> result) {
		this.result = result;
	}

}
