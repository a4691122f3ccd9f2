package com.zallerio.recyclerlibrary.callback;

/**
 * Receives drag moves and swipe removals reported by MyItemTouchHelperCallback.
 */
public interface CallbackItemTouch {
    /**
     * 拖动移动回调
     *
     * @param fromPosition 数据源开始拖动的位置
     * @param toPosition   数据源拖动结束的位置
     */
    void onItemMove(int fromPosition, int toPosition);

    /**
     * 滑动删除回调
     *
     * @param position 数据源滑动删除的位置
     */
    void onItemSwiped(int position);

}
