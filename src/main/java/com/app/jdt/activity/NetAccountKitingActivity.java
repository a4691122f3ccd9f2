/*
 * Screen for withdrawing money from an account to a chosen bank card. handleIntent reads the
 * balance and the withdrawable amount, initViews builds the card list with an add-card footer, and
 * loadBankList fetches the cards and the account rank. The rank decides how many trailing zeros
 * are added to the digits picked on the wheel. Card rows are filled through this activity acting
 * as adapter proxy, and one selected card is shared across rows through a list of their
 * checkboxes. The bottom button checks the amount, confirms it in a dialog, sends the withdrawal
 * and returns RESULT_OK with a message; adding or deleting a card reloads the list.
 */
package com.app.jdt.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.adapter.BaseProxyAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.WheelPicker;
import com.app.jdt.customview.xrecycleview.HorizontalDividerItemDecoration;
import com.app.jdt.customview.xrecycleview.XRecyclerView;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.HotelBank;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.interfaces.IAdapterProxy;
import com.app.jdt.model.BankListModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.DeleteBankModel;
import com.app.jdt.model.DrawmoneyModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;

public class NetAccountKitingActivity extends CustomBaseActivity implements IAdapterProxy<HotelBank>, View.OnClickListener {


    @Bind(R.id.tv_account_total)
    TextView mTvAccountTotal;
    @Bind(R.id.ll_account_balance)
    LinearLayout mLlAccountBalance;
    @Bind(R.id.tv_level)
    TextView mTvLevel;
    @Bind(R.id.tv_mention_amount)
    TextView mTvMentionAmount;
    @Bind(R.id.ll_level)
    LinearLayout mLlLevel;
    @Bind(R.id.dts_hour)
    protected WheelPicker mDtsHour;
    @Bind(R.id.xcv)
    XRecyclerView mXcv;
    @Bind(R.id.btn_bottom)
    Button mBtnBottom;

