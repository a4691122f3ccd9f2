/*
 * A signed-decimal edit dialog built from a current and an original value. When the two differ,
 * the cancel button shows the back_diff string and refills the input rather than closing.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.text.InputType;

import com.app.jdt.R;

public class UpdateDiffDialog extends UpdateDialog {
	/**
	 * Both values are set only in the constructor, so the label and the result of canCancel stay
	 * fixed for the dialog's life. They are compared with exact double equality.
	 */
	private double currentValue;	
	private double originalValue;
	public UpdateDiffDialog(Context context,double n,double o) {
		super(context);
		etUpdate.setTextColor(context.getResources().getColor(R.color.dark_green));
		etUpdate.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL |
				InputType.TYPE_NUMBER_FLAG_SIGNED);
		currentValue = n;
		originalValue = o;
		updateCancelLabel();
	}
	private void updateCancelLabel() {
		if(currentValue==originalValue)
			setCancelText(context.getResources().getString(R.string.cancel));
		else
			setCancelText(context.getResources().getString(R.string.back_diff));
	}
	@Override// when the values differ, the cancel button refills the input instead of closing
	protected boolean canCancel() {
		boolean isCancel = currentValue==originalValue;
		if(!isCancel){
			etUpdate.setText(currentValue+"");
		}
		return isCancel;
	}
}
