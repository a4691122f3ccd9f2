/*
 * Shows the members of one group order in a list that loads all of them in a single request, with
 * no paging. setGroupOrder records the mode and group guid, passes the mode to the adapter and
 * loads. A pull-down reloads with the same guid, and both success and error replace the rows
 * through showMembers. setGroupOrder uses the adapter, so it must come after onCreateView.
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
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.OrderCustomerAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.BaseSelectedBean;
import com.app.jdt.entity.GroupMember;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.GroupMemberListModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class OrderGroupCustomerFragment extends BaseFragment {

    @Bind(R.id.prl_list)
    PullToRefreshListView prlList;
    /**
     * Created in initListView and given to the adapter; showMembers refills it in place.
     */
    private List<BaseSelectedBean> items;
    private OrderCustomerAdapter adapter;
    private int listMode;
    private String groupOrderGuid;

    private void initListView() {
        items = new ArrayList<>();
        prlList.getRefreshableView().setChoiceMode(ListView.CHOICE_MODE_NONE);
        // Only pull-down is allowed, since each load fetches the whole member list.
        prlList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new OrderCustomerAdapter(getContext());
        adapter.setData(items);
        prlList.setAdapter(adapter);
        prlList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                loadGroupMembers();
            }
        });
    }

    private void loadGroupMembers() {
        ((BaseActivity) getActivity()).showLoading();
        GroupMemberListModel model = new GroupMemberListModel();
        // A pull before setGroupOrder sends a null guid.
        model.setGroupOrderGuid(groupOrderGuid);
        CommonRequest.forFragment(this).sendGroupMemberList(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                ((BaseActivity) getActivity()).cancelLoading();
                List<GroupMember> result = ((GroupMemberListModel) response).getResult();
                showMembers(result, listMode);
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                ((BaseActivity) getActivity()).cancelLoading();
                // No error message is shown; an error simply empties the list.
                showMembers(null, listMode);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_customer, container, false);
        ButterKnife.bind(this, view);
        initListView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void setGroupOrder(int listMode, String groupOrderGuid) {
        this.listMode = listMode;
        this.groupOrderGuid = groupOrderGuid;
        // The mode is given to the adapter before the load, so it is already set when the rows
        // arrive.
        adapter.setListMode(listMode);
        loadGroupMembers();
    }

    private void showMembers(List<GroupMember> list, int listMode) {
        // The pull indicator is stopped first; a null list, as on error, leaves the list empty
        // instead of keeping the old rows.
        prlList.onRefreshComplete();
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }
}
