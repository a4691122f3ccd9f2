/*
 * Hosts the today's-room screen as two fragments in one container: a full-day one and an hourly
 * one, switched by a two-tab radio group in the title bar. Both fragments are created once in
 * initView. The full-day one is added at start and the hourly one on its first selection; after
 * that the tabs only hide and show them. New intents, the search button and the WeiXiuImp callback
 * each go to whichever fragment is added and not hidden. checkShoppingCart sends one house and one
 * day to the server and, depending on the reply, shows an over-count dialog, shows a room-taken
 * warning or opens an order screen.
 */
package com.app.jdt.activity.housestatus;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.ConfirmOrderActivity;
import com.app.jdt.activity.bookingroom.QuickBookingActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.dialog.ZhuanWXDialog;
import com.app.jdt.entity.Fangxing;
import com.app.jdt.entity.House;
import com.app.jdt.fragment.TodayHouseFullFragment;
import com.app.jdt.fragment.TodayHouseHourFragment;
import com.app.jdt.help.ActivityGoBackImpHelp;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ShoppingCartCheckModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;

public class TodayHouseActivity1 extends BaseActivity {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.rb_title_tab_left)
    RadioButton rbTitleTabLeft;
    @Bind(R.id.rb_title_tab_right)
    RadioButton rbTitleTabRight;
    @Bind(R.id.rg_title_tab)
    RadioGroup rgTitleTab;
    @Bind(R.id.right_button)
    public ImageView rightButton;

    /**
     * Public so other classes can reach them. They are set in initView, so onNewIntent and the
     * click and WeiXiuImp handlers, which dereference them, rely on onCreate having run.
     */
    public TodayHouseFullFragment fullFragment;
    public TodayHouseHourFragment hourFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todayhouse);
        // The fields must be bound before initView runs, because it dereferences them
        // straight away.
        ButterKnife.bind(this);
        // Any exception from initView is printed and swallowed, so the activity stays open with
        // whatever part of the setup had finished.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A fragment counts as current only when it is added and not hidden, and the full-day one
        // is checked first. If neither matches, the intent is dropped. The two fragments take it
        // through different methods.
        if ((fullFragment.isAdded()) && (!fullFragment.isHidden())) {
            fullFragment.resumeFromBack(intent);
        } else if ((hourFragment.isAdded()) && (!hourFragment.isHidden())) {
            hourFragment.onBackResult(intent);
        }
    }

    private void initView() {
        rightButton.setImageResource(R.mipmap.search);
        ButtOnclick buttOnclick = new ButtOnclick();
        titleBtnLeft.setOnClickListener(buttOnclick);
        rightButton.setOnClickListener(buttOnclick);
        fullFragment = new TodayHouseFullFragment();
        hourFragment = new TodayHouseHourFragment();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.today_house_fragment_content, fullFragment)
                .commit();
        rgTitleTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each tab change builds its own transaction and commits it once in the chosen
                // branch. The search button is made visible again on every switch.
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                rightButton.setVisibility(View.VISIBLE);
                switch (checkedId) {
                    case R.id.rb_title_tab_left:
                        // clearFilters is called before the show or add is committed, so it runs
                        // while the fragment may not be attached yet.
                        fullFragment.clearFilters();
                        // Adding a fragment that is already added throws IllegalStateException,
                        // hence the isAdded check. The full-day fragment is added in initView, so
                        // this branch normally shows it. The first right-tab check adds the hourly
                        // one, and later checks only show it.
                        if (fullFragment.isAdded()) {
                            fragmentTransaction.hide(hourFragment)
                                    .show(fullFragment).commit();
                        } else {
                            fragmentTransaction.hide(hourFragment)
                                    .add(R.id.today_house_fragment_content, fullFragment).commit();
                        }
                        break;

                    case R.id.rb_title_tab_right:
                        hourFragment.clearFilters();
                        if (hourFragment.isAdded()) {
                            fragmentTransaction.hide(fullFragment)
                                    .show(hourFragment).commit();
                        } else {
                            fragmentTransaction.hide(fullFragment)
                                    .add(R.id.today_house_fragment_content, hourFragment).commit();
                        }
                        break;
                }
            }
        });
        // Setting the tab labels does not change which button is checked, so it does not fire the
        // listener above.
        rbTitleTabLeft.setText(getString(R.string.full_room));
        rbTitleTabRight.setText(getString(R.string.hour_room));
    }

    /**
     * Builds a one-night stay for the given house. Check-out is inDate plus one day, computed on a
     * separate Calendar, so inDate is left unchanged. A month or year end rolls over: the last day
     * of a month gives the first of the next. type is sent as is, and later also picks the
     * roomType extra and, for "2", the hour-based date text.
     */
    public void checkShoppingCart(final Calendar inDate, final House house, final String type) {
        // showLoading is paired with cancelLoading at the start of both callbacks, so the
        // indicator clears on success and on error.
        showLoading();
        Calendar outCalendar = DateUtilFormat.currentCalendarSync();
        outCalendar.setTime(inDate.getTime());
        outCalendar.add(Calendar.DATE, 1);
        final String checkIn = DateUtilFormat.formatDay(inDate);
        String checkOut = DateUtilFormat.formatDay(outCalendar);
        ShoppingCartCheckModel model = new ShoppingCartCheckModel();
        model.setUserName(JdtConstant.hotelUser.getUserName());
        model.setUserId(JdtConstant.hotelUser.getUserId() + "");
        model.setType(type);
        model.setHouseGuids(house.getGuid());
        model.setBegindates(checkIn);
        model.setEnddates(checkOut);
        CommonRequest.forActivity(this).sendShoppingCartCheck(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
                cancelLoading();
                ShoppingCartCheckModel result = (ShoppingCartCheckModel) responseModel;
                ShoppingCartCheckModel.ShoppingCartCheckResult resultModel = result.getResult();
                // An isConfirm of -1 ends the flow with a dialog. It lists each room type's name
                // and bookable count in the black style, followed by the over count in orange. The
                // dialog opens even when the list is null or empty, then with an empty body.
                if (resultModel.getIsConfirm() == -1) {
                    String titleStr = getString(R.string.do_lock_outnum_title);
                    SpannableStringBuilder betweenContent = new SpannableStringBuilder();
                    //预定的超售房型信息
                    if (resultModel.getFangxingInfo() != null && !resultModel.getFangxingInfo().isEmpty()) {
                        for (Fangxing fx : resultModel.getFangxingInfo()) {
                            // A newline goes before every entry but the first, detected by the
                            // builder's text still being empty; three room types give two line
                            // breaks.
                            if (!TextUtil.isEmpty(betweenContent + "")) {
                                betweenContent = betweenContent.append("\n");
                            }

                            // Each part is cut to 8 characters through truncateWithEllipsis, and a
                            // null count is shown as 0.
                            String roomName = JiudiantongUtil.truncateWithEllipsis(8, fx.getFxmc());
                            int kyfnum = fx.getCanBookNum() == null ? 0 : fx.getCanBookNum().intValue();
                            int yfnum = fx.getYzfnum() == null ? 0 : fx.getYzfnum().intValue();
                            String kyfnumStr = JiudiantongUtil.truncateWithEllipsis(8, "可订：" + kyfnum);
                            String yfnumStr = JiudiantongUtil.truncateWithEllipsis(8, "超订：" + yfnum);
                            betweenContent = betweenContent.append(FontFormat.buildTwoPartText(TodayHouseActivity1.this, R.style.style_font_black_medium, roomName + kyfnumStr,
                                    R.style.style_font_orange_medium_1, yfnumStr));
                        }
                    }
                    DialogHelp.roomNumMoreDialog(TodayHouseActivity1.this, titleStr).textContent.setText(betweenContent);
                    return;
                }
                ArrayList<House> kdfxinfo = resultModel.getKdHouseInfo();
                ArrayList<House> ydfxinfo = resultModel.getYdHouseInfo();
                // Warns instead of booking when the reply has no bookable houses (null or empty
                // list) or has any entry in the already-ordered list. The warning dialog hides its
                // bottom buttons, and the method returns without opening an order screen.
                if (kdfxinfo == null || kdfxinfo.isEmpty() || !ydfxinfo.isEmpty()) {
                    WarningDialog warningDialog = new WarningDialog(TodayHouseActivity1.this);
                    warningDialog.buttomLayout.setVisibility(View.GONE);
                    String startDay = DateUtilFormat.formatDay(inDate);
                    Calendar nextCalendar = DateUtilFormat.currentCalendarSync();
                    nextCalendar.setTime(inDate.getTime());
                    nextCalendar.add(Calendar.DATE, 1);
                    String endDay = DateUtilFormat.formatDay(nextCalendar);
                    String houseNo = FontFormat.getHouseDisplayNo(house);
                    String louceng = TextUtil.prependZeroIfSingle(String.valueOf(house.getLouceng()));
                    String hy = "";
                    if (house.getHuayuan() != null && house.getHuayuan().getHymc() != null) {
                        hy = house.getHuayuan().getHymc() + " ";
                    }
                    // The default line reads start-end followed by one night. For type "2" it is
                    // replaced by the start date and the configured start hour, or by the date
                    // alone when the hotel parameters are missing or that hour is 0.
                    String dateText = DateUtilFormat.shortChineseDate(startDay) + "-" + DateUtilFormat.shortChineseDate(endDay) + "  1" + getString(R.string.icon_night)
                            + "\n";
                    if (TextUtil.contentEquals("2", type)) {
                        if (JdtConstant.hotelParameter == null || JdtConstant.hotelParameter.getZdqssj() == 0) {
                            //点的开始时间还没有设置
                            dateText = DateUtilFormat.shortChineseDate(startDay) + " " + "\n";
                        } else {
                            dateText = DateUtilFormat.shortChineseDate(startDay) + " " + JdtConstant.hotelParameter.getZdqssj() + getString(R.string.hour) + "\n";
                        }
                    }

                    String houseName = "房  " + hy + louceng + "楼";
                    SpannableStringBuilder labelString = FontFormat.buildBoldSuffixText(dateText, houseNo, houseName + "\n" + getString(R.string.warn_room_ordered));
                    warningDialog.textRemark.setText(labelString);
                    warningDialog.show();
                    return;
                }

                // More than one order guid opens ConfirmOrderActivity with the whole list and
                // orderType 1; otherwise QuickBookingActivity gets only the first guid. In both
                // cases type "1" maps to roomType 0 and any other value to roomType 1.
                int orderGuidSize = resultModel.getOrderGuids().size();
                if (orderGuidSize > 1) {
                    // SingleStartHelp.startForActivity is called with a new GoBackImp before
                    // startActivity runs for the same target class.
                    SingleStartHelp.startForActivity(TodayHouseActivity1.this, ConfirmOrderActivity.class, null, new GoBackImp());
                    Intent intent = new Intent(TodayHouseActivity1.this, ConfirmOrderActivity.class);
                    intent.putStringArrayListExtra("orderGuids", resultModel.getOrderGuids());
                    intent.putExtra("orderType", 1);
                    if (TextUtil.contentEquals("1", type)) {
                        intent.putExtra("roomType", 0);
                    } else {
                        intent.putExtra("roomType", 1);

                    }
                    startActivity(intent);
                } else {
                    SingleStartHelp.startForActivity(TodayHouseActivity1.this, QuickBookingActivity.class, null, new GoBackImp());
                    Intent intent = new Intent(TodayHouseActivity1.this, QuickBookingActivity.class);
                    intent.putExtra("orderGuids", resultModel.getOrderGuids().get(0));
                    if (TextUtil.contentEquals("1", type)) {
                        intent.putExtra("roomType", 0);
                    } else {
                        intent.putExtra("roomType", 1);
                    }
                    startActivity(intent);
                }
            }

            @Override
            public void onError(BaseModel requestModel, JdtException e) {
                // On error only the loading indicator is cleared; no dialog or message is shown
                // here.
                cancelLoading();
            }
        });
    }

    /**
     * Hands the object map carried by SingleStartHelp and this activity to ActivityGoBackImpHelp.
     * The helper's constructor receives the GoBackImp itself, since this refers to the inner
     * instance there. Any exception is printed and ignored.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public class GoBackImp implements SingleStartHelp.GoBackInterface {

        @Override
        public void gobackResult(SingleStartHelp help) {
            try {
                ActivityGoBackImpHelp goBackImpHelp = new ActivityGoBackImpHelp(this);
                goBackImpHelp.goBackResult(help.getObjectMap(), TodayHouseActivity1.this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * One listener is shared by the back button, which finishes the activity, and the search
     * button, which puts the current fragment into search mode through that fragment's own method.
     */
    class ButtOnclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.title_btn_left:
                    finish();
                    break;
                case R.id.right_button:
                    if ((fullFragment.isAdded()) && (!fullFragment.isHidden())) {
                        fullFragment.setSearchMode(true);
                    } else if ((hourFragment.isAdded()) && (!hourFragment.isHidden())) {
                        hourFragment.switchSearchMode(true);
                    }
                    break;
            }
        }
    }

    /**
     * True gives the right tab its checked background and an alpha pulse from 1 to 0.7 every 500
     * ms. With the default restart mode, the alpha jumps back to 1 each cycle. The pulse repeats
     * until a false call clears it and restores the plain background.
     */
    public void animateRightTab(boolean isOK) {
        if (isOK) {
            rbTitleTabRight.setBackgroundResource(R.drawable.switch_button_right_checked_hourstatus);
            AlphaAnimation animation = new AlphaAnimation(1f, 0.7f);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setDuration(500);
            rbTitleTabRight.startAnimation(animation);
        } else {
            rbTitleTabRight.clearAnimation();
            rbTitleTabRight.setBackgroundResource(R.drawable.switch_button_right_bg);
        }
    }

    /**
     * Runs on ZhuanWXDialog success and refreshes only the fragment that is added and visible,
     * calling reload on the full-day one and refreshData on the hourly one.
     */
    public class WeiXiuImp implements ZhuanWXDialog.ResultBack {

        @Override
        public void onSuccess() {
            if ((fullFragment.isAdded()) && (!fullFragment.isHidden())) {
                fullFragment.reload();
            } else if ((hourFragment.isAdded()) && (!hourFragment.isHidden())) {
                hourFragment.refreshData();
            }
        }
    }

}
