// Stand-in for kernal.idcard.android.IDCardAPI (the vendor's native ID card recognition engine, not served):
// there is no native engine here; it reports version 0.
package kernal.idcard.android;

public class IDCardAPI {
    public String GetVersionInfo() {
        return "IDCard ver:0";
    }
}
