/*
 * Runs the group-order management screen: a left tab lists today's or a chosen day's group orders
 * and a right tab lists a month's history, both loaded through CommonRequest and redrawn in the
 * response callbacks. The left tab uses a flat pull-to-refresh list, and its orders are also
 * bucketed by status for a filter dialog. The right tab normally uses an expandable list grouped
 * by HistoryGroupOrder. Once a sort field is picked, it reuses the flat list and currentOrders
 * instead. selectedScreen carries the active filter or sort and is cleared on every tab switch;
 * refreshData dispatches to the loader for whichever tab is checked.
 */
package com.app.jdt.activity.groupmanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.housestatus.GroupOrderCalenderActivity;
import com.app.jdt.activity.housestatus.GuestActivity;
import com.app.jdt.activity.rzr.IDCardActivity;
import com.app.jdt.adapter.GroupCurrentAdapter;
import com.app.jdt.adapter.GroupHistoryAdapterNew;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.CommDialog;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.CustomerSourceBean;
import com.app.jdt.entity.CustomerSourceSelect;
import com.app.jdt.entity.GroupOrder;
import com.app.jdt.entity.HistoryGroupOrder;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.Sort;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.manager.CheckInManager;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CurrentGroupOrderModel;
import com.app.jdt.model.GetHistoryGroupOrderSortFieldModel;
import com.app.jdt.model.HistoryGroupOrderFilterModel;
import com.app.jdt.model.HistoryGroupOrderModel;
import com.app.jdt.model.RelieveModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;

import cz.privemex.PullToRefreshLayout;
import cz.privemex.RefreshMode;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Receives delete and message clicks from the current-list adapter and message clicks from the
 * history adapter, and handles toolbar and row clicks through onClick.
 */
