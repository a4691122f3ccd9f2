/*
 * Pay screen for a single facility charge, built on PayActivity. readIntentExtras takes the amount
 * and item name from the intent, createAdapter turns them into a one-row list, and
 * refreshPayTypeView adjusts the shared layout and rewires the pay-type picker. pay gathers the
 * rows from startPay, the logged-in hotel user and the order guid into one ServicePayEntry and
 * sends it as JSON. On success it opens PayResultActivity and closes. Pay type guid "0" switches
 * both the bottom button and each row's labels to the refund wording.
 */
package com.app.jdt.activity.sheshi;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.bookingroom.PayActivity;
import com.app.jdt.activity.bookingroom.PayResultActivity;
import com.app.jdt.adapter.OrderPayListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.PayTypeListPullFromBottonNewDialog;
import com.app.jdt.entity.PayInfo;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.ServicePayEntry;
import com.app.jdt.entity.SkmxModel;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SaveServicePayModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.sm.im.chat.ImConstant;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;

public class SheshiPayActivity extends PayActivity {


    /**
     * Amount from the "yfk" extra, defaulting to "0.00" when empty; createAdapter parses it with
     * Double.parseDouble, so a non-numeric extra throws NumberFormatException there.
     */
    String prepayAmount;
    String itemName;

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        // The flag is put on this activity's own intent after super.readIntentExtras has run, so
        // only code that reads the intent afterwards sees it.
        getIntent().putExtra("isNonew", true);
        prepayAmount = getIntent().getStringExtra("yfk");
        prepayAmount = TextUtil.isEmpty(prepayAmount) ? "0.00" : prepayAmount;
        itemName = getIntent().getStringExtra("itemName");
    }

    @Override
    public void refreshPayTypeView() {
        super.refreshPayTypeView();

        findViewById(R.id.ll_djs).setVisibility(View.GONE);

        recalcTotals(payInfoList, 0);

        // When the selected pay type guid is "0", the picker row is disabled, its arrow hidden and
        // the bottom button shows the refund confirmation text.
        if ("0".equals(selectedPayType.getSklxguid())) {
            layoutPayType.setEnabled(false);
            findViewById(R.id.iv_payTypeName).setVisibility(View.INVISIBLE);
            tvBottomRight.setText("确认返款");
        }
        // Replaces whatever click listener the row had. A chosen type updates the name label, then
        // refreshPayTypeView runs again (re-installing this listener) and requestPayInfo is
        // called, which is empty here.
        layoutPayType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelp.showPayWayDialog(SheshiPayActivity.this, "memberRecharge", null, null, new PayTypeListPullFromBottonNewDialog.OnResultListener() {
                    @Override
                    public void onPayTypeSelected(PayType payType) {
                        selectedPayType = payType;
                        if (selectedPayType != null) {
                            txtPayTypeName.setText(selectedPayType.getSklxmc());
                        }
                        refreshPayTypeView();
                        requestPayInfo();
                    }
                });
            }
        });
    }

    @Override
    @NonNull
    protected OrderPayListAdapter createAdapter() {
        // Clearing first means repeated calls leave exactly one row. Its yfk and ysk both start at
        // prepayAmount, so an extra of "12.5" gives 12.5 for each, and a missing item name falls
        // back to a fixed default label.
        payInfoList.clear();
        PayInfo payInfo = new PayInfo();
        payInfo.setYfk(Double.parseDouble(prepayAmount));
        payInfo.setYsk(Double.parseDouble(prepayAmount));
        payInfo.setFxmc(TextUtil.isEmpty(itemName) ? "外来客" : itemName);
        payInfoList.add(payInfo);

        // Anonymous adapter whose getView inflates item_listpay only when no recycled view is
        // given, and caches this activity's ViewHolder in the view's tag for reuse.
        return new OrderPayListAdapter(this, payInfoList, "0") {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                SheshiPayActivity.ViewHolder holder;
                if (convertView == null) {
                    convertView = View.inflate(ImConstant.context, R.layout.item_listpay, null);
                    holder = new SheshiPayActivity.ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (SheshiPayActivity.ViewHolder) convertView.getTag();
                }
                // updatePriceListener belongs to the adapter; bindData hands it the position and
                // the shown amount when the amount area is tapped.
                holder.bindData(position, payInfos.get(position), updatePriceListener);
                return convertView;
            }
        };
    }

    /**
     * Builds one SkListBean per row: skje from ysk, payed money from yfk, plus the selected pay
     * type guid, attachment path and remark. The serial typed in edtPayNo is used when not empty.
     * For the three fixed pay type guids below, a non-empty stored serial for that type overrides
     * it, because those assignments run later.
     */
    protected ArrayList<ServicePayEntry.SkListBean> startPay() {
        ArrayList<ServicePayEntry.SkListBean> skListBeen = new ArrayList<>();
        for (PayInfo payInfo : payInfoList) {
            ServicePayEntry.SkListBean skListBean = new ServicePayEntry.SkListBean();
            ArrayList<SkmxModel> skmxModels = new ArrayList<>();

            SkmxModel skmxModel = new SkmxModel();
            skListBean.setSkje(payInfo.getYsk());
            skListBean.setPayedMoney(payInfo.getYfk());
            skListBean.setSkfs(selectedPayType.getSklxguid());//收款方式Guid
            skListBean.setFj_path(attachPath);//附件路径
            skListBean.setBz(remarkText);//备注

            String realLsh = edtPayNo.getText().toString();

            if (!TextUtil.isEmpty(realLsh)) {
                skListBean.setLsh(realLsh);
            }

            if (selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-02DD00000CFD}") && !TextUtil.isEmpty(wxPayLsh)) {
                skListBean.setLsh(wxPayLsh);
            }
            if (selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-495D-58C500000CFE}") && !TextUtil.isEmpty(zfbPayLsh)) {
                skListBean.setLsh(zfbPayLsh);
            }
            // The stored serial for the other pay type is set on skListBean the same way, so it
            // reaches the request.
            if (selectedPayType.getSklxguid().equals("{BFA80142-0000-0000-2433-6F2400000001}") && !TextUtil.isEmpty(otherPayLsh)) {
                skListBean.setLsh(otherPayLsh);
            }
            skListBeen.add(skListBean);
        }

        return skListBeen;
    }

    /**
     * Empty override, so the requestPayInfo call made after a pay type is picked fetches nothing
     * on this screen.
     */
    @Override
    public void requestPayInfo() {
    }

    @Override
    public void pay(double discountMoney) {
        // payType "99" and paymentSource "5" are fixed codes sent with the entry. cs_id is the
        // hotel user's id turned into a string by concatenation.
        SaveServicePayModel request = new SaveServicePayModel();
        final ServicePayEntry entry = new ServicePayEntry();
        entry.setPayType("99");
        entry.setSkList(startPay());
        entry.setCs_id(JdtConstant.hotelUser.getCsId() + "");
        entry.setDdGuid(orderGuid);//订单guid
        entry.setLoginName(JdtConstant.hotelUser.getLoginId());
        entry.setUserName(JdtConstant.hotelUser.getUserName());
        entry.setUserId(JdtConstant.hotelUser.getUserId());
        entry.setPaymentSource("5");//付款来源
        ArrayList<ServicePayEntry> list = new ArrayList<>();
        list.add(entry);
        // paydata carries a JSON array that holds the single entry.
        request.setPaydata(JSON.toJSONString(list));

        CommonRequest.forActivity((RxFragmentActivity) this).sendSaveServicePay(request, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseModel, BaseModel baseEntity) {
                // Reads the first bean of the entry built above, which is the single row from
                // createAdapter. Its amounts go to the result screen as strings, so 12.5 becomes
                // "12.5". finish then removes this screen from the back stack.
                ServicePayEntry.SkListBean skListBean = entry.getSkList().get(0);
                Intent intent = new Intent(SheshiPayActivity.this, PayResultActivity.class);
                intent.putExtra("yfk", skListBean.getPayedMoney() + "");
                intent.putExtra("sfk", skListBean.getSkje() + "");
                intent.putExtra("payType", "99");
                intent.putExtra("payTypeName", selectedPayType.getSklxmc());
                intent.putExtra("Sklxguid", selectedPayType.getSklxguid());
                intent.putExtra("DDGUID", entry.getDdGuid());
                intent.putExtra("isBack", true);
                intent.putExtra("roomType",roomType);
                startActivity(intent);
                finish();
            }

            @Override
            public void onError(BaseModel baseModel, JdtException e) {

            }
        });
    }

    /**
     * Inner (non-static) class, so bindData can read the activity's selectedPayType and call its
     * getString.
     */
    class ViewHolder {
        @Bind(R.id.txt_roomInfo)
        TextView txtRoomInfo;
        @Bind(R.id.txt_yfk)
        TextView txtYfk;
        @Bind(R.id.txt_sfk)
        TextView txtSfk;
        @Bind(R.id.layout_sfk)
        LinearLayout layoutSfk;
        @Bind(R.id.txt_item_skty)
        TextView txtItemSkty;
        @Bind(R.id.txt_item_payyfty)
        TextView txtItemPayyfty;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        void bindData(final int position, PayInfo payInfo, final OrderPayListAdapter.updatePriceInterface updatePriceListener) {
            if (payInfo != null) {
                // Labels follow the current pay type: guid "0" gives the refund wording, any other
                // guid gives the payment wording.
                if ("0".equals(selectedPayType.getSklxguid())) {
                    txtItemPayyfty.setText("应返款");
                    txtItemSkty.setText("实返款");
                } else {
                    txtItemPayyfty.setText("应付款");
                    txtItemSkty.setText("实付款");
                }
                txtRoomInfo.setText(payInfo.getFxmc() + "");
                double yfkMount = payInfo.getYfk();
                double sfkMount = payInfo.getYsk();
                txtYfk.setTextColor(Color.BLACK);
                // Both amounts are formatted with the txt_rmb_money_no_space string resource.
                txtYfk.setText(getString(R.string.txt_rmb_money_no_space, yfkMount));
                txtSfk.setText(getString(R.string.txt_rmb_money_no_space, sfkMount));

                layoutSfk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        if (updatePriceListener != null) {
                            // Strips the ¥ sign before passing the text on, so a shown "¥12.50"
                            // would be sent as "12.50", together with the position and the current
                            // label text.
                            String sfkTx = txtSfk.getText().toString().replace("¥", "");
                            updatePriceListener.updatePrice(position, sfkTx, 0, txtItemSkty.getText().toString());
                        }
                    }
                });
            }
        }
    }
}
