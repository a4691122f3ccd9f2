/*
 * A FrameLayout that hosts a map view supplied by an IMapFragmentDelegate. Every constructor
 * fetches the delegate through getMapFragmentDelegate and calls its a(Context); the AMapOptions
 * constructor then also passes the options. onCreate asks the delegate for a View and adds it to
 * fill the layout, and getMap wraps the delegate's IAMap in an AMap once and caches it. The
 * delegate is kept in a field after the first lookup, so all these calls share one instance.
 */
package com.amap.api.maps2d;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.amap.api.interfaces.IAMap;
import com.amap.api.interfaces.IMapFragmentDelegate;
import com.amap.api.mapcore2d.ap;
import com.amap.api.mapcore2d.ci;
import com.amap.api.mapcore2d.dv;
import com.amap.api.maps2d.model.RuntimeRemoteException;

/**
 * 显示地图的视图。
 */
public class MapView extends FrameLayout {

  /**
   * Filled on the first getMapFragmentDelegate call and reused afterwards.
   */
  private IMapFragmentDelegate fragmentDelegate;
  /**
   * Cached wrapper, so repeated getMap calls return the same AMap.
   */
  private AMap map;

  public MapView(Context paramContext) {
    super(paramContext);
    getMapFragmentDelegate().a(paramContext);
  }

  /**
   * 地图view初始化，根据参数设置地图属性和状态。
   *
   * @param paramBundle 地图属性参数
   */
  public final void onCreate(Bundle paramBundle) {
    try {
      IMapFragmentDelegate localIMapFragmentDelegate = getMapFragmentDelegate();
      LayoutInflater localLayoutInflater = null;
      ViewGroup localViewGroup = null;
      Bundle localBundle = paramBundle;
      // No inflater or parent is passed; the delegate builds its view from the saved-state bundle
      // alone.
      View localView = localIMapFragmentDelegate.a(localLayoutInflater, localViewGroup, localBundle);
      // -1 is MATCH_PARENT in both dimensions, so the map view fills this layout.
      ViewGroup.LayoutParams localLayoutParams = new ViewGroup.LayoutParams(-1, -1);
      this.addView(localView, localLayoutParams);
    } catch (RemoteException localRemoteException) {
      // Failures are handed to ci.a and not rethrown, so onCreate returns normally and the layout
      // may stay empty.
      ci.a(localRemoteException, "MapView", "onCreate");
    } catch (Throwable localThrowable) {
      ci.a(localThrowable, "MapView", "onCreate");
    }
  }

  /**
   * 返回地图对象AMap
   *
   * @return AMap
   */
  public AMap getMap() {
    IMapFragmentDelegate localIMapFragmentDelegate = getMapFragmentDelegate();
    AMap localAMap = null;
    if (localIMapFragmentDelegate == null) {
      return localAMap;
    }

    IAMap localIAMap;
    try {

      localIAMap = localIMapFragmentDelegate.c();
    } catch (RemoteException localRemoteException) {
      ci.a(localRemoteException, "MapView", "getMap");
      // Unlike onCreate, getMap turns the checked RemoteException into an unchecked
      // RuntimeRemoteException for the caller.
      throw new RuntimeRemoteException(localRemoteException);
    }
    // Nothing is cached on this path, so a later getMap call can still succeed once the delegate
    // has an IAMap.
    if (localIAMap == null) {
      return localAMap;
    }
    AMap localAMap1 = this.map;
    if (localAMap1 != null) {
      return this.map;
    }
    this.map = new AMap(localIAMap);
    return this.map;
  }

  /**
   * 获取地图的代理
   *
   * @return IMapFragmentDelegate
   */
  protected IMapFragmentDelegate getMapFragmentDelegate() {
    // 先尝试加载包装类，失败时使用默认实现
    try {
      IMapFragmentDelegate localIMapFragmentDelegate1 = this.fragmentDelegate;
      if (localIMapFragmentDelegate1 == null) {
        // Tries to obtain the delegate through dv.a with a wrapper class name and ap.class; any
        // Throwable is printed and ignored.
        this.fragmentDelegate = (IMapFragmentDelegate) dv.a(getContext(),
                ci.a(),
                "com.amap.api.wrapper.MapFragmentDelegateWrapper",
                ap.class,
                null,
                null);
      }
    } catch (Throwable localThrowable) {
      localThrowable.printStackTrace();
    }

    // Falls back to a plain ap, so the method returns a non-null delegate. The field is then set,
    // so dv.a is tried only during the first call.
    if (this.fragmentDelegate == null) {
      this.fragmentDelegate = new ap();
    }

    return this.fragmentDelegate;
  }

  /**
   * 构造函数
   *
   * @param paramContext 上下文对象
   * @param paramAttributeSet 属性集
   */
  public MapView(Context paramContext, AttributeSet paramAttributeSet) {
    super(paramContext, paramAttributeSet);
    getMapFragmentDelegate().a(paramContext);
  }

  /**
   * 构造函数
   *
   * @param paramContext 上下文对象
   * @param paramAttributeSet 属性集
   * @param paramInt 默认样式
   */
  public MapView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
    super(paramContext, paramAttributeSet, paramInt);
    getMapFragmentDelegate().a(paramContext);
  }

  /**
   * 设置地图选项
   *
   * @param paramContext 上下文对象
   * @param paramAMapOptions 地图选项
   */
  public MapView(Context paramContext, AMapOptions paramAMapOptions) {
    super(paramContext);
    getMapFragmentDelegate().a(paramContext);
    // Both calls reach the same cached delegate: the context is given first, then the options.
    getMapFragmentDelegate().a(paramAMapOptions);
  }
}
