/*
 * Front end for reverse geocoding: the constructor picks an IGeocodeSearch delegate once, and the
 * listener setter and the search method only forward to it. It tries cf.a with a class name string
 * first, then falls back to calling new an(con) if that left the delegate null.
 */
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.a.an;
import com.amap.api.services.a.av;
import com.amap.api.services.a.cf;
import com.amap.api.services.a.h;
import com.amap.api.services.interfaces.IGeocodeSearch;

public final class GeocodeSearch {

    private IGeocodeSearch searchDelegate;

    public GeocodeSearch(Context con) {
        // If cf.a throws av, the trace is printed and searchDelegate stays null, which sends
        // control to the fallback below.
        try {
            this.searchDelegate = (IGeocodeSearch) cf.a(con,
                    h.a(true), "com.amap.api.services.dynamic.GeocodeSearchWrapper",
                    an.class, new Class[] {Context.class},
                    new Object[] {con});
        } catch (av e) {
            e.printStackTrace();
        }

        if (this.searchDelegate == null) {
            try {
                // A failure here is also only printed, so the object can end up with no delegate
                // at all.
                this.searchDelegate = new an(con);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Forwards the callback. If neither construction path set a delegate, this method and
     * searchRegeocode do nothing, and no exception reaches the caller.
     */
    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        if (searchDelegate != null) {
            searchDelegate.a(listener);
        }
    }

    public void searchRegeocode(RegeocodeQuery query) {
        if (searchDelegate != null) {
            searchDelegate.a(query);
        }
    }
    /**
     * Each search kind has its own callback, which receives a result object and an int code.
     */
    public interface OnGeocodeSearchListener {

        /**
         * 根据经纬度值返回逆地理编码结果。
         *
         * @param result 结果
         * @param rCode 错误码
         */
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        /**
         * 根据地址名称返回地理编码结果。
         *
         * @param result 地理编码结果
         * @param rCode 错误码
         */
        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

}
