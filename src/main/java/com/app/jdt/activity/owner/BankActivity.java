/*
 * Form screen for adding or editing an owner's login name, phone, rank, home address and bank
 * account, and submitting them together. onCreate reads the owner, an optional existing bank and a
 * person-mode flag from the intent, chooses add (0) or edit (1) mode, fills the form and asks the
 * server for the rank list. Text watchers and the rank picker call updateSureButton, which enables
 * confirm only when rank, login name and phone all hold text. Confirm checks the owner name and
 * the phone, asks for a second confirmation, then saveBank copies the form into hotelBank and
 * ownerDetail, sends both as JSON, and on success returns to the stored or default return
 * activity.
 */
package com.app.jdt.activity.owner;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.dialog.PlaceSelectDialog;
import com.app.jdt.entity.HotelBank;
import com.app.jdt.entity.OwnerDetail;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SearchModel;
import com.app.jdt.model.UpsertOwner;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.emoticons.EmoticonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Registered as the watcher of the phone and the four bank fields; only afterTextChanged does any
 * work.
 */
public class BankActivity extends BaseActivity implements TextWatcher {
    @Bind(R.id.title_btn_left)
    Button btnBack;

    @Bind(R.id.title_tv_title)
    TextView tvTitle;

    @Bind(R.id.et_loging_name)
    DeleteEditText etLogingName;

    @Bind(R.id.et_phone_number)
    DeleteEditText etPhoneNumber;

    @Bind(R.id.tv_rank)
    TextView tvRank;

    @Bind(R.id.et_bank_opening_bank)
    DeleteEditText etBankOpeningBank;

    @Bind(R.id.et_bank_name)
    DeleteEditText etBankName;

    @Bind(R.id.et_bank_account)
    DeleteEditText etBankAccount;

    @Bind(R.id.et_card_name)
    DeleteEditText etCardName;

    @Bind(R.id.du_txt_sure)
    TextView duTxtSure;

    /**
     * 县市
     */
    private String city;

    /**
     * 区县
     */
    private String district;

    /**
     * 省份
     */
    private String province;

    /**
     * 0 新增 1 修改
     */
    private int editMode;

    @Bind(R.id.et_xxdz)
    EditText etXxdz;

    @Bind(R.id.tv_dwdz)
    TextView tvDwdz;

    /**
     * 如果有值就进入银行修改,否则进入的是新增
     */
    private HotelBank hotelBank;

    /**
     * Read from the intent and dereferenced in onCreate without a null check, so callers must
     * always supply it.
     */
    private OwnerDetail ownerDetail;

    /**
     * Created on the first address click and reused for later clicks.
     */
    private PlaceSelectDialog placeSelectDialog;

    /**
     * Created in initPage and filled asynchronously by loadRankList; it stays empty until the
     * response arrives, or for good if the request fails.
     */
    private List<Screen> rankList;

    /**
     * Set either when loadRankList matches the owner's rank in edit mode or from the picker;
     * tvRank gets text only on these same two paths, so an enabled confirm button implies this is
     * non-null for saveBank.
     */
    private Screen selectedRank;

    @Bind(R.id.ll_person_info)
    LinearLayout llPersonInfo;

    @Bind(R.id.v_person_line)
    View vPersonLine;

    @Bind(R.id.ll_bank)
    LinearLayout llBank;

    /**
     * Taken from the "isSingleShowPersonModel" extra, defaulting to 0; any non-zero value also
     * forces edit mode.
     */
    private int singlePersonModelFlag;

    @Override
    public void afterTextChanged(Editable s) {
        updateSureButton();
    }

