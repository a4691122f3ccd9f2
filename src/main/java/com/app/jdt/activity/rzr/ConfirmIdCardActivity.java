/*
 * Shows one guest's ID card data and takes it through phone entry, photo upload, a duplicate check
 * and saving. initGuestInfo merges the card data into checkInRecord or a new record. The data
 * comes either as a Ddrzr extra or as a raw reader card with its photo. guestInfo, ddrzr and the
 * SaveRzrHelp built in onCreate then share that one object. The next button validates the phone,
 * uploads any local photo and asks the helper to check for repeats. The helper's next callback
 * then opens the camera for a registration photo or saves directly.
 */
package com.app.jdt.activity.rzr;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.FileUploadBean;
import com.app.jdt.fragment.RzrTitleBarFragment;
import com.app.jdt.help.SaveRzrHelp;
import com.app.jdt.manager.CheckInManager;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.PicUploadModel;
import com.app.jdt.model.SaveOrUpdateRzrModel;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.CameraCardTypeUtils;
import com.app.jdt.util.FileUtils;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.SharedPreferencesHelper;
import com.app.jdt.util.TextUtil;
import com.telvetor.InvsIdCard;
import com.telvetor.invswlt;

import java.io.File;
import java.util.HashMap;

/**
 * 身份证信息确认：显示读卡得到的证件信息（"ddrzr" 或蓝牙读卡器的 "card"），填写手机后保存入住人。
 * 子类（团员、业主、会员）改写 onNextClick / checkPhotoThenSave / closeActivity 走各自的后续页面。
 */
public class ConfirmIdCardActivity extends RzrBaseActivity implements View.OnClickListener, RzrTitleBarFragment.ICardType {
    @Bind(R.id.iv_head)
    protected ImageView ivHead;
    @Bind(R.id.tv_name)
    protected TextView tvName;
    @Bind(R.id.tv_sex)
    protected TextView tvSex;
    @Bind(R.id.tv_nation)
    protected TextView tvNation;
    @Bind(R.id.tv_birth)
    protected TextView tvBirth;
    @Bind(R.id.tv_address)
    protected TextView tvAddress;
    @Bind(R.id.tv_card_no)
    protected TextView tvCardNo;
    @Bind(R.id.ll_hint)
    protected LinearLayout llHint;
    @Bind(R.id.ll_phone_number)
    protected LinearLayout llPhoneNumber;
    @Bind(R.id.et_phone_number)
    protected EditText etPhoneNumber;
    @Bind(R.id.tv_change_phone)
    protected TextView tvChangePhone;
    @Bind(R.id.fl_bottom_left)
    protected FrameLayout flBottomLeft;
    @Bind(R.id.cb_add_photo)
    protected CheckBox cbAddPhoto;
    @Bind(R.id.btn_next)
    protected Button btnNext;

