/*
 * Shows the details of one order fetched by the guid passed in the "ddguid" extra. onCreate binds
 * the views, sets up the adapters and the blink animation, then sends the request. A successful
 * response is stored in `order`, and refreshViews fills the house header, the guest list, the fee
 * sections and the total from it. Every bind method reads the shared `order` field, so they may
 * run only after a response with a non-null result. Leaving the screen always reports RESULT_OK to
 * the caller.
 */
package com.app.jdt.activity.owner;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.OwnerOrderPriceAdapter;
import com.app.jdt.adapter.OwnerRuzhuRenAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.CustomListView;
import com.app.jdt.customview.NumberProgressBar;
import com.app.jdt.entity.Ddfjxx;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderDetailModel;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * All displayed data comes from the single `order` field; the two lists below are shared with
 * their adapters and are refilled in place.
 */
public class OwnerOrderDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read from the "ddguid" extra; when empty, loadOrderDetail shows a toast and sends no
     * request.
     */
    private String orderGuid;

    /**
     * When true, refreshViews shows the check-in toast once and then clears the flag.
     */
    private boolean checkInSuccess;
    /**
     * Null until the first successful response; onError uses this null check to decide whether to
     * show the error text.
     */
    private Fwddzb order;

    /**
     * Sections bindDetailItems may choose; of these, only ZHONGDIAN and FANGFEI change any view in
     * the shown code.
     */
    public enum DetailItem {
        ZHONGDIAN, FANGFEI, YAJIN, XUANPEI, XIAOFEI, CHAFANG
    }

    @Bind(R.id.fl_content)
    FrameLayout mFlContent;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;

    //全局信息
    @Bind(R.id.iv_order_state)
    ImageView ivOrderState;
    @Bind(R.id.tv_order_ddh)
    TextView tvOrderDdh;
    @Bind(R.id.tv_data_err)
    TextView tvDataErr;
    @Bind(R.id.ll_order_detail)
    LinearLayout llOrderDetail;

    //房间信息
    @Bind(R.id.iv_room_pic)
    ImageView ivRoomPic;
    @Bind(R.id.tv_room_score)
    TextView tvRoomScore;
    @Bind(R.id.iv_room_tese)
    ImageView ivRoomTese;
    @Bind(R.id.tv_room_num)
    TextView tvRoomNum;
    @Bind(R.id.tv_room_address)
    TextView tvRoomAddress;
    @Bind(R.id.tv_room_type)
    TextView tvRoomType;
    @Bind(R.id.iv_clean_status)
    ImageView ivCleanStatus;
    @Bind(R.id.iv_zdf_icon)
    ImageView ivZdfIcon;
    @Bind(R.id.tv_room_date)
    TextView tvRoomDate;
    @Bind(R.id.tv_room_days)
    TextView tvRoomDays;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.iv_bluetooth)
    ImageView ivBluetooth;
    @Bind(R.id.tv_breakfast)
    TextView tvBreakfast;

    //入住人信息
    @Bind(R.id.ruzhuren_list_view)
    CustomListView ruzhurenListView;

    //重点房费
    @Bind(R.id.ll_zhongdian)
    LinearLayout llZhongdian;
    @Bind(R.id.line_zhongdianfang)
    View lineZhongdianfang;
    @Bind(R.id.tv_zhongdian_money)
    TextView tvZhongdianMoney;
    @Bind(R.id.iv_add)
    ImageView ivAdd;
    @Bind(R.id.rl_zdf_progress)
    RelativeLayout rlZdfProgress;
    @Bind(R.id.numberbar)
    NumberProgressBar numberbar;
    @Bind(R.id.tv_zdf_time)
    TextView tvZdfTime;
    @Bind(R.id.tv_zhongdian_time)
    TextView tvZhongdianTime;

    //房费
    @Bind(R.id.ll_fangfei)
    LinearLayout llFangfei;
    @Bind(R.id.lv_fangfei)
    CustomListView lvFangfei;

    //差房
    @Bind(R.id.line_chafang)
    View lineChafang;

    //总金额
    @Bind(R.id.ll_zongjine)
    LinearLayout llZongjine;
    @Bind(R.id.tv_zongjine_money)
    TextView tvZongjineMoney;
    @Bind(R.id.tv_zongjine_hanyajin)
    TextView tvZongjineHanyajin;

    /**
     * Owned by ruzhuRenAdapter as its data; bindGuestList must refill this same list rather than
     * replace it, or the adapter would keep showing the old one.
     */
    private List<Ddrzr> ruzhuRenList;
    private OwnerRuzhuRenAdapter ruzhuRenAdapter;
    private OwnerOrderPriceAdapter priceAdapter;
    private AlphaAnimation blinkAnimation;

    //房间费用
    private ArrayList<Ddfjxx> roomFeeList = new ArrayList<Ddfjxx>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_order_detail);
        // Must follow setContentView and precede initViews, which touches the bound views.
        ButterKnife.bind(this);
        orderGuid = getIntent().getStringExtra("ddguid");
        String currDay = getIntent().getStringExtra("currday");
        ruzhuRenList = new ArrayList<Ddrzr>();
        initViews();
        loadOrderDetail();
    }

    private void initViews() {
        // The whole content stays hidden until the request's onSuccess makes it visible.
        mFlContent.setVisibility(View.GONE);
        titleBtnLeft.setOnClickListener(this);
        titleTvTitle.setText(getString(R.string.order_details));
        ruzhuRenAdapter = new OwnerRuzhuRenAdapter(this, ruzhuRenList);
        ruzhurenListView.setAdapter(ruzhuRenAdapter);
        ruzhurenListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        priceAdapter = new OwnerOrderPriceAdapter(OwnerOrderDetailActivity.this, roomFeeList);
        lvFangfei.setAdapter(priceAdapter);
        // Fades between full and half opacity every 300 ms, forever; bindHouseInfo starts it only
        // for clean status "4".
        blinkAnimation = new AlphaAnimation(1.0f, 0.5f);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setDuration(300);
    }

    /**
     * 请求订单信息
     */
    private void loadOrderDetail() {
        // With no guid the content stays hidden and no loading indicator is shown.
        if (TextUtil.isEmpty(orderGuid)) {
            JiudiantongUtil.showShortToast(OwnerOrderDetailActivity.this, "ddguid不能为空!");
        } else {
            showLoading();
            OrderDetailModel detailModel = new OrderDetailModel();
            detailModel.setGuid(orderGuid);
            // Both callbacks call cancelLoading first so the indicator closes on either outcome.
            CommonRequest.forActivity(OwnerOrderDetailActivity.this).sendOrderDetail(detailModel, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    cancelLoading();

                    // Content becomes visible even when the result is null; then the detail layout
                    // and error text keep their earlier visibility.
                    mFlContent.setVisibility(View.VISIBLE);
                    OrderDetailModel mOrderDetailModel = (OrderDetailModel) response;
                    Fwddzb result = mOrderDetailModel.getResult();
                    if (result != null) {
                        llOrderDetail.setVisibility(View.VISIBLE);
                        tvDataErr.setVisibility(View.GONE);
                        order = result;
                        refreshViews();
                    }
                }

                @Override
                public void onError(BaseModel request, JdtException error) {
                    cancelLoading();
                    // A failed request after an earlier success leaves the previously loaded
                    // details on screen instead of the error text.
                    if (order == null) {
                        llOrderDetail.setVisibility(View.GONE);
                        tvDataErr.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Each bind call reads `order`, which onSuccess sets just before calling this.
     */
    private void refreshViews() {
        bindHouseInfo();

        bindGuestList();
        bindDetailItems();

        bindTotalMoney();

        if (checkInSuccess) {
            JiudiantongUtil.showShortToast(this, "入住成功！");
            checkInSuccess = false;
        }
    }

    @Override
    public void finish() {
        // Overriding finish makes both the title back button and any other close path report
        // RESULT_OK.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Override
    public void onClick(View v) {
        if (v == titleBtnLeft) {
            finish();
        }
    }

    /**
     * 获取入住天数
     */
    private String formatNights(Fwddzb currDayDdxx) {
        // Parses check-in and check-out dates as yyyy-MM-dd and divides the millisecond difference
        // down to whole days, truncating; a 47-hour difference yields "1晚", a 48-hour one "2晚".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long dif = 0;
        try {
            Date from = sdf.parse(currDayDdxx.getRzrq());
            Date to = sdf.parse(currDayDdxx.getTfrq());
            dif = to.getTime() - from.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            // A date that fails to parse yields null instead of a night count.
            return null;
        }
        int days = (int) (dif / 1000 / 60 / 60 / 24);
        return days + "晚";
    }

    /**
     * 格式化日期
     */
    private String formatDateRange(Fwddzb currDayDdxx) {
        // Splits each date on "-" and uses the second and third parts as they are, so zero padding
        // is kept: parts [y, "03", "05"] give "03月05日"; each date needs at least three parts.
        String[] from = currDayDdxx.getRzrq().split("-");
        String[] to = currDayDdxx.getTfrq().split("-");

        return from[1] + "月" + from[2] + "日" + "-" + to[1] + "月" + to[2] + "日";
    }

    /**
     * 根据订单类型和状态显示详情区域
     */
    public void bindDetailItems() {
        // An empty status returns before any section visibility is set, leaving the layout
        // defaults.
        String orderStatus = order.getOrderStatus();
        if (TextUtil.isEmpty(orderStatus)) {
            return;
        }
        List<DetailItem> list = new ArrayList<DetailItem>();
        list.add(DetailItem.FANGFEI);
        // Order type "1" is the hourly kind; example: type "1" with status "340" gets YAJIN, while
        // any other type with "340" gets XIAOFEI and CHAFANG. A non-numeric status makes parseInt
        // throw NumberFormatException.
        if ("1".equals(order.getOrderType())) {
            //重点房
            list.add(DetailItem.ZHONGDIAN);
            if (TextUtil.isEmpty(orderStatus) || Integer.parseInt(orderStatus) <= 300) {
                list.add(DetailItem.YAJIN);
            } else if (orderStatus.equals("910") || orderStatus.equals("919")
                    || orderStatus.equals("911") || orderStatus.equals("340")) {
                list.add(DetailItem.YAJIN);
            } else {
                list.add(DetailItem.XIAOFEI);
                list.add(DetailItem.CHAFANG);
            }
        } else {
            //过夜房
            list.add(DetailItem.XUANPEI);
            if (TextUtil.isEmpty(orderStatus) || Integer.parseInt(orderStatus) <= 300) {
                list.add(DetailItem.YAJIN);
            } else if (orderStatus.equals("910") || orderStatus.equals("919")
                    || orderStatus.equals("911")) {
                list.add(DetailItem.YAJIN);
            } else {
                list.add(DetailItem.XIAOFEI);
                list.add(DetailItem.CHAFANG);
            }
        }

        /** 重点房 **/
        if (list.contains(DetailItem.ZHONGDIAN)) {
            llZhongdian.setVisibility(View.VISIBLE);
            lineZhongdianfang.setVisibility(View.VISIBLE);
            //X小时
            tvZhongdianMoney.setText(order.getRzts() + "小时");
            // The progress bar is shown only for statuses strictly between 300 and 430.
            if (Integer.parseInt(orderStatus) > 300
                    && Integer.parseInt(orderStatus) < 430
                    && !orderStatus.equals("450")) {//显示进度条
                rlZdfProgress.setVisibility(View.VISIBLE);
                ivAdd.setVisibility(View.VISIBLE);
                //时间范围
                tvZhongdianTime.setText("（" + order.getRzrqTime() + "—"
                        + order.getTfrqTime() + "）");
                // The bar counts minutes, so its maximum is the booked hours times 60.
                numberbar.setMax(order.getRzts() * 60);

                //计算剩余时间（先算已用分钟数，然后用进度条最大时间减去已用时间）
                long beginLong = DateUtilFormat.parseMillis(order.getRzrq() + " " + order.getRzrqTime(), "yyyy-MM-dd HH:mm");
                long endLong = (new Date()).getTime();
                if (!TextUtil.isEmpty(order.getCheckOutRequestTime())) {
                    endLong = DateUtilFormat.parseMillis(order.getCheckOutRequestTime(), "yyyy-MM-dd HH:mm:ss");
                } else if (!TextUtil.isEmpty(order.getRealLeaveTime())) {
                    endLong = DateUtilFormat.parseMillis(order.getRealLeaveTime(), "yyyy-MM-dd HH:mm:ss");
                }
                // Example with rzts 3 (max 180): 130 minutes used leaves 50 and shows "剩余0小时50分钟";
                // 200 used gives -20, fills the bar to 180 and shows "超时20分钟".
                int min = (int) ((endLong - beginLong) / 1000 / 60); //已用时长
                int remaintime = order.getRzts() * 60 - min;
                // Math.abs turns a start time still in the future into positive progress.
                numberbar.setProgress(Math.abs(min));//进度条
                if (remaintime > 0) {
                    tvZdfTime.setText("剩余" + remaintime / 60 + "小时" + remaintime % 60 + "分钟");
                } else {
                    int overTime = Math.abs(remaintime);
                    numberbar.setProgress(order.getRzts() * 60);
                    // Overtime of exactly 60 minutes still takes the minutes-only branch and shows
                    // "超时60分钟"; 75 shows "超时1小时15分钟".
                    if (overTime > 60) {
                        tvZdfTime.setText("超时" + overTime / 60 + "小时" + overTime % 60 + "分钟");
                    } else {
                        tvZdfTime.setText("超时" + overTime + "分钟");
                    }
                }

                // This decides the add icon's final visibility, overriding the VISIBLE set above:
                // only statuses 350, 360 and 913 keep it.
                if ("350".equals(orderStatus)
                        || "360".equals(orderStatus)
                        || "913".equals(orderStatus)) {
                    ivAdd.setVisibility(View.VISIBLE);
                } else {
                    ivAdd.setVisibility(View.GONE);
                }
            } else {
                rlZdfProgress.setVisibility(View.GONE);
                ivAdd.setVisibility(View.GONE);
                //时间范围
                if (Integer.parseInt(orderStatus) >= 300
                        && !orderStatus.equals("910")
                        && !orderStatus.equals("919")) {
                    tvZhongdianTime.setText("（" + order.getRzrqTime() + "—"
                            + order.getTfrqTime() + "）");
                } else {
                    tvZhongdianTime.setText("（入住后开始计时）");
                }
            }
        } else {
            llZhongdian.setVisibility(View.GONE);
            lineZhongdianfang.setVisibility(View.GONE);
        }

        /** 房费 **/
        if (list.contains(DetailItem.FANGFEI)) {
            llFangfei.setVisibility(View.VISIBLE);
            // Hourly orders hide the per-night price list; other types refill it from the order's
            // price entries.
            if ("1".equals(order.getOrderType())) {
                lvFangfei.setVisibility(View.GONE);
            } else {
                lvFangfei.setVisibility(View.VISIBLE);
                //刷新房价
                roomFeeList.clear();
                roomFeeList.addAll(order.getDdfjxxList());
                priceAdapter.notifyDataSetChanged();
            }
        } else {
            llFangfei.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新详细信息
     */
    public void bindHouseInfo() {
        House house = order.getHouse();
        final String orderStatus = order.getOrderStatus();

        ivOrderState.setImageResource(UtilsStateTransition.getRoomStatusIcon(orderStatus));

        // Shows the order number, followed by the salesperson when one is set; with no order
        // number the text is cleared even if a salesperson exists.
        String ddh = order.getSqdh();
        if (!TextUtil.isEmpty(ddh)) {
            String ywy = order.getYwy();
            if (!TextUtil.isEmpty(ywy)) {
                ddh = ddh + " / 业务员：" + ywy;
            }
            tvOrderDdh.setText(ddh);
        } else {
            tvOrderDdh.setText("");
        }
        //图片
        try {
            // Any exception while building the URL or loading is only printed, so the remaining
            // header fields still get filled.
            OkHttp.loadImage(OwnerOrderDetailActivity.this, JiudiantongUtil.buildUrl(house.getHouseImg()),
                    ivRoomPic, R.mipmap.samhotel_a);
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvRoomScore.setText("" + house.getAvgScore());
        //特色
        if ("1".equals(house.getTeshe())) {
            ivRoomTese.setVisibility(View.VISIBLE);
        } else if ("0".equals(house.getTeshe())) {
            ivRoomTese.setVisibility(View.GONE);
        }
        //房号
        tvRoomNum.setText(house.getMph());
        //楼层信息
        tvRoomAddress.setText(house.getHuayuan().getHymc() + TextUtil.padTwoDigits(house.getLouceng()) + "楼");
        //房型信息
        tvRoomType.setText(house.getFangxing());
        //保洁信息
        ivCleanStatus.setImageResource(UtilsStateTransition.getOrderStateIcon(house.getCleanstatus()));
        // Only clean status "4" starts the blink; other statuses only set the icon.
        if ("4".equals(house.getCleanstatus())) {//闪烁
            ivCleanStatus.startAnimation(blinkAnimation);
        }
        //重点房、钟点房
        if ("1".equals(order.getOrderType())) {
            ivZdfIcon.setVisibility(View.VISIBLE);
            tvRoomDays.setVisibility(View.GONE);
            // Month and day taken from the check-in date parts, as in formatDateRange.
            String rzr = order.getRzrq().split("-")[1] + "月" +
                    order.getRzrq().split("-")[2] + "日";
            // Example: status 250 shows the date with "（3小时）" for 3 booked hours; status 350 shows
            // the date with the start and end times.
            if (TextUtil.isEmpty(orderStatus) || Integer.parseInt(orderStatus) <= 300
                    || orderStatus.equals("910") || orderStatus.equals("919")) {
                tvRoomDate.setText(rzr + " （" + order.getRzts() + "小时）");
            } else {
                tvRoomDate.setText(rzr + " " + order.getRzrqTime() + "—" + order.getTfrqTime());
            }
        } else {
            ivZdfIcon.setVisibility(View.GONE);
            // An overnight order in status 110 shows its deadline instead of the date range and
            // night count. An order with a null status shows the date range and night count.
            if ("110".equals(orderStatus)) {
                tvRoomDays.setVisibility(View.GONE);
                tvRoomDate.setText("截止时间：" + DateUtilFormat.shortDateTime(order.getZdqxsj()));
            } else {
                tvRoomDays.setVisibility(View.VISIBLE);
                tvRoomDate.setText(formatDateRange(order));
                tvRoomDays.setText(formatNights(order));
            }
        }
        // Built as room type / bed type / guest count 人 / area ㎡.
        String remark = house.getFx() + "/" + house.getChuangxing()
                + "/" + house.getRsxz() + "人/" + house.getFwmj() + "㎡";
        tvRemark.setText(remark);
        //早餐信息
        if ("1".equals(house.getZaocan())) {
            tvBreakfast.setVisibility(View.VISIBLE);
            remark = "/" + remark;
            tvRemark.setText(remark);
        } else {
            tvBreakfast.setVisibility(View.GONE);
        }
        //蓝牙开门
        if (house.getIsBluetoothDoor() != null && house.getIsBluetoothDoor().equals("1")) {
            ivBluetooth.setVisibility(View.VISIBLE);
        } else {
            ivBluetooth.setVisibility(View.GONE);
        }
    }

    /**
     * 显示总金额
     */
    public void bindTotalMoney() {
        // Without an xydwGuid the total is ffxj; with one it is xyffxj; both are formatted to two
        // decimals after the currency string, which is sized by text_size_small_less.
        if (TextUtil.isEmpty(order.getXydwGuid())) {
            tvZongjineMoney.setText(FontFormat.highlightYenSign((int) getResources().getDimension(R.dimen.text_size_small_less), getString(R.string.rmb)
                    + " " + TextUtil.formatTwoDecimals(order.getFfxj())));
        } else {
            tvZongjineMoney.setText(FontFormat.highlightYenSign((int) getResources().getDimension(R.dimen.text_size_small_less), getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(order.getXyffxj().doubleValue())));
        }
        // The deposit-included line is always cleared.
        tvZongjineHanyajin.setText("");
    }

    /**
     * Refills the adapter's own list and notifies it, so the guest list reflects the current
     * order.
     */
    public void bindGuestList() {
        ruzhuRenList.clear();
        ruzhuRenList.addAll(order.getDdrzrList());
        ruzhuRenAdapter.notifyDataSetChanged();
    }
}
