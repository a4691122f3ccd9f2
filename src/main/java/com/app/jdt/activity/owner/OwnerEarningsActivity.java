/*
 * Fetches one year of an owner's earnings and shows half of it at a time. onCreate binds the
 * views, and initView seeds the owner, year and half from the current date. refreshMonthViews
 * relabels the month cells and requests data, and onSuccess fills the totals, the chart fragment
 * and, on first use, the room list. The shared fields year, month, halfYearMode, houseGuid and
 * roomName are read both when building the request and when opening OwnerEarningsDetailActivity,
 * so each click handler updates them before it reloads or navigates.
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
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
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.ColumnChartBean;
import com.app.jdt.entity.House;
import com.app.jdt.entity.OwnerIncome;
import com.app.jdt.entity.Screen;
import com.app.jdt.fragment.OwnerEarningsChartFragment;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OwnerEarningsListModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Screen showing one year of an owner's earnings as six month columns plus a yearly total. Every
 * year change, half switch or room change ends in a new request through loadEarnings, and onSuccess
 * redraws from that response.
 */
public class OwnerEarningsActivity extends BaseActivity implements ResponseListener {

    /**
     * Each field is filled by the generated ViewBinder during ButterKnife.bind, and every id is
     * required, so a layout missing one fails at bind time.
     */
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.calender_up_button)
    ImageView calenderUpButton;
    @Bind(R.id.calender_left_button)
    ImageView calenderLeftButton;
    @Bind(R.id.calender_text)
    TextView calenderText;
    @Bind(R.id.calender_right_button)
    ImageView calenderRightButton;
    @Bind(R.id.calender_down_button)
    ImageView calenderDownButton;
    @Bind(R.id.btn_look_month_earnings)
    Button btnLookMonthEarnings;
    @Bind(R.id.ll_month_column)
    LinearLayout llMonthColumn;
    @Bind(R.id.ll_column_chart)
    RelativeLayout llColumnChart;

    @Bind(R.id.tv_owner_earnings)
    TextView tvOwnerEarnings;
    @Bind(R.id.tv_owner_earnings_item)
    TextView tvOwnerEarningsItem;
    @Bind(R.id.rel_year_earmings)
    RelativeLayout relYearEarmings;
    @Bind(R.id.tv_room_selector)
    TextView tvRoomSelector;
    @Bind(R.id.tv_month_one)
    TextView tvMonthOne;
    @Bind(R.id.tv_month_two)
    TextView tvMonthTwo;
    @Bind(R.id.tv_month_three)
    TextView tvMonthThree;
    @Bind(R.id.tv_month_four)
    TextView tvMonthFour;
    @Bind(R.id.tv_month_five)
    TextView tvMonthFive;
    @Bind(R.id.tv_month_six)
    TextView tvMonthSix;
    /**
     * The year on screen; the arrows change it, and it feeds the request dates, the detail dateStr
     * and the total label.
     */
    private int year;
    /**
     * The zero-based Calendar.MONTH of today, set once in initView; it drives the cell tint and
     * the current-month button.
     */
    private int month;
    /**
     * One-based month handed to the detail screen, written just before openDetail(true).
     */
    private int selectedMonth;
    Calendar calendar;
    private String ownerGuid;
    /**
     * Null until a room is picked; picking the all-rooms entry sets it to the empty string.
     */
    private String houseGuid;
    /**
     * Starts as the all-rooms label. It is cut down from the picked entry's name and sent to the
     * detail screen as roomStr.
     */
    private String roomName;

    /**
     * Found by id in initView; its columnCount sets both the number of chart columns and the month
     * offset for the second half.
     */
    OwnerEarningsChartFragment chartFragment;
    List<TextView> monthViews = new ArrayList<>();
    List<OwnerIncome> incomeList = new ArrayList<>();
    /**
     * Entries for the room dialog; the first entry stands for all rooms and has an empty srcKey.
     */
    List<Screen> screenList = new ArrayList<>();
    private String ownerName;
    /**
     * 0 shows the first half of the year and 1 the second half; the up and down arrows toggle it.
     */
    int halfYearMode = 0;

    private void loadEarnings() {
        showLoading();
        OwnerEarningsListModel model = new OwnerEarningsListModel();
        // Always asks for the whole year, whatever halfYearMode is; onSuccess keeps only the shown
        // half.
        model.setBeginDate(year + "-01");
        model.setEndDate(year + "-12");
        model.setHouseGuid(houseGuid);
        model.setOwnerGuid(ownerGuid);
        // The response arrives in onSuccess or onError on this activity, and both clear the
        // loading view that showLoading opened.
        CommonRequest.forActivity((RxFragmentActivity) this).sendOwnerEarningsList(model, this);
    }

    private void refreshMonthViews() {//6个月份textview，上半年显示一到六月，下半年显示七到十二月
        // 半年模式判断
        int monthBase = 0;
        if (halfYearMode == 0) {
            monthBase = 0;
        } else {
            // In the second half, cell i stands for month columnCount + i, counted from zero.
            monthBase = chartFragment.columnCount;
        }
        for (int i = 0; i < monthViews.size(); i++) {
            int month0 = i;
            // Both sides are zero-based. If columnCount is 6 and today is in August (month 7),
            // cell 1 is tinted and labelled 8月. Only the month is compared, so the same cell is
            // tinted in any year shown.
            if (monthBase + month0 == month) {
                monthViews.get(i).setBackgroundColor(ContextCompat.getColor(this, R.color.color_ceffca));
            } else {
                monthViews.get(i).setBackgroundColor(ContextCompat.getColor(this, R.color.white));
            }
            monthViews.get(i).setText((month0 + 1 + monthBase) + "月");
            monthViews.get(i).setSelected(false);
            // Copies monthBase into a final local so each new listener keeps the half that was
            // shown when it was created; each refresh replaces the listeners.
            final int base = monthBase;
            monthViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < monthViews.size(); i++) {
                        TextView monthView = monthViews.get(i);
                        if (v == monthView) {
                            // Converts to one-based: with base 6 and the third cell (i 2),
                            // selectedMonth is 9, which openDetail puts into dateStr after the
                            // year.
                            selectedMonth = base + i + 1;
                            monthView.setSelected(true);
                        } else {
                            monthView.setSelected(false);
                        }
                    }
                    openDetail(true);
                }
            });
        }
        // Every half switch reloads, even though the request covers the whole year, because
        // onSuccess filters by halfYearMode.
        loadEarnings();
    }

    private void openDetail(boolean isMonth) {
        Intent intent = new Intent(this, OwnerEarningsDetailActivity.class);
        if (isMonth) {
            // A month detail gets the year, a dash and the padded month; a year detail gets the
            // bare year.
            intent.putExtra("dateStr", year + "-" + TextUtil.padTwoDigits(selectedMonth));
        } else {
            intent.putExtra("dateStr", year + "");
        }
        intent.putExtra("ownerGuid", ownerGuid);
        intent.putExtra("houseGuid", houseGuid);
        intent.putExtra("roomStr", roomName);
        startActivity(intent);
    }

    /**
     * Does the screen's first setup. It must run after ButterKnife.bind, because it reads bound
     * views and the chart fragment.
     */
    private void initView() {
        titleTvTitle.setText("业主收益");
        roomName = "全部房间";
        ownerGuid = getIntent().getStringExtra("ownerGuid");
        ownerName = getIntent().getStringExtra("ownerName");
        if (TextUtil.isEmpty(ownerGuid))
            ownerGuid = JdtConstant.hotelUser.getOwnerGuid();
        if (!TextUtil.isEmpty(ownerName))
            titleTvTitle.setText("业主收益（" + ownerName + "）");
        monthViews.add(tvMonthOne);
        monthViews.add(tvMonthTwo);
        monthViews.add(tvMonthThree);
        monthViews.add(tvMonthFour);
        monthViews.add(tvMonthFive);
        monthViews.add(tvMonthSix);
        // The chart is a fragment declared in the layout, so it already exists once setContentView
        // has run.
        chartFragment = (OwnerEarningsChartFragment) getSupportFragmentManager().findFragmentById(R.id.fg_column_chart);
        calendar = DateUtilFormat.currentCalendarSync();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        // Calendar.MONTH is zero-based, so month > 5 means July or later, which opens in the
        // second half.
        if (month > 5) {
            halfYearMode = 1;
        } else {
            halfYearMode = 0;
        }
        calenderText.setText(year + "");

        refreshMonthViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_earnings);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.title_btn_left, R.id.calender_up_button, R.id.calender_left_button, R.id.calender_right_button, R.id.calender_down_button, R.id.btn_look_month_earnings, R.id.rel_year_earmings, R.id.tv_room_selector})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                this.finish();
                break;
            case R.id.calender_up_button:
                // Steps back half a year: from the first half of year Y to the second half of Y-1,
                // or from the second half back to the first half of the same year.
                if (halfYearMode == 0) {
                    halfYearMode = 1;
                    year -= 1;
                    calenderText.setText(year + "");
                } else {
                    halfYearMode = 0;
                }
                refreshMonthViews();
                break;
            case R.id.calender_left_button:
                // Changes only the year; the half and the month labels stay as they are, so this
                // calls loadEarnings directly instead of refreshMonthViews.
                year -= 1;
                calenderText.setText(year + "");
                loadEarnings();
                break;
            case R.id.calender_right_button:
                year += 1;
                calenderText.setText(year + "");
                loadEarnings();
                break;
            case R.id.calender_down_button:
                // Mirrors the up arrow: the second half of Y goes to the first half of Y+1, and
                // the first half goes to the second half of Y.
                if (halfYearMode == 1) {
                    halfYearMode = 0;
                    year += 1;
                    calenderText.setText(year + "");
                } else {
                    halfYearMode = 1;
                }
                refreshMonthViews();
                break;
            case R.id.btn_look_month_earnings:
                // Converts today's zero-based month to one-based; the month comes from today's
                // date, while the year is whichever year is shown.
                selectedMonth = month + 1;
                openDetail(true);
                break;
            case R.id.rel_year_earmings:
                openDetail(false);
                break;
            case R.id.tv_room_selector:
                new ListPullFromBottonDialog(this, screenList, new ListPullFromBottonDialog.OnResultListener() {
                    @Override
                    public void onResult(Screen screen) {

                        // The picked entry's srcKey becomes the house filter; for the all-rooms
                        // entry it is empty.
                        houseGuid = screen.srcKey;
                        // Keeps the text up to and including 房: 101房（分成房30%） becomes 101房. The
                        // all-rooms label 全部房间（5间） has no 房（, so the next branch cuts it at （ to
                        // give 全部房间.
                        if (screen.name.contains("房（")) {
                            roomName = screen.name.substring(0, screen.name.indexOf("房（") + 1);
                        } else {
                            int cut = screen.name.indexOf("（");
                            roomName = cut >= 0 ? screen.name.substring(0, cut) : screen.name;
                        }
                        // Marks only entries whose srcKey equals the new houseGuid with status 1,
                        // so the dialog's list reflects the latest pick.
                        for (Screen entry : screenList) {
                            if (TextUtil.contentEquals(houseGuid, entry.srcKey)) {
                                entry.status = 1;
                            } else {
                                entry.status = 0;
                            }
                        }
                        tvRoomSelector.setText(screen.name);

                        loadEarnings();
                    }
                }).show();
                break;
        }
    }

    private void showChart(List<ColumnChartBean> dataList) {//展示columnChart
        chartFragment.showData(dataList);
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        // cancelLoading runs before the response is processed, on both success and error.
        cancelLoading();
        // Only the earnings list response is handled; any other response type just dismisses the
        // loading view.
        if (response instanceof OwnerEarningsListModel) {
            OwnerEarningsListModel listModel = (OwnerEarningsListModel) response;
            if (listModel.getResult() != null) {
                // An empty balance counts as 0. A negative balance takes the yellow style, and
                // zero or above takes the green one.
                float balance = 0;//余额
                if (!TextUtil.isEmpty(listModel.getResult().getBalance()))
                    balance = Float.parseFloat(listModel.getResult().getBalance());
                tvOwnerEarnings.setText(FontFormat.buildTwoPartText(this,
                        -1, year + "年收益：",
                        balance < 0 ? R.style.font_medium_dark_yellow : R.style.font_medium_dark_green,
                        getString(R.string.txt_rmb_money, balance)));
                tvOwnerEarningsItem.setText("收入" + getString(R.string.txt_rmb_money, TextUtil.isEmpty(listModel.getResult().getIncome()) ? 0 : Float.parseFloat(listModel.getResult().getIncome()))
                        + " / 支出" + getString(R.string.txt_rmb_money, TextUtil.isEmpty(listModel.getResult().getExpenditure()) ? 0 : Float.parseFloat(listModel.getResult().getExpenditure()))
                );

                // incomeList is cleared first, so each response replaces the previous data. The
                // first half keeps entries whose month value is at most 6, and the second half
                // keeps those up to 12.
                if (listModel.getResult().getIncomeList() != null && !listModel.getResult().getIncomeList().isEmpty()) {//columnChart数据
                    incomeList.clear();
                    for (OwnerIncome ownerIncome : listModel.getResult().getIncomeList()) {
                        int indexMonth = DateUtilFormat.monthOfDate(ownerIncome.getTimeRange(), "yyyy-MM");
                        if (halfYearMode == 0) {//上半年
                            if (indexMonth <= 6) incomeList.add(ownerIncome);
                        } else {
                            if (indexMonth <= 12) incomeList.add(ownerIncome);
                        }
                    }
                    List<ColumnChartBean> dataList = new ArrayList<>();
                    // Builds exactly columnCount beans. Each bean takes the first kept entry whose
                    // month value equals index, and a column with no match keeps a default bean.
                    for (int i = 0; i < chartFragment.columnCount; i++) {
                        int index = halfYearMode == 0 ? i : chartFragment.columnCount + i;
                        ColumnChartBean chartBean = new ColumnChartBean();
                        for (int j = 0; j < incomeList.size(); j++) {
                            if (DateUtilFormat.monthOfDate(incomeList.get(j).getTimeRange(), "yyyy-MM") == index) {
                                chartBean.columnValue1 = incomeList.get(j).getIncome();
                                chartBean.columnValue2 = incomeList.get(j).getExpenditure();
                                chartBean.pointLabel = incomeList.get(j).getBalance();
                                break;
                            }
                        }
                        dataList.add(chartBean);
                    }
                    showChart(dataList);
                } else {
                    // With no income data, blank beans still go to the chart, so the previous bars
                    // are replaced rather than left showing.
                    List<ColumnChartBean> dataList = new ArrayList<>();
                    for (int i = 0; i < chartFragment.columnCount; i++) {
                        ColumnChartBean chartBean = new ColumnChartBean();
                        dataList.add(chartBean);
                    }
                    showChart(dataList);
                }

                if (listModel.getResult().getHouseList() != null && !listModel.getResult().getHouseList().isEmpty()) {
                    // The room list is built only when screenList is empty, so later responses for
                    // other years or rooms leave the list and its count label unchanged.
                    if (screenList.isEmpty()) {
                        tvRoomSelector.setText(roomName + "（" + listModel.getResult().getHouseList().size() + "间）");
                        // The all-rooms entry starts selected when no house filter is set, which
                        // includes the null houseGuid on the first load.
                        screenList.add(new Screen(tvRoomSelector.getText().toString(), "", TextUtils.isEmpty(houseGuid) ? 1 : 0, ""));
                        String str = "";
                        for (House house : listModel.getResult().getHouseList()) {
                            TextUtil.prependZeroIfSingle(String.valueOf(house.getLouceng()));
                            TextUtil.prependZeroIfSingle(String.valueOf(house.getFjh()));
                            double fcbl = house.getFcbl();
                            // The htms codes 1 to 5 pick the room label. Code 2 shows fcbl as a
                            // percentage and the others show it as a monthly amount; the int cast
                            // truncates, so 2500.9 shows as 2500.
                            if (TextUtil.contentEquals("1", house.getHtms()))
                                str = FontFormat.getHouseDisplayNo(house) + "房（包租房" + getString(R.string.rmb) + (int) fcbl + "/月）";
                            else if (TextUtil.contentEquals("2", house.getHtms()))
                                str = FontFormat.getHouseDisplayNo(house) + "房（分成房" + (int) fcbl + "%）";
                            else if (TextUtil.contentEquals("3", house.getHtms()))
                                str = FontFormat.getHouseDisplayNo(house) + "房（业主房" + getString(R.string.rmb) + (int) fcbl + "/月）";
                            else if (TextUtil.contentEquals("4", house.getHtms()))
                                str = FontFormat.getHouseDisplayNo(house) + "房（管家房" + getString(R.string.rmb) + (int) fcbl + "/月）";
                            else if (TextUtil.contentEquals("5", house.getHtms()))
                                str = FontFormat.getHouseDisplayNo(house) + "房（其它房" + getString(R.string.rmb) + (int) fcbl + "/月）";

                            // The house guid becomes the entry's srcKey, which is what onResult
                            // copies into houseGuid.
                            screenList.add(new Screen(str, "", house.isSelect() ? 1 : 0, house.getGuid()));
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        // Only the loading view is dismissed; the totals, chart and room list keep the previous
        // response's values.
        cancelLoading();
    }
}
