/*
 * Confirmation dialog for cancelling a pre-authorization identified by two ids. The public show is
 * overridden to do nothing, so the dialog appears only through showForGuids, which stores the ids
 * and calls the base show. The cancel button sends a completion request when both ids are present
 * and otherwise just closes. On success the optional event's next runs before closing; on error
 * the dialog closes without it.
 */
package com.app.jdt.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CompletePosModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

public class PreAuthorizedCancelDialog extends BaseDialog {

	@Bind(R.id.diaAuthorizedCancel_remark_TV)
	TextView remarkTV;
	private BaseActivity activity;
	private PreAuthorizedEvent event;
	private String guid, ddskGuid;


	public PreAuthorizedCancelDialog(BaseActivity activity) {
		super(activity, R.style.MyDialogStyle,-1.0f,-1.0f);
		this.activity = activity;
	}

	private void showDialog() {
		super.show();
	}

	@OnClick({R.id.diaAuthorizedCancel_cancel_BT, R.id.diaAuthorizedCancel_close_BT,R.id.diaAuthorizedCancel_close_IV})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.diaAuthorizedCancel_cancel_BT: {
			// If either id is missing there is nothing to submit, so the dialog just closes.
			if (TextUtil.isEmpty(guid)||TextUtil.isEmpty(ddskGuid)) {
				dismiss();
			} else {
				submitCancel();
			}
		}
			break;
		case R.id.diaAuthorizedCancel_close_BT: {
			dismiss();
		}
			break;
		case R.id.diaAuthorizedCancel_close_IV: {
			dismiss();
		}
		break;
		}
	}

	private void submitCancel() {
		// The loading indicator is cleared on both the success and the error path.
		activity.showLoading();
		CompletePosModel request = new CompletePosModel();
		request.setGuid(guid);
		request.setDdskGuid(ddskGuid);
		CommonRequest.forActivity(activity).sendCompletePos(request, new ResponseListener() {
			@Override
			public void onSuccess(BaseModel request, BaseModel response) {
				activity.cancelLoading();
				if (event != null)
					event.next();
				PreAuthorizedCancelDialog.this.dismiss();
			}

			@Override
			public void onError(BaseModel request, JdtException e) {
				PreAuthorizedCancelDialog.this.dismiss();
				activity.cancelLoading();
			}
		});
	}

	@Override
	public void show() {
	}

	/**
	 * Returns this so the event can be set in the same chain as the show call.
	 */
	public PreAuthorizedCancelDialog setEvent(PreAuthorizedEvent event) {
		this.event = event;
		return this;
	}

	@Override
	public void setContentLayout() {
		setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_authorized_cancel, null));
		// remarkTV is bound here, so setRemark works only after the content layout has been set.
		ButterKnife.bind(this);
	}

	public interface PreAuthorizedEvent {
		void next();
	}

	public void setRemark(CharSequence remark){
		remarkTV.setText(remark);
	}

	public void showForGuids(String guid,String ddskGuid) {
		this.guid=guid;
		this.ddskGuid=ddskGuid;
		showDialog();
	}
}
