/*
 * Fills a ListView on PayActivity with one row per PayInfo, showing room, floor and stay dates
 * plus the amount due and the amount paid. Each row's labels and the activity's bottom button text
 * switch between pay and refund wording, based on the sign of the computed amount and on the
 * activity's selected pay type. Binding reads activity.payTypeCode and activity.selectedPayType
 * and writes activity.tvBottomRight, so it depends on that activity's state at bind time. Amounts
 * go out through updatePriceInterface, both while refund rows are bound and when a row's
 * paid-amount area is tapped.
 */
package com.app.jdt.adapter;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.bookingroom.PayActivity;
import com.app.jdt.entity.PayInfo;
import com.app.jdt.entity.PayType;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.util.List;

/**
 * 支付界面订单列表
 */
public class OrderPayListAdapter extends BaseAdapter {
    PayActivity activity;
    public List<PayInfo> payInfos;
    /**
     * Only the value "1" changes how the amounts are computed in bind.
     */
    String payMode;
    public OrderPayListAdapter(PayActivity activity, List<PayInfo> orderIds, String payMode) {
        this.activity = activity;
        this.payInfos = orderIds;
        this.payMode = payMode;
    }
    public updatePriceInterface updatePriceListener;
    public void setUpdatePriceListener(updatePriceInterface mUpdatePriceListener) {
        this.updatePriceListener = mUpdatePriceListener;
    }
    @Override
    public int getCount() {
        return payInfos.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and gets a holder stored in its tag; a recycled row reuses the
        // holder from its tag.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_listpay, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // bind runs on every call, recycled or not, because a reused row still shows its previous
        // item's texts.
        holder.bind(position);
        return convertView;
    }

