/*
 * Abstract base for screens with an expandable pull-to-refresh recycler list. onCreateView
 * inflates getLayoutId, binds views, and sets a fade-in animator, a vertical linear layout and a
 * divider. It then installs the adapter through bindAdapter and starts with the list shown.
 * Because bindAdapter reads the adapter field, subclasses must assign it before the view is
 * created or override bindAdapter. refreshAdapter is called after data changes.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.CommExpandSwipeAdapter;
import com.app.jdt.util.ViewUtils;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;

public abstract class BasePullExpandFragment extends BaseFragment {
    @Bind(R.id.house_recycler_view)
    public PullToRefreshExpandRecyclerView houseRecyclerView;

    @Bind(R.id.tv_no_data)
    public TextView tvNoData;
    @Bind(R.id.rl_order_nodata_w)
    public RelativeLayout rlOrderNodataW;
    protected CommExpandSwipeAdapter adapter;
    protected BaseActivity baseActivity;

    /**
     * Sets the list and the no-data container to opposite visibilities, so exactly one of them is
     * shown.
     */
    public void showNoData(boolean isShow) {
        houseRecyclerView.setVisibility(isShow ? View.GONE : View.VISIBLE);
        rlOrderNodataW.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        // Any failure in setup is printed and swallowed; the inflated view is still returned,
        // possibly without an adapter or layout manager.
        try {
            baseActivity = (BaseActivity) getActivity();
            houseRecyclerView.setItemAnimator(new FadeInDownAnimator());

            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            houseRecyclerView.setLayoutManager(manager);
            houseRecyclerView.addItemDecoration(ViewUtils.createDivider(getActivity()));

            bindAdapter();
            showNoData(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    protected int getLayoutId() {
        return R.layout.fragment_base_pull_expand;
    }

    protected void bindAdapter() {
        houseRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void refreshAdapter() {
        // Null checks let this run after the view is unbound or before an adapter exists.
        if (null != houseRecyclerView) {
            houseRecyclerView.onRefreshComplete();
        }
        if (null != adapter) {
            // Expands the group recorded in adapter.expandedPosition again before notifying, so
            // that group stays expanded when the data is redrawn.
            adapter.expandGroup(adapter.expandedPosition);
            adapter.notifyDataSetChanged();
        }
    }

}
