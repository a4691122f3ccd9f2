/*
 * Shows a waiting dialog that touches outside cannot dismiss. Its cancel button and close icon
 * behave the same way. When the dialog's context is an IDCardActivity that is neither finishing
 * nor destroyed, they first ask that activity to finish through finishKeepingSingleStart, and then
 * they cancel the dialog. setContentLayout inflates the layout and binds the two views. The
 * constructor then wires the listeners, so those views must already be bound by that point.
 */
package com.app.jdt.dialog;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.rzr.IDCardActivity;

public class TripCardWaitDialog extends BaseDialog{
	
	@Bind(R.id.btn_cancel)
	Button btnCancel;
	@Bind(R.id.iv_close)
	ImageView ivClose;
	
	
	
	public TripCardWaitDialog(Context context) {
		this(context, 0.8f,0.4f);
	}

	@Override
	public void setContentLayout() {
		setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_idcard_wait, null));
		ButterKnife.bind(this);
        
	}
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public TripCardWaitDialog(Context context, float widthScale,float heightScale) {
		super(context, R.style.Dialog, widthScale, heightScale);
		// Any exception while wiring the listeners is printed and swallowed, so construction still
		// completes even if the buttons end up without listeners.
		try {
			setupListeners();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void setupListeners() {
		
		btnCancel.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (context != null && context instanceof IDCardActivity) {
					IDCardActivity idCardActivity = (IDCardActivity) context;
               
					// only finish an activity that is still alive
					if(!idCardActivity.isFinishing() && !idCardActivity.isDestroyed()) {
						idCardActivity.finishKeepingSingleStart();
					}
				}
				cancel();
			}
		});
		ivClose.setOnClickListener(new android.view.View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (context != null && context instanceof IDCardActivity) {
					IDCardActivity idCardActivity = (IDCardActivity) context;

					if(!idCardActivity.isFinishing() && !idCardActivity.isDestroyed()) {
						idCardActivity.finishKeepingSingleStart();
					}
				}
				cancel();
			}
		});
		setCanceledOnTouchOutside(false);
	}
	
	
}
