/*
 * Logs a user in with account and password against a server chosen on the network screen. The
 * saved user fills in the account field, and the saved hotel fills in the hotel name. Login needs
 * a saved ip; without one it sends the user to LoginChangeActivity instead. On success the user is
 * completed, stored globally and in preferences, and the home screen replaces this one.
 */
package com.app.jdt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.home.HeadPageActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.common.CommonURL;
import com.app.jdt.entity.HotelBean;
import com.app.jdt.entity.HotelUser;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.LoginModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.SharedPreferencesHelper;
import com.app.jdt.util.TextUtil;

/**
 * 登录界面
 * 先在选择网络界面(LoginChangeActivity)设置酒店代码或局端地址，再用账号密码登录
 */
public class LoginActivity extends BaseActivity {

    /** 选择网络界面返回的结果码 **/
    private static final int REQUEST_CHANGE_NET = 1001;
    /**
     * This is the result code LoginChangeActivity must return for the hotel name to be reloaded;
     * any other code leaves the name unchanged.
     */
    private static final int RESULT_CHANGE_NET = 1002;

    @Bind(R.id.tv_hotel_name)
    TextView mTvHotelName;
    @Bind(R.id.edt_login_name)
    EditText mEdtLoginName;
    @Bind(R.id.edt_login_pwd)
    EditText mEdtLoginPwd;
    @Bind(R.id.btn_login)
    Button mBtnLogin;
    @Bind(R.id.txt_net_setting)
    TextView mTxtNetSetting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate runs, so the flag already holds true while the base class's
        // onCreate executes.
        needWelcome = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // The account field is prefilled from the last saved user, if that user has a login id.
        HotelUser user = SharedPreferencesHelper.loadUser(this, "HOTEL_USER_KEY", null);
        if (user != null && !TextUtil.isEmpty(user.getLoginId())) {
            mEdtLoginName.setText(user.getLoginId());
        }
        showHotelName();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    private void showHotelName() {
        // Without a saved hotel name, the label shows the login_no_net string.
        HotelBean hotelBean = SharedPreferencesHelper.loadHotelBean(this);
        if (hotelBean != null && !TextUtil.isEmpty(hotelBean.getHotelName())) {
            mTvHotelName.setText(hotelBean.getHotelName());
        } else {
            mTvHotelName.setText(R.string.login_no_net);
        }
    }

    @OnClick({R.id.btn_login, R.id.txt_net_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_net_setting:
                startActivityForResult(new Intent(this, LoginChangeActivity.class), REQUEST_CHANGE_NET);
                break;
            case R.id.btn_login:
                login();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Pressing back on the network screen gives a different result code, so the name is only
        // refreshed after a real change.
        if (requestCode == REQUEST_CHANGE_NET && resultCode == RESULT_CHANGE_NET) {
            showHotelName();
        }
    }

    /**
     * 登录
     */
    private void login() {
        // The account is trimmed but the password is not, so spaces in a password are sent as
        // typed.
        final String loginName = mEdtLoginName.getText().toString().trim();
        final String password = mEdtLoginPwd.getText().toString();
        if (TextUtil.isEmpty(loginName)) {
            JiudiantongUtil.showShortToast(this, "请输入账号");
            return;
        }
        if (TextUtil.isEmpty(password)) {
            JiudiantongUtil.showShortToast(this, "请输入密码");
            return;
        }
        // The port falls back to "80" when none is saved. An empty ip means no network was chosen
        // yet.
        String ip = SharedPreferencesHelper.getString2(this, "login_net_ip", "");
        String port = SharedPreferencesHelper.getString2(this, "login_net_port", "80");
        if (TextUtil.isEmpty(ip)) {
            JiudiantongUtil.showShortToast(this, "请先选择网络");
            startActivityForResult(new Intent(this, LoginChangeActivity.class), REQUEST_CHANGE_NET);
            return;
        }
        CommonURL.baseUrl = "http://" + ip + ":" + port;
        CommonURL.initUrls(CommonURL.baseUrl);

        LoginModel model = new LoginModel();
        model.setUserName(loginName);
        model.setPassword(password);
        model.setUrl(CommonURL.loginUrl);
        showLoading();
        CommonRequest.forActivity(this).sendLogin(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                HotelUser user = ((LoginModel) response).getResult();
                // A null result is taken as the server refusing the login, and its message is
                // shown as a toast.
                if (user == null) {
                    JiudiantongUtil.showShortToast(LoginActivity.this, response.getMsg());
                    return;
                }
                // A missing login id or user name is filled with the typed account.
                if (TextUtil.isEmpty(user.getLoginId())) {
                    user.setLoginId(loginName);
                }
                if (TextUtil.isEmpty(user.getUserName())) {
                    user.setUserName(loginName);
                }
                // 酒店代码方式登录时，欢迎界面要用csId重新查找服务器
                if (TextUtil.isEmpty(user.getCsId())) {
                    // The hotel code saved in preferences fills a missing csId.
                    user.setCsId(SharedPreferencesHelper.getString2(LoginActivity.this, "login_hotel_code", null));
                }
                // The typed password is stored on the user object, which is then saved to
                // preferences with the rest of it.
                user.setPassWord(password);
                // The user is set globally, on the URL builder and in preferences before the home
                // screen opens. finish removes the login screen from the back stack.
                JdtConstant.hotelUser = user;
                CommonURL.setUser(user);
                SharedPreferencesHelper.saveUser(LoginActivity.this, "HOTEL_USER_KEY", user);
                startActivity(new Intent(LoginActivity.this, HeadPageActivity.class));
                finish();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
                // Failures stay on this screen and show the exception message.
                JiudiantongUtil.showShortToast(LoginActivity.this, "登录失败：" + e.getMessage());
            }
        });
    }
}
