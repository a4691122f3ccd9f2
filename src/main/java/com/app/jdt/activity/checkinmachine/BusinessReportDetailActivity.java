/*
 * Shows one merchant's commission summary as a chart, with an order count per chart slot and a
 * two-row breakdown for full-day and hourly room orders, over a day, month or year range chosen by
 * tabs and arrow buttons. Startup resolves a merchant guid from the intent or the logged-in hotel
 * user and, when one is found, loads the merchant before calling refreshDateRange.
 * refreshDateRange rebuilds the date slots and the begin and end dates for the current mode, swaps
 * in the matching chart fragment and calls loadCommissionData. Each mode keeps its own Calendar
 * cursor, and every tab change or arrow tap moves that cursor and then re-runs refreshDateRange.
 * The request callbacks refill the shared count and commission lists in place, notify their
 * adapters and push chart points to the active fragment.
 */
package com.app.jdt.activity.checkinmachine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.CommissionAdapter;
import com.app.jdt.adapter.ReportMonthAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.ColumnChartBean;
import com.app.jdt.entity.CommonBean;
import com.app.jdt.entity.MerchantBean;
import com.app.jdt.entity.RzjSummaryBean;
import com.app.jdt.fragment.PieChartFragment;
import com.app.jdt.fragment.PlaceholderFragment;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.MerchantModel;
import com.app.jdt.model.OrderCommissionOfRzjSummaryModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

/**
 * Also receives taps from the date row: initView registers this same instance as the month
 * adapter's item listener.
 */
public class BusinessReportDetailActivity extends BaseActivity implements OnCustomItemClickListener {

    @Bind(R.id.title_btn_left) Button titleBtnLeft;
    @Bind(R.id.title_btn_right) Button titleBtnRight;
    @Bind(R.id.title_btn_save) Button titleBtnSave;
    @Bind(R.id.title_tv_title) TextView titleTvTitle;
    @Bind(R.id.main_layout) LinearLayout mainLayout;
    @Bind(R.id.rb_tab_day) RadioButton rbTabDay;
    @Bind(R.id.rb_tab_month) RadioButton rbTabMonth;
    @Bind(R.id.rb_tab_year) RadioButton rbTabYear;
    @Bind(R.id.rg_tab) RadioGroup rgTab;
    @Bind(R.id.calendar_down_button) ImageView calendarDownButton;
    @Bind(R.id.calendar_text) TextView calendarText;
    @Bind(R.id.calendar_up_button) ImageView calendarUpButton;
    @Bind(R.id.calendar_left_button) ImageView calendarLeftButton;
    @Bind(R.id.calendar_right_button) ImageView calendarRightButton;
    @Bind(R.id.ll_date_selector) LinearLayout llDateSelector;
    @Bind(R.id.btn_look_detail) Button btnLookDetail;
    @Bind(R.id.tv_commission) TextView tvCommission;
    @Bind(R.id.tv_balance) TextView tvBalance;
    @Bind(R.id.ll_column_chart) RelativeLayout llColumnChart;
    @Bind(R.id.tv_date_total) TextView tvDateTotal;
    @Bind(R.id.rv_month_list) RecyclerView rvMonthList;
    @Bind(R.id.v_bottom_line) View vBottomLine;
    @Bind(R.id.rv_quantity_list) RecyclerView rvQuantityList;
    @Bind(R.id.tv_date_month_txt) TextView tvDateMonthTxt;
    @Bind(R.id.rv_commission_list) RecyclerView rvCommissionList;

    /**
     * 0 is day, 1 is month and 2 is year; refreshDateRange acts only on exactly 0, 1 or 2, while
     * openLookDetail and the arrow handlers treat any value other than 0 and 1 as year.
     */
    private int reportType = 0; //默认按日显示
    /**
     * Both fragments are created once in initView and reused; refreshDateRange writes
     * placeholderFragment.pointCount, and loadCommissionData reads it, or
     * pieChartFragment.chartType in year mode, as the number of chart slots.
     */
    private PlaceholderFragment placeholderFragment; //默认
    private PieChartFragment pieChartFragment;
    /**
     * Month mode shows months 1-6 or 7-12 of monthCalendar's year by this flag; it is set once at
     * startup and then changed only by the month-mode arrows.
     */
    int halfYearFlag = 0; //半年度标志 0 上半年 1 下半年
    private ReportMonthAdapter monthAdapter;
    private ReportMonthAdapter quantityAdapter;
    private CommissionAdapter commissionAdapter;

