/*
 * Shows a full-screen room-card or check-in machine alert from a push message. launch starts it
 * with the message text and a push type. Each resume runs startAlert, which turns the text into
 * contentMap before the base alert starts, picks the title from the push type, and fills the name,
 * tip and body text. getRingResId chooses the sound from the same push type and the map's type
 * entry. Only closing actions are wired, and the image animation is not stopped on pause or
 * destroy.
 */
package com.app.jdt.activity.notify;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.TextUtil;
import com.sm.im.chat.ImUtil;

import java.util.Map;

public class RoomCardNotifyActivity extends BaseNotifyActivity {

    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_btn_right)
    ImageView titleBtnRight;
    @Bind(R.id.over_time_remark)
    TextView overTimeRemark;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.tv_house_info)
    TextView tvHouseInfo;
    @Bind(R.id.order_detail_remark)
    TextView orderDetailRemark;
    @Bind(R.id.house_info_layout)
    LinearLayout houseInfoLayout;
    @Bind(R.id.rzr_phone_message)
    TextView rzrPhoneMessage;
    @Bind(R.id.rzr_message_layout)
    LinearLayout rzrMessageLayout;
    @Bind(R.id.over_time_hour)
    TextView overTimeHour;//消息内容
    @Bind(R.id.rzsj_tfsj_tv)
    TextView rzsjTfsjTv;
    @Bind(R.id.has_konw_button)
    Button hasKonwButton;

    /**
     * Frame animation from ivImage; it is null until the first startAlert.
     */
    AnimationDrawable ringAnimation;
    /**
     * Parsed message; name, body and type are read with toString, so each must be present when
     * used.
     */
    private  Map<String, Object> contentMap;
    public static void launch(Context context, String content,String pushType){
        Intent intent=new Intent(context, RoomCardNotifyActivity.class);
        // Needed because context may not be an activity, and starting an activity from such a
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("content", content);
        intent.putExtra("pushType", pushType);
        context.startActivity(intent);
    }
    private SpannableStringBuilder buildGuestInfo() {

        // The name is shown in the larger style, followed by a fixed tip in the small style on new
        // lines.
        String name=    contentMap.get("name").toString();

        SpannableStringBuilder span = FontFormat.buildTwoPartText(JdtConstant.context,
                R.style.size_big_bigger, name,
                R.style.size_small, "\n " + "温馨提示：\n入住机设置页可命名入住机" );
        return span;
    }


    @Override
    protected int getRingResId() {
        // Stays 0 when no branch matches, for example a push type other than 290 or 291 with a
        // type entry outside 1 to 3.
        int raw= 0;
        Intent intent = getIntent();
        String pushType = intent.getStringExtra("pushType");
        if (TextUtil.contentEquals(pushType, "290")) {//入住机求助 音频铃声
            raw = R.raw.phonering_rzj_help;
        } else if (TextUtil.contentEquals(pushType, "291")) {//房卡回收 音频铃声
            raw = R.raw.phonering_roomcard_revover;
        }else {
            // Read only in this branch. For any other push type with type 2, the result is
            // phonering_roomcar_empty.
            String typeData =  contentMap.get("type").toString();

            if (TextUtil.contentEquals("1", typeData)) {//满卡提醒
                raw=R.raw.phonering_roomcar_full;
            }else if(TextUtil.contentEquals("2", typeData)){//空卡提醒
                raw=R.raw.phonering_roomcar_empty;
            }else if(TextUtil.contentEquals("3", typeData)){//少卡提醒
                raw=R.raw.phonering_roomcar_shao;
            }
        }
        return raw;
    }
    @Override
    protected void startAlert() {

        // contentMap has to be filled before super.startAlert, which may call getRingResId and read
        // it.
        Intent intent = getIntent();
        contentMap = ImUtil.contentToMap( intent != null ? intent.getStringExtra("content") : null);
        super.startAlert();

        // 房卡提醒不显示剩余时间
        overTimeRemark.setVisibility(View.INVISIBLE);
        // Same push type that getRingResId reads. 290 and 291 get their own titles, and any other
        // value gets the generic one.
        String pushType = intent.getStringExtra("pushType");

        if (TextUtil.contentEquals(pushType, "290")) {//入住机求助 290
            titleTvTitle.setText("入住机求助");
        } else if (TextUtil.contentEquals(pushType, "291")) {//房卡回收 291
            titleTvTitle.setText("房卡回收提醒");
        }else {
            titleTvTitle.setText("房卡提醒");
        }

        tvHouseInfo.setText(buildGuestInfo());
        // Left gravity and no compound drawables turn the room-info row into a plain text block
        // for the name.
        tvHouseInfo.setGravity(Gravity.LEFT);
        tvHouseInfo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        // INVISIBLE keeps the guest rows' space in the layout, while GONE removes the order remark
        // entirely.
        rzrMessageLayout.setVisibility(View.INVISIBLE);
        rzrPhoneMessage.setVisibility(View.INVISIBLE);
        orderDetailRemark.setVisibility(View.GONE);

        // The message body goes into the line where the pay-help screen shows the amount due.
        overTimeHour.setText(contentMap.get("body").toString());

        rzsjTfsjTv.setText("请及时处理");
        //播放 图片动画
        ringAnimation = (AnimationDrawable) ivImage.getDrawable();
        // The drawable must be an AnimationDrawable; each startAlert replaces the held animation.
        ringAnimation.start();

        // Only close and acknowledge get listeners, and both just finish the activity.
        ButtOnclick buttOnclick=new ButtOnclick();
        titleBtnRight.setOnClickListener(buttOnclick);
        hasKonwButton.setOnClickListener(buttOnclick);
    }

    @Override
    public void playRing() {
        super.playRing();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();



    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        // The animation keeps running here; onResume starts it only when it has stopped.
        super.onPause();


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Resumes the held animation before startAlert rebuilds the screen from the current
        // intent.
        if (ringAnimation != null && !ringAnimation.isRunning()) {
            ringAnimation.start();
        }

        // An exception while filling the screen, such as a missing map entry, is printed and
        // leaves the activity open.
        try {
            startAlert();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify_roomcar_warning;
    }

    // 按钮响应
    class ButtOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_btn_right://关闭
                case R.id.has_konw_button://知道了

                    finish();
                    break;

            }
        }

    }
}
