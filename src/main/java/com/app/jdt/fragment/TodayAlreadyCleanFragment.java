/*
 * Displays the rooms cleaned today in an expandable list whose data, cleanEntries, belongs to the
 * hosting TodayCleanNewActivity rather than to this fragment. Pull-to-refresh asks the activity to
 * reload. refreshList redraws the list from the shared entries, and showTotal sets or hides the
 * total line. initView runs once per created view, after ButterKnife has bound the fields.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.roomservice.TodayCleanNewActivity;
import com.app.jdt.adapter.TodayAlreadyCleanAdapter;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;

import cz.privemex.PullToRefreshLayout;

public class TodayAlreadyCleanFragment extends BaseFragment {

    @Bind(R.id.house_recycler_view)
    public PullToRefreshExpandRecyclerView houseRecyclerView;
    private TodayAlreadyCleanAdapter adapter;
    private TodayCleanNewActivity activity;

    @Bind(R.id.tv_total)
    TextView tvTotal;    // 合计：

    private void initView() {
        // The host is cast to TodayCleanNewActivity, so any other host throws ClassCastException;
        // onCreateView catches and prints it, leaving the list without an adapter.
        this.activity =  (TodayCleanNewActivity)getActivity();
        // The adapter shares the activity's cleanEntries list, so changes the activity makes to it
        // appear after refreshList.
        adapter = new TodayAlreadyCleanAdapter(activity,activity.cleanEntries);
        houseRecyclerView.setItemAnimator(new FadeInDownAnimator());
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        houseRecyclerView.setLayoutManager(lm);
        houseRecyclerView.setAdapter(adapter);
        houseRecyclerView.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloading is delegated to the activity, because the activity owns the data.
                activity.loadCleanedRooms();
            }
        });
        // The empty-item layout is inflated without attaching it and then added as a footer after
        // the list rows.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_empty,houseRecyclerView,false);
        houseRecyclerView.addFooterView(view);
        refreshList();
    }

    /**
     * 显示合计
     */
    public void showTotal(String str) {
        // An empty total hides the view, and a later non-empty total shows it again.
        if (TextUtil.isEmpty(str)) {
            tvTotal.setVisibility(View.GONE);
        } else {
            tvTotal.setVisibility(View.VISIBLE);
            tvTotal.setText(str);
        }
    }

    public void refreshList(){
        // adapter is null until initView succeeds, so an earlier call, or a call after a failed
        // setup, does nothing.
        if(adapter!=null){
            adapter.expandGroup(adapter.expandedPosition);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent, so the root view gets no layout params from a container.
        View view = View.inflate(getContext(), R.layout.fragment_today_already_clean, null);
        ButterKnife.bind(this, view);
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
