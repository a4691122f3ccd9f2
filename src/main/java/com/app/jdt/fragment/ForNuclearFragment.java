/*
 * Lists orders awaiting write-off in a pull-to-refresh list whose pages are loaded by the host.
 * Pulling down asks the listener for page 1 and pulling up for the next page. The host answers
 * through showOrders, which replaces the list on page 1, appends on later pages, and steps
 * pageIndex back when a later page comes back empty.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.adapter.ForNuclearAdapter;
import com.app.jdt.entity.AbnormalOrder;
import com.app.jdt.interfaces.IUpdateMessage;
import com.app.jdt.util.ViewUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

/**
 * 待核销fragment
 */
public class ForNuclearFragment extends BaseFragment {

    @Bind(R.id.self_check_order_list)
    PullToRefreshListView expandListRoomCard;
    private ForNuclearAdapter adapter;
    /**
     * Page last requested; it starts at 0, so a first pull-up asks for page 1, which showOrders
     * treats as a fresh list.
     */
    private int pageIndex;//分页的标记
    private IUpdateMessage updateListener;

    private void initListView() {
        expandListRoomCard.getRefreshableView().setChoiceMode(ListView.CHOICE_MODE_NONE);
        // The footer is added before setAdapter, which older ListView versions require.
        expandListRoomCard.getRefreshableView().addFooterView(ViewUtils.createEmptyView(getActivity()));
        expandListRoomCard.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new ForNuclearAdapter(getContext());
        expandListRoomCard.setAdapter(adapter);
        expandListRoomCard.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex++;
                if (updateListener != null) {
                    updateListener.onMessageUpdate(pageIndex, null);
                }
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always restarts at page 1, so showOrders replaces rather than appends.
                pageIndex = 1;
                if (updateListener != null) {
                    updateListener.onMessageUpdate(pageIndex, null);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_undisposed, container, false);
        ButterKnife.bind(this, rootView);
        initListView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setUpdateListener(IUpdateMessage updateListener) {
        this.updateListener = updateListener;
    }

    /**
     * Call only between onCreateView and onDestroyView, since unbind nulls expandListRoomCard.
     */
    public void showOrders(List<AbnormalOrder> orders) {
        // Ends the refresh spinner on every path, including empty pages.
        expandListRoomCard.onRefreshComplete();
        if (pageIndex == 1) {
            adapter.setOrders(orders);
            adapter.notifyDataSetChanged();
        } else if (orders == null||orders.size() == 0) {
            // Undoes the pull-up increment so the next pull-up asks for the same page again; for
            // example, an empty page 4 returns pageIndex to 3.
            --pageIndex;
        } else {
            adapter.addOrders(orders);
            adapter.notifyDataSetChanged();
        }
    }
}
