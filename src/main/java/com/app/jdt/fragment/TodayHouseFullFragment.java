/*
 * Shows the room status of a single day in a pull-to-refresh list, and lets the user step between
 * days, filter rooms, pick several rooms for a batch booking, or search by keyword. Loading and
 * booking go through the TodayHouseHelp created in initViews. handleHouseData takes a loaded
 * StatusHouseModel, refills roomRows (which the adapter reads) and updates the occupancy summary.
 * Filter state lives in screenKeysMap, leftSources and rightSources, and is cleared whenever the
 * day changes. Selection state lives in multiSelect and selectedRooms and is reset through
 * resetSelection, which also redraws the bottom bar. Views must be bound by ButterKnife in
 * onCreateView before initViews uses them.
 */
package com.app.jdt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.housestatus.OrderCalenderActivity;
import com.app.jdt.activity.housestatus.StatusHouseFilterActivity;
import com.app.jdt.activity.housestatus.StatusHouseShuoMingActivity;
import com.app.jdt.activity.housestatus.TodayHouseActivity1;
import com.app.jdt.activity.housestatus.TodayHouseForWeekActivity;
import com.app.jdt.adapter.HouseStatusAdapter;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.dialog.FullHouseStatusDialog;
import com.app.jdt.entity.StatusHouseChild;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.help.TodayHouseHelp;
import com.app.jdt.model.ScreenKeys;
import com.app.jdt.model.StatusHouseModel;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.SharedPreferencesHelper;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.ViewUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 当天房态全显页面
 */
public class TodayHouseFullFragment extends BaseFragment {
    /**
     * Inflated in onCreateView and returned as this fragment's view.
     */
    public View rootView;

    @Bind(R.id.calender_left_button)
    ImageView calenderLeftButton;

    @Bind(R.id.calender_right_button)
    ImageView calenderRightButton;

    @Bind(R.id.more_menu)
    ImageView moreMenu;

    @Bind(R.id.display_type)
    ImageView displayType;

    @Bind(R.id.calender_text)
    public TextView calenderText;

    @Bind(R.id.buttom_layout_more)
    LinearLayout buttomLayoutMore;

    @Bind(R.id.tv_bottom_left)
    TextView tvBottomLeft;

    @Bind(R.id.tv_bottom_right)
    TextView tvBottomRight;

    @Bind(R.id.tv_confirm_now)
    TextView tvConfirmNow;

    /**
     * Calling setRefreshing on this list starts the library's refresh, which calls RefreshList2,
     * so most reloads in this class go through that listener.
     */
    @Bind(R.id.status_house_listView)
    public PullToRefreshListView statusHouseListView;

    @Bind(R.id.occupancy_text)
    public TextView occupancyText;

    @Bind(R.id.noReservation_text)
    public TextView noReservationText;

    @Bind(R.id.hasBooked_text)
    public TextView hasBookedText;

    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    @Bind(R.id.fj_calender_button)
    ImageView fjCalenderButton;
    @Bind(R.id.title_ft_bar)
    RelativeLayout titleFtBar;
    @Bind(R.id.serch_ft_btton)
    Button serch_ft_btton;
    @Bind(R.id.serch_ft_bar)
    LinearLayout serchFtBar;

    @Bind(R.id.serch_ft_title)
    DeleteEditText serchFtEdit;


    /**
     * 页面逻辑帮助类
     */
    public TodayHouseHelp houseHelp;

    /**
     * 当前显示日期
     */
    public Calendar calendar;

    /**
     * 列表适配器
     */
    public HouseStatusAdapter adapter;

    /**
     * 筛选数据源
     */
    public Map<String, List<ScreenKeys>> screenKeysMap;

    /**
     * 列表房间源
     */
    public List<StatusHouseChild[]> roomRows;

    /**
     * 全屏房态筛选参数
     */
    public ScreenKeys screenKeys;

    /**
     * 多选集合
     */
    public List<StatusHouseChild> selectedRooms;


    /**
     * 多选状态
     */
    public boolean multiSelect;

