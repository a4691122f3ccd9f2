/*
 * Shows one of three panes (basic info, hotel overall map, floor map) in a single container and
 * lets the user switch between view and edit through the title bar. It also replaces a pane's
 * picture with a camera shot or album pick and uploads it. screenIndex picks the pane and steers
 * every dispatch switch, while editMode, written only by updateTitleBar, decides what the back and
 * left controls do. A camera shot sets picturePath before launch and is uploaded in
 * onActivityResult; an album pick returns through gobackResult. uploadPicture then swaps
 * picturePath for the server path and refreshPicture gives it to the current pane. The fragments
 * are created in onCreate and reused each time showFragment swaps panes.
 */
package com.app.jdt.activity.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseImageWatcherActivity;
import com.app.jdt.activity.home.PhotoAlbumActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.common.CommonURL;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.dialog.ListPullFromBottonTwoDialog;
import com.app.jdt.dialog.SelectImageModeDialog;
import com.app.jdt.entity.FileUploadBean;
import com.app.jdt.entity.Screen;
import com.app.jdt.fragment.EssentialInfoFragment;
import com.app.jdt.fragment.GeneralMapFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.PicUploadModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FileUtils;
import com.app.jdt.util.ImageUtil;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HotelInfoManageActivity extends BaseImageWatcherActivity implements SingleStartHelp.GoBackInterface, SelectImageModeDialog.IClickListener {
    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.img_left)
    Button imgLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_option)
    Button titleTvOption;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.fl_parent)
    FrameLayout flParent;
    /**
     * Filled on the first showScreenPicker call and reused afterwards. Each srcKey holds a pane
     * index as a string and is parsed back into screenIndex.
     */
    protected List<Screen> screens = new ArrayList<>();
    /**
     * 0 is basic info, 1 is the hotel map and 2 is the floor map, following the cases in
     * showFragment.
     */
    public int screenIndex = 0;
    /**
     * Last result of the map-type picker. The callback stores it before its null check, so a null
     * result also lands here.
     */
    public Screen selectedScreen = null;
    /**
     * Set only in onTop1Click, so that onPermissionsGranted can close the mode dialog before
     * opening the camera.
     */
    private SelectImageModeDialog imageModeDialog;
    protected EssentialInfoFragment essentialInfoFragment;//基本信息
    protected GeneralMapFragment hotelMapFragment;//酒店总图
    protected GeneralMapFragment floorMapFragment;//楼层图
    /**
     * Assigned in onCreate before the first showFragment call, which needs it.
     */
    protected FragmentManager fragmentManager;
    /**编辑模式 0:初始化不可点 1:查看 2:编辑 3:地图编辑*/
    private int editMode;
    /**
     * 上传文件保持的路径
     */
    protected String subPath;
    /**
     * 0:非系统申请，1系统申请
     */
    protected String isToSystem;
    /**
     * Holds the local path of a new image until upload, then the server path after a successful
     * upload. showFragment empties it, so refreshPicture does nothing after a pane switch until a
     * new picture arrives.
     */
    private String picturePath;

    /**
     * Uses the current screenIndex (0 at startup) and puts the title bar in view mode 1.
     */
    protected void showBasicInfoPane() {
        titleTvOption.setText("基本信息");
        titleTvTitle.setText("基本信息");
        showFragment();
        updateTitleBar(1);
    }

    public void showSaveConfirm() {

        DialogHelp.confirmDialog(this, null, null, "是否确定保存？", new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.cancel();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.cancel();
                switch (screenIndex) {
                    case 0:
                        if (essentialInfoFragment!=null) {
                            essentialInfoFragment.saveImages();
                        }
                        break;

                    case 1:
                        if (hotelMapFragment!=null){
                            hotelMapFragment.savePhoto(editMode == 3?"":"1");
                        }
                        break;
                    case 2:
                        if (floorMapFragment!=null){
                            floorMapFragment.savePhoto(editMode == 3?"":"1");
                        }

                        break;
                }
            }
        }).show();
    }

    /**
     * 获取到图片的路径后并请求修改图片
     */
    public void refreshPicture() {
        if (TextUtil.isEmpty(picturePath))return;
        switch (screenIndex) {
            case 0:
                if (essentialInfoFragment != null) {
                    essentialInfoFragment.setImagePath(picturePath);
                }
                break;
            case 1:
                if (hotelMapFragment!=null){
                    hotelMapFragment.setBigPath(picturePath);
                }
                break;
            case 2:
                if (floorMapFragment!=null){
                    floorMapFragment.setBigPath(picturePath);
                }
                break;
        }
    }


    /**
     * Resets the upload metadata and then swaps the container's fragment. The defaults are "1" and
     * "hotelphotos". Pane 0 changes subPath to "hotelinfo" and pane 2 changes isToSystem to "0",
     * so pane 1 uploads with "1"/"hotelphotos".
     */
    private void showFragment(){
        picturePath = "";
        isToSystem = "1";
        subPath = "hotelphotos";
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        switch (screenIndex) {
            case 0:
                if (essentialInfoFragment == null) {
                    essentialInfoFragment = new EssentialInfoFragment();
                }
                fragmentTransaction.replace(R.id.fl_parent, essentialInfoFragment);
                subPath = "hotelinfo";
                break;
            case 1:
                if (hotelMapFragment == null) {
                    hotelMapFragment = new GeneralMapFragment();
                }
                fragmentTransaction.replace(R.id.fl_parent, hotelMapFragment);
                break;
            case 2:
                if (floorMapFragment == null) {
                    floorMapFragment = new GeneralMapFragment();
                }
                fragmentTransaction.replace(R.id.fl_parent, floorMapFragment);
                isToSystem = "0";
                break;
            // Any other index commits an empty transaction and leaves the current fragment in
            // place.
            default:

                break;
        }
        fragmentTransaction.commit();
    }

    protected void showScreenPicker() {
        if (screens.isEmpty()) {
            screens.add(new Screen("基本信息", null, 1,"0"));
            screens.add(new Screen("酒店总图", null, 0,"1"));
            screens.add(new Screen("酒店楼层图", null, 0,"2"));
        }
        // Marks only the entry whose srcKey equals screenIndex; for example, index 1 gives status
        // 1 to the second entry only.
        for (Screen screen : screens) {
            screen.status = (screenIndex == Integer.parseInt(screen.srcKey)) ? 1 : 0;
        }
        new ListPullFromBottonDialog(this, screens, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen selectedScreen) {
                screenIndex = Integer.parseInt(selectedScreen.srcKey);
                titleTvOption.setText(selectedScreen.name);
                titleTvTitle.setText(selectedScreen.name);
                showFragment();
                // Choosing a pane resets the title bar: pane 0 goes to view mode 1, and the map
                // panes go to mode 0, which shows the right image button.
                updateTitleBar(screenIndex == 0 ? 1: 0);
            }
        }).show();
    }
    /**
     * 弹出地图类型选择框
     */
    public void showMapTypePicker(){
        // These srcKeys are option codes ("0" edits the map, "1" the plan view), not pane indices.
        List<Screen> options = new ArrayList<>();
        options.add(new Screen("酒店楼层图", null, 0,"0"));
        options.add(new Screen("酒店平面图", null, 0,"1"));
        ListPullFromBottonTwoDialog dialog = new ListPullFromBottonTwoDialog(this, options, false, true, new ListPullFromBottonTwoDialog.OnResultListener() {
            @Override
            public void onResult(Screen string) {
                selectedScreen = string;
                if (string == null) {
                    return;
                }
                updateTitleBar(3);

                // Option "0" puts the map fragment in view state 1 and returns early, so the title
                // text is kept. Either option first switches the title bar to map-edit mode 3. On
                // pane 0 neither switch matches, so only the title bar changes.
                if (TextUtil.contentEquals(selectedScreen.srcKey, "0")) {//编辑 总图 /楼层图
                    switch (screenIndex) {
                        case 1:
                            if (hotelMapFragment!=null){
                                hotelMapFragment.setViewState(1);
                            }
                            break;
                        case 2:
                            if (floorMapFragment!=null) {
                                floorMapFragment.setViewState(1);
                            }
                            break;
                    }
                    return;

                }
                titleTvTitle.setText(selectedScreen.name);
                switch (screenIndex) {
                    case 1:
                        if (hotelMapFragment!=null) {
                            hotelMapFragment.setViewState(-2);
                        }
                        break;
                    case 2:
                        if (floorMapFragment!=null) {
                            floorMapFragment.setViewState(-2);
                        }
                        break;
                }
            }
        });
        // Hides the dialog's own title before it is shown.
        dialog.tvTitle.setVisibility(View.GONE);
        dialog.show();
    }
    /**
     * 显示 拍照 相册 选择框
     */
    public void showImageModePicker(){
        new SelectImageModeDialog(this,this).show();
    }

    /**
     * Edit is mode 2 and leaving edit is mode 1. The map panes change state (2 for edit, 3 for
     * view) only while the fragment's houseRecyclerView is non-null.
     */
    public void setEditMode(boolean isEdit) {
        updateTitleBar(isEdit?2:1);
        switch (screenIndex) {
            case 0:
                if (essentialInfoFragment!=null)
                    essentialInfoFragment.setEditable(isEdit);
                break;
            case 1:
                if (isEdit) {
                    if (hotelMapFragment!=null && hotelMapFragment.houseRecyclerView!= null){
                        hotelMapFragment.setViewState(2);
                    }
                } else {
                    if (hotelMapFragment!=null && hotelMapFragment.houseRecyclerView!= null){
                        hotelMapFragment.setViewState(3);
                    }

                }
                break;
            case 2:
                if (isEdit){
                    if (floorMapFragment!=null && floorMapFragment.houseRecyclerView!= null){
                        floorMapFragment.setViewState(2);
                    }

                }else{
                    if (floorMapFragment!=null && floorMapFragment.houseRecyclerView!= null){
                        floorMapFragment.setViewState(3);
                    }
                }
                break;
        }
    }

    /**
     * Resets every control to a baseline first, so the result depends only on mode and screenIndex
     * and not on the previous mode. The baseline has the back image, the pane option button and
     * the edit label on the right. Mode 0 swaps the right label for the image button. Mode 1 on a
     * map pane shows the static title instead of the option button. Modes 2 and 3 show the left
     * text button, the title and the save label. Unknown modes keep the baseline.
     */
    public void updateTitleBar(int mode) {
        //0 初始化不可点 1查看 2基本信息编辑 3地图编辑
        editMode = mode;
        imgLeft.setVisibility(View.VISIBLE);
        titleTvLeft.setVisibility(View.GONE);
        titleTvTitle.setVisibility(View.GONE);
        titleTvOption.setVisibility(View.VISIBLE);
        imgRight.setVisibility(View.GONE);
        titleTvRight.setVisibility(View.VISIBLE);
        titleTvRight.setText(R.string.edit);
        switch (mode) {
            default:
                break;
            case 0:
                imgRight.setVisibility(View.VISIBLE);
                titleTvRight.setVisibility(View.GONE);
                break;
            case 1:
                // The empty branch keeps the pane option button on the basic-info view screen.
                if (screenIndex==0){
                    //基本信息查看界面不可以编辑，如果编辑无效果，无需更新编辑按钮
                }else {
                titleTvTitle.setVisibility(View.VISIBLE);
                titleTvOption.setVisibility(View.GONE);
                }
                break;
            case 3://地图编辑
            case 2:
                imgLeft.setVisibility(View.GONE);
                titleTvLeft.setVisibility(View.VISIBLE);
                titleTvTitle.setVisibility(View.VISIBLE);
                titleTvOption.setVisibility(View.GONE);
                titleTvRight.setText(R.string.save);
                break;
        }
    }

    /**
     * ButterKnife.bind must run before showBasicInfoPane, which writes to the bound views.
     * fragmentManager must be set before showFragment uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_info_manage);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        essentialInfoFragment = new EssentialInfoFragment();
        hotelMapFragment = new GeneralMapFragment();
        floorMapFragment = new GeneralMapFragment();
        showBasicInfoPane();
    }
    /**
     * Album results come back through SingleStartHelp. This activity is passed as the
     * GoBackInterface both here and in onTop2Click, so the result reaches gobackResult.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SingleStartHelp.executeBackImp(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void gobackResult(SingleStartHelp helper) {

        if (helper != null) {
            if (helper.getObjectMap() != null && !helper.getObjectMap().isEmpty()) {
                if (!helper.getObjectMap().containsKey("picturePath"))
                    return;
                String path = helper.getObjectMap().get("picturePath").toString();
                picturePath = path;
                uploadPicture();
            }
        }
    }

    @Override
    protected void onCancelSettings() {
        // Runs when camera permission was not granted and shows a toast saying photos cannot be
        // taken.
        super.onCancelSettings();
        JiudiantongUtil.showShortToast(this, "没有开启拍照权限,无法拍照.");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 100 is the request code that takePhoto uses. picturePath already names the output
        // file, so uploadPicture reads the captured image. Other codes go to the superclass.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                uploadPicture();
            }
        } else
            super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * An empty picturePath only shows a toast. Otherwise the image is compressed to a fresh
     * timestamped path (quality argument 80) and sent as a single file at index 0. The fields
     * include isToSystem and subPath, as last set by showFragment.
     */
    private void uploadPicture() {
        if (TextUtils.isEmpty(picturePath)) {
            JiudiantongUtil.showShortToast(this, "图片未更改，无需保存！");
            return;
        }
        showLoading();
        String mPath = new FileUtils().createSamplePhotoPathWithMillis();
        HashMap<String, String> stringMaps = new HashMap();
        HashMap<String, File> fileMaps = new HashMap<>();

        String picturePath0 = ImageUtil.compressImage(picturePath, mPath, 80);
        File file = new File(picturePath0);
        fileMaps.put("files[0].file", file);
        /**文件类型 ：grfjPic*/
        stringMaps.put("files[0].type", "grfjPic");
        stringMaps.put("files[" + 0 + "].isToSystem", isToSystem);
        stringMaps.put("files[" + 0 + "].subPath", subPath);
        String name = file.getName();
        if (!TextUtil.isEmpty(name)) {
            // The Base64-encoded fileName is the compressed file's name, and it is added only when
            // that name is non-empty.
            stringMaps.put("files[" + 0 + "].fileName", JiudiantongUtil.encodeBase64(name));
        }
        PicUploadModel model = new PicUploadModel();
        model.setFileMaps(fileMaps);
        model.setStringMaps(stringMaps);
        model.setIsToTotalSystem("1");
        model.setUrl(CommonURL.UPLOAD_FILE);
        CommonRequest.forActivity(this).uploadPicture(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                PicUploadModel responseModel = (PicUploadModel) response;
                FileUploadBean bean = responseModel.getResult();
                // When grfjPic is empty, picturePath keeps the local path and no pane is
                // refreshed. The loading indicator is cancelled on both success and error.
                if (!TextUtils.isEmpty(bean.getGrfjPic())) {
                    picturePath = bean.getGrfjPic();
                    refreshPicture();
                }
            }

            @Override
            public void onError(BaseModel request, JdtException exception) {
                cancelLoading();
            }
        }, null, true);

    }

    @OnClick({R.id.title_tv_left, R.id.img_left, R.id.title_tv_option, R.id.title_tv_right, R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_tv_left:
                // The left text button appears only in edit modes. On pane 0 it returns to view
                // mode; on the map panes it falls back to mode 0.
                if (screenIndex == 0){
                    setEditMode(false);
                }else {
                    cancelEdit();
                }
                break;
            case R.id.img_left:
                // Finishes the activity on pane 0 or in mode 0. Otherwise it cancels the current
                // edit, which is the same rule as onBackPressed.
                if (screenIndex == 0 || editMode == 0){
                    finish();
                }else {
                    cancelEdit();
                }
                break;
            case R.id.title_tv_option:
                showScreenPicker();
                break;
            case R.id.title_tv_right:
                // The label is compared with a fixed literal, while updateTitleBar sets it from
                // R.string.edit or R.string.save. Which branch runs therefore depends on
                // R.string.edit's text equaling that literal.
                if (TextUtil.contentEquals("编辑",titleTvRight.getText().toString())){
                    setEditMode(true);
                }else {
                    showSaveConfirm();
                }
                break;
            case R.id.img_right:
                // On pane 1 the map goes straight to view state 1 without changing the title bar.
                // Other panes open the map-type picker.
                if (screenIndex != 1) {
                    showMapTypePicker();
                }else {
                    hotelMapFragment.setViewState(1);
                }
                break;
        }

    }

    /**
     * Moves the title bar to mode 0 and resets the visible map fragment to state 0. On pane 0 only
     * the title bar changes.
     */
    private void cancelEdit() {
        updateTitleBar(0);
        if (screenIndex==1 && hotelMapFragment!=null){
            hotelMapFragment.setViewState(0);
        }else if (screenIndex==2 && floorMapFragment!=null){
            floorMapFragment.setViewState(0);
        }
    }

    @Override
    protected void onPermissionsGranted() {
        super.onPermissionsGranted();
        if (imageModeDialog!=null && imageModeDialog.isShowing()){
            imageModeDialog.cancel();
        }
        takePhoto();
    }

    /**
     * picturePath is set before launch so that onActivityResult, matched by code 100, can upload
     * the file the camera wrote. getFileUri receives the intent along with the file.
     */
    private void takePhoto(){
        picturePath = FileUtils.createSamplePhotoPath();
        Intent intent = new Intent();
        Uri imageFileUriNew = FileUtils.getFileUri(HotelInfoManageActivity.this, new File(picturePath), intent);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageFileUriNew);
        startActivityForResult(intent, 100);
    }

    @Override
    public void onBackPressed() {
        if (screenIndex == 0 || editMode == 0){
            finish();
            super.onBackPressed();
        }else {
            cancelEdit();
        }
    }

    @Override
    public void onTop1Click(SelectImageModeDialog dialog) {//拍照
        imageModeDialog = dialog;
        requestPermission(Manifest.permission.CAMERA, "必须开启拍照权限\n才能使用");
    }

    @Override
    public void onTop2Click(SelectImageModeDialog dialog) {//相册
        SingleStartHelp.startForActivity(this, PhotoAlbumActivity.class, null, this);
        Intent intent = new Intent(HotelInfoManageActivity.this, PhotoAlbumActivity.class);
        intent.putExtra("maxSelectCount", 1);
        intent.putExtra("isOneEdite", false);
        startActivity(intent);
    }

    @Override
    public void onTop3Click(SelectImageModeDialog dialog) {
    }
}
