/*
 * Exception that carries a numeric IM error code and a readable errMsg. The constructor fills
 * errMsg from the code through setMessage. SERVER_ERR_CODE and BUSINESS_ERR_CODE share the same
 * message text.
 */
package com.sm.im.chat;

public class ImExceotion extends Exception {
    /**
     * 成功
     */
    public static final int SUCCEED_CODE = 100;
    /**
     * 服务端返回异常
     */
    public static final int SERVER_ERR_CODE = 1001;
    /**
     * 出现网络错误
     */
    public static final int NET_ERR_CODE = 1002;
    /**
     * 服务端超时未返回数据
     */
    public static final int SERVER_TIMEOUT_ERR_CODE = 1003;
    /**
     * 业务逻辑错误
     */
    public static final int BUSINESS_ERR_CODE = 1004;
    /**
     * 返回数据为空
     */
    public static final int EMPTY_ERR_CODE = 1005;
    private int errCode;
    private String errMsg;


    /**
     * Does not call a super constructor with a message, so getMessage returns null. Use getErrMsg
     * for the text.
     */
    public ImExceotion(int errCode) {
        this.errCode = errCode;
        setMessage();
    }


    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    /**
     * Changes only the code. Call setMessage afterwards if errMsg should match the new code.
     */
    public void setErrCode(int code) {
        this.errCode = code;
    }

    public void setErrMsg(String msg) {
        this.errMsg = msg;
    }

    /**
     * A code outside the six constants leaves errMsg unchanged. For example, new ImExceotion(0)
     * keeps errMsg null.
     */
    public void setMessage() {
        switch (errCode) {
            case SUCCEED_CODE:
                this.errMsg = "成功";
                break;
            case SERVER_ERR_CODE:
                this.errMsg = "服务端异常...";
                break;
            case NET_ERR_CODE:
                this.errMsg = "网络异常...";
                break;
            case SERVER_TIMEOUT_ERR_CODE:
                this.errMsg = "服务端超时...";
                break;
            case BUSINESS_ERR_CODE:
                this.errMsg = "服务端异常...";
                break;
            case EMPTY_ERR_CODE:
                this.errMsg = "返回数据为空...";
                break;
        }
    }
}
