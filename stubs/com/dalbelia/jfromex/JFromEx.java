// Stand-in for com.dalbelia.jfromex.JFromEx (the vendor's native form recognition engine, not served):
// there is no native engine here; it reports version 0.
package com.dalbelia.jfromex;

public class JFromEx {
    public static String jGetVersionInfo() {
        return "JFromEx: 0";
    }
}
