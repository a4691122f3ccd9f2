/*
 * Reuses the agreement unit picker for group booking. Choosing a unit and confirming opens
 * AddGroupCalendarActivity with that unit's guid and name, and the back button closes the screen.
 */
package com.app.jdt.activity.groupmanage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.bookingroom.AgreementUnitActivity;
import com.app.jdt.entity.AgreementUnit;
import com.app.jdt.util.JiudiantongUtil;

public class GroupAgreementUnitActivity extends AgreementUnitActivity{

	
	@OnClick({ R.id.title_btn_left, R.id.dau_txt_sure })
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.dau_txt_sure:
			//确定
			int position = adapter.getSelectedPosition();
			// -1 means nothing is selected, so a toast asks the user to pick a unit and nothing
			// starts.
			if(position == -1){
				JiudiantongUtil.showShortToast(this, "请选择协议单位");
				return;
			}
			
			// A position at or past the end of the list starts nothing.
			if(position < agreementUnits.size()){
				AgreementUnit agreementUnit = agreementUnits.get(position);
				
				Intent intent = new Intent(this, AddGroupCalendarActivity.class);
				intent.putExtra("protocolUnitGuid",agreementUnit.getGuid());
				intent.putExtra("groupName", agreementUnit.getDwmc());
				startActivity(intent);
			}
			break;
		case R.id.title_btn_left:
			finish();
			break;	
		default:
			break;
		}
	}

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The confirm text now reads as a next step, and the right-hand image is hidden.
		dauTxtSure.setText("下一步");
		imgRight.setVisibility(View.GONE);
	}

}
