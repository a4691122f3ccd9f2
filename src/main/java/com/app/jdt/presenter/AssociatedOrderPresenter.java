package com.app.jdt.presenter;

/**
 * 关联订单
 */

public interface AssociatedOrderPresenter {


}
