/*
 * Parcelable value that pairs a LatLonPoint with a name; it is filled through setters after the
 * no-argument constructor, or rebuilt from a Parcel through CREATOR. writeToParcel and the Parcel
 * constructor must handle point and then name in the same order, because Parcel data is read by
 * position and carries no field names.
 */
package com.amap.api.services.geocoder;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

public class BusinessArea implements Parcelable {
    private LatLonPoint point;
    private String name;

    public static final Parcelable.Creator<BusinessArea> CREATOR = new Parcelable.Creator<BusinessArea>() {
        /**
         * 由序列化数据还原实例
         * 
         * @param source Parcel 序列化数据
         * @see BusinessArea
         */
        public BusinessArea createFromParcel(Parcel source) {
            return new BusinessArea(source);
        }

        /**
         * 创建由参数决定长度的数组对象
         * 
         * @param size 数组长度
         * @see BusinessArea
         */
        public BusinessArea[] newArray(int size) {
            return new BusinessArea[size];
        }
    };

    public void setPoint(LatLonPoint point) {
        this.point = point;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 序列化数据
     */
    public void writeToParcel(Parcel dest, int flags) {
        // The point is written first as a nested Parcelable, so the reading constructor must read
        // it first; writeParcelable also accepts a null point, which then reads back as null.
        dest.writeParcelable(point, flags);
        dest.writeString(name);
    }

    public BusinessArea() {

    }

    /**
     * 由序列化数据还原BusinessArea实例
     * 
     * @param in Parcel 解析的数据
     */
    public BusinessArea(Parcel in) {
        // The LatLonPoint class loader lets readParcelable find that class's CREATOR.
        point = in.readParcelable(LatLonPoint.class.getClassLoader());
        name = in.readString();
    }

}
