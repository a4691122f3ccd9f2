/*
 * Holds a package-private Thread subclass whose context and sdkName fields must be set before
 * start(); run builds a ct through a ct.a builder and hands it, with the context, to cm.a.
 */
package com.amap.api.maps2d;

import android.content.Context;

import com.amap.api.mapcore2d.cj;
import com.amap.api.mapcore2d.cm;
import com.amap.api.mapcore2d.ct;

/**
 * AMapUtils类
 *
 */
public class AMapUtils {
	static class SdkInitThread extends Thread{
		Context context;
		String sdkName;
		@Override
		public void run() {
			// Without a context there is nothing to pass to cm.a, so the thread ends at once.
			if(context == null)  {
				return;
			}
			ct.a builder;
			try {
				builder = new ct.a(sdkName, "3.0.0", "AMAP_SDK_Android_2DMap_3.0.0");
				builder.a(new String[] {"com.amap.api.maps"});
				ct info = builder.a();
				cm.a(context, info);
				interrupt();
			} catch (cj e) {
				e.printStackTrace();
			}
		}
	}
}
