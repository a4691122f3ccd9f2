/*
 * Parcelable value for one road in a reverse-geocoding result: id, name, width, direction and
 * location, each set through a setter after the empty constructor. writeToParcel and the private
 * Parcel constructor share one field order, and CREATOR relies on that order when Android rebuilds
 * the object.
 */
package com.amap.api.services.geocoder;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

/**
 * 逆地理编码的道路信息。
 *
 */
public final class RegeocodeRoad implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    private String roadId;

    private String name;
    private float width;
    private String direction;
    private LatLonPoint point;


    public RegeocodeRoad() {
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setPoint(LatLonPoint point) {
        this.point = point;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roadId);
        dest.writeString(name);
        // width is a primitive float, so a road whose width was never set writes 0.0f and reads
        // back 0.0f, never null.
        dest.writeFloat(width);
        dest.writeString(direction);
        // Uses writeValue rather than writeParcelable, so the reading side must use readValue with
        // a cast; on both sides a null point is carried as null.
        dest.writeValue(point);
    }

    private RegeocodeRoad(Parcel in) {
        roadId = in.readString();
        name = in.readString();
        width = in.readFloat();
        direction = in.readString();
        point = (LatLonPoint) in.readValue(LatLonPoint.class.getClassLoader());
    }

    /**
     * createFromParcel hands the Parcel to the private constructor, which reads the fields in the
     * order written above.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<RegeocodeRoad> CREATOR = new Parcelable.Creator<RegeocodeRoad>() {
        /**
         * 由序列化数据还原实例
         * 
         * @param source Parcel 序列化数据
         */
        @Override
        public RegeocodeRoad createFromParcel(Parcel source) {
            return new RegeocodeRoad(source);
        }

        @Override
        public RegeocodeRoad[] newArray(int size) {
            return null;
        }
    };
}
