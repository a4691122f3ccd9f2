/*
 * Picker entry whose display name, from getPickerName, is its state string; code is carried
 * alongside it.
 */
package com.app.jdt.entity.ota;

import com.app.jdt.entity.dialog.BaseDialogPicker;

/**
 * Description:排序字段实体类
 */

public class OtaSortField extends BaseDialogPicker<OtaSortField> {
    public String code;
    public String state;

    @Override
    public String getPickerName() {
        return state;
    }
}
