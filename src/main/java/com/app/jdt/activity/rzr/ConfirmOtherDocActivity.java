/*
 * Shows the fields read from a scanned identity document, or from a stored check-in record, lets
 * staff correct them and add a contact phone, then validates and saves them on the shared
 * checkInRecord. onCreate reads the intent's action, editable flag and record. initView wires the
 * listeners, fills the form through initData and builds the SaveRzrHelp whose callbacks drive the
 * rest of the save. For a new entry, submitting runs collectInput, the phone check and the
 * helper's repeat check, then uploads both photos and saves; an existing record skips the upload.
 * The "action_other_doc" action takes a shorter path that fills in defaults and uploads without
 * validation.
 */
package com.app.jdt.activity.rzr;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.common.CommonURL;
import com.app.jdt.dialog.BottomDateSelectDialog;
import com.app.jdt.dialog.BottomSexSelectDialog;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.CountryBean;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.FileUploadBean;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.OtherDocHelp;
import com.app.jdt.help.SaveRzrHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CountryModel;
import com.app.jdt.model.PicUploadModel;
import com.app.jdt.model.SaveOrUpdateRzrModel;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.CameraCardTypeUtils;
import com.app.jdt.util.CardTypeEnum;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.SharedPreferencesHelper;
import com.app.jdt.util.TextUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Works in three modes chosen by editable: -1 fills the form from recognition extras, 0 shows a
 * stored record read-only, and any other value lets that record be edited and saved. Many methods
 * read or write the inherited checkInRecord. onCreate takes it from the "ddrzr" extra only when it
 * is still null.
 */
