/*
 * Test screen that logs in only when its button is pressed. A successful reply fills the shared
 * JdtConstant.hotelUser, shows that user's name, rebases CommonURL on the server that answered,
 * then opens HeadPageActivity. A failed reply only shows its error message. The login model is
 * built fresh on every click, so repeated presses send repeated requests.
 */
package com.app.jdt.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.home.HeadPageActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.common.CommonURL;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.LoginModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;

public class TestActivity1 extends BaseActivity {
    /**
     * Static field read by the response listener; assigned in onCreate before the button can be
     * pressed.
     */
    static TextView messageView;

    private void login() {
        LoginModel loginModel = new LoginModel();
        loginModel.setDoAction("login");
        loginModel.setUserName("test8");
        loginModel.setPassword("PASSWORD_PLACEHOLDER");
        loginModel.setAgentType("1");
        loginModel.setUrl("http://192.168.1.66:8888/message");
        CommonRequest.forActivity(this).sendLogin(loginModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseModel, BaseModel model) {
                // The cast assumes the reply model is a LoginModel; any other type throws
                // ClassCastException here, before the name is shown or the URLs change.
                JdtConstant.hotelUser = ((LoginModel) model).getResult();
                messageView.setText(JdtConstant.hotelUser.getUserName());
                // Same host and port as the login URL, without its path; it runs before
                // HeadPageActivity starts, so the URL table is rebased by the time that screen
                // opens.
                CommonURL.initUrls("http://192.168.1.66:8888");

                Intent intent = new Intent(TestActivity1.this, HeadPageActivity.class);
                startActivity(intent);
            }

            @Override
            public void onError(BaseModel baseModel, JdtException e) {
                messageView.setText(e.getErrMsg());
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity_layout);
        Button button = (Button) findViewById(R.id.button1);
        messageView = (TextView) findViewById(R.id.text_view);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Login runs only on click, unlike TestActivity, which logs in during onCreate.
                login();
            }
        });
    }
}
