/*
 * Extends Railway for a railway leg of a transit route with the departure and arrival stations and
 * names, the via stations, the duration, the train name, related railways and seat types. Values
 * enter through setters and cross process boundaries as a Parcel. The base class data goes first
 * and this class's fields are appended after it.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 换乘乘坐的铁路信息。
 */
public class RouteRailwayItem extends Railway implements Parcelable {

  /**
   * 出发时站点
   */
  private RailwayStationItem departureStation;
  /**
   * 到达时站点
   */
  private RailwayStationItem arrivalStation;
  /**
   * 出发车次名称
   */
  private String departureName;
  /**
   * 到达车次名称
   */
  private String arrivalName;
  /**
   * 途径的站点
   */
  private List<RailwayStationItem> viaStations = new ArrayList<RailwayStationItem>();
  /**
   * 预计需要时间
   */
  private float duration;
  /**
   * 所属列车
   */
  private List<Railway> railways = new ArrayList<Railway>();

  /**
   * 列车名称
   */
  private String trainName;

  /**
   * 各种铁路席位
   */
  private List<RailwaySpace> spaces = new ArrayList<RailwaySpace>();

  public RouteRailwayItem() {
    super();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    // The parcel order differs from the field declaration order: names, duration, train name, the
    // two stations, then the three lists. writeToParcel and the Parcel constructor alone define
    // this order and must change together.
    dest.writeString(this.departureName);
    dest.writeString(this.arrivalName);
    dest.writeFloat(this.duration);
    dest.writeString(this.trainName);
    // Stations go through writeParcelable, which stores the class name so that readParcelable can
    // pick the right creator through the class loader.
    dest.writeParcelable(this.departureStation, flags);
    dest.writeParcelable(this.arrivalStation, flags);
    // The three typed lists must be read back in this same order with the matching creators:
    // RailwayStationItem, Railway and RailwaySpace.
    dest.writeTypedList(this.viaStations);
    dest.writeTypedList(this.railways);
    dest.writeTypedList(this.spaces);
  }

  /**
   * Protected, yet CREATOR can call it because the nested anonymous class shares this class's
   * access.
   */
  protected RouteRailwayItem(Parcel in) {
    super(in);
    this.departureName = in.readString();
    this.arrivalName = in.readString();
    this.duration = in.readFloat();
    this.trainName = in.readString();
    this.departureStation = in.readParcelable(RailwayStationItem.class.getClassLoader());
    this.arrivalStation = in.readParcelable(RailwayStationItem.class.getClassLoader());
    this.viaStations = in.createTypedArrayList(RailwayStationItem.CREATOR);
    this.railways = in.createTypedArrayList(Railway.CREATOR);
    this.spaces = in.createTypedArrayList(RailwaySpace.CREATOR);
  }

  /**
   * 设置列车名称
   *
   * @param trainName
   */
  public void setTrainName(String trainName) {
    this.trainName = trainName;
  }

  /**
   * 设置铁路席位列表
   *
   * @param spaceList
   */
  public void setSpaces(List<RailwaySpace> spaceList) {
    // Keeps the caller's list by reference. If null is passed, writeTypedList writes a -1 length
    // and the list comes back as null.
    this.spaces = spaceList;
  }

  /**
   * 设置出发站点
   *
   * @param departureStation
   */
  public void setDepartureStation(RailwayStationItem departureStation) {
    this.departureStation = departureStation;
  }

  /**
   * 设置到达站点
   *
   * @param arrivalStation
   */
  public void setArrivalStation(RailwayStationItem arrivalStation) {
    this.arrivalStation = arrivalStation;
  }

  /**
   * 设置出发车次名称
   *
   * @param departureName
   */
  public void setDepartureName(String departureName) {
    this.departureName = departureName;
  }

  /**
   * 设置到达车次名称
   *
   * @param arrivalName
   */
  public void setArrivalName(String arrivalName) {
    this.arrivalName = arrivalName;
  }

  /**
   * 设置列车途径站点
   *
   * @param list
   */
  public void setViaStations(List<RailwayStationItem> list) {
    this.viaStations = list;
  }

  /**
   * 设置此次列车的所属列车
   *
   * @param histroys
   */
  public void setRailways(List<Railway> histroys) {
    this.railways = histroys;
  }

  /**
   * 设置需要用时
   *
   * @param duration
   */
  public void setDuration(float duration) {
    this.duration = duration;
  }

  public static final Creator<RouteRailwayItem> CREATOR = new Creator<RouteRailwayItem>() {
    @Override
    public RouteRailwayItem createFromParcel(Parcel source) {
      return new RouteRailwayItem(source);
    }

    @Override
    public RouteRailwayItem[] newArray(int size) {
      return new RouteRailwayItem[size];
    }
  };
}
