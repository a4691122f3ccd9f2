/*
 * Shows one member's account flow for a single account type as a paged pull-to-refresh list,
 * filtered by a calendar year or a picked date range and optionally by a category code. onCreate
 * binds the views and reads the type, then initView sets up the calendar, owner guid and adapter
 * before the first load. Each trigger (title clicks, the date selector result, the filter dialog,
 * pulls on the list) updates the shared fields calendar, startDate, endDate, screenCode or pageNo
 * and then calls loadAccountFlow. Its callback replaces or appends rows and calls updateSummary,
 * which redraws the totals, the count label and the date header. The activity also serves as the
 * adapter's row proxy through convert and getLayoutId.
 */
package com.app.jdt.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.CommonDateSelectorActivity;
import com.app.jdt.activity.finance.BookkeepingSearchActivity;
import com.app.jdt.adapter.DelegateListAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.dialog.MemberItemDialog;
import com.app.jdt.entity.AccountFlowEntry;
import com.app.jdt.entity.Filter;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.IAdapterProxy;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.MemberSearchModel;
import com.app.jdt.model.SelectAccountFlowListModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implementing IAdapterProxy lets DelegateListAdapter be built with this activity and call back
 * into convert and getLayoutId for each row.
 */
public class AccountInfoActivity extends BaseActivity implements IAdapterProxy<AccountFlowEntry> {

