/*
 * Parcelable value for the street number in a reverse-geocoding result: number, street, distance,
 * location and direction, set through setters. The Parcel order differs from the declaration
 * order: number, street, location, direction, then distance. The private constructor reads in that
 * same sequence, and CREATOR calls it when the object is rebuilt.
 */
package com.amap.api.services.geocoder;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

/**
 * 逆地理编码中的门牌信息。
 *
 */
public final class StreetNumber implements Parcelable {
    private String number;
    private String street;
    private float distance;
    private LatLonPoint location;
    private String direction;

    public StreetNumber() {
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public void setLocation(LatLonPoint location) {
        this.location = location;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeString(street);
        // Written third although declared fourth. The reader mirrors this position, so changing
        // the order in only one of the two methods would read string, value and float data into
        // the wrong fields.
        dest.writeValue(location);
        dest.writeString(direction);
        // Distance is written last as a raw float, so a value that was never set travels as 0.0f.
        dest.writeFloat(distance);
    }

    private StreetNumber(Parcel in) {
        number = in.readString();
        street = in.readString();
        // readValue needs the LatLonPoint class loader to find the Parcelable class named by the
        // tag that writeValue wrote, and a null location reads back as null.
        location = (LatLonPoint) in.readValue(LatLonPoint.class.getClassLoader());
        direction = in.readString();
        distance = in.readFloat();
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<StreetNumber> CREATOR = new Parcelable.Creator<StreetNumber>() {
        /**
         * 由序列化数据还原实例
         * 
         * @param source Parcel 序列化数据
         */
        @Override
        public StreetNumber createFromParcel(Parcel source) {
            return new StreetNumber(source);
        }

        @Override
        public StreetNumber[] newArray(int size) {
            return null;
        }
    };

}
