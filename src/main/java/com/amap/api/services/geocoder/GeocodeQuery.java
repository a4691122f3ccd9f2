/*
 * Value object for a forward geocoding request keyed by a city and an address, with getters only.
 * equals and hashCode both use the two fields and treat two nulls as a match, so equal queries
 * always hash alike.
 */
package com.amap.api.services.geocoder;

/**
 * 地理编码查询类
 *
 */
public class GeocodeQuery {
    private String city;
    private String address;

    /**
     * 获取查询地理编码的城市名称或者城市编码。
     */
    public String getCity() {
        return city;
    }

    /**
     * 获取查询地理编码的地址的描述。
     */
    public String getAddress() {
        return address;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // a GeocodeQuery.
        if (GeocodeQuery.class != obj.getClass()) {
            return false;
        }
        GeocodeQuery geocodeQuery = (GeocodeQuery) obj;
        if (city == null) {
            if (geocodeQuery.city != null) {
                return false;
            }
        } else if (!city.equals(geocodeQuery.city)) {
            return false;
        }
        if (address == null) {
            if (geocodeQuery.address != null) {
                return false;
            }
        } else if (!address.equals(geocodeQuery.address)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses the usual multiply-by-31 scheme, with a null field adding 0; for example, both
        // fields null gives 31*(31*1+0)+0 = 961.
        result = prime * result + ((city == null) ? 0 : city.hashCode());
        result = prime * result + ((address == null) ? 0 : address.hashCode());
        return result;
    }
}
