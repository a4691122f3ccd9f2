/*
 * Shows one period's cleaning statistics grouped by person, with each person's house entries as
 * expandable children. initView reads the launch extras, settles the calendar and date string,
 * hooks the adapter to the shared cleanEntries list and sends the first request. Later reloads
 * come from pull-to-refresh, the calendar arrows or the sort toggle. Replies arrive through
 * onSuccess or onError, which rebuild cleanEntries in place, rewrite the totals line and refresh
 * the adapter. mCalendar, dateStr and mReportType together define the period: the arrows step the
 * calendar by a unit chosen from the report type and re-derive dateStr from it.
 */
package com.app.jdt.activity.roomservice;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.CleanStatisticsDetailAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.HotelCleanHouse;
import com.app.jdt.entity.HotelCleanPerson;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CleanDayScoreDetailModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.ViewUtils;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import cz.privemex.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CleanStatisticsDetailActivity extends BaseActivity implements ResponseListener {

    @Bind({R.id.btn_screen})
    Button btnScreen;
    @Bind({R.id.calender_left_button})
    ImageView calenderLeftButton;
    @Bind({R.id.calender_right_button})
    ImageView calenderRightButton;
    /**
     * The adapter is given this same list instance, so it is only ever cleared and refilled, never
     * replaced. Replacing it would leave the adapter showing the old list.
     */
    private List<ExpandAdapter.Entry<HotelCleanPerson, List<HotelCleanHouse>>> cleanEntries = new ArrayList();
    private String dateStr;

    @Bind({R.id.img_right})
    ImageView imgRight;
    private Calendar mCalendar;
    /**
     * 0 selects day periods, 1 month periods and 2 year periods; it decides both how dateStr is
     * parsed and how far the arrows move the calendar.
     */
    private int mReportType;
    public String mScreenIds;
    private CleanStatisticsDetailAdapter mStatisticsAdapter;
    public String mTitleName;

    @Bind({R.id.rv_look_detail_list})
    PullToRefreshRecyclerView rvLookDetailList;
    /**
     * sortToggled and sortp move together: true pairs with "1" and false with null, which
     * toggleSort keeps in step.
     */
    private boolean sortToggled;
    private String sortp;

    @Bind({R.id.title_btn_left})
    Button titleBtnLeft;
    @Bind({R.id.title_tv_title})
    TextView titleTvTitle;

    @Bind({R.id.tv_date_room})
    TextView tvDateRoom;

    @Bind({R.id.tv_earnings_total})
    TextView tvEarningsTotal;
    @Bind({R.id.tv_value})
    TextView tvValue;

    /**
     * Each call flips the state and reloads, so two taps return to the unsorted request. The first
     * tap sends sort "1", the second sends none.
     */
    private void toggleSort() {
        this.sortToggled = !this.sortToggled;
        this.sortp = this.sortToggled ? "1" : null;
        loadDetail();
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        double msumScore;
        double msumMoney;
        int mQuantity;
        cancelLoading();
        this.rvLookDetailList.onRefreshComplete();
        CleanDayScoreDetailModel model = (CleanDayScoreDetailModel) response;
        // Cleared before the null and empty checks, so any failed or empty reply leaves an empty
        // list rather than stale rows.
        this.cleanEntries.clear();
        if (model != null && model.getResult() != null && !model.getResult().isEmpty()) {
            mQuantity = 0;
            double msumScore2 = 0.0d;
            double msumMoney2 = 0.0d;
            for (HotelCleanPerson item : model.getResult()) {
                // Each person becomes a group whose children are that person's house list, used
                // directly as the entry's child list.
                this.cleanEntries.add(new ExpandAdapter.Entry<>(item, item.getHotelCleanHouseList()));
                // The totals count every house across all persons. Two persons with 2 and 1
                // houses, scores 1.5, 2 and 0.5 and money 10, 20 and 5 give 3 houses, score 4.0
                // and money 35.0. Each house list must be non-null, since size() and the loop
                // dereference it.
                mQuantity += item.getHotelCleanHouseList().size();
                for (HotelCleanHouse cleanHouse : item.getHotelCleanHouseList()) {
                    msumScore2 += cleanHouse.getHouseScore();
                    msumMoney2 += cleanHouse.getMoney();
                }
            }
            msumScore = msumScore2;
            msumMoney = msumMoney2;
        } else {
            mQuantity = 0;
            msumScore = 0.0d;
            msumMoney = 0.0d;
        }
        // The summary reads all N rooms / score S / money, with the score passed through
        // TextUtil.formatTwoDecimals and the money through the txt_rmb_money string resource.
        this.tvEarningsTotal.setText(FontFormat.buildStyledText(this, -1, "全部" + mQuantity + "间 / 分值" + TextUtil.formatTwoDecimals(msumScore) + " / " + getString(R.string.txt_rmb_money, new Object[]{Double.valueOf(msumMoney)})));
        // The first group is reset to expanded on every reload, before notifyDataSetChanged
        // redraws the list with it.
        this.mStatisticsAdapter.expandedPosition = 0;
        this.mStatisticsAdapter.expandGroup(0);
        this.mStatisticsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(BaseModel request, JdtException exception) {
        cancelLoading();
        this.rvLookDetailList.onRefreshComplete();
        // The failure path shows the same summary format with every total at zero and empties the
        // list, so nothing from the previous period stays visible.
        this.tvEarningsTotal.setText("全部0间 / 分值0 / " + getString(R.string.txt_rmb_money, new Object[]{Float.valueOf(0.0f)}));
        this.cleanEntries.clear();
        this.mStatisticsAdapter.notifyDataSetChanged();
        this.mStatisticsAdapter.expandedPosition = 0;
        this.mStatisticsAdapter.expandGroup(0);
        this.mStatisticsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it. initView comes last because it uses those bound fields.
        setContentView(R.layout.activity_clean_statistics_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        this.mTitleName = getIntent().getStringExtra("titleName");
        this.mScreenIds = getIntent().getStringExtra("screenId");
        // The score-to-money rate comes only from the launch extra and defaults to 0.0 when
        // absent; reloads never change it.
        this.tvValue.setText("1分值=" + getString(R.string.txt_rmb_money, new Object[]{Double.valueOf(getIntent().getDoubleExtra("scoreToMoney", 0.0d))}));
        this.imgRight.setImageResource(R.mipmap.ryyy);
        this.dateStr = getIntent().getStringExtra("dateStr");
        this.mReportType = getIntent().getIntExtra("reportType", 0);
        // The extras decide the period. Without a calendar, the screen falls back to the current
        // month with report type 1, ignoring any dateStr or reportType sent. With a calendar and a
        // non-empty dateStr, the calendar is reset from dateStr for types 0 and 1, while type 2
        // keeps the calendar as sent.
        this.mCalendar = (Calendar) getIntent().getSerializableExtra("calendar");
        if (this.mCalendar == null) {
            this.mCalendar = DateUtilFormat.currentCalendarSync();
            this.dateStr = DateUtilFormat.formatNow("yyyy-MM");
            this.mReportType = 1;
        } else if (!TextUtil.isEmpty(this.dateStr)) {
            if (this.mReportType == 0) {
                this.mCalendar.setTime(DateUtilFormat.parseDaySafe(this.dateStr, "yyyy-MM-dd"));
            } else if (this.mReportType == 1) {
                this.mCalendar.setTime(DateUtilFormat.parseWithPattern(this.dateStr, "yyyy-MM"));
            }
        }
        this.titleTvTitle.setText(this.mTitleName + "-统计详情");
        // Must be created after the date setup and before loadDetail, since the first response
        // callback touches the adapter.
        this.mStatisticsAdapter = new CleanStatisticsDetailAdapter(this, this.cleanEntries);
        this.rvLookDetailList.setAdapter(this.mStatisticsAdapter);
        this.rvLookDetailList.addItemDecoration(ViewUtils.createDivider(this));
        this.rvLookDetailList.setLayoutManager(new LinearLayoutManager(this));
        // The library's refresh indicator is closed immediately, and loadDetail's own loading view
        // stands in while the request runs.
        this.rvLookDetailList.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                CleanStatisticsDetailActivity.this.rvLookDetailList.onRefreshComplete();
                CleanStatisticsDetailActivity.this.loadDetail();
            }
        });
        loadDetail();
    }

    /**
     * Loads data: shows loading, displays dateStr and sends the detail request with the current
     * date, sort and person filter.
     */
    private void loadDetail() {
        showLoading();
        // dateStr is shown and sent as is, so its format follows the report type: day text for 0,
        // year-month for 1 and year text for 2, as produced in initView and onClick.
        this.tvDateRoom.setText(this.dateStr);
        CleanDayScoreDetailModel request = new CleanDayScoreDetailModel();
        request.setDateFlag(this.dateStr);
        request.setSort(this.sortp);
        // "全部" means no person filter
        request.setLoginId(TextUtil.contentEquals((CharSequence) "全部", (CharSequence) this.mScreenIds) ? null : this.mScreenIds);
        // The cast requires BaseActivity to be an RxFragmentActivity. The reply comes back through
        // this activity's onSuccess or onError.
        CommonRequest.forActivity((RxFragmentActivity) this).sendCleanDayScoreDetail(request, this);
    }

    @OnClick({R.id.calender_right_button, R.id.calender_left_button, R.id.title_btn_left, R.id.img_right})
    public void onClick(View view) {
        switch (view.getId()) {
            // The calendar is moved in place before dateStr is re-derived from it, so both always
            // name the same period. For any report type other than 0, 1 or 2, neither changes, yet
            // the same period is still reloaded.
            case R.id.calender_left_button:
                switch (this.mReportType) {
                    case 0:
                        DateUtilFormat.previousDay(this.mCalendar);
                        this.dateStr = DateUtilFormat.formatDay(this.mCalendar);
                        break;
                    case 1:
                        DateUtilFormat.previousMonthFirst(this.mCalendar);
                        this.dateStr = DateUtilFormat.formatYearMonth(this.mCalendar);
                        break;
                    case 2:
                        DateUtilFormat.minusOneYear(this.mCalendar);
                        this.dateStr = DateUtilFormat.yearString(this.mCalendar);
                        break;
                }
                loadDetail();
                return;
            // Mirrors the left arrow one unit forward, so a left tap followed by a right tap
            // returns to the starting period for types 0 and 2.
            case R.id.calender_right_button:
                switch (this.mReportType) {
                    case 0:
                        DateUtilFormat.nextDay(this.mCalendar);
                        this.dateStr = DateUtilFormat.formatDay(this.mCalendar);
                        break;
                    case 1:
                        DateUtilFormat.nextMonthFirst(this.mCalendar);
                        this.dateStr = DateUtilFormat.formatYearMonth(this.mCalendar);
                        break;
                    case 2:
                        DateUtilFormat.plusOneYear(this.mCalendar);
                        this.dateStr = DateUtilFormat.yearString(this.mCalendar);
                        break;
                }
                loadDetail();
                return;
            // The right-hand image toggles sorting, and toggleSort reloads by itself.
            case R.id.img_right:
                toggleSort();
                return;
            case R.id.title_btn_left:
                finish();
                return;
            default:
                return;
        }
    }
}
