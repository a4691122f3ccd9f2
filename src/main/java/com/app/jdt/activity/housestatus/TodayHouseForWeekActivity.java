/*
 * Shows a one-week room status grid and lets the user pick house-days and pre-book them. Loading
 * is two-stage: requestHouseList fetches the houses that match the current filters, then
 * requestWeekPrices fetches their per-day prices for the seven days held in weekDays. showPrices
 * copies the results into houses and priceMap, which the adapter (built with this activity)
 * displays. selectedPriceMap holds the chosen days per house; this class reads it to fill the
 * bottom bar and to build the pre-book request, and clears it on refresh. Filters come back from
 * the filter screen through onActivityResult and feed the next house-list request.
 */
package com.app.jdt.activity.housestatus;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.bookingroom.ConfirmOrderActivity;
import com.app.jdt.activity.bookingroom.QuickBookingActivity;
import com.app.jdt.adapter.TodayhouseWeekAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.OrderSureDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.Fangxing;
import com.app.jdt.entity.House;
import com.app.jdt.entity.WeekDay;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ScreenKeys;
import com.app.jdt.model.ShoppingCartCheckModel;
import com.app.jdt.model.THOnWeekPriceModel;
import com.app.jdt.model.THWeekModel;
import com.app.jdt.model.UnLockHouseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 一周房态界面
 */
public class TodayHouseForWeekActivity extends BaseActivity {
    @Bind(R.id.close_button)
    ImageView closeButton;
    @Bind(R.id.week_house_title)
    TextView weekHouseTitle;
    @Bind(R.id.left_calender_button)
    ImageView leftCalenderButton;
    @Bind(R.id.right_calender_button)
    ImageView rightCalenderButton;
    @Bind(R.id.right_calender_layout)
    LinearLayout rightCalenderButtonLayout;
    @Bind(R.id.prl_list)
    PullToRefreshListView prlList;
    @Bind(R.id.screenkey_layout_button)
    LinearLayout screenkeyLayoutButton;
    @Bind(R.id.screenkey_button_image)
    ImageView screenkeyButtonImage;
    @Bind(R.id.screenkey_layout)
    RelativeLayout screenkeyLayout;
    @Bind(R.id.screenkey_text_remark)
    TextView screenkeyTextRemark;
    @Bind(R.id.screen_close_button)
    ImageView screenCloseButton;
    @Bind(R.id.layout_bottom)
    RelativeLayout layoutBottom;
    @Bind(R.id.tv_room_count)
    TextView tvRoomCount;
    @Bind(R.id.txt_yfk_total)
    TextView txtYfkTotal;
    @Bind(R.id.txt_yfk_Money)
    TextView txtYfkMoney;
    @Bind(R.id.btn_confirm_order)
    Button btnConfirmOrder;

    /**
     * Seven days filled by DateUtilFormat.fillWeekDays; index 0 and index 6 become the begin and
     * end dates of the price request.
     */
    public WeekDay[] weekDays;
    /**
     * Stays null until loadScreenKeys succeeds. While it is null, the filter button only starts
     * another load.
     */
    public ScreenKeys screenKeys;
    public TodayhouseWeekAdapter adapter;
    /**
     * Cleared and refilled in place by showPrices, so the same list instance is kept for the whole
     * life of the activity.
     */
    public List<House> houses;
    /**
     * Keyed by house guid; insertion order follows the price response. Refilled on each successful
     * price load.
     */
    public LinkedHashMap<String, List<THOnWeekPriceModel.WeekHouseResult.HousePrcieInfo>> priceMap;
    /**
     * Keyed by house guid. preBookSelectedRooms treats the first entry of each list as the stay
     * start and the last as the final night, so each list must be in date order.
     */
    public LinkedHashMap<String, List<THOnWeekPriceModel.WeekHouseResult.HousePrcieInfo>> selectedPriceMap;
    /**
     * Maps a filter category label to its display text; requestHouseList matches these keys
     * against fixed labels to choose the request field.
     */
    public Map<String, String> screenValues;
    /**
     * Last selection returned by the filter screen; it is null until the filter screen returns a
     * result and is sent back so that screen can show it.
     */
    public Map<String, ScreenKeys> screenKeysMap;

