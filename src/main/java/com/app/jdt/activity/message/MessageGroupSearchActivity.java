/*
 * Lets the user search contacts by a typed key, tick results, and then start a single chat,
 * forward a message or add users to a group. initSearchListener reads the intent extras to fix the
 * mode and creates the adapter and the DAO manager, so it has to run before any search. doSearch
 * hands the key to searchUsers, whose callback refills searchResults, the list the adapter
 * displays. Row taps toggle a user's checked flag and rebuild selectedUsers from it, and the
 * confirm button passes selectedUsers to the ChatHelp action the mode picks.
 */
package com.app.jdt.activity.message;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseSearchActivity;
import com.app.jdt.adapter.MessageContactAdapter;
import com.app.jdt.entity.ChatType;
import com.app.jdt.help.ChatHelp;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;
import com.sm.im.chat.entity.GroupInfo;
import com.sm.im.chat.entity.MessageUser;
import com.sm.im.chat.greendao.BaseDaoListener;
import com.sm.im.chat.greendao.UserDaoManager;

import java.util.ArrayList;
import java.util.List;

public class MessageGroupSearchActivity extends BaseSearchActivity implements View.OnClickListener {

    @Bind(R.id.rv_message_contact)
    RecyclerView rvMessageContact;
    @Bind(R.id.tv_bottom_left)
    TextView tvBottomLeft;
    @Bind(R.id.tv_bottom_right)
    TextView tvBottomRight;
    @Bind(R.id.tv_confirm_now)
    TextView tvConfirmNow;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * 作用：
     * 0：发起单聊
     * 1：转发聊天消息
     * 2：添加群组用户
     */

    protected int mode = 0;

    protected ChatType chatType;
    protected GroupInfo groupInfo;
    UserDaoManager userDaoManager;
    MessageContactAdapter contactAdapter;

    /**
     * Rebuilt from the checked flags in searchResults on every row tap; the confirm button does
     * nothing while it is empty.
     */
    public List<MessageUser> selectedUsers = new ArrayList<>();
    /**
     * Given to the adapter in initSearchListener and only changed in place, with
     * notifyDataSetChanged called after each change.
     */
    public List<MessageUser> searchResults = new ArrayList<>();

    @Override
    public int getContentLayoutRes() {
        return R.layout.activity_message_group_search;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initSearchListener() {
        super.initSearchListener();
        etTitleSearch.setHint("姓名 / 部门 / 职位");

        chatType = (ChatType) getIntent().getSerializableExtra("forwardingChatType");
        groupInfo = (GroupInfo) getIntent().getSerializableExtra("groupInfo");

        mode = 0;
        if (chatType != null) {
            mode = 1;
        }
        // The group check comes last, so when both extras are present the mode ends up 2, not 1.
        if (groupInfo != null) {
            mode = 2;
        }

        tvBottomRight.setText("确定");
        tvBottomLeft.setText("");
        llBottom.setVisibility(View.GONE);

        rvMessageContact.setItemAnimator(new FadeInDownAnimator());
        rvMessageContact.setLayoutManager(new LinearLayoutManager(this));
        contactAdapter = new MessageContactAdapter(this, this);
        contactAdapter.setData(searchResults);
        rvMessageContact.setAdapter(contactAdapter);

        userDaoManager = UserDaoManager.builder(this);
    }

    /**
     * 刷新小标底部小标题
     */
    public void updateBottomBar() {
        // With two users ticked the left text reads "已选联系人  2人"; when the list is empty only the
        // bar is hidden and the old text is left as is.
        llBottom.setVisibility(selectedUsers.isEmpty() ? View.GONE : View.VISIBLE);
        if (!selectedUsers.isEmpty()) {
            tvBottomLeft.setVisibility(View.VISIBLE);
            tvBottomLeft.setText("已选联系人  " + selectedUsers.size() + "人");
        }
    }

    /**
     * 是显示搜索结果 or 无数据图片
     */
    public void showResultList(boolean show) {
        // INVISIBLE keeps the list's space in the layout while the no-data view shows.
        rvMessageContact.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        setNoDataVisible(!show);
    }

    /**
     * 输入内容后
     *
     * @param key
     */
    @Override
    public void doSearch(String key) {
        showLoading();
        searchUsers(key);
    }

    /**
     * 模糊查找匹配联系人
     *
     * @param key
     */
    public void searchUsers(String key) {
        // An empty key returns without a query, so the loading indicator from doSearch is left to
        // cancelLoading elsewhere and the old results stay on screen.
        if (TextUtil.isEmpty(key)) {
            return;
        }
        userDaoManager.loadUserByKey(key, new BaseDaoListener<MessageUser>() {
            @Override
            public void errorListener(Throwable e) {
                super.errorListener(e);
                cancelLoading();
            }

            @Override
            public void queryListener(List<MessageUser> users) {
                super.queryListener(users);
                cancelLoading();
                // Clearing first means a query that finds nothing leaves an empty list behind the
                // no-data view rather than the previous hits.
                searchResults.clear();
                if (users != null && !users.isEmpty()) {
                    searchResults.addAll(users);
                    showResultList(true);
                } else {
                    showResultList(false);
                }
                contactAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.tv_bottom_right, R.id.btn_title_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_title_right:
                finish();
                break;

            case R.id.rl_content://内容

                // The row's view tag must carry its MessageUser. Because selectedUsers is
                // recomputed only from the current results, a user ticked in an earlier search but
                // absent now is dropped from the selection on the next tap.
                MessageUser user = (MessageUser) v.getTag();
                user.setChecked(!user.isChecked());
                selectedUsers.clear();
                for (MessageUser u : searchResults) {
                    if (u.isChecked()) {
                        selectedUsers.add(u);
                    }
                }
                contactAdapter.notifyDataSetChanged();
                updateBottomBar();

                break;

            case R.id.tv_bottom_right:
                if (!selectedUsers.isEmpty()) {
                    confirmSelection();
                }
                break;
        }
    }

    private void confirmSelection() {
        switch (mode) {
            case 0:
                // Only a single selected user opens a chat; two or more show a toast and nothing
                // is sent.
                if (selectedUsers.size() != 1) {
                    JiudiantongUtil.showShortToast(this, "群聊功能正在开发中...");
                    return;
                } else {
                    ChatHelp.singleChat(this, selectedUsers);
                }
                break;
            case 1:
                // chatType is non-null here, since mode 1 is set only when the forwarding extra
                // was found.
                ChatHelp.forwardSendMessage(this, selectedUsers, chatType.getMessage(), imManager);
                break;

            case 2:
                // Uses the guid of the group passed in the intent; mode 2 is set only when that
                // extra was present.
                ChatHelp.addUserToGroup(this, selectedUsers, groupInfo.getGuid(), imManager);
                break;

        }
    }

}
