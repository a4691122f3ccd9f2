/*
 * Holds one step of a riding route: its instruction, road, turn actions, distance, duration and
 * point list. The values are filled through setters and sent across processes as a Parcel.
 * writeToParcel and the Parcel constructor are a matched pair, and the constructor reads the
 * fields back in exactly the order they were written. CREATOR is the static field Android uses to
 * rebuild instances.
 */
package com.amap.api.services.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 骑行路线，段信息封装。
 */
public class RideStep implements Parcelable {

  /**
   * 骑行方向动作
   */
  private String action;
  /**
   * 道路名
   */
  private String road;
  /**
   * 此路段与下个路段的骑行方向动作
   */
  private String assistantAction;
  /**
   * 骑行距离
   */
  private float distance;
  /**
   * 骑行预计时间
   */
  private float duration;
  /**
   * 结构化导航信息
   */
  private String instruction;
  /**
   * 此路段所有经纬度串
   */
  private List<LatLonPoint> polyline = new ArrayList<LatLonPoint>();

  public RideStep() {
  }

  /**
   * 设置骑行距离
   *
   * @param distance
   */
  public void setDistance(float distance) {
    this.distance = distance;
  }

  /**
   * 设置结构化导航信息
   *
   * @param instruction
   */
  public void setInstruction(String instruction) {
    this.instruction = instruction;
  }

  /**
   * 设置道路名
   *
   * @param road
   */
  public void setRoad(String road) {
    this.road = road;
  }

  /**
   * 设置骑行方向动作
   *
   * @param action
   */
  public void setAction(String action) {
    this.action = action;
  }

  @Override
  public int describeContents() {
    // Returns 0 because no field holds a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order instruction, road, action, distance, duration, polyline, assistantAction is the
    // wire format. The Parcel constructor must read in this same sequence, or every later value is
    // read from the wrong slot.
    dest.writeString(instruction);
    dest.writeString(road);
    dest.writeString(action);
    dest.writeFloat(distance);
    dest.writeFloat(duration);
    // A null polyline, possible after setPolyline(null), is written as a -1 length and comes back
    // as null, not as an empty list.
    dest.writeTypedList(polyline);
    dest.writeString(assistantAction);
  }

  /**
   * 设置此路段所有经纬度信息
   *
   * @param polyline
   */
  public void setPolyline(List<LatLonPoint> polyline) {
    // Stores the caller's list itself, so later changes to that list show up in this step and in
    // what gets parcelled.
    this.polyline = polyline;
  }

  /**
   * 设置骑行预计时间
   *
   * @param duration
   */
  public void setDuration(float duration) {
    this.duration = duration;
  }

  protected RideStep(Parcel in) {
    this.instruction = in.readString();
    this.road = in.readString();
    this.action = in.readString();
    this.distance = in.readFloat();
    this.duration = in.readFloat();
    this.polyline = in.createTypedArrayList(LatLonPoint.CREATOR);
    this.assistantAction = in.readString();
  }

  /**
   * 设置此路段与下个路段的骑行方向动作
   *
   * @param assistantAction
   */
  public void setAssistantAction(String assistantAction) {
    this.assistantAction = assistantAction;
  }

  public static final Creator<RideStep> CREATOR = new Creator<RideStep>() {
    @Override
    public RideStep createFromParcel(Parcel source) {
      return new RideStep(source);
    }

    @Override
    public RideStep[] newArray(int size) {
      return new RideStep[size];
    }
  };
}
