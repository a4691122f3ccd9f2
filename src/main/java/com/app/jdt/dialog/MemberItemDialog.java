/*
 * Shows the detail of one account-flow record in a MutiItemDialog. The constructor picks the
 * account item and guid and sets the title. It then asks the server for the record through
 * CommonRequest while the hosting BaseActivity shows a loading indicator. When the reply carries a
 * result object, fillDetails adds label/value rows that match its concrete type (order payment,
 * recharge or bookkeeping) and sets up or hides the bottom button. A result of any other type adds
 * no rows.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.AccountFlowEntry;
import com.app.jdt.entity.BaseBean;
import com.app.jdt.entity.BookkeepEntry;
import com.app.jdt.entity.ChongzhiEntry;
import com.app.jdt.entity.DingdankuanEntry;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SelectAccountFlowDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

public class MemberItemDialog extends MutiItemDialog {
    private AccountFlowEntry accountFlowEntry;
    /**
     * Defaults to "2" and keeps that value when no AccountFlowEntry is given; it chooses the title
     * text and is sent with the request.
     */
    String accountItem = "2";
    BaseBean detailBean;
    /**
     * Taken from accountFlowEntry when one is given; the guid argument is used only when
     * accountFlowEntry is null.
     */
    String guid;

    public MemberItemDialog(final Context context, AccountFlowEntry accountFlowEntry, String guid) {
        super(context, R.style.Dialog, 0.8f, 0.70f);
        this.accountFlowEntry = accountFlowEntry;
        if (accountFlowEntry != null) {
            accountItem = accountFlowEntry.getAccountItem();
            this.guid = accountFlowEntry.getGuid();
        } else {
            this.guid = guid;
        }
        titleText.setGravity(Gravity.CENTER_VERTICAL);
        titleText.setText(FontFormat.buildStyledText(context, R.style.style_font_gray_medium, "" + JiudiantongUtil.getAccountTypeName(accountItem)));

        // The context must be a BaseActivity; any other context fails this cast with a
        // ClassCastException before a request is sent.
        BaseActivity activity = (BaseActivity) context;
        activity.showLoading();
        SelectAccountFlowDetailModel request = new SelectAccountFlowDetailModel();
        request.setGuid(this.guid);
        request.setAccountItem(accountItem);
        CommonRequest.forActivity(activity).sendSelectAccountFlowDetail(request, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                ((BaseActivity) context).cancelLoading();
                // Once loading is hidden, the response is read as SelectAccountFlowDetailModel; a
                // null result object leaves the dialog showing only its title.
                SelectAccountFlowDetailModel model = (SelectAccountFlowDetailModel) response;
                detailBean = model.getResultObj();
                if (detailBean != null) {
                    fillDetails();
                }
            }

            // On error only the loading indicator is removed, and no rows are added.
            @Override
            public void onError(BaseModel request, JdtException error) {
                ((BaseActivity) context).cancelLoading();
            }
        });
    }

    /**
     * Builds the dialog from a guid alone, so accountItem stays "2". For an order-payment result,
     * the 订单详情 button then shows a toast instead of opening the order.
     */
    public MemberItemDialog(final Context context, String guid) {
        this(context, null, guid);
    }

    /**
     * Dispatches on the runtime type of detailBean; each branch calls the row helpers in the order
     * written.
     */
    private void fillDetails() {
        if (detailBean instanceof DingdankuanEntry) {//订单款
            DingdankuanEntry entry = (DingdankuanEntry) detailBean;

            addLeftRightItem("订单号", entry.getSqdh());
            String memberName = entry.getHymc();
            // Example: room "302" with member name "VIP" gives "302 / VIP"; an empty name leaves
            // just "302".
            String s = TextUtil.isEmpty(memberName) ? "" : " / " + memberName;
            addLeftRightItem("房间号", entry.getMph() + s);

            addLeftRightItem("入住人", entry.getXm());
            addLeftRightItem("入住日期", entry.getRzrq());

            // orderType "1" marks an hourly stay: rzts 3 then shows as "3小时" under the hours
            // label, and otherwise as "3天" under the days label.
            boolean isHour = "1".equals(entry.getOrderType());
            addLeftRightItem(isHour ? "入住时长" : "入住天数", entry.getRzts() + (isHour ? "小时" : "天"));

            // Each amount goes through the txt_rmb_money_no_space format string, with the raw
            // value as its argument.
            addLeftRightItem("订单总额", context.getString(R.string.txt_rmb_money_no_space, entry.getZje()));
            addLeftRightItem("房费总额", context.getString(R.string.txt_rmb_money_no_space, entry.getFfxj()));
            addLeftRightItem("其他消费", context.getString(R.string.txt_rmb_money_no_space, entry.getQtxf()));
            addLeftRightItem("入住押金", context.getString(R.string.txt_rmb_money_no_space, entry.getYj()));

            // The paid-out amount is drawn in font_orange for both its label and its value.
            int font_orange = context.getResources().getColor(R.color.font_orange);
            addLeftRightItemWithColor("支出金额", context.getString(R.string.txt_rmb_money_no_space, entry.getTradeMoney()), font_orange, font_orange);
            addLeftRightItem("支出来源", entry.getMemberName());
            addLeftRightItem("会员编号", entry.getMemberNo());
            addLeftRightItem("支出方式", entry.getExpenditureType());

            sureText.setText("订单详情");
            sureText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order guid comes from accountFlowEntry, not from the fetched entry, so a
                    // dialog built without an entry shows the 缺少订单guid toast.
                    String ddGuid = accountFlowEntry == null ? "" : accountFlowEntry.getOrderGuid();
                    if (!TextUtil.isEmpty(ddGuid)) {
                        Intent intent = new Intent(context, OrderDetailActivity.class);
                        intent.putExtra("ddguid", ddGuid);
                        ((BaseActivity) context).startActivity(intent);
                    } else
                        JiudiantongUtil.showShortToast(context, "缺少订单guid");
                }
            });
        } else if (detailBean instanceof ChongzhiEntry) {
            ChongzhiEntry entry = (ChongzhiEntry) detailBean;
            addLeftRightItem("交易单号", entry.getTradeNo());
            addLeftRightItem("充值人", entry.getOperator());
            addLeftRightItem("充值时间", entry.getAddtime());
            addLeftRightItem("充值方式", entry.getPaymentType());
            addLeftRightItem("支付单号", entry.getPaymentNo());

            int font_green = getContext().getResources().getColor(R.color.font_green);
            // accountItem "5" labels the amount as a gift (赠送金额) and any other value labels it as
            // a recharge (充值金额); both use font_green.
            if (TextUtil.contentEquals(accountItem, "5"))
                addLeftRightItemWithColor("赠送金额", context.getString(R.string.txt_rmb_money_no_space, entry.getTradeMoney()), font_green, font_green);
            else
                addLeftRightItemWithColor("充值金额", context.getString(R.string.txt_rmb_money_no_space, entry.getTradeMoney()), font_green, font_green);
            // The income source is the hotel name from the shared JdtConstant.hotelBean; appending
            // "" turns a null name into the text "null".
            addLeftRightItem("收入来源", JdtConstant.hotelBean.getHotelName() + "");
            addLeftRightItem("会员编号", entry.getMemberNo());

            // Recharge details have no follow-up action, so the bottom button is hidden.
            sureText.setVisibility(View.GONE);
        } else if (detailBean instanceof BookkeepEntry) {
            BookkeepEntry entry = (BookkeepEntry) detailBean;
            addLeftRightItem("项目", entry.getOopName());
            addLeftRightItem("单价", String.valueOf(entry.getPrice()));
            addLeftRightItem("数量", String.valueOf(entry.getNum()));

            int font_green = getContext().getResources().getColor(R.color.font_green);
            addLeftRightItemWithColor("支出金额", context.getString(R.string.txt_rmb_money_no_space, entry.getTradeMoney()), font_green, font_green);
            addLeftRightItem("支付方式", entry.getPayMethod());
            addLeftRightItem("会员编号", entry.getMemberNo());
            // The last row joins operator name and pay time with a space into a label and passes
            // null as its value.
            addLeftRightItem(String.format("%s %s", entry.getOperatorName(), entry.getPayTime()), null);

            // Bookkeeping details also hide the bottom button.
            sureText.setVisibility(View.GONE);
        }
    }
}
