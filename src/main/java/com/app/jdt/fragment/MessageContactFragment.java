/*
 * Contact picker used inside MessageContactActivity. It builds its contact list from the
 * MessageUser of each locally stored chat. It reloads when the view is created and whenever the IM
 * listener receives a message. Tapping a contact row toggles that user's checked flag and sends
 * the full set of checked users to the host activity. The department entry opens a group screen
 * instead.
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

/**
 * 信息模块 选择联系人Fragment
 */

public class MessageContactFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.tv_department)
    TextView tvDepartment;
    @Bind(R.id.tv_client)
    TextView tvClient;
    @Bind(R.id.rv_message_contact)
    RecyclerView rvMessageContact;


    /**
     * Public so code outside the fragment can reach the adapter.
     */
    public MessageContactAdapter adapter;
    private ChatDaoManager chatDao;

    /**
     * Shared with the adapter through setData and refilled in place; selection state lives in each
     * MessageUser's checked flag.
     */
    private List<MessageUser> contacts = new ArrayList<>();

    /**
     * The listener reloads contacts on every incoming message. Because loadContacts resets every
     * checked flag, an incoming message also clears the current selection.
     */
    @Override
    public ImManager createImManager() {
        ImManager imManager = ImManager.builder(getContext(), new NotifyListener() {
            @Override
            public void reciveMessage(MsgPack mdata) {
                loadContacts();
                Log.i("列表收到消息", "更新完数据");
            }
        });
        return imManager;
    }

    /**
     * Rebuilds contacts from loadMyChats, skipping chats without a MessageUser and unchecking each
     * kept user. A null or empty result leaves the list empty. Two chats with the same partner add
     * that user twice.
     */
    protected void loadContacts() {
        RxJavaUtil.runDelayedUntilFragmentStop(500, this, new Action() {
            @Override
            public void run() {
                chatDao.loadMyChats(new BaseDaoListener<Chat>() {
                    @Override
                    public void queryListener(List<Chat> chatList) {

                        contacts.clear();
                        if (null != chatList && !chatList.isEmpty()) {
                            for (Chat chat : chatList) {
                                MessageUser messageUser = chat.getMessageUser();
                                if (null != messageUser) {
                                    messageUser.setChecked(false);
                                    contacts.add(messageUser);
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });

    }

    @OnClick({R.id.tv_department, R.id.tv_client})
    @Override
    public void onClick(View v) {
        // The initial Intent is only a placeholder; the department case replaces it and the row
        // case never uses it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_department:
                intent = new Intent(getActivity(), MessageGroupActivity.class);
                // The group screen receives status "0" as a string extra.
                intent.putExtra("status", "0");
                startActivity(intent);
                break;
            case R.id.rl_content:
                // Flips the tapped user's flag, then rescans all contacts to collect every checked
                // user. For example, with users A and B where A is already checked, tapping B
                // yields [A, B] and tapping A again yields [B]. The cast requires the host to be
                // MessageContactActivity.
                MessageUser u = (MessageUser) v.getTag();
                boolean checked = u.isChecked();
                u.setChecked(!checked);
                List<MessageUser> userList = new ArrayList<>();
                for (MessageUser user : contacts) {
                    if (user.isChecked()) {
                        userList.add(user);
                    }
                }
                adapter.notifyDataSetChanged();
                ((MessageContactActivity) getActivity()).setSelectedUsers(userList);

                break;
            default:
                break;
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_message_contact, container, false);
        ButterKnife.bind(this, rootView);


        // The adapter is attached before the DAO exists, but loadContacts only uses chatDao inside
        // its scheduled action, and chatDao is assigned before that call.
        rvMessageContact.setItemAnimator(new FadeInDownAnimator());
        rvMessageContact.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new MessageContactAdapter(getActivity(), this);
        adapter.setData(contacts);
        rvMessageContact.setAdapter(adapter);

        chatDao = ChatDaoManager.builder(this);

        loadContacts();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the view fields, so code running later must not touch tvDepartment,
        // tvClient or rvMessageContact.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
