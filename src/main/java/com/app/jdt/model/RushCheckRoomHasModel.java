/*
 * Sends a date and receives a list of CheckRoomResult records in result, the same element type
 * RushCheckRoomModel uses; the list stays null until set.
 */
package com.app.jdt.model;

import com.app.jdt.entity.CheckRoomResult;

import java.util.List;

/**
 * Description: 秒拍模块:快速查询,查询关键字有房
 */

public class RushCheckRoomHasModel extends BaseModel {
    private String date;
    private List<CheckRoomResult> result;

    public String getDate() {
        return date;
    }

    public List<CheckRoomResult> getResult() {
        return result;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setResult(List<CheckRoomResult> result) {
        this.result = result;
    }
}
