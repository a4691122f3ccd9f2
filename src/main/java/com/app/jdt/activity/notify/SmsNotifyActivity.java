/*
 * Alerts that the SMS quota is used up or nearly used up. start opens it in a new task with a
 * MsgPack as the "content" extra. startAlert runs from the base class and again from onNewIntent.
 * It starts the icon animation, takes the message name as the title and parses the message content
 * as JSON to read "num". Both buttons simply close the screen.
 */
package com.app.jdt.activity.notify;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.app.jdt.R;
import com.app.jdt.entity.TextStyle;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;
import com.sm.im.chat.entity.Message;
import com.sm.im.chat.entity.MsgPack;

public class SmsNotifyActivity extends BaseNotifyActivity {

    @Bind(R.id.title_tv_title)
    TextView titleTV;
    @Bind(R.id.title_btn_right)
    ImageView titleRightIV;
    @Bind(R.id.actSmsNotify_notify_IV)
    ImageView notifyIV;
    @Bind(R.id.actSmsNotify_hint_TV)
    TextView hintTitleTV;
    @Bind(R.id.actSmsNotify_message_TV)
    TextView messageTV;
    @Bind(R.id.actSmsNotify_buy_TV)
    TextView buyTV;

    private AnimationDrawable animationDrawable;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this run from a non-Activity context. The MsgPack is read back
     * in startAlert with getSerializableExtra.
     */
    public static void start(Context context, MsgPack message) {
        Intent mIntent = new Intent(context, SmsNotifyActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mIntent.putExtra("content", message);
        context.startActivity(mIntent);
    }

    @OnClick({R.id.actSmsNotify_BT, R.id.title_btn_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_right:
            case R.id.actSmsNotify_BT:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    /**
     * Reruns startAlert when an alert reaches an existing instance. Exceptions are printed and
     * swallowed, so the screen stays open.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            startAlert();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (animationDrawable != null && !animationDrawable.isRunning()) {
            animationDrawable.start();
        }
    }

    @Override
    protected int getRingResId() {
        // Zero gives the base class no ring resource id, unlike the raw sound in ShukaActivity.
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_sms_notify;
    }

    @Override
    protected void startAlert() {
        super.startAlert();
        // A null drawable is skipped, but any other drawable must be an AnimationDrawable for the
        // cast to succeed.
        animationDrawable = (AnimationDrawable) notifyIV.getDrawable();
        if (animationDrawable != null) animationDrawable.start();
        Intent intent = getIntent();
        MsgPack msgPack = (MsgPack) intent.getSerializableExtra("content");
        // If the pack or its message is missing, the method returns early and the texts keep their
        // layout defaults.
        if (msgPack == null) return;
        Message msg = msgPack.getMessage();
        if (msg == null) return;
        titleTV.setText(msg.getMessageName());
        JSONObject jObject = JSON.parseObject(msg.getContent());
        if (jObject != null) {
            String num = jObject.getString("num");
            // A "num" of "0" selects the used-up text. Any other value, such as "12", selects the
            // running-low text.
            hintTitleTV.setText(TextUtil.contentEquals((CharSequence) "0", (CharSequence) num) ? "短信数量已用完！" : "短信数量即将用完！");
            buyTV.setText("请及时购买短信。");
            // The remaining count is shown in bold between plain label parts. For example, "12"
            // shows as "短信剩余数量：12条" with 12 in bold.
            messageTV.setText(FontFormat.buildFromTextStyles(context,
                    new TextStyle("短信剩余数量："),
                    new TextStyle(num, R.style.font_bold_style),
                    new TextStyle("条")));
        }
    }
}
