/*
 * Shows one day's hourly-room status as a pull-to-refresh list, with a date header, a popup menu,
 * a room-number search bar and a bottom bar for booking several rooms at once. The header buttons,
 * the calendar screen and the filter screen all change shared state: currentDate, screenKeysMap,
 * leftSources/rightSources and the multi-select flags. Each then calls
 * houseHelper.requestHouseInfo(). Loaded data comes back through onHouseInfoLoaded, which refills
 * houseRoomList, the list the adapter is notified about. Views must be bound in onCreateView
 * before initView runs. The popup's radio buttons exist only after showPopupWindow has run once,
 * so most code checks them for null.
 */
package com.app.jdt.fragment;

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
import com.app.jdt.adapter.HouseHourStatusAdapter;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.dialog.HourHouseStatusDialog;
import com.app.jdt.entity.StatusHouseChild;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.help.TodayHouseHourHelp;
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
 * 我的房态条形图
 *
 */
public class TodayHouseHourFragment extends BaseFragment {
    @Bind(R.id.fj_calender_button)
    ImageView fjCalenderButton;
    @Bind(R.id.calender_left_button)
    ImageView calenderLeftButton;
    @Bind(R.id.calender_right_button)
    ImageView calenderRightButton;
    @Bind(R.id.calender_text)
    public TextView calenderText;
    @Bind(R.id.display_type)
    ImageView displayType;
    @Bind(R.id.more_menu)
    ImageView moreMenu;
    @Bind(R.id.occupancy_text)
    public TextView occupancyText;
    @Bind(R.id.noReservation_text)
    public TextView noReservationText;
    @Bind(R.id.zhongdian_text)
    public TextView zhongdianText;

    /**
     * The day being shown. The arrow buttons and the calendar result change it in place, so the
     * header text must be rewritten afterwards with formatDay or updateCalendarText.
     */
    public Calendar currentDate;

    /**
     * Popup menu buttons, created only inside showPopupWindow. They stay null until the menu is
     * first opened, which is why updateMenuIcons and clearFilters check them.
     */
    RadioButton zdButton, sxButton, dxButton, smButton;

    @Bind(R.id.status_house_listView)
    public PullToRefreshListView statusHouseListView;
    public HouseHourStatusAdapter houseStatusAdapter;
    public TodayHouseHourHelp houseHelper;

    //房态对话框
    public HourHouseStatusDialog statusDialog;
    //筛选的条件集合
    public Map<String, List<ScreenKeys>> screenKeysMap;
    //是否首次加载
    public boolean isFirstLoad = true;

    /**
     * Rows of room cells. A row array may hold null slots, which setSelectMode skips.
     */
    public List<StatusHouseChild[]> houseRoomList;

    /**
     * Filter definition sent to the filter screen. While it is null, choosing the filter menu item
     * requests it first instead of opening the screen.
     */
    public ScreenKeys screenKeys;

    public View rootView;

    //多选刷单
    public boolean selectMode;
    /**
     * Rooms picked in multi-select mode. Every setSelectMode call empties it, and updateBottomBar
     * counts it and sums its prices.
     */
    public List<StatusHouseChild> selectedRooms;
    @Bind(R.id.tv_confirm_now)
    TextView tvConfirmNow;
    @Bind(R.id.tv_bottom_left)
    TextView tvBottomLeft;
    @Bind(R.id.tv_bottom_right)
    TextView tvBottomRight;
    @Bind(R.id.buttom_layout_more)
    LinearLayout buttomLayoutMore;

    /**
     * Filter choices returned by StatusHouseFilterActivity and handed back to it on the next open.
     * A non-empty leftSources makes the screen open in modify mode.
     */
    public ArrayList<ScreenKeys> leftSources;
    public ArrayList<ArrayList<ScreenKeys>> rightSources;

