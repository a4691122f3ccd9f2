/*
 * Listener told which payment way was chosen, as a string.
 */
package com.app.jdt.interfaces;

public interface IpaymentListener {
    /**
     * 返回支付方式
     */
      void   onPaymentResult(String paymentway);
}
