/*
 * Shows one hotel VIP member's details: it resolves a member id from the launching intent, fetches
 * the member with sendVipMemberList, and renders the identity document, phone, level, points,
 * balances and stay totals. loadMember is the only fetch path; its success callback stores
 * memberResult and calls showMemberResult, which sets member, refreshes the title and fills the
 * document section and account figures. The member and memberResult fields are shared state read
 * later by the click handlers, most of which do nothing until a load has filled member. A new
 * intent (onNewIntent) or a returning edit or recharge (onActivityResult) re-runs loadMember so
 * the screen shows the changed data. A phone-change callback saves a new contact number and
 * updates member and the phone view in place, without reloading.
 */
package com.app.jdt.activity.customer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseImageWatcherActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.SecondGenerationIdCard;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.GroupMember;
import com.app.jdt.entity.VipMember;
import com.app.jdt.entity.VipMemberResult;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SaveRzrHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SaveOrUpdateRzrModel;
import com.app.jdt.model.VipMemberModel;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.CardTypeEnum;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.SpannableStringUtils;
import com.app.jdt.util.TextUtil;

import java.io.File;
import java.io.Serializable;

/**
 * Vip用户详情
 */
public class VipCustomerDetailActivity extends BaseImageWatcherActivity {
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_btn_left)
    Button titleTvLeft;
    @Bind(R.id.title_btn_right)
    Button titleTvRight;
    @Bind(R.id.rl_id_card)
    SecondGenerationIdCard rlIdcard;
    @Bind(R.id.tv_doc_type)
    TextView tvDocType;
    @Bind(R.id.focm_ll_passport)
    LinearLayout focmLlPassport;
    @Bind(R.id.focm_lv_passport)
    ImageView focmLvPassport;
    @Bind(R.id.focm_sl_passport_child)
    ScrollView focmSlPassportChild;
    @Bind(R.id.focm_fl_other_doc)
    RelativeLayout focmFlOtherDoc;
    @Bind(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @Bind(R.id.btn_call_phone)
    Button btnCallPhone;
    @Bind(R.id.iv_eye_ck)
    ImageView ivEyeCk;

    @Bind(R.id.iv_vip)
    ImageView ivVip;
    @Bind(R.id.tv_vip_no)
    TextView tvVipNo;
    @Bind(R.id.btn_change_phone)
    Button btnChangePhone;
    @Bind(R.id.tv_vip_info)
    TextView tvVipInfo;
    @Bind(R.id.tv_vip_total_score)
    TextView tvVipTotalScore;
    @Bind(R.id.tv_vip_account_balance)
    TextView tvVipAccountBalance;
    @Bind(R.id.tv_vip_topup)
    TextView tvVipTopup;
    @Bind(R.id.tv_vip_room_nights)
    TextView tvVipRoomNights;

    @Bind(R.id.txt_account_ye)
    TextView txtAccountYe;
    @Bind(R.id.txt_zs_ye)
    TextView txtZsYe;
    @Bind(R.id.txt_account_jf)
    TextView txtAccountJf;
    @Bind(R.id.txt_account_yjs)
    TextView txtAccountYjs;
    @Bind(R.id.tv_no_card)//无证件时
            TextView tvNoCard;

    /**
     * Set only by showMemberResult after a successful load and null before that, which is why
     * refreshTitle and most click cases check it first.
     */
    private VipMember member;
    /**
     * Last server result; the settled-orders click needs its non-empty getGuidStr, so that click
     * does nothing until a load has succeeded.
     */
    private VipMemberResult memberResult;
    /**
     * Id used by every reload; it comes from the "memberId" extra unless a VipMember is passed
     * under "ddrzr".
     */
    private String memberId;
    /**
     * Copy of memberResult.getCheckRoomTotal() from the last render, passed as "totaljys" to
     * AccountYjActivity; it stays 0 until a load succeeds.
     */
    int checkRoomTotal = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_customer_detail);
        ButterKnife.bind(this);
        memberId = getIntent().getStringExtra("memberId");
        // A VipMember under "ddrzr" wins over the "memberId" string; any other serializable type
        // is ignored and the string extra is kept.
        Serializable serializable = getIntent().getSerializableExtra("ddrzr");
        if (null != serializable && serializable instanceof VipMember) {
            memberId = ((VipMember) serializable).getMemberId();
        }
        // Views are bound by ButterKnife.bind above, so initView must run after it.
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            String hint = intent.getStringExtra("dialogHint");
            if (!TextUtils.isEmpty(hint))//显示弹窗
                DialogHelp.successDialog(this, hint).show();
        }
        // RESULT_OK tells the caller the member may have changed, even when no hint was sent.
        setResult(RESULT_OK);
        // Reloads with the memberId kept from onCreate; the new intent's extras are not read for
        // an id.
        loadMember(1, memberId, 0, false);
    }

    private void initView() {
        // Requesting that ancestors not intercept touches lets the inner passport ScrollView
        // scroll inside the outer layout; returning false leaves the event to the ScrollView's own
        // handling.
        focmSlPassportChild.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        // The screen starts in the "no document" state until showGroupMember picks a layout from
        // the loaded card type.
        rlIdcard.setVisibility(View.GONE);
        focmFlOtherDoc.setVisibility(View.GONE);
        tvNoCard.setVisibility(View.VISIBLE);
        // With an empty id no request is made, so the placeholder state and default title stay.
        if (!TextUtils.isEmpty(memberId))
            loadMember(1, memberId, 0, false);
        // The load is asynchronous, so this first call shows the default title with the edit
        // button hidden; showMemberResult calls it again once member is set.
        refreshTitle();
        btnChangePhone.setVisibility(View.GONE);
        // Of the SaveRzrHelp callbacks, phoneChangeCallBack is the only one with a body; the rest
        // are empty and getZjh returns null.
        new SaveRzrHelp(this, null, 1, new SaveRzrHelp.SaveRzrHelpCallBack() {
            @Override
            public void verfitySureCallBack(String zjh) {

            }

            @Override
            public void phoneChangeCallBack(final String phone, boolean isNeedHangPhone) {
                // member must already be loaded here, since its id is read as the guid of the
                // record to update.
                showLoading();
                Ddrzr ddrzr = new Ddrzr();
                ddrzr.setLxdh(phone);
                ddrzr.setGuid(member.getMemberId());
                // Only the phone, the member id as guid, and a false phone-verify flag are set on
                // the Ddrzr sent to sendSaveOrUpdateRzrLxdh.
                ddrzr.setPhoneVerify(false);

                SaveOrUpdateRzrModel saveOrUpdateRzrModel = new SaveOrUpdateRzrModel(ddrzr);
                CommonRequest.forActivity(getBaseActivity()).sendSaveOrUpdateRzrLxdh(saveOrUpdateRzrModel, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request, BaseModel baseModel) {
                        // cancelLoading is called first in both outcomes, so the loading shown
                        // by showLoading is handled whether the save succeeds or fails.
                        cancelLoading();
                        // The local member and the phone view are updated from the entered number
                        // without a reload.
                        member.setMobile(phone);
                        tvPhoneNumber.setText(phone);
                        JiudiantongUtil.showShortToast(getBaseActivity(), "修改成功");
                        // The result carries "guid" and "phone" so the caller can update its own
                        // copy of this member.
                        setResult(RESULT_OK, new Intent().putExtra("guid", member.getMemberId()).putExtra("phone", member.getMobile()));
                    }

                    @Override
                    public void onError(BaseModel request, JdtException e) {
                        cancelLoading();
                    }
                });
            }

            @Override
            public String getZjh() {
                return null;
            }

            @Override
            public void next() {

            }

            @Override
            public void updateSystemUserOK() {

            }
        });
    }

    private void refreshTitle() {
        // Hiding the right button before a load means the edit case in onClick cannot run with a
        // null member.
        if (null == member) {
            titleTvTitle.setText("酒店会员");
            titleTvRight.setVisibility(View.GONE);
        } else {
            titleTvRight.setVisibility(View.VISIBLE);
            titleTvRight.setText("编辑");
            titleTvTitle.setText(member.getName());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 only reloads; request 1001 is the recharge started from tv_vip_topup, which
        // also shows a success dialog after the reload starts.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (!TextUtils.isEmpty(memberId)) loadMember(1, memberId, 0, false);
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (!TextUtils.isEmpty(memberId)) loadMember(1, memberId, 0, false);
            DialogHelp.successDialog(this, "会员充值成功!").show();
        }
    }

    @OnClick({2131298871, 2131298872, 2131296513, 2131299585, 2131297860, 2131299517, 2131299889, 2131299888,
            2131299717, 2131299587, 2131299586, 2131299642, 2131299516, 2131297637, 2131299512, 2131297740, 2131299514})
    public void onClick(View v) {
        // Cases that need member either break or return when it is null, so taps before the first
        // load have no effect.
        switch (v.getId()) {
            case R.id.btn_call_phone:
                if (member == null) break;
                // The dialog text is the name and mobile joined by " : " and ending in "?", and
                // the mobile is passed on as the number to call.
                DialogHelp.callPhoneDialog(this, member.getName()+" : "+member.getMobile() + "?", member.getMobile());
                break;
            case R.id.iv_eye_ck:
                if (null != member) {
                    String url = member.getIdcardPhoto();
                    // With an empty photo URL the tap does nothing; an exception from buildUrl or
                    // showImage is only logged.
                    if (!TextUtils.isEmpty(url))
                        try {
                            showImage((ImageView) v, JiudiantongUtil.buildUrl(url));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                }
                break;

            case R.id.iv_vip:
            case R.id.tv_vip_info: //酒店会员等级说明
                // return and break end the handler the same way here, since nothing follows the
                // switch.
                if (member == null || member.getMemberLevelSet() == null) {
                    return;
                }
                Intent intent = new Intent(this, MemberLeverDetailActivity.class);
                // The whole level set goes to MemberLeverDetailActivity as the "rankList" extra.
                intent.putExtra("rankList", member.getMemberLevelSet());
                startActivity(intent);
                break;

            case R.id.layout_jfye:  //积分
            case R.id.txt_account_jf:
                if (member == null) break;
                Intent iJFYE = new Intent(this, AccountJifengActivity.class);
                // The points screen is keyed only by the member id under "ownerGuid".
                iJFYE.putExtra("ownerGuid", member.getMemberId());
                startActivity(iJFYE);
                break;
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                // targetClass is a static field on EditMemberActivity, so it is global state that
                // stays set after this screen is gone.
                EditMemberActivity.targetClass = VipCustomerDetailActivity.class;
                Intent editMember = new Intent(this, EditMemberActivity.class);
                editMember.putExtra("vipMember", member);
                startActivity(editMember);
                break;
            case R.id.tv_vip_topup://会员充值
                if (member != null) {
                    Intent rechargeIntent = new Intent(this, MemberRechargActivity.class);
                    rechargeIntent.putExtra("mGuid", member.getMemberId()).putExtra("name", member.getName()).putExtra("vipMember", member);
                    // Request code 1001 is matched in onActivityResult to reload and confirm the
                    // recharge.
                    startActivityForResult(rechargeIntent, 1001);
                }
                break;
            case R.id.txt_account_ye://余额、充值余额
            case R.id.txt_czye:
                if (member == null) break;
                Intent iYE = new Intent(this, AccountInfoActivity.class);
                iYE.putExtra("ownerGuid", member.getMemberId());
                // AccountInfoActivity opens with type 0 for the recharge balance; the gift-balance
                // case below uses type 1 on the same screen.
                iYE.putExtra("type", 0);
                startActivity(iYE);
                break;
            case R.id.txt_account_yjs://已结算
            case R.id.txt_jys_txt:
                // All three are needed: member for the member number, memberResult for the order
                // guids, and a non-empty guid string.
                if (member != null && memberResult != null && !TextUtils.isEmpty(memberResult.getGuidStr())) {
                    Intent accountYJ = new Intent(this, AccountYjActivity.class);
                    // isVip is always true from this screen, and totaljys is the count stored in
                    // checkRoomTotal.
                    accountYJ.putExtra("orderGuids", memberResult.getGuidStr()).putExtra("memberNo", member.getMemberNo()).putExtra("totaljys", checkRoomTotal).putExtra("isVip", true);
                    startActivity(accountYJ);
                }
                break;
            case R.id.txt_zs_ye://赠送、赠送余额
            case R.id.txt_zsye_des:
                if (member == null) break;
                Intent iZSYE = new Intent(this, AccountInfoActivity.class);
                iZSYE.putExtra("ownerGuid", member.getMemberId());
                iZSYE.putExtra("type", 1);
                startActivity(iZSYE);
                break;
        }
    }

    public void showMemberResult(VipMemberResult memberResult, boolean hasNext) {
        // A null result or null member detail leaves the previous display and member untouched.
        if (null != memberResult && memberResult.getMemberDetail() != null) {
            member = memberResult.getMemberDetail();
            refreshTitle();
            // The member is wrapped in a GroupMember so the document rendering shared with
            // showGroupMember can be reused.
            GroupMember groupMember = new GroupMember(member);
            showGroupMember(groupMember);
            // The number line gets a second line "连锁酒店适用" only when hotelApply() is true.
            tvVipNo.setText("酒店会员号:" + member.getMemberNo() + (member.hotelApply() ? "\n连锁酒店适用" : ""));
            SpannableStringBuilder vipInfo = FontFormat.buildTwoPartText(VipCustomerDetailActivity.this, R.style.style_dark_green_medium_less,
                    member.levelCardName(), R.style.style_brown_1_medium_less, "\n");
            tvVipInfo.setText(vipInfo);
            SpannableStringUtils.Builder bulder = new SpannableStringUtils.Builder();
            bulder.append("总积分:");
            bulder.setStyle(R.style.style_font_gray_small_less);
            // The int cast drops the fraction, so a total of 1200.9 is shown as "1200".
            bulder.append("" + (int) memberResult.getTotalIntegral());
            bulder.setStyle(R.style.style_brown_1_small_less);
            bulder.append("\n已扣积分:");
            bulder.setStyle(R.style.style_font_gray_small_less);
            // The deducted figure comes from MathExtend.subtract2 on the truncated total and the
            // current integral, and is truncated to int again.
            bulder.append("" + (int) MathExtend.subtract2((int) memberResult.getTotalIntegral(), member.getIntegral()));
            bulder.setStyle(R.style.style_brown_1_small_less);
            SpannableStringBuilder scorer = bulder.create();
            tvVipTotalScore.setText(scorer);//总积分
            // Both amounts use two decimals with a " ¥ " prefix before the padding below.
            String roomChargeText = " ¥ " + TextUtil.formatTwoDecimals(memberResult.getRoomChargeTotal());
            String otherCostText = " ¥ " + TextUtil.formatTwoDecimals(memberResult.getOtherCost());
            SpannableStringUtils.Builder balanceBuilder = new SpannableStringUtils.Builder();
            balanceBuilder.append("房费总额:");
            balanceBuilder.setStyle(R.style.style_font_gray_small_less);
            // Each amount is passed to padLeftToMatch with the other as its second argument, so
            // the two lines are formatted against each other.
            balanceBuilder.append(TextUtil.padLeftToMatch(roomChargeText, otherCostText));
            balanceBuilder.setStyle(R.style.style_dark_green_small_less);
            balanceBuilder.append("\n其他消费:");
            balanceBuilder.setStyle(R.style.style_font_gray_small_less);
            balanceBuilder.append(TextUtil.padLeftToMatch(otherCostText, roomChargeText));
            balanceBuilder.setStyle(R.style.style_dark_green_small_less);

            SpannableStringBuilder balance = balanceBuilder.create();
            tvVipAccountBalance.setText(balance);
            // The recharge balance is a small ￥ sign followed by a medium-sized two-decimal
            // amount.
            txtAccountYe.setText(new SpannableStringUtils.Builder().append("￥").setStyle(R.style.style_dark_green_small).endSpan().append(TextUtil.formatTwoDecimals( member.getRechargeAmount()))
                    .setStyle(R.style.style_dark_green_medium).endSpan().create());

            // The gift balance uses the same layout in light green, with a trailing newline.
            txtZsYe.setText(new SpannableStringUtils.Builder().append("￥").setStyle(R.style.style_light_green_small).endSpan().append(TextUtil.formatTwoDecimals( member.getGivingAmount())+"\n")
                    .setStyle(R.style.style_light_green_medium).endSpan().create());


            // Current points are truncated to int, like the totals above.
            txtAccountJf.setText(new SpannableStringUtils.Builder().append((int) member.getIntegral()+"\n").setStyle(R.style.style_brown_1_medium).endSpan().create());
            txtAccountYjs.setText(new SpannableStringUtils.Builder().append(memberResult.getCheckRoomTotal()+"\n").setStyle(R.style.style_font_black_medium).endSpan().create());
            // Saved for the settled-orders click, which runs later, after this method returns.
            checkRoomTotal = memberResult.getCheckRoomTotal();

            SpannableStringUtils.Builder builder2 = new SpannableStringUtils.Builder();
            builder2.append("最近订单日期\n");
            builder2.setStyle(R.style.style_font_gray_small_less);
            // The last check date is appended as the server sent it, with no formatting.
            builder2.append(memberResult.getLastCheckDate());
            builder2.setStyle(R.style.style_font_gray_small_less);
            SpannableStringBuilder lastOrderDate = builder2.create();

            tvVipRoomNights.setText(lastOrderDate);
            tvVipTopup.setText("会员充值");
            // An invalid member gets a gray background and a non-clickable recharge view, so the
            // 1001 request cannot start for them.
            if (member.validityMember()) {
                tvVipTopup.setClickable(true);
            } else {
                tvVipTopup.setBackgroundResource(R.drawable.btn_gray_solid_8);
                tvVipTopup.setClickable(false);
            }
        }
    }

    /**
     * 填充会员信息
     */
    private void showGroupMember(GroupMember member) {
        // The null case resets to the "no document" state and clears the phone text.
        if (null == member) {
            rlIdcard.setVisibility(View.GONE);
            focmFlOtherDoc.setVisibility(View.GONE);
            tvNoCard.setVisibility(View.VISIBLE);
            tvPhoneNumber.setText("");
            return;
        }
        tvPhoneNumber.setText(member.getLxdh());
        //证件类型
        String cardType = member.getZjlx();
        String cardTypeName = CardTypeEnum.getStatusName(cardType);
        // There are three layouts: the ID card view for the ID-card code, the no-document text for
        // an empty type, and the generic document view for any other code.
        if (CardTypeEnum.IDCARDNO.getTypeCode().equals(cardType)) {
            rlIdcard.setVisibility(View.VISIBLE);
            focmFlOtherDoc.setVisibility(View.GONE);
            tvNoCard.setVisibility(View.GONE);
            // fillIdCard writes into views found under rlIdcard, so that view must hold those
            // child ids.
            fillIdCard(member, rlIdcard);
        } else if (TextUtils.isEmpty(cardType)) {
            rlIdcard.setVisibility(View.GONE);
            focmFlOtherDoc.setVisibility(View.GONE);
            tvNoCard.setVisibility(View.VISIBLE);
        } else {
            tvDocType.setText(cardTypeName);
            rlIdcard.setVisibility(View.GONE);
            focmFlOtherDoc.setVisibility(View.VISIBLE);
            tvNoCard.setVisibility(View.GONE);
            // The type's display name from CardTypeEnum.getStatusName is set as the heading before
            // the rows are filled.
            fillPassport(cardType, member, (View) focmFlOtherDoc);
        }
    }

    /**
     * 填充居民身份证内容
     */
    private void fillIdCard(GroupMember member, View root) {
        ((TextView) root.findViewById(R.id.tv_id_card_name)).setText(member.getXm());
        ((TextView) root.findViewById(R.id.tv_id_card_sex)).setText(member.getXb());
        ((TextView) root.findViewById(R.id.tv_id_card_nation)).setText(member.getMz());
        // Birth date parts go into separate year, month and day views, so the value must split on
        // "-" into at least three parts.
        if (!TextUtils.isEmpty(member.getCsrq())) {
            String[] array = member.getCsrq().split("-");//yyyy-MM-dd
            ((TextView) root.findViewById(R.id.tv_id_card_year)).setText(array[0]);
            ((TextView) root.findViewById(R.id.tv_id_card_month)).setText(array[1]);
            ((TextView) root.findViewById(R.id.tv_id_card_day)).setText(array[2]);
        }
        ((TextView) root.findViewById(R.id.tv_id_card_number)).setText(member.getSfz());
        ((TextView) root.findViewById(R.id.tv_id_card_addres)).setText(member.getDz());
        // The photo is loaded from the built URL with head_01 as its placeholder; an exception
        // from buildUrl is only logged and leaves the view as it was.
        if (!TextUtils.isEmpty(member.getSfzxp())) {
            try {
                OkHttp.loadImage(this, JiudiantongUtil.buildUrl(member.getSfzxp()), (ImageView) root.findViewById(R.id.iv_id_card_photo), R.mipmap.head_01);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else
            ((ImageView) root.findViewById(R.id.iv_id_card_photo)).setImageResource(R.mipmap.head_01);
    }

    /**
     * 当证件类型不为身份证时调用此方法
     */
    private void fillPassport(final String cardType, final GroupMember member, final View root) {
        //性别
        setItemText(root.findViewById(R.id.focm_ll_passport_two), "性别", member.getXb());
        //出生日期
        setItemText(root.findViewById(R.id.focm_ll_passport_there), "出生日期", member.getCsrq());
        //英文姓
        setItemText(root.findViewById(R.id.focm_ll_passport_seven), "英文姓", member.getFirstName());
        //英文名
        setItemText(root.findViewById(R.id.focm_ll_passport_eight), "英文名", member.getSecondName());
        //国籍
        setItemText(root.findViewById(R.id.focm_ll_passport_nine), "国籍", member.getCountry());
        //预留的一个内容
        setItemText(root.findViewById(R.id.focm_ll_passport_ten), null, null);

        // The rows above are filled the same way for every non-ID type; rows one, four and five
        // depend on the type, and row six is hidden in every branch.
        if (CardTypeEnum.FOREIGNPASSPORT.getTypeCode().equals(cardType)) {
            //姓名
            setItemText(root.findViewById(R.id.focm_ll_passport_one), "姓名", member.getXm());
            //不显示地址
            setItemText(root.findViewById(R.id.focm_ll_passport_four), null, null);
            //护照号码
            setItemText(root.findViewById(R.id.focm_ll_passport_five), "护照号码", member.getSfz());
            setItemText(root.findViewById(R.id.focm_ll_passport_six), null, null);
        } else if (CardTypeEnum.PASSPORT.getTypeCode().equals(cardType)) {
            //中文姓名
            setItemText(root.findViewById(R.id.focm_ll_passport_one), "中文姓名", member.getXm());
            //不显示地址
            setItemText(root.findViewById(R.id.focm_ll_passport_four), null, null);
            //护照号码
            setItemText(root.findViewById(R.id.focm_ll_passport_five), "护照号码", member.getSfz());
            setItemText(root.findViewById(R.id.focm_ll_passport_six), null, null);
        } else if (CardTypeEnum.MTP.getTypeCode().equals(cardType)) {
            setItemText(root.findViewById(R.id.focm_ll_passport_one), "中文姓名", member.getXm());
            setItemText(root.findViewById(R.id.focm_ll_passport_four), "现住址", null);
            setItemText(root.findViewById(R.id.focm_ll_passport_five), "证件号码", member.getSfz());
            setItemText(root.findViewById(R.id.focm_ll_passport_six), null, null);
        } else if (CardTypeEnum.HVPS.getTypeCode().equals(cardType)) {
            setItemText(root.findViewById(R.id.focm_ll_passport_one), "中文姓名", member.getXm());
            setItemText(root.findViewById(R.id.focm_ll_passport_four), null, null);
            setItemText(root.findViewById(R.id.focm_ll_passport_five), "证件号码", member.getSfz());
            setItemText(root.findViewById(R.id.focm_ll_passport_six), null, null);
        } else if (CardTypeEnum.DRIVELICENSE.getTypeCode().equals(cardType)) {
            setItemText(root.findViewById(R.id.focm_ll_passport_one), "姓名", member.getXm());
            // Of the branches here, only the driving license shows the address from getDz.
            setItemText(root.findViewById(R.id.focm_ll_passport_four), "住址", member.getDz());
            setItemText(root.findViewById(R.id.focm_ll_passport_five), "证号", member.getSfz());
            setItemText(root.findViewById(R.id.focm_ll_passport_six), null, null);
        } else {//其余证件类型，展示姓名和证件号码
            // Any other type code, including codes that are not in the enum, shows a name row and
            // a document-number row.
            setItemText(root.findViewById(R.id.focm_ll_passport_one), "中文姓名", member.getXm());
            setItemText(root.findViewById(R.id.focm_ll_passport_four), null, null);
            setItemText(root.findViewById(R.id.focm_ll_passport_five), "证件号码", member.getSfz());
            setItemText(root.findViewById(R.id.focm_ll_passport_six), null, null);
        }

        // Non-ID photos are downloaded to a Bitmap under the name "touxiang"; a failed download
        // leaves the current image, since onFailed is empty.
        if (!TextUtils.isEmpty(member.getSfzxp()))
            OkHttp.downloadImage(this, JiudiantongUtil.buildUrl(member.getSfzxp()), "touxiang", new OkHttp.ImageFileIntetFace() {

                @Override
                public void onFailed() {

                }

                @Override
                public void onSuccess(File file, Bitmap bitmap, String path) {
                    ((ImageView) root.findViewById(R.id.focm_lv_passport)).setImageBitmap(bitmap);
                }
            });
        else
            ((ImageView) root.findViewById(R.id.focm_lv_passport)).setImageResource(R.mipmap.head_01);

        // INVISIBLE keeps the eye icon's space in the layout when getGrzlfj is empty.
        root.findViewById(R.id.iv_eye_ck).setVisibility(TextUtils.isEmpty(member.getGrzlfj()) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 设置上下两行文字，topText为空时隐藏整个条目
     */
    private void setItemText(View child, String topText, String bottomText) {
        // An empty or null label hides the whole row, and its value is not touched; a shown row
        // may still receive a null value.
        if (TextUtils.isEmpty(topText)) {
            child.setVisibility(View.GONE);
        } else {
            child.setVisibility(View.VISIBLE);
            ((TextView) (child.findViewById(R.id.iodm_up))).setText(topText);
            ((TextView) (child.findViewById(R.id.iodm_dowm))).setText(bottomText);
        }
    }

    /**
     * Each call shows a loading indicator, and both callbacks cancel it before doing anything
     * else.
     */
    private void loadMember(final int pagingNumber, final String memberId, final int memberLevel, final boolean isAdd) {
        showLoading();
        VipMemberModel vipMemberModel = new VipMemberModel();
        vipMemberModel.setPagingNumber(pagingNumber);
        // The request carries only the paging number and the guid; the member id is sent as the
        // guid.
        vipMemberModel.setGuid(memberId);
        CommonRequest.forActivity(this).sendVipMemberList(vipMemberModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                // The response is cast to VipMemberModel and its result is stored before
                // rendering, so click handlers see the same object that was drawn.
                memberResult = ((VipMemberModel) response).getResult();
                showMemberResult(memberResult, false);
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }
        });
    }

}
