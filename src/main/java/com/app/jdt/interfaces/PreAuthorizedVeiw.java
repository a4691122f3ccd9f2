package com.app.jdt.interfaces;

/**
 * Reports the pre-authorization check and the authorization itself, each on its own.
 */
public interface PreAuthorizedVeiw extends BaseView{

    /**
     * 预授权检查的结果
     *
     * @param success 是否通过
     */
    void showCheckResult(boolean success);

    /**
     * 预授权的结果
     *
     * @param success 是否成功
     */
    void showAuthorizeResult(boolean success);
}
