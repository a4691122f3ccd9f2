/*
 * Blt2 links to a Bluetooth device over an RFCOMM socket, and a background thread then reads
 * incoming bytes into the base class's shared receive buffer and records a result code. connectBt
 * must run first: it gets the adapter, creates the socket, connects within a polled time limit,
 * and starts RecvThread. sendCmdData writes through the socket's output stream. The mRxLock write
 * lock guards the buffer and stream fields that the reader thread and disconnectBt both touch.
 */
package com.telvetor;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.SystemClock;

import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

public class Blt2 extends BltBase
{
	public int mConnect = 0;//0-初始状态, -1-连接失败，1-连接成功
	
	private BluetoothSocket mSocket = null;
	private OutputStream	outputStream = null;//通过输出流向服务 端发送请求信息
	private InputStream		inputStream = null;//通过输入流获取服务端响应信息
	RecvThread mRecvThread = null;
	
	public class RecvThread extends BaseThread {
		int			m_iBufLen = 4096;

		public void recvData() {
			try {
				byte[] buff = new byte[m_iBufLen];
				int iLen = inputStream.read(buff, 0, m_iBufLen);
				
				mRxLock.writeLock().lock();
				if (iLen > 0) {
					// If the chunk does not fit after mPos, the buffer restarts at zero and
					// earlier bytes are dropped; e.g. with a 4096-byte buffer, mPos 4000 and a
					// 200-byte read, the chunk is copied from index 0.
					if (iLen > mData.length - mPos) {
						mPos = 0;
						mDataLen = 0;
					}
					if (iLen <= mData.length) {
						System.arraycopy(buff, 0, mData, mPos, iLen);
						mPos += iLen;
					}
				}
				else
					mPos = 0;
				
				int result = checkData();
				
				if (result == Suc_RecvOk) {
					// On a valid frame the result is the unsigned value of buffer byte 9.
					mResult = mData[9] & 0xFF;
				}
				else if (result == Err_CheckCrc)			
					mResult = 65;//校验错误
				
				mRxLock.writeLock().unlock();		
			} 
			catch(Exception e) {
				// A read failure clears the socket and streams under the lock, then over() ends
				// the read loop.
				mRxLock.writeLock().lock();
				mResult = -1;
				mRecvThread = null;
				
				outputStream = null;
				inputStream = null;
				mSocket = null;
				mRxLock.writeLock().unlock();
				
				over();
			}
		}

		/**
		 * Reports connected when the thread starts and disconnected once the loop ends.
		 */
		public void run() {
			callOnBtState(true);
			while(!this.isOver())
			{
				recvData();
			}

			callOnBtState(false);
		}
	}
	
	private boolean connSock()
	{
		new Thread() {
			@Override
			public void run() {
				try {	 
					mSocket.connect();	
					mConnect = 1;
				} 
				catch (Exception e) {			
					mConnect = -1;
				}
			}
		}.start();
		
		mConnect = 0;
		// 最多轮询101次，每次等待150毫秒
		for (int i = 0; i <= 100;) {
			// Waits up to 101 × 150 ms, about 15 seconds, for the connect thread to set mConnect.
			android.os.SystemClock.sleep(150);
			
			if (mConnect != 0) break;
			else i++;
		}
		
		if (mConnect != 1) return false;
		try {
			outputStream  = mSocket.getOutputStream ();	
			inputStream = mSocket.getInputStream();	
		} 
		catch (Exception e) {			
			return false;
		}
		return true;
	}

	private boolean initSock(String bluetoothAddr) {
		mBltAdapter.cancelDiscovery();

		BluetoothDevice bluetoothDevice = mBltAdapter.getRemoteDevice(bluetoothAddr);
		try {
			mSocket = bluetoothDevice.createInsecureRfcommSocketToServiceRecord(InvsUid.MY_UUID);
			return true;
		}
		catch (Exception e) {
			// If creating the insecure socket throws, it falls back to a socket on channel 1,
			// obtained by reflection.
			return initSock1(bluetoothDevice);
		}		
	}
	
	private boolean initSock1(BluetoothDevice btd)
	{
		try { 
			Method m = btd.getClass().getMethod("createRfcommSocket", new Class[]{int.class});
			mSocket = (BluetoothSocket) m.invoke(btd, Integer.valueOf(1));
			return true;
		}
		catch (Exception e) {
			return false;
		}
	}
	// 建立socket通信连接
	public boolean connectBt(String mac) {
		mWlt = null;
		if (mac == null || mac == "" || !BluetoothAdapter.checkBluetoothAddress(mac)) return false;
		
		// mAddr keeps the address as given, before any prefix rewrite.
		mAddr = mac;
		if (mac.indexOf("00:0E:0B") == 0) {
			// mac地址前缀转换，格式00:0E:0B -> 00:0E:0E
			mac = "00:0E:0E" + mac.substring(8);
		}
		
		//获取蓝牙设备
		if (!this.initialize())
			return false;
		
		if (!initSock(mac))
			return false;
		
		if (!connSock())
			return false;
		
		mRecvThread = new RecvThread();
		mRecvThread.start();
		return true;
	}
	
	public void disconnectBt() {
		// Holding the lock keeps the reader thread off the streams while they close; close errors
		// are ignored.
		mRxLock.writeLock().lock();
		if (mSocket != null) {
			try {
				if (outputStream != null)
					outputStream.close();
				if (inputStream != null)
					inputStream.close();
				mSocket.close();
			} catch (Exception e) {
			}
		}

		outputStream = null;
		inputStream = null;
		mSocket = null;
		mWlt = null;
		mConnect = 0;
		mRxLock.writeLock().unlock();
	}
	
	// 初始化蓝牙设备
	public boolean initialize() {
		mBltAdapter = BluetoothAdapter.getDefaultAdapter();// 获取蓝牙设备
		if (mBltAdapter == null)
			return false;

		if (!mBltAdapter.isEnabled())
			mBltAdapter.enable();
		
		return true;
	}
	
	@Override
	protected boolean sendCmdData(byte[] dataSend)
	{
		try	{
			// Any exception, including a null stream before connecting, gives false.
			outputStream.write(dataSend, 0, dataSend.length);
			return true;
		}catch(Exception e){
			return false;
		}
	}
}