    /**
     * Trimming makes whitespace-only input count as empty.
     */
    private boolean isPhoneFilled() {
        String phoneNumber = etPhoneNumber.getText().toString().trim();
        return !TextUtils.isEmpty(phoneNumber);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @OnClick({R.id.title_btn_left, R.id.du_txt_sure, R.id.tv_dwdz, R.id.tv_rank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.du_txt_sure:
                confirmSubmit();
                break;
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.tv_rank:
                showRankPicker();
                break;

            case R.id.tv_dwdz:
                // 地址选择的弹窗
                if (placeSelectDialog == null) {
                    // Stores the three chosen parts, which saveBank later copies into the owner,
                    // then closes the dialog.
                    placeSelectDialog = new PlaceSelectDialog(this, new PlaceSelectDialog.OnResultListener() {
                        @Override
                        public void onResult(Dialog dialog, String province, String city, String district) {
                            setAddress(province, city, district);
                            dialog.cancel();
                        }
                    });
                }
                placeSelectDialog.show();

                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);
        ButterKnife.bind(this);

        singlePersonModelFlag = getIntent().getIntExtra("isSingleShowPersonModel", 0);
        ownerDetail = (OwnerDetail) getIntent().getSerializableExtra("ownerDetail");
        hotelBank = (HotelBank) getIntent().getSerializableExtra("bank");

        applyPersonMode(singlePersonModelFlag);

        // Edit mode when an existing bank is passed or the person flag is non-zero; for example no
        // bank with flag -1 gives 1, and no bank with flag 0 gives 0.
        editMode = (hotelBank != null || (singlePersonModelFlag != 0)) ? 1 : 0;

        if (hotelBank == null) {
            // A fresh bank in add mode lets fillBankForm and saveBank read and write it without
            // null checks; its empty guid makes saveBank choose the type.
            hotelBank = new HotelBank();
        } else {
            // When an existing bank is edited, the owner's nested bank and house list are cleared
            // so the owner message doesn't carry them next to the bank that saveBank sends on its
            // own.
            ownerDetail.setHotelBank(null);
            ownerDetail.setHouseList(null);
        }

        // initPage must come before loadRankList because it creates rankList, which the response
        // handler appends to.
        initPage(ownerDetail.getName());

        loadRankList();
    }

    public void fillBankForm() {
        // In add mode the login field shows the owner's name and is locked; in edit mode it shows
        // the existing user name and can be changed.
        etLogingName.setText(editMode == 0 ? ownerDetail.getName() : ownerDetail.getUserName());
        etLogingName.setEditEnable(editMode != 0);

        etPhoneNumber.setText(ownerDetail.getMobilePhone());

        etBankAccount.setText(hotelBank.getAccountNo());
        etBankName.setText(hotelBank.getBankName());
        etBankOpeningBank.setText(hotelBank.getOpeningBank());
        etCardName.setText(hotelBank.getAccountName());

        // Going through setAddress keeps the province, city and district fields in step with the
        // text shown.
        setAddress(ownerDetail.getHomeAddressSheng(), ownerDetail.getHomeAddressShi(), ownerDetail.getHomeAddressQu());
        etXxdz.setText(ownerDetail.getHomeAddress());
    }

    /**
     * Requests search type "5", whose result maps rank keys to labels; for key "3" the entry is
     * labelled "3级  " plus its label, and srcKey keeps the raw "3" for saveBank.
     */
    private void loadRankList() {
        SearchModel searchModel = new SearchModel();
        searchModel.setType("5");
        showLoading();
        CommonRequest.forActivity(this).sendSearch(searchModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                loadingDialog.cancel();
                LinkedHashMap<String, String> data = ((SearchModel) response).getResult();
                if (data != null && data.size() > 0) {
                    for (String key : data.keySet()) {
                        Screen screen = new Screen(key + "级  " + data.get(key), null, 0, key);
                        // In edit mode the entry equal to the owner's current rank is preselected
                        // and shown.
                        if (editMode == 1 && TextUtils.equals(key, ownerDetail.getRank())) {
                            screen.status = 1;
                            selectedRank = screen;
                            setRankText(screen.name);
                            // Needed because tvRank has no text watcher, so setting its text alone
                            // would leave the button state stale.
                            updateSureButton();
                        }
                        rankList.add(screen);
                    }
                }
                // Sorts by Screen's own ordering after all entries are added; it also runs when
                // the map is empty or null.
                Collections.sort(rankList);
            }

            @Override
            public void onError(BaseModel request, JdtException exception) {
                // On failure rankList stays empty, which showRankPicker then reports as a failed
                // fetch.
                loadingDialog.cancel();
            }
        });
    }

    private void saveBank() {
        showLoading();
        String name = etBankName.getText().toString().trim();
        // isRegister stays true only while all four bank fields are blank after trimming.
        boolean isRegister = TextUtils.isEmpty(name);
        hotelBank.setBankName(name);

        String opening = etBankOpeningBank.getText().toString().trim();
        isRegister = isRegister && TextUtils.isEmpty(opening);
        hotelBank.setOpeningBank(opening);

        String card = etCardName.getText().toString().trim();
        isRegister = isRegister && TextUtils.isEmpty(card);
        hotelBank.setAccountName(card);

        String account = etBankAccount.getText().toString().trim();
        isRegister = isRegister && TextUtils.isEmpty(account);
        hotelBank.setAccountNo(account);


        // Only a bank without a guid gets a type: null when every bank field is blank, otherwise
        // "F"; for example an account number alone gives "F". A bank that has a guid keeps its
        // type.
        if (TextUtils.isEmpty(hotelBank.getGuid())) {
            hotelBank.setType(isRegister ? null : "F");
        }

        ownerDetail.setHomeAddress(etXxdz.getText().toString().trim());
        ownerDetail.setHomeAddressSheng(province);
        ownerDetail.setHomeAddressShi(city);
        ownerDetail.setHomeAddressQu(district);

        ownerDetail.setUserName(etLogingName.getText().toString().trim());
        ownerDetail.setRank(selectedRank.srcKey);
        ownerDetail.setMobilePhone(etPhoneNumber.getText().toString().trim());

        if (editMode == 1) {
            // In edit mode the current hotel user's name is recorded as sqr.
            ownerDetail.setSqr(JdtConstant.hotelUser.getUserName());
        }

        UpsertOwner upsertOwner = new UpsertOwner();
        upsertOwner.setOwnerBank(JSON.toJSONString(hotelBank));
        upsertOwner.setOwnerMessage(JSON.toJSONString(ownerDetail));
        CommonRequest.forActivity(this).sendUpsertOwner(upsertOwner, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                // cancelLoading runs on both success and error, before the result is inspected.
                cancelLoading();
                String result = ((UpsertOwner) response).getResult();
                // Result "10" shows the server message and stays on the form, "11" reports a
                // duplicate login name, and any other value counts as success.
                if (TextUtils.equals(result, "10")) {
                    JiudiantongUtil.showShortToast(BankActivity.this, response.getMsg());
                } else if (TextUtils.equals(result, "11")) {
                    SpannableStringBuilder message = FontFormat.buildTwoPartText(BankActivity.this,
                            R.style.style_font_black_medium, "登录名重复!\n", R.style.style_font_gray_medium_less,
                            "可在登录名后添加字母或数字加以区别\n或输入新登录名");
                    Dialog promptDialog = DialogHelp.promptDialog(BankActivity.this, 0, "知道了", message);
                    promptDialog.show();
                } else {
                    switch (editMode) {
                        case 0:
                            if (JdtConstant.returnActivityClass == null) {
                                // Falls back to OwnerManageActivity when no return target was set;
                                // CLEAR_TOP reuses an existing instance and closes the activities
                                // above it, and the static is reset so a later flow doesn't
                                // inherit it.
                                JdtConstant.returnActivityClass = OwnerManageActivity.class;
                            }
                            Intent intentAdd = new Intent(BankActivity.this, JdtConstant.returnActivityClass);
                            intentAdd.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intentAdd.putExtra("addSuccess", "业主" + ownerDetail.getName() + "\n新增完成");
                            startActivity(intentAdd);
                            JdtConstant.returnActivityClass = null;
                            finish();
                            break;
                        case 1:
                            if (JdtConstant.returnActivityClass == null) {
                                JdtConstant.returnActivityClass = OwnerManageActivity.class;
                            }
                            Intent intentUpdate = new Intent(BankActivity.this, JdtConstant.returnActivityClass);
                            intentUpdate.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            // Edit mode passes the owner's guid instead of a message, so the
                            // target can tell an update from an add.
                            intentUpdate.putExtra("updateBankGuid", ownerDetail.getGuid());
                            startActivity(intentUpdate);
                            JdtConstant.returnActivityClass = null;
                            finish();
                            break;
                    }
                }
            }

            @Override
            public void onError(BaseModel request, JdtException exception) {
                cancelLoading();
            }
        });
    }

    private void confirmSubmit() {
        // The emoji check runs on the owner's name from the intent, not on the edited login field.
        if (EmoticonUtil.containsEmoji(ownerDetail.getName())) {
            JiudiantongUtil.showShortToast(this, "您输入的登录名不合理，请重新输入");
            return;
        }
        if (!JiudiantongUtil.isValidPhone(etPhoneNumber.getText().toString())) {
            JiudiantongUtil.showShortToast(this, "您输入的手机号码不合理，请重新输入");
            return;
        }

        DialogHelp.ClickTwoConfirmLister clickTwoConfirmLister = new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.cancel();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.cancel();
                saveBank();
            }
        };
        // Only the right button saves; the message ends in "修改?" in edit mode and in "新增?"
        // otherwise.
        Dialog dialog = DialogHelp.confirmDialog(this, "取消", "确定", "业主：" + ownerDetail.getName() + "\n确定" + (1 == editMode ? "修改?" : "新增?"), clickTwoConfirmLister);
        dialog.show();
    }

    protected void setAddress(String sheng, String shi, String qu) {
        this.province = sheng;
        this.city = shi;
        this.district = qu;
        // A null province clears the display; otherwise the parts are joined with "-", so "A",
        // "B", "C" shows as "A-B-C".
        if (sheng == null) {
            tvDwdz.setText("");
        } else {
            tvDwdz.setText(sheng + "-" + shi + "-" + qu);
        }
    }

    private boolean isViewFilled(TextView view) {
        return !TextUtils.isEmpty(view.getText().toString().trim());
    }

    private void showRankPicker() {
        // An empty list means the rank request failed or hasn't answered yet.
        if (rankList == null || rankList.size() == 0) {
            JiudiantongUtil.showShortToast(this, "等级数据获取失败");
            return;
        }
        if (selectedRank != null) {
            // Marks only the current selection with status 1 so the dialog opens with it
            // highlighted.
            for (Screen rankScreen : rankList) {
                rankScreen.status = TextUtils.equals(selectedRank.srcKey, rankScreen.srcKey) ? 1 : 0;
            }
        }
        hideKeyboard();
        ListPullFromBottonDialog.OnResultListener listener = new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen selectedItem) {
                selectedRank = selectedItem;
                setRankText(selectedRank.name);
                updateSureButton();
            }
        };
        ListPullFromBottonDialog pickerDialog = new ListPullFromBottonDialog(this, rankList, listener);
        pickerDialog.show();
    }

    private void updateSureButton() {
        // Rank, login name and phone are required; the bank fields are watched but don't affect
        // the result.
        boolean enabled = isViewFilled(tvRank) && isViewFilled(etLogingName) && isPhoneFilled();
        duTxtSure.setEnabled(enabled);
    }

    private void initPage(String name) {
        rankList = new ArrayList<>();
        tvTitle.setText(name);
        // The form is filled before the watchers are attached, so filling fires no text callbacks,
        // and one explicit update sets the initial button state.
        fillBankForm();
        updateSureButton();
        etPhoneNumber.addTextChangedListener(this);
        etBankAccount.addTextChangedListener(this);
        etBankOpeningBank.addTextChangedListener(this);
        etBankName.addTextChangedListener(this);
        etCardName.addTextChangedListener(this);
    }

    private void setRankText(String value) {
        tvRank.setText(value);
    }

    private void applyPersonMode(int personMode) {
        // 0 leaves the layout as it is; a positive mode shows the person section and hides the
        // bank section, a negative one does the reverse, and both hide the divider.
        if (personMode == 0) {
            return;
        }
        boolean personFlag = personMode > 0;
        llPersonInfo.setVisibility(personFlag ? View.VISIBLE : View.GONE);
        llBank.setVisibility(personFlag ? View.GONE : View.VISIBLE);
        vPersonLine.setVisibility(View.GONE);
    }

}
