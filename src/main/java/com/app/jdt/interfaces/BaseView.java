package com.app.jdt.interfaces;

/**
 * Shared base of the screen views here; each one inherits showProgress.
 */
public interface BaseView {

    /**
     * 进度条显示
     *
     * @param visible 是否显示
     */
    void showProgress(boolean visible);
}
