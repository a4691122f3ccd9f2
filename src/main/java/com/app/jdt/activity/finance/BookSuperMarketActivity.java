/*
 * Lets the user pick a payment type for a hotel supermarket total passed in by the starting
 * intent, attach a remark with images, and save it as a bookkeeping entry. onCreate reads num,
 * otherPay and totalMoney and shows them. The pay-type dialog stores the chosen PayType and its
 * GUID on saveModel, and the remark page returns text and image paths through gobackResult. Saving
 * goes onClick → checkInput → confirmSave → doPay, which opens a QR payment dialog, starts a
 * member card payment, or saves directly; the first two return through onActivityResult, and all
 * three end in saveBook. A successful save reply finishes the activity with RESULT_OK and a
 * message.
 */
package com.app.jdt.activity.finance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.OrderRemarkActivity;
import com.app.jdt.activity.bookingroom.VipPayActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.PayTypeListPullFromBottonNewDialog;
import com.app.jdt.entity.HotelFileEntry;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.RemarkBean;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.QRCodePayHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.BookInfoItemModel;
import com.app.jdt.model.BookSaveInfoModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;

public class BookSuperMarketActivity extends BaseActivity implements ResponseListener, View.OnClickListener, SingleStartHelp.GoBackInterface {

    /**
     * Request code for the member card page; onActivityResult only accepts it together with result
     * code 1001.
     */
    private static final int FOR_RESULT_VIP_CARD = 1235;
    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.tv_item_totalNum)
    TextView tvItemTotalNum;
    @Bind(R.id.ll_number)
    LinearLayout llNumber;
    @Bind(R.id.tv_item_total)
    TextView tvItemTotal;
    @Bind(R.id.ll_total)
    LinearLayout llTotal;
    @Bind(R.id.tv_item_payment)
    TextView tvItemPayment;
    @Bind(R.id.ll_payment)
    LinearLayout llPayment;
    @Bind(R.id.et_item_number)
    EditText etItemNumber;
    @Bind(R.id.ll_pay_number)
    LinearLayout llPayNumber;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.layout_bz)
    LinearLayout layoutBz;
    /**
     * Amount as a decimal string from the intent; it is parsed into saveModel in onCreate and
     * again in saveBook, and split at the dot for display.
     */
    private String totalMoney;

    int num = 0;    //数量

    PayType payType;//支付类型
    /**
     * Passed through unchanged to saveModel in saveBook.
     */
    String otherPay = "";
    ArrayList<HotelFileEntry> hotelFiles = new ArrayList<>();//备注图片
    /**
     * Collects the request fields across the page's steps: the pay type GUID and member GUID come
     * from the dialogs, the remark from gobackResult, and the rest is filled in saveBook.
     */
    BookSaveInfoModel saveModel = new BookSaveInfoModel();//提交实体

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_super_market);
        ButterKnife.bind(this);

        // totalMoney must be a numeric string, because Double.parseDouble fails on null or on
        // non-numeric text.
        num = getIntent().getIntExtra("num", 0);
        otherPay = getIntent().getStringExtra("otherPay");
        totalMoney = getIntent().getStringExtra("totalMoney");
        saveModel.setAmount(Double.parseDouble(totalMoney));
        refreshTotal();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The remark page comes back to this activity with a new intent; executeBackImp receives
        // this activity as its GoBackInterface, the interface on which gobackResult is declared.
        SingleStartHelp.executeBackImp(this);
    }

    /**
     * 接口返回数据  gobackResult是备注的返回
     */
    @Override
    public void gobackResult(SingleStartHelp singleStartHelp) {
        // Ignores any result that does not carry a "remark" entry, leaving the current remark and
        // images unchanged.
        if (singleStartHelp == null || singleStartHelp.getObjectMap() == null
                || singleStartHelp.getObjectMap().isEmpty()
                || !singleStartHelp.getObjectMap().containsKey("remark")) {
            return;
        }

        RemarkBean remarkBean = (RemarkBean) singleStartHelp.getObjectMap().get("remark");
        if (remarkBean == null) {
            return;
        }

        saveModel.setRemark(remarkBean.getRemark());
        // The icon shows whether a remark is set: msg_01 for non-empty text, arrow_06 otherwise.
        if (!TextUtil.isEmpty(saveModel.getRemark())) {
            tvRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.msg_01, 0);
        } else {
            tvRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_06, 0);
        }
        // Images are replaced, not merged. The list is rebuilt from the returned paths, each with
        // file type 1, so an empty or null list removes all earlier images.
        hotelFiles.clear();
        if (remarkBean.getFjImageList() != null && !remarkBean.getFjImageList().isEmpty()) {
            for (String filePath : remarkBean.getFjImageList()) {
                HotelFileEntry bean = new HotelFileEntry();
                bean.setFilePath(filePath);
                bean.setFileType(1);
                hotelFiles.add(bean);
            }
        }
    }


    @Override
    @OnClick({R.id.title_tv_left, R.id.title_tv_right, R.id.tv_item_payment, R.id.layout_bz})
    public void onClick(View v) {
        // A second guard after the binder's debouncing listener, so a quick repeat tap cannot open
        // two dialogs or start two saves.
        if (JiudiantongUtil.isDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.title_tv_left:
                finish();
                break;
            case R.id.title_tv_right:
                //保存
                if (!checkInput()) {
                    return;
                }
                confirmSave();
                break;
            case R.id.tv_item_payment:
                //支付类型选择
                selectPayType();
                break;
            case R.id.layout_bz:
                openRemarkPage();
                break;
        }


    }

    /**
     * 获取数据requerst
     */
    @Override
    public void onSuccess(BaseModel baseRequest, BaseModel baseResult) {
        // Only a BookSaveInfoModel result, the reply to sendBookSaveInfo, closes the page; any
        // other result type just hides the loading indicator.
        cancelLoading();
        if (!(baseResult instanceof BookSaveInfoModel)) {
            if (baseResult instanceof BookInfoItemModel) {
                return;
            }
            return;
        }

        Intent intent = new Intent();
        // The amount is printed as a double, so 88.5 shows as ¥88.5 and 100 as ¥100.0.
        intent.putExtra("msg", "酒店超市，金额 ¥" + saveModel.getAmount() + "\n 已保存！");
        setResult(RESULT_OK, intent);
        finish();

    }

    @Override
    public void onError(BaseModel baseRequest, JdtException jdtException) {
        // On failure the page stays open with its inputs, so the user can tap save again.
        cancelLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 接收二维码返回
        if (requestCode == QRCodePayHelp.PAYCODE
                || requestCode == QRCodePayHelp.WX_PAYCODE || requestCode == QRCodePayHelp.JUHE_PAYCODE) {
            if (resultCode == RESULT_OK) {
                //获取流水号
                String lsh = data.getStringExtra("payMethodLsh");
                if (lsh == null) {
                    lsh = "";
                }
                etItemNumber.setText(lsh);
                saveBook();
            }
        }
// 获取会员返回
        if (requestCode == FOR_RESULT_VIP_CARD && resultCode == 1001) {
            saveModel.setGlguid(data.getStringExtra("VIP_GUID"));//会员GUID
            saveBook();
        }
    }

    private void refreshTotal() {
        titleTvTitle.setText("酒店超市-支付");
        titleTvLeft.setText("取消");
        if (totalMoney != null) {
            // The amount is split at the dot into integer and fraction parts, so "128.50" shows as
            // ¥, 128 and .50 in three styles. A negative amount uses the orange styles, and zero
            // or positive uses the dark green ones. The fraction is read as moneys[1], so the
            // string is expected to contain a dot.
            String[] moneys = totalMoney.split("[.]");
            if (saveModel.getAmount() < 0) {
                tvItemTotal.setText(FontFormat.buildThreePartText(this,
                        R.style.style_font_orange_small, "¥"
                        , R.style.style_font_orange_medium, moneys[0]
                        , R.style.style_font_orange_small, "." + moneys[1]));
            } else {
                tvItemTotal.setText(FontFormat.buildThreePartText(this,
                        R.style.style_dark_green_small, "¥"
                        , R.style.style_dark_green_medium, moneys[0]
                        , R.style.style_dark_green_small, "." + moneys[1]));
            }


        }
        tvItemTotalNum.setText("" + num);
    }

    private boolean checkInput() {
        // Checks run in order: zero amount, empty payment text, no pay type, then a negative
        // amount with one of the five listed pay types. The first failure shows a toast and stops
        // the save, and a positive amount passes with any selected type.
        if (saveModel.getAmount() == 0) {
            JiudiantongUtil.showShortToast(this, "金额为0，不能添加该支付方式！");
            return false;
        }
        if (TextUtil.isEmpty(tvItemPayment.getText().toString())) {
            JiudiantongUtil.showShortToast(this, "支付类型不能空!");
            return false;
        }
        if (payType != null) {
            if (saveModel.getAmount() < 0) {
                switch (payType.getSklxguid()) {
                    case "{BFA80142-0000-0000-5055-E69000000001}":
                        JiudiantongUtil.showShortToast(context, "金额小于0，不能添加该支付方式！");
                        return false;
                    case "{BFA80142-FFFF-FFFF-DF36-3F6900000001}":
                        JiudiantongUtil.showShortToast(context, "金额小于0，不能添加该支付方式！");
                        return false;
                    case "{BFA80142-0000-0000-495D-58C500000CFE}":
                        JiudiantongUtil.showShortToast(context, "金额小于0，不能添加该支付方式！");
                        return false;
                    case "{BFA80142-0000-0000-495D-02DD00000CFD}":
                        JiudiantongUtil.showShortToast(context, "金额小于0，不能添加该支付方式！");
                        return false;
                    case "{879CD551-A0F4-11E8-A035-FCAA140950AF}":
                        JiudiantongUtil.showShortToast(context, "金额小于0，不能添加该支付方式！");
                        return false;
                }
            }
            return true;
        } else {
            JiudiantongUtil.showShortToast(context, "支付类型不能空!");
            return false;
        }
    }

    private void checkBookItem() {
        if (!TextUtil.isEmpty(saveModel.getBookItem())) {
            if (!TextUtil.isEmpty(saveModel.getSklxguid()))
                ;
        }
    }

    private void doPay() {
        // Chooses the payment path by pay type GUID. Four GUIDs open the QR payment dialog with a
        // fresh UUID and the amount as text, two start the member payment, and any other type
        // saves at once. QR and member results come back in onActivityResult, which calls
        // saveBook.
        if (payType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}") || payType.getSklxguid().equals("{879CD551-A0F4-11E8-A035-FCAA140950AF}")
                || payType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}") || TextUtil.contentEquals((CharSequence) payType.getSklxguid(), (CharSequence) "{BFA80142-0000-0000-2433-6F2400000001}")) {
            QRCodePayHelp qrMethodHelp = new QRCodePayHelp(payType, TextUtil.generateUuid(), saveModel.getAmount() + "", this);
            qrMethodHelp.showPayDialog();
        } else if ("{BFA80142-0000-0000-5055-E69000000001}".equals(payType.getSklxguid()) || "{BFA80142-FFFF-FFFF-DF36-3F6900000001}".equals(payType.getSklxguid())) {
            startVipPay();
        } else {
            //普通记账
            saveBook();
        }
    }

    private void openRemarkPage() {
        // The current image paths and remark text are passed to the remark page, so it opens with
        // what was already entered.
        ArrayList<String> imgList = new ArrayList<>();
        if (hotelFiles != null && !hotelFiles.isEmpty()) {
            for (HotelFileEntry entry : hotelFiles) {
                imgList.add(entry.getFilePath());
            }
        }
        // Hands this activity to SingleStartHelp before the page is started; the remark result
        // then comes back through onNewIntent and gobackResult instead of onActivityResult.
        SingleStartHelp.startForActivity(this, OrderRemarkActivity.class, null, this);
        //备注界面
        Intent intent = new Intent(this, OrderRemarkActivity.class);
        intent.putExtra("mSubPath", "bookkeeping");
        intent.putExtra("fjImageList", imgList);
        intent.putExtra("remark", saveModel.getRemark());
        startActivity(intent);
    }

    private void selectPayType() {
        DialogHelp.showPayWayDialog(this, "bookkeeping", null, null, new PayTypeListPullFromBottonNewDialog.OnResultListener() {
            @Override
            public void onPayTypeSelected(PayType selectPayType) {
                // A null selection still clears the stored pay type, so checkInput refuses to save
                // until a type is chosen again.
                BookSuperMarketActivity.this.payType = selectPayType;
                if (BookSuperMarketActivity.this.payType != null) {
                    // For any type other than the two member types, the member GUID is cleared, so
                    // one set by an earlier member payment is not sent with it.
                    if (!"{BFA80142-0000-0000-5055-E69000000001}".equals(payType.getSklxguid()) && !"{BFA80142-FFFF-FFFF-DF36-3F6900000001}".equals(
                            BookSuperMarketActivity.this.payType.getSklxguid())) {
                        saveModel.setGlguid("");// 会员GUID
                    }
                    saveModel.setSklxguid(payType.getSklxguid());// 收款类型guid
                    tvItemPayment.setText(payType.getSklxmc());
                    checkBookItem();
                } else {
                    JiudiantongUtil.showShortToast(BookSuperMarketActivity.this, "请选择支付类型");
                }
            }
        });
    }

    private void confirmSave() {
        DialogHelp.confirmDialog(this, "取消", "保存", "确定保存新增记账簿？", new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.dismiss();
                // Dismisses first, then starts the payment path chosen from the current pay type.
                doPay();
            }
        }).show();
    }

    private void startVipPay() {
        Intent intent = new Intent(context, VipPayActivity.class);
        // The amount is sent negated, so an amount of 88.5 is passed as -88.5.
        intent.putExtra("yk", -saveModel.getAmount());
        startActivityForResult(intent, FOR_RESULT_VIP_CARD);
    }

    /**
     * Fills saveModel and sends the save request; every payment path ends here.
     */
    private void saveBook() {
        // Image entries are serialized to JSON only when there are any; otherwise the hotel file
        // field keeps whatever saveModel already held.
        if (hotelFiles != null && !hotelFiles.isEmpty()) {
            saveModel.setHotelFile(JSON.toJSONString(hotelFiles));
        }
        saveModel.setBookType("1");//账簿类型 记账簿
        saveModel.setBookItem("99998");//默认科目
        saveModel.setOtherPay(otherPay);//其它支付列表
        saveModel.setQuantity(num);//数量
        // Empty unless a QR payment filled it in or the user typed a number.
        saveModel.setLsh(etItemNumber.getText().toString());//流水号传过去
        // Re-parsed from the same intent string that onCreate displayed, since totalMoney is not
        // changed after onCreate.
        saveModel.setAmount(Double.parseDouble(totalMoney));//金额
        CommonRequest.forActivity((RxFragmentActivity) this).sendBookSaveInfo(saveModel, this);
    }
}
