/*
 * Runs the member top-up screen: the user picks a package or a custom unit amount, a quantity and
 * a payment type, and the activity sends a recharge request. initData reads the member from the
 * intent and wires the listeners. Dialog callbacks then write the shared rechargeOption and
 * payType fields, which updateAmountSummary, confirmRecharge and submitRecharge all read. On
 * confirm, three fixed pay-type GUIDs open a pay-code dialog through QRCodePayHelp, whose result
 * returns via onActivityResult into submitRecharge; any other pay type calls submitRecharge
 * directly. A successful request sets RESULT_OK and closes the screen.
 */
package com.app.jdt.activity.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.ListPullFromBottonTwoDialog;
import com.app.jdt.dialog.PayTypeListPullFromBottonNewDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.RankList;
import com.app.jdt.entity.RechargeDetail;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.VipMember;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.QRCodePayHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.RechargeModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员充值
 */
public class MemberRechargActivity extends BaseActivity {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.mem_recharge_money)
    TextView memRechargeMoney;
    @Bind(R.id.consum_reduce_button)
    ImageView consumReduceButton;
    @Bind(R.id.consum_personNum)
    TextView consumPersonNum;
    @Bind(R.id.consum_add_button)
    ImageView consumAddButton;
    @Bind(R.id.mem_recharge_type)
    TextView memRechargeType;
    @Bind(R.id.mem_recharge_num)
    EditText memRechargeNum;
    @Bind(R.id.buttom_info_text)
    TextView buttomInfoText;
    @Bind(R.id.mem_txt_sure)
    TextView memTxtSure;

    public VipMember vipMember;
    public RankList rankList;
    String memberName;
    private String memberGuid;
    /**
     * Stays null until a package is picked or a custom amount passes validation. Its srcKey is
     * either "custom" or a "recharge,giving" pair that the amount code splits at the comma.
     */
    public Screen rechargeOption;
    /**
     * Stays null until a choice is made in the pay-way dialog, which also fills memRechargeType.
     * confirmRecharge reads it directly.
     */
    public PayType payType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_recharg);
        ButterKnife.bind(this);
        // Any exception from initData is printed and swallowed. If the "vipMember" extra is
        // absent, the call to getMemberLevelSet throws, and the listeners registered after that
        // point are never attached.
        try {
            initData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        Intent intent = getIntent();
        memberName = intent.getStringExtra("name");
        memberGuid = intent.getStringExtra("mGuid");
        vipMember = (VipMember) intent.getSerializableExtra("vipMember");
        // rankList may be null for a member without a level; the package list and the
        // custom-amount dialog both check for that.
        rankList = vipMember.getMemberLevelSet();
        titleTvTitle.setText("会员充值（" + memberName + "）");

        // One watcher is shared by the money label and the pay-type label, so every edit to either
        // one re-evaluates whether the confirm button is enabled.
        TextChangeListner changeListner = new TextChangeListner();
        memRechargeMoney.addTextChangedListener(changeListner);
        memRechargeType.addTextChangedListener(changeListner);

        ButtOnclick btnListener = new ButtOnclick();
        titleBtnLeft.setOnClickListener(btnListener);
        memRechargeMoney.setOnClickListener(btnListener);
        consumReduceButton.setOnClickListener(btnListener);
        consumAddButton.setOnClickListener(btnListener);
        memRechargeType.setOnClickListener(btnListener);
        memTxtSure.setOnClickListener(btnListener);

        // No package has been chosen yet, so the first summary reads "充值¥0.0 赠送¥0.0".
        updateAmountSummary();
    }

    class TextChangeListner implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            updateSureButton();
        }
    }

    private void updateSureButton() {
        // Confirm is enabled only when both a package or amount label and a pay-type label have
        // been filled in.
        boolean enabled = hasText(memRechargeMoney) && hasText(memRechargeType);
        memTxtSure.setEnabled(enabled);
    }

    private boolean hasText(TextView textView) {
        return !TextUtils.isEmpty(textView.getText().toString());
    }

    class ButtOnclick implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.title_btn_left:
                    finish();
                    break;
                case R.id.mem_recharge_money:
                    // Builds one row per RechargeDetail, then appends a trailing custom row. With
                    // no level or no details, custom is the only choice. For example, recharge 500
                    // with giving 50 yields the label "充值500, 送¥50" and the key "500,50".
                    List<Screen> screenList = new ArrayList<>();
                    if (null != rankList
                            && rankList.getRechargeDetail() != null) {
                        for (RechargeDetail one : rankList.getRechargeDetail()) {
                            String name = "充值" + one.getRecharge() + ", 送¥" + one.getGiving();
                            screenList.add(new Screen(name, null, 0, one.getRecharge() + "," + one.getGiving()));
                        }
                    }
                    Screen scrCustom = new Screen("自定义", null, 0, "custom");
                    screenList.add(scrCustom);

                    ListPullFromBottonTwoDialog screenDialog = new ListPullFromBottonTwoDialog(MemberRechargActivity.this, screenList, false, true, new ListPullFromBottonTwoDialog.OnResultListener() {
                        @Override
                        public void onResult(Screen result) {
                            // A custom choice defers the package, the label and the summary to
                            // showCustomAmountDialog. They change only once that dialog is confirmed.
                            if(TextUtil.contentEquals(result.srcKey, "custom")){
                                showCustomAmountDialog();
                            }else {
                                rechargeOption = result;
                                memRechargeMoney.setText(result.name);
                                updateAmountSummary();
                            }
                        }
                    });
                    screenDialog.tvTitle.setText("选择充值方式");
                    screenDialog.show();
                    break;
                case R.id.mem_recharge_type:
                    DialogHelp.showPayWayDialog(MemberRechargActivity.this, "memberRecharge", null, payType, new PayTypeListPullFromBottonNewDialog.OnResultListener() {
                        @Override
                        public void onPayTypeSelected(PayType payTypeNew) {
                            payType = payTypeNew;
                            memRechargeType.setText(payTypeNew.getSklxmc());
                        }
                    });

                    break;
                case R.id.consum_reduce_button: {
                    String countString = consumPersonNum.getText().toString();
                    // The quantity label is parsed as an int, and 1 is the floor. Tapping at 1
                    // returns with nothing changed, while 3 becomes 2 and the summary is
                    // recomputed.
                    int count = Integer.parseInt(countString);
                    if (count <= 1) {
                        return;
                    }
                    count--;
                    String value = count + "";
                    consumPersonNum.setText(value);
                    updateAmountSummary();
                }
                break;

                case R.id.consum_add_button: {
                    String countString = consumPersonNum.getText().toString();
                    int count = Integer.parseInt(countString);
                    // There is no upper bound on the increment. Every change re-runs
                    // updateAmountSummary so the summary tracks the quantity.
                    count += 1;
                    String value = count + "";
                    consumPersonNum.setText(value);
                    updateAmountSummary();
                }
                break;
                case R.id.mem_txt_sure:
                    // The recharge goes out only through the right-hand button of this
                    // confirmation dialog; the left-hand button just closes it.
                    DialogHelp.confirmDialog(MemberRechargActivity.this, getString(R.string.cancel), getString(R.string.btn_sure), "确定会员充值？", new DialogHelp.ClickTwoConfirmLister() {
                        @Override
                        public void clickLeft(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void clickRight(BaseDialog dialog) {
                            dialog.dismiss();
                            confirmRecharge();
                        }
                    }).show();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Derives the amount handed to the pay-code dialog. A package uses its recharge part times the
     * quantity, so key "500,50" with quantity 2 passes "500" and "2" to multiplyStrings. A custom
     * choice uses the label with "¥" stripped, and no package gives "0". The giving part is not
     * included here.
     */
    private void confirmRecharge() {
        String countString = consumPersonNum.getText().toString();
        String gavingString = null;
        if (rechargeOption != null) {
            if (TextUtil.contentEquals(rechargeOption.srcKey, "custom")) {
                gavingString = MathExtend.multiplyStrings(memRechargeMoney.getText().toString().replace("¥", ""), countString);
            } else {
                gavingString = MathExtend.multiplyStrings(rechargeOption.srcKey.split(",")[0], countString);
            }
        } else {
            gavingString = "0";
        }
        // 扫码类支付方式先弹出付款码对话框，其余直接提交充值
        if (gavingString != null && (TextUtil.contentEquals(payType.getSklxguid(), "{BFA80142-0000-0000-495D-02DD00000CFD}") ||
                TextUtil.contentEquals(payType.getSklxguid(), "{BFA80142-0000-0000-495D-58C500000CFE}")||
                TextUtil.contentEquals(payType.getSklxguid(), "{BFA80142-0000-0000-2433-6F2400000001}"))) {
            // The pay-code flow hands its result back through onActivityResult under the
            // QRCodePayHelp request codes, and submitRecharge runs from there.
            new QRCodePayHelp(payType, "", gavingString + "", this).showPayDialog();
        } else {
            // An empty payMethodLsh keeps payNo as whatever was typed into memRechargeNum.
            submitRecharge("");
        }
    }

    /**
     * payType must already be set; it is dereferenced without a check. Shows loading, which is
     * cleared by cancelLoading on both success and error.
     */
    public void submitRecharge(String payMethodLsh) {
        showLoading();
        String skGuid = payType.getSklxguid();
        String payNo = memRechargeNum.getText().toString();

        RechargeModel model = new RechargeModel();
        model.setMemberGuid(memberGuid);
        model.setSklxGuid(skGuid);
        model.setPayNo(payNo);
        // For the three fixed GUIDs, or whenever payMethodLsh is non-empty, payNo is replaced by
        // payMethodLsh and the typed number is overridden. For those GUIDs even an empty string
        // replaces it.
        if (skGuid.equals("{BFA80142-0000-0000-495D-58C500000CFE}")
                || skGuid.equals("{BFA80142-0000-0000-495D-02DD00000CFD}")
                || skGuid.equals("{BFA80142-0000-0000-2433-6F2400000001}")
                || !TextUtil.isEmpty(payMethodLsh)) {
            model.setPayNo(payMethodLsh);
        }

        // With no package chosen, trade and giving money are left unset on the model. A custom
        // amount sends giving "0"; a package scales both halves of its key by the quantity.
        if(rechargeOption!=null){
            String countString = consumPersonNum.getText().toString();
            String tradeMoney;
            String gavingMoney;
            if(TextUtil.contentEquals(rechargeOption.srcKey, "custom")) {
                tradeMoney = MathExtend.multiplyStrings(memRechargeMoney.getText().toString().replace("¥", ""), countString);
                gavingMoney = "0";

            } else {
                String keys[] = rechargeOption.srcKey.split(",");
                tradeMoney = MathExtend.multiplyStrings(keys[0], countString);
                gavingMoney = MathExtend.multiplyStrings(keys[1], countString);
            }
            model.setTradeMoney(tradeMoney);
            model.setGavingMoney(gavingMoney);
        }
        // Success reports RESULT_OK so the caller can react, then closes the screen. An error only
        // clears the loading indicator, which leaves every input in place for another attempt.
        CommonRequest.forActivity(this).sendRecharge(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel model1, BaseModel model2) {
                cancelLoading();
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(BaseModel model1, JdtException e) {
                cancelLoading();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the three pay-code request codes are handled, and a result other than RESULT_OK
        // from them is ignored.
        switch (requestCode) {
            case QRCodePayHelp.WX_PAYCODE:
            case QRCodePayHelp.PAYCODE:
            case QRCodePayHelp.JUHE_PAYCODE:
                if (resultCode == Activity.RESULT_OK) {
                    String payMethodLsh = data.getStringExtra("payMethodLsh");
                    // Shows the returned serial in the pay-number field, with null shown as empty,
                    // before submitting with it.
                    memRechargeNum.setText(payMethodLsh == null ? "" : payMethodLsh);
                    submitRecharge(payMethodLsh);
                }
                break;
        }
    }

    /**
     * Because the dialog is kept open on confirm, validation messages appear in its hint line and
     * the user can correct the input. The dialog closes via cancel only after a valid amount. With
     * a minimum of 100, "abc" gets the format error, "50" gets the minimum error, and "200" is
     * accepted.
     */
    private void showCustomAmountDialog() {
        final UpdateDepositDialog window = new UpdateDepositDialog(context);
        window.setCanceledOnTouchOutside(false);
        window.setTitleText("充值单价");
        window.setInputHint("输入充值金额");
        // The minimum is shown only when the member has a level.
        if (rankList != null) {
            window.setHintMessage("输入充值金额，不小于：" + rankList.getMinRecharge());
        }
        window.setRequireInput(true);
        window.setDismissOnConfirm(false);
        window.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String edittext) {
                double amount;
                try {
                    amount = Double.parseDouble(edittext);
                } catch (NumberFormatException e) {
                    window.txtHintMessage.setText("充值金额格式不正确！");
                    window.txtHintMessage.setTextColor(context.getResources().getColor(R.color.orange_red));
                    return;
                }
                if (rankList != null && amount < rankList.getMinRecharge()) {
                    window.txtHintMessage.setText("充值金额不能小于最低额度！");
                    window.txtHintMessage.setTextColor(context.getResources().getColor(R.color.orange_red));
                    return;
                }
                // A fresh custom option replaces any earlier package. The amount is stored only in
                // the label text, as "¥200", which is why the amount code strips "¥" from the
                // label.
                rechargeOption = new Screen("自定义", null, 0, "custom");
                memRechargeMoney.setText("¥" +edittext);
                updateAmountSummary();
                window.cancel();
            }

            @Override
            public void onConfirmValues(int... selected) {

            }
        });
        window.show();
    }

    /**
     * Refreshes only the bottom summary "充值¥X 赠送¥Y" from the package and
     * quantity. It must be called after any change to either of them. With no package, both
     * amounts show 0.0.
     */
    public void updateAmountSummary() {
        // For a custom label "¥200" with quantity 3, "200" and "3" go to multiplyStrings and
        // giving becomes "0". For key "500,50" with quantity 2, both 500 and 50 are multiplied by
        // 2.
        StringBuffer sb = new StringBuffer();

        String countString = consumPersonNum.getText().toString();
        // These defaults are displayed only when no package exists; a custom choice writes "0" for
        // giving instead of "0.0".
        String giving= "0.0";
        String rechargeMoney = "0.0";
        if(rechargeOption!=null){
            if(TextUtil.contentEquals(rechargeOption.srcKey, "custom")) {
                rechargeMoney = MathExtend.multiplyStrings(memRechargeMoney.getText().toString().replace("¥", ""), countString);
                giving = "0";
            }else {
                String keys[] = rechargeOption.srcKey.split(",");
                rechargeMoney = MathExtend.multiplyStrings(keys[0], countString);
                giving = MathExtend.multiplyStrings(keys[1], countString);
            }
        }
        sb.append("充值¥").append(rechargeMoney).append(" ");
        sb.append("赠送¥").append(giving);
        buttomInfoText.setText(sb.toString());
    }

}
