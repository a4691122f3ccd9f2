package com.amap.api.maps2d.model;

/**
 * 导航参数控制类
 */

public class RoutePara {
}
