/*
 * Shows abnormal orders under three tabs with statuses 1_0, 1_1 and 1_2, each hosted by a fragment
 * swapped into fl_parent, and drives their loading from one shared request model. A load runs two
 * requests in sequence: loadFilterCounts asks for per-filter counts and picks the count for
 * filterCode, and on success loadOrderList fetches the page and hands it to the fragment matching
 * both the checked tab and the model's status. Tab switches, filter and sort dialogs, search
 * returns, audit results and fragment paging all reset page numbers and then enter that chain.
 * pendingRefresh, set only by fragment-driven paging, hides the loading overlay for one round.
 */
package com.app.jdt.activity.abnormalorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.AbnormalOrder;
import com.app.jdt.entity.Filter;
import com.app.jdt.entity.Screen;
import com.app.jdt.fragment.ForNuclearFragment;
import com.app.jdt.fragment.HaveNuclearFragment;
import com.app.jdt.fragment.UndisposedFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.IUpdateMessage;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.GetAbnormalOrderListModel;
import com.app.jdt.model.SearchFilterModel;
import com.app.jdt.model.SearchSortFieldModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;

import java.util.ArrayList;
import java.util.List;

/**
 * 异常订单
 */
public class AbnormalOrdersActivity extends BaseActivity implements SingleStartHelp.GoBackInterface {

    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_btn_right)
    Button titleBtnRight;
    @Bind(R.id.rb_tab_undisposed)
    RadioButton rbTabUndisposed;
    @Bind(R.id.rb_tab_for_nuclear)
    RadioButton rbTabForNuclear;
    @Bind(R.id.rb_tab_have_nuclear)
    RadioButton rbTabHaveNuclear;
    @Bind(R.id.rg_tab)
    RadioGroup rgTab;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.iv_sort)
    ImageView ivSort;
    @Bind(R.id.iv_screen)
    ImageView ivScreen;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    @Bind(R.id.ll_right)
    LinearLayout llRinght;
    private FragmentManager fragmentManager;
    //未处理
    private UndisposedFragment undisposedFragment;
    //待核审
    private ForNuclearFragment forNuclearFragment;
    //已核审
    private HaveNuclearFragment haveNuclearFragment;

    // 筛选、排序、分页统一请求参数（状态1_0 1_1 1_2，dateFlag只有已核审模块传递）
    private GetAbnormalOrderListModel orderListModel;

    // 由子模块触发的刷新，不显示Loading
    boolean pendingRefresh = false;

    // 子模块更新消息
    private IUpdateMessage updateListener;

    /**
     * Matched against each returned Filter code to pick the total shown in tvCount and to mark the
     * selected row in the filter dialog.
     */
    private String filterCode = "1000";     //1000：全部
    private String filterName = "全部";
    /**
     * setSort compares this against the empty string to pick the sort icon, and sortName is
     * appended to the count text, so it stays empty under the default sort.
     */
    private String sortCode = "";           //code为空，“”：默认排序
    private String sortName = "" ;

    /**
     * ButterKnife.bind has to run after setContentView and before initView, because initView
     * writes to the bound views straight away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abnormal_orders);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Maps the checked tab to the status passed to the search screen; 1_all is sent only when no
     * tab is checked. Request code 1 is what onActivityResult checks to reload on return.
     */
    private void openSearch() {
        String state;
        if (rbTabForNuclear.isChecked()) {
            state = "1_1";
        } else if (rbTabHaveNuclear.isChecked()) {
            state = "1_2";
        } else if (rbTabUndisposed.isChecked()){
            state = "1_0";
        }else {
            state = "1_all";
        }

        Intent intent = new Intent(AbnormalOrdersActivity.this, AbnormalOrdersForSearchActivity.class);
        intent.putExtra("state", state);
        startActivityForResult(intent, 1);
    }

    /**
     * The first tab is installed and loaded directly before the checked-change listener is
     * registered, so this initial load does not depend on a check event.
     */
    private void initView() {
        titleTvTitle.setText("异常订单");
        titleBtnRight.setText("异常消费");

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        //默认“未处理：1_0”
        undisposedFragment = new UndisposedFragment();
        fragmentTransaction.replace(R.id.fl_parent, undisposedFragment);
        fragmentTransaction.commit();
        // Creates orderListModel on first use and starts the first count-then-list load for status
        // 1_0, page 1.
        showUndisposedTab(1);

        initUpdateListener();
        undisposedFragment.setPageIndex(1);
        undisposedFragment.setUpdateListener(updateListener);
        undisposedFragment.setGoBackListener(this);

        // Each tab switch reuses the tab's fragment if it exists, resets it to page 1, replaces
        // the container, then resets the shared model to that tab's status with filter and sort
        // cleared, which starts a new load.
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                if (checkedId == rbTabUndisposed.getId()) {
                    if (undisposedFragment == null) {
                        undisposedFragment = new UndisposedFragment();
                        undisposedFragment.setUpdateListener(updateListener);
                        undisposedFragment.setGoBackListener(AbnormalOrdersActivity.this);
                    }
                    undisposedFragment.setPageIndex(1);
                    fragmentTransaction.replace(R.id.fl_parent, undisposedFragment);
                    fragmentTransaction.commit();
                    // 请求数据
                    showUndisposedTab(1);
                } else if (checkedId == rbTabForNuclear.getId()) {
                    if (forNuclearFragment == null) {
                        forNuclearFragment = new ForNuclearFragment();
                        forNuclearFragment.setUpdateListener(updateListener);
                    }
                    forNuclearFragment.setPageIndex(1);
                    fragmentTransaction.replace(R.id.fl_parent, forNuclearFragment);
                    fragmentTransaction.commit();
                    showForNuclearTab(1);
                } else if (checkedId == rbTabHaveNuclear.getId()) {
                    if (haveNuclearFragment == null) {
                        haveNuclearFragment = new HaveNuclearFragment();
                        haveNuclearFragment.setUpdateListener(updateListener);
                    }
                    haveNuclearFragment.setPageIndex(1);
                    // Each switch to this tab opens on the current year-month; the same value goes
                    // to the fragment and into the model's dateFlag so the fragment's date and the
                    // request agree.
                    String currentDateFlag = DateUtilFormat.currentYearMonth();
                    haveNuclearFragment.setDate(currentDateFlag);
                    fragmentTransaction.replace(R.id.fl_parent, haveNuclearFragment);
                    fragmentTransaction.commit();
                    showHaveNuclearTab(1, currentDateFlag);
                }
            }
        });
    }

    /**
     * Fragments call back with the page and date they want. Setting pendingRefresh first keeps the
     * overlay hidden; the flag is cleared when the list request ends or the count request fails.
     */
    private void initUpdateListener() {
        updateListener = new IUpdateMessage() {
            @Override
            public void onMessageUpdate(int pageNo, String dateFlag) {
                AbnormalOrdersActivity.this.pendingRefresh = true;
                orderListModel.setPageNo(pageNo);
                orderListModel.setDateFlag(dateFlag);

                loadFilterCounts();
            }
        };
    }

    // 查询当前筛选条件的总数，然后加载订单列表
    private void loadFilterCounts() {
        // 非子模块触发时显示Loading
        if (!pendingRefresh) {
            showLoading();
        }

        // The count request carries only the status and, for 1_2, a date; filter and sort are not
        // sent, so the result lists counts for every filter of that status.
        SearchFilterModel model = new SearchFilterModel();
        model.setStatus(orderListModel.getStatus());
        if (TextUtils.equals(orderListModel.getStatus(), "1_2")) {
            // The date comes from the fragment rather than the model, so haveNuclearFragment must
            // exist whenever the status is 1_2; it does, because only showHaveNuclearTab sets 1_2
            // and it runs after that fragment is created.
            model.setDateFlag(haveNuclearFragment.currentDateFlag());
        } else {
            model.setDateFlag(null);
        }

        CommonRequest.forActivity(this).sendSearchFilter(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel resultModel) {
                List<Filter> filters = ((SearchFilterModel) resultModel).getResult();
                // Stays 0 when no returned filter has the current code. Example: filterCode 1000
                // with filters [1000 → 12, 2001 → 3] gives total 12.
                int total = 0;
                for (Filter filter : filters) {
                    if (filter.getCode().equals(filterCode)) {
                        total = filter.getOrderNum();
                        break;
                    }
                }
                loadOrderList(total);
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                // On failure the order list is not requested; the open fragment is told so it can
                // end its loading state.
                if (!pendingRefresh) {
                    cancelLoading();
                }
                pendingRefresh = false;

                // Both the checked tab and the model status must agree, so a failure for a tab the
                // user has already left reaches no fragment.
                if (rbTabUndisposed != null && rbTabUndisposed.isChecked() && TextUtils.equals(orderListModel.getStatus(), "1_0")) {
                    if (undisposedFragment != null) {
                        undisposedFragment.onOrdersLoaded(null);
                    }
                } else if (rbTabForNuclear != null && rbTabForNuclear.isChecked() && TextUtils.equals(orderListModel.getStatus(), "1_1")) {
                    if (forNuclearFragment != null) {
                        forNuclearFragment.showOrders(null);
                    }
                } else if (rbTabHaveNuclear != null && rbTabHaveNuclear.isChecked() && TextUtils.equals(orderListModel.getStatus(), "1_2")) {
                    if (haveNuclearFragment != null) {
                        haveNuclearFragment.showOrders(null);
                    }
                }
            }
        });
    }

    // （重新发起网络请求）
    private void refreshOrders() {
        // Resets the visible tab's fragment to page 1; any state other than the first two radio
        // buttons checked is treated as the third tab.
        if (rbTabUndisposed.isChecked()) {
            undisposedFragment.setPageIndex(1);
        } else if (rbTabForNuclear.isChecked()) {
            forNuclearFragment.setPageIndex(1);
        } else {
            haveNuclearFragment.setPageIndex(1);
        }
        // The model's filter and sort codes are kept, so a refresh reloads the same filtered,
        // sorted view from page 1.
        orderListModel.setPageNo(1);
        // For the third tab the month the fragment is showing is kept instead of reverting to the
        // current month.
        if (TextUtils.equals(orderListModel.getStatus(), "1_2")) {
            orderListModel.setDateFlag(haveNuclearFragment.currentDateFlag());
        } else {
            orderListModel.setDateFlag(null);
        }

        loadFilterCounts();
    }

    /**
     * Fetches counts for the current status to build the filter sheet. Each row carries the state
     * label and its order count as text, a selected mark of 1 when its code equals filterCode, and
     * orderNum != 0 as its last argument.
     */
    private void showFilterDialog() {
        showLoading();

        SearchFilterModel model = new SearchFilterModel();
        model.setStatus(orderListModel.getStatus());
        if (TextUtils.equals(orderListModel.getStatus(), "1_2")) {
            model.setDateFlag(haveNuclearFragment.currentDateFlag());
        } else {
            model.setDateFlag(null);
        }

        CommonRequest.forActivity(AbnormalOrdersActivity.this).sendSearchFilter(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel resultModel) {
                AbnormalOrdersActivity.this.cancelLoading();

                List<Filter> filters = ((SearchFilterModel) resultModel).getResult();
                List<Screen> screens = new ArrayList<>();
                for (Filter filter : filters) {
                    Screen screen = new Screen(filter.getState(), filter.getOrderNum() + "", TextUtils.equals(filterCode, filter.getCode()) ? 1 : 0,
                            filter.getCode(), filter.getOrderNum() != 0);
                    screens.add(screen);
                }
                new ListPullFromBottonDialog(AbnormalOrdersActivity.this, screens, new ListPullFromBottonDialog.OnResultListener() {
                    @Override
                    public void onResult(Screen screen) {
                        // The chosen code is stored locally for the count lookup and in the model
                        // for the list request. Page 1 is then set in both model and fragment
                        // before counts and list reload with the overlay shown.
                        setFilter(screen.srcKey, screen.name);

                        orderListModel.setCode(screen.srcKey);
                        orderListModel.setPageNo(1);
                        refreshCurrentFragment(1);

                        loadFilterCounts();
                    }
                }).show();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                AbnormalOrdersActivity.this.cancelLoading();
            }
        });
    }

    // 点击排序筛选条件
    private void showSortDialog() {
        // The sort request carries an empty SearchSortFieldModel, so the offered fields do not
        // depend on the tab; each row gets an empty count string.
        showLoading();
        CommonRequest.forActivity(this).sendSearchSortField(new SearchSortFieldModel(), new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                AbnormalOrdersActivity.this.cancelLoading();

                List<Filter> filters = ((SearchSortFieldModel) response).getResult();
                List<Screen> screens = new ArrayList<>();
                for (Filter filter : filters) {
                    Screen screen = new Screen(filter.getState(), "", TextUtils.equals(sortCode, filter.getCode()) ? 1 : 0, filter.getCode());
                    screens.add(screen);
                }
                new ListPullFromBottonDialog(AbnormalOrdersActivity.this, screens, new ListPullFromBottonDialog.OnResultListener() {
                    @Override
                    public void onResult(Screen screen) {
                        // A sort choice keeps the current filter; only the sort code and the page
                        // change before the reload.
                        setSort(screen.srcKey, screen.name);

                        orderListModel.setSort(screen.srcKey);
                        orderListModel.setPageNo(1);
                        refreshCurrentFragment(1);

                        loadFilterCounts();
                    }
                }).show();
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                AbnormalOrdersActivity.this.cancelLoading();
            }
        });
    }

    /**
     * The selected state of ivMore is the only record of which is shown: selected shows the extra
     * icons in llRinght and hides the count, unselected does the reverse.
     */
    private void toggleMoreIcons() {
        ivMore.setSelected(!ivMore.isSelected());
        if (ivMore.isSelected()) {
            tvCount.setVisibility(View.GONE);
            llRinght.setVisibility(View.VISIBLE);
        } else {
            llRinght.setVisibility(View.GONE);
            tvCount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void gobackResult(SingleStartHelp s) {
        // Reloads page 1 of the current tab, keeping filter and sort.
        refreshOrders();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the search screen (request code 1) returning RESULT_OK causes a reload; any other
        // result leaves the list as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                refreshOrders();
            }
        }
    }

    // 处理核审结果
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An audit result arrives as an extra: haveAudit resets the first tab's fragment, reject
        // resets the second, and an intent with neither goes to SingleStartHelp.executeBackImp.
        String haveAudit = intent.getStringExtra("haveAudit");
        if (!TextUtils.isEmpty(haveAudit)) {
            DialogHelp.successDialog(this, haveAudit).show();
            reloadFragmentByStatus("0");
            return;
        }
        String reject = intent.getStringExtra("reject");
        if (!TextUtils.isEmpty(reject)) {
            DialogHelp.successDialog(this, reject).show();
            reloadFragmentByStatus("1");
            return;
        }
        SingleStartHelp.executeBackImp(this);
    }
    /**
     * The codes 0 and 1 here are this method's own, not the 1_x statuses. Only the named
     * fragment's page is reset; the request goes out with the model's current status and filter,
     * and the list lands wherever tab and status agree. The model's dateFlag becomes null, while
     * the count request still reads the fragment's date when the status is 1_2.
     */
    private void reloadFragmentByStatus(String status){
        if (TextUtils.equals(status, "0")) {
            // 未处理
            undisposedFragment.setPageIndex(1);
        } else if (TextUtils.equals(status, "1")) {
            // 待核审
            forNuclearFragment.setPageIndex(1);
        }
        // 重新发送网络请求
        orderListModel.setPageNo(1);
        orderListModel.setDateFlag(null);
        loadFilterCounts();
    }

    /**
     * One handler serves all six clickable views, routed by view id.
     */
    @OnClick({R.id.title_btn_left, R.id.title_btn_right, R.id.iv_search, R.id.iv_sort, R.id.iv_screen, R.id.iv_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                // 异常消费
                Intent intent = new Intent(this, AbnormalConsumptionActivity.class);
                // If an AbnormalConsumptionActivity is already in the task, the activities above
                // it are cleared instead of another copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
            case R.id.iv_search:
                // 搜索
                openSearch();
                break;
            case R.id.iv_sort:
                // 排序
                showSortDialog();
                break;
            case R.id.iv_screen:
                // 筛选条件
                showFilterDialog();
                break;
            case R.id.iv_more:
                // 展开/收起更多
                toggleMoreIcons();
                break;
            default:
                break;
        }
    }

    /**
     * Fully resets the shared model for status 1_0, with no date, filter code or sort code. The
     * local filter and sort go back to code 1000 and the empty code so icons and count text match
     * the request.
     */
    private void showUndisposedTab(int pageNo) {
        if (orderListModel == null) {
            orderListModel = new GetAbnormalOrderListModel();
        }
        orderListModel.setStatus("1_0");
        orderListModel.setPageNo(pageNo);
        orderListModel.setDateFlag(null);
        orderListModel.setCode(null);
        orderListModel.setSort(null);
        setFilter("1000", "全部");
        setSort("", "");

        loadFilterCounts();
    }

    /**
     * Chooses the fragment by the model's status, not by the checked tab, and skips one that has
     * not been created yet.
     */
    private void refreshCurrentFragment(int pageNo) {
        if (TextUtils.equals(orderListModel.getStatus(), "1_0")) {
            if (undisposedFragment != null) {
                undisposedFragment.setPageIndex(pageNo);
            }
        } else if (TextUtils.equals(orderListModel.getStatus(), "1_1")) {
            if (forNuclearFragment != null) {
                forNuclearFragment.setPageIndex(pageNo);
            }
        } else if (TextUtils.equals(orderListModel.getStatus(), "1_2")) {
            if (haveNuclearFragment != null) {
                haveNuclearFragment.setPageIndex(pageNo);
            }
        }
    }

    /**
     * Example: filterName 全部, total 12 and an empty sortName give "全部 (12)  " with two trailing
     * spaces.
     */
    private void updateCountText(int total) {
        tvCount.setText(filterName + " (" + total + ")  " + sortName);
    }

    /**
     * Stores the state that the count lookup and the filter dialog's selected mark both read. The
     * icon changes only between code 1000 and any other code.
     */
    private void setFilter(String screenCode, String screenName) {
        filterCode = screenCode;
        filterName = screenName;
        if (TextUtils.equals(screenCode, "1000")) {
            ivScreen.setImageResource(R.mipmap.screen_01);
        } else {
            ivScreen.setImageResource(R.mipmap.screen_02);
        }
    }

    /**
     * The parameters shadow the fields, so the this. prefix is required. Only the empty code
     * restores px_01.
     */
    private void setSort(String sortCode, String sortName) {
        this.sortCode = sortCode;
        this.sortName = sortName;
        if (TextUtils.equals(sortCode, "")) {
            ivSort.setImageResource(R.mipmap.px_01);
        } else {
            ivSort.setImageResource(R.mipmap.px_02);
        }
    }

    /**
     * Sends the shared model as it stands, so callers must set status, page, date, code and sort
     * before loadFilterCounts. Success and failure both end the quiet round; on failure the
     * fragment receives null and the count text still shows the total from the count request.
     */
    private void loadOrderList(int total) {
        CommonRequest.forActivity(this).sendAbnormalOrderList(orderListModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                if (!pendingRefresh) {
                    AbnormalOrdersActivity.this.cancelLoading();
                }
                pendingRefresh = false;

                List<AbnormalOrder> orders = ((GetAbnormalOrderListModel) response).getResult();
                // A response that arrives after the user switched tabs matches no branch, so
                // neither a fragment nor the count text is updated.
                if (rbTabUndisposed != null && rbTabUndisposed.isChecked() && TextUtils.equals(orderListModel.getStatus(), "1_0")) {
                    // 未处理
                    if (undisposedFragment != null) {
                        undisposedFragment.onOrdersLoaded(orders);
                    }
                    updateCountText(total);
                } else if (rbTabForNuclear != null && rbTabForNuclear.isChecked() && TextUtils.equals(orderListModel.getStatus(), "1_1")) {
                    // 待核审
                    if (forNuclearFragment != null) {
                        forNuclearFragment.showOrders(orders);
                    }
                    updateCountText(total);
                } else if (rbTabHaveNuclear != null && rbTabHaveNuclear.isChecked() && TextUtils.equals(orderListModel.getStatus(), "1_2")) {
                    // 已核审
                    if (haveNuclearFragment != null) {
                        haveNuclearFragment.showOrders(orders);
                    }
                    updateCountText(total);
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                if (!pendingRefresh) {
                    AbnormalOrdersActivity.this.cancelLoading();
                }
                pendingRefresh = false;

                if (rbTabUndisposed != null && rbTabUndisposed.isChecked() && TextUtils.equals(orderListModel.getStatus(), "1_0")) {
                    // 未处理
                    if (undisposedFragment != null) {
                        undisposedFragment.onOrdersLoaded(null);
                    }
                    updateCountText(total);
                } else if (rbTabForNuclear != null && rbTabForNuclear.isChecked() && TextUtils.equals(orderListModel.getStatus(), "1_1")) {
                    // 待核审
                    if (forNuclearFragment != null) {
                        forNuclearFragment.showOrders(null);
                    }
                    updateCountText(total);
                } else if (rbTabHaveNuclear != null && rbTabHaveNuclear.isChecked() && TextUtils.equals(orderListModel.getStatus(), "1_2")) {
                    // 已核审
                    if (haveNuclearFragment != null) {
                        haveNuclearFragment.showOrders(null);
                    }
                    updateCountText(total);
                }
            }
        });
    }

    /**
     * The same reset as the other tabs, except dateFlag carries the month chosen by the caller.
     */
    private void showHaveNuclearTab(int pageNo, String currentDateFlag) {
        if (orderListModel == null) {
            orderListModel = new GetAbnormalOrderListModel();
        }
        orderListModel.setStatus("1_2");
        orderListModel.setPageNo(pageNo);
        orderListModel.setDateFlag(currentDateFlag);
        orderListModel.setCode(null);
        orderListModel.setSort(null);
        setFilter("1000", "全部");
        setSort("", "");

        loadFilterCounts();
    }

    /**
     * Resets the shared model for status 1_1 with no date, clears filter and sort, and starts a
     * load.
     */
    private void showForNuclearTab(int pageNo) {
        if (orderListModel == null) {
            orderListModel = new GetAbnormalOrderListModel();
        }
        orderListModel.setStatus("1_1");
        orderListModel.setPageNo(pageNo);
        orderListModel.setDateFlag(null);
        orderListModel.setCode(null);
        orderListModel.setSort(null);
        setFilter("1000", "全部");
        setSort("", "");

        loadFilterCounts();
    }
}
