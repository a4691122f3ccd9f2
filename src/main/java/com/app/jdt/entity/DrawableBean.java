/*
 * Holds a key with its display text, drawable id and background id. The three constructors chain
 * from the key alone, to key plus drawable and text, to all four fields.
 */
package com.app.jdt.entity;

import com.app.jdt.R;
import com.app.jdt.help.TodayHouseHelp;

public class DrawableBean {
	public String text;
	public int drawableId;
	public String key;
	public int backGroundId;

	public DrawableBean(String key) {
		// Uses the key to look up both the drawable in TodayHouseHelp.buttonImageMap and the text
		// in buttonTextMap.
		this(key, TodayHouseHelp.buttonImageMap.get(key), TodayHouseHelp.buttonTextMap.get(key));
	}

	public DrawableBean(String key, int drawableId, String text) {
		// Uses R.drawable.circle_stroke_green_shap as the background when none is given.
		this(key,drawableId,text,R.drawable.circle_stroke_green_shap);
	}
	public DrawableBean(String key, int drawableId, String text , int backGroundId) {
		super();
		this.text = text;
		this.drawableId = drawableId;
		this.key = key;
		this.backGroundId = backGroundId;
	}
}
