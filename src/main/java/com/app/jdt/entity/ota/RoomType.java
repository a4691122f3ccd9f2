/*
 * A room type picker entry whose guid and name are public fields set by the constructor; the name
 * is the text the picker shows.
 */
package com.app.jdt.entity.ota;

import com.app.jdt.entity.dialog.BaseDialogPicker;

/**
 * 房型: 房型 guid 和名称
 */
public class RoomType extends BaseDialogPicker<RoomType> {
    public String typeGuid;
    public String typeName;

    public RoomType(String typeGuid, String typeName) {
        this.typeGuid = typeGuid;
        this.typeName = typeName;
    }

    @Override
    public String getPickerName() {
        return typeName;
    }
}
