/*
 * Shows a pull-to-refresh, load-more list of order verification entries whose data and paging live
 * in the host activity, which may be an OrderVerificationActivity or an
 * OrderVerificationSearchActivity. onCreateView binds the views, records the host and builds the
 * adapter from the host's list. The refresh and load-more callbacks then write the host's pageNo
 * and call its loader. resetSelection ends the refresh animation and collapses any open row. For a
 * host of any other type, no adapter is built and the paging callbacks do nothing.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.finance.OrderVerificationActivity;
import com.app.jdt.activity.finance.OrderVerificationSearchActivity;
import com.app.jdt.adapter.CommExpandSwipeAdapter;
import com.app.jdt.adapter.OrderVerificationAdapter;
import com.app.jdt.customview.RefreshableView;
import com.app.jdt.customview.xrecycleview.XRecyclerView;
import com.app.jdt.util.DateUtilFormat;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;

public class OrderVerificationFragment extends BaseFragment implements XRecyclerView.OnRefreshAndLoadMoreListener {
    @Bind(R.id.house_recycler_view)
    public XRecyclerView houseRecyclerView;
    @Bind(R.id.rfv)
    RefreshableView rfv;
    protected BaseActivity activity;
    protected CommExpandSwipeAdapter adapter;


    @Override
    public void onLoadMore(int page) {
        // pageNo is written before the loader is called, so it already holds the requested page
        // (for example 3) when loadOrders or loadData runs with false.
        if(activity instanceof OrderVerificationActivity) {
            ((OrderVerificationActivity)activity).pageNo=page;
            ((OrderVerificationActivity)activity).loadOrders(false);
        } else if(activity instanceof OrderVerificationSearchActivity) {
            ((OrderVerificationSearchActivity)activity).pageNo=page;
            ((OrderVerificationSearchActivity)activity).loadData(false);
        }

    }

    /**
     * Runs once from onCreateView after activity is set. The adapter is built from the host's
     * resultEntries or results list, the same list that onRefresh later clears.
     */
    protected void initRecyclerView() {
        if(activity instanceof OrderVerificationActivity) {
            adapter = new OrderVerificationAdapter(activity, ((OrderVerificationActivity) activity).resultEntries);
        } else if(activity instanceof OrderVerificationSearchActivity) {
            adapter=new OrderVerificationAdapter(activity,((OrderVerificationSearchActivity) activity).results);
        }
        rfv.setOnRefreshListener(new RefreshableView.PullToRefreshListener() {
            @Override
            public void onRefresh() {
                houseRecyclerView.refresh();
            }
        }, (int) DateUtilFormat.currentSyncTime());
        houseRecyclerView.setItemAnimator(new FadeInDownAnimator());
        houseRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        houseRecyclerView.setAdapter(adapter);
        rfv.setReflushEnable(true);
        houseRecyclerView.initLoadMore();
        // This fragment is registered last, so its onRefresh and onLoadMore can only arrive after
        // the adapter and load-more are set up.
        houseRecyclerView.setOnRefreshAndLoadMoreListener(this);
    }



    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // The layout comes from getLayoutId so subclasses can swap it. It must still contain
        // house_recycler_view and rfv, because the binder requires both and throws otherwise.
        View view = inflater.inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        // If the host is not a BaseActivity, the cast throws ClassCastException. That, or any
        // failure in initRecyclerView, is printed and swallowed, so the view is still returned,
        // possibly without an adapter.
        try {
            activity = (BaseActivity) getActivity();
            initRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;

    }

    protected int getLayoutId() {
        return R.layout.fragment_order_verification;
    }


    /**
     * Unbinding sets houseRecyclerView and rfv to null, so resetSelection must not run until the
     * view is created again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // Starts over at page 1. The host's list is emptied, and the adapter is collapsed and
        // redrawn, before the loader is called with true, so old rows are not left on screen.
        if(activity instanceof OrderVerificationActivity) {
            ((OrderVerificationActivity)activity).pageNo=1;
            ((OrderVerificationActivity)activity).resultEntries.clear();
            adapter.expandGroup(-1);
            adapter.notifyDataSetChanged();
            ((OrderVerificationActivity)activity).loadOrders(true);
        } else if(activity instanceof OrderVerificationSearchActivity) {
            ((OrderVerificationSearchActivity)activity).pageNo=1;
            ((OrderVerificationSearchActivity)activity).results.clear();
            adapter.expandGroup(-1);
            adapter.notifyDataSetChanged();
            ((OrderVerificationSearchActivity)activity).loadData(true);
        }

    }

    /**
     * Ends the rfv refresh animation, then resets expandedPosition to -1 and collapses the open
     * group. The adapter check lets this run even when no adapter was built.
     */
    public void resetSelection(){

        rfv.finishRefresh();
        if (adapter != null) {
            adapter.expandedPosition=-1;
            if (adapter != null){
                adapter.expandGroup(-1);
                adapter.notifyDataSetChanged();
            }

        }
    }
}
