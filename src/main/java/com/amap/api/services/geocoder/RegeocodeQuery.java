/*
 * Reverse geocoding request made of a point, a radius and a coordinate type limited to the
 * AUTONAVI or GPS constants. setCoordType accepts only those two strings and keeps the current
 * value otherwise, so the type defaults to "autonavi". equals and hashCode cover all three fields
 * and compare the radius by its float bit pattern.
 */
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

public class RegeocodeQuery {
    private LatLonPoint point;
    private float radius;
    //autonavi  gps
    private String coordType="autonavi";

    /**
     * 逆地理编码查询类。
     * 
     * @param point 要进行逆地理编码的经纬度坐标点。
     * @param radius 查询的范围
     * @param coordType 可选值为autonavi，代表经纬度值为国测局经纬度坐标系，或者为gps，代表经纬度值为gps经纬度坐标系,默认为autonavi坐标系
     */
    public RegeocodeQuery(LatLonPoint point, float radius, String coordType) {
        super();
        this.point = point;
        this.radius = radius;
        // Calls the validating setter instead of assigning directly. For example, new
        // RegeocodeQuery(p, 200f, "GPS") keeps "autonavi", because the match is case-sensitive and
        // "GPS" is not "gps".
        this.setCoordType(coordType);
    }

    /**
     * 获取经纬度值的坐标系类型，可选值为autonavi或者gps
     */
    public String getCoordType() {
        return coordType;
    }

    /**
     * 获取要进行逆地理编码的位置点。
     */
    public LatLonPoint getPoint() {
        return point;
    }

    /**
     * 获取要查询周边兴趣点POI点的范围。
     */
    public float getRadius() {
        return radius;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (RegeocodeQuery.class != obj.getClass()) {
            return false;
        }
        RegeocodeQuery regeocodeQuery = (RegeocodeQuery) obj;

        if (coordType == null) {
            if (regeocodeQuery.coordType != null) {
                return false;
            }
        } else if (!coordType.equals(regeocodeQuery.coordType)) {
            return false;
        }

        if (point == null) {
            if (regeocodeQuery.point != null) {
                return false;
            }
        } else if (!point.equals(regeocodeQuery.point)) {
            return false;
        }
        // Comparing bit patterns keeps equals consistent with hashCode: NaN equals NaN, while 0.0f
        // and -0.0f are different.
        if (Float.floatToIntBits(radius) != Float
                .floatToIntBits(regeocodeQuery.radius)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((coordType == null) ? 0 : coordType.hashCode());
        result = prime * result + ((point == null) ? 0 : point.hashCode());
        // Adds the radius bits last. A radius of 0.0f adds 0, while -0.0f adds the non-zero
        // pattern 0x80000000, which matches how equals tells them apart.
        result = prime * result + Float.floatToIntBits(radius);
        return result;
    }

    /**
     * 设置经纬度值的坐标系类型。可选值为autonavi或者gps。
     * 
     * @param coordType 经纬度值的坐标系类型。可选值为autonavi或者gps。
     */
    public void setCoordType(String coordType) {
        // A null or unrecognised value is ignored without an exception, and the field keeps its
        // previous value.
        if (coordType != null
                && (coordType.equals(RegeocodeQuery.AUTONAVI)
                        || coordType.equals(RegeocodeQuery.GPS))) {
            this.coordType = coordType;
        }
    }

    // 默认为autonavi坐标系
    public static final String AUTONAVI = "autonavi";
    // 经纬度值为gps经纬度坐标系。
    public static final String GPS = "gps";
}
