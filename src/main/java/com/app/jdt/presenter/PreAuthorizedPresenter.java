package com.app.jdt.presenter;

/**
 * 预授权 押金
 */

public interface PreAuthorizedPresenter {


}
