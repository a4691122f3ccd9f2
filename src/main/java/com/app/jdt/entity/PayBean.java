/*
 * Holds the reply to a payment-code payment: return and result codes, an error code with its
 * description, a transaction id, a further code, and two trade numbers. Field names mix snake_case
 * and camelCase; each field is a plain string behind a getter and setter spelled the same way,
 * such as getReturn_code.
 */
package com.app.jdt.entity;

/**
 * 付款码支付的返回
 */
public class PayBean extends BaseBean {
    private String return_code;
    private String result_code;
    private String err_code;
    private String err_code_des;
    private String transaction_id;
    /**
     * A code separate from return_code and result_code; nothing in this class links the three or
     * derives one from another.
     */
    private String code;
    private String outTradeNo;
    private String tradeNo;

    public String getReturn_code() {
        return return_code;
    }

    public void setReturn_code(String return_code) {
        this.return_code = return_code;
    }

    public String getResult_code() {
        return result_code;
    }

    public void setResult_code(String result_code) {
        this.result_code = result_code;
    }

    public String getErr_code() {
        return err_code;
    }

    public void setErr_code(String err_code) {
        this.err_code = err_code;
    }

    public String getErr_code_des() {
        return err_code_des;
    }

    public void setErr_code_des(String err_code_des) {
        this.err_code_des = err_code_des;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