    /**
     * One entry per chart slot, oldest first; its value is the date key compared with each summary
     * row's getRq() in loadCommissionData.
     */
    protected List<CommonBean> dateItems = new ArrayList<>(); //日期列表信息
    /**
     * One order-count label per chart slot, rebuilt by each commission response so it matches the
     * slot count.
     */
    protected List<CommonBean> quantityItems = new ArrayList<>();
    /**
     * Holds exactly two rows after each response, full-day first and hourly second.
     */
    protected List<CommonBean> commissionItems = new ArrayList<>();

    /**
     * Shown in calendarText: a year-month string in day mode and a year string in month and year
     * modes. beginDate and endDate are recomputed by refreshDateRange and sent as the request
     * range, as day strings, month keys or a bare year depending on the mode.
     */
    private String currentDate; //当前日期
    private String endDate; //结束日期
    private String beginDate; //开始日期

    /**
     * Read only at startup to derive halfYearFlag; Calendar.MONTH is zero-based, so 6 to 11 mean
     * July to December.
     */
    private int currentMonth;

    /**
     * Each mode has its own cursor, so switching tabs returns a mode to where it was left;
     * dayCalendar marks the newest day of the seven-day window.
     */
    private Calendar dayCalendar;
    private Calendar monthCalendar;
    private Calendar yearCalendar;
    /**
     * Null until loadMerchant succeeds; loadCommissionData does nothing while it is null.
     */
    private MerchantBean merchant;
    /**
     * Taken from the intent extra, falling back to the logged-in hotel user's merchant guid.
     */
    private String merchantGuid;

