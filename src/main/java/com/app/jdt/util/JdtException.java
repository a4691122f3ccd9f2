/*
 * Checked exception for a failed request that carries a numeric errCode, the retCode string from
 * the server and a message text. getMessage returns only errMsg, which stays null until setMessage
 * or setErrMsg is called, so setMessage should follow once the code is set.
 */
package com.app.jdt.util;

/**
 * 请求失败的异常: errCode 100 表示成功, 1001 无法解析服务器地址, 1002 连接服务器失败,
 * 1003 连接超时, 1004 服务器返回失败, 1005 服务器返回 retCode 3。retCode 为服务器原样返回的值。
 */
public class JdtException extends Exception {

    public static final int SUCCESS = 100;
    public static final int UNKNOWN_HOST = 1001;
    public static final int CONNECT_FAILED = 1002;
    public static final int TIMEOUT = 1003;
    public static final int SERVER_FAILED = 1004;
    public static final int SERVER_NO_DATA = 1005;

    /**
     * setErrCode does not refresh errMsg, so setMessage has to be called again after the code
     * changes.
     */
    private int errCode;
    private String errMsg;
    private String retCode;

    public JdtException(int errCode) {
        this.errCode = errCode;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getRetCode() {
        return retCode;
    }

    public void setRetCode(String retCode) {
        this.retCode = retCode;
    }

    /**
     * 按 errCode 设置提示信息
     */
    public void setMessage() {
        // Codes outside 1001 to 1005, SUCCESS among them, give an empty message rather than null.
        switch (errCode) {
            case UNKNOWN_HOST:
                errMsg = "无法解析服务器地址";
                break;
            case CONNECT_FAILED:
                errMsg = "连接服务器失败，请检查网络";
                break;
            case TIMEOUT:
                errMsg = "连接服务器超时";
                break;
            case SERVER_FAILED:
                errMsg = "请求失败";
                break;
            case SERVER_NO_DATA:
                errMsg = "暂无数据";
                break;
            default:
                errMsg = "";
                break;
        }
    }

    @Override
    public String getMessage() {
        return errMsg;
    }
}
