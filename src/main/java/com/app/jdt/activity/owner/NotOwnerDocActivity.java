/*
 * Collects a non-owner's name, document type and document number into the inherited check-in
 * record. In add mode the record goes on to the bank screen; in edit mode it is uploaded as an
 * owner update. The intent action picks the mode in onCreate before initViews reads it. Both paths
 * go through validateInput first, which writes the fields back into checkInRecord, plus birth
 * date, age and sex for the ID-card type; only then is an OwnerDetail built from the record.
 * cardTypeCode carries the chosen type between the pre-fill, the picker dialog and validation.
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.rzr.RzrBaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.OwnerDetail;
import com.app.jdt.entity.Screen;
import com.app.jdt.fragment.RzrTitleBarFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.UpsertOwner;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.CardTypeEnum;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.IdcardValidator;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * description : 非业主证件信息
 */
public class NotOwnerDocActivity extends RzrBaseActivity implements RzrTitleBarFragment.ICardType {
    @Bind(R.id.et_name)
    DeleteEditText etName;
    @Bind(R.id.et_card_type)
    TextView etCardType;
    @Bind(R.id.et_card_no)
    DeleteEditText etCardNo;
    @Bind(R.id.tv_next)
    TextView tvNext;
    RzrTitleBarFragment titleBar;

    /**
     * Built the first time the card-type dialog opens and reused afterwards; later openings only
     * refresh the selected flags.
     */
    private List<Screen> cardTypes;

    private OwnerDetail ownerDetail;
    /**
     * Code of the selected document type; stays null if there was no check-in record to pre-fill
     * from, until the user picks one.
     */
    private String cardTypeCode;
    private boolean isAddMode;//是否是添加模式，否则是编辑模式

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initViews runs, which uses it to choose between the next button and the save
        // button.
        isAddMode = TextUtils.equals(getIntent().getAction(), "action_add_owner");
        setContentView(R.layout.activity_not_ower_doc);
        ButterKnife.bind(this);

