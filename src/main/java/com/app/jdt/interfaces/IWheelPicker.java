/*
 * Empty interface; it declares no methods to implement.
 */
package com.app.jdt.interfaces;

public interface IWheelPicker {
}
