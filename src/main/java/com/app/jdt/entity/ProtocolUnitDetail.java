/*
 * Describes one protocol unit for room booking: its name, the count of rooms already chosen and
 * its account balance. All values are stored and returned without any checks.
 */
package com.app.jdt.entity;

/**
 * 协议单位预定房间详情
 * 
 */
public class ProtocolUnitDetail extends BaseBean
{
	/** 已点房间数 **/
	private int dds;
	/** 协议单位名称 **/
	private String dwmc;
	private String guid;
	/** 账户余额 **/
	private double zhye;

	public int getDds()
	{
		return dds;
	}

	public String getDwmc()
	{
		return dwmc;
	}

	public String getGuid()
	{
		return guid;
	}

	public double getZhye()
	{
		return zhye;
	}

	public void setDds(int dds)
	{
		this.dds = dds;
	}

	public void setDwmc(String dwmc)
	{
		this.dwmc = dwmc;
	}

	public void setGuid(String guid)
	{
		this.guid = guid;
	}

	public void setZhye(double zhye)
	{
		this.zhye = zhye;
	}
}
