/*
 * Extends bus line data for one transit leg with the boarding and alighting stations, the path
 * points, the stop count, the stations passed and a distance. These fields are parcelled after
 * whatever BusLineItem writes. The Parcel constructor calls super(in) first, so the base class
 * reads its part before this class reads its own. Equality and hashing add only the two stations
 * to the base class's result, and the other fields play no part.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.busline.BusLineItem;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 换乘路线中的公交线路信息。
 */
public class RouteBusLineItem extends BusLineItem implements Parcelable {

  /**
   * 上车站点
   */
  private BusStationItem startStation;
  /**
   * 下车站点
   */
  private BusStationItem endStation;
  /**
   * 此路段所有站行经的点
   */
  private List<LatLonPoint> routePoints = new ArrayList<LatLonPoint>();
  /**
   * 此路段需乘坐的站数
   */
  private int stopCount;
  /**
   * 包括的站点信息
   */
  private List<BusStationItem> busStations = new ArrayList<BusStationItem>();
  /**
   * 距离
   */
  private float distance;

  public RouteBusLineItem() {
    super();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Must come first because the Parcel constructor consumes the base class data before reading
    // startStation; moving this line would shift every following field.
    super.writeToParcel(dest, flags);
    // writeParcelable records the object's class name, which readParcelable resolves with the
    // BusStationItem class loader. A null station round-trips as null.
    dest.writeParcelable(this.startStation, flags);
    dest.writeParcelable(this.endStation, flags);
    dest.writeTypedList(this.routePoints);
    dest.writeInt(this.stopCount);
    dest.writeTypedList(busStations);
    dest.writeFloat(this.distance);
  }

  public RouteBusLineItem(Parcel in) {
    super(in);
    this.startStation = in.readParcelable(BusStationItem.class.getClassLoader());
    this.endStation = in.readParcelable(BusStationItem.class.getClassLoader());
    this.routePoints = in.createTypedArrayList(LatLonPoint.CREATOR);
    this.stopCount = in.readInt();
    this.busStations = in.createTypedArrayList(BusStationItem.CREATOR);
    this.distance = in.readFloat();
  }

  /**
   * 设置路段所有行经的点
   *
   * @param routePoints
   */
  public void setRoutePoints(List<LatLonPoint> routePoints) {
    this.routePoints = routePoints;
  }

  /**
   * 设置站行经的站点
   *
   * @param busStations
   */
  public void setBusStations(List<BusStationItem> busStations) {
    this.busStations = busStations;
  }

  /**
   * 设置上车站点信息
   *
   * @param startStation
   */
  public void setStartStation(BusStationItem startStation) {
    this.startStation = startStation;
  }

  /**
   * 设置下车站点信息
   *
   * @param endStation
   */
  public void setEndStation(BusStationItem endStation) {
    this.endStation = endStation;
  }


  @Override
  public int hashCode() {
    // Mixes the base hash with endStation, then startStation. For example, a base hash h, no end
    // station and a start hash s give 31*(31*h + 0) + s = 961*h + s. It uses the same fields as
    // equals, so equal items hash alike.
    final int prime = 31;
    int result = super.hashCode();
    result = prime * result
      + ((this.endStation == null) ? 0 : this.endStation.hashCode());
    result = prime * result
      + ((this.startStation == null) ? 0 : this.startStation.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!super.equals(obj)) {
      return false;
    }
    // Exact class match, so this method returns false for any object whose class is a subclass,
    // even with the same stations.
    if (RouteBusLineItem.class != obj.getClass()) {
      return false;
    }
    RouteBusLineItem other = (RouteBusLineItem) obj;
    // Null-safe comparison: two null end stations count as equal, and one null against one
    // non-null does not.
    if (this.endStation == null) {
      if (other.endStation != null) {
        return false;
      }
    } else if (!this.endStation.equals(other.endStation)) {
      return false;
    }
    if (this.startStation == null) {
      if (other.startStation != null) {
        return false;
      }
    } else if (!this.startStation.equals(other.startStation)) {
      return false;
    }
    return true;
  }

  /**
   * 设置乘车站数
   *
   * @param count
   */
  public void setStopCount(int count) {
    this.stopCount = count;
  }

  /**
   * 设置距离
   *
   * @param distance
   */
  public void setDistance(float distance) {
    this.distance = distance;
  }

  public static final Parcelable.Creator<RouteBusLineItem> CREATOR = new Parcelable.Creator<RouteBusLineItem>() {
    public RouteBusLineItem createFromParcel(Parcel source) {
      return new RouteBusLineItem(source);
    }

    public RouteBusLineItem[] newArray(int size) {
      return new RouteBusLineItem[size];
    }
  };
}
