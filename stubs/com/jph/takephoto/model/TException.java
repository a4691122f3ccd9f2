// Working replacement for com.jph.takephoto.model.TException (TakePhoto library, not served).
package com.jph.takephoto.model;

public class TException extends Exception {
    public TException(String detailMessage) {
        super(detailMessage);
    }
}
