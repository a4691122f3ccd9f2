/*
 * Shows every order one restaurant table has on one date and lets staff act on the selected one.
 * The launching intent supplies a selected order guid, a desk guid and a date, and loadOrderDetail
 * fetches that desk's orders. From the result it picks currentOrder, counts settled orders and
 * calls refreshViews, which draws the header, amounts, fee rows, action buttons and dish list from
 * currentOrder. Guest-count edits, dish deletes, quantity changes, dish remarks and results from
 * other screens each send a request and then call loadOrderDetail again. The empty protected hooks
 * let subclasses add request fields and extra button actions.
 */
package com.app.jdt.activity.restaurant;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.RestaurantButtonRecyAdapter;
import com.app.jdt.adapter.RestaurantOrderFoodsAdapter;
import com.app.jdt.adapter.RestaurantOrderScreenAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.BeizhuDialog;
import com.app.jdt.dialog.BottomNumSelectDialog;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.RestaurantDeskDetailBean;
import com.app.jdt.entity.RestaurantDetailsBean;
import com.app.jdt.entity.RestaurantOrder;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.RestaurantButtonsHelp;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.RestaurantDeskDetailModel;
import com.app.jdt.model.UpdateOrderDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 餐桌状态详情
 */
public class RestaurantOrderDetailActivity extends BaseActivity implements View.OnClickListener, OnCustomItemClickListener {


    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_btn_right)
    Button titleBtnRight;

    @Bind(R.id.tv_meal_time)
    TextView tvMealTime;

    @Bind(R.id.tv_operator)
    TextView tvOperator;
    @Bind(R.id.tv_detail_time)
    TextView tvDetailTime;

    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.tv_reservations)
    TextView tvReservations;
    @Bind(R.id.tv_mobile)
    TextView tvMobile;
    @Bind(R.id.tv_tea_amount)
    TextView tvTeaAmount;
    @Bind(R.id.tv_tableware_amount)
    TextView tvTablewareAmount;
    @Bind(R.id.layout_order_detail)
    LinearLayout layoutOrderDetail;


    @Bind(R.id.ll_remark)
    LinearLayout llRemark;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    //所有消费金额布局
    @Bind(R.id.tv_total_amount)
    TextView tvTotalAmount;

    //加收优惠税收
    @Bind(R.id.tv_total_receive)
    TextView tvTotalReceive;
    @Bind(R.id.tv_total_receive_txt)
    TextView tvTotalReceiveTxt;

    //外卖状态
    @Bind(R.id.tv_take_out_state)
    TextView tvTakeOutState;
    //实收款 应收款
    @Bind(R.id.tv_account_receivable_txt)
    TextView tvAccountReceivableTxt;
    @Bind(R.id.tv_account_receivable)
    TextView tvAccountReceivable;

    @Bind(R.id.ll_tea_money)
    LinearLayout llTeaMoney;
    //预定人数 茶位人数
    @Bind(R.id.tv_number_txt)
    TextView tvNumberTxt;

    @Bind(R.id.ll_edit_info)
    LinearLayout llEditInfo;
    @Bind(R.id.tv_edit_info)
    TextView tvEditInfo;

    @Bind(R.id.ll_complate)
    LinearLayout llComplate;
    @Bind(R.id.tv_complate)
    TextView tvComplate;

    //订单菜品信息
    @Bind(R.id.button_recyclrtView)
    RecyclerView buttonRecyclrtView;
    @Bind(R.id.layout_order_foods)
    LinearLayout layoutOrderFoods;
    @Bind(R.id.tv_foods_num)
    TextView tvFoodsNum;
    @Bind(R.id.rv_foods_list)
    RecyclerView rvFoodsList;

    @Bind(R.id.vs_food_delivery)
    ViewStub vsFoodDelivery;
    @Bind(R.id.vs_more_message)
    ViewStub vsMoreMessage;

    /**
     * The order being displayed. It is set by loadOrderDetail, by the filter dialog and by
     * onItemClick position 0, and stays null until a load returns at least one order.
     */
    RestaurantDeskDetailBean currentOrder;
    RestaurantButtonRecyAdapter buttonAdapter;
    RestaurantOrderFoodsAdapter foodsAdapter;


    //订单列表
    List<RestaurantDeskDetailBean> orderList = new ArrayList<>();
    /**
     * This same list instance is handed to buttonAdapter in initData, so refreshViews clears and
     * refills it in place instead of replacing it.
     */
    List<String> buttonNames = new ArrayList<>();
    /**
     * Shared with foodsAdapter through its constructor and refilled in place; the indices passed
     * to onItemClick for positions 1 to 3 point into this list.
     */
    List<RestaurantDetailsBean> foodList = new ArrayList<>();
    /**
     * Starts as the intent's "guid" extra, and refreshViews resets it to the displayed order's
     * guid. This way a reload keeps showing the same order and the filter dialog marks it.
     */
    protected String selectedGuid;
    protected boolean firstLoad = true;//第一次加载
    String deskDate;
    String deskGuid;
    /**
     * Number of status-500 orders in the last load; refreshViews shows it as the text of the
     * title's right button.
     */
    int completedCount = 0;


    //是否已结账
    private boolean isOrderCompleted() {
        // Dereferences currentOrder, so it may only be called after an order has been loaded.
        return currentOrder.getOrderStatus() == 500;
    }

    /**
     * With an empty money value only the desk name is styled. Otherwise the money, in the big
     * dark-green style, comes before the desk name; for example "¥ 88" then "A1".
     */
    private CharSequence buildSuccessText(String money, String deskName) {
        return TextUtils.isEmpty(money) ?
                FontFormat.buildStyledText(this, R.style.style_font_black_medium_less, deskName) :
                FontFormat.buildTwoPartText(this, R.style.style_dark_green_big, money, R.style.style_font_black_medium_less, deskName);
    }

    private void showInvoicingDialog() {
        // Passes no dialog and mode 2. The tag-9 button and the "收款" choice after placing an order
        // both reach this, while the tag-6 button calls the same helper with mode 1.
        RestaurantButtonsHelp.showInvoicingDialog((BaseActivity) context, currentOrder, null, 2);
    }

    /**
     * Empty hook run by the button tagged "12"; subclasses override it.
     */
    protected void onSecondExtraAction() {

    }

    /**
     * Empty hook run by the button tagged "11"; subclasses override it.
     */
    protected void onFirstExtraAction() {

    }


    /**
     * Every call after the first sets RestaurantManageActivity.needsRefresh, so the manage list
     * reloads after any change made here. The initial load does not set it.
     */
    protected void loadOrderDetail() {
        if(!firstLoad){
            //刷新 页面
            RestaurantManageActivity.needsRefresh = true;
        }
        firstLoad = false;

        showLoading();

        RestaurantDeskDetailModel model = new RestaurantDeskDetailModel();
        // The hook runs before the three setters below, so any desk guid, date or restaurant id a
        // subclass writes here is overwritten.
        prepareRequest(model, selectedGuid);

        model.setDeskGuid(deskGuid);
        model.setDate(deskDate);
        model.setResId(RestaurantManageActivity.restaurantGuid);

        CommonRequest.forActivity(this).sendRestaurantDeskDetailByDesk(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                // Called on both success and error, so the same bookkeeping follows showLoading
                // whichever way the request ends.
                cancelLoading();
                // A response of any other type leaves orderList, completedCount and the views
                // untouched.
                if (response instanceof RestaurantDeskDetailModel) {
                    RestaurantDeskDetailModel responseModel = (RestaurantDeskDetailModel) response;
                    // Cleared before refilling so a reload neither duplicates orders nor
                    // double-counts settled ones.
                    orderList.clear();
                    completedCount = 0;

                    // On an empty result orderList stays empty and completedCount stays 0, but
                    // currentOrder keeps its previous value, so refreshViews redraws the old
                    // order.
                    if (responseModel != null && responseModel.getResult() != null && !responseModel.getResult().isEmpty()) {
                        orderList.addAll(responseModel.getResult());

                        for (int i = 0; i < orderList.size(); i++) {
                            RestaurantDeskDetailBean order = orderList.get(i);
                            // With no selected guid the first order is chosen, and a guid match
                            // overrides that. For orders A, B, C with selectedGuid equal to B's
                            // guid, currentOrder becomes B. If a guid is set but matches nothing,
                            // currentOrder is left as it was, which is null on the first load.
                            if (TextUtil.isEmpty(selectedGuid) && i == 0) {
                                currentOrder = order;
                            }
                            if (TextUtil.contentEquals(order.getGuid(), selectedGuid)) {
                                currentOrder = order;
                            }

                            // For statuses 100, 500, 500 the count ends at 2.
                            completedCount = completedCount + (order.getOrderStatus() == 500 ? 1 : 0);
                        }
                    }

                    refreshViews();
                }

            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoading();
            }
        });
    }

    /**
     * Empty hook for subclasses to add fields to the desk-detail request.
     */
    protected void prepareRequest(RestaurantDeskDetailModel model, String selectedGuid) {

    }


    /**
     * Runs before ButterKnife.bind in onCreate, so the bound view fields are still null here.
     */
    protected void initViews() {

    }

    protected void initData() {
        // These extra keys match the ones written by launch.
        selectedGuid = getIntent().getStringExtra("guid");
        deskGuid = getIntent().getStringExtra("deskGuid");
        deskDate = getIntent().getStringExtra("deskDate");

        // The action buttons scroll horizontally in a single row.
        buttonRecyclrtView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        buttonAdapter = new RestaurantButtonRecyAdapter(this, this);
        buttonAdapter.setData(buttonNames);
        buttonRecyclrtView.setAdapter(buttonAdapter);

        foodsAdapter = new RestaurantOrderFoodsAdapter(this, foodList);
        foodsAdapter.setClickListener(this);
        rvFoodsList.setLayoutManager(new LinearLayoutManager(this));
        rvFoodsList.setHasFixedSize(true);
        // With nested scrolling off, the dish list scrolls together with its enclosing layout
        // instead of on its own.
        rvFoodsList.setNestedScrollingEnabled(false);
        rvFoodsList.setAdapter(foodsAdapter);


        // firstLoad is still true here, so this initial load does not flag the manage list for
        // refresh.
        loadOrderDetail();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before bind, and initData must come after it, because initData
        // uses the bound RecyclerViews.
        setContentView(R.layout.activity_restaurant_order_detail);
        initViews();
        ButterKnife.bind(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The "from" extra only decides which dialog appears; the reload at the end runs for every
        // new intent.
        String from = intent.getStringExtra("from");

        if (TextUtils.equals(ReservationActivity.class.getSimpleName(), from)) {
            DialogHelp.successDialog(this, buildSuccessText(intent.getStringExtra("money"),
                    intent.getStringExtra("deskName"))).show();
        }

        // With a message, the left button "知道了" only closes the dialog and the right button "收款"
        // opens invoicing in mode 2. With an empty message a plain success dialog is shown
        // instead.
        if (TextUtils.equals("placeOrder", from)) {
            String dialogMsg = intent.getStringExtra("dialogMsg");
            if (!TextUtil.isEmpty(dialogMsg)) {
                WarningDialog warningDialog = DialogHelp.confirmDialog(this, "知道了", "收款", dialogMsg, new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.cancel();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.cancel();
                        //收款
                        showInvoicingDialog();
                    }
                });
                // Replaces the warning icon of the confirm dialog before it is shown.
                warningDialog.warningIconImage.setImageResource(R.mipmap.win_02);
                warningDialog.show();
            } else {
                DialogHelp.successDialog(this, dialogMsg).show();
            }
        }

        loadOrderDetail();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1003 builds a success message from the returned money. Money "0" or "0.00"
        // compares equal to 0 and becomes empty. Money "88" with msg "A1" becomes "¥ 88  A1 \n".
        if (RESULT_OK == resultCode && requestCode == 1003) {
            String money = data.getStringExtra("money");
            String deskName = data.getStringExtra("msg");
            String orderNo1 = data.getStringExtra("orderNo");

            try {
                double pay_money = 0;
                // A null or non-numeric money value throws here; the catch below swallows it, so
                // neither the dialog nor the reload happens.
                if (Double.parseDouble(money) == pay_money) {
                    money = "";
                    DialogHelp.successDialog(this, RestaurantButtonsHelp.getSuccessMessage((BaseActivity) context, money, orderNo1)).show();
                } else {
                    money = "¥ " + money + "  ";
                    money += deskName + " \n";
                    DialogHelp.successDialog(this, RestaurantButtonsHelp.getSuccessMessage((BaseActivity) context, money, orderNo1)).show();
                }
                loadOrderDetail();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (RESULT_OK == resultCode && (requestCode == 1002
                || requestCode == 1001 ||
                requestCode == 1004)) {
            // Requests 1001, 1002 and 1004 dispatch on the order's pay type: 1 goes to
            // onPayMoneyConfirmed with the pay type's money text, 2 goes to onPayTypeConfirmed,
            // and any other value goes to onOrderPaid. The "guid" extra is passed as the order
            // number, and a null restaurantOrder is ignored.
            RestaurantOrder restaurantOrder = (RestaurantOrder) data.getSerializableExtra("restaurantOrder");
            String deskName = data.getStringExtra("deskName");
            PayType payType = (PayType) data.getSerializableExtra("payType");
            String guids = data.getStringExtra("guid");
            if (restaurantOrder != null) {
                if (restaurantOrder.getPayType() == 1) {
                    onPayMoneyConfirmed(guids, payType.getPayMoney(), deskName, payType);
                } else if (restaurantOrder.getPayType() == 2) {
                    onPayTypeConfirmed(guids, payType, deskName);
                } else {
                    // Stays 0 when the pay type's money text cannot be parsed; onOrderPaid is
                    // still called with that 0.
                    double payMoney = 0;
                    try {
                        payMoney = Double.parseDouble(payType.getPayMoney());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    onOrderPaid(restaurantOrder, null, deskName, payMoney);
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 1021) {//菜品备注
            if (data != null) {
                showLoading();

                UpdateOrderDetailModel model = new UpdateOrderDetailModel();
                model.setGuid(data.getStringExtra("guid"));
                model.setRemark(data.getStringExtra("remark"));
                model.setOtherItem(data.getStringExtra("otherItem"));
                CommonRequest.forActivity(this).sendOrderRemarkAndOtherItem(model, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request, BaseModel response) {
                        cancelLoading();
                        loadOrderDetail();
                    }

                    @Override
                    public void onError(BaseModel request, JdtException error) {
                        cancelLoading();
                    }
                });
            }
        }
    }


    /**
     * Protected so a subclass can replace the reservation editor opened from tv_edit_info.
     */
    protected void editReservationInfo() {
        //修改预定信息
        ReservationUpdateActivity.start(this, currentOrder, deskDate, String.valueOf(RestaurantManageActivity.restaurantGuid));
    }


    /**
     * Redraws the whole screen from currentOrder. Defaults for labels, colours and visibility are
     * set first, and the status switch then overrides them, so switching between orders never
     * leaves a previous order's styling behind.
     */
    protected void refreshViews() {
        if (currentOrder == null)
            return;

        RestaurantDeskDetailBean order = currentOrder;

        // The title reads as desk name plus status text in full-width brackets, for example
        // "A1（…）".
        titleTvTitle.setText(order.getDeskName() + "（" + UtilsStateTransition.getBookingStatusText(order.getOrderStatus()) + "）");
        titleBtnRight.setText(completedCount + "");
        // Keeps selectedGuid in step with what is shown, which also corrects a guid picked in the
        // filter dialog that matched no order.
        selectedGuid = order.getGuid();

        // The operator line appears only when order number, operator and booking time are all
        // present; INVISIBLE keeps its space in the layout.
        if (TextUtil.isEmpty(order.getOrderNo()) || TextUtil.isEmpty(order.getOperator()) || TextUtil.isEmpty(order.getBookingTime())) {
            tvOperator.setVisibility(View.INVISIBLE);
        } else {
            tvOperator.setVisibility(View.VISIBLE);
            tvOperator.setText(order.getOrderNo() + " / " + order.getOperator() + " / " + order.getBookingTime());
        }

        tvNumber.setText(order.getBookingNum() + "");
        // Sex 1 adds "先生" and any other value adds "女士"; an empty guest name shows nothing.
        tvReservations.setText(TextUtil.isEmpty(order.getGuestName()) ? "" : (order.getGuestName() + (order.getGuestSex() == 1 ? "先生" : "女士")));
        tvMobile.setText(TextUtil.isEmpty(order.getGuestMobile()) ? "" : order.getGuestMobile());
        tvTotalAmount.setText(getString(R.string.txt_rmb_money, order.getMoney()));
        tvTotalReceive.setText(getString(R.string.txt_rmb_money, order.getAlreadyPay()));//已收款
        // The balance sign chooses the style here and the label at the tvAccountReceivableTxt
        // line, while the value is shown without its sign. A balance of 30 shows green "30" under
        // 余额; a balance of -30 shows brown "30" under 应收款.
        tvAccountReceivable.setText(FontFormat.buildStyledText(this,
                order.getBalance() >= 0 ? R.style.style_dark_green_big : R.style.style_brown_1_big,
                getString(R.string.txt_rmb_money, Math.abs(order.getBalance()))));


        llRemark.setVisibility(TextUtil.isEmpty(order.getAmountChangeRemark()) ? View.GONE : View.VISIBLE);
        if(TextUtil.isEmpty(order.getComplateBy()) || TextUtil.isEmpty(order.getComplateTime())){
            llComplate.setVisibility(View.GONE);
        } else{
            llComplate.setVisibility(View.VISIBLE);
            tvComplate.setText(order.getComplateBy() + " / " + order.getComplateTime());
        }

        // Reset on every refresh because case 500 shows the meal time and changes these labels.
        tvMealTime.setVisibility(View.GONE);
        tvTotalReceiveTxt.setText("已收款");
        tvAccountReceivableTxt.setText(order.getBalance() >= 0 ? "余额" : "应收款");
        tvNumberTxt.setText("茶位人数");


        tvNumber.setTextColor(ContextCompat.getColor(this, R.color.black));
        tvReservations.setTextColor(ContextCompat.getColor(this, R.color.black));
        tvMobile.setTextColor(ContextCompat.getColor(this, R.color.black));
        tvTeaAmount.setTextColor(ContextCompat.getColor(this, R.color.black));
        tvTablewareAmount.setTextColor(ContextCompat.getColor(this, R.color.black));
        tvTotalReceive.setTextColor(ContextCompat.getColor(this, R.color.black));
        tvTotalAmount.setTextColor(ContextCompat.getColor(this, R.color.black));
        // Only statuses 100, 200 and 500 get special handling. Any other status keeps the defaults
        // above, and llEditInfo keeps whatever visibility it had before.
        switch (order.getOrderStatus()) {
            case 100:
                // The arrive time is shown as HH:mm followed by "到". It is combined with today's
                // date, and the badge turns orange-red once the synced current time reaches it;
                // before that it is dark yellow.
                if (!TextUtil.isEmpty(order.getArriveTime())) {
                    tvDetailTime.setText(DateUtilFormat.reformatWithPatterns(order.getArriveTime(), "HH:mm:ss", "HH:mm") + "到");
                    long arriveTime = DateUtilFormat.parseMillis(DateUtilFormat.formatNow("yyyy-MM-dd") + " " + order.getArriveTime(), "yyyy-MM-dd HH:mm");

                    if (DateUtilFormat.currentSyncTime() >= arriveTime) {
                        tvDetailTime.setBackgroundResource(R.drawable.btn_orange_red1_solid_60);
                    } else {
                        tvDetailTime.setBackgroundResource(R.drawable.btn_dark_yollew_solid_60);
                    }
                }

                tvNumberTxt.setText("预订人数");
                llEditInfo.setVisibility(View.VISIBLE);
                tvEditInfo.setText("修改预定信息");
                break;
            case 200:
                if(!TextUtil.isEmpty(order.getStartTime())){
                    // Elapsed time from the start time to now. Index 1 is read as hours and index
                    // 2 as minutes, and only when the array is longer than 3. Two hours five
                    // minutes shows "02:05" on gray, and three or more hours turns the badge
                    // orange-red.
                    long [] times = DateUtilFormat.daysAndHours(order.getStartTime(), DateUtilFormat.formatNow("yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm");
                    if(times.length > 3 && times[1] >= 3){
                        tvDetailTime.setBackgroundResource(R.drawable.btn_orange_red1_solid_60);
                    }else{
                        tvDetailTime.setBackgroundResource(R.drawable.btn_gray_solid_60);
                    }
                    tvDetailTime.setText(times.length > 3 ? ((times[1] >= 10 ? times[1] : "0" + times[1]) + ":" + (times[2] >= 10 ? times[2] : "0" + times[2])) : "");
                }

                llEditInfo.setVisibility(View.GONE);
                break;
            case 500://已结账
                tvDetailTime.setVisibility(View.GONE);

                if(!TextUtil.isEmpty(order.getStartTime()) && !TextUtil.isEmpty(order.getComplateTime())){
                    // Start 18:05 and completion 19:45 give "用餐时间：18:05-19:45  1小时40分钟". A zero
                    // hour or minute part is left out.
                    long [] times = DateUtilFormat.daysAndHours(order.getStartTime(), order.getComplateTime(), "yyyy-MM-dd HH:mm");
                    tvMealTime.setVisibility(View.VISIBLE);
                    tvMealTime.setText("用餐时间："+ DateUtilFormat.reformatWithPatterns(order.getStartTime(),"yyyy-MM-dd HH:mm", "HH:mm") + "-" + DateUtilFormat.reformatWithPatterns(order.getComplateTime(), "yyyy-MM-dd HH:mm", "HH:mm") + "  " + (times.length > 3 ? ((times[1] > 0 ? (times[1] + "小时") : "")
                            + (times[2] > 0 ? (times[2] + "分钟") : "")) : ""));
                }

                // A positive amount is labelled 加收 and a negative one 优惠, both shown as the
                // absolute value. At zero the default 已收款 label and alreadyPay value stay.
                if(order.getDiscountAmount() > 0){
                    tvTotalReceiveTxt.setText("加收");
                    tvTotalReceive.setText(getString(R.string.txt_rmb_money, Math.abs(order.getDiscountAmount())));
                }else if(order.getDiscountAmount() < 0){
                    tvTotalReceiveTxt.setText("优惠");
                    tvTotalReceive.setText(getString(R.string.txt_rmb_money, Math.abs(order.getDiscountAmount())));
                }

                // A non-zero paid amount replaces the balance with the amount actually received,
                // under 实收款 and without the balance styling.
                if(order.getAlreadyPay() != 0){
                    tvAccountReceivableTxt.setText("实收款");
                    tvAccountReceivable.setText(getString(R.string.txt_rmb_money, order.getAlreadyPay()));
                }


                llEditInfo.setVisibility(View.GONE);

                tvNumber.setTextColor(ContextCompat.getColor(this, R.color.gray));
                tvReservations.setTextColor(ContextCompat.getColor(this, R.color.gray));
                tvMobile.setTextColor(ContextCompat.getColor(this, R.color.gray));
                tvTeaAmount.setTextColor(ContextCompat.getColor(this, R.color.gray));
                tvTablewareAmount.setTextColor(ContextCompat.getColor(this, R.color.gray));
                tvTotalReceive.setTextColor(ContextCompat.getColor(this, R.color.gray));
                tvTotalAmount.setTextColor(ContextCompat.getColor(this, R.color.gray));
                break;
        }

        // Runs after the switch, so the tvDetailTime visibility it sets is the final one. It hides
        // the badge for settled orders and when both times are empty.
        updateFeeViews(order);

        // The arrow marks the guest count as tappable, matching the settled-order guard in the
        // tv_number branch of onClick.
        if(isOrderCompleted()){//已结账不可编辑
            tvNumber.setCompoundDrawables(null, null, null, null);
            tvNumber.setCompoundDrawablePadding(0);
        }else{
            tvNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.arrow_06, 0);
            tvNumber.setCompoundDrawablePadding((int) getResources().getDimension(R.dimen.c_padding_17));
        }
        //button
        buttonNames.clear();
        // The button field is a comma-separated list of tags; for example "4,6,9" yields three
        // buttons. The adapter also receives currentOrder.
        if (!TextUtil.isEmpty(currentOrder.getButton())) {
            buttonNames.addAll(Arrays.asList(currentOrder.getButton().split(",")));
        }
        buttonAdapter.setDeskDetail(currentOrder);
        buttonAdapter.notifyDataSetChanged();

        //菜品
        foodList.clear();
        if (currentOrder.getRestaurantDetails() != null
                && !currentOrder.getRestaurantDetails().isEmpty())
            foodList.addAll(currentOrder.getRestaurantDetails());

        tvFoodsNum.setText(foodList.size() + "");
        // Dishes of a settled order (status 500) are not editable.
        foodsAdapter.setEditMode(500 != currentOrder.getOrderStatus());
        foodsAdapter.notifyDataSetChanged();


    }


    @OnClick({R.id.title_btn_left, R.id.title_btn_right, R.id.tv_number, R.id.tv_edit_info, R.id.ll_remark})
    @Override
    public void onClick(View v) {
        // Handles the five ids listed in @OnClick. R.id.main_button is not listed, so it only
        // arrives here from views that were given this activity as their click listener.
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right://筛选订单
                showOrderScreenDialog();
                break;
            case R.id.main_button:
                // The view's tag string selects the action. Tags 3, 5, 7, 8 and 10 have empty
                // branches and do nothing.
                String buttonTag = (String) v.getTag();
                if (TextUtil.contentEquals("1", buttonTag)) {
                    RestaurantButtonsHelp.showFoundingDialog((BaseActivity) context, String.valueOf(RestaurantManageActivity.restaurantGuid), currentOrder, new RestaurantButtonsHelp.IRefreshListener() {
                        @Override
                        public void refreshMessage(Object... arr) {
                            loadOrderDetail();
                        }
                    });
                } else if (TextUtil.contentEquals("2", buttonTag)) {
                    RestaurantButtonsHelp.showReservationDialog((BaseActivity) context, currentOrder, deskDate, String.valueOf(RestaurantManageActivity.restaurantGuid), new RestaurantButtonsHelp.IRefreshListener() {
                        @Override
                        public void refreshMessage(Object... arr) {
                            // Expects order, dialog, string and Double in that order; a callback
                            // with fewer than four values is ignored.
                            if (arr == null || arr.length < 4) return;
                            ((RestaurantOrderDetailActivity) context).onOrderPaid((RestaurantOrder) arr[0], (BaseDialog) arr[1],
                                    (String) arr[2], ((Double) arr[3]).doubleValue());
                        }
                    });
                } else if (TextUtil.contentEquals("3", buttonTag)) {
                } else if (TextUtil.contentEquals("4", buttonTag)) {
                    // An order with status 0 gets the founding dialog with the extra true flag;
                    // any other status opens the place-order screen.
                    if (currentOrder.getOrderStatus() == 0) {
                        RestaurantButtonsHelp.showFoundingDialog((BaseActivity) context, String.valueOf(RestaurantManageActivity.restaurantGuid),
                                currentOrder, true, new RestaurantButtonsHelp.IRefreshListener() {
                                    @Override
                                    public void refreshMessage(Object... arr) {
                                        loadOrderDetail();
                                    }
                                });
                    } else {
                        RestaurantButtonsHelp.clickPlaceOrder((BaseActivity) context, currentOrder.getGuid(), currentOrder, PlaceOrderActivity.class);
                    }
                } else if (TextUtil.contentEquals("5", buttonTag)) {
                } else if (TextUtil.contentEquals("6", buttonTag)) {
                    RestaurantButtonsHelp.showInvoicingDialog((BaseActivity) context, currentOrder, null, 1);
                } else if (TextUtil.contentEquals("7", buttonTag)) {
                } else if (TextUtil.contentEquals("8", buttonTag)) {
                } else if (TextUtil.contentEquals("9", buttonTag)) {
                    showInvoicingDialog();
                } else if (TextUtil.contentEquals("10", buttonTag)) {
                } else if (TextUtil.contentEquals("11", buttonTag)) {
                    onFirstExtraAction();
                } else if (TextUtil.contentEquals("12", buttonTag)) {
                    onSecondExtraAction();
                } else if (TextUtil.contentEquals("13", buttonTag)) {
                    RestaurantButtonsHelp.showNewFoundingDialog((BaseActivity) context, String.valueOf(RestaurantManageActivity.restaurantGuid),
                            currentOrder, new RestaurantButtonsHelp.IRefreshListener() {
                                @Override
                                public void refreshMessage(Object... arr) {
                                    loadOrderDetail();
                                }
                            });
                } else if (TextUtil.contentEquals("14", buttonTag)) {
                    //打印
                    RestaurantButtonsHelp.showPrintDialog((BaseActivity) context, currentOrder, deskDate);
                }

                break;
            case R.id.tv_number://编辑茶位人数
                // Settled orders keep their guest count; the arrow drawn in refreshViews is
                // removed for them as well.
                if(isOrderCompleted()) return;//已结账不可编辑

                // The picker starts at the current booking number. The chosen int is sent with
                // selectedGuid, and the order reloads only on success.
                BottomNumSelectDialog dialog = new BottomNumSelectDialog(this, currentOrder.getBookingNum(), new OnCustomItemClickListener() {
                    @Override
                    public void onItemClick(int position, Object arr) {
                        showLoading();

                        UpdateOrderDetailModel model = new UpdateOrderDetailModel();
                        model.setGuid(selectedGuid);
                        model.setBookingNum((int) arr);

                        CommonRequest.forActivity(RestaurantOrderDetailActivity.this).sendOrderGuidAndBookingNum(model, new ResponseListener() {
                            @Override
                            public void onSuccess(BaseModel request, BaseModel response) {
                                cancelLoading();
                                loadOrderDetail();
                            }

                            @Override
                            public void onError(BaseModel request, JdtException error) {
                                cancelLoading();
                            }
                        });
                    }
                });
                // Labelled 预订人数 only for status 10; every other status uses 茶位人数.
                dialog.setDateText(currentOrder.getOrderStatus() == 10 ? "预订人数" : "茶位人数");
                dialog.setPriceText("");
                dialog.show();
                break;
            case R.id.tv_edit_info://修改预定信息
                editReservationInfo();
                break;
            case R.id.ll_remark:
                // refreshViews hides this row when the remark is empty, and this check guards the
                // same case.
                if(TextUtil.isEmpty(currentOrder.getAmountChangeRemark())) return;
                BeizhuDialog remarkDialog = new BeizhuDialog(this);
                remarkDialog.setRemark(currentOrder.getAmountChangeRemark());
                remarkDialog.duTxtSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        remarkDialog.cancel();
                    }
                });
                remarkDialog.show();
                break;
        }

    }


    /**
     * The extras are read back in initData. An empty selectedGuid makes the first loaded order the
     * one shown.
     */
    public static void launch(Context context, String selectedGuid, String deskGuid, String deskDate) {
        Intent intent = new Intent(context, RestaurantOrderDetailActivity.class);
        intent.putExtra("guid", selectedGuid);
        intent.putExtra("deskGuid", deskGuid);
        intent.putExtra("deskDate", deskDate);
        context.startActivity(intent);
    }


    protected void updateFeeViews(RestaurantDeskDetailBean order) {

        // Hidden when neither an arrive time nor a start time exists, or when the order is
        // settled.
        if((TextUtil.isEmpty(order.getArriveTime()) && TextUtil.isEmpty(order.getStartTime())) || order.getOrderStatus() == 500){
            tvDetailTime.setVisibility(View.GONE);
        }else{
            tvDetailTime.setVisibility(View.VISIBLE);
        }

        // The fee row is hidden only when both fees are zero; tea 0 with meal 5 still shows the
        // row with a zero tea fee.
        if (order.getTeaFee() == 0 && order.getMealFee() == 0) {//茶位费
            llTeaMoney.setVisibility(View.GONE);
        } else {
            llTeaMoney.setVisibility(View.VISIBLE);
            tvTeaAmount.setText(getString(R.string.txt_rmb_money, order.getTeaFee()));//茶位费
            tvTablewareAmount.setText(getString(R.string.txt_rmb_money, order.getMealFee()));//餐位费
        }
    }


    /**
     * 筛选订单
     */
    protected void showOrderScreenDialog() {
        // Without a loaded order there is nothing to choose from, so no dialog opens.
        if (orderList.isEmpty()) return;

        List<Screen> screens = new ArrayList<>();
        for(int i = 0;i < orderList.size();i++){
            // Numbers run downward: with three orders the first is numbered 3 and the last 1. The
            // order matching selectedGuid is flagged 1, and its guid is kept as srcKey for the
            // result callback.
            screens.add(new Screen(TextUtil.padTwoDigits(orderList.size() - i) + "." + UtilsStateTransition.getBookingStatusText(orderList.get(i).getOrderStatus()),
                    orderList.get(i).getOrderNo() + " / " + orderList.get(i).getOperator() + " / " + orderList.get(i).getBookingTime(),
                    TextUtil.contentEquals(selectedGuid, orderList.get(i).getGuid()) ? 1 : 0, orderList.get(i).getGuid()));
        }

        final ListPullFromBottonDialog pullFromBottonDialog = new ListPullFromBottonDialog(this,
                screens, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen item) {
                // If no order matches, currentOrder stays unchanged, and refreshViews then resets
                // selectedGuid to that order's guid.
                selectedGuid = item.srcKey;
                for(RestaurantDeskDetailBean mItem : orderList){
                    if(TextUtil.contentEquals(selectedGuid, mItem.getGuid())){
                        currentOrder = mItem;
                        break;
                    }
                }
                refreshViews();
            }

        });
        // Replaces the dialog's default list adapter with one for these order screens.
        pullFromBottonDialog.replaceAdapter(new RestaurantOrderScreenAdapter(this,
                screens));
        pullFromBottonDialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * The base version only shows the loading indicator. onActivityResult and the tag-2
     * reservation callback route payment results here, and subclasses override it.
     */
    public void onOrderPaid(RestaurantOrder order, BaseDialog dialog, String orderNo, double receivedMoney) {
        showLoading();
    }


    /**
     * The base version only shows the loading indicator; onActivityResult calls it for pay type 1.
     */
    public void onPayMoneyConfirmed(String orderNo, String matchedMoneyText, String interactive, PayType payType) {
        showLoading();
    }


    /**
     * The base version only shows the loading indicator; onActivityResult calls it for pay type 2.
     */
    public void onPayTypeConfirmed(String orderNo, PayType payType, String interactive) {
        showLoading();
    }

    @Override
    public void onItemClick(int position, Object arr) {
        // position is an action code, and arr is an index into orderList for 0 or into foodList
        // for 1 to 3.
        if (position == 0) {//切换订单
            currentOrder = orderList.get((int) arr);
            refreshViews();
        } else if (position == 1) {//删除菜
            // After the confirm dialog, deletes the dish by guid, closes any open item in the dish
            // list and reloads on success.
            RestaurantDetailsBean currentFood = foodList.get((int) arr);
            DialogHelp.confirmDialog(this, null, null,
                    "确定删除：" + currentFood.getFoodName() + "？", new DialogHelp.ClickTwoConfirmLister() {
                        @Override
                        public void clickLeft(BaseDialog dialog1) {
                            dialog1.cancel();
                        }

                        @Override
                        public void clickRight(BaseDialog dialog1) {
                            dialog1.cancel();
                            showLoading();
                            UpdateOrderDetailModel model = new UpdateOrderDetailModel();
                            model.setGuid(currentFood.getGuid());

                            CommonRequest.forActivity(RestaurantOrderDetailActivity.this).sendOrderGuid(model, new ResponseListener() {
                                @Override
                                public void onSuccess(BaseModel request, BaseModel response) {
                                    cancelLoading();
                                    foodsAdapter.closeAllItems();
                                    loadOrderDetail();
                                }

                                @Override
                                public void onError(BaseModel request, JdtException error) {
                                    cancelLoading();
                                }
                            });
                        }
                    }).show();
        } else if (position == 2) {//加减数量
            RestaurantDetailsBean currentFood = foodList.get((int) arr);
            // The picker starts at the dish's current quantity and updates the price shown from
            // the unit price. The new quantity is sent and the order reloads on success.
            BottomNumSelectDialog dialog = new BottomNumSelectDialog(this, currentFood.getNum(), new OnCustomItemClickListener() {
                @Override
                public void onItemClick(int position, Object arr) {
                    showLoading();
                    UpdateOrderDetailModel model = new UpdateOrderDetailModel();
                    model.setGuid(currentFood.getGuid());
                    model.setNum((int) arr);
                    CommonRequest.forActivity(RestaurantOrderDetailActivity.this).sendOrderNum(model, new ResponseListener() {
                        @Override
                        public void onSuccess(BaseModel request, BaseModel response) {
                            cancelLoading();
                            foodsAdapter.closeAllItems();
                            loadOrderDetail();
                        }

                        @Override
                        public void onError(BaseModel request, JdtException error) {
                            cancelLoading();
                        }
                    });
                }
            });
            dialog.setDateText(currentFood.getFoodName());
            dialog.updatePrice(true, currentFood.getNum(), currentFood.getPrice());
            dialog.show();
        } else if (position == 3) {//菜品备注
            RestaurantDetailsBean currentFood = foodList.get((int) arr);

            // The dish is passed as an extra; the result comes back to onActivityResult under
            // request code 1021.
            Intent intent = new Intent(this, RestaurantFoodRemarkActivity.class);
            intent.putExtra("remarkFoodsBean", currentFood);
            startActivityForResult(intent, 1021);
        }
    }
}
