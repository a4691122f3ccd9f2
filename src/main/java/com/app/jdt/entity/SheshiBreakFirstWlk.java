/*
 * Bundles one SheshiBreakFirstWlkInfo, a list of SheshiBreakFirstWlkList rows and one
 * SheshiBreakFirstWlkTotalInfo into a single object. Each part is null until its setter is called
 * and is returned as stored.
 */
package com.app.jdt.entity;

import java.util.List;

/**
 * 添加早餐 未领卡返回最外层
 * 
 * @ClassName: SheshiBreakFirstWlk
 */
public class SheshiBreakFirstWlk extends BaseBean{
	private SheshiBreakFirstWlkInfo info;
	private List<SheshiBreakFirstWlkList> list;
	private SheshiBreakFirstWlkTotalInfo totalInfo;

	public SheshiBreakFirstWlkInfo getInfo() {
		return info;
	}

	public List<SheshiBreakFirstWlkList> getList() {
		return list;
	}

	public SheshiBreakFirstWlkTotalInfo getTotalInfo() {
		return totalInfo;
	}

	public void setInfo(SheshiBreakFirstWlkInfo info) {
		this.info = info;
	}

	public void setList(List<SheshiBreakFirstWlkList> list) {
		this.list = list;
	}

	public void setTotalInfo(SheshiBreakFirstWlkTotalInfo totalInfo) {
		this.totalInfo = totalInfo;
	}

}
