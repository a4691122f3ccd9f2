/*
 * Response bean whose result list holds the House entries shown on today's room status.
 */
package com.app.jdt.model;

import com.app.jdt.entity.House;
import java.util.List;

/**
 * 今日房态的房间列表
 */
public class HouseSatausModel extends BaseModel {
    private List<House> result;

    public List<House> getResult() {
        return result;
    }

    public void setResult(List<House> result) {
        this.result = result;
    }
}
