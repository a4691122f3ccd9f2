/*
 * Test screen that sends a login request as soon as it opens and, if the request fails, shows the
 * error message in a text view. The request goes through CommonRequest.forActivity(this).sendLogin
 * with a listener. A successful reply is ignored here. The button only opens TestActivity1, which
 * runs its own login.
 */
package com.app.jdt.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.LoginModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;

public class TestActivity extends BaseActivity {

    /**
     * Static, so the anonymous listener in login() reaches it without the activity instance; it is
     * set in onCreate.
     */
    static TextView messageView;

    private void login() {
        LoginModel loginModel = new LoginModel();
        loginModel.setDoAction("login");
        loginModel.setUserName("test");
        loginModel.setPassword("PASSWORD_PLACEHOLDER");
        loginModel.setAgentType("1");
        loginModel.setUrl("http://192.168.1.66:81/message");
        CommonRequest.forActivity(this).sendLogin(loginModel, new ResponseListener() {
            // A successful login is ignored; only failures reach the screen.
            @Override
            public void onSuccess(BaseModel baseModel, BaseModel model) {
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                messageView.setText(e.getErrMsg());
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity_layout);
        Button button = (Button) findViewById(R.id.button1);
        // Must be assigned before login() runs on the next line, so the error callback has a view
        // to write to.
        messageView = (TextView) findViewById(R.id.text_view);
        login();
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TestActivity.this, TestActivity1.class);
                startActivity(intent);
            }
        });
    }
}
