/*
 * Shows one check-in guest's record for confirmation and lets staff add or change the phone, add a
 * check-in photo, call the guest, open the document detail or the membership screens. onCreate
 * loads the record by guid when needed, then binds listeners, builds the SaveRzrHelp and fills the
 * views, because the click handlers and helper callbacks all read checkInRecord. A phone edit runs
 * through the helper callbacks into saveRzrInfo, onSaveSuccess, the helper's system-user update
 * and showSaveSuccessDialog. A returning photo arrives in onNewIntent and sets awaitingIdPhoto, so
 * the save leads to face comparison instead, and onRestart skips its reload meanwhile.
 */
package com.app.jdt.activity.rzr;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.customer.BecomeMemberActivity;
import com.app.jdt.activity.customer.VipCustomerDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.SecondGenerationIdCard;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.help.SaveRzrHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.FaceRecModel;
import com.app.jdt.model.SaveOrUpdateRzrModel;
import com.app.jdt.model.SelDdrzrByGuidModel;
import com.app.jdt.model.UpdateSystemUserModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.CardTypeEnum;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * 确认入住人信息
 */
public class ConfirmRzrActivity extends RzrBaseActivity implements View.OnClickListener {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.btn_change_phone)
    Button btnChangePhone;
    @Bind(R.id.btn_call_phone)
    Button btnCallPhone;

    /**
     * The ID card group and the other-document group (includeOtherDoc) are shown one at a time;
     * fillViews makes the choice from the record's zjlx.
     */
    @Bind(R.id.include_id_card)
    SecondGenerationIdCard includeIdCard;
    @Bind(R.id.iv_id_card_photo)
    ImageView ivIdCardPhoto;
    @Bind(R.id.tv_id_card_name)
    TextView tvIdCardName;
    @Bind(R.id.tv_id_card_number)
    TextView tvIdCardNumber;
    @Bind(R.id.tv_id_card_sex)
    TextView tvIdCardSex;
    @Bind(R.id.tv_id_card_year)
    TextView tvIdCardYear;
    @Bind(R.id.tv_id_card_month)
    TextView tvIdCardMonth;
    @Bind(R.id.tv_id_card_day)
    TextView tvIdCardDay;
    @Bind(R.id.tv_id_card_nation)
    TextView tvIdCardNation;
    @Bind(R.id.tv_id_card_addres)
    TextView tvIdCardAddres;

    //其他证件
    @Bind(R.id.include_other_doc)
    RelativeLayout includeOtherDoc;
    @Bind(R.id.iv_arrow)
    ImageView ivArrow;
    @Bind(R.id.tv_doc_type)
    TextView tvDocType;
    @Bind(R.id.iv_eye_ck)
    ImageView ivEyeCk;
    /**
     * The ten row layouts are generic label/value rows that fillDocFields labels or hides
     * according to the document type.
     */
    @Bind(R.id.focm_ll_passport_two)
    LinearLayout focmLlPassportTwo;
    @Bind(R.id.focm_ll_passport_there)
    LinearLayout focmLlPassportThere;
    @Bind(R.id.focm_ll_passport_four)
    LinearLayout focmLlPassportFour;
    @Bind(R.id.focm_ll_passport_one)
    LinearLayout focmLlPassportOne;
    @Bind(R.id.focm_ll_passport_five)
    LinearLayout focmLlPassportFive;
    @Bind(R.id.focm_ll_passport_six)
    LinearLayout focmLlPassportSix;
    @Bind(R.id.focm_ll_passport_seven)
    LinearLayout focmLlPassportSeven;
    @Bind(R.id.focm_ll_passport_eight)
    LinearLayout focmLlPassportEight;
    @Bind(R.id.focm_ll_passport_nine)
    LinearLayout focmLlPassportNine;
    @Bind(R.id.focm_ll_passport_ten)
    LinearLayout focmLlPassportTen;

    /**
     * Receives the document photo when the record is not an ID card; ID card records load it into
     * ivIdCardPhoto instead.
     */
    @Bind(R.id.focm_lv_passport)
    ImageView focmLvPassport;
    //操作人
    @Bind(R.id.tv_operate)
    TextView tvOperate;
    @Bind(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @Bind(R.id.iv_photo)
    ImageView ivPhoto;
    @Bind(R.id.ib_add_photo)
    ImageButton ibAddPhoto;
    @Bind(R.id.tv_vip)
    TextView tvVip;
    @Bind(R.id.tv_vip_detail)
    TextView tvVipDetail;
    @Bind(R.id.iv_photo_big)
    ImageView ivPhotoBig;

    @Bind(R.id.rl_vip_bottom)
    RelativeLayout rlVipBottom;

    /**
     * Created lazily and reused by showSaveSuccessDialog and onSaveSuccess, which only fill and
     * show it when it is not already showing.
     */
    WarningDialog warningDialog;
    /**
     * Built in initSaveHelper once a record exists; until then the phone button would reach a null
     * helper.
     */
    SaveRzrHelp saveHelper;

    /**
     * Read once from the "isEditable" extra; it changes the eye icon and is passed on to
     * ConfirmOtherDocActivity as 1 or 0.
     */
    boolean editable;//是否可以编辑
    /**
     * Set in onNewIntent for the photo action; while true, onRestart does not reload,
     * onSaveSuccess runs face comparison, and showSaveSuccessDialog shows no phone message. It is
     * cleared by the face and system-user request outcomes, a face comparison error and
     * showSaveSuccessDialog.
     */
    boolean awaitingIdPhoto;//操作过，等待增加入住人照片
    /**
     * Chosen when the change-phone button is tapped: true when the record had no phone, so the
     * success text says "added" rather than "modified".
     */
    boolean newPhoneAdded;//操作过，为空，添加了手机号

    /**
     * Called from fillViews and from showSaveSuccessDialog, so the number and the call button
     * follow each saved phone change.
     */
    private void showPhoneNumber() {
        tvPhoneNumber.setText(checkInRecord.getLxdh());

        //没有手机号时隐藏拨打按钮
        if (TextUtil.isEmpty(checkInRecord.getLxdh())) {
            btnCallPhone.setVisibility(View.GONE);
        } else {
            btnCallPhone.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The callbacks below close over the checkInRecord field itself and write the new phone into
     * it before any save request is sent.
     */
    private void initSaveHelper() {
        saveHelper = new SaveRzrHelp(this, checkInRecord, 0, new SaveRzrHelp.SaveRzrHelpCallBack() {
            @Override
            public String getZjh() {
                return checkInRecord.getSfz();
            }

            @Override
            public void next() {
                // With no phone there is nothing to send, so the success dialog is shown directly;
                // otherwise the record is saved.
                if (TextUtil.isEmpty(checkInRecord.getLxdh())) {//没有手机号时不保存
                    showSaveSuccessDialog();
                } else {
                    saveRzrInfo();
                }
            }

            // A verified phone is marked with setPhoneVerify(true); onFaceRecSuccess later sends
            // that as checkPhoneFlag "1".
            @Override
            public void verfitySureCallBack(String phone) {//验证得到的手机号
                checkInRecord.setLxdh(phone);
                checkInRecord.setPhoneVerify(true);
                saveRzrInfo();
            }

            // A changed phone is first stored in the record and then handed back to the helper's
            // duplicate check instead of being saved here.
            @Override
            public void phoneChangeCallBack(String phone, boolean isforeign) {//修改后的手机号
                checkInRecord.setLxdh(phone);
                saveHelper.checkRepeat();
            }

            // Last step of a phone change: onSaveSuccess asked the helper to update the system
            // user, and its success lands here.
            @Override
            public void updateSystemUserOK() {//更新系统用户成功
                showSaveSuccessDialog();
            }
        });

    }

    /**
     * All listed views share this activity's onClick, which tells them apart by identity
     * comparison.
     */
    private void bindClickListeners() {
        titleBtnLeft.setOnClickListener(this);
        ibAddPhoto.setOnClickListener(this);
        btnChangePhone.setOnClickListener(this);
        btnCallPhone.setOnClickListener(this);
        ivPhoto.setOnClickListener(this);
        ivEyeCk.setOnClickListener(this);
        rlVipBottom.setOnClickListener(this);
        ivPhotoBig.setOnClickListener(this);

        // Only the icon changes when editable; the eye button is clickable either way.
        if (editable) {
            ivEyeCk.setImageResource(R.mipmap.rzr_bj50);
        }
    }

    /**
     * Copies the record into whichever document layout matches its type, then the phone, photo,
     * operator and membership rows.
     */
    private void fillViews() {

        // Returns quietly with no record, which is the state before the guid lookup completes.
        if (checkInRecord == null) return;
        // Any exception raised while filling (for example a birth date without two dashes) is
        // printed and leaves the rest of the views unfilled.
        try {
            titleTvTitle.setText(checkInRecord.getXm());

            // Type code "11" selects the ID card layout; every other code uses the generic
            // document layout.
            if ("11".equals(checkInRecord.getZjlx())) {//身份证
                includeIdCard.setVisibility(View.VISIBLE);
                includeOtherDoc.setVisibility(View.GONE);
                tvIdCardName.setText(checkInRecord.getXm());
                tvIdCardSex.setText(checkInRecord.getXb());
                tvIdCardNation.setText(checkInRecord.getMz());
                // The birth date is split on "-" into year, month and day, so a value with fewer
                // than three parts throws and ends the fill.
                String[] date = checkInRecord.getCsrq().split("-");
                tvIdCardYear.setText(date[0]);
                tvIdCardMonth.setText(date[1]);
                tvIdCardDay.setText(date[2]);
                tvIdCardNumber.setText(checkInRecord.getSfz());
                tvIdCardAddres.setText(checkInRecord.getDz());

                // The document photo URL comes from JiudiantongUtil.buildUrl; Glide centre-crops
                // it, cross-fades it and caches both source and result on disk.
                DrawableRequestBuilder<String> builder = Glide
                        .with(this)
                        .load(JiudiantongUtil.buildUrl(checkInRecord.getSfzxp()));
                builder.centerCrop().crossFade();
                builder.diskCacheStrategy(DiskCacheStrategy.ALL);
                builder.into(ivIdCardPhoto);
            } else {
                includeIdCard.setVisibility(View.GONE);
                includeOtherDoc.setVisibility(View.VISIBLE);
                // The type label comes from CardTypeEnum by code, and the per-type rows are laid
                // out by fillDocFields.
                tvDocType.setText(CardTypeEnum.getStatusName(checkInRecord.getZjlx()));

                fillDocFields(checkInRecord.getZjlx(), checkInRecord);
                DrawableRequestBuilder<String> builder = Glide
                        .with(this)
                        .load(JiudiantongUtil.buildUrl(checkInRecord.getSfzxp()));
                builder.centerCrop().crossFade();
                builder.diskCacheStrategy(DiskCacheStrategy.ALL);
                builder.into(focmLvPassport);
            }


            showPhoneNumber();


            // With no check-in photo the add button takes the photo's place; INVISIBLE rather than
            // GONE keeps the layout size.
            if (TextUtil.isEmpty(checkInRecord.getCheckinImg())) {
                ivPhoto.setVisibility(View.INVISIBLE);
                ibAddPhoto.setVisibility(View.VISIBLE);
            } else {
                ivPhoto.setVisibility(View.VISIBLE);
                ibAddPhoto.setVisibility(View.INVISIBLE);

                DrawableRequestBuilder<String> builder = Glide
                        .with(this)
                        .load(JiudiantongUtil.buildUrl(checkInRecord.getCheckinImg()));
                builder.centerCrop().crossFade();
                builder.diskCacheStrategy(DiskCacheStrategy.ALL);
                builder.into(ivPhoto);
            }

            // Only the first 16 characters of the operate time are shown; a shorter value shows
            // nothing after the slash, e.g. a 19-character time keeps 16 characters.
            String format = "";
            if (checkInRecord.getOperateTime().length() >= 16) {
                format = checkInRecord.getOperateTime().substring(0, 16);
            }
            tvOperate.setText(String.format(getString(R.string.operator), checkInRecord.getOperateName()) + " / " + format);

            // A hotel member shows the level name on a green bar; a non-member gets a brown
            // "become a member" bar, and tapping the bar in onClick follows the same split.
            if (checkInRecord.getHotelMember() != null) {
                String levelName = "";
                // Both the level set and its name are checked, so a member without a level shows
                // an empty detail line.
                if (checkInRecord.getHotelMember().getMemberLevelSet() != null
                        && checkInRecord.getHotelMember().getMemberLevelSet().getLevelName() != null) {
                    levelName = checkInRecord.getHotelMember().getMemberLevelSet().getLevelName();
                }
                tvVip.setText("酒店会员");
                tvVipDetail.setText(levelName);
                tvVipDetail.setVisibility(View.VISIBLE);
                rlVipBottom.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_green));
            } else {
                tvVip.setText("成为会员");
                tvVipDetail.setVisibility(View.GONE);
                rlVipBottom.setBackgroundColor(ContextCompat.getColor(this, R.color.brown_1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //保存入住人信息
    private void saveRzrInfo() {
        // Sends the whole record, with any phone just written by the helper callbacks, and
        // continues in onSaveSuccess on success; an error only hides the loading view.
        showLoading();

        SaveOrUpdateRzrModel saveOrUpdateRzrModel = new SaveOrUpdateRzrModel(checkInRecord);
        CommonRequest.forActivity(this).sendSaveOrUpdateRzr(saveOrUpdateRzrModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel req, BaseModel response) {
                cancelLoading();
                // Unlike the call in onNewIntent, the response is cast without an instanceof
                // check.
                onSaveSuccess((SaveOrUpdateRzrModel) response);
            }

            @Override
            public void onError(BaseModel req, JdtException error) {
                cancelLoading();
            }
        });
    }

    /**
     * A new dialog is built each time showing name and phone; the left button dismisses it, the
     * right one opens the dialer.
     */
    private void showCallDialog() {
        final WarningDialog dialog = new WarningDialog(this);
        dialog.textRemark.setText(checkInRecord.getXm() + "：" + checkInRecord.getLxdh());
        dialog.buttomLayout.setVisibility(View.VISIBLE);
        dialog.rightButton.setText("拨打");
        dialog.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 呼叫对应电话
                Intent in = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + checkInRecord.getLxdh()));
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed.
                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(in);
            }
        });
        dialog.show();
    }


    /**
     * Reached from the helper's next and updateSystemUserOK callbacks after a phone flow ends; it
     * refreshes the phone row in either case.
     */
    private void showSaveSuccessDialog() {
        cancelLoading();
        showPhoneNumber();

        // During a photo flow the phone message is suppressed, because onSaveSuccess shows its own
        // photo message.
        if (!awaitingIdPhoto) {
            String text;
            if (newPhoneAdded) {
                text = "入住人手机添加完成！";//本来没有手机号
            } else {
                text = "入住人手机修改完成！";//更新了手机号的情况
            }
            if (warningDialog == null)
                warningDialog = new WarningDialog(this);
            // An already visible dialog is left alone, so two quick successes do not overwrite its
            // text.
            if (!warningDialog.isShowing()) {
                warningDialog.warningIconImage.setImageResource(R.mipmap.win_02);
                warningDialog.textRemark.setText(text);
                warningDialog.buttomLayout.setVisibility(View.GONE);
                warningDialog.show();
            }
        }

        // Cleared after every call so a later phone change shows its message again.
        awaitingIdPhoto = false;
    }

    @Override
    protected void onCancelSettings() {
        // Only defers to the base class; nothing extra is done on cancel here.
        super.onCancelSettings();
    }

    /**
     * 返回时带回 RESULT_OK
     */
    @Override
    public void onBackPressed() {
        // Going back always reports RESULT_OK, the same as the title back button.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Dispatches on which bound view was tapped; all branches except the back and big-photo ones
     * read checkInRecord.
     */
    @Override
    public void onClick(View v) {
        if (v == btnCallPhone) {
            // The number is checked with isValidPhone first, so an empty or malformed phone gives
            // a toast instead of the dialog.
            if (JiudiantongUtil.isValidPhone(checkInRecord.getLxdh())) {
                showCallDialog();
            } else {
                JiudiantongUtil.showShortToast(this, "请填写有效手机号");
            }

        } else if (v == btnChangePhone) {
            // An empty phone opens the add dialog and a present one the revise dialog;
            // newPhoneAdded records which, for the success text.
            if (TextUtil.isEmpty(checkInRecord.getLxdh())) {
                saveHelper.showAbroadPhoneDialog(checkInRecord);
                newPhoneAdded = true;
            } else {
                saveHelper.showDialogRevise(checkInRecord.getLxdh(), checkInRecord);
                newPhoneAdded = false;
            }

        } else if (v == ibAddPhoto) {
            // The camera permission request ends in onPermissionsGranted, which opens
            // CameraActivity.
            requestPermission(Manifest.permission.CAMERA, "必须开启拍照权限\n才能使用");

        } else if (v == ivPhoto) {
            // Shows the check-in photo full size without centre-crop; tapping the large view hides
            // it again.
            ivPhotoBig.setVisibility(View.VISIBLE);
            try {
                DrawableRequestBuilder<String> builder = Glide
                        .with(this)
                        .load(JiudiantongUtil.buildUrl(checkInRecord.getCheckinImg()));
                builder.crossFade();
                builder.diskCacheStrategy(DiskCacheStrategy.ALL);
                builder.into(ivPhotoBig);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (v == ivPhotoBig) {
            ivPhotoBig.setVisibility(View.GONE);

        } else if (v == ivEyeCk) {
            // The flag is sent as an int extra "editable" (1 or 0) rather than a boolean.
            int editb = editable ? 1 : 0;
            Intent intent = new Intent(ConfirmRzrActivity.this, ConfirmOtherDocActivity.class);
            intent.putExtra("ddrzr", checkInRecord);
            intent.putExtra("editable", editb);
            startActivity(intent);

        } else if (v == titleBtnLeft) {
            setResult(Activity.RESULT_OK);
            finish();

        } else if (v == rlVipBottom) {
            if (checkInRecord.getHotelMember() != null) {
                Intent intent = new Intent(context, VipCustomerDetailActivity.class)
                        .putExtra("memberId", checkInRecord.getHotelMember().getMemberId());
                // CLEAR_TOP with request code 0 reuses an existing member detail screen in the
                // task if there is one.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 0);

            } else {
                // The static classRef is set before starting BecomeMemberActivity so that screen
                // knows which activity opened it.
                BecomeMemberActivity.classRef = ConfirmRzrActivity.class;
                Intent intent = new Intent(this, BecomeMemberActivity.class);
                intent.putExtra("ddrzr", checkInRecord);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_rzr);
        ButterKnife.bind(this);

        // Read before any branch, so bindClickListeners sees the right value in both the immediate
        // and the loaded path.
        editable = getIntent().getBooleanExtra("isEditable", false);

        // A non-empty guid extra forces a reload even when a record is already present; otherwise
        // the present record is used as is.
        if (checkInRecord == null || !TextUtil.isEmpty(getIntent().getStringExtra("guid"))) {
            showLoading();
            SelDdrzrByGuidModel selDdrzrByGuidModel = new SelDdrzrByGuidModel();
            selDdrzrByGuidModel.setGuid(getIntent().getStringExtra("guid"));
            CommonRequest.forActivity(this).sendSelDdrzrByGuid(selDdrzrByGuidModel, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel req, BaseModel response) {
                    cancelLoading();
                    // A null result leaves the screen unbound and empty, since listeners and the
                    // helper are only set up for a real record.
                    checkInRecord = ((SelDdrzrByGuidModel) response).getResult();
                    if (checkInRecord != null) {
                        bindClickListeners();
                        initSaveHelper();
                        fillViews();
                    }
                }

                @Override
                public void onError(BaseModel req, JdtException error) {
                    cancelLoading();
                }
            });
        } else {
            // Same three steps as after loading: listeners and the helper before fillViews.
            bindClickListeners();
            initSaveHelper();
            fillViews();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Intents carrying changeRzr true are ignored here entirely.
        if (intent.getBooleanExtra("changeRzr", false)) return;

        // Only the photo action from onPermissionsGranted turns on the photo flow; other intents
        // that reach this point can still trigger the save below.
        if ("action_add_photo_idcard".equals(intent.getAction())) {
            awaitingIdPhoto = true;
        }

        // Uses the record's current checkinImg; with no image nothing is shown or saved, and
        // awaitingIdPhoto stays as set above.
        if (checkInRecord != null && !TextUtil.isEmpty(checkInRecord.getCheckinImg())) {
            ivPhoto.setVisibility(View.VISIBLE);
            ibAddPhoto.setVisibility(View.INVISIBLE);

            try {
                DrawableRequestBuilder<String> builder = Glide
                        .with(this)
                        .load(JiudiantongUtil.buildUrl(checkInRecord.getCheckinImg()));
                builder.centerCrop().crossFade();
                builder.diskCacheStrategy(DiskCacheStrategy.ALL);
                builder.into(ivPhoto);
            } catch (Exception e) {
                e.printStackTrace();
            }

            //更新入住人
            showLoading();
            // Saving the record with its photo leads to onSaveSuccess, which with awaitingIdPhoto
            // set runs face comparison.
            SaveOrUpdateRzrModel saveOrUpdateRzrModel = new SaveOrUpdateRzrModel(checkInRecord);
            CommonRequest.forActivity(this).sendSaveOrUpdateRzr(saveOrUpdateRzrModel, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel req, BaseModel response) {
                    cancelLoading();
                    // A response of another type is ignored after hiding the loading view.
                    if (response instanceof SaveOrUpdateRzrModel) {
                        onSaveSuccess((SaveOrUpdateRzrModel) response);
                    }
                }

                @Override
                public void onError(BaseModel req, JdtException error) {
                    cancelLoading();
                }
            });
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Skipped during the photo flow so a reload cannot replace the record while its save and
        // face comparison are still running.
        if (!awaitingIdPhoto) {
            // Falls back to the intent's guid when no record was ever loaded.
            String guid = checkInRecord == null ? getIntent().getStringExtra("guid") : checkInRecord.getGuid();

            //掉一次接口，刷一次页面
            showLoading();
            SelDdrzrByGuidModel selDdrzrByGuidModel = new SelDdrzrByGuidModel();
            selDdrzrByGuidModel.setGuid(guid);
            CommonRequest.forActivity(this).sendSelDdrzrByGuid(selDdrzrByGuidModel, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel req, BaseModel response) {
                    cancelLoading();
                    // The result replaces the record only when it is not null, so later clicks
                    // keep reading a record.
                    Ddrzr result = ((SelDdrzrByGuidModel) response).getResult();
                    if (result != null) checkInRecord = result;
                    // fillViews runs even when the result was null, redrawing the record that was
                    // kept.
                    fillViews();
                }

                @Override
                public void onError(BaseModel req, JdtException error) {
                    cancelLoading();
                }
            });
        }
    }

    @Override
    protected void onPermissionsGranted() {
        super.onPermissionsGranted();
        // The action string set here is the one onNewIntent checks to start the photo flow.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.setAction("action_add_photo_idcard");
        startActivity(intent);
    }

    /**
     * 保存成功
     *
     * @param saveRzrModel
     */
    public void onSaveSuccess(SaveOrUpdateRzrModel saveRzrModel) {
        // The photo branch starts face comparison and shows the photo message together, without
        // waiting for the comparison to finish.
        if (awaitingIdPhoto) {//加证件照，不走系统用户
            //人脸比对
            checkFaceRecognition(checkInRecord.getGuid());

            if (warningDialog == null) warningDialog = new WarningDialog(ConfirmRzrActivity.this);
            if (!warningDialog.isShowing()) {
                warningDialog.warningIconImage.setImageResource(R.mipmap.win_02);
                warningDialog.textRemark.setText("入住人照片添加完成！");
                warningDialog.buttomLayout.setVisibility(View.GONE);
                warningDialog.show();
            }
        } else {
            // Phone changes continue in SaveRzrHelp, whose updateSystemUserOK callback shows the
            // phone success dialog.
            saveHelper.updateSystemUser();//加、改手机号，更新系统用户
        }

        //刷新操作人显示
        String format = "";
        // Same 16-character truncation as fillViews, applied to the checkInRecord field and not to
        // the save response.
        if (checkInRecord.getOperateTime().length() >= 16) {
            format = checkInRecord.getOperateTime().substring(0, 16);
        }
        tvOperate.setText(String.format(getString(R.string.operator), checkInRecord.getOperateName()) + " / " + format);
    }

    /**
     * 人脸比对
     */
    public void checkFaceRecognition(String guid) {
        // Asks the server to compare faces for the guid; success moves on to the system-user
        // update, and an error ends the photo flow.
        showLoading();
        FaceRecModel faceRecModel = new FaceRecModel();
        faceRecModel.setGuid(guid);
        CommonRequest.forActivity(this).sendFaceRec(faceRecModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel req, BaseModel response) {
                cancelLoading();
                onFaceRecSuccess((FaceRecModel) response);
            }

            @Override
            public void onError(BaseModel req, JdtException error) {
                cancelLoading();
                awaitingIdPhoto = false;
            }
        });
    }

    /**
     * 人脸比对完成后更新系统用户
     *
     * @param faceRecModel
     */
    public void onFaceRecSuccess(FaceRecModel faceRecModel) {
        // The comparison response itself is not read; only the record's guid and phone-verify flag
        // are sent.
        showLoading();
        UpdateSystemUserModel updateSystemUserModel = new UpdateSystemUserModel();

        updateSystemUserModel.setGuid(checkInRecord.getGuid());
        // "1" when the phone was verified through verfitySureCallBack, else "0".
        updateSystemUserModel.setCheckPhoneFlag(checkInRecord.isPhoneVerify() ? "1" : "0");
        CommonRequest.forActivity(this).sendUpdateSystemUser(updateSystemUserModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel req, BaseModel response) {
                cancelLoading();
                // Both outcomes end the photo flow, letting onRestart reload again.
                awaitingIdPhoto = false;
            }

            @Override
            public void onError(BaseModel req, JdtException error) {
                cancelLoading();
                awaitingIdPhoto = false;
            }
        });

    }

    /**
     * Rows Two, There, Seven, Eight and Nine are labelled for every type, Ten and Six are always
     * hidden, and rows One, Four and Five depend on the type; an unknown type gets the same rows
     * as HVPS.
     */
    private void fillDocFields(String type, Ddrzr info) {
        setFieldRow(focmLlPassportTwo, "性别", info.getXb());
        setFieldRow(focmLlPassportThere, "出生日期", info.getCsrq());

        setFieldRow(focmLlPassportSeven, "英文姓", info.getFirstName());
        setFieldRow(focmLlPassportEight, "英文名", info.getSecondName());
        setFieldRow(focmLlPassportNine, "国家地区编码", info.getCountry());
        setFieldRow(focmLlPassportTen, null, null);
        if (CardTypeEnum.FOREIGNPASSPORT.getTypeCode().equals(type)) {
            setFieldRow(focmLlPassportOne, null, null);
            setFieldRow(focmLlPassportFour, null, null);
            setFieldRow(focmLlPassportFive, "护照号码", info.getSfz());
            setFieldRow(focmLlPassportSix, null, null);

        } else if (CardTypeEnum.PASSPORT.getTypeCode().equals(type)) {
            setFieldRow(focmLlPassportOne, "中文姓名", info.getXm());
            setFieldRow(focmLlPassportFour, null, null);
            setFieldRow(focmLlPassportFive, "护照号码", info.getSfz());
            setFieldRow(focmLlPassportSix, null, null);

        } else if (CardTypeEnum.MTP.getTypeCode().equals(type)) {
            setFieldRow(focmLlPassportOne, "中文姓名", info.getXm());
            // The address row is labelled here but given no value.
            setFieldRow(focmLlPassportFour, "现住址", null);
            setFieldRow(focmLlPassportFive, "证件号码", info.getSfz());
            setFieldRow(focmLlPassportSix, null, null);

        } else if (CardTypeEnum.HVPS.getTypeCode().equals(type)) {
            setFieldRow(focmLlPassportOne, "中文姓名", info.getXm());
            setFieldRow(focmLlPassportFour, null, null);
            setFieldRow(focmLlPassportFive, "证件号码", info.getSfz());
            setFieldRow(focmLlPassportSix, null, null);

        } else if (CardTypeEnum.DRIVELICENSE.getTypeCode().equals(type)) {
            // Driving licences use shorter labels and are the only type whose address row shows
            // the record's dz.
            setFieldRow(focmLlPassportOne, "姓名", info.getXm());
            setFieldRow(focmLlPassportFour, "住址", info.getDz());
            setFieldRow(focmLlPassportFive, "证号", info.getSfz());
            setFieldRow(focmLlPassportSix, null, null);

        } else {
            setFieldRow(focmLlPassportOne, "中文姓名", info.getXm());
            setFieldRow(focmLlPassportFour, null, null);
            setFieldRow(focmLlPassportFive, "证件号码", info.getSfz());
            setFieldRow(focmLlPassportSix, null, null);
        }
    }

    /**
     * An empty or null label hides the row; otherwise the label goes to iodm_up and the value to
     * iodm_dowm.
     */
    private void setFieldRow(LinearLayout layout, String up, String down) {
        if (TextUtils.isEmpty(up)) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            ((TextView) layout.findViewById(R.id.iodm_up)).setText(up);
            ((TextView) layout.findViewById(R.id.iodm_dowm)).setText(down);
        }
    }

}
