/*
 * Rebuilds an AMapOptions from a Parcel by reading the fields in exactly the order
 * AMapOptions.writeToParcel writes them: the camera Parcelable, then the map type int, then a
 * six-element boolean array. newArray only allocates an empty typed array for the Parcelable
 * machinery.
 */
package com.amap.api.maps2d;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps2d.model.CameraPosition;

/**
 *  @功能 AMapOptions 的 Parcelable 创建类
 */
public class AMapOptionsCreator implements Parcelable.Creator<AMapOptions> {


    /**
     * 创建AMapOptions 反序列化
     * @param parcel 来源Parcel
     * @return AMapOptions
     */
    @Override
    public AMapOptions createFromParcel(Parcel parcel) {
        AMapOptions aMapOptions = new AMapOptions();
        // The camera must be read before the int because writeToParcel writes it first; swapping
        // these reads would misalign every later value.
        CameraPosition cameraPosition = (CameraPosition) parcel.readParcelable(CameraPosition.class.getClassLoader());
        aMapOptions.setMapType(parcel.readInt());
        aMapOptions.setCameraPosition(cameraPosition);
        boolean[] booleanArray = parcel.createBooleanArray();
        // With a null or short array the constructor defaults stay in place: compass, scale and
        // zoom gestures true, the rest false.
        if (booleanArray != null && booleanArray.length >= 6) {
            // Indexes 0 to 5 mirror the booleansValue order in writeToParcel, so reordering either
            // side silently swaps the flags.
            aMapOptions.setZoomGesturesEnabled(booleanArray[0]);
            aMapOptions.setScaleControlsEnabled(booleanArray[1]);
            aMapOptions.setCompassEnabled(booleanArray[2]);
            aMapOptions.setZoomControlsEnabled(booleanArray[3]);
            aMapOptions.setMyLocationButtonEnabled(booleanArray[4]);
            aMapOptions.setScrollGesturesEnabled(booleanArray[5]);
        }
        return aMapOptions;
    }

    /**
     * 返回一个AMapOptions 对象数组
     * @param size 数组长度
     * @return AMapOptions[]
     */
    @Override
    public AMapOptions[] newArray(int size) {
        return new AMapOptions[size];
    }

}
