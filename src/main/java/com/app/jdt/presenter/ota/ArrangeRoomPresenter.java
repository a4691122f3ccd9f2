/*
 * Package-private empty interface implemented by ArrangeRoomPresenterCompl; it declares no
 * methods.
 */
package com.app.jdt.presenter.ota;

interface ArrangeRoomPresenter {

}
