/*
 * Picker adapter over any picker entity type, using the shared single-selection row behavior
 * unchanged.
 */
package com.app.jdt.adapter.dialogpicker;

import android.support.v7.widget.RecyclerView;

import com.app.jdt.entity.dialog.BaseDialogPicker;

public class OtaSortFieldAdapter<D extends BaseDialogPicker<D>> extends BasePickerAdapter<D> {

    public OtaSortFieldAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }
}
