/*
 * Loads one Ddrzr record by the guid passed in the launching intent, shows its document fields,
 * photos and phone in a form, and lets the user edit and save it. Loading is asynchronous: the
 * form stays invisible until loadDdrzr succeeds, and then refreshPage fills it and creates
 * saveRzrHelper, which every later save step depends on. The document type decides which field
 * rows are shown, through OtherDocHelp, and the visible rows decide what is required and how the
 * name is assembled. Long-pressing the head photo downloads and crops the card image. A successful
 * crop lands in pickedCardFile, and submit uploads that file before the record is saved. The save
 * then runs through SaveRzrHelp callbacks to saveRzr and finally finishes the activity.
 */
package com.app.jdt.activity.notify;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.app.jdt.entity.Screen;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.OtherDocHelp;
import com.app.jdt.help.SaveRzrHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CountryModel;
import com.app.jdt.model.PicUploadModel;
import com.app.jdt.model.SaveOrUpdateRzrModel;
import com.app.jdt.model.SelDdrzrByGuidModel;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.CameraCardTypeUtils;
import com.app.jdt.util.CardTypeEnum;
import com.app.jdt.util.FileUtils;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TakePhotoUtil;
import com.app.jdt.util.TextUtil;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OtherCardDocActivity extends PickCropBaseActivity {
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.radio_home)
    RadioButton radioHome;
    @Bind(R.id.radio_abroad)
    RadioButton radioAbroad;
    @Bind(R.id.radiogroup_phone)
    RadioGroup radiogroupPhone;
    @Bind(R.id.et_quhao)
    EditText etQuhao;
    @Bind(R.id.et_guowaishouji)
    EditText etGuowaishouji;
    @Bind(R.id.ll_guowaishouji)
    LinearLayout llGuowaishouji;
    @Bind(R.id.et_phone_number)
    EditText etPhoneNumber;
    @Bind(R.id.fl_phone)
    FrameLayout flPhone;
    @Bind(R.id.iv_head2)
    ImageView ivHead2;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_sex)
    TextView tvSex;
    @Bind(R.id.tv_birth)
    TextView tvBirth;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_sex)
    TextView etSex;
    @Bind(R.id.et_birth)
    TextView etBirth;
    @Bind(R.id.et_nation)
    EditText etNation;
    @Bind(R.id.tv_card_no)
    TextView tvCardNo;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.et_card_no)
    EditText etCardNo;
    @Bind(R.id.iv_doc)
    ImageView ivDoc;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_option)
    Button titleTvOption;
    @Bind(R.id.tv_nation)
    TextView tvNation;
    @Bind(R.id.title_btn_right)
    Button titleBtnRight;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.main_scrollView)
    ScrollView mainScrollView;
    @Bind(R.id.card_image_text)
    TextView cardImageText;

    /**
     * Record being edited. It is null until the guid lookup succeeds, and nearly every handler
     * dereferences it, so those handlers are only meaningful after loadDdrzr has returned.
     */
    private Ddrzr ddrzr;
    /**
     * Created in populateView, after the record is loaded, and bound to that ddrzr instance. Its
     * callbacks drive the duplicate check, phone verification and the final save.
     */
    private SaveRzrHelp saveRzrHelper;
    /**
     * Cropped card image chosen in this session. A non-null value makes submit upload it before
     * saving. It is cleared when a crop is cancelled or fails, and deleted in deleteTempFiles.
     */
    private File pickedCardFile;
    /**
     * Card image downloaded on the first long press, reused as the crop source by later long
     * presses, and deleted in deleteTempFiles.
     */
    private File downloadedCardFile;
    @Bind(R.id.tv_firstname)
    TextView tvFirstname;
    @Bind(R.id.et_firstname)
    EditText etFirstname;
    @Bind(R.id.ll_firstname)
    LinearLayout llFirstname;
    @Bind(R.id.tv_secondname)
    TextView tvSecondname;
    @Bind(R.id.et_secondname)
    EditText etSecondname;
    @Bind(R.id.ll_secondname)
    LinearLayout llSecondname;
    @Bind(R.id.ll_name)
    LinearLayout llName;
    @Bind(R.id.ll_sex)
    LinearLayout llSex;
    @Bind(R.id.ll_birth)
    LinearLayout llBirth;
    @Bind(R.id.ll_nation)
    LinearLayout llNation;
    @Bind(R.id.ll_address)
    LinearLayout llAddress;
    @Bind(R.id.ll_card_no)
    LinearLayout llCardNo;
    @Bind(R.id.et_country)
    TextView etCountry;
    @Bind(R.id.tv_country)
    TextView tvCountry;
    @Bind(R.id.ll_country)
    LinearLayout llCountry;


    //选择证件显示的数据
    private String cardTypes[][] = {
            {"中国护照", "13"},
            {"外国护照", "13"},
            {"二代身份证", "2"},
            {"驾驶证", "5"},
            {"台胞证", "10"},
            {"新版台胞证", "25"},
            {"回乡证", "14"},
            {"港澳通行证", "9"},
            {"新版港澳通行证", "22"}


    };

    /**
     * Deletes both temporary images and nulls the fields, so a later call is a no-op. Any
     * exception is printed and swallowed, so cleanup never aborts finish or onDestroy.
     */
    private void deleteTempFiles() {
        try {
            if (downloadedCardFile != null) {
                downloadedCardFile.delete();
                downloadedCardFile = null;
            }
            if (pickedCardFile != null) {
                pickedCardFile.delete();
                pickedCardFile = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows or hides the field rows and sets their labels from the record's document type, then
     * refills the inputs. This needs a non-null ddrzr.
     */
    private void applyOtherDocLayout() {
        OtherDocHelp.showOtherDocLinearLayout(ddrzr.getZjlx(), llName, llFirstname, llSecondname, llSex, llNation, llBirth, llAddress, llCardNo, llCountry);
        OtherDocHelp.showOtherDocTextView(ddrzr.getZjlx(), tvName, tvFirstname, tvSecondname, tvSex, tvNation, tvBirth, tvAddress, tvCardNo, tvCountry);
        fillFormFromData();
    }

    /**
     * Reads the "rzrGuid" extra and starts the asynchronous load before the listeners are
     * attached. The scroll view is hidden so an empty form is never shown; populateView makes it
     * visible once data arrives.
     */
    private void initViews() {
        downloadedCardFile = null;
        pickedCardFile = null;
        String guid = getIntent().getStringExtra("rzrGuid");
        loadDdrzr(guid);
        mainScrollView.setVisibility(View.INVISIBLE);
        ButtOnclick buttOnclick = new ButtOnclick();
        titleTvOption.setOnClickListener(buttOnclick);
        btnNext.setOnClickListener(buttOnclick);
        titleBtnLeft.setOnClickListener(buttOnclick);
        ivDoc.setOnClickListener(buttOnclick);
        llSex.setOnClickListener(buttOnclick);
        llBirth.setOnClickListener(buttOnclick);
        llCountry.setOnClickListener(buttOnclick);

        // Long-press is the only way to start editing the card photo. Returning false leaves the
        // event unconsumed. Errors are swallowed, for example a null ddrzr before loading
        // completes.
        ivHead.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                try {
                    viewOrDownloadCardImage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });

        cardImageText.setText(FontFormat.buildTwoPartText(this, R.style.style_font_black_medium_less, "证件照", R.style.style_gray_small, "（长按编辑）"));


    }

    /**
     * The first call downloads the image from the record's grzlfj path into "tempcard.jpg" and
     * caches it in downloadedCardFile. Later calls skip the network and crop the cached file
     * directly. Both paths end in startCrop, whose result arrives in takeSuccess.
     */
    private void viewOrDownloadCardImage() {
        if (downloadedCardFile != null) {
            Intent intent = new Intent();
            Uri uri = FileUtils.getFileUri(this, downloadedCardFile, intent);
            startCrop(uri);
        } else {

            showLoading();
            // The success callback stores the file before building its URI, so the next long press
            // takes the cached branch.
            OkHttp.downloadImage(this, JiudiantongUtil.buildUrl(ddrzr.getGrzlfj()), "tempcard.jpg", new OkHttp.ImageFileIntetFace() {
                @Override
                public void onSuccess(File file, Bitmap bitmap, String url) {
                    // Closes the loading shown above before cropping starts. The failure callback
                    // closes it too.
                    cancelLoading();
                    downloadedCardFile = file;
                    Intent intent = new Intent();
                    Uri uri = FileUtils.getFileUri(OtherCardDocActivity.this, downloadedCardFile, intent);
                    startCrop(uri);
                }

                @Override
                public void onFailed() {
                    cancelLoading();
                }
            });


        }

    }

    /**
     * Order matters. populateView fills the inputs and creates saveRzrHelper, then
     * applyOtherDocLayout hides the rows that do not apply to the document type. Any exception is
     * printed and leaves the page partly filled.
     */
    private void refreshPage() {
        try {
            populateView();
            applyOtherDocLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Option list for the card-type picker, built from cardTypes once and reused. The "selected"
     * status of each entry is recomputed on every open.
     */
    List<Screen> screenList = new ArrayList<>(); //证件选择对象

    /**
     * 选择证件类型
     */
    private void showCardTypePicker() {
        // Each cardTypes row becomes a Screen with its label as name and its numeric code as
        // srcKey. Two rows share a code, so the row index is passed to
        // CameraCardTypeUtils.getCardType together with the code when a type is resolved.
        if (screenList.isEmpty()) {
            for (int i = 0; i < cardTypes.length; i++) {
                screenList.add(new Screen(cardTypes[i][0], null, 0, cardTypes[i][1]));
            }
        }
        for (int i = 0; i < screenList.size(); i++) {
            Screen screen = screenList.get(i);
            // Marks as selected the entry whose resolved type equals the record's current zjlx.
            // srcKey must parse as an int, which holds for every code in cardTypes.
            String zjlx = CameraCardTypeUtils.getCardType(Integer.parseInt(screen.srcKey), i);
            screen.status = TextUtil.contentEquals(ddrzr.getZjlx(), zjlx) ? 1 : 0;
        }


        new ListPullFromBottonDialog(OtherCardDocActivity.this, screenList, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen screen) {
                // The position is looked up again so the same code and index pair used for marking
                // is used for resolving. Only the layout and labels are updated here; the inputs
                // keep what was typed, and nothing is saved until submit.
                int index = screenList.indexOf(screen); //获取该对象的位置
                String zjlx = CameraCardTypeUtils.getCardType(Integer.parseInt(screen.srcKey), index);
                ddrzr.setZjlx(zjlx);
                titleTvOption.setText(screen.name);
                OtherDocHelp.showOtherDocLinearLayout(ddrzr.getZjlx(), llName, llFirstname, llSecondname, llSex, llNation, llBirth, llAddress, llCardNo, llCountry);
                OtherDocHelp.showOtherDocTextView(ddrzr.getZjlx(), tvName, tvFirstname, tvSecondname, tvSex, tvNation, tvBirth, tvAddress, tvCardNo, tvCountry);

            }
        }).show();

    }

    /**
     * On success, stores the returned record and builds the page. On error, it only closes the
     * loading indicator, so the form stays invisible and ddrzr stays null.
     */
    private void loadDdrzr(String guid) {
        showLoading();
        SelDdrzrByGuidModel selDdrzrByGuidModel = new SelDdrzrByGuidModel();
        selDdrzrByGuidModel.setGuid(guid);
        CommonRequest.forActivity(this).sendSelDdrzrByGuid(selDdrzrByGuidModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                ddrzr = ((SelDdrzrByGuidModel) response).getResult();
                refreshPage();

            }

            @Override
            public void onError(BaseModel request, JdtException exception) {
                cancelLoading();

            }
        });
    }

    /**
     * Marks the record confirmed, then branches. With a newly cropped photo, uploadCardPic uploads
     * it first and repeats the phone check, form collection and duplicate check in its callback.
     * Without one, those steps run here. A failed phone check stops the flow after its toast, and
     * nothing is sent.
     */
    protected void submit() {
        ddrzr.setIsConfirm(1);
        if (pickedCardFile != null) {
            uploadCardPic();
        } else {
            if(checkAndSetPhone()) {
                collectFormToData();
                saveRzrHelper.checkRepeat();
            }
        }
    }

    /**
     * Copies record fields into the inputs, using "" for empty values. It is called from both
     * populateView and applyOtherDocLayout, so it overwrites any edits each time the page is
     * refreshed.
     */
    public void fillFormFromData() {
        etFirstname.setText(TextUtil.isEmpty(ddrzr.getFirstName()) ? "" : ddrzr.getFirstName());
        etSecondname.setText(TextUtil.isEmpty(ddrzr.getSecondName()) ? "" : ddrzr.getSecondName());
        etName.setText(TextUtil.isEmpty(ddrzr.getXm()) ? "" : ddrzr.getXm());
        etSex.setText(TextUtil.isEmpty(ddrzr.getXb()) ? "" : ddrzr.getXb());
        etBirth.setText(TextUtil.isEmpty(ddrzr.getCsrq()) ? "" : ddrzr.getCsrq());
        etAddress.setText(TextUtil.isEmpty(ddrzr.getDz()) ? "" : ddrzr.getDz());
        etNation.setText(TextUtil.isEmpty(ddrzr.getMz()) ? "" : ddrzr.getMz());
        etCardNo.setText(TextUtil.isEmpty(ddrzr.getSfz()) ? "" : ddrzr.getSfz());
        etCountry.setText(!TextUtil.isEmpty(ddrzr.getCountry()) ? ddrzr.getCountry() : "");
    }

    /**
     * Validates the phone inputs for the selected radio and writes lxdh only when they are
     * acceptable. It returns false after showing a toast otherwise. In domestic mode an empty
     * number is allowed and stored as "".
     */
    public boolean checkAndSetPhone() {
        if (radiogroupPhone.getCheckedRadioButtonId() == radioHome.getId()) {
            String phone = etPhoneNumber.getText().toString().trim();
            if (TextUtil.isEmpty(phone) || JiudiantongUtil.isValidPhone(phone)) {
                ddrzr.setLxdh(phone);
                return true;
            } else {
                JiudiantongUtil.showShortToast(this, "请输入正确的手机号！");
            }
        } else {
            String quhao = etQuhao.getText().toString().trim();
            String guowaishouji = etGuowaishouji.getText().toString().trim();
            // In abroad mode both parts must be filled or both left empty. For example, area code
            // "44" and number "7700900" are stored as "44-7700900", which populateView later
            // splits on "-".
            if (TextUtil.isEmpty(quhao) && TextUtil.isEmpty(guowaishouji)) {//都为空，手机号为非必填状态
                ddrzr.setLxdh("");
                return true;
            } else if (TextUtil.isEmpty(quhao) && !TextUtil.isEmpty(guowaishouji)) {
                JiudiantongUtil.showShortToast(this, "请输入区号！");

            } else if (!TextUtil.isEmpty(quhao) && TextUtil.isEmpty(guowaishouji)) {
                JiudiantongUtil.showShortToast(this, "请输入手机号！");

            } else {
                ddrzr.setLxdh(quhao + "-" + guowaishouji);
                return true;
            }
        }
        return false;

    }

    /**
     * Reverses fillFormFromData. When the single-name row is hidden, xm is rebuilt from the two
     * name parts: "John" and "Smith" give "John Smith", and two empty parts give a single space.
     */
    public void collectFormToData() {
        ddrzr.setFirstName(TextUtil.isEmpty(etFirstname.getText().toString()) ? "" : etFirstname.getText().toString());
        ddrzr.setSecondName(TextUtil.isEmpty(etSecondname.getText().toString()) ? "" : etSecondname.getText().toString());
        if (llName.getVisibility() == View.GONE) {
            ddrzr.setXm(ddrzr.getFirstName() + " " + ddrzr.getSecondName());
        } else {
            ddrzr.setXm(TextUtil.isEmpty(etName.getText().toString()) ? "" : etName.getText().toString());
        }
        ddrzr.setXb(TextUtil.isEmpty(etSex.getText().toString()) ? "" : etSex.getText().toString());
        ddrzr.setCsrq(TextUtil.isEmpty(etBirth.getText().toString()) ? "" : etBirth.getText().toString());
        ddrzr.setDz(TextUtil.isEmpty(etAddress.getText().toString()) ? "" : etAddress.getText().toString());
        ddrzr.setMz(TextUtil.isEmpty(etNation.getText().toString()) ? "" : etNation.getText().toString());
        ddrzr.setSfz(TextUtil.isEmpty(etCardNo.getText().toString()) ? "" : etCardNo.getText().toString());
        ddrzr.setCountry(!TextUtil.isEmpty(etCountry.getText().toString()) ? etCountry.getText().toString() : "");
    }

    /**
     * The phone input and both radios are disabled here, so the phone shown comes from the record
     * and the user cannot switch its mode.
     */
    public void populateView() {
        mainScrollView.setVisibility(View.VISIBLE);
        etPhoneNumber.setFocusable(false);
        etPhoneNumber.setFocusableInTouchMode(false);
        radioHome.setEnabled(false);
        radioAbroad.setEnabled(false);
        if (ddrzr != null) {
            // A record that is already confirmed gets a gray, unclickable next button, so submit
            // cannot be reached again from it.
            if (ddrzr.getIsConfirm() == 1) {//1的时候，点击下一步无反应，0的时候点击下一步有反应
                btnNext.setBackgroundResource(R.color.gray_5);
                btnNext.setClickable(false);
            } else {
                btnNext.setBackgroundResource(R.color.dark_green);
                btnNext.setClickable(true);
            }
            titleTvOption.setText(CardTypeEnum.getStatusName(ddrzr.getZjlx()));
            OkHttp.loadImage(this, JiudiantongUtil.buildUrl(ddrzr.getSfzxp()), ivHead, R.mipmap.head_01);
            OkHttp.loadImage(this, JiudiantongUtil.buildUrl(ddrzr.getCheckinImg()), ivHead2, R.mipmap.head_01);
            OkHttp.loadImage(this, JiudiantongUtil.buildUrl(ddrzr.getGrzlfj()), ivDoc, R.mipmap.default_360_270);
            fillFormFromData();
            // An empty phone, or one JiudiantongUtil.isValidPhone accepts, selects domestic mode.
            // Any other value is treated as foreign and split on "-".
            if (TextUtil.isEmpty(ddrzr.getLxdh()) || JiudiantongUtil.isValidPhone(ddrzr.getLxdh())) {
                radioHome.setChecked(true);
                etPhoneNumber.setText(ddrzr.getLxdh());
            } else {
                if (!TextUtil.isEmpty(ddrzr.getLxdh())) {
                    radioAbroad.setChecked(true);
                    etPhoneNumber.setVisibility(View.GONE);
                    llGuowaishouji.setVisibility(View.VISIBLE);
                    // With a dash, for example "852-91234567", the first part goes to the
                    // area-code box and the second to the number box. Without one, the area-code
                    // box is hidden and the whole value goes to the number box.
                    String lxdh[] = ddrzr.getLxdh().split("-");
                    if (lxdh.length > 1) {//既有区号又有手机号
                        etQuhao.setVisibility(View.VISIBLE);
                        etQuhao.setText(lxdh[0]);
                        etGuowaishouji.setText(lxdh[1]);
                    } else {//只有手机号
                        etQuhao.setVisibility(View.GONE);
                        etGuowaishouji.setText(lxdh[0]);
                    }
                }
            }
        }
        // The helper gets the card number through getZjh and reports back through these callbacks.
        // next dismisses its dialog and saves; updateSystemUserOK, reached after saveRzr succeeds,
        // deletes the temporary images and closes the screen.
        saveRzrHelper = new SaveRzrHelp(this, ddrzr, 1, new SaveRzrHelp.SaveRzrHelpCallBack() {
            @Override
            public String getZjh() {
                return etCardNo.getText().toString();
            }

            @Override
            public void phoneChangeCallBack(String phone, boolean showVerifyDialog) {
                ddrzr.setLxdh(phone);
                if (showVerifyDialog) {
                    saveRzrHelper.checkRepeat();
                }
            }

            @Override
            public void updateSystemUserOK() {
                deleteTempFiles();
                finish();

            }

            @Override
            public void verfitySureCallBack(String phone) {
                ddrzr.setLxdh(phone);
                ddrzr.setPhoneVerify(true);
                next();

            }

            @Override
            public void next() {
                saveRzrHelper.dismissDialog();
                saveRzr();
            }
        });
    }

    /**
     * 保存入住人
     */
    protected void saveRzr() {
        showLoading();
        SaveOrUpdateRzrModel saveOrUpdateRzrModel = new SaveOrUpdateRzrModel(ddrzr);
        CommonRequest.forActivity(this).sendSaveOrUpdateRzrFull(saveOrUpdateRzrModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                // The server returns the record guid. It is stored on ddrzr before
                // updateSystemUser, so the helper's follow-up work sees the saved record.
                String guid = ((SaveOrUpdateRzrModel) response).getResult();
                ddrzr.setGuid(guid);
                saveRzrHelper.updateSystemUser();
            }

            @Override
            public void onError(BaseModel request, JdtException exception) {
                cancelLoading();
            }
        });
    }

    /**
     * Runs after the required-field check. It reads the sex and birth inputs even when their rows
     * are hidden, so a hidden, empty field fails here. Sex must be exactly one of the two accepted
     * strings.
     */
    public boolean validateForm() {

        // 性别不为男或者女的
        String xb = etSex.getText().toString();
        if (!"男".equals(xb) && !("女".equals(xb))) {
            showWarning(etSex, "性别不符合规范!");
            return false;
        }
        // 出生日期不符合规定
        String csrq = etBirth.getText().toString();
        // Accepts only yyyy-MM-dd with a year from 1920 to 2099, a month from 01 to 12 and a day
        // from 01 to 31. Day and month are not cross-checked, so 1990-02-31 passes.
        Pattern pattern = Pattern
                .compile("(19[2-9][0-9]|20[0-9][0-9])-(0[1-9]|1[0-2])-(0[1-9]|[12][0-9]|3[01])");
        Matcher match = pattern.matcher(csrq);
        if (!match.matches()) {
            showWarning(etBirth, "出生日期不符合规范!");
            return false;
        }

        // 身份证号
        if (TextUtil.contentEquals(ddrzr.getZjlx(), "11")) {
            // For document type "11" only: the number must be 14 digits plus a digit or X/x, or 17
            // digits plus a digit or X/x, that is 15 or 18 characters.
            String sfz = etCardNo.getText().toString();
            pattern = Pattern
                    .compile("(\\d{14}([0-9]|X|x))|(\\d{17}([0-9]|X|x))");
            match = pattern.matcher(sfz);
            // 身份证号码不符合规范
            if (!match.matches()) {
                showWarning(etCardNo, "身份证号码不符合规范!");
                return false;
            }
            // Strips the dashes from the birth date, so "1990-05-01" becomes "19900501", and
            // requires that substring somewhere in the card number.
            String[] dateSpli = csrq.split("-");
            String compareString = "";
            for (String str : dateSpli) {
                compareString += str;
            }
            if (!sfz.contains(compareString)) {
                showWarning(etCardNo, "身份证号码与出生日期不匹配!");
                return false;
            }
        }


        return true;
    }

    /**
     * 验证所有显示的输入框是否完整，返回第一个未填写的输入框，都已填写时返回null
     */
    public View findFirstInvalidField() {
        // Checks the visible rows in screen order and returns the first empty input, so the
        // warning focuses the topmost missing field. Hidden rows are skipped, so the document type
        // decides what is required.
        if (llName.getVisibility() == View.VISIBLE) {
            String xm = etName.getText().toString();
            if (TextUtil.isEmpty(xm)) {
                return etName;
            }
        }
        if (llFirstname.getVisibility() == View.VISIBLE) {
            String text = etFirstname.getText().toString();
            if (TextUtil.isEmpty(text)) {
                return etFirstname;
            }
        }
        if (llSecondname.getVisibility() == View.VISIBLE) {
            String text = etSecondname.getText().toString();
            if (TextUtil.isEmpty(text)) {
                return etSecondname;
            }
        }
        if (llSex.getVisibility() == View.VISIBLE) {
            String text = etSex.getText().toString();
            if (TextUtil.isEmpty(text)) {
                return etSex;
            }
        }
        if (llNation.getVisibility() == View.VISIBLE) {
            String text = etNation.getText().toString();
            if (TextUtil.isEmpty(text)) {
                return etNation;
            }
        }
        if (llBirth.getVisibility() == View.VISIBLE) {
            String text = etBirth.getText().toString();
            if (TextUtil.isEmpty(text)) {
                return etBirth;
            }
        }
        if (llAddress.getVisibility() == View.VISIBLE) {
            String text = etAddress.getText().toString();
            if (TextUtil.isEmpty(text)) {
                return etAddress;
            }
        }
        if (llCardNo.getVisibility() == View.VISIBLE) {
            String text = etCardNo.getText().toString();
            if (TextUtil.isEmpty(text)) {
                return etCardNo;
            }
        }

        if (llCountry.getVisibility() == View.VISIBLE) {
            String text = etCountry.getText().toString();
            if (TextUtil.isEmpty(text)) {
                return etCountry;
            }
        }

        return null;

    }

    /**
     * Sends pickedCardFile as a multipart upload with the form fields listed below. Nothing
     * happens, not even the loading indicator, when ddrzr is null.
     */
    public void uploadCardPic() {
        if (ddrzr != null) {
            showLoading();
            HashMap<String, String> stringMap = new HashMap<>();
            HashMap<String, File> fileMaps = new HashMap<>();
            // Field keys use the "files[0]" prefix. The "headPic" type matches the getHeadPic
            // getter read from the response.
            fileMaps.put("files[0].file", pickedCardFile);
            stringMap.put("files[0].type", "headPic");
            stringMap.put("files[0].isToSystem", "1");
            stringMap.put("files[0].subPath", "idcard-images");
            PicUploadModel picUploadModel = new PicUploadModel();
            picUploadModel.setFileMaps(fileMaps);
            picUploadModel.setStringMaps(stringMap);
            picUploadModel.setIsToTotalSystem("1");
            picUploadModel.setFlag(0);
            picUploadModel.setUrl(CommonURL.UPLOAD_FILE);


            CommonRequest.forActivity(this).uploadPicture(picUploadModel, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    cancelLoading();
                    // The uploaded image's URL replaces sfzxp. The flow then continues exactly as
                    // submit's no-photo branch. If the upload fails, only a toast is shown, and
                    // the record is not saved.
                    String url = ((PicUploadModel) response).getResult().getHeadPic();
                    ddrzr.setSfzxp(url);
                    if(checkAndSetPhone()) {
                    collectFormToData();
                        saveRzrHelper.checkRepeat();
                    }
                }

                @Override
                public void onError(BaseModel request, JdtException exception) {
                    cancelLoading();
                    JiudiantongUtil.showShortToast(OtherCardDocActivity.this, "上传证件照片失败!");
                }
            }, null, false);

        }
    }





    /**
     * Preselects the date currently in the field when it matches the same pattern validateForm
     * uses. Otherwise it starts at 1990-01-01. For example, "1985-07-09" opens at 1985, 7, 9.
     */
    public void showBirthDatePicker(String time) {
        int year = 1990;
        int month = 1;
        int day = 1;
        Pattern pattern = Pattern
                .compile("(19[2-9][0-9]|20[0-9][0-9])-(0[1-9]|1[0-2])-(0[1-9]|[12][0-9]|3[01])");
        Matcher match = pattern.matcher(time);

        if (match.matches()) {
            year = Integer.parseInt(time.split("-")[0]);
            month = Integer.parseInt(time.split("-")[1]);
            day = Integer.parseInt(time.split("-")[2]);

        }


        DialogHelp.bottomDateSelect(this, year, month, day, new BottomDateSelectDialog.OnTimeChange() {
            @Override
            public void onTimeChanged(int y, int M, int d) {
                // Month and day go through padTwoDigits, since validateForm's pattern requires two
                // digits in both positions.
                etBirth.setText(y + "-" + TextUtil.padTwoDigits(M) + "-" + TextUtil.padTwoDigits(d));
            }
        }).show();


    }





    /**
     * Single click handler for the title buttons, the card image, the next button and the sex,
     * birth and country rows.
     */
    class ButtOnclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_next:
                    // Completeness is checked before format, so an empty field is reported as
                    // incomplete rather than as badly formatted. submit runs only when both checks
                    // pass.
                    View invalidView = findFirstInvalidField();
                    if (invalidView == null) {
                        // 完整检测身份证号码:包括性别和出生日期的比较
                        if (validateForm())
                            submit();
                    } else {
                        showWarning(invalidView, "证件信息未完善!");
                    }
                    break;
                case R.id.title_btn_left:
                    finish();
                    break;
                case R.id.title_tv_option:
                    showCardTypePicker();
                    break;
                case R.id.iv_doc:
                    try {
                        showImage((ImageView) v, JiudiantongUtil.buildUrl(ddrzr.getGrzlfj()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.ll_sex:
                    showSexPicker(etSex.getText().toString());
                    break;
                case R.id.ll_birth:
                    showBirthDatePicker(etBirth.getText().toString());
                    break;
                case R.id.ll_country:
                    showCountryPicker(etCountry.getText().toString());
                    break;

            }
        }
    }

    /**
     * Views must be bound before initViews, which attaches listeners to them. Any exception from
     * initViews is printed and swallowed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notify_othercard_doc);
        ButterKnife.bind(this);
        try {
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes any downloaded or cropped image left when the screen closes without a successful
     * save.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        deleteTempFiles();
    }

    /**
     * Only calls super, so a new intent does not reload the record; the guid is read only in
     * initViews.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

    }

    /**
     * Fetches the country list from the server each time it opens. The selected entry is the one
     * whose code equals the field's current text.
     */
    protected void showCountryPicker(String srcKey) {
        showLoading();
        CountryModel countryModel = new CountryModel();
        countryModel.setAlias("country");
        CommonRequest.forActivity(this).sendCountry(countryModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                List<CountryBean> countryList = ((CountryModel) response).getResult();
                final List<Screen> screenList = new ArrayList<>();
                for (CountryBean bean : countryList) {
                    // srcKey is the field text passed in by the click handler. The field stores a
                    // code rather than a name, so that comparison works on the next open.
                    boolean status = (TextUtils.equals(srcKey, bean.getCode()));
                    screenList.add(new Screen(bean.getName(), bean.getCode(), status ? 1 : 0, bean.getCode()));
                }
                cancelLoading();
                new ListPullFromBottonDialog(OtherCardDocActivity.this, screenList, new ListPullFromBottonDialog.OnResultListener() {
                    @Override
                    public void onResult(Screen screen) {
                        // Writes the chosen code, not its display name, into the country field.
                        // That code is what collectFormToData saves.
                        etCountry.setText(screen.srcKey);
                    }
                }).show();

            }

            @Override
            public void onError(BaseModel request, JdtException exception) {
                cancelLoading();
            }
        });

    }

    /**
     * Clears pickedCardFile, including a crop that had succeeded earlier, so submit will skip the
     * photo upload.
     */
    @Override
    public void takeCancel() {
        super.takeCancel();
        pickedCardFile = null;
    }

    /**
     * Opens the sex selector with the current text preselected, and writes the chosen value
     * straight into the field.
     */
    public void showSexPicker(String srcKey) {
        DialogHelp.bottomSexSelect(this, srcKey, new BottomSexSelectDialog.OnSexChange() {
            @Override
            public void onSexChanged(String sex) {
                etSex.setText(sex);
            }
        }).show();
    }

    /**
     * The cropped result becomes the photo to upload on submit, and it is previewed in the head
     * image so the user sees what will be sent.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // 上次选中的图片就是图片的路径
        pickedCardFile = new File(result.getImage().getOriginalPath());
        // 显示图片


        Intent intent = new Intent();
        // The head image shows the local file from here on, replacing the server image loaded in
        // populateView.
        Uri uri = FileUtils.getFileUri(this, pickedCardFile, intent);
        ivHead.setImageURI(uri);
    }

    /**
     * A failed crop clears the pending photo and shows the library's message after the fixed
     * prefix.
     */
    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        pickedCardFile = null;
        JiudiantongUtil.showShortToast(this, "裁剪图片失败:" + msg);
    }


    /**
     * Crops the given image into a new timestamped temporary path through the takePhoto instance,
     * with options from TakePhotoUtil. Failures to create the path or start the crop are printed
     * and ignored.
     */
    private void startCrop(Uri sourceUri) {
        String cardTempPath;
        try {
            FileUtils fileUtils = new FileUtils();
            cardTempPath = fileUtils.createSamplePhotoPathWithMillis();
            //保存裁剪后的图片的路径
            Intent intent = new Intent();
            // The crop output goes to a new temp path. takeSuccess then picks it up as the
            // picked file.
            Uri outputUri = FileUtils.getFileUri(OtherCardDocActivity.this, new File(cardTempPath), intent);
            takePhoto.onCrop(sourceUri, outputUri, TakePhotoUtil.createCropOptions());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * @param view   点击“完善信息”后获得焦点的控件
     * @param remark 提示内容
     */
    public void showWarning(final View view, String remark) {
        final WarningDialog dialog = new WarningDialog(this);
        dialog.textRemark.setText(remark);
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        dialog.leftButton.setText("取消");
        dialog.rightButton.setText("完善信息");
        dialog.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JiudiantongUtil.isDoubleClick()) {
                    return;
                }
                dialog.dismiss();
            }
        });
        // "Cancel" only closes the dialog, while the right button also moves focus to the
        // offending field. Both ignore rapid repeat taps through isDoubleClick.
        dialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JiudiantongUtil.isDoubleClick()) {
                    return;
                }
                dialog.dismiss();
                view.requestFocus();
            }
        });
        dialog.show();
    }


}