    @Override
    public PayInfo getItem(int position) {
        return payInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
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
        void bind(final int position) {
            final PayInfo itemPayInfo = payInfos.get(position);
            if (itemPayInfo != null) {
                // A missing room number gives an empty string rather than "null房".
                String roomNo = itemPayInfo.getFh() == null ? "" : itemPayInfo.getFh() + "房";
                String louceng = itemPayInfo.getHymc() + itemPayInfo.getLouceng() + "楼";
                String time = "";
                // orderType 为 1 且类型不为 4 时只显示入住日期
                if (itemPayInfo.getOrderType() != null && itemPayInfo.getOrderType().equals("1") &&
                        !TextUtil.contentEquals("4", activity.payTypeCode) ) {
                    time = DateUtilFormat.shortChineseDate(itemPayInfo.getRzrq());
                } else {
                    // Otherwise the row shows the check-in date, a dash, the check-out date, two
                    // spaces and getRzts followed by 晚.
                    time = DateUtilFormat.shortChineseDate(itemPayInfo.getRzrq())
                            + "-" + DateUtilFormat.shortChineseDate(itemPayInfo.getTfrq()) + "  " + itemPayInfo.getRzts() + "晚";
                }
                txtRoomInfo.setText(roomNo + "  " + louceng + "   " + time);
                // By default the pay/refund choice follows getYk, while the shown paid amount is
                // getYsk with two decimals.
                double shouldPay = itemPayInfo.getYk();
                String shouldPayStr = "¥" + TextUtil.formatTwoDecimals(itemPayInfo.getYsk());
                // payMode 为 1 时按临时实付款重新计算金额
                if (TextUtil.contentEquals("1", payMode)) {
                    String temAmount = "";
                    if (TextUtil.isEmpty(itemPayInfo.getTempYj())) {
                        temAmount = "" + itemPayInfo.getYj();
                    } else {
                        temAmount = itemPayInfo.getTempYj();
                    }
                    // An entered temporary paid amount takes precedence over getYsk;
                    // Double.parseDouble throws NumberFormatException if it is not numeric.
                    if (TextUtil.isEmpty(itemPayInfo.getTempSfk())) {
                        shouldPayStr = "¥" + TextUtil.formatTwoDecimals(Double.parseDouble("" + itemPayInfo.getYsk()));
                    } else {
                        shouldPayStr = "¥" + TextUtil.formatTwoDecimals(Double.parseDouble(itemPayInfo.getTempSfk()));
                    }
                    shouldPay = MathExtend.add2(itemPayInfo.getYk(), itemPayInfo.getYj());
                }
                txtSfk.setText(shouldPayStr);
                // Splits at the first dot so the whole part and the decimals are styled
                // separately, e.g. "¥120.50" becomes "¥120" and ".50".
                if (shouldPayStr.contains(".")) {
                    int index = shouldPayStr.indexOf(".");
                    String first = shouldPayStr.substring(0, index);
                    String second = shouldPayStr.substring(index);
                    SpannableStringBuilder style = FontFormat.buildTwoAppearanceText(activity,
                            first, R.style.style_font_dark_green_medium, second,
                            R.style.style_font_dark_green_medium);
                    txtSfk.setText(style);
                }
                String str = "" + TextUtil.formatTwoDecimals(shouldPay);
                // A negative amount is detected by the minus sign in its formatted text and shown
                // without it, so "-35.50" shows as "35.50".
                if (str.contains("-")) {
                    str = str.replace("-", "");
                    PayType mPayType = activity.selectedPayType;
                    // Pay types whose getSklxguid is "0" or "3" switch the row to refund wording;
                    // getSklxguid must not be null here.
                    if (mPayType!= null && (mPayType.getSklxguid().equals("0")
                            || mPayType.getSklxguid().equals("3"))) {
                        txtYfk.setText("(应收款 ¥" + str + ")");
                        txtYfk.setTextColor(activity.getResources()
                                .getColor(R.color.font_orange));
                        txtItemPayyfty.setText("应返款");
                        txtItemSkty.setText("实返款");
                        // Every bound row overwrites the activity's bottom button text, so the
                        // last row bound decides it.
                        activity.tvBottomRight.setText("确认返款");
                        if (updatePriceListener != null) {
                            // actionType 1 sends the current paid-amount text without ¥ during
                            // binding; the last argument is the label text, not an order id.
                            updatePriceListener.updatePrice(position,
                                    txtSfk.getText().toString().replace("¥", ""), 1,
                                    txtItemSkty.getText().toString());
                        }
                    } else {
                        txtYfk.setText("¥" + str);
                        txtItemPayyfty.setText("应付款");
                        txtItemSkty.setText("实付款");
                        activity.tvBottomRight.setText("确认支付");
                    }

                } else {
                    // For a non-negative amount the same pay type test applies, but a refund shows
                    // a plain sum and a payment shows an order balance.
                    PayType mPayType = activity.selectedPayType;
                    if (mPayType != null && (mPayType.getSklxguid().equals("0") ||
                            mPayType.getSklxguid().equals("3"))) {
                        txtYfk.setText(" ¥" + str);
                        txtItemPayyfty.setText("应返款");
                        txtItemSkty.setText("实返款");
                        if (updatePriceListener != null) {
                            updatePriceListener.updatePrice(position,
                                    txtSfk.getText().toString().replace("¥", ""), 1,
                                    txtItemSkty.getText().toString());
                        }
                        activity.tvBottomRight.setText("确认返款");
                    } else {
                        txtYfk.setText("(订单余额 ¥" + str + ")");
                        txtItemPayyfty.setText("应付款");
                        txtItemSkty.setText("实付款");
                        activity.tvBottomRight.setText("确认支付");
                    }
                }
                // Tapping the paid-amount area sends the same values with actionType 0; each bind
                // registers a new listener holding that row's position.
                layoutSfk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (updatePriceListener != null) {
                            updatePriceListener.updatePrice(position,
                                    txtSfk.getText().toString().replace("¥", ""), 0,
                                    txtItemSkty.getText().toString());
                        }
                    }
                });
            }
        }
    }
    /**
     * position is the row index, amount the paid text without ¥, actionType 1 while binding or 0
     * on tap.
     */
    public interface updatePriceInterface {
        void updatePrice(int position, String amount, int actionType, String orderId);
    }
}
