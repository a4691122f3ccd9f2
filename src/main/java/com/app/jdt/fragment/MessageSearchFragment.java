/*
 * Lists the people attached to the chats that ChatDaoManager.loadMyChats returns and lets them be
 * checked, passing the checked ones to the host MessageContactActivity. The department text view
 * opens MessageGroupActivity instead. loadUsers refills the users list after a 500 ms delay and
 * refreshes the adapter; it runs once on view creation and again on every incoming IM message.
 * Check state lives on the MessageUser objects themselves, so onClick flips it in place and
 * rescans users to build the selection.
 */
package com.app.jdt.fragment;

import android.content.Intent;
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
import com.app.jdt.activity.message.MessageGroupActivity;
import com.app.jdt.adapter.MessageContactAdapter;
import com.app.jdt.util.RxJavaUtil;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;
import com.sm.im.chat.ImManager;
import com.sm.im.chat.NotifyListener;
import com.sm.im.chat.entity.Chat;
import com.sm.im.chat.entity.MessageUser;
import com.sm.im.chat.entity.MsgPack;
import com.sm.im.chat.greendao.BaseDaoListener;
import com.sm.im.chat.greendao.ChatDaoManager;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

public class MessageSearchFragment extends BaseFragment implements View.OnClickListener {
    public MessageContactAdapter contactAdapter;
    @Bind(R.id.tv_department)
    TextView tvDepartment;
    @Bind(R.id.tv_client)
    TextView tvClient;
    @Bind(R.id.rv_message_contact)
    RecyclerView rvMessageContact;
    /**
     * This is the list handed to the adapter through setData. loadUsers refills it in place, and
     * onClick scans it for checked entries.
     */
    private List<MessageUser> users = new ArrayList<>();
    private ChatDaoManager chatDaoManager;

    @Override
    public ImManager createImManager() {
        // Every incoming message reloads the whole list from the store through loadUsers
        // instead of patching one row.
        return ImManager.builder(getContext(), new NotifyListener() {
            @Override
            public void reciveMessage(MsgPack message) {
                /**
                 * 收到消息重新处理一下数据显示
                 */
                loadUsers();
                Log.i("列表收到消息", "更新完数据");
            }
        });
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_message_contact, container, false);
        ButterKnife.bind(this, rootView);

        rvMessageContact.setItemAnimator(new FadeInDownAnimator());
        rvMessageContact.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives this fragment as its second argument; the rl_content case in
        // onClick expects those row views to carry a MessageUser as their tag.
        contactAdapter = new MessageContactAdapter(getActivity(), this);
        contactAdapter.setData(users);
        rvMessageContact.setAdapter(contactAdapter);

        // Built before loadUsers, whose delayed callback dereferences chatDaoManager.
        chatDaoManager = ChatDaoManager.builder(this);
        loadUsers();
        return rootView;
    }

    protected void loadUsers() {
        // The chat query runs after a 500 ms delay through RxJavaUtil, which is also given this
        // fragment. Each call schedules its own query, so several messages in a row each trigger a
        // separate reload.
        RxJavaUtil.runDelayedUntilFragmentStop(500L, this, new Action() {
            @Override
            public void run() {
                chatDaoManager.loadMyChats(new BaseDaoListener<Chat>() {
                    @Override
                    public void queryListener(List<Chat> list) {
                        // The list is cleared before the null check, so a null or empty result
                        // leaves it empty. Chats without a MessageUser are skipped, and each kept
                        // user is unchecked, so every reload drops the current selection.
                        users.clear();
                        if (list != null && !list.isEmpty()) {

                            //处理界面上的人员显示的数据
                            for (Chat chat : list) {
                                MessageUser u = chat.getMessageUser();
                                if (u != null) {
                                    u.setChecked(false);
                                    users.add(u);
                                }
                            }
                        }
                        // This runs on every result, an empty one included, so the list view
                        // always matches users.
                        contactAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    @OnClick({R.id.tv_client, R.id.tv_department})
    public void onClick(final View view) {
        // This placeholder Intent is only replaced and started in the department branch.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_department:
                intent = new Intent(getActivity(), MessageGroupActivity.class);
                // The group screen receives status "0" as a string extra.
                intent.putExtra("status", "0");
                startActivity(intent);
                break;
            // Row clicks arrive here with their MessageUser as the view tag. The user's check
            // state flips, then every checked user is gathered in list order. For example, with
            // users [A, B, C] where B is already checked and C is clicked, the list sent is [B,
            // C].
            case R.id.rl_content:
                MessageUser u = (MessageUser) view.getTag();
                u.setChecked(!u.isChecked());

                //处理选择的人员数据
                List<MessageUser> list = new ArrayList<>();
                for (MessageUser mu : users) {
                    if (mu.isChecked()) {
                        list.add(mu);
                    }
                }
                contactAdapter.notifyDataSetChanged();
                ((MessageContactActivity) getActivity()).setSelectedUsers(list);
                break;
        }
    }
}
