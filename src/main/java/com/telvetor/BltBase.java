/*
 * Drives a request-and-reply exchange with a Bluetooth card reader. Each public command first puts
 * its argument in mParam. sendCmd then resets the receive state, frames the command through
 * InvsUtil and passes it to the subclass's sendCmdData, and polls mResult until it turns nonzero
 * or the timeout passes. Replies collect in mData, where checkData validates header, length and
 * checksum; on a result of 144 callers read payload bytes from offset 10. mParam, mData, mWlt and
 * mInvsIdCard persist between calls, so one command's output can become the next command's input,
 * which readCert depends on, and overlapping commands would share the same buffer and result
 * field.
 */
package com.telvetor;

import android.bluetooth.BluetoothAdapter;
import android.os.SystemClock;
import android.util.Base64;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class BltBase {
	
	/**
	 * Reported as the mac entry of every map readCert returns.
	 */
	protected String			mAddr 	   = "";					// 蓝牙地址
	protected int               mResult    = 0;				// 结果

	/**
	 * Count of bytes received into mData so far; checkData compares it against the header size and
	 * the parsed payload length.
	 */
	protected int               mPos       = 0;                   // 缓存位置
	/**
	 * Payload length parsed from bytes 5 and 6 of the header; 0 means not yet parsed, and a whole
	 * frame is mDataLen + 7 bytes.
	 */
	protected int               mDataLen    = 0;					// 总长度
	/**
	 * Its 3000-byte size caps the payload length checkData accepts at 2993.
	 */
	protected byte[] 			mData      = new byte[3 * 1000];;     // 缓存数组
	public InvsIdCard			mInvsIdCard = null;			// 身份证信息
	
	protected IClientCallBack	mCallback    = null;				// UI回调部件
	protected BluetoothAdapter  mBltAdapter; 					// 本地蓝牙设备

	/**
	 * Held by clearData so position, length and result are reset together as one step.
	 */
	protected ReentrantReadWriteLock		mRxLock = new ReentrantReadWriteLock();
	
	protected static final int 	Suc_RecvOk       = 1;
	protected static final int 	Suc_RecvContinue = 0;
	protected static final int 	Err_CheckHead    = 2;
	protected static final int 	Err_CheckCrc     = 3;

	//其他临时成员
	protected int mValue = 0;
	protected byte[] mParam = null; // 下传给下位机的参数
	/**
	 * Photo bytes from the last successful card read; null makes readPhoto read the card first.
	 */
	protected byte[] mWlt = null;
	private byte[] mSamId = new byte[16];

	protected abstract void disconnectBt();
	protected abstract boolean sendCmdData(byte[] dataSend);

	public class BaseThread extends Thread
	{
		public boolean mOver = false;

		public boolean isOver()
		{
			return (interrupted() || mOver);
		}
		public void over()
		{
			interrupted();
			mOver = true;
		}
	}

	protected void callOnBtState(boolean bState)
	{
		if (mCallback != null)
			mCallback.onBtState(bState);
	}

	/**
	 * Returns Suc_RecvContinue until a whole frame is buffered. Example: bytes 5 and 6 of 0x01 and
	 * 0x04 give mDataLen 260, so the frame is complete only once mPos reaches 267.
	 */
	int checkData() {
		if (mPos < 5) { // 长度不够，继续接收
			mDataLen = 0;
			return Suc_RecvContinue;
		}
		
		// A bad header or a length that would overflow mData discards everything received instead
		// of reporting an error, so receiving starts over from the next byte.
		if (mDataLen == 0 && mPos >= 7) { // 检查包头
			if (!InvsUtil.checkHead(mData)) {
				clearData();
				return Suc_RecvContinue;
			}
			mDataLen = ((mData[5] & 0xFF) << 8) + (mData[6] & 0xFF);
			if (mDataLen + 7 > mData.length) {
				clearData();
				return Suc_RecvContinue;
			}
		}

		// Only a complete frame reaches the checksum, which spans the two length bytes plus the
		// payload starting at offset 5; ChkSum must return 0 for Suc_RecvOk.
		if (mPos - 7 < mDataLen)
			return Suc_RecvContinue;

		// 检查校验和
		if (InvsUtil.ChkSum(mData, 5, mDataLen + 2) != 0)
			return Err_CheckCrc;

		return Suc_RecvOk;
	}
	
	protected void clearData() {
		mRxLock.writeLock().lock();
		mPos = 0;
		mDataLen = 0;
		mResult = 0;
		mRxLock.writeLock().unlock();
	}
	
	/**
	 * Polls every 100 ms until mResult becomes nonzero or the timeout ends, then returns mResult,
	 * which is 0 if nothing arrived in time. Testing the difference against zero keeps the
	 * deadline check correct if the clock value wraps.
	 */
	private int recvCmdResult(int timeout) {//阻塞读蓝牙返回数据,返回值-1失败，65校验错，144成功，
		long endTime = SystemClock.uptimeMillis() + timeout;
		while (SystemClock.uptimeMillis() - endTime < 0) {
			SystemClock.sleep(100);
			if (mResult != 0) break;
		}
		
		return mResult;
	}
	
	// 发送命令
	protected int sendCmd(int cmdId, int timeout) {
		// Needed first because a nonzero mResult left over from the previous command would end the
		// wait at once.
		clearData();
		if (!sendCmdData(InvsUtil.getCmdData(cmdId, mParam)))
			return -1;
		
		return recvCmdResult(timeout);
	}
	
	/**
	 * Turns 16 bytes from offset into five dash-joined decimal groups: two 16-bit and three 32-bit
	 * values, each little-endian. Example: leading bytes 0x01 and 0x02 give 513 as the first
	 * group.
	 */
	private String SamID_Caculate(byte[] SamID_Byte, int offset){
		String SamIDstring_Caculate = Long.toString( ((long)(SamID_Byte[offset+1] & 0xff) << 8) + (SamID_Byte[offset+0] & 0xff));
		SamIDstring_Caculate = SamIDstring_Caculate + "-" + Long.toString( ((long)(SamID_Byte[offset+3] & 0xff) << 8) + (SamID_Byte[offset+2] & 0xff));
		SamIDstring_Caculate = SamIDstring_Caculate + "-" + Long.toString( ((long)(SamID_Byte[offset+5] & 0xff) << 8) + ((long)(SamID_Byte[offset+6] & 0xff) << 16) + ((long)(SamID_Byte[offset+7] & 0xff) << 24) + (SamID_Byte[offset+4] & 0xff));
		SamIDstring_Caculate = SamIDstring_Caculate + "-" + Long.toString( ((long)(SamID_Byte[offset+9] & 0xff) << 8) + ((long)(SamID_Byte[offset+10] & 0xff) << 16) + ((long)(SamID_Byte[offset+11] & 0xff) << 24) + (SamID_Byte[offset+8] & 0xff));
		SamIDstring_Caculate = SamIDstring_Caculate + "-" + Long.toString( ((long)(SamID_Byte[offset+13] & 0xff) << 8) + ((long)(SamID_Byte[offset+14] & 0xff) << 16) + ((long)(SamID_Byte[offset+15] & 0xff) << 24) + (SamID_Byte[offset+12] & 0xff));
		return SamIDstring_Caculate;
	}

	//读蓝牙模块参数Samid
	public String readSamid() {
		// The ID is read from offset 10 of the reply frame.
		int iResult = sendCmd(InvsConst.Cmd_GetSamId, 1500);
		if (iResult == 144) {
			return SamID_Caculate(mData ,10);
		} else
			return null;
	}

	//寻找蓝牙设备是否存在
	public boolean testDev()
	{
		int iResult = sendCmd(InvsConst.Cmd_TestDev, 500);
		if (iResult == 144) {
			// Keeps the one reply byte in mValue; any code other than 144, including 0 on timeout,
			// counts as no device.
			mValue = mData[10] & 0xff;
		} else
			return false;
		
		return true;
	}
	//读电池电量
	public int readBat()
	{
		// Returns the reply byte, 0 to 255, or -1 when the command fails.
		int iResult = sendCmd(InvsConst.Cmd_GetBat, 500);
		if (iResult == 144) {
			mValue = mData[10] & 0xff;
		} else
			return - 1;
		
		return mValue;
	}
	//查找二代证
	public int findCardCmd()
	{
		return sendCmd(InvsConst.Cmd_FindCard, 500);
	}
	//选二代证片卡
	public int selCardCmd()
	{
		return sendCmd(InvsConst.Cmd_SelCard, 500);
	}
	//获取二代证片卡号
	public byte[] getCardId()
	{
		int 		iResult = sendCmd(InvsConst.Cmd_GetCardId, 1500);
		
		if (iResult == 144) {
			mParam = new byte[8];
			System.arraycopy(mData, 10, mParam, 0, 8);
		} else
			return null;
		
		return mParam;
	}
	//获取二代证扩展指令
	public int readAppCmd()
	{
		return sendCmd(InvsConst.Cmd_App, 500);
	}
	//获取密钥
	public byte[] getKey()
	{
		int 		iResult = sendCmd(InvsConst.Cmd_GetKey, 1500);
		
		// The mDataLen >= 4 test keeps the array size non-negative; the copy takes mDataLen - 4
		// bytes from offset 10, for example 16 bytes when mDataLen is 20.
		if (iResult == 144 && mDataLen >= 4) {
			mParam = new byte[mDataLen - 4];
			System.arraycopy(mData, 10, mParam, 0, mParam.length);
		} else
			return null;
		
		return mParam;
	}
	//设置密钥
	public boolean setKey(byte[] key)
	{
		// Any length other than 16 is rejected without contacting the device; a null key throws
		// NullPointerException here.
		if (key.length != 16)
			return false;
		
		setParam(key);
		if (sendCmd(InvsConst.Cmd_SetKey, 1500) != 144)
			return false;
		
		return true;
	}
	//唤醒二代证API
	public boolean wakeupCmd()
	{
		int iResult = sendCmd(InvsConst.Cmd_Wakeup, 500);
		
		if (iResult != 144)
			return false;
		
		return true;
	}
	//读二代证头像
	public String readPhoto()
	{
		// Reuses the photo from the last successful read when present; if the read fails, an empty
		// string is returned instead of Base64.
		if (mWlt == null) {
			int iResult = readCardCmd(false);
			if (iResult != 144) return "";
		}
		
		return Base64.encodeToString(mWlt, Base64.DEFAULT);
	}
	//读二代证基本信息
	public InvsIdCard readCard()
	{
		int iResult = readCardCmd(false);
		if (iResult == 144) {
			return mInvsIdCard;
		} else
			return null;
	}
	//读二代证扩展信息
	public InvsIdCard readCard1()
	{
		int iResult = readCardCmd(true);
		if (iResult == 144) {
			return mInvsIdCard;
		} else
			return null;
	}
	//读二代证信息，包括头像
	public int readCard1Cmd()
	{
		// Cleared first so a failed read leaves no stale photo for readPhoto.
		mWlt = null;
		
		int iResult = sendCmd(InvsConst.Cmd_ReadCard1, 2500);
		
		if (iResult == 144) {
			mInvsIdCard = InvsUtil.IdCardByte2String(mData);
			mWlt = mInvsIdCard.wlt;
		}
		
		return iResult;
	}
	
	public int readCardCmd(boolean bGetCardNo) {//-1蓝牙失败, 144成功
		mWlt = null;
		byte[] cardId = null;
		// getCardId leaves the card number in mParam, so the read command that follows sends it as
		// its parameter; a failed lookup returns 0, distinct from -1 for a send failure.
		if (bGetCardNo) {
			cardId = getCardId();
			if (cardId == null) return 0;//获取二代证片卡号失败
		}
		int iResult = sendCmd(InvsConst.Cmd_ReadCard, 2500);
		
		if (iResult == 144) {
			mInvsIdCard = InvsUtil.IdCardByte2String(mData);
			// id stays null when the card number was not requested.
			mInvsIdCard.id = cardId;
			mWlt = mInvsIdCard.wlt;
		}
		
		return iResult;
	}
	public Map readCert()
	{
		mWlt = null;
		Map res = new HashMap();
		int iResult = -1;
		// getKey leaves the key in mParam; readCard1Cmd sends it along as its parameter, and the
		// encryption step below uses it as the 3DES key.
		byte[] key = getKey();
		if (key == null) {
			res.put("resultFlag", iResult);
			res.put("errorMsg", "失败");
			res.put("mac", mAddr);
			res.put("resultContent", null);
			
			return res;
		}
		
		iResult = readCard1Cmd();
		
		if (iResult != 144) {
			res.put("resultFlag", -1);
			res.put("errorMsg", "失败");
			res.put("mac", mAddr);
			res.put("resultContent", null);
			
			return res;
		}
		
		res.put("resultFlag", 0);
		res.put("errorMsg", "成功");
		res.put("mac", mAddr);
		res.put("org", "INVS");
		
		String cert = "<certificate>\r\n";
		cert += "<partyName>" + mInvsIdCard.name + "</partyName>\r\n";
		// gender is 1 only when sex matches the compared literal, ignoring case, and 0 otherwise.
		int gender = 1;
		if (!mInvsIdCard.sex.equalsIgnoreCase("男"))
			gender = 0;
		cert += "<gender>" + gender + "</gender>\r\n";
		cert += "<nation>" + mInvsIdCard.nation + "</nation>\r\n";
		cert += "<bornDay>" + mInvsIdCard.birth + "</bornDay>\r\n";
		cert += "<certAddress>" + mInvsIdCard.address + "</certAddress>\r\n";
		cert += "<certNumber>" + mInvsIdCard.idNo + "</certNumber>\r\n";
		cert += "<certOrg>" + mInvsIdCard.police + "</certOrg>\r\n";
		cert += "<effDate>" + mInvsIdCard.start + "</effDate>\r\n";
		cert += "<expDate>" + mInvsIdCard.end + "</expDate>\r\n";
		cert += "<identityPic>" + Base64.encodeToString(mInvsIdCard.wlt, Base64.DEFAULT) + "</identityPic>\r\n";
		cert += "</certificate>\r\n";
		
		byte[] bResult = null;
		try {
			InvsDes3 des3 = new InvsDes3();
			// Encrypts the UTF-8 XML with 3DES in CBC mode keyed by mParam; any exception yields a
			// failure map that still holds the org entry put above.
			bResult = des3.des3EncodeCBC(mParam, null, cert.getBytes("utf8"));
		}catch(Exception e) {
			res.put("resultFlag", -1);
			res.put("errorMsg", "fail");
			res.put("mac", mAddr);
			res.put("resultContent", null);
			
			return res;
		}
		
		// Only this path fills resultContent, with Base64 of the ciphertext; every failure path
		// sets it to null and resultFlag to -1.
		res.put("resultContent", Base64.encodeToString(bResult, Base64.DEFAULT));
		
		return res;
	}
	public void setParam(byte[] param) {
		mParam = param;
	}

	// 设置蓝牙事件回调类
	public void setCallBack(IClientCallBack callback) {
		mCallback = callback;
	}
}
