/*
 * Shows a paged consumption list with pull-to-refresh and leaves the loading to an IUpdateMessage
 * listener set from outside. A pull resets pageIndex to 1 and asks the listener for that page.
 * Results come in through showConsumList, which replaces the list for page 1 and appends to it for
 * later pages.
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
import com.app.jdt.adapter.NoNuclearConsumptionAdapter;
import com.app.jdt.entity.ConsumBean;
import com.app.jdt.interfaces.IUpdateMessage;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class NoNuclearConsumptionFragment extends BaseFragment {
    @Bind(R.id.self_check_order_list)
    PullToRefreshListView expandListRoomCard;

    /**
     * Page that the next result belongs to; it can also be set from outside through setPageIndex.
     */
    private int pageIndex;

    private NoNuclearConsumptionAdapter adapter;

    private void initListView() {
        expandListRoomCard.getRefreshableView().setChoiceMode(ListView.CHOICE_MODE_NONE);
        // Only a pull from the top of the list triggers onRefresh.
        expandListRoomCard.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new NoNuclearConsumptionAdapter(getContext());
        expandListRoomCard.setAdapter(adapter);
        expandListRoomCard.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                // With no listener set, a pull resets pageIndex but loads nothing.
                if (updateListener != null)
                    updateListener.onMessageUpdate(pageIndex, null);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_undisposed, container, false);
        ButterKnife.bind(this, root);
        initListView();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    private IUpdateMessage updateListener;

    public void setUpdateListener(IUpdateMessage updateListener) {
        this.updateListener = updateListener;
    }

    public void showConsumList(List<ConsumBean> consumList) {
        // Stops the refresh indicator first, whichever branch follows.
        expandListRoomCard.onRefreshComplete();
        if(pageIndex == 1){
            adapter.setData(consumList);
            adapter.notifyDataSetChanged();
        }else {
            // A null or empty later page rolls pageIndex back, for example from 3 to 2, so the
            // next increment asks for page 3 again instead of skipping past it.
            if (consumList == null || consumList.size() == 0) {
                pageIndex--;
            } else {
                adapter.addData(consumList);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
