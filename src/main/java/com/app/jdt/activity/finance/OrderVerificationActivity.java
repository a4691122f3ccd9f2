/*
 * Shows a paged, server-loaded list of orders that have or have not been written off, split by two
 * title tabs that set completeStatus to "0" or "1". Filter state lives in requestModel plus two
 * labels, filterName and dateTypeName, and is changed by the tabs, the month arrows, the close
 * button, the order-source dialog and results from the date-selector and filter activities. Every
 * such change ends in refreshFiltersAndReload, which resets paging and the filter bar and then
 * calls loadOrders. Because this activity is its own ResponseListener, each page arrives in
 * onSuccess or onError, which append to resultEntries and switch the fragment's load-more on or
 * off. resultEntries, pageNo and loadOrders are public, so code outside this class can read the
 * entries and ask for further pages.
 */
package com.app.jdt.activity.finance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.CommonDateSelectorActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.NonCashBean;
import com.app.jdt.entity.OrderVerificationResult;
import com.app.jdt.entity.Screen;
import com.app.jdt.fragment.OrderVerificationFragment;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OrderVerificationModel;
import com.app.jdt.model.OrderVerificationScreenModel;
import com.app.jdt.model.ScreenKeys;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * 订单核销页面
 *
 */
public class OrderVerificationActivity extends BaseActivity implements ResponseListener {
    /**
     * The views below are injected by ButterKnife.bind in onCreate and are null until then, so
     * initView and every handler that touches them must run after that bind.
     */
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.rb_title_tab_left)
    RadioButton rbTitleTabLeft;
    @Bind(R.id.rb_title_tab_right)
    RadioButton rbTitleTabRight;
    @Bind(R.id.rg_title_tab)
    RadioGroup rgTitleTab;
    @Bind(R.id.right_button)
    ImageView rightButton;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.tv_done_date)
    TextView tvDoneDate;
    @Bind(R.id.rl_done_date)
    RelativeLayout rlDoneDate;
    @Bind(R.id.fl_parent)
    FrameLayout flParent;
    @Bind(R.id.calender_text)
    TextView calenderText;
    @Bind(R.id.calender_btn_date)
    ImageView calenderBtnDate;
    @Bind(R.id.tv_top_money)
    TextView tvTopMoney;
    @Bind(R.id.calender_left_button)
    ImageView calenderLeftButton;
    @Bind(R.id.calender_right_button)
    ImageView calenderRightButton;
    @Bind(R.id.tv_date_filter)
    TextView tvDateFilter;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.ll_filter)
    LinearLayout llFilter;
    @Bind(R.id.iv_screen)
    ImageView ivScreen;
    @Bind(R.id.iv_sort)
    ImageView ivSort;
    @Bind(R.id.tv_filter)
    TextView tvFilter;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.iv_sort_line)
    View ivSortLine;
    @Bind(R.id.iv_screen_line)
    View ivScreenLine;
    @Bind(R.id.ll_done_date_selector)
    RelativeLayout llDoneDateSelector;
    @Bind(R.id.layout_bottom_screen_sort)
    LinearLayout layoutBottomScreenSort;

    /**
     * The month shown in the calendar bar of the completed tab; selectedCalendar is changed in
     * place by the month arrows, and each month range sent to the server is derived from it.
     */
    private String selectedDateText;
    private Calendar selectedCalendar;

    FragmentManager fragmentManager;
    /**
     * A single fragment instance is put into fl_parent for both tabs; only completeStatus and the
     * request differ between them.
     */
    OrderVerificationFragment verificationFragment;
    /*请求参数*/
    OrderVerificationModel requestModel = new OrderVerificationModel();
    // 完成状态 1-完成 0-未完成
    String completeStatus = "0";
    /**
     * pageNo starts at 1 and is reset to 1 by refreshFiltersAndReload. It is lowered after an empty
     * page and never goes below 1.
     */
    public int pageNo = 1;
    /**
     * filterName is the label of the current screen filter and dateTypeName the label of the
     * chosen date range; an empty value means that filter is off, which drives the filter icons,
     * the close button and the top money view.
     */
    String filterName, dateTypeName;
    /**
     * Options for the bottom dialog used in the completed tab, rebuilt from the server each time
     * the screen button is tapped.
     */
    private List<Screen> screenList = new ArrayList<>();
    /**
     * Each entry pairs one order with its getSkList() rows as children; the list is cleared for
     * page 1 and appended to for later pages.
     */
    public List<ExpandAdapter.Entry<OrderVerificationResult, List<NonCashBean>>> resultEntries = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_verification);
        ButterKnife.bind(this);
        // initView runs after bind because it sets text and images on the injected views.
        initView();
    }

    private void initView() {
        rbTitleTabLeft.setText("未完成核销");
        rbTitleTabRight.setText("已完成核销");
        rightButton.setImageResource(R.mipmap.search);
        // The calendar bar starts on the current month, and that month is the default range for
        // the completed tab.
        selectedCalendar = DateUtilFormat.currentCalendarSync();
        selectedDateText = DateUtilFormat.formatYearMonth(selectedCalendar);
        calenderText.setText(selectedDateText);

        tvDoneDate.setPadding(getResources().getDimensionPixelSize(R.dimen.c_padding_90), 0, 0, 0);
        tvDoneDate.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        tvCount.setVisibility(View.INVISIBLE);
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment is created and committed here, so verificationFragment is non-null before
        // the first response; its houseRecyclerView may still be null, which is why later code
        // checks both.
        verificationFragment = new OrderVerificationFragment();
        transaction.replace(R.id.fl_parent, verificationFragment);
        transaction.commit();

        // Both branches reuse the same fragment and differ only in completeStatus; the status must
        // be set before resetFilter(0) because that case reads it to decide whether to apply a
        // month range.
        rgTitleTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (i == rbTitleTabLeft.getId()) {
                    if (verificationFragment == null) {
                        verificationFragment = new OrderVerificationFragment();
                    }
                    transaction.replace(R.id.fl_parent, verificationFragment);
                    transaction.commit();
                    completeStatus = "0";
                    resetFilter(0);
                } else if (i == rbTitleTabRight.getId()) {
                    if (verificationFragment == null) {
                        verificationFragment = new OrderVerificationFragment();
                    }
                    transaction.replace(R.id.fl_parent, verificationFragment);
                    transaction.commit();
                    completeStatus = "1";
                    resetFilter(0);
                }

            }
        });
        // The first load runs with completeStatus "0", so the request carries no date range.
        resetFilter(0);

    }

    //@param type 0:重置，1：重置已完成核销日期，2：重置筛选条件
    private void resetFilter(int type) {
        // Case 0 starts a fresh request model and clears both labels; case 1 clears only the date
        // label and, in the completed tab, puts back the selected month's range while keeping the
        // screen filters; case 2 clears the four screen fields and filterName but keeps the dates.
        switch (type) {
            case 0:
                requestModel = new OrderVerificationModel();
                filterName = "";
                dateTypeName = "";
                // 已完成核销
                if (TextUtil.contentEquals("1", completeStatus)) {
                    // For the completed tab the default range is the selected month; if
                    // selectedCalendar is in March, begin and end are March's first and last day
                    // strings from DateUtilFormat, with date type "4".
                    requestModel.setBeginDate(DateUtilFormat.firstDayOfMonthString(selectedCalendar));
                    requestModel.setEndDate(DateUtilFormat.lastDayOfMonthString(selectedCalendar));
                    requestModel.setDateType("4");
                }
                break;
            case 1:
                dateTypeName = "";
                // 已完成核销
                if (TextUtil.contentEquals("1", completeStatus)) {
                    requestModel.setBeginDate(DateUtilFormat.firstDayOfMonthString(selectedCalendar));
                    requestModel.setEndDate(DateUtilFormat.lastDayOfMonthString(selectedCalendar));
                    requestModel.setDateType("4");
                }
                break;
            case 2:
                filterName = "";
                // Case 2 clears ddzt, isYk, cwqr and orderSource, the same four fields
                // onActivityResult fills from the filter screen.
                requestModel.setDdzt(null);
                requestModel.setIsYk(null);
                requestModel.setCwqr(null);
                requestModel.setOrderSource(null);
            default:
                break;
        }
        // Every reset path reloads from page 1 through refreshFiltersAndReload.
        refreshFiltersAndReload();
    }

    /********************
     * 控件事件监听
     ********************/

    @OnClick({R.id.title_btn_left, R.id.right_button, R.id.iv_screen, R.id.iv_sort, R.id.tv_done_date, R.id.iv_close, R.id.calender_left_button, R.id.calender_right_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.right_button:
                // The search screen is told which tab is active through the "status" extra.
                Intent searchIntent = new Intent(this, OrderVerificationSearchActivity.class);
                searchIntent.putExtra("status", completeStatus);
                startActivity(searchIntent);
                break;
            case R.id.tv_done_date:
                // Tapping the custom date text drops the chosen range; in the completed tab this
                // returns to the selected month's range.
                resetFilter(1);
                break;
            case R.id.iv_close:
                // 已完成核销
                if (TextUtil.contentEquals("1", completeStatus)) {
                    resetFilter(2);
                } else {
                    resetFilter(0);
                }
                break;
            case R.id.calender_left_button:
                // previousMonthFirst changes selectedCalendar in place; stepping back from March
                // gives a range covering all of February, written into the model with date type
                // "4" before the reload.
                DateUtilFormat.previousMonthFirst(selectedCalendar);
                selectedDateText = DateUtilFormat.formatYearMonth(selectedCalendar);
                calenderText.setText(selectedDateText);

                requestModel.setBeginDate(DateUtilFormat.firstDayOfMonthString(selectedCalendar));
                requestModel.setEndDate(DateUtilFormat.lastDayOfMonthString(selectedCalendar));
                requestModel.setDateType("4");
                refreshFiltersAndReload();
                break;
            case R.id.calender_right_button:
                // Same as the left arrow, one month forward.
                DateUtilFormat.nextMonthFirst(selectedCalendar);
                selectedDateText = DateUtilFormat.formatYearMonth(selectedCalendar);
                calenderText.setText(selectedDateText);

                requestModel.setBeginDate(DateUtilFormat.firstDayOfMonthString(selectedCalendar));
                requestModel.setEndDate(DateUtilFormat.lastDayOfMonthString(selectedCalendar));
                requestModel.setDateType("4");
                refreshFiltersAndReload();
                break;
            case R.id.iv_screen:
                // The filter screen is not opened here; it opens only after the option counts
                // arrive in loadScreenOptions.
                loadScreenOptions();
                break;
            case R.id.iv_sort:
                openDateSelector();
                break;
        }
    }

    /********************
     * 刷新筛选栏并重新加载列表
     ********************/
    public void refreshFiltersAndReload() {
        // Paging restarts at page 1 and old rows are dropped before the request, so a new filter
        // never shows rows from the previous one.
        pageNo = 1;
        resultEntries.clear();
        if (verificationFragment != null && verificationFragment.houseRecyclerView != null) {
            verificationFragment.resetSelection();
            verificationFragment.houseRecyclerView.resetPage();
        }
        // The count reads zero until a response with rows replaces it; a first page with no rows
        // leaves this zero count in place.
        tvFilter.setText(FontFormat.buildStyledText(OrderVerificationActivity.this, -1, "全部（" + 0 + "）"));

        // The filter icon is highlighted only for a real choice: a label that is empty, "全部" or
        // "不限" counts as no filter.
        if (!TextUtils.isEmpty(filterName) && !TextUtil.contentEquals("全部", filterName) && !TextUtil.contentEquals("不限", filterName)) {
            ivScreen.setImageResource(R.mipmap.screen_02);
        } else {
            ivScreen.setImageResource(R.mipmap.screen_01);
        }
        // 未完成核销
        if (TextUtil.contentEquals("0", completeStatus)) {
            // In the unfinished tab the month bar is hidden and any custom range is shown in
            // tvDateFilter instead.
            rlDoneDate.setVisibility(View.GONE);
            if (!TextUtil.isEmpty(dateTypeName)) {
                tvDateFilter.setVisibility(View.VISIBLE);
                tvDateFilter.setText(dateTypeName + "：" + requestModel.getBeginDate() + " 至 " + requestModel.getEndDate());
                ivSort.setImageResource(R.mipmap.rq50);
            } else {
                ivSort.setImageResource(R.mipmap.rqq50);
                tvDateFilter.setText("");
                tvDateFilter.setVisibility(View.GONE);
            }
            // The top money view and the close button are opposites: money shows only with no
            // screen filter and no date range, and close shows as soon as either is set.
            tvTopMoney.setVisibility((TextUtil.isEmpty(filterName) && TextUtil.isEmpty(dateTypeName)) ? View.VISIBLE : View.GONE);
            ivClose.setVisibility((TextUtil.isEmpty(filterName) && TextUtil.isEmpty(dateTypeName)) ? View.GONE : View.VISIBLE);
        }
        // 已完成核销
        else if (TextUtil.contentEquals("1", completeStatus)) {
            // In the completed tab a custom range replaces the month selector with tvDoneDate;
            // with no custom range the month selector stays visible.
            rlDoneDate.setVisibility(View.VISIBLE);
            llDoneDateSelector.setVisibility(View.VISIBLE);
            tvDateFilter.setVisibility(View.GONE);
            if (!TextUtil.isEmpty(dateTypeName)) {
                llDoneDateSelector.setVisibility(View.GONE);
                tvDoneDate.setVisibility(View.VISIBLE);
                tvDoneDate.setText(dateTypeName + "：" + requestModel.getBeginDate() + " 至 " + requestModel.getEndDate());
                ivSort.setImageResource(R.mipmap.rq50);
            } else {
                ivSort.setImageResource(R.mipmap.rqq50);
                tvDoneDate.setText("");
                tvDoneDate.setVisibility(View.GONE);
            }
            // Here only filterName decides money and close, since the date range is cleared by
            // tapping tvDoneDate instead.
            tvTopMoney.setVisibility(TextUtil.isEmpty(filterName) ? View.VISIBLE : View.GONE);
            ivClose.setVisibility(TextUtil.isEmpty(filterName) ? View.GONE : View.VISIBLE);
        }

        // The reload shows the loading view; the result comes back to onSuccess or onError below.
        loadOrders(true);
    }

    /**
     * 打开时间选择器
     */
    private void openDateSelector() {
        Intent intent = new Intent(this, CommonDateSelectorActivity.class);
        intent.putExtra("isShowType", 2);
        // The chosen range comes back to onActivityResult under request code 10026.
        startActivityForResult(intent, 10026);
    }

    /**
     * @param leftKey   侧栏标题model
     * @param leftItems 侧标题item
     */
    private void openFilterActivity(ScreenKeys leftKey, List<ScreenKeys> leftItems) {
        // leftSourcesList and rightSourcesList are parallel: the group title at index i owns the
        // option list at index i. In the unfinished tab three fixed groups come first; in the
        // completed tab only the order-source group is sent.
        final ArrayList<ScreenKeys> leftSourcesList = new ArrayList<>();
        final ArrayList<List<ScreenKeys>> rightSourcesList = new ArrayList<>();
        // 未完成核销
        if (TextUtil.contentEquals("0", completeStatus)) {
            ScreenKeys leftSource = new ScreenKeys();
            List<ScreenKeys> rightSources = new ArrayList<>();
            leftSource.setText("订单状态");
            leftSource.setSelect(false);
            leftSourcesList.add(leftSource);
            // The "不限" option never gets an id; order status ids are "0", "1" and "2" for the
            // three states after it.
            for (int j = 0; j < 4; j++) {
                ScreenKeys rightSource = new ScreenKeys();
                switch (j) {
                    case 0:
                        rightSource.setText("不限");
                        rightSource.setType(leftSource.getText());
                        break;
                    case 1:
                        rightSource.setText("未住");
                        rightSource.setType(leftSource.getText());
                        rightSource.setId("0");
                        break;
                    case 2:
                        rightSource.setText("已住");
                        rightSource.setType(leftSource.getText());
                        rightSource.setId("1");
                        break;
                    case 3:
                        rightSource.setText("已退");
                        rightSource.setType(leftSource.getText());
                        rightSource.setId("2");
                        break;
                }
                rightSources.add(rightSource);
            }
            rightSourcesList.add(rightSources);

            ScreenKeys leftSource1 = new ScreenKeys();
            List<ScreenKeys> rightSources1 = new ArrayList<>();
            leftSource1.setText("欠/余款");
            leftSource1.setSelect(false);
            leftSourcesList.add(leftSource1);

            // Debt/balance options: "无" gets id "0" and "有" gets id "1"; onActivityResult later
            // widens these two labels in filterName.
            for (int j = 0; j < 3; j++) {
                ScreenKeys rightSource = new ScreenKeys();
                switch (j) {
                    case 0:
                        rightSource.setText("不限");
                        rightSource.setType(leftSource1.getText());
                        break;
                    case 1:
                        rightSource.setText("无");
                        rightSource.setType(leftSource1.getText());
                        rightSource.setId("0");
                        break;
                    case 2:
                        rightSource.setText("有");
                        rightSource.setType(leftSource1.getText());
                        rightSource.setId("1");
                        break;
                }
                rightSources1.add(rightSource);
            }
            rightSourcesList.add(rightSources1);


            ScreenKeys leftSource2 = new ScreenKeys();
            List<ScreenKeys> rightSources2 = new ArrayList<>();
            leftSource2.setText("收款");
            leftSource2.setSelect(false);
            leftSourcesList.add(leftSource2);
            // For payment the ids do not follow list position: "已确认" is "1" and "未确认" is "0".
            for (int j = 0; j < 3; j++) {
                ScreenKeys rightSource = new ScreenKeys();
                switch (j) {
                    case 0:
                        rightSource.setText("不限");
                        rightSource.setType(leftSource2.getText());
                        break;
                    case 1:
                        rightSource.setText("已确认");
                        rightSource.setType(leftSource2.getText());
                        rightSource.setId("1");
                        break;
                    case 2:
                        rightSource.setText("未确认");
                        rightSource.setType(leftSource2.getText());
                        rightSource.setId("0");
                        break;
                }
                rightSources2.add(rightSource);
            }
            rightSourcesList.add(rightSources2);
        }

        // The order-source group built by loadScreenOptions is always appended last, in both tabs.
        leftSourcesList.add(leftKey);
        rightSourcesList.add(leftItems);
        Intent intent = new Intent(this, VerificationFilterActivity.class);
        intent.putExtra("leftSources", leftSourcesList);
        intent.putExtra("rightSources", rightSourcesList);
        // onActivityResult reads the choices back under request code 10027 from a map keyed by the
        // same group titles used here, so those titles must match.
        startActivityForResult(intent, 10027);
    }


    /*******************************
     * 网络请求
     *******************************/

    /**
     * 加载订单来源筛选项
     */
    private void loadScreenOptions() {
        showLoading();
        OrderVerificationScreenModel orderScreenModel = new OrderVerificationScreenModel();
        // The tab and the current date range are sent so the per-source counts match the list
        // being filtered.
        orderScreenModel.setComplete(completeStatus);
        // 时间段
        orderScreenModel.setBeginDate(requestModel.getBeginDate());
        orderScreenModel.setEndDate(requestModel.getEndDate());
        orderScreenModel.setDateType(requestModel.getDateType());
        CommonRequest.forActivity(this).sendOrderVerificationScreen(orderScreenModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                // cancelLoading runs on both success and failure. This pairs with the
                // showLoading call made before the request.
                cancelLoading();
                if (response instanceof OrderVerificationScreenModel) {
                    OrderVerificationScreenModel result = (OrderVerificationScreenModel) response;
                    // With no options returned, nothing opens and only the loading view is
                    // cancelled.
                    if (result != null && result.getResult() != null && !result.getResult().isEmpty()) {
                        // 未完成核销
                        if (TextUtil.contentEquals("0", completeStatus)) {
                            // Builds the order-source group for the filter screen: "不限" first,
                            // then one option per returned source with its name, count and guid as
                            // id.
                            ScreenKeys leftKey = new ScreenKeys();
                            leftKey.setText("订单来源");
                            leftKey.setSelect(false);
                            List<ScreenKeys> leftSources1 = new ArrayList<ScreenKeys>();
                            ScreenKeys leftSource1 = new ScreenKeys();
                            leftSource1.setText("不限");
                            leftSource1.setType(leftKey.getText());
                            leftSources1.add(leftSource1);
                            for (OrderVerificationScreenModel.OrderVerificationScreenResult result2 : result.getResult()) {
                                ScreenKeys leftSource = new ScreenKeys();
                                leftSource.setText(result2.getPtmc());
                                leftSource.setType(leftKey.getText());
                                leftSource.setNum(result2.getSl());
                                leftSource.setId(result2.getPtxxGuid());
                                leftSources1.add(leftSource);
                            }
                            openFilterActivity(leftKey, leftSources1);

                        }
                        // 已完成核销
                        else if (TextUtil.contentEquals("1", completeStatus)) {
                            // Completed tab: the options go to a bottom dialog instead, and the
                            // entry matching the current orderSource gets mark 1; with no source
                            // chosen, "不限" gets 1.
                            screenList.clear();
                            screenList.add(new Screen("不限", "", TextUtil.isEmpty(requestModel.getOrderSource()) ? 1 : 0, ""));
                            for (OrderVerificationScreenModel.OrderVerificationScreenResult result2 : result.getResult()) {
                                screenList.add(new Screen(result2.getPtmc(), result2.getSl()
                                        , TextUtil.contentEquals(requestModel.getOrderSource(), result2.getPtxxGuid()) ? 1 : 0
                                        , result2.getPtxxGuid()));
                            }
                            ListPullFromBottonDialog listScreenDialog = new ListPullFromBottonDialog(OrderVerificationActivity.this, screenList, new ListPullFromBottonDialog.OnResultListener() {
                                @Override
                                public void onResult(Screen screen) {
                                    // "不限" carries an empty source key and maps to an empty
                                    // filterName, so the filter icon and close button go back to
                                    // their off state.
                                    requestModel.setOrderSource(screen.srcKey);
                                    filterName = TextUtil.contentEquals("不限", screen.name) ? "" : screen.name;
                                    refreshFiltersAndReload();
                                }
                            });
                            listScreenDialog.show();

                        }

                    }
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
            }
        });

    }

    // 列表查询
    public  void loadOrders(boolean isShowLoading) {
        // Sets complete and pageNo on every call, so the shared model always carries the current
        // tab and page; other filters stay as last set.
        if (isShowLoading) {
            showLoading();
        }
        // Guards against a null model so the request always has a body.
        if (requestModel == null) {
            requestModel = new OrderVerificationModel();
        }
        requestModel.setComplete(completeStatus);
        requestModel.setPageNo(pageNo);
        CommonRequest.forActivity(this).sendOrderVerification(requestModel, this);
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        // The loading view is cancelled before the type check, so it also closes for an unexpected
        // response type.
        cancelLoading();
        if (response instanceof OrderVerificationModel) {
            OrderVerificationModel model = (OrderVerificationModel) response;
            // A page-1 response replaces rather than appends, even when loadOrders was called
            // without a prior refresh.
            if (pageNo == 1) {
                resultEntries.clear();
            }
            // A page with rows adds one entry per order with its child rows and sets the filter
            // text to the server's total count, styled differently once a filter label is set.
            if (model != null && model.getResult() != null && model.getResult().getList() != null && !model.getResult().getList().isEmpty()) {
                for (OrderVerificationResult orderResult : model.getResult().getList()) {
                    resultEntries.add(new ExpandAdapter.Entry<>(orderResult, orderResult.getSkList()));
                }
                if (TextUtils.isEmpty(filterName)) {
                    tvFilter.setText(FontFormat.buildStyledText(OrderVerificationActivity.this, -1, "全部（" + model.getResult().getCount() + "）"));
                } else {
                    tvFilter.setText(FontFormat.buildStyledText(OrderVerificationActivity.this, R.style.font_small_dark_yellow, filterName + "（" + model.getResult().getCount() + "）"));
                }
                if (verificationFragment != null && verificationFragment.houseRecyclerView != null) {
                    verificationFragment.houseRecyclerView.setLoadMoreEnabled(true);
                }
            } else {
                // A page with no rows turns load-more off and steps pageNo back by one, clamped at
                // 1: page 3 becomes 2, page 1 stays 1.
                if (verificationFragment != null && verificationFragment.houseRecyclerView != null) {
                    verificationFragment.houseRecyclerView.setLoadMoreEnabled(false);
                }
                pageNo = pageNo - 1 < 1 ? 1 : pageNo - 1;
            }
            // The fragment's selection is reset after every response, so no row stays selected
            // after a list change.
            if (verificationFragment != null) {
                verificationFragment.resetSelection();
            }

        }
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        cancelLoading();
        // On failure load-more is turned off; resultEntries and pageNo are left unchanged.
        if (verificationFragment != null && verificationFragment.houseRecyclerView != null) {
            verificationFragment.houseRecyclerView.setLoadMoreEnabled(false);
            verificationFragment.resetSelection();
        }
    }

    /********************
     * 返回结果事件
     ********************/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen changes nothing and triggers no reload.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            //筛选
            case 10027:
                if (data != null) {
                    // All four screen fields are cleared first, so any group missing from the
                    // returned map ends up unset; in the completed tab only order source can come
                    // back.
                    requestModel.setDdzt(null);
                    requestModel.setIsYk(null);
                    requestModel.setCwqr(null);
                    requestModel.setOrderSource(null);
                    // The map is keyed by the group titles built in openFilterActivity and
                    // loadScreenOptions, each value being the chosen option with its id.
                    Map<String, ScreenKeys> screenKeysMap = (Map<String, ScreenKeys>) data.getSerializableExtra("screenKeysMap");
                    // 订单状态
                    ScreenKeys ddzt = screenKeysMap.get("订单状态");
                    if (ddzt != null) {
                        if (!TextUtil.contentEquals("不限", ddzt.getText()) || !TextUtil.contentEquals("全部", ddzt.getText())) {
                            requestModel.setDdzt(ddzt.getId());
                        }
                    }
                    // 欠/余款
                    ScreenKeys isYk = screenKeysMap.get("欠/余款");
                    if (isYk != null) {
                        if (!TextUtil.contentEquals("不限", isYk.getText()) || !TextUtil.contentEquals("全部", isYk.getText())) {
                            requestModel.setIsYk(isYk.getId());
                        }
                    }
                    // 收款
                    ScreenKeys cwqr = screenKeysMap.get("收款");
                    if (cwqr != null) {
                        if (!TextUtil.contentEquals("不限", cwqr.getText()) || !TextUtil.contentEquals("全部", cwqr.getText())) {
                            requestModel.setCwqr(cwqr.getId());
                        }
                    }

                    ScreenKeys orderSource = screenKeysMap.get("订单来源");
                    if (orderSource != null) {
                        if (!TextUtil.contentEquals("不限", orderSource.getText()) || !TextUtil.contentEquals("全部", orderSource.getText())) {
                            requestModel.setOrderSource(orderSource.getId());
                        }
                    }

                    // The label is widened for display: "有" becomes "有欠/余款" and "无" becomes
                    // "无欠/余款". A label that ends up as "全部" or "不限" is cleared to empty, which the
                    // filter bar treats as no filter.
                    filterName = data.getStringExtra("filterName");
                    if (!TextUtil.isEmpty(filterName)
                            && (TextUtil.contentEquals("全部", filterName = filterName.replace("无", "无欠/余款").replace("有", "有欠/余款"))
                            || TextUtil.contentEquals("不限", filterName))) {
                        filterName = "";
                    }
                    refreshFiltersAndReload();
                }
                break;
            //时间段
            case 10026:
                if (data != null) {
                    // The start date, end date and date type come from the date selector, and
                    // dateTypeName labels the range in the filter bar.
                    requestModel.setBeginDate(data.getStringExtra("startDate"));
                    requestModel.setEndDate(data.getStringExtra("endDate"));
                    requestModel.setDateType(data.getStringExtra("dateType"));
                    dateTypeName = data.getStringExtra("dateTypeName");
                    refreshFiltersAndReload();
                }
                break;
        }
    }

}
