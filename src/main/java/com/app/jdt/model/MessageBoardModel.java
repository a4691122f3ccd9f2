/*
 * Mutable bean holding two strings, message and hotelFile, each with a plain getter and setter and
 * each null until set.
 */
package com.app.jdt.model;

public class MessageBoardModel extends BaseModel {
    private String message;
    private String hotelFile;

    public String getHotelFile() {
        return hotelFile;
    }

    public String getMessage() {
        return message;
    }

    public void setHotelFile(String hotelFile) {
        this.hotelFile = hotelFile;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
