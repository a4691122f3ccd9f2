/*
 * Holds a weather forecast for one area and writes it to a Parcel: four strings set through
 * one-letter setters, plus a list of daily forecasts. The setters do not map to fields of the same
 * letter, because a(String) fills c and c(String) fills a. The Parcel constructor reads the
 * strings in field order a, b, c, d and then the list, which matches writeToParcel.
 */
package com.amap.api.services.weather;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LocalWeatherForecast implements Parcelable {

	

	private String c;
	private String a;
	private String b;
	private String d;
	private List<LocalDayWeatherForecast> e = new ArrayList();


	public int describeContents()
	{
		return 0;
	}

	public void a(String reportTime)
	{
		this.c = reportTime;
	}

	public void b(String city)
	{
		this.b = city;
	}

	public void c(String province)
	{
		this.a = province;
	}

	public void d(String adCode)
	{
		this.d = adCode;
	}

	public void writeToParcel(Parcel parcel, int i)
	{
		parcel.writeString(this.a);
		parcel.writeString(this.b);
		parcel.writeString(this.c);
		parcel.writeString(this.d);
		// writeList records each element together with its type, so readArrayList in the
		// constructor can restore the daily entries when given a class loader.
		parcel.writeList(this.e);
	}

	public void a(List<LocalDayWeatherForecast> dayForecasts)
	{
		this.e = dayForecasts;
	}

	public static final Parcelable.Creator<LocalWeatherForecast> CREATOR = new Parcelable.Creator() {

		public LocalWeatherForecast[] a(int s)
		{
			return null;
		}


		public LocalWeatherForecast a(Parcel parcel)
		{
			return new LocalWeatherForecast(parcel);
		}


		@Override
		public Object createFromParcel(Parcel parcel)
		{
			return a(parcel);
		}


		@Override
		public Object[] newArray(int s)
		{
			return a(s);
		}
	};

	public LocalWeatherForecast(Parcel parcel) {
		this.a = parcel.readString();
		this.b = parcel.readString();
		this.c = parcel.readString();
		this.d = parcel.readString();
		this.e = parcel.readArrayList(LocalWeatherForecast.class.getClassLoader());
	}

	public LocalWeatherForecast()
	{
	}
}