    /**
     * 房态筛选
     */
    public FullHouseStatusDialog fullStatusDialog;
    /**
     * Filled from the filter screen's result and sent back to it on the next openFilter, so that
     * screen can restore the user's previous choices.
     */
    public ArrayList<ScreenKeys> leftSources;
    /**
     * A list of lists; the reserved-status toggle walks every inner list to untick all its
     * entries.
     */
    public ArrayList<ArrayList<ScreenKeys>> rightSources;


    /**
     * Built once, on the first showPopup, and reused after that; the five buttons below stay null
     * until then, which is why clearFilters and updateButtonIcons null-check them.
     */
    public PopupWindow popupWindow;
    RadioButton stateButton;
    RadioButton screenButton;
    RadioButton choiceButton;
    RadioButton weekButton;
    RadioButton helpButton;

    // 当前页日期是否是今日
    public boolean isToday = true;

    /**
     * Runs from onCreateView after binding. The collections and houseHelp are created before the
     * refresh listener is attached and setRefreshing is called, because that first refresh reaches
     * RefreshList2, which calls resetSelection and so needs selectedRooms and roomRows to be
     * non-null.
     */
    private void initViews(View view) {
        isToday = true;
        selectedRooms = new ArrayList<>();
        houseHelp = new TodayHouseHelp(this);
        roomRows = new ArrayList<>();
        screenKeysMap = new HashMap<>();
        calendar = DateUtilFormat.currentCalendarSync();
        calenderText.setText(DateUtilFormat.formatDay(calendar));
        adapter = new HouseStatusAdapter(this);
        statusHouseListView.setAdapter(adapter);
        // The ListView's own choice mode is off; rooms are selected through each
        // StatusHouseChild's select flag and the selectedRooms list instead.
        statusHouseListView.getRefreshableView().setChoiceMode(AbsListView.CHOICE_MODE_NONE);

        statusHouseListView.setOnRefreshListener(new RefreshList2());

        // Adds an extra footer row after the last room row.
        statusHouseListView.getRefreshableView().addFooterView(ViewUtils.createEmptyView(getContext()));
        statusHouseListView.setRefreshing();

        // Stays hidden until updateBottomBar finds a selection or multi-select mode.
        buttomLayoutMore.setVisibility(View.GONE);
        ButtOnclick buttClick = new ButtOnclick();
        moreMenu.setOnClickListener(buttClick);
        calenderLeftButton.setOnClickListener(buttClick);
        calenderRightButton.setOnClickListener(buttClick);
        displayType.setOnClickListener(buttClick);
        fjCalenderButton.setOnClickListener(buttClick);
        tvConfirmNow.setOnClickListener(buttClick);

        fullStatusDialog = new FullHouseStatusDialog(getContext(), this);
        // 回车键触发搜索
        serchFtEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_UP starts a search, so one Enter press searches once. The key-down
                // event returns false and goes on to default handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    String tmpKey = serchFtEdit.getText().toString().trim();
                    // The key is trimmed first, so input of only spaces becomes empty and is
                    // rejected with a toast instead of being searched.
                    if (TextUtils.isEmpty(tmpKey)) {
                        JiudiantongUtil.showShortToast(getContext(), "查询条件不能为空！");
                    } else {
                        search(tmpKey);
                    }
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Leaving search mode also clears the input and reloads the day's rooms through
        // setSearchMode.
        serch_ft_btton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSearchMode(false);
            }
        });

    }

    /**
     * Sets the mode, empties selectedRooms and clears the select flag on every room in every row.
     * It then redraws the bottom bar and the list. Calling it with the current mode still drops
     * any selection.
     */
    private void resetSelection(boolean isMutiSelect) {
        multiSelect = isMutiSelect;
        selectedRooms.clear();
        for (StatusHouseChild[] row : roomRows) {
            for (StatusHouseChild room : row) {
                // Rows can hold null cells, which are skipped.
                if (room != null) {
                    room.setSelect(false);
                }
            }
        }
        updateBottomBar();
        adapter.notifyDataSetChanged();
    }

    /**
     * Picks each popup button's icon from its current state: the reserved button from its selected
     * flag, the filter button from both its flag and screenKeysMap, and the multi-select button
     * from multiSelect.
     */
    private void updateButtonIcons() {
        if (stateButton != null) {
            Drawable leftDrawable2 = null;
            if (!stateButton.isSelected()) {
                leftDrawable2 = getResources().getDrawable(R.mipmap.state_16_1);
            } else {
                leftDrawable2 = getResources().getDrawable(R.mipmap.state_16);
            }
            // Bounds must be set, because setCompoundDrawables draws nothing for a drawable
            // without bounds.
            leftDrawable2.setBounds(0, 0, leftDrawable2.getMinimumWidth(), leftDrawable2.getMinimumHeight());
            stateButton.setCompoundDrawables(leftDrawable2, null, null, null);
        }
        if (screenButton != null) {
            Drawable leftDrawable3 = getResources().getDrawable(R.mipmap.menu_screen01);
            // The active filter icon needs both a non-empty map and a selected button. With an
            // empty map the button is also deselected, so the flag cannot outlive filters that
            // were cleared elsewhere.
            if (null != screenKeysMap && !screenKeysMap.isEmpty()) {
                if (screenButton.isSelected()) {
                    leftDrawable3 = getResources().getDrawable(R.mipmap.menu_screen02);
                }

            } else {
                leftDrawable3 = getResources().getDrawable(R.mipmap.menu_screen01);
                screenButton.setSelected(false);
            }
            leftDrawable3.setBounds(0, 0, leftDrawable3.getMinimumWidth(), leftDrawable3.getMinimumHeight());
            screenButton.setCompoundDrawables(leftDrawable3, null, null, null);
        }
        if (choiceButton != null) {
            Drawable leftDrawable4 = null;
            // Multi-select off shows menu_choice01; on shows menu_choice02.
            if (!multiSelect) {
                leftDrawable4 = getResources().getDrawable(R.mipmap.menu_choice01);
            } else {
                leftDrawable4 = getResources().getDrawable(R.mipmap.menu_choice02);
            }
            leftDrawable4.setBounds(0, 0, leftDrawable4.getMinimumWidth(), leftDrawable4.getMinimumHeight());
            choiceButton.setCompoundDrawables(leftDrawable4, null, null, null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of openFilter. The map is cleared and refilled rather than replaced, so
        // screenKeysMap stays the same instance; an empty or missing returned map leaves it empty.
        if (1011 == requestCode && 1011 == resultCode) {
            leftSources = (ArrayList<ScreenKeys>) data.getSerializableExtra("leftSources");
            rightSources = (ArrayList<ArrayList<ScreenKeys>>) data.getSerializableExtra("rightSources");
            screenKeysMap.clear();
            Map<String, List<ScreenKeys>> tm = (Map<String, List<ScreenKeys>>) data.getSerializableExtra("screenKeysMap");
            if (null != tm && !tm.isEmpty()) {
                screenKeysMap.putAll(tm);
            }
            // A loading indicator is shown before the rooms are requested again with the new
            // filters.
            showLoadingOnUi();
            houseHelp.requestHouseInfo();
        } else if (1002 == requestCode && 1002 == resultCode) {
            // Result of openOrderCalendar; a picked day counts as not today even if it is the
            // current date.
            isToday = false;
            // The calendar screen returns the day as a string; a day that cannot be parsed keeps
            // the current date.
            Date mDate = DateUtilFormat.parseDayOrNull(data.getStringExtra("clickDate"));
            if (mDate != null) {
                calendar.setTime(mDate);
            }
            // 放弃之前设定的参数
            clearFilters();
            // Drops any selection, because the chosen rooms belonged to the previous day.
            resetSelection(false);
            houseHelp.requestHouseInfo();
            // Only the label changes here; the calendar was already moved above.
            updateDateText();
        } else if(requestCode == 1100 && resultCode == Activity.RESULT_OK){
            // Any screen started with request code 1100 that returns RESULT_OK makes the current
            // day reload.
            houseHelp.requestHouseInfo();
        }
    }

    /**
     * 清空筛选条件
     */
    public void clearFilters() {
        // Only the reserved button is reset here. The filter button is deselected the next time
        // updateButtonIcons sees an empty screenKeysMap.
        if (null!=stateButton){
            stateButton.setSelected(false);
        }
        if (null != screenKeysMap && !screenKeysMap.isEmpty()) {
            screenKeysMap.clear();
        }
        // Emptying leftSources makes the next openFilter send IS_MODIFY as false.
        if (null != leftSources && !leftSources.isEmpty()) {
            leftSources.clear();
        }
        if (null != rightSources && !rightSources.isEmpty()) {
            rightSources.clear();
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Binding must come before initViews, which uses the bound views at once.
        rootView = inflater.inflate(R.layout.fragment_todayhouse_fullhouse, container, false);
        ButterKnife.bind(this, rootView);
        try {
            // An exception from setup is printed and the view is still returned, partly
            // initialised.
            initViews(rootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView.
        ButterKnife.unbind(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, it reloads, leaves multi-select and returns from
        // search mode to the normal title bar.
        if (!hidden) {
            statusHouseListView.setRefreshing();
            resetSelection(false);

            serchFtBar.setVisibility(View.GONE);
            titleFtBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 重新加载
     */
    public void reload() {
        // Only screenKeysMap is emptied. leftSources, rightSources and the reserved button keep
        // their state.
        screenKeysMap.clear();
        statusHouseListView.setRefreshing(true);
        houseHelp.requestHouseInfo();
    }

    /**
     * Returns the live instance, so a caller that changes it changes the day this fragment shows.
     */
    public Calendar getCalendar() {
        return calendar;
    }


    /**
     * One listener for the day arrows, menu, display toggle, booking calendar and confirm button,
     * dispatched by view id.
     */
    class ButtOnclick implements View.OnClickListener {

        @Override
        public void onClick(final View v) {
            switch (v.getId()) {
                //前一天
                case R.id.calender_left_button:
                    // Moves one day back. Calendar.add rolls over month and year, so 1 March
                    // becomes the last day of February.
                    isToday = false;
                    calendar.add(Calendar.DATE, -1);
                    calenderText.setText(DateUtilFormat.formatDay(calendar));
                    // Filters and selection are dropped before the reload, so the new day loads
                    // unfiltered with nothing picked.
                    clearFilters();
                    resetSelection(false);
                    // 重新加载房态
                    houseHelp.requestHouseInfo();
                    break;
                case R.id.calender_right_button:
                    isToday = false;
                    // Moves one day forward with the same rollover, for example 31 December to 1
                    // January.
                    calendar.add(Calendar.DATE, 1);
                    calenderText.setText(DateUtilFormat.formatDay(calendar));
                    clearFilters();
                    resetSelection(false);
                    // 重新加载房态
                    houseHelp.requestHouseInfo();
                    break;
                case R.id.more_menu:
                    showPopup(v);
                    break;
                case R.id.display_type:
                    // Cycles the stored display value: empty or null to "1", "1" to "2", "2" back
                    // to empty. Any other stored value is saved again unchanged.
                    String old = SharedPreferencesHelper.getString2(getContext(), "DISPLAY_KEY", "");
                    String neww = "";
                    if (old == null || old.isEmpty()) {
                        neww = "1";
                    } else {
                        if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) old)) {
                            neww = "2";
                        } else if (TextUtil.contentEquals((CharSequence) "2", (CharSequence) old)) {
                            neww = "";
                        } else {
                            neww = old;
                        }
                    }
                    // The new value is saved before the refresh below.
                    SharedPreferencesHelper.saveString(getContext(), "DISPLAY_KEY", neww);
                    // 恢复
                    clearFilters();
                    // Triggers a reload through RefreshList2.
                    statusHouseListView.setRefreshing(true);
                    resetSelection(false);
                    break;
                case R.id.fj_calender_button:
                    openOrderCalendar();
                    break;
                case R.id.tv_confirm_now:
                    // Acts on the rooms in selectedRooms; the button is only visible while at
                    // least one room is picked.
                    houseHelp.lockHouse();
                    break;
            }
        }
    }


    /**
     * Writes the current calendar day into the title; used after the calendar result changes the
     * date.
     */
    public void updateDateText() {
        calenderText.setText(DateUtilFormat.formatDay(calendar));
    }


    /**
     * 打开订房日历
     */
    public void openOrderCalendar() {
        // Started with request code 1002, which onActivityResult handles. A failure to start is
        // printed and nothing else happens.
        try {
            Intent intent = new Intent(getContext(), OrderCalenderActivity.class);
            intent.putExtra("stateOrOrder", "0");
            intent.putExtra("iszhongdian", "0");
            startActivityForResult(intent, 1002);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开更加筛选
     */
    public void openFilter() {
        // Started with request code 1011. IS_MODIFY is true only when earlier filter choices
        // exist. The filter options in screenKeys are passed along; the sx_button branch fetches
        // them first when they are still null.
        try {
            Intent intent = new Intent(getContext(), StatusHouseFilterActivity.class);
            intent.putExtra("IS_MODIFY", leftSources != null && !leftSources.isEmpty());
            intent.putExtra("leftSources", leftSources);
            intent.putExtra("rightSources", rightSources);
            intent.putExtra("IS_MORE_SELECT", true);
            intent.putExtra("screenKeys", screenKeys);
            startActivityForResult(intent, 1011);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 更新底部数据
     */
    public void updateBottomBar() {
        // Three states: rooms picked shows the count, the price total and the confirm button;
        // multi-select with nothing picked shows a centred prompt; otherwise the bar is hidden.
        if (selectedRooms != null && !selectedRooms.isEmpty()) {
            buttomLayoutMore.setVisibility(View.VISIBLE);
            tvBottomRight.setVisibility(View.GONE);
            tvConfirmNow.setVisibility(View.VISIBLE);
            tvConfirmNow.setText("确认订单");
            String count = "0";
            for (StatusHouseChild child : selectedRooms) {
                // Prices are strings added together by MathExtend.addStrings, starting from "0".
                // For example, two rooms priced 120 and 80 give a count of 2 and a total made from
                // both prices.
                count = MathExtend.addStrings(count, child.getPrice());
            }
            StringBuffer content = new StringBuffer();
            content.append("已选房间（" + selectedRooms.size() + "） ");
            content.append("总金额 ¥" + count);
            tvBottomLeft.setGravity(Gravity.LEFT);
            tvBottomLeft.setText(content.toString());
        } else {
            // Multi-select with nothing picked: the confirm button stays hidden, so lockHouse
            // cannot run on an empty selection.
            if (multiSelect) {
                // 多选模式
                buttomLayoutMore.setVisibility(View.VISIBLE);
                tvBottomRight.setVisibility(View.GONE);
                tvConfirmNow.setVisibility(View.GONE);
                tvBottomLeft.setGravity(Gravity.CENTER);
                tvBottomLeft.setText("多选房间，批量订房");
            } else {
                buttomLayoutMore.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds the menu popup on the first call only. Each call dims the activity window to 0.7,
     * shows the popup below the anchor and refreshes the button icons; dismissing the popup
     * restores full opacity.
     */
    public void showPopup(View v) {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(getContext());
            View ity = View.inflate(getContext(), R.layout.pop_windown_housestatus, null);
            RadioGroup group = (RadioGroup) ity.findViewById(R.id.radio_group);

            float size = getResources().getDimension(R.dimen.c_padding_200);

            stateButton = (RadioButton) group.findViewById(R.id.yl_button);
            screenButton = (RadioButton) group.findViewById(R.id.sx_button);
            choiceButton = (RadioButton) group.findViewById(R.id.dx_button);
            weekButton = (RadioButton) group.findViewById(R.id.ft_button);
            helpButton = (RadioButton) group.findViewById(R.id.sm_button);

            PopClickListener popClickListener = new PopClickListener();
            stateButton.setOnClickListener(popClickListener);
            screenButton.setOnClickListener(popClickListener);
            choiceButton.setOnClickListener(popClickListener);
            weekButton.setOnClickListener(popClickListener);
            helpButton.setOnClickListener(popClickListener);

            popupWindow.setContentView(ity);
            // The width is rounded from the dimension value, so 200.6 pixels becomes 201.
            popupWindow.setWidth((int) (size + 0.5f));
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            // A background is set so that touches outside the popup can dismiss it.
            popupWindow.setBackgroundDrawable(new ColorDrawable());

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    setWindowAlpha(1.f);
                }
            });
        }
        setWindowAlpha(0.7f);
        // Negative offsets move the popup left and up from the anchor's lower-left corner.
        int xOff = -getResources().getDimensionPixelOffset(R.dimen.c_padding_130);
        int yOff = -getResources().getDimensionPixelOffset(R.dimen.c_padding_30);
        popupWindow.showAsDropDown(v, xOff, yOff);
        updateButtonIcons();

    }

    /**
     * Each tap closes the popup first. Every branch except help leaves multi-select before acting.
     */
    class PopClickListener implements View.OnClickListener {

        @Override
        public void onClick(final View v) {
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            switch (v.getId()) {
                case R.id.yl_button:
                    // 预留房态
                    if (multiSelect){
                        resetSelection(false);
                    }
                    // The reserved toggle and the filter button are exclusive, so the filter
                    // button is deselected and the filter map is emptied. If the map was already
                    // empty, a new map is assigned instead.
                    screenButton.setSelected(false);

                    if (null != screenKeysMap && !screenKeysMap.isEmpty()) {
                        screenKeysMap.clear();
                    } else {
                        screenKeysMap = new HashMap<>();
                    }
                    // Turning the toggle off leaves the map empty. Turning it on puts exactly one
                    // ScreenKeys with the fixed id under the key "房态".
                    if (v.isSelected()) {
                        v.setSelected(false);
                    } else {
                        v.setSelected(true);
                        ScreenKeys screenKeys = new ScreenKeys();
                        screenKeys.setId("330_0_0");
                        List<ScreenKeys> list = new ArrayList<>();
                        list.add(screenKeys);
                        screenKeysMap.put("房态", list);
                    }
                    // 设置本地条件无效
                    if (leftSources != null && leftSources.size() > 0 && rightSources.size() > 0) {
                        for (ScreenKeys model : leftSources) {
                            model.setSelect(false);
                        }
                        for (List<ScreenKeys> models : rightSources) {
                            for (ScreenKeys model : models) {
                                model.setSelect(false);
                            }
                        }
                    }
                    // Reloads with the map as left above.
                    statusHouseListView.setRefreshing(true);
                    break;
                case R.id.sx_button:
                    // 更多筛选
                    if (multiSelect){
                        resetSelection(false);
                    }
                    // The reserved toggle is switched off because the two filter kinds are
                    // exclusive.
                    stateButton.setSelected(false);

                    v.setSelected(true);
                    //开始查询筛选
                    if (screenKeys == null) {
                        showLoadingOnUi();
                        houseHelp.requestFilter(true);
                    } else {
                        openFilter();
                    }
                    break;
                case R.id.dx_button:
                    // 点击多选房间
                    if (multiSelect) {
                       resetSelection(false);
                    } else {
                       resetSelection(true);
                    }
                    break;
                case R.id.ft_button:
                    // 打开一周房态
                    if (multiSelect){
                        resetSelection(false);
                    }
                    // The week view is opened without a result, so nothing here is refreshed on
                    // return.
                    Intent intent = new Intent(getContext(), TodayHouseForWeekActivity.class);
                    startActivity(intent);
                    break;
                case R.id.sm_button:
                    // 说明
                    Intent helpIntent = new Intent(getContext(), StatusHouseShuoMingActivity.class);
                    startActivity(helpIntent);
                    break;
            }
        }
    }


    /**
     * The rows are cleared first, so a null model or an empty result leaves an empty list; only an
     * empty result shows a toast. The refresh spinner stops in every case. showOccupancy still
     * runs for a null model and ignores it. Exceptions are printed, which can leave the list
     * cleared.
     */
    public void handleHouseData(StatusHouseModel houseModel) {
        try {
            roomRows.clear();
            statusHouseListView.onRefreshComplete();
            if (null != houseModel) {
                List<StatusHouseChild[]> children = houseModel.getResultModel(this, houseModel.getResult());
                if (null != children && !children.isEmpty()) {
                    roomRows.addAll(children);
                } else {
                    JiudiantongUtil.showShortToast(getContext(), "未查询到数据!");
                }
            }
            showOccupancy(houseModel);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Pull-down drops any selection and reloads the current day; pull-up does nothing.
     */
    class RefreshList2 implements PullToRefreshBase.OnRefreshListener2<ListView> {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
           resetSelection(false);
            houseHelp.requestHouseInfo();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

        }
    }


    /**
     * Sets the alpha of the whole activity window, with 1 meaning fully opaque. showPopup sets it
     * to 0.7, and the popup's dismiss listener sets it back to 1.
     */
    public void setWindowAlpha(float value) {
        WindowManager.LayoutParams lp = getActivity().getWindow()
                .getAttributes();

        lp.alpha = value;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * 显示当前入住率,未定房,已预定
     */
    public void showOccupancy(StatusHouseModel houseModel) {
        // The summary changes only when no filter is set. With filters active, the texts keep
        // whatever the last unfiltered load showed.
        try {
            if (null != houseModel && (null == screenKeysMap || screenKeysMap.isEmpty())) {
                HashMap<String, String> map = houseModel.getReqMap();
                if (null == map || map.isEmpty()) {
                    occupancyText.setVisibility(View.GONE);
                    noReservationText.setVisibility(View.GONE);
                } else {
                    // A missing or non-numeric count makes parseInt throw, and that exception is
                    // caught on its own, so the summary below is still filled. A value above 0
                    // turns the host activity's right-tab animation on; 0 or less turns it off.
                    try {
                        String value = map.get("hourlyOrderOverTimeNum");
                        int num = Integer.parseInt(value);
                        if (num > 0) {
                            ((TodayHouseActivity1)getActivity()).animateRightTab(true);
                        } else {
                            ((TodayHouseActivity1)getActivity()).animateRightTab(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String occupancy = map.get("occupancy");
                    String noReservation = map.get("noReservation");
                    String hasBooked = map.get("hasBooked");
                    // If any of the three values is null or empty, all three texts are hidden, so
                    // they appear only together.
                    if (null == occupancy || occupancy.isEmpty() || null == noReservation || noReservation.isEmpty() || null == hasBooked || hasBooked.isEmpty()) {
                        occupancyText.setVisibility(View.GONE);
                        noReservationText.setVisibility(View.GONE);
                        hasBookedText.setVisibility(View.GONE);
                    } else {
                        hasBookedText.setVisibility(View.VISIBLE);
                        occupancyText.setVisibility(View.VISIBLE);
                        noReservationText.setVisibility(View.VISIBLE);
                        // Each value is put into its resource string; occupancy also gets "%"
                        // appended after formatting, so a value of 85 ends with "85%".
                        occupancy = String.format(getResources().getString(R.string.ruzhulv), occupancy) + "%";
                        noReservation = String.format(getResources().getString(R.string.weidingfang), noReservation);
                        hasBooked = String.format(getResources().getString(R.string.ftyiding), hasBooked);
                        occupancyText.setText(occupancy);
                        noReservationText.setText(noReservation);
                        hasBookedText.setText(hasBooked);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 刷新界面并对拖动视图进行复位
     */
    public void resumeFromBack(Intent intent) {
        // Reloads the list, resets the adapter's drag view and hands the host TodayHouseActivity1
        // to SingleStartHelp.
        statusHouseListView.setRefreshing(true);
        adapter.adapterHelp.shorChangeHelp.restorDragView();
        SingleStartHelp.executeBackImp((TodayHouseActivity1) getContext());
    }

    /**
     *
     * @param isSearch 是否处于查找状态
     */
    public void setSearchMode(boolean isSearch) {
        // Entering search mode clears the input, swaps the title bar for the search bar, hides the
        // host's right button (INVISIBLE keeps its space) and empties the list until a search
        // fills it.
        if (isSearch){
            // 切换过程中清空输入框
            serchFtEdit.setText("");
            serchFtBar.setVisibility(View.VISIBLE);
            titleFtBar.setVisibility(View.GONE);

            // 隐藏右侧按钮
            ((TodayHouseActivity1) getActivity()).rightButton.setVisibility(View.INVISIBLE);

        // 清空房间列表信息
            roomRows.clear();
            adapter.notifyDataSetChanged();

        }else {
            // 切换过程中清空输入框
            serchFtEdit.setText("");
            serchFtBar.setVisibility(View.GONE);
            titleFtBar.setVisibility(View.VISIBLE);
            ((TodayHouseActivity1) getActivity()).rightButton.setVisibility(View.VISIBLE);

            // Leaving search mode restores the bars and reloads the current day.
            houseHelp.requestHouseInfo();
        }
    }


    /**
     * 按关键字搜索房间
     */
    public void search(String key){
        // 查询当天房态
        houseHelp.startSerch(key);
    }
}
