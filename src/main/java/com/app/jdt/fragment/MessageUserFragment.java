/*
 * Shows employees grouped by department in an expandable list and lets the user check whole
 * departments or single people. After every change, the checked people are reported to the host
 * MessageContactActivity. loadEmployees queries the local user store after 500 ms and passes the
 * result to groupUsersByDept, which rebuilds the shared groups list and refreshes the adapter. The
 * IM manager triggers the same reload on each incoming message, and again after a successful
 * employee fetch once the service connects. Check state lives on the department beans and
 * MessageUser objects inside groups, so onClick and onItemClick change it directly and then
 * collect every checked user.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.message.MessageContactActivity;
import com.app.jdt.adapter.MessageUserAdapter;
import com.app.jdt.entity.bluetooth.MessageUserListBean;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.RxJavaUtil;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;
import com.sm.im.chat.ImExceotion;
import com.sm.im.chat.ImManager;
import com.sm.im.chat.NotifyListener;
import com.sm.im.chat.WsCallBack;
import com.sm.im.chat.entity.MessageUser;
import com.sm.im.chat.entity.MsgPack;
import com.sm.im.chat.greendao.BaseDaoListener;
import com.sm.im.chat.greendao.UserDaoManager;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

public class MessageUserFragment extends BaseFragment implements View.OnClickListener, OnCustomItemClickListener {
    /**
     * This is built in onCreateView before the first loadEmployees call, because the delayed
     * action uses it.
     */
    UserDaoManager userDaoManager;
    @Bind(R.id.tv_filter)
    TextView tvFilter;
    @Bind(R.id.rv_message_group)
    RecyclerView rvMessageGroup;
    MessageUserAdapter userAdapter;
    /**
     * Holds one entry per department. Each key is the department bean that carries the group's
     * check state, and each entry's items are its MessageUser rows. The adapter is constructed
     * with this list, and groupUsersByDept rebuilds it in place.
     */
    List<ExpandAdapter.Entry<MessageUserListBean, List<MessageUser>>> groups = new ArrayList<>();

    @Override
    public ImManager createImManager() {
        final ImManager manager = ImManager.builder(getContext(), new NotifyListener() {
            @Override
            public void reciveMessage(MsgPack message) {
                /**
                 * 收到消息重新处理一下数据显示
                 */
                loadEmployees();
                Log.i("部门员工信息", "更新完数据");
            }
        });
        /**
         * 设置服务连接回调
         */
        manager.setServiceConnect(new ImManager.ImServerConnect() {
            @Override
            public void serviceConnect() {
                manager.getGuest(new WsCallBack() {
                    @Override
                    public void success(MsgPack request, MsgPack response) {
                        //不需要回调处理
                    }

                    @Override
                    public void error(MsgPack request, MsgPack response, ImExceotion imEx) {
                        //不需要回调处理
                    }
                });
                manager.getEmployee(new WsCallBack() {
                    @Override
                    public void success(MsgPack request, MsgPack response) {
                        if (response != null) {
                            loadEmployees();
                        }
                    }

                    @Override
                    public void error(MsgPack request, MsgPack response, ImExceotion imEx) {
                        //不需要回调处理
                    }
                });


            }
        });
        return manager;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_message_group, container, false);
        ButterKnife.bind(this, rootView);

        userDaoManager = UserDaoManager.builder(this);

        rvMessageGroup.setItemAnimator(new FadeInDownAnimator());
        rvMessageGroup.setLayoutManager(new LinearLayoutManager(getActivity()));
        userAdapter = new MessageUserAdapter(getActivity(), groups);
        userAdapter.setItemClickListener(this);

        rvMessageGroup.setAdapter(userAdapter);
        loadEmployees();
        return rootView;
    }

    /**
     * 获取部门员工信息，转换成界面使用
     */
    protected void loadEmployees() {
        // The loading indicator is shown here and hidden on both the success and error paths
        // through cancelLoadingOnUi.
        showLoadingOnUi();
        // The id passed to the store is read from JdtConstant.hotelBean when the delayed action
        // runs, not when loadEmployees is called.
        RxJavaUtil.runDelayedUntilFragmentStop(500L, this, new Action() {
            @Override
            public void run() {
                userDaoManager.loadEmployee(new BaseDaoListener<MessageUser>() {
                    @Override
                    public void errorListener(Throwable t) {
                        // On failure only the loading indicator is dismissed; groups and the list
                        // stay as they were.
                        super.errorListener(t);
                        cancelLoadingOnUi();
                    }

                    @Override
                    public void queryListener(List<MessageUser> list) {
                        super.queryListener(list);
                        // Whatever list the store returns, null included, goes to
                        // groupUsersByDept, which handles both null and empty.
                        groupUsersByDept(list);
                    }
                }, JdtConstant.hotelBean.getCs_Id());

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    @OnClick({R.id.tv_filter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_filter:
                // The filter view's selected state works as select-all. Every department and user
                // copies it, so the list sent holds all users when selected and is empty
                // otherwise.
                tvFilter.setSelected(!tvFilter.isSelected());
                List<MessageUser> selectedUsers = new ArrayList<>();
                for (ExpandAdapter.Entry<MessageUserListBean, List<MessageUser>> entry : groups) {
                    entry.k.setChecked(tvFilter.isSelected());
                    for (MessageUser u : entry.items) {
                        u.setChecked(tvFilter.isSelected());
                        if (u.isChecked()) {
                            selectedUsers.add(u);
                        }
                    }
                }
                userAdapter.notifyDataSetChanged();
                ((MessageContactActivity) getActivity()).setSelectedUsers(selectedUsers);
                break;
        }
    }

    @Override
    public void onItemClick(int position, Object object) {
        // Here position is a row kind, not an index: 0 passes a MessageUserListBean header and 1
        // passes a MessageUser.
        switch (position) {
            case 0:
                MessageUserListBean dept = (MessageUserListBean) object;
                List<MessageUser> selectedUsers = new ArrayList<>();
                for (ExpandAdapter.Entry<MessageUserListBean, List<MessageUser>> entry : groups) {
                    MessageUserListBean deptBean = entry.k;
                    // The matching department takes the opposite of the clicked bean's state,
                    // which is read before it is set, and copies it to every member. Other
                    // departments keep their checks and still contribute to selectedUsers.
                    if (TextUtil.contentEquals((CharSequence) dept.getDeptName(), (CharSequence) deptBean.getDeptName())) {
                        deptBean.setChecked(!dept.isChecked());

                        for (MessageUser u : entry.items) {
                            u.setChecked(deptBean.isChecked());
                        }
                    }
                    for (MessageUser u : entry.items) {
                        if (u.isChecked()) {
                            selectedUsers.add(u);
                        }
                    }
                }
                userAdapter.notifyDataSetChanged();
                ((MessageContactActivity) getActivity()).setSelectedUsers(selectedUsers);
                break;
            case 1:
                MessageUser user = (MessageUser) object;
                List<MessageUser> chooseUsers = new ArrayList<>();
                for (ExpandAdapter.Entry<MessageUserListBean, List<MessageUser>> entry : groups) {
                    MessageUserListBean deptBean = entry.k;
                    // 处理选中的部门
                    boolean checked = deptBean.isChecked();
                    int deptChecked = 0;
                    // A user with an empty department name matches every group, so a member with
                    // the same id in any group is toggled.
                    if (TextUtil.contentEquals((CharSequence) deptBean.getDeptName(), (CharSequence) user.getDeptName())
                            || TextUtil.isEmpty(user.getDeptName())) {
                        // 处理选中的员工
                        // 这里有一个要注意的地方，区分部门和其他的部门
                        for (MessageUser u : entry.items) {
                            // The member's new state is the opposite of the clicked user's state;
                            // if the member ends up unchecked, the department is unchecked too.
                            if (TextUtil.contentEquals((CharSequence) user.getUserId(), (CharSequence) u.getUserId())) {
                                u.setChecked(!user.isChecked());
                                if (!u.isChecked()) {
                                    checked = false;
                                }
                            }
                            if (u.isChecked()) {
                                deptChecked++;
                            }
                        }
                        //处理选中的部门显示选中的效果
                        if (deptBean.getUserList().size() == deptChecked) {
                            checked = true;
                        }
                    }

                    deptBean.setChecked(checked);
                    for (MessageUser u : entry.items) {
                        if (u.isChecked()) {
                            chooseUsers.add(u);
                        }
                    }
                }
                userAdapter.notifyDataSetChanged();
                ((MessageContactActivity) getActivity()).setSelectedUsers(chooseUsers);
                break;
        }
    }

    /**
     * 对用户进行分组，适应adapter的显示
     */
    private void groupUsersByDept(List<MessageUser> usersList) {
        // groups is cleared first, so a null or empty list leaves no groups, yet the adapter is
        // still refreshed and the indicator dismissed.
        groups.clear();
        if (usersList != null && !usersList.isEmpty()) {
            String dept = null;
            boolean first = true;
            for (MessageUser u : usersList) {
                // Only the first user of each run of consecutive users with the same department is
                // handled; the rest of the run is skipped, because the group built for that first
                // user already collects them.
                if (first || !TextUtil.contentEquals((CharSequence) dept, (CharSequence) u.getDeptName())) {
                    first = false;
                    dept = u.getDeptName();
                } else {
                    continue;
                }
                boolean used = false;
                // An existing group matches by name, or it is the "其他" group when dept is empty;
                // if u is already among its items, used is set and no new group is made. For [A
                // Sales, B Sales, C Ops, D Sales]: A creates Sales [A, B, D], B is skipped, C
                // creates Ops [C], and D is found in Sales.
                for (ExpandAdapter.Entry<MessageUserListBean, List<MessageUser>> entry : groups) {
                    if (TextUtil.contentEquals((CharSequence) entry.k.getDeptName(), (CharSequence) dept)
                            || (TextUtil.isEmpty(dept) && TextUtil.contentEquals((CharSequence) entry.k.getDeptName(), (CharSequence) "其他"))) {
                        for (MessageUser member : entry.items) {
                            if (TextUtil.contentEquals((CharSequence) u.getUserId(), (CharSequence) member.getUserId())) {
                                used = true;
                                break;
                            }
                        }
                        if (!used) {
                            entry.items.add(u);
                        }
                    }
                }
                if (!used) {
                    // A new group takes every user in the whole list whose department equals dept,
                    // not only the current run, and an empty name gets the label "其他".
                    MessageUserListBean deptBean = new MessageUserListBean();
                    deptBean.setDeptName(TextUtil.isEmpty(dept) ? "其他" : dept);
                    List<MessageUser> us = new ArrayList<>();
                    for (MessageUser other : usersList) {
                        if (TextUtil.contentEquals((CharSequence) dept, (CharSequence) other.getDeptName())) {
                            us.add(other);
                        }
                    }
                    deptBean.setUserList(us);
                    ExpandAdapter.Entry<MessageUserListBean, List<MessageUser>> ent =
                            new ExpandAdapter.Entry<MessageUserListBean, List<MessageUser>>(deptBean, deptBean.getUserList());
                    groups.add(ent);
                }
            }
        }
        // swapItems receives the same groups list the adapter was constructed with, and is
        // followed by a full refresh.
        userAdapter.swapItems(groups);
        userAdapter.notifyDataSetChanged();
        cancelLoadingOnUi();
    }

}
