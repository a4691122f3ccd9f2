package com.app.jdt.presenter.ota;

/**
 * OTA详情presenter
 */
interface OtaDetailPresenter {
}
