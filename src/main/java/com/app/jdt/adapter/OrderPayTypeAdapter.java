/*
 * Backs the swipeable list of payment entries on the order settings screen, where each row has a
 * method name, an amount box, an order-number box and a delete button revealed by swiping. The
 * adapter and OrderSettingActivity share one payTypes list: edits are written straight into its
 * PayType objects, deletes remove from it, and the method dialog overwrites an entry's name and
 * guid. Amount changes are reported through EdtTextResult, so setResultListener must be called
 * before the user can type an amount.
 */
package com.app.jdt.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.bookingroom.OrderSettingActivity;
import com.app.jdt.dialog.PayTypeListPullFromBottonNewDialog;
import com.app.jdt.entity.PayType;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.List;

public class OrderPayTypeAdapter extends BaseSwipeAdapter {

    OrderSettingActivity activity;
    /**
     * The constructor keeps the caller's list itself, so removing a row also changes the list the
     * activity holds.
     */
    public List<PayType> payTypes;
    private EdtTextResult resultListener;
    public OrderPayTypeAdapter(OrderSettingActivity activity, List<PayType> payTypes) {
        this.activity = activity;
        this.payTypes = payTypes;
    }

    @Override
    public int getCount() {
        return payTypes.size();
    }

    @Override
    public PayType getItem(int i) {
        return payTypes.get(i);
    }

    @Override
    public long getItemId(int i) {
        return payTypes.size();
    }

    /**
     * BaseSwipeAdapter uses this id to find the SwipeLayout inside each row.
     */
    @Override
    public int getSwipeLayoutResourceId(int i) {
        return R.id.sl_layout;
    }

    @Override
    public View generateView(int i, ViewGroup viewGroup) {
        return View.inflate(activity, R.layout.item_order_paytype, null);
    }

    /**
     * A new ViewHolder is made on every fill, so the current text watchers are kept as tags on the
     * EditTexts instead, which lets bindData detach them when a row view is reused.
     */
    @Override
    public void fillValues(int i, View convertView) {
        ViewHolder viewHolder = new ViewHolder(convertView, i);
        convertView.setTag(viewHolder);
        viewHolder.bindData(i);
    }

    //编辑框数值变化监听
    class AddDelTextWatch implements TextWatcher {
        PayType payType;
        public AddDelTextWatch(PayType pay) {
            super();
            payType = pay;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Traces: "" stores "0"; "." strips to empty, so nothing is stored or reported; ".5"
         * strips to "5", so it passes through limitDecimalPlaces and is stored. The Editable is
         * read again after that call, so whatever it leaves in the box is what gets stored.
         */
        @Override
        public void afterTextChanged(Editable s) {

            String value = s.toString();
            if (value != null && value.length() > 0) {
                String val = value;
                // replace drops every dot, and val only tests whether anything besides dots was
                // typed, e.g. ".." becomes "" and is ignored.
                if (value.subSequence(0, 1).equals(".")) {
                    val = value.replace(".", "");
                }
                if (val.length() > 0) {
                    JiudiantongUtil.limitDecimalPlaces(s);
                    payType.setPayMoney(s.toString());
                    resultListener.onResult();
                }
            } else {
                // An emptied box counts as zero so the listener still recomputes totals.
                payType.setPayMoney("0");
                resultListener.onResult();
            }
        }
    }

    //编辑框数值变化监听
    class AddOrderNoTextWatch implements TextWatcher {
        PayType payType;
        public AddOrderNoTextWatch(PayType pay) {
            super();
            payType = pay;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * Only non-empty text is stored, so clearing the box keeps the previous order number in
         * the PayType.
         */
        @Override
        public void afterTextChanged(Editable s) {

            String value = s.toString();
            if (value != null && value.length() > 0) {
                payType.setOrderNO(s.toString());
            }

        }
    }

    class ViewHolder {
        @Bind(R.id.edt_pay_money)
        EditText edtPayMoney;
        @Bind(R.id.txt_zhifu_type)
        TextView txtZhifuType;
        @Bind(R.id.item_layout_paytype)
        LinearLayout itemLayoutPaytype;
        @Bind(R.id.item_delete)
        TextView itemDelete;
        @Bind(R.id.item_root)
        LinearLayout itemRoot;
        @Bind(R.id.edt_orderNo)
        EditText edtOrderNo;
        @Bind(R.id.sl_layout)
        SwipeLayout slLayout;

