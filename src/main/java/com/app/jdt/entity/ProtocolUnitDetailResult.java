/*
 * Pairs one protocol unit's details with the list of Fwddzb entries it can book. Both fields stay
 * null until they are set, and the list reference is stored and returned as given.
 */
package com.app.jdt.entity;

import java.util.List;

/**
 * 点房时协议单位可预定房间
 * 
 */
public class ProtocolUnitDetailResult extends BaseBean
{
	private List<Fwddzb> list;
	
	private ProtocolUnitDetail protocolUnit;

	public List<Fwddzb> getList()
	{
		return list;
	}
	
	public ProtocolUnitDetail getProtocolUnit()
	{
		return protocolUnit;
	}
	
	
	
	public void setList(List<Fwddzb> list)
	{
		this.list = list;
	}

	public void setProtocolUnit(ProtocolUnitDetail protocolUnit)
	{
		this.protocolUnit = protocolUnit;
	}
}
