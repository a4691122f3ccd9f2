/*
 * Marker interface for the OTA list presenter; it declares no methods.
 */
package com.app.jdt.presenter.ota;

interface OtaListPresenter {
}
