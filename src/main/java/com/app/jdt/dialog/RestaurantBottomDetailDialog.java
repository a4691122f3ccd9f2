/*
 * Bottom sheet that shows one restaurant table's detail for a business date: its title, operator
 * line, turn count, guest or minimum-spend info, amounts, a status-coloured time label and a row
 * of action buttons. The constructor sizes the window, binds the views, builds the horizontal
 * button list and starts loadDeskDetail, whose callbacks fill deskDetails and then call
 * refreshView. refreshView picks deskDetail from deskDetails by selectedIndex, or builds a
 * placeholder when the list is empty, then redraws every view and refills buttonTags. onClick
 * dismisses the sheet, opens the order detail screen, switches between the table's details, or
 * hands a button tag to RestaurantButtonsHelp. context is cast to BaseActivity, RxFragmentActivity
 * and RestaurantManageActivity, so the paths that use these casts need a host activity that is all
 * three.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.restaurant.PlaceOrderActivity;
import com.app.jdt.activity.restaurant.RestaurantManageActivity;
import com.app.jdt.activity.restaurant.RestaurantOrderDetailActivity;
import com.app.jdt.adapter.RestaurantButtonRecyAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.RestaurantDeskDetailBean;
import com.app.jdt.entity.RestaurantOrder;
import com.app.jdt.entity.RestaurantSitauctionDeskBean;
import com.app.jdt.help.RestaurantButtonsHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.RestaurantDeskDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RestaurantBottomDetailDialog extends BasePullFromBottonDialog implements View.OnClickListener {

    @Bind(R.id.tv_operator)
    TextView tvOperator;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.tv_detail_title)
    TextView tvDetailTitle;
    @Bind(R.id.tv_detail_time)
    TextView tvDetailTime;
    @Bind(R.id.tv_turn_numbers)
    TextView tvTurnNumbers;
    @Bind(R.id.tv_number_txt)
    TextView tvNumberTxt;
    @Bind(R.id.tv_reservations_txt)
    TextView tvReservationsTxt;
    @Bind(R.id.tv_reservations)
    TextView tvReservations;
    @Bind(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @Bind(R.id.tv_total_receive)
    TextView tvTotalReceive;
    @Bind(R.id.tv_account_receivable)
    TextView tvAccountReceivable;
    @Bind(R.id.ll_amount_view)
    LinearLayout llAmountView;
    @Bind(R.id.btn_already_order)
    Button btnAlreadyOrder;
    @Bind(R.id.btn_reserve_order)
    Button btnReserveOrder;
    @Bind(R.id.rl_bottom_detail)
    RelativeLayout rlBottomDetail;
    @Bind(R.id.button_recyclrtView)
    RecyclerView buttonRecyclrtView;
    /**
     * Adapter for the action button row. It is given this dialog in initRecyclerView and is passed
     * deskDetail on each refresh.
     */
    RestaurantButtonRecyAdapter buttonAdapter;
    /**
     * Holds every detail returned for the table on the date. refreshView reads from it, and when
     * it is empty refreshView shows a placeholder instead.
     */
    List<RestaurantDeskDetailBean> deskDetails = new ArrayList<>();
    /**
     * Button codes split from deskDetail's button string, so "4,1,2" becomes ["4","1","2"]. The
     * list is handed to the adapter once and refilled in place on each refresh.
     */
    List<String> buttonTags = new ArrayList<>();

    /**
     * Position in deskDetails to show. It persists across reloads, and refreshView falls back to 0
     * when it points past the end of the list.
     */
    int selectedIndex = 0;

    RestaurantDeskDetailBean deskDetail;//当前餐台明细
    String date;//当前营业日

    RestaurantSitauctionDeskBean desk;//当前餐台数据

    /**
     * Order matters here. ButterKnife.bind must run before initRecyclerView touches
     * buttonRecyclrtView. desk and date must be set before it too, because initRecyclerView ends
     * by calling loadDeskDetail, which reads both.
     */
    public RestaurantBottomDetailDialog(Context context, RestaurantSitauctionDeskBean desk, String date) {
        super(context);
        // Full width and 40% of the screen height, anchored to the bottom.
        setDialogSize((float) 1, (float) 0.4);
        ButterKnife.bind(this);
        this.desk = desk;
        this.date = date;
        initRecyclerView();
    }

    private void initRecyclerView() {
        buttonRecyclrtView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        buttonAdapter = new RestaurantButtonRecyAdapter(context, this);
        buttonAdapter.setData(buttonTags);
        buttonRecyclrtView.setAdapter(buttonAdapter);
        // Loading starts only after the adapter is attached, since both callbacks call
        // refreshView, which updates buttonAdapter.
        loadDeskDetail();
    }

    /**
     * Requests the table's details for the current date and restaurant. The loading indicator
     * shown here is cancelled in both callbacks.
     */
    private void loadDeskDetail() {
        ((BaseActivity) context).showLoading();
        RestaurantDeskDetailModel model = new RestaurantDeskDetailModel();
        model.setGuid(desk.getGuid());
        model.setDate(date);
        model.setResId(RestaurantManageActivity.restaurantGuid);
        CommonRequest.forActivity((RxFragmentActivity) context).sendRestaurantDeskDetail(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseModel, BaseModel resultModel) {
                ((BaseActivity) context).cancelLoading();
                // A result of any other type only hides the loading indicator and leaves the view
                // as it was.
                if (resultModel instanceof RestaurantDeskDetailModel) {
                    deskDetails.clear();
                    deskDetails.addAll(((RestaurantDeskDetailModel) resultModel).getResult());
                    refreshView(desk, selectedIndex);
                }
            }

            @Override
            public void onError(BaseModel baseModel, JdtException e) {
                ((BaseActivity) context).cancelLoading();
                // On failure the list is emptied so that refreshView falls back to the placeholder
                // built from desk instead of showing stale details.
                deskDetails.clear();
                refreshView(desk, selectedIndex);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.dialog_restaurant_bottom_detail;
    }

    /**
     * One handler serves the four bound views and also R.id.main_button, an id the binder does not
     * wire.
     */
    @OnClick({R.id.iv_close, R.id.btn_already_order, R.id.btn_reserve_order, R.id.rl_bottom_detail})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.rl_bottom_detail:
                // An empty table (order status 0, which includes the placeholder) has no order to
                // open, so the click is ignored and the dialog stays up.
                if (deskDetail == null || deskDetail.getOrderStatus() == 0) return;
                dismiss();
                RestaurantOrderDetailActivity.launch(context, deskDetail.getGuid(), desk.getGuid(), date);
                break;
            case R.id.btn_already_order:
                // Moves selectedIndex to the first detail whose guid differs from the one shown.
                // With details A and B and A on screen, the index becomes 1 and B is shown. With a
                // single detail the index stays put and the same detail is redrawn.
                if (deskDetail != null && !deskDetails.isEmpty()) {
                    for (int i = 0; i < deskDetails.size(); i++) {
                        if (!TextUtil.contentEquals(deskDetail.getGuid(), deskDetails.get(i).getGuid())) {
                            selectedIndex = i;
                            break;
                        }
                    }
                    refreshView(desk, selectedIndex);
                }
                break;
            case R.id.btn_reserve_order:
                // Uses the same switching rule as btn_already_order, so both buttons move to the
                // first other detail in the list.
                if (deskDetail != null && !deskDetails.isEmpty()) {
                    for (int i = 0; i < deskDetails.size(); i++) {
                        if (!TextUtil.contentEquals(deskDetail.getGuid(), deskDetails.get(i).getGuid())) {
                            selectedIndex = i;
                            break;
                        }
                    }
                    refreshView(desk, selectedIndex);
                }
                break;
            case R.id.main_button:
                // The tag is one of the codes from deskDetail's button string. Each code maps to a
                // RestaurantButtonsHelp action below, and several codes do nothing.
                String buttonTag = (String) v.getTag();

                if (TextUtil.contentEquals("1", buttonTag)) {//开台
                    RestaurantButtonsHelp.showFoundingDialog((BaseActivity) context, RestaurantManageActivity.restaurantGuid + "", deskDetail, new RestaurantButtonsHelp.IRefreshListener() {
                        @Override
                        public void refreshMessage(Object... params) {
                            ((RestaurantManageActivity) context).loadDeskList();
                        }
                    });
                } else if (TextUtil.contentEquals("2", buttonTag)) {//预订
                    RestaurantButtonsHelp.showReservationDialog((BaseActivity) context, deskDetail, date, RestaurantManageActivity.restaurantGuid + "", new RestaurantButtonsHelp.IRefreshListener() {
                        @Override
                        public void refreshMessage(Object... params) {
                            // The callback needs four values in order (an order, a dialog, a
                            // string and a double), which are passed straight to startDeskOrder.
                            if (params == null || params.length < 4) return;
                            ((RestaurantManageActivity) context).startDeskOrder((RestaurantOrder) params[0], (BaseDialog) params[1], (String) params[2], (double) params[3]);
                        }
                    });
                } else if (TextUtil.contentEquals("3", buttonTag)) {
                    //无操作
                } else if (TextUtil.contentEquals("4", buttonTag)) { //点菜
                    // For a table with no order, this action first goes through the opening dialog
                    // with the extra true flag; otherwise it goes straight to ordering.
                    if (deskDetail.getOrderStatus() == 0) {
                        RestaurantButtonsHelp.showFoundingDialog((BaseActivity) context, RestaurantManageActivity.restaurantGuid + "", deskDetail, true, new RestaurantButtonsHelp.IRefreshListener() {
                            @Override
                            public void refreshMessage(Object... params) {
                                ((RestaurantManageActivity) context).loadDeskList();
                            }
                        });
                    } else {
                        RestaurantButtonsHelp.clickPlaceOrder((BaseActivity) context, deskDetail.getGuid(), deskDetail, PlaceOrderActivity.class);
                    }
                } else if (TextUtil.contentEquals("5", buttonTag)) {
                    //无操作
                } else if (TextUtil.contentEquals("6", buttonTag)) {
                    RestaurantButtonsHelp.showInvoicingDialog((BaseActivity) context, deskDetail, null, 1);
                } else if (TextUtil.contentEquals("7", buttonTag)) {
                    //无操作
                } else if (TextUtil.contentEquals("8", buttonTag)) {
                    RestaurantButtonsHelp.clickPlaceOrder((BaseActivity) context, deskDetail.getGuid(), deskDetail, PlaceOrderActivity.class);
                } else if (TextUtil.contentEquals("9", buttonTag)) {
                    RestaurantButtonsHelp.showInvoicingDialog((BaseActivity) context, deskDetail, null, 2);
                } else if (TextUtil.contentEquals("10", buttonTag)) {
                    //无操作
                } else if (TextUtil.contentEquals("11", buttonTag)) {
                    //无操作
                } else if (TextUtil.contentEquals("12", buttonTag)) {
                    //无操作
                } else if (TextUtil.contentEquals("13", buttonTag)) {
                    RestaurantButtonsHelp.showNewFoundingDialog((BaseActivity) context, RestaurantManageActivity.restaurantGuid + "", deskDetail, new RestaurantButtonsHelp.IRefreshListener() {
                        @Override
                        public void refreshMessage(Object... params) {
                            ((RestaurantManageActivity) context).loadDeskList();
                        }
                    });
                } else if (TextUtil.contentEquals("14", buttonTag)) {//打印点菜单
                    RestaurantButtonsHelp.showPrintDialog((BaseActivity) context, deskDetail, date);
                }
                // Reached for every tag, including the no-op codes and unknown ones, so any button
                // in the row closes the sheet.
                cancel();
                break;
        }


    }


    /**
     * Anchors the window to the bottom and sizes it as fractions of the display. On a 1080x1920
     * display, scales 1 and 0.4 give 1080 by 768 pixels, and the int cast truncates any fraction.
     */
    public void setDialogSize(float widthScale, float heightScale) {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        WindowManager windowManager = ((BaseActivity) context).getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        int width = (int) (outMetrics.widthPixels * widthScale);
        int height = (int) (outMetrics.heightPixels * heightScale);
        lp.width = width;
        lp.height = height;
        getWindow().setAttributes(lp);
    }


    /**
     * 刷新弹出框视图
     */
    private void refreshView(RestaurantSitauctionDeskBean bean, int index) {
        // With no details, a placeholder is built from the table data so the sheet can still show
        // the table's name, capacity and default buttons. A null bean leaves deskDetail as it was
        // and nothing is redrawn.
        if (deskDetails == null || deskDetails.isEmpty()) {
            if (bean == null) return;
            deskDetail = new RestaurantDeskDetailBean();
            deskDetail.setDeskGuid(bean.getGuid());
            // Name and number are joined with no separator.
            deskDetail.setDeskName(bean.getDeskName() + bean.getDeskNo());
            deskDetail.setNum(0);//翻台数
            deskDetail.setBookingNum(bean.getSitPerson());//可坐人数
            try {
                // The available buttons depend on the sign of the day count between today and the
                // business date: a negative count gives none, a positive count gives only code 2,
                // and zero gives codes 4, 1 and 2. If any step here throws, setButton is skipped
                // and the bean keeps its default button value.
                int days = Integer.parseInt(DateUtilFormat.daysBetweenDates(DateUtilFormat.currentCalendar().getTime(),
                        DateUtilFormat.parseDaySafe(date, "yyyy-MM-dd")));
                if (days < 0) {
                    deskDetail.setButton(null);
                } else if (days > 0) {
                    deskDetail.setButton("2");
                } else {
                    deskDetail.setButton("4,1,2");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            deskDetail.setOrderStatus(0); //订单状态 0：无订单
        } else {
            // An index past the end falls back to the first detail, so index 2 with a two-item
            // list shows item 0.
            deskDetail = deskDetails.get(index >= deskDetails.size() ? 0 : index);
        }
        tvDetailTitle.setText(deskDetail.getDeskName());//餐台名

        // The operator line appears only when order number, operator and booking time are all
        // present, joined with slashes.
        if (TextUtil.isEmpty(deskDetail.getOrderNo()) || TextUtil.isEmpty(deskDetail.getOperator()) || TextUtil.isEmpty(deskDetail.getBookingTime())) {
            tvOperator.setVisibility(View.INVISIBLE);
        } else {
            tvOperator.setVisibility(View.VISIBLE);
            tvOperator.setText(deskDetail.getOrderNo() + " / " + deskDetail.getOperator() + " / " + deskDetail.getBookingTime());
        }
        tvTurnNumbers.setText(FontFormat.buildTwoPartText(context, -1, "翻台数 ", R.style.style_font_black_medium_less, deskDetail.getNum() + ""));

        if (TextUtil.isEmpty(deskDetail.getGuestName()) || TextUtil.isEmpty(deskDetail.getGuestMobile())) {
            tvReservations.setText("");
        } else {
            tvReservations.setText(deskDetail.getGuestName() + " / " + deskDetail.getGuestMobile()); //客人信息
        }

        // This visibility is provisional, because the status switch below hides or restyles the
        // time view again.
        if (TextUtil.isEmpty(deskDetail.getArriveTime()) && TextUtil.isEmpty(deskDetail.getStartTime())) {
            tvDetailTime.setVisibility(View.INVISIBLE);
        } else {
            tvDetailTime.setVisibility(View.VISIBLE);
        }

        // Shown here and hidden again only in the empty-table case.
        llAmountView.setVisibility(View.VISIBLE);
        tvTotalAmount.setText(FontFormat.buildTwoPartText(context, -1, "总金额 ", R.style.style_font_black_medium_less, context.getString(R.string.txt_rmb_money, deskDetail.getMoney())));//总金额：100
        tvTotalReceive.setText(FontFormat.buildTwoPartText(context, -1, "已收款 ", R.style.style_font_black_medium_less, context.getString(R.string.txt_rmb_money, deskDetail.getAlreadyPay())));//已收款：100
        // A balance of zero or more is labelled 余额 in green. A negative balance is labelled 应收款 in
        // brown and shown as its absolute value, so -50 displays as 50.
        tvAccountReceivable.setText(FontFormat.buildTwoPartText(context, -1, deskDetail.getBalance() >= 0 ? "余额     " : "应收款 ", deskDetail.getBalance() >= 0 ? R.style.style_dark_green_medium_less : R.style.style_brown_1_medium_less, context.getString(R.string.txt_rmb_money, Math.abs(deskDetail.getBalance()))));//应收款：100|余额 100
        //buttons
        buttonTags.clear();
        if (!TextUtil.isEmpty(deskDetail.getButton())) {
            // An empty button string leaves the row with no buttons.
            buttonTags.addAll(Arrays.asList(deskDetail.getButton().split(",")));
        }
        buttonAdapter.setDeskDetail(deskDetail);
        buttonAdapter.notifyDataSetChanged();

        // Default selection state, which the reservation case recomputes from the list size.
        btnAlreadyOrder.setSelected(true);
        //订单状态；0：无订单；100：预订单；200：开台订单
        switch (deskDetail.getOrderStatus()) {
            // Unknown statuses fall through to the empty-table layout.
            default:
            case 0://空台

                rlBottomDetail.setBackgroundResource(R.color.color_f8f8f8);//背景
                llAmountView.setVisibility(View.INVISIBLE);//栏位隐藏
                tvReservationsTxt.setText("最低消费");//最低消费：100
                // The reservations field is reused to show the table's minimum spend, or 0.00 when
                // there is no table data.
                tvReservations.setText(context.getString(R.string.txt_rmb_money, bean != null ? bean.getMinConsumptionMoney() : 0.00));//最低消费：100
                tvDetailTime.setVisibility(View.INVISIBLE);//时间隐藏
                tvOperator.setVisibility(View.INVISIBLE);//操作时间和人隐藏
                tvNumberTxt.setText(FontFormat.buildTwoPartText(context, -1, "可坐人数 ", R.style.style_font_black_medium_less, deskDetail.getBookingNum() + ""));//可坐人数
                btnAlreadyOrder.setText("空台 ");//空台
                btnReserveOrder.setVisibility(View.GONE);//预定按钮隐藏

                break;
            case 100: {//预订

                rlBottomDetail.setBackgroundResource(R.color.light_brown);//背景
                if (!TextUtil.isEmpty(deskDetail.getArriveTime())) {
                    tvDetailTime.setText(DateUtilFormat.reformatWithPatterns(deskDetail.getArriveTime(), "HH:mm:ss", "HH:mm") + "到");
                    // The arrival time is placed on today's date and compared with
                    // currentSyncTime. Once that moment is reached or passed the label turns
                    // orange-red; before it, the label is dark yellow.
                    long currTime = DateUtilFormat.parseMillis(DateUtilFormat.formatNow("yyyy-MM-dd") + " " + deskDetail.getArriveTime(), "yyyy-MM-dd HH:mm");
                    if (DateUtilFormat.currentSyncTime() >= currTime) {
                        tvDetailTime.setBackgroundResource(R.drawable.btn_orange_red1_solid_60);
                    } else {
                        tvDetailTime.setBackgroundResource(R.drawable.btn_dark_yollew_solid_60);
                    }
                }
                tvNumberTxt.setText(FontFormat.buildTwoPartText(context, -1, "预订人数 ", R.style.style_font_black_medium_less, deskDetail.getBookingNum() + ""));
                // With more than one detail, this button is unselected and labelled 已订, and the
                // reserve button appears selected. With one detail, only this button shows,
                // selected and labelled 预订.
                btnAlreadyOrder.setSelected(deskDetails.size() <= 1);
                btnAlreadyOrder.setText(deskDetails.size() > 1 ? "已订 " : "预订 ");
                btnReserveOrder.setVisibility(deskDetails.size() > 1 ? View.VISIBLE : View.GONE);
                btnReserveOrder.setSelected(deskDetails.size() > 1);
            }
            break;
            case 200: //开台订单
                rlBottomDetail.setBackgroundResource(R.color.color_F1FFF0);//背景
                if (!TextUtil.isEmpty(deskDetail.getStartTime())) {//开台时间
                    // The start time is measured against now. When the result has more than three
                    // entries, elements 1 and 2 are shown as two-digit fields, so 4 and 7 give
                    // "04:07". Element 1 reaching 3 turns the label orange-red.
                    long[] temp = DateUtilFormat.daysAndHours(deskDetail.getStartTime(), DateUtilFormat.formatNow("yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm");
                    if (temp.length > 3 && temp[1] >= 3) {//就餐客超过三小时变色
                        tvDetailTime.setBackgroundResource(R.drawable.btn_orange_red1_solid_60);
                    } else {
                        tvDetailTime.setBackgroundResource(R.drawable.btn_gray_solid_60);
                    }
                    tvDetailTime.setText(temp.length > 3 ? (temp[1] >= 10 ? temp[1] : ("0" + temp[1])) + ":" + (temp[2] >= 10 ? temp[2] : ("0" + temp[2])) : "");
                }
                tvNumberTxt.setText(FontFormat.buildTwoPartText(context, -1, "茶位人数 ", R.style.style_font_black_medium_less, deskDetail.getBookingNum() + ""));
                btnAlreadyOrder.setSelected(true);
                // The reserve button appears only when the table has more than one detail, and it
                // stays unselected.
                btnReserveOrder.setVisibility(deskDetails.size() > 1 ? View.VISIBLE : View.GONE);
                btnReserveOrder.setSelected(false);

                break;
        }
    }

}
