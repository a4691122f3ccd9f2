/*
 * Shows a read-only list of cleaning entries for a single day, chosen with previous and next
 * buttons in a list header. initRecyclerView builds the header, hides the sort, filter and next
 * controls, and sets the calendar to the current date. loadData must run after that, since it
 * formats the calendar into the request's date flag. Each reply refills entryList, is swapped into
 * the adapter and summarised in the bottom bar. Shifting the day calls the base class reset().
 */
package com.app.jdt.fragment;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.adapter.YqjSwipAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.HotelCleanScheduleDetailsEntity;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.YfpModel;
import com.app.jdt.util.DateUtilFormat;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YqjFragment extends CleanFpFragment {
    /**
     * Same group-to-rooms structure as the allotted-room screen, refilled from each YfpModel
     * reply.
     */
    private List<ExpandAdapter.Entry<YfpModel.ResultEntry, List<HotelCleanScheduleDetailsEntity>>> entryList = new ArrayList<>();
    TextView dateText;
    /**
     * Day being shown; assigned in initRecyclerView and shifted in place by the header buttons.
     */
    private Calendar calendar;

    @Override
    public void onStateChanged(boolean isFilter, int position) {
        loadData(sortKey, filterKey);
    }

    @Override
    public void loadData(String sort, String filter) {
        YfpModel model = new YfpModel();
        model.setSort(sort);
        model.setFilter(filter);
        model.setDateFlag(DateUtilFormat.formatDay(calendar));
        // Unlike the allotted-room screen, this uses the by-list request and adds the day as a
        // date flag.
        CommonRequest.forFragment(this).sendToByListAllot(model, this);
    }

    @Override
    protected ExpandAdapter getAdapter() {
        // Built once over entryList and never replaced; later data arrives through swapItems
        // instead.
        if (adapter == null) adapter = new YqjSwipAdapter(getContext(), entryList);
        return adapter;
    }

    @Override
    protected void showNoScreenData() {

    }

    @Override
    protected void onNextClick(View v) {

    }

    @Override public void onClick(View v) {
        super.onClick(v);
        switch (v.getId())
        {
            case R.id.calender_left_button: {
                // Calendar.add rolls across month and year boundaries, e.g. stepping back from 1
                // March gives the last day of February.
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                dateText.setText(DateUtilFormat.formatDay(calendar));
                // The day label is updated before reset(), so the header already shows the new
                // day.
                reset();
                break;
            }
            case R.id.calender_right_button: {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                dateText.setText(DateUtilFormat.formatDay(calendar));
                reset();
                break;
            }

        }
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        mTvNext.setText("下一步");
        mTvNext.setBackgroundColor(getResources().getColor(R.color.dark_green));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_yqj_header, mPecv, false);
        dateText=(TextView)view.findViewById(R.id.calender_text);
        view.findViewById(R.id.calender_left_button).setOnClickListener(this);
        view.findViewById(R.id.calender_right_button).setOnClickListener(this);
        mPecv.addHeaderView(view);
        // The bottom bar is kept visible only for the summary and count texts, which are centred;
        // the sort area, next button and right-hand area are hidden.
        mLayoutBottomScreenSort.setVisibility(View.GONE);
        mLlBottom.setVisibility(View.VISIBLE);
        mTvNext.setVisibility(View.GONE);
        mTvBottomInfo.setGravity(Gravity.CENTER);
        mTvCount.setGravity(Gravity.CENTER);
        mLlRight.setVisibility(View.GONE);
        // The calendar is set after super.initRecyclerView() and the header inflation, so the date
        // label is filled here rather than when the header is built.
        calendar= DateUtilFormat.currentCalendarSync();
        dateText.setText(DateUtilFormat.formatDay(calendar));
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        super.onSuccess(request, response);
        if (response instanceof YfpModel) {
            cancelLoadingOnUi();
            if (mPecv != null) mPecv.onRefreshComplete();
            List<YfpModel.ResultEntry> result = ((YfpModel) response).getResult();
            entryList.clear();
            for (int i = 0; i < result.size(); i++) {
                YfpModel.ResultEntry en =  result.get(i);
                entryList.add(new ExpandAdapter.Entry<>(en, en.getHotelCleanHouseList()));
            }
            // Passes a fresh copy of entryList to the already created adapter rather than
            // entryList itself; this relies on getAdapter having run before the first reply.
            adapter.swapItems(new ArrayList(entryList));
            mLlBottom.setVisibility(View.VISIBLE);
            // The summary text comes from the adapter's own buildSummary over the swapped data.
            mTvBottomInfo.setText(((YqjSwipAdapter)adapter).buildSummary());
            mTvBottomInfo.setVisibility(View.VISIBLE);
            if (netLoadListener != null) netLoadListener.onLoadSuccess(request, response);
        }
    }
}
