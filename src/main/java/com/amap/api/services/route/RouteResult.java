/*
 * Holds the origin and destination coordinates of a route plan and parcels them in that order. The
 * Parcel constructor reads them back in the same order, and either point may be null.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

/**
 * 路线规划结果封装。
 */
public class RouteResult implements Parcelable {

  /**
   * 起点
   */
  private LatLonPoint origin;
  /**
   * 终点
   */
  private LatLonPoint destination;

  public RouteResult() {
  }

  public RouteResult(Parcel in) {
    // readParcelable needs the LatLonPoint class loader to resolve the class name that
    // writeParcelable stored.
    this.origin = in.readParcelable(LatLonPoint.class.getClassLoader());
    this.destination = in.readParcelable(LatLonPoint.class.getClassLoader());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.origin, flags);
    dest.writeParcelable(this.destination, flags);
  }

  /**
   * 设置起点坐标
   *
   * @param origin
   */
  public void setOrigin(LatLonPoint origin) {
    this.origin = origin;
  }

  /**
   * 设置终点坐标
   *
   * @param destination
   */
  public void setDestination(LatLonPoint destination) {
    this.destination = destination;
  }

  /**
   * Android reads this static field to rebuild RouteResult objects from a Parcel.
   */
  public static final Parcelable.Creator<RouteResult> CREATOR = new Parcelable.Creator<RouteResult>() {
    public RouteResult createFromParcel(Parcel source) {
      return new RouteResult(source);
    }

    public RouteResult[] newArray(int size) {
      return new RouteResult[size];
    }
  };
}
