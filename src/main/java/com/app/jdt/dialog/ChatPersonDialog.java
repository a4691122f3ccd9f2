/*
 * Shows a contact card for a chat user: a header with avatar and name, plus status, bill and phone
 * icons for custom users, above a list of label/value rows. The constructor binds the views and
 * stores the avatar path, then passes the user to setUser. setUser asks ChatHelp whether the user
 * is custom and calls updateView to fill everything. updateView fills the children of ll_contents
 * by position, so the row order in the layout decides what each row shows. The bill and phone
 * icons open the order detail screen or a call prompt for the stored user.
 */
package com.app.jdt.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.help.ChatHelp;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.HeadImageUtils;
import com.app.jdt.util.TextUtil;
import com.sm.im.chat.entity.MessageUser;

public class ChatPersonDialog extends BaseDialog {
    @Bind(R.id.iv_status)
    ImageView ivStatus;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.iv_bill)
    ImageView ivBill;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.iv_phone)
    ImageView ivPhone;
    @Bind(R.id.ll_contents)
    LinearLayout llContents;
    /**
     * May be null: setUser then stores it but skips the view update, and the click handlers check
     * for null before using it.
     */
    private MessageUser user;
    /**
     * Set by setUser from ChatHelp.isCustom. In updateView it chooses whether the header icons
     * show and which of the two label sets the rows use.
     */
    boolean custom;

    public ChatPersonDialog(Context context, MessageUser user, String urlPath) {
        super(context, R.style.MyDialogStyle, 0.9f, -1.0f);
        // Binding has to happen before setUser, because updateView reads the bound views.
        ButterKnife.bind(this);
        // urlPath is stored before setUser because updateView loads the avatar from it.
        this.urlPath = urlPath;
        setUser(user);
    }

    /**
     * Formats a millisecond date string as yyyy-MM-dd, followed by the optional time text.
     */
    private String formatTime(String date, String time) {
        // Returns an empty string only when both parts are empty. A date that does not parse as a
        // long, null included, leaves dateMillis at 0, so only the time text is shown: date "abc"
        // with time "12:00" gives "12:00".
        boolean hasTime = !TextUtils.isEmpty(time);
        if (TextUtils.isEmpty(date) && !hasTime) {
            return "";
        }
        long dateMillis = 0;
        try {
            dateMillis = Long.parseLong(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        StringBuilder builder = new StringBuilder();
        // The separating space is added only when both a formatted date and a time are present.
        if (dateMillis != 0) {
            builder.append(DateUtilFormat.formatMillis(dateMillis, "yyyy-MM-dd"));
            if (hasTime) {
                builder.append(" ");
            }
        }
        if (hasTime) {
            builder.append(time);
        }
        return builder.toString();
    }

    /**
     * Fills the header and the info rows from the current user.
     */
    private void updateView() {
        // INVISIBLE hides the icons from non-custom users but keeps their space in the layout.
        if (custom) {
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(ChatHelp.messageOrderStatusImageUser(user));
            ivBill.setVisibility(View.VISIBLE);
            ivPhone.setVisibility(View.VISIBLE);
        } else {
            ivStatus.setVisibility(View.INVISIBLE);
            ivBill.setVisibility(View.INVISIBLE);
            ivPhone.setVisibility(View.INVISIBLE);
        }
        Log.i("tag", "dialog urlPath:" + urlPath);
        HeadImageUtils.loadHeadImage(context, urlPath, ivHead);
        tvName.setText(user.getUserName());
        // Each child of ll_contents must be a ViewGroup holding tv_left and tv_right. Children
        // after index 4 are left untouched.
        int count = llContents.getChildCount();
        for (int i = 0; i < count; i++) {
            ViewGroup viewGroup = (ViewGroup) llContents.getChildAt(i);
            TextView left = (TextView) viewGroup.findViewById(R.id.tv_left);
            TextView right = (TextView) viewGroup.findViewById(R.id.tv_right);
            switch (i) {
                case 0:
                    left.setText("性别");
                    // A gender of "1" shows the male label and "2" the female label. Any other
                    // value, null included, shows an empty value.
                    if (TextUtils.equals(user.getGender(), "1")) {
                        right.setText("男");
                    } else if (TextUtils.equals(user.getGender(), "2")) {
                        right.setText("女");
                    } else {
                        right.setText("");
                    }
                    break;
                case 1:
                    left.setText("手机");
                    right.setText(user.getLxdh());
                    break;
                case 2:
                    left.setText(custom ? "房间号" : "部门");
                    String fjh = "";
                    // The room value is houseNo when it is set. Otherwise it is
                    // TextUtil.prependZeroIfSingle(louceng) followed by fjh, and it stays empty
                    // when fjh is empty too.
                    if (TextUtil.isEmpty(user.getHouseNo())) {
                        if (!TextUtil.isEmpty(user.getFjh())) {
                            fjh += TextUtil.prependZeroIfSingle(user.getLouceng());
                            fjh += user.getFjh();
                        }
                    } else {
                        fjh = user.getHouseNo();
                    }
                    if (custom) {
                        // Custom users see the room, then "房 ", then hymc when present, then
                        // prependZeroIfSingle(louceng) and "楼". With no room value the row is
                        // empty even if hymc is set.
                        if (!TextUtil.isEmpty(fjh)) {
                            StringBuilder builder = new StringBuilder().append(fjh).append("房 ");
                            if (!TextUtil.isEmpty(user.getHymc())) {
                                fjh = user.getHymc();
                            } else {
                                fjh = "";
                            }
                            builder.append(fjh).append(TextUtil.prependZeroIfSingle(user.getLouceng())).append("楼");
                            fjh = builder.toString();
                        } else {
                            fjh = "";
                        }
                    } else {
                        // Other users get the department name here, and the room value built above
                        // is ignored.
                        fjh = user.getDeptName();
                    }
                    right.setText(fjh);
                    break;
                case 3:
                    left.setText(custom ? "入住日期" : "岗位");
                    right.setText(custom ? formatTime(user.getRzrq(), user.getRzrqTime()) : user.getZhiwei());
                    break;
                case 4:
                    left.setText(custom ? "离店日期" : "入职时间");
                    // entryDate is formatted without a time part, so the result is either the
                    // yyyy-MM-dd date or an empty string.
                    right.setText(custom ? formatTime(user.getTfrq(), user.getTfrqTime()) : formatTime(user.getEntryDate(), null));
                    break;
            }
        }
    }

    public void setUser(MessageUser user) {
        this.user = user;
        if (user == null) {
            return;
        }
        custom = ChatHelp.isCustom(user);
        updateView();
    }

    public MessageUser getUser() {
        return user;
    }

    @Override
    public void setContentLayout() {
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_chat_person, null));
    }

    private String urlPath;

    /**
     * Close cancels the dialog. The bill icon opens OrderDetailActivity for the user's zbGuid. The
     * phone icon asks through DialogHelp before calling lxdh, with the name and number in the
     * prompt.
     */
    @OnClick({R.id.idt_txt_close, R.id.iv_bill, R.id.iv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.idt_txt_close:
                cancel();
                break;
            case R.id.iv_bill:
                if (user != null) {
                    OrderDetailActivity.start(context, user.getZbGuid(), null, -1);
                }
                break;
            case R.id.iv_phone:
                if (user != null) {
                    DialogHelp.callPhoneDialog(context, user.getUserName() + " : " + user.getLxdh() + "?", user.getLxdh());
                }
                break;
        }
    }
}
