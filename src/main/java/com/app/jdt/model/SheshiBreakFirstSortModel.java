/*
 * Wraps a list of SheshiZaocanSort entries. The setter keeps the caller's list reference, so later
 * changes to that list show through getResult.
 */
package com.app.jdt.model;

import com.app.jdt.entity.SheshiZaocanSort;

import java.util.List;

public class SheshiBreakFirstSortModel extends BaseModel {

    private List<SheshiZaocanSort> result;

    public List<SheshiZaocanSort> getResult() {
        return result;
    }

    public void setResult(List<SheshiZaocanSort> result) {
        this.result = result;
    }
}
