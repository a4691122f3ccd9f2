package com.app.jdt.entity;

/**
 * 门锁Mac地址与密码
 */
public class LockMacAndKey extends BaseBean
{
	/**
	 * 密码状态
	 */
	private String keyState;
	
	/**
	 * 密码
	 */
	private String lockKey;
	
	/**
	 * 门锁mac地址
	 */
	private String lockMac;
	
	/**
	 * mac 地址状态
	 */
	private String macState;

	/**
	 * @return 返回 keyState
	 */
	public String getKeyState()
	{
		return keyState;
	}

	/**
	 * @return 返回 lockKey
	 */
	public String getLockKey()
	{
		return lockKey;
	}

	/**
	 * @return 返回 lockMac
	 */
	public String getLockMac()
	{
		return lockMac;
	}

	/**
	 * @return 返回 macState
	 */
	public String getMacState()
	{
		return macState;
	}

	/**
	 * @param keyState 对keyState进行赋值
	 */
	public void setKeyState(String keyState)
	{
		this.keyState = keyState;
	}

	/**
	 * @param lockKey 对lockKey进行赋值
	 */
	public void setLockKey(String lockKey)
	{
		this.lockKey = lockKey;
	}

	/**
	 * @param lockMac 对lockMac进行赋值
	 */
	public void setLockMac(String lockMac)
	{
		this.lockMac = lockMac;
	}

	/**
	 * @param macState 对macState进行赋值
	 */
	public void setMacState(String macState)
	{
		this.macState = macState;
	}

}
