/*
 * Subclass of XuanPeiJieSongFragment whose setSongs override does nothing, so every list passed in
 * is ignored.
 */
package com.app.jdt.fragment.xuanpei;

import com.app.jdt.entity.XuanPeiJieSong;
import com.app.jdt.fragment.XuanPeiJieSongFragment;

import java.util.List;

public class XuanPeiJiaChuangFragment extends XuanPeiJieSongFragment {
    @Override
    public synchronized void setSongs(List<XuanPeiJieSong> songs) {
    }
}
