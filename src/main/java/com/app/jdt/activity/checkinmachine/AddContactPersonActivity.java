/*
 * Collects a name, phone and password for a new contact in the merchant group passed in by the
 * caller, and returns the group with the added user as the activity result. onCreate reads the
 * group from the intent under "merchantGroupBean". The right title button first checks the name
 * against the group's sub-groups on the device, then asks the server through sendCheckUser.
 * onSuccess builds and appends the user only when the reply's code is "1". The left title button
 * finishes without setting a result, so the caller gets RESULT_CANCELED.
 */
package com.app.jdt.activity.checkinmachine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.MerchantGroupBean;
import com.app.jdt.entity.MerchantUserBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CheckUserModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

public class AddContactPersonActivity extends BaseActivity implements View.OnClickListener, ResponseListener {

    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;

    @Bind(R.id.txt_Name)
    TextView txtName;
    @Bind(R.id.edt_name)
    EditText edtName;
    @Bind(R.id.layout_item_name)
    LinearLayout layoutItemName;
    @Bind(R.id.txt_phone_no)
    TextView txtPhoneNo;
    @Bind(R.id.edt_phone)
    EditText edtPhone;
    @Bind(R.id.layout_item_phone)
    LinearLayout layoutItemPhone;
    @Bind(R.id.txt_pwd)
    TextView txtPwd;
    @Bind(R.id.edt_pwd)
    EditText edtPwd;
    @Bind(R.id.layout_item_pwd)
    LinearLayout layoutItemPwd;
    /**
     * The group comes from the launching intent. When it is null, the local duplicate check finds
     * nothing and the title stays unset.
     */
    MerchantGroupBean merchantGroup;

    // Returns whether a user with the entered name already exists in any of the groups.
    public Boolean isNameInGroups() {
        // The loop keeps scanning after a match, and names are compared exactly. For example, "Li"
        // does not match a stored "Li " and returns false.
        boolean bl = false;
        if (merchantGroup != null) {
            for (int j = 0; j < merchantGroup.getListGroup().size(); j++) {
                for (MerchantUserBean user : merchantGroup.getListGroup().get(j).getUsers()) {
                    if (edtName.getText().toString().equals(user.getName())) {
                        bl = true;
                    }
                }
            }
        }
        return bl;

    }

    public void checkUserName() {
        // The loading indicator stays up until onSuccess or onError calls cancelLoading.
        showLoading();
        CheckUserModel checkUserModel = new CheckUserModel();
        // The entered name is sent as the login id. The reply comes back to this activity through
        // the ResponseListener callbacks.
        checkUserModel.setLoginId(edtName.getText().toString());

        CommonRequest.forActivity((RxFragmentActivity) this).sendCheckUser(checkUserModel, this);
    }


    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoading();
        // Only replies to a CheckUserModel request are handled. Any other reply just hides the
        // loader.
        if (request instanceof CheckUserModel) {
            // Only code "1" adds the user. Any other code shows a duplicate-login-name toast and
            // keeps the screen open.
            if (response.getRetCode().equals("1")) {
                MerchantUserBean merchantUserBean = new MerchantUserBean();
                // The name doubles as the login id, matching the value sent for the check.
                merchantUserBean.setLoginId(edtName.getText().toString());
                merchantUserBean.setName(edtName.getText().toString());
                merchantUserBean.setMobile(edtPhone.getText().toString() == null ? "" : edtPhone.getText().toString());
                merchantUserBean.setPassword(edtPwd.getText().toString() == null ? "" : edtPwd.getText().toString());
                // The user is flagged as new, given state 1 and this group's id, then appended to
                // the group's own user list.
                merchantUserBean.setNewAdd(true);
                merchantUserBean.setState(1);
                merchantUserBean.setGroupId(merchantGroup.getGroupId());
                merchantGroup.getUsers().add(merchantUserBean);
                Intent intent = new Intent();
                // The updated group is returned under the same key it arrived with, alongside the
                // new user.
                intent.putExtra("merchantGroupBean", merchantGroup);
                intent.putExtra("merchantUserBean", merchantUserBean);
                setResult(RESULT_OK, intent);
                this.finish();
            } else {
                JiudiantongUtil.showShortToast(this, "姓名(登录名)重复！");
            }
        }
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        // Only the loader is hidden, so the screen stays open and the user can try again.
        cancelLoading();
    }

    @OnClick({R.id.title_tv_left, R.id.title_tv_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_tv_left:
                this.finish();
                break;
            case R.id.title_tv_right:
                // An empty name stops here with a prompt toast. Phone and password are allowed to
                // be empty.
                if (TextUtil.isEmpty(edtName.getText().toString())) {
                    JiudiantongUtil.showShortToast(this, "请输入姓名！");
                    break;
                }

                // The local check runs first, so a name already in a sub-group never reaches the
                // server.
                if (isNameInGroups()) {
                    JiudiantongUtil.showShortToast(this, "该用户已经存在！");
                } else {
                    checkUserName();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_contact_person);
        // Binding must follow setContentView, because it looks views up in the inflated layout.
        ButterKnife.bind(this);
        merchantGroup = (MerchantGroupBean) getIntent().getSerializableExtra("merchantGroupBean");
        // initTitle must follow bind, since it writes to the bound title views.
        initTitle();
    }

    public void initTitle() {
        if (merchantGroup != null) {
            // A null group name shows an empty title.
            titleTvTitle.setText(merchantGroup.getGroupName() == null ? "" :
                    merchantGroup.getGroupName());
        }
        // The left label is set even when no group was passed.
        titleTvLeft.setText("取消");
    }


}
