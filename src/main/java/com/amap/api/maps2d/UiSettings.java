/*
 * Forwards UI switches to the IUiSettings given at construction. Each setter makes one call: zoom
 * controls go to f, compass to b, scale to e, scroll to c, zoom gestures to d, the location button
 * to a(boolean) and the logo position to a(int). A RemoteException is handed to ci.a, its stack
 * trace printed and then dropped, so no setter fails toward its caller and a failed change goes
 * unreported.
 */
package com.amap.api.maps2d;

import android.os.RemoteException;

import com.amap.api.interfaces.IUiSettings;
import com.amap.api.mapcore2d.ci;

/**
 * 在地图界面显示时，要对地图进行设置，例如是否允许通过手势缩放改变大小等，都可以用该类对地图的ui进行控制。
 */
public final class UiSettings {
    /**
     * Final and set once; a null value here makes each setter throw NullPointerException, which
     * the catch blocks do not handle.
     */
    private final IUiSettings settings;

    /**
     * 构造函数
     *
     * @param iUiSettings 包含当前接口信息
     */
    public UiSettings(IUiSettings iUiSettings) {
        this.settings = iUiSettings;
    }

    /**
     * 设置地图是否显示缩放按钮
     *
     * @param paramBoolean 是否允许地图显示缩放按钮
     */
    public void setZoomControlsEnabled(boolean paramBoolean) {
        try {
            // f is called with the flag as given; no current value is read or compared first.
            this.settings.f(paramBoolean);
        } catch (RemoteException e) {
            ci.a(e, "UiSettings", "setZoomControlsEnabled");
            e.printStackTrace();

        }

    }

    /**
     * 用于设置地图指南针是否显示。
     *
     * @param paramBoolean 是否允许显示指南针
     */
    public void setCompassEnabled(boolean paramBoolean) {

        try {
            this.settings.b(paramBoolean);
        } catch (RemoteException e) {
            ci.a(e, "UiSettings", "setCompassEnabled");
            e.printStackTrace();
        }

    }

    /**
     * 设置地图是否显示比例尺
     *
     * @param paramBoolean 是否允许显示比例尺
     */
    public void setScaleControlsEnabled(boolean paramBoolean) {
        try {
            this.settings.e(paramBoolean);
        } catch (RemoteException e) {
            ci.a(e, "UiSettings", "setScaleControlsEnabled");
            e.printStackTrace();
        }
    }

    /**
     * 设置是否显示定位按钮
     *
     * @param paramBoolean 是否允许显示定位按钮
     */
    public void setMyLocationButtonEnabled(boolean paramBoolean) {
        try {
            // a(boolean) here and a(int) in setLogoPosition are overloads picked by argument type,
            // so changing either parameter type would switch which one is called.
            this.settings.a(paramBoolean);
        } catch (RemoteException e) {
            ci.a(e, "UiSettings", "setMyLocationButtonEnabled");
            e.printStackTrace();
        }
    }

    /**
     * 设置是否允许地图平移
     *
     * @param paramBoolean 是否允许地图平移
     */
    public void setScrollGesturesEnabled(boolean paramBoolean) {
        try {
            this.settings.c(paramBoolean);
        } catch (RemoteException e) {
            ci.a(e, "UiSettings", "setScrollGesturesEnabled");
            e.printStackTrace();
        }

    }

    /**
     * 设置是否允许地图缩放手势
     *
     * @param paramBoolean 是否允许地图缩放手势
     */
    public void setZoomGesturesEnabled(boolean paramBoolean) {
        try {
            this.settings.d(paramBoolean);
        } catch (RemoteException e) {
            ci.a(e, "UiSettings", "setZoomGesturesEnabled");
            e.printStackTrace();

        }
    }

    /**
     * 设置地图Logo显示的位置
     *
     * @param paramInt logo位置
     */
    public void setLogoPosition(int paramInt) {
        try {
            // The int goes through unchecked; any range rule for logo positions is up to the
            // IUiSettings implementation.
            this.settings.a(paramInt);
        } catch (RemoteException e) {
            ci.a(e, "UiSettings", "setLogoPosition");
            e.printStackTrace();
        }
    }
}
