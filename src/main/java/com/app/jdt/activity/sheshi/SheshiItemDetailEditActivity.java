/*
 * Edits an existing hotel facility service order. handleIntent must run before initViews, since
 * initViews reads savedResult, the money string and the pay-style list that handleIntent fills
 * from the Intent. initViews shows the saved order, and selectPayStyle and inputTotalMoney then
 * change the unit price or total. The money string is shared with updateBalanceText, which shows
 * the amount still to collect or to refund. On save, a confirm dialog runs prepareOrder to copy
 * the screen into orderModel and sends the update; on success it flags the detail screen for
 * refresh and finishes.
 */
package com.app.jdt.activity.sheshi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.ChargeItem;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.SheshiBreakFirstWlkInfo;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderDetailModel;
import com.app.jdt.model.SaveHotelServiceOrderModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

public class SheshiItemDetailEditActivity extends CommonConsumptionActivity{
    /**
     * Row that opens the paid-details screen for this order.
     */
    RelativeLayout advancePayLayout;
    /**
     * Shows whether the unit price is the outside rate (no linked order) or the inside rate.
     */
    @Bind(R.id.consum_price_name)
    TextView mConsumPriceName;

    @Override
    protected void initViews() {
        if(mTitleBtnLeft != null){
            mTitleBtnLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
        mIvAddxiaofeiren.setVisibility(View.INVISIBLE);

        advancePayLayout = (RelativeLayout) findViewById(R.id.ysk_layout);
        advancePayLayout.setVisibility(View.VISIBLE);
        advancePayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(SheshiItemDetailEditActivity.this, SheshiAlreadyPayDetailActivity.class);
                Bundle bd = new Bundle();
                OrderDetailModel order = new OrderDetailModel();
                // Prefers the linked order's guid and falls back to the service order's own guid
                // when it is empty.
                String zbguid = savedResult.getOrderGuid();
                order.setGuid(TextUtil.isEmpty(zbguid)?savedResult.getGuid():zbguid);
                bd.putSerializable("orderDetail", order);
                bd.putString("title",""+ savedResult.getSerialNo());
                i.putExtras(bd);
                startActivity(i);

            }
        });
        TextView ysk = (TextView) findViewById(R.id.consum_ysk_money_right);
        // Prepaid amount is the saved money plus the saved balance, e.g. 100 + 20 shows 120.
        ysk.setText(getString(R.string.txt_rmb_money_no_space, savedResult.getMoney() + savedResult.getBalance()));


        mLlbottom.setVisibility(View.VISIBLE);
        // Reused below as vertical padding and as the total row's default top margin.
        int dimension = (int) getResources().getDimension(R.dimen.c_padding_20);
        mLlbottom.setPadding(0, dimension, 0, dimension);
        mTvBottomCenter.setVisibility(View.GONE);
        mTvBottomRight.setVisibility(View.GONE);

        // Relies on money already being set by handleIntent, otherwise the parse inside fails.
        updateBalanceText();


        mTitleTvTitle.setText(""+savedResult.getSerialNo());
        mTitleBtnLeft.setText("取消");
        mTitleBtnRight.setText("保存");


        mConsumTotalMoney.setText("¥"+money);
        mConsumPhoneNum.setGravity(Gravity.RIGHT);
        mConsumName.setGravity(Gravity.RIGHT);
        mConsumPhoneNum.setEnabled(false);
        mConsumName.setEnabled(false);
        mConsumName.setTextColor(getResources().getColor(R.color.gray));
        mConsumPhoneNum.setTextColor(getResources().getColor(R.color.gray));
        mConsumPhoneNum.setHint("");
        // bindGuestInfo below may overwrite these two texts when the service is linked to an
        // order.
        Ddrzr ddrzr = savedResult.getDdrzr();
        if(ddrzr != null){
            mConsumName.setText(""+ddrzr.getXm());
            mConsumPhoneNum.setText(""+ddrzr.getLxdh());
        }
        LinearLayout.LayoutParams totalParams = (LinearLayout.LayoutParams) mTotalLayout.getLayoutParams();
        totalParams.setMargins(0, dimension, 0, 0);
        mConsumType.setText(JiudiantongUtil.getChargeTypeName(savedResult.getPayStyle()));
        // Seeds the unit price from the saved order so later total updates start from it.
        unitPrice = savedResult.getPrice();
        mConsumPrice.setText(getString(R.string.txt_rmb_money_no_space, savedResult.getPrice()));

        final boolean outside = TextUtil.isEmpty(savedResult.getOrderGuid());
        mConsumPriceName.setText(outside?"消费单价（对外）":"消费单价（对内）");
        // Pay style 0 shows only the person count, 1 hides all three rows, 2 adds the per-person
        // price, and 3 adds the price per hour and the hours row.
        if ("0".equals(""+savedResult.getPayStyle())) { // 有人数
            mRlXfrs.setVisibility(View.VISIBLE);
            // Reads the order section's visibility as it stands before bindGuestInfo sets it
            // further down.
            if (mOrderLayout.getVisibility() != View.VISIBLE) {
                totalParams.setMargins(0, 0, 0, 0);
            }

            mRlXfsj.setVisibility(View.GONE);

            mRlXfdj.setVisibility(View.GONE);
        } else if ("1".equals(""+savedResult.getPayStyle())) {// 无人数
            mRlXfrs.setVisibility(View.GONE);
            mRlXfsj.setVisibility(View.GONE);
            mRlXfdj.setVisibility(View.GONE);
            totalParams.setMargins(0, 0, 0, 0);
        } else if ("2".equals(""+savedResult.getPayStyle())) {
            mRlXfrs.setVisibility(View.VISIBLE);
            mRlXfdj.setVisibility(View.VISIBLE);
            mRlXfsj.setVisibility(View.GONE);
            mPriceRemark.setText("/每人");
        } else if ("3".equals(""+savedResult.getPayStyle())) {
            mRlXfrs.setVisibility(View.VISIBLE);
            mRlXfdj.setVisibility(View.VISIBLE);
            mRlXfsj.setVisibility(View.VISIBLE);
            mPriceRemark.setText("/每小时");
            // bindGuestInfo below replaces this with the bare hour count, which prepareOrder later
            // copies as dcount.
            mConsumPersonNumTime.setText(savedResult.getHours() + "小时");
        }

        // Reapplies the params so the margin changes made above take effect.
        mTotalLayout.setLayoutParams(totalParams);
        bindGuestInfo();

        updateRemarkIcon();




        mTitleBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The receivable shown is the whole money value; money must parse as a double,
                // which handleIntent and inputTotalMoney keep true.
                DialogHelp.confirmDialog(SheshiItemDetailEditActivity.this, FontFormat.buildStyledText(SheshiItemDetailEditActivity.this,R.style.style_font_gray_medium, "取消"),FontFormat.buildStyledText(SheshiItemDetailEditActivity.this,R.style.font_medium_dark_green, "确定"), "应收款 " + getString(R.string.txt_rmb_money_no_space, Double.parseDouble(money)) + "\n" + "确定修改订单?", new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.cancel();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.cancel();
                        // Copies the edited fields into orderModel before the request; its return
                        // value is not checked.
                        prepareOrder();
                        showLoading();
                        CommonRequest.forActivity(SheshiItemDetailEditActivity.this).sendUpdateHotelServiceOrder(orderModel, new ResponseListener() {
                            @Override
                            public void onSuccess(BaseModel responseError, BaseModel response) {
                                cancelLoading();

                                // Static flag read by the detail screen to reload, and RESULT_OK
                                // tells the caller the edit went through.
                                SheshiItemDetailAcitivity.needRefresh = true;
                                setResult(Activity.RESULT_OK);
                                finish();
                            }

                            @Override
                            public void onError(BaseModel responseError, JdtException exception) {
                                // On error only the loading indicator goes, so the screen stays
                                // open with the edits kept.
                                cancelLoading();
                            }
                        });
                    }
                }).show();


            }
        });
    }


    /**
     * Builds the update request from savedResult's guid and the current remark, pictures, money
     * and on-screen price, then sets the count and dcount by pay style. Style 0 returns early but
     * has the same effect as the other paths.
     */
    @Override
    protected boolean prepareOrder() {
        orderModel.setGuid(savedResult.getGuid());
        orderModel.setRemark(remark);
        orderModel.setHotelFile(picPaths);
        orderModel.setMoney(Double.parseDouble(this.money));
        // drop the leading currency symbol
        orderModel.setPrice("" + mConsumPrice.getText().toString().substring(1));
        // dcount stays "0" unless the pay style is 3, where it takes the hours text.
        orderModel.setDcount("0");
        if ("0".equals(orderModel.getPayStyle())) {
            // The person-count field must hold a plain integer, or parseInt throws
            // NumberFormatException.
            orderModel.setNum(Integer.parseInt(mConsumPersonNum.getText().toString()));
            return true;
        } else if ("1".equals(orderModel.getPayStyle())) {
            // Style 1 has no person count, so a count of 1 is sent.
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
     * Lets the parent recompute first, then refreshes the collect/refund text from the new money.
     */
    @Override
    public void updateTotal() {
        super.updateTotal();
        updateBalanceText();
    }

    @Override
    protected void inputTotalMoney() {

        // The entered text becomes money verbatim when it parses as a number; other text is
        // ignored, so the balance and the save can parse it.
        DialogHelp.updateMsgNoInputDialog(this, "预消费总额", "输入预消费总额", "", new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirm(String msg) {
                try {
                    Double.parseDouble(msg);
                } catch (NumberFormatException e) {
                    return;
                }
                money = msg;
                mConsumTotalMoney.setText("¥"+money);
                updateBalanceText();
            }

            @Override
            public void onConfirmValues(int... msg) {

            }
        }).show();

    }

    /**
     * Shows the order section only when the service is linked to an order; its guest line then
     * adds the room number, building and zero-padded floor. The person count and hours fields are
     * filled in either case.
     */
    @Override
    protected void bindGuestInfo() {
        mOrderLayout.setVisibility(TextUtil.isEmpty(savedResult.getOrderGuid()) ? View.GONE : View.VISIBLE);
        if (!TextUtil.isEmpty(savedResult.getOrderGuid())) {
            mConsumOrderMoney.setText("订单详情(余额 " + getString(R.string.txt_rmb_money_no_space, savedResult.getOrderBalance()) + ")");
            Ddrzr ddrzr = savedResult.getDdrzr();
            mConsumName.setText(ddrzr.getXm() + "(" + savedResult.getMph() + "房 " + savedResult.getBuilding() + JiudiantongUtil.padZero(savedResult.getFloor()) + "楼)");
            mConsumPhoneNum.setText(""+ddrzr.getLxdh());
        }

        mConsumPersonNum.setText(""+savedResult.getPersonNum());
        // Hours below 1 are shown as 1, e.g. 0 becomes 1.
        int hours = savedResult.getHours();
        hours=hours>0 ? hours:1;
        mConsumPersonNumTime.setText(""+ hours);
    }

    // a positive remainder is to be refunded, otherwise it is still to be collected
    protected void updateBalanceText(){
        // Prepaid minus money, e.g. 100 + 20 − 150 = −30 gives 应收款¥30.0, while 100 + 20 − 100 = 0
        // also counts as to be collected.
        double v = savedResult.getMoney() + savedResult.getBalance() - Double.parseDouble(money);
        mTvBottomLeft.setText((v<=0?"应收款¥":"应退款¥")+Math.abs(v));
    }

    /**
     * Switches to a new pay style: sets the price label kind, resets the price and total to 0, and
     * takes the unit price from the matching charge item. It then sets the row visibility and
     * margins and recomputes the total.
     */
    @Override
    protected void selectPayStyle(Screen screen) {
        selectedScreen=screen;
        final boolean outside = TextUtil.isEmpty(savedResult.getOrderGuid());
        mConsumPriceName.setText(outside?"消费单价（对外）":"消费单价（对内）");
        orderModel.setPayStyle(screen.srcKey);
        mConsumType.setText(screen.name);
        // Stays at zero if no charge item has this pay style.
        mConsumPrice.setText(getString(R.string.txt_rmb_money_no_space, 0d));

        mConsumTotalMoney.setText(getString(R.string.txt_rmb_money_no_space, 0d));
        LinearLayout.LayoutParams totalParams = (LinearLayout.LayoutParams) mTotalLayout.getLayoutParams();
        int dimension = (int) getResources().getDimension(R.dimen.c_padding_20);
        totalParams.setMargins(0, dimension, 0, 0);
        // Every matching item overwrites the price, so with duplicate pay styles the last one
        // wins.
        for(ChargeItem item : chargeItems){
            if(TextUtil.contentEquals(orderModel.getPayStyle(), ""+item.getPayStyle())){
                double price =outside?item.getOutsidePrice():item.getInsidePrice();
                unitPrice = price;
                mConsumPrice.setText(getString(R.string.txt_rmb_money_no_space, price));
            }
        }

        if ("0".equals(orderModel.getPayStyle())) { // 有人数
            mRlXfrs.setVisibility(View.VISIBLE);
            // Here the order section's visibility has already been set by bindGuestInfo.
            if (mOrderLayout.getVisibility() != View.VISIBLE) {
                totalParams.setMargins(0, 0, 0, 0);
            }
            mRlXfsj.setVisibility(View.GONE);
            mRlXfdj.setVisibility(View.GONE);
        } else if ("1".equals(orderModel.getPayStyle())) {// 无人数
            mRlXfrs.setVisibility(View.GONE);
            mRlXfsj.setVisibility(View.GONE);
            mRlXfdj.setVisibility(View.GONE);
            totalParams.setMargins(0, 0, 0, 0);
        } else if ("2".equals(orderModel.getPayStyle())) {
            mRlXfrs.setVisibility(View.VISIBLE);
            mRlXfdj.setVisibility(View.VISIBLE);
            mRlXfsj.setVisibility(View.GONE);
        } else if ("3".equals(orderModel.getPayStyle())) {
            mRlXfrs.setVisibility(View.VISIBLE);
            mRlXfdj.setVisibility(View.VISIBLE);
            mRlXfsj.setVisibility(View.VISIBLE);
        }

        // Recomputes the total with the new unitPrice before the margin is applied.
        updateTotal();
        mTotalLayout.setLayoutParams(totalParams);
    }

    /**
     * Reads the "info" and "bean" extras, parses the service's charge items from JSON and adds one
     * pay-style option per item. It then copies the saved order's fields into the shared state
     * used by the rest of the screen.
     */
    @Override
    protected void handleIntent(Intent intent) {
        serviceInfo = (SheshiBreakFirstWlkInfo)intent.getSerializableExtra("info");
        savedResult = (SaveHotelServiceOrderModel.ResultEntity) intent.getSerializableExtra("bean");
        chargeItems = JSON.parseArray(serviceInfo.getPayDetail(), ChargeItem.class);
        for(ChargeItem item: chargeItems){
            // Each option's key is the pay style as text, which later lookups compare with the
            // saved style.
            payStyleList.add(new Screen(JiudiantongUtil.getChargeTypeName(item.getPayStyle()), "", 0, ""+item.getPayStyle()));
        }

        if(!payStyleList.isEmpty()){
            // The last option whose key matches the saved pay style is selected; with no match
            // selectedScreen is left as it was.
            for(Screen s: payStyleList){
                if(s.srcKey.equals(""+savedResult.getPayStyle())){
                    selectedScreen = s;
                }
            }

        }
        guestRecord = savedResult.getDdrzr();
        // Stored as text, e.g. 120.0 becomes "120.0", which the balance and save code parse back.
        money=""+savedResult.getMoney();
        zbGuid = savedResult.getOrderGuid();
        remark= savedResult.getRemark();
        picPaths = savedResult.getAttachmentPath();
        // prepareOrder branches on this pay style until selectPayStyle replaces it.
        orderModel.setPayStyle("" + savedResult.getPayStyle());
    }
}
