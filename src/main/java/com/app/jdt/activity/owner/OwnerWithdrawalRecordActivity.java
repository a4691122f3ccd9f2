/*
 * Shows an owner's withdrawals for one year as a six-month column chart with matching month cells,
 * plus yearly withdrawn and balance totals, and opens detail or new-withdrawal screens. initView
 * resolves whose records to show, reads today's date, picks the half-year holding the current
 * month and calls refreshMonthViews. refreshMonthViews relabels the cells and then calls
 * loadCashing to request the whole year. The reply reaches onSuccess, which fills the totals and
 * builds one chart bean per point for the half chosen by halfYearIndex. The click handlers change
 * year, halfYearIndex and selectedMonth and then reload.
 */
package com.app.jdt.activity.owner;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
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
import com.app.jdt.entity.ColumnChartBean;
import com.app.jdt.fragment.PlaceholderFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OwnerCashingModel;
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
 * 业主提现  提现记录
 */
public class OwnerWithdrawalRecordActivity extends BaseActivity implements ResponseListener {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_btn_right)
    Button titleBtnRight;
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
    @Bind(R.id.ll_month_column)
    LinearLayout llMonthColumn;
    @Bind(R.id.ll_column_chart)
    RelativeLayout llColumnChart;
    @Bind(R.id.tv_owner_have_withdrawal)
    TextView tvOwnerHaveWithdrawal;
    @Bind(R.id.tv_owner_cash_withdrawal)
    TextView tvOwnerCashWithdrawal;
    @Bind(R.id.ll_withdrawal)
    LinearLayout llWithdrawal;
    @Bind(R.id.tv_owner_earnings)
    TextView tvOwnerEarnings;
    @Bind(R.id.tv_owner_balance)
    TextView tvOwnerBalance;
    @Bind(R.id.rel_earmings_bottom)
    RelativeLayout relEarmingsBottom;

    /**
     * Owner whose records are requested: taken from the intent, or the logged-in user's own guid
     * when the intent has none.
     */
    private String ownerGuid;
    private String ownerName;
    /**
     * One-based month, 1 to 12, passed to the detail screen; it is set just before each
     * openWithdrawalDetail(true) call.
     */
    private int selectedMonth;

    /**
     * Year on display; every change to it through the buttons is followed by a reload.
     */
    private int year;//年
    /**
     * Zero-based Calendar.MONTH of today, set once in initView; it picks the highlighted cell and
     * the month used by btn_look_month_earnings.
     */
    private int month;//月
    Calendar calendar;
    List<TextView> monthViews = new ArrayList<>();
    /**
     * Bills from the latest reply that belong to the shown half; cleared before each reply is
     * processed.
     */
    List<OwnerCashingModel.OwnerCashingResult.CashingList> cashingList = new ArrayList<>();
    PlaceholderFragment columnChartFragment;
    /**
     * Also decides which bills onSuccess keeps, so it must already hold the wanted half when the
     * reply arrives.
     */
    int halfYearIndex = 0;//0-前半年   1-后半年

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_owner_withdrawal_record);
        // Views must be bound before initView, which reads and writes them.
        ButterKnife.bind(this);
        initView();//初始化
    }

    /**
     * Sends one request for the whole calendar year held in `year`, from "year-01" to "year-12".
     * The reply goes to onSuccess or onError, and both call cancelLoading.
     */
    private void loadCashing() {
        showLoading();
        //请求图表数据
        OwnerCashingModel ownerCashingModel = new OwnerCashingModel();
        ownerCashingModel.setBeginDate(year + "-01");//传入开始日期与结束日期,不包含日期
        ownerCashingModel.setEndDate(year + "-12");
        ownerCashingModel.setOwnerGuid(ownerGuid);
        CommonRequest.forActivity((RxFragmentActivity) this).sendOwnerCashing(ownerCashingModel, this);
    }

    //刷新月份按钮栏
    private void refreshMonthViews() {
        // Cells show months offset+1 to offset+6. With a pointCount of 6, the second half gives
        // offset 6 and the labels 7月 to 12月.
        int offset = halfYearIndex == 0 ? 0 : columnChartFragment.pointCount;
        for (int i = 0; i < monthViews.size(); i++) {
            // month is zero-based, like i+offset: with month 8, cell i=2 of the second half
            // (labelled 9月) is highlighted. The highlight follows today's month whatever year is
            // displayed.
            if (i + offset == month) {
                monthViews.get(i).setBackgroundColor(ContextCompat
                        .getColor(OwnerWithdrawalRecordActivity.this, R.color.color_ceffca)); //选中当前月灰绿色背景
            } else {
                monthViews.get(i).setBackgroundColor(ContextCompat
                        .getColor(OwnerWithdrawalRecordActivity.this, R.color.white));
            }
            monthViews.get(i).setText((i + 1 + offset) + "月");
            monthViews.get(i).setSelected(false);
            // Copied into a final local so the listener keeps the offset current when it was
            // attached; each refresh replaces every cell's listener.
            final int baseOffset = offset;
            monthViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int i = 0; i < monthViews.size(); i++) { //点击哪个月 哪个选中
                        if (v == monthViews.get(i)) {
                            // Turns the cell index back into a one-based month: offset 6 and the
                            // third cell (i=2) give 9.
                            selectedMonth = baseOffset + i + 1;
                            monthViews.get(i).setSelected(true);
                        } else {
                            monthViews.get(i).setSelected(false);
                        }
                    }
                    openWithdrawalDetail(true);//打开提现明细
                }
            });
        }
        // Each relabel ends in a reload, so up/down navigation refreshes the chart through this
        // call.
        loadCashing();
    }

    private void showColumnChart(List<ColumnChartBean> listBeans) {
        // The fragment found in initView; the list passed in holds one bean per chart point.
        columnChartFragment.setData(listBeans);
    }

    private void openWithdrawalDetail(boolean isSelectedMonth) {
        Intent intent = new Intent(OwnerWithdrawalRecordActivity.this, OwnerWithdrawalRecordDetailActivity.class);
        // true sends year plus "-" plus selectedMonth formatted by TextUtil.padTwoDigits; false
        // sends only the year.
        if (isSelectedMonth) {
            intent.putExtra("dateStr", year + "-" + TextUtil.padTwoDigits(selectedMonth));
        } else {
            intent.putExtra("dateStr", "" + year);
        }
        intent.putExtra("ownerGuid", ownerGuid);
        startActivity(intent);
    }

    //初始化
    private void initView() {
        ownerGuid = getIntent().getStringExtra("ownerGuid");
        ownerName = getIntent().getStringExtra("ownerName");

        titleTvTitle.setText("业主提现");
        titleBtnRight.setText("提现");
        // A passed-in owner while the logged-in user has no owner guid means another owner's
        // records are shown. The withdraw button is hidden and, when a name was given, the title
        // names that owner. If the user does have an owner guid, the button stays visible.
        if (!TextUtil.isEmpty(ownerGuid)) {
            if (TextUtil.isEmpty(JdtConstant.hotelUser.getOwnerGuid())) {
                titleBtnRight.setVisibility(View.GONE);
                if (!TextUtil.isEmpty(ownerName)) {
                    titleTvTitle.setText("提现记录（" + ownerName + "）");
                }
            } else {
                titleBtnRight.setVisibility(View.VISIBLE);
                titleTvTitle.setText("业主提现");
            }
        } else {
            // With no owner in the intent, the user's own guid is used, and the title and button
            // keep the values set above or in the layout.
            ownerGuid = JdtConstant.hotelUser.getOwnerGuid();
        }

        // The list index is the month position within the half, so the cells must be added in this
        // order.
        monthViews.add(tvMonthOne);
        monthViews.add(tvMonthTwo);
        monthViews.add(tvMonthThree);
        monthViews.add(tvMonthFour);
        monthViews.add(tvMonthFive);
        monthViews.add(tvMonthSix);
        // Must be found before refreshMonthViews, which reads its pointCount.
        columnChartFragment = (PlaceholderFragment) getSupportFragmentManager().findFragmentById(R.id.fg_column_chart);
        calendar = DateUtilFormat.currentCalendarSync();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);

        // Calendar.MONTH is zero-based: 6 (July) and later belong to the second half
        if (month > 5) {
            halfYearIndex = 1;
        } else {
            halfYearIndex = 0;
        }
        calenderText.setText(year + "");
        // Also triggers the first load, through the loadCashing call at its end.
        refreshMonthViews();
    }

    @OnClick({R.id.title_btn_left, R.id.title_btn_right, R.id.calender_left_button
            , R.id.calender_right_button, R.id.btn_look_month_earnings, R.id.calender_up_button, R.id.calender_down_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                Intent intent = new Intent(this, OwnerAddWithdrawalActivity.class);
                // 1002 is the request code onActivityResult checks after a withdrawal is
                // submitted.
                startActivityForResult(intent, 1002);
                break;
            case R.id.calender_left_button:
                // Changes only the year; the half and the cell labels stay, and the reload redraws
                // totals and chart.
                year--;
                calenderText.setText(year + "");
                loadCashing();
                break;
            case R.id.calender_right_button:
                year++;
                calenderText.setText(year + "");
                loadCashing();
                break;
            case R.id.calender_up_button:
                // Steps back one half: from the first half to the previous year's second half,
                // otherwise to the first half of the same year.
                if (halfYearIndex == 0) {
                    halfYearIndex = 1;
                    year--;
                    calenderText.setText(year + "");
                    refreshMonthViews();
                } else {
                    halfYearIndex = 0;
                    refreshMonthViews();
                }
                break;
            case R.id.calender_down_button:
                // Mirrors up: from the second half to the next year's first half, otherwise to the
                // second half of the same year.
                if (halfYearIndex == 1) {
                    halfYearIndex = 0;
                    year++;
                    calenderText.setText(year + "");
                    refreshMonthViews();
                } else {
                    halfYearIndex = 1;
                    refreshMonthViews();
                }
                break;
            case R.id.btn_look_month_earnings:
                //查看当前月份的提现记录
                selectedMonth = month + 1;
                openWithdrawalDetail(true);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 1002 does anything: it shows a confirmation dialog and
        // requests the year's data again.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 1002:
                        DialogHelp.promptDialog(this, R.mipmap.win_02, "知道了", "提现申请已成功提交\n请耐心等候审批").show();
                        loadCashing();
                        break;
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
        }
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        // Loading is dismissed before any check. If the response has another type or a null
        // result, the views keep their previous values.
        cancelLoading();

        if (response instanceof OwnerCashingModel) {
            OwnerCashingModel ownerCashingModel = (OwnerCashingModel) response;
            if (ownerCashingModel.getResult() == null) {
                return;
            }

            // A negative already-withdrawn amount is shown as its absolute value, so -300 displays
            // as 300; the pending amount follows on a new line.
            tvOwnerEarnings.setText(FontFormat.buildThreePartText(OwnerWithdrawalRecordActivity.this
                    , -1, year + "年已提现："
                    , R.style.font_medium_violet, getString(R.string.txt_rmb_money, (ownerCashingModel.getResult().getAlreadyCashinNum() < 0 ? Math.abs(ownerCashingModel.getResult().getAlreadyCashinNum()) : ownerCashingModel.getResult().getAlreadyCashinNum()))
                    , -1, "\n（提现中" + getString(R.string.txt_rmb_money, ownerCashingModel.getResult().getConductCashinNum()) + "）"));
            tvOwnerBalance.setText("账户余额：" + getString(R.string.txt_rmb_money, ownerCashingModel.getResult().getMoneyAll())
                    + "    可提余额：" + getString(R.string.txt_rmb_money, ownerCashingModel.getResult().getMoney()));
            // With no bills, pointCount empty beans are still passed, so the chart gets a full set
            // of points.
            if (ownerCashingModel.getResult().getCashinList() == null || ownerCashingModel.getResult().getCashinList().isEmpty()) {
                List<ColumnChartBean> list = new ArrayList<>();
                for (int i = 0; i < columnChartFragment.pointCount; i++) {
                    ColumnChartBean bean = new ColumnChartBean();
                    list.add(bean);
                }
                showColumnChart(list);
                return;
            }

            cashingList.clear();
            for (OwnerCashingModel.OwnerCashingResult.CashingList bill : ownerCashingModel.getResult().getCashinList()) {
                // This local shadows the month field; it holds the month that monthOfDate reads
                // from the bill's yyyy-MM time range.
                int month = DateUtilFormat.monthOfDate(bill.getTimeRange(), "yyyy-MM");
                // The first half keeps bills with month 6 or lower; the second half tests month <=
                // 12.
                if (halfYearIndex == 0) { //前半年
                    if (month <= 6) {
                        cashingList.add(bill);
                    }
                } else {
                    if (month <= 12) {
                        cashingList.add(bill);
                    }
                }
            }

            List<ColumnChartBean> list = new ArrayList<>();
            for (int i = 0; i < columnChartFragment.pointCount; i++) {
                // Point i matches bills whose monthOfDate value is i in the first half, or
                // i+pointCount in the second; with pointCount 6, point 0 of the second half looks
                // for 6.
                int indexTmp = halfYearIndex == 0 ? i : i + columnChartFragment.pointCount;
                ColumnChartBean bean = new ColumnChartBean();
                // Only the first matching bill fills the bean; a point with no match stays a
                // default bean.
                for (int j = 0; j < cashingList.size(); j++) {
                    if (DateUtilFormat.monthOfDate(cashingList.get(j).getTimeRange(), "yyyy-MM") == indexTmp) {
                        bean.columnValue1 = (float) cashingList.get(j).getCashinTotal();
                        bean.columnValue2 = (float) cashingList.get(j).getConductCashin();
                        // Sum of withdrawn and pending, so 200 and 50 give 250.
                        bean.pointLabel = (float) (cashingList.get(j).getCashinTotal() + cashingList.get(j).getConductCashin());
                        break;
                    }
                }
                list.add(bean);
            }
            showColumnChart(list);

        }
    }

    @Override
    public void onError(BaseModel request, JdtException error) {
        // Only dismisses loading; the views keep what the last successful reply set.
        cancelLoading();
    }
}
