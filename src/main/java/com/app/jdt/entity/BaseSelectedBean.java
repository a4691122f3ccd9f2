/*
 * Adds a selection flag on top of BaseBean for list items that can be checked. Subclasses inherit
 * isSelected, which starts false and changes only through setSelected or direct access from
 * subclasses and the package.
 */
package com.app.jdt.entity;

/**
 * Description : BaseSelectedBean [自定义部分内部字段]
 */

public class BaseSelectedBean extends BaseBean {
    /**
     * Protected, so subclasses and classes in the same package can change it without calling the
     * setter.
     */
    protected boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