    /**
     * Found by id in onCreate; setCardType and the right-button listener are attached before
     * anything else uses it.
     */
    protected RzrTitleBarFragment titleBar;
    /** 当前确认的入住人 */
    protected Ddrzr guestInfo;
    /** 与 guestInfo 同一对象（会员页沿用此名） */
    protected Ddrzr ddrzr;
    /** 证件头像的本地文件，上传后清空 */
    protected String photoPath;
    /**
     * Built in onCreate around guestInfo; its callbacks drive the rest of the flow after the
     * duplicate check.
     */
    protected SaveRzrHelp saveHelper;
    /**
     * The intent action, passed on to the title bar type, the upload sub path and every screen
     * started from here.
     */
    protected String action;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_id_card);
        ButterKnife.bind(this);
        action = getIntent().getAction();
        titleBar = (RzrTitleBarFragment) getSupportFragmentManager().findFragmentById(R.id.title_bar);
        titleBar.setCardType(this, getRzrType(action));
        titleBar.setRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重新读卡
                Intent intent = new Intent(ConfirmIdCardActivity.this, IDCardActivity.class);
                // The action is forwarded so the re-read card returns to the same kind of flow.
                intent.setAction(action);
                startActivity(intent);
                // Finishing here means backing out of the card reader does not return to the old
                // card data.
                finish();
            }
        });
        titleBar.titleBtnLeft.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        tvChangePhone.setOnClickListener(this);
        // The photo option defaults to on and is remembered under "isNeedPhoto" for the next
        // guest.
        cbAddPhoto.setChecked(SharedPreferencesHelper.getBoolean2(this, "isNeedPhoto", true));
        cbAddPhoto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesHelper.saveBoolean(ConfirmIdCardActivity.this, "isNeedPhoto", isChecked);
            }
        });
        // guestInfo must exist before SaveRzrHelp is built, since the helper is given that object.
        initGuestInfo();
        saveHelper = new SaveRzrHelp(this, guestInfo, SaveRzrHelp.FROM_IDCARD, new SaveRzrHelp.SaveRzrHelpCallBack() {
            @Override
            public String getZjh() {
                return guestInfo.getSfz();
            }

            @Override
            public void next() {
                saveHelper.dismissDialog();
                // A registration photo is taken only when the photo option is both visible and
                // checked; otherwise the guest is saved at once.
                if (flBottomLeft.getVisibility() == View.VISIBLE && cbAddPhoto.isChecked()) {
                    // 拍登记照后由拍照页保存入住人
                    CheckInManager.getInstance().setDdrzr(guestInfo);
                    // Once the camera permission is granted, onPermissionsGranted opens
                    // CameraActivity.
                    requestPermission(Manifest.permission.CAMERA, "必须开启拍照权限\n才能使用");
                } else {
                    saveRzr();
                }
            }

            @Override
            public void verfitySureCallBack(String phone) {
                // A verified phone also sets the phone-verified flag, which phoneChangeCallBack
                // does not.
                guestInfo.setLxdh(phone);
                guestInfo.setPhoneVerify(true);
                etPhoneNumber.setText(phone);
            }

            @Override
            public void phoneChangeCallBack(String phone, boolean domestic) {
                guestInfo.setLxdh(phone);
                etPhoneNumber.setText(phone);
                // Only a domestic number runs the repeat check again.
                if (domestic) saveHelper.checkRepeat();
            }

            @Override
            public void updateSystemUserOK() {
                saveHelper.inputSuccess();
            }
        });
        // Runs after initGuestInfo, so the photoPath saved from a raw card is already set.
        showGuestInfo();
    }

    /**
     * 读卡结果写入当前入住人：已有入住人（如订单里的）保留其订单与编号，只换证件信息。
     */
    protected void initGuestInfo() {
        Ddrzr read = (Ddrzr) getIntent().getSerializableExtra("ddrzr");
        InvsIdCard card = (InvsIdCard) getIntent().getSerializableExtra("card");
        // A raw reader card takes precedence over a "ddrzr" extra; its birth date is reformatted
        // and its photo saved as a local file.
        if (card != null) {
            read = new Ddrzr();
            read.setXm(card.getName());
            read.setXb(card.getSex());
            read.setMz(card.getNation());
            read.setCsrq(formatBirth(card.getBirth()));
            read.setDz(card.getAddress());
            read.setSfz(card.getIdNo());
            photoPath = saveCardPhoto(card);
        }
        // An existing checkInRecord is edited in place, so its order link and other fields stay
        // with the guest.
        guestInfo = checkInRecord != null ? checkInRecord : new Ddrzr();
        // When the extra is the very object in checkInRecord, there is nothing to copy.
        if (read != null && read != guestInfo) {
            guestInfo.setXm(read.getXm());
            guestInfo.setXb(read.getXb());
            guestInfo.setMz(read.getMz());
            guestInfo.setCsrq(read.getCsrq());
            guestInfo.setDz(read.getDz());
            guestInfo.setSfz(read.getSfz());
            // Photo and phone are copied only when the read record has them, so an empty value
            // never clears an existing one.
            if (!TextUtil.isEmpty(read.getSfzxp())) guestInfo.setSfzxp(read.getSfzxp());
            if (!TextUtil.isEmpty(read.getLxdh())) guestInfo.setLxdh(read.getLxdh());
            // zbGuid is taken from the read record only when the guest has none.
            if (TextUtil.isEmpty(guestInfo.getZbGuid())) guestInfo.setZbGuid(read.getZbGuid());
        }
        // Card type and source are overwritten on every path, including a record that already had
        // values.
        guestInfo.setZjlx(CameraCardTypeUtils.getCardType(2, 0));
        guestInfo.setSource("0");
        ddrzr = guestInfo;
    }

    /**
     * 读卡器给的生日是 yyyyMMdd，转成 yyyy-MM-dd；其他格式原样返回。
     */
    public static String formatBirth(String birth) {
        // For example "19900105" becomes "1990-01-05", while "1990-01-05", an empty string or null
        // come back unchanged.
        if (birth != null && birth.matches("\\d{8}")) {
            return birth.substring(0, 4) + "-" + birth.substring(4, 6) + "-" + birth.substring(6, 8);
        }
        return birth;
    }

    /**
     * 解码证件照片并存成本地文件；解不出（长度不是 38862）时返回 null。
     */
    private String saveCardPhoto(InvsIdCard card) {
        try {
            // card.wlt is decoded to bitmap bytes, which are accepted only at the exact expected
            // length.
            byte[] image = invswlt.Wlt2Bmp(card.wlt);
            if (image != null && image.length == 38862) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(image, 0, image.length);
                String path = new FileUtils().saveBitmapToPath(bitmap);
                // An empty path from the file helper becomes null, so callers test a single value.
                return TextUtil.isEmpty(path) ? null : path;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    protected void showGuestInfo() {
        tvName.setText(guestInfo.getXm());
        tvSex.setText(guestInfo.getXb());
        tvNation.setText(guestInfo.getMz());
        tvBirth.setText(guestInfo.getCsrq());
        tvAddress.setText(guestInfo.getDz());
        tvCardNo.setText(guestInfo.getSfz());
        etPhoneNumber.setText(guestInfo.getLxdh());
        // A local card photo wins over a server photo path; with neither, the image view keeps its
        // layout default.
        if (!TextUtil.isEmpty(photoPath)) {
            ivHead.setImageURI(Uri.fromFile(new File(photoPath)));
        } else if (!TextUtil.isEmpty(guestInfo.getSfzxp())) {
            // The server path is built into a full URL, with head_01 as the placeholder.
            OkHttp.loadImage(this, JiudiantongUtil.buildUrl(guestInfo.getSfzxp()), ivHead, R.mipmap.head_01);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == btnNext) {
            // The phone is read only when its row is shown. An empty phone is accepted and stored
            // as empty, but a non-empty one must pass isValidPhone.
            if (llPhoneNumber.getVisibility() == View.VISIBLE) {
                String phone = etPhoneNumber.getText().toString().trim();
                if (!TextUtil.isEmpty(phone) && !JiudiantongUtil.isValidPhone(phone)) {
                    JiudiantongUtil.showShortToast(this, "请输入正确的手机号！");
                    return;
                }
                guestInfo.setLxdh(phone);
            }
            onNextClick();
        } else if (view == tvChangePhone) {
            onChangePhoneClick();
        } else if (titleBar != null && view == titleBar.titleBtnLeft) {
            closeActivity();
        }
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    /** 验证手机号 */
    protected void onChangePhoneClick() {
        saveHelper.showDialogRevise(etPhoneNumber.getText().toString().trim(), guestInfo);
    }

    /**
     * 有本地证件头像时先上传（文件以证件号命名），上传成功后接着 checkPhotoThenSave。
     */
    public void onNextClick() {
        // Both a local photo and an ID number are needed, because the upload is named after the
        // number; for example, sfz "X" uploads as "X.jpg".
        if (!TextUtil.isEmpty(photoPath) && !TextUtil.isEmpty(guestInfo.getSfz())) {
            showLoading();
            uploadHeadPhoto(photoPath, guestInfo.getSfz() + ".jpg");
        } else {
            checkPhotoThenSave();
        }
    }

    /** 查重后拍登记照或直接保存 */
    public void checkPhotoThenSave() {
        saveHelper.checkRepeat();
    }

    public void closeActivity() {
        finish();
    }

    /**
     * 上传证件头像，fileName 为上传的文件名；成功后记下服务端路径并继续 checkPhotoThenSave。
     */
    public void uploadHeadPhoto(String path, String fileName) {
        File file = new File(path);
        // The local file is renamed to fileName in its own folder; if the rename fails, the upload
        // goes ahead under the old name.
        File named = new File(file.getParentFile(), fileName);
        if (!named.equals(file) && file.renameTo(named)) {
            file = named;
            // photoPath follows the rename so a retry after a failed upload still finds the file.
            photoPath = named.getAbsolutePath();
        }
        HashMap<String, String> stringMaps = new HashMap<>();
        HashMap<String, File> fileMaps = new HashMap<>();
        // One file is sent at index 0, tagged headPic and filed under the sub path for this
        // action.
        fileMaps.put("files[0].file", file);
        stringMaps.put("files[0].type", "headPic");
        stringMaps.put("files[0].isToSystem", "1");
        stringMaps.put("files[0].subPath", getUploadPath(action));
        PicUploadModel model = new PicUploadModel();
        model.setFileMaps(fileMaps);
        model.setStringMaps(stringMaps);
        model.setIsToTotalSystem("1");
        model.setFlag(0);
        model.setUrl(CommonURL.UPLOAD_FILE);
        CommonRequest.forActivity(this).uploadPicture(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                FileUploadBean result = ((PicUploadModel) response).getResult();
                // A reply without a result leaves sfzxp unchanged, yet the flow still clears
                // photoPath and continues.
                if (result != null) guestInfo.setSfzxp(result.getHeadPic());
                // Clearing photoPath stops a later next click from uploading the same photo again.
                photoPath = null;
                checkPhotoThenSave();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                // photoPath stays set on failure, so the next click retries the upload.
                cancelLoading();
                JiudiantongUtil.showShortToast(ConfirmIdCardActivity.this, "上传照片失败!");
            }
        }, null, false);
    }

    /** 保存入住人 */
    private void saveRzr() {
        showLoading();
        CommonRequest.forActivity(this).sendSaveOrUpdateRzr(new SaveOrUpdateRzrModel(guestInfo), new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                // The guid returned by the server is stored on the shared guest object before the
                // helper updates the system user.
                guestInfo.setGuid(((SaveOrUpdateRzrModel) response).getResult());
                saveHelper.updateSystemUser();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }
        });
    }

    @Override
    protected void onPermissionsGranted() {
        super.onPermissionsGranted();
        // CameraActivity gets only the action; the guest reaches it through CheckInManager, which
        // is set in next before the permission request.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.setAction(action);
        startActivity(intent);
    }

    @Override
    public String getAction2() {
        return action;
    }

    @Override
    public Ddrzr getDdrzr() {
        // Returns the merged guest, the same object held in ddrzr.
        return guestInfo;
    }
}
