package com.amap.api.maps2d;

/**
 * @功能 坐标转化类
 */
public class CoordinateConverter {
	
	/**
	 * @功能 坐标类型
	 */
	public enum CoordType {
		/**
		 * The order of the constants fixes their ordinal values.
		 */
		BAIDU, MAPBAR, MAPABC, SOSOMAP, ALIYUN, GOOGLE, GPS
	}

}
