package com.app.jdt.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.LoginActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ChangePwdModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.SharedPreferencesHelper;

public class ChangePassWordActivity extends BaseActivity implements TextWatcher {

    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_btn_right)
    Button titleBtnRight;
    @Bind(R.id.dup_et_update_src)
    DeleteEditText dupEtUpdateSrc;
    @Bind(R.id.dup_et_update_new)
    DeleteEditText dupEtUpdateNew;
    @Bind(R.id.dup_et_update_confirm)
    DeleteEditText dupEtUpdateConfirm;
    @Bind(R.id.dup_txt_sure)
    TextView dupTxtSure;

    /**
     * 初始化窗口
     */
    private void initView() {
        titleTvTitle.setText("修改密码");
        titleBtnRight.setText("找回密码");
        dupEtUpdateSrc.addTextChangedListener(this);
        dupEtUpdateNew.addTextChangedListener(this);
        dupEtUpdateConfirm.addTextChangedListener(this);
    }

    private boolean isAllFilled() {
        return !TextUtils.isEmpty(dupEtUpdateSrc.getText().toString()) &&
                !TextUtils.isEmpty(dupEtUpdateNew.getText().toString()) &&
                !TextUtils.isEmpty(dupEtUpdateConfirm.getText().toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        dupTxtSure.setEnabled(isAllFilled());
    }

    @OnClick({R.id.title_btn_left, R.id.title_btn_right, R.id.dup_txt_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                break;
            case R.id.dup_txt_sure:
                submitPasswordChange();
                break;
        }
    }

    /**
     * 校验输入并修改密码
     */
    private void submitPasswordChange() {
        String oldPassword = dupEtUpdateSrc.getText().toString();
        if (TextUtils.isEmpty(oldPassword)) {
            JiudiantongUtil.showShortToast(this, getString(R.string.password_src_not_null));
            return;
        }
        String newPassword = dupEtUpdateNew.getText().toString();
        if (TextUtils.isEmpty(newPassword)) {
            JiudiantongUtil.showShortToast(this, getString(R.string.password_new_not_null));
            return;
        }
        String confirmPassword = dupEtUpdateConfirm.getText().toString();
        if (TextUtils.isEmpty(confirmPassword)) {
            JiudiantongUtil.showShortToast(this, getString(R.string.password_confirm_not_null));
            return;
        }
        if (!newPassword.equals(confirmPassword)) {
            JiudiantongUtil.showShortToast(this, getString(R.string.confirm_not_equal));
            return;
        }

        changePassword(oldPassword, newPassword);
    }

    private void changePassword(String oldPassword, String newPassword) {
        //连接网络，请稍候......
        showLoading();
        ChangePwdModel model = new ChangePwdModel();
        model.setOldPassword(oldPassword);
        model.setPassword(newPassword);
        model.setUserName(JdtConstant.hotelUser.getUserName());
        CommonRequest.forActivity(this).sendChangePwd(model, new ResponseListener() {

            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                ChangePwdModel changePwdResponse = (ChangePwdModel) response;
                if ("1".equals(response.getRetCode())) {
                    //成功
                    JdtConstant.hotelUser.setPassWord("");
                    SharedPreferencesHelper.saveUser(ChangePassWordActivity.this, "HOTEL_USER_KEY", JdtConstant.hotelUser);
                    startActivity(new Intent(ChangePassWordActivity.this, LoginActivity.class));
                    JiudiantongUtil.showShortToast(ChangePassWordActivity.this, "密码修改成功！");
                } else {
                    //失敗
                    JiudiantongUtil.showShortToast(ChangePassWordActivity.this, response.getMsg());
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pass_word);
        ButterKnife.bind(this);
        initView();
    }
}