    /**
     * Card whose checkbox is currently ticked, or null; the row click and delete handlers enable
     * the bottom button only while it is non-null.
     */
    protected HotelBank selectedBank;
    /**
     * Both come from the launching intent and default to 0; balance is only displayed, while
     * canWithdraw is the upper limit for the amount the bottom button accepts.
     */
    protected double balance, canWithdraw;
    /**
     * Every checkbox seen by convert, kept so ticking one can untick the others; the contains
     * check stops a recycled row's checkbox from being added twice.
     */
    protected ArrayList<CheckBox> checkBoxes = new ArrayList<>();
    protected BaseProxyAdapter<HotelBank> bankAdapter;
    /**
     * Zeros appended to the wheel's digits to form the amount; empty until showLevel sees rank A
     * to D, so for any other rank the wheel entry is parsed as it is.
     */
    protected String unitSuffix = "";

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_netaccountkiting;
    }

    @Override
    public void loadScreenData() {
        super.loadScreenData();

        // Load the card list once initViews has run, so the adapter and views exist before the
        // data arrives.
        loadBankList();
    }

    @Override
    protected void initViews() {
        super.initViews();

        mTitleTvTitle.setText("提现");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mXcv.setLayoutManager(manager);
        // The activity passes itself as the proxy, so the adapter takes each row's layout from
        // getLayoutId and fills rows through convert.
        bankAdapter = new BaseProxyAdapter<>(this, this);
        mXcv.setAdapter(bankAdapter);

        // Inflated with the list as parent but not attached, so its layout params suit the list;
        // addFooterView attaches it below the cards.
        View view = LayoutInflater.from(this).inflate(R.layout.item_foot_add_bank, mXcv, false);
        // Footer taps go to this activity's onClick, which opens the add-card screen under request
        // code 110.
        view.findViewById(R.id.ll_add_bank).setOnClickListener(this);
        mXcv.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .colorResId(R.color.light_gray)
                        .sizeResId(R.dimen.c_padding_30)
                        .build());

        // footer with the "add bank card" entry
        mXcv.addFooterView(view);
    }

    /**
     * The loading state stays up until the request ends either way. On success the balance labels
     * and rank are refreshed even for a null result, and the card list is replaced only when a
     * result is present; on error the list keeps its old data.
     */
    public void loadBankList() {
        showLoading();

        BankListModel model = new BankListModel();
        CommonRequest.forActivity(this).sendBankList(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();

                BankListModel.ResultEntry result = ((BankListModel) response).getResult();
                showLevel(result);
                if (result != null) {
                    bankAdapter.setData(result.getBankList());
                }
            }

            @Override
            public void onError(BaseModel request, JdtException exception) {
                cancelLoading();
            }
        });
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);

        // With a null intent both amounts stay 0, so any positive amount is refused as exceeding
        // the withdrawable balance.
        if (intent != null) {
            balance = intent.getDoubleExtra("balance", 0);
            canWithdraw = intent.getDoubleExtra("canWithdraw", 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 110 is the request code used when opening the add-card screen; a successful add reloads
        // the cards so the new one appears.
        if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
            loadBankList();
        }
    }

    @OnClick({R.id.btn_bottom})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_bottom:
                if (selectedBank == null) {
                    JiudiantongUtil.showShortToast(this, "请选择银行卡");
                    return;
                }

                // the wheel shows the leading digits, the rank's unit supplies the trailing zeros
                final double amount = Double.parseDouble(mDtsHour.getData().get(mDtsHour.getCurrentItemPosition()) + unitSuffix);
                // A zero amount is refused first; an amount above canWithdraw then shows a
                // one-button notice and stops before any confirm dialog.
                if (amount == 0) {
                    JiudiantongUtil.showShortToast(this, "金额需大于0");
                    return;
                } else if (canWithdraw < amount) {
                    DialogHelp.confirmOneDialog(NetAccountKitingActivity.this,
                            "知道了",
                            "提现金额超出账户余额！",
                            new DialogHelp.ClickOneConfirmLister() {
                                @Override
                                public void clickCenter(WarningDialog dialog) {
                                    dialog.dismiss();
                                }
                            }).show();
                    return;
                }

                // The confirm text lists holder, bank, account number and amount; only the right
                // button sends the request.
                WarningDialog dialog = DialogHelp.confirmDialog(this,
                        "取消",
                        "确定提交",
                        selectedBank.getAccountName() + " " + selectedBank.getBankName() + "\n" + selectedBank.getAccountNo() + "\n提现" + getResources().getString(R.string.txt_rmb_money, amount),
                        new DialogHelp.ClickTwoConfirmLister() {
                            @Override
                            public void clickLeft(BaseDialog dialog) {
                                dialog.cancel();
                            }

                            @Override
                            public void clickRight(BaseDialog dialog) {
                                dialog.cancel();

                                DrawmoneyModel model = new DrawmoneyModel();
                                // The double is turned into text by string concatenation, so 5000
                                // is sent as "5000.0".
                                model.setMoney(amount + "");
                                model.setBankGuid(selectedBank.getBankGuid());

                                showLoading();

                                CommonRequest.forActivity(NetAccountKitingActivity.this).sendDrawmoney(model, new ResponseListener() {
                                    @Override
                                    public void onSuccess(BaseModel request, BaseModel response) {
                                        cancelLoading();

                                        // The caller gets RESULT_OK with the message under the
                                        // "msg" key; on error the screen stays open and only the
                                        // loading state is cleared.
                                        Intent data = new Intent();
                                        data.putExtra("msg", "提现申请已成功提交\n请耐心等候审核");
                                        setResult(Activity.RESULT_OK, data);
                                        finish();
                                    }

                                    @Override
                                    public void onError(BaseModel request, JdtException exception) {
                                        cancelLoading();
                                    }
                                });
                            }
                        });
                // INVISIBLE hides the warning icon but keeps its space in the dialog layout.
                dialog.warningIconImage.setVisibility(View.INVISIBLE);
                dialog.show();
                break;
            // Reached through the footer's listener set in initViews; the annotation binds only
            // btn_bottom.
            case R.id.ll_add_bank:
                startActivityForResult(new Intent(this, NetAccountAddBankActivity.class), 110);
                break;
            default:
                break;
        }
    }


    /**
     * Sets the balance label first, so it is filled even when result is null; in that case it
     * returns an empty string and leaves the rank and withdrawable labels untouched. Otherwise it
     * shows the rank with its unit, sets the wheel's unit label and unitSuffix, and returns the
     * text shown.
     */
    public CharSequence showLevel(BankListModel.ResultEntry result) {
        Resources resources = getResources();
        mTvAccountTotal.setText(resources.getString(R.string.txt_rmb_money, balance));
        if (result == null) return "";
        String rank = result.getHotelRank();
        CharSequence text = rank;
        int grayColor = getResources().getColor(R.color.gray1);
        // Ranks other than A to D show the raw rank text and leave unitSuffix and the wheel's unit
        // as they were.
        switch (rank) {
            case "A":
                text = FontFormat.buildTwoColorText("A级", Color.BLACK
                        , "（提现单位：万元）", grayColor);
                // The wheel shows these zeros as its unit label while unitSuffix adds the same
                // zeros to the parsed amount, so each case must change both together.
                mDtsHour.setUnit("0000.-", -1);
                unitSuffix = "0000";
                break;
            case "B":
                text = FontFormat.buildTwoColorText("B级", Color.BLACK
                        , "（提现单位：千元）", grayColor);
                mDtsHour.setUnit("000.-", -1);
                unitSuffix = "000";
                break;
            case "C":
                text = FontFormat.buildTwoColorText("C级", Color.BLACK
                        , "（提现单位：百元）", grayColor);
                mDtsHour.setUnit("00.-", -1);
                unitSuffix = "00";
                break;
            case "D":
                text = FontFormat.buildTwoColorText("D级", Color.BLACK
                        , "（提现单位：十元）", grayColor);
                mDtsHour.setUnit("0.-", -1);
                unitSuffix = "0";
                break;
            default:
                break;
        }
        mTvLevel.setText(text);
        mTvMentionAmount.setText(resources.getString(R.string.txt_rmb_money, canWithdraw));

        return text;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_owner_bank2;
    }

    /**
     * Binds one card row. The checkbox starts unticked on every bind, even for the card held in
     * selectedBank.
     */
    @Override
    public void convert(XBaseViewHolder holder, final HotelBank item, int layoutPosition) {
        holder.setChecked(R.id.cb_bank_item, false);
        holder.setText(R.id.tv_bank_item, item.getAccountName());
        holder.setText(R.id.tv_item_name, item.getBankName() + " " + item.getAccountNo());
        holder.setOnClickListener(R.id.cb_bank_item, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unticks every other known checkbox so at most one shows ticked; the clicked box
                // has already toggled itself, so its new state decides whether this card becomes
                // selected or the selection is cleared.
                for (CheckBox checkBox : checkBoxes) {
                    if (checkBox != v)
                        checkBox.setChecked(false);
                }

                selectedBank = ((CheckBox) v).isChecked() ? item : null;
                mBtnBottom.setEnabled(selectedBank != null);
            }
        });
        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DeleteBankModel model = new DeleteBankModel();
                // Deletion sends bankGuid, falling back to guid when bankGuid is empty.
                model.setBankGuid(TextUtil.isEmpty(item.getBankGuid()) ? item.getGuid() : item.getBankGuid());

                CommonRequest.forActivity(NetAccountKitingActivity.this).sendDeleteBank(model, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request, BaseModel response) {
                        // Compares by identity, so the selection is cleared only when the deleted
                        // card object is the selected one; the list is reloaded in every success
                        // case.
                        if (selectedBank == item) {
                            selectedBank = null;
                            mBtnBottom.setEnabled(false);
                        }
                        loadBankList();
                    }

                    @Override
                    public void onError(BaseModel request, JdtException exception) {
                        // On failure the server's error message is shown and the list is left as
                        // it is.
                        JiudiantongUtil.showShortToast(NetAccountKitingActivity.this, exception.getErrMsg());
                    }
                });
            }
        });

        // The checkbox is tagged with its card and remembered in checkBoxes so later clicks on
        // other rows can untick it.
        View view = holder.getView(R.id.cb_bank_item);
        view.setTag(item);
        if (!checkBoxes.contains(view)) {
            checkBoxes.add((CheckBox) view);
        }
    }
}
