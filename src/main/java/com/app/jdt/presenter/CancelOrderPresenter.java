/*
 * Empty interface implemented by CancelOrderPresenterCompl; it declares no methods.
 */
package com.app.jdt.presenter;

public interface CancelOrderPresenter {

}
