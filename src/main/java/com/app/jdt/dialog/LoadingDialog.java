/*
 * Transparent, untitled dialog that shows the loading layout and is not dismissed by a touch
 * outside it.
 */
package com.app.jdt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.app.jdt.R;

public class LoadingDialog extends Dialog {
	
	public LoadingDialog(Context context, int theme) {
		super(context, theme);
		setupWindow();
	}

	private void setupWindow(){
		//隐藏标题  
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// setContentView comes after the no-title request because Android rejects window features
		// once content has been added.
		setContentView(R.layout.loading);
		getWindow().setBackgroundDrawableResource(R.color.transparent);
		setCanceledOnTouchOutside(false);
	}
}