    /**
     * These fields are filled by the generated view binder and set back to null by its unbind.
     */
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.btn_screen)
    Button btnScreen;
    @Bind(R.id.calender_left_button)
    ImageView calenderLeftButton;
    @Bind(R.id.calender_text)
    TextView calenderText;
    @Bind(R.id.calender_right_button)
    ImageView calenderRightButton;
    @Bind(R.id.calender_btn_date)
    ImageView calenderBtnDate;
    @Bind(R.id.ll_done_date_selector)
    RelativeLayout llDoneDateSelector;
    @Bind(R.id.tv_done_date)
    TextView tvDoneDate;
    @Bind(R.id.rl_done_date)
    RelativeLayout rlDoneDate;
    @Bind(R.id.txt_ye)
    TextView txtYe;
    @Bind(R.id.txt_sr)
    TextView txtSr;
    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView pullRefreshList;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.iv_sort_line)
    View ivSortLine;
    @Bind(R.id.iv_sort)
    ImageView ivSort;
    @Bind(R.id.iv_screen_line)
    View ivScreenLine;
    @Bind(R.id.iv_screen)
    ImageView ivScreen;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.layout_bottom_screen_sort)
    LinearLayout layoutBottomScreenSort;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;

    /**
     * Set by the filter dialog; it is null when the dialog returns no selection.
     */
    private Screen selectedScreen;
    /**
     * Rebuilt from the server response each time the filter dialog is opened.
     */
    private List<Screen> screens = new ArrayList<>();
    /**
     * An empty endDate puts loadAccountFlow in year mode; a non-empty one sends the startDate to
     * endDate range instead.
     */
    private String endDate = "";
    private String startDate = "";
    /**
     * 1-based page index: page 1 replaces the list's rows, higher pages are appended.
     */
    private int pageNo = 1;

    /**
     * Every date-changing branch ends in loadAccountFlow(), which reads calendar, startDate, endDate
     * and pageNo, so those fields must be set before the call.
     */
    @OnClick({R.id.calender_btn_date, R.id.calender_left_button, R.id.calender_right_button, R.id.img_right,
            R.id.iv_screen, R.id.iv_sort, R.id.title_btn_left, R.id.tv_done_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.img_right:
                // The search screen gets the same owner guid, so it searches this member's
                // entries.
                Intent intent = new Intent(AccountInfoActivity.this, SearchAccountYeActivity.class);
                intent.putExtra("ownerGuid", ownerGuid);
                startActivity(intent);
                break;
            case R.id.iv_screen:
                startActivity(new Intent(this, BookkeepingSearchActivity.class));

                break;
            case R.id.iv_sort:
                // The dialog's options are fetched from the server first; see showFilterDialog.
                showFilterDialog();
                break;
            case R.id.tv_done_date:
                // Clearing both dates makes loadAccountFlow() fall back to querying by the calendar
                // year.
                this.startDate = "";
                this.endDate = "";
                pageNo = 1;
                loadAccountFlow();
                break;
            case R.id.calender_right_button:
                // The year step only takes effect while endDate is empty; with a range selected,
                // loadAccountFlow() sends the range and ignores the calendar.
                DateUtilFormat.plusOneYear(this.calendar);
                pageNo = 1;
                loadAccountFlow();
                break;
            case R.id.calender_left_button:
                // Mirrors the right button: moves the calendar back one year, which only matters
                // in year mode.
                DateUtilFormat.minusOneYear(this.calendar);
                pageNo = 1;
                loadAccountFlow();
                break;
            case R.id.calender_btn_date:
                // The chosen range comes back through onActivityResult under request code 10026.
                openDateSelector();
                break;
        }
    }

    /**
     * Set in initView(); every request reads calendar.get(Calendar.YEAR), so no request may
     * run before initView().
     */
    Calendar calendar;

    /**
     * Must run after ButterKnife.bind and after accountType is read, because it writes to bound
     * views and picks the title from accountType.
     */
    private void initView() {
        // Type 0 gets the first title; any other value gets the second.
        if (accountType == 0) {
            titleTvTitle.setText("充值流水");
        } else {
            titleTvTitle.setText("赠送流水");
        }
        calendar = DateUtilFormat.currentCalendarSync();
        calenderBtnDate.setVisibility(View.VISIBLE);
        ivSort.setImageResource(R.mipmap.screen_01);
        ivScreen.setImageResource(R.mipmap.ssx50);
        // The screen icon and its divider start hidden, leaving only the sort icon visible in the
        // bottom bar.
        ivScreen.setVisibility(View.GONE);
        ivScreenLine.setVisibility(View.GONE);
        imgRight.setImageResource(R.mipmap.search);

        // ownerGuid must be read before the first loadAccountFlow() at the end of this method, because
        // each request sends it as the member guid.
        this.ownerGuid = getIntent().getStringExtra("ownerGuid");
        pullRefreshList.getRefreshableView().setChoiceMode(AbsListView.CHOICE_MODE_NONE);
        // BOTH turns on pull-down, which reloads page 1, and pull-up, which fetches the next page.
        pullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
        listAdapter = new DelegateListAdapter<>(this);
        pullRefreshList.setAdapter(listAdapter);
        pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page is advanced before the request. If that request fails, onError steps it
                // back.
                pageNo++;
                loadAccountFlow();

            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNo = 1;
                loadAccountFlow();
            }
        });

        loadAccountFlow();
    }

    /**
     * 打开日期选择页面
     */
    private void openDateSelector() {
        Intent intent = new Intent(this, CommonDateSelectorActivity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        startActivityForResult(intent, 10026);
    }

    /**
     * 刷新排序图标
     */
    final void refreshSort() {
        if (TextUtils.isEmpty(this.screenCode)) {
            ivSort.setImageResource(R.mipmap.screen_01);
        } else {
            ivSort.setImageResource(R.mipmap.screen_02);
        }
        // A filter change starts again from page one, so the rows shown are replaced.
        pageNo = 1;
        loadAccountFlow();
    }

    /**
     * request is replaced on every load. result holds the last successful response body and is set
     * to null after an error.
     */
    SelectAccountFlowListModel request;
    SelectAccountFlowListModel.ResultEntry result;

    /**
     * The balance is income minus expense. For example, totals of 150.5 in and 50 out give 100.5,
     * shown as two decimals in the balance line. The count label uses the number of rows loaded so
     * far, not a server total. With a filter active, it also appends the unformatted balance, here
     * "¥100.5".
     */
    private void updateSummary() {
        double tySum;
        if (result != null) {
            double inSum = result.getTotalInAmount();
            double outSum = result.getTotalOutAmount();
            tySum = inSum - outSum;
            if (accountType == 0) {
                txtYe.setText("充值余额:" + "  ¥" + TextUtil.formatTwoDecimals(tySum));
            } else {
                txtYe.setText("赠送余额:" + "  ¥" + TextUtil.formatTwoDecimals(tySum));
            }
            txtSr.setText("收入:  ¥" + TextUtil.formatTwoDecimals(inSum) + "          支出:  ¥" + TextUtil.formatTwoDecimals(outSum));
        } else {
            txtYe.setText("账户余额:" + "  ¥ " + 0);
            if (accountType == 0) {
                txtYe.setText("充值余额:" + "  ¥ " + 0);
            } else {
                txtYe.setText("赠送余额:" + "  ¥ " + 0);
            }
            txtSr.setText("收入:  ¥ " + 0 + "          支出:  ¥ " + 0);
            tySum = 0;
        }
        String outString = null;
        if (!TextUtil.isEmpty(this.screenCode)) {
            outString = selectedScreen.name + "(" + listAdapter.getItems().size() + ")" + "   ¥" + tySum;

        } else {
            outString = "全部" + "(" + listAdapter.getItems().size() + ")";
        }
        tvCount.setText(outString + "");
        // Passes the current dates back through updateDateRange, which redraws the header as year
        // or range.
        updateDateRange(startDate, endDate);
    }


    /**
     * Builds a fresh request each call. Only endDate decides between year mode and range mode. The
     * page size is fixed at 20 rows, and screenCode is sent as is, so it is empty when no filter
     * is chosen.
     */
    public void loadAccountFlow() {
        request = new SelectAccountFlowListModel();
        if (TextUtil.isEmpty(endDate)) {
            request.setDateFlag(calendar.get(Calendar.YEAR) + "");
        } else {
            request.setBegindate(startDate);
            request.setEnddate(endDate);
        }

        request.setMemberGuid(ownerGuid);
        request.setPageNo(pageNo + "");
        request.setCode(screenCode);
        request.setPageSize("20");
        request.setAccountType(accountType + "");
        CommonRequest.forActivity(this).sendSelectAccountFlowList(request, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
                // Both callbacks first stop the loading indicator and the pull animation, whether
                // the load came from a pull or not.
                cancelLoading();

                pullRefreshList.onRefreshComplete();
                SelectAccountFlowListModel resultModel = (SelectAccountFlowListModel) responseModel;
                result = resultModel.getResult();
                if (result != null) {
                    List<AccountFlowEntry> list = result.getAccountFlowList();
                    if (list != null) {
                        // pageNo is read when the response arrives. A null list leaves the rows
                        // already shown untouched.
                        if (pageNo == 1) {
                            listAdapter.replaceItems(list);
                        } else {
                            listAdapter.addItems(list);
                        }
                    }

                }
                updateSummary();
            }

            @Override
            public void onError(BaseModel requestModel, JdtException error) {
                cancelLoading();

                pullRefreshList.onRefreshComplete();
                // Clearing result makes updateSummary show zero totals.
                result = null;
                // A failed later page keeps the rows already loaded and steps pageNo back,
                // so the next pull-up asks for that page again.
                if (pageNo == 1) {
                    listAdapter.replaceItems(null);
                    updateSummary();

                } else {
                    pageNo--;
                }


            }
        });
    }


    /**
     * Filled from the "type" intent extra in onCreate, defaulting to 0.
     */
    private int accountType = 0;
    /**
     * Empty means no filter. The filter dialog compares it to each option's code to mark the
     * current choice.
     */
    String screenCode = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10026:
                    if (data != null) {

                        endDate = data.getStringExtra("endDate");
                        startDate = data.getStringExtra("startDate");
                        pageNo = 1;
                        loadAccountFlow();
                    }
                    break;
                default:
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the layout must be set before bind, and bind and accountType must
        // both be done before initView uses them.
        setContentView(R.layout.activity_account_info);
        ButterKnife.bind(this);
        accountType = getIntent().getIntExtra("type", 0);
        initView();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A relaunch of this already-running activity is handed to SingleStartHelp instead of
        // reloading the list.
        SingleStartHelp.executeBackImp(this);
    }

    /**
     * Requests filter options for the member using both the year and the current range. It
     * rebuilds screens, marking the option whose code equals screenCode with status 1. The bottom
     * dialog opens only when at least one option comes back.
     */
    public void showFilterDialog() {
        showLoading();
        MemberSearchModel request = new MemberSearchModel();
        request.setMemberGuid(ownerGuid);
        request.setDateFlag(calendar.get(Calendar.YEAR) + "");
        request.setBegindate(startDate);
        request.setEnddate(endDate);
        CommonRequest.forActivity(this).sendMemberSearch(request, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel requestModel, BaseModel responseModel) {
                cancelLoading();

                screens.clear();
                // This local result is the filter response and hides the field of the same name
                // inside this callback.
                MemberSearchModel result = (MemberSearchModel) responseModel;
                List<Filter> list = result.getResult();
                if (list != null && !list.isEmpty()) {
                    for (Filter filter : list) {
                        Screen screen = new Screen();
                        screen.name = filter.getState();
                        screen.srcKey = filter.getCode();
                        screen.value = filter.getOrderNum() + "";
                        if (screenCode.equals(filter.getCode())) {
                            screen.status = 1;
                        } else {
                            screen.status = 0;
                        }

                        screens.add(screen);
                    }
                    DialogHelp.bottomSingleSelectDialog(AccountInfoActivity.this, screens, false,
                            new ListPullFromBottonDialog.OnResultListener() {
                                @Override
                                public void onResult(Screen screen) {
                                    selectedScreen = screen;
                                    // A null selection clears screenCode, which removes the filter
                                    // on the next load.
                                    screenCode = screen == null ? "" : screen.srcKey;
                                    // refreshSort() already calls loadAccountFlow(), so every
                                    // selection sends the request once.
                                    refreshSort();
                                }
                            }).show();
                }

            }

            @Override
            public void onError(BaseModel requestModel, JdtException error) {
                JiudiantongUtil.showShortToast(AccountInfoActivity.this, "查询失败");

            }
        });
    }

    private String ownerGuid;
    DelegateListAdapter listAdapter;

    /**
     * 显示所选日期区间，未选时显示当前年份
     */
    private void updateDateRange(String start, String end) {
        this.startDate = start;
        this.endDate = end;
        if (TextUtil.isEmpty(start) || TextUtil.isEmpty(end)) {
            String date = calendar.get(Calendar.YEAR) + "";
            calenderText.setText(calendar.get(Calendar.YEAR) + "");
            tvDoneDate.setVisibility(View.GONE);
            llDoneDateSelector.setVisibility(View.VISIBLE);

        } else {
            tvDoneDate.setVisibility(View.VISIBLE);
            llDoneDateSelector.setVisibility(View.GONE);

            tvDoneDate.setText(start + " / " + end);

        }

    }

    @Override
    public void convert(XBaseViewHolder holder, final AccountFlowEntry item, int position) {
        int type = accountType;
        if (type == 1) {
            holder.setText(R.id.tv_middle_top, "充值赠送");
        } else {
            holder.setText(R.id.tv_middle_top, JiudiantongUtil.getAccountTypeName(item.getAccountItem()));
        }
        holder.setText(R.id.tv_position, (position + 1) + ".")
                .setText(R.id.tv_middle_bottom, formatAddtime(item) + (TextUtil.isEmpty(item.getOrderNo()) ? " 交易单号:" + item.getTradeNo() : " 订单号：" + item.getOrderNo()) + (TextUtil.isEmpty(item.getRoomInfo()) ? "" : item.getRoomInfo()))
                .setText(R.id.tv_right_money, getString(R.string.txt_rmb_money_no_space, item.getTradeMoney()))
                .setTextColorRes(R.id.tv_right_money, item.getTradeMoney() >= 0 ? R.color.dark_green : R.color.font_orange)
                .itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberItemDialog memberItemDialog = new MemberItemDialog(AccountInfoActivity.this, item, "");
                memberItemDialog.show();
            }
        });
    }

    @NonNull
    private String formatAddtime(AccountFlowEntry item) {
        String time = "";
        if (!TextUtil.isEmpty(item.getAddtime())) {
            if(item.getAddtime().contains("-")) {
                time = DateUtilFormat.reformatWithPatterns(item.getAddtime(), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm");
            }else{
                time=item.getAddtime();
            }
        }
        return time;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_netaccount;
    }
}
