package com.telvetor;

/** 通信过程回调处理接口  **/
public interface IClientCallBack {
	/**
	 * 蓝牙状态改变触发
	 * @param state true连接，false断开
	 */
	public void onBtState(boolean state);// 蓝牙状态变更触发
}
