/*
 * Shows a hotel's period account list for either one calendar month or a custom day range. Left
 * and right arrows move between months, and a range is picked in CommonCalendarActivity. Each
 * change sets beginDate and endDate; loadData then sends them with a settle filter through
 * CommonRequest, and showResult fills the adapter and the three summary texts. The visibility of
 * mRlTop records the mode, GONE for a month and VISIBLE for a custom range, and it also picks the
 * summary labels. Tapping a row opens AccountBookDetailActivity with that item and the current
 * range.
 */
package com.app.jdt.activity;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.calendar.CommonCalendarActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelNetModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.Calendar;
import java.util.List;

public class AccountBookActivity extends BaseLogActivity<HotelNetModel.HotelItem2> {

    /**
     * Set to an empty string in handleIntent. loadData sends "0" or "1" as the can-settle flag and
     * sends any other value as the cadt id.
     */
    private String settleType;
    /**
     * Month cursor for month mode, created in handleIntent and moved one month per arrow tap;
     * initView and updateDateText read it, so it must be set before they run.
     */
    private Calendar calendar;
    String balance;
    String endDate = "";
    String beginDate = "";
    private HotelNetModel response;


    @Bind(R.id.calender_left_button)
    ImageView mCalenderLeftButton;
    @Bind(R.id.calender_text)
    TextView mCalenderText;
    @Bind(R.id.calender_right_button)
    ImageView mCalenderRightButton;
    @Bind(R.id.fj_calender_button)
    ImageView mFjCalenderButton;
    @Bind(R.id.netaccount_tv_bysr)
    TextView mNetaccountTvBysr;
    @Bind(R.id.netaccount_tv_byzc)
    TextView mNetaccountTvByzc;

    @Bind(R.id.tv_duration)
    TextView mTvDuration;
    @Bind(R.id.iv_delete)
    ImageView mIvDelete;
    @Bind(R.id.rl_top)
    RelativeLayout mRlTop;
    @Bind(R.id.netaccount_tv_zhye)
    TextView mNetaccountTvZhye;

    @Override
    protected int getTopLayoutRes() {
        return R.layout.item_account_book_header;
    }

