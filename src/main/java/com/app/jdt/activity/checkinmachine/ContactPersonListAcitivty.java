/*
 * Shows a merchant's contacts grouped in an expandable list and lets the user add a contact,
 * delete one, reset a password or switch a contact's state. The merchant bean comes from the
 * launching intent; when it, or its group list, is absent, the groups are fetched from the server.
 * Every request passes this activity as listener, and onSuccess tells the replies apart by the
 * request model's type. It then edits merchantInfo, rebuilds groupList through bindGroups and
 * pushes the list to the adapter. Delete and state changes keep the target user in a field between
 * the click and the reply, and leaving the screen hands the edited merchantInfo back to the
 * caller.
 */
package com.app.jdt.activity.checkinmachine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.ContactPersonAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.MerchantGroupBean;
import com.app.jdt.entity.MerchantUserBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.DeleteMerchantModel;
import com.app.jdt.model.MerchantUserModel;
import com.app.jdt.model.ResetPasswordModel;
import com.app.jdt.model.UpdateMerchantUserModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import cz.privemex.RefreshMode;

import java.util.ArrayList;
import java.util.List;

public class ContactPersonListAcitivty extends BaseActivity
        implements View.OnClickListener, ResponseListener {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.btn_screen)
    Button btnScreen;
    @Bind(R.id.rv_contactPerson)
    PullToRefreshExpandRecyclerView rvContactPerson;

    ContactPersonAdapter contactAdapter;
    MerchantUserBean merchantInfo; // 商户信息
    /**
     * Holds one entry per group, pairing the group with its user list; bindGroups rebuilds it and
     * swapItems hands it to the adapter.
     */
    List<ExpandAdapter.Entry<MerchantGroupBean, List<MerchantUserBean>>> groupList; // 联系人列表项
    /**
     * Holds the key for loadContacts' request, read from the "currentMerchantGuid" extra.
     */
    String merchantGuid = "";

    MerchantUserBean pendingDeleteUser; // 待删除联系人
    boolean isAdd; // 是否可新增
    /**
     * Holds the user whose state change or password reset is in flight; onSuccess writes
     * pendingState into it.
     */
    MerchantUserBean selectedUser;
    int pendingState; // 待服务器确认的状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_person_list_acitivty);

        ButterKnife.bind(this);
        merchantGuid = getIntent().getStringExtra("currentMerchantGuid");
        merchantInfo = (MerchantUserBean) getIntent().getSerializableExtra("merchantUserBean");
        // isAdd is true when the extra is absent, and initView passes it on to the adapter.
        isAdd = getIntent().getBooleanExtra("isAdd", true);

        groupList = new ArrayList<>();
        // initView must run before bindGroups, because bindGroups calls into contactAdapter,
        // which initView creates.
        initView();
        // A bean passed in with its groups is shown at once; otherwise the groups come from the
        // server and appear in onSuccess.
        if(merchantInfo != null && merchantInfo.getListMerchant() != null) {
            bindGroups(merchantInfo.getListMerchant());
            contactAdapter.swapItems(groupList);
            contactAdapter.expandGroup(-1);
            contactAdapter.notifyDataSetChanged();
        } else {
            loadContacts();
        }
    }

    // 打开页面ui，绑定数据
    public void initView() {

        // 设置右上角按钮为不可见
        imgRight.setVisibility(View.GONE);
        titleTvTitle.setText("联系人");

        // The adapter gets this activity as its click listener, so every row button (add, delete,
        // reset, state) ends up in onClick here.
        contactAdapter = new ContactPersonAdapter(this, groupList, isAdd);
        contactAdapter.setClickListener(this);
        rvContactPerson.setAdapter(contactAdapter);
        rvContactPerson.setLayoutManager(new LinearLayoutManager(this));
        // Pull-to-refresh is off, so the list only changes through the calls in this class.
        rvContactPerson.setRefreshMode(RefreshMode.DISABLED);

    }

    /**
     * Asks for the merchant's groups by merchantGuid; the reply reaches onSuccess as a
     * MerchantUserModel.
     */
    public void loadContacts() {
        MerchantUserModel model = new MerchantUserModel();
        model.setMerchantGuid(merchantGuid);
        CommonRequest.forActivity((RxFragmentActivity) this).sendMerchantUser(model, this);
    }

    /**
     * Clears groupList and refills it with one entry per group, and also passes the raw groups to
     * the adapter. Null or empty input leaves groupList empty and does not update the adapter's
     * group list. Callers still have to call swapItems and notify the adapter.
     */
    public void bindGroups(List<MerchantGroupBean> groups) {
        groupList.clear();
        if (groups != null && groups.size() > 0) {
            contactAdapter.setGroupList(groups);
            for (MerchantGroupBean group : groups) {
                groupList.add(new ExpandAdapter.Entry<MerchantGroupBean, List<MerchantUserBean>>(group, group.getUsers() ));
            }
        }
    }

    /**
     * Redraws the list from merchantInfo after a state change or a password reset, and re-expands
     * the adapter's stored expandedPosition so the open group stays open. merchantInfo must hold a
     * group list here.
     */
    public void refreshAfterUpdate() {
        if(selectedUser != null) {
            for (int i = 0; i < merchantInfo.getListMerchant().size(); i++) {
                for (MerchantUserBean user : merchantInfo.getListMerchant().get(i).getUsers()) {
                    user.getUserId();
                    selectedUser.getUserId();
                }

            }
        }
        bindGroups(merchantInfo.getListMerchant());
        contactAdapter.swapItems(groupList);
        contactAdapter.expandGroup(contactAdapter.expandedPosition);
        contactAdapter.notifyDataSetChanged();
    }

    /**
     * Confirming with type 1 resets the password and any other type deletes, so the 2 passed by
     * the delete button lands in the default branch. Both buttons close the dialog; confirm closes
     * it after starting the action.
     */
    public void showConfirmDialog(final MerchantUserBean user, String message, final int type) {
        final WarningDialog dialog = new WarningDialog(this, 0.8f, 0.4f);
        dialog.textRemark.setText(message);
        dialog.leftButton.setText("取消");
        dialog.rightButton.setText("确定");
        dialog.leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        dialog.rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (type) {
                    case 1:
                        resetPassword(user);
                        break;

                    default:
                        deleteContactPerson(user);
                }

                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Users flagged isNewAdd are only removed from the local lists. Other users are deleted on the
     * server and leave the list in onSuccess, which finds them through pendingDeleteUser.
     */
    public void deleteContactPerson(final MerchantUserBean user) {
        DeleteMerchantModel model = new DeleteMerchantModel();
        if(user.isNewAdd()) {
            removeUserLocally(user);
        } else {
            if(user != null) {
                model.setUserId(user.getUserId() + "");
            }
            CommonRequest.forActivity((RxFragmentActivity) this).sendDeleteMerchant(model, this);
        }
    }

    /**
     * Sets the fixed initial password on the local bean and in the request before the server
     * answers; on success the list is only redrawn.
     */
    public void resetPassword(final MerchantUserBean user) {
        selectedUser = user;
        user.setPassword("000000");
        ResetPasswordModel model = new ResetPasswordModel();
        if(user != null) {
            model.setUserId(user.getUserId());
            model.setPassword("000000");
        }
        showLoading();
        CommonRequest.forActivity((RxFragmentActivity) this).sendResetPassword(model, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 102 comes from the add button in onClick. The returned user is appended to
        // each group whose id equals the user's group id, and the list is rebuilt with the
        // expanded group kept. merchantInfo must already hold its group list here.
        if (resultCode == RESULT_OK && requestCode == 102) {
            MerchantGroupBean bean = (MerchantGroupBean)data.getSerializableExtra("merchantGroupBean");
            MerchantUserBean userBean = (MerchantUserBean) data.getSerializableExtra("merchantUserBean");
            for (int i = 0; i < merchantInfo.getListMerchant().size(); i++) {
                if (merchantInfo.getListMerchant().get(i).getGroupId() == userBean.getGroupId()) {
                    merchantInfo.getListMerchant().get(i).getUsers().add(userBean);
                }
            }
            bindGroups(merchantInfo.getListMerchant());
            contactAdapter.swapItems(groupList);
            contactAdapter.expandGroup(contactAdapter.expandedPosition);
            contactAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Dispatches on the view id; row views carry their group or user in the view tag.
     */
    @OnClick(R.id.title_btn_left)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_add:
                MerchantGroupBean groupBean = (MerchantGroupBean)view.getTag();
                Intent intent = new Intent(this, AddContactPersonActivity.class);
                intent.putExtra("merchantGroupBean", groupBean);
                startActivityForResult(intent, 102);
                break;
            case R.id.title_btn_left:
                // The back button ends the screen through finishWithContacts, so merchantInfo is
                // returned to the caller.
                finishWithContacts();
                break;
            case R.id.txt_back_pwd:
                MerchantUserBean bean = (MerchantUserBean) view.getTag();
                showConfirmDialog(bean, "确定还原初始密码？", 1);
                break;

            case R.id.txt_delete:
                // Kept in a field because onSuccess needs this user after the server confirms the
                // delete.
                pendingDeleteUser = (MerchantUserBean) view.getTag();
                showConfirmDialog(pendingDeleteUser, "确定删除联系人？", 2);
                break;


            case R.id.txt_sx:
                // This local shadows the selectedUser field; updateUserState stores the user into
                // the field.
                MerchantUserBean selectedUser = (MerchantUserBean) view.getTag();
                if(selectedUser != null) {
                    // txt_sx sends state 0 and tv_open sends state 1.
                    updateUserState(selectedUser, 0);
                }
                break;


            case R.id.tv_open:
                MerchantUserBean selectedUser2 = (MerchantUserBean) view.getTag();
                if(selectedUser2 != null) {
                    updateUserState(selectedUser2, 1);
                }
                break;

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key also returns merchantInfo through finishWithContacts before the default key
        // handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithContacts();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Returns merchantInfo with RESULT_OK under the same "merchantUserBean" key it was read from,
     * so the caller receives the edited groups.
     */
    public void finishWithContacts() {
        Intent intent = new Intent();
        intent.putExtra("merchantUserBean", merchantInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void updateUserState(MerchantUserBean user, int state) {
        UpdateMerchantUserModel model = new UpdateMerchantUserModel();
        if(user != null) {
            selectedUser = user;
            // The state is written to the bean once the server accepts, and refreshAfterUpdate
            // then shows it.
            pendingState = state;
            model.setUserId(user.getUserId() + "");
        }
        // The state is sent even when user is null; in that case the request carries no user id.
        model.setState(state);
        showLoading();
        CommonRequest.forActivity((RxFragmentActivity) this).sendUpdateMerchantUser(model, this);
    }

    @Override
    public void onSuccess(BaseModel baseModel, BaseModel dataModel) {
        cancelLoading();

        // The branch is chosen by the request model, while the payload is read from dataModel.
        if(baseModel instanceof MerchantUserModel) {
            MerchantUserModel model = (MerchantUserModel)dataModel;
            List<MerchantGroupBean> groups = model.getResult();
            // A new bean that holds only the fetched groups replaces merchantInfo, so later edits
            // and the returned result work on the server's list.
            merchantInfo = new MerchantUserBean();
            merchantInfo.setListMerchant(groups);
            bindGroups(groups);
            contactAdapter.swapItems(groupList);
            contactAdapter.expandGroup(-1);
            contactAdapter.notifyDataSetChanged();
        } else if(baseModel instanceof DeleteMerchantModel){
            removeUserLocally(pendingDeleteUser);
        } else if(baseModel instanceof UpdateMerchantUserModel) {
            // The state is applied only now, after the server has accepted it.
            if(selectedUser != null) {
                selectedUser.setState(pendingState);
            }
            refreshAfterUpdate();
        } else if(baseModel instanceof ResetPasswordModel) {
            refreshAfterUpdate();
        }

    }

    /**
     * Matches users by login id rather than by object, searching every group's user list. It then
     * pushes the existing groupList to the adapter without calling bindGroups, and keeps the
     * expanded group.
     */
    public void removeUserLocally(MerchantUserBean userBeanObj) {
        if(merchantInfo != null && merchantInfo.getListMerchant() != null) {
            if(userBeanObj != null) {
                List<MerchantGroupBean> listMerchant = merchantInfo.getListMerchant();
                for (int i = 0; i < listMerchant.size(); i++) {
                    if (listMerchant.get(i).getUsers() != null
                            && listMerchant.get(i).getUsers().size() > 0) {
                        for (int j = 0; j < listMerchant.get(i).getUsers().size(); j++) {
                            if (listMerchant.get(i).getUsers().get(j).getLoginId().equals(userBeanObj.getLoginId())) {
                                listMerchant.get(i).getUsers().remove(j);
                            }
                        }
                    }
                }

            }
        }
        contactAdapter.swapItems(groupList);
        contactAdapter.expandGroup(contactAdapter.expandedPosition);
        contactAdapter.notifyDataSetChanged();
    }

    /**
     * A failure only hides the loading indicator; the list, merchantInfo and the pending fields
     * stay as they were.
     */
    @Override
    public void onError(BaseModel baseModel, JdtException e) {
        cancelLoading();
    }
}
