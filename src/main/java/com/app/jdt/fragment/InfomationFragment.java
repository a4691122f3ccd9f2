/*
 * Shows the user's chat list and keeps it current. The list is refreshed from the local chat DAO
 * on resume, when the fragment is shown again, and whenever the IM listener receives a message.
 * After each load the code asks the IM manager for each chat partner's profile and attaches it to
 * that chat. Taps on the row views and on the add icon all arrive at onClick. Depending on the id,
 * it opens a push notice, a chat, or the contact picker, or it deletes a chat together with its
 * messages.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.home.HeadPageActivity;
import com.app.jdt.activity.message.ChatActivity2;
import com.app.jdt.activity.message.MessageContactActivity;
import com.app.jdt.activity.message.PushNoticeActivity;
import com.app.jdt.adapter.InformationAdapter;
import com.app.jdt.util.RxJavaUtil;
import com.app.jdt.util.TextUtil;
import com.sm.im.chat.ImExceotion;
import com.sm.im.chat.ImManager;
import com.sm.im.chat.ImUtil;
import com.sm.im.chat.NotifyListener;
import com.sm.im.chat.WsCallBack;
import com.sm.im.chat.entity.Chat;
import com.sm.im.chat.entity.Message;
import com.sm.im.chat.entity.MsgPack;
import com.sm.im.chat.greendao.BaseDaoListener;
import com.sm.im.chat.greendao.ChatDaoManager;
import com.sm.im.chat.greendao.MdaoManager;
import com.sm.im.chat.greendao.UserDaoManager;

import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息Fragment
 */

