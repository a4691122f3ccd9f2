/*
 * Click handler that cancels its warning dialog.
 */
package com.app.jdt.activity.finance;

import android.view.View;

import com.app.jdt.dialog.WarningDialog;

/**
 * Click handler that closes the warning dialog.
 */
class WarningDialogCancelListener implements View.OnClickListener {
	/**
	 * No constructor sets this; the caller assigns it directly.
	 */
	WarningDialog dialog;

	@Override
	public void onClick(View v) {
		// dialog must be assigned before any click. Otherwise this throws NullPointerException.
		dialog.cancel();
	}

}
