/*
 * Contact picker that acts on the chosen contacts in one of three modes, set in onCreate from
 * intent extras. Mode 0 starts a chat, mode 1 forwards the message in the forwarded ChatType, and
 * mode 2 adds the contacts to the given group. MessageContactFragment fills ll_contact_main, the
 * current selection is set through the public setSelectedUsers, and the bottom-right confirm runs
 * applyToSelectedUsers.
 */
package com.app.jdt.activity.message;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.entity.ChatType;
import com.app.jdt.fragment.MessageContactFragment;
import com.app.jdt.help.ChatHelp;
import com.app.jdt.util.JiudiantongUtil;
import com.sm.im.chat.ImManager;
import com.sm.im.chat.entity.GroupInfo;
import com.sm.im.chat.entity.MessageUser;

import java.util.ArrayList;
import java.util.List;

public class MessageContactActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.btn_screen)
    Button btnScreen;
    @Bind(R.id.ll_contact_main)
    LinearLayout llContactMain;
    @Bind(R.id.tv_bottom_left)
    TextView tvBottomLeft;
    @Bind(R.id.tv_bottom_right)
    TextView tvBottomRight;
    @Bind(R.id.tv_confirm_now)
    TextView tvConfirmNow;
    @Bind(R.id.ll_bottom)
	LinearLayout llBottom;

	MessageContactFragment contactFragment;
    /**
     * Passed unchanged to MessageGroupSearchActivity; nothing here changes it from "0".
     */
    protected String status = "0";
    protected int chatMode = 0;
    protected ChatType forwardChatType;
    protected GroupInfo groupInfo;
    /**
     * Holds this activity's own copy of the selection, which setSelectedUsers replaces as a whole.
     */
    public List<MessageUser> selectedUsers = new  ArrayList<>();

    private void applyToSelectedUsers() {
        switch(chatMode){
        	case 0:
        		// Mode 0 handles exactly one contact: with three selected, only a toast appears
        		// and no chat opens.
        		if(selectedUsers.size()!=1) {
					JiudiantongUtil.showShortToast(this,"群聊功能正在开发中...");
					return;
				}
                ChatHelp.singleChat(this,selectedUsers);
				break;
			case 1:
				// Modes 1 and 2 rely on onCreate having set forwardChatType or groupInfo to a
				// non-null value.
				ChatHelp.forwardSendMessage(this,selectedUsers,forwardChatType.getMessage(),imManager);
				break;
			case 2:
				ChatHelp.addUserToGroup(this,selectedUsers,groupInfo.getGuid(),imManager);
				break;
		}
     }

	public void setSelectedUsers(List<MessageUser> selectedUsers) {
		// Because the list is copied rather than kept, later changes to the caller's list do not
		// alter the selection shown here.
		this.selectedUsers.clear();
		this.selectedUsers.addAll(selectedUsers);
		// An empty selection hides the whole bar, so the old count text need not be cleared.
		llBottom.setVisibility(this.selectedUsers.isEmpty()?View.GONE:View.VISIBLE);
		if(!this.selectedUsers.isEmpty()){
			tvBottomLeft.setVisibility(View.VISIBLE);
			tvBottomLeft.setText("已选联系人  "+this.selectedUsers.size()+"人");
		}


	}

	@Override
    @OnClick({R.id.title_btn_left, R.id.img_right,R.id.tv_bottom_right})
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.img_right:
                Intent intent = new Intent(MessageContactActivity.this,MessageGroupSearchActivity.class);
                intent.putExtra("status",status);
                startActivity(intent);
                break;
            case R.id.tv_bottom_right:
				// Confirming with nothing selected does nothing.
				if(selectedUsers.isEmpty())return;
				applyToSelectedUsers();
				break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_contact);
        ButterKnife.bind(this);
		forwardChatType = (ChatType) getIntent().getSerializableExtra("forwardingChatType");
		groupInfo = (GroupInfo) getIntent().getSerializableExtra("groupInfo");
		// The checks run in this order, so when both extras are present groupInfo wins and the
		// mode is 2.
		chatMode = 0;
		if(forwardChatType!=null){
			chatMode = 1;
		}
		if(groupInfo!=null){
			chatMode = 2;
		}

		tvBottomRight.setText("确定");
		tvBottomLeft.setText("");
		// The bar stays hidden until the first non-empty selection.
		llBottom.setVisibility(View.GONE);
        showContactFragment();

    }

    @Override
    public ImManager createImManager() {
        return ImManager.builder(this, null);
    }

    protected void showContactFragment() {
        titleTvTitle.setText("联系人");
        imgRight.setImageResource(R.mipmap.search);
        contactFragment = new MessageContactFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace drops any fragment already in ll_contact_main before adding the new one.
        transaction.replace(R.id.ll_contact_main,contactFragment);
        transaction.commit();

    }




}
