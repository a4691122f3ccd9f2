/*
 * Shows abnormal orders in a pull-to-refresh list but loads nothing itself: a pull changes
 * pageIndex and asks updateListener to fetch that page, and the caller hands the orders back
 * through onOrdersLoaded. Page 1 replaces the adapter's data and scrolls to the top, any other
 * page appends, and an empty later page steps pageIndex back. The listeners and starting page come
 * from the setters, and goBackListener must be set before the view is created because initListView
 * passes it to the adapter.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.adapter.UndisposedAdapter;
import com.app.jdt.entity.AbnormalOrder;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.IUpdateMessage;
import com.app.jdt.util.ViewUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

public class UndisposedFragment extends BaseFragment {
    @Bind(R.id.self_check_order_list) PullToRefreshListView expandListRoomCard;
    private UndisposedAdapter adapter;
    /**
     * Stays 0 until setPageIndex or a pull-down; any value other than 1, including 0, makes
     * onOrdersLoaded append instead of replace.
     */
    private int pageIndex;
    private SingleStartHelp.GoBackInterface goBackListener;
    private IUpdateMessage updateListener;

    private void initListView() {
        expandListRoomCard.getRefreshableView().setChoiceMode(AbsListView.CHOICE_MODE_NONE);
        expandListRoomCard.getRefreshableView().addFooterView(ViewUtils.createEmptyView(getActivity()));
        // BOTH enables pull-down for the first page and pull-up for the next one.
        expandListRoomCard.setMode(PullToRefreshBase.Mode.BOTH);

        adapter = new UndisposedAdapter(getContext(), goBackListener);
        expandListRoomCard.setAdapter(adapter);
        expandListRoomCard.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: after page 1, a pull-up asks for page 2; if that reply is empty,
                // onOrdersLoaded sets pageIndex back to 1, so the next pull-up asks for page 2
                // again.
                pageIndex++;
                if (null != updateListener)
                    updateListener.onMessageUpdate(pageIndex, null);
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                if (null != updateListener)
                    updateListener.onMessageUpdate(pageIndex, null);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_undisposed, container, false);
        ButterKnife.bind(this, view);
        initListView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Read only when initListView builds the adapter, so setting it after onCreateView does not
     * reach the adapter.
     */
    public void setGoBackListener(SingleStartHelp.GoBackInterface listener) {
        goBackListener = listener;
    }

    public void setUpdateListener(IUpdateMessage updateListener) {
        this.updateListener = updateListener;
    }

    public void onOrdersLoaded(List<AbnormalOrder> list) {
        expandListRoomCard.onRefreshComplete();
        if (pageIndex == 1) {
            adapter.setData(list);
            adapter.notifyDataSetChanged();
            expandListRoomCard.getRefreshableView().setSelection(0);
        } else {
            if (null != list && list.size() != 0) {
                adapter.addData(list);
                adapter.notifyDataSetChanged();
            } else {
                // nothing more to load, step the page back
                pageIndex--;
            }
        }
    }
}