    /**
     * One listener shared by all the buttons, dispatching on the view id.
     */
    class ButtonClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.close_button:
                    finish();
                    break;
                case R.id.left_calender_button://上一周
                    // The week is shifted before the request, because requestWeekPrices reads the
                    // begin and end dates from weekDays.
                    shiftWeek(-1);
                    requestHouseList();
                    break;
                // The forward arrow is wired through its surrounding layout, not through the image
                // itself.
                case R.id.right_calender_layout:
                    shiftWeek(1);
                    requestHouseList();
                    break;
                case R.id.screen_close_button:
                    // Dropping the filters hides the filter bar only after the house list returns,
                    // because updateScreenKeyBar runs inside requestWeekPrices.
                    screenValues.clear();
                    if (screenKeysMap != null && !screenKeysMap.isEmpty()) {
                        screenKeysMap.clear();
                    }
                    requestHouseList();
                    break;
                case R.id.screenkey_layout_button:
                    // If the filter keys have not loaded yet, this tap only starts a fetch; the
                    // user has to tap again once it has arrived.
                    if (screenKeys == null) {
                        loadScreenKeys();
                        return;
                    }
                    openScreenKeyFilter();
                    break;
                case R.id.btn_confirm_order:
                    // Tapping confirm with nothing selected does nothing.
                    if (selectedPriceMap != null && !selectedPriceMap.isEmpty()) {
                        preBookSelectedRooms();
                    }
                    break;
            }
        }
    }

    /**
     * Builds three parallel comma lists with one entry per selected house: its guid, its first
     * selected day, and the day after its last selected day. For example, nights on the 3rd and
     * 4th give a begin of the 3rd and an end of the 5th. The lists are sent as a shopping-cart
     * check, and the response decides between a quota warning, a jump to the order screens, or a
     * partial-failure dialog.
     */
    public void preBookSelectedRooms() {
        showLoading();
        StringBuffer housesGuids = new StringBuffer();
        StringBuffer houseDates = new StringBuffer();
        StringBuffer houseDatesEnd = new StringBuffer();
        // One calendar is reused for every house; setTime overwrites it each time round the loop.
        Calendar sinceCalender = DateUtilFormat.currentCalendarSync();
        for (String houseGuid : selectedPriceMap.keySet()) {
            List<THOnWeekPriceModel.WeekHouseResult.HousePrcieInfo> housePrcieInfos = selectedPriceMap.get(houseGuid);
            //开始日期
            String sinceDate = housePrcieInfos.get(0).getDate();
            //结束日期
            sinceCalender.setTime(DateUtilFormat.parseDay(housePrcieInfos.get(housePrcieInfos.size() - 1).getDate()));
            // Adding one day turns the last selected night into the checkout date.
            sinceCalender.add(Calendar.DAY_OF_MONTH, 1);
            String endDate = DateUtilFormat.formatDay(sinceCalender);

            housesGuids.append(houseGuid);
            houseDates.append(sinceDate);
            houseDatesEnd.append(endDate);

            // Every entry gets a trailing comma; the substring calls below drop the last one. The
            // caller only gets here with a non-empty map, so at least one comma exists.
            housesGuids.append(",");
            houseDates.append(",");
            houseDatesEnd.append(",");
        }

        //预选房
        ShoppingCartCheckModel scm = new ShoppingCartCheckModel();
        scm.setUserName(JdtConstant.hotelUser.getUserName());
        scm.setUserId(JdtConstant.hotelUser.getUserId() + "");
        scm.setType("1");
        scm.setHouseGuids(housesGuids.toString()
                .substring(0, housesGuids.toString().length() - 1));
        scm.setBegindates(houseDates.toString()
                .substring(0, houseDates.toString().length() - 1));
        scm.setEnddates(houseDatesEnd.toString()
                .substring(0, houseDatesEnd.toString().length() - 1));
        CommonRequest.forActivity(this).sendShoppingCartCheck(scm, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseRequest, BaseModel baseResponse) {
                // The loading indicator started by showLoading is dismissed before any branch
                // runs. The early return for the over-quota case therefore still clears it.
                cancelLoading();
                final ShoppingCartCheckModel response = (ShoppingCartCheckModel) baseResponse;
                final ShoppingCartCheckModel.ShoppingCartCheckResult result = response.getResult();

                //房量超出
                if (result.getIsConfirm() == -1) {
                    String warningMsg = getString(R.string.do_lock_outnum_title);
                    SpannableStringBuilder sbulder = new SpannableStringBuilder();
                    if (result.getFangxingInfo() != null && !result.getFangxingInfo().isEmpty()) {
                        for (Fangxing fx : result.getFangxingInfo()) {
                            if (!TextUtil.isEmpty(sbulder.toString())) {
                                sbulder.append("\n");
                            }

                            //房型 能不能订 已订房
                            String strFx = JiudiantongUtil.truncateWithEllipsis(8, fx.getFxmc());
                            // Missing counts from the server are shown as 0.
                            int number = fx.getCanBookNum() == null ? 0 : fx.getCanBookNum().intValue();
                            int overBookNum = fx.getYzfnum() == null ? 0 : fx.getYzfnum().intValue();
                            //能否订
                            String strNumber = JiudiantongUtil.truncateWithEllipsis(8, "可订：" + number);
                            //超售
                            String strBook = JiudiantongUtil.truncateWithEllipsis(8, "超订：" + overBookNum);

                            sbulder.append(FontFormat.buildTwoPartText(TodayHouseForWeekActivity.this,
                                    R.style.style_font_black_medium, strFx + strNumber,
                                    R.style.style_font_orange_medium_1, strBook));
                        }
                    }

                    DialogHelp.roomNumMoreDialog(TodayHouseForWeekActivity.this, warningMsg, 0.8f, 0.6f).textContent
                            .setText(sbulder);
                    return;
                }

                // kd holds the houses that could be booked and yd those that could not. Navigation
                // happens directly only when at least one house is bookable and none failed.
                List<House> canBookHouse = result.getKdHouseInfo();
                List<House> noBookHouse = result.getYdHouseInfo();
                //如果全部可以预订的时候
                if (canBookHouse != null && !canBookHouse.isEmpty() && noBookHouse.isEmpty()) {
                    navigateToOrder(result.getOrderGuids());
                } else {
                    try {
                        //如果选择的房间多于一间
                        if (selectedPriceMap.size() > 1) {
                            Dialog dialog = new OrderSureDialog(TodayHouseForWeekActivity.this, response, new OrderSureDialog.IOnclickListener() {

                                @Override
                                public void onCancel() {
                                    //取消订单锁定
                                    cancelOrderLock(response);
                                }

                                @Override
                                public void onConfirm() {
                                    //跳转到订单界面
                                    navigateToOrder(result.getOrderGuids());
                                }

                                @Override
                                public void onCancel(String str) {

                                }
                            });

                            // Touching outside cannot dismiss the dialog, so the user has to
                            // choose confirm or cancel.
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.show();
                        } else {//如果总共需要锁定的房间就一间
                            // With a single selected house, the unbookable house is the first
                            // entry of the yd list. Its selected days are looked up by guid to
                            // show its stay range and night count.
                            WarningDialog dialog = new WarningDialog(TodayHouseForWeekActivity.this);
                            dialog.buttomLayout.setVisibility(View.GONE);
                            House canNotBookHouse = noBookHouse.get(0);

                            List<THOnWeekPriceModel.WeekHouseResult.HousePrcieInfo> unlockHouseDates = selectedPriceMap.get(canNotBookHouse.getGuid());
                            String sinceDate = unlockHouseDates.get(0).getDate();
                            Date dateEnd = DateUtilFormat.parseDay(unlockHouseDates.get(unlockHouseDates.size() - 1).getDate());
                            // As in the request loop, the displayed end is the day after the last
                            // selected night.
                            Calendar calendar = DateUtilFormat.currentCalendarSync();
                            calendar.setTime(dateEnd);
                            calendar.add(Calendar.DAY_OF_MONTH, 1);
                            String endDate = DateUtilFormat.formatDay(calendar);
                            String days = DateUtilFormat.daysBetweenStrings(sinceDate, endDate);

                            //楼层
                            String louceng = TextUtil.prependZeroIfSingle(String.valueOf(canNotBookHouse.getLouceng()));

                            String str = FontFormat.getHouseDisplayNo(canNotBookHouse) + "房  " + canNotBookHouse.getHuayuan().getHymc()
                                    + louceng + "楼" + "\n";
                            str += DateUtilFormat.shortChineseDate(sinceDate) + "-" +
                                    DateUtilFormat.shortChineseDate(endDate) + "  " + days
                                    + TodayHouseForWeekActivity.this.getString(R.string.icon_night) + "\n";
                            str += TodayHouseForWeekActivity.this.getString(R.string.warn_room_ordered);
                            dialog.textRemark.setText(str);
                            dialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(BaseModel baseRequest, JdtException e) {
                cancelLoading();
            }
        });
    }

    /**
     * Releases the order locks from a pre-book response. The order guids are joined with commas
     * placed only between items, so ["a","b"] becomes "a,b". Success is shown when retCode is "1",
     * otherwise a failure toast.
     */
    private void cancelOrderLock(ShoppingCartCheckModel response) {
        if (response == null) {
            return;
        }

        StringBuffer buffer = new StringBuffer();
        ArrayList<String> guids = response.getResult().getOrderGuids();
        for (int index = 0; index < guids.size(); index++) {
            buffer.append(guids.get(index));
            if (index < (guids.size() - 1)) {
                buffer.append(",");
            }
        }

        showLoading();
        UnLockHouseModel req = new UnLockHouseModel();
        req.setOrderGuids(buffer.toString());

        CommonRequest.forActivity(this).sendUnLockHouse(req, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseRequest, BaseModel baseResponse) {
                cancelLoading();

                UnLockHouseModel resp = (UnLockHouseModel) baseResponse;
                if (TextUtils.equals(resp.getRetCode(), "1")) {
                    JiudiantongUtil.showShortToast(TodayHouseForWeekActivity.this, "取消订单锁定成功！");
                } else {
                    JiudiantongUtil.showShortToast(TodayHouseForWeekActivity.this, "取消订单锁定失败！");
                }
            }

            @Override
            public void onError(BaseModel baseRequest, JdtException e) {
                cancelLoading();
            }

        });
    }

    /**
     * Pull-down clears the current selection, hides the bottom bar and reloads. Pull-up does
     * nothing, and the list mode only allows pulling from the start anyway.
     */
    class RefreshList2 implements PullToRefreshBase.OnRefreshListener2<ListView> {

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            //清空上次已选日期
            if (selectedPriceMap != null && !selectedPriceMap.isEmpty()) {
                selectedPriceMap.clear();
            }
            //刷新选择日期和房间数
            updateBottomBar();
            requestHouseList();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

        }
    }

    /**
     * When the activity is reused through a new intent, the selection and the filter values are
     * dropped and the list reloads. screenKeysMap is left as it was.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        //页面管理器，后退的时候finish上次页面
        SingleStartHelp.executeBackImp(this);

        if (selectedPriceMap != null && !selectedPriceMap.isEmpty()) {
            selectedPriceMap.clear();
        }
        if (screenValues != null && !screenValues.isEmpty()) {
            screenValues.clear();
        }
        //刷新选择日期和房间数
        updateBottomBar();
        requestHouseList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceSate) {
        super.onCreate(savedInstanceSate);
        setContentView(R.layout.activity_today_house_for_week);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * The maps are created before the first request because requestHouseList iterates
     * screenValues. shiftWeek(0) runs first so weekDays holds the current week before prices are
     * requested.
     */
    private void initViews() {
        screenValues = new LinkedHashMap<>();
        houses = new ArrayList<>();
        priceMap = new LinkedHashMap<>();
        selectedPriceMap = new LinkedHashMap<>();

        weekHouseTitle.setText("一周房态");
        shiftWeek(0);
        prlList.getRefreshableView().setChoiceMode(ListView.CHOICE_MODE_NONE);
        prlList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The adapter receives the activity itself.
        adapter = new TodayhouseWeekAdapter(this);
        prlList.setAdapter(adapter);

        // A one-pixel view is added as footer and another as header. They draw a thin divider at
        // the top and bottom of the list.
        View headerView = new View(this);
        headerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, 1));
        headerView.setBackgroundResource(R.color.light_gray);
        View footerView = new View(this);
        footerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT, 1));
        footerView.setBackgroundResource(R.color.light_gray);
        prlList.getRefreshableView().addFooterView(footerView);
        prlList.getRefreshableView().addHeaderView(headerView);

        ButtonClick buttonClick = new ButtonClick();
        closeButton.setOnClickListener(buttonClick);
        leftCalenderButton.setOnClickListener(buttonClick);
        rightCalenderButtonLayout.setOnClickListener(buttonClick);
        screenkeyLayoutButton.setOnClickListener(buttonClick);
        screenCloseButton.setOnClickListener(buttonClick);
        btnConfirmOrder.setOnClickListener(buttonClick);
        //请求房间列表
        requestHouseList();
        RefreshList2 refreshList2 = new RefreshList2();
        prlList.setOnRefreshListener(refreshList2);

        // Filter keys load in the background; an error leaves screenKeys null so the filter button
        // retries.
        loadScreenKeys();
    }

    /**
     * 初始化筛选字段值
     */
    public void loadScreenKeys() {
        // Sends an empty ScreenKeys request and keeps the response object as the filter definition
        // passed to the filter screen.
        final ScreenKeys screenKeys1 = new ScreenKeys();
        CommonRequest.forActivity(this).sendScreenKeys(screenKeys1, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseRequest, BaseModel baseResponse) {
                screenKeys = (ScreenKeys) baseResponse;
            }

            @Override
            public void onError(BaseModel baseRequest, JdtException e) {
            }
        });
    }

    /**
     * After new prices arrive, copies the select flag from the kept selection onto the freshly
     * loaded entries whose guid and date both match. Selected days outside the loaded week have no
     * match and are left out. This way, days chosen before a week shift or reload still show as
     * selected.
     */
    private void syncSelectState() {
        if (selectedPriceMap == null || selectedPriceMap.isEmpty()) {
            return;
        }
        Set<String> loadedGuids = priceMap.keySet();
        Set<String> selectedGuids = selectedPriceMap.keySet();
        for (String loadedGuid : loadedGuids) {
            for (String selectedGuid : selectedGuids) {
                if (TextUtil.contentEquals((CharSequence) loadedGuid, (CharSequence) selectedGuid)) {
                    List<THOnWeekPriceModel.WeekHouseResult.HousePrcieInfo> loadedPrices = priceMap.get(loadedGuid);
                    List<THOnWeekPriceModel.WeekHouseResult.HousePrcieInfo> selectedPrices = selectedPriceMap.get(selectedGuid);
                    for (THOnWeekPriceModel.WeekHouseResult.HousePrcieInfo loadedPrice : loadedPrices) {
                        for (THOnWeekPriceModel.WeekHouseResult.HousePrcieInfo selectedPrice : selectedPrices) {
                            if (TextUtil.contentEquals((CharSequence) loadedPrice.getDate(), (CharSequence) selectedPrice.getDate())) {
                                loadedPrice.setSelect(selectedPrice.isSelect());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 刷新已选房间数和金额
     */
    public void updateBottomBar() {
        if (selectedPriceMap != null && !selectedPriceMap.isEmpty()) {
            layoutBottom.setVisibility(View.VISIBLE);
            String moneyStr = "0";
            Set<String> keySet = selectedPriceMap.keySet();
            for (String roomGuid : keySet) {
                List<THOnWeekPriceModel.WeekHouseResult.HousePrcieInfo> housePrcieInfos = selectedPriceMap.get(roomGuid);
                for (THOnWeekPriceModel.WeekHouseResult.HousePrcieInfo priceInfo : housePrcieInfos) {
                    moneyStr = MathExtend.addStrings(moneyStr, priceInfo.getPrice());
                }
            }
            tvRoomCount.setText("已选房间（" + selectedPriceMap.size() + "）");
            txtYfkMoney.setText(moneyStr);
        } else {
            layoutBottom.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新筛选条件栏
     */
    public void updateScreenKeyBar() {
        if (screenValues == null || screenValues.isEmpty()) {
            //筛选条件没有数据
            screenkeyButtonImage.setImageResource(R.mipmap.screen_01);
            screenkeyLayout.setVisibility(View.GONE);
        } else {
            //筛选条件有数据
            screenkeyButtonImage.setImageResource(R.mipmap.screen_02);
            screenkeyLayout.setVisibility(View.VISIBLE);
            StringBuffer stringBuffer = new StringBuffer();
            Set<String> keySet = screenValues.keySet();
            for (String key : keySet) {
                stringBuffer.append(screenValues.get(key));
                stringBuffer.append("、");
            }
            screenkeyTextRemark.setText(stringBuffer.toString());
        }
    }

    /**
     * 请求房间列表
     */
    public void requestHouseList() {
        showLoading();

        // The array order is not the order of the checks below; each label is looked up by index.
        String[] values = new String[]{"房型", "户型", "景观", "朝向", "风格", "床型"};
        THWeekModel model = new THWeekModel();
        Set<String> atts = screenValues.keySet();
        for (String att : atts) {
            if (values[0].equals(att)) {
                model.setFangxing(screenValues.get(att));
            } else if (values[1].equals(att)) {
                model.setFx(screenValues.get(att));
            } else if (values[5].equals(att)) {
                model.setChuangxing(screenValues.get(att));
            } else if (values[2].equals(att)) {
                model.setJingguan(screenValues.get(att));
            } else if (values[3].equals(att)) {
                model.setChaoxiang(screenValues.get(att));
            } else if (values[4].equals(att)) {
                model.setFg(screenValues.get(att));
            }
        }
        model.setIssale("1");
        CommonRequest.forActivity(this).sendTHWeek(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseRequest, BaseModel baseResponse) {
                THWeekModel model = (THWeekModel) baseResponse;
                List<House> houses = model.getResult();
                // requestWeekPrices returns false only for a missing or empty house list, which
                // ends the load here with the list hidden.
                if (!requestWeekPrices(houses)) {
                    resetListView();
                }
            }

            @Override
            public void onError(BaseModel baseRequest, JdtException e) {
                resetListView();
            }
        });
    }

    /**
     * Starts the second stage. The filter bar is refreshed first, so it matches the filters even
     * when no houses came back. The method returns true for any non-empty house list and leaves
     * the rest of the flow to the price callbacks.
     */
    private boolean requestWeekPrices(final List<House> houses) {
        try {
            updateScreenKeyBar();
            if (houses == null || houses.isEmpty()) {
                return false;
            }

            StringBuffer houseGuids = new StringBuffer();
            for (House house : houses) {
                houseGuids.append(house.getGuid());
                houseGuids.append(",");
            }
            THOnWeekPriceModel model = new THOnWeekPriceModel();
            // If weekDays is null or empty, no date range is set on the request.
            if (weekDays != null && weekDays.length > 0) {
                int weekSize = weekDays.length - 1;
                model.setBegindate(weekDays[0].getTime());
                model.setEnddate(weekDays[weekSize].getTime());
            }
            // The trailing comma added in the loop is removed before sending.
            model.setHouseGuids(houseGuids.toString().substring(0, houseGuids.toString().length() - 1));
            CommonRequest.forActivity(this).sendTHOnWeekPrice(model, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel baseRequest, BaseModel baseResponse) {
                    cancelLoading();
                    THOnWeekPriceModel model = (THOnWeekPriceModel) baseResponse;
                    LinkedHashMap<String, List<THOnWeekPriceModel.WeekHouseResult.HousePrcieInfo>> _priceMap = model.getResultMap();
                    // The houses from the first stage are passed along with the price map;
                    // showPrices needs both to be non-empty.
                    showPrices(houses, _priceMap);
                }

                @Override
                public void onError(BaseModel baseRequest, JdtException e) {
                    resetListView();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Ends both the loading indicator and the pull gesture, then hides the list; INVISIBLE keeps
     * its layout space.
     */
    private void resetListView() {
        cancelLoading();
        prlList.onRefreshComplete();
        prlList.setVisibility(View.INVISIBLE);
    }

    /**
     * 弹出筛选窗
     */
    public void openScreenKeyFilter() {
        try {
            Intent intent = new Intent(this, StatusHouseHorizontalFileterActivity.class);
            intent.putExtra("screenKeys", screenKeys);
            if (screenKeysMap != null && !screenKeysMap.isEmpty()) {
                intent.putExtra("screenKeysMap", (Serializable) screenKeysMap);
            }
            startActivityForResult(intent, 1003);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 转到上一周/下一周
     */
    public void shiftWeek(int weekStep) {
        if (weekDays == null) {
            weekDays = new WeekDay[7];
        }
        DateUtilFormat.fillWeekDays(weekDays, weekStep);
        setWeekDayView((LinearLayout) findViewById(R.id.ll_first), weekDays[0]);
        setWeekDayView((LinearLayout) findViewById(R.id.ll_second), weekDays[1]);
        setWeekDayView((LinearLayout) findViewById(R.id.ll_three), weekDays[2]);
        setWeekDayView((LinearLayout) findViewById(R.id.ll_four), weekDays[3]);
        setWeekDayView((LinearLayout) findViewById(R.id.ll_five), weekDays[4]);
        setWeekDayView((LinearLayout) findViewById(R.id.ll_six), weekDays[5]);
        setWeekDayView((LinearLayout) findViewById(R.id.ll_seven), weekDays[6]);
    }

    /**
     * The cell for today shows "今天" and hides its date line; the other cells show weekday and
     * date.
     */
    public void setWeekDayView(LinearLayout day, WeekDay weekDay) {
        TextView week_name = (TextView) day.findViewById(R.id.week_name);
        TextView clander_name = (TextView) day.findViewById(R.id.clander_name);

        week_name.setTextColor(getResources().getColor(R.color.brown_3));
        if (weekDay.isToday()) {
            week_name.setText("今天");
            clander_name.setVisibility(View.GONE);
        } else {
            week_name.setText(weekDay.getWeek());
            clander_name.setText(weekDay.getDay());
            clander_name.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The pull gesture ends and the old data is cleared before the check, so stale rows disappear
     * even when the new result is empty. The parameter shadows the field, which is why the copy
     * goes through this.
     */
    public void showPrices(final List<House> houses, LinkedHashMap<String, List<THOnWeekPriceModel.WeekHouseResult.HousePrcieInfo>> priceMap) {
        prlList.onRefreshComplete();

        this.houses.clear();
        this.priceMap.clear();

        if (houses == null || houses.isEmpty() || priceMap == null || priceMap.isEmpty()) {
            prlList.setVisibility(View.INVISIBLE);
            return;
        }
        this.houses.addAll(houses);
        this.priceMap.putAll(priceMap);
        // Selection flags are restored before notifying, so the adapter draws selected days in the
        // first pass.
        if (selectedPriceMap != null && !selectedPriceMap.isEmpty()) {
            syncSelectState();
        }
        adapter.notifyDataSetChanged();
        prlList.setVisibility(View.VISIBLE);
    }

    /**
     * Handles only request 1003, and only when the result code is also 1003. Any other result
     * leaves the filters as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1003:
                if (requestCode == resultCode) {
                    screenValues.clear();
                    // 获取参数
                    screenKeysMap = (Map<String, ScreenKeys>) data.getSerializableExtra("screenKeysMap");
                    if (screenKeysMap != null && !screenKeysMap.isEmpty()) {
                        // screenValues is rebuilt from each entry's getText. Filling it through a
                        // HashMap means the filter bar order follows HashMap iteration order, not
                        // the order chosen on the filter screen.
                        Map<String, String> keyValues = new HashMap<>();
                        Set<String> values = screenKeysMap.keySet();
                        for (String val : values) {
                            keyValues.put(val, screenKeysMap.get(val).getText());
                        }
                        screenValues.putAll(keyValues);
                    }
                    requestHouseList();
                }
                break;
            default:
                break;
        }
    }

    /**
     * More than one order opens the confirm screen with the whole list; exactly one opens quick
     * booking with that single guid as a string. A null or empty list does nothing.
     */
    public void navigateToOrder(ArrayList<String> orderGuids) {
        //多个订单进入确认订单界面，单个订单进入快速预订界面
        if (orderGuids != null && orderGuids.size() > 1) {
            SingleStartHelp.startForActivity(this, ConfirmOrderActivity.class, null, null);
            Intent intent = new Intent(this, ConfirmOrderActivity.class);
            intent.putStringArrayListExtra("orderGuids", orderGuids);
            intent.putExtra("orderType", 1);
            intent.putExtra("roomType", 0);
            startActivity(intent);
        } else if (orderGuids != null && orderGuids.size() == 1) {
            SingleStartHelp.startForActivity(this, QuickBookingActivity.class, null, null);
            Intent intent = new Intent(this, QuickBookingActivity.class);
            intent.putExtra("orderGuids", orderGuids.get(0));
            intent.putExtra("roomType", 0);
            startActivity(intent);
        }
    }
}
