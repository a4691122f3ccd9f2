/*
 * Shows the user's current head picture, lets them replace it with a new camera shot, and uploads
 * the replacement. The starting image comes from the headPath extra. Tapping the image opens a
 * source dialog, and the camera choice goes through a permission request and a capture with
 * request code 100 before the shot is passed to EditPicturesActivity. picturePath is the shared
 * state: openCamera and onNewIntent set it, and savePicture uploads it. When the upload succeeds,
 * savePicture opens HeadPageActivity and closes this screen.
 */
package com.app.jdt.activity.home;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.common.CommonURL;
import com.app.jdt.dialog.SelectImageModeDialog;
import com.app.jdt.entity.FileUploadBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.PicUploadModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FileUtils;
import com.app.jdt.util.HeadImageUtils;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;

import java.io.File;
import java.util.HashMap;

/**
 * 查看照片
 */

public class SeePicturesActivity extends BaseActivity implements SelectImageModeDialog.IClickListener {

	@Bind(R.id.title_tv_left)
	TextView titleTvLeft;
	@Bind(R.id.title_tv_title)
	TextView titleTvTitle;
	@Bind(R.id.title_tv_right)
	TextView titleTvRight;
	@Bind(R.id.mlv_head)
	ImageView mlvHead;

	/**
	 * Encoded head image location from the launching intent; initView decodes it into a URL before
	 * loading it.
	 */
	private String headPath;
	/**
	 * Dialog kept by onTop1Click so that onPermissionsGranted can close it before the camera
	 * opens.
	 */
	private SelectImageModeDialog imageModeDialog;
	/**
	 * Local file of the new picture. While it is empty, savePicture only shows a toast and sends
	 * nothing.
	 */
	private String picturePath;


	@OnClick({R.id.title_tv_left, R.id.title_tv_right, R.id.mlv_head})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.title_tv_left:
				finish();
				break;
			case R.id.title_tv_right:
				savePicture();
				break;
			case R.id.mlv_head://弹出选择框 选择照片来源
				new SelectImageModeDialog(this, this).show();
				break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_see_pictures);
		ButterKnife.bind(this);
		headPath = getIntent().getStringExtra("headPath");
		initView();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		String stringExtra = intent.getStringExtra("picturePath");
		// An intent without a picturePath extra leaves the current picture and state untouched.
		if (!TextUtils.isEmpty(stringExtra)) {
			HeadImageUtils.updateHeadSignature(this);
			picturePath = stringExtra;
			HeadImageUtils.loadCircleHeadImage(this, stringExtra, mlvHead);
		}
	}

	/**
	 * 保存图片
	 */
	private void savePicture() {// 提交文件到服务器
		if (TextUtils.isEmpty(picturePath)) {
			JiudiantongUtil.showShortToast(this, "图片未更改，无需保存！");
			return;
		}
		showLoading();
		HashMap<String, String> stringMaps = new HashMap<>();
		HashMap<String, File> fileMaps = new HashMap<>();
		// The files[0] keys in both maps describe one upload entry: the file here, and its type,
		// name, flag and sub-path below.
		fileMaps.put("files[0].file", new File(picturePath));

		stringMaps.put("files[0].type", "headPic");//文件类型
		// The name comes from the user id, so user id 42 gives "42.jpg". JdtConstant.hotelUser
		// must be set before saving.
		stringMaps.put("files[0].fileName", JdtConstant.hotelUser.getUserId() + ".jpg");//文件名
		stringMaps.put("files[0].isToSystem", "1");//是否存储实业务系统
		stringMaps.put("files[0].subPath", "headImages");
		PicUploadModel basemodel = new PicUploadModel();
		basemodel.setFileMaps(fileMaps);
		basemodel.setStringMaps(stringMaps);
		basemodel.setIsToTotalSystem("1");
		basemodel.setUrl(CommonURL.UPLOAD_FILE);
		CommonRequest.forActivity(this).uploadPicture(basemodel, new ResponseListener() {
			@Override
			public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
				// Called on both success and error, so every showLoading call is matched.
				cancelLoading();
				// Only retCode "1" counts as success. A null response or any other code keeps this
				// screen open with picturePath still set.
				if (responseModel == null || !responseModel.getRetCode().equals("1")) {
					return;
				}
				HeadImageUtils.updateHeadSignature(SeePicturesActivity.this);
				FileUploadBean resultBean = ((PicUploadModel) responseModel).getResult();

				Intent intent = new Intent(SeePicturesActivity.this, HeadPageActivity.class);
				intent.putExtra("headImage", resultBean.getHeadPic());
				startActivity(intent);
				finish();
			}

			@Override
			public void onError(BaseModel requestModel, JdtException e) {
				cancelLoading();
			}

		}, null,  true);
	}
	/**
	 * 调用 系统相机
	 */
	private void openCamera() {
		// 指定图片的路径和名称
		picturePath = new FileUtils().getScreenHeadPath();
		// The camera writes its output to the picturePath file chosen above, so that path is
		// already known when the result arrives.
		Intent intent = new Intent();
		Uri mImageCaptureUri = FileUtils.getFileUri(this, new File(picturePath), intent);
		intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageCaptureUri);
		this.startActivityForResult(intent, 100);
	}

	/**
	 * onActivityResult 处理
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// Only request 100, the camera capture, is handled here; other request codes go to the
		// base class.
		if (requestCode == 100) {
			// A cancelled capture opens nothing.
			if (resultCode == RESULT_OK) {
				HeadImageUtils.updateHeadSignature(this);
				Intent intent2 = new Intent(this, EditPicturesActivity.class);
				// The captured file path is passed on for editing; nothing is uploaded at this
				// point.
				intent2.putExtra("picturePath", picturePath);
				startActivity(intent2);
			}
			return;
		}
		super.onActivityResult(requestCode, resultCode, intent);
	}

	/**
	 * 初始化标题和头像
	 */
	private void initView() {
		titleTvLeft.setText("取消");
		titleTvTitle.setText("查看照片");
		titleTvRight.setText("确定");
		HeadImageUtils.loadCircleHeadImage(this, JiudiantongUtil.decodeAndBuildUrl(headPath), mlvHead);
	}

	@Override
	public void onTop1Click(SelectImageModeDialog dialog) {
		imageModeDialog = dialog;
		// The camera opens from onPermissionsGranted, not here, so capture waits for the
		// permission result.
		requestPermission(Manifest.permission.CAMERA, "必须开启拍照权限\n才能使用");
	}

	@Override
	public void onTop3Click(SelectImageModeDialog dialog) {

	}

	@Override
	protected void onPermissionsGranted() {
		super.onPermissionsGranted();
		// The dialog is closed only if it is still showing, so a grant that arrives later does not
		// cancel a dialog that was already dismissed.
		if (imageModeDialog != null && imageModeDialog.isShowing()) {
			imageModeDialog.cancel();
		}
		openCamera();
	}

	@Override
	protected void onCancelSettings() {
		super.onCancelSettings();
		JiudiantongUtil.showShortToast(this, "没有开启拍照权限,无法拍照.");
	}

	@Override
	public void onTop2Click(SelectImageModeDialog dialog) {
		// The album picker is started without a request code, so it produces no onActivityResult
		// call on this screen.
		Intent intent = new Intent(this, PhotoAlbumActivity.class);
		startActivity(intent);
	}
}
