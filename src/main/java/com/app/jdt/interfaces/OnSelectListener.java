package com.app.jdt.interfaces;

import com.app.jdt.entity.HotelCleanScheduleDetailsEntity;

import java.util.HashSet;

/**
 * 键值被选中接口
 */
public interface OnSelectListener {

    /**
     * 当选择了键值，会执行的方法
     * @param list 选中键值列表缓存
     */
    void onItemsSelected(HashSet<HotelCleanScheduleDetailsEntity> list);
}
