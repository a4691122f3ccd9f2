package com.app.jdt.presenter;

/**
 * 选配操作
 */
public interface XuanPeiManagerPresenter {

}
