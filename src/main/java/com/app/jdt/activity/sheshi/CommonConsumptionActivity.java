/*
 * Screen for creating a service pre-consumption order, either for a linked guest or for a walk-in
 * customer, and then confirming it or going on to payment. handleIntent turns the service's charge
 * items into pay-style choices. selectPayStyle, which needs chargeItems already filled, then sets
 * the unit price (the inside price for a linked guest, the outside price otherwise), the visible
 * rows and the total. The plus and minus buttons recompute money through updateTotal, and
 * inputTotalMoney can replace that total until the next recompute. prepareOrder copies the form
 * into the shared orderModel; the confirm and pay buttons save that order once and update it after
 * that, depending on savedResult. Guests are linked through a QR scan or a search result arriving
 * in onActivityResult, and the remark screen's text and pictures arrive in gobackResult.
 */
package com.app.jdt.activity.sheshi;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.CommonRemarkActivity;
import com.app.jdt.activity.CustomBaseActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.CommDialog;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.dialog.PayTypeListPullFromBottonNewDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.ChargeItem;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.HotelFileEntry;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.SheshiBreakFirstWlkInfo;
import com.app.jdt.entity.SimpleTextWatch;
import com.app.jdt.fragment.ZaocanZkFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SaveHotelServiceOrderModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.app.jdt.zxing.CaptureActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @ClassName: CommonConsumptionActivity
 * @Description: 新建服务预消费
 */
public class CommonConsumptionActivity extends CustomBaseActivity implements SingleStartHelp.GoBackInterface {
    @Bind(R.id.order_layout)
    RelativeLayout mOrderLayout;
    @Bind(R.id.iv_addxiaofeiren)
    ImageView mIvAddxiaofeiren;

    @Bind(R.id.consum_name)
    EditText mConsumName;
    @Bind(R.id.consum_phoneNum)
    protected EditText mConsumPhoneNum;
    @Bind(R.id.consum_type)
    protected TextView mConsumType;
    @Bind(R.id.consum_price)
    TextView mConsumPrice;
    @Bind(R.id.consum_price_name)
    TextView mConsumPriceName;
    @Bind(R.id.consum_personNum)
    TextView mConsumPersonNum;
    @Bind(R.id.consum_personNum_time)
    TextView mConsumPersonNumTime;

    @Bind(R.id.tv_beizhu)
    TextView mTvBeizhu;

    @Bind(R.id.arrow_right_order)
    ImageView mArrowRightOrder;
    @Bind(R.id.consum_order_money)
    TextView mConsumOrderMoney;
    @Bind(R.id.arrow_right_total)
    ImageView mArrowRightTotal;
    @Bind(R.id.consum_total_money)
    TextView mConsumTotalMoney;
    @Bind(R.id.price_remark)
    TextView mPriceRemark;


    @Bind(R.id.tv_bottom_left)
    TextView mTvBottomLeft;
    @Bind(R.id.tv_bottom_right)
    TextView mTvBottomRight;
    @Bind(R.id.tv_bottom_center)
    TextView mTvBottomCenter;
    @Bind(R.id.ll_bottom)
    protected LinearLayout mLlbottom;
    @Bind(R.id.rl_sfxs)
    RelativeLayout mRlSfxs;
    @Bind(R.id.rl_xfrs)
    RelativeLayout mRlXfrs;
    @Bind(R.id.rl_xfdj)
    RelativeLayout mRlXfdj;
    @Bind(R.id.rl_xfsj)
    RelativeLayout mRlXfsj;
    @Bind(R.id.total_layout)
    RelativeLayout mTotalLayout;

    @Bind(R.id.consum_add_button)
    ImageView mConsumAddButton;
    @Bind(R.id.consum_reduce_button)
    ImageView mConsumReduceButton;
    @Bind(R.id.consum_add_button_time)
    ImageView mConsumAddButtonTime;
    @Bind(R.id.consum_reduce_button_time)
    ImageView mConsumReduceButtonTime;

