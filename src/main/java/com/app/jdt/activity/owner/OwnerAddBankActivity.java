/*
 * Lets the user enter a bank account for an owner and sends it to the server inside an owner
 * upsert request. The confirm button is enabled only while all four input fields hold text; the
 * activity watches each field and re-checks after every edit. On a successful reply of an expected
 * model type it returns RESULT_OK to its caller and closes. On error it only ends the loading
 * state and stays open for another attempt.
 */
package com.app.jdt.activity.owner;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.HotelBank;
import com.app.jdt.model.AddBankModle;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelAddBankModel;
import com.app.jdt.model.UpsertOwner;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

public class OwnerAddBankActivity extends BaseActivity implements ResponseListener, TextWatcher {

    @Bind(R.id.title_btn_left)
    protected Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    protected TextView titleTvTitle;
    @Bind(R.id.et_opening_bank)
    protected EditText etOpeningBank;
    @Bind(R.id.et_bank_name)
    protected EditText etBankName;
    @Bind(R.id.et_account_no)
    protected EditText etAccountNo;
    @Bind(R.id.et_account_name)
    protected EditText etAccountName;
    @Bind(R.id.btn_sure)
    protected Button btnSure;

    /**
     * Set once in initView and attached to every submitted bank record.
     */
    private String ownerGuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_add_bank);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.btn_sure, R.id.title_btn_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.btn_sure:
                // Sends the new bank account; the subclasses override it to send their own
                // requests.
                submitBankCard();
                break;
        }
    }

    protected void submitBankCard() {
        showLoading();
        HotelBank bank = new HotelBank();
        bank.setBankName(this.etBankName.getText().toString());
        bank.setOpeningBank(this.etOpeningBank.getText().toString());
        bank.setAccountName(this.etAccountName.getText().toString());
        bank.setAccountNo(this.etAccountNo.getText().toString());
        bank.setOwnerGuid(ownerGuid);
        // Every account sent from this screen carries type F.
        bank.setType("F");

        UpsertOwner upsertOwner = new UpsertOwner();
        // The bank is serialized with fastjson into the ownerBank field; the activity itself is
        // the response listener.
        upsertOwner.setOwnerBank(JSON.toJSONString(bank));
        CommonRequest.forActivity(this).sendUpsertOwner(upsertOwner, this);
    }

    private void initView() {
        ownerGuid = getIntent().getStringExtra("ownerGuid");
        if (TextUtil.isEmpty(ownerGuid)) {
            // With no owner guid in the intent, the current owner is used; this needs
            // JdtConstant.hotelUser to be set.
            ownerGuid = JdtConstant.hotelUser.getOwnerGuid();
        }
        titleTvTitle.setText("添加银行卡");
        // Called once before the watchers are attached, so the button starts disabled unless the
        // fields were already filled.
        updateSureButton();
        etAccountNo.addTextChangedListener(this);
        etAccountName.addTextChangedListener(this);
        etBankName.addTextChangedListener(this);
        etOpeningBank.addTextChangedListener(this);
    }

    private void updateSureButton() {
        btnSure.setEnabled(isFilled(etAccountName) && isFilled(etAccountNo) && isFilled(etOpeningBank) && isFilled(etBankName));
    }

    private boolean isFilled(TextView editText) {
        // No trimming, so a field holding only spaces counts as filled.
        return !TextUtils.isEmpty(editText.getText().toString());
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoading();
        // Any other response type leaves the screen open without setting a result.
        if (response instanceof UpsertOwner || response instanceof AddBankModle || response instanceof HotelAddBankModel) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        // Fields stay as typed, so the user can press confirm again.
        cancelLoading();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any change in any of the four watched fields re-evaluates the button.
        updateSureButton();
    }

}
