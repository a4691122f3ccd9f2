/*
 * Shows a guest photo passed in by file path, then on save uploads it and takes the guest through
 * saving, face recognition and real-name verification. The path and display size come from intent
 * extras. A successful upload stores the returned head picture on checkInRecord, then either opens
 * ConfirmRzrActivity for the action_add_photo_idcard flow or calls saveRzr. After saveRzr
 * succeeds, an unchanged phone goes through checkFace to updateSystemUserStep, while a changed
 * phone goes straight to updateSystemUserStep. SaveRzrHelp drives verification and calls back into
 * this page, and cancel deletes the photo file.
 */
package com.app.jdt.activity.rzr;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.FileUploadBean;
import com.app.jdt.help.SaveRzrHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.FaceRecModel;
import com.app.jdt.model.PicUploadModel;
import com.app.jdt.model.SaveOrUpdateRzrModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.CardTypeEnum;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;

import java.io.File;
import java.util.HashMap;

/**
 * 功能描述：入住人照片信息
 */
public class PhotoActivity extends RzrBaseActivity implements View.OnClickListener {
	@Bind(R.id.title_btn_left)  Button    titleBtnLeft;
	@Bind(R.id.title_tv_title)  TextView  titleTvTitle;
	@Bind(R.id.title_btn_right) Button    titleBtnRight;
	@Bind(R.id.iv_photo)        ImageView ivPhoto;

