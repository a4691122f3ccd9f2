/*
 * Shows per-hotel report figures for one day and one report type, with a summary line of totals
 * above the list. initView joins the hotel csids passed in the intent into a comma-separated
 * string, starts on the current date and calls requestData. requestData sends the type, date and
 * ids through CommonRequest, and the reply arrives in onSuccess or onError. Both refill the shared
 * chains list, rebuild the summary in updateTotal and refresh the adapter. The date buttons, the
 * date picker result, pull-to-refresh and the report-type dialog each change the date or type, or
 * just reload, and then request again.
 */
package com.app.jdt.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.HomeHotelReportListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.ChainDataInfo;
import com.app.jdt.entity.HotelChainBean;
import com.app.jdt.entity.Screen;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelChainListModel;
import com.app.jdt.model.HotelListModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.app.jdt.util.ViewUtils;
import com.zallerio.recyclerlibrary.PullToRefreshRecyclerView;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import cz.privemex.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements ResponseListener so the chain-list request reports back to this activity through
 * onSuccess and onError.
 */
public class HomeHotelReportListActivity extends BaseActivity implements ResponseListener{

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_option)
    Button titleTvOption;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.calender_left_button)
    ImageView calenderLeftButton;
    @Bind(R.id.calender_text)
    TextView calenderText;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.calender_right_button)
    ImageView calenderRightButton;
    @Bind(R.id.house_recycler_view)
    PullToRefreshRecyclerView houseRecyclerView;
    @Bind(R.id.main_layout)
    LinearLayout mainLayout;
    @Bind(R.id.calender_btn_date)
    ImageView calenderBtnDate;
    /**
     * Read from the intent only to build csIds; the list shown comes from the request result
     * instead.
     */
    private HotelListModel hotelListModel;
    /**
     * Reused for every request; requestData overwrites its type, date and ids each time.
     */
    HotelChainListModel chainListModel = new HotelChainListModel();
    private Calendar calendar;  //当前选中日期
    /**
     * Formatted form of calendar, shown in calenderText and sent as the request date; each path
     * that changes calendar reformats this right after.
     */
    private String date;
    /**
     * Comma-joined hotel csids, or empty when the intent carried no hotels.
     */
    private String csIds = "";
    /**
     * Report type key matched against Screen.srcKey; some keys are compound strings such as
     * "22,23,24" and are compared as whole strings.
     */
    private String type = "01";
    /**
     * Filled lazily on the first dialog open and kept afterwards.
     */
    protected List<Screen> screens = new ArrayList<>();
    private HomeHotelReportListAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so clearing or refilling it changes what
     * the list shows after notifyDataSetChanged.
     */
    protected List<HotelChainBean> chains = new ArrayList<>();

    /**
     * Shows the loading state; onSuccess and onError cancel it, so each request must end in one of
     * them.
     */
    private void requestData() {
        showLoading();
        if (chainListModel == null) {
            chainListModel = new HotelChainListModel();
        }
        chainListModel.setType(type);
        chainListModel.setDate(date);
        chainListModel.setCsId(csIds);
        CommonRequest.forActivity((RxFragmentActivity) this).sendHotelChainList(chainListModel, this);
    }

    /**
     * Sums every data item of every hotel into the counters, then builds the label text for the
     * current type. For example, under type "22,23,24", one hotel with a type "22" item of 100.0
     * and a type "23" item of 30.0 shows 未交 100 and 未接 30.
     */
    private void updateTotal() {
        int hotelCount = chains.size(); //酒店数量
        int orderNum = 0;               //订单总数
        double amount = 0;              //金额总数
        double cjAmount = 0;
        double noRecieve = 0;           //未接总数
        double tcNightNum = 0;          //交财务总数

        String tips1 = ""; //小计信息
        String tips2 = ""; //小计信息
        String tips3 = ""; //小计信息

        if (!chains.isEmpty()) {
            for (HotelChainBean chainBean : chains) {
                if (!chainBean.getDataInfo().isEmpty()) {
                    for (ChainDataInfo chainDataInfo : chainBean.getDataInfo()) {
                        // Types 22 and 27 add to amount, 23 and 28 add to noRecieve, and 24 adds
                        // to tcNightNum. Any other item type adds its int values to orderNum and
                        // cjAmount and its double value to amount.
                        if (TextUtil.contentEquals("22", chainDataInfo.getType())) {
                            amount += chainDataInfo.getDoubleValue1();

                        } else if (TextUtil.contentEquals("23", chainDataInfo.getType())) {
                            noRecieve += chainDataInfo.getDoubleValue1();

                        } else if (TextUtil.contentEquals("24", chainDataInfo.getType())) {
                            tcNightNum += chainDataInfo.getDoubleValue1();
                        } else if (TextUtil.contentEquals("27", chainDataInfo.getType())) {
                            amount += chainDataInfo.getDoubleValue1();

                        } else if (TextUtil.contentEquals("28", chainDataInfo.getType())) {
                            noRecieve += chainDataInfo.getDoubleValue1();

                        } else {
                            orderNum += chainDataInfo.getIntValue1();
                            cjAmount += chainDataInfo.getIntValue2();
                            amount += chainDataInfo.getDoubleValue1();
                        }
                    }
                }
            }
        }

        // The report type picks which counters appear and under which labels; a type with no
        // branch leaves all three tips empty.
        if (TextUtil.contentEquals("01", type)) {   //营业数据
            tips1 = "订单总数：" + orderNum;
            tips2 = "营业总额：" + getString(R.string.txt_rmb_money, amount);
            tips3 = "";
        }else if (TextUtil.contentEquals("03", type)) {
            tips1 = "收款总数：" + orderNum;
            tips2 = "收款总额：" + getString(R.string.txt_rmb_money, amount);
            tips3 = "";
        } else if (TextUtil.contentEquals("20", type)) {    //待收
            tips1 = "订单总数：" + orderNum;
            tips2 = "未收款总额：" + getString(R.string.txt_rmb_money, amount);
            tips3 = "";
        } else if (TextUtil.contentEquals("21", type)) {    //退押
            tips1 = "订单总数：" + orderNum;
            tips2 = "押金总额：" + getString(R.string.txt_rmb_money, amount);
            tips3 = "";
        } else if (TextUtil.contentEquals("04", type) || TextUtil.contentEquals("05", type)) {   //入住率
            tips1 = "订单总数：" + orderNum;
            // Averages the summed rate over the hotel count; two hotels at 80 and 60 give 140 / 2
            // = 70.00%.
            tips2 = "综合入住率：" + TextUtil.formatTwoDecimals(amount / chains.size()) + "%";
            tips3 = "";
        } else if (TextUtil.contentEquals("22,23,24", type)) {
            tips1 = "未交：" + getString(R.string.txt_rmb_money, amount);
            tips2 = "未接：" + getString(R.string.txt_rmb_money, noRecieve);
            tips3 = "交财务：" + getString(R.string.txt_rmb_money, tcNightNum);
        } else if (TextUtil.contentEquals("27,28", type)) {
            tips1 = "待收总额：" + getString(R.string.txt_rmb_money, amount);
            tips2 = "待退总额：" + getString(R.string.txt_rmb_money, noRecieve);
        }

        // tips3 is always appended with its separator, even when empty.
        String result = "酒店：" + hotelCount + "家  " + tips1 + "  " + tips2 + "  " + tips3;
        tvTotal.setText(result);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // 1002 is the request code used when the date picker is started in onViewClicked; the
        // chosen day comes back in the ruzhuDate extra.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            String ruzhuDate = data.getStringExtra("ruzhuDate");
            Date date = DateUtilFormat.parseDayOrNull(ruzhuDate);
            calendar.setTime(date);
            this.date = DateUtilFormat.formatDay(calendar);
            calenderText.setText(this.date);
            requestData();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_hotel_report_list);
        // Binding must precede initView, which writes to the bound views.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view fields filled at bind time.
        ButterKnife.unbind(this);
    }

    /**
     * Sets up the whole screen and sends the first request. It must run
     * after ButterKnife.bind, because it writes to bound views.
     */
    public void initView() {
        adapter = new HomeHotelReportListAdapter(this);
        hotelListModel = (HotelListModel) getIntent().getSerializableExtra("hotelListModel");
        // Hotels whose csids are 5 and 7 produce csIds "5,7"; the separator is added only once the
        // string is non-empty.
        if (hotelListModel != null && !hotelListModel.getResult().isEmpty()) {//连锁拼接
            for (HotelChainBean chainBean : hotelListModel.getResult()) {
                if (TextUtil.isEmpty(csIds))
                    csIds += chainBean.getHotelCsid();
                else
                    csIds += "," + chainBean.getHotelCsid();
            }
        }
        // The screen starts on the current date with the default type "01".
        calendar = DateUtilFormat.currentCalendarSync();
        date = DateUtilFormat.formatDay(calendar);
        calenderText.setText(date);
        titleTvOption.setText("当日营业额");
        titleTvOption.setTextColor(ContextCompat.getColor(this,R.color.dark_yellow));
        imgRight.setVisibility(View.GONE);
        houseRecyclerView.setItemAnimator(new FadeInDownAnimator());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        houseRecyclerView.setLayoutManager(manager);
        houseRecyclerView.addItemDecoration(ViewUtils.createDivider(this));
        houseRecyclerView.setAdapter(adapter);
        // Pull-to-refresh re-sends the same type and date; both callbacks call onRefreshComplete
        // to end the refresh state.
        houseRecyclerView.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                requestData();
            }
        });
        requestData();
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel result) {
        cancelLoading();
        houseRecyclerView.onRefreshComplete();
        // Only a HotelChainListModel result updates the list; other results just end the loading
        // and refresh states.
        if (result instanceof HotelChainListModel) {
            HotelChainListModel hotelListModel = (HotelChainListModel) result;
            chains.clear();
            if (hotelListModel != null && hotelListModel.getResult() != null && !hotelListModel.getResult().isEmpty()) {
                chains.addAll(hotelListModel.getResult());

                // progressMax holds the largest doubleValue1 over all items, truncated to int, and
                // the adapter uses it as its progress scale. For example, values 12.7 and 9 give
                // 12, since 12 < 9 is false.
                int progressMax = 0;
                for (HotelChainBean chainBean : chains) {
                    if (!chainBean.getDataInfo().isEmpty()) {
                        for (ChainDataInfo chainDataInfo : chainBean.getDataInfo()) {
                            if (progressMax < chainDataInfo.getDoubleValue1())
                                progressMax = (int) chainDataInfo.getDoubleValue1();
                        }
                    }
                }
                // Set only for a non-empty result, so an empty reply keeps the previous maximum.
                adapter.setProgressMax(progressMax);
            }
            // Runs on the new contents: after an empty reply chains is cleared and the summary
            // shows zero hotels.
            updateTotal();
            adapter.setData(chains);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        cancelLoading();
        houseRecyclerView.onRefreshComplete();
        // Unlike onSuccess, this checks the request type, and on failure it empties the list and
        // the totals.
        if (request instanceof HotelChainListModel) {
            chains.clear();
            updateTotal();
            adapter.setData(chains);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shared handler for the five clickable views wired by the binder.
     */
    @OnClick({R.id.title_btn_left, R.id.title_tv_option,
            R.id.calender_left_button, R.id.calender_right_button, R.id.calender_btn_date})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_tv_option://切换报表类型
                showReportTypeDialog();
                break;
            case R.id.calender_btn_date:
                //选择日期
                Intent intent = new Intent(this, HomeHotelReportCalendarActivity.class);
                // The picker receives the current date as currentDate, not the day being shown.
                String dateStr10 = DateUtilFormat.formatMillis(
                        DateUtilFormat.currentCalendarSync().getTimeInMillis(), "yyyy-MM-dd");
                intent.putExtra("currentDate", dateStr10);
                startActivityForResult(intent, 1002);
                break;
            case R.id.calender_left_button://前一天
                // Moves the shared calendar back one day in place; there is no lower limit.
                DateUtilFormat.previousDay(this.calendar);
                date = DateUtilFormat.formatDay(calendar);
                calenderText.setText(date);
                requestData();
                break;
            case R.id.calender_right_button://后一天，不超过今天
                // Works on a copy so the selected day stays as it is until the limit check is
                // done.
                Calendar tempCalendar = Calendar.getInstance();
                tempCalendar.setTime(this.calendar.getTime());
                DateUtilFormat.nextDay(tempCalendar);

                // A next day later than the current date is clamped back to now. For example, from
                // today, tomorrow compares greater, so the same day is requested again.
                if (DateUtilFormat.compareDates(tempCalendar.getTime(), DateUtilFormat.currentCalendarSync().getTime()) > 0) {
                    tempCalendar.setTime(DateUtilFormat.currentCalendarSync().getTime());
                }
                calendar = tempCalendar;
                date = DateUtilFormat.formatDay(calendar);
                calenderText.setText(date);
                requestData();
                break;
        }
    }

    protected void showReportTypeDialog() {
        // Screens are loaded once; afterwards the list is reused and only the status marks are
        // reset.
        if (screens.isEmpty()) {
            screens = UtilsStateTransition.getReportScreens();
        }
        for (Screen screen : screens) {
            // Marks as selected (status 1) the screen whose srcKey equals the current type, and
            // clears all others.
            screen.status = TextUtil.contentEquals(type, screen.srcKey) ? 1 : 0;
        }
        ListPullFromBottonDialog.OnResultListener listener = new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen screen) {
                // Shows the date controls again first, so that switching from a hidden-date type
                // back to a dated one restores them.
                type = screen.srcKey;
                //显示日期
                calenderLeftButton.setVisibility(View.VISIBLE);
                calenderRightButton.setVisibility(View.VISIBLE);
                calenderBtnDate.setVisibility(View.VISIBLE);
                // These types hide the day controls, but requestData still sends the last selected
                // date.
                if (TextUtil.contentEquals("20", type) || TextUtil.contentEquals(
                        "21", type) || TextUtil.contentEquals("22,23,24", type) || TextUtil
                        .contentEquals("27,28", type)) {//这些类型不显示日期切换
                    calenderLeftButton.setVisibility(View.GONE);
                    calenderRightButton.setVisibility(View.GONE);
                    calenderBtnDate.setVisibility(View.GONE);
                }
                titleTvOption.setText(screen.name);
                // The adapter gets the new type before the request, so the rows from the reply
                // render for that type.
                adapter.setReportType(type);
                requestData();
            }
        };
        ListPullFromBottonDialog listPullFromBottonDialog = new ListPullFromBottonDialog(this, screens, listener);
        listPullFromBottonDialog.show();
    }
}