    /**
     * Charge items parsed from the service's pay detail JSON; selectPayStyle searches them for the
     * unit price of the chosen pay style.
     */
    List<ChargeItem> chargeItems;
    SheshiBreakFirstWlkInfo serviceInfo;


    /**
     * Current pay-style choice; it stays null when the service has no charge items, and
     * selectPayStyle then does nothing.
     */
    protected Screen selectedScreen;

    /**
     * Guest the order is linked to, from the intent, a scan or a search. Null means a walk-in,
     * which switches to the outside price and hides the order row.
     */
    Ddrzr guestRecord;

    /**
     * Remark text and comma-joined picture paths returned by the remark screen; prepareOrder
     * copies both into the order.
     */
    protected String remark;
    protected String picPaths;

    /**
     * Set by bindGuestInfo just before it writes the guest's name, so the name watcher lets that
     * one programmatic change through without unlinking the guest; the watcher clears it again.
     */
    protected boolean hasOrder;
    /**
     * Total as decimal text, from updateTotal or typed in inputTotalMoney; it is parsed into the
     * order and also passed to the pay screen as "yfk".
     */
    protected String money = "0.00";
    /**
     * Unit price of the selected pay style, inside or outside depending on whether a guest is
     * linked.
     */
    public double unitPrice = 0.0;

    List<Screen> payStyleList = new ArrayList<>();

    /**
     * Main-order guid of the linked guest or of a scanned code; the order row opens the order
     * detail screen with it.
     */
    String zbGuid;

    /**
     * Created on the first pay-style tap and reused afterwards.
     */
    ListPullFromBottonDialog payStyleDialog;

    /**
     * Shared by selectPayStyle, prepareOrder and the save and update requests; before an update
     * its guid is set from savedResult.
     */
    protected SaveHotelServiceOrderModel orderModel = new SaveHotelServiceOrderModel();
    /**
     * Null until the first save succeeds. After that, the confirm and pay buttons update that
     * order instead of saving a new one, and goPay and finishWithResult read its guid and shop id.
     */
    SaveHotelServiceOrderModel.ResultEntity savedResult;

