/*
 * Interface with one method that returns a picker name as a String.
 */
package com.app.jdt.dialog.picker;

public interface DialogPicker<D> {

    String getPickerName();
}
