package com.app.jdt.util;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.app.jdt.entity.HotelBean;
import com.app.jdt.entity.HotelParameter;
import com.app.jdt.entity.HotelUser;
import com.app.jdt.model.HotelListModel;

/**
 * 全局数据: 应用的 context, 登录的用户, 当前酒店及其参数, 以及页面间传递的值。
 */
public class JdtConstant {

    /** 每页条数 */
    public static final int PAGE_SIZE = 20;

    /** 应用的 context, 由 BaseApplication 设置 */
    public static Context context;

    /** 登录的用户 */
    public static HotelUser hotelUser;

    /** 当前酒店 */
    public static HotelBean hotelBean;

    /** 当前酒店的参数设置 */
    public static HotelParameter hotelParameter;

    /** 登录酒店的酒店列表缓存(hotelCsid 为登录的酒店) */
    public static HotelListModel cachedHotelList;

    /** 流程结束后返回的页面 */
    public static Class returnActivityClass;

    /** 业主数据已改动, 业主列表需要刷新 */
    public static boolean refreshOwnerList;

    /** 页面间传递的对象 */
    public static final ThreadLocal<Object> transferData = new ThreadLocal<>();

    /** 当前定位 */
    public static LatLonPoint currentLocation;
}
