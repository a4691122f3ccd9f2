/*
 * Shows Fangxing groups, each expandable to its House list, in a pull-to-refresh recycler view;
 * the request's type comes from the public type field. initRecyclerView creates the entries list,
 * hands it to the adapter and starts the first load. Each response rebuilds entries in place,
 * re-expands the adapter's expanded group and ends the refresh. Loading repeats on
 * pull-to-refresh, on any result for request code 1002, and each time the fragment becomes visible
 * again.
 */
package com.app.jdt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.adapter.TiaoJiaFullAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.Fangxing;
import com.app.jdt.entity.House;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.TjFxFjModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;

import cz.privemex.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TiaoJiaFullFragment extends BaseFragment {
    @Bind(R.id.full_hour_recycler_view)
    PullToRefreshExpandRecyclerView fullHourRecyclerView;
    public TiaoJiaFullAdapter adapter;
    /**
     * Shared with the adapter, so buildEntries changes it in place instead of creating a new list.
     */
    public List<ExpandAdapter.Entry<Fangxing, List<House>>> entries;
    /**
     * Sent as text, so the default 0 goes out as "0". Set it before a load to change what is
     * requested.
     */
    public int type=0;

    private void initRecyclerView() {
        entries = new ArrayList<>();
        fullHourRecyclerView.setItemAnimator(new FadeInDownAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fullHourRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new TiaoJiaFullAdapter(this, entries);
        fullHourRecyclerView.setAdapter(adapter);
        // The first load starts here, before the refresh listener is attached, and its response is
        // handled later, when the request completes.
        loadData();
        fullHourRecyclerView.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // An exception during a refresh-triggered load is only printed.
                try {
                    loadData();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    public void buildEntries(List<Fangxing> fangxingList) {
        // Cleared first, so a null or empty result leaves no groups. Each Fangxing becomes one
        // entry with its getHouse list as children, in response order.
        entries.clear();
        if (fangxingList == null || fangxingList.isEmpty())
            return;
        for (Fangxing fangxing : fangxingList) {
            ExpandAdapter.Entry<Fangxing, List<House>> entry = new ExpandAdapter.Entry<>(fangxing, fangxing.getHouse());
            entries.add(entry);
        }
    }

    public void loadData() {
        showLoadingOnUi();
        TjFxFjModel tjFxModel = new TjFxFjModel();
        tjFxModel.setType(type+"");
        CommonRequest.forFragment(TiaoJiaFullFragment.this).sendTjFxFj(tjFxModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                // Loading is cancelled first on both outcomes, before the result or error is
                // handled.
                cancelLoadingOnUi();
                TjFxFjModel tjFxModel = (TjFxFjModel) result;
                handleLoadResult(tjFxModel);
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoadingOnUi();
                // On error the current entries stay as they are; only the refresh indicator is
                // ended.
                fullHourRecyclerView.onRefreshComplete();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code reloads the data for request 1002.
        if(1002==requestCode){
            try {
                loadData();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_hour_tiaojia, container, false);
        ButterKnife.bind(this, view);
        try {
            initRecyclerView();
        }catch (Exception e){
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment is shown again.
        if(!hidden){
            try {
                loadData();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public void handleLoadResult(TjFxFjModel tjFxModel) {
        // Any exception in these steps is printed, and the remaining steps, including
        // onRefreshComplete, are skipped.
        try {
            buildEntries(tjFxModel.getResult());
            // Expands the group index the adapter records as expanded, so that index stays open
            // after the entries are rebuilt.
            adapter.expandGroup(adapter.expandedGroup);
            adapter.notifyDataSetChanged();
            fullHourRecyclerView.onRefreshComplete();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
