/*
 * A base for picker list entries that keeps a selected flag and, by default, hands the entry
 * itself over as its data.
 */
package com.app.jdt.entity.dialog;

import com.app.jdt.dialog.picker.DialogPicker;
import com.app.jdt.entity.BaseBean;

/**
 * 选择框列表中的一项: 显示名称(getPickerName)和是否选中; 选中后交给监听的是 getItemData()。
 */
public abstract class BaseDialogPicker<D> extends BaseBean implements DialogPicker<D> {

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @SuppressWarnings("unchecked")
    public D getItemData() {
        // The unchecked cast holds when a subclass passes itself as D, as RoomType does with
        // BaseDialogPicker<RoomType>; for any other D, the cast fails where the result is used.
        return (D) this;
    }
}