    @Bind(R.id.serch_ft_bar)
    LinearLayout serchFtBar;
    @Bind(R.id.serch_ft_btton)
    Button serch_ft_btton;
    @Bind(R.id.title_ft_bar)
    RelativeLayout titleFtBar;
    @Bind(R.id.serch_ft_title)
    DeleteEditText serchFtEdit;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Creates the collections and the date before the adapter and listeners that use them, then
     * puts the list into its refreshing state and hides the bottom bar until rooms are picked.
     */
    private void initView(View v) {
        selectedRooms = new ArrayList<>();
        houseHelper = new TodayHouseHourHelp(this);
        houseRoomList = new ArrayList<>();
        screenKeysMap = new HashMap<String, List<ScreenKeys>>();
        currentDate = DateUtilFormat.currentCalendarSync();
        calenderText.setText(DateUtilFormat.formatDay(currentDate));
        houseStatusAdapter = new HouseHourStatusAdapter(this);
        statusHouseListView.setAdapter(houseStatusAdapter);
        statusHouseListView.getRefreshableView().setChoiceMode(ListView.CHOICE_MODE_NONE);
        statusHouseListView.setOnRefreshListener(new RefreshList2());
        statusHouseListView.getRefreshableView().addFooterView(ViewUtils.createEmptyView(getContext()));
        statusHouseListView.setRefreshing();
        buttomLayoutMore.setVisibility(View.GONE);
        ButtOnclick butOnclick = new ButtOnclick();
        moreMenu.setOnClickListener(butOnclick);
        calenderLeftButton.setOnClickListener(butOnclick);
        calenderRightButton.setOnClickListener(butOnclick);
        displayType.setOnClickListener(butOnclick);
        fjCalenderButton.setOnClickListener(butOnclick);
        tvConfirmNow.setOnClickListener(butOnclick);
        statusDialog = new HourHouseStatusDialog(getContext(), this);

        // Only Enter on ACTION_UP starts a search, so one key press triggers one search rather
        // than one for the down event and one for the up event.
        serchFtEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_ENTER)  && (event.getAction() == KeyEvent.ACTION_UP)) {
                    String key = serchFtEdit.getText().toString().trim();
                    // The key is trimmed first, so input of spaces only also shows the toast.
                    // Returning true consumes the key in both cases.
                    if (TextUtils.isEmpty(key)){
                        JiudiantongUtil.showShortToast(getContext(), "查询条件不能为空！");
                        return true;
                    }
                    startSearch(key);
                    return true;
                }
                return false;
            }
        });
        serch_ft_btton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button of the search bar leaves search mode, which restores the title
                // bar and reloads the full list.
                switchSearchMode(false);
            }
        });
    }

    //更新按钮状态
    private void updateMenuIcons() {
        if (zdButton != null) {//只看在店
            Drawable icon;
            if (!zdButton.isSelected()) {
                icon = getResources().getDrawable(R.mipmap.menu_hour01);
            } else {
                icon = getResources().getDrawable(R.mipmap.menu_hour02);
            }
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            zdButton.setCompoundDrawables(icon, null, null, null);
        }
        if (sxButton != null) {//筛选
            Drawable icon = getResources().getDrawable(R.mipmap.menu_screen01);
            // With no filter keys, the filter item is forced to unselected and shows the plain
            // icon. With keys present, it shows the active icon only while it is selected.
            if (screenKeysMap == null || screenKeysMap.isEmpty()) {
                icon = getResources().getDrawable(R.mipmap.menu_screen01);
                sxButton.setSelected(false);
            } else {
                if (sxButton.isSelected()) {
                    icon = getResources().getDrawable(R.mipmap.menu_screen02);
                }
            }
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            sxButton.setCompoundDrawables(icon, null, null, null);
        }

        if (dxButton != null) {//批量刷单
            Drawable icon;
            if (!selectMode) {
                icon = getResources().getDrawable(R.mipmap.menu_choice01);
            } else {
                icon = getResources().getDrawable(R.mipmap.menu_choice02);
            }
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            dxButton.setCompoundDrawables(icon, null, null, null);
        }
    }
    //菜单事件监听
    class PopClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The popup is closed before acting, so its dismiss listener restores full window
            // brightness.
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            switch (v.getId()) {
                case R.id.zd_button://只看在店
                    // Leaving multi-select first discards any picked rooms before the list
                    // changes.
                    if (selectMode) {
                        setSelectMode(false);
                    }

                    sxButton.setSelected(false);
                    // The in-store option replaces whatever filter was set. The map is emptied, or
                    // created if it was null.
                    if (screenKeysMap != null && !screenKeysMap.isEmpty()) {
                        screenKeysMap.clear();
                    } else {
                        screenKeysMap = new HashMap<String, List<ScreenKeys>>();
                    }
                    // A toggle. Turning it on stores a single key with id "100_1_0" under "房态".
                    // Turning it off leaves the map empty, so the next load is unfiltered.
                    if (v.isSelected()) {
                        v.setSelected(false);
                    } else {
                        v.setSelected(true);
                        ScreenKeys keys = new ScreenKeys();
                        keys.setId("100_1_0");
                        List<ScreenKeys> screenKeys = new ArrayList<ScreenKeys>();
                        screenKeys.add(keys);
                        screenKeysMap.put("房态", screenKeys);
                    }

                    // Clears every choice in the saved filter-screen state, so that screen does
                    // not show choices that no longer apply.
                    if (leftSources != null && leftSources.size() > 0 && rightSources.size() > 0) {//修改筛选条件的按钮状态
                        for (ScreenKeys keys : leftSources) {
                            keys.setSelect(false);
                        }
                        for (ArrayList<ScreenKeys> sources : rightSources) {
                            for (ScreenKeys keys : sources) {
                                keys.setSelect(false);
                            }
                        }
                    }
                    statusHouseListView.setRefreshing(true);
                    break;
                case R.id.sx_button://筛选
                    if (selectMode) {
                        setSelectMode(false);
                    }
                    zdButton.setSelected(false);
                    v.setSelected(true);

                    // On first use the filter definition is fetched with a loading indicator, and
                    // the filter screen opens later. After that, the screen opens at once.
                    if (screenKeys == null) {
                        showLoadingOnUi();
                        houseHelper.requestFilter(true);
                    } else {
                        openFilterActivity();
                    }
                    break;
                case R.id.dx_button://多选
                    // Toggles multi-select. Both directions clear the current selection through
                    // setSelectMode.
                    if (selectMode) {
                        setSelectMode(false);
                    } else {
                        setSelectMode(true);
                    }
                    break;
                case R.id.sm_button://说明
                    Intent intent = new Intent(getContext(), StatusHouseShuoMingActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    }


    public PopupWindow popupWindow;

    /**
     * Builds the popup once and reuses it on later calls. The width is rounded from the dimension
     * by adding 0.5 before the cast. The empty ColorDrawable background, together with
     * outside-touchable, lets a touch outside close it. The window is dimmed to 0.7 while it shows
     * and restored to 1.0 on dismiss. The negative offsets move it left and up from the anchor.
     * Icons are refreshed after showing so they match the current filter and select state.
     */
    public void showPopupWindow(View parent) {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(getContext());
            int atomHight = LinearLayout.LayoutParams.WRAP_CONTENT;
            View v = View.inflate(getContext(), R.layout.pop_windown_househourstatus, null);
            RadioGroup radioGroup = (RadioGroup) v.findViewById(R.id.radio_group);
            zdButton = (RadioButton) radioGroup.findViewById(R.id.zd_button);
            sxButton = (RadioButton) radioGroup.findViewById(R.id.sx_button);
            dxButton = (RadioButton) radioGroup.findViewById(R.id.dx_button);
            smButton = (RadioButton) radioGroup.findViewById(R.id.sm_button);
            float width = getResources().getDimension(R.dimen.c_padding_200);
            PopClickListener listener = new PopClickListener();
            zdButton.setOnClickListener(listener);
            sxButton.setOnClickListener(listener);
            dxButton.setOnClickListener(listener);
            smButton.setOnClickListener(listener);
            popupWindow.setContentView(v);
            popupWindow.setWidth((int) (width + 0.5f));
            popupWindow.setHeight(atomHight);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            // 设置popupWindow 关闭事件
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                public void onDismiss() {
                    setWindowAlpha(1.0f);
                }
            });
        }
        setWindowAlpha(0.7f);
        int xOff = -getResources().getDimensionPixelOffset(R.dimen.c_padding_130);
        int yOff = -getResources().getDimensionPixelOffset(R.dimen.c_padding_30);

        popupWindow.showAsDropDown(parent, xOff, yOff);
        updateMenuIcons();
    }
    //搜索模式
    public void switchSearchMode(boolean visible) {
        if (visible) {
            serchFtEdit.setText("");
            serchFtBar.setVisibility(View.VISIBLE);
            titleFtBar.setVisibility(View.GONE);
            ((TodayHouseActivity1) getActivity()).rightButton.setVisibility(View.INVISIBLE);
            houseRoomList.clear();
            houseStatusAdapter.notifyDataSetChanged();
        } else {
            serchFtEdit.setText("");
            serchFtBar.setVisibility(View.GONE);
            titleFtBar.setVisibility(View.VISIBLE);
            ((TodayHouseActivity1) getActivity()).rightButton.setVisibility(View.VISIBLE);
            houseHelper.requestHouseInfo();
        }
    }
    //开始搜索
    public void startSearch(String roomNumber) {
        houseHelper.startSerch(roomNumber);
    }
    //清空筛选状态
    public void clearFilters() {
        if (zdButton != null) {
            zdButton.setSelected(false);
        }
        if (screenKeysMap != null && !screenKeysMap.isEmpty()) {
            screenKeysMap.clear();
        }
        if (leftSources != null && !leftSources.isEmpty()) {
            leftSources.clear();
        }
        if (rightSources != null && !rightSources.isEmpty()) {
            rightSources.clear();
        }
    }
    //刷新数据
    public void refreshData() {
        statusHouseListView.setRefreshing(true);
        if (screenKeysMap != null && !screenKeysMap.isEmpty()) {
            screenKeysMap.clear();
        }
        houseHelper.requestHouseInfo();
    }

    /**
     * ActivitycallBack 返回的结果
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Result of the filter screen, matching 1011 for both request and result code. The saved
        // choices are replaced, and the same map object is cleared and refilled, so a null or
        // empty returned map means no filter. Then the list reloads.
        if (1011 == requestCode && 1011 == resultCode) {//筛选返回
            leftSources = (ArrayList<ScreenKeys>) intent.getSerializableExtra("leftSources");
            rightSources = (ArrayList<ArrayList<ScreenKeys>>) intent.getSerializableExtra("rightSources");
            screenKeysMap.clear();
            Map<String, List<ScreenKeys>> map = (Map<String, List<ScreenKeys>>) intent.getSerializableExtra("screenKeysMap");
            if (map != null && !map.isEmpty()) {
                screenKeysMap.putAll(map);
            }
            houseHelper.requestHouseInfo();
        } else if (1002 == requestCode && 1002 == resultCode) {
            isFirstLoad = false;
            final String dateStr = intent.getStringExtra("clickDate");
            Date date = DateUtilFormat.parseDayOrNull(dateStr);
            if (date != null) {
                currentDate.setTime(date);
            }
            clearFilters();
            setSelectMode(false);
            houseHelper.requestHouseInfo();
            updateCalendarText();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_todayhouse_hourhouse, container, false);
        ButterKnife.bind(this, rootView);
        // An exception in initView is only printed. The view is still returned, possibly only
        // partly wired.
        try {
            initView(rootView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again, the list refreshes, multi-select ends and the
        // search bar closes.
        if (!hidden) {
            statusHouseListView.setRefreshing();
            setSelectMode(false);
            serchFtBar.setVisibility(View.GONE);
            titleFtBar.setVisibility(View.VISIBLE);
        }
    }
    //更新时间
    public void updateCalendarText() {
        calenderText.setText(DateUtilFormat.formatDay(currentDate));
    }
    class ButtOnclick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Moves back one day. Calendar carries over month and year, so 1 March goes to the
                // last day of February. Filters and selection are reset because they belonged to
                // the previous day.
                case R.id.calender_left_button:
                    isFirstLoad = false;
                    currentDate.add(Calendar.DAY_OF_MONTH, -1);
                    calenderText.setText(DateUtilFormat.formatDay(currentDate));
                    clearFilters();
                    setSelectMode(false);
                    houseHelper.requestHouseInfo();
                    break;
                case R.id.calender_right_button:
                    isFirstLoad = false;
                    currentDate.add(Calendar.DAY_OF_MONTH, 1);
                    calenderText.setText(DateUtilFormat.formatDay(currentDate));
                    clearFilters();
                    setSelectMode(false);
                    houseHelper.requestHouseInfo();
                    break;
                case R.id.more_menu:
                    showPopupWindow(v);
                    break;
                case R.id.display_type:
                    // Cycles the stored display type "" → "1" → "2" → "". Null counts as empty,
                    // and any other stored value is saved back unchanged.
                    String displayType = SharedPreferencesHelper.getString2(getContext(), "DISPLAY_KEY", "");
                    if (displayType == null || displayType.isEmpty()) {
                        displayType = "1";
                    } else if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) displayType)) {
                        displayType = "2";
                    } else if (TextUtil.contentEquals((CharSequence) "2", (CharSequence) displayType)) {
                        displayType = "";
                    }
                    SharedPreferencesHelper.saveString(getContext(), "DISPLAY_KEY", displayType);
                    clearFilters();
                    statusHouseListView.setRefreshing(true);
                    setSelectMode(false);
                    break;
                case R.id.fj_calender_button:
                    openCalendarActivity();
                    break;
                case R.id.tv_confirm_now:
                    // Confirms the picked rooms through the helper.
                    houseHelper.lockHouse();
                    break;
            }
        }
    }
    //打开日历选择日期
    public void openCalendarActivity() {
        try {
            Intent intent = new Intent(getContext(), OrderCalenderActivity.class);
            // Extras that set up the calendar screen, which reports back under request code 1002.
            intent.putExtra("stateOrOrder", "0");
            intent.putExtra("iszhongdian", "1");
            startActivityForResult(intent, 1002);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void openFilterActivity() {
        try {
            // IS_MODIFY tells the filter screen whether earlier choices exist to restore.
            boolean IS_MODIFY = false;
            Intent intent = new Intent(getContext(), StatusHouseFilterActivity.class);
            if (leftSources != null && !leftSources.isEmpty()) {
                IS_MODIFY = true;
            }
            intent.putExtra("IS_MODIFY", IS_MODIFY);
            intent.putExtra("leftSources", leftSources);
            intent.putExtra("rightSources", rightSources);
            intent.putExtra("IS_MORE_SELECT", true);
            intent.putExtra("screenKeys", screenKeys);
            startActivityForResult(intent, 1011);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //更新底部栏
    public void updateBottomBar() {
        // Shows one of three states: rooms picked, with count, total and confirm button; select
        // mode with nothing picked, with a hint only; or hidden. The total starts from "0" and
        // adds each room's price string through MathExtend.addStrings. For example, two picked
        // rooms give "已选房间（2） 总金额 ¥" followed by the sum.
        if (selectedRooms != null && !selectedRooms.isEmpty()) {
            buttomLayoutMore.setVisibility(View.VISIBLE);
            tvBottomRight.setVisibility(View.GONE);
            tvConfirmNow.setVisibility(View.VISIBLE);
            tvConfirmNow.setText("确认订单");
            String total = "0";
            for (StatusHouseChild child : selectedRooms) {
                total = MathExtend.addStrings(total, child.getPrice());
            }
            StringBuffer sb = new StringBuffer();
            sb.append("已选房间" + "（" + selectedRooms.size() + "）" + " ");
            sb.append("总金额");
            sb.append(" ");
            sb.append("¥" + total);
            tvBottomLeft.setText(sb.toString());
        } else {
            if (selectMode) {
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
    //更新房态
    public void onHouseInfoLoaded(StatusHouseModel model) {
        // Clears the rows and stops the refresh indicator first. If conversion throws, the list
        // stays empty and the exception is only printed.
        try {
            houseRoomList.clear();
            statusHouseListView.onRefreshComplete();

            List<StatusHouseChild[]> result = model.getResultModel(this, model.getResult());
            if (result != null && !result.isEmpty()) {
                houseRoomList.addAll(result);
            }
            updateReservationStats(model);
            houseStatusAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes the alpha of the whole host activity window, not just this fragment.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams localLayoutParams = getActivity().getWindow().getAttributes();
        localLayoutParams.alpha = alpha;
        getActivity().getWindow().setAttributes(localLayoutParams);
    }

    /**
     * Every call, even with the current mode, clears picked rooms and unchecks every room cell,
     * skipping null slots. It then redraws the bottom bar and the list.
     */
    public void setSelectMode(boolean mode) {
        selectMode = mode;
        selectedRooms.clear();
        for(StatusHouseChild[] statusHouseChilds:houseRoomList){
            for(StatusHouseChild statusHouseChild:statusHouseChilds){
                if(statusHouseChild!=null){
                    statusHouseChild.setSelect(false);
                }
            }
        }
        updateBottomBar();
        houseStatusAdapter.notifyDataSetChanged();
    }

    class RefreshList2 implements PullToRefreshBase.OnRefreshListener2<ListView> {

        /**
         * Pull-up does nothing. Only pull-down reloads, after leaving multi-select.
         */
        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        }

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            setSelectMode(false);
            houseHelper.requestHouseInfo();
        }
    }


    /**
     * Runs when returning from another screen. It refreshes the list, has the adapter's helper
     * restore its drag view, then calls SingleStartHelp with the context cast to
     * TodayHouseActivity1.
     */
    public void onBackResult(Intent params) {//返回后刷新
        statusHouseListView.setRefreshing(true);
        houseStatusAdapter.helper.shorChangeHelp.restorDragView();
        SingleStartHelp.executeBackImp((TodayHouseActivity1) getContext());
    }
    //房态的预定情况
    public void updateReservationStats(StatusHouseModel model) {
        try {
            // With a filter active, the counters are left as they were, so they keep describing
            // the unfiltered day.
            if (model == null || (screenKeysMap != null && !screenKeysMap.isEmpty())) {
                return;
            }
            HashMap<String, String> h = model.getReqMap();
            if (h == null || h.isEmpty()) {
                occupancyText.setVisibility(View.GONE);
                noReservationText.setVisibility(View.GONE);
                zhongdianText.setVisibility(View.GONE);
                return;
            }
            try{
                // A missing or non-numeric overtime count throws into the inner catch, and the
                // right-tab animation is then left unchanged. A count above 0 starts it, and 0 or
                // less stops it.
                int overNum=Integer.parseInt(h.get("hourlyOrderOverTimeNum"));
                if(overNum>0){
                    ((TodayHouseActivity1)getActivity()).animateRightTab(true);
                }else{
                    ((TodayHouseActivity1)getActivity()).animateRightTab(false);
                }
            }catch (Exception ee){
                ee.printStackTrace();
            }

            String occupancy = h.get("hourlyOrderCount");
            String noReservation = h.get("noRefund");
            // Both counts must be present. If either is missing or empty, all three counter views
            // are hidden.
            if (occupancy == null || occupancy.isEmpty() || noReservation == null || noReservation.isEmpty()) {
                occupancyText.setVisibility(View.GONE);
                noReservationText.setVisibility(View.GONE);
                zhongdianText.setVisibility(View.GONE);
                return;
            }
            zhongdianText.setVisibility(View.VISIBLE);
            occupancyText.setVisibility(View.VISIBLE);
            noReservationText.setVisibility(View.VISIBLE);
            // The one-element String[] is passed as the whole varargs array, so its single value
            // fills the first placeholder of each format string.
            String[] occs = new String[]{occupancy};
            String[] nors = new String[]{noReservation};
            occupancy = String.format(getResources().getString(R.string.hourlyOrderCount), occs);
            noReservation = String.format(getResources().getString(R.string.noRefund), nors);
            occupancyText.setText(occupancy);
            noReservationText.setText(noReservation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
