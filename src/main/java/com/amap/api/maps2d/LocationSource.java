/*
 * Declares a location provider: activate receives the listener whose onLocationChanged takes each
 * Location, and deactivate takes nothing.
 */
package com.amap.api.maps2d;

import android.location.Location;

public interface LocationSource {

	void activate(OnLocationChangedListener onLocationChangedListener);
	
	void deactivate();
	
	public interface OnLocationChangedListener
	{
		void onLocationChanged(Location location);
	}
}