public class InfomationFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.rv_info)
    RecyclerView rvInfo;

    /**
     * Built in onCreateView; loadChats and the delete path both use it, so neither may run before
     * the view exists.
     */
    private ChatDaoManager chatDao;
    private MdaoManager messageDao;
    /**
     * The single list object passed to the adapter; every reload clears and refills it in place
     * and never reassigns it.
     */
    private List<Chat> chats = new ArrayList<>();

    private InformationAdapter adapter;

    /**
     * Clears and refills chats from loadMyChats and redraws the adapter. It then calls
     * loadUserInfo, so the profile lookups always see the freshly loaded chats. A null or empty
     * query result leaves the list empty.
     */
    private void loadChats() {

        // The DAO query is wrapped in RxJavaUtil.runDelayedUntilFragmentStop with 500 and this
        // fragment rather than run directly.
        RxJavaUtil.runDelayedUntilFragmentStop(500, this, new Action() {
            @Override
            public void run() {
                chatDao.loadMyChats(new BaseDaoListener<Chat>() {
                    @Override
                    public void queryListener(List<Chat> chatList) {
                        chats.clear();
                        if (chatList != null && !chatList.isEmpty()) {
                            chats.addAll(chatList);
                        }
                        // loadUserInfo runs before the redraw, but its own work is scheduled and
                        // arrives later, so the first redraw shows chats without fresh profiles.
                        loadUserInfo();
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Fetches the partner profile for every loaded chat. It does nothing when there is no IM
     * manager or no chats. Each successful reply with a non-null user replaces that chat's
     * MessageUser and triggers its own redraw, so N chats cause up to N refreshes. Errors are
     * ignored and leave the old user in place.
     */
    private void loadUserInfo() {
        if (null == imManager) {
            return;
        }

        if (chats.isEmpty()) {
            return;
        }

        RxJavaUtil.runDelayedUntilFragmentStop(500, this, new Action() {
            @Override
            public void run() {
                // The loop reads chats only after the scheduled delay, so it iterates whatever the
                // list holds at that moment.
                for (final Chat chat : chats) {
                    imManager.getUserInfo(chat.getToUserId(), new WsCallBack() {

                        @Override
                        public void success(MsgPack reqPack, MsgPack resqPack) {
                            if (resqPack.getMessageUser() != null) {
                                chat.setMessageUser(resqPack.getMessageUser());
                                adapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void error(MsgPack reqPack, MsgPack resqPack, ImExceotion e) {

                        }
                    });
                }
            }
        });
    }


    /**
     * Supplies the IM manager for this fragment. Its notify listener reloads the whole chat list
     * on every received message, rather than patching one row.
     */
    @Override
    public ImManager createImManager() {
        ImManager imManager = ImManager.builder(getContext(), new NotifyListener() {
            @Override
            public void reciveMessage(MsgPack mdata) {
                loadChats();
                Log.i("列表收到消息", "更新完数据");
            }
        });
        return imManager;
    }

    /**
     * Handles three ids: the add icon, a chat row, and the delete control in a row. Both row cases
     * read the Chat from the clicked view's tag, so whoever builds the rows must tag them with
     * their Chat.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.img_right:
                // isAdded guards getActivity, which the Intent needs.
                if (isAdded()) {
                    intent = new Intent(getActivity(), MessageContactActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_content:
                final Chat chat = (Chat) v.getTag();
                Message message = chat.getLastMessage();
                intent = new Intent();
                // A chat whose last message has a non-empty rest URL matching any listed push type
                // opens PushNoticeActivity with just the chat. A null message, an empty URL, or no
                // match opens ChatActivity2 with the chat and its MessageUser. That user may still
                // be unset if loadUserInfo has not answered yet.
                if (null != message && !TextUtil.isEmpty(message.getRestUrl()) &&
                        (ImUtil.isPushType("111", message.getRestUrl())
                                || ImUtil.isPushType("112", message.getRestUrl())
                                || ImUtil.isPushType("114", message.getRestUrl())
                                || ImUtil.isPushType("242", message.getRestUrl())
                                || ImUtil.isPushType("261", message.getRestUrl())
                                || ImUtil.isPushType("271", message.getRestUrl())
                                || ImUtil.isPushType("281", message.getRestUrl())
                                || ImUtil.isPushType("282", message.getRestUrl())
                                || ImUtil.isPushType("167", message.getRestUrl())
                                || ImUtil.isPushType("169", message.getRestUrl())
                                || ImUtil.isPushType("411", message.getRestUrl())
                                || ImUtil.isPushType("243", message.getRestUrl())

                                || ImUtil.isPushType("170", message.getRestUrl())
                                || ImUtil.isPushType("284", message.getRestUrl())
                                || ImUtil.isPushType("283", message.getRestUrl())
                                || ImUtil.isPushType("285", message.getRestUrl())
                                || ImUtil.isPushType("286", message.getRestUrl())
                                || ImUtil.isPushType("287", message.getRestUrl())
                                || ImUtil.isPushType("290", message.getRestUrl())
                                || ImUtil.isPushType("900", message.getRestUrl())
                                || ImUtil.isPushType("289", message.getRestUrl())
                                || ImUtil.isPushType("288", message.getRestUrl())

                                || ImUtil.isPushType("244", message.getRestUrl())

                                || ImUtil.isPushType("280", message.getRestUrl())
                                || ImUtil.isPushType("115", message.getRestUrl())
                                || ImUtil.isPushType("116", message.getRestUrl())
                                || ImUtil.isPushType("151", message.getRestUrl())
                                || ImUtil.isPushType("172", message.getRestUrl())
                                || ImUtil.isPushType("173", message.getRestUrl())
                                || ImUtil.isPushType("174", message.getRestUrl())
                                || ImUtil.isPushType("175", message.getRestUrl())
                                || ImUtil.isPushType("292", message.getRestUrl())
                                || ImUtil.isPushType("293", message.getRestUrl())
                                || ImUtil.isPushType("294", message.getRestUrl())

                )) {
                    intent.setClass(getActivity(), PushNoticeActivity.class);
                    intent.putExtra("chat", chat);
                } else {
                    intent.setClass(getActivity(), ChatActivity2.class);
                    intent.putExtra("chat", chat);
                    intent.putExtra("userBean", chat.getMessageUser());
                }

                getActivity().startActivity(intent);
                break;
            case R.id.tv_order_details:
                final Chat c = (Chat) v.getTag();
                // Messages are deleted first. The chat itself is deleted only from that success
                // callback, then the list is reloaded and the host's unread badge refreshed. The
                // cast requires the host activity to be HeadPageActivity.
                messageDao.deletMsgByChatId(c.getChatId(), new BaseDaoListener() {
                    @Override
                    public void successListener(String... data) {
                        chatDao.deletChat(c, new BaseDaoListener<Chat>() {

                            @Override
                            public void successListener(String... data) {
                                Log.i("删除消息", "删除消息成功");
                                loadChats();
                                ((HeadPageActivity) getActivity()).refreshUnreadBadge();
                            }

                            @Override
                            public void errorListener(Throwable throwable) {
                                Log.i("删除消息", "删除消息成功", throwable);
                            }
                        });
                    }
                });
                break;
            default:
                break;
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_main_information, container, false);
        ButterKnife.bind(this, rootView);
        chatDao = ChatDaoManager.builder(this);
        messageDao = MdaoManager.builder(this);
        UserDaoManager.builder(this);
        // INVISIBLE hides the left button but keeps its space in the title bar.
        titleBtnLeft.setVisibility(View.INVISIBLE);
        titleTvTitle.setText("信息");
        imgRight.setImageResource(R.mipmap.add);
        imgRight.setOnClickListener(this);

        // The adapter receives this fragment, whose onClick handles the ll_content and
        // tv_order_details ids. It is given the same chats list that the loaders refill.
        adapter = new InformationAdapter(getActivity(), this);
        adapter.onImManager(imManager);
        adapter.setData(chats);

        rvInfo.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvInfo.setAdapter(adapter);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * Fragments switched by show/hide do not pass through onResume, so becoming visible again
     * triggers its own reload.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
            loadChats();
    }

    /**
     * Reloads on every resume, so the list reflects changes made in chat screens opened from here.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadChats();
    }
}
