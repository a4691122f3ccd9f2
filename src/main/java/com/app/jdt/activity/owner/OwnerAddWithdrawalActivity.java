/*
 * Lets an owner pick a withdrawal amount on a numeric wheel and a bank account from a list, then
 * submits a withdrawal request. onCreate binds the views, and initView sets up the wheel and the
 * list, resolves the owner key and starts loadOwnerDetail. onSuccess then fills in the balances,
 * the rank (which sets the wheel's unit through updateRankUnit) and the bank list. Picking a row
 * stores selectedBank, and the confirm button runs confirmWithdrawal, which validates the amount
 * and the account before a dialog sends the request. Both requests answer through onSuccess, which
 * tells them apart by model type; a successful submission closes the screen with RESULT_OK.
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.Layout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.OwnerBankAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.wheel.NumericWheelAdapter;
import com.app.jdt.customview.wheel.WheelView;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.HotelBank;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OwnerAddCashingModel;
import com.app.jdt.model.OwnerListModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class is marked as needing API level 23. It also acts as the response listener for both
 * requests and as the item-click listener of the bank list.
 */
@RequiresApi(api = Build.VERSION_CODES.M)
public class OwnerAddWithdrawalActivity extends BaseActivity implements AdapterView.OnItemClickListener, ResponseListener {


    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.tv_account_total)
    TextView tvAccountTotal;
    @Bind(R.id.ll_account_balance)
    LinearLayout llAccountBalance;
    @Bind(R.id.tv_mention_amount)
    TextView tvMentionAmount;
    @Bind(R.id.ll_mention_amount)
    LinearLayout llMentionAmount;
    @Bind(R.id.tv_level)
    TextView tvLevel;
    @Bind(R.id.ll_level)
    LinearLayout llLevel;
    @Bind(R.id.dts_hour)
    WheelView dtsHour;
    @Bind(R.id.btn_add_bank)
    TextView btnAddBank;
    @Bind(R.id.ll_add_bank)
    LinearLayout llAddBank;
    @Bind(R.id.lv_bank_list)
    ListView lvBankList;
    @Bind(R.id.btn_sure)
    Button btnSure;

    double totalAmount;//账户总额
    double availableAmount;//可提现总额
    double expectAmount;//本次提现金额
    int unitValue;//该单位所代表的单元值
    String rankValue;//当前老板所属级别
    private String ownerGuid;//当前老板主键
    HotelBank selectedBank;//选中的银行

    /**
     * This same list instance is handed to bankAdapter in initView. onSuccess refills it in place
     * and only needs notifyDataSetChanged, and onItemClick indexes it by the clicked position.
     */
    List<HotelBank> banks = new ArrayList<>();
    OwnerBankAdapter bankAdapter;
    /**
     * Keyed by rank code A to D and filled in initView. onSuccess splits each value into a label
     * and a note.
     */
    Map<String, String> rankNames = new HashMap<>();


    /**
     * The checks run in order and the first failure stops the method: a zero amount gives a toast,
     * an amount above availableAmount gives a dialog, and an empty account number gives a toast.
     * Example: rank C (unitValue 100) with the wheel on 35 gives 3500, which passes only if
     * availableAmount is at least 3500.
     */
    private void confirmWithdrawal() {
        // The wheel index counts units, and the int product is widened to double.
        expectAmount = dtsHour.getCurrentItem() * unitValue;
        if (expectAmount <= 0) {
            JiudiantongUtil.showShortToast(this, "请选择正确的提现金额！");
            return;
        }
        if (expectAmount > availableAmount) {
            DialogHelp.promptDialog(this, 0, "知道了", "提现金额超出可提金额！").show();
            return;
        }
        if (selectedBank.getAccountNo() == null || selectedBank.getAccountNo().isEmpty()) {
            JiudiantongUtil.showShortToast(this, "账户信息不正确！");
            return;
        }

        //确定信息
        if (selectedBank != null) {
            // The summary shows the account name, the bank name joined to the opening branch, the
            // account number and the amount formatted by txt_rmb_money.
            String msg = selectedBank.getAccountName() + " " + selectedBank.getBankName() + selectedBank.getOpeningBank() + "\n" + selectedBank.getAccountNo() + "\n提现" + getString(R.string.txt_rmb_money, expectAmount);
            DialogHelp.confirmDialog(this, getString(R.string.cancel), "确定提交", msg,
                    new DialogHelp.ClickTwoConfirmLister() {
                        @Override
                        public void clickLeft(BaseDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void clickRight(BaseDialog dialog) {
                            dialog.dismiss();
                            OwnerAddCashingModel model = new OwnerAddCashingModel();
                            model.setAccountTotal(totalAmount + "");
                            model.setExpectAmount(expectAmount + "");
                            model.setAccountGuid(selectedBank.getGuid());
                            CommonRequest.forActivity((RxFragmentActivity) OwnerAddWithdrawalActivity.this).sendOwnerAddCashing(model, OwnerAddWithdrawalActivity.this);
                        }
                    }).show();
        }
    }


    /**
     * Shows the loading indicator, which onSuccess or onError hides, and requests the owner's
     * detail by key. It runs at startup and again after a bank account is added.
     */
    private void loadOwnerDetail(String ownerGuid) {
        showLoading();
        OwnerListModel model = new OwnerListModel();
        model.setGuid(ownerGuid);
        CommonRequest.forActivity((RxFragmentActivity) this).sendOwnerList(model, this);
    }

    /**
     * 更改单位
     *
     * @param rankcode
     */
    private void updateRankUnit(String rankcode) {
        // Maps the rank to the value of one wheel step and to the suffix drawn after the wheel
        // digits: A is 10000, B 1000, C 100 and D 10. D and any other code keep the suffix 0.-,
        // and a code outside A to D leaves unitValue unchanged. Example: rank A with the wheel on
        // 7 reads as 7 then 0,000.- and gives 70000.
        String wordUnit = "0.-"; //下一级单位
        if (TextUtil.contentEquals((CharSequence) "A", (CharSequence) rankcode)) {
            unitValue = 10000;
            wordUnit = "0,000.-";
        } else if (TextUtil.contentEquals((CharSequence) "B", (CharSequence) rankcode)) {
            unitValue = 1000;
            wordUnit = "000.-";
        } else if (TextUtil.contentEquals((CharSequence) "C", (CharSequence) rankcode)) {
            unitValue = 100;
            wordUnit = "00.-";
        } else if (TextUtil.contentEquals((CharSequence) "D", (CharSequence) rankcode)) {
            unitValue = 10;
        }

        //更新wheelview的单位
        dtsHour.setUnit(wordUnit, getResources().getDimensionPixelSize(R.dimen.c_padding_30));
        // Redraws the wheel so the new suffix shows at once.
        dtsHour.invalidate();
    }

    /**
     * Must run after ButterKnife.bind because it uses the bound views. An ownerGuid from the
     * intent wins; otherwise the logged-in user's owner key from JdtConstant.hotelUser is used.
     */
    private void initView() {
        //获取从上一个页面过来的intent
        ownerGuid = getIntent().getStringExtra("ownerGuid");
        if (TextUtil.isEmpty(ownerGuid)) {
            ownerGuid = JdtConstant.hotelUser.getOwnerGuid();
        }
        titleTvTitle.setText("提现");
        imgRight.setImageResource(R.mipmap.icon_btn_signal);
        imgRight.setVisibility(View.INVISIBLE);

        bankAdapter = new OwnerBankAdapter(this, banks);
        lvBankList.setAdapter(bankAdapter);
        lvBankList.setOnItemClickListener(this);

        rankNames.put("A", "A级 （提现单位：万位）");
        rankNames.put("B", "B级 （提现单位：千位）");
        rankNames.put("C", "C级 （提现单位：百位）");
        rankNames.put("D", "D级 （提现单位：十位）");
        // The wheel offers 0 to 99 and wraps around, so the largest amount is 99 units, for
        // example 990000 for rank A. Position 0 is the starting value, and confirmWithdrawal
        // rejects it.
        dtsHour.setAdapter(new NumericWheelAdapter(0, 99, null, true));
        dtsHour.setCyclic(true);
        dtsHour.setVisibleItems(3);
        dtsHour.setCurrentItem(0);
        // Until a rank is known, the suffix is 0.-, the same one rank D keeps.
        dtsHour.setUnit("0.-", getResources().getDimensionPixelSize(R.dimen.c_padding_20));
        dtsHour.setUnitColor(ContextCompat.getColor(this, R.color.dark_green));
        dtsHour.setLineColor(0xffaaaaaa);
        dtsHour.setEqualSize(true);
        dtsHour.setText_size(getResources().getDimensionPixelSize(R.dimen.text_size_big));
        dtsHour.setItems_text_color(ContextCompat.getColor(this, R.color.dark_green));
        dtsHour.setValue_text_color(ContextCompat.getColor(this, R.color.dark_green));
        dtsHour.setAlignment(Layout.Alignment.ALIGN_NORMAL);
        // Loading starts last, after the adapter and the wheel exist, because onSuccess writes to
        // both.
        loadOwnerDetail(ownerGuid);
    }

    @Override
    public void onSuccess(BaseModel bm1, final BaseModel bm2) {
        cancelLoading();
        if (bm2 instanceof OwnerListModel) {
            OwnerListModel model = (OwnerListModel) bm2;
            // Balances, rank and banks are applied only when the result and its owner detail are
            // present; otherwise the screen keeps its current values.
            if (model.getResult() != null && model.getResult() != null && model.getResult().getOwnerDetail() != null) {
                totalAmount = model.getResult().getMoneyAll();
                availableAmount = model.getResult().getOwnerDetail().getMoney();
                tvAccountTotal.setText(getString(R.string.txt_rmb_money, totalAmount));
                tvMentionAmount.setText(getString(R.string.txt_rmb_money, availableAmount));
                if (!TextUtil.isEmpty(model.getResult().getOwnerDetail().getRank())) {
                    rankValue = model.getResult().getOwnerDetail().getRank();
                    // The rank text is split at the full-width opening parenthesis. The part
                    // before it is shown in a big black font, and the part from the parenthesis on
                    // is shown as the note.
                    String rankname = rankNames.get(rankValue).substring(0, rankNames.get(rankValue).indexOf("（"));
                    String ranknotes = rankNames.get(rankValue).substring(rankNames.get(rankValue).indexOf("（"), rankNames.get(rankValue).length());
                    tvLevel.setText(FontFormat.buildTwoPartText(this, R.style.font_big_black, rankname, -1, ranknotes));
                    // The wheel's unit follows the loaded rank. Without this call, unitValue stays
                    // 0 and no amount can pass the check in confirmWithdrawal.
                    updateRankUnit(rankValue);
                }

                // banks is refilled in place and the adapter is notified. A missing or empty bank
                // list hides the ListView instead.
                if (model.getResult().getOwnerDetail().getHotelBank() != null && !model.getResult().getOwnerDetail().getHotelBank().isEmpty()) {
                    banks.clear();
                    banks.addAll(model.getResult().getOwnerDetail().getHotelBank());
                    bankAdapter.notifyDataSetChanged();
                    lvBankList.setVisibility(View.VISIBLE);
                } else {
                    lvBankList.setVisibility(View.GONE);
                }
            }
        } else if (bm2 instanceof OwnerAddCashingModel) {
            // Reports success to the calling activity, then closes.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onError(BaseModel bm, JdtException e) {
        // Only hides the loading indicator; the screen stays as it was.
        cancelLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 1001 must match the request code used when ll_add_bank starts OwnerAddBankActivity.
            // A newly added account reloads the owner detail so it appears in the list.
            if (requestCode == 1001) {//添加银行卡
                loadOwnerDetail(ownerGuid);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_add_withdrawal);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        selectedBank = banks.get(position);
        // The confirm button is enabled here, once an account has been picked. confirmWithdrawal reads
        // selectedBank.
        btnSure.setEnabled(true);
        // The adapter is told the selected row and the button state, then redraws so that row
        // shows as chosen.
        bankAdapter.setSelection(position, btnSure.isEnabled());
        bankAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * img_right is bound here, but initView hides it, so its click has no case in the
     * switch.
     */
    @OnClick({R.id.title_btn_left, R.id.img_right, R.id.ll_add_bank, R.id.btn_sure})
    public void onViewClicked(View view) {
        // Dispatches on the id passed in by the debounced listeners. Back closes without setting a
        // result, ll_add_bank opens the add-bank screen with request code 1001, and btn_sure runs
        // confirmWithdrawal.
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.ll_add_bank:
                startActivityForResult(new Intent(this, OwnerAddBankActivity.class), 1001);
                break;
            case R.id.btn_sure:
                confirmWithdrawal();
                break;
        }
    }
}
