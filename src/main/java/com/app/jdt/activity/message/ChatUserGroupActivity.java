/*
 * Shows a group's info screen. onCreate reads the group id from the intent, and initView sets up
 * the member list and asks the IM service for the group once it connects, keeping the reply in
 * groupInfo. onClick then acts on that shared state: the right icon opens MessageContactActivity
 * with groupInfo, the quit button asks the server to remove the user from the group, and the
 * filter text opens a rename dialog. Until a reply arrives groupInfo is null, so quitting does
 * nothing and the contact screen gets no group.
 */
package com.app.jdt.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.home.HeadPageActivity;
import com.app.jdt.adapter.ChatUserGroupAdapter;
import com.app.jdt.dialog.UpdateDialog;
import com.app.jdt.entity.UserBean;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;
import com.sm.im.chat.ImExceotion;
import com.sm.im.chat.ImManager;
import com.sm.im.chat.WsCallBack;
import com.sm.im.chat.entity.GroupInfo;
import com.sm.im.chat.entity.MsgPack;

import java.util.ArrayList;
import java.util.List;

/**
 * 群信息
 */
public class ChatUserGroupActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.btn_screen)
    Button btnScreen;
    @Bind(R.id.tv_filter)
    TextView tvFilter;
    @Bind(R.id.rv_message_group)
    RecyclerView rvMessageGroup;
    @Bind(R.id.btn_quit_group)
    Button btnQuitGroup;

    ChatUserGroupAdapter adapter;
    List<UserBean> userList = new ArrayList<>();
    /**
     * One handler serves the four ids listed in the annotation, and the view binder calls it for
     * each of those clicks.
     */
    @Override
    @OnClick({R.id.title_btn_left, R.id.img_right, R.id.tv_filter, R.id.btn_quit_group})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.img_right:
                // With groupInfo set, MessageContactActivity enters its add-to-group mode. While
                // it is still null, the extra reads back as null there and that screen falls back
                // to its plain chat mode.
                Intent intent = new Intent(ChatUserGroupActivity.this,MessageContactActivity.class);
                intent.putExtra("groupInfo",groupInfo);
                startActivity(intent);
                break;
            case R.id.btn_quit_group:
                if(groupInfo==null)return;
                // On success the user is sent to HeadPageActivity and this screen closes. The
                // error callback is empty, so a failed quit leaves the screen as it was and shows
                // no message.
                imManager.logoutGroup(groupInfo.getGuid(), new WsCallBack() {
                    @Override
                    public void success(MsgPack paramMsgPack, MsgPack sendPack) {
                        JiudiantongUtil.showShortToast(ChatUserGroupActivity.this,"退出群成功!");
                        Intent intent = new Intent(ChatUserGroupActivity.this, HeadPageActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void error(MsgPack paramMsgPack, MsgPack sendMsgPack, ImExceotion paramImException) {

                    }
                });
                break;
            case R.id.tv_filter:
                final  UpdateDialog updateDialog = new UpdateDialog(ChatUserGroupActivity.this);
                updateDialog.setTitleText("名称");
                updateDialog.setInputHint("输入群组名称");
                updateDialog.setHintMessage("");
                // The dialog opens with the current name, and a confirmed name only replaces
                // tvFilter's text.
                updateDialog.setInputText(tvFilter.getText().toString());
                updateDialog.setUpdateListener(new UpdateDialog.IOnUpdateComfirmListener() {
                    @Override
                    public void onConfirm(String value) {
                        // An empty name keeps the dialog open and shows a toast, so the user can
                        // try again.
                        if(TextUtil.isEmpty(value)){
                            JiudiantongUtil.showShortToast(ChatUserGroupActivity.this,"群组名称不能为空！");
                        }else{
                            updateDialog.dismiss();
                            tvFilter.setText(value);
                        }
                    }

                    @Override
                    public void onConfirmValues(int... values) {
                        // This variant ignores its values and just closes the dialog.
                        updateDialog.dismiss();
                    }
                });
                updateDialog.show();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_user_group);
        ButterKnife.bind(this);
        // groupChatId must be read before initView, which uses it for the group-info
        // request.
        groupChatId = getIntent().getStringExtra("groupChatId");
        initView();
    }


    /**
     * Filled by the group-info reply in initView; read by the quit and right-icon clicks.
     */
    GroupInfo groupInfo;
    String groupChatId;
    @Override
    public ImManager createImManager() {
        return ImManager.builder(this, null);
    }

    private void initView() {
        titleTvTitle.setText("群信息");

        // The activity itself, a View.OnClickListener, is handed to the adapter as its third
        // argument.
        adapter = new ChatUserGroupAdapter(this,userList,this);
        rvMessageGroup.setItemAnimator(new FadeInDownAnimator());
        rvMessageGroup.setLayoutManager(new LinearLayoutManager(this));
        rvMessageGroup.setAdapter(adapter);
        // The reply arrives asynchronously; userList is never filled here, so the adapter starts
        // and stays empty.
        // The request needs the IM service, which is bound in onCreate and connects later, so it
        // is sent once the service connects.
        imManager.setServiceConnect(new ImManager.ImServerConnect() {
            @Override
            public void serviceConnect() {
                imManager.groupInfo(groupChatId, new WsCallBack() {
                    @Override
                    public void error(MsgPack paramMsgPack, MsgPack paramMsgPack1, ImExceotion paramImException) {
                        // A failed request leaves groupInfo null, so the quit button then does
                        // nothing.
                        Log.i("获取群信息失败","");
                    }

                    @Override
                    public void success(MsgPack paramMsgPack, MsgPack param) {
                        // A reply without a group is not logged or kept.
                        if(param!=null && param.getGroup()!=null){
                            Log.i("获取群信息成功",param.getGroup().getGuid());
                            // Replaces any earlier value; later clicks on quit or the right icon
                            // use this object.
                            groupInfo = param.getGroup();
                        }
                    }
                });
            }
        });
    }
}
