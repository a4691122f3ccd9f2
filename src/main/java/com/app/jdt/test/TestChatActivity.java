/*
 * Test screen that drives a chat manager and two local DAO managers from fifteen buttons,
 * reporting results by toast or log. onCreate inflates the layout, binds the views, then builds
 * the DAO managers and attaches one shared ButtOnclick listener, which switches on the clicked
 * view's id. createImManager builds the ImManager that the chat cases call and toasts incoming
 * messages of one type. The group field is shared state: only the create-group reply fills it, and
 * the group history, logout, member add and remove, send and delete cases read it, so create-group
 * has to succeed first. Chat error callbacks have empty bodies, so only successes produce visible
 * output.
 */
package com.app.jdt.test;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.sm.im.chat.ImExceotion;
import com.sm.im.chat.ImManager;
import com.sm.im.chat.NotifyListener;
import com.sm.im.chat.WsCallBack;
import com.sm.im.chat.entity.GroupInfo;
import com.sm.im.chat.entity.Message;
import com.sm.im.chat.entity.MessageUser;
import com.sm.im.chat.entity.MsgPack;
import com.sm.im.chat.greendao.BaseDaoListener;
import com.sm.im.chat.greendao.GroupDaoManager;
import com.sm.im.chat.greendao.UserDaoManager;

import java.util.List;

public class TestChatActivity extends BaseActivity {

    @Bind(R.id.creat_group)
    Button creatGroup;

    @Bind(R.id.load_group_chat)
    Button loadGroupChat;

    @Bind(R.id.delet_group_chat)
    Button deletGroupChat;

    @Bind(R.id.send_group_chat)
    Button sendGroupChat;

    @Bind(R.id.group_add)
    Button groupAdd;

    @Bind(R.id.group_delet)
    Button groupDelet;

    @Bind(R.id.group_logout)
    Button groupLogOut;

    @Bind(R.id.group_info)
    Button groupLoadInfo;

    @Bind(R.id.history_msg)
    Button historyButton;

    @Bind(R.id.group_hist)
    Button groupHist;

    @Bind(R.id.load_emp)
    Button loadEmp;

    @Bind(R.id.load_guest)
    Button loadGuest;

    @Bind(R.id.delect_guest)
    Button deleteguest;

    @Bind(R.id.delect_employee)
    Button deletEmployee;

    @Bind(R.id.key_edit_text)
    EditText keyEidtText;

    @Bind(R.id.load_guest_key)
    Button loadGuestKey;

    /**
     * Assigned only in createImManager; each chat case in ButtOnclick calls through this field
     * rather than building a new manager.
     */
    private ImManager imManager2;

    /**
     * Created in initDaosAndButtons and used by the load_group_chat and delet_group_chat cases.
     */
    private GroupDaoManager groupDaoManager;

