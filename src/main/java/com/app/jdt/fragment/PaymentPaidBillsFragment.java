/*
 * Turns the unpaid bills list into a paid bills list with a year selector and an optional custom
 * date range. Both feed begin and end dates into billListModel before each load. setupListView
 * starts on the current year, records that year's range as the defaults and sets the paid status
 * before the parent's setup. The arrows move the year, the date picker result sets a custom range,
 * and the close icon clears it, which falls back to the defaults.
 */
package com.app.jdt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.CommonDateSelectorActivity;
import com.app.jdt.adapter.PaidBillsAdapter;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.TextUtil;

public class PaymentPaidBillsFragment extends PaymentUnpaidBillsFragment {
    @Bind(R.id.tv_days)
    TextView tvDays;
    @Bind(R.id.iv_arrow_right)
    ImageView ivArrowRight;
    @Bind(R.id.tv_date_filter)
    TextView tvDateFilter;
    @Bind(R.id.ll_date_filter)
    LinearLayout llDateFilter;
    @Bind(R.id.fl_date)
    FrameLayout flDate;

    private String year;
    private String startDate;
    private String endDate;
    /**
     * Set once in setupListView to the start and end of the year current at that time; used
     * whenever the range or the picker start is null.
     */
    public String defaultStartDate;
    public String defaultEndDate;

    @Override
    protected void inflateTitleStub(View view) {
        ViewStub vsDate = (ViewStub) view.findViewById(R.id.vs_date);
        vsDate.setLayoutResource(R.layout.includ_paid_bill_date);
        vsDate.inflate();
        super.inflateTitleStub(view);
    }

    @Override
    @OnClick({R.id.iv_arrow_left, R.id.iv_arrow_right, R.id.iv_date_filter_close})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_date_filter_close:
                setDateFilter(null, null);
                break;
            case R.id.iv_arrow_left:
                // Both arrows pass the shifted year to changeYear, which reloads and updates the
                // right arrow's enabled state.
                changeYear(DateUtilFormat.shiftYear(year, -1));
                break;
            case R.id.iv_arrow_right:
                changeYear(DateUtilFormat.shiftYear(year, 1));
                break;
        }
    }

    protected void setDateFilter(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        // A range needs both ends; if either end is missing, the label is hidden and setDateRange
        // uses the default for that end.
        if (this.startDate != null && this.endDate != null) {
            llDateFilter.setVisibility(View.VISIBLE);
            tvDateFilter.setText(this.startDate + "  至  " + this.endDate);
        } else {
            llDateFilter.setVisibility(View.GONE);
        }
        // Null ends fall back to the defaults, so clearing the filter restores the setup year's
        // range rather than the year currently shown.
        setDateRange(this.startDate, this.endDate);
        loadData(true);
        if (listener != null) {
            listener.onEvent(hasDateRange());
        }
    }

    private boolean hasDateRange() {
        return this.startDate != null && this.endDate != null;
    }

    @Override
    public void onDateClick() {
        openDateSelector();
    }

    private void openDateSelector() {
        Intent intent = new Intent(getContext(), CommonDateSelectorActivity.class);
        // Each end falls back to its default on its own when no custom value is set.
        intent.putExtra("startDate", startDate == null ? defaultStartDate : startDate);
        intent.putExtra("endDate", endDate == null ? defaultEndDate : endDate);
        // Request code 1 is the one onActivityResult checks for.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getActivity();

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1 && data != null) {
                setDateFilter(data.getStringExtra("startDate"), data.getStringExtra("endDate"));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    protected void createAdapter() {
        adapter = new PaidBillsAdapter(getContext());
    }

    @Override
    protected void setupListView() {
        flDate.setVisibility(isSearchMode() ? View.GONE : View.VISIBLE);
        year = DateUtilFormat.currentYear();
        tvDays.setText("        " + year + "        ");
        ivArrowRight.setEnabled(false);
        resetDates(true);
        // resetDates(true) has just set startDate and endDate to the current year's first and last
        // day, so the defaults and the model get that range. For year Y this is Y-01-01 to
        // yearEndDate(Y).
        setDateRange(defaultStartDate = startDate, defaultEndDate = endDate);
        // queryParam and dzzt are both set to "1" before super.setupListView runs, so that call
        // sees them.
        queryParam = "1";
        billListModel.setDzzt("1");
        super.setupListView();
    }

    private void changeYear(String year) {
        this.year = year;
        // Overwrites any custom start and end with the new year's range.
        resetDates(true);
        tvDays.setText("        " + this.year + "        ");
        // The current year is the latest one that can be selected
        if (TextUtil.contentEquals(DateUtilFormat.currentYear(), this.year)) {
            ivArrowRight.setEnabled(false);
        } else {
            ivArrowRight.setEnabled(true);
        }
        // Writes the new year's range into the model before the reload.
        setYearRange(this.year);
        loadData(true);
    }

    private void resetDates(boolean now) {
        // With now true the dates are always reset; otherwise only when neither end is set.
        if (now || startDate == null && endDate == null) {
            startDate = this.year + "-01-01";
            endDate = DateUtilFormat.yearEndDate(year);
        }
    }

    private void setYearRange(String year) {
        String startDay = year + "-01-01";
        String endDay = DateUtilFormat.yearEndDate(year);
        Log.i("tag", "startday:" + startDay + ";endDay:" + endDay);
        setDateRange(startDay, endDay);
    }

    private void setDateRange(String startDay, String endDay) {
        billListModel.setBeginDate(startDay == null ? defaultStartDate : startDay);
        billListModel.setEndDate(endDay == null ? defaultEndDate : endDay);
    }
}
