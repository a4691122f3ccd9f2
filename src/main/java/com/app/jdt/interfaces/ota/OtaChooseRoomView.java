/*
 * View for choosing a room for an OTA order. It shows the room search results and reports when the
 * change of room has been saved.
 */
package com.app.jdt.interfaces.ota;

import com.app.jdt.entity.SaveChangeRoomResult;
import com.app.jdt.entity.SearchRoomBean;
import com.app.jdt.interfaces.BaseView;

import java.util.List;

public interface OtaChooseRoomView extends BaseView {

    /**
     * 显示搜索结果
     * @param resultList 搜索结果
     */
    void showSearchResults(List<SearchRoomBean> resultList);

    /**
     * 换房已保存
     * @param saveChangeRoomResult 保存换房结果
     */
    void onChangeRoomSaved(SaveChangeRoomResult saveChangeRoomResult);
}
