/*
 * Shows a yearly invoice report split into two six-month halves: a column chart fragment, six
 * month buttons, six per-month order totals, and a summary line with counts and amounts. State
 * lives in year, halfYear, the fixed current month and summaryModel, whose filter key selects all,
 * issued or pending invoices. Navigation taps change year or halfYear and then reload;
 * refreshMonthButtons relabels the months before calling loadSummary. loadSummary requests the
 * whole year, groups the rows by month and passes the active half to the chart and labels. Tapping
 * a month opens FaPiaoMonthActivity with that year and month as a date string.
 */
package com.app.jdt.activity.xuanpei;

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

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.InvoiceCountBean;
import com.app.jdt.entity.OrderInvoiceSummaryBean;
import com.app.jdt.entity.Screen;
import com.app.jdt.fragment.FapiaoTableFragment;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderInvoiceSummaryModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Every click listener set below is this activity, so all taps go through the single onClick,
 * which tells views apart by reference.
 */
public class FaPiaoTableActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.tv_room_selector)
    TextView tvRoomSelector;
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

    @Bind(R.id.tv_bottom_1)
    TextView tvBottom1;
    @Bind(R.id.tv_bottom_2)
    TextView tvBottom2;
    @Bind(R.id.tv_bottom_3)
    TextView tvBottom3;
    @Bind(R.id.tv_bottom_4)
    TextView tvBottom4;
    @Bind(R.id.tv_bottom_5)
    TextView tvBottom5;
    @Bind(R.id.tv_bottom_6)
    TextView tvBottom6;

    @Bind(R.id.tv_danshu)
    TextView tvDanshu;
    @Bind(R.id.tv_zje)
    TextView tvZje;


    /**
     * The six month buttons in index order; index i shows month i + 1 of the active half, and
     * onClick sends the matching month for each.
     */
    private List<TextView> monthViews = new ArrayList<>();
    /**
     * Taken from the layout in initViews; its columnCount decides how many months each half shows
     * and how many chart entries are built.
     */
    FapiaoTableFragment chartFragment;
    private Calendar calendar;

    /**
     * year is the displayed year and changes with navigation; month is the 0-based current month,
     * set once in initViews and never reassigned.
     */
    private int year, month;
    // 0 = first half of the year, 1 = second half
    int halfYear = 0;
    /**
     * Maps a filter key to its label; the key is sent as the request filter and the label appears
     * in the selector and the summary line.
     */
    private LinkedHashMap<String, String> filterOptions;
    /**
     * One request object is reused for every load, so its filter persists across year and half
     * changes.
     */
    private OrderInvoiceSummaryModel summaryModel;

    /**
     * Resets the screen to zero: one empty InvoiceCountBean per chart column goes to the chart and
     * the bottom labels, and the summary gets zero counts and amounts.
     */
    private void clearTotals() {
        List<InvoiceCountBean> counts = new ArrayList<>();
        for (int i = 0; i < chartFragment.columnCount; i++) {
            counts.add(new InvoiceCountBean());
        }
        setChartData(counts);
        showBottomTotals(counts);
        showSummary(0, 0, 0, 0);
    }

    /**
     * Order matters: views and chartFragment exist only after setContentView and bind, and
     * refreshMonthButtons starts the first load, which needs both chartFragment and the
     * summaryModel created in initFilter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xpgl_fapiao_table);
        ButterKnife.bind(this);
        initViews();
        initFilter();
        refreshMonthButtons();
    }

    /**
     * Starts with the empty key, so the first load asks for all invoices. The LinkedHashMap keeps
     * insertion order, so the dialog lists all, issued, pending in that order.
     */
    private void initFilter() {
        summaryModel = new OrderInvoiceSummaryModel();

        summaryModel.setFilter("");
        filterOptions = new LinkedHashMap<>();
        filterOptions.put("", "全部");
        filterOptions.put("2", "已开发票");
        filterOptions.put("1", "待开发票");
    }

    private void initViews() {
        // Found by fragment id in the inflated layout, so this lookup must come after
        // setContentView.
        chartFragment = (FapiaoTableFragment) getSupportFragmentManager().findFragmentById(R.id.fg_column_chart);

        titleTvTitle.setText("发票报表");
        titleBtnLeft.setOnClickListener(this);
        tvRoomSelector.setOnClickListener(this);
        calenderUpButton.setOnClickListener(this);
        calenderDownButton.setOnClickListener(this);
        calenderLeftButton.setOnClickListener(this);
        calenderRightButton.setOnClickListener(this);

        tvMonthOne.setOnClickListener(this);
        tvMonthTwo.setOnClickListener(this);
        tvMonthThree.setOnClickListener(this);
        tvMonthFour.setOnClickListener(this);
        tvMonthFive.setOnClickListener(this);
        tvMonthSix.setOnClickListener(this);

        monthViews.add(tvMonthOne);
        monthViews.add(tvMonthTwo);
        monthViews.add(tvMonthThree);
        monthViews.add(tvMonthFour);
        monthViews.add(tvMonthFive);
        monthViews.add(tvMonthSix);
        for (TextView t : monthViews) {
            t.setOnClickListener(this);
        }

        calendar = DateUtilFormat.currentCalendarSync();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        // month is 0-based, so month + 1 is the calendar month: June gives 5 + 1 = 6, which is
        // half 0; July gives 6 + 1 = 7, which is half 1.
        halfYear = month + 1 <= 6 ? 0 : 1;
        calenderText.setText("" + year);
    }

    /**
     * Relabels and recolors the six buttons for the active half, then reloads. The highlight
     * follows the fixed current month, so it appears in any shown year whenever that month's half
     * is active.
     */
    private void refreshMonthButtons() {
        // Offset of the first shown month. With six columns, the second half gives monthOffset =
        // 6, so the labels read 7月..12月 and the highlighted index is month - 6.
        int monthOffset = halfYear == 0 ? 0 : chartFragment.columnCount;
        for (int i = 0; i < monthViews.size(); i++) {
            if (i + monthOffset == month) {
                monthViews.get(i).setBackgroundColor(ContextCompat.getColor(this, R.color.font_lightOrange));
                monthViews.get(i).setTextColor(ContextCompat.getColor(this, R.color.white));
            } else {
                monthViews.get(i).setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                monthViews.get(i).setTextColor(ContextCompat.getColor(this, R.color.gray));
            }
            monthViews.get(i).setText((i + 1 + monthOffset) + "月");
            // Clearing the selected state on every pass leaves no button marked from an earlier
            // half.
            monthViews.get(i).setSelected(false);
        }
        loadSummary();
    }

    /**
     * Always requests January through December of year. The shown half is picked from the response
     * afterwards, so switching halves within one year still repeats the request.
     */
    private void loadSummary() {
        summaryModel.setBeginDate(year + "-01");
        summaryModel.setEndDate(year + "-12");
        // Both callbacks call cancelLoading first, then either fill the screen from the response
        // or zero it.
        CommonRequest.forActivity(this).sendOrderInvoiceSummary(summaryModel, new ResponseListener() {
            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
                clearTotals();
            }

            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                if (response instanceof OrderInvoiceSummaryModel) {
                    // This local shadows the field of the same name, so in this block it is the
                    // response; showSummary still reads the filter from the field.
                    OrderInvoiceSummaryModel summaryModel = (OrderInvoiceSummaryModel) response;
                    // A null or empty result falls through to clearTotals, so a year with no data
                    // shows zeros. A response of another type leaves the screen unchanged.
                    if (summaryModel.getResult() != null && summaryModel.getResult().size() > 0) {
                        LinkedHashMap<String, InvoiceCountBean> countMap = new LinkedHashMap<>();
                        // These four totals sum every returned row of the whole year, not only the
                        // shown half, and they feed only the summary line.
                        double zje = 0;
                        double money = 0;
                        int count = 0;
                        int ykpCount = 0;
                        for (OrderInvoiceSummaryBean bean : summaryModel.getResult()) {
                            if (bean == null) continue;
                            zje += bean.getZje();
                            money += bean.getMoney();
                            // Each sl is parsed as an int; a non-numeric value makes parseInt
                            // throw NumberFormatException inside this callback.
                            count += Integer.parseInt(bean.getSl());
                            if (TextUtil.contentEquals("2", bean.getInvoiceStatus()))
                                ykpCount += Integer.parseInt(bean.getSl());
                            // Rows are grouped by getRq, so several rows for one month merge into
                            // one bean. The issued or pending count takes this row's sl, while
                            // total, zje and sj add to the month's running values.
                            InvoiceCountBean countBean = countMap.get(bean.getRq());
                            if (countBean == null) countBean = new InvoiceCountBean();
                            if (TextUtil.contentEquals("2", bean.getInvoiceStatus())) countBean.setYkpCount(Integer.parseInt(bean.getSl()));
                            else countBean.setDkpCount(Integer.parseInt(bean.getSl()));
                            countBean.setTotal(countBean.getTotal() + Integer.parseInt(bean.getSl()));
                            countBean.setZje(countBean.getZje() + bean.getZje());
                            countBean.setSj(countBean.getSj() + bean.getMoney());
                            countMap.put(bean.getRq(), countBean);
                        }
                        List<InvoiceCountBean> counts = new ArrayList<>();
                        // Picks the months of the active half. With six columns, halfYear 1 and i
                        // = 2 give monthIndex 8, so the key uses month number 9; months with no
                        // row get an empty bean.
                        for (int i = 0; i < chartFragment.columnCount; i++) {
                            int monthIndex = halfYear == 0 ? i : chartFragment.columnCount + i;
                            InvoiceCountBean countBean = countMap.get(year + "-" + TextUtil.prependZeroIfSingle((monthIndex + 1) + ""));
                            if (countBean == null) countBean = new InvoiceCountBean();
                            counts.add(countBean);
                        }
                        // The chart, the bottom labels and the summary all update from the same
                        // counts list and totals.
                        setChartData(counts);
                        showBottomTotals(counts);
                        showSummary(zje, money, count, ykpCount);
                        return;
                    }
                    clearTotals();
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view == titleBtnLeft) {
            finish();
        } else if (view == tvRoomSelector) {
            showInvoiceFilterDialog();
        } else if (view == calenderUpButton) {
            // Up steps back one half. From the first half of year N it goes to the second half of
            // N - 1; from a second half it moves to the first half of the same year.
            if (halfYear == 0) {
                halfYear = 1;
                year--;
                calenderText.setText("" + year);
                refreshMonthButtons();
            } else {
                halfYear = 0;
                refreshMonthButtons();
            }
        } else if (view == calenderDownButton) {
            // Down mirrors Up: from the second half of year N it goes to the first half of N + 1;
            // from a first half it moves to the second half of the same year.
            if (halfYear == 1) {
                halfYear = 0;
                year++;
                calenderText.setText("" + year);
                refreshMonthButtons();
            } else {
                halfYear = 1;
                refreshMonthButtons();
            }
        } else if (view == calenderLeftButton) {
            // Left and right change only the year. Month labels depend only on halfYear, so they
            // stay as they are and only the data reloads.
            year--;
            calenderText.setText("" + year);
            loadSummary();
        } else if (view == calenderRightButton) {
            year++;
            calenderText.setText("" + year);
            loadSummary();
        } else if (view == tvMonthOne) {
            // The date extra is the year, a dash and a two-digit month: this button sends 01 in
            // the first half and 07 in the second, and the next buttons follow with 02 to 06 and
            // 08 to 12.
            Intent intent = new Intent(this, FaPiaoMonthActivity.class);
            intent.putExtra("date", year + "-" + (halfYear == 0 ? "01" : "07"));
            startActivity(intent);
        } else if (view == tvMonthTwo) {
            Intent intent = new Intent(this, FaPiaoMonthActivity.class);
            intent.putExtra("date", year + "-" + (halfYear == 0 ? "02" : "08"));
            startActivity(intent);
        } else if (view == tvMonthThree) {
            Intent intent = new Intent(this, FaPiaoMonthActivity.class);
            intent.putExtra("date", year + "-" + (halfYear == 0 ? "03" : "09"));
            startActivity(intent);
        } else if (view == tvMonthFour) {
            Intent intent = new Intent(this, FaPiaoMonthActivity.class);
            intent.putExtra("date", year + "-" + (halfYear == 0 ? "04" : "10"));
            startActivity(intent);
        } else if (view == tvMonthFive) {
            Intent intent = new Intent(this, FaPiaoMonthActivity.class);
            intent.putExtra("date", year + "-" + (halfYear == 0 ? "05" : "11"));
            startActivity(intent);
        } else if (view == tvMonthSix) {
            Intent intent = new Intent(this, FaPiaoMonthActivity.class);
            intent.putExtra("date", year + "-" + (halfYear == 0 ? "06" : "12"));
            startActivity(intent);
        }
    }

    /**
     * This opens the bottom filter dialog. The current filter is pre-selected by
     * matching its key against summaryModel's filter.
     */
    protected void showInvoiceFilterDialog() {
        List<Screen> items = new ArrayList<Screen>();
        Screen screen;
        for (Map.Entry<String, String> entry : filterOptions.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            int isSelected = TextUtils.equals(key, summaryModel.getFilter()) ? 1 : 0;
            screen = new Screen(value, "", isSelected, key);
            items.add(screen);
        }
        ListPullFromBottonDialog menuDialog = new ListPullFromBottonDialog(this, items, new ListPullFromBottonDialog.OnResultListener() {

            @Override
            public void onResult(Screen selectedBean) {
                // srcKey holds the map key passed to Screen above, so the filter becomes one of
                // the filterOptions keys before the reload.
                summaryModel.setFilter(selectedBean.srcKey);
                loadSummary();
            }
        });
        menuDialog.show();
    }

    /**
     * Both clearTotals and loadSummary send chart data through here.
     */
    private void setChartData(List<InvoiceCountBean> counts) {
        chartFragment.setInvoiceCounts(counts);
    }

    /**
     * Writes each entry's total, followed by 单, to the matching bottom label. Indexes past 5 have
     * no label and are skipped.
     */
    private void showBottomTotals(List<InvoiceCountBean> counts) {
        for (int i = 0; i < counts.size(); i++) {
            switch (i) {
                case 0:
                    tvBottom1.setText(counts.get(i).getTotal() + "单");
                    break;
                case 1:
                    tvBottom2.setText(counts.get(i).getTotal() + "单");
                    break;
                case 2:
                    tvBottom3.setText(counts.get(i).getTotal() + "单");
                    break;
                case 3:
                    tvBottom4.setText(counts.get(i).getTotal() + "单");
                    break;
                case 4:
                    tvBottom5.setText(counts.get(i).getTotal() + "单");
                    break;
                case 5:
                    tvBottom6.setText(counts.get(i).getTotal() + "单");
                    break;
            }
        }
    }

    /**
     * Sets the selector label from the current filter and builds the count line per filter. Key 1
     * shows count minus ykpCount, key 2 shows ykpCount, and any other key shows both; with
     * ykpCount 3 and count 10 that gives 7, 3, or 3 / 10.
     */
    private void showSummary(double zje, double money, int count, int ykpCount) {
        tvRoomSelector.setText(filterOptions.get(summaryModel.getFilter()));
        if (TextUtil.contentEquals(summaryModel.getFilter(), "1")) {
            tvDanshu.setText(year + "年" + filterOptions.get(summaryModel.getFilter()) + "（" + (count - ykpCount) + "单）");
        } else if (TextUtil.contentEquals(summaryModel.getFilter(), "2")) {
            tvDanshu.setText(year + "年" + filterOptions.get(summaryModel.getFilter()) + "（" + ykpCount + "单）");
        } else {
            tvDanshu.setText(year + "年" + filterOptions.get(summaryModel.getFilter()) + "（" + ykpCount + " / " + count + "单）");
        }
        // zje is shown as the invoiced amount and money as the tax; both are yearly sums,
        // formatted by TextUtil.formatTwoDecimals.
        tvZje.setText("开票金额 ¥" + TextUtil.formatTwoDecimals(zje) + "  税金 ¥" + TextUtil.formatTwoDecimals(money));
    }
}