    @Override
    protected void initViews() {
        super.initViews();
        mTitleBtnRight.setText("");
        mTitleTvTitle.setText("新建消费");
        mTvBottomCenter.setText("确认");
        mTvBottomRight.setText("支付");
        mTvBottomLeft.setText("应收款¥0.00");
        // Any edit of the name unlinks the guest, hides the order row and reapplies the pay style,
        // so the price falls back to the outside price. The only exception is the edit that
        // bindGuestInfo makes itself, flagged through hasOrder.
        mConsumName.addTextChangedListener(new SimpleTextWatch() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!hasOrder) {
                    guestRecord = null;
                    mOrderLayout.setVisibility(View.GONE);
                    selectPayStyle(selectedScreen);
                }
                // Cleared after every change, so only the single edit right after bindGuestInfo is
                // let through.
                hasOrder = false;
            }
        });

        // Applies the guest from the intent, if any, and then the preselected pay style to the
        // form.
        bindGuestInfo();
        selectPayStyle(selectedScreen);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_commonconsumption;
    }


    /**
     * Copies the form into orderModel and returns false when orderModel.mDdrzr is null or the name
     * is empty after stripping. It must run before each save or update request, because those send
     * orderModel as it stands.
     */
    protected boolean prepareOrder() {
        String guestName = mConsumName.getText().toString();
        // bindGuestInfo shows a guest as "name(room ...)", so the text before the first
        // parenthesis is the name: "ABC(305房 ...)" gives "ABC". Text that starts with "(" gives an
        // empty name and makes this method return false; an empty field becomes the walk-in label
        // instead.
        if (guestName.contains("(")) {
            guestName = guestName.substring(0, guestName.indexOf("("));
        } else if (TextUtil.isEmpty(guestName))
            guestName = "散客";
        String guestPhone = mConsumPhoneNum.getText().toString();

        if (orderModel.mDdrzr == null || TextUtils.isEmpty(guestName))
            return false;
        orderModel.mDdrzr.setXm(guestName);
        orderModel.mDdrzr.setLxdh(guestPhone);

        // Only a linked guest carries its main-order guid and guest guid into the order; for a
        // walk-in, mDdrzr keeps whatever guids it already holds.
        if (guestRecord != null) {
            orderModel.mDdrzr.setZbGuid(guestRecord.getZbGuid());
            orderModel.mDdrzr.setGuid(guestRecord.getGuid());
        }
        // The guest entity travels as JSON text, so it is serialized only after name, phone and
        // guids are set.
        orderModel.setDdrzr(JSON.toJSONString(orderModel.mDdrzr));
        orderModel.setRemark(remark);
        orderModel.setHotelFile(picPaths);
        // money is either the computed total or the text typed in inputTotalMoney, which only
        // accepts numeric input.
        orderModel.setMoney(Double.parseDouble(money));
        orderModel.setPrice(unitPrice + "");
        // Reset on every call so that only pay style 3 sends a time count.
        orderModel.setDcount("");
        // The pay style decides the count that is sent. Styles 0 and 2 send the person count,
        // style 1 always sends 1, and style 3 sends the person count plus the time count as
        // dcount. Any other style leaves num unchanged. The counts parse because the buttons only
        // ever write whole numbers of at least 1.
        if ("0".equals(orderModel.getPayStyle())) {
            orderModel.setNum(Integer.parseInt(mConsumPersonNum.getText().toString()));
            return true;
        }
        if ("1".equals(orderModel.getPayStyle())) {
            orderModel.setNum(1);
        } else if ("2".equals(orderModel.getPayStyle())) {
            orderModel.setNum(Integer.parseInt(mConsumPersonNum.getText().toString()));
        } else if ("3".equals(orderModel.getPayStyle())) {
            orderModel.setDcount(mConsumPersonNumTime.getText().toString());
            orderModel.setNum(Integer.parseInt(mConsumPersonNum.getText().toString()));
        }
        return true;
    }

    /**
     * Recomputes money as unit price × person count × time count and shows it in the bottom bar
     * and in the total row. For example, 25.0 with 2 people and 3 times gives the product 150,
     * formatted by MathExtend.multiplyStrings. Counts in hidden rows still multiply, which is why
     * they are reset to "1" whenever the pay style changes or a guest is bound.
     */
    public void updateTotal() {
        // This replaces the formatted price that selectPayStyle wrote; the substring below drops
        // the "¥" to get the number back.
        mConsumPrice.setText("¥" + unitPrice);
        String dj = mConsumPrice.getText().toString().substring(1);
        String rs = mConsumPersonNum.getText().toString();
        String sj = mConsumPersonNumTime.getText().toString();
        String sub = MathExtend.multiplyStrings(MathExtend.multiplyStrings(dj, rs), sj);
        money = sub;
        mTvBottomLeft.setText("应收款¥" + sub);
        mConsumTotalMoney.setText("¥" + sub);
    }

    @OnClick({R.id.consum_add_button, R.id.consum_reduce_button, R.id.consum_add_button_time, R.id.consum_reduce_button_time, R.id.iv_addxiaofeiren, R.id.order_layout,
            R.id.rl_sfxs, R.id.tv_beizhu, R.id.tv_bottom_center, R.id.tv_bottom_right, R.id.total_layout})
    public void onViewClicked(View view) {
        // Taps that come in too quickly after the previous one are dropped.
        if (JiudiantongUtil.isDoubleClick())
            return;
        String num;
        switch (view.getId()) {
            case R.id.consum_add_button:
                num = mConsumPersonNum.getText().toString();
                num = MathExtend.addStrings(num, "1");
                mConsumPersonNum.setText(num);
                updateTotal();
                break;
            // Counts never go below 1; at 1 the minus button only recomputes the total.
            case R.id.consum_reduce_button:
                num = mConsumPersonNum.getText().toString();
                if (Integer.parseInt(num) > 1) {
                    num = MathExtend.subtractStrings(num, "1");
                    mConsumPersonNum.setText(num);
                }
                updateTotal();
                break;
            case R.id.consum_add_button_time:
                num = mConsumPersonNumTime.getText().toString();
                num = MathExtend.addStrings(num, "1");
                mConsumPersonNumTime.setText(num);
                updateTotal();
                break;
            case R.id.consum_reduce_button_time:
                num = mConsumPersonNumTime.getText().toString();
                if (Integer.parseInt(num) > 1) {
                    num = MathExtend.subtractStrings(num, "1");
                    mConsumPersonNumTime.setText(num);

                }
                updateTotal();
                break;
            case R.id.iv_addxiaofeiren:
                showGuestOptions();
                break;
            case R.id.order_layout:
                // Opens the detail of the linked or scanned main order.
                Intent intent = new Intent(this, OrderDetailActivity.class);
                intent.putExtra("ddguid", zbGuid);
                startActivity(intent);
                break;
            case R.id.rl_sfxs:
                if (payStyleDialog == null) {
                    payStyleDialog = DialogHelp.bottomSingleSelectDialog(this, payStyleList, new ListPullFromBottonDialog.OnResultListener() {
                        @Override
                        public void onResult(Screen entry) {
                            // Both counts restart at 1 for the newly chosen style before it is
                            // applied.
                            mConsumPersonNum.setText("1");
                            mConsumPersonNumTime.setText("1");
                            selectPayStyle(entry);
                        }
                    });
                }
                payStyleDialog.show();
                break;
            case R.id.tv_beizhu:
                openRemark();
                break;
            case R.id.total_layout:
                inputTotalMoney();
                break;
            case R.id.tv_bottom_center:
                // When prepareOrder fails, nothing is sent and a toast asks for the missing guest
                // information.
                if (prepareOrder()) {
                    String infor = "应收款 ¥" + money + "\n 确定消费?";
                    DialogHelp.confirmDialog(this, getString(R.string.cancel), getString(R.string.sure_button), infor , new DialogHelp.ClickTwoConfirmLister() {
                        @Override
                        public void clickLeft(BaseDialog baseDialog) {
                            baseDialog.cancel();
                        }

                        @Override
                        public void clickRight(BaseDialog baseDialog) {
                            baseDialog.cancel();
                            // After the first successful save, confirming again updates the same
                            // order and does not create a second order.
                            if (savedResult == null)
                                CommonRequest.forActivity(CommonConsumptionActivity.this).sendSaveHotelServiceOrder(orderModel, new ResponseListener() {
                                    @Override
                                    public void onSuccess(BaseModel request, BaseModel response) {
                                        savedResult = ((SaveHotelServiceOrderModel) response).getResult();
                                        finishWithResult();
                                    }

                                    @Override
                                    public void onError(BaseModel request, JdtException error) {
                                    }
                                });
                            else {
                                orderModel.setGuid(savedResult.getGuid());
                                CommonRequest.forActivity(CommonConsumptionActivity.this).sendUpdateHotelServiceOrder(orderModel, new ResponseListener() {
                                    @Override
                                    public void onSuccess(BaseModel request, BaseModel response) {
                                        finishWithResult();
                                    }

                                    @Override
                                    public void onError(BaseModel request, JdtException error) {
                                    }
                                });
                            }
                        }
                    }).show();
                } else
                    JiudiantongUtil.showShortToast(CommonConsumptionActivity.this, "消费人信息未完善");
                break;
            case R.id.tv_bottom_right:
                // The order is saved or updated before goPay, so that savedResult holds the guid
                // the pay screen needs; the chosen pay type is carried through to goPay.
                if (prepareOrder())
                    DialogHelp.showPayWayDialog(this, "memberRecharge", null, null, new PayTypeListPullFromBottonNewDialog.OnResultListener() {
                        @Override
                        public void onPayTypeSelected(final PayType payType) {
                            if (savedResult == null)
                                CommonRequest.forActivity(CommonConsumptionActivity.this).sendSaveHotelServiceOrder(orderModel, new ResponseListener() {
                                    @Override
                                    public void onSuccess(BaseModel request, BaseModel response) {
                                        savedResult = ((SaveHotelServiceOrderModel) response).getResult();
                                        goPay(payType);
                                    }

                                    @Override
                                    public void onError(BaseModel request, JdtException error) {
                                    }
                                });
                            else {
                                orderModel.setGuid(savedResult.getGuid());
                                CommonRequest.forActivity(CommonConsumptionActivity.this).sendUpdateHotelServiceOrder(orderModel, new ResponseListener() {
                                    @Override
                                    public void onSuccess(BaseModel request, BaseModel response) {
                                        goPay(payType);
                                    }

                                    @Override
                                    public void onError(BaseModel request, JdtException error) {
                                        cancelLoading();
                                    }
                                });
                            }
                        }
                    });
                else
                    JiudiantongUtil.showShortToast(this, "请完善信息");
                break;
        }
    }

    /**
     * Offers QR scan, ID-card scan (not yet available) and guest search. A scan goes through the
     * camera permission to CaptureActivity, and a search goes to SearchXfrActivity with request
     * 333; both end up in onActivityResult.
     */
    public void showGuestOptions() {
        final CommDialog dialog = new CommDialog(this, R.layout.dialog_line_button_four, 0.8f, 0.5f);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // The dialog closes on every tap, including the close button, which matches no
                // case.
                dialog.cancel();
                switch (v.getId()) {
                    case R.id.btn_top1:  // 二维码识别
                        requestPermission(Manifest.permission.CAMERA, "必须开启拍照权限\n才能使用");
                        break;
                    case R.id.btn_top2:  // 扫描身份证
                        JiudiantongUtil.showShortToast(CommonConsumptionActivity.this, "暂未开放");
                        break;
                    case R.id.btn_top3:
                        intent = new Intent(CommonConsumptionActivity.this, SearchXfrActivity.class);
                        startActivityForResult(intent, 333);
                        break;
                }
            }
        };

        TextView btnTop1 = (TextView) dialog.findViewById(R.id.btn_top1);
        btnTop1.setText("二维码识别");
        btnTop1.setBackgroundResource(R.drawable.btn_green_hollow);
        btnTop1.setTextColor(getResources().getColor(R.color.dark_green));
        btnTop1.setOnClickListener(listener);

        TextView btnTop2 = (TextView) dialog.findViewById(R.id.btn_top2);
        btnTop2.setText("扫描身份证");
        btnTop2.setBackgroundResource(R.drawable.btn_green_hollow);
        btnTop2.setTextColor(getResources().getColor(R.color.dark_green));
        btnTop2.setOnClickListener(listener);


        TextView btnTop3 = (TextView) dialog.findViewById(R.id.btn_top3);
        btnTop3.setText("搜索入住人");
        btnTop3.setBackgroundResource(R.drawable.btn_green_hollow);
        btnTop3.setTextColor(getResources().getColor(R.color.dark_green));
        btnTop3.setOnClickListener(listener);

        TextView btnTop4 = (TextView) dialog.findViewById(R.id.btn_top4);
        // The layout has four buttons, and only three are used here.
        btnTop4.setVisibility(View.GONE);
        dialog.findViewById(R.id.du_txt_close).setOnClickListener(listener);
        dialog.show();
    }


    /**
     * Takes the remark screen's result: the remark text and the picture list joined into picPaths
     * with commas, so paths a and b give "a,b". Both fields start as "" so that a result with no
     * map clears the earlier values.
     */
    @Override
    public void gobackResult(SingleStartHelp helpBean) {
        Map<String, Object> objectMap = helpBean.getObjectMap();
        picPaths = "";
        remark = "";
        if (objectMap != null) {
            remark = (String) objectMap.get("remark");
            ArrayList<HotelFileEntry> fileEntryList = (ArrayList<HotelFileEntry>) objectMap.get("fileEntryList");
            if (fileEntryList != null) {
                for (int i = 0; i < fileEntryList.size(); i++) {
                    HotelFileEntry fileEntry = fileEntryList.get(i);
                    if (i == fileEntryList.size() - 1) {
                        picPaths += fileEntry.getFilePath();
                    } else {
                        picPaths += fileEntry.getFilePath() + ",";
                    }
                }
            }
        }
        updateRemarkIcon();
    }

    @Override
    protected void onPermissionsGranted() {
        super.onPermissionsGranted();
        // The scanned text comes back to onActivityResult under scanRequestCode.
        startActivityForResult(new Intent(CommonConsumptionActivity.this, CaptureActivity.class), ZaocanZkFragment.scanRequestCode);
    }

    @Override
    protected void onCancelSettings() {
        super.onCancelSettings();
        JiudiantongUtil.showShortToast(CommonConsumptionActivity.this, "没有开启拍照权限,无法扫描.");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The scanned text is comma-separated: field 1 becomes zbGuid and field 3 is passed on as
        // "lldh". A missing field or null data throws, is caught below and is reported as a
        // recognition failure.
        if ((requestCode == ZaocanZkFragment.scanRequestCode) && resultCode == RESULT_OK) {
            try {
                String[] arr = data.getStringExtra("result").split(",");
                zbGuid = arr[1];
                Intent intent = new Intent(this, SearchRzrResultActivity.class);
                intent.putExtra("guid", zbGuid);
                intent.putExtra("lldh", arr[3]);
                // Request 333 is used so that the guest chosen on the result screen arrives in the
                // branch below, the same way a search result does.
                startActivityForResult(intent, 333);
            } catch (Exception e) {
                e.printStackTrace();
                JiudiantongUtil.showShortToast(CommonConsumptionActivity.this, "识别失败");
            }
        } else if (requestCode == 333 && resultCode == RESULT_OK) {
            // A guest from either screen replaces the linked one. bindGuestInfo then rewrites the
            // name and resets the counts, and selectPayStyle reprices with the inside price.
            guestRecord = (Ddrzr) data.getSerializableExtra("ddrzr");
            if (guestRecord != null) {
                zbGuid = guestRecord.getZbGuid();
            }
            bindGuestInfo();
            selectPayStyle(selectedScreen);
        }
    }


    /**
     * Passes this activity to SingleStartHelp as its GoBackInterface, so the remark result is
     * delivered to gobackResult. It then starts the editable remark screen with the current remark
     * and pictures.
     */
    protected void openRemark() {
        SingleStartHelp.startForActivity(this, CommonRemarkActivity.class, null, this);
        Intent intent = new Intent(this, CommonRemarkActivity.class);
        intent.putExtra("remark", remark);
        intent.putExtra("remarkType", 0);
        intent.putExtra("mSubPath", "services/order");
        intent.putExtra("isEdit", true);
        intent.putExtra("pics", picPaths);
        startActivity(intent);
    }

    /**
     * Shows the gold arrow when there is neither a remark nor a picture, and the message icon
     * otherwise.
     */
    protected void updateRemarkIcon() {
        boolean noRemark = TextUtil.isEmpty(picPaths) && TextUtil.isEmpty(remark);
        mTvBeizhu.setCompoundDrawablesWithIntrinsicBounds(0, 0, noRemark ? R.mipmap.arrow_right_gold : R.mipmap.msg_01, 0);
    }


    /**
     * Lets the user type a total that replaces money. The typed total lasts until the next
     * updateTotal, which runs on a count change, a pay-style change or a new guest.
     */
    protected void inputTotalMoney() {
        DialogHelp.updateMsgNoInputDialog(this, "预消费总额", "输入预消费总额", "", new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String content) {
                try {
                    // Used only as a check that discards text which is not a number; the text
                    // itself is kept as typed, so "12.5" stays "12.5".
                    Double.parseDouble(content);
                } catch (NumberFormatException e) {
                    return;
                }
                money = content;
                mTvBottomLeft.setText("应收款¥" + money);
                mConsumTotalMoney.setText("¥" + money);
            }

            @Override
            public void onConfirmValues(int... ints) {
            }
        }).show();
    }

    /**
     * With a linked guest, shows the order row with the guest's balance and fills the name as
     * "name(room ... floor)" and the phone. Without one, only the order row is hidden and the name
     * is left as it is. Both counts go back to "1" in either case.
     */
    protected void bindGuestInfo() {
        mOrderLayout.setVisibility(guestRecord != null ? View.VISIBLE : View.GONE);
        if (guestRecord != null) {
            // Must be set before the name's setText below, which fires the name watcher
            // synchronously.
            hasOrder = true;
            mConsumOrderMoney.setText("订单详情(余额 ¥" + guestRecord.getYk() + ")");
            mConsumName.setText(guestRecord.getXm() + "(" + guestRecord.getMph() + "房 " + guestRecord.getHymc() + guestRecord.getLouceng() + "楼)");
            mConsumPhoneNum.setText("" + guestRecord.getLxdh());
        }
        mConsumPersonNum.setText("1");
        mConsumPersonNumTime.setText("1");
    }

    /**
     * Opens SheshiPayActivity for savedResult's order, with money as the amount and the chosen pay
     * type, so it needs savedResult already set. itemName is the walk-in label, or else room, hymc
     * and the zero-padded floor, with an empty floor treated as "0".
     */
    protected void goPay(PayType payType) {
        Intent intent = new Intent(this, SheshiPayActivity.class);
        intent.putExtra("payType", "1");
        intent.putExtra("guids", savedResult.getGuid());
        intent.putExtra("yfk", money);
        intent.putExtra("payTypeModel", payType);
        boolean isns = guestRecord == null;
        // Sent as true whether or not a guest is linked.
        intent.putExtra("isNonew", true);
        intent.putExtra("contextFrom", 123654);
        String lch = "0";
        if (guestRecord != null) {
            lch = guestRecord.getLouceng();
            if (TextUtil.isEmpty(lch))
                lch = "0";
        }
        intent.putExtra("itemName", isns ? "外来客" : (guestRecord.getMph() + "房 " + guestRecord.getHymc() + JiudiantongUtil.padZero(Integer.parseInt(lch)) + "楼"));
        startActivity(intent);
    }

    /**
     * Puts a confirmation text with the saved shop id and money under "infor" in SingleStartHelp's
     * map, then calls goBackActivity. It needs savedResult to be set.
     */
    protected void finishWithResult() {
        String infor = "预消费单:" + savedResult.getCshopId() + "\n预消费金额:¥" + money + "\n已确定!";
        SingleStartHelp.putMap("infor", infor);
        SingleStartHelp.goBackActivity(CommonConsumptionActivity.this);
    }

    /**
     * Reads the service ("info"), which must be present because its id is read, and an optional
     * guest ("ddrzr"). Each charge item becomes a Screen named by getChargeTypeName, with its pay
     * style as srcKey. The first choice is preselected; with no choices, a toast is shown and the
     * screen finishes.
     */
    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        serviceInfo = (SheshiBreakFirstWlkInfo) intent.getSerializableExtra("info");
        guestRecord = (Ddrzr) intent.getSerializableExtra("ddrzr");
        if (guestRecord != null)
            zbGuid = guestRecord.getZbGuid();
        orderModel.setHotelServiceId(serviceInfo.getId());
        chargeItems = JSON.parseArray(serviceInfo.getPayDetail(), ChargeItem.class);
        for (ChargeItem item : chargeItems) {
            payStyleList.add(new Screen(
                    JiudiantongUtil.getChargeTypeName(item.getPayStyle()),
                    "",
                    0,
                    item.getPayStyle() + ""
            ));
        }
        if (!payStyleList.isEmpty())
            selectedScreen = payStyleList.get(0);
        else {
            JiudiantongUtil.showShortToast(this, "请先设置收费形式");
            finish();
        }
    }

    /**
     * A null item is ignored. This sets the pay style, the price and the visible rows, and clears
     * any manual total.
     */
    protected void selectPayStyle(Screen item) {
        if (item == null)
            return;
        selectedScreen = item;
        // A linked guest gets the inside label and inside price, and a walk-in gets the outside
        // ones.
        boolean isns = guestRecord == null;
        mConsumPriceName.setText(isns ? "消费单价（对外）" : "消费单价（对内）");
        orderModel.setPayStyle(item.srcKey);
        mConsumType.setText(item.name);
        // Price and total show 0.00 until a matching charge item sets the price.
        mConsumPrice.setText(getString(R.string.txt_rmb_money_no_space, 0.00));
        mConsumTotalMoney.setText(getString(R.string.txt_rmb_money_no_space, 0.00));
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mTotalLayout.getLayoutParams();
        // The total row gets a default top margin, which is removed for style 1, and for style 0
        // when the order row is hidden; the margins are applied at the end, after updateTotal.
        lp.setMargins(0, (int) getResources().getDimension(R.dimen.c_padding_20), 0, 0);
        // If several items share the pay style, the last one sets the price.
        for (ChargeItem chargeItem : chargeItems) {
            if (TextUtil.contentEquals(orderModel.getPayStyle(), chargeItem.getPayStyle() + "")) {
                double price = isns ? chargeItem.getOutsidePrice() : chargeItem.getInsidePrice();
                unitPrice = price;
                mConsumPrice.setText(getString(R.string.txt_rmb_money_no_space, price));
            }
        }
        // Style 0 shows only mRlXfrs, style 1 shows none of the three rows, style 2 adds mRlXfdj,
        // and style 3 also shows mRlXfsj.
        if ("0".equals(orderModel.getPayStyle())) {
            mRlXfrs.setVisibility(View.VISIBLE);
            if (mOrderLayout.getVisibility() != View.VISIBLE)
                lp.setMargins(0, 0, 0, 0);
            mRlXfsj.setVisibility(View.GONE);
            mRlXfdj.setVisibility(View.GONE);
        } else if ("1".equals(orderModel.getPayStyle())) {
            mRlXfrs.setVisibility(View.GONE);
            mRlXfsj.setVisibility(View.GONE);
            mRlXfdj.setVisibility(View.GONE);
            lp.setMargins(0, 0, 0, 0);
        } else if ("2".equals(orderModel.getPayStyle())) {
            mRlXfrs.setVisibility(View.VISIBLE);
            mRlXfdj.setVisibility(View.VISIBLE);
            mRlXfsj.setVisibility(View.GONE);
        } else if ("3".equals(orderModel.getPayStyle())) {
            mRlXfrs.setVisibility(View.VISIBLE);
            mRlXfdj.setVisibility(View.VISIBLE);
            mRlXfsj.setVisibility(View.VISIBLE);
        }
        updateTotal();
        mTotalLayout.setLayoutParams(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @Bind fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each new intent is handed to SingleStartHelp.executeBackImp with this activity.
        SingleStartHelp.executeBackImp(this);
    }

}
