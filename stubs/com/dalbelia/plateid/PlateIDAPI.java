// Stand-in for com.dalbelia.plateid.PlateIDAPI (the vendor's native plate recognition engine, not served):
// there is no native engine here; it reports version 0.
package com.dalbelia.plateid;

public class PlateIDAPI {
    public String TH_GetVersion() {
        return "0";
    }
}
