/*
 * Shows the guests of an order fetched by guid, in the list inherited from OrderCustomerFragment,
 * with row clicks turned off. When a phone argument is given and more than one guest comes back,
 * only guests whose contact number equals it stay. Every load replaces the list through the
 * inherited showResult, using the inherited filter and listMode.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.OrderCustomerAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.CustomerHistoryResult;
import com.app.jdt.entity.GroupMember;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.GetRzrOrderInfoModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.Iterator;
import java.util.List;

public class CustomSelectRzrFragment extends OrderCustomerFragment {

    /**
     * The order guid and phone come from the "guid" and "lldh" arguments in onActivityCreated.
     */
    String guid;
    String phoneFilter;


    @Override
    public void reload(boolean showLoading) {
        // showLoading is not consulted: the loading indicator is always shown, the pull mode is
        // reset to start, and the list is replaced rather than appended.
        prlList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        loadRzrList(false);
    }


    protected void loadRzrList(final boolean append) {
        ((BaseActivity) getActivity()).showLoading();
        GetRzrOrderInfoModel model = new GetRzrOrderInfoModel();
        model.setGuid(guid);
        model.setFilter(filter);
        CommonRequest.forFragment(this).sendGetRzrOrderInfo(model, new ResponseListener() {
            /**
             * 请求网络数据回调成功接口
             *
             * @param request 请求的Model类型的实例
             * @param data    相应结果对应的Model类型的实例
             */
            @Override
            public void onSuccess(BaseModel request, BaseModel data) {
                ((BaseActivity) getActivity()).cancelLoading();
                prlList.onRefreshComplete();
                GetRzrOrderInfoModel model = (GetRzrOrderInfoModel) data;
                List<GroupMember> members = model.getResult();
                // Filtering runs only for two or more guests, so a single guest is shown even when
                // its number differs. Otherwise, every guest whose getLxdh is not equal to
                // phoneFilter is removed.
                if (members != null && members.size() > 1) {
                    Iterator<GroupMember> iterator = members.iterator();
                    while (iterator.hasNext()) {
                        GroupMember member = iterator.next();
                        if (!TextUtil.isEmpty(phoneFilter)){
                            // A member without a contact number is removed.
                            if (!phoneFilter.equals(member.getLxdh())){
                                iterator.remove();
                            }
                        }
                    }
                }
                // The possibly null or filtered list is wrapped as the result's rzr list so that
                // showResult can render it.
                CustomerHistoryResult customerHistoryResult = new CustomerHistoryResult();
                customerHistoryResult.setRzrList(members);
                showResult(customerHistoryResult, listMode, append);
            }

            /**
             * 请求网络数据回调失败接口
             *
             * @param request 请求的Model类型的实例
             * @param ex      JdtException的实例
             */
            @Override
            public void onError(BaseModel request, JdtException ex) {
                ((BaseActivity) getActivity()).cancelLoading();
                // On error, a null result is passed so the list shows its no-result state for this
                // mode.
                showResult(null, listMode, append);
                prlList.onRefreshComplete();
            }
        });
    }

    @NonNull
    @Override
    protected OrderCustomerAdapter createAdapter() {
        return new OrderCustomerAdapter(getContext()) {
            @Override
            protected void bindGroupMember(GroupMember groupMember, ViewHolder viewHolder, int position) {
                super.bindGroupMember(groupMember, viewHolder, position);
                // Clearing the row's click listener makes guests in this screen view-only.
                viewHolder.rlContent.setOnClickListener(null);
            }
        };
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.guid = arguments.getString("guid");
            this.phoneFilter = arguments.getString("lldh");
            // This runs only when arguments exist, after guid and phoneFilter are set, so whatever
            // it triggers sees both values.
            applyFilter(3, filter,"",null);
        }
    }
}