        initViews();
    }

    @OnClick({R.id.et_card_type, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_card_type://证件类型
                showCardTypeDialog();
                break;
            case R.id.tv_next:
                goToBank();
                break;
        }
    }


    /**
     * Returns the inherited record itself, not a copy, so values written by validateInput are
     * visible to the caller.
     */
    @Override
    public Ddrzr getDdrzr() {
        return checkInRecord;
    }

    @Override
    public String getAction2() {
        return getIntent().getAction();
    }

    private void initViews() {
        cardTypes = new ArrayList<>();

        titleBar = (RzrTitleBarFragment) getSupportFragmentManager().findFragmentById(R.id.title_bar);
        titleBar.setCardType(this, 2);
        titleBar.titleBtnLeft.setText("取消");
        titleBar.titleBtnRight.setText("");

        // Edit mode hides the next button and turns the title bar's right button into a save
        // action that goes through confirmSave.
        if (!isAddMode) {
            tvNext.setVisibility(View.GONE);
            titleBar.titleBtnRight.setVisibility(View.VISIBLE);
            titleBar.titleBtnRight.setText("保存");
            titleBar.setRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    confirmSave();
                }
            });
        }

        if (checkInRecord != null) {
            // An empty stored type falls back to the ID-card type, so such records are validated
            // with the ID-card check.
            cardTypeCode = TextUtils.isEmpty(checkInRecord.getZjlx()) ? CardTypeEnum.IDCARDNO.getTypeCode() : checkInRecord.getZjlx();

            etName.setText(checkInRecord.getXm());
            etCardType.setText(CardTypeEnum.getStatusName(cardTypeCode));
            etCardNo.setText(checkInRecord.getSfz());
        }
    }

    private void goToBank() {
        // validateInput returns true on error, so the flow stops here and the toast it showed
        // explains why.
        if (validateInput()) {//校验输入有错误
            return;
        }

        Intent intent = new Intent(this, BankActivity.class);
        intent.putExtra("ownerDetail", new OwnerDetail(checkInRecord, "1"));
        startActivity(intent);
    }

    private void confirmSave() {
        if (validateInput()) {//校验输入有错误
            return;
        }

        DialogHelp.confirmDialog(this, "取消", "确定", "业主：" + checkInRecord.getXm() + "\n确定修改?", new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.cancel();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.cancel();
                saveOwner();
            }
        }).show();
    }

    private void saveOwner() {
        showLoading();

        // Kept in a field so the success callback can pass its guid to the return screen.
        ownerDetail = new OwnerDetail(checkInRecord, "1");
        ownerDetail.setSqr(JdtConstant.hotelUser.getUserName());

        UpsertOwner upsertOwner = new UpsertOwner();
        upsertOwner.setOwnerMessage(JSON.toJSONString(ownerDetail));
        CommonRequest.forActivity(this).sendUpsertOwner(upsertOwner, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel response, BaseModel model) {
                // cancelLoading runs on both success and error, so anything it ends is handled
                // either way.
                cancelLoading();
                // The return target is a static set outside this class; OwnerManageActivity is the
                // fallback when none is set.
                if (JdtConstant.returnActivityClass == null) {
                    JdtConstant.returnActivityClass = OwnerManageActivity.class;
                }
                Intent intent = new Intent(NotOwnerDocActivity.this, JdtConstant.returnActivityClass);
                // CLEAR_TOP brings an existing instance of the target back to the top, removing
                // the screens above it, instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("updateBankGuid", ownerDetail.getGuid());
                startActivity(intent);
                // Reset after use so a later save does not return to the same screen unless it is
                // set again.
                JdtConstant.returnActivityClass = null;
                finish();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }
        });
    }

    private void showCardTypeDialog() {
        // The first opening builds one entry per enum value, with status 1 for the selected code
        // and 0 otherwise. Later openings keep the same objects and only recompute status.
        if (this.cardTypes.size() == 0) {
            for (CardTypeEnum te : CardTypeEnum.values()) {
                Screen screen = new Screen(te.getTypeName(), null, TextUtils.equals(cardTypeCode, te.getTypeCode()) ? 1 : 0, te.getTypeCode());
                this.cardTypes.add(screen);
            }
        } else {
            for (Screen c : this.cardTypes) {
                c.status = TextUtils.equals(cardTypeCode, c.srcKey) ? 1 : 0;
            }
        }

        hideKeyboard();
        new ListPullFromBottonDialog(this, this.cardTypes, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen screen) {
                // Only the picker changes cardTypeCode; the record itself is updated in
                // validateInput.
                cardTypeCode = screen.srcKey;
                etCardType.setText(screen.name);
            }
        }).show();
    }

    /**
     * 检测用户输入内容是否合法
     *
     * @return 合法返回false，否则返回true
     */
    private boolean validateInput() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            JiudiantongUtil.showShortToast(this, "姓名不能为空！");
            return true;
        }

        String cardNo = etCardNo.getText().toString().trim();
        // Derived fields are cleared before any check, so a failed validation or a non-ID type
        // leaves them null rather than holding values from an earlier number.
        checkInRecord.setCsrq(null);
        checkInRecord.setAge(null);
        checkInRecord.setXb(null);
        if (TextUtils.isEmpty(cardNo)) {
            JiudiantongUtil.showShortToast(this, "证件号不能为空！");
            return true;
        } else if (TextUtils.equals(cardTypeCode, CardTypeEnum.IDCARDNO.getTypeCode())) {
            // A null birth date means the validator rejected the number.
            String result = IdcardValidator.getBirthDate(cardNo);
            if (result == null) {
                JiudiantongUtil.showShortToast(this, "二代身份证号码输入有误，请重新输入。");
                return true;
            } else {
                checkInRecord.setCsrq(result);

                int age = DateUtilFormat.yearDifference(result);
                // A negative year difference, as for a birth date in the future, stores no age.
                checkInRecord.setAge(age < 0 ? null : age + "");

                // Sex comes from the second-to-last character. For a number ending in 37,
                // substring takes 3, which is odd and gives 男; an ending of 42 gives 4 and 女.
                int sex = Integer.parseInt(cardNo.substring(cardNo.length() - 2, cardNo.length() - 1));
                checkInRecord.setXb(sex % 2 == 0 ? "女" : "男");
            }
        }

        checkInRecord.setXm(name);
        checkInRecord.setSfz(cardNo);
        checkInRecord.setZjlx(this.cardTypeCode);
        return false;
    }
}
