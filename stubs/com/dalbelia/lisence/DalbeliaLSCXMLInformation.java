// Stand-in for com.dalbelia.lisence.DalbeliaLSCXMLInformation (a class of the ID card SDK's licence part that
// the tree lacks): the fields of a licence record.
package com.dalbelia.lisence;

public class DalbeliaLSCXMLInformation {
    public String anoString;
    public String snoString;
    public String mnoString;
    public String deviceIdString;
    public String androidIdString;
    public String simnoString;
    public String[] typeStrings;
    public String[] duedateStrings;
    public String[] sumStrings;
}
