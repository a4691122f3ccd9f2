package com.app.jdt.interfaces;

import com.app.jdt.entity.Screen;

import java.util.List;

/**
 * 筛选接口
 */
public interface OnScreenSelectListener {

    /**
     * 筛选项选中后，执行
     * @param screenList 选中的筛选项
     */
    void onScreensSelected(List<Screen> screenList);
}
