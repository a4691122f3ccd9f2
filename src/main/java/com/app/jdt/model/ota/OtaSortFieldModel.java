/*
 * Carries only a public result list of OtaSortField, with no accessors.
 */
package com.app.jdt.model.ota;

import com.app.jdt.entity.ota.OtaSortField;
import com.app.jdt.model.BaseModel;

import java.util.List;

/**
 * 获取OTA查询条件
 */
public class OtaSortFieldModel extends BaseModel {
    public List<OtaSortField> result;
}
