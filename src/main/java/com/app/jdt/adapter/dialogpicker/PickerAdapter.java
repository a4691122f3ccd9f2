/*
 * Room-type picker list: shows RoomType items in the shared single-selection picker rows.
 */
package com.app.jdt.adapter.dialogpicker;

import android.support.v7.widget.RecyclerView;

import com.app.jdt.entity.ota.RoomType;

public class PickerAdapter extends BasePickerAdapter<RoomType> {

    public PickerAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }
}
