/*
 * An amount-entry dialog. Its first two constructors register it as a TextWatcher on a decimal
 * input, and it rolls back any edit that leaves more than maxIntegerLength characters before the
 * point or more than maxDecimalLength after it. beforeTextChanged snapshots the text, and
 * afterTextChanged restores that snapshot when a limit is broken. The constructor taking an input
 * type installs no watcher, so its input has no length limits; it also colours the title black.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;

import com.app.jdt.R;

public class UpdateDepositDialog extends UpdateDialog implements TextWatcher{
	public int maxIntegerLength = 5;
	private int maxDecimalLength = 2;
	CharSequence previousText = null;
	public UpdateDepositDialog(Context context) {
		this(context,0.85f,0.4f);
	}
	public UpdateDepositDialog(Context context,float w,float h) {
		super(context,w,h);
		etUpdate.setTextColor(context.getResources().getColor(R.color.dark_green));
		etUpdate.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
		etUpdate.addTextChangedListener(this);
	}


	public UpdateDepositDialog(Context context, int type) {
		super(context,0.85f,0.4f);
		txtTitle.setTextColor(Color.BLACK);
		etUpdate.setTextColor(context.getResources().getColor(R.color.dark_green));
		etUpdate.setInputType(type);
	}
	public void setMaxIntegerLength(int maxIntegerLength) {
		this.maxIntegerLength = maxIntegerLength;
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		previousText = s.subSequence(0, s.length());
	}
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}
	@Override
	public void afterTextChanged(Editable s) {
		// Detached while s is edited, so that clear and append here don't re-enter this watcher
		// and overwrite previousText.
		etUpdate.removeTextChangedListener(this);
		
		String val = s.toString();
		if (!"".equals(val)) {
			int point = val.indexOf(".");
			if (val.contains("-")) maxIntegerLength=6;// a minus sign takes one extra character
			if (point < 0) {
				if (val.length() > maxIntegerLength) {
					s.clear();
					s.append(previousText);
				}
			} else {
				if (point > maxIntegerLength) {
					s.clear();
					s.append(previousText);
				}
				// Example with limits 5 and 2: "12.345" has point 2 and 6 - 2 - 1 = 3 decimals, so
				// it reverts. Each revert clears first, so two failing checks still leave a single
				// copy of previousText.
				if (val.length() - point - 1 > maxDecimalLength) {
					s.clear();
					s.append(previousText);
				}
			}
		}
		etUpdate.addTextChangedListener(this);
	}
	/**
	 * Does nothing; the decimal limit stays at its default.
	 * @param i
	 */
	public void setDecimalLimit(int i) {
	}
}
