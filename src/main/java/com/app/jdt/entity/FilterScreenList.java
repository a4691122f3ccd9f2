/*
 * Wraps a list of FilterScreen entries; the package-visible list is null until set and is returned
 * as-is.
 */
package com.app.jdt.entity;

import java.util.List;

/**
 * 筛选输入框
 */
public class FilterScreenList extends BaseBean {

    List<FilterScreen> screen;

    public List<FilterScreen> getScreen() {
        return screen;
    }

    public void setScreen(List<FilterScreen> screen) {
        this.screen = screen;
    }
}
