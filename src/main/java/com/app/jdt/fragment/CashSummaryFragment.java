/*
 * Cash summary list built on BasePullExpandFragment. bindAdapter feeds the adapter the host's
 * entries and status and routes pull-to-refresh to requestCashTotal; refreshAdapter resets the
 * expanded row before delegating.
 */
package com.app.jdt.fragment;

import com.app.jdt.activity.finance.CashSummaryActivity;
import com.app.jdt.adapter.CashSummaryAdapter;

/**
 * 现金
 */
public class CashSummaryFragment extends BasePullExpandFragment{



    @Override
    protected void bindAdapter() {
        // Both the adapter data and the refresh call cast baseActivity, so the host must be a
        // CashSummaryActivity.
        adapter = new CashSummaryAdapter(baseActivity, ((CashSummaryActivity) baseActivity).entries, ((CashSummaryActivity) baseActivity).status);
        houseRecyclerView.setAdapter(adapter);
        // pull refresh
        houseRecyclerView.setOnPullToRefreshListener(new cz.privemex.PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                ((CashSummaryActivity) baseActivity).requestCashTotal();
            }
        });

    }

    @Override
    public void refreshAdapter() {
        if (adapter != null) {
            // Does nothing before bindAdapter has run; otherwise it stores -1 in expandedPosition
            // before the base refresh.
            adapter.expandedPosition = -1;
            super.refreshAdapter();
        }
    }
}
