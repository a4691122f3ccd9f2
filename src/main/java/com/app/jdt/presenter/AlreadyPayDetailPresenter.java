package com.app.jdt.presenter;

/**
 * 已支付交易详情
 */

public interface AlreadyPayDetailPresenter {
}
