package com.app.jdt.interfaces;

import android.widget.ImageView;

import java.util.List;

/**
 * Reports the target view together with every current view and path.
 */
public interface Callback {

    /**
     * 多张选择的接口
     * @param targetView 目标视图
     * @param currentVIews 当前素有的视图
     * @param currentPaths 当前所有路径
     */
    void onImagesChosen(ImageView targetView, List<ImageView> currentVIews, List<String> currentPaths);
}
