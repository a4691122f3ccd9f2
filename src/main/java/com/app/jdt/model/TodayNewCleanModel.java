/*
 * Carries a list of CleanAllotGarden records as result; it stays null until setResult is called,
 * since nothing initialises it.
 */
package com.app.jdt.model;

import com.app.jdt.entity.CleanAllotGarden;

import java.util.List;

public class TodayNewCleanModel extends BaseModel {
    List<CleanAllotGarden> result;

    public List<CleanAllotGarden> getResult() {
        return result;
    }

    public void setResult(List<CleanAllotGarden> result) {
        this.result = result;
    }

}
