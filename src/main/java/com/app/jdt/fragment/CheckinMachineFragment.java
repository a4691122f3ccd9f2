/*
 * Shows a machine list in a pull-to-refresh recycler view whose data the host loads.
 * initRecyclerView sets up a vertical layout with dividers and a CheckinMachineListAdapter, and
 * pull-to-refresh asks CheckInMachineActivity.loadMachines to reload.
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
import com.app.jdt.activity.checkinmachine.CheckInMachineActivity;
import com.app.jdt.adapter.CheckinMachineListAdapter;
import com.app.jdt.util.ViewUtils;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;

public class CheckinMachineFragment extends BaseFragment {

    public CheckinMachineListAdapter adapter;
    @Bind(R.id.house_recycler_view)
    public PullToRefreshRecyclerView houseRecyclerView;

    private BaseActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the fragment_bookkeeping layout, which provides the house_recycler_view the
        // binder needs; inflated without a parent.
        View v = inflater.inflate(R.layout.fragment_bookkeeping,null);
        ButterKnife.bind(this, v);
        try {
            initRecyclerView();
        } catch (Exception e) {
            // Setup errors are printed, and the view is still returned.
            e.printStackTrace();
        }

        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void initRecyclerView() {

        // The host is cast to BaseActivity here and to CheckInMachineActivity on refresh, so
        // pull-to-refresh needs it to be the latter.
        activity = ((BaseActivity) getActivity());
        adapter = new CheckinMachineListAdapter(activity);

        houseRecyclerView.setItemAnimator(new FadeInDownAnimator());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        houseRecyclerView.setLayoutManager(layoutManager);
        houseRecyclerView.addItemDecoration(ViewUtils.createDivider(getActivity()));

        houseRecyclerView.setAdapter(adapter);

        // pull refresh
        houseRecyclerView.setOnPullToRefreshListener(new cz.privemex.PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {

                ((CheckInMachineActivity)activity).loadMachines();
                // The refresh state is ended as soon as loadMachines returns, not from a load
                // callback.
                houseRecyclerView.onRefreshComplete();
            }
        });

    }



}
