/*
 * Fills an expandable list from the VerificationActivity's groupEntries and keeps that activity's
 * selection summary in step. bindAdapter creates the adapter, attaches it to houseRecyclerView and
 * wires pull-to-refresh to the activity's loadData. updateGroupItem narrows the adapter by a key
 * and value and collapses any open group.
 */
package com.app.jdt.fragment;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.finance.VerificationActivity;
import com.app.jdt.adapter.NonCashVerifyGroupAdapter;
import com.app.jdt.entity.NonCashBean;

import cz.privemex.PullToRefreshLayout;

import java.util.List;

public class NonCashVerifyGroupFragment extends BasePullExpandFragment{

    public synchronized void updateGroupItem(String key, String value) {
        if (adapter instanceof NonCashVerifyGroupAdapter) {
            ((NonCashVerifyGroupAdapter) adapter).setFilter(key, value);
            // Resetting to -1 leaves no group expanded before the filtered list is redrawn.
            adapter.expandedPosition = -1;
            refreshAdapter();
        }
    }

    @Override
    protected void bindAdapter() {
        // The unconditional casts mean the host must be a VerificationActivity.
        adapter = new NonCashVerifyGroupAdapter(baseActivity, ((VerificationActivity) baseActivity).groupEntries, new NonCashVerifyGroupAdapter.OnSkdhSelectItemListener() {
            @Override
            public void onSelectionChanged(List<NonCashBean> beans) {
                int count = 0;
                double money = 0;
                if (beans != null && !beans.isEmpty()) {
                    for (NonCashBean bean : beans) {
                        if (bean.isCheked()) {
                            count++;
                            money += bean.getDdsk_skje();
                        }
                    }
                }

                // The activity's beans list is replaced by every bean reported, checked or not,
                // while count and money cover only the checked ones.
                if (baseActivity instanceof VerificationActivity) {
                    ((VerificationActivity) baseActivity).beans.clear();
                    ((VerificationActivity) baseActivity).beans.addAll(beans);
                    ((VerificationActivity) baseActivity).setBottomBar(count > 0, count > 0 ? "已选收款单（" + count + "） 金额 " + getString(R.string.txt_rmb_money, money) : null);
                }
            }
        });

        houseRecyclerView.setAdapter(adapter);

        houseRecyclerView.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                ((VerificationActivity) baseActivity).loadData();
            }
        });
    }
}
