/*
 * Empty presenter interface implemented by AddOtaOrderPresenterCompl; it declares no methods.
 */
package com.app.jdt.presenter.ota;

public interface AddOtaOrderPresenter {
}
