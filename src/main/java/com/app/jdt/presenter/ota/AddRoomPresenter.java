/*
 * Empty presenter interface implemented by AddRoomPresenterCompl; it declares no methods.
 */
package com.app.jdt.presenter.ota;

public interface AddRoomPresenter {
}
