/*
 * Screen for booking a restaurant table and optionally taking payment with the booking. onCreate
 * reads the desk, date and other-pay id from the launch extras, sets up the bed-count stepper,
 * hour and minute wheels and pay-method list, then loads pay methods from the server. Submitting
 * validates the inputs, builds a RestaurantOrder in the shared order field and either sends it at
 * once or, for QR-code pay methods, shows a pay dialog and sends it from onActivityResult after
 * payment. On success it opens the activity class recorded in start and passes it summary text.
 */
package com.app.jdt.activity.restaurant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.PayWaysAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.customview.wheel.NumericWheelAdapter;
import com.app.jdt.customview.wheel.WheelView;
import com.app.jdt.customview.xrecycleview.HorizontalDividerItemDecoration;
import com.app.jdt.entity.OrderOtherPay;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.RestaurantDeskDetailBean;
import com.app.jdt.entity.RestaurantOrder;
import com.app.jdt.entity.SaveServicePayBean;
import com.app.jdt.entity.ServicePayEntry;
import com.app.jdt.help.QRCodePayHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.PayTypeModel;
import com.app.jdt.model.StartDeskModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.sm.im.chat.ImConstant;
import com.sm.im.chat.SyncServiceTimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReservationActivity extends BaseActivity {
    /**
     * Class of the activity that called start, held statically so the success callback can
     * navigate back to it; cleared in onDestroy.
     */
    private static Class<? extends BaseActivity> activityClass;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.det_name)
    DeleteEditText detName;
    @Bind(R.id.rb_man)
    RadioButton rbMan;
    @Bind(R.id.rb_female)
    RadioButton rbFemale;
    @Bind(R.id.rg_sex)
    RadioGroup rgSex;
    @Bind(R.id.det_phone)
    DeleteEditText detPhone;
    @Bind(R.id.img_bed_reduce)
    ImageView imgBedReduce;
    @Bind(R.id.txt_bed_num)
    TextView txtBedNum;
    @Bind(R.id.img_bed_add)
    ImageView imgBedAdd;
    @Bind(R.id.dts_hour)
    WheelView dtsHour;
    @Bind(R.id.dts_minutes)
    WheelView dtsMinutes;
    @Bind(R.id.det_price)
    DeleteEditText detPrice;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.rv_pay_ways)
    RecyclerView rvPayWays;
    @Bind(R.id.dblq_close)
    TextView dblqClose;
    /**
     * Same list instance handed to the adapter in onCreate, so loadPayTypes only appends to it and
     * notifies.
     */
    private List<PayType> payTypes;
    private PayWaysAdapter payWaysAdapter;
    /**
     * Set when the user taps a row in the pay-method list; stays null until then.
     */
    private PayType payType;
    private RestaurantDeskDetailBean deskDetail;
    /**
     * Bed count, kept at 1 or more by changeBedNum; there is no upper limit.
     */
    private int  bedNum;
    private String deskDate; //预定时间
    private String otherPayId;//其他实际收款Id


    /**
     * The extra keys written here must match the ones read in onCreate; the other-pay id travels
     * under "ooptId".
     */
    public static void start(BaseActivity mActivity , RestaurantDeskDetailBean deskDetailBean, String deskDate,String otherPayId) {
        activityClass = mActivity.getClass();
        Intent intent = new Intent(ImConstant.context, ReservationActivity.class);
        intent.putExtra("deskDetailBean", deskDetailBean);
        intent.putExtra("deskDate", deskDate);
        intent.putExtra("ooptId", otherPayId);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reservation);
        ButterKnife.bind(this);
        deskDetail = (RestaurantDeskDetailBean) getIntent().getSerializableExtra("deskDetailBean");
        deskDate = getIntent().getStringExtra("deskDate");
        otherPayId = getIntent().getStringExtra("ooptId");
        titleTvTitle.setText("预订");
        // Field and displayed text both start at 1, matching changeBedNum's lower bound.
        bedNum = 1;
        txtBedNum.setText(String.valueOf(1));
        int padding = (int) ImConstant.context.getResources().getDimension(R.dimen.c_padding_50);
        imgBedReduce.setImageResource(R.mipmap.arrow_13_min);
        imgBedReduce.setPadding(padding, 0, padding, 0);
        imgBedAdd.setImageResource(R.mipmap.arrow_15_min);
        imgBedAdd.setPadding(padding, 0, padding, 0);
        rvPayWays.setLayoutManager(new LinearLayoutManager(ImConstant.context));
        payTypes = new ArrayList<>();
        payWaysAdapter = new PayWaysAdapter(ImConstant.context);
        payWaysAdapter.setData(payTypes);
        payWaysAdapter.setOnClickPayWayListener(new PayWaysAdapter.OnClickPayWayListener() {
            @Override
            public void onPayWaySelected(PayType paytype) {
                payType = paytype;
            }
        });
        rvPayWays.setAdapter(payWaysAdapter);
        int padding28;
        padding28 = ImConstant.context.getResources().getDimensionPixelSize(
                R.dimen.c_padding_28);
        RecyclerView.ItemDecoration decoration = new HorizontalDividerItemDecoration.Builder(
                ImConstant.context).showLastDivider()
                .margin(padding28, padding28).size(1.0F).color(
                ImConstant.context.getResources().getColor(R.color.line_color)).build();
        rvPayWays.addItemDecoration(decoration);
        // The wheels start at the server-synchronised current time, not the device clock.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(SyncServiceTimeUtils.getSyncServiceCurrentTimemilliseconds());
        // The wheel's item index is used directly as the hour, both here and in submitReservation,
        // so the range has to start at 0; the same holds for minutes.
        dtsHour.setAdapter(new NumericWheelAdapter(0, 23));
        dtsHour.setCyclic(true);
        dtsHour.setVisibleItems(3);
        dtsHour.setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
        dtsHour.setUnit("点",20);
        dtsHour.setUnitColor(0xffaaaaaa);
        dtsHour.setText_size(ImConstant.context.getResources().
                getDimensionPixelSize(R.dimen.text_size_big_less));
        dtsHour.setLineColor(0xffaaaaaa);
        dtsMinutes.setAdapter(new NumericWheelAdapter(0, 59));
        dtsMinutes.setCyclic(true);
        dtsMinutes.setVisibleItems(3);
        dtsMinutes.setUnit("分",20);
        dtsMinutes.setUnitColor(0xffaaaaaa);
        dtsMinutes.setLineColor(0xffaaaaaa);
        dtsMinutes.setText_size(ImConstant.context.getResources().
                getDimensionPixelSize(R.dimen.text_size_medium_less));
        dtsMinutes.setCurrentItem(calendar.get(Calendar.MINUTE));
        // Runs last so the adapter and its list exist before the response arrives.
        loadPayTypes();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityClass = null;
    }

    @OnClick({R.id.title_btn_left, R.id.dblq_close, R.id.img_bed_reduce, R.id.img_bed_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.img_bed_reduce:
                changeBedNum(-1); //床位数递减
                break;
            case R.id.img_bed_add:
                changeBedNum(1); //床位数递增
                break;
            case R.id.dblq_close:
                submitReservation();
                break;
        }
    }

    /**
     * Adds count and clamps at 1: from 1, a step of -1 gives 0, which is reset to 1.
     */
    private void changeBedNum(int count){
        bedNum += count;
        if(bedNum < 1){
            bedNum = 1;
        }
        txtBedNum.setText(String.valueOf(bedNum));
    }

    /**
     * Kept as a field because the QR pay path and onActivityResult resend this same order after
     * payment.
     */
    RestaurantOrder order = null;

    /**
     * Sends the built order. payMoney is re-read from the price field here, and if the text does
     * not parse it keeps its previous value, starting at 0. Both callbacks call cancelLoading
     * before doing anything else.
     */
    public void sendReservationOrder() {
        StartDeskModel startDeskModel = new StartDeskModel(order);
        String moneyStr = detPrice.getText().toString().trim();
        try {
            payMoney = Double.parseDouble(moneyStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CommonRequest.forActivity(this).sendStartDeskPaydata(startDeskModel, new ResponseListener() {
            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }

            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                // Navigates to the recorded caller class, tagging the launch with this activity's
                // simple name under "from".
                Intent intent = new Intent(ReservationActivity.this, activityClass);
                intent.putExtra("from", ReservationActivity.class.getSimpleName());
                // The money extra is null when nothing was paid (payMoney exactly 0), otherwise a
                // formatted amount line.
                String money = payMoney ==0?null : "¥ " + TextUtil.formatTwoDecimals(payMoney) + " 支付完成\n";
                intent.putExtra("money", money);
                // Arrival time is stored as HH:mm:ss and shown as HH:mm, e.g. "09:05:00" becomes
                // "09:05".
                String deskName ="已预订 : "+ deskDetail.getDeskName() + "\n到店时间 : "+ DateUtilFormat.reformatWithPatterns(order.getArriveTime(), "HH:mm:ss", "HH:mm");
                intent.putExtra("deskName",deskName);
                startActivity(intent);
                finish();
            }
        });
    }

    double payMoney = 0;

    /**
     * Checks run in order (name, phone present, phone valid, time set, time not past, pay method)
     * and the first failure shows a toast and returns without building an order.
     */
    private void submitReservation() {
        String custName = detName.getText().toString().trim();
        if (TextUtils.isEmpty(custName)) {
            JiudiantongUtil.showShortToast(this, "客人姓名不能为空.");
            detName.requestFocus();
            return;
        }
        String custPhone = detPhone.getText().toString().trim();
        if (TextUtils.isEmpty(custPhone)) {
            JiudiantongUtil.showShortToast(this, "客人电话号码不能为空.");
            detPhone.requestFocus();
            return;
        }
        if (!JiudiantongUtil.isValidPhone(custPhone)) {
            JiudiantongUtil.showShortToast(this, "客人电话号码输入有误.");
            detPhone.requestFocus();
            return;
        }
        int hour = dtsHour.getCurrentItem();
        int minutes = dtsMinutes.getCurrentItem();
        // 00:00 counts as "no time chosen", so a booking for exactly midnight is refused.
        if (hour == 0 && minutes == 0) {
            JiudiantongUtil.showShortToast(this, "请设置到店时间");
            return;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(SyncServiceTimeUtils.getSyncServiceCurrentTimemilliseconds());
        // The hour and minute are checked against the current server time only when deskDate is
        // not after today; a booking for a later day may take any time of day.
        int c_hour = calendar.get(Calendar.HOUR_OF_DAY);
        int c_minutes = calendar.get(Calendar.MINUTE);
        // Example: server time 14:30 and deskDate today; picking 14:20 is rejected, while 14:30 or
        // 15:00 passes.
        if(DateUtilFormat.isNotAfter(deskDate, DateUtilFormat.formatDay(calendar)) && ((hour < c_hour) || (hour == c_hour && minutes < c_minutes))) {
            JiudiantongUtil.showShortToast(this, "设置有误,到店时间必须晚于当前时间.");
            return;
        }
        String priceStr = detPrice.getText().toString().trim();
        // An empty or unparsable price becomes 0, and then no pay method is required.
        double payPrice = 0;
        try{
            payPrice = Double.parseDouble(priceStr);
        }catch(Exception e){
            e.printStackTrace();
        }
        if(payPrice > 0){
            if(payType == null){
                JiudiantongUtil.showShortToast(this, "请选择一种支付方式.");
                return;
            }
        }
        // A new order replaces any earlier one on every submit that passes validation.
        order = new RestaurantOrder();
        order.setGuestName(custName);
        order.setGuestMobile(custPhone);
        // Sex is 1 only when rbMan is checked; female or neither gives 0.
        order.setGuestSex(rbMan.isChecked() ? 1 : 0);
        order.setBookingNum(bedNum);
        order.setArriveTime(formatArriveTime(hour,minutes));
        order.setBookingDateStr(deskDate);
        order.setRestaurantDeskGuid(deskDetail.getDeskGuid());

        // The other-pay entry carries only the id from the launch extras, with money 0.0 and
        // quantity 1.
        OrderOtherPay pay = new OrderOtherPay();
        pay.setOoptId(otherPayId);
        pay.setMoney(0.0);
        pay.setNum(1);
        order.setOrderOtherPay(pay);
        // Saved so onActivityResult and the success callback can use the amount after the QR path
        // returns.
        payMoney = payPrice;
        // 扫码支付方式
        if (payType != null && (TextUtil.contentEquals(payType.getSklxguid(), "{BFA80142-0000-0000-495D-02DD00000CFD}") || TextUtil.contentEquals(payType.getSklxguid(), "{BFA80142-0000-0000-495D-58C500000CFE}") || TextUtil.contentEquals(payType.getSklxguid(), "{BFA80142-0000-0000-2433-6F2400000001}"))) {
            payType.setPayMoney(payPrice+"");
            QRCodePayHelp qrCodePayHelp = new QRCodePayHelp(payType, deskDetail.getGuid(), payPrice+"", deskDetail.getDeskName(), order, this);
            qrCodePayHelp.showPayDialog();
            return;
        }
        // Any other selected method is recorded as a single payment entry of the whole price; with
        // no method selected the order carries no paydata.
        if(payType != null){
            SaveServicePayBean bean = new SaveServicePayBean();
            List<ServicePayEntry.SkListBean> skList = new ArrayList<>();
            ServicePayEntry.SkListBean skEntry = new ServicePayEntry.SkListBean();
            skEntry.setSkje(payPrice);
            skEntry.setSkfs(payType.getSklxguid());
            skList.add(skEntry);
            bean.setSkList(skList);
            order.setPaydata(JSON.toJSONString(bean));
        }
        // The loading indicator is dismissed by both callbacks in sendReservationOrder.
        showLoading();
        sendReservationOrder();
    }

    private void loadPayTypes() {
        // showLoading is posted to the UI thread; the callbacks dismiss it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showLoading();
            }
        });
        PayTypeModel payTypeModel = new PayTypeModel();
        // Asks only for pay methods of the "servicesPay" kind.
        payTypeModel.setPayType("servicesPay");
        CommonRequest.forActivity(this).sendPayTypeByType(payTypeModel, new ResponseListener() {
            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }

            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                PayTypeModel model = (PayTypeModel) response;
                // Results are appended, so a second call would list every method twice.
                payTypes.addAll(model.getResult());
                payWaysAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 支付页面返回结果
        if (resultCode != RESULT_OK || (requestCode != QRCodePayHelp.PAYCODE && requestCode != QRCodePayHelp.WX_PAYCODE && requestCode != QRCodePayHelp.JUHE_PAYCODE)) {
            return;
        }
        // order is null if no submit has built one, in which case nothing is sent.
        if(order!=null){
            SaveServicePayBean bean = new SaveServicePayBean();
            List<ServicePayEntry.SkListBean> skList = new ArrayList<>();
            ServicePayEntry.SkListBean skEntry = new ServicePayEntry.SkListBean();
            // Uses the payMoney set from the price in submitReservation, then resubmits the same
            // order with this payment data.
            skEntry.setSkje(payMoney);
            skEntry.setSkfs(payType.getSklxguid());
            skList.add(skEntry);
            bean.setSkList(skList);
            order.setPaydata(JSON.toJSONString(bean));
            sendReservationOrder();
        }
    }

    /**
     * Zero-pads both parts and adds zero seconds, e.g. 9 and 5 give "09:05:00".
     */
    public String formatArriveTime(int hour,int minute){
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("%02d", hour));
        builder.append(":");
        builder.append(String.format("%02d", minute));
        builder.append(":00");
        return builder.toString();
    }
}
