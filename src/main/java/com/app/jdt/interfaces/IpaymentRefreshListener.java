package com.app.jdt.interfaces;

/**
 * Receives a flag only; the listener decides how to refresh.
 */
public interface IpaymentRefreshListener {
    /**
     * 是否需要刷新界面
     * @param isRefresh 是否刷新
     */
      void   onPaymentRefresh(boolean isRefresh);
}
