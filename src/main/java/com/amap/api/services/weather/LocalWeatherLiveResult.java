/*
 * Wraps a LocalWeatherLive in a result object, built through the static factory a because the
 * constructor is private.
 */
package com.amap.api.services.weather;

public class LocalWeatherLiveResult {

	

	private LocalWeatherLive a;

	private LocalWeatherLiveResult(WeatherSearchQuery query, LocalWeatherLive live) {
		this.a = live;
	}

	public static LocalWeatherLiveResult a(WeatherSearchQuery query, LocalWeatherLive live)
	{
		LocalWeatherLiveResult result = new LocalWeatherLiveResult(query, live);
		return result;
	}
}
