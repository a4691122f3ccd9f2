/*
 * Carries one lock-operation log record as string fields: the operator, a type code, start and
 * cutoff times, order references and delay values. Each field has a plain getter and setter, and
 * nothing is converted or checked.
 */
package com.app.jdt.entity;

/**
 * 门锁操作日志
 */
public class LockLog extends BaseBean
{

	/**
	 * 截止时间
	 */
	private String cutoffTime;
	
	/**
	 * guid
	 */
	private String guid;
	
	/**
	 * 操作账号
	 */
	private String operator;
	
	private String remark;
	
	/**
	 * 发送目的
	 */
	private String sendObject;
	
	/**
	 * 开始时间
	 */
	private String startTime;
	
	/**
	 * Kept as a String like delayCharge, so parse it before any arithmetic; null or non-numeric
	 * text will fail to parse.
	 */
	private String timeDelay;
	
	/**
	 * 操作类型 1:清除凭证 2：发送凭证 3:退房减凭证 4:开退房结束时间
	 */
	private String type;

	private String delayCharge;

	/**
	 * Text like startTime and cutoffTime; no date parsing or ordering check is done here.
	 */
	private String operateTime;

	private String orderGuid;

	private String orderNumber;

	public String getCutoffTime()
	{
		return cutoffTime;
	}

	public String getDelayCharge()
	{
		return delayCharge;
	}

	public String getGuid()
	{
		return guid;
	}

	public String getOperateTime()
	{
		return operateTime;
	}

	public String getOperator()
	{
		return operator;
	}

	public String getOrderGuid()
	{
		return orderGuid;
	}

	public String getOrderNumber()
	{
		return orderNumber;
	}

	public String getRemark()
	{
		return remark;
	}

	public String getSendObject()
	{
		return sendObject;
	}

	public String getStartTime()
	{
		return startTime;
	}

	public String getTimeDelay()
	{
		return timeDelay;
	}

	/**
	 * Codes "1" to "4" are strings, so test with equals, e.g. "2".equals(getType()); null means
	 * never set.
	 */
	public String getType()
	{
		return type;
	}

	public void setCutoffTime(String cutoffTime)
	{
		this.cutoffTime = cutoffTime;
	}

	public void setDelayCharge(String delayCharge)
	{
		this.delayCharge = delayCharge;
	}

	public void setGuid(String guid)
	{
		this.guid = guid;
	}

	public void setOperateTime(String operateTime)
	{
		this.operateTime = operateTime;
	}

	public void setOperator(String operator)
	{
		this.operator = operator;
	}

	public void setOrderGuid(String orderGuid)
	{
		this.orderGuid = orderGuid;
	}

	public void setOrderNumber(String orderNumber)
	{
		this.orderNumber = orderNumber;
	}

	public void setRemark(String remark)
	{
		this.remark = remark;
	}

	public void setSendObject(String sendObject)
	{
		this.sendObject = sendObject;
	}

	public void setStartTime(String startTime)
	{
		this.startTime = startTime;
	}

	public void setTimeDelay(String timeDelay)
	{
		this.timeDelay = timeDelay;
	}

	/**
	 * Accepts any string; nothing limits it to the four documented codes.
	 */
	public void setType(String type)
	{
		this.type = type;
	}

}
