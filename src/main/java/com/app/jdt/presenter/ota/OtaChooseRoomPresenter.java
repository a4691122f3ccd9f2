/*
 * Package-private empty interface implemented by OtaChooseRoomPresenterCompl; it declares no
 * methods.
 */
package com.app.jdt.presenter.ota;

interface OtaChooseRoomPresenter {
}
