// Stand-in for com.amap.api.location.AMapLocationClient (AMap location SDK, not served): the device's
// position can't be had here, so the client answers from the position that a run sets with setPosition;
// with none set, each fix is a failure (error 13). Fixes are delivered on the main thread, one after
// startLocation, until stopLocation.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static Double latitude;
    private static Double longitude;
    private static String city;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    /** Sets the position that every client reports (a run's or test's stand-in for the device's). */
    public static void setPosition(double lat, double lng, String cityName) {
        latitude = lat;
        longitude = lng;
        city = cityName;
    }

    /** Forgets the position: fixes fail again. */
    public static void clearPosition() {
        latitude = null;
        longitude = null;
        city = null;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * One fix per call. The AMap SDK, unless set for a single fix, repeats fixes at the option's
     * interval until stopped.
     */
    public void startLocation() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started || listener == null) {
                    return;
                }
                listener.onLocationChanged(currentFix());
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private static AMapLocation currentFix() {
        AMapLocation location = new AMapLocation("lbs");
        if (latitude == null || longitude == null) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("定位失败，未获得位置");
            return location;
        }
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setCity(city == null ? "" : city);
        return location;
    }
}
