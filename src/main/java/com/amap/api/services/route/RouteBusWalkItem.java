/*
 * Adds a start and end point to the WalkPath data for a walking leg of a transit route. It parcels
 * the two points after the base class's data.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

/**
 * 公共交通换乘的步行信息。
 */
public class RouteBusWalkItem extends WalkPath implements Parcelable {

  /**
   * 起点
   */
  private LatLonPoint startPoint;
  /**
   * 终点
   */
  private LatLonPoint endPoint;

  public RouteBusWalkItem() {
    super();
  }

  public RouteBusWalkItem(Parcel in) {
    // super(in) reads the WalkPath data first, matching writeToParcel, which writes the base part
    // before the two points. Either point may be null and is restored as null.
    super(in);
    this.startPoint = in.readParcelable(LatLonPoint.class.getClassLoader());
    this.endPoint = in.readParcelable(LatLonPoint.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeParcelable(this.startPoint, flags);
    dest.writeParcelable(this.endPoint, flags);
  }

  /**
   * 设置步行起点
   *
   * @param startPoint
   */
  public void setStartPoint(LatLonPoint startPoint) {
    this.startPoint = startPoint;
  }

  /**
   * 设置步行终点
   *
   * @param endPoint
   */
  public void setEndPoint(LatLonPoint endPoint) {
    this.endPoint = endPoint;
  }

  /**
   * Android reads this static field to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<RouteBusWalkItem> CREATOR = new Parcelable.Creator<RouteBusWalkItem>() {
    public RouteBusWalkItem createFromParcel(Parcel source) {
      return new RouteBusWalkItem(source);
    }

    public RouteBusWalkItem[] newArray(int size) {
      return new RouteBusWalkItem[size];
    }
  };
}
