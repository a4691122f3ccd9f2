/*
 * Hosts a customer list with three tabs (current guests, history guests, hotel members) and keeps
 * the tab, sort and filter choices that drive an OrderCustomerFragment found in the layout. Clicks
 * arrive in onClick and open list dialogs built from server responses. A choice in a dialog writes
 * tabScreen, sortScreen or filterScreen and then pushes the new state to the fragment through
 * applyScreens, setScreens or setScreensWithDate. The fragment reports totals back through
 * IcountLister, and updateCountLabel turns them into the header text. On the member tab a date row
 * is shown and dateFlag travels with the fragment updates; on other tabs dateFlag is null.
 */
package com.app.jdt.activity.customer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.FilterScreen;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.SortCustomer;
import com.app.jdt.fragment.OrderCustomerFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CustomerCurrentPxModel;
import com.app.jdt.model.FilterScreenModel;
import com.app.jdt.model.SearchModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class OrderCustomerActivity extends BaseActivity {
    @Bind(R.id.title_tv_option)
    Button titleTvOption;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.iv_sort_line)
    View ivSortLine;
    @Bind(R.id.iv_sort)
    ImageView ivSort;
    @Bind(R.id.iv_screen)
    ImageView ivScreen;
    @Bind(R.id.iv_add)
    ImageView ivAdd;
    @Bind(R.id.layout_bottom_screen_sort)
    LinearLayout layoutBottomScreenSort;
    @Bind(R.id.tv_days)
    TextView tvDays;
    @Bind(R.id.idsd_rl_content)
    View idsdRlContent;
    @Bind(R.id.iv_arrow_right)
    ImageView ivArrowRight;

    /**
     * Looked up once in initView from the layout. Every list update goes through it, so it must be
     * set before onTabSelected first runs.
     */
    private OrderCustomerFragment fragment;
    /**
     * The three tab entries; status 1 marks the selected one, and showTabDialog refreshes these
     * marks before each display.
     */
    private List<Screen> tabScreens;

    /**
     * Neutral sort choice. Key "999" counts as no sort, so the sort icon stays unselected and the
     * count labels leave out the sort name.
     */
    private final Screen defaultSortScreen = new Screen("默认排序", "", 1, "999");
    private Screen sortScreen;
    /**
     * Neutral filter for the current-guest tab, with an empty key; updateScreenIcon compares
     * against it for tab 0.
     */
    private final Screen allFilterScreen = new Screen("全部", "", 1, "");
    private Screen filterScreen;
    /**
     * Filter options for current guests, rebuilt from the server on every filter click.
     */
    private List<Screen> currentSortScreens;
    /**
     * Filter options for history guests, fetched once and then reused, with only the selection
     * marks refreshed.
     */
    private List<Screen> historySortScreens;

    /**
     * Neutral filter for the history and member tabs, keyed "0".
     */
    private final Screen allStatusScreen = new Screen("全部", "", 1, "0");
    /**
     * Sort options for history guests, cached after the first successful load.
     */
    private List<Screen> historyScreens;
    /**
     * Filter options for members, refetched on every filter click. showScreenDialog compares list
     * identity against this field to decide whether the date row applies.
     */
    private List<Screen> filterScreens;
    /**
     * Sort options for members, cached after the first successful load.
     */
    private List<Screen> memberScreens;

    /**
     * Date string shown in tvDays and passed to the fragment. It is non-null only while the date
     * row is visible and is set by setDateVisible and changeDate.
     */
    private String dateFlag;
    /**
     * Currently selected tab. Its srcKey "0", "1" or "2" selects the branch in the click handlers
     * and in updateScreenIcon.
     */
    private Screen tabScreen;
    /**
     * Running total shown in the count label; onCountUpdated replaces it and onCountAdded
     * increases it.
     */
    private int count;

    @SuppressLint("ResourceType")
    private void initView() {
        initTabs();
        idsdRlContent.setBackgroundColor(getResources().getColor(R.color.gray_6));
        fragment = (OrderCustomerFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        fragment.setCountListener(new IcountLister() {
            @Override
            public void onCountUpdated(int type, int count, int processed, double fee) {
                // Replaces the stored total; processed is not used here.
                OrderCustomerActivity.this.count = count;
                updateCountLabel(type, OrderCustomerActivity.this.count, fee);
            }

            @Override
            public void onCountAdded(int type, int count) {
                // Adds the increment to the stored total, e.g. 10 then 5 gives 15. It passes fee
                // -1, so the member label leaves out the fee part.
                OrderCustomerActivity.this.count = OrderCustomerActivity.this.count + count;
                updateCountLabel(type, OrderCustomerActivity.this.count, -1);
            }
        });
        onTabSelected(tabScreen);
        tvCount.setTextAppearance(this, R.style.style_white_medium_less);
        tvCount.setSingleLine(false);
    }

    /**
     * Builds a fresh list with the current-guest tab selected. The keys "0", "1", "2" are also the
     * index that onTabSelected parses.
     */
    private void initTabs() {
        tabScreens = new ArrayList();
        tabScreen = new Screen("当前客人", null, 1, "0");
        tabScreens.add(tabScreen);
        tabScreens.add(new Screen("历史客人", null, 0, "1"));
        tabScreens.add(new Screen("酒店会员", null, 0, "2"));
    }

    private void resetFilterToAll() {
        //默认全部
        filterScreen = allFilterScreen;
    }

    private void resetSortAndFilterForMember() {
        sortScreen = defaultSortScreen;
        filterScreen = allStatusScreen;
    }

    //初始化会员信息
    private void resetSortAndFilterForMemberOption() {
        sortScreen = defaultSortScreen;
        filterScreen = allStatusScreen;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_customer);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents with a non-empty addVip extra react here. An optional dialogHint is shown
        // as a success dialog, and then the fragment list reloads with reload(true).
        if (!TextUtils.isEmpty(intent.getStringExtra("addVip"))) {
            //添加会员成功
            if (intent != null) {
                String tips = intent.getStringExtra("dialogHint");
                if (!TextUtils.isEmpty(tips)) {
                    DialogHelp.successDialog(this, tips).show();
                }
            }
            fragment.reload(true);
        }
    }

    @OnClick({R.id.title_btn_left, R.id.title_tv_option, R.id.iv_sort, R.id.iv_screen, R.id.img_right, R.id.iv_add, R.id.iv_arrow_left, R.id.iv_arrow_right, R.id.iv_date})
    public void onClick(View view) {
        // Single handler for all bound clicks; the ViewBinder forwards each view, and its id picks
        // the action.
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_tv_option:
                //客人Tab
                showTabDialog();
                break;
            case R.id.iv_sort:
                //排序
                onSortClick();
                break;

            case R.id.iv_screen:
                //筛选
                onScreenClick();
                break;
            //搜索
            case R.id.img_right:
                startActivity(new Intent(this, SearchCustomerActivity.class)
                        .putExtra("sourceType", tabScreen.srcKey));
                break;
            //添加会员
            case R.id.iv_add:
                startActivity(new Intent(this, BecomeMemberActivity.class));
                break;
            case R.id.iv_arrow_left:
                // Steps the member date back or forward through DateUtilFormat, and changeDate
                // then reloads the fragment for the new date.
                changeDate(DateUtilFormat.getPreviousDate(dateFlag));
                break;
            case R.id.iv_arrow_right:
                changeDate(DateUtilFormat.getNextDate(dateFlag));
                break;
            case R.id.iv_date:
                // The month detail goes across as a JSON string. The info line is formatted from
                // the member count and fee totals held in the fragment's memberResult.
                startActivity(new Intent(this, VipCustomeCalenderActivity.class)
                        .putExtra("days", JSON.toJSONString(fragment.memberResult.getMonthNumDetail()))
                        .putExtra("info", String.format(getString(R.string.vip_num_total_fee),
                                fragment.memberResult.getMemberTotal(),
                                fragment.memberResult.getMemberFeeTotal()))
                        .putExtra("dateFlag", dateFlag));
                break;
        }
    }

    private void onSortClick() {
        // Only the history and member tabs sort. The current tab hides ivSort, so its key "0"
        // falls through with no action.
        if (TextUtils.equals(tabScreen.srcKey, "1")) {
            loadHistoryScreens();
        } else if (TextUtils.equals(tabScreen.srcKey, "2")) {
            //会员
            showMemberSortDialog();
        }
    }

    private void onScreenClick() {
        // Each tab has its own filter source. Current guests are refetched every time, history
        // guests load once and are reused, and members go through showMemberFilterDialog.
        if (TextUtils.equals(tabScreen.srcKey, "0")) {
            //当前客人
            if (currentSortScreens == null) {
                currentSortScreens = new ArrayList<>();
            }
            showLoading();
            CommonRequest.forActivity(this).sendCustomerCurrentPx(new CustomerCurrentPxModel(), new ResponseListener() {
                @Override
                public void onSuccess(BaseModel requestBmob, BaseModel resultBmob) {
                    // Called on both success and error, so the loading indicator shown by
                    // showLoading is always closed.
                    cancelLoading();
                    List<SortCustomer> result = ((CustomerCurrentPxModel) resultBmob).getResult();
                    currentSortScreens.clear();
                    Screen s;
                    for (SortCustomer c : result) {
                        s = new Screen();
                        s.srcKey = c.getCode();
                        s.name = c.getState();
                        s.value = c.getOrderNum();
                        // status 1 marks the entry matching the active filter so the dialog shows
                        // it as chosen; value carries the order count from the server.
                        s.status = TextUtils.equals(filterScreen.srcKey, s.srcKey) ? 1 : 0;
                        currentSortScreens.add(s);
                    }
                    showScreenDialog(currentSortScreens);
                }

                @Override
                public void onError(BaseModel requestBmob, JdtException e) {
                    cancelLoading();
                }
            });
        } else if (TextUtils.equals(tabScreen.srcKey, "1")) {
            //历史客人
            if (historySortScreens == null) {
                historySortScreens = new ArrayList<>();
            }
            // An empty list means nothing is cached yet, so only then is the request sent.
            if (historySortScreens.size() == 0) {
                showLoading();
                CommonRequest.forActivity(this).sendCustomerCurrentPxList(new CustomerCurrentPxModel(), new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel requestBmob, BaseModel resultBmob) {
                        cancelLoading();
                        List<SortCustomer> result = ((CustomerCurrentPxModel) resultBmob).getResult();
                        historySortScreens.clear();
                        Screen s;
                        for (SortCustomer c : result) {
                            s = new Screen();
                            s.srcKey = c.getCode();
                            s.name = c.getState();
                            s.status = TextUtils.equals(filterScreen.srcKey, s.srcKey) ? 1 : 0;
                            historySortScreens.add(s);
                        }
                        showScreenDialog(historySortScreens);
                    }

                    @Override
                    public void onError(BaseModel requestBmob, JdtException e) {
                        cancelLoading();
                    }
                });
            } else {
                // The cached entries are reused, but their marks are recomputed because
                // filterScreen may have changed since they were built.
                for (Screen s : historySortScreens) {
                    s.status = TextUtils.equals(filterScreen.srcKey, s.srcKey) ? 1 : 0;
                }
                showScreenDialog(historySortScreens);
            }
        } else if (TextUtils.equals(tabScreen.srcKey, "2")) {
            //会员
            showMemberFilterDialog();
        }
    }

    /**
     * Loads the history-tab sort options once, one entry per key of the result map. The
     * LinkedHashMap iteration order sets the dialog order.
     */
    private void loadHistoryScreens() {
        if (historyScreens == null) {
            historyScreens = new ArrayList<>();
        }
        if (historyScreens.size() == 0) {
            showLoading();
            SearchModel mmm = new SearchModel();
            // Type "2" is the same search request showMemberSortDialog uses. History and member sort
            // options come from the same list but are cached separately.
            mmm.setType("2");
            CommonRequest.forActivity(this).sendSearch(mmm, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel requestBmob, BaseModel resultBmob) {
                    cancelLoading();
                    historyScreens.clear();
                    LinkedHashMap<String, String> result = ((SearchModel) resultBmob).getResult();
                    Set<String> keys = result.keySet();
                    Screen s;
                    for (String key : keys) {
                        s = new Screen();
                        s.srcKey = key;
                        s.name = result.get(key);
                        // Marks the selection against sortScreen, while the filter lists compare
                        // against filterScreen.
                        s.status = TextUtils.equals(sortScreen.srcKey, s.srcKey) ? 1 : 0;
                        historyScreens.add(s);
                    }
                    showSortDialog(historyScreens);
                }

                @Override
                public void onError(BaseModel requestBmob, JdtException e) {
                    cancelLoading();
                }
            });
        } else {
            for (Screen s : historyScreens) {
                s.status = TextUtils.equals(sortScreen.srcKey, s.srcKey) ? 1 : 0;
            }
            showSortDialog(historyScreens);
        }
    }

    private void showTabDialog() {
        // Refreshes the selection marks if the tab list is usable. Otherwise it rebuilds the list,
        // which also resets tabScreen to the current-guest tab.
        if (tabScreen != null && tabScreens != null && tabScreens.size() != 0) {
            for (Screen s : tabScreens) {
                s.status = TextUtils.equals(tabScreen.srcKey, s.srcKey) ? 1 : 0;
            }
        } else {
            initTabs();
        }
        ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(this, tabScreens, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen s) {
                // Picking a tab, even the one already active, resets sort and filter through
                // onTabSelected.
                tabScreen = s;
                onTabSelected(tabScreen);
            }
        });
        dialog.show();
    }

    /**
     * Resets sort and filter to the tab's neutral choices, shows the controls that tab uses, and
     * hands everything to the fragment with applyScreens. The tab key must parse as an integer;
     * initTabs supplies "0" to "2". Tab 0 does not reset sortScreen, so on the first call it is
     * still null, and updateSortIcon allows for that.
     */
    private void onTabSelected(Screen tab) {
        titleTvOption.setText(tab.name);
        int tabIndex = Integer.parseInt(tab.srcKey);
        switch (tabIndex) {
            case 0: // 当前客人
                resetFilterToAll();
                ivSortLine.setVisibility(View.GONE);
                ivSort.setVisibility(View.GONE);
                ivAdd.setVisibility(View.GONE);
                break;
            case 1: // 历史客人
                resetSortAndFilterForMember();
                ivSortLine.setVisibility(View.VISIBLE);
                ivSort.setVisibility(View.VISIBLE);
                ivAdd.setVisibility(View.GONE);
                break;
            case 2: // 酒店会员
                resetSortAndFilterForMemberOption();
                ivSortLine.setVisibility(View.VISIBLE);
                ivSort.setVisibility(View.VISIBLE);
                ivAdd.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Runs before applyScreens, so the fragment gets today's date on the member tab and null
        // on the other tabs.
        setDateVisible(tabIndex == 2);
        updateScreenIcon();
        updateSortIcon();
        fragment.applyScreens(tabIndex, sortScreen, filterScreen, dateFlag, true);
    }

    /**
     * type is the tab index reported by the fragment. Tab 1 appends the sort name with a leading
     * space unless the sort is neutral (empty key or "999"); in that case the format gets an empty
     * string.
     */
    private void updateCountLabel(int type, int count, double fee) {
        switch (type) {
            case 0:
                tvCount.setText(String.format(getString(R.string.current_all_count),
                        filterScreen.name, count));
                break;
            case 1:
                String orderCustomerName = " " + sortScreen.name;
                if (TextUtils.isEmpty(sortScreen.srcKey) || TextUtils.equals(sortScreen.srcKey, "999")) {
                    orderCustomerName = "";
                }
                tvCount.setText(String.format(getString(R.string.history_all_count),
                        filterScreen.name, count, orderCustomerName));
                break;
            case 2:
                updateCountText(count, fee);
                break;
            default:
                break;
        }
    }

    private void refreshList() {
        updateScreenIcon();
        updateSortIcon();
        fragment.setScreens(sortScreen, filterScreen, true);
    }

    /**
     * Highlights the filter icon when the filter differs from the tab's neutral one. Tab 0
     * compares with the empty key and tabs 1 and 2 with "0", so a history filter keyed "3" selects
     * the icon. Any other tab key leaves the icon unselected.
     */
    private void updateScreenIcon() {
        if (filterScreen != null) {
            boolean isDefaultScreen = true;
            switch (tabScreen.srcKey) {
                case "0":
                    isDefaultScreen = TextUtils.equals(filterScreen.srcKey, allFilterScreen.srcKey);
                    break;
                case "1":
                    isDefaultScreen = TextUtils.equals(filterScreen.srcKey, allStatusScreen.srcKey);
                    break;
                case "2":
                    isDefaultScreen = TextUtils.equals(filterScreen.srcKey, allStatusScreen.srcKey);
                    break;
            }
            ivScreen.setSelected(!isDefaultScreen);
        } else {
            ivScreen.setSelected(false);
        }
    }

    private void updateSortIcon() {
        if (sortScreen != null) {
            // Selected whenever the sort key is not "999", so a sort with an empty key also shows
            // as selected.
            ivSort.setSelected(!TextUtils.equals(sortScreen.srcKey, defaultSortScreen.srcKey));
        } else {
            ivSort.setSelected(false);
        }
    }

    /**
     * 酒店会员排序显示框
     */
    public void showMemberSortDialog() {
        // Uses the same caching as loadHistoryScreens but keeps its own list, and fetches only
        // while memberScreens is empty.
        if (memberScreens == null) {
            memberScreens = new ArrayList<>();
        }
        if (memberScreens.size() == 0) {
            showLoading();
            SearchModel mmm = new SearchModel();
            mmm.setType("2");
            CommonRequest.forActivity(this).sendSearch(mmm, new ResponseListener() {
                @Override
                public void onSuccess(BaseModel requestBmob, BaseModel resultBmob) {
                    cancelLoading();
                    memberScreens.clear();
                    LinkedHashMap<String, String> result = ((SearchModel) resultBmob).getResult();
                    Set<String> keys = result.keySet();
                    Screen s;
                    for (String key : keys) {
                        s = new Screen();
                        s.srcKey = key;
                        s.name = result.get(key);
                        s.status = TextUtils.equals(sortScreen.srcKey, s.srcKey) ? 1 : 0;
                        memberScreens.add(s);
                    }
                    showSortDialog(memberScreens);
                }

                @Override
                public void onError(BaseModel requestBmob, JdtException e) {
                    cancelLoading();
                }
            });
        } else {
            for (Screen s : memberScreens) {
                s.status = TextUtils.equals(sortScreen.srcKey, s.srcKey) ? 1 : 0;
            }
            showSortDialog(memberScreens);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 0 with RESULT_OK. With data, the fragment updates one member's
        // phone by guid; without data, it reloads with reload(false).
        if (resultCode == RESULT_OK && requestCode == 0) {
            if (null != data) {
                String guid = data.getStringExtra("guid");
                String phone = data.getStringExtra("phone");
                fragment.updateMemberPhone(guid, phone);
            } else {
                fragment.reload(false);
            }
        }
    }

    /**
     * 酒店会员筛选
     */
    public void showMemberFilterDialog() {
        if (filterScreens == null) {
            filterScreens = new ArrayList<>();
        }
        // No cache here. The per-status counts are fetched on each open and the list is rebuilt in
        // place, which keeps the same list object that showScreenDialog checks by identity.
        showLoading();
        FilterScreenModel mmm = new FilterScreenModel();
        mmm.setType("3");
        CommonRequest.forActivity(this).sendFilterScreen(mmm, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel requestBmob, BaseModel resultBmob) {
                cancelLoading();
                filterScreens.clear();
                Screen s;
                for (FilterScreen c : ((FilterScreenModel) resultBmob).getResult().getScreen()) {
                    s = new Screen();
                    s.srcKey = c.getStatus();
                    s.name = c.getType();
                    // value holds the count as a string, e.g. 12 becomes "12".
                    s.value = c.getNum() + "";
                    s.status = TextUtils.equals(filterScreen.srcKey, s.srcKey) ? 1 : 0;
                    filterScreens.add(s);
                }
                showScreenDialog(filterScreens);
            }

            @Override
            public void onError(BaseModel requestBmob, JdtException e) {
                cancelLoading();
            }
        });
    }

    private void changeDate(final String time) {
        // The padding spaces are part of the label. The right arrow is disabled when the new date
        // equals today, so the arrows cannot move past today. The fragment then reloads with the
        // current sort, filter and date.
        dateFlag = time;
        tvDays.setText("        " + dateFlag + "        ");
        boolean isToday = DateUtilFormat.isSameDate(DateUtilFormat.getCurrentDate(), dateFlag);
        if (isToday) {
            ivArrowRight.setEnabled(false);
        } else {
            ivArrowRight.setEnabled(true);
        }
        fragment.setScreensWithDate(sortScreen, filterScreen, dateFlag, true);
    }

    /**
     * A choice replaces sortScreen, and refreshList sends it to the fragment without a date.
     */
    private void showSortDialog(final List<Screen> screens) {
        ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(this, screens, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(final Screen s) {
                sortScreen = s;
                refreshList();
            }
        });
        dialog.show();
    }

    private void setDateVisible(boolean isVip) {
        if (isVip) {
            idsdRlContent.setVisibility(View.VISIBLE);
            // Showing the date row always starts at today, with the forward arrow off.
            dateFlag = DateUtilFormat.getCurrentDate();
            tvDays.setText("        " + dateFlag + "        ");
            ivArrowRight.setEnabled(false);
        } else {
            idsdRlContent.setVisibility(View.GONE);
            // A null dateFlag is what showScreenDialog checks to choose refreshList over
            // setScreensWithDate.
            dateFlag = null;
        }
    }

    /**
     * Shared by all three filter lists. Only for the member list does a choice toggle the date
     * row: any key but "6" shows it and resets the date to today, while "6" hides it. With a date
     * the fragment gets setScreensWithDate; without one it gets setScreens via refreshList.
     */
    private void showScreenDialog(final List<Screen> screens) {
        ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(this, screens, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen s) {
                filterScreen = s;
                if (screens == filterScreens) {
                    setDateVisible(!"6".equals(s.srcKey));
                }
                if (dateFlag != null) {
                    updateScreenIcon();
                    updateSortIcon();
                    fragment.setScreensWithDate(sortScreen, filterScreen, dateFlag, true);
                } else {
                    refreshList();
                }
            }
        });
        dialog.show();
    }

    /**
     * Builds the member header. For example, filter name "A", count 5, sort key "999" and fee 12.5
     * give "A: ( 5 ) 会员费:12.50". A negative fee, as passed by onCountAdded, drops the fee part,
     * and a non-neutral sort adds three spaces and its name.
     */
    public void updateCountText(int count, double fee) {
        StringBuilder sb = new StringBuilder();
        sb.append(filterScreen.name);
        sb.append(": ( ");
        sb.append(count);
        sb.append(" ) ");
        if (!TextUtils.equals(sortScreen.srcKey, "999")) {
            sb.append("   ");
            sb.append(sortScreen.name);
        }
        if (fee >= 0) {
            sb.append(String.format("会员费:%.2f", fee));
        }
        tvCount.setText(sb.toString());
    }

    /**
     * Callback set on the fragment in initView to report totals; type is the tab index that
     * updateCountLabel switches on.
     */
    public interface IcountLister {
        void onCountUpdated(int type, int count, int processed, double fee);

        void onCountAdded(int type, int count);
    }
}
