/*
 * Shows one locked-room order that arrives through the intent and offers actions on it: go back,
 * view the remark, open the unlock settings, confirm the order, and unlock the room. onCreate
 * binds the views. showOrderInfo then reads the Fwddzb extra into the order field and fills the
 * text views. initUnlockOptions builds the two unlock choices and enables or disables the confirm
 * button based on the check-out date. Every click goes to onViewClicked; the unlock action opens a
 * bottom list dialog, sends the chosen unlock type, and on success writes a message into a shared
 * dialog and goes back through SingleStartHelp.
 */
package com.app.jdt.activity.lockhouse;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.ConfirmOrderActivity;
import com.app.jdt.activity.bookingroom.OrderRemarkActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonTwoDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.UnLockHouseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 功能：锁房详情
 */

public class LockRoomDetailActivity extends BaseActivity {

    /**
     * The binder assigns these fields directly, so they must not be private.
     */
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.txt_lock_date)
    TextView txtLockDate;
    @Bind(R.id.rel_lock_date)
    RelativeLayout relLockDate;
    @Bind(R.id.txt_lock_day)
    TextView txtLockDay;
    @Bind(R.id.rel_lock_day)
    RelativeLayout relLockDay;
    @Bind(R.id.txt_operation_date)
    TextView txtOperationDate;
    @Bind(R.id.txt_unlock_date)
    TextView txtUnlockDate;
    @Bind(R.id.rel_unlock_date)
    LinearLayout relUnlockDate;
    @Bind(R.id.center_button)
    Button centerButton;
    @Bind(R.id.right_button)
    Button rightButton;
    @Bind(R.id.buttom_layout)
    LinearLayout buttomLayout;
    @Bind(R.id.img_person)
    ImageView imgPerson;

    @Bind(R.id.img_beizhu)
    ImageView imgBeizhu;
    @Bind(R.id.layout_beizhu)
    LinearLayout layoutBeizhu;
    @Bind(R.id.txt_rz)
    TextView txtRz;


    /**
     * Set by showOrderInfo from the intent. initUnlockOptions and the click handlers read it
     * afterwards.
     */
    private Fwddzb order;
    /**
     * The two unlock choices shown in the unlock dialog, appended by initUnlockOptions.
     */
    List<Screen> screens = new ArrayList<Screen>();
    /**
     * Suffix for the success message. It is set from the chosen option before the request is sent.
     */
    String unlockScope = "";
    /**
     * Holds the last option picked in the unlock dialog.
     */
    Screen unlockOption;


    /**
     * If the extra is missing or has no house, the views keep their layout text and order may stay
     * null. Stay dates are shown as yyyy-MM-dd; unlock and operation times are shown as yyyy-MM-dd
     * HH:mm.
     */
    public void showOrderInfo() {
        order = (Fwddzb) getIntent().getSerializableExtra("fwddzb");
        if (order != null && order.getHouse() != null) {
            titleTvTitle.setText(order.getHouse().getMph() + "-锁房详情");

            String start = DateUtilFormat.formatParsedDay(order.getRzrq(), "yyyy-MM-dd");
            String end = DateUtilFormat.formatParsedDay(order.getTfrq(), "yyyy-MM-dd");
            txtLockDate.setText(start + " 至 " + end);
            txtLockDay.setText(getString(R.string.night_nom, String.valueOf(order.getRzts())));

            String unlockStr = "";
            // Type 0 counts as manual only when hotel parameters are loaded. Type 0 without them,
            // type 1 and any other value all fall through to the every-day text, so only type 2
            // reads as first day.
            if (order.getUnlockType() == 0 && JdtConstant.hotelParameter != null) {
                unlockStr = "手动解锁: 当日" + JdtConstant.hotelParameter.getUnlockRemindTime() + "提醒解锁，每隔" + JdtConstant.hotelParameter.getUnlockRemindInterval() + "分钟提醒一次。";
            } else if (order.getUnlockType() == 2) {
                unlockStr = "自动解锁时间:" + DateUtilFormat.reformatDate(order.getZdqxsj(), "yyyy-MM-dd HH:mm") + "(第一天)";
            } else {
                unlockStr = "自动解锁时间:" + DateUtilFormat.reformatDate(order.getZdqxsj(), "yyyy-MM-dd HH:mm") + "(每一天)";
            }
            txtUnlockDate.setText(unlockStr);
            txtOperationDate.setText("操作人：" + order.getSqr() + " / " + DateUtilFormat.reformatDate(order.getSqsj(), "yyyy-MM-dd HH:mm"));

            // A non-empty breakfast value switches the remark row to the message icon; otherwise
            // the row shows an arrow.
            if (!TextUtils.isEmpty(order.getBreakfast())) {
                imgBeizhu.setImageResource(R.mipmap.icon_msg);
            } else imgBeizhu.setImageResource(R.mipmap.arrow_06);
        }

    }

    /**
     * Compares the parsed check-out time with the current time moved back one day, so a check-out
     * within the last 24 hours still counts as not past. Example: at today 10:00 the bound is
     * yesterday 10:00, so a check-out of today 00:00 gives true and one of yesterday 00:00 gives
     * false.
     */
    public boolean isCheckoutNotPast(Fwddzb order) {
        java.util.Date out = DateUtilFormat.parseDay(order.getTfrq());
        Calendar now = DateUtilFormat.currentCalendarSync();
        now.add(Calendar.DATE, -1);

        return out.getTime() >= now.getTime().getTime();//离店日未过
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_room_detail);
        // ButterKnife.bind must come before showOrderInfo, which writes to the bound views.
        ButterKnife.bind(this);

        // showOrderInfo must run before initUnlockOptions, because the latter reads the order set
        // here.
        showOrderInfo();
        initUnlockOptions();
    }

    @OnClick({R.id.title_btn_left, R.id.layout_beizhu, R.id.rel_unlock_date, R.id.center_button, R.id.right_button})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.right_button:
                // This branch needs the order's house and its huayuan to be non-null. showOrderInfo
                // guards against a null order, but this code does not.
                String content = FontFormat.getHouseDisplayNo(order.getHouse());
                String floorNo = TextUtil.prependZeroIfSingle(String.valueOf(order.getHouse().getLouceng()));
                SpannableStringBuilder builder = FontFormat.buildStyledMiddleText(1, "", "房 " + order.getHouse().getHuayuan().getHymc() + " " + floorNo + "楼 ?", content);
                // The listener runs when the user picks an entry from screens.
                ListPullFromBottonTwoDialog listDialog = new ListPullFromBottonTwoDialog(this, screens, false, true, new ListPullFromBottonTwoDialog.OnResultListener() {
                    @Override
                    public void onResult(Screen screen) {
                        unlockOption = screen;
                        // A null pick returns before showLoading, so no request is sent and no
                        // loading is shown.
                        if (unlockOption == null) return;
                        showLoading();
                        UnLockHouseModel unlockModel = new UnLockHouseModel();
                        // The request carries both the order guid and the house guid, set before
                        // and after the type is chosen.
                        unlockModel.setOrderGuids(order.getGuid());

                        // The "first" key maps to unlock type 2, the first day only. Every other
                        // key, including "all", maps to type 1, all days. This matches the text
                        // shown by showOrderInfo.
                        if (TextUtil.contentEquals((CharSequence) unlockOption.srcKey, (CharSequence) "first")) {
                            unlockModel.setUnlockType(2);
                            unlockScope = "第一天！";
                        } else {
                            unlockModel.setUnlockType(1);//全部天数
                            unlockScope = "全部天数！";
                        }
                        unlockModel.setHouseGuids(order.getHouse().getGuid());
                        // The request completes asynchronously. unlockScope is read later in
                        // onSuccess, so it must be set before this send.
                        CommonRequest.forActivity(LockRoomDetailActivity.this).sendUnLockHouseByType(unlockModel, new ResponseListener() {
                            @Override
                            public void onSuccess(BaseModel c, BaseModel full) {
                                // Both success and error call cancelLoading first, which
                                // presumably ends the loading begun by showLoading.
                                cancelLoading();

                                String content = FontFormat.getHouseDisplayNo(order.getHouse());
                                String floorNo = TextUtil.prependZeroIfSingle(String.valueOf(order.getHouse().getLouceng()));
                                SpannableStringBuilder builder = FontFormat.buildStyledMiddleText(1, "", "房 " + order.getHouse().getHuayuan().getHymc() + " " + floorNo + "楼\n已解锁" + unlockScope, content);

                                // The message goes into the first WarningDialog held by
                                // SingleStartHelp and into its shared map under msg, before
                                // goBackActivity leaves this screen. The cast requires that dialog
                                // to be a WarningDialog.
                                WarningDialog dlg = (WarningDialog) SingleStartHelp.getFirstSigleHelp().getDialog();
                                dlg.textRemark.setText(builder);
                                SingleStartHelp.putMap("msg", builder.toString());
                                SingleStartHelp.goBackActivity(LockRoomDetailActivity.this);
                            }

                            @Override
                            public void onError(BaseModel c, JdtException error) {
                                // On error only the loading is cleared. The activity stays open,
                                // so the user can pick again.
                                cancelLoading();
                            }
                        });
                    }
                });
                // The title reuses the house text built above, which ends in a question mark.
                listDialog.tvTitle.setText("确定解锁" + builder.toString());
                listDialog.tvTitle.setTextColor(getResources().getColor(R.color.black));
                listDialog.show();
                break;
            case R.id.rel_unlock_date:
                intent = new Intent(this, LockRoomSetActivity.class);
                intent.putExtra("isUnlock", true);
                // Passes the whole order under houseResult, together with two true flags.
                intent.putExtra("houseResult", order);
                intent.putExtra("isLockDetail", true);
                startActivity(intent);
                break;
            case R.id.layout_beizhu:
                intent = new Intent(LockRoomDetailActivity.this, OrderRemarkActivity.class);
                intent.putExtra("remark", order.getBz());
                // Opens the remark with isEdit set to false.
                intent.putExtra("isEdit", false);
                startActivity(intent);
                break;
            case R.id.center_button:
                // ConfirmOrderActivity takes a list of guids; here the list holds only this
                // order's guid, and lock_status is set to true.
                ArrayList<String> orderGuids = new ArrayList<String>();
                orderGuids.add(order.getGuid());

                intent = new Intent(this, ConfirmOrderActivity.class);
                intent.putStringArrayListExtra("orderGuids", orderGuids);
                intent.putExtra("lock_status", true);
                startActivity(intent);
                break;
        }
    }

    /**
     * Each call appends two more options, so it runs once per activity. The srcKey values first
     * and all are the keys the unlock handler compares against.
     */
    public void initUnlockOptions() {
        Screen ss1 = new Screen("仅解锁第一天", null, 0, "first");
        Screen ss2 = new Screen("解锁全部天数", null, 0, "all");
        screens.add(ss1);
        screens.add(ss2);

        setCenterButtonState(isCheckoutNotPast(order));
    }

    /**
     * Sets clickable, enabled and background together, so a disabled button both ignores taps and
     * shows the gray drawable.
     */
    public void setCenterButtonState(boolean enable) {
        centerButton.setClickable(enable);
        centerButton.setEnabled(enable);
        if (enable) {
            centerButton.setBackgroundResource(R.drawable.btn_green_solid);
        } else {
            centerButton.setBackgroundResource(R.drawable.btn_gray_solid);
        }
    }

}
