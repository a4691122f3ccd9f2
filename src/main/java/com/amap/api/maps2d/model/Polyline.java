/*
 * Wraps an IPolyline delegate and forwards equality and hashing to it. A RemoteException from the
 * delegate is reported through ErrorReporter and rethrown unchecked as RuntimeRemoteException.
 */
package com.amap.api.maps2d.model;

import android.os.RemoteException;

import com.amap.api.interfaces.IPolyline;
import com.amap.api.mapcore2d.ErrorReporter;

/**
 * 地图上的一条折线。
 */
public class Polyline {
	private IPolyline delegate;

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Polyline))
			return false;
		try {
			if (this.delegate == null)
				return false;
			return this.delegate.equalsRemote(((Polyline) obj).delegate);
		} catch (RemoteException e) {
			ErrorReporter.report(e, "Polyline", "equals");
			throw new RuntimeRemoteException(e);
		}
	}

	@Override
	public int hashCode() {
		try {
			// Without a delegate the hash is 0, so all such polylines share one bucket.
			if (this.delegate == null)
				return 0;
			return this.delegate.hashCodeRemote();
		} catch (RemoteException e) {
			ErrorReporter.report(e, "Polyline", "hashCode");
			throw new RuntimeRemoteException(e);
		}
	}
}
