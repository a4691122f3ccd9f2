// Working replacement for com.daimajia.swipe.util.Attributes (AndroidSwipeLayout, not served): whether one
// row (Single) or many rows (Multiple) may stand open at a time.
package com.daimajia.swipe.util;

public class Attributes {
    public enum Mode {
        Single, Multiple
    }
}