public class ConfirmOtherDocActivity extends RzrBaseActivity implements View.OnClickListener {
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.iv_head)
    public ImageView ivHead;
    @Bind(R.id.iv_doc)
    public ImageView ivDoc;
    @Bind(R.id.et_phone_number)
    protected EditText etPhoneNumber;
    @Bind(R.id.cb_add_photo)
    protected CheckBox cbAddPhoto;
    @Bind(R.id.btn_next)
    protected Button btnNext;
    @Bind(R.id.fl_bottom_left)
    protected FrameLayout flBottonLeft;
    @Bind(R.id.fl_phone)
    protected FrameLayout flPhone;
    /**
     * Raw recognition text from the "recogResult" extra. parseRecogResult splits it on "," into
     * entries and on ":" into key and value.
     */
    String recogResult;
    /**
     * Error text from the "exception" extra. When it is non-empty, initData only shows it as a
     * toast and leaves the form and photos unfilled.
     */
    String exception;
    /**
     * File paths of the document image and the head photo, read from the "IDCardPath" and
     * "HeadJpgPath" extras for new entries. uploadPhotos sends both, and the "action_other_doc"
     * layout also shows the head photo.
     */
    protected String idCardPath;
    protected String headJpgPath;
    @Bind(R.id.iv_head_other_doc)
    ImageView ivHeadOtherDoc;
    @Bind(R.id.rl_ohter_doc)
    RelativeLayout rlOhterDoc;
    @Bind(R.id.ll_name)
    protected LinearLayout llName;
    @Bind(R.id.ll_firstname)
    protected LinearLayout llFirstname;
    @Bind(R.id.ll_secondname)
    protected LinearLayout llSecondname;
    @Bind(R.id.ll_sex)
    protected LinearLayout llSex;
    @Bind(R.id.ll_nation)
    protected LinearLayout llNation;
    @Bind(R.id.ll_birth)
    protected LinearLayout llBirth;
    @Bind(R.id.ll_address)
    protected LinearLayout llAddress;
    @Bind(R.id.ll_card_no)
    protected LinearLayout llCardNo;
    @Bind(R.id.ll_country)
    protected LinearLayout llCountry;

    @Bind(R.id.tv_name)
    protected TextView tvName;
    @Bind(R.id.tv_firstname)
    protected TextView tvFirstname;
    @Bind(R.id.tv_secondname)
    protected TextView tvSecondname;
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
    @Bind(R.id.tv_country)
    protected TextView tvCountry;


    @Bind(R.id.et_name)
    protected EditText etName;
    @Bind(R.id.et_firstname)
    protected EditText etFirstname;
    @Bind(R.id.et_secondname)
    protected EditText etSecondname;
    @Bind(R.id.et_birth)
    protected TextView etBirth;
    @Bind(R.id.et_sex)
    protected TextView etSex;
    @Bind(R.id.et_address)
    protected EditText etAddress;
    @Bind(R.id.et_card_no)
    protected EditText etCardNo;
    @Bind(R.id.et_country)
    protected TextView etCountry;
    @Bind(R.id.et_nation)
    protected EditText etNation;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Saved recognition settings, read in initView with defaults 2 and 0.
     * CameraCardTypeUtils.getCardType turns the pair into the card type for new entries.
     * validateInput runs the ID-number checks only when mainId is 2.
     */
    private int mainId, passport;
    @Bind(R.id.radio_home)
    protected RadioButton radioHome;
    @Bind(R.id.radio_abroad)
    RadioButton radioAbroad;
    @Bind(R.id.radiogroup_phone)
    protected RadioGroup radiogroupPhone;
    @Bind(R.id.ll_guowaishouji)
    LinearLayout llGuowaishouji;
    @Bind(R.id.et_quhao)
    protected EditText etQuhao;
    @Bind(R.id.et_guowaishouji)
    protected EditText etGuowaishouji;
    /**
     * Created at the end of initView, after initData has run, so it is still null while initData
     * first executes. Its callbacks carry the save from the repeat check on to upload, save and
     * the system-user update.
     */
    private SaveRzrHelp saveRzrHelper;
    //-1：新录入；0：只读；其他：可编辑
    protected int editable = -1;
    /**
     * Intent action. "action_other_doc" selects the short path: it hides the bottom-left area and
     * the form, skips validation and closes the screen after saving.
     */
    private String action;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * The order of steps matters. The click and checkbox listeners are attached first. mainId and
     * passport are loaded before initData uses them for the card type. The rows are shown or
     * hidden after initData, and saveRzrHelper is built last. Any exception from initData is
     * printed and setup continues, so the screen still gets its layout and helper.
     */
    private void initView() {
        titleTvLeft.setText(getString(R.string.cancel));
        titleTvRight.setText(getString(R.string.re_make));
        titleBtnLeft.setOnClickListener(this);
        titleTvLeft.setOnClickListener(this);
        titleTvRight.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        etBirth.setOnClickListener(this);
        etSex.setOnClickListener(this);
        etCountry.setOnClickListener(this);
        // The photo checkbox starts from the "isNeedPhoto" preference, which is true if it was
        // never saved. Every change is written back, so the choice carries over to the next time
        // this screen opens.
        if (SharedPreferencesHelper.getBoolean2(ConfirmOtherDocActivity.this, "isNeedPhoto", true)) {
            cbAddPhoto.setChecked(true);
        } else {
            cbAddPhoto.setChecked(false);
        }
        cbAddPhoto.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbAddPhoto.isChecked()) {
                    SharedPreferencesHelper.saveBoolean(ConfirmOtherDocActivity.this, "isNeedPhoto", true);
                } else {
                    SharedPreferencesHelper.saveBoolean(ConfirmOtherDocActivity.this, "isNeedPhoto", false);
                }
            }
        });

        // Switches between the single domestic number field and the area code plus foreign number
        // pair. checkPhoneNumber reads whichever group is checked.
        radiogroupPhone.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == radioHome.getId()) {
                    etPhoneNumber.setVisibility(View.VISIBLE);
                    llGuowaishouji.setVisibility(View.GONE);
                } else if (checkedId == radioAbroad.getId()) {
                    etPhoneNumber.setVisibility(View.GONE);
                    llGuowaishouji.setVisibility(View.VISIBLE);
                }
            }
        });


        mainId = SharedPreferencesHelper.getInt2(getApplicationContext(), "nMainId", 2);
        passport = SharedPreferencesHelper.getInt2(ConfirmOtherDocActivity.this, "passport", 0);
        String cardType = "";
        // An edited record shows the card type stored on it. A new entry, like collectInput, takes
        // the type worked out from the saved mainId and passport, as does a record with none.
        if (editable != -1 && checkInRecord != null && !TextUtil.isEmpty(checkInRecord.getZjlx())) {
            cardType = checkInRecord.getZjlx();
        } else {
            //其他证件输入
            cardType = CameraCardTypeUtils.getCardType(mainId, passport);
        }
        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // cardType decides which rows and labels OtherDocHelp shows. findFirstEmptyField and
        // collectInput later depend on these visibilities: for example, a hidden name row makes
        // collectInput join the first and second names.
        OtherDocHelp.showOtherDocLinearLayout(cardType, llName, llFirstname, llSecondname,
                llSex, llNation, llBirth, llAddress,
                llCardNo, llCountry);
        OtherDocHelp.showOtherDocTextView(cardType, tvName, tvFirstname, tvSecondname,
                tvSex, tvNation, tvBirth, tvAddress,
                tvCardNo, tvCountry);

        // The checkbox listener is already attached, so unchecking the box here also saves false
        // under "isNeedPhoto", and the box starts unchecked the next time initView runs. With the
        // box off, onUploadSuccess goes straight to saveRzr instead of asking for the camera.
        if (TextUtil.contentEquals((CharSequence) action, (CharSequence) "action_other_doc")) {
            flBottonLeft.setVisibility(View.GONE);
            cbAddPhoto.setChecked(false);
            btnNext.setText("保存");
        }

        // The callbacks below carry the flow after saveRzrHelper.checkRepeat. next() either
        // uploads the photos for a new entry or saves an existing record directly.
        saveRzrHelper = new SaveRzrHelp(ConfirmOtherDocActivity.this, checkInRecord, 1, new SaveRzrHelp.SaveRzrHelpCallBack() {
            @Override
            public String getZjh() {
                // Gives the helper the card number currently typed, not the value last copied into
                // checkInRecord.
                return etCardNo.getText().toString();
            }

            @Override
            public void next() {
                // The helper's dialog is dismissed first. A new entry (editable -1) uploads the
                // photos so that onUploadSuccess can put their server paths on the record before
                // saveRzr. An edited record already carries those paths.
                saveRzrHelper.dismissDialog();
                if (editable == -1) {
                    uploadPhotos(headJpgPath, idCardPath);
                } else {
                    saveRzr();
                }
            }

            @Override
            public void phoneChangeCallBack(String lxdh, boolean needCheckrepeat) {
                // Stores a changed phone number on the record and, when asked, runs the repeat
                // check again with the new number.
                checkInRecord.setLxdh(lxdh);
                if (needCheckrepeat) saveRzrHelper.checkRepeat();
            }

            @Override
            public void updateSystemUserOK() {
                // After the system user is updated, a new entry ends through inputSuccess. An
                // edited one opens ConfirmRzrActivity with "changeRzr" set to true.
                if (editable == -1) {
                    saveRzrHelper.inputSuccess();
                } else {
                    Intent intent = new Intent(ConfirmOtherDocActivity.this, ConfirmRzrActivity.class);
                    intent.putExtra("changeRzr", true);
                    startActivity(intent);
                }
            }

            @Override
            public void verfitySureCallBack(String mobile) {
                // A verified mobile number replaces the record's phone and is marked verified, and
                // the flow then continues exactly as next() does.
                checkInRecord.setLxdh(mobile);
                checkInRecord.setPhoneVerify(true);
                next();
            }
        });
        // The "action_other_doc" layout replaces the scroll view with a panel that shows only the
        // head photo from headJpgPath.
        if (TextUtil.contentEquals((CharSequence) action, (CharSequence) "action_other_doc")) {
            scrollView.setVisibility(View.GONE);
            rlOhterDoc.setVisibility(View.VISIBLE);
            ivHeadOtherDoc.setImageURI(Uri.parse(headJpgPath));
        }
    }

    /**
     * 验证输入
     */
    protected void submit() {
        // The form is copied into checkInRecord first, so the phone check and the repeat check see
        // current values. The repeat check runs only when the phone passes; the rest of the save
        // continues from the helper's callbacks.
        collectInput();
        boolean checked = checkPhoneNumber();
        if (checked) {
            saveRzrHelper.checkRepeat();
        }
    }


    /**
     * Copies the stored record into the form, showing empty text wherever a value is empty. The
     * phone fields are filled separately in initData.
     */
    public void showRzrInfo() {
        etFirstname.setText(TextUtil.isEmpty(checkInRecord.getFirstName()) ? "" : checkInRecord.getFirstName());
        etSecondname.setText(TextUtil.isEmpty(checkInRecord.getSecondName()) ? "" : checkInRecord.getSecondName());
        etName.setText(TextUtil.isEmpty(checkInRecord.getXm()) ? "" : checkInRecord.getXm());
        etSex.setText(TextUtil.isEmpty(checkInRecord.getXb()) ? "" : checkInRecord.getXb());
        etBirth.setText(TextUtil.isEmpty(checkInRecord.getCsrq()) ? "" : checkInRecord.getCsrq());
        etAddress.setText(TextUtil.isEmpty(checkInRecord.getDz()) ? "" : checkInRecord.getDz());
        etNation.setText(TextUtil.isEmpty(checkInRecord.getMz()) ? "" : checkInRecord.getMz());
        etCardNo.setText(TextUtil.isEmpty(checkInRecord.getSfz()) ? "" : checkInRecord.getSfz());
        etCountry.setText(TextUtil.isEmpty(checkInRecord.getCountry()) ? "" : checkInRecord.getCountry());
    }

    /**
     * Checks the phone group that is selected and writes the result to lxdh. Domestic: an empty
     * number is accepted and stored as empty; any other number must pass
     * JiudiantongUtil.isValidPhone. Foreign: both parts empty stores empty, and one part alone is
     * rejected with a toast. Both parts together give "area-number": for example, 852 and 12345678
     * become "852-12345678", the form that initData splits again on "-".
     */
    public boolean checkPhoneNumber() {
        if (radiogroupPhone.getCheckedRadioButtonId() == radioHome.getId()) {
            String phone = etPhoneNumber.getText().toString().trim();
            if (!TextUtil.isEmpty(phone)) {
                if (!JiudiantongUtil.isValidPhone(phone)) {
                    JiudiantongUtil.showShortToast(ConfirmOtherDocActivity.this, "请输入正确的手机号！");
                    return false;
                }
            }
            checkInRecord.setLxdh(phone);
        } else {
            String quhao = etQuhao.getText().toString().trim();
            String guowaishouji = etGuowaishouji.getText().toString().trim();

            if (TextUtil.isEmpty(quhao) && TextUtil.isEmpty(guowaishouji)) {
                checkInRecord.setLxdh("");
                return true;
            } else if (TextUtil.isEmpty(quhao) && !TextUtil.isEmpty(guowaishouji)) {
                JiudiantongUtil.showShortToast(ConfirmOtherDocActivity.this, "请输入区号！");
                return false;
            } else if (!TextUtil.isEmpty(quhao) && TextUtil.isEmpty(guowaishouji)) {
                JiudiantongUtil.showShortToast(ConfirmOtherDocActivity.this, "请输入手机号！");
                return false;
            } else {
                checkInRecord.setLxdh(quhao + "-" + guowaishouji);
                return true;
            }
        }

        return true;
    }

    /**
     * Copies every form field into checkInRecord, storing empty text for empty fields. When the
     * name row is hidden, xm is built from the first and second names with a space between them:
     * "ZHANG" and "SAN" give "ZHANG SAN", and two empty names give a single space. Only a new
     * entry takes its card type from mainId and passport; an edited record keeps its stored type.
     */
    public void collectInput() {
        checkInRecord.setFirstName(TextUtil.isEmpty(etFirstname.getText().toString()) ? ""
                : etFirstname.getText().toString());
        checkInRecord.setSecondName(TextUtil.isEmpty(etSecondname.getText().toString()) ? ""
                : etSecondname.getText().toString());
        if (llName.getVisibility() == View.GONE) {
            checkInRecord.setXm(checkInRecord.getFirstName() + " " + checkInRecord.getSecondName());
        } else {
            checkInRecord.setXm(TextUtil.isEmpty(etName.getText().toString()) ? ""
                    : etName.getText().toString());
        }
        checkInRecord.setXb(TextUtil.isEmpty(etSex.getText().toString()) ? ""
                : etSex.getText().toString());
        checkInRecord.setCsrq(TextUtil.isEmpty(etBirth.getText().toString()) ? ""
                : etBirth.getText().toString());
        checkInRecord.setDz(TextUtil.isEmpty(etAddress.getText().toString()) ? ""
                : etAddress.getText().toString());
        checkInRecord.setMz(TextUtil.isEmpty(etNation.getText().toString()) ? ""
                : etNation.getText().toString());
        checkInRecord.setSfz(TextUtil.isEmpty(etCardNo.getText().toString()) ? ""
                : etCardNo.getText().toString());
        checkInRecord.setCountry(TextUtil.isEmpty(etCountry.getText().toString()) ? ""
                : etCountry.getText().toString());
        if (editable == -1) {
            checkInRecord.setZjlx(CameraCardTypeUtils.getCardType(mainId, passport));
        }
    }


    /**
     * Opens OtherDocActivity with this screen's intent action and closes this screen. For a new
     * entry, both cancel and re-make go this way.
     */
    protected void goToOtherDoc() {
        Intent intent = new Intent(ConfirmOtherDocActivity.this, OtherDocActivity.class);
        intent.setAction(getIntent().getAction());
        startActivity(intent);
        finish();
    }

    /**
     * Fills the screen from one of two sources. For a new entry it reads the recognition extras,
     * shows both photos, parses the result and copies it into the record with source "1".
     * Otherwise it locks the phone controls, hides the bottom bar, loads the stored photos and
     * shows the record. It is called from initView and again from onNewIntent with the new intent.
     */
    protected void initData() {
        if (editable == -1) {
            //其他证件输入
            Intent intent = getIntent();
            recogResult = intent.getStringExtra("recogResult");
            exception = intent.getStringExtra("exception");
            headJpgPath = intent.getStringExtra("HeadJpgPath");
            idCardPath = intent.getStringExtra("IDCardPath");
            // The title comes from the card type for the saved mainId and passport, the same type
            // collectInput stores on a new record.
            String status = CardTypeEnum.getStatusName(CameraCardTypeUtils.getCardType(mainId, passport));
            titleTvTitle.setText(status);
            Log.i("tin", toString());
            // A non-empty exception stops all filling: the photos stay blank and only the toast is
            // shown.
            if (exception == null || exception.isEmpty()) {
                ivHead.setImageURI(Uri.parse(headJpgPath));
                ivDoc.setImageURI(Uri.parse(idCardPath));
                parseRecogResult(recogResult);
                if (checkInRecord != null) {
                    // collectInput runs right after parsing, so the record holds the recognised
                    // values even if the user changes nothing.
                    collectInput();
                    checkInRecord.setSource("1");
                    // The record's phone chooses the phone mode. A non-empty number that fails
                    // isValidPhone is treated as foreign and split on "-": "852-12345678" fills
                    // area code 852 and number 12345678. Any other phone checks the domestic radio
                    // and fills the single field.
                    if (!TextUtil.isEmpty(checkInRecord.getLxdh())
                            && !JiudiantongUtil.isValidPhone(checkInRecord.getLxdh())) {
                        radioAbroad.setChecked(true);
                        if (!TextUtil.isEmpty(checkInRecord.getLxdh())) {
                            String[] getLxdh = checkInRecord.getLxdh().split("-");
                            etQuhao.setText(getLxdh[0]);
                            if (getLxdh.length > 1)
                                etGuowaishouji.setText(getLxdh[1]);
                        }
                    } else {
                        radioHome.setChecked(true);
                        etPhoneNumber.setText(checkInRecord.getLxdh());
                    }
                }
            } else {
                JiudiantongUtil.showShortToast(ConfirmOtherDocActivity.this, exception);
            }
        } else {
            // For existing records, the phone mode can't be switched and the bottom bar is hidden
            // whatever the editable value. The form fields are fully locked only in the read-only
            // mode below.
            etPhoneNumber.setFocusable(false);
            etPhoneNumber.setFocusableInTouchMode(false);
            radioAbroad.setEnabled(false);
            radioHome.setEnabled(false);
            llBottom.setVisibility(View.GONE);
            if (checkInRecord != null) {
                titleTvTitle.setText(CardTypeEnum.getStatusName(checkInRecord.getZjlx()));
                OkHttp.loadImage(ConfirmOtherDocActivity.this, JiudiantongUtil.buildUrl(checkInRecord.getSfzxp()), ivHead, R.mipmap.head_01);
                OkHttp.loadImage(ConfirmOtherDocActivity.this, JiudiantongUtil.buildUrl(checkInRecord.getGrzlfj()), ivDoc, R.mipmap.default_360_270);
                showRzrInfo();

                // An empty phone or a valid domestic one uses the domestic field. Any other number
                // is shown as foreign. With a "-" it splits into area code and number; without
                // one, the area code field is hidden and the whole value goes into the number
                // field.
                if (TextUtil.isEmpty(checkInRecord.getLxdh())
                        || JiudiantongUtil.isValidPhone(checkInRecord.getLxdh())) {
                    //国内手机
                    radioHome.setChecked(true);
                    etPhoneNumber.setText(checkInRecord.getLxdh());
                } else {
                    if (!TextUtil.isEmpty(checkInRecord.getLxdh())) {
                        radioAbroad.setChecked(true);
                        etPhoneNumber.setVisibility(View.GONE);
                        llGuowaishouji.setVisibility(View.VISIBLE);
                        String[] getLxdh = checkInRecord.getLxdh().split("-");
                        if (getLxdh.length > 1) {
                            etQuhao.setVisibility(View.VISIBLE);
                            etQuhao.setText(getLxdh[0]);
                            etGuowaishouji.setText(getLxdh[1]);
                        } else {
                            etQuhao.setVisibility(View.GONE);
                            etGuowaishouji.setText(getLxdh[0]);
                        }

                    }
                }
            }

            // editable 0 is read-only: the title texts are cleared, the left text is hidden in
            // favour of the back button, and disableEditing locks the fields. Any other value
            // relabels the right title text as save, which onClick routes to the empty-field
            // check, validation and submit.
            if (editable == 0) {
                titleTvRight.setText("");
                titleTvLeft.setText("");
                titleTvLeft.setVisibility(View.GONE);
                titleBtnLeft.setVisibility(View.VISIBLE);
                disableEditing();
            } else {
                titleTvRight.setText(getString(R.string.save));
            }
        }
    }

    /**
     * 入住
     */
    protected void saveRzr() {
        showLoading();
        // The model is built from the record as it stands. On the paths in this class,
        // collectInput, and for new entries onUploadSuccess, have already put the form values and
        // photo paths on it.
        SaveOrUpdateRzrModel saveOrUpdateRzrModel = new SaveOrUpdateRzrModel(checkInRecord);
        CommonRequest.forActivity(ConfirmOtherDocActivity.this).sendSaveOrUpdateRzrFull(saveOrUpdateRzrModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                // cancelLoading runs on both success and error, which pairs it with showLoading
                // above. For the "action_other_doc" action the screen simply closes. Otherwise the
                // returned id is stored on the record before updateSystemUser runs.
                cancelLoading();
                if (TextUtil.contentEquals((CharSequence) action, (CharSequence) "action_other_doc")) {
                    finish();
                } else {
                    SaveOrUpdateRzrModel saveOrUpdateRzrModel = (SaveOrUpdateRzrModel) response;
                    checkInRecord.setGuid(saveOrUpdateRzrModel.getResult());
                    saveRzrHelper.updateSystemUser();
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                // A failed save only clears the loading state here. The record keeps its values,
                // so the user can press the button again.
                cancelLoading();
            }
        });
    }

    /**
     * Locks the form for read-only mode. Sex and birth lose their click listeners, so their
     * pickers can't open. The text fields are disabled and made unfocusable.
     */
    public void disableEditing() {
        etSex.setClickable(false);
        etBirth.setClickable(false);
        etSex.setOnClickListener(null);
        etBirth.setOnClickListener(null);
        etPhoneNumber.setEnabled(false);
        etPhoneNumber.setFocusable(false);
        etFirstname.setEnabled(false);
        etFirstname.setFocusable(false);
        etSecondname.setEnabled(false);
        etSecondname.setFocusable(false);
        etName.setEnabled(false);
        etName.setFocusable(false);
        etAddress.setEnabled(false);
        etAddress.setFocusable(false);
        etNation.setEnabled(false);
        etNation.setFocusable(false);
        etCardNo.setEnabled(false);
        etCardNo.setFocusable(false);
        etCountry.setEnabled(false);
        etCountry.setFocusable(false);
    }

    /**
     * Called only after findFirstEmptyField reports nothing missing. Sex must be exactly 男 or 女,
     * and birth must match yyyy-MM-dd in the range described below. Each check shows a warning
     * that can move focus to the field, and the method returns false at the first failure.
     */
    public boolean validateInput() {
        String sex = etSex.getText().toString();
        if (!"男".equals(sex) && !"女".equals(sex)) {
            showWarning(etSex, "性别不符合规范!");
            return false;
        }

        String birthday = etBirth.getText().toString();
        // This accepts years 1920 to 2099 only, months 01 to 12 and days 01 to 31. It does not
        // check the day against the month, so 2001-02-31 passes. showBirthDialog uses the same
        // range, so a date that passes here is one the picker can open on.
        String regex = "(19[2-9][0-9]|20[0-9][0-9])-(0[1-9]|1[0-2])-(0[1-9]|[12][0-9]|3[01])";
        Pattern r = Pattern.compile(regex);
        Matcher m = r.matcher(birthday);
        if (!m.matches()) {
            showWarning(etBirth, "出生日期不符合规范!");
            return false;
        }

        // The ID-number checks apply only to new entries with mainId 2. The number must have 15 or
        // 18 characters: all digits, with an optional final X or x. It must also contain the birth
        // date without dashes. For example, birth 1990-05-12 gives 19900512, which
        // 000000199005120000 contains.
        if (editable == -1 && mainId == 2) {
            String cardId = etCardNo.getText().toString();
            regex = "(\\d{14}([0-9]|X|x))|(\\d{17}([0-9]|X|x))";
            r = Pattern.compile(regex);
            m = r.matcher(cardId);
            if (!m.matches()) {
                showWarning(etCardNo, "身份证号码不符合规范!");
                return false;
            }
            String[] birth = birthday.split("-");
            String birthToCompare = "";
            for (String s : birth) {
                birthToCompare += s;
            }
            if (!cardId.contains(birthToCompare)) {
                showWarning(etCardNo, "身份证号码与出生日期不匹配!");
                return false;
            }

        }

        return true;
    }

    /**
     * Checks only the rows OtherDocHelp left visible, in screen order from name to country. It
     * returns the first empty input so that showWarning can focus it. null means every shown field
     * has text.
     */
    public View findFirstEmptyField() {
        if (llName.getVisibility() == View.VISIBLE
                && TextUtil.isEmpty(etName.getText().toString())) {
            return etName;
        }
        if (llFirstname.getVisibility() == View.VISIBLE
                && TextUtil.isEmpty(etFirstname.getText().toString())) {
            return etFirstname;
        }
        if (llSecondname.getVisibility() == View.VISIBLE
                && TextUtil.isEmpty(etSecondname.getText().toString())) {
            return etSecondname;
        }
        if (llSex.getVisibility() == View.VISIBLE
                && TextUtil.isEmpty(etSex.getText().toString())) {
            return etSex;
        }
        if (llNation.getVisibility() == View.VISIBLE
                && TextUtil.isEmpty(etNation.getText().toString())) {
            return etNation;
        }
        if (llBirth.getVisibility() == View.VISIBLE
                && TextUtil.isEmpty(etBirth.getText().toString())) {
            return etBirth;
        }
        if (llAddress.getVisibility() == View.VISIBLE
                && TextUtil.isEmpty(etAddress.getText().toString())) {
            return etAddress;
        }
        if (llCardNo.getVisibility() == View.VISIBLE
                && TextUtil.isEmpty(etCardNo.getText().toString())) {
            return etCardNo;
        }
        if (llCountry.getVisibility() == View.VISIBLE
                && TextUtil.isEmpty(etCountry.getText().toString())) {
            return etCountry;
        }
        return null;
    }

    /**
     * Uploads the head photo and the document image in one multipart request, as files[0] and
     * files[1], each with type, isToSystem and subPath form fields. Nothing is sent when the
     * record is null or headJpgPath is empty; neither callback then runs and the flow stops here.
     * The head photo's sub-path comes from getUploadPath(action), and the document image always
     * goes under "identification-photo".
     */
    public void uploadPhotos(final String headJpgPath, final String idCardPath) {
        if (checkInRecord != null) {
            HashMap<String, String> formDatas = new HashMap<String, String>();
            HashMap<String, File> fileMaps = new HashMap<String, File>();
            if (headJpgPath == null || headJpgPath.equals("")) {
            } else {
                showLoading();
                fileMaps.put("files[0].file", new File(headJpgPath));
                formDatas.put("files[0].type", "headPic");
                formDatas.put("files[0].isToSystem", "1");
                formDatas.put("files[0].subPath", getUploadPath(action));
                fileMaps.put("files[1].file", new File(idCardPath));
                formDatas.put("files[1].type", "grfjPic");
                formDatas.put("files[1].isToSystem", "1");
                formDatas.put("files[1].subPath", "identification-photo");
                PicUploadModel picUploadModel = new PicUploadModel();
                picUploadModel.setFileMaps(fileMaps);
                picUploadModel.setStringMaps(formDatas);
                picUploadModel.setIsToTotalSystem("1");
                picUploadModel.setFlag(0);
                picUploadModel.setUrl(CommonURL.UPLOAD_FILE);
                CommonRequest.forActivity(ConfirmOtherDocActivity.this).uploadPicture(picUploadModel, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request, BaseModel response) {
                        // On success, the server paths in FileUploadBean go to onUploadSuccess,
                        // which puts them on the record before saving. On error, a toast is shown
                        // and nothing is saved.
                        cancelLoading();
                        PicUploadModel picUploadModel1 = (PicUploadModel) response;
                        FileUploadBean fileUploadBean = picUploadModel1.getResult();
                        onUploadSuccess(fileUploadBean);
                    }

                    @Override
                    public void onError(BaseModel request, JdtException e) {
                        cancelLoading();
                        JiudiantongUtil.showShortToast(ConfirmOtherDocActivity.this, "上传照片失败!");
                    }
                }, null, false);
            }
        }
    }

    /**
     * Turns the recognition text into form values. The text is split on "," into entries, and each
     * entry is split on ":" into key and value: for example, "性别:男" sets the sex field. An entry
     * with no colon, or with more than one, is dropped, and a repeated key keeps its last value.
     * Several keys can feed one field, and HashMap iteration order is unspecified, so when two
     * such keys are both present either one may end up shown.
     */
    public void parseRecogResult(String result) {
        if (result == null || result.equals("")) {
        } else {
            System.out.println(result);
            // This runs before collectInput sets the card type, so zjlx here is whatever the
            // record already held. For type "95" with an English-name entry, the character at the
            // index OtherDocHelp.getFromIndex returns is replaced with "-". When that character is
            // a comma, the two pieces around it stay one entry after the split.
            if (TextUtil.contentEquals((CharSequence) checkInRecord.getZjlx(), (CharSequence) "95")
                    && result.contains("英文姓名")) {
                //第三个逗号后变分割线
                int i = OtherDocHelp.getFromIndex(result, ",", 3);
                StringBuilder stringBuilder = new StringBuilder(result);
                result = stringBuilder.replace(i, i + 1, "-").toString();
            }
            String[] resultStrings = result.split(",");
            Map<String, String> resultMap = new HashMap<String, String>();
            for (int i = 0; i < resultStrings.length; i++) {
                System.out.println(resultStrings[i]);
                String[] details = resultStrings[i].split(":");
                if (details.length != 2 || details[1] == null) {

                } else {
                    String key = details[0];
                    String value = details[1] == null ? "" : details[1];
                    resultMap.put(key, value);
                }
            }

            Iterator<Map.Entry<String, String>> entries = resultMap.entrySet().iterator();
            Map.Entry<String, String> entry = null;
            while (entries.hasNext()) {
                entry = entries.next();
                String key = entry.getKey();
                if (key.equals("姓名") || key.equals("中文姓名") || key.equals("本国姓名")) {
                    etName.setText(entry.getValue());
                    continue;
                }
                if (key.equals("英文姓") || key.equals("拼音姓名")) {
                    etFirstname.setText(entry.getValue());
                    continue;
                }
                if (key.equals("英文名")) {
                    etSecondname.setText(entry.getValue());
                    continue;
                }
                // The value is split on "-": the first part becomes the first name and, if
                // present, the second part becomes the second name. A value without "-" fills only
                // the first name.
                if (key.equals("英文姓名")) {
                    String[] names = entry.getValue().split("-");
                    etFirstname.setText(names[0]);
                    if (names.length > 1)
                        etSecondname.setText(names[1]);
                    continue;
                }
                if (entry.getKey().equals("性别")) {
                    etSex.setText(entry.getValue());
                    continue;
                }
                if (entry.getKey().equals("民族")) {
                    etNation.setText(entry.getValue());
                    continue;
                }
                if (key.equals("出生") || key.equals("出生日期") || key.equals("出生年月日")) {
                    etBirth.setText(entry.getValue());
                    continue;
                }
                if (key.equals("住址") || key.equals("现住址") || key.equals("签发地点") || key.equals("签发机关")) {
                    etAddress.setText(entry.getValue());
                    continue;
                }
                if (key.equals("证件号码") || key.equals("公民身份号码") || key.equals("护照号码MRZ")
                        || key.equals("身份号码") || key.equals("证号") || key.equals("护照号码")
                        || key.equals("身份证号码") || key.equals("统一编号")) {
                    etCardNo.setText(entry.getValue());
                    continue;
                }

                if (key.equals("持证人国籍代码") || key.equals("国籍")) {
                    etCountry.setText(entry.getValue());

                    String countryName = entry.getValue();

                    continue;
                }

                if (key.equals("有效期限") ||
                        key.equals("有效期至")) {
                    String youxiaoqixian = entry.getValue();
                    continue;

                } else if (key.equals("签发日期") || key.equals("发证日期")) {
                    String issueDate = entry.getValue();
                    continue;

                } else if (key.equals("身份证号") || key.equals("港澳证件号码")) {
                    continue;

                } else if (key.equals("签发地") || key.equals("签发地点")) {

                    continue;
                } else if (key.equals("签发国家")) {

                    String signCountry = entry.getValue();
                }
            }


            //以下证件类型国籍默认填 CHN
            int mainId = this.mainId;
            // After all the keys are applied, these mainId values force the country to "CHN", as
            // does 13 but only when passport is 0. This replaces any nationality read from the
            // text.
            if (mainId == 10 || mainId == 25 || mainId == 1031) {
                etCountry.setText("CHN");
            } else if (mainId == 1001) {
                etCountry.setText("CHN");
            } else if (mainId == 1005) {
                etCountry.setText("CHN");
            } else if (mainId == 13 && passport == 0) {
                etCountry.setText("CHN");
            } else if (mainId == 5) {
                etCountry.setText("CHN");
            }
        }
    }

    /**
     * Fetches the country list each time the dialog opens and marks the entry whose code equals
     * the current text as selected. The chosen Screen's srcKey is written into the country field.
     * On error, only the loading state is cleared.
     */
    protected void showCountryDialog(final String selectedCode) {
        showLoading();
        CountryModel countryModel = new CountryModel();
        countryModel.setAlias("country");
        CommonRequest.forActivity(ConfirmOtherDocActivity.this).sendCountry(countryModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, final BaseModel response) {
                List<CountryBean> countryBeans = ((CountryModel) response).getResult();
                List<Screen> screens = new ArrayList<Screen>();
                for (CountryBean countryBean : countryBeans) {
                    int isSelected = TextUtils.equals(selectedCode, countryBean.getCode()) ? 1 : 0;
                    screens.add(new Screen(countryBean.getName(), countryBean.getCode(), isSelected, countryBean.getCode()));
                }
                cancelLoading();
                new ListPullFromBottonDialog(ConfirmOtherDocActivity.this, screens, new ListPullFromBottonDialog.OnResultListener() {
                    @Override
                    public void onResult(Screen screen) {
                        etCountry.setText(screen.srcKey);
                    }
                }).show();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }
        });
    }


    /**
     * Opens the bottom sex picker preselected with the current text and writes the chosen value
     * back into the sex field.
     */
    public void showSexDialog(String selectedSex) {
        DialogHelp.bottomSexSelect(ConfirmOtherDocActivity.this, selectedSex, new BottomSexSelectDialog.OnSexChange() {
            @Override
            public void onSexChanged(String newSex) {
                etSex.setText(newSex);
            }
        }).show();
    }

    /**
     * Starts the date picker at the field's date when it matches the same pattern validateInput
     * uses. An empty or non-matching text starts it at 1990-01-01. The chosen date is written back
     * as year-month-day joined with "-", with month and day passed through TextUtil.padTwoDigits.
     */
    public void showBirthDialog(String dataText) {
        //初始化用于记录申请人生日的变量
        int year = 1990, month = 1, day = 1;

        //基于正则表达式进行时间判断
        String regex = "(19[2-9][0-9]|20[0-9][0-9])-(0[1-9]|1[0-2])-(0[1-9]|[1-2][0-9]|3[0-1])";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(dataText);
        if (matcher.matches()) {
            year = Integer.parseInt(dataText.split("-")[0]);
            month = Integer.parseInt(dataText.split("-")[1]);
            day = Integer.parseInt(dataText.split("-")[2]);
        }

        DialogHelp.bottomDateSelect(ConfirmOtherDocActivity.this, year, month, day, new BottomDateSelectDialog.OnTimeChange() {
            @Override
            public void onTimeChanged(int year, int month, int day) {
                etBirth.setText(year + "-" + TextUtil.padTwoDigits(month) + "-" + TextUtil.padTwoDigits(day));
            }
        }).show();
    }

    @Override
    protected void onCancelSettings() {
        super.onCancelSettings();
    }

    /**
     * Routes every click on the screen. For a new entry, the left and right title texts act as
     * cancel and re-make, and both return to OtherDocActivity. For an existing record, the left
     * text closes the screen and the right one runs the empty-field check, validation and submit.
     * The next button does the same checks in every mode except "action_other_doc".
     */
    @Override
    public void onClick(View view) {
        if (view == titleTvLeft) {
            if (editable == -1) {
                goToOtherDoc();
            } else {
                finish();
            }
        } else if (view == titleBtnLeft) {
            finish();
        } else if (view == titleTvRight) {
            if (editable == -1) {
                goToOtherDoc();
            } else {
                View firstEmptyView = findFirstEmptyField();
                if (firstEmptyView == null) {
                    boolean valid = validateInput();
                    if (valid) {
                        submit();
                    }
                } else {
                    showWarning(firstEmptyView, "证件信息未完善!");
                }
            }
        } else if (view == btnNext) {
            // This path skips the empty-field and validation checks. Instead it patches the record
            // so a save can go ahead: an empty card number, an unrecognised sex and a missing or
            // out-of-range birth date each get a substitute below.
            if (TextUtil.contentEquals((CharSequence) action, (CharSequence) "action_other_doc")) {
                collectInput();
                //身份证为空时，自动生成下
                if (TextUtil.isEmpty(checkInRecord.getSfz())) {
                    // Math.random() is in [0, 1), so the value runs from 100000 to 999999, always
                    // six digits. For example, 0.5 gives (4.5 + 1) * 100000 = 550000.
                    String num = String.valueOf((int) ((Math.random() * 9 + 1) * 100000));
                    checkInRecord.setSfz(num);
                }
                // Any sex other than 男 or 女, empty included, becomes 男.
                if (!(TextUtil.contentEquals((CharSequence) checkInRecord.getXb(), (CharSequence) "男"))
                        && !(TextUtil.contentEquals((CharSequence) checkInRecord.getXb(), (CharSequence) "女"))) {
                    checkInRecord.setXb("男");
                }
                if (TextUtil.isEmpty(checkInRecord.getCsrq())) {
                    checkInRecord.setCsrq(DateUtilFormat.formatDate(new Date(), "yyyy-MM-dd"));
                } else {
                    // This pattern is narrower than validateInput's: years run only from 1920 to
                    // 2019. So "2020-01-01" fails and is replaced with today's date in yyyy-MM-dd,
                    // as an empty date is above.
                    String regex = "(19[2-9][0-9]|20(0[0-9]|1[0-9]))-(0[1-9]|1[0-2])-(0[1-9]|[12][0-9]|3[01])";
                    Pattern pattern = Pattern.compile(regex);
                    Matcher matcher = pattern.matcher(checkInRecord.getCsrq());
                    if (!matcher.matches()) {
                        checkInRecord.setCsrq(DateUtilFormat.formatDate(new Date(), "yyyy-MM-dd"));
                    }
                }
                // When the upload succeeds it leads to onUploadSuccess. With the checkbox
                // unchecked, as initView left it for this action, that goes on to saveRzr, which
                // closes the screen.
                uploadPhotos(headJpgPath, idCardPath);
            } else {
                View firstEmptyView = findFirstEmptyField();
                if (firstEmptyView == null) {
                    boolean valid = validateInput();
                    if (valid) {
                        submit();
                    }
                } else {
                    showWarning(firstEmptyView, "证件信息未完善!");
                }
            }

        } else if (view == etBirth) {
            showBirthDialog(etBirth.getText().toString());
        } else if (view == etSex) {
            showSexDialog(etSex.getText().toString());
        } else if (view == etCountry) {
            showCountryDialog(etCountry.getText().toString());
        }
    }

    /**
     * action and editable are read before initView because both initView and initData branch on
     * them. A record that is already set is kept; only a missing one is taken from the "ddrzr"
     * extra.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_other_doc);
        ButterKnife.bind(this);
        action = getIntent().getAction();
        editable = getIntent().getIntExtra("editable", -1);
        if (checkInRecord == null)
            checkInRecord = (Ddrzr) getIntent().getSerializableExtra("ddrzr");
        initView();
    }

    /**
     * Replaces the stored intent so that initData reads the new extras. Only the form data is
     * refreshed; the listeners, row layout and saveRzrHelper from initView stay as they were.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Opens CameraActivity once permissions are reported granted, as requested in onUploadSuccess
     * when the photo box is checked. saveRzr is not called on this path in this class.
     */
    @Override
    protected void onPermissionsGranted() {
        super.onPermissionsGranted();
        Intent intent = new Intent(ConfirmOtherDocActivity.this,
                CameraActivity.class);
        startActivity(intent);

    }

    /**
     * Stores the uploaded photos' server paths as sfzxp and grzlfj. saveRzr sends these, and
     * initData loads them later for existing records. A checked photo box requests the camera
     * permission instead of saving; otherwise the record is saved now.
     */
    public void onUploadSuccess(FileUploadBean result) {
        String headPic = result.getHeadPic();
        String grfjPic = result.getGrfjPic();
        if (checkInRecord != null) {
            checkInRecord.setSfzxp(headPic);
            checkInRecord.setGrzlfj(grfjPic);
            if (cbAddPhoto.isChecked()) {
                requestPermission(Manifest.permission.CAMERA,
                        "必须开启拍照权限\n才能使用");
            } else {
                saveRzr();
            }
        }
    }

    /**
     * Shows a two-button warning. The left button only closes it; the right one closes it and
     * moves focus to targetView, so the user lands on the field to fix. Both handlers return early
     * when isDoubleClick reports a repeated tap.
     */
    public void showWarning(View targetView, String warning) {
        WarningDialog dialog = new WarningDialog(ConfirmOtherDocActivity.this);
        dialog.textRemark.setText(warning);
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        dialog.leftButton.setText("取消");
        dialog.rightButton.setText("完善信息");
        dialog.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JiudiantongUtil.isDoubleClick()) return;
                dialog.dismiss();
            }
        });
        dialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JiudiantongUtil.isDoubleClick()) return;
                dialog.dismiss();
                targetView.requestFocus();
            }
        });
        dialog.show();
    }
}
