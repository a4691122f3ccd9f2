/*
 * The element type that RankList.getRechargeDetail builds from JSON. Both amounts stay strings, so
 * callers must parse giving and recharge before any arithmetic.
 */
package com.app.jdt.entity;

/**
 * 充值可赠送的详情
 *
 */
public class RechargeDetail extends BaseBean
{
	/**赠送***/
	private String giving;
	/**需要充值的金额***/
	private String recharge;

	public String getGiving()
	{
		return giving;
	}

	public String getRecharge()
	{
		return recharge;
	}

	public void setGiving(String giving)
	{
		this.giving = giving;
	}

	public void setRecharge(String recharge)
	{
		this.recharge = recharge;
	}
	
	
}
