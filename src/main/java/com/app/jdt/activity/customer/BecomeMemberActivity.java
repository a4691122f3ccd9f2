/*
 * Runs a form that turns a guest or group member into a paid member. It takes the person from the
 * launching intent and lets staff pick a level, a recharge package, a head count, a payment
 * method, an expiry date, a salesperson, a member number and a remark, with a footer that keeps a
 * running total of fee, recharge and gift. All view clicks go through ButtOnclick, and text
 * watchers refresh the confirm button state and the footer. Form choices sit in public fields such
 * as selectedRank, selectedRecharge, payType and vipMember, and BecomeMemberHelp is constructed
 * with the activity itself. On save, buildMemberJson copies the form into vipMember and serializes
 * it with fastjson, and submitMember picks either the image-upload path or saveMember, sometimes
 * after a QR payment result arrives in onActivityResult.
 */
package com.app.jdt.activity.customer;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.NumberKeyListener;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.OrderRemarkActivity;
import com.app.jdt.activity.bookingroom.SalesManActivity;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.BottomDateSelectDialog;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.dialog.ListPullFromBottonTwoDialog;
import com.app.jdt.dialog.PayTypeListPullFromBottonNewDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.GroupMember;
import com.app.jdt.entity.HotelFileEntry;
import com.app.jdt.entity.HotelProcessopinion;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.RankList;
import com.app.jdt.entity.RechargeDetail;
import com.app.jdt.entity.RemarkBean;
import com.app.jdt.entity.SalesMan;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.VipMember;
import com.app.jdt.help.BecomeMemberHelp;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SaveRzrHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.help.QRCodePayHelp;
import com.app.jdt.util.CardTypeEnum;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BecomeMemberActivity extends BaseActivity {
    /**
     * Public, so code outside this class can also set it; buildMemberJson copies its text into
     * vipMember as the member number without further checks.
     */
    @Bind(R.id.member_id_tv)
    public TextView memberIdTv;
    @Bind(R.id.chb_jibie)
    CheckBox chbJibie;
    @Bind(R.id.chb_jiudian)
    CheckBox chbJiudian;
    @Bind(R.id.mem_recharge_money)
    TextView memRechargeMoney;
    @Bind(R.id.mem_txt_sure)
    TextView memTxtSure;
    /**
     * Payment transaction number: onActivityResult fills it from a successful QR-pay result, and
     * buildMemberJson uses it for both the member-fee and the recharge payment number.
     */
    @Bind(R.id.mem_recharge_num)
    public EditText memRechargeNum;
    @Bind(R.id.mem_recharge_type)
    TextView memRechargeType;
    @Bind(R.id.mem_expiry_date)
    TextView memExpiryDate;
    @Bind(R.id.phone_num_edit)
    TextView phoneNumEdit;
    @Bind(R.id.radio_yanzheng)
    RadioButton radioYanzheng;
    @Bind(R.id.radio_no_yanzheng)
    RadioButton radioNoYanzheng;
    @Bind(R.id.radio_notify)
    RadioButton radioNotify;
    @Bind(R.id.radio_no_notify)
    RadioButton radioNoNotify;
    @Bind(R.id.mem_rank)
    TextView memRank;
    @Bind(R.id.mem_discount)
    TextView memDiscount;
    @Bind(R.id.mem_money)
    public TextView memMoney;
    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.beizhu_text)
    TextView beizhuText;
    @Bind(R.id.remark_beizhu_tabrow)
    TableRow remarkBeizhuTabrow;
    @Bind(R.id.yewuyuan_text)
    TextView yewuyuan_text;
    @Bind(R.id.yewuyuan_layout)
    TableRow yewuyuan_layout;
    @Bind(R.id.card_info_text)
    TextView cardInfoTv;

    /**
     * Remark text returned by OrderRemarkActivity; together with imageList it decides the remark
     * icon, and buildMemberJson saves it into vipMember.
     */
    public String remark = "";
    public PayType payType;//支付方式类型
    public RankList selectedRank;//选中的会员等级
    public VipMember vipMember;//选中的会员
    public SaveRzrHelp saveRzrHelper;//手机验证的生成类
    public BecomeMemberHelp memberHelp;

    /**
     * Image paths attached on the remark screen; when non-empty, submitMember takes the upload
     * path instead of saving directly.
     */
    public ArrayList<String> imageList = new ArrayList<>();
    public List<HotelFileEntry> fileEntries;

    /**
     * Starts as an empty SalesMan and is replaced by the result of request 103; buildMemberJson
     * copies its login id and name into vipMember.
     */
    private SalesMan salesMan;//销售员返回信息
    public List<RankList> rankList;//会员等级列表
    /**
     * Member fee plus recharge total as decimal text; recomputed by every updateAmountSummary call, so it
     * is stale only between a UI change and that call.
     */
    public String totalAmount;//合计总金额

    @Bind(R.id.consum_reduce_button)
    ImageView consumReduceButton;
    @Bind(R.id.consum_personNum)
    TextView consumPersonNum;
    @Bind(R.id.consum_add_button)
    ImageView consumAddButton;

    @Bind(R.id.buttom_info_text)
    TextView buttomInfoText;
    /**
     * Either a preset from the current level, whose srcKey is "recharge,giving", or a custom
     * marker whose srcKey is "custom"; onRankSelected resets it to null whenever the level
     * changes.
     */
    public Screen selectedRecharge;//选中的充值类型
    /**
     * Set only by the date picker and read by the confirm check; buildMemberJson reads the
     * displayed date instead of this field.
     */
    public String expiryDate;//选中到期日期

    /**
     * Kept in a field because the confirm listener is created before the dialog is returned, and
     * it needs the dialog reference to close it.
     */
    UpdateDepositDialog memberIdDialog = null; //会员号对话框

    /**
     * Must run after ButterKnife.bind. memberHelp is created first because fillFromVipMember calls
     * it. The member comes from the "vipMember" extra; failing that, a new VipMember is built from
     * a "ddrzr" extra or else a "groupMember" extra.
     */
    private void initViews() {
        memberHelp = new BecomeMemberHelp(this);
        salesMan = new SalesMan();
        rankList = new ArrayList<>();
        titleTvRight.setVisibility(View.INVISIBLE);
        titleTvLeft.setText("取消");
        titleTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        vipMember = (VipMember) getIntent().getSerializableExtra("vipMember");
        if (vipMember == null) {
            Ddrzr ddrzr1 = (Ddrzr) getIntent().getSerializableExtra("ddrzr");
            GroupMember groupMember = (GroupMember) getIntent().getSerializableExtra("groupMember");
            if (ddrzr1 != null) {
                vipMember = new VipMember(ddrzr1);
            } else if (groupMember != null) {
                vipMember = new VipMember(groupMember);
            }
            // Only a member built from a stay record or a group member gets a reset form with just
            // its phone; an existing member instead fills level, fee and recharge text from its
            // own data.
            if (vipMember != null) {
                resetWithPhone(vipMember.getMobile());
            }
        } else {
            fillFromVipMember(vipMember);
        }
        if (vipMember != null) {
            // Joins name, sex and card-type name with "/", skipping empty parts. For example, name
            // A and sex M with no card type give "A/M", while a missing name with sex M gives
            // "/M".
            StringBuffer buffer = new StringBuffer();
            if (vipMember.getName() != null && !vipMember.getName().isEmpty()) {
                buffer.append(vipMember.getName());
            }
            if (vipMember.getSex() != null && !vipMember.getSex().isEmpty()) {
                buffer.append("/");
                buffer.append(vipMember.getSex());
            }
            if (vipMember.getIdcardType() != null && !vipMember.getIdcardType().isEmpty()) {
                buffer.append("/");
                buffer.append(CardTypeEnum.getStatusName(vipMember.getIdcardType()));
            }
            cardInfoTv.setText(buffer.toString());
        }
        titleTvTitle.setText("会员信息");
        // One watcher serves card info, phone and level, so a change in any of them re-evaluates
        // whether the confirm button is enabled.
        TextChangeListner textChangeLister = new TextChangeListner();
        cardInfoTv.addTextChangedListener(textChangeLister);
        phoneNumEdit.addTextChangedListener(textChangeLister);
        // Any change to the fee text, including onRankSelected setting the level fee, refreshes
        // the footer totals.
        memMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateAmountSummary();
            }
        });
        memRank.addTextChangedListener(textChangeLister);
        // Helper for editing and verifying the phone. Both phone callbacks write the new number
        // into phoneNumEdit, whose watcher then updates the confirm button. getZjh returns null,
        // so no id number is supplied through that callback.
        saveRzrHelper = new SaveRzrHelp(this, null, 1, new SaveRzrHelp.SaveRzrHelpCallBack() {
            @Override
            public void updateSystemUserOK() {

            }

            @Override
            public void phoneChangeCallBack(String n, boolean flag) {
                phoneNumEdit.setText(n);
                isPhoneValid();
            }

            @Override
            public void next() {

            }

            @Override
            public void verfitySureCallBack(String n) {
                phoneNumEdit.setText(n);
                isPhoneValid();
            }

            @Override
            public String getZjh() {
                return null;
            }
        });
        // A single listener instance dispatches all the clickable rows by view id.
        ButtOnclick buttOnclick = new ButtOnclick();
        phoneNumEdit.setOnClickListener(buttOnclick);
        memRank.setOnClickListener(buttOnclick);
        memRechargeType.setOnClickListener(buttOnclick);
        yewuyuan_layout.setOnClickListener(buttOnclick);
        remarkBeizhuTabrow.setOnClickListener(buttOnclick);
        memTxtSure.setOnClickListener(buttOnclick);
        memRechargeMoney.setOnClickListener(buttOnclick);
        consumReduceButton.setOnClickListener(buttOnclick);
        consumAddButton.setOnClickListener(buttOnclick);
        memExpiryDate.setOnClickListener(buttOnclick);
        memDiscount.setOnClickListener(buttOnclick);
        cardInfoTv.setOnClickListener(buttOnclick);
        memberIdTv.setOnClickListener(buttOnclick);
        // Runs after updateAmountSummary so the footer shows zero totals until a level and recharge are
        // chosen.
        memberHelp.requestRankList();
        updateAmountSummary();
        memberHelp.getMemberNo();
    }

    /**
     * Acts only when images exist; submitMember checks the same condition before calling it.
     */
    private void saveWithImages() {
        if (imageList != null && !imageList.isEmpty()) {
            memberHelp.saveFileAndMember(imageList);
        }
    }

    /**
     * Used by updateSureButtonState as the phone part of the enable check.
     */
    private boolean isPhoneValid() {
        return JiudiantongUtil.isValidPhone(phoneNumEdit.getText().toString());
    }

    /**
     * Click dispatcher keyed on view id; an id with no matching case does nothing.
     */
    class ButtOnclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.card_info_text:
                    memberHelp.addDialog();
                    break;
                case R.id.member_id_tv:
                    // The member-number dialog stays open on confirm, so an input shorter than 4
                    // or longer than 10 characters can be rejected with a toast. A valid input is
                    // shown and the dialog is cancelled by hand.
                    memberIdDialog = DialogHelp.updateMsgDialog(BecomeMemberActivity.this, "会员号", "输入会员号", null,
                            new UpdateDialog.IOnUpdateComfirmListener() {
                                @Override
                                public void onConfirm(String mInputText) {
                                    if (mInputText.length() < 4 || mInputText.length() > 10) {
                                        JiudiantongUtil.showShortToast(BecomeMemberActivity.this, "只允许输入4-10位数字或英文");
                                        return;
                                    }
                                    memberIdTv.setText(mInputText);
                                    memberIdDialog.cancel();
                                }

                                @Override
                                public void onConfirmValues(int... ints) {
                                }
                            }, 0);
                    memberIdDialog.setRequireInput(true);
                    memberIdDialog.setDismissOnConfirm(false);
                    String memberId = memberIdTv.getText().toString();
                    memberIdDialog.setInputText(memberId);
                    memberIdDialog.setHintMessage("请输入4-10位会员号");
                    memberIdDialog.txtSure.setText("确定");
                    // The key listener accepts only ASCII digits and letters, and the length
                    // filter stops typing past 10 characters.
                    memberIdDialog.etUpdate.setKeyListener(new NumberKeyListener() {
                        @Override
                        protected char[] getAcceptedChars() {
                            return "1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
                        }

                        @Override
                        public int getInputType() {
                            return InputType.TYPE_CLASS_TEXT;
                        }
                    });
                    memberIdDialog.etUpdate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    memberIdDialog.setInputTextColor(getResources().getColor(R.color.gray));
                    memberIdDialog.show();
                    break;
                case R.id.phone_num_edit:
                    // Opens the phone edit dialog with the current number; when a member is known,
                    // its id number is passed along in a Ddrzr.
                    String mobile = phoneNumEdit.getText().toString();
                    Ddrzr ddrzr = new Ddrzr();
                    if (vipMember != null) {
                        ddrzr.setSfz(vipMember.getIdcard());
                    }
                    saveRzrHelper.showDialogRevise(mobile, ddrzr);
                    break;
                case R.id.mem_rank:
                    showRankPicker();
                    break;
                case R.id.mem_recharge_type:
                    // The current payType is passed in as the preselected choice; a pick replaces
                    // it and shows its name.
                    DialogHelp.showPayWayDialog(BecomeMemberActivity.this, "memberRecharge"
                            , null, payType, new PayTypeListPullFromBottonNewDialog.OnResultListener() {
                                @Override
                                public void onPayTypeSelected(PayType payType1) {
                                    payType = payType1;
                                    memRechargeType.setText(payType1.getSklxmc());
                                }
                            });
                    break;
                case R.id.yewuyuan_layout:
                    // Request code 103 is matched in onActivityResult to read back the chosen
                    // salesperson.
                    Intent intent = new Intent(BecomeMemberActivity.this, SalesManActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mSalesMan", salesMan);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 103);
                    break;
                case R.id.remark_beizhu_tabrow:
                    // Registers a callback with SingleStartHelp and then starts
                    // OrderRemarkActivity with the current remark and images. The callback clears
                    // imageList before adding, so the returned images replace the old ones rather
                    // than append, and it updates the remark only when a RemarkBean comes back.
                    // The icon is refreshed either way.
                    SingleStartHelp.startForActivity(BecomeMemberActivity.this, OrderRemarkActivity.class,
                            null, new SingleStartHelp.GoBackInterface() {
                                @Override
                                public void gobackResult(SingleStartHelp begin) {
                                    RemarkBean object = (RemarkBean) begin.getObjectMap().get("remark");
                                    if (object != null) {
                                        imageList.clear();
                                        imageList.addAll(object.getFjImageList());
                                        remark = object.getRemark();
                                    }
                                    updateRemarkIcon();
                                }
                            });
                    Intent intent2 = new Intent(BecomeMemberActivity.this, OrderRemarkActivity.class);
                    intent2.putExtra("fjImageList", imageList);
                    intent2.putExtra("remark", remark);
                    intent2.putExtra("isEdit", true);
                    intent2.putExtra("mSubPath", "members");
                    startActivity(intent2);
                    break;
                case R.id.mem_txt_sure:
                    // Checks level, then payment method, then expiry date, and warns about the
                    // first one missing. For example, with a level but no payment method, the
                    // payment warning shows even if the date is also unset.
                    if (selectedRank == null || payType == null || expiryDate == null) {
                        String str = "请确认信息完整";
                        if (selectedRank == null) {
                            str = "请选择会员级别！";
                        } else if (payType == null) {
                            str = "请选择支付方式！";
                        } else if (expiryDate == null) {
                            str = "请选择截至日期！";
                        }
                        WarningDialog warningDialog = DialogHelp.successDialog(BecomeMemberActivity.this, str);
                        warningDialog.warningIconImage.setImageResource(R.mipmap.warn_01);
                        warningDialog.show();
                        return;
                    }
                    // The confirmation text is the member name, a colon, the level name and the
                    // question on a new line.
                    String message = vipMember.getName() + ":" + selectedRank.getLevelName() + "\n 确定成为会员？";
                    DialogHelp.confirmDialog(BecomeMemberActivity.this, getResources().getString(R.string.cancel),
                            getResources().getString(R.string.sure_button), message,
                            new DialogHelp.ClickTwoConfirmLister() {
                                @Override
                                public void clickRight(BaseDialog dialog) {
                                    // On this path saveMessage receives only the member JSON at
                                    // index 1; the audit-opinion JSON at index 0 is built but not
                                    // passed on.
                                    dialog.cancel();
                                    String[] strs = buildMemberJson();
                                    memberHelp.saveMemberMessage(strs[1]);
                                }

                                @Override
                                public void clickLeft(BaseDialog dialog) {
                                    dialog.cancel();
                                }
                            }).show();
                    break;
                case R.id.mem_recharge_money:
                    // Recharge presets come from the selected level, so a level must be picked
                    // first.
                    if (selectedRank == null) {
                        JiudiantongUtil.showShortToast(BecomeMemberActivity.this, "请先选择会员级别");
                        return;
                    }
                    // Each preset keeps "recharge,giving" in srcKey, e.g. "500,50", which
                    // updateAmountSummary and buildMemberJson split on the comma. "custom" is the key
                    // for a free amount.
                    List<Screen> rechargeLists = new ArrayList<>();
                    if (selectedRank.getRechargeDetail() != null) {
                        for (RechargeDetail recharge1 : selectedRank.getRechargeDetail()) {
                            String recharge = "充值" + recharge1.getRecharge() + ", 送" + "¥" + recharge1.getGiving();
                            Screen tmpRecharge = new Screen(recharge, null, 0, recharge1.getRecharge() + "," + recharge1.getGiving());
                            rechargeLists.add(tmpRecharge);
                        }
                    }
                    rechargeLists.add(new Screen("自定义", null, 0, "custom"));
                    // Presets come from the level's RechargeDetail entries; if that list is
                    // missing, only the custom entry is offered.
                    ListPullFromBottonTwoDialog rechargeDialog = new ListPullFromBottonTwoDialog(BecomeMemberActivity.this, rechargeLists,
                            false, true, new ListPullFromBottonTwoDialog.OnResultListener() {
                        @Override
                        public void onResult(Screen recharge) {
                            // A custom pick is saved only after the input dialog accepts a value,
                            // which also shows the amount and refreshes totals.
                            if (TextUtil.contentEquals(recharge.srcKey, "custom")) {
                                showRechargeInputDialog();
                            } else {
                                selectedRecharge = recharge;
                                memRechargeMoney.setText(recharge.name);
                                updateAmountSummary();
                            }
                        }
                    });
                    rechargeDialog.tvTitle.setText("选择充值方式");
                    rechargeDialog.show();
                    break;
                case R.id.consum_reduce_button:
                    // The head count multiplies recharge and gift, both in the footer and in the
                    // saved amounts. It cannot go below 0, and increasing it has no upper bound.
                    int personNum = Integer.parseInt(consumPersonNum.getText().toString());
                    if (personNum <= 0) {
                        return;
                    }
                    consumPersonNum.setText(personNum - 1 + "");
                    updateAmountSummary();
                    break;
                case R.id.consum_add_button:
                    int personNum1 = Integer.parseInt(consumPersonNum.getText().toString());
                    consumPersonNum.setText(personNum1 + 1 + "");
                    updateAmountSummary();
                    break;
                case R.id.mem_expiry_date:
                    // The picker opens on today. Calendar.MONTH is zero-based, hence the +1 before
                    // the month reaches the dialog. Years from the current one to 50 ahead can be
                    // chosen.
                    Calendar calendar = DateUtilFormat.currentCalendarSync();
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    BottomDateSelectDialog datePicker = DialogHelp.bottomDateSelect(BecomeMemberActivity.this, year,
                            month, day, new BottomDateSelectDialog.OnTimeChange() {
                                @Override
                                public void onTimeChanged(int year, int month, int day) {
                                    // Stored as year-MM-dd with padded fields; for example, month
                                    // 3 and day 7 become "-03-07" after the year.
                                    expiryDate = year + "-" + TextUtil.padTwoDigits(month) + "-" + TextUtil.padTwoDigits(day);
                                    memExpiryDate.setText(expiryDate);
                                }
                            });
                    datePicker.minYear = year;
                    datePicker.maxYear = year + 50;
                    datePicker.updateDate(year, month, day);
                    datePicker.tvDate.setText("截止日期");
                    datePicker.show();
                    break;
                case R.id.mem_discount:
                    // The level detail screen needs a chosen level; the whole RankList goes under
                    // the extra key "rankList".
                    if (selectedRank == null) {
                        return;
                    }
                    Intent intent3 = new Intent(BecomeMemberActivity.this, MemberLeverDetailActivity.class);
                    intent3.putExtra("rankList", selectedRank);
                    startActivity(intent3);
                    break;
            }
        }
    }

    /**
     * Entry dialog for a custom recharge amount. It is opened only from the recharge list after a
     * level check, so selectedRank is set when the hint reads its minimum. Because
     * dismiss-on-confirm is off, the dialog stays open until an accepted amount is confirmed.
     */
    private void showRechargeInputDialog() {
        final UpdateDepositDialog inputDialog = new UpdateDepositDialog(context);
        inputDialog.setCanceledOnTouchOutside(false);
        inputDialog.setTitleText("充值单价");
        inputDialog.setInputHint("输入充值金额");
        inputDialog.setHintMessage("输入充值金额，不小于：" + selectedRank.getMinRecharge());
        inputDialog.setRequireInput(true);
        inputDialog.setDismissOnConfirm(false);
        inputDialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String mInputText) {
                // An input that does not parse as a number, or an amount below the level minimum,
                // keeps the dialog open with a warning.
                double newMoney;
                try {
                    newMoney = Double.parseDouble(mInputText);
                } catch (NumberFormatException e) {
                    inputDialog.txtHintMessage.setText("充值金额格式不正确！");
                    inputDialog.txtHintMessage.setTextColor(context.getResources().getColor(R.color.orange_red));
                    return;
                }
                if (selectedRank != null && newMoney < selectedRank.getMinRecharge()) {
                    inputDialog.txtHintMessage.setText("充值金额不能小于最低额度！");
                    inputDialog.txtHintMessage.setTextColor(context.getResources().getColor(R.color.orange_red));
                    return;
                }
                // The amount is not stored in selectedRecharge. It lives in memRechargeMoney as
                // "¥" plus the raw input, for example "¥300", and updateAmountSummary and
                // buildMemberJson strip the "¥" off again.
                selectedRecharge = new Screen("自定义", null, 0, "custom");
                memRechargeMoney.setText("¥" + mInputText);
                updateAmountSummary();
                inputDialog.cancel();
            }

            @Override
            public void onConfirmValues(int... ints) {
            }
        });
        inputDialog.show();
    }

    /**
     * Rebuilds the footer text and totalAmount from the head count, selectedRecharge and memMoney.
     * With no recharge chosen, recharge and gift stay zero, and an empty head count counts as 0.
     * Worked case: preset "500,50", 2 people and fee 100 give recharge 500×2=1000, gift 50×2=100
     * and totalAmount 100+1000=1100. The gift is shown but not added to totalAmount.
     */
    public void updateAmountSummary() {
        StringBuffer detailBuffer = new StringBuffer();
        String personNum = "0";
        if (!TextUtil.isEmpty(consumPersonNum.getText().toString())) {
            personNum = consumPersonNum.getText().toString();
        }
        String gift = "0";
        String recharge = "0.0";
        String memberFee = "0.0";
        String totalText = "0.0";
        if (selectedRecharge != null) {
            // A custom amount has no gift, so the footer shows a gift of 0 and only the entered
            // amount is multiplied by the head count.
            if (TextUtil.contentEquals(selectedRecharge.srcKey, "custom")) {
                recharge = memRechargeMoney.getText().toString().replace("¥", "");
                if (TextUtil.isEmpty(recharge)) {
                    recharge = "0";
                }
                recharge = MathExtend.multiplyStrings(recharge, personNum);
                totalText = "0";
            } else {
                // Splits the preset key: index 0 is the recharge per person and index 1 the gift
                // per person.
                String keys[] = selectedRecharge.srcKey.split(",");
                recharge = keys[0];
                if (TextUtil.isEmpty(recharge)) {
                    recharge = "0";
                }
                recharge = MathExtend.multiplyStrings(recharge, personNum);
                gift = keys[1];
                if (TextUtil.isEmpty(gift)) {
                    gift = "0";
                }
                // totalText carries the gift total, not the overall sum.
                totalText = MathExtend.multiplyStrings(gift, personNum);
            }
        }
        // The member fee is taken from the displayed text; an empty field counts as 0.0.
        String memFee = memMoney.getText().toString();
        if (memFee != null && !memFee.isEmpty()) {
            memberFee = memFee;
        }
        detailBuffer.append("会员费");
        detailBuffer.append("¥").append(memberFee);
        detailBuffer.append(" 充值");
        detailBuffer.append("¥").append(recharge);
        detailBuffer.append(" 赠送");
        detailBuffer.append("¥").append(totalText);
        buttomInfoText.setText(detailBuffer.toString());
        totalAmount = MathExtend.addStrings(memberFee, recharge);
    }

    /**
     * Shows a message icon when a remark or any image exists, and the arrow icon otherwise.
     */
    public void updateRemarkIcon() {
        Drawable remarkDrawable;
        if (TextUtil.isEmpty(remark) && imageList.isEmpty()) {
            remarkDrawable = getResources().getDrawable(R.mipmap.arrow_15_min);
        } else {
            remarkDrawable = getResources().getDrawable(R.mipmap.msg_01);
        }
        // setCompoundDrawables uses the drawable's existing bounds, so without setBounds the icon
        // would have zero size.
        remarkDrawable.setBounds(0, 0, remarkDrawable.getMinimumWidth(), remarkDrawable.getMinimumHeight());
        beizhuText.setCompoundDrawables(null, null, remarkDrawable, null);
    }

    /**
     * Exceptions are printed and reported with a toast; a failed save leaves the screen open.
     */
    public void submitMember() {
        // With images, memberHelp.saveFileAndMember handles the save; without images, the member
        // is saved directly with an empty check code.
        try {
            if (imageList != null && !imageList.isEmpty()) {
                saveWithImages();
            } else {
                saveMember("");
            }
        } catch (Exception e) {
            e.printStackTrace();
            JiudiantongUtil.showShortToast(BecomeMemberActivity.this, "保存会员失败");
        }
    }

    /**
     * Requires selectedRank to be set by the caller. The previous recharge choice is cleared
     * because presets belong to the old level. Setting memRank and memMoney also fires their
     * watchers, so the confirm button and the footer update as well.
     */
    public void onRankSelected() {
        memRank.setText(selectedRank.getLevelName());
        memDiscount.setText(memberHelp.getLeveDetailStr(selectedRank));
        memMoney.setText("" + selectedRank.getLevelFee());
        selectedRecharge = null;
        memRechargeMoney.setText("");
        updateAmountSummary();
    }

    /**
     * Builds both JSON payloads and hands the member JSON, the check code and the audit JSON to
     * the helper; submitMember passes an empty check code.
     */
    public void saveMember(String modifyCheckCode) {
        String[] strs = buildMemberJson();
        String jsonYj = strs[0];
        String jsonYkh = strs[1];
        memberHelp.saveMemberInfo(jsonYkh, modifyCheckCode, jsonYj);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 103) {
            if (data != null) {
                salesMan = (SalesMan) data.getExtras().getSerializable("saleman");
                yewuyuan_text.setText(salesMan.getName());
            }
        } else if (requestCode == QRCodePayHelp.JUHE_PAYCODE || requestCode == QRCodePayHelp.WX_PAYCODE ||
                requestCode == QRCodePayHelp.PAYCODE) {
            if (resultCode == RESULT_OK) {
                String msg = data.getStringExtra("payMethodLsh");
                this.memRechargeNum.setText(msg == null ? "" : msg);
                //根据新的支付方式不同保存会员
                this.submitMember();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_become_member);
        ButterKnife.bind(this);
        try {
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Class classRef;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        VipMember vipMemberTmp = (VipMember) getIntent().getSerializableExtra("vipMember");
        if (vipMemberTmp != null) {
            vipMember = vipMemberTmp;
        }

        if (vipMember == null) {
            Ddrzr ddrzr1 = (Ddrzr) getIntent().getSerializableExtra("ddrzr");
            GroupMember groupMember = (GroupMember) getIntent().getSerializableExtra("groupMember");
            if (ddrzr1 != null) {
                vipMember = new VipMember(ddrzr1);
            } else if (groupMember != null) {
                vipMember = new VipMember(groupMember);
            }
        }
        if (vipMember != null) {
            StringBuffer buffer = new StringBuffer();
            if (vipMember.getName() != null && !vipMember.getName().isEmpty()) {
                buffer.append(vipMember.getName());
            }
            if (vipMember.getSex() != null && !vipMember.getSex().isEmpty()) {
                buffer.append("/");
                buffer.append(vipMember.getSex());
            }
            if (vipMember.getIdcardType() != null && !vipMember.getIdcardType().isEmpty()) {
                buffer.append("/");
                buffer.append(CardTypeEnum.getStatusName(vipMember.getIdcardType()));
            }
            cardInfoTv.setText(buffer.toString());
            if (vipMember.getMobile() != null && !vipMember.getMobile().isEmpty()) {
                phoneNumEdit.setText(vipMember.getMobile());
            }
        }
        // Runs only after the member display has been refreshed; the remark click registers its
        // callback with the same SingleStartHelp.
        SingleStartHelp.executeBackImp(this);
    }

    /**
     * Builds the save payload: it copies form state into vipMember (mutating
     * it) and returns {audit opinion JSON, member JSON}. Needs vipMember non-null, and payType
     * non-null whenever a fee or recharge applies.
     */
    public String[] buildMemberJson() {
        String jsonYj = null;
        String jsonYkh = null;
        HotelProcessopinion processopinion = new HotelProcessopinion();
        StringBuffer buffer = new StringBuffer();
        buffer.append("新增会员");
        String member_no = memberIdTv.getText().toString();
        vipMember.setMemberNo(member_no);
        if (selectedRank != null) {
            vipMember.setMemberLevel(selectedRank.getGuid());
        }
        vipMember.setRemark(remark);
        String phone = phoneNumEdit.getText().toString();
        vipMember.setMobile(phone);
        // Each check box maps to 1 when checked and 0 otherwise.
        int jiudian = 0;
        if (chbJiudian.isChecked()) {
            jiudian = 1;
        }
        vipMember.setIsHotelApply(jiudian);
        int levellock = 0;
        if (chbJibie.isChecked()) {
            levellock = 1;
        }
        vipMember.setIsLevelLock(levellock);
        if (salesMan != null) {
            vipMember.setSalesmanGuid(salesMan.getLoginid());
            vipMember.setSalesmanName(salesMan.getName());
        }
        // An empty fee field leaves the fee and fee-payment fields of vipMember as they were; a
        // non-empty one must parse as a double.
        if (!memMoney.getText().toString().isEmpty()) {
            vipMember.setMemberFee(Double.parseDouble(memMoney.getText().toString()));
            vipMember.setPayMethod(payType.getSklxguid());
            vipMember.setPayNumber(memRechargeNum.getText().toString());
        }
        // Applies the same head-count multiplication as updateAmountSummary, so the saved amounts match
        // the footer.
        if (selectedRecharge != null) {
            String personNum = consumPersonNum.getText().toString();
            String totalAmount;
            String totalGiven;
            if (TextUtil.contentEquals(selectedRecharge.srcKey, "custom")) {
                // A custom recharge strips the "¥" prefix and is saved with a gift of 0.
                totalAmount = memRechargeMoney.getText().toString().replace("¥", "");
                totalAmount = MathExtend.multiplyStrings(totalAmount, personNum);
                vipMember.setRechargeAmount(Double.parseDouble(totalAmount));
                vipMember.setGivingAmount(0D);
            } else {
                String[] keys = selectedRecharge.srcKey.split(",");
                totalAmount = keys[0];
                totalAmount = MathExtend.multiplyStrings(totalAmount, personNum);
                totalGiven = keys[1];
                totalGiven = MathExtend.multiplyStrings(totalGiven, personNum);
                vipMember.setRechargeAmount(Double.parseDouble(totalAmount));
                vipMember.setGivingAmount(Double.parseDouble(totalGiven));
            }
            // The recharge payment uses the same payType and transaction number as the member fee.
            vipMember.setPayMethodBycz(payType.getSklxguid());
            vipMember.setPayNumberBycz(memRechargeNum.getText().toString());
        }
        buffer.append(" 会员费：" + vipMember.getMemberFee() + "/充值金额：" + vipMember.getRechargeAmount());
        // Reads the displayed date, which the picker sets together with the expiryDate field.
        String expiryDate = memExpiryDate.getText().toString();
        if (expiryDate != null && !expiryDate.isEmpty()) {
            vipMember.setExpiryDate(expiryDate);
        }
        // Payment verification and SMS notice are "1" only when the matching radio is checked, and
        // "0" otherwise, including when neither radio is checked.
        String payValida = "0";
        if (radioYanzheng.isChecked()) {
            payValida = "1";
        } else if (radioNoYanzheng.isChecked()) {
            payValida = "0";
        }
        vipMember.setPayValida(payValida);
        String msgSend = "0";
        if (radioNoNotify.isChecked()) {
            msgSend = "0";
        } else if (radioNotify.isChecked()) {
            msgSend = "1";
        }
        vipMember.setMsgSend(msgSend);
        // The audit opinion is the fixed new-member label followed by the fee and recharge values
        // written onto vipMember above.
        processopinion.setYj(buffer.toString());
        jsonYj = JSON.toJSONString(processopinion);
        jsonYkh = JSON.toJSONString(vipMember);
        return new String[]{jsonYj, jsonYkh};
    }

    /**
     * Shared watcher; only afterTextChanged acts, and it re-runs the confirm-button check.
     */
    class TextChangeListner implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSureButtonState();
        }
    }

    /**
     * Builds one list row per level with its guid as srcKey and marks the current level with
     * status 1; the list shows whatever rankList holds when opened. The pick is mapped back by
     * guid. If no guid matches, selectedRank keeps its old value and onRankSelected still runs.
     */
    private void showRankPicker() {
        List<Screen> rankLists = new ArrayList<>();
        for (RankList rank : rankList) {
            Screen rankRecharge = new Screen(rank.getLevelName(), null, 0, rank.getGuid(), true, false);
            if (selectedRank != null && TextUtil.contentEquals(selectedRank.getGuid(), rankRecharge.srcKey)) {
                rankRecharge.setStatus(1);
            }
            rankLists.add(rankRecharge);
        }
        ListPullFromBottonDialog rankDialog = new ListPullFromBottonDialog(this, rankLists,
                new ListPullFromBottonDialog.OnResultListener() {
                    @Override
                    public void onResult(Screen rank) {
                        for (RankList rank1 : rankList) {
                            if (TextUtil.contentEquals(rank1.getGuid(), rank.srcKey)) {
                                selectedRank = rank1;
                                break;
                            }
                        }
                        onRankSelected();
                    }
                });
        rankDialog.show();
    }

    /**
     * Confirm is enabled only when a level name is shown, the phone passes
     * JiudiantongUtil.isValidPhone and a member exists.
     */
    private void updateSureButtonState() {
        boolean enabled = hasText(memRank) && isPhoneValid() && vipMember!=null;
        memTxtSure.setEnabled(enabled);
    }

    /**
     * Clears the level, discount, fee and recharge display for a member new to the system; level
     * lock defaults to checked and hotel apply to unchecked.
     */
    private void resetWithPhone(String phoneText) {
        phoneNumEdit.setText(phoneText);
        memRank.setText("");
        memDiscount.setText("");
        memMoney.setText("");
        memRechargeMoney.setText("");
        chbJibie.setChecked(true);
        chbJiudian.setChecked(false);
    }

    /**
     * Shows an existing member's stored level, fee and recharge. selectedRank and selectedRecharge
     * stay null, so the footer shows zero recharge until new choices are made.
     */
    private void fillFromVipMember(VipMember vip) {
        phoneNumEdit.setText(vip.getMobile());
        memRank.setText(vip.levelCardName());
        memDiscount.setText(memberHelp.getLeveDetailStr(vip.getMemberLevelSet()));
        memMoney.setText("" + vip.getMemberFee());
        memRechargeMoney.setText("充值¥" + vip.getRechargeAmount() + ",送" + vip.getGivingAmount());
        chbJibie.setChecked(vip.levelLock());
        chbJiudian.setChecked(vip.hotelApply());
    }

    /**
     * True when the view's text is non-empty; whitespace alone counts as text.
     */
    private boolean hasText(TextView view) {
        return !TextUtils.isEmpty(view.getText().toString());
    }
}
