/*
 * Edits an existing VIP member passed in as the "vipMember" intent extra. onCreate binds the views
 * and runs setupPage, which fills the screen from the member, builds the helpers and starts two
 * async loads: change logs and rank levels. Clicks go through one shared listener that opens
 * pickers and dialogs, and their results land in shared fields such as selectedRank, payType,
 * salesMan, remark and attachImages. Saving first checks the payment type and expiry date, then
 * calls becomeMemberHelp.wxOrZhifubaoPay. When onActivityResult gets RESULT_OK for 1001/1002/1004,
 * saveOrSubmit runs, and buildMemberJson turns the edits into a change-log JSON and a member JSON
 * for becomeMemberHelp.editMemberInfo.
 */
package com.app.jdt.activity.customer;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BottomDateSelectDialog;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.dialog.PayTypeListPullFromBottonNewDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.HotelFileEntry;
import com.app.jdt.entity.HotelProcessopinion;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.RankList;
import com.app.jdt.entity.RemarkBean;
import com.app.jdt.entity.SalesMan;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.VipMember;
import com.app.jdt.help.BecomeMemberHelp;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SaveRzrHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.BecomeMemLogModel;
import com.app.jdt.model.SeachVipModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.CardTypeEnum;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EditMemberActivity extends BaseActivity {

    /**
     * Member being edited; buildMemberJson compares each edited value against it before
     * overwriting it in place, so the change log depends on that compare-then-set order.
     */
    public VipMember member;
    public SaveRzrHelp saveHelper;
    /**
     * Built in setupPage before bindMember, which needs it for getLeveDetailStr; later also used
     * for attachment saving, wxOrZhifubaoPay and the final editMemberInfo call.
     */
    public BecomeMemberHelp becomeMemberHelp;
    @Bind(R.id.mem_money)
    public TextView memMoney;
    /**
     * Replaced wholesale by loadMemberLogs and serialized to JSON when the log count is tapped.
     */
    public ArrayList<HotelProcessopinion> memberLogs;
    @Bind(R.id.chb_jiudian)
    CheckBox chbJiudian;
    @Bind(R.id.chb_jibie)
    CheckBox chbJibie;
    @Bind(R.id.member_no_id)
    TextView memberNoId;
    @Bind(R.id.mem_discount)
    TextView memDiscount;
    @Bind(R.id.mem_rank)
    TextView memRank;
    @Bind(R.id.mem_recharge_num)
    EditText memRechargeNum;
    @Bind(R.id.mem_recharge_type)
    TextView memRechargeType;
    @Bind(R.id.mem_expiry_date)
    TextView memExpiryDate;
    @Bind(R.id.remark_beizhu_tabrow)
    TableRow remarkBeizhuTabrow;
    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.rizhi_text)
    TextView rizhiText;
    @Bind(R.id.radio_yanzheng)
    RadioButton radioYanzheng;
    @Bind(R.id.radio_no_yanzheng)
    RadioButton radioNoYanzheng;
    @Bind(R.id.radio_notify)
    RadioButton radioNotify;
    @Bind(R.id.radio_no_notify)
    RadioButton radioNoNotify;
    @Bind(R.id.mem_ywy_tv)
    TextView memYwyTv;
    @Bind(R.id.phone_num_edit)
    TextView phoneNumEdit;
    @Bind(R.id.beizhu_text)
    TextView beizhuText;
    @Bind(R.id.yewuyuan_layout)
    TableRow yewuyuan_layout;
    @Bind(R.id.pay_method_row)
    TableRow payMethodRow;
    @Bind(R.id.pay_num_row)
    TableRow payNumRow;

    /** 是否需要显示支付相关字段（支付方式、支付号） */
    public boolean showPayFields = false;

    /**
     * Order matters: salesMan and becomeMemberHelp must exist before bindMember, which writes into
     * salesMan and asks the helper for discount text, and both lists must exist before the async
     * loads fill them.
     */
    private void setupPage() {
        salesMan = new SalesMan();
        becomeMemberHelp = new BecomeMemberHelp(this);
        memberLogs = new ArrayList<>();
        rankLevels = new ArrayList<RankList>();
        titleTvLeft.setText("取消");
        titleTvRight.setText("保存");
        titleTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Precondition: the intent must carry a VipMember; if it is missing, getMemberNo() throws,
        // onCreate catches and prints it, and the rest of setup is skipped.
        member = (VipMember) getIntent().getSerializableExtra("vipMember");
        titleTvTitle.setText("会员号：" + member.getMemberNo());
        bindMember(member);
        // Only the two phone callbacks act; both write the confirmed number into phoneNumEdit,
        // which buildMemberJson later compares with member.getMobile(). getZjh returns null and
        // the other callbacks do nothing.
        saveHelper = new SaveRzrHelp(this, null, 1, new SaveRzrHelp.SaveRzrHelpCallBack() {
            @Override
            public String getZjh() {
                return null;
            }

            @Override
            public void next() {

            }

            @Override
            public void phoneChangeCallBack(String phone, boolean isChooseCountryCode) {
                phoneNumEdit.setText(phone);
            }

            @Override
            public void verfitySureCallBack(String one) {
                phoneNumEdit.setText(one);
            }

            @Override
            public void updateSystemUserOK() {

            }
        });
        // Hides the payment rows at start because showPayFields is false until a different rank is
        // picked.
        updatePayRows();
        loadMemberLogs();
        loadRankList();
    }

    /**
     * 根据 showPayFields 更新支付方式、支付号两行的显隐状态。
     */
    private void updatePayRows() {
        if (showPayFields) {
            payMethodRow.setVisibility(View.VISIBLE);
            payNumRow.setVisibility(View.VISIBLE);
        } else {
            payMethodRow.setVisibility(View.GONE);
            payNumRow.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing for a null or empty list; otherwise hands the image paths to saveFileAndMember
     * instead of calling submitMemberInfo here.
     */
    private void saveAttachments() {
        if (attachImages == null || attachImages.isEmpty()) {
            return;
        }
        becomeMemberHelp.saveFileAndMember(attachImages);
    }

    /**
     * Rank changes are allowed only while the level-lock box is checked; each loaded rank becomes
     * a Screen keyed by its guid, and the currently selected one gets status 1.
     */
    private void showRankDialog() {
        if (!chbJibie.isChecked()) {
            JiudiantongUtil.showShortToast(EditMemberActivity.this, "请先勾选锁定级别！");
            return;
        }
        List<Screen> screens = new ArrayList<Screen>();
        // If loadRankList has not finished or failed, rankLevels is empty and the dialog opens
        // with no choices.
        for (RankList levelBean : rankLevels) {
            Screen screen = new Screen(levelBean.getLevelName(), null, 0, levelBean.getGuid(), true, false);
            if (selectedRank != null) {
                if (TextUtil.contentEquals(selectedRank.getGuid(), screen.srcKey)) {
                    screen.setStatus(1);
                }
            }
            screens.add(screen);
        }
        new ListPullFromBottonDialog(this, screens, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen screen) {
                // Finds the rank whose guid matches the chosen key. Example: member card guid "A",
                // pick "B" gives showPayFields true and shows the rows; picking "A" again hides
                // them.
                for (RankList rank : rankLevels) {
                    if (TextUtil.contentEquals(rank.getGuid(), screen.srcKey)) {
                        selectedRank = rank;
                        // 判断等级是否变化，变化则需要收费，显示支付字段
                        if (TextUtil.contentEquals(member.levelCardGuid(), selectedRank.getGuid())) {
                            showPayFields = false;
                        } else {
                            showPayFields = true;
                        }
                        updatePayRows();
                        break;
                    }
                }
                // Runs after the loop even when no guid matched, redisplaying whatever
                // selectedRank currently holds.
                refreshRankInfo();
            }
        }).show();
    }

    /**
     * 根据备注和附件是否为空更新备注图标
     */
    public void updateRemarkIcon() {
        // Arrow icon only when both the remark text and the attachment list are empty; any remark
        // or image switches to the message icon.
        int resId = TextUtil.isEmpty(remark) && attachImages.isEmpty() ? R.mipmap.arrow_15_min : R.mipmap.msg_01;
        Drawable drawable = getResources().getDrawable(resId);
        // Bounds must be set explicitly because setCompoundDrawables, unlike the intrinsic-bounds
        // variant, draws nothing without them.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        beizhuText.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * 请求日志信息列表
     */
    public void loadMemberLogs() {
        showLoading();
        BecomeMemLogModel memLogModel = new BecomeMemLogModel();
        memLogModel.setMemberId(member.getMemberId());
        CommonRequest.forActivity(this).sendBecomeMemLog(memLogModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseRequstModel, BaseModel baseRespone) {
                cancelLoading();
                BecomeMemLogModel logModel = (BecomeMemLogModel) baseRespone;
                List<HotelProcessopinion> result = logModel.getResult();
                memberLogs.clear();
                memberLogs.addAll(result);
                rizhiText.setText("" + result.size());
            }

            @Override
            public void onError(BaseModel baseRequstModel, JdtException ex) {
                cancelLoading();
            }
        });
    }

    /**
     * 请求会员等级列表
     */
    public void loadRankList() {
        final SeachVipModel seachVipModel = new SeachVipModel();
        CommonRequest.forActivity(this).sendSeachVip(seachVipModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseRequstModel, BaseModel baseRespone) {
                final SeachVipModel seachVipModel = (SeachVipModel) baseRespone;
                final List<RankList> rankList = seachVipModel.getResult().getRankList();
                rankLevels.clear();
                rankLevels.addAll(rankList);
            }

            @Override
            public void onError(BaseModel baseRequstModel, JdtException ex) {
            }
        });
    }

    /**
     * Without attachments the edit is submitted at once with an empty remark title; with
     * attachments the attachment-save path is taken instead. Any exception is printed and
     * swallowed, leaving the screen as it is.
     */
    public void saveOrSubmit() {
        try {
            if (attachImages == null || attachImages.isEmpty()) {
                submitMemberInfo("");
            } else {
                saveAttachments();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires selectedRank to be non-null; fills the rank name, discount text and fee from it.
     */
    public void refreshRankInfo() {
        memRank.setText(selectedRank.getLevelName());
        memDiscount.setText(becomeMemberHelp.getLeveDetailStr(selectedRank));
        memMoney.setText("" + selectedRank.getLevelFee());
    }

    /**
     * buildMemberJson returns index 0 as the change-log opinion and index 1 as the member, and
     * they are passed to editMemberInfo in the order member, title, opinion.
     */
    public void submitMemberInfo(String remarkTitle) {
        String[] lastString = buildMemberJson();
        String processOpinionJson = lastString[0];
        String memberInfoJson = lastString[1];
        becomeMemberHelp.editMemberInfo(memberInfoJson, remarkTitle, processOpinionJson);
    }
    private SalesMan salesMan;
    /**
     * Filled by loadRankList and read by showRankDialog to build choices and resolve the pick.
     */
    public List<RankList> rankLevels;
    /**
     * Starts as the member's own level in bindMember and is replaced by showRankDialog.
     */
    public RankList selectedRank;
    public List<HotelFileEntry> fileEntries;
    /**
     * Starts empty, not null, so updateRemarkIcon can call isEmpty before any remark screen
     * returns.
     */
    public ArrayList<String> attachImages = new ArrayList<>();
    public String remark = "";
    /**
     * Null until chosen in the pay-way dialog; the save button refuses to continue while it is
     * null and the payment rows are shown.
     */
    public PayType payType;

    /**
     * Request 103 is the salesman picker; 1001, 1002 and 1004 share one branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case 103:
                // The salesman comes back under key "saleman", not the "mSalesMan" key used when
                // starting the picker.
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    salesMan = (SalesMan) bundle.getSerializable("saleman");
                    memYwyTv.setText(salesMan.getName());
                }
                break;
            case 1004:
            case 1001:
            case 1002:
                // On RESULT_OK the returned "payMethodLsh" serial number, or "" when absent, goes
                // into memRechargeNum before saveOrSubmit builds the JSON that reads it.
                if (resultCode == RESULT_OK) {
                    String paySerialNo = data.getStringExtra("payMethodLsh");
                    memRechargeNum.setText(paySerialNo == null ? "" : paySerialNo);
                    saveOrSubmit();
                }
                break;
        }
    }

    public static Class<?> targetClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_member);
        // Views must be bound before setupPage, which sets text and listeners on them.
        ButterKnife.bind(this);
        try {
            setupPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //这里要做一个只能会到指定界面的返回事件。
        SingleStartHelp.executeBackImp(this);
    }

    /**
     * Each block compares the screen value with the member's stored value and appends one line to
     * remarkBuffer per change before writing the new value into member. A second call compares
     * against already-updated values and so logs fewer lines.
     */
    public String[] buildMemberJson() {
        HotelProcessopinion processopinion = new HotelProcessopinion();
        StringBuffer remarkBuffer = new StringBuffer();
        String newMobile = phoneNumEdit.getText().toString();
        if (!TextUtil.contentEquals(member.getMobile(), newMobile)) {
            remarkBuffer.append("修改手机为" + newMobile);
            remarkBuffer.append("\n");
        }

        // The rank change is logged by name comparison, but the guid is written whenever a rank is
        // selected, even if unchanged.
        if (selectedRank != null) {
            if (!TextUtil.contentEquals(member.levelCardName(), selectedRank.getLevelName())) {
                remarkBuffer.append("等级由\""+member.levelCardName()+"\"修改为\""+selectedRank.getLevelName()+"\"");
                remarkBuffer.append("\n");
            }
            member.setMemberLevel(selectedRank.getGuid());
        }
        member.setMobile(newMobile);
        member.setRemark(remark);
        // Status is always set to "1" on save, whatever it was before.
        member.setMemberStatus("1");
        // Checkbox state maps to 1 or 0; for example, stored 0 with the box checked logs "
        // 勾选连锁酒店适用" and stores 1.
        int hotelApply = chbJiudian.isChecked() ? 1 : 0;
        if (hotelApply != member.getIsHotelApply()) {
            remarkBuffer.append((hotelApply == 1 ? " 勾选" : " 取消") + "连锁酒店适用");
            remarkBuffer.append("\n");
        }
        member.setIsHotelApply(hotelApply);
        int levelLock = chbJibie.isChecked() ? 1 : 0;
        if (levelLock != member.getIsLevelLock()) {
            remarkBuffer.append((levelLock == 1 ? " 勾选" : " 取消") + "锁定级别");
            remarkBuffer.append("\n");
        }
        member.setIsLevelLock(levelLock);
        // Fee and payment data are copied only when the payment rows are shown and the fee text is
        // non-empty. The text must parse as a double, and payType is non-null here because the
        // save button demands it in that state.
        if (!memMoney.getText().toString().isEmpty() && showPayFields) {
            member.setMemberFee(Double.parseDouble(memMoney.getText().toString()));
            member.setPayMethod(payType.getSklxguid());
            member.setPayNumber(memRechargeNum.getText().toString());
        }
        // Only a different login id updates the salesman; a log line is added only if the name
        // also differs.
        if (salesMan != null) {
            if (!TextUtil.contentEquals(salesMan.getLoginid(), member.getSalesmanGuid())) {
                if (!TextUtil.contentEquals(member.getSalesmanName(), salesMan.getName())) {
                    remarkBuffer.append("业务员由\"" + member.getSalesmanName() + "\"修改为\"" + salesMan.getName()+"\"");
                    remarkBuffer.append("\n");
                }
                member.setSalesmanGuid(salesMan.getLoginid());
                member.setSalesmanName(salesMan.getName());
            }
        }

        // Any difference is logged, but an empty date is never stored; the save button already
        // rejects an empty date.
        String expiryDateNew = memExpiryDate.getText().toString();
        if (!TextUtil.contentEquals(expiryDateNew, member.getExpiryDate())){
            remarkBuffer.append("截止日期由\"" + member.getExpiryDate() + "\"修改为\"" + expiryDateNew+"\"");
            remarkBuffer.append("\n");
        }
        if (expiryDateNew != null && !expiryDateNew.isEmpty()) {
            member.setExpiryDate(expiryDateNew);
        }
        // With neither radio checked, payValidate defaults to "0".
        String payValidate;
        if (radioYanzheng.isChecked()) {
            payValidate = "1";
        } else if (radioNoYanzheng.isChecked()) {
            payValidate = "0";
        } else {
            payValidate = "0";
        }
        // A log line is written only when the old value is "0" or "1"; any other old value, such
        // as null, changes with no log line.
        if (!TextUtil.contentEquals(payValidate, member.getPayValida())){
            if (TextUtil.contentEquals(member.getPayValida(), "0")){
                remarkBuffer.append("支付验证由\"不需要验证\"修改为\"需要验证\"");
                remarkBuffer.append("\n");
            }else if (TextUtil.contentEquals(member.getPayValida(), "1")){
                remarkBuffer.append("支付验证由\"需要验证\"修改为\"不需要验证\"");
                remarkBuffer.append("\n");
            }
        }
        member.setPayValida(payValidate);
        String msgSend;
        // Same mapping as payment validation: unchecked defaults to "0", and only an old value of
        // "0" or "1" produces a log line.
        if (radioNoNotify.isChecked()) {
            msgSend = "0";
        } else if (radioNotify.isChecked()) {
            msgSend = "1";
        } else {
            msgSend = "0";
        }
        if (!TextUtil.contentEquals(msgSend, member.getMsgSend())){
            if (TextUtil.contentEquals(member.getMsgSend(), "0")){
                remarkBuffer.append("短信通知由\"不通知\"修改为\"通知\"");
                remarkBuffer.append("\n");
            }else if (TextUtil.contentEquals(member.getMsgSend(), "1")){
                remarkBuffer.append("短信通知由\"通知\"修改为\"不通知\"");
                remarkBuffer.append("\n");
            }
        }
        member.setMsgSend(msgSend);
        // All change lines end up as one text block in the opinion's yj field, which is empty when
        // nothing changed.
        processopinion.setYj(remarkBuffer.toString());
        String[] result = new String[2];
        result[0] = JSON.toJSONString(processopinion);
        result[1] = JSON.toJSONString(member);
        return result;
    }

    /**
     * Fills every view from the member and copies the salesman into salesMan, so an unchanged
     * salesman produces no log line. Example summary: name "Li", sex "男" and an id card type give
     * "Li/男/" plus that type's display name; an empty name makes the text start with "/".
     */
    private void bindMember(VipMember member) {
        selectedRank = member.getMemberLevelSet();
        phoneNumEdit.setText(member.getMobile());
        StringBuffer stringBuffer = new StringBuffer();
        if (member.getName() != null && !member.getName().isEmpty()) {
            stringBuffer.append(member.getName());
        }
        if (member.getSex() != null && !member.getSex().isEmpty()) {
            stringBuffer.append("/");
            stringBuffer.append(member.getSex());
        }
        if (member.getIdcardType() != null && !member.getIdcardType().isEmpty()) {
            stringBuffer.append("/");
            stringBuffer.append(CardTypeEnum.getStatusName(member.getIdcardType()));
        }
        memberNoId.setText(stringBuffer.toString());

        memRank.setText(member.levelCardName());
        // The discount text is filled only when the member has a level set; otherwise the view
        // keeps its layout text.
        if (member.getMemberLevelSet() != null)
            memDiscount.setText(becomeMemberHelp.getLeveDetailStr(member.getMemberLevelSet()));
        memMoney.setText("" + member.getMemberFee());

        chbJibie.setChecked(member.levelLock());
        chbJiudian.setChecked(member.hotelApply());
        memExpiryDate.setText(member.getExpiryDate());
        // Radios are checked only for "0" or "1"; otherwise neither is checked and buildMemberJson
        // falls back to "0".
        if (TextUtil.contentEquals(member.getPayValida(), "0")){
            radioNoYanzheng.setChecked(true);
        }else if (TextUtil.contentEquals(member.getPayValida(), "1")){
            radioYanzheng.setChecked(true);
        }
        if (TextUtil.contentEquals(member.getMsgSend(), "0")){
            radioNoNotify.setChecked(true);
        }else if (TextUtil.contentEquals(member.getMsgSend(), "1")){
            radioNotify.setChecked(true);
        }
        memYwyTv.setText(member.getSalesmanName());

        salesMan.setLoginid(member.getSalesmanGuid());
        salesMan.setName(member.getSalesmanName());

        ButtOnclick buttOnclick = new ButtOnclick();
        phoneNumEdit.setOnClickListener(buttOnclick);
        titleTvRight.setOnClickListener(buttOnclick);
        rizhiText.setOnClickListener(buttOnclick);
        memRank.setOnClickListener(buttOnclick);
        memRechargeType.setOnClickListener(buttOnclick);
        memExpiryDate.setOnClickListener(buttOnclick);
        remarkBeizhuTabrow.setOnClickListener(buttOnclick);
        memDiscount.setOnClickListener(buttOnclick);
        yewuyuan_layout.setOnClickListener(buttOnclick);
    }

    /**
     * One listener shared by every clickable row, dispatching on the view id.
     */
    class ButtOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.phone_num_edit://修改手机号
                    // Passes the shown number and a Ddrzr carrying the member's id card to the
                    // phone-change dialog; the confirmed number returns through the SaveRzrHelp
                    // callbacks.
                    String guestPhone = phoneNumEdit.getText().toString();
                    Ddrzr ddrzr = new Ddrzr();
                    ddrzr.setSfz(member.getIdcard());
                    saveHelper.showDialogRevise(guestPhone, ddrzr);
                    break;
                case R.id.mem_discount://等级折扣详情
                    if (selectedRank == null) {
                        return;
                    }
                    Intent intent = new Intent(EditMemberActivity.this, MemberLeverDetailActivity.class);
                    intent.putExtra("rankList", selectedRank);
                    startActivity(intent);
                    break;
                case R.id.remark_beizhu_tabrow://备注
                    // Registers a return callback with SingleStartHelp, then starts the remark
                    // screen with the current images and remark. On return, both are replaced only
                    // if a RemarkBean came back, and the icon is refreshed either way.
                    SingleStartHelp.startForActivity(EditMemberActivity.this, OrderRemarkActivity.class, null, new SingleStartHelp.GoBackInterface() {
                        @Override
                        public void gobackResult(SingleStartHelp tool) {
                            RemarkBean remarkBean = (RemarkBean) tool.getObjectMap().get("remark");
                            if (remarkBean != null) {
                                attachImages.clear();
                                attachImages.addAll(remarkBean.getFjImageList());
                                remark = remarkBean.getRemark();
                            }
                            updateRemarkIcon();
                        }
                    });

                    Intent intentOrder = new Intent(EditMemberActivity.this, OrderRemarkActivity.class);
                    intentOrder.putExtra("fjImageList", attachImages);
                    intentOrder.putExtra("remark", remark);
                    intentOrder.putExtra("isEdit", true);
                    intentOrder.putExtra("mSubPath", "members");
                    startActivity(intentOrder);
                    break;
                case R.id.rizhi_text:

                    // The logs are passed as a JSON string extra rather than as objects.
                    String processopinionJson = JSON.toJSONString(memberLogs);
                    Intent intentLog = new Intent(EditMemberActivity.this, EditMemLogActivity.class);

                    intentLog.putExtra("processopinionJson", processopinionJson);

                    startActivity(intentLog);
                    break;
                case R.id.title_tv_right:
                    // Guard order: a payment type is required only when the payment rows are
                    // shown, then a non-empty expiry date; only then does the payment helper run.
                    if (showPayFields && payType == null) {
                        WarningDialog warningDialog = DialogHelp.successDialog(EditMemberActivity.this, "请选择支付方式！");
                        warningDialog.warningIconImage.setImageResource(R.mipmap.warn_01);
                        warningDialog.show();
                        return;
                    }
                    String dateNew = memExpiryDate.getText().toString();
                    if (dateNew == null || dateNew.isEmpty()) {
                        JiudiantongUtil.showShortToast(EditMemberActivity.this, "请选择截止时间");
                        return;
                    }
                    becomeMemberHelp.wxOrZhifubaoPay();//走微信支付宝
                    break;
                case R.id.mem_recharge_type:
                    // Offers the current payType to the dialog; the chosen type is stored and its
                    // name shown in the row.
                    DialogHelp.showPayWayDialog(EditMemberActivity.this, "memberRecharge", null, payType, new PayTypeListPullFromBottonNewDialog.OnResultListener() {
                        @Override
                        public void onPayTypeSelected(PayType payType) {
                            EditMemberActivity.this.payType = payType;
                            memRechargeType.setText(payType.getSklxmc());
                        }
                    });
                    break;
                case R.id.mem_rank:
                    showRankDialog();
                    break;
                case R.id.mem_expiry_date:
                    Calendar calendar = DateUtilFormat.currentCalendarSync();
                    int currentYear = calendar.get(Calendar.YEAR);
                    // Calendar.MONTH is zero-based, so 1 is added before the values reach the
                    // dialog.
                    int currentMonth = calendar.get(Calendar.MONTH)+1;
                    int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
                    BottomDateSelectDialog bottomDateSelectDialog = DialogHelp.bottomDateSelect(EditMemberActivity.this, currentYear, currentMonth, currentDay, new BottomDateSelectDialog.OnTimeChange() {
                        @Override
                        public void onTimeChanged(int year, int month, int dayOfMonth) {
                            // Month and day are zero-padded; year Y, month 3, day 5 becomes
                            // "Y-03-05", the form buildMemberJson compares with
                            // member.getExpiryDate().
                            memExpiryDate.setText(year + "-" + TextUtil.padTwoDigits(month) + "-" + TextUtil.padTwoDigits(dayOfMonth));
                        }
                    });
                    // Selectable years run from the current year to 50 years ahead, and today is
                    // preselected.
                    bottomDateSelectDialog.minYear = currentYear;//底部时间选择dialog限制最小年份
                    bottomDateSelectDialog.maxYear = currentYear + 50;
                    bottomDateSelectDialog.updateDate(currentYear, currentMonth, currentDay);//默认选中当前日期
                    bottomDateSelectDialog.tvDate.setText("截止日期");
                    bottomDateSelectDialog.show();
                    break;
                case R.id.yewuyuan_layout:
                    Intent intent4 = new Intent(EditMemberActivity.this, SalesManActivity.class);
                    Bundle bundle4 = new Bundle();
                    bundle4.putSerializable("mSalesMan", salesMan);
                    intent4.putExtras(bundle4);
                    // Passes the current salesMan so the picker can start from it; request code
                    // 103 routes the result to onActivityResult.
                    startActivityForResult(intent4, 103);
                    break;

            }
        }
    }
}
