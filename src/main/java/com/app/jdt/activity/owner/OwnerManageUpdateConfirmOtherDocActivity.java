/*
 * Turns the inherited confirm step into a save for an existing owner record. onCreate relabels the
 * next button, and saveRzr sends the inherited checkInRecord as an upsert request with operation
 * type "1". On success it jumps back to a shared return target, which is reset afterwards.
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.OwnerDetail;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.UpsertOwner;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;

public class OwnerManageUpdateConfirmOtherDocActivity extends OwnerManageConfirmOtherDocActivity {

	@Override
	public void saveRzr() {
		showLoading();

		UpsertOwner owner = new UpsertOwner();
		// checkInRecord comes from the parent activity and is serialized to JSON as the whole
		// owner message.
		owner.setOwnerMessage(JSON.toJSONString(new OwnerDetail(checkInRecord, "1")));// 操作类型 1.修改

		CommonRequest.forActivity(this).sendUpsertOwner(owner, new ResponseListener() {

			@Override
			public void onSuccess(BaseModel request, BaseModel result) {
				cancelLoading();
				// returnActivityClass is a shared static set by whichever screen started this
				// flow; when nothing set it, OwnerManageActivity is the target.
				if (JdtConstant.returnActivityClass == null)
					JdtConstant.returnActivityClass = OwnerManageActivity.class;

				Intent intent = new Intent(OwnerManageUpdateConfirmOtherDocActivity.this, JdtConstant.returnActivityClass);
				// With CLEAR_TOP, if the target is already in the task, every activity above it is
				// finished, so this screen and the steps before it close.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("updateBankGuid", checkInRecord.getZbGuid());
				startActivity(intent);
				// Cleared after use so a later flow does not return to this flow's target.
				JdtConstant.returnActivityClass = null;
				finish();
			}

			@Override
			public void onError(BaseModel request, JdtException exception) {
				// On failure only the loading view is dismissed; the user stays here and can
				// retry.
				cancelLoading();
			}
		});

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		btnNext.setText("保存");
	}
}
