package com.app.jdt.interfaces;

import java.util.List;

/**
 * Multi-pick counterpart of ISelectPicPath; all chosen paths arrive in one call.
 */
public interface ISelectMorePicPath {

    /**
     * 选择多张图片后的回调
     * @param pathList 返回多个图片的路径
     */
    void onPicsSelected(List<String> pathList);
}
