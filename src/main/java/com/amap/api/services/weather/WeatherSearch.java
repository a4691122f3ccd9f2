/*
 * Declares the callback for weather searches, overloaded by result type: one for a forecast and
 * one for live weather, each with an error code.
 */
package com.amap.api.services.weather;

public class WeatherSearch {

	

	public static abstract interface OnWeatherSearchListener {

		public abstract void a(LocalWeatherForecastResult result, int errorCode);

		public abstract void a(LocalWeatherLiveResult result, int errorCode);
	}
}
