package com.app.jdt.interfaces;

/**
 * Single-pick counterpart of ISelectMorePicPath; delivers one chosen path.
 */
public interface ISelectPicPath {
    /**
     * 图片选择后返回的路径
     * @param path 返回路径
     */
    void onPicSelected(String path);
}