    /**
     * Created alongside groupDaoManager and used by the five employee and guest cases.
     */
    private UserDaoManager userDaoManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_chatgroup);
        // Binding has to come before initDaosAndButtons, because that method sets listeners on
        // the bound buttons; called earlier, every button field would still be null.
        ButterKnife.bind(this);
        // Setup exceptions are printed and swallowed, so the screen still opens. Because the DAO
        // managers are built before any listener is set, a failure there leaves every button
        // without a listener.
        try {
            initDaosAndButtons();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Set only by a successful create-group reply. Until that reply arrives it stays null; the
     * history, logout, add, remove and send buttons then do nothing, and delete-group dereferences it.
     */
    private GroupInfo group = null;

    /**
     * Keeps the built manager in imManager2 as well as returning it, since the click handlers
     * reach the manager only through that field.
     */
    @Override
    public ImManager createImManager() {
        imManager2 = ImManager.builder(this, new NotifyListener() {
            @Override
            public void reciveMessage(MsgPack pack) {
                Message message = pack.getMessage();
                // Only messages whose type is /zchat are toasted with their content body; packs of
                // any other type reach this listener and are dropped without output.
                if (TextUtil.contentEquals("/zchat", message.getMsgType())) {
                    String str = message.getContentBody();
                    JiudiantongUtil.showShortToast(TestChatActivity.this, "接收到群组信息：" + str);
                }
            }
        });
        return imManager2;
    }

    /**
     * Builds both DAO managers and sets one shared click listener on all fifteen buttons.
     */
    private void initDaosAndButtons() {
        // The managers come first so that no listener attached below can reach a DAO case while a
        // manager is still null.
        groupDaoManager = GroupDaoManager.builder(this);
        userDaoManager = UserDaoManager.builder(this);
        ButtOnclick onclick = new ButtOnclick();
        creatGroup.setOnClickListener(onclick);
        loadGroupChat.setOnClickListener(onclick);
        deletGroupChat.setOnClickListener(onclick);
        sendGroupChat.setOnClickListener(onclick);
        groupAdd.setOnClickListener(onclick);
        groupDelet.setOnClickListener(onclick);
        groupLogOut.setOnClickListener(onclick);
        groupLoadInfo.setOnClickListener(onclick);
        historyButton.setOnClickListener(onclick);
        groupHist.setOnClickListener(onclick);
        loadEmp.setOnClickListener(onclick);
        loadGuest.setOnClickListener(onclick);
        deleteguest.setOnClickListener(onclick);
        deletEmployee.setOnClickListener(onclick);
        loadGuestKey.setOnClickListener(onclick);
    }

    // Routes each test button to its chat or local DAO call
    class ButtOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Ids without a case fall out of the switch. Every guarded case leaves through break
            // when group is null, so its button then does nothing.
            switch (v.getId()) {
                case R.id.group_hist:
                    if (group == null) {
                        break;
                    }
                    // Asks for the created group's history by its guid. On success the count of
                    // returned messages is logged and toasted, and a null or empty list shows
                    // nothing.
                    imManager2.groupHist(group.getGuid(), null, 10, new WsCallBack() {
                        @Override
                        public void success(MsgPack requestMsg, MsgPack respondeMsg) {
                            List mList = respondeMsg.getMsgHistory();
                            if (mList != null && !mList.isEmpty()) {
                                Log.i("获取聊天记录", "" + mList.size());
                                JiudiantongUtil.showShortToast(TestChatActivity.this, "获取聊天记录!" + mList.size() + "条.");
                            }
                        }

                        @Override
                        public void error(MsgPack requestMsg, MsgPack respondeMsg, ImExceotion e) {

                        }
                    });

                    break;
                case R.id.group_info:
                    // Queries a fixed guid instead of group, so this case has no null guard and
                    // runs before any group is created; the toast shows the guid the reply
                    // carries.
                    imManager2.groupInfo("{BFA800AC-FFFF-FFFF-D5AD-72FE0000000E}", new WsCallBack() {
                        @Override
                        public void success(MsgPack requestMsg, MsgPack respondeMsg) {
                            Log.i("获取群信息成功", respondeMsg.getGroup().getGuid());
                            JiudiantongUtil.showShortToast(TestChatActivity.this, "获取群信息成功!" + respondeMsg.getGroup().getGuid() + ".");
                        }

                        @Override
                        public void error(MsgPack requestMsg, MsgPack respondeMsg, ImExceotion e) {

                        }
                    });
                    break;

                case R.id.group_logout:
                    if (group == null) {
                        break;
                    }
                    // On success the activity finishes right after the toast, closing this screen
                    // once the group is left.
                    imManager2.logoutGroup(group.getGuid(), new WsCallBack() {
                        @Override
                        public void success(MsgPack requestMsg, MsgPack respondeMsg) {
                            JiudiantongUtil.showShortToast(TestChatActivity.this, "退出群成功!");
                            finish();
                        }

                        @Override
                        public void error(MsgPack requestMsg, MsgPack respondeMsg, ImExceotion e) {

                        }
                    });
                    break;
                case R.id.group_delet:
                    if (group == null) {
                        break;
                    }
                    // Removes one fixed member id from the created group; group_add below uses the
                    // same id, so the two buttons act on the same member.
                    imManager2.deletUserForGroup("155&00001", group.getGuid(), new WsCallBack() {
                        @Override
                        public void success(MsgPack requestMsg, MsgPack respondeMsg) {
                            JiudiantongUtil.showShortToast(TestChatActivity.this, "删除群成员成功!");
                        }

                        @Override
                        public void error(MsgPack requestMsg, MsgPack respondeMsg, ImExceotion e) {

                        }
                    });
                    break;
                case R.id.group_add:
                    if (group == null) {
                        break;
                    }
                    // Adds that same fixed member id to the created group; nothing checks
                    // membership first, so repeated presses each send a request.
                    imManager2.addUserToGroup("155&00001", group.getGuid(), new WsCallBack() {
                        @Override
                        public void success(MsgPack requestMsg, MsgPack respondeMsg) {
                            JiudiantongUtil.showShortToast(TestChatActivity.this, "添加群成员成功!");
                        }

                        @Override
                        public void error(MsgPack requestMsg, MsgPack respondeMsg, ImExceotion e) {

                        }
                    });
                    break;
                case R.id.send_group_chat:
                    if (group == null) {
                        break;
                    }
                    // Sends this fixed text to the created group, passing the group object
                    // together with its own logo path and title; the first argument is null.
                    String baseMsg = "这是发群信息";
                    // The sender's avatar and name are read from JdtConstant.hotelUser, so a
                    // user must be logged in before this runs, or it fails on null.
                    imManager2.sendTextToGroup(null, baseMsg,
                            group, JdtConstant.hotelUser.getHeadImg(), JdtConstant.hotelUser.getName(),
                            group.getLogoPath(), group.getTitle(),
                            new WsCallBack() {
                                @Override
                                public void success(MsgPack requestMsg,
                                                    MsgPack respondeMsg) {
                                    JiudiantongUtil.showShortToast(TestChatActivity.this, "发送群组信息成功!");
                                }

                                @Override
                                public void error(MsgPack requestMsg,
                                                  MsgPack respondeMsg, ImExceotion e) {

                                }
                            });
                    break;
                case R.id.creat_group:
                    String user2 = "149&00001";
                    String user3 = "150&00001";
                    String user4 = "110&00001";
                    StringBuffer mList = new StringBuffer();
                    // Joins three fixed member ids with commas, giving
                    // 149&00001,150&00001,110&00001 as the single member string sent with the
                    // create request.
                    mList.append(user2).append(",").append(user3).append(",").append(user4);

                    imManager2.creatGroup(mList.toString(), new WsCallBack() {
                        @Override
                        public void success(MsgPack ssportMsg, MsgPack responseMsg) {
                            // The only place group is set. A later successful create replaces the
                            // earlier group, and no toast appears, so the sign of success is that
                            // the guarded buttons start working.
                            group = responseMsg.getGroup();
                        }

                        @Override
                        public void error(MsgPack ssportMsg, MsgPack responseMsg, ImExceotion exceotion) {
                        }
                    });
                    break;
                case R.id.load_group_chat:
                    // Loads groups through the group DAO rather than the chat manager, so it needs
                    // no created group, and toasts how many came back.
                    groupDaoManager.loadMyGroup(new BaseDaoListener<GroupInfo>() {
                        @Override
                        public void queryListener(List<GroupInfo> list) {
                            super.queryListener(list);
                            JiudiantongUtil.showShortToast(TestChatActivity.this, "加载出群组：" + list.size() + "个");
                        }
                    });
                    break;
                case R.id.delet_group_chat:
                    // The success toast reads group again when the callback runs, so it shows the
                    // guid that group holds at that moment, not necessarily the one passed in.
                    groupDaoManager.deletGroup(group, new BaseDaoListener() {
                        @Override
                        public void successListener(String... s) {
                            super.successListener(s);
                            JiudiantongUtil.showShortToast(TestChatActivity.this, "删除群：" + group.getGuid() + "成功!");
                        }
                    });
                    break;
                case R.id.history_msg:
                    // Fetches one-to-one history with 150&00001, the second member used by
                    // creat_group. It needs no created group and reports the same way as
                    // group_hist.
                    imManager2.chatHist("150&00001", null, 10, new WsCallBack() {

                        @Override
                        public void success(MsgPack requestMsg, MsgPack respondeMsg) {
                            List mList = respondeMsg.getMsgHistory();
                            if (mList != null && !mList.isEmpty()) {
                                Log.i("获取聊天记录", "" + mList.size());
                                JiudiantongUtil.showShortToast(TestChatActivity.this, "获取聊天记录!" + mList.size() + "条.");
                            }
                        }

                        @Override
                        public void error(MsgPack requestMsg, MsgPack respondeMsg, ImExceotion e) {

                        }
                    });
                    break;
                case R.id.load_emp:
                    // Results of the five user DAO cases go only to the log, never to a toast;
                    // this one logs how many employees were loaded.
                    userDaoManager.loadEmployee(new BaseDaoListener<MessageUser>() {
                        @Override
                        public void errorListener(Throwable e) {
                            super.errorListener(e);
                        }

                        @Override
                        public void queryListener(List<MessageUser> list) {
                            super.queryListener(list);
                            Log.i("加载员工", "加载员工成功" + list.size());
                        }
                    }, "");
                    break;
                case R.id.load_guest:
                    // Same pattern for guests: the count is logged, and the errorListener override
                    // only defers to the base class.
                    userDaoManager.loadGuest(new BaseDaoListener<MessageUser>() {
                        @Override
                        public void errorListener(Throwable e) {
                            super.errorListener(e);
                        }

                        @Override
                        public void queryListener(List<MessageUser> list) {
                            super.queryListener(list);
                            Log.i("加载住客", "加载住客成功" + list.size());
                        }
                    });
                    break;
                case R.id.delect_guest:
                    // Clears stored guests. Errors are printed as well as handed to the base
                    // listener, and success writes one log line.
                    userDaoManager.clearGuest(new BaseDaoListener<MessageUser>() {
                        @Override
                        public void errorListener(Throwable e) {
                            super.errorListener(e);
                            e.printStackTrace();
                        }

                        @Override
                        public void successListener(String... s) {
                            super.successListener(s);
                            Log.i("删除住客", "删除住客成功");
                        }
                    });
                    break;
                case R.id.delect_employee:
                    // Mirrors delect_guest for employees, with the same error printing and a
                    // single success log line.
                    userDaoManager.clearEmployee(new BaseDaoListener<MessageUser>() {
                        @Override
                        public void errorListener(Throwable e) {
                            super.errorListener(e);
                            e.printStackTrace();
                        }

                        @Override
                        public void successListener(String... s) {
                            super.successListener(s);
                            Log.i("删除员工", "删除员工成功");
                        }
                    });
                    break;
                case R.id.load_guest_key:
                    // The key is read when the button is clicked and passed as typed, with no
                    // trimming or emptiness check; each matching user's name is logged.
                    String key = keyEidtText.getText().toString();
                    userDaoManager.loadUserByKey(key, new BaseDaoListener<MessageUser>() {
                        @Override
                        public void errorListener(Throwable e) {
                            super.errorListener(e);
                        }

                        @Override
                        public void queryListener(List<MessageUser> list) {
                            super.queryListener(list);
                            if (list != null && !list.isEmpty()) {
                                for (MessageUser user : list) {
                                    Log.i("关键字加载", user.getUserName());
                                }
                            }
                        }
                    });
                    break;
            }
        }
    }
}
