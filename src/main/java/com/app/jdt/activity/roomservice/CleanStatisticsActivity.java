/*
 * Shows cleaning statistics for a chosen period as a column chart with a row of room counts. There
 * are two views: a seven-day window (reportType 0) and a half-year of months (reportType 1). The
 * calendar arrows move dayCalendar, monthCalendar and halfYearFlag. refreshDateView then rebuilds
 * dateItems and the begin/end range, reattaches the chart fragment and calls requestStatistics.
 * The reply is kept in monthDetailResult, and refreshSummary turns it into the cleaner filter
 * list, the total line, the quantity row and the chart beans, matching each column by its date
 * string. Choosing a cleaner in the filter dialog only reruns refreshSummary on the stored result.
 */
package com.app.jdt.activity.roomservice;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.app.jdt.adapter.ReportMonthAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.CleanMonthDetail;
import com.app.jdt.entity.ColumnChartBean;
import com.app.jdt.entity.CommonBean;
import com.app.jdt.entity.Screen;
import com.app.jdt.fragment.CleanChartFragment;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CleanPersonStatisticModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class CleanStatisticsActivity extends BaseActivity implements OnCustomItemClickListener {

    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_option)
    Button titleTvOption;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_btn_right)
    Button titleBtnRight;
    @Bind(R.id.calendar_left_button)
    ImageView calendarLeftButton;
    @Bind(R.id.calendar_up_button)
    ImageView calendarUpButton;
    @Bind(R.id.calendar_text)
    TextView calendarText;
    @Bind(R.id.calendar_down_button)
    ImageView calendarDownButton;
    @Bind(R.id.calendar_right_button)
    ImageView calendarRightButton;
    @Bind(R.id.fl_parent)
    FrameLayout flParent;
    @Bind(R.id.ll_date_selector)
    LinearLayout llDateSelector;
    @Bind(R.id.rb_tab_day)
    RadioButton rbTabDay;
    @Bind(R.id.rb_tab_month)
    RadioButton rbTabMonth;
    @Bind(R.id.rg_tab)
    RadioGroup rgTab;
    @Bind(R.id.rv_month_list)
    RecyclerView rvMonthList;
    @Bind(R.id.tv_value)
    TextView tvValue;
    @Bind(R.id.rv_quantity_list)
    RecyclerView rvQuantityList;
    @Bind(R.id.tv_date_total)
    TextView tvDateTotal;
    @Bind(R.id.tv_date_month_txt)
    TextView tvDateMonthTxt;
    @Bind(R.id.v_bottom_line)
    View vBottomLine;
    @Bind(R.id.ll_column_chart)
    RelativeLayout llColumnChart;
    @Bind(R.id.main_layout)
    LinearLayout mainLayout;
    /**
     * 0 selects the seven-day view and 1 the half-year month view; every switch on it handles only
     * these two values.
     */
    private int reportType = 0;
    /**
     * 0 shows months 1 to 6 of monthCalendar's year and 1 shows months 7 to 12; it only matters
     * when reportType is 1.
     */
    int halfYearFlag = 0;

    /**
     * dayCalendar is the last day of the seven-day window; monthCalendar only supplies the year of
     * the month view.
     */
    private Calendar dayCalendar, monthCalendar;
    /**
     * Text shown on the calendar bar and sent to the server; beginDate and endDate bound the
     * requested range, and refreshDateView sets all three.
     */
    private String dateFlag;
    private String beginDate;
    private String endDate;
    private ReportMonthAdapter dayAdapter;
    private ReportMonthAdapter quantityAdapter;
    /**
     * One entry per chart column. Each value is the date string that refreshSummary compares with
     * getSelectDate and that openDetail passes on.
     */
    protected List<CommonBean> dateItems = new ArrayList<>();
    /**
     * Room-count labels under the chart, one per column, or none when no detail rows were found.
     */
    protected List<CommonBean> quantityItems = new ArrayList<>();

    private int calendarMonth;

    private CleanChartFragment chartFragment;
    /**
     * True when started with the isTodayClean extra: the screen is locked to the logged-in user
     * and the filter button is hidden.
     */
    private boolean todayOnly;
    /**
     * Last successful result. It is not cleared between requests, so a failed request re-renders
     * this one.
     */
    private CleanPersonStatisticModel.CleanMonthDetailResult monthDetailResult;
    /**
     * Rows of the currently selected cleaner, rebuilt by every refreshSummary.
     */
    private List<CleanMonthDetail> detailList = new ArrayList<>();
    /**
     * Filter choices built from the total list of the last result; showCleanerFilterDialog marks
     * the current one.
     */
    private List<Screen> screenList = new ArrayList<>();
    /**
     * Label and key of the selected cleaner. The key is compared with cleaner GUIDs and used to
     * look up the detail map. The initial literal serves as that key until a cleaner is chosen.
     */
    private String screenName = "全部";
    private String screenId = "全部";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clean_statistics);
        // Binding must come before initView, which reads and configures the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.calendar_right_button, R.id.calendar_down_button, R.id.calendar_left_button, R.id.calendar_up_button, R.id.title_btn_left, R.id.title_tv_option})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_tv_option:
                showCleanerFilterDialog();
                break;
            case R.id.calendar_left_button:
                // The shift is applied to the same Calendar object the field already holds;
                // stepping back needs no clamp.
                if (reportType == 0) {
                    Calendar shifted = dayCalendar;
                    DateUtilFormat.previousMonthFirst(shifted);
                    dayCalendar = shifted;
                } else if (reportType == 1) { //查询日、月时，选择月按钮后显示年
                    // Going back a year always lands on the first half, months 1 to 6.
                    halfYearFlag = 0;
                    Calendar shifted = monthCalendar;
                    DateUtilFormat.minusOneYear(shifted);
                    monthCalendar = shifted;
                }
                refreshDateView();
                break;
            case R.id.calendar_right_button:
                if (reportType == 0) {
                    // Shifts a copy, so dayCalendar is left as it was if the shift throws. The
                    // result is clamped to the current time, so this step never moves the window
                    // past today.
                    Calendar candidate = Calendar.getInstance();
                    candidate.setTime(dayCalendar.getTime());
                    try {
                        DateUtilFormat.nextMonthFirst(candidate);
                        if (DateUtilFormat.compareDates(candidate.getTime(), DateUtilFormat.currentCalendarSync().getTime()) > 0) {
                            //只能选到当前的时间
                            candidate.setTime(DateUtilFormat.currentCalendarSync().getTime());
                        }
                        dayCalendar = candidate;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (reportType == 1) { //查询日、月时，选择月按钮后显示年
                    Calendar candidate = Calendar.getInstance();
                    candidate.setTime(monthCalendar.getTime());
                    try {
                        DateUtilFormat.plusOneYear(candidate);
                        // Only an unclamped step resets to the first half; when clamped to today,
                        // the current halfYearFlag is kept.
                        if (DateUtilFormat.compareDates(candidate.getTime(), DateUtilFormat.currentCalendarSync().getTime()) > 0) {
                            //只能选到当前的时间
                            candidate.setTime(DateUtilFormat.currentCalendarSync().getTime());
                        } else {
                            halfYearFlag = 0;
                        }
                        monthCalendar = candidate;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                refreshDateView();
                break;
            case R.id.calendar_up_button:
                if (reportType == 0) {
                    Calendar candidate = dayCalendar;
                    // Moves the window back by the six-day step on the same Calendar object.
                    DateUtilFormat.minusSixDays(candidate);
                    dayCalendar = candidate;
                } else if (reportType == 1) {
                    // Up moves the half year back: months 1–6 go to months 7–12 of the previous
                    // year, and months 7–12 go to months 1–6 of the same year.
                    if (halfYearFlag == 0) {
                        halfYearFlag = 1;
                        Calendar shifted = monthCalendar;
                        DateUtilFormat.minusOneYear(shifted);
                        monthCalendar = shifted;
                    } else {
                        halfYearFlag = 0;
                    }
                }
                refreshDateView();
                break;
            case R.id.calendar_down_button:
                if (reportType == 0) {
                    Calendar candidate = Calendar.getInstance();
                    candidate.setTime(dayCalendar.getTime());
                    try {
                        // Same copy-and-clamp rule as the right arrow, but the result is written
                        // into dayCalendar's existing object through setTime.
                        DateUtilFormat.plusSixDays(candidate);
                        if (DateUtilFormat.compareDates(candidate.getTime(), DateUtilFormat.currentCalendarSync().getTime()) > 0) {
                            //只能选到当前的时间
                            candidate.setTime(DateUtilFormat.currentCalendarSync().getTime());
                        }
                        dayCalendar.setTime(candidate.getTime());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (reportType == 1) {
                    // Down moves the half year forward. Months 7–12 go to months 1–6 of the next
                    // year, clamped to today; months 1–6 go to months 7–12 of the same year with
                    // no check against today.
                    if (halfYearFlag == 1) {
                        Calendar candidate = Calendar.getInstance();
                        candidate.setTime(monthCalendar.getTime());
                        try {
                            DateUtilFormat.plusOneYear(candidate);
                            if (DateUtilFormat.compareDates(candidate.getTime(), DateUtilFormat.currentCalendarSync().getTime()) > 0) {
                                //只能选到当前的时间
                                candidate.setTime(DateUtilFormat.currentCalendarSync().getTime());
                            } else {
                                halfYearFlag = 0;
                            }
                            monthCalendar.setTime(candidate.getTime());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        halfYearFlag = 1;
                    }
                }
                refreshDateView();
                break;
        }
    }

    /**
     * Reads the launch mode and sets title and filter visibility. It then creates the chart
     * fragment and both grid adapters, wires the day/month tabs, seeds both calendars and does the
     * first refresh.
     */
    public void initView() {
        todayOnly = getIntent().getBooleanExtra("isTodayClean", false);
        // In today-only mode the filter key is the user's login id, so refreshSummary picks this
        // user's rows from the result.
        screenName = todayOnly ? JdtConstant.hotelUser.getUserName() : "全部";
        screenId = todayOnly ? JdtConstant.hotelUser.getLoginId() : "全部";
        titleTvTitle.setText(todayOnly ? JdtConstant.hotelUser.getUserName() + "-清洁统计" : "");
        titleTvTitle.setVisibility(todayOnly ? View.VISIBLE : View.GONE);
        titleTvOption.setVisibility(todayOnly ? View.GONE : View.VISIBLE);
        imgRight.setVisibility(View.GONE);

        // Created once and replaced into fl_parent on every refresh; refreshDateView sets its
        // columnCount before each replace.
        chartFragment = new CleanChartFragment();
        showChartFragment();

        // Seven columns to start with; refreshDateView swaps in new layout managers sized to the
        // current column count.
        rvMonthList.setLayoutManager(new GridLayoutManager(this, 7));
        dayAdapter = new ReportMonthAdapter(this, 0);
        dayAdapter.setData(dateItems);
        // Only the date row gets a click listener; its clicks arrive in onItemClick.
        dayAdapter.setOnItemClickListener(this);
        rvMonthList.setAdapter(dayAdapter);

        rvQuantityList.setLayoutManager(new GridLayoutManager(this, 7));
        quantityAdapter = new ReportMonthAdapter(this, 1);
        quantityAdapter.setData(quantityItems);
        rvQuantityList.setAdapter(quantityAdapter);
        // Switching tab only changes reportType. Each view keeps its own calendar and
        // halfYearFlag, and refreshDateView reloads.
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rb_tab_day:
                        reportType = 0;
                        refreshDateView();
                        break;
                    case R.id.rb_tab_month:
                        reportType = 1;
                        refreshDateView();
                        break;
                }
            }
        });

        //初始化日历
        dayCalendar = DateUtilFormat.currentCalendarSync();
        // Both views start at the current date.
        monthCalendar = DateUtilFormat.currentCalendarSync();
        calendarMonth = dayCalendar.get(Calendar.MONTH);
        // Calendar.MONTH counts from 0, so 6 is July: from July onward the month view opens on the
        // second half year.
        halfYearFlag = (calendarMonth >= 6) ? 1 : 0;

        //刷新
        refreshDateView();
    }

    /**
     * Recomputes dateItems, dateFlag, beginDate and endDate for the selected view, then updates
     * both grids and the calendar label. It reattaches the chart and then requests data; every
     * caller relies on it to issue the request.
     */
    private void refreshDateView() {
        showLoading();
        tvDateTotal.setVisibility(View.VISIBLE);
        rvMonthList.setVisibility(View.VISIBLE);
        rvQuantityList.setVisibility(View.VISIBLE);
        vBottomLine.setVisibility(View.VISIBLE);
        tvDateMonthTxt.setVisibility(View.VISIBLE);
        llColumnChart.setBackgroundResource(R.color.color_f8f8f8);
        switch (reportType) {
            case 0:
                // In the day view the label shows dayCalendar's day, and the window ends on it.
                dateFlag = DateUtilFormat.formatDay(dayCalendar);
                // Works on a copy so that walking back through the week leaves dayCalendar
                // unchanged.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(dayCalendar.getTimeInMillis());
                endDate = DateUtilFormat.formatDay(calendar);
                dateItems.clear();
                chartFragment.columnCount = 7;
                // Builds the seven days newest first and skips the step on the last pass, so
                // calendar ends on the oldest day. Example: with dayCalendar on the 10th, the loop
                // adds the 10th down to the 4th, the reverse orders them 4 to 10, and beginDate
                // becomes the 4th.
                for (int i = 0; i < chartFragment.columnCount; i++) {
                    dateItems.add(new CommonBean(DateUtilFormat.dayOfWeekShort(calendar.get(Calendar.DAY_OF_WEEK)), String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), DateUtilFormat.formatDay(calendar)));
                    if (i != chartFragment.columnCount - 1) {
                        DateUtilFormat.previousDay(calendar);
                    }
                }
                Collections.reverse(dateItems);
                beginDate = DateUtilFormat.formatDay(calendar);
                rvMonthList.setLayoutManager(new GridLayoutManager(this, chartFragment.columnCount));
                rvQuantityList.setLayoutManager(new GridLayoutManager(this, chartFragment.columnCount));
                dayAdapter.setShowName(false);
                // Clears any highlighted cell, since the columns now stand for other dates.
                dayAdapter.setSelectedPosition(-1);
                dayAdapter.notifyDataSetChanged();
                break;
            case 1:
                // In the month view the label is just the year, and each column value is that
                // year, a dash and the two-digit month.
                dateFlag = DateUtilFormat.yearString(monthCalendar);
                dateItems.clear();
                chartFragment.columnCount = 6;
                // Month offset: 0 for months 1 to 6, 6 for months 7 to 12.
                int in = halfYearFlag == 1 ? 6 : 0;
                // Example: with halfYearFlag 1, i=0 gives showValue 7 and a value ending in -07,
                // which becomes beginDate; i=5 gives 12, which becomes endDate.
                for (int i = 0; i < chartFragment.columnCount; i++) {
                    int showValue = (i + 1) + in;
                    String date = dateFlag + "-" + TextUtil.padTwoDigits(showValue);
                    dateItems.add(new CommonBean(showValue + "月", null, date));
                    if (i == 0) {
                        beginDate = date;
                    } else if (i == 5) {
                        endDate = date;
                    }
                }
                rvMonthList.setLayoutManager(new GridLayoutManager(this, chartFragment.columnCount));
                rvQuantityList.setLayoutManager(new GridLayoutManager(this, chartFragment.columnCount));
                // Month cells show their name label; day cells do not.
                dayAdapter.setShowName(true);
                dayAdapter.setSelectedPosition(-1);
                dayAdapter.notifyDataSetChanged();
                break;
        }
        calendarText.setText(dateFlag);
        // The fragment is replaced only after its columnCount has been set for this view.
        showChartFragment();
        requestStatistics();
    }

    private void showChartFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_parent, chartFragment);
        transaction.commit();
    }

    /**
     * Sends the period, plus the user's login id in today-only mode. The reply is stored before
     * refreshSummary renders it, and both reply paths dismiss the loading indicator.
     */
    private void requestStatistics() {
        showLoading();
        CleanPersonStatisticModel model = new CleanPersonStatisticModel();
        model.setDateFlag(dateFlag);
        model.setBegin(beginDate);
        model.setEnd(endDate);
        model.setLoginId(todayOnly ? String.valueOf(JdtConstant.hotelUser.getLoginId()) : null);
        CommonRequest.forActivity(this).sendCleanPersonStatistic(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                CleanPersonStatisticModel data = (CleanPersonStatisticModel) response;
                // A null reply or result leaves both the stored result and the screen unchanged.
                if (data != null && data.getResult() != null) {
                    monthDetailResult = data.getResult();
                    // Shows the money value of one score point taken from the reply.
                    tvValue.setText("1分值=" + getString(R.string.txt_rmb_money, monthDetailResult.getScoreToMoney()));
                    refreshSummary();
                }
            }

            @Override
            public void onError(BaseModel request, JdtException exception) {
                cancelLoading();
                // Re-renders from whatever result is still stored; before any success that gives
                // the empty state.
                refreshSummary();
            }
        });
    }

    /**
     * Rebuilds the filter list, total line, quantity row and chart from monthDetailResult for the
     * current screenId and dateItems. It makes no request, so it can rerun after a filter change.
     */
    private void refreshSummary() {
        detailList.clear();
        screenList.clear();
        quantityItems.clear();

        // Default total, shown when no cleaner in the result matches screenId.
        tvDateTotal.setText("0间/分值0/" + getString(R.string.txt_rmb_money, 0f));

        // Without a total list there are no filter choices, but detail rows can still be taken
        // from the map under screenId.
        if (monthDetailResult == null || monthDetailResult.getTotal() == null || monthDetailResult.getTotal().isEmpty()) {
            if (monthDetailResult != null && monthDetailResult.getDetail() != null && !monthDetailResult.getDetail().isEmpty() && monthDetailResult.getDetail().containsKey(screenId)) {
                detailList.addAll(monthDetailResult.getDetail().get(screenId));
            }
        } else {
            // Every cleaner in the total list becomes a filter choice, marked when its GUID equals
            // screenId. The matching cleaner supplies the total line and its detail rows.
            for (CleanMonthDetail item : monthDetailResult.getTotal()) {
                //筛选
                Screen screen = new Screen(item.getCleanPersonName(), null, TextUtil.contentEquals(screenId, item.getCleanPersonGuid()) ? 1 : 0, item.getCleanPersonGuid());
                screenList.add(screen);
                if (TextUtil.contentEquals(screenId, item.getCleanPersonGuid())) {
                    titleTvOption.setText(screenName);
                    //合计
                    tvDateTotal.setText(FontFormat.buildStyledText(this, R.style.font_small_less_gray, item.getTotalHouseNum() + "间/分值" + item.getTotalScore() + "/" + getString(R.string.txt_rmb_money, item.getTotalMoney())));
                    if (monthDetailResult.getDetail() != null && !monthDetailResult.getDetail().isEmpty() && monthDetailResult.getDetail().containsKey(screenId)) {
                        detailList.addAll(monthDetailResult.getDetail().get(screenId));
                    }
                }
            }
        }

        //表格信息
        List<ColumnChartBean> chartBeans = new ArrayList<>();
        // Comes from the fragment, which refreshDateView set to 7 or 6 to match the size of
        // dateItems.
        int columnCount = chartFragment.columnCount;
        // With no rows the chart gets empty beans and the quantity row stays empty.
        if (detailList.isEmpty()) {
            for (int i = 0; i < columnCount; i++) {
                chartBeans.add(new ColumnChartBean());
            }
        } else {
            for (int i = 0; i < columnCount; i++) {
                ColumnChartBean columnChartBean = new ColumnChartBean();
                int houseNum = 0;
                if (detailList != null && !detailList.isEmpty()) {
                    // Scans every row for the column's date; the loop does not break, so if
                    // several rows match, the last one wins.
                    for (CleanMonthDetail d : detailList) {
                        if (dateItems.get(i).getValue().equals(d.getSelectDate())) {
                            houseNum = d.getTotalHouseNum();
                            columnChartBean.columnValue1 = (float) d.getTotalScore();
                            columnChartBean.pointLabel = (float) d.getTotalMoney();
                        }
                    }
                }
                // A column with no matching row shows 0 rooms and an empty bean.
                quantityItems.add(new CommonBean(houseNum + "间", null, null));
                chartBeans.add(columnChartBean);
            }
        }
        quantityAdapter.notifyDataSetChanged();
        setChartData(chartBeans);
    }

    private void setChartData(List<ColumnChartBean> chartBeans) {
        chartFragment.setChartBeans(chartBeans);
    }

    @Override
    public void onItemClick(int position, Object data) {
        switch (position) {
            case 0:
                openDetail((CommonBean) data);
                break;
        }
    }

    /**
     * Passes the calendar of the active view, the cell's date string, the view type, the current
     * filter and the score-to-money rate. The rate is 0 when no result has arrived.
     */
    private void openDetail(CommonBean data) {
        Intent intent = new Intent(CleanStatisticsActivity.this, CleanStatisticsDetailActivity.class);
        if (reportType == 0)
            intent.putExtra("calendar", dayCalendar);
        else if (reportType == 1)
            intent.putExtra("calendar", monthCalendar);
        intent.putExtra("dateStr", data.getValue());
        intent.putExtra("reportType", reportType);
        intent.putExtra("titleName", screenName);
        intent.putExtra("screenId", screenId);
        intent.putExtra("scoreToMoney", monthDetailResult != null ? monthDetailResult.getScoreToMoney() : 0);
        startActivity(intent);
    }

    /**
     * 筛选：单选
     */
    protected void showCleanerFilterDialog() {
        // Re-marks the choices against the current screenId so the dialog shows the present
        // selection.
        for (Screen screen : screenList) {
            screen.status = TextUtil.contentEquals(screenId, screen.srcKey) ? 1 : 0;
        }

        // Picking a cleaner updates the filter and re-renders from the stored result without a new
        // request.
        ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(this, screenList, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen data) {
                screenName = data.name;
                screenId = data.srcKey;
                titleTvOption.setText(data.name);

                refreshSummary();
            }
        });
        dialog.show();
    }
}
