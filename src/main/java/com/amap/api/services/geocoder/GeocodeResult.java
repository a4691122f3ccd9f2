/*
 * Result type passed to onGeocodeSearched; its constructor takes the query and the list of matched
 * addresses.
 */
package com.amap.api.services.geocoder;

import java.util.ArrayList;
import java.util.List;

public class GeocodeResult {

    public GeocodeResult(GeocodeQuery geocodeQuery,
                         List<GeocodeAddress> geocodeAddressList) {
        new ArrayList<GeocodeSearch.OnGeocodeSearchListener>();

    }
}
