/*
 * Base row for a selectable cleaning-assignment list. It stores a selection flag and offers two
 * text hooks that return empty values until a subclass overrides them.
 */
package com.app.jdt.entity;

import android.content.Context;
import android.text.SpannableStringBuilder;

/**
 * 清洁安排人条目
 */
public class CleanAssigne extends BaseBean {

	private boolean isSelceted;
	
	public boolean isSelceted() {
		return isSelceted;
	}

	public void setSelceted(boolean isSelceted) {
		this.isSelceted = isSelceted;
	}

	/**
	 * 条目中间的文字, 子类给出
	 */
	public String toCenterSimpleStr() {
		// Returns an empty string, not null, so callers can use the result without a null check.
		return "";
	}

	/**
	 * 条目左边的文字, 子类给出
	 */
	public SpannableStringBuilder toLeftSimpleStr(Context context) {
		// Builds a new empty builder on each call, so callers never share one instance.
		return new SpannableStringBuilder();
	}
	
	

}
