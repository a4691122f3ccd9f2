/*
 * Wraps a single TodayCleanResult as result, which stays null until setResult is called; nothing
 * else is held.
 */
package com.app.jdt.model;

import com.app.jdt.entity.TodayCleanResult;

public class TodayUncleanModel extends BaseModel {

    private TodayCleanResult result;

    public TodayCleanResult getResult() {
        return result;
    }

    public void setResult(TodayCleanResult result) {
        this.result = result;
    }

}
