/*
 * Renders each room order on a booking confirmation screen as one swipeable list row, with room
 * fee, deposit, optional extras, a computed total and the room's details. fillValues builds a new
 * ViewHolder on the row view, and bindItem fills the fee sections first and the house details
 * second. Tapping the fee section opens the price-change screen once checkPriceChangeAllowed
 * passes. Tapping the deposit section opens an input dialog that writes the new deposit into the
 * order. The extras and details views forward taps to the external item click listener, with the
 * order as the view tag. Edits change the order objects in the shared list in place and then call
 * notifyDataSetChanged, so every row rebinds.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.bookingroom.ConfirmOrderActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.activity.todayorder.OrderPriceChangeActivity;
import com.app.jdt.dialog.HourlyStartUnitDialog;
import com.app.jdt.dialog.UpdateDepositDialog;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;
import com.app.jdt.entity.OrderOtherPay;
import com.app.jdt.interfaces.onclick.OnClickDialogListener;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.LogUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConfirmRoomAdapter extends BaseSwipeAdapter {
    /**
     * Backing list shared with the caller; deposit, hourly start hours and the computed total are
     * written straight into these order objects.
     */
    public List<Fwddzb> orders;
    private Context context;
    /**
     * Attached to views only while a row binds, so it must be set before rows bind; a listener set
     * later only reaches rows after they rebind.
     */
    private OnClickListener itemClickListener;
    /**
     * Told only after a deposit edit parses successfully.
     */
    private IOnPriceChenge mIOnPriceChenge;
    /**
     * Not used for display; it is only forwarded as an extra to the price-change screen.
     */
    private int roomType;

    public ConfirmRoomAdapter(Context context, List<Fwddzb> orders, int roomType) {
        this.context = context;
        this.orders = orders;
        this.roomType = roomType;
    }

    @Override
    public int getCount() {
        return orders.size();
    }

    @Override
    public Fwddzb getItem(int position) {
        return orders.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Tells the swipe library which child of the row layout is the swipe layout.
        return R.id.sl_layout;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        return View.inflate(context, R.layout.item_confirm_room, null);
    }

    @Override
    public void fillValues(int position, View convertView) {
        // A fresh holder is bound on every fill, so all texts and listeners are reset from the
        // current order each time.
        ViewHolder holder = new ViewHolder(context, convertView);
        holder.bindItem(getItem(position));
    }

    public void setItemClickListener(OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setPriceChangeListener(IOnPriceChenge listener) {
        mIOnPriceChenge = listener;
    }

    /**
     * Holds one row's views and fills them from a single order; the context is the adapter's,
     * passed in explicitly.
     */
    class ViewHolder {
        @Bind(R.id.iv_zdf_icon)
        ImageView ivZdfIcon;
        @Bind(R.id.txt_zdTime)
        TextView txtZdTime;
        @Bind(R.id.tv_room_type)
        TextView tvRoomType;
        @Bind(R.id.tv_room_date)
        TextView tvRoomDate;
        @Bind(R.id.tv_room_days)
        TextView tvRoomDays;
        @Bind(R.id.tv_room_address)
        TextView tvRoomAddress;
        @Bind(R.id.tv_remark)
        TextView tvRemark;
        @Bind(R.id.tv_breakfast)
        TextView tvBreakfast;
        //房费
        @Bind(R.id.tv_fangjia_money)
        TextView tvFangjiaMoney;
        @Bind(R.id.ll_fangfei)
        LinearLayout llFangfei;
        //押金
        @Bind(R.id.tv_yajin_money)
        TextView tvYajinMoney;
        @Bind(R.id.ll_yajin)
        LinearLayout llYajin;
        //总金额
        @Bind(R.id.tv_zongjine_money)
        TextView tvZongjineMoney;
        @Bind(R.id.tv_zongjine_hanyajin)
        TextView tvZongjineHanyajin;
        @Bind(R.id.ll_zongjine)
        LinearLayout llZongjine;

        @Bind(R.id.layout_zd)
        LinearLayout layoutZd;
        @Bind(R.id.tv_yuanfangjia)
        TextView tvYuanfangjia;

        @Bind(R.id.iv_order_state)
        ImageView ivOrderState;
        @Bind(R.id.iv_room_pic)
        ImageView ivRoomPic;
        @Bind(R.id.tv_room_score)
        TextView tvRoomScore;
        @Bind(R.id.iv_room_tese)
        ImageView ivRoomTese;
        @Bind(R.id.tv_room_num)
        TextView tvRoomNum;
        @Bind(R.id.iv_bluetooth)
        ImageView ivBluetooth;
        @Bind(R.id.tv_order_details)
        TextView tvOrderDetails;
        @Bind(R.id.ll_order_detail)
        LinearLayout llOrderDetail;

        /**
         * Agreement total label, visible only when getTtmc is non-empty.
         */
        @Bind(R.id.tv_xieyijia) TextView tvXieyijia;


        /**
         * Night count beside the room fee, shown only for non-hourly orders.
         */
        @Bind(R.id.tv_days) TextView tvDays;

        @Bind(R.id.itemConfirmRoom_startTime_CL)
        ConstraintLayout startTimeCL;
        @Bind(R.id.itemConfirmRoom_startTime_TV)
        TextView startTimeTV;

        @Bind(R.id.ll_xuanpei)
        LinearLayout llXuanpei;
        @Bind(R.id.tv_xuanpei_content)
        TextView tvXuanpeiContent;
        @Bind(R.id.tv_xuanpei_money)
        TextView tvXuanpeiMoney;

        Context context;

        ViewHolder(Context context, View view) {
            ButterKnife.bind(this, view);
            this.context = context;
        }

        /**
         * Parses check-in and check-out as yyyy-MM-dd and divides the millisecond gap by
         * 86,400,000, dropping any remainder; a check-out three days after check-in gives "3晚". A
         * date that fails to parse makes it return null.
         */
        private String countNights(Fwddzb order) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = sdf.parse(order.getRzrq());
                long checkInTimestamp = date.getTime();
                date = sdf.parse(order.getTfrq());
                long checkOutTimestamp = date.getTime();
                long diff = checkOutTimestamp - checkInTimestamp;
                int nights = (int) (diff / 1000 / 60 / 60 / 24);
                return nights + "晚";
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Keeps only the month and day parts of both dates, so it expects the yyyy-MM-dd form;
         * parts "03","05" and "03","08" give "03月05日-03月08日".
         */
        private String formatStayDates(Fwddzb order) {
            String checkInDate[] = order.getRzrq().split("-");
            String checkOutDate[] = order.getTfrq().split("-");
            return checkInDate[1] + "月" + checkInDate[2] + "日-"
                    + checkOutDate[1] + "月" + checkOutDate[2] + "日";
        }

        /**
         * Builds the list of detail sections for this order, then shows or hides the fee, deposit
         * and extras rows and computes the total. An empty status returns before any view is
         * touched.
         */
        public void bindOrderFees(Fwddzb order) {
            String orderStatus = order.getOrderStatus();
            if (TextUtil.isEmpty(orderStatus)) return;
            List<OrderDetailActivity.DetailItem> items = new ArrayList<>();
            items.add(OrderDetailActivity.DetailItem.FANGFEI);
            // Order type "1" is hourly (see bindHouseInfo), and such orders never get XUANPEI, so
            // their extras row is hidden.
            if ("1".equals(order.getOrderType())) {
                items.add(OrderDetailActivity.DetailItem.ZHONGDIAN);
                // Integer.parseInt throws on a non-numeric status. Status "340" counts as the
                // deposit stage only for hourly orders; for example "300" adds YAJIN, while "350"
                // adds XIAOFEI and CHAFANG.
                if (TextUtil.isEmpty(orderStatus) ||
                        Integer.parseInt(orderStatus) <= 300 ||
                        orderStatus.equals("910") ||
                        orderStatus.equals("919") ||
                        orderStatus.equals("911") ||
                        orderStatus.equals("340")) {
                    items.add(OrderDetailActivity.DetailItem.YAJIN);
                } else {
                    items.add(OrderDetailActivity.DetailItem.XIAOFEI);
                    items.add(OrderDetailActivity.DetailItem.CHAFANG);
                }
            } else {
                items.add(OrderDetailActivity.DetailItem.XUANPEI);
                if (TextUtil.isEmpty(orderStatus) ||
                        Integer.parseInt(orderStatus) <= 300 ||
                        orderStatus.equals("910") ||
                        orderStatus.equals("919") ||
                        orderStatus.equals("911")) {
                    items.add(OrderDetailActivity.DetailItem.YAJIN);
                } else {
                    items.add(OrderDetailActivity.DetailItem.XIAOFEI);
                    items.add(OrderDetailActivity.DetailItem.CHAFANG);
                }
            }

            // FANGFEI is always added above, so the fee row is visible whenever the method gets
            // this far.
            if (items.contains(OrderDetailActivity.DetailItem.FANGFEI)) {
                llFangfei.setVisibility(View.VISIBLE);
                if ("1".equals(order.getOrderType())) {
                    tvDays.setVisibility(View.GONE);
                } else {
                    tvDays.setVisibility(View.VISIBLE);
                    // A normal order's night count here is the size of getDdfjxxList, not the date
                    // difference used in countNights.
                    tvDays.setText("(" + order.getDdfjxxList().size() + "晚)");
                }
                tvYuanfangjia.setText(context.getString(R.string.rmb) + TextUtil.formatTwoDecimals(order.getFfyj()));
                tvYuanfangjia.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                // getTtmc being non-empty is the only condition for showing the agreement total
                // from getXyffxj.
                if (!TextUtil.isEmpty(order.getTtmc())){
                    tvXieyijia.setVisibility(View.VISIBLE);
                    tvXieyijia.setText("(协议总价  "+context.getString(R.string.rmb) + TextUtil.formatTwoDecimals(order.getXyffxj())+")");
                }else {
                    tvXieyijia.setVisibility(View.GONE);
                }
                tvFangjiaMoney.setText(FontFormat.highlightYenSign((int) context.getResources().getDimension(R.dimen.text_size_small_less)
                        , context.getString(R.string.rmb) +
                                " " + TextUtil.formatTwoDecimals(order.getFfxj())));
            } else {
                llFangfei.setVisibility(View.GONE);
            }
            // The fee row's listener is set even when the row is hidden, so the permission check
            // runs only on a real tap.
            llFangfei.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (checkPriceChangeAllowed()) {
                        startPriceChangeActivity(order);
                    }

                }
            });
            // The order travels as the tag so the shared item click listener can tell which row
            // was tapped.
            llXuanpei.setTag(order);
            llXuanpei.setOnClickListener(itemClickListener);
            // The deposit row is shown for every order, whatever the section list holds.
            llYajin.setVisibility(View.VISIBLE);
            llYajin.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDepositDialog(context, order);
                }
            });
            tvYajinMoney.setText(FontFormat.highlightYenSign((int) context.getResources().getDimension(R.dimen.text_size_small_less)
                    , context.getString(R.string.rmb) +
                            " " + TextUtil.formatTwoDecimals(order.getYj())));


            if (items.contains(OrderDetailActivity.DetailItem.XUANPEI)) {
                llXuanpei.setVisibility(View.VISIBLE);
                tvXuanpeiMoney.setText(FontFormat.highlightYenSign((int) context.getResources().getDimension(R.dimen.text_size_small_less)
                        , context.getString(R.string.rmb) +
                                " " + TextUtil.formatTwoDecimals(order.getXpje())));
                String oopt = "";
                // Maps extra-pay ids 8, 5, 10 and 11 to labels joined by "、" and skips other ids;
                // ids 8 then 11 give "(早餐、接送)".
                if (order.getOrderOtherPayList() != null && !order.getOrderOtherPayList().isEmpty())
                    for (OrderOtherPay otherPay : order.getOrderOtherPayList()) {
                        if ("8".equals(otherPay.getOoptId())) {
                            oopt += oopt.length() == 0 ? "早餐" : "、早餐";
                        } else if ("5".equals(otherPay.getOoptId())) {
                            oopt += oopt.length() == 0 ? "加床" : "、加床";
                        } else if ("5".equals(otherPay.getOoptId())) {
                            oopt += oopt.length() == 0 ? "加床" : "、加床";
                        } else if ("10".equals(otherPay.getOoptId())) {
                            oopt += oopt.length() == 0 ? "发票" : "、发票";
                        } else if ("11".equals(otherPay.getOoptId())) {
                            oopt += oopt.length() == 0 ? "接送" : "、接送";
                        }
                    }
                if (TextUtil.isEmpty(oopt)) {
                    tvXuanpeiContent.setText("");
                } else {
                    tvXuanpeiContent.setText("(" + oopt + ")");
                }

            } else {
                llXuanpei.setVisibility(View.GONE);
            }

            // Total = room fee + extras + deposit, summed with MathExtend.add2; e.g. 300 + 20 +
            // 100 gives 420.00. It is stored on the order with setZje, and getXpje is added even
            // when the extras row is hidden.
            double zongjine = MathExtend.add2(MathExtend.add2(order.getFfxj(), order.getXpje()), order.getYj());
            order.setZje(zongjine);
            String str = "" + TextUtil.formatTwoDecimals(zongjine);
            tvZongjineMoney.setText(str);
            // Splits at the decimal point so "420.00" shows "420" in the medium style and ".00" in
            // the small style; text without a point keeps the plain setText.
            if (str.contains(".")) {
                SpannableStringBuilder builderFcous =
                        FontFormat.buildTwoAppearanceText(context, str.substring(0, str.indexOf(".")), R.style.style_font_black_medium,
                                str.substring(str.indexOf(".")), R.style.style_font_black_small);
                tvZongjineMoney.setText(builderFcous);
            }

        }

        /**
         * Fills the state icon, picture, score, room number, address, type, date line, remark,
         * breakfast and Bluetooth icon from the order's house. Hourly orders also get the
         * start-time control.
         */
        public void bindHouseInfo(Fwddzb order) {
            final House house = order.getHouse();
            String orderStatus = order.getOrderStatus();
            // 图片和状态
            ivOrderState.setImageResource(UtilsStateTransition.getOrderStateIcon(orderStatus));
            // Any exception from building the URL or loading the image is caught and printed, so
            // the rest of the row still binds.
            try {
                OkHttp.loadImage(context, JiudiantongUtil.buildUrl(house.getHouseImg()), ivRoomPic, R.mipmap.samhotel_a);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 详情按钮
            tvOrderDetails.setTag(order);
            tvOrderDetails.setOnClickListener(itemClickListener);

            tvRoomScore.setText(house.getAvgScore() + "");
            // A getTeshe value other than "1" or "0" leaves the icon's visibility as it was.
            if ("1".equals(house.getTeshe())) {
                ivRoomTese.setVisibility(View.VISIBLE);
            } else if ("0".equals(house.getTeshe())) {
                ivRoomTese.setVisibility(View.GONE);
            }
            tvRoomNum.setText(house.getMph());
            // Address = garden name + floor padded to two digits + "楼".
            tvRoomAddress.setText(house.getHuayuan().getHymc() + TextUtil.padTwoDigits(house.getLouceng()) + "楼");
            tvRoomType.setText(house.getFangxing());

            if ("1".equals(order.getOrderType())) {  //钟点房订单
                ivZdfIcon.setVisibility(View.VISIBLE);
                // Hourly orders show only the check-in month and day, plus the hotel-wide hour
                // count from getZdqssj.
                String checkinDate = order.getRzrq().split("-")[1] + "月" + order.getRzrq().split("-")[2] + "日";
                tvRoomDays.setVisibility(View.GONE);
                tvRoomDate.setText(checkinDate + "(" + JdtConstant.hotelParameter.getZdqssj() + "小时)");

                //显示钟点时间，显示钟点起始时间
                layoutZd.setVisibility(View.VISIBLE);
                txtZdTime.setText(JdtConstant.hotelParameter.getZdqssj() + "小时");
                // Zero counts as unset and is replaced by the hotel's default start unit. The
                // value is written into the order, so it persists through later binds.
                if(order.getHourlyStartHours()==0)
                {
                    order.setHourlyStartHours(JdtConstant.hotelParameter.getHourlyStartUnit());
                }
                startTimeTV.setText(String.format("（下单后%d小时自动启钟）".toLowerCase(), order.getHourlyStartHours()));

                startTimeCL.setTag(order);
                // This listener creates its dialog on first click and reuses it afterwards. Every
                // bind creates a new listener, so the dialog lives only as long as one binding.
                startTimeCL.setOnClickListener(new OnClickListener() {
                    HourlyStartUnitDialog hourlyDialog;

                    @Override
                    public void onClick(View v) {
                        showHourlyDialog(order);
                    }

                    private void showHourlyDialog(final Fwddzb order){
                        if (null == hourlyDialog) {
                            hourlyDialog = new HourlyStartUnitDialog(ViewHolder.this.context);
                            hourlyDialog.setListener(new OnClickDialogListener<Integer>() {
                                @Override
                                public void onDialogClick(int position, Integer bean) {
                                    // The chosen hours go into the order, then the whole adapter
                                    // rebinds so the start-time text updates.
                                    order.setHourlyStartHours(bean);
                                    ConfirmRoomAdapter.this.notifyDataSetChanged();
                                }
                            });
                        }

                        // Opens with the order's current hours preselected.
                        hourlyDialog.showWithHour(order.getHourlyStartHours());
                    }
                });





            } else {//普通订单
                layoutZd.setVisibility(View.GONE);
                ivZdfIcon.setVisibility(View.GONE);
                // Status "110" shows the deadline from getZdqxsj instead of the stay dates and
                // hides the night count.
                if (orderStatus.equals("110")) {
                    tvRoomDays.setVisibility(View.GONE);
                    tvRoomDate.setText("截止时间：" + DateUtilFormat.shortDateTime(order.getZdqxsj()));
                } else {
                    tvRoomDays.setVisibility(View.VISIBLE);
                    tvRoomDate.setText(formatStayDates(order));
                    tvRoomDays.setText(countNights(order));
                }
            }
            // The fields are joined with "/", and the string starts with a leading slash.
            String str = "/" + house.getFx() + "/" + house.getChuangxing() + "/" + house.getRsxz() + "人/" + house.getFwmj() + "㎡";
            tvRemark.setText(str);
            if ("1".equals(house.getZaocan())) {
                tvBreakfast.setText("含早");
                tvRemark.setText(str);
                tvBreakfast.setTextColor(context.getResources().getColor(R.color.dark_green));
            } else {
                tvBreakfast.setText("无早");
                tvBreakfast.setTextColor(context.getResources().getColor(R.color.gray));
            }

            // A null getIsBluetoothDoor is handled the same as any value other than "1".
            if (house.getIsBluetoothDoor() != null && house.getIsBluetoothDoor().equals("1")) {
                ivBluetooth.setVisibility(View.VISIBLE);
            } else {
                ivBluetooth.setVisibility(View.GONE);
            }

        }

        /**
         * A null order leaves the row's views untouched; fees bind before house info.
         */
        void bindItem(final Fwddzb order) {
            if (order == null) return;
            bindOrderFees(order);
            bindHouseInfo(order);//门店房间信息

        }
    }

    /**
     * Returns true at once when hotel parameters exist and getChangePriceNotice is 0. Otherwise,
     * including when the parameters are null, membership of group "360" decides; when it is
     * missing, a warning with its buttons hidden is shown and false is returned.
     */
    public boolean checkPriceChangeAllowed() {
        if (JdtConstant.hotelParameter != null) {
            if (JdtConstant.hotelParameter.getChangePriceNotice() == 0) return true;
        }
        boolean hasRights = JiudiantongUtil.isInGroup("360");
        if(!hasRights)
        {
            WarningDialog informDialog = new WarningDialog(context);
            informDialog.buttomLayout.setVisibility(View.GONE);
            informDialog.textRemark.setText("抱歉！您暂时没有权限");
            informDialog.show();
        }

        return hasRights;
    }


    // 改金额
    private void showDepositDialog(Context context, final Fwddzb order) {
        // Prefills the input with the current deposit and requires input before confirm.
        final UpdateDepositDialog updateDepositDialog = new UpdateDepositDialog(context);
        updateDepositDialog.setTitleText(context.getString(R.string.yajin_change));
        updateDepositDialog.setInputHint(context.getString(R.string.hint_input_deposit_number));
        updateDepositDialog.setHintMessage("");
        updateDepositDialog.setInputText(order.getYj() + "");
        updateDepositDialog.setRequireInput(true);
        updateDepositDialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
            @Override
            public void onConfirmValues(int... values) {

            }

            @Override
            public void onConfirm(String inputContent) {
                // Strips surrounding whitespace and the yen sign before parsing, so "¥200" becomes
                // 200.0. If parsing fails, the deposit stays unchanged and the listener is not
                // called, but the list still refreshes.
                String remark = inputContent.trim();
                remark = remark.replace("¥", "");
                LogUtil.logDebug(inputContent.trim().replace("¥", ""));
                try {
                    order.setYj(Double.parseDouble(remark));
                    if (mIOnPriceChenge != null) {
                        mIOnPriceChenge.onPriceChanged();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                notifyDataSetChanged();
            }
        });
        updateDepositDialog.show();

    }


    //房价
    private void startPriceChangeActivity(Fwddzb order) {
        // Passes the order as "bean", a fixed type of 1 and the adapter's room type. The cast
        // needs the adapter's context to be a ConfirmOrderActivity, or a ClassCastException
        // follows; request code 1 sends the result to that activity.
        Intent intent = new Intent(context, OrderPriceChangeActivity.class);
        intent.putExtra("bean", order);
        intent.putExtra("type", 1);
        intent.putExtra("roomType", roomType);
        ((ConfirmOrderActivity) context).startActivityForResult(intent, 1);
    }


    /**
     * Implemented by the host to react once a row's deposit has been changed.
     */
    public interface IOnPriceChenge {
        void onPriceChanged();
    }

}