    @Override
    protected int getBottomLayoutRes() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_netaccount;
    }


    /**
     * A calendar anywhere in a month yields that month's first and last day. The null check covers
     * calls made before the views are bound, such as the one from handleIntent.
     */
    private void updateDateText() {
        beginDate = DateUtilFormat.firstDayOfMonthString(calendar);
        endDate = DateUtilFormat.lastDayOfMonthString(calendar);
        if (null != mCalenderText)
            mCalenderText.setText(DateUtilFormat.formatYearMonth(calendar));
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void initView() {
        super.initView();
        if (null != mTitleBtnRight)
            mTitleBtnRight.setVisibility(View.GONE);
        // Relies on handleIntent having already set calendar, because formatYearMonth reads it
        // here.
        mCalenderText.setText(DateUtilFormat.formatYearMonth(calendar));
    }

    /**
     * loadData sends no page index and gets the whole range in one response, so paging is turned
     * off.
     */
    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        titleText = "期账";
        // Starts in month mode on the current month; updateDateText fills beginDate and endDate
        // before any load.
        calendar = DateUtilFormat.currentCalendarSync();
        updateDateText();
        settleType = "";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1001 matches the request code used when fj_calender_button opens the picker. A null data
        // intent leaves the range and the list unchanged.
        if (requestCode == 1001) {
            if (null != data) {
                // Takes the start and end Calendars from the picker's extras and switches to range
                // mode before reloading.
                onDateRangeSelected((Calendar) data.getSerializableExtra("ruzhuCalendar"),
                        (Calendar) data.getSerializableExtra("lidianCalendar"), data.getStringExtra("days"));
                loadData(false, 0);
            }
        }
    }

    @Override
    public void convert(XBaseViewHolder holder, final HotelNetModel.HotelItem2 item, int position) {

        // Row labels count from one, so position 0 shows "1.".
        holder.setVisible(R.id.loginline, View.GONE)
                .setVisible(R.id.tv_middle_bottom, View.GONE).setText(R.id.tv_position, position + 1 + ".")
                .setText(R.id.tv_middle_top, item.getTypeName());

        holder.setText(R.id.tv_right_money,
                getString(R.string.txt_rmb_money, item.getMoney()));

        // Zero counts as non-negative, so an amount of 0 shows in dark green; only negative
        // amounts turn brown.
        if (item.getMoney() >= 0) {
            holder.setTextColorRes(R.id.tv_right_money, R.color.dark_green);
        } else {
            holder.setTextColorRes(R.id.tv_right_money, R.color.brown_1);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountBookActivity.this, AccountBookDetailActivity.class);
                // The detail screen receives the same beginDate and endDate as the list, so it
                // covers whichever month or range is active.
                intent.putExtra("hotelItem2",item);
                intent.putExtra("beginDate", beginDate);
                intent.putExtra("endDate", endDate);
                startActivity(intent);
                //进入详情
            }
        });
    }

    @Override
    public void loadData(final boolean refresh, int pageIndex) {
        // A refresh skips the loading indicator; only the other reloads show it.
        if (!refresh)
            showLoading();
        HotelNetModel request = new HotelNetModel();
        request.setBeginDate(beginDate);
        request.setEndDate(endDate);
        request.setPeriodDebt("1");
        // For example, a settleType of "1" goes out as the can-settle flag, while the default
        // empty string goes out as the cadt id.
        if ("0".equals(settleType) || "1".equals(settleType)) {
            request.setIsCanSettled(settleType);
        } else {
            request.setCadtId(settleType);
        }
        CommonRequest.forActivity(this).sendHotelNet(request, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel data) {
                setRefreshing(refresh);
                response = (HotelNetModel) data;
                HotelNetModel.ResultEntry result = response.getResult();
                showResult(result);
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                // On failure the list is emptied and all three summaries show zero, always with
                // the month-mode labels.
                cancelLoading();
                adapter.clearData();
                mNetaccountTvZhye.setText(getString(R.string.qzye, 0.00));
                mNetaccountTvBysr.setText(getString(R.string.byzj, 0.00));
                mNetaccountTvByzc.setText(getString(R.string.byjs, 0.00));
            }
        });
    }

    private void showResult(HotelNetModel.ResultEntry result) {
        List<HotelNetModel.HotelItem2> list2 = result.getList2();
        adapter.setData(list2);

        // A null inMoney or outMoney becomes "0.0", so the parse below shows zero instead of
        // failing.
        String inMoney = result.getInMoney();
        if (null == inMoney) {
            inMoney = "0.0";
        }
        String outMoney = result.getOutMoney();
        if (null == outMoney) {
            outMoney = "0.0";
        }

        result.getCount();

        //删除那一块如果不显示
        int topHiddenFlag = 0;
        // mRlTop is GONE only in month mode, so a flag of 1 selects the byzj and byjs labels and a
        // flag of 0 selects sr and zc.
        if (mRlTop.getVisibility() == View.GONE) {
            topHiddenFlag = 1;
        }

        TextUtil.isEmpty(settleType);
        String balanceStr = balance = result.getBalance();
        if (null == balanceStr) {
            balanceStr = "0.0";
        }
        // Like the other amounts, a missing balance defaults to "0.0". parseDouble throws on
        // non-numeric text.
        mNetaccountTvZhye.setText(getString(R.string.qzye, Double.parseDouble(balanceStr)));

        String canWithdraw = result.getCanWithdraw();//可提现金额
        double canWithdrawDb = Double.parseDouble(TextUtil.isEmpty(canWithdraw) ? "0.00" : canWithdraw);

        // For example, with inMoney "120.5" in range mode, the sr label is formatted with 120.5;
        // in month mode the same value goes into byzj.
        mNetaccountTvBysr.setText(getString(topHiddenFlag == 1 ? R.string.byzj : R.string.sr, Double.parseDouble(inMoney)));
        mNetaccountTvByzc.setText(getString(topHiddenFlag == 1 ? R.string.byjs : R.string.zc, Double.parseDouble(outMoney)));
    }

    @OnClick({R.id.calender_left_button, R.id.calender_right_button, R.id.fj_calender_button, R.id.iv_delete})
    public void onViewClicked(View view) {
        // An arrow tap leaves range mode and moves the month cursor one step; Calendar carries the
        // year over, so stepping left from January lands on December of the year before.
        switch (view.getId()) {
            case R.id.calender_left_button:
                mRlTop.setVisibility(View.GONE);
                calendar.add(Calendar.MONTH, -1);
                updateDateText();
                loadData(false, 0);
                break;
            case R.id.calender_right_button:
                mRlTop.setVisibility(View.GONE);
                calendar.add(Calendar.MONTH, 1);
                updateDateText();
                loadData(false, 0);
                break;
            // Opens the picker for a two-date choice; its answer comes back through
            // onActivityResult with code 1001.
            case R.id.fj_calender_button:
                Intent intent = new Intent(AccountBookActivity.this,
                        CommonCalendarActivity.class);
                intent.putExtra("dateDoubleType", 1);
                intent.putExtra("isPressed", true);
                startActivityForResult(intent, 1001);
                break;
            // Clearing the range hides the range row and rebuilds beginDate and endDate from
            // calendar, which still holds the last browsed month.
            case R.id.iv_delete:
                mRlTop.setVisibility(View.GONE);
                updateDateText();
                loadData(false, 0);
                break;
        }
    }

    /**
     * Switches to range mode. The row becomes visible, so showResult uses the range labels, and
     * the dates are formatted by day instead of by month. The caller reloads afterwards, because
     * this method does not.
     */
    public void onDateRangeSelected(Calendar inDay, Calendar outDay,
                                    String days) {
        mRlTop.setVisibility(View.VISIBLE);
        beginDate = DateUtilFormat.formatDay(inDay);
        endDate = DateUtilFormat.formatDay(outDay);
        mTvDuration.setText(beginDate + " / " + endDate);
    }

}
