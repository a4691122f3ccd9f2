/*
 * Collects one new bookkeeping entry (item, unit price and quantity or a single total, payment
 * type, serial number, remark and attachments) into a BookSaveInfoModel and submits it. Text
 * watchers and the quantity buttons write into saveInfo and call calculateAmount, which derives
 * the amount and renders it. Saving runs checkInput, then confirmSave, then payAndSave, which
 * either saves at once or first starts a QR or member card payment whose result in
 * onActivityResult calls saveBook. The remark screen is opened through SingleStartHelp and its
 * data comes back in gobackResult. A successful save hands the item name and amount back through
 * SingleStartHelp.
 */
package com.app.jdt.activity.finance;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.app.jdt.dialog.BookkeepingAddItemDialog;
import com.app.jdt.dialog.PayTypeListPullFromBottonNewDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.HotelFileEntry;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.RemarkBean;
import com.app.jdt.entity.Screen;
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
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;

/**
 * 新增记账薄
 */

public class BookkeepingAddActivity extends BaseActivity implements ResponseListener,SingleStartHelp.GoBackInterface {



    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;
    @Bind(R.id.tv_item_name)
    TextView tvItemName;
    @Bind(R.id.et_item_amount)
    EditText etItemAmount;
    @Bind(R.id.iv_add_item)
    ImageView ivAddItem;
    @Bind(R.id.img_bfPerson_reduce)
    ImageView imgBfPersonReduce;
    @Bind(R.id.txt_bf_person_num)
    TextView txtBfPersonNum;
    @Bind(R.id.img_bf_person_add)
    ImageView imgBfPersonAdd;
    @Bind(R.id.tv_item_total)
    TextView tvItemTotal;
    @Bind(R.id.tv_item_payment)
    TextView tvItemPayment;
    @Bind(R.id.ll_pay_number)
    LinearLayout llPayNumber;
    @Bind(R.id.et_item_number)
    EditText etItemNumber;
    @Bind(R.id.layout_bz)
    LinearLayout layoutBz;
    @Bind(R.id.ll_count_layout)
    LinearLayout llCountLayout;
    @Bind(R.id.et_amount_total)
    EditText etAmountTotal;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.ll_amount_total)
    LinearLayout llAmountTotal;
    @Bind(R.id.ll_amount)
    LinearLayout llAmount;
    @Bind(R.id.ll_number)
    LinearLayout llNumber;
    @Bind(R.id.ll_total)
    LinearLayout llTotal;
    @Bind(R.id.ll_payment)
    LinearLayout llPayment;
    /**
     * Attachments from the remark screen; gobackResult rebuilds this list, openRemark sends its
     * paths out again, and saveBook serializes it into the request.
     */
    ArrayList<HotelFileEntry> attachments = new ArrayList<>();

    /**
     * Payment type chosen in the pay dialog or set for the aggregate item; checkInput refuses to
     * save while it is null, and payAndSave relies on that.
     */
    PayType payType;
    private ArrayList<BookInfoItemModel> mItems = new ArrayList<>();
    /**
     * Single request model that every input handler writes into; saveBook sends this same
     * instance.
     */
    BookSaveInfoModel saveInfo = new BookSaveInfoModel();
    /**
     * Rules run in order, and the first failure shows a toast and stops the save: an item must be
     * chosen and the amount must be nonzero, then a payment type must be shown and held. A
     * negative amount is then refused for the payment type ids listed in the switch, including the
     * aggregate one, so a negative aggregate entry can never be saved. Other payment types accept
     * negative amounts.
     */
    private boolean checkInput() {
        if(TextUtil.isEmpty(tvItemName.getText().toString())
                || saveInfo.getAmount() == 0){
            JiudiantongUtil.showShortToast(this, "新增项不能为空、金额不能为零。");
            return false;
        }

        if (TextUtil.isEmpty(tvItemPayment.getText().toString())) {
            JiudiantongUtil.showShortToast(this, "支付类型不能空!");
            return false;
        }
        if(payType == null){
            JiudiantongUtil.showShortToast(this, "支付类型不能空!");
            return false;
        }else{
            if(saveInfo.getAmount() < 0){
                switch (payType.getSklxguid()){
                    case "{BFA80142-0000-0000-5055-E69000000001}":
                        JiudiantongUtil.showShortToast(this, "金额小于0，不能添加该支付方式！");
                        return false;
                    case "{BFA80142-FFFF-FFFF-DF36-3F6900000001}":
                        JiudiantongUtil.showShortToast(this, "金额小于0，不能添加该支付方式！");
                        return false;
                    case "{BFA80142-0000-0000-495D-58C500000CFE}":
                        JiudiantongUtil.showShortToast(this, "金额小于0，不能添加该支付方式！");
                        return false;
                    case "{BFA80142-0000-0000-495D-02DD00000CFD}":
                        JiudiantongUtil.showShortToast(this, "金额小于0，不能添加该支付方式！");
                        return false;
                    case "{879CD551-A0F4-11E8-A035-FCAA140950AF}"://聚合支付
                        JiudiantongUtil.showShortToast(this, "金额小于0，不能添加该支付方式！");
                        return false;
                }
            }
        }
        return true;
    }

    /**
     * The total starts as ¥0.00 in green, which matches the rendering calculateAmount gives for an
     * amount of zero.
     */
    private void initViews() {
        titleTvTitle.setText("新增记账薄");
        titleTvLeft.setText("取消");

        tvItemName.setFocusable(true);
        tvItemName.setFocusableInTouchMode(true);
        tvItemName.requestFocus();

        tvItemTotal.setText(FontFormat.buildThreePartText(this, R.style.style_dark_green_small, "¥",
                R.style.style_dark_green_medium, "0", R.style.style_dark_green_small, ".00"));

        etAmountTotal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that is not a valid number returns early, so saveInfo and the total keep
                // their last values; empty text goes on and calculateAmount reads it as 0.
                if(s.length()==0){
                }else if(TextUtil.isInvalidNumber(s)){
                    return;
                }else{
                    JiudiantongUtil.limitDecimalPlaces(s);
                }
                refreshPayState();
                calculateAmount();
            }
        });
        etItemAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty input resets the price to 0. Invalid input leaves the previous price
                // untouched. Otherwise the decimals are limited before the text is parsed into the
                // price.
                if(s.length()==0){
                    saveInfo.setPrice(0);
                }else if(TextUtil.isInvalidNumber(s)){
                    return;
                }else{
                    JiudiantongUtil.limitDecimalPlaces(s);
                    saveInfo.setPrice(Double.parseDouble(s.toString()));
                }
                refreshPayState();
                calculateAmount();
            }
        });
        etItemNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The serial number is copied into saveInfo on every change, so setting this
                // field's text from code also updates the model.
                saveInfo.setLsh(s.toString());
                refreshPayState();
            }
        });
    }

    private void refreshPayState() {
        if(TextUtil.isEmpty(saveInfo.getBookItem())
                || TextUtil.isEmpty(saveInfo.getSklxguid())) {
        }
    }

    @OnClick({R.id.tv_item_name, R.id.layout_bz, R.id.iv_add_item, R.id.tv_item_payment,
            R.id.img_bfPerson_reduce, R.id.img_bf_person_add, R.id.title_tv_left,
            R.id.title_tv_right
    })
    public void onClick(View view) {
        // Rapid repeat taps are ignored, so a double tap cannot open two dialogs or run the save
        // twice.
        if (JiudiantongUtil.isDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_item_name:// 新增项
                showBookItemDialog();// 选择项目
                break;
            case R.id.layout_bz:// 备注
                // 传递附件、备注数据
                openRemark();
                break;
            case R.id.iv_add_item:// 新增项
                showItemEditDialog(true, null);
                break;
            case R.id.tv_item_payment: // 支付类型选择
                showPayTypeDialog();
                break;
            case R.id.img_bfPerson_reduce://减
                // Quantity may drop to 0 here; calculateAmount then raises it back to 1, so the
                // shown minimum is 1.
                saveInfo.setQuantity(saveInfo.getQuantity()-1);
                calculateAmount();
                break;
            case R.id.img_bf_person_add://加
                // A quantity of 0 or less is shown as 1 by calculateAmount, so the next step from
                // it is 2, not 1.
                saveInfo.setQuantity(saveInfo.getQuantity()<=0 ? 2 : saveInfo.getQuantity()+1);
                calculateAmount();
                break;
            case R.id.title_tv_left://取消
                finish();
                break;
            case R.id.title_tv_right:// 保存
                // The confirm dialog only opens after all input checks pass.
                if (checkInput()) {
                    confirmSave();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookkeeping_add);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 二维码支付
        if (requestCode == QRCodePayHelp.PAYCODE || requestCode == QRCodePayHelp.WX_PAYCODE
                || requestCode == QRCodePayHelp.JUHE_PAYCODE) {
            // Setting etItemNumber fires its watcher at once, which stores the returned serial
            // number in saveInfo before saveBook sends it; a null extra is stored as an empty
            // string.
            if(resultCode == RESULT_OK){
                String pay_lsh = data.getStringExtra("payMethodLsh");
                etItemNumber.setText(pay_lsh==null ? "" : pay_lsh);
                saveBook();
            }
        }

        // 1234 is the request code startVipPay uses. Only result code 1001 counts as a paid card,
        // and its VIP_GUID is saved through setGlguid before submitting.
        if (requestCode == 1234){//会员卡支付
            if (resultCode==1001){
                saveInfo.setGlguid(data.getStringExtra("VIP_GUID"));
                saveBook();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new intent reaching this activity runs the back logic stored in SingleStartHelp, which
        // is how results from a screen started through it come back to gobackResult.
        super.onNewIntent(intent);
        //直接执行回退逻辑
        SingleStartHelp.executeBackImp(this);
    }

    private void calculateAmount(){
        // The quantity is held at 1 or more before any arithmetic, which keeps the reduce button
        // from going below 1.
        if(saveInfo.getQuantity()<=0) {
            saveInfo.setQuantity(1);
        }
        double amount;
        // The visibility of llAmountTotal is the only aggregate mode flag here. In that mode the
        // typed total is both price and amount, while otherwise amount equals quantity times
        // price, e.g. 3 × 12.5 = 37.5.
        if (llAmountTotal.getVisibility() == View.VISIBLE) {
            amount = TextUtil.isEmpty(etAmountTotal.getText().toString()) ? 0 : Double.parseDouble(etAmountTotal.getText().toString());
            saveInfo.setPrice(amount);
        } else {
            amount = MathExtend.multiply2(saveInfo.getQuantity(), saveInfo.getPrice());
        }
        saveInfo.setAmount(amount);
        txtBfPersonNum.setText(String.valueOf(saveInfo.getQuantity()));
        // The formatted amount is split at the dot, so the whole part is drawn in the medium style
        // and the dot plus fraction in the small style.
        String[] static_amount = TextUtil.formatTwoDecimals(saveInfo.getAmount()).split("[.]");
        // Negative amounts are drawn in orange and others in dark green.
        if (saveInfo.getAmount() < 0) {
            tvItemTotal.setText(FontFormat.buildThreePartText(this, R.style.style_font_orange_small, "¥",
                    R.style.style_font_orange_medium, static_amount[0], R.style.style_font_orange_small
                    ,"." + static_amount[1]));
        }else{
            tvItemTotal.setText(FontFormat.buildThreePartText(this, R.style.style_dark_green_small, "¥",
                    R.style.style_dark_green_medium, static_amount[0], R.style.style_dark_green_small
                    ,"." + static_amount[1]));
        }
    }
    /**
     * Item name that switches the form into aggregate mode; it is compared with the name the item
     * dialog returns.
     */
    private String aggregateItemName = "备用金";
    /**
     * The dialog receives the current item code so the choice can be shown. Choosing an item
     * always resets amount and price to 0, and the chosen name decides between aggregate mode and
     * normal mode.
     */
    private void showBookItemDialog() {
        BookkeepingAddItemDialog bookItemDialog = new BookkeepingAddItemDialog(this, "1",
                saveInfo.getBookItem(), new BookkeepingAddItemDialog.OnBookItemListener() {
            @Override
            public void onItemConfirm(String itemCode, String itemName) {
                saveInfo.setBookItem(itemCode);
                tvItemName.setText(itemName);
                // 备用金特殊处理
                if(TextUtil.contentEquals((CharSequence) aggregateItemName, (CharSequence) itemName)){
                    // Aggregate mode locks the payment field and builds a local PayType, so
                    // payAndSave will send this entry down the QR payment path.
                    setAggregateMode(true);
                    tvItemPayment.setEnabled(false);
                    tvItemPayment.setText("聚合支付");
                    payType = new PayType();
                    payType.setSklxmc("聚合支付");
                    // The id is written to both payType and saveInfo, because checkInput and
                    // payAndSave read payType while the request reads saveInfo.
                    payType.setSklxguid("{879CD551-A0F4-11E8-A035-FCAA140950AF}");
                    saveInfo.setSklxguid("{879CD551-A0F4-11E8-A035-FCAA140950AF}");
                    saveInfo.setAmount(0);
                    saveInfo.setPrice(0);
                }else{
                    saveInfo.setAmount(0);
                    saveInfo.setPrice(0);
                    setAggregateMode(false);
                    // Leaving aggregate mode clears payType, so checkInput refuses saving until a
                    // payment type is picked again.
                    payType = null;
                    etAmountTotal.setText("");
                    tvItemPayment.setText("");
                    tvItemPayment.setEnabled(true);
                }
                refreshPayState();
            }
        });
        bookItemDialog.show();
    }

    // 选择备注、附件
    private void openRemark() {
        // 附件
        ArrayList<String> fjImageList = new ArrayList<>();
        if (attachments != null && !attachments.isEmpty()) {
            for (HotelFileEntry fileEntry : attachments) {
                fjImageList.add(fileEntry.getFilePath());
            }
        }
        //从备注界面返回时   执行回退逻辑
        SingleStartHelp.startForActivity(this, OrderRemarkActivity.class, null, this);
        // The extras give the remark screen the sub path, the current attachment paths and the
        // current remark.
        Intent intent = new Intent(this, OrderRemarkActivity.class);
        intent.putExtra("mSubPath", "bookkeeping");
        intent.putExtra("fjImageList", fjImageList);
        intent.putExtra("remark", saveInfo.getRemark());
        startActivity(intent);
    }

    @Override
    public void gobackResult(SingleStartHelp mSingleStartHelp ) {
        // Nothing changes unless the returned map holds data, and only a non-null RemarkBean under
        // the "remark" key is applied.
        if (mSingleStartHelp == null
                || mSingleStartHelp.getObjectMap() == null
                || mSingleStartHelp.getObjectMap().isEmpty()) {
            return;
        }
        if (mSingleStartHelp.getObjectMap().containsKey("remark")) {
            RemarkBean remarkBean = (RemarkBean) mSingleStartHelp.getObjectMap().get("remark");
            if (remarkBean == null) {
                return;
            }
            saveInfo.setRemark(remarkBean.getRemark());

            if (!TextUtil.isEmpty(saveInfo.getRemark())) {
                // The remark row shows one icon when a remark is set and the arrow icon when it is
                // empty.
                tvRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.msg_01, 0);
            } else {
                tvRemark.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.arrow_06, 0);
            }
            //附件
            attachments.clear();
            // The list is cleared before this loop, so attachments removed on the remark screen
            // also drop out here.
            if (remarkBean.getFjImageList() != null && !remarkBean.getFjImageList().isEmpty()) {
                for (String fjPath : remarkBean.getFjImageList()) {
                    HotelFileEntry attachment = new HotelFileEntry();
                    attachment.setFilePath(fjPath);
                    // Every returned path is stored as file type 1.
                    attachment.setFileType(1);
                    attachments.add(attachment);
                }
            }
        }
    }
    // 选择支付方式
    private void showPayTypeDialog() {
        DialogHelp.showPayWayDialog(this, "bookkeeping", null, null,
                new PayTypeListPullFromBottonNewDialog.OnResultListener() {
            @Override
            public void onPayTypeSelected(PayType selectedPayType) {
                payType = selectedPayType;
                // A null selection leaves payType null and shows a toast, so checkInput will still
                // block saving.
                if (payType != null) {
                    if(!"{BFA80142-0000-0000-5055-E69000000001}".equals(payType.getSklxguid())
                            && !"{BFA80142-FFFF-FFFF-DF36-3F6900000001}".equals(payType.getSklxguid())){
                        // The card VIP guid is cleared for every type except the two ids that lead
                        // to VipPayActivity, so a guid from an earlier card payment is not sent
                        // with another payment type.
                        saveInfo.setGlguid("");
                    }
                    saveInfo.setSklxguid(payType.getSklxguid());
                    tvItemPayment.setText(payType.getSklxmc());
                } else {
                    JiudiantongUtil.showShortToast(BookkeepingAddActivity.this, "请选择支付类型");
                    return;
                }
                refreshPayState();
            }
        });
    }

    // 保存
    private void confirmSave() {
        DialogHelp.confirmDialog(this, "取消", "保存",
                "确定保存新增记账簿？",
                new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog baseDialog) {
                        baseDialog.dismiss();
                    }

                    @Override
                    public void clickRight(BaseDialog baseDialog) {
                        baseDialog.dismiss();
                        // The dialog closes before payAndSave runs, since payAndSave may open a
                        // payment dialog or another activity.
                        payAndSave();
                    }
                }).show();
    }

    /**
     * Dispatches by payment type id: the QR code ids open the QR pay dialog, the two member card
     * ids open VipPayActivity, and all others save immediately. payType is non-null here because
     * checkInput checked it before the confirm dialog.
     */
    private void payAndSave(){
        if (payType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}")
                || payType.getSklxguid().equals("{879CD551-A0F4-11E8-A035-FCAA140950AF}")
                || payType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}")
                || TextUtil.contentEquals((CharSequence) payType.getSklxguid(), (CharSequence) "{BFA80142-0000-0000-2433-6F2400000001}")) {
            //二维码支付方式
            QRCodePayHelp mQRCodePayHelp = new QRCodePayHelp(payType, TextUtil.generateUuid(), saveInfo.getAmount() + "",
                    BookkeepingAddActivity.this);
            mQRCodePayHelp.showPayDialog();
        } else if ("{BFA80142-0000-0000-5055-E69000000001}".equals(payType.getSklxguid())
                || "{BFA80142-FFFF-FFFF-DF36-3F6900000001}".equals(payType.getSklxguid())){
            startVipPay();
        }else {
            saveBook();
        }
    }
    //会员卡支付
    private void startVipPay() {
        // The amount is passed negated, e.g. an entry of 100 is sent as -100 under "yk", and the
        // result returns to onActivityResult under request code 1234.
        Intent intent = new Intent(context, VipPayActivity.class);
        intent.putExtra("yk", -saveInfo.getAmount());
        startActivityForResult(intent, 1234);
    }

    // 保存
    private void saveBook() {
        // hotelFile is only set when attachments exist; otherwise it keeps whatever value saveInfo
        // already held.
        if (attachments != null && !attachments.isEmpty()) {
            saveInfo.setHotelFile(JSON.toJSONString(attachments));
        }
        saveInfo.setBookType("1"); // 新增记账账簿的类型为 1
        // This loading indicator is closed in onSuccess or onError, whichever the request calls
        // back.
        showLoading();
        CommonRequest.forActivity((RxFragmentActivity) this).sendBookSaveInfo(this.saveInfo, this);
    }

    /**
     * 修改项目名称
     *
     * @param isAdd  是否新增
     * @param screen 原始实体
     */
    private void showItemEditDialog(final boolean isAdd, final Screen screen) {
        // Used with isAdd true and a null screen from the add button, so the title is "添加项目" and
        // no text is preset.
        final UpdateDialog dialog = new UpdateDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        if (isAdd) {
            dialog.setTitleText("添加项目");
        } else {
            dialog.setTitleText("修改项目");
        }
        dialog.setInputHint("输入项目名称");
        dialog.setHintMessage("");
        if (screen != null) {
            dialog.setInputText(screen.name);
        }
        dialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String text) {
                // Empty text closes the dialog without sending a request.
                if (!TextUtil.isEmpty(text)) {
                    submitBookItem(isAdd, text, screen == null ? null : screen.srcKey);
                }
            }

            @Override
            public void onConfirmValues(int... values) {
            }
        });
        dialog.show();
    }

    /**
     * 提交修改项目
     *
     * @param isAdd   添加还是修改
     * @param newName 新名称
     * @param guid    guid
     */
    private void submitBookItem(boolean isAdd, String newName, String guid) {
        // Adding sends only a name with item type "1". Editing sends the given guid as the id with
        // the new name.
        if (isAdd) { // 新增
            BookInfoItemModel bookInfoItemModel = new BookInfoItemModel();
            bookInfoItemModel.setItemType("1"); // 1 代表新增项类型
            bookInfoItemModel.setItemName(newName);
            CommonRequest.forActivity((RxFragmentActivity) this)
                    .sendBookInfoItemType(bookInfoItemModel, BookkeepingAddActivity.this);
        } else {
            BookInfoItemModel bookInfoItemModel = new BookInfoItemModel();
            bookInfoItemModel.setId(guid);
            bookInfoItemModel.setItemName(newName);
            CommonRequest.forActivity((RxFragmentActivity) this).sendBookInfoItemByName(bookInfoItemModel, BookkeepingAddActivity.this);
        }
    }

    @Override
    public void onSuccess(BaseModel requestModel, BaseModel response) {
        cancelLoading();
        if (response instanceof BookSaveInfoModel) {
            // The item name and amount are put into the shared map before going back, so the
            // previous screen can read them after this one closes.
            SingleStartHelp.putMap("itemName", tvItemName.getText().toString());
            SingleStartHelp.putMap("amount", saveInfo.getAmount());
                SingleStartHelp.goBackActivity(BookkeepingAddActivity.this);
        }else if(response instanceof BookInfoItemModel){
        }
    }

    @Override
    public void onError(BaseModel requestModel, JdtException exception) {
        // Failures only end the loading state; the form stays filled so the user can retry.
        cancelLoading();
    }


    /**
     * llAmountTotal is visible exactly when the other five rows are hidden, and calculateAmount
     * relies on that to choose how the amount is derived.
     */
    private void setAggregateMode(boolean mode){
        llAmountTotal.setVisibility(mode ? View.VISIBLE : View.GONE);
        llAmount.setVisibility(mode ? View.GONE : View.VISIBLE);
        llNumber.setVisibility(mode ? View.GONE : View.VISIBLE);
        llTotal.setVisibility(mode ? View.GONE : View.VISIBLE);
        llPayment.setVisibility(mode ? View.GONE : View.VISIBLE);
        llPayNumber.setVisibility(mode ? View.GONE : View.VISIBLE);
    }
}
