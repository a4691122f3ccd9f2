// Stand-in for com.amap.api.location.AMapLocationClientOption (AMap location SDK, not served): the options of
// a location request.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;

    /**
     * The mode is kept but never read here. In the AMap SDK it chooses how the position is found.
     */
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        this.locationMode = mode;
        return this;
    }
}
