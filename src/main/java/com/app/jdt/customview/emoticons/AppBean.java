/*
 * Pairs a drawable resource id with a label for one apps-grid cell; both are fixed at
 * construction.
 */
package com.app.jdt.customview.emoticons;

public class AppBean {

    private String name;
    private int icon;

    public AppBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public int getIconRes() {
        return icon;
    }
}