public class GroupManagerActivity extends BaseActivity implements View.OnClickListener,
        GroupCurrentAdapter.OnDelClickListener,
        GroupCurrentAdapter.OnLiuyanClickListener,
        GroupHistoryAdapterNew.OnLiuyanClickListener {


    @Bind(R.id.current_layout)
    LinearLayout currentLayout;
    @Bind(R.id.hist_layout)
    LinearLayout histLayout;
    @Bind(R.id.rb_title_tab_left)
    RadioButton rbTitleTabLeft;

    @Bind(R.id.rb_title_tab_right)
    RadioButton rbTitleTabRight;

    @Bind(R.id.rg_title_tab)
    RadioGroup rgTitleTab;

    @Bind(R.id.self_check_order_list)
    PullToRefreshListView currentSelfCheckOrderList;

    @Bind(R.id.self_check_expandlist)
    PullToRefreshExpandRecyclerView historySelfCheckExpandlist;

    @Bind(R.id.tv_count)
    TextView tvCount;

    @Bind(R.id.right_button)
    ImageView rightButton;

    @Bind(R.id.iv_date)
    ImageView ivDate;
    @Bind(R.id.iv_date_line)
    View ivDateLine;

    @Bind(R.id.iv_sort)
    ImageView ivSort;

    @Bind(R.id.iv_screen)
    ImageView ivScreen;

    @Bind(R.id.iv_sort_line)
    View ivSortLine;

    @Bind(R.id.rl_top)
    LinearLayout rlTop;

    /**
     * Drives the flat list, which shows current orders and also sorted history results.
     */
    private GroupCurrentAdapter currentAdapter;
    /**
     * Drives the expandable history list, built over historyEntries.
     */
    private GroupHistoryAdapterNew historyAdapter;

    @Bind(R.id.iv_arrow_right)
    ImageView ivArrowRight;
    @Bind(R.id.tv_days)
    TextView tvDays;
    /**
     * Month shown and queried on the history tab; set by resetToCurrentMonth and moved by the
     * arrow buttons through setDate.
     */
    private String yearMonth;
    /**
     * Day sent with the current-orders request; replaced when the calendar returns a picked day.
     */
    private String date;

    /**
     * Backing list of the flat adapter; cleared and refilled in place so the adapter keeps the
     * same reference, whether it holds current orders, a status bucket or sorted history.
     */
    private List<GroupOrder> currentOrders;
    /**
     * Sort options fetched once from the server on the first history sort click and kept for later
     * dialogs.
     */
    private List<Screen> sortScreens;
    private List<ExpandAdapter.Entry<HistoryGroupOrder, List<GroupOrder>>> historyEntries;
    /**
     * On the left tab this is the chosen status bucket; on the right tab it is the chosen sort
     * field. Null means no filter or sort.
     */
    private Screen selectedScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_manager);
        ButterKnife.bind(this);

        // Set before the first load so the current-orders request never carries a null date.
        date = "";
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            GroupOrder groupOrder = (GroupOrder) intent.getSerializableExtra("groupOrder");
            if (groupOrder != null) {
                showCreatedDialog(groupOrder);
                refreshData(false);
            }
        }
    }

    @Override
    protected void onResume() {
        // Reloads the active tab on every return to this screen, so edits made in detail screens
        // show up.
        super.onResume();
        refreshData(true);
    }

    private void initView() {
        rightButton.setImageResource(R.mipmap.add);
        rbTitleTabLeft.setText("当前");
        rbTitleTabRight.setText("历史");
        ivScreen.setImageResource(R.mipmap.ssx50);
        // The screen opens on the current tab, so the date button is shown and the sort icon is
        // left alone.
        setDateSortVisible(true, false);

        currentOrders = new ArrayList<>();
        sortScreens = new ArrayList<>();
        historyEntries = new ArrayList<>();

        currentSelfCheckOrderList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        currentAdapter = new GroupCurrentAdapter(this, this, this);
        currentAdapter.setData(currentOrders);
        currentSelfCheckOrderList.setAdapter(currentAdapter);
        // Pull-to-refresh on the flat list reloads whichever tab is active, which covers sorted
        // history too.
        currentSelfCheckOrderList.setOnRefreshListener(new RefreshList2());
        currentLayout.setVisibility(View.VISIBLE);
        currentSelfCheckOrderList.getRefreshableView().setId(R.id.current_list);
        currentSelfCheckOrderList.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The pull-to-refresh ListView keeps its loading header at position 0, so row n
                // maps to currentOrders index n-1.
                GroupOrder groupOrder = currentOrders.get(position - 1);
                Intent intent = new Intent(GroupManagerActivity.this, GroupDetailActivity.class);
                intent.putExtra("groupOrder", groupOrder);
                intent.putExtra("isHistory", rbTitleTabRight.isChecked());
                // Request code 1 makes onActivityResult reload the list when the detail screen
                // returns RESULT_OK.
                startActivityForResult(intent, 1);
            }
        });
        historySelfCheckExpandlist.setItemAnimator(new FadeInDownAnimator());
        historySelfCheckExpandlist.setLayoutManager(new LinearLayoutManager(this));
        historySelfCheckExpandlist.setRefreshMode(RefreshMode.PULL_FROM_START);

        historyAdapter = new GroupHistoryAdapterNew(this, historyEntries);
        historyAdapter.setClickListeners(this, this);
        // Passes the item animator's add and remove durations to the history adapter.
        historyAdapter.setOffsets(historySelfCheckExpandlist.getItemAnimator().getAddDuration(),
                historySelfCheckExpandlist.getItemAnimator().getRemoveDuration());
        historySelfCheckExpandlist.setAdapter(historyAdapter);
        historySelfCheckExpandlist.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling the expandable list reloads history silently; the sorted variant is
                // refreshed through the flat list instead.
                loadHistoryOrders(false);
            }
        });

        ivSort.setImageResource(R.mipmap.screen_01);
        rgTitleTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A tab switch always drops the previous filter or sort, so each tab starts
                // unfiltered and the sort icon falls back to its unselected image.
                selectedScreen = null;
                switch (checkedId) {
                    case R.id.rb_title_tab_left:
                        ivSort.setImageResource(R.mipmap.screen_01);
                        loadCurrentOrders(true);
                        setDateSortVisible(true, selectedScreen != null);
                        break;
                    case R.id.rb_title_tab_right:
                        // Entering history always starts at the current month, with the forward
                        // arrow disabled.
                        resetToCurrentMonth();
                        ivSort.setImageResource(R.mipmap.px_01);
                        loadHistoryOrders(true);
                        setDateSortVisible(false, selectedScreen != null);
                        break;
                }
            }
        });
    }


    /**
     * Status buckets for the current-tab filter dialog, built once and recounted after each
     * current-orders load.
     */
    List<Screen> screenList;

    /**
     * Keeps one bucket per status type "0" to "4", each holding its matching orders, with value
     * holding the count as a string. Every load first clears the old lists and counts and then
     * recounts from currentOrders, so buckets never carry stale orders.
     */
    private void refreshScreenCounts() {
        if (screenList == null) {
            screenList = new ArrayList<>();

            Screen screen = new Screen();
            screen.type = "0";
            screen.name = "全部";
            screen.value = "0";
            // The first bucket starts marked (status 1) as the default choice in the dialog.
            screen.status = 1;
            screen.setGroupOrderList(new ArrayList<GroupOrder>());
            screenList.add(screen);

            screen = new Screen();
            screen.type = "1";
            screen.name = "已订";
            screen.value = "0";
            screen.status = 0;
            screen.setGroupOrderList(new ArrayList<GroupOrder>());
            screenList.add(screen);

            screen = new Screen();
            screen.type = "2";
            screen.name = "已住";
            screen.value = "0";
            screen.status = 0;
            screen.setGroupOrderList(new ArrayList<GroupOrder>());
            screenList.add(screen);

            screen = new Screen();
            screen.type = "3";
            screen.name = "已离";
            screen.value = "0";
            screen.status = 0;
            screen.setGroupOrderList(new ArrayList<GroupOrder>());
            screenList.add(screen);

            screen = new Screen();
            screen.type = "4";
            screen.name = "欠款";
            screen.value = "0";
            screen.status = 0;
            screen.setGroupOrderList(new ArrayList<GroupOrder>());
            screenList.add(screen);
        }

        if (screenList != null && !screenList.isEmpty()) {
            for (Screen screen1 : screenList) {
                screen1.getGroupOrderList().clear();
                screen1.value = "0";
            }
        }

        // An order can land in up to three buckets. For example, an order with status "2" and
        // unPayMoney -50 goes into type "0", type "2" and type "4".
        if (currentOrders != null) {
            for (GroupOrder groupOrder : currentOrders) {
                for (Screen screen1 : screenList) {
                    // Type "0" takes every order, so its count always equals currentOrders.size().
                    if (TextUtil.contentEquals(screen1.type, "0")) {//所有
                        screen1.value = MathExtend.addStrings(screen1.value, "1");
                        screen1.getGroupOrderList().add(groupOrder);
                    } else if (groupOrder.getUnPayMoney() < 0 && TextUtil.contentEquals(screen1.type, "4")) {//欠款
                        screen1.value = MathExtend.addStrings(screen1.value, "1");
                        screen1.getGroupOrderList().add(groupOrder);
                    } else if (TextUtil.contentEquals(groupOrder.getStatus(), screen1.type)) {//其他
                        screen1.value = MathExtend.addStrings(screen1.value, "1");
                        screen1.getGroupOrderList().add(groupOrder);
                    }
                }
            }
        }
    }

    private void showScreenDialog() {
        // Picking a bucket filters the flat list locally through applyScreen, with no network
        // call.
        ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(this, screenList, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen result) {
                applyScreen(result);
            }
        });
        dialog.show();
    }

    private void showSortDialog() {
        ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(this, sortScreens, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen result) {
                // An option whose sort style and field are both empty stands for "no sort" and
                // clears the selection.
                if (TextUtils.isEmpty(result.srcKey) && TextUtils.isEmpty(result.type)) {
                    selectedScreen = null;
                } else {
                    selectedScreen = result;
                }
                // This dialog is only reached on the history tab, so the date button stays hidden
                // and only the sort icon changes.
                setDateSortVisible(false, selectedScreen != null);

                // Reloads history, using the filter request when a sort is selected.
                refreshData(true);
            }
        });
        dialog.show();
    }

    /**
     * The same button opens the status filter on the current tab and the sort dialog on the
     * history tab.
     */
    private void onSortClick() {
        if (rbTitleTabLeft.isChecked()) {
            showScreenDialog();
        } else {
            // An empty cache triggers a one-time fetch of sort fields; later clicks reuse
            // sortScreens.
            if (sortScreens.size() == 0) {
                showLoading();
                CommonRequest.forActivity(this).sendHistoryGroupOrderSortField(new GetHistoryGroupOrderSortFieldModel(), new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request, BaseModel response) {
                        cancelLoading();

                        for (Sort sort : ((GetHistoryGroupOrderSortFieldModel) response).getResult()) {
                            Screen screen = new Screen();
                            screen.type = sort.getSortField();
                            screen.name = sort.getTitle();
                            // Copies the sort style into srcKey while testing it, and marks the
                            // option with empty style and field as the default choice.
                            screen.status = TextUtils.isEmpty(screen.srcKey = sort.getSortStyle()) && TextUtils.isEmpty(screen.type) ? 1 : 0;
                            sortScreens.add(screen);
                        }
                        showSortDialog();
                    }

                    @Override
                    public void onError(BaseModel request, JdtException error) {
                        // On failure the cache stays empty, so the next click tries the fetch
                        // again.
                        cancelLoading();
                    }
                });
            } else {
                // Re-marks the option matching the current selection by both srcKey and type, or
                // the "no sort" option when nothing is selected, so the dialog reflects the active
                // sort.
                for (Screen screen : sortScreens) {
                    screen.status = selectedScreen == null ?
                            (TextUtils.isEmpty(screen.srcKey) && TextUtils.isEmpty(screen.type) ? 1 : 0) :
                            (TextUtils.equals(screen.srcKey, selectedScreen.srcKey) && TextUtils.equals(screen.type, selectedScreen.type) ? 1 : 0);
                }
                showSortDialog();
            }
        }
    }

    private void setTopVisible(boolean visible) {
        rlTop.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Results from the detail and search screens (request code 1) reload the active
                // tab.
                case 1:
                    refreshData(true);
                    break;
                case 1002: {
                    // Picking a day in the calendar clears any status filter and reloads current
                    // orders for that day.
                    selectedScreen = null;
                    Date date = DateUtilFormat.parseDayOrNull(data.getStringExtra("clickDate"));
                    Calendar calendar = DateUtilFormat.currentCalendarSync();
                    calendar.setTime(date);
                    // Stores the picked day reformatted through DateUtilFormat.formatDay, and
                    // loadCurrentOrders sends it as the request date.
                    this.date = DateUtilFormat.formatDay(calendar);
                    loadCurrentOrders(true);
                }
                break;
            }
        }
    }

    @Override
    @OnClick({R.id.title_btn_left, R.id.right_button, R.id.iv_date, R.id.iv_screen, R.id.iv_sort, R.id.iv_arrow_left, R.id.iv_arrow_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.iv_arrow_left:
                // The arrows move yearMonth one month back or forward and reload history through
                // setDate, which also updates the forward arrow.
                setDate(DateUtilFormat.shiftMonth(yearMonth, -1));
                break;

            case R.id.iv_arrow_right:
                setDate(DateUtilFormat.shiftMonth(yearMonth, 1));
                break;

            case R.id.iv_date:
                startActivityForResult(new Intent(this, GroupOrderCalenderActivity.class), 1002);
                break;
            case R.id.iv_screen:
                // Opens search with the active tab and month. Its RESULT_OK reply comes back as
                // request code 1 and reloads the list.
                startActivityForResult(new Intent(this, GroupManagerSearchActivity.class)
                                .putExtra("isHistory", rbTitleTabRight.isChecked())
                                .putExtra("yearFlag", yearMonth)
                        , 1);
                break;
            case R.id.iv_sort:
                onSortClick();
                break;
            case R.id.layout_history_item: {
                // The row view carries its GroupOrder as its tag.
                GroupOrder groupOrder = (GroupOrder) v.getTag();
                Intent intent = new Intent(this, GroupDetailActivity.class);
                intent.putExtra("groupOrder", groupOrder);
                intent.putExtra("isHistory", rbTitleTabRight.isChecked());
                startActivityForResult(intent, 1);
            }
            break;

            case R.id.item_delete: {
                GroupOrder groupOrder = (GroupOrder) v.getTag();
                // Opens the guest screen with type 1 for the tagged order and collapses any swiped
                // history rows.
                Intent intent = new Intent(this, GuestActivity.class);
                intent.putExtra("groupOrder", groupOrder);
                intent.putExtra("type", 1);
                startActivity(intent);
                historyAdapter.closeAllItems();
                historyAdapter.notifyDataSetChanged();
            }
            break;
            case R.id.right_button:
                CustomerSourceBean customerSourceBean = new CustomerSourceSelect();
                // Starts creating a new group, preset with a customer source carrying this name.
                customerSourceBean.setPtmc("旅行团");
                getBaseActivity();
                Intent i = new Intent(this, GroupAgreementUnitActivity.class);
                i.putExtra("selecteName", customerSourceBean);
                startActivity(i);
                break;
            default: {
                break;
            }
        }
    }

    /**
     * With date true, shows the date button and its divider but leaves the sort icon unchanged.
     * With date false, hides them and shows px_02 when a sort is active or px_01 when not.
     */
    private void setDateSortVisible(boolean date, boolean sort) {
        if (date) {
            ivDate.setVisibility(View.VISIBLE);
            ivDateLine.setVisibility(View.VISIBLE);
        } else {
            ivDate.setVisibility(View.GONE);
            ivDateLine.setVisibility(View.GONE);
            ivSort.setImageResource(sort ? R.mipmap.px_02 : R.mipmap.px_01);
        }
    }

    /**
     * Swaps the flat list contents for the chosen bucket's orders and titles the count with the
     * bucket name, e.g. a bucket of 3 orders shows "name ( 3 )". Because loadCurrentOrders calls
     * this again after each reload, a filter stays in place across refreshes.
     */
    private void applyScreen(Screen screen) {
        if (TextUtils.isEmpty(screen.srcKey) && TextUtils.isEmpty(screen.type)) {
            selectedScreen = null;
        } else {
            selectedScreen = screen;
            // The all-orders bucket keeps the plain filter icon; any other bucket shows the
            // highlighted one.
            if (TextUtil.contentEquals(screen.name, "全部")) {
                ivSort.setImageResource(R.mipmap.screen_01);
            } else {
                ivSort.setImageResource(R.mipmap.screen_02);
            }
        }
        currentSelfCheckOrderList.onRefreshComplete();
        switchListLayout(true);
        setTopVisible(false);
        // Copies the bucket's orders into currentOrders rather than sharing the list, because
        // refreshScreenCounts clears bucket lists on the next load.
        currentOrders.clear();
        currentOrders.addAll(screen.getGroupOrderList());
        currentAdapter.setEditMode(false);
        currentAdapter.notifyDataSetChanged();

        tvCount.setText(screen.name + " ( " + currentOrders.size() + " )");
    }

    public void resetToCurrentMonth() {
        yearMonth = DateUtilFormat.currentYearMonth();
        tvDays.setText("      " + yearMonth + "      ");
        // The current month is the newest allowed, so the forward arrow is disabled.
        ivArrowRight.setEnabled(false);
    }

    private void setDate(String yearMonth) {
        this.yearMonth = yearMonth;
        tvDays.setText("      " + this.yearMonth + "      ");
        // Disables the forward arrow when the new month is the current month or later; otherwise
        // the user may move forward again.
        if (DateUtilFormat.isNotAfter(DateUtilFormat.currentYearMonth(), this.yearMonth)) {
            ivArrowRight.setEnabled(false);
        } else {
            ivArrowRight.setEnabled(true);
        }
        loadHistoryOrders(true);

    }

    /**
     * true shows the flat list layout and hides the expandable one; false does the reverse.
     */
    private void switchListLayout(boolean isHistory) {
        histLayout.setVisibility(isHistory ? View.GONE : View.VISIBLE);
        currentLayout.setVisibility(isHistory ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onLiuyanClick(int position) {
        GroupOrder groupOrder = currentOrders.get(position);
        Intent intent = new Intent(this, GuestActivity.class);
        intent.putExtra("groupOrder", groupOrder);
        intent.putExtra("type", 1);
        startActivity(intent);
        currentAdapter.closeAllItems();
    }


    /**
     * refresh controls only the loading overlay. Pull-to-refresh passes false so the pull
     * indicator is the only feedback.
     */
    public void loadCurrentOrders(final boolean refresh) {
        if (refresh) {
            showLoading();
        }
        CurrentGroupOrderModel groupOrderModel = new CurrentGroupOrderModel();
        groupOrderModel.setDate(date);
        CommonRequest.forActivity(this).sendCurrentGroupOrder(groupOrderModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                if (refresh) {
                    cancelLoading();
                }
                currentSelfCheckOrderList.onRefreshComplete();
                switchListLayout(true);
                setTopVisible(false);
                currentOrders.clear();
                currentOrders.addAll(((CurrentGroupOrderModel) response).getResult());
                currentAdapter.setEditMode(false);
                currentAdapter.notifyDataSetChanged();

                // Shows the unfiltered total first; a selected bucket then overwrites the list and
                // title below.
                tvCount.setText("当前 ( " + currentOrders.size() + " )");

                // Buckets are rebuilt from the new orders before the filter is reapplied, so the
                // filter uses fresh data.
                refreshScreenCounts();
                if (selectedScreen != null) {
                    applyScreen(selectedScreen);
                }
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                if (refresh) {
                    cancelLoading();
                }
                // On failure the list is emptied and the buckets recounted to zero, so no stale
                // orders remain visible or filterable.
                switchListLayout(true);
                setTopVisible(false);
                currentSelfCheckOrderList.onRefreshComplete();
                currentOrders.clear();
                currentAdapter.setEditMode(false);
                currentAdapter.notifyDataSetChanged();

                tvCount.setText("当前 ( " + currentOrders.size() + " )");
                refreshScreenCounts();
                if (selectedScreen != null) {
                    applyScreen(selectedScreen);
                }
            }
        });
    }

    public void loadHistoryOrders(final boolean refresh) {
        if (refresh) {
            showLoading();
        }
        // No sort selected: load the grouped month view into the expandable list. Sort selected:
        // load a flat sorted list into the shared flat adapter.
        if (selectedScreen == null) {
            HistoryGroupOrderModel groupOrderModel = new HistoryGroupOrderModel();
            groupOrderModel.setYearMonth(yearMonth);
            CommonRequest.forActivity(this).sendHistoryGroupOrder(groupOrderModel, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    if (refresh) {
                        cancelLoading();
                    }
                    historySelfCheckExpandlist.onRefreshComplete();
                    switchListLayout(false);
                    setTopVisible(true);

                    List<ExpandAdapter.Entry<HistoryGroupOrder, List<GroupOrder>>> historyList = new ArrayList<>();
                    int count = 0;
                    for (HistoryGroupOrder historyGroupOrder : ((HistoryGroupOrderModel) response).getResult()) {
                        // The title counts child orders, not groups; e.g. groups holding 3 and 4
                        // orders show "( 7 )".
                        count += historyGroupOrder.getHotelGroupOrders().size();
                        // Each HistoryGroupOrder becomes a parent row whose children are its hotel
                        // group orders.
                        historyList.add(new ExpandAdapter.Entry<HistoryGroupOrder, List<GroupOrder>>(historyGroupOrder, historyGroupOrder.getHotelGroupOrders()));
                    }
                    historyAdapter.swapItems(historyList);

                    tvCount.setText("历史 ( " + count + " ) ");
                }

                @Override
                public void onError(BaseModel request, JdtException error) {
                    if (refresh) {
                        cancelLoading();
                    }
                    historySelfCheckExpandlist.onRefreshComplete();
                    switchListLayout(false);
                    setTopVisible(true);

                    if (historyAdapter != null) {
                        historyAdapter.clear();
                    }
                    tvCount.setText("历史 ( 0 )");
                }
            });
        } else {
            HistoryGroupOrderFilterModel filterModel = new HistoryGroupOrderFilterModel();
            filterModel.setSortField(selectedScreen.type);
            filterModel.setSortStyle(selectedScreen.srcKey);
            filterModel.setYearMonth(yearMonth);
            CommonRequest.forActivity(this).sendHistoryGroupOrderFilter(filterModel, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel request, BaseModel response) {
                    if (refresh) {
                        cancelLoading();
                    }
                    switchListLayout(true);
                    // The top bar stays visible in both branches, so month navigation still works
                    // while sorted.
                    setTopVisible(true);

                    currentOrders.clear();
                    currentOrders.addAll(((HistoryGroupOrderFilterModel) response).getResult());
                    // Sorted history turns the flat adapter's edit mode on; the current-tab paths
                    // turn it off.
                    currentAdapter.setEditMode(true);
                    currentAdapter.notifyDataSetChanged();

                    currentSelfCheckOrderList.onRefreshComplete();
                    // The title appends the chosen sort option's name to the count.
                    tvCount.setText("历史 ( " + currentOrders.size() + " )  " + selectedScreen.name + "排序");
                }

                @Override
                public void onError(BaseModel request, JdtException error) {
                    if (refresh) {
                        cancelLoading();
                    }
                    switchListLayout(true);
                    setTopVisible(true);

                    currentOrders.clear();
                    currentAdapter.setEditMode(true);
                    currentAdapter.notifyDataSetChanged();
                    currentSelfCheckOrderList.onRefreshComplete();

                    tvCount.setText("历史 ( 0 )  " + selectedScreen.name + "排序");
                }
            });
        }
    }

    @Override
    public void onDelClick(int position) {
        // Deleting is only offered on the current tab; on the history tab the click does nothing.
        if (rbTitleTabLeft.isChecked()) {
            final GroupOrder order = currentOrders.get(position);
            // The confirmation names the group and its serial number. The right button sends the
            // request and the left button just closes the dialog.
            DialogHelp.confirmDialog(GroupManagerActivity.this, "取消", "删除", "删除该旅行团\n" + order.getGroupName() + "-" + order.getSerialNo() + "?"
                    , new DialogHelp.ClickTwoConfirmLister() {
                        @Override
                        public void clickLeft(BaseDialog dialog) {
                            dialog.cancel();
                        }

                        @Override
                        public void clickRight(BaseDialog dialog) {
                            relieveGroup(dialog, order.getGuid());
                        }
                    }).show();
        }
    }

    /**
     * Loads whichever tab is checked, passing refresh through to control the loading overlay.
     */
    public void refreshData(boolean refresh) {
        if (rbTitleTabLeft.isChecked()) {
            loadCurrentOrders(refresh);
        } else {
            loadHistoryOrders(refresh);
        }
    }

    @Override
    public void onLiuyanClick(GroupOrder order) {
        Intent intent = new Intent(this, GuestActivity.class);
        intent.putExtra("groupOrder", order);
        intent.putExtra("type", 1);
        startActivity(intent);
        historyAdapter.closeAllItems();
    }

    /**
     * Builds the creation dialog showing the new group's name and serial number, and gives all
     * four buttons one shared handler.
     */
    private void showCreatedDialog(GroupOrder item) {
        getBaseActivity();
        CommDialog dialog = new CommDialog(this, R.layout.dialog_line_button, 0.85f, 0.6f);
        TextView textRemark = (TextView) dialog.findViewById(R.id.text_remark);
        textRemark.setText(item.getGroupName() + "-" + item.getSerialNo() + "\n新建完成!");
        AddOrJionGroupClick addOrJionGroupClick = new AddOrJionGroupClick(dialog, item);
        dialog.findViewById(R.id.btn_top1).setOnClickListener(addOrJionGroupClick);
        dialog.findViewById(R.id.btn_top2).setOnClickListener(addOrJionGroupClick);
        dialog.findViewById(R.id.btn_top3).setOnClickListener(addOrJionGroupClick);
        dialog.findViewById(R.id.du_txt_close).setOnClickListener(addOrJionGroupClick);
        dialog.show();
    }


    /**
     * Pull handler for the flat list; it reloads silently because the pull indicator is already
     * showing.
     */
    class RefreshList2 implements PullToRefreshBase.OnRefreshListener<ListView> {
        @Override
        public void onRefresh(PullToRefreshBase<ListView> refreshView) {
            refreshData(false);
        }
    }


    /**
     * Sends the request for the group's guid. On success the confirmation dialog is closed and
     * current orders reload with the overlay; on error only the overlay is dismissed and the
     * dialog stays open.
     */
    private void relieveGroup(BaseDialog dialog, String guid) {
        showLoading();
        RelieveModel relieveModel = new RelieveModel();
        relieveModel.setGuid(guid);
        CommonRequest.forActivity(GroupManagerActivity.this).sendRelieve(relieveModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                dialog.cancel();
                loadCurrentOrders(true);
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoading();
            }
        });
    }


    /**
     * Handles the creation dialog's buttons for the newly created order it was built with.
     */
    class AddOrJionGroupClick implements View.OnClickListener {
        private CommDialog dialog;
        private GroupOrder order;

        public AddOrJionGroupClick(CommDialog dialog, GroupOrder order) {
            this.dialog = dialog;
            this.order = order;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_top1:
                    // Opens the detail screen with isAutoToAddLink only when the order has a
                    // non-empty guid; otherwise the dialog stays open.
                    if (order != null && order.getGuid() != null && !order.getGuid().isEmpty()) {

                        Intent intent = new Intent(GroupManagerActivity.this, GroupDetailActivity.class);
                        intent.putExtra("groupOrder", order);
                        intent.putExtra("isHistory", rbTitleTabRight.isChecked());
                        intent.putExtra("isAutoToAddLink", true);
                        startActivityForResult(intent, 1);

                        dialog.dismiss();
                    }
                    break;
                case R.id.btn_top2:
                    dialog.dismiss();
                    BaseActivity baseActivity = GroupManagerActivity.this;
                    baseActivity.getBaseActivity();
                    // Records this activity's class in JdtConstant.returnActivityClass, then
                    // primes CheckInManager with the group's guid before the ID card screen opens
                    // with the add-group action.
                    JdtConstant.returnActivityClass = baseActivity.getClass();
                    // 保存当前要选中的团队信息
                    CheckInManager.getInstance().init(order.getGuid(), null, GroupManagerActivity.this);
                    Intent intent = new Intent(GroupManagerActivity.this, IDCardActivity.class);
                    intent.setAction("action_add_group");
                    startActivity(intent);
                    break;
                // The third button and the close text only dismiss the dialog.
                case R.id.btn_top3:
                    dialog.dismiss();
                    break;
                case R.id.du_txt_close:
                    dialog.dismiss();
                default:
                    break;
            }
        }
    }


}
