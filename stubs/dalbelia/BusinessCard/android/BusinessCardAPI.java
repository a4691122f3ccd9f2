// Stand-in for dalbelia.BusinessCard.android.BusinessCardAPI (the vendor's native business card engine, not
// served): there is no native engine here; it reports version 0.
package dalbelia.BusinessCard.android;

public class BusinessCardAPI {
    public String ObtainVersionInfo() {
        return "BusinessCard ver:0";
    }
}
