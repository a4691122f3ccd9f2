/*
 * Shows a seven-day report for one hotel as a column chart with per-day labels, ending at a chosen
 * day that the user can step backward and forward without passing today. onCreate binds the views,
 * and initView reads the hotel and report type from the launching intent. refreshDate then fills
 * the date header and the seven weekday labels, records the window bounds and day strings, and
 * sends the request. The reply arrives in onSuccess or onError, and both build pointCount columns
 * and count labels for setChartData and setMonthLabels. Picking another report type in the bottom
 * dialog sends the request again for the same window.
 */
package com.app.jdt.activity.home;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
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
import com.app.jdt.adapter.HomeHotelReportListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.ChainDataInfo;
import com.app.jdt.entity.ColumnChartBean;
import com.app.jdt.entity.HotelChainBean;
import com.app.jdt.entity.Screen;
import com.app.jdt.fragment.HotelReportChartFragment;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelSingleChainModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import lecho.lib.hellocharts.util.ChartUtils;

/**
 * The activity is its own ResponseListener, so each request sent by requestReportData reports back
 * to onSuccess or onError on this instance.
 */
public class HomeHotelReportDetailActivity extends BaseActivity implements ResponseListener {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_option)
    Button titleTvOption;
    @Bind(R.id.tv_chain_state)
    TextView tvChainState;
    @Bind(R.id.tv_room_info)
    TextView tvRoomInfo;
    @Bind(R.id.tv_hotel_name)
    TextView tvHotelName;
    @Bind(R.id.ll_chain_hotel)
    LinearLayout llChainHotel;
    @Bind(R.id.v_bottom_line)
    View vBottomLine;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.tv_total_no)
    TextView tvTotalNo;
    @Bind(R.id.calender_up_button)
    ImageView calenderUpButton;
    @Bind(R.id.calender_left_button)
    ImageView calenderLeftButton;
    @Bind(R.id.calender_right_button)
    ImageView calenderRightButton;
    @Bind(R.id.calender_down_button)
    ImageView calenderDownButton;
    @Bind(R.id.calender_text)
    TextView calenderText;
    @Bind(R.id.tv_month_eight)
    TextView tvMonthEight;
    @Bind(R.id.tv_month_nine)
    TextView tvMonthNine;
    @Bind(R.id.tv_month_ten)
    TextView tvMonthTen;
    @Bind(R.id.tv_month_eleven)
    TextView tvMonthEleven;
    @Bind(R.id.tv_month_twelve)
    TextView tvMonthTwelve;
    @Bind(R.id.tv_month_thirteen)
    TextView tvMonthThirteen;
    @Bind(R.id.tv_month_fourteen)
    TextView tvMonthFourteen;
    @Bind(R.id.ll_month_column)
    LinearLayout llMonthColumn;
    @Bind(R.id.ll_column_chart)
    RelativeLayout llColumnChart;
    @Bind(R.id.tv_month_seven)
    TextView tvMonthSeven;
    @Bind(R.id.tv_month_six)
    TextView tvMonthSix;
    @Bind(R.id.tv_month_five)
    TextView tvMonthFive;
    @Bind(R.id.tv_month_four)
    TextView tvMonthFour;
    @Bind(R.id.tv_month_three)
    TextView tvMonthThree;
    @Bind(R.id.tv_month_two)
    TextView tvMonthTwo;
    @Bind(R.id.tv_month_one)
    TextView tvMonthOne;
    @Bind(R.id.main_layout)
    LinearLayout mainLayout;
    /**
     * The day the seven-day window ends on; the arrow buttons move it and refreshDate reads it.
     */
    private Calendar calendar;
    /**
     * Year-and-month text shown in the date header.
     */
    private String selectedDate;
    /**
     * Oldest and newest day of the window as yyyy-MM-dd strings, written by setDateLabels and sent
     * as the request range.
     */
    private String beginDate;
    private String endDate;
    private HotelReportChartFragment chartFragment;
    private HomeHotelReportListAdapter listAdapter;
    private HotelSingleChainModel hotelChainModel = new HotelSingleChainModel();
    private HotelChainBean hotelChainBean = new HotelChainBean();
    /**
     * Hotel id for the request; it stays empty when the intent carries no hotelChainBean.
     */
    private String csId = "";
    /**
     * Report type key, matched against Screen.srcKey values and replaced by the intent extra in
     * initView.
     */
    private String reportType = "1";
    /**
     * Each setDateLabels call appends seven day strings, newest first and ending with beginDate;
     * onSuccess reads from the end of the list, so it uses the seven added last.
     */
    private List<String> dateList = new ArrayList<>();

    /**
     * Report choices for the dialog, filled on first use and filtered in place, so later openings
     * see the already filtered list.
     */
    protected List<Screen> screenList = new ArrayList<>();

    /**
     * 报表详情
     */
    private void requestReportData() {
        // Recreated if null so the setters below always have a target.
        if (hotelChainModel == null)
            hotelChainModel = new HotelSingleChainModel();
        // The combined key "22,23,24" is sent as type 24, while reportType itself keeps the
        // combined key for the dialog and the chart colour.
        hotelChainModel.setType(TextUtil.contentEquals("22,23,24", reportType) ? "24" : reportType);
        hotelChainModel.setBeginDate(beginDate);
        hotelChainModel.setEndDate(endDate);
        hotelChainModel.setCsId(csId);
        // Loading is cancelled in both onSuccess and onError.
        showLoading();
        CommonRequest.forActivity((RxFragmentActivity) this).sendHotelSingleChain(hotelChainModel, this);
    }

    /**
     * 刷新日期
     */
    private void refreshDate() {
        // The header shows only year and month; the full day string goes to setDateLabels, which
        // must run before the request because it sets beginDate and endDate.
        selectedDate = DateUtilFormat.formatYearMonth(calendar);
        calenderText.setText(selectedDate);
        setDateLabels(DateUtilFormat.formatDay(calendar));
        requestReportData();
    }

    private void setDateLabels(String date) {

        // calendar 最后一天日期
        Calendar curCald = DateUtilFormat.currentCalendarSync();
        try {
            // When the day equals today, the rightmost label reads 今天 and curCald stays at today;
            // otherwise curCald moves to the parsed day, so either way curCald marks the window
            // end.
            int compareCode = DateUtilFormat.compareDates(DateUtilFormat.parseDaySafe(date, "yyyy-MM-dd"), curCald.getTime());
            if (compareCode == 0) { // 当前日期设为今天
                tvMonthSeven.setText("今天");
                tvMonthSeven.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvMonthSeven.setBackgroundResource(R.color.light_yellow);
            } else {
                curCald.setTimeInMillis(DateUtilFormat.parseMillis(date, "yyyy-MM-dd"));
                tvMonthSeven.setText(formatWeekLabel(curCald));
                tvMonthSeven.setBackground(null);
            }
            // endDate and then each earlier day are appended to dateList, so within one call the
            // list runs newest to oldest.
            endDate = DateUtilFormat.formatMillis(curCald.getTimeInMillis(), "yyyy-MM-dd");
            dateList.add(endDate);

            // Six more steps back label the remaining columns from right to left, and the last
            // step gives beginDate, making a seven-day window.
            DateUtilFormat.previousDay(curCald);
            tvMonthSix.setText(formatWeekLabel(curCald));
            dateList.add(DateUtilFormat.formatMillis(curCald.getTimeInMillis(), "yyyy-MM-dd"));
            DateUtilFormat.previousDay(curCald);
            tvMonthFive.setText(formatWeekLabel(curCald));
            dateList.add(DateUtilFormat.formatMillis(curCald.getTimeInMillis(), "yyyy-MM-dd"));
            DateUtilFormat.previousDay(curCald);
            tvMonthFour.setText(formatWeekLabel(curCald));
            dateList.add(DateUtilFormat.formatMillis(curCald.getTimeInMillis(), "yyyy-MM-dd"));
            DateUtilFormat.previousDay(curCald);
            tvMonthThree.setText(formatWeekLabel(curCald));
            dateList.add(DateUtilFormat.formatMillis(curCald.getTimeInMillis(), "yyyy-MM-dd"));
            DateUtilFormat.previousDay(curCald);
            tvMonthTwo.setText(formatWeekLabel(curCald));
            dateList.add(DateUtilFormat.formatMillis(curCald.getTimeInMillis(), "yyyy-MM-dd"));
            DateUtilFormat.previousDay(curCald);
            tvMonthOne.setText(formatWeekLabel(curCald));
            beginDate = DateUtilFormat.formatMillis(curCald.getTimeInMillis(), "yyyy-MM-dd");
            dateList.add(beginDate);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 操作选择
     */
    protected void showReportTypeDialog() {
        // Loaded only when empty; because the removal below edits this list itself, the filtered
        // result persists across openings.
        if (screenList.isEmpty()) {
            screenList = UtilsStateTransition.getReportScreens();
        }
        Iterator<Screen> sc = screenList.iterator();
        // true 去除、 false 保留
        while (sc.hasNext()) {
            Screen screen = sc.next();
            // Keeps only the keys 01, 03, 04, 05 and the combined 22,23,24, and every other entry
            // is removed.
            if (!TextUtil.contentEquals("01", screen.srcKey)
                    && !TextUtil.contentEquals("03", screen.srcKey)
                    && !TextUtil.contentEquals("04", screen.srcKey)
                    && !TextUtil.contentEquals("05", screen.srcKey)
                    && !TextUtil.contentEquals("22,23,24", screen.srcKey)) {
                sc.remove();
            } else {
                // Status 1 marks the currently selected type so the dialog can highlight it.
                screen.status = TextUtil.contentEquals(reportType, screen.srcKey) ? 1 : 0;
            }
        }
        new ListPullFromBottonDialog(this, screenList, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen screen) {
                // Only the type changes and the date window is reused, so the new request covers
                // the same seven days.
                HomeHotelReportDetailActivity.this.reportType = screen.srcKey;
                titleTvOption.setText(screen.name);
                listAdapter.setReportType(reportType);
                requestReportData();
            }
        }).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_hotel_report_detail);
        // Views must be bound before initView, which writes to them.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.title_tv_option, R.id.title_btn_left,
            R.id.calender_up_button, R.id.calender_left_button, R.id.calender_right_button, R.id.calender_down_button,
            R.id.tv_month_one, R.id.tv_month_two, R.id.tv_month_three, R.id.tv_month_four, R.id.tv_month_five,
            R.id.tv_month_six
    })
    public void onViewClicked(View view) {
        // A fresh copy for the forward moves: clamping to today works on it, and calendar changes
        // only once the try block gets past the checks.
        Calendar candidate = Calendar.getInstance();
        switch (view.getId()) {
            case R.id.title_tv_option:
                showReportTypeDialog();
                break;
            case R.id.title_btn_left:
                finish();
                break;
            // Backward moves have no lower bound, so they change calendar directly.
            case R.id.calender_up_button:
                DateUtilFormat.minusSixDays(calendar);
                refreshDate();
                break;
            case R.id.calender_left_button:
                DateUtilFormat.previousMonthFirst(calendar);
                refreshDate();
                break;
            case R.id.calender_right_button:
                // 日期不超过今天
                candidate.setTime(calendar.getTime());
                try {
                    DateUtilFormat.nextMonthFirst(candidate);
                    // compareDates above zero means the candidate lies after today; it is then
                    // pulled back to today, so the window never ends in the future.
                    if (DateUtilFormat.compareDates(candidate.getTime(), DateUtilFormat.currentCalendarSync().getTime()) > 0) {
                        candidate.setTime(DateUtilFormat.currentCalendarSync().getTime());
                    }
                    // Replacing calendar with the copy is safe here because candidate is created
                    // on each click and is not shared.
                    calendar = candidate;
                    refreshDate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.calender_down_button:
                // 日期不超过今天
                candidate.setTime(calendar.getTime());
                try {
                    DateUtilFormat.plusSixDays(candidate);
                    if (DateUtilFormat.compareDates(candidate.getTime(), DateUtilFormat.currentCalendarSync().getTime()) > 0) {
                        candidate.setTime(DateUtilFormat.currentCalendarSync().getTime());
                    }
                    calendar.setTime(candidate.getTime());
                    refreshDate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    public void initView() {
        titleTvTitle.setText("报表详情");
        // Both extras may be absent: a missing hotelChainBean leaves the header fields and csId
        // unset, and a missing reportType leaves it null.
        hotelChainBean = (HotelChainBean) getIntent().getSerializableExtra("hotelChainBean");
        reportType = getIntent().getStringExtra("reportType");
        if (hotelChainBean != null) {
            // Hotel types 1 and 2 each show the badge with their own icon and colour; any other
            // type leaves the badge as the layout defines it.
            if (TextUtil.contentEquals("1", hotelChainBean.getHotelType())) {
                tvChainState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.icon_hotel_user);
                tvChainState.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_green));
                tvChainState.setVisibility(View.VISIBLE);
            } else if (TextUtil.contentEquals("2", hotelChainBean.getHotelType())) {
                tvChainState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.icon_hotel_link);
                tvChainState.setBackgroundColor(ContextCompat.getColor(context, R.color.light_yellow));
                tvChainState.setVisibility(View.VISIBLE);
            }
            // A chain name and code give "name（code）" with full-width brackets; with no chain name
            // the line is empty.
            String chainName = TextUtil.isEmpty(hotelChainBean.getChainName()) ? "" : hotelChainBean.getChainName() + "（" + hotelChainBean.getHotelChainCode() + "）";
            tvRoomInfo.setText(chainName);
            tvHotelName.setText(hotelChainBean.getHotel_name());
            // Prefers hotelCsid and falls back to cs_id when hotelCsid is empty.
            csId = TextUtil.isEmpty(hotelChainBean.getHotelCsid()) ? hotelChainBean.getCs_id() : hotelChainBean.getHotelCsid();
        }
        titleTvOption.setText(UtilsStateTransition.getScreenName(reportType));

        // 默认显示七天数据
        chartFragment = (HotelReportChartFragment) getSupportFragmentManager().findFragmentById(R.id.fg_column_chart);
        // Must be set before refreshDate, because the response handlers size their lists from
        // pointCount.
        chartFragment.setPointCount(7);
        // Created before refreshDate, since the report type dialog calls setReportType on it.
        listAdapter = new HomeHotelReportListAdapter(this);
        // Starts at today, so the first window is today and the six days before it.
        calendar = DateUtilFormat.currentCalendarSync();
        refreshDate();
    }

    /**
     * Index 0 goes to tvMonthEight and index 6 to tvMonthFourteen, so this row shows the per-day
     * counts under the chart, oldest first; entries past the seventh are ignored, and a shorter
     * list leaves the remaining labels unchanged.
     */
    private void setMonthLabels(List<String> list) {
        for (int i = 0; i < list.size(); i++) {
            switch (i) {
                case 0:
                    tvMonthEight.setText(list.get(i));
                    break;
                case 1:
                    tvMonthNine.setText(list.get(i));
                    break;
                case 2:
                    tvMonthTen.setText(list.get(i));
                    break;
                case 3:
                    tvMonthEleven.setText(list.get(i));
                    break;
                case 4:
                    tvMonthTwelve.setText(list.get(i));
                    break;
                case 5:
                    tvMonthThirteen.setText(list.get(i));
                    break;
                case 6:
                    tvMonthFourteen.setText(list.get(i));
                    break;
            }
        }
    }

    /**
     * Colour and the single-set flag come from reportType: 03 and the combined 22,23,24 draw a
     * single set, 04 and 05 do not, and any other type, such as the default 1, uses the green
     * colour with a single set.
     */
    private void setChartData(List<ColumnChartBean> list) {
        int color = ContextCompat.getColor(context, R.color.light_green_64);
        boolean isSingleSet = false;

        if (TextUtil.contentEquals("03", reportType)) {
            color = ContextCompat.getColor(context, R.color.color_B180EB);
            isSingleSet = true;
        } else if (TextUtil.contentEquals("04", reportType)) {
            color = ContextCompat.getColor(context, R.color.color_b38223);
            isSingleSet = false;
        } else if (TextUtil.contentEquals("05", reportType)) {
            color = ContextCompat.getColor(context, R.color.light_green_64);
            isSingleSet = false;
        } else if (TextUtil.contentEquals("22,23,24", reportType)) {
            color = ChartUtils.COLOR_RED;
            isSingleSet = true;
        } else {
            color = ContextCompat.getColor(context, R.color.light_green_64);
            isSingleSet = true;
        }
        // The line under the header takes the same colour as the columns.
        vBottomLine.setBackgroundColor(color);
        chartFragment.showChart(list, color, isSingleSet);
    }

    /**
     * Builds two styled lines, the short weekday name and then the day of month; for example, a
     * Calendar on day 5 gives the weekday text, a newline and "5".
     */
    private SpannableStringBuilder formatWeekLabel(Calendar curCal) {
        return FontFormat.buildTwoPartText(this,
                R.style.font_medium_light_yellow,
                DateUtilFormat.dayOfWeekShort(curCal.get(Calendar.DAY_OF_WEEK)),
                R.style.font_medium_less_black,
                "\n" + curCal.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoading();
        // Any other response type only cancels the loading view and leaves the chart as it was.
        if (response instanceof HotelSingleChainModel) {
            HotelSingleChainModel responseData = (HotelSingleChainModel) response;
            List<ColumnChartBean> list = new ArrayList<>();
            List<String> monthList = new ArrayList<>();
            // An empty or missing result list still draws pointCount zero columns with "0单"
            // labels, so the chart and labels are never left stale.
            if (responseData != null && responseData.getResult() != null && responseData.getResult().getList() != null && !responseData.getResult().getList().isEmpty()) {
                // Column count comes from the fragment (set to 7 in initView) and must
                // not exceed dateList's size, or the index lookup goes negative.
                for (int i = 0; i < chartFragment.pointCount; i++) {
                    ColumnChartBean item = new ColumnChartBean();
                    String monthItem = "0单";

                    // 查询类型时间匹配的值列表
                    Iterator iterator = responseData.getResult().getList().iterator();
                    while (iterator.hasNext()) {
                        ChainDataInfo info = (ChainDataInfo) iterator.next();
                        // With pointCount 7 and dateList holding 14 strings after two refreshes, i
                        // = 0 reads index 13 (the latest beginDate) and i = 6 reads index 7 (the
                        // latest endDate), so the columns run oldest to newest.
                        if (dateList.get(dateList.size() - (i + 1)).equals(info.getDate())) {
                            // A matched day zeroes both column values and carries doubleValue1 as
                            // the point label, and the count label shows intValue1 followed by 单.
                            item.columnValue1 = 0;
                            item.columnValue2 = 0;
                            item.pointLabel = (float) info.getDoubleValue1();
                            monthItem = info.getIntValue1() + "单";
                            break;
                        }
                    }
                    // Days without a matching entry keep the default ColumnChartBean and the "0单"
                    // label.
                    monthList.add(monthItem); //月份列表
                    list.add(item); //值列表
                }
                setChartData(list);
            } else {
                for (int i = 0; i < chartFragment.pointCount; i++) {
                    monthList.add("0单");
                    list.add(new ColumnChartBean());
                }
                setChartData(list);
            }
            setMonthLabels(monthList);
        }
    }

    @Override
    public void onError(BaseModel request, JdtException error) {
        cancelLoading();
        List<ColumnChartBean> list = new ArrayList<>();
        List<String> monthList = new ArrayList<>();
        for (int i = 0; i < chartFragment.pointCount; i++) {
            monthList.add("0单");
            list.add(new ColumnChartBean());
        }
        setChartData(list);
        setMonthLabels(monthList);
    }
}
