/*
 * Groups the query holders and the callback interface used for share searches. Each query class
 * pairs a ShareFromAndTo endpoint holder with an int, and exposes both only through getters.
 * ShareFromAndTo holds two points and two strings. OnShareSearchListener has six callbacks, and
 * each one receives a link string and an error code.
 */
package com.amap.api.services.share;

import com.amap.api.services.core.LatLonPoint;

public class ShareSearch

{
	

	public static abstract interface OnShareSearchListener
	{
		public abstract void a(String link, int errorCode);


		public abstract void b(String link, int errorCode);


		public abstract void c(String link, int errorCode);

		public abstract void d(String link, int errorCode);


		public abstract void e(String link, int errorCode);


		public abstract void f(String link, int errorCode);
	}


	public static class ShareNaviQuery
	{
		private ShareSearch.ShareFromAndTo a;
		private int b;


		public ShareSearch.ShareFromAndTo a()
		{
			return this.a;
		}


		public int b() {
			return this.b;
		}
	}


	public static class ShareWalkRouteQuery
	{
		private ShareSearch.ShareFromAndTo a;
		private int b;


		public ShareSearch.ShareFromAndTo a()
		{
			return this.a;
		}


		public int b() {
			return this.b;
		}
	}


	public static class ShareBusRouteQuery
	{
		private ShareSearch.ShareFromAndTo a;
		private int b;


		/**
		 * Unlike the navi and walk queries, here a() returns the int and b() returns the endpoint
		 * holder; the driving query below uses the same order.
		 */
		public int a()
		{
			return this.b;
		}


		public ShareSearch.ShareFromAndTo b() {
			return this.a;
		}
	}


	public static class ShareDrivingRouteQuery
	{
		private ShareSearch.ShareFromAndTo a;
		private int b;


		public int a()
		{
			return this.b;
		}


		public ShareSearch.ShareFromAndTo b() {
			return this.a;
		}
	}


	public static class ShareFromAndTo
	{
		private String c;

		private LatLonPoint a;

		private String d;

		private LatLonPoint b;

		/**
		 * The getter letters do not match the field letters: a() and c() return the points a and
		 * b, while b() and d() return the strings c and d.
		 */
		public LatLonPoint a()
		{
			return this.a;
		}


		public String b() {
			return this.c;
		}


		public LatLonPoint c() {
			return this.b;
		}


		public String d() {
			return this.d;
		}
	}
}
