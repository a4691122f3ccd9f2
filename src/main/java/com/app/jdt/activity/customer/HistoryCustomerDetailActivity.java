/*
 * Shows one guest's stored details: document, photo, phone, membership and last operator. The
 * guest comes from the "ddrzr" intent extra and can later be replaced by a server reload. onCreate
 * binds the views and calls initViews, which fills every section through bindMemberData and
 * creates the phone-change helper. Changing the phone or returning from the membership screens
 * reloads or updates the shared member field. Each of those paths sets RESULT_OK so the caller
 * knows the guest changed. The document panel is chosen by the document type code: the ID-card
 * widget, a generic labelled-row panel, or a "no card" text.
 */
package com.app.jdt.activity.customer;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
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
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SaveRzrHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CustomerSingleDetailModel;
import com.app.jdt.model.SaveOrUpdateRzrModel;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.CardTypeEnum;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;

import java.io.File;
import java.io.Serializable;

/**
 * The parent class supplies showImage, which the two photo click cases use to open a full-size
 * view.
 */
public class HistoryCustomerDetailActivity extends BaseImageWatcherActivity {


    @Bind(R.id.ib_add_photo)
    ImageButton ibAddPhoto;
    @Bind(R.id.iv_eye_ck)
    ImageView ivEyeCk;

    @Bind(R.id.tv_no_card)
    TextView tvNoCard;


    @Bind(R.id.focm_lv_passport)
    ImageView focmLvPassport;
    @Bind(R.id.focm_sl_passport_child)
    ScrollView focmSlPassportChild;
    @Bind(R.id.focm_ll_passport)
    LinearLayout focmLlPassport;
    @Bind(R.id.iv_photo)
    ImageView ivPhoto;
    @Bind(R.id.tv_vip)
    TextView tvVip;
    @Bind(R.id.tv_vip_detail)
    TextView tvVipDetail;
    @Bind(R.id.rl_vip_bottom)
    protected RelativeLayout rlVipBottom;
    @Bind(R.id.title_tv_title)
    protected TextView titleTvTitle;

    @Bind(R.id.rl_id_card)
    SecondGenerationIdCard rlIdcard;
    @Bind(R.id.focm_fl_other_doc)
    RelativeLayout focmFlOtherDoc;
    @Bind(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @Bind(R.id.btn_call_phone)
    Button btnCallPhone;
    @Bind(R.id.btn_change_phone)
    Button btnChangePhone;


    /**
     * Guest shown on screen, read by every handler. It starts as the "ddrzr" extra (null if absent
     * or another type) and is replaced whenever loadCustomerDetail succeeds.
     */
    protected GroupMember member;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.title_tv_right_two)
    TextView titleTvRightTwo;


    /**
     * Set only in bindMemberData, from a non-empty member guid. It decides both the VIP row text
     * and where a tap on that row leads.
     */
    private boolean isVipMember;
    @Bind(R.id.title_btn_left)
    Button titleTvLeft;
    @Bind(R.id.tv_operate)
    TextView tvOperate;

    /**
     * Built in initViews after binding; only its phone-confirm callback does any work here.
     */
    private SaveRzrHelp saveRzrHelp;
    @Bind(R.id.tv_doc_type)
    TextView tvDocType;


    /**
     * bindMemberInfo runs first and clears the document views when member is null. isVipMember
     * must be computed before bindVipSection, which reads it to choose the row text and selected
     * state.
     */
    private void bindMemberData() {
        bindMemberInfo(member);
        isVipMember = member != null && !TextUtils.isEmpty(member.getMemberGuid());
        bindTitle(member);
        bindVipSection(member);
        // Example: operator "A" and a time "t" give "操作人 : A  t". Without an operator name, two
        // spaces stand in for it. With neither value the line is cleared.
        if (member != null && (!TextUtils.isEmpty(member.getOperatorName()) || !TextUtils.isEmpty(member.getOperate_time())))
            tvOperate.setText(String.format("操作人 : %s%s", !TextUtils.isEmpty(member.getOperatorName()) ? member.getOperatorName() + "  " : "  ", member.getOperate_time()));
        else
            tvOperate.setText("");
    }

