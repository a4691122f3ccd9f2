/*
 * Shows one month of consumption records, with a month header and arrows to step back or forward a
 * month. The fragment fetches nothing itself. A pull-down or an arrow click asks the
 * IUpdateMessage listener for a page and month, and the caller later returns the rows through
 * showConsumList. The date and page fields are the shared state. date drives the header and the
 * right arrow, and page decides whether returned rows replace or extend the list. setDate and
 * setUpdateListener may run before onCreateView, and initListView then applies the stored date.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.adapter.HaveNuclearConsumptionAdapter;
import com.app.jdt.entity.ConsumBean;
import com.app.jdt.interfaces.IUpdateMessage;
import com.app.jdt.util.DateUtilFormat;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class HaveNuclearConsumptionFragment extends BaseFragment {
    @Bind(R.id.tv_days)
    TextView tvDays;
    @Bind(R.id.self_check_order_list)
    PullToRefreshListView selfCheckOrderList;
    @Bind(R.id.iv_arrow_right)
    ImageView ivArrowRight;

    private HaveNuclearConsumptionAdapter adapter;
    /**
     * Stays null until setUpdateListener is called; every refresh or month change silently skips
     * the request while it is null.
     */
    private IUpdateMessage listener;
    /**
     * Page of the last request; 1 makes the next showConsumList replace the list instead of
     * appending.
     */
    private int page;
    /**
     * Month value handed to DateUtilFormat and the listener and shown unchanged in tvDays; null
     * until setDate is called.
     */
    private String date;

    /**
     * 初始化数据
     */
    private void initListView() {
        selfCheckOrderList.getRefreshableView().setChoiceMode(AbsListView.CHOICE_MODE_NONE);
        // Only pull-down is enabled, and it always asks for page 1, so nothing here moves page
        // above 1 except setPageIndex.
        selfCheckOrderList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new HaveNuclearConsumptionAdapter(getContext());
        selfCheckOrderList.setAdapter(adapter);
        selfCheckOrderList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                if (listener != null) {
                    listener.onMessageUpdate(page, date);
                }
            }
        });
        // Reapplies a date that setDate stored before the views were bound.
        if (tvDays != null) {
            tvDays.setText(date);
        }
        if (ivArrowRight != null) {
            // When isNotAfter(currentYearMonth(), date) holds, the right arrow is disabled so the
            // user cannot step to a later month.
            if (DateUtilFormat.isNotAfter(DateUtilFormat.currentYearMonth(), date)) {
                // 大于可以查询的时间不可点击
                ivArrowRight.setEnabled(false);
            } else {
                ivArrowRight.setEnabled(true);
            }
        }

    }

    /**
     * Stores the month and, if views are bound, updates the header and right-arrow state; it does
     * not request data, so callers must trigger a load themselves.
     */
    public void setDate(String date) {
        this.date = date;
        if (tvDays != null) {
            tvDays.setText(date);
        }
        if (ivArrowRight != null) {
            if (DateUtilFormat.isNotAfter(DateUtilFormat.currentYearMonth(), date)) {
                // 大于可以查询的时间不可点击
                ivArrowRight.setEnabled(false);
            } else {
                ivArrowRight.setEnabled(true);
            }
        }
    }

    @OnClick({R.id.iv_arrow_left, R.id.iv_arrow_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_arrow_left: {
                // A month change always restarts at page 1 so the reply replaces the list rather
                // than appending to the previous month's rows.
                String preDate = DateUtilFormat.previousMonth(date);
                page = 1;
                setDate(preDate);
                if (listener != null) {
                    listener.onMessageUpdate(page, date);
                }
                break;
            }
            case R.id.iv_arrow_right:
                // setDate runs before the page reset here; the order is harmless because setDate
                // never reads page.
                setDate(DateUtilFormat.nextMonth(date));
                page = 1;
                if (listener != null) {
                    listener.onMessageUpdate(1, date);
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_have_nuclear, container, false);
        ButterKnife.bind(this, view);
        initListView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is why setDate checks tvDays and ivArrowRight before use.
        ButterKnife.unbind(this);
    }

    public void setPageIndex(int page) {
        this.page = page;
    }

    public void setUpdateListener(IUpdateMessage listener) {
        this.listener = listener;
    }

    /**
     * Ends the refresh indicator first, then picks a case. On page 1 the data is passed to setData
     * as is, even if null or empty. On a later page, non-empty data is appended. Otherwise page
     * steps back, so page 3 returning nothing leaves page at 2.
     */
    public void showConsumList(List<ConsumBean> data) {
        selfCheckOrderList.onRefreshComplete();
        if (page == 1) {
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        } else if (data != null && data.size() != 0) {
            adapter.addData(data);
            adapter.notifyDataSetChanged();
        } else {
            page--;
        }

    }
}