    //加载佣金汇总数据
    private void loadCommissionData() {
        // Returning here also skips the loading indicator and leaves the lists unchanged.
        if (null == merchant) {
            return;
        }

        showLoading();
        OrderCommissionOfRzjSummaryModel request = new OrderCommissionOfRzjSummaryModel();
        request.setBeginDate(beginDate);
        request.setEndDate(endDate);
        request.setMerchantGuid(null != merchant ? merchant.getGuid() : JdtConstant.hotelUser.getMerchantGuid());
        CommonRequest.forActivity(this).sendOrderCommissionSummary(request, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel req, BaseModel resp) {
                cancelLoading();
                final OrderCommissionOfRzjSummaryModel response = (OrderCommissionOfRzjSummaryModel) resp;

                List<ColumnChartBean> beans = new ArrayList<>();
                //清空
                quantityItems.clear();
                //总金额
                double sumMoney = 0;
                //日期订单数
                int sumDateOrderCount = 0;

                //计算收益
                double incomeCount = 0;
                //计算收益
                double incomeCount7 = 0;
                //全日房订单数
                int sumTContOrderCount = 0;
                //钟点房订单数
                int sumTContOrderCount7 = 0;

                //点数
                int pointCount = reportType == 2 ? pieChartFragment.chartType : placeholderFragment.pointCount;

                // Rows are aggregated only for a non-empty result; otherwise every slot gets an
                // empty bean and a zero count, so the chart and the count row keep their length.
                if (null != response && null != response.getResult() && null != response.getResult().getList()
                        && !response.getResult().getList().isEmpty()) {
                    // The counters are reset for each slot, so after the loop sumMoney and
                    // sumDateOrderCount hold the last slot's totals; in year mode every slot sums
                    // all rows, so these are also the year totals.
                    for (int i = 0; i < pointCount; i++) {
                        ColumnChartBean bean = new ColumnChartBean();

                        //重置统计
                        incomeCount = 0;
                        incomeCount7 = 0;
                        //全日房订单数
                        sumTContOrderCount = 0;
                        //钟点房订单数
                        sumTContOrderCount7 = 0;

                        for (RzjSummaryBean item : response.getResult().getList()) {
                            // Year mode ignores dates and adds every row into the slot: order type
                            // 1 goes to columnValue2 and the hourly counters, type 0 to
                            // columnValue1 and the full-day counters, and rows of any other type
                            // are skipped.
                            if (reportType == 2) {
                                if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) item.getOrderType())) {
                                    bean.columnValue2 += item.getFee();
                                    incomeCount7 += item.getFee();
                                    sumTContOrderCount7 += item.getSl();
                                } else if (TextUtil.contentEquals((CharSequence) "0", (CharSequence) item.getOrderType())) {
                                    bean.columnValue1 += item.getFee();
                                    incomeCount += item.getFee();
                                    sumTContOrderCount += item.getSl();
                                }
                            } else {
                                // Day and month modes count only rows whose getRq() equals this
                                // slot's date key. The columns are swapped against year mode, with
                                // type 1 in columnValue1. A column is assigned rather than added,
                                // so a second matching row of the same type replaces the first,
                                // while pointLabel keeps adding.
                                if (dateItems.get(i).getValue().equals(item.getRq())) {
                                    if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) item.getOrderType())) {
                                        bean.columnValue1 = item.getFee();
                                        incomeCount7 += item.getFee();
                                        bean.pointLabel += item.getFee();
                                        sumTContOrderCount7 += item.getSl();
                                    } else if (TextUtil.contentEquals((CharSequence) "0", (CharSequence) item.getOrderType())) {
                                        bean.columnValue2 = item.getFee();
                                        incomeCount += item.getFee();
                                        bean.pointLabel += item.getFee();
                                        sumTContOrderCount += item.getSl();
                                    }
                                }
                            }
                        }

                        // Example for one day slot: a type 0 row with fee 80 and sl 2 plus a type
                        // 1 row with fee 20 and sl 1 give sumMoney 100 and a label of 3单.
                        sumMoney = incomeCount + incomeCount7;
                        sumDateOrderCount = sumTContOrderCount + sumTContOrderCount7;
                        quantityItems.add(new CommonBean(sumDateOrderCount + "单", null, null));
                        beans.add(bean);
                    }
                } else {
                    //填充基本值
                    for (int i = 0; i < pointCount; i++) {
                        beans.add(new ColumnChartBean());
                        quantityItems.add(new CommonBean(0 + "单", null, null));
                    }
                }

                //佣金
                commissionItems.clear();
                // Only year mode fills the two rows with a share, an order count and an income;
                // day and month show just the two titles.
                if (reportType == 2) {
                    // beans is empty here only when the slot count is zero.
                    if (beans.isEmpty()) {
                        commissionItems.add(new CommonBean("全日房费 " + 0 + "%", 0 + "单", 0.0 + "", false));
                        commissionItems.add(new CommonBean("钟点房费" + " " + 0 + "%", 0 + "单", 0.0 + "", true));
                    } else {
                        // The share is income over the total times 100, formatted with no
                        // decimals: 300 full-day and 100 hourly give 75% and 25%. The sumMoney ==
                        // 0 check writes 0 instead of dividing by zero.
                        commissionItems.add(new CommonBean("全日房费" + " " + (sumMoney == 0 ? 0 : new DecimalFormat("#").format(
                                (incomeCount / sumMoney) * 100.0d)) + "%", sumTContOrderCount + "单", incomeCount + "", false));
                        commissionItems.add(new CommonBean("钟点房费" + " " + (sumMoney == 0 ? 0 : new DecimalFormat("#").format(
                                (incomeCount7 / sumMoney) * 100.0d)) + "%", sumTContOrderCount7 + "单", incomeCount7 + "", true));
                    }
                    // The total and the order count come from the last slot, which in year mode
                    // covers every row.
                    tvDateTotal.setText(getString(R.string.txt_rmb_money, sumMoney) + " / " + sumDateOrderCount + "单");
                } else {
                    commissionItems.add(new CommonBean("全日房佣金", null, null, false));
                    commissionItems.add(new CommonBean("钟点房佣金", null, null, true));
                }

                // The lists were cleared and refilled in place above, so the adapters only need a
                // notify.
                commissionAdapter.notifyDataSetChanged();
                quantityAdapter.notifyDataSetChanged();

                // The chart is drawn last and gets the same number of points as the count row.
                showChartData(beans);
            }

            @Override
            public void onError(BaseModel req, JdtException jdtException) {
                // A failed request shows the same zero layout as an empty result, so the slot
                // count and the two rows still match the current mode.
                cancelLoading();
                List<ColumnChartBean> beans = new ArrayList<>();

                quantityItems.clear();

                //填充基本值
                int pointCount = reportType == 2 ? pieChartFragment.chartType : placeholderFragment.pointCount;
                for (int i = 0; i < pointCount; i++) {
                    beans.add(new ColumnChartBean());
                    quantityItems.add(new CommonBean(0 + "单", null, null));
                }

                quantityAdapter.notifyDataSetChanged();

                commissionItems.clear();
                if (reportType == 2) {
                    commissionItems.add(new CommonBean("全日房费 " + 0 + "%", 0 + "单", 0.0 + "", false));
                    commissionItems.add(new CommonBean("钟点房费" + " " + 0 + "%", 0 + "单", 0.0 + "", true));
                    // Passes 0f where the success path passes the double sum into the same
                    // currency string.
                    tvDateTotal.setText(getString(R.string.txt_rmb_money, 0f) + " / " + 0 + "单");
                } else {
                    commissionItems.add(new CommonBean("全日房佣金", null, null, false));
                    commissionItems.add(new CommonBean("钟点房佣金", null, null, true));
                }

                commissionAdapter.notifyDataSetChanged();

                showChartData(beans);
            }
        });
    }

    /**
     * 显示查看详情
     */
    private void openLookDetail() {
        // Opens the detail screen with the mode's Calendar, a date string, the merchant guid and
        // the mode. Year mode sends the year shown in calendarText; the other modes send the date
        // key of the adapter's selected slot, so a slot must be selected first, and
        // refreshDateRange sets the selection to -1.
        Intent intent = new Intent(this, CheckinMachineLookDetailActivity.class);
        //日中月的日期
        if (reportType == 0) {
            // Calendar is Serializable, so the mode's whole cursor travels in the extra.
            intent.putExtra("calendar", dayCalendar);
        } else if (reportType == 1) {
            intent.putExtra("calendar", monthCalendar);
        } else {
            intent.putExtra("calendar", yearCalendar);
        }
        intent.putExtra("dateStr", reportType == 2 ? calendarText.getText().toString() : dateItems.get(monthAdapter.getSelectedPosition()).getValue());
        intent.putExtra("equipmentGuid", null != merchant ? merchant.getGuid() : JdtConstant.hotelUser.getMerchantGuid());
        intent.putExtra("reportType", reportType);
        intent.putExtra("isMerchant", true);
        startActivity(intent);
    }

    /**
     * 显示fragment
     **/
    private void showChartFragment() {
        // Puts the fragment for the current mode into fl_parent, replacing whatever was there;
        // commit schedules the change rather than running it at once.
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fTransaction = manager.beginTransaction();
        if (reportType == 2) {
            fTransaction.replace(R.id.fl_parent, pieChartFragment);
        } else {
            fTransaction.replace(R.id.fl_parent, placeholderFragment);
        }
        fTransaction.commit();
    }

    /**
     * 刷新日期区域操作
     **/
    private void refreshDateRange() {
        // Starts from the day and month layout (slot rows visible, total and detail button
        // hidden); the year branch below turns this the other way.
        tvDateTotal.setVisibility(View.GONE);
        btnLookDetail.setVisibility(View.GONE);

        rvMonthList.setVisibility(View.VISIBLE);
        rvQuantityList.setVisibility(View.VISIBLE);
        vBottomLine.setVisibility(View.VISIBLE);
        tvDateMonthTxt.setVisibility(View.VISIBLE);
        llColumnChart.setBackgroundResource(R.color.color_f8f8f8);

        if (reportType == 0) {
            currentDate = DateUtilFormat.formatYearMonth(dayCalendar);
            //设置结束时间
            Calendar calendar = Calendar.getInstance();
            // Works on a copy, so stepping back through the week leaves dayCalendar on the newest
            // day, which becomes endDate.
            calendar.setTimeInMillis(dayCalendar.getTimeInMillis());
            endDate = DateUtilFormat.formatDay(calendar);
            //日
            dateItems.clear();
            placeholderFragment.pointCount = 7;
            // Builds seven slots going back from dayCalendar and skips the step after the seventh
            // entry, so calendar stops on the oldest day. With dayCalendar on the 15th the entries
            // run 15 down to 9, the reversal turns them into 9 to 15, and beginDate becomes the
            // 9th.
            for (int i = 0; i < placeholderFragment.pointCount; i++) {
                //设置展现时间
                dateItems.add(new CommonBean(DateUtilFormat.dayOfWeekShort(calendar.get(Calendar.DAY_OF_WEEK)),
                        calendar.get(Calendar.DAY_OF_MONTH) + "", DateUtilFormat.formatDay(calendar)));
                if (i == 6) {
                    continue;
                }
                DateUtilFormat.previousDay(calendar);
            }
            Collections.reverse(dateItems);
            //设置开始时间
            beginDate = DateUtilFormat.formatDay(calendar);

            // Each row gets one grid column per slot, so every count lines up under its date.
            rvMonthList.setLayoutManager(new GridLayoutManager(this, placeholderFragment.pointCount));
            rvQuantityList.setLayoutManager(new GridLayoutManager(this, placeholderFragment.pointCount));
            monthAdapter.setShowName(false);
            // Clears the slot selected in the previous range.
            monthAdapter.setSelectedPosition(-1);
            monthAdapter.notifyDataSetChanged();
            rvCommissionList.setLayoutManager(new GridLayoutManager(this, 2));
        } else if (reportType == 1) {
            currentDate = DateUtilFormat.yearString(monthCalendar);
            //月
            dateItems.clear();
            placeholderFragment.pointCount = 6;
            // The first half gives months 1-6 and the second half 7-12. Each date key is the year
            // string, a dash and the month through padTwoDigits. The first and sixth keys become
            // beginDate and endDate.
            int monthOffset = halfYearFlag == 0 ? 0 : 6;
            for (int i = 0; i < placeholderFragment.pointCount; i++) {
                int mon = i + 1 + monthOffset;
                String dateStr = currentDate + "-" + TextUtil.padTwoDigits(mon);
                dateItems.add(new CommonBean(mon + "月", null, dateStr));
                if (0 == i) {
                    beginDate = dateStr;
                }
                if (5 == i) {
                    endDate = dateStr;
                }
            }
            rvMonthList.setLayoutManager(new GridLayoutManager(this, placeholderFragment.pointCount));
            rvQuantityList.setLayoutManager(new GridLayoutManager(this, placeholderFragment.pointCount));
            monthAdapter.setShowName(true);
            monthAdapter.setSelectedPosition(-1);
            monthAdapter.notifyDataSetChanged();
            rvCommissionList.setLayoutManager(new GridLayoutManager(this, 2));
        } else if (reportType == 2) {
            // Year mode hides the slot rows and shows the total line and the detail button
            // instead.
            tvDateTotal.setVisibility(View.VISIBLE);
            btnLookDetail.setVisibility(View.VISIBLE);

            rvMonthList.setVisibility(View.GONE);
            rvQuantityList.setVisibility(View.GONE);
            vBottomLine.setVisibility(View.GONE);
            tvDateMonthTxt.setVisibility(View.GONE);
            llColumnChart.setBackgroundResource(R.color.white);

            //当前年份
            currentDate = DateUtilFormat.yearString(yearCalendar);
            // The bare year is sent as both ends of the range.
            beginDate = currentDate;
            endDate = currentDate;
            // In year mode the commission rows stack in one column instead of the two-column grid.
            rvCommissionList.setLayoutManager(new LinearLayoutManager(this));
        }
        calendarText.setText(currentDate);

        // The fragment is swapped before the load, so the response draws into the fragment of this
        // mode.
        showChartFragment();

        loadCommissionData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_report_detail);
        // Views must be bound before initView, which uses them all.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound views when the activity goes away.
        ButterKnife.unbind(this);
    }

    public void initView() {
        titleTvTitle.setText("商家佣金");
        titleBtnRight.setText("未结单");

        // Both fragments must exist before showChartFragment and before any refresh reads
        // pointCount or chartType.
        pieChartFragment = new PieChartFragment();
        placeholderFragment = new PlaceholderFragment();
        showChartFragment();

        // Seven columns match the default day mode; refreshDateRange resets the column count for
        // each mode.
        rvMonthList.setLayoutManager(new GridLayoutManager(this, 7));

        monthAdapter = new ReportMonthAdapter(this, 0);
        // The adapters get the activity's own lists, which later code clears and refills before
        // notifying them.
        monthAdapter.setData(dateItems);
        monthAdapter.setOnItemClickListener(this);
        rvMonthList.setAdapter(monthAdapter);

        rvQuantityList.setLayoutManager(new GridLayoutManager(this, 7));
        quantityAdapter = new ReportMonthAdapter(this, 1);
        quantityAdapter.setData(quantityItems);
        rvQuantityList.setAdapter(quantityAdapter);

        rvCommissionList.setLayoutManager(new GridLayoutManager(this, 2));
        commissionAdapter = new CommissionAdapter(this);
        commissionAdapter.setHighlight(true);
        commissionAdapter.setData(commissionItems);
        rvCommissionList.setAdapter(commissionAdapter);

        // A tab only sets reportType; the mode's Calendar cursor keeps its earlier position.
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_tab_day: //日
                        reportType = 0;
                        refreshDateRange();
                        break;
                    case R.id.rb_tab_month: //月
                        reportType = 1;
                        refreshDateRange();
                        break;
                    case R.id.rb_tab_year: //年
                        reportType = 2;
                        refreshDateRange();
                        break;
                }
            }
        });

        // All three cursors start at the date given by currentCalendarSync.
        dayCalendar = DateUtilFormat.currentCalendarSync();
        monthCalendar = DateUtilFormat.currentCalendarSync();
        yearCalendar = DateUtilFormat.currentCalendarSync();
        currentMonth = dayCalendar.get(Calendar.MONTH);
        // A Calendar.MONTH of 6, which is July, selects the second half.
        halfYearFlag = currentMonth > 5 ? 1 : 0;

        merchantGuid = getIntent().getStringExtra("merchantGuid");

        if (TextUtil.isEmpty(merchantGuid)) {
            merchantGuid = JdtConstant.hotelUser.getMerchantGuid();
        }

        // Without any guid the range is built at once, but loadCommissionData returns early
        // because merchant stays null; with a guid the first refresh waits until loadMerchant
        // succeeds.
        if (TextUtil.isEmpty(merchantGuid)) {
            //初始化刷新时间
            refreshDateRange();
        } else {
            loadMerchant();
        }
    }

    @OnClick({R.id.title_btn_left, R.id.title_btn_right, R.id.btn_look_detail,
            R.id.calendar_up_button, R.id.calendar_down_button, R.id.calendar_left_button, R.id.calendar_right_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                // Opens the unfinished-orders list for this merchant.
                Intent intent = new Intent(this, CheckinMachineLookItemActivity.class);
                intent.putExtra("equipmentGuid", null != merchant ? merchant.getGuid() : JdtConstant.hotelUser.getMerchantGuid());
                intent.putExtra("isUnfinished", true);
                intent.putExtra("isMerchant", true);
                startActivity(intent);
                break;
            case R.id.btn_look_detail:
                openLookDetail();
                break;

            case R.id.calendar_left_button:
                // Left moves back with no limit: in day mode through previousMonthFirst, in month
                // mode to the first half of the previous year, and in year mode one year back.
                if (reportType == 0) {
                    DateUtilFormat.previousMonthFirst(dayCalendar);
                } else if (reportType == 1) {
                    halfYearFlag = 0;
                    DateUtilFormat.minusOneYear(monthCalendar);
                } else {
                    DateUtilFormat.minusOneYear(yearCalendar);
                }

                refreshDateRange();
                break;
            case R.id.calendar_right_button:
                // Right steps a copy forward and, when compareDates finds it after the current
                // date, sets it to the current date instead.
                if (reportType == 0) {
                    Calendar nextMonth = Calendar.getInstance();
                    nextMonth.setTime(dayCalendar.getTime());
                    try {
                        DateUtilFormat.nextMonthFirst(nextMonth);
                        if (DateUtilFormat.compareDates(nextMonth.getTime(), DateUtilFormat.currentCalendarSync().getTime()) > 0) {
                            nextMonth.setTime(DateUtilFormat.currentCalendarSync().getTime());
                        }
                        // The copy replaces the cursor only when no exception was thrown; after a
                        // failure the old cursor is kept, but the range still refreshes.
                        dayCalendar = nextMonth;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (reportType == 1) {
                    Calendar nextYear = Calendar.getInstance();
                    nextYear.setTime(monthCalendar.getTime());
                    try {
                        DateUtilFormat.plusOneYear(nextYear);
                        if (DateUtilFormat.compareDates(nextYear.getTime(), DateUtilFormat.currentCalendarSync().getTime()) > 0) {
                            nextYear.setTime(DateUtilFormat.currentCalendarSync().getTime());
                        } else {
                            // An accepted year step restarts at the first half; when the date is
                            // clamped to the current date the half is kept.
                            halfYearFlag = 0;
                        }
                        monthCalendar = nextYear;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Calendar nextYear = Calendar.getInstance();
                    nextYear.setTime(yearCalendar.getTime());
                    try {
                        DateUtilFormat.plusOneYear(nextYear);
                        if (DateUtilFormat.compareDates(nextYear.getTime(), DateUtilFormat.currentCalendarSync().getTime()) > 0) {
                            nextYear.setTime(DateUtilFormat.currentCalendarSync().getTime());
                        }
                        yearCalendar = nextYear;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                refreshDateRange();
                break;
            case R.id.calendar_down_button:
                if (reportType == 0) {
                    // Down moves the day window forward by plusSixDays, clamped to the current
                    // date.
                    Calendar nextWeek = Calendar.getInstance();
                    nextWeek.setTime(dayCalendar.getTime());
                    try {
                        DateUtilFormat.plusSixDays(nextWeek);
                        if (DateUtilFormat.compareDates(nextWeek.getTime(), DateUtilFormat.currentCalendarSync().getTime()) > 0) {
                            nextWeek.setTime(DateUtilFormat.currentCalendarSync().getTime());
                        }
                        // setTime keeps the same dayCalendar object and changes only its time.
                        dayCalendar.setTime(nextWeek.getTime());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (reportType == 1) {
                    Calendar nextYear = Calendar.getInstance();
                    nextYear.setTime(monthCalendar.getTime());
                    try {
                        // Only the step from the second half goes on to the next year.
                        if (halfYearFlag == 1) DateUtilFormat.plusOneYear(nextYear);
                        // If the target is after the current date, the cursor is set to the
                        // current date and the half stays; otherwise the flag flips, so the second
                        // half of one year becomes the first half of the next.
                        if (DateUtilFormat.compareDates(nextYear.getTime(), DateUtilFormat.currentCalendarSync().getTime()) > 0) {
                            nextYear.setTime(DateUtilFormat.currentCalendarSync().getTime());
                        } else if (halfYearFlag == 1) {
                            halfYearFlag = 0;
                        } else {
                            halfYearFlag = 1;
                        }
                        monthCalendar.setTime(nextYear.getTime());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Year mode has no down step, so this breaks before refreshDateRange and
                    // nothing reloads; the up case below does the same.
                    break;
                }
                refreshDateRange();
                break;
            case R.id.calendar_up_button:
                if (reportType == 0) {
                    // Up moves the day window back by minusSixDays with no lower limit.
                    DateUtilFormat.minusSixDays(dayCalendar);
                } else if (reportType == 1) {
                    // From the first half this goes to the second half of the previous year; from
                    // the second half it goes to the first half of the same year.
                    if (halfYearFlag == 0) {
                        halfYearFlag = 1;
                        DateUtilFormat.minusOneYear(monthCalendar);
                    } else {
                        halfYearFlag = 0;
                    }
                } else {
                    break;
                }
                refreshDateRange();
                break;

            default:
                break;
        }
    }

    //加载商家信息
    public void loadMerchant() {
        // Fetches the merchant for merchantGuid and uses the first result only. Success fills the
        // name and balance, then runs the first refreshDateRange; an empty result or an error
        // leaves merchant null and the report unloaded.
        showLoading();
        MerchantModel request = new MerchantModel();
        request.setGuid(merchantGuid);
        CommonRequest.forActivity(this).sendMerchant(request, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel req, BaseModel resp) {
                cancelLoading();
                final MerchantModel response = (MerchantModel) resp;
                if (null != response && null != response.getResult() && !response.getResult().isEmpty()) {
                    merchant = response.getResult().get(0);
                    tvCommission.setText("商家：" + (!TextUtil.isEmpty(merchant.getMerchantName()) ? merchant.getMerchantName() : ""));
                    tvBalance.setText("账户余额 " + getString(R.string.txt_rmb_money, Double.valueOf(merchant.getBalance())));
                    refreshDateRange();
                }
            }

            @Override
            public void onError(BaseModel req, JdtException jdtException) {
                cancelLoading();
            }
        });

    }

    /**
     * Year mode hands the points to the pie fragment and the other modes to placeholderFragment;
     * the two colours are passed in opposite order, matching the opposite column each order type
     * fills in those modes.
     */
    private void showChartData(List<ColumnChartBean> list) {
        if (reportType == 2) {
            pieChartFragment.setData(list, getResources().getColor(R.color.blue), getResources().getColor(R.color.dark_blue));
        } else {
            placeholderFragment.updateChart(list, getResources().getColor(R.color.dark_blue), getResources().getColor(R.color.blue));
        }
    }

    @Override
    public void onItemClick(int position, Object data) {
        // The date row's adapter reports every tap with position 0 and keeps the tapped slot as
        // its selected position, so any slot opens the detail screen for its own date.
        if (position == 0) {
            openLookDetail();
        }
    }

}
