package com.app.jdt.interfaces;

/**
 * Pre-auth is toggled by enablement, deposit by visibility, each on its own.
 */
public interface PreAuthorizedVeiw extends BaseView{

    /**
     * 设置预授权按钮的可点击状态
     *
     * @param enabled 是否可点击
     */
    void setAuthEnabled(boolean enabled);

    /**
     * 设置收押金按钮的可见性
     *
     * @param visible 是否可见
     */
    void setDepositVisible(boolean visible);
}