    /**
     * The parameter sets the title name in the branch with orders, but the visibility test reads
     * the member field. The two are the same object in every call here.
     */
    private void bindTitle(GroupMember memberDetail) {
        titleTvRight.setText("历史订单");
        // With no member or zero past orders, both right-side title views are hidden. The title
        // then falls back to the "订单客人" text.
        if (member == null || member.getHistoryOrderNum() == 0) {
            titleTvRightTwo.setVisibility(View.GONE);
            titleTvRight.setVisibility(View.GONE);
            titleTvTitle.setText(member == null ? "订单客人" : member.getXm());
        } else {
            titleTvTitle.setText(memberDetail.getXm());
            titleTvRight.setVisibility(View.VISIBLE);
            titleTvRightTwo.setVisibility(View.VISIBLE);
            titleTvRightTwo.setText(member.getHistoryOrderNum() + "");
        }
    }


    /**
     * Assigns member before any other work, so callers may pass the new value directly. A null
     * guest hides both document panels, shows "no card" and clears the phone.
     */
    private void bindMemberInfo(GroupMember detail) {
        this.member = detail;
        if (detail == null) {
            rlIdcard.setVisibility(View.GONE);
            focmFlOtherDoc.setVisibility(View.GONE);
            tvNoCard.setVisibility(View.VISIBLE);
            tvPhoneNumber.setText("");
            return;
        }
        tvPhoneNumber.setText(detail.getLxdh());
        String url = detail.getCheckinImg();
        // A non-empty check-in image replaces the add-photo button with the loaded picture.
        // R.mipmap.head_01 is the fallback image. URL building errors are only printed and leave
        // the view as it is.
        if (!TextUtils.isEmpty(url)) {
            ibAddPhoto.setVisibility(View.GONE);
            ivPhoto.setVisibility(View.VISIBLE);
            try {
                OkHttp.loadImage(this, JiudiantongUtil.buildUrl(url), ivPhoto, R.mipmap.head_01);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ivPhoto.setVisibility(View.GONE);
            ibAddPhoto.setVisibility(View.VISIBLE);
        }
        // Non-members can always change the phone. Members can do so only while validityMember()
        // holds. INVISIBLE rather than GONE keeps the button's space in the layout.
        if (TextUtils.isEmpty(detail.getMemberGuid()))//非会员
            btnChangePhone.setVisibility(View.VISIBLE);
        else
            btnChangePhone.setVisibility(detail.validityMember() ? View.VISIBLE : View.INVISIBLE);
        String cardType = detail.getZjlx();
        String cardName = CardTypeEnum.getStatusName(cardType);
        // The ID-card type code selects the SecondGenerationIdCard widget. An empty code shows "no
        // card". Any other code, including codes not in CardTypeEnum, uses the generic panel
        // labelled with getStatusName.
        if (CardTypeEnum.IDCARDNO.getTypeCode().equals(cardType)) {
            rlIdcard.setVisibility(View.VISIBLE);
            focmFlOtherDoc.setVisibility(View.GONE);
            tvNoCard.setVisibility(View.GONE);
            fillIdCard(detail, rlIdcard);
        } else if (TextUtils.isEmpty(cardType)) {
            rlIdcard.setVisibility(View.GONE);
            focmFlOtherDoc.setVisibility(View.GONE);
            tvNoCard.setVisibility(View.VISIBLE);
        } else {
            tvDocType.setText(cardName);
            rlIdcard.setVisibility(View.GONE);
            focmFlOtherDoc.setVisibility(View.VISIBLE);
            tvNoCard.setVisibility(View.GONE);
            fillPassport(cardType, detail, focmFlOtherDoc);
        }
    }

    /**
     * Fetches the guest by guid and, on success, rebinds every section from the result. On error
     * only the spinner is dismissed, so the previous data stays on screen.
     */
    private void loadCustomerDetail(String memberId) {
        showLoading();
        CustomerSingleDetailModel memberResp = new CustomerSingleDetailModel();
        memberResp.setGuid(memberId);
        hideKeyboard();
        CommonRequest.forActivity(this).sendCustomerSingleDetail(memberResp, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                member = ((CustomerSingleDetailModel) response).getResult();
                bindMemberData();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }
        });
    }

    protected void initViews() {
        // Stops the outer scroll view from taking touches that start in the inner passport scroll
        // view. Returning false lets the event reach the inner view so it can still scroll.
        focmSlPassportChild.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        bindMemberData();
        saveRzrHelp = new SaveRzrHelp(HistoryCustomerDetailActivity.this, null, 1, new SaveRzrHelp.SaveRzrHelpCallBack() {
            @Override
            public void next() {
            }

            @Override
            public void updateSystemUserOK() {
            }

            @Override
            public String getZjh() {
                return null;
            }

            // Saves only the new phone, with phoneVerify false. On success the local member and
            // phone text are updated, and the result carries "guid" and "phone" so the caller can
            // refresh that guest.
            @Override
            public void verfitySureCallBack(final String phone) {
                showLoading();
                Ddrzr model = new Ddrzr();
                model.setLxdh(phone);
                model.setGuid(member.getGuid());
                model.setPhoneVerify(false);
                SaveOrUpdateRzrModel saveModel = new SaveOrUpdateRzrModel(model);
                CommonRequest.forActivity(HistoryCustomerDetailActivity.this).sendSaveOrUpdateRzrLxdh(saveModel, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel response, BaseModel request) {
                        cancelLoading();
                        member.setLxdh(phone);
                        tvPhoneNumber.setText(phone);
                        hideKeyboard();
                        JiudiantongUtil.showShortToast(HistoryCustomerDetailActivity.this, "修改成功");
                        setResult(RESULT_OK, new Intent().putExtra("guid", member.getGuid()).putExtra("phone", member.getLxdh()));
                    }

                    @Override
                    public void onError(BaseModel request, JdtException e) {
                        cancelLoading();
                    }
                });
            }

            @Override
            public void phoneChangeCallBack(String str, boolean b) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one used when opening the VIP detail screen from the VIP row. A
        // successful return reloads the guest and passes RESULT_OK on to this screen's caller.
        if (resultCode == RESULT_OK && requestCode == 0) {
            setResult(RESULT_OK);
            loadCustomerDetail(member.getGuid());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must run after setContentView and before initViews, since initViews
        // touches bound views; prepareData runs before binding, so an override there must not use
        // the @Bind fields.
        setContentView(R.layout.activity_customer_detail);
        // The instanceof test already rejects null, so member stays null for a missing or
        // different extra. Every view then shows its empty state.
        Serializable seria = getIntent().getSerializableExtra("ddrzr");
        if (seria != null && seria instanceof GroupMember)
            member = (GroupMember) seria;
        prepareData();
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * Empty hook for subclasses. It runs after member is read from the intent and before views are
     * bound.
     */
    protected void prepareData() {

    }

    @OnClick({R.id.btn_call_phone, R.id.btn_change_phone, R.id.iv_eye_ck, R.id.iv_photo, R.id.rl_vip_bottom, R.id.title_tv_right, R.id.title_btn_left})
    public void onClick(View view) {
        switch (view.getId()) {
            // Members open the VIP detail screen for result with code 0. Non-members open
            // BecomeMemberActivity with the guest attached, after this class is stored in its
            // static classRef field.
            case R.id.rl_vip_bottom:
                if (isVipMember) {
                    startActivityForResult(new Intent(context, VipCustomerDetailActivity.class).putExtra("memberId", member.getMemberGuid()), 0);
                } else {
                    BecomeMemberActivity.classRef = getClass();
                    Intent intent = new Intent(HistoryCustomerDetailActivity.this, BecomeMemberActivity.class);
                    intent.putExtra("groupMember", member);
                    startActivity(intent);
                }
                break;
            case R.id.title_tv_right:
                // Passes the guest's order guids and their count, the same count shown beside
                // "历史订单".
                Intent intent = new Intent(HistoryCustomerDetailActivity.this, HistoryOrderListActvity.class);
                intent.putExtra("orderGuids", member.getOrderGuids()).putExtra("orderGuidsNum", member.getHistoryOrderNum());
                startActivity(intent);
                break;
            case R.id.btn_call_phone:
                DialogHelp.callPhoneDialog(this, member.getXm() + " : " + member.getLxdh() + "?", member.getLxdh());
                break;
            case R.id.btn_change_phone:
                // Only the ID number, phone and guid are copied into the Ddrzr handed to the
                // change dialog. The new phone comes back through verfitySureCallBack.
                Ddrzr guestInfo = new Ddrzr();
                guestInfo.setSfz(member.getSfz());
                guestInfo.setLxdh(member.getLxdh());
                guestInfo.setGuid(member.getGuid());
                saveRzrHelp.showDialogRevise(member.getLxdh(), guestInfo);
                break;

            case R.id.iv_photo:
                String headUrl = member.getCheckinImg();
                if (member != null && !TextUtils.isEmpty(headUrl)) {
                    try {
                        showImage((ImageView) view, JiudiantongUtil.buildUrl(headUrl));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.iv_eye_ck:
                // iv_eye_ck is shown only when getGrzlfj is non-empty, as set in fillPassport. Its
                // tap opens that file as an image.
                String welcomeUrl = member.getGrzlfj();
                if (member != null && !TextUtils.isEmpty(welcomeUrl)) {
                    try {
                        showImage((ImageView) view, JiudiantongUtil.buildUrl(welcomeUrl));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An optional "dialogHint" extra is shown in a success dialog. Every new intent then marks
        // the result OK and reloads the guest from the server.
        if (intent != null && !TextUtils.isEmpty(intent.getStringExtra("dialogHint"))) {
            DialogHelp.successDialog(this, intent.getStringExtra("dialogHint")).show();
        }
        setResult(RESULT_OK);
        loadCustomerDetail(member.getGuid());
    }

    private void bindVipSection(GroupMember detail) {
        // The VIP row needs a document type and stays hidden without one, even for members.
        if (detail == null || TextUtils.isEmpty(detail.getZjlx())) {
            rlVipBottom.setVisibility(View.GONE);
            return;
        }
        if (isVipMember) {
            tvVip.setText("酒店会员");
            tvVipDetail.setText(!TextUtils.isEmpty(detail.getLevelName()) ? detail.getLevelName() : "");
        } else {
            tvVip.setText("成为会员");
            tvVipDetail.setText("");
        }
        // The selected state is on only for non-members, that is, when the row reads "成为会员".
        rlVipBottom.setSelected(!isVipMember);
        rlVipBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the ID-card widget found inside the given view. Missing text fields are set as they
     * come from the guest, and the photo falls back to head_01 when empty.
     */
    private void fillIdCard(GroupMember info, View view) {
        ((TextView) view.findViewById(R.id.tv_id_card_name)).setText(info.getXm());
        ((TextView) view.findViewById(R.id.tv_id_card_sex)).setText(info.getXb());
        ((TextView) view.findViewById(R.id.tv_id_card_nation)).setText(info.getMz());
        if (!TextUtils.isEmpty(info.getCsrq())) {
            // The birth date must have at least three dash-separated parts in year-month-day
            // order. For example, "1990-05-12" fills "1990", "05" and "12".
            String[] strs = info.getCsrq().split("-");
            ((TextView) view.findViewById(R.id.tv_id_card_year)).setText(strs[0]);
            ((TextView) view.findViewById(R.id.tv_id_card_month)).setText(strs[1]);
            ((TextView) view.findViewById(R.id.tv_id_card_day)).setText(strs[2]);
        }
        ((TextView) view.findViewById(R.id.tv_id_card_number)).setText(info.getSfz());
        ((TextView) view.findViewById(R.id.tv_id_card_addres)).setText(info.getDz());
        if (!TextUtils.isEmpty(info.getSfzxp())) {
            try {
                OkHttp.loadImage(HistoryCustomerDetailActivity.this, JiudiantongUtil.buildUrl(info.getSfzxp()), (ImageView) view.findViewById(R.id.iv_id_card_photo), R.mipmap.head_01);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ((ImageView) view.findViewById(R.id.iv_id_card_photo)).setImageResource(R.mipmap.head_01);
        }
    }

    /**
     * Rows two, three, seven, eight and nine always carry sex, birth date, English surname and
     * given name, and nationality. Row ten is always hidden. Rows one, four and five vary by type,
     * and row six is hidden in every branch.
     */
    private void fillPassport(String type, GroupMember customer, final View view) {
        bindItemRow(view.findViewById(R.id.focm_ll_passport_two), "性别", customer.getXb());
        bindItemRow(view.findViewById(R.id.focm_ll_passport_there), "出生日期", customer.getCsrq());
        bindItemRow(view.findViewById(R.id.focm_ll_passport_seven), "英文姓", customer.getFirstName());
        bindItemRow(view.findViewById(R.id.focm_ll_passport_eight), "英文名", customer.getSecondName());
        bindItemRow(view.findViewById(R.id.focm_ll_passport_nine), "国籍", customer.getCountry());
        bindItemRow(view.findViewById(R.id.focm_ll_passport_ten), null, null);
        if (CardTypeEnum.FOREIGNPASSPORT.getTypeCode().equals(type)) { // 外国护照
            bindItemRow(view.findViewById(R.id.focm_ll_passport_one), "姓名", customer.getXm());
            bindItemRow(view.findViewById(R.id.focm_ll_passport_four), null, null);
            bindItemRow(view.findViewById(R.id.focm_ll_passport_five), "护照号码", customer.getSfz());
            bindItemRow(view.findViewById(R.id.focm_ll_passport_six), null, null);
        } else if (CardTypeEnum.PASSPORT.getTypeCode().equals(type)) {
            bindItemRow(view.findViewById(R.id.focm_ll_passport_one), "中文姓名", customer.getXm());
            bindItemRow(view.findViewById(R.id.focm_ll_passport_four), null, null);
            bindItemRow(view.findViewById(R.id.focm_ll_passport_five), "护照号码", customer.getSfz());
            bindItemRow(view.findViewById(R.id.focm_ll_passport_six), null, null);
        } else if (CardTypeEnum.MTP.getTypeCode().equals(type)) {
            bindItemRow(view.findViewById(R.id.focm_ll_passport_one), "中文姓名", customer.getXm());
            // This row shows its title with no value, since the content passed is null.
            bindItemRow(view.findViewById(R.id.focm_ll_passport_four), "现住址", null);
            bindItemRow(view.findViewById(R.id.focm_ll_passport_five), "证件号码", customer.getSfz());
            bindItemRow(view.findViewById(R.id.focm_ll_passport_six), null, null);
        } else if (CardTypeEnum.HVPS.getTypeCode().equals(type)) {
            bindItemRow(view.findViewById(R.id.focm_ll_passport_one), "中文姓名", customer.getXm());
            bindItemRow(view.findViewById(R.id.focm_ll_passport_four), null, null);
            bindItemRow(view.findViewById(R.id.focm_ll_passport_five), "证件号码", customer.getSfz());
            bindItemRow(view.findViewById(R.id.focm_ll_passport_six), null, null);
        } else if (CardTypeEnum.DRIVELICENSE.getTypeCode().equals(type)) {
            bindItemRow(view.findViewById(R.id.focm_ll_passport_one), "姓名", customer.getXm());
            bindItemRow(view.findViewById(R.id.focm_ll_passport_four), "住址", customer.getDz());
            bindItemRow(view.findViewById(R.id.focm_ll_passport_five), "证号", customer.getSfz());
            bindItemRow(view.findViewById(R.id.focm_ll_passport_six), null, null);
        } else {
            bindItemRow(view.findViewById(R.id.focm_ll_passport_one), "中文姓名", customer.getXm());
            bindItemRow(view.findViewById(R.id.focm_ll_passport_four), null, null);
            bindItemRow(view.findViewById(R.id.focm_ll_passport_five), "证件号码", customer.getSfz());
            bindItemRow(view.findViewById(R.id.focm_ll_passport_six), null, null);
        }
        // The document photo is downloaded asynchronously and set in the callback. A failure
        // leaves whatever image the view already had. Without a photo URL, head_01 is shown at
        // once.
        if (!TextUtils.isEmpty(customer.getSfzxp()))
            OkHttp.downloadImage(HistoryCustomerDetailActivity.this, JiudiantongUtil.buildUrl(customer.getSfzxp()), "touxiang", new OkHttp.ImageFileIntetFace() {
                @Override
                public void onSuccess(File imageFile, Bitmap bitmap, String imagePath) {
                    ((ImageView) view.findViewById(R.id.focm_lv_passport)).setImageBitmap(bitmap);
                }

                @Override
                public void onFailed() {

                }
            });
        else
            ((ImageView) view.findViewById(R.id.focm_lv_passport)).setImageResource(R.mipmap.head_01);
        // INVISIBLE keeps the icon's space when there is no attachment, so the panel layout does
        // not shift.
        view.findViewById(R.id.iv_eye_ck).setVisibility(TextUtils.isEmpty(customer.getGrzlfj()) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * A null or empty title hides the row entirely, whatever the content. Otherwise the row is
     * shown with the title on top and the content below, and null content displays as blank.
     */
    private void bindItemRow(View view, String title, String content) {
        if (TextUtils.isEmpty(title))
            view.setVisibility(View.GONE);
        else {
            view.setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.iodm_up)).setText(title);
            ((TextView) view.findViewById(R.id.iodm_dowm)).setText(content);
        }
    }
}
