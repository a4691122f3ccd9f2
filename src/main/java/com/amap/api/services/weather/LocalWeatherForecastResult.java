/*
 * Wraps a LocalWeatherForecast in a result object that callers create through the static factory
 * a, which passes both arguments to the private constructor.
 */
package com.amap.api.services.weather;

public class LocalWeatherForecastResult {

	

	private LocalWeatherForecast a;

	private LocalWeatherForecastResult(WeatherSearchQuery query, LocalWeatherForecast forecast) {
		this.a = forecast;
	}

	public static LocalWeatherForecastResult a(WeatherSearchQuery query, LocalWeatherForecast forecast)
	{
		LocalWeatherForecastResult result = new LocalWeatherForecastResult(query, forecast);
		return result;
	}
}
