/*
 * Request bean that serializes a SaveAdjustPrice to JSON with fastjson in its constructor. It has
 * no setter, so the JSON is fixed once the object is built.
 */
package com.app.jdt.model;

import com.alibaba.fastjson.JSON;
import com.app.jdt.entity.SaveAdjustPrice;

/**
 * 保存调价, resultJson 为调价内容的 JSON
 */
public class SaveAdjustPriceModel extends BaseModel {
    private String resultJson;

    public SaveAdjustPriceModel() {
    }

    public SaveAdjustPriceModel(SaveAdjustPrice saveAdjustPrice) {
        this.resultJson = JSON.toJSONString(saveAdjustPrice);
    }

    public String getResultJson() {
        return resultJson;
    }
}
