/*
 * Saves a newly entered resident directly as a member of a group. submit puts a cleaned-up phone
 * number into checkInRecord, collects the rest of the form and uploads the photos. onUploadSuccess
 * stores the returned picture paths and calls saveRzr, which posts the record and then shows
 * showResultDialog. That dialog either returns to DistributionMemberActivity for the record's
 * group or calls the inherited goToOtherDoc.
 */
package com.app.jdt.activity.groupmanage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.activity.rzr.ConfirmOtherDocActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.FileUploadBean;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SaveOrUpdateRzrModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;

/**
 * Interface: 散单新增的另外一个入住人单独给团队加的情况
 *
 */
public class ConfirmOtherDocForGroupActivity extends ConfirmOtherDocActivity{
	
	
	
	
	/**
	 * isFail chooses the message text, and the icon is swapped to the success image only when the
	 * save worked.
	 */
	private void showResultDialog(boolean isFail){
		
		String msg = "团员身份信息已保存!";
		if(isFail){
			msg="团员信息已存在，添加失败！";
		}
		WarningDialog confirmDialog = DialogHelp.confirmDialog(this,"完成添加", "继续添加", msg, new DialogHelp.ClickTwoConfirmLister() {
			
			@Override
			public void clickRight(BaseDialog warningDialog) {
					warningDialog.cancel();
					goToOtherDoc();
			}
			
			@Override
			public void clickLeft(BaseDialog warningDialog) {
				// Opens the member distribution screen for the group given by the record's zbGuid,
				// then finishes this screen.
				Intent intent = new Intent(ConfirmOtherDocForGroupActivity.this, DistributionMemberActivity.class);
				
				//确定为某个团的信息
				intent.putExtra("groupGuid", checkInRecord.getZbGuid());
				
				startActivity(intent);
				warningDialog.cancel();
				finish();
			
			}
		});
		if(!isFail){
			confirmDialog.warningIconImage.setImageResource(R.mipmap.win_02);
		}
		
		confirmDialog.show();
		
	}
	
	@Override
	public void submit() {
		//处理一下手机号
		if (radiogroupPhone.getCheckedRadioButtonId() == radioHome.getId()) {
			//国内号码
			String countryPhone = etPhoneNumber.getText().toString().trim();
			// An empty number is kept as empty. A non-empty number is stored only if it passes
			// isValidPhone; otherwise the contact field is cleared instead of blocking the save.
			if (TextUtils.isEmpty(countryPhone) || JiudiantongUtil.isValidPhone(countryPhone)) {
				checkInRecord.setLxdh(countryPhone);
			}else{
				checkInRecord.setLxdh("");
			}
		}else{
			//国外号码
			String outAreaPhone = etQuhao.getText().toString().trim();
			String outSidePhone = etGuowaishouji.getText().toString().trim();
			if(!TextUtils.isEmpty(outAreaPhone) || !TextUtils.isEmpty(outSidePhone)){
				// If only one of area code and number is filled in, the field is cleared. If both
				// are filled in they are joined, e.g. "852" and "12345678" become "852-12345678".
				if((TextUtils.isEmpty(outAreaPhone) && !TextUtils.isEmpty(outSidePhone)) ||(!TextUtils.isEmpty(outAreaPhone) && TextUtils.isEmpty(outSidePhone))){
					checkInRecord.setLxdh("");
				}else{
					checkInRecord.setLxdh(outAreaPhone+"-"+outSidePhone);
				}
			}else{
				checkInRecord.setLxdh("");
			}
	 	}
		//把信息写入对象
		collectInput();
		
		// The save itself happens later, in onUploadSuccess, once the uploaded picture paths are
		// known.
		uploadPhotos(headJpgPath, idCardPath);
		
	}
	

	@Override
	public void saveRzr() {
		//保存信息
		showLoading();
		
		SaveOrUpdateRzrModel model=new SaveOrUpdateRzrModel(checkInRecord);
		
		CommonRequest.forActivity(ConfirmOtherDocForGroupActivity.this).sendSaveOrUpdateRzrFull(model, new ResponseListener() {
			
			
			@Override
			public void onError(BaseModel baseModel, JdtException e) {
				// A request error only hides the loading indicator; no result dialog is shown.
				cancelLoading();
			}
			
			@Override
			public void onSuccess(BaseModel baseModel, BaseModel response) {
				cancelLoading();
				SaveOrUpdateRzrModel updateRzrModel = (SaveOrUpdateRzrModel) response;
				// The result string carries the outcome: empty means failure, and non-empty is the
				// new resident guid, which is written back into checkInRecord.
				String errCode = updateRzrModel.getResult();
				
				//是否失败
				boolean isFail = TextUtils.isEmpty(errCode);
				
				//没有失败，获取返回的入住人guid
				if(!isFail){
					checkInRecord.setGuid(errCode);
				}
				
				showResultDialog(isFail);
			}
		});
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Turns the parent's next button into a save button and hides the bottom-left control, the
		// phone type choice and the phone row.
		btnNext.setText("保存");
		flBottonLeft.setVisibility(View.GONE);
		radiogroupPhone.setVisibility(View.GONE);
		flPhone.setVisibility(View.GONE);
	};
	


	
	@Override
	public void onUploadSuccess(FileUploadBean data) {
		String headPic = data.getHeadPic();
		String cardPic = data.getCardPic();
		
		// With no record nothing is saved, and the upload result is dropped.
		if(checkInRecord != null){
			checkInRecord.setSfzxp(headPic);
			
			checkInRecord.setGrzlfj(cardPic);
			
			//上传服务器
			saveRzr();
		}
	}

	
}
