// Stand-in for com.dalbelia.smartvision.smartvisionAPI (the vendor's native text recognition engine, not
// served): there is no native engine here; it reports version 0.
package com.dalbelia.smartvision;

public class smartvisionAPI {
    public String svGetVesionNumber() {
        return "0";
    }
}
