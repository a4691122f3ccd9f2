/*
 * Detail sheet for one net-account entry. requestDetail asks the server for the record behind
 * zbGuid and cadtId, then fills the inherited item list according to the type of the result. An
 * order gets rows chosen by its category code, a highlighted amount row built from refundAmount
 * and an order-details action. A withdrawal gets payee, bank and payout-state rows, with the
 * action hidden. show is called only from the success callback, so a failed request leaves the
 * dialog hidden. The title is set to the income source once the window is attached.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.CommonRemarkActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.Ptxx;
import com.app.jdt.entity.WithDrawlEntry;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelNetworkDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

public class NetAccountDetialDialog extends MutiItemDialog {
    /**
     * Record key sent with the detail request.
     */
    private String zbGuid;
    /**
     * Amount printed in the highlighted amount row, or as the refund amount for category 24. It is
     * never read from the response.
     */
    private double refundAmount;
    /**
     * Also used as the dialog title.
     */
    private String incomeSource;
    private String incomeMethod;
    /**
     * Category code. It is sent as text, and the order branch compares that text against fixed
     * codes.
     */
    private int cadtId;

    public NetAccountDetialDialog(Context context, String zbGuid, double refundAmount, String income, String incomeMothod, int cadtId) {
        // Dialog style plus width and height scales of 0.8 and 0.7, handed to BaseDialog.
        super(context, R.style.Dialog, 0.8f, 0.7f);
        this.zbGuid = zbGuid;
        this.refundAmount = refundAmount;
        incomeSource = income;
        this.incomeMethod = incomeMothod;
        this.cadtId = cadtId;
    }

    /**
     * The loading indicator is shown before the request and cleared through cancelLoading in
     * both callbacks.
     */
    public void requestDetail() {
        ((BaseActivity) context).showLoading();
        // cadtId travels as text, so 16 becomes "16".
        HotelNetworkDetailModel hotelNetworkDetailModel = new HotelNetworkDetailModel();
        hotelNetworkDetailModel.setCadtId(cadtId + "");
        hotelNetworkDetailModel.setZbGuid(zbGuid);
        // context must be a BaseActivity, because the loading calls and CommonRequest.forActivity
        // all cast it.
        CommonRequest.forActivity(((BaseActivity) context)).sendHotelNetworkDetail(hotelNetworkDetailModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseModel, BaseModel response) {
                ((BaseActivity) context).cancelLoading();
                HotelNetworkDetailModel model = (HotelNetworkDetailModel) response;
                Object order = model.getResultObj();
                // The result object's runtime type picks the rows. Fwddzb builds order rows and
                // WithDrawlEntry builds withdrawal rows. Anything else only shows a toast, and the
                // dialog still opens with no items.
                if (order instanceof Fwddzb) {
                    // The category code comes from the request model passed back as baseModel; the
                    // hotel rank comes from the response.
                    addOrderItems((Fwddzb) order, ((HotelNetworkDetailModel) baseModel).getCadtId(), ((HotelNetworkDetailModel) response).getHotelRank());
                } else if (order instanceof WithDrawlEntry) {
                    addWithDrawItems((WithDrawlEntry) order);
                } else {
                    JiudiantongUtil.showShortToast(context, "这种类型尚未明确");
                }
                // Showing only after the rows are added means the dialog opens already filled.
                show();
            }

            @Override
            public void onError(BaseModel baseModel, JdtException error) {
                ((BaseActivity) context).cancelLoading();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // titleText is assigned only in setContentLayout, hence the null guard.
        if(titleText!=null) {
            titleText.setText(incomeSource);
        }
    }

    /**
     * Rows depend on the cadtId text. Codes 28 and 29 start with device code and merchant; 24
     * omits guests and shows deposit-refund rows; 16 and 29 show the commission rate and an orange
     * commission row. Any other code shows totals, a green received-amount row and the income
     * source and method.
     */
    private void addOrderItems(final Fwddzb hotelRoomOrder, String cadtId, String hotelRank) {
        Resources resources = context.getResources();
        if ("29".equals(cadtId) || "28".equals(cadtId)) {
            addLeftRightItem("入住机编码", hotelRoomOrder.getEquipmentCode());
            addLeftRightItem("商家", hotelRoomOrder.getMerchantName());
        }
        addLeftRightItem("订单号", hotelRoomOrder.getSqdh());
        addLeftRightItem("房间号", hotelRoomOrder.getHouse().getMph() + "房/" + hotelRoomOrder.getHouse().getHuayuan().getHymc());
        if (!"24".equals(cadtId)) {
            // Names are joined with 、 and the trailing separator is cut off: guests A and B give
            // "A、B、", then "A、B". An empty list leaves "", and the isEmpty check skips the
            // substring, which would otherwise be called with an end of -1.
            String guests = "";
            for (Ddrzr ddrzr : hotelRoomOrder.getDdrzrList()) {
                guests += ddrzr.getXm() + "、";
            }
            //删除最后一个;
            if (!TextUtil.isEmpty(guests)) {
                guests = guests.substring(0, guests.length() - 1);
            }
            addLeftRightItem("入住人", guests);
        }
        addLeftRightItem("入住日期", hotelRoomOrder.getRzrq());
        // Order type "1" means hourly. A stay value of 3 shows as "3h" under an hours label,
        // otherwise as "3天" under a days label.
        boolean isHour = "1".equals(hotelRoomOrder.getOrderType());
        addLeftRightItem("入住" + (isHour ? "小时" : "天数"), hotelRoomOrder.getRzts() + (isHour ? "h" : "天"));

        if ("16".equals(cadtId)) {
            addLeftRightItem("订单总额", resources.getString(R.string.txt_rmb_money, hotelRoomOrder.getZje()));
            addLeftRightItem("房费总额", resources.getString(R.string.txt_rmb_money, hotelRoomOrder.getFfxj()));
            addLeftRightItem("酒店级别", TextUtil.isEmpty(hotelRank) ? "" : hotelRank + "级");
            Ptxx ptxx=hotelRoomOrder.getPtxx();
            // A missing Ptxx shows the rate as 0.0%.
            addLeftRightItem("佣金率",(ptxx!=null?ptxx.getYjl():0.0)+"%");
            // The amount row is built by hand so both texts can carry the orange style. It is
            // filled from refundAmount, not from an order field.
            View amountRow = LayoutInflater.from(context).
                    inflate(R.layout.includ_left_right_text, itemsContainer, false);
            bindLeftRightText(amountRow,
                    FontFormat.buildStyledText(context, R.style.style_font_orange_medium_less, "订单佣金"),
                    FontFormat.buildStyledText(context, R.style.style_font_orange_medium_less, resources.getString(R.string.txt_rmb_money, refundAmount)));
            itemsContainer.addView(amountRow);
            addLeftRightItem("支付给","示例公司");
        } else if ("29".equals(cadtId)) {
            addLeftRightItem("订单总额", resources.getString(R.string.txt_rmb_money, hotelRoomOrder.getZje()));
            addLeftRightItem("房费总额", resources.getString(R.string.txt_rmb_money, hotelRoomOrder.getFfxj()));

            Ptxx ptxx=hotelRoomOrder.getPtxx();
            addLeftRightItem("佣金率",(ptxx!=null?ptxx.getYjl():0.0)+"%");
            View amountRow = LayoutInflater.from(context).
                    inflate(R.layout.includ_left_right_text, itemsContainer, false);
            bindLeftRightText(amountRow,
                    FontFormat.buildStyledText(context, R.style.style_font_orange_medium_less, "订单佣金"),
                    FontFormat.buildStyledText(context, R.style.style_font_orange_medium_less, resources.getString(R.string.txt_rmb_money, refundAmount)));
            itemsContainer.addView(amountRow);
        } else if ("24".equals(cadtId)) {
            // The deposit uses getYk unless it is 0, then falls back to getYj. Yk 0 with Yj 200
            // shows 200; Yk 150 shows 150.
            addLeftRightItem("入住押金", resources.getString(R.string.txt_rmb_money, hotelRoomOrder.getYk()==0?hotelRoomOrder.getYj():hotelRoomOrder.getYk()));
            addLeftRightItem("消费金额", resources.getString(R.string.txt_rmb_money,hotelRoomOrder.getZje()));
            addLeftRightItem("退款金额", resources.getString(R.string.txt_rmb_money, refundAmount));
            addLeftRightItem("退款来源", JdtConstant.hotelBean.getHotelName()+"");
            addLeftRightItem("退款原因", "押金结余");
            sureText.setVisibility(View.VISIBLE);
            sureText.setText("订单详情");
            sureText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderDetailActivity.start(context, hotelRoomOrder.getGuid(), null, 100);
                }
            });
        } else {
            addLeftRightItem("订单总额", resources.getString(R.string.txt_rmb_money, hotelRoomOrder.getZje()));
            addLeftRightItem("房费总额", resources.getString(R.string.txt_rmb_money, hotelRoomOrder.getFfxj()));
            addLeftRightItem("其它消费", resources.getString(R.string.txt_rmb_money, hotelRoomOrder.getQtfy()));
            addLeftRightItem("入住押金", resources.getString(R.string.txt_rmb_money, hotelRoomOrder.getYk()==0?hotelRoomOrder.getYj():hotelRoomOrder.getYk()));
            // Here the highlighted row uses the green style and the received-amount label.
            View amountRow = LayoutInflater.from(context).
                    inflate(R.layout.includ_left_right_text, itemsContainer, false);
            bindLeftRightText(amountRow,
                    FontFormat.buildStyledText(context, R.style.style_font_green_medium_less, "收款金额"),
                    FontFormat.buildStyledText(context, R.style.style_font_green_medium_less, resources.getString(R.string.txt_rmb_money, refundAmount)));
            itemsContainer.addView(amountRow);
            addLeftRightItem("收入来源", incomeSource);
            addLeftRightItem("收入方式", incomeMethod);
        }
        // Every order category ends with the confirm text turned into an order-details link that
        // opens OrderDetailActivity for this order's guid.
        sureText.setVisibility(View.VISIBLE);
        sureText.setText("订单详情");
        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailActivity.start(context, hotelRoomOrder.getGuid(), null, 100);
            }
        });

    }

    private void addWithDrawItems(WithDrawlEntry withDrawlEntry) {
        Resources resources = context.getResources();
        // Payee and bank details come from the nested out object.
        final WithDrawlEntry.OutBean out = withDrawlEntry.getOut();
        addLeftRightItem("提现操作人", withDrawlEntry.getSqr()+"");
        int orange=resources.getColor(R.color.brown_1);
        // The amount gets a yuan sign and a fixed .00 suffix, with both sides in the brown_1
        // colour.
        addLeftRightItemWithColor("提现金额","¥"+withDrawlEntry.getAmount()+".00",orange,orange);
        addLeftRightItem("收款人",out.getOutAccountName());
        addLeftRightItem("收款银行",out.getBank()+"");
        addLeftRightItem("收款账号",out.getOutAccountId());
        addLeftRightItem("提交时间",withDrawlEntry.getApproveTime()+"");
        // State 0 adds an empty remittance-time row. State 1 adds cashier, remittance-time and
        // remark rows. Any other state adds nothing after the submit time.
        int status=withDrawlEntry.getState();
        if(status == 0){
            addLeftRightItem("汇款时间","");
        }else if(status == 1){
            addLeftRightItem("核付人",withDrawlEntry.getCashierName()+"");
            addLeftRightItem("汇款时间",withDrawlEntry.getCashierTime());
            // The returned row is kept so its right text view can take the icon and the click
            // below.
            final View view=addLeftRightItem("备注","");
            final String remark = withDrawlEntry.getAttachment();
            final String attachment = withDrawlEntry.getCashierComment();
            // The remark icon and click only appear when there is a comment or an attachment
            boolean empty=TextUtil.isEmpty(attachment)&&TextUtil.isEmpty(remark);
            TextView tv=((TextView) view.findViewById(R.id.tv_right));
            tv.setCompoundDrawablesWithIntrinsicBounds(0,0,empty?0:R.mipmap.msg_01,0);
            // Passing null leaves the remark row unclickable when there is nothing to show.
            // Otherwise the click opens CommonRemarkActivity read-only (isEdit false), with the
            // cashier comment as remark and the attachment as pics.
            tv.setOnClickListener(empty?null:new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getContext(), CommonRemarkActivity.class);
                    intent.putExtra("remark",attachment);
                    intent.putExtra("remarkType",0);
                    intent.putExtra("isEdit",false);
                    intent.putExtra("pics",remark);
                    getContext().startActivity(intent);
                }
            });
        }
        // The order-details action belongs to orders, so it is hidden for withdrawals.
        sureText.setVisibility(View.GONE);
    }

}
