/*
 * Sends an id with an isOpen flag and receives a list of strings in result.
 */
package com.app.jdt.model;

import java.util.ArrayList;

public class ToggleServiceModel extends BaseModel {
    private String id;
    /**
     * A String, not a boolean, so any text is accepted; result stays null until setResult is
     * called.
     */
    private String isOpen;
    private ArrayList<String> result;

    public String getId() {
        return this.id;
    }

    public String getIsOpen() {
        return this.isOpen;
    }

    public ArrayList<String> getResult() {
        return this.result;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public void setResult(ArrayList<String> result) {
        this.result = result;
    }
}