        ViewHolder(View view, int i) {
            ButterKnife.bind(this, view);
        }

        /**
         * Old watchers are detached before setText or clear so that filling the boxes does not
         * fire a watcher still tied to another row's PayType; fresh watchers go on only after the
         * text is in place.
         */
        void bindData(final int i) {
            final PayType payType = payTypes.get(i);
            if (payType != null) {
                txtZhifuType.setText(payType.getSklxmc() == null ? "" : payType.getSklxmc());
                AddDelTextWatch watch = (AddDelTextWatch) edtPayMoney.getTag();
                AddOrderNoTextWatch orderNoWatch = (AddOrderNoTextWatch) edtOrderNo.getTag();
                if (watch != null) {
                    edtPayMoney.removeTextChangedListener(watch);
                }
                // A blank amount shows an empty box, and with no watcher attached this clear
                // writes nothing back.
                if (!TextUtil.isBlankString(payType.getPayMoney())) {
                    edtPayMoney.setText(payType.getPayMoney());
                } else {
                    edtPayMoney.getText().clear();
                }
                if(orderNoWatch != null){
                    edtOrderNo.removeTextChangedListener(orderNoWatch);
                }
                if(payType.getOrderNO() != null){
                    edtOrderNo.setText(payType.getOrderNO());
                }else{
                    edtOrderNo.getText().clear();
                }
                AddDelTextWatch textWatch = new AddDelTextWatch(payType);
                edtPayMoney.addTextChangedListener(textWatch);
                edtPayMoney.setTag(textWatch);
                AddOrderNoTextWatch orderTextWatch = new AddOrderNoTextWatch(payType);
                edtOrderNo.addTextChangedListener(orderTextWatch);
                edtOrderNo.setTag(orderTextWatch);
                itemDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // After the removal the activity recomputes the paid total, and any open
                        // swipe is closed before the list redraws, since positions shift.
                        payTypes.remove(payType);
                        activity.updatePaidTotal();
                        closeAllItems();
                        notifyDataSetChanged();
                    }
                });

                itemLayoutPaytype.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showPayTypeDialog(payType,txtZhifuType);
                            }
                        }

                );
            }
        }
    }

    /**
     * Checks stop at the first match: state 1 from checkPayTypeState means the method is already
     * listed, state 2 is a disallowed combination, and two fixed guids are refused as member
     * payment. Only a choice passing all three replaces the entry's name and guid, and the row
     * text is updated in place without a refresh.
     */
    public void showPayTypeDialog(final PayType payType, final TextView txtZhifuType){
        // pendingPayType stays set while the dialog is open and is cleared after any choice,
        // accepted or rejected.
        activity.pendingPayType = payType;
        DialogHelp.showPayWayDialog(activity, null, payType, new PayTypeListPullFromBottonNewDialog.OnResultListener() {
            @Override
            public void onPayTypeSelected(PayType tp) {
                if (activity.checkPayTypeState(tp) == 1) {
                    JiudiantongUtil.showShortToast(activity, "已经添加了该支付方式！");
                } else if (activity.checkPayTypeState(tp) == 2) {
                    JiudiantongUtil.showShortToast(activity, "不能同时添加微信和支付宝！");
                } else if (tp.getSklxguid().equals("{BFA80142-0000-0000-5055-E69000000001}") || tp.getSklxguid().equals("{BFA80142-FFFF-FFFF-DF36-3F6900000001}")) {
                    JiudiantongUtil.showShortToast(activity, "该订单暂不支持会员支付！");
                } else {
                    if (tp != null) {
                        txtZhifuType.setText(tp.getSklxmc());
                    }
                    // Only name and guid change; the entry keeps its amount and order number.
                    payType.setSklxmc(tp.getSklxmc());
                    payType.setSklxguid(tp.getSklxguid());

                }
                activity.pendingPayType = null;
            }
        });
    }

    public void setResultListener(EdtTextResult resultListener){
        this.resultListener = resultListener;
    }
    /**
     * Fired after each amount edit that stores a value, including an emptied box stored as "0".
     */
    public interface EdtTextResult{
        public void onResult();
    }
}