	private String   photoPath;
	private int      photoWidth;
	private int      photoHeight;
	/**
	 * Set by either SaveRzrHelp phone callback before saveRzr, so saveRzr's success goes to
	 * updateSystemUserStep instead of checkFace.
	 */
	private boolean phoneChanged;//手机号是否修改过
	private SaveRzrHelp saveRzrHelper;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo);
		ButterKnife.bind(this);

		photoPath = getIntent().getStringExtra("photoPath");
		// A missing size extra gives 0, which showPhoto then applies as the ImageView's width or
		// height.
		photoWidth = getIntent().getIntExtra("width_px",0);
		photoHeight = getIntent().getIntExtra("height_px",0);

		initViews();

		// isAuthSfz is true when the record's document type is not the ID card code, which passes
		// 1 to SaveRzrHelp, otherwise 0.
		boolean isAuthSfz = !CardTypeEnum.IDCARDNO.getTypeCode().equals(checkInRecord.getZjlx());
		saveRzrHelper = new SaveRzrHelp(this, checkInRecord, isAuthSfz ? 1: 0, new SaveRzrHelp.SaveRzrHelpCallBack() {
			// An unchanged phone is marked verified and sent straight to updateSystemUser; a
			// changed one is stored and marked verified, then saved first, and saveRzr's success
			// continues with updateSystemUserStep.
			@Override
			public void verfitySureCallBack(String inputPhone) {
				//手机号没修改，直接后台校验
				if(inputPhone.equals(checkInRecord.getLxdh())) {
					checkInRecord.setPhoneVerify(true);
					saveRzrHelper.updateSystemUser();
				} else {
					//手机号修改了，走修改手机号流程
					checkInRecord.setLxdh(inputPhone);
					checkInRecord.setPhoneVerify(true);
					phoneChanged = true;
					saveRzr();
				}
			}

			@Override
			public String getZjh() {
				return checkInRecord.getSfz();
			}

			// Hides the loading indicator before handing control back to the helper with
			// inputSuccess.
			@Override
			public void next() {
				cancelLoading();
				saveRzrHelper.inputSuccess();
			}

			@Override
			public void updateSystemUserOK() {
				saveRzrHelper.inputSuccess();
			}

			// The new phone is stored and the record saved; phoneChanged then routes saveRzr's
			// success to updateSystemUserStep without face recognition.
			@Override
			public void phoneChangeCallBack(String inputPhone, boolean sfzChanged) {
				checkInRecord.setLxdh(inputPhone);
				phoneChanged = true;
				saveRzr();
			}
		});
	}

	/**
	 * 页面初始化
	 */
	private void initViews() {
		titleTvTitle.setText(getString(R.string.ruzhurenzhaopian));
		titleBtnLeft.setText(getString(R.string.cancel));
		titleBtnLeft.setCompoundDrawables(null, null, null, null);
		titleBtnRight.setText(getString(R.string.save));
		titleBtnRight.getPaint().setFakeBoldText(true);
		titleBtnLeft.setOnClickListener(this);
		titleBtnRight.setOnClickListener(this);

		// With no photo path, the image view keeps its layout size and shows nothing.
		if (!TextUtils.isEmpty(photoPath)) {
			File absolutePath = new File(photoPath);
			showPhoto();
		}
	}

	/**
	 * 显示照片
	 */
	private void showPhoto(){
		// Sizes the view to the pixel extras before loading the image; for example, width_px 600
		// and height_px 800 make the view 600 by 800 pixels.
		ViewGroup.LayoutParams params = ivPhoto.getLayoutParams();
		params.width = photoWidth;
		params.height = photoHeight;
		ivPhoto.setLayoutParams(params);
		ivPhoto.setImageURI(Uri.parse(photoPath));
	}

	@Override public void onClick(View v) {
		if (v == titleBtnRight) { // 保存
			uploadPhoto(photoPath);
		} else if (v == titleBtnLeft) {
			// 返回
			File file = TextUtils.isEmpty(photoPath) ? null : new File(photoPath);
			if (file != null && file.exists()) {
				file.delete(); // 用户退出页面，将拍摄保存的照片删除
			}
			setResult(RESULT_CANCELED);
			finish();
		}
	}

	/**
	 * 调用保存入住人方法
	 */
	private void saveRzr() {
		// Sends the whole record, including the uploaded picture and any new phone; the returned
		// guid is written back so that checkFace and later steps refer to the saved guest.
		showLoading();
		SaveOrUpdateRzrModel content = new SaveOrUpdateRzrModel(checkInRecord);
		CommonRequest.forActivity(this).sendSaveOrUpdateRzrFull(content, new ResponseListener() {
			@Override
			public void onSuccess(BaseModel request, BaseModel response) {
				cancelLoading();
				SaveOrUpdateRzrModel responseModel = (SaveOrUpdateRzrModel) response;
				String guid = responseModel.getResult();
				checkInRecord.setGuid(guid);
				//手机号修改
				if(phoneChanged) {
					updateSystemUserStep();
				} else {
					//手机号没改，直接人脸识别
					checkFace(guid);
				}
			}

			@Override
			public void onError(BaseModel request, JdtException jdtException) {
				cancelLoading();
			}
		});
	}

	/**
	 * 认证实名信息
	 */
	public void updateSystemUserStep() {
		// The single entry to verification, shared by the changed-phone path and the face-check
		// path.
		saveRzrHelper.updateSystemUser();
	}

	/**
	 * 保存照片
	 *
	 * @param photoPath 本地图片地址
	 */
	public void uploadPhoto(final String photoPath) {
		showLoading();
		HashMap<String, String> stringMaps = new HashMap<>();
		HashMap<String, File> fileMaps = new HashMap<>();
		if (TextUtils.isEmpty(photoPath)) {
			return;
		}
		// Sends one file under the form keys files[0].*, with type headPic, isToSystem 1 and
		// subPath personal-photos; the result is then read back through getHeadPic.
		fileMaps.put("files[0].file", new File(photoPath));
		stringMaps.put("files[0].type", "headPic");
		stringMaps.put("files[0].isToSystem", "1");
		stringMaps.put("files[0].subPath", "personal-photos");
		PicUploadModel model = new PicUploadModel();
		model.setFileMaps(fileMaps);
		model.setStringMaps(stringMaps);
		model.setIsToTotalSystem("1");
		model.setFlag(1);
		model.setUrl(CommonURL.UPLOAD_FILE);
		CommonRequest.forActivity(this).uploadPicture(model, new ResponseListener() {
			@Override
			public void onSuccess(BaseModel request, BaseModel response) {
				cancelLoading();
				PicUploadModel requestModel = (PicUploadModel) response;
				FileUploadBean fileUploadBean = requestModel.getResult();
				onImageUploaded(fileUploadBean.getHeadPic());
			}

			@Override
			public void onError(BaseModel request, JdtException jdtException) {
				cancelLoading();
				// A failed upload ends the flow here with a toast, and nothing is saved.
				JiudiantongUtil.showShortToast(PhotoActivity.this, "上传照片失败!");
			}
		}, null, false);

	}

	/**
	 * 上传照片成功后保存入住人
	 * @param picPath
     */
	public void onImageUploaded(String picPath){
		// Stored on checkInRecord before branching, so saveRzr sends the uploaded picture.
		checkInRecord.setCheckinImg(picPath);
		// The action_add_photo_idcard flow does not save here; it opens ConfirmRzrActivity with
		// the same action instead.
		if("action_add_photo_idcard".equals(getIntent().getAction())) {
			Intent intent = new Intent(this, ConfirmRzrActivity.class);
			intent.setAction("action_add_photo_idcard");
			startActivity(intent);
		} else {
			saveRzr();
		}
	}

	/**
	 * 调用人脸识别方法
	 * @param guid
     */
	public void checkFace(String guid) {
		showLoading();
		FaceRecModel model = new FaceRecModel();
		model.setGuid(guid);
		// Recognition is requested for the saved guid, so it can only follow a successful saveRzr.
		CommonRequest.forActivity(this).sendFaceRec(model, new ResponseListener() {
			@Override
			public void onSuccess(BaseModel request, BaseModel response) {
				cancelLoading();
				boolean pass = ((FaceRecModel) response).getResult().isPass();
				onFaceCheckResult(pass);
			}

			@Override
			public void onError(BaseModel request, JdtException jdtException) {
				//人脸识别失败，继续后续流程
				cancelLoading();
				onFaceCheckResult(false);
			}
		});
	}

	/**
	 * 认证实名信息
	 * @param faceChecked 是否通过人脸识别
	 */
	public void onFaceCheckResult(boolean faceChecked) {
		cancelLoading();
		//认证个人信息
		updateSystemUserStep();
	}
}
