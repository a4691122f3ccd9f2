/*
 * Shows one owner's detail screen: it reads the owner guid from the launching intent, requests the
 * owner list endpoint with that guid and renders the returned detail. showOwnerDetail is the
 * single render path. It stores the detail in a field that the click handlers and bank card
 * listeners read later, and it chooses between an ID card panel, a generic document panel filled
 * row by row, and a no-document message according to the document type. The edit buttons set
 * JdtConstant.returnActivityClass and then open BankActivity or OtherDocActivity. When a new
 * intent carrying "updateBankGuid" arrives, the detail is reloaded and an OK result is set.
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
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
import com.app.jdt.activity.rzr.OtherDocActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.HotelBank;
import com.app.jdt.entity.OwnerDetail;
import com.app.jdt.manager.CheckInManager;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OwnerListModel;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.CardTypeEnum;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.SharedPreferencesHelper;

import java.io.File;

// 业主详情
public class OwnerCustomerDetailActivity extends BaseImageWatcherActivity {


    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.rl_phone_message)
    RelativeLayout rlPhoneMessage;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_rank)
    TextView tvRank;                                 // 客户级别
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.ll_bank)
    LinearLayout llBank;
    @Bind(R.id.tv_operate)
    TextView tvOperate;                               // 建档人
    @Bind(R.id.fl_id_card)
    FrameLayout flIdCard;
    @Bind(R.id.tv_id_card_name)
    TextView tvIdCardName;                           // 身份证信息
    @Bind(R.id.tv_id_card_sex)
    TextView tvIdCardSex;
    @Bind(R.id.tv_id_card_nation)
    TextView tvIdCardNation;
    @Bind(R.id.tv_id_card_year)
    TextView tvIdCardYear;
    @Bind(R.id.tv_id_card_month)
    TextView tvIdCardMonth;
    @Bind(R.id.tv_id_card_day)
    TextView tvIdCardDay;
    @Bind(R.id.tv_id_card_number)
    TextView tvIdCardNumber;
    @Bind(R.id.tv_id_card_addres)
    TextView tvIdCardAddres;
    @Bind(R.id.tv_no_card)
    TextView tvNoCard;
    @Bind(R.id.iv_id_card_photo)
    ImageView ivIdCardPhoto;
    @Bind(R.id.focm_lv_passport)
    ImageView focmLvPassport;                           // 客人头像
    @Bind(R.id.iv_other_doc_edit)
    ImageView ivOtherDocEdit;
    @Bind(R.id.iv_eye_ck)
    ImageView ivEyeCk;
    @Bind(R.id.focm_ll_passport)
    LinearLayout focmLlPassport;
    @Bind(R.id.focm_sl_passport_child)
    ScrollView focmSlPassportChild;
    @Bind(R.id.tv_doc_type)
    TextView tvDocType;
    @Bind(R.id.focm_ll_passport_one)
    LinearLayout focmLlPassportOne;
    @Bind(R.id.focm_ll_passport_two)
    LinearLayout focmLlPassportTwo;
    @Bind(R.id.focm_ll_passport_there)
    LinearLayout focmLlPassportThere;
    @Bind(R.id.focm_ll_passport_four)
    LinearLayout focmLlPassportFour;
    @Bind(R.id.focm_ll_passport_five)
    LinearLayout focmLlPassportFive;
    @Bind(R.id.focm_ll_passport_six)
    LinearLayout focmLlPassportSix;
    @Bind(R.id.focm_ll_passport_seven)
    LinearLayout focmLlPassportSeven;
    @Bind(R.id.focm_ll_passport_eight)
    LinearLayout focmLlPassportEight;
    @Bind(R.id.focm_ll_passport_nine)
    LinearLayout focmLlPassportNine;
    @Bind(R.id.focm_ll_passport_ten)
    LinearLayout focmLlPassportTen;
    @Bind(R.id.focm_fl_other_doc)
    RelativeLayout flOtherDoc;


    /**
     * Set once in onCreate from the "guid" extra and sent unchanged in every request; it stays
     * null if the extra is absent.
     */
    private String ownerGuid;                               // 根据业主的guid 获取 业主详情
    /**
     * Null until a request succeeds, and set to null again after a failed load; each reload
     * replaces it. onViewClicked and the bank edit listeners read it at click time.
     */
    private OwnerDetail ownerDetail;                        // 业主详情

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_customer_detail);
        // Binding must come before initEvents, which touches the bound ScrollView and, through
        // loadOwnerDetail, the other bound views; the guid must also be read before the request is
        // built.
        ButterKnife.bind(this);
        loadGuidFromIntent();
        initEvents();
    }

    private void initEvents() {
        // 防止父布局拦截 ScrollView 的滑动事件
        focmSlPassportChild.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Only the parent is told not to intercept; returning false leaves the event
                // unconsumed, so the ScrollView still scrolls.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });
        loadOwnerDetail();
    }

    private void loadGuidFromIntent(){
        ownerGuid = getIntent().getStringExtra("guid");
    }

    private void showIdCardInfo(OwnerDetail ownerDetail) {
        tvIdCardName.setText(ownerDetail.getName());
        tvIdCardSex.setText(ownerDetail.getSex());
        tvIdCardNation.setText(ownerDetail.getNation());
        if (!TextUtils.isEmpty(ownerDetail.getBirthday())){
            // The birthday is read as year, month and day split on '-': "1990-05-12" gives 1990,
            // 05 and 12.
            String[] pice = ownerDetail.getBirthday().split("-");
            tvIdCardYear.setText(pice[0]);
            tvIdCardMonth.setText(pice[1]);
            tvIdCardDay.setText(pice[2]);
        } else {
            // Cleared so that a date from an earlier detail does not remain after a reload.
            tvIdCardYear.setText(null);
            tvIdCardMonth.setText(null);
            tvIdCardDay.setText(null);
        }
        tvIdCardNumber.setText(ownerDetail.getPersonid());
        // Without an ID-card address it falls back to the full home address; when called from
        // showOwnerDetail, the field already holds this same detail.
        if (TextUtils.isEmpty(ownerDetail.getSfzdz()) && this.ownerDetail != null){
            tvIdCardAddres.setText(this.ownerDetail.getAllHomeAddress(true));
        }else {
            tvIdCardAddres.setText(ownerDetail.getSfzdz());
        }
        String iamgeUrl = null;
        // Any failure while building the URL or starting the load is only logged, and the photo
        // view keeps what it had.
        try {
            iamgeUrl = JiudiantongUtil.buildUrl(ownerDetail.getImage());
            OkHttp.loadImage(OwnerCustomerDetailActivity.this,iamgeUrl,ivIdCardPhoto,R.mipmap.head_01 );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadOwnerDetail() {
        // Each call shows the loading state, and both callbacks cancel it. The response's result
        // owner detail goes to showOwnerDetail; on error, a null detail hides the detail sections
        // instead.
        showLoading();
        OwnerListModel requestModel = new OwnerListModel();
        requestModel.setGuid(ownerGuid);
        CommonRequest.forActivity(this).sendOwnerList(requestModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
                // cancelLoading runs first on both success and error, before the result is
                // shown, so the loading started in loadOwnerDetail is settled even if rendering the
                // detail throws.
                cancelLoading();
                OwnerListModel model = (OwnerListModel) responseModel;
                OwnerDetail ownerDetail = model.getResult().getOwnerDetail();
                showOwnerDetail(ownerDetail);
            }

            @Override
            public void onError(BaseModel requestModel, JdtException exception) {
                cancelLoading();
                showOwnerDetail(null);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent with a non-empty "updateBankGuid" extra triggers a refresh; other new
        // intents do nothing beyond the super call. The reload redraws the screen, and setResultOk
        // reports a change to the caller.
        if (!TextUtils.isEmpty(intent.getStringExtra("updateBankGuid"))) {
            JiudiantongUtil.showShortToast(this, "业主信息修改成功");
            loadOwnerDetail();
            setResultOk();
        }
    }

    @OnClick({R.id.title_btn_left,
            R.id.iv_person_info_edit,
            R.id.iv_other_doc_edit,
            2131297695,
            R.id.iv_eye_ck,
            2131297108,
            2131297698})
    public void onViewClicked(View view) {
        // Dispatches by view id; the edit and view cases read ownerDetail, so they assume a detail
        // has been loaded.
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.iv_person_info_edit:
                // Sets the shared return target before opening BankActivity in mode 1; a bank
                // card's edit button uses -1 and also passes the bank.
                JdtConstant.returnActivityClass = OwnerCustomerDetailActivity.class;
                Intent intent = new Intent(this, BankActivity.class);
                intent.putExtra("isSingleShowPersonModel", 1);
                intent.putExtra("ownerDetail", ownerDetail);
                startActivity(intent);
                break;
            case R.id.iv_other_doc_edit:
                JdtConstant.returnActivityClass = OwnerCustomerDetailActivity.class;
                // CheckInManager is initialised with the owner guid before getDdrzr. The returned
                // Ddrzr is pre-filled with the owner's document number, type, name and phone
                // before OtherDocActivity opens with the update-owner action. nMainId comes from
                // shared preferences and defaults to 2.
                CheckInManager.getInstance().init(ownerDetail.getGuid(), null, this);
                Ddrzr ddrzr = CheckInManager.getInstance().getDdrzr();
                ddrzr.setSfz(ownerDetail.getPersonid());
                ddrzr.setZjlx(ownerDetail.getZjlx());
                ddrzr.setXm(ownerDetail.getName());
                ddrzr.setLxdh(ownerDetail.getMobilePhone());
                Intent i = new Intent(this, OtherDocActivity.class);
                i.setAction("action_update_owner");
                i.putExtra("nMainId", SharedPreferencesHelper.getInt2(this, "nMainId", 2));
                i.putExtra("flag", 0);
                startActivity(i);
                break;
            case R.id.iv_eye_ck:
                try {
                    // The eye icon is visible only when getIdPhoto is non-empty (see
                    // showOwnerDetail); errors from building the URL or from the viewer are only
                    // logged.
                    showImage((ImageView) view, JiudiantongUtil.buildUrl(ownerDetail.getIdPhoto()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    public void showOwnerDetail(OwnerDetail ownerDetail) {
        // Assigned before any branch, so later reads of this.ownerDetail, the ID card address
        // fallback and the click handlers all see the same object.
        this.ownerDetail = ownerDetail;
        if (ownerDetail == null){
            // Null state: hide both document panels, the bank list and the phone row, show the
            // no-document text, and blank the operator and the title.
            flIdCard.setVisibility(View.GONE);
            flOtherDoc.setVisibility(View.GONE);
            tvNoCard.setVisibility(View.VISIBLE);
            llBank.setVisibility(View.GONE);
            rlPhoneMessage.setVisibility(View.GONE);
            tvOperate.setText("");
            titleTvTitle.setText("");
        }else {
            rlPhoneMessage.setVisibility(View.VISIBLE);
            titleTvTitle.setText(ownerDetail.getName());
            String zjlx = ownerDetail.getZjlx();
            String statusName = CardTypeEnum.getStatusName(zjlx);
            // Three cases by type code: the ID card code shows the ID card panel; a null or empty
            // type shows the no-document text; any other code shows the generic panel, titled with
            // CardTypeEnum's name for that code.
            if (CardTypeEnum.IDCARDNO.getTypeCode().equals(zjlx)) {
                flIdCard.setVisibility(View.VISIBLE);
                flOtherDoc.setVisibility(View.GONE);
                tvNoCard.setVisibility(View.GONE);
                showIdCardInfo(ownerDetail);
            } else if (TextUtils.isEmpty(zjlx)) {
                flIdCard.setVisibility(View.GONE);
                flOtherDoc.setVisibility(View.GONE);
                tvNoCard.setVisibility(View.VISIBLE);
            } else {
                tvDocType.setText(statusName);
                flIdCard.setVisibility(View.GONE);
                flOtherDoc.setVisibility(View.VISIBLE);
                tvNoCard.setVisibility(View.GONE);
                ivOtherDocEdit.setVisibility(View.VISIBLE);
                // The eye icon appears only when an ID photo path exists.
                ivEyeCk.setVisibility(TextUtils.isEmpty(this.ownerDetail.getIdPhoto()) ? View.GONE : View.VISIBLE);
                showPassportInfo(zjlx, ownerDetail);
                if (!TextUtils.isEmpty(ownerDetail.getImage())) {
                    // The avatar is downloaded as a bitmap; onFailed does nothing, so the view
                    // keeps whatever image it had. Without an image path, the default head is set.
                    OkHttp.downloadImage(OwnerCustomerDetailActivity.this, JiudiantongUtil.buildUrl(ownerDetail.getImage()), "touxiang", new OkHttp.ImageFileIntetFace() {
                        @Override
                        public void onSuccess(File file, Bitmap bitmap, String pathString) {
                            focmLvPassport.setImageBitmap(bitmap);
                        }

                        @Override
                        public void onFailed() {

                        }
                    });
                }else{
                    focmLvPassport.setImageResource(R.mipmap.head_01);
                }
            }
            tvPhone.setText(this.ownerDetail.getMobilePhone());
            // The rank is shown with the suffix 级: rank 3 becomes "3级".
            tvRank.setText(this.ownerDetail.getRank() + "级");
            tvAddress.setText(this.ownerDetail.getAllHomeAddress(true));
            llBank.setVisibility(View.VISIBLE);
            // Clearing first keeps a reload, for example after onNewIntent, from appending a
            // second copy of each bank card.
            llBank.removeAllViews();
            for (HotelBank itemBank : this.ownerDetail.getHotelBank()) {
                addBankCard(itemBank);
            }
            tvOperate.setText(ownerDetail.getOpertioner());
        }
    }

    /**
     * Rows two and three always carry sex and birthday, rows seven to ten are always hidden, and
     * row six is hidden in every branch. The type decides the name label and the number label, and
     * only the driving licence shows an address, in row four. Example: a PASSPORT code shows 中文姓名,
     * 性别, 出生日期 and 护照号码.
     */
    private void showPassportInfo(String zjLx, OwnerDetail ownerDetail) {
        fillInfoRow(focmLlPassportTwo, "性别", ownerDetail.getSex());
        fillInfoRow(focmLlPassportThere, "出生日期", ownerDetail.getBirthday());
        fillInfoRow(focmLlPassportSeven, null, null);
        fillInfoRow(focmLlPassportEight, null, null);
        fillInfoRow(focmLlPassportNine, null, null);
        fillInfoRow(focmLlPassportTen, null, null);
        if (CardTypeEnum.FOREIGNPASSPORT.getTypeCode().equals(zjLx)) {
            fillInfoRow(focmLlPassportOne, "姓名", ownerDetail.getName());
            fillInfoRow(focmLlPassportFour, null, null);
            fillInfoRow(focmLlPassportFive, "护照号码",ownerDetail.getPersonid());
            fillInfoRow(focmLlPassportSix, null, null);
        } else if (CardTypeEnum.PASSPORT.getTypeCode().equals(zjLx)) {
            fillInfoRow(focmLlPassportOne, "中文姓名", ownerDetail.getName());
            fillInfoRow(focmLlPassportFour, null, null);
            fillInfoRow(focmLlPassportFive, "护照号码", ownerDetail.getPersonid());
            fillInfoRow(focmLlPassportSix, null, null);
        } else if (CardTypeEnum.MTP.getTypeCode().equals(zjLx)) {
            fillInfoRow(focmLlPassportOne, "中文姓名", ownerDetail.getName());
            fillInfoRow(focmLlPassportFour, null, null);
            fillInfoRow(focmLlPassportFive, "证件号码", ownerDetail.getPersonid());
            fillInfoRow(focmLlPassportSix, null, null);
        } else if (CardTypeEnum.HVPS.getTypeCode().equals(zjLx)) {
            fillInfoRow(focmLlPassportOne, "中文姓名", ownerDetail.getName());
            fillInfoRow(focmLlPassportFour, null, null);
            fillInfoRow(focmLlPassportFive, "证件号码", ownerDetail.getPersonid());
            fillInfoRow(focmLlPassportSix, null, null);
        } else if (CardTypeEnum.DRIVELICENSE.getTypeCode().equals(zjLx)) {
            fillInfoRow(focmLlPassportOne, "姓名", ownerDetail.getName());
            fillInfoRow(focmLlPassportFour,"住址", ownerDetail.getSfzdz());
            fillInfoRow(focmLlPassportFive, "证号", ownerDetail.getPersonid());
            fillInfoRow(focmLlPassportSix, null, null);
        } else {
            fillInfoRow(focmLlPassportOne, "中文姓名",ownerDetail.getName());
            fillInfoRow(focmLlPassportFour, null, null);
            fillInfoRow(focmLlPassportFive,"证件号码", ownerDetail.getPersonid());
            fillInfoRow(focmLlPassportSix, null, null);
        }

    }


    /**
     * An empty or null label hides the whole row and leaves its texts untouched. Otherwise the
     * row's iodm_up child gets the label and iodm_dowm gets the value, so every row layout needs
     * both ids.
     */
    private void fillInfoRow(LinearLayout parent, String label, String value) {
        if (TextUtils.isEmpty(label)) {
            parent.setVisibility(View.GONE);
        } else {
            parent.setVisibility(View.VISIBLE);
            ((TextView) parent.findViewById(R.id.iodm_up)).setText(label);
            ((TextView) parent.findViewById(R.id.iodm_dowm)).setText(value);
        }
    }

    // 对应布局中的一个银行卡
    private void addBankCard(final HotelBank itemBank) {
        // Inflated against llBank without attaching, so the parent's layout params apply, then
        // added explicitly; the cards appear in the order getHotelBank returns.
        View bankView = LayoutInflater.from(this).inflate(R.layout.incluld_bank_card, llBank, false);
        llBank.addView(bankView);
        TextView tv1 = (TextView) bankView.findViewById(R.id.tv_card_name);
        // The title joins the bank name and the opening bank with a single space.
        tv1.setText(itemBank.getBankName() + " " + itemBank.getOpeningBank());
        TextView tv2 = (TextView) bankView.findViewById(R.id.tv_card_no);
        tv2.setText(itemBank.getAccountNo());
        TextView tv3 = (TextView) bankView.findViewById(R.id.tv_name);
        tv3.setText(itemBank.getAccountName());
        bankView.findViewById(R.id.iv_bank_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener captures this card's bank but reads the ownerDetail field when
                // clicked, so it passes the most recently loaded detail.
                JdtConstant.returnActivityClass = OwnerCustomerDetailActivity.this.getClass();
                Intent intent = new Intent(OwnerCustomerDetailActivity.this, BankActivity.class);
                intent.putExtra("isSingleShowPersonModel", -1);
                intent.putExtra("ownerDetail", ownerDetail);
                intent.putExtra("bank", itemBank);
                startActivity(intent);
            }
        });
    }

}
