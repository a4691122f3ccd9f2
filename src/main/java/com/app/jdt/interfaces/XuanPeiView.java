/*
 * View that shows a list of XuanPeiJieSong entries, with progress display from BaseView.
 */
package com.app.jdt.interfaces;

import com.app.jdt.entity.XuanPeiJieSong;

import java.util.List;

public interface XuanPeiView extends BaseView{

    /**
     * 显示选配列表
     *
     * @param xuanPeiJieSongs 选配列表
     */
    void showXuanPeiList(List<XuanPeiJieSong> xuanPeiJieSongs);
}
