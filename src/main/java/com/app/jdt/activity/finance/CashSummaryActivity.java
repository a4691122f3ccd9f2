/*
 * Shows a cash total report split into three tabs, where the checked tab sets status and shows its
 * own CashSummaryFragment in fl_parent. Filters live in shared fields: calendar and cashTotalModel
 * hold either a month or a start/end range, sortField holds the chosen sort key and dateTypeName
 * marks a picked range. Each user action (tab change, month arrows, date selector result, sort
 * choice) updates those fields and then calls loadData. loadData sets the header and bottom bar
 * for the status and sends both the cash total and the sort field requests. Responses arrive in
 * onSuccess or onError, which refill entries and the totals text and then refresh the fragment
 * that matches status.
 */
package com.app.jdt.activity.finance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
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
import com.app.jdt.entity.CashTotalDetail;
import com.app.jdt.entity.Filter;
import com.app.jdt.entity.Screen;
import com.app.jdt.fragment.CashSummaryFragment;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CashTotalModel;
import com.app.jdt.model.SearchSortFieldModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 现金总表
 */

public class CashSummaryActivity extends BaseActivity implements ResponseListener {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.rb_tab_undisposed)
    RadioButton rbTabUndisposed;
    @Bind(R.id.rb_tab_for_nuclear)
    RadioButton rbTabForNuclear;
    @Bind(R.id.rb_tab_have_nuclear)
    RadioButton rbTabHaveNuclear;
    @Bind(R.id.rg_tab)
    RadioGroup rgTab;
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
    @Bind(R.id.fl_parent)
    FrameLayout flParent;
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
    @Bind(R.id.tv_top_sort)
    TextView tvTopSort;
    @Bind(R.id.iv_top_sort)
    ImageView ivTopSort;
    @Bind(R.id.rl_top_sort)
    RelativeLayout rlTopSort;
    /**
     * Month shown in calenderText; the arrows change it, and setDateRange copies it into
     * cashTotalModel as the yearMonth filter when no range is set.
     */
    private Calendar calendar;
    FragmentManager fragmentManager;
    CashSummaryFragment undisposedFragment;
    CashSummaryFragment forNuclearFragment;
    CashSummaryFragment haveNuclearFragment;
    CashTotalModel cashTotalModel = new CashTotalModel();//信息
    String sortField = "";//排序
    public String status = "1";//1未处理  2待核算  3已核算
    /**
     * Group rows with their detail children, rebuilt on every cash total response and emptied on a
     * failed one; it is public, and the current fragment is asked to refresh after each rebuild.
     */
    public List<ExpandAdapter.Entry<CashTotalModel.CashTotalResult.ResultInfo, List<CashTotalDetail>>> entries = new ArrayList<>();
    List<Filter> filters = new ArrayList<>();
    /**
     * screens holds the sort dialog's rows and is built from filters on first use only.
     */
    List<Screen> screens = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_summary);
        // Views must be bound before initView, which writes to titleTvTitle, calenderText and the
        // tab buttons.
        ButterKnife.bind(this);

        initView();
    }

    private void initView(){
        titleTvTitle.setText("现金总表");
        // tabType is zero-based while status is one-based: tabType 1 checks rbTabForNuclear, whose
        // listener sets status to "2".
        int tabType = getIntent().getIntExtra("tabType", 0);/*0=未处理；1=待核算；2=已核算*/
        String yearMonth = getIntent().getStringExtra("yearMonth");

        // With no yearMonth extra the calendar keeps the value from currentCalendarSync; otherwise
        // the yyyy-MM string replaces its date.
        calendar = DateUtilFormat.currentCalendarSync();
        if (!TextUtil.isEmpty(yearMonth)) {
            calendar.setTime(DateUtilFormat.parseDateWithPosition(yearMonth, "yyyy-MM"));
        }
        calenderText.setText(DateUtilFormat.formatYearMonth(calendar));

        ivScreen.setVisibility(View.GONE);
        ivScreenLine.setVisibility(View.GONE);
        fragmentManager = getSupportFragmentManager();
        // undisposedFragment is placed at once, so fl_parent has content before any tab is
        // checked; checking the first tab later replaces it with the same instance.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        undisposedFragment = new CashSummaryFragment();
        forNuclearFragment = new CashSummaryFragment();
        haveNuclearFragment = new CashSummaryFragment();
        fragmentTransaction.replace(R.id.fl_parent, undisposedFragment);
        fragmentTransaction.commit();

        // The listener must be set before the switch below checks a button, because that check is
        // what fires it and leads, through switchTab(0), to the first loadData. Each branch reuses
        // the tab's fragment instance, sets status to match the tab and then resets the filters.
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                if (checkedId == rbTabUndisposed.getId()) {
                    if (undisposedFragment == null) {
                        undisposedFragment = new CashSummaryFragment();
                    }
                    fragmentTransaction.replace(R.id.fl_parent, undisposedFragment);
                    fragmentTransaction.commit();
                    status = "1" ;
                    switchTab(0);
                } else if (checkedId == rbTabForNuclear.getId()) {
                    if (forNuclearFragment == null) {
                        forNuclearFragment = new CashSummaryFragment();
                    }
                    fragmentTransaction.replace(R.id.fl_parent, forNuclearFragment);
                    fragmentTransaction.commit();
                    status = "2";
                    switchTab(0);
                } else if (checkedId == rbTabHaveNuclear.getId()) {
                    if (haveNuclearFragment == null) {
                        haveNuclearFragment = new CashSummaryFragment();
                    }
                    fragmentTransaction.replace(R.id.fl_parent, haveNuclearFragment);
                    fragmentTransaction.commit();
                    status = "3";
                    switchTab(0);
                }
            }
        });

        // For a tabType outside 0 to 2 no button is checked here, so initView itself starts no
        // request.
        switch (tabType) {
            case 0:
                rbTabUndisposed.setChecked(true);
                break;
            case 1:
                rbTabForNuclear.setChecked(true);
                break;
            case 2:
                rbTabHaveNuclear.setChecked(true);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.title_btn_left, R.id.calender_left_button, R.id.calender_right_button, R.id.calender_btn_date, R.id.tv_done_date,R.id.iv_sort,R.id.iv_top_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.calender_left_button:
                // Month arrows change calendar and then drop any picked range through
                // setDateRange(null, null), which puts the new month into cashTotalModel before
                // loadData sends it.
                DateUtilFormat.previousMonthFirst(calendar);
                calenderText.setText(DateUtilFormat.formatYearMonth(calendar));
                setDateRange(null, null);
                loadData();
                break;
            case R.id.calender_right_button:
                DateUtilFormat.nextMonthFirst(calendar);
                calenderText.setText(DateUtilFormat.formatYearMonth(calendar));
                setDateRange(null, null);
                loadData();
                break;
            case R.id.calender_btn_date:
                openDateSelector();
                break;
            case R.id.iv_sort:
            case R.id.iv_top_sort:
                showScreenDialog();
                break;
            case R.id.tv_done_date:
                switchTab(1);
                break;
        }
    }

    /**
     * Set from the date selector's result; a non-empty value makes loadData show the picked range
     * for status "3". switchTab positions 0 and 1 clear it.
     */
    String dateTypeName;
    //日期选择器
    private void openDateSelector() {
        Intent intent = new Intent(this, CommonDateSelectorActivity.class);
        intent.putExtra("startDate", cashTotalModel.getBegindate());
        intent.putExtra("endDate", cashTotalModel.getEnddate());
        // The request code 10026 is matched in onActivityResult; the current range, possibly null,
        // is passed as the selector's starting values.
        startActivityForResult(intent, 10026);
    }
    //排序
    private void showScreenDialog(){
        // Rows are made from filters only while screens is empty: if filters had not arrived yet
        // the list stays empty and is tried again next time, and once built it is kept even when a
        // later response replaces filters.
        if(screens.isEmpty()){
            for (Filter filter:filters) {
                screens.add(new Screen( filter.getState(),null,0,filter.getCode()));
            }
        }
        for (Screen s : screens){
            // Marks the row whose srcKey equals the current sortField with status 1 and clears all
            // others, so with distinct keys the dialog shows at most one selection.
            s.status = TextUtil.contentEquals(sortField,s.srcKey)?1:0;
        }
        new ListPullFromBottonDialog(this, screens, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen screen) {
                // Picking a row keeps the current month or range and only changes the sort before
                // reloading.
                sortField = screen.srcKey;
                loadData();
            }
        }).show();

    }
    /**
     * Both dates must be non-empty to switch to range mode: setDateRange(start, null) still stores
     * the null end date but then falls into month mode, sets yearMonth from calendar and shows the
     * month selector again. In range mode yearMonth is cleared, so only the begin and end dates
     * filter the request.
     */
    private void setDateRange(String startDate, String endDate) {
        cashTotalModel.setBegindate(startDate);
        cashTotalModel.setEnddate(endDate);

        if (TextUtil.isEmpty(startDate) || TextUtil.isEmpty(endDate)) {
            cashTotalModel.setYearMonth(DateUtilFormat.formatYearMonth(calendar));
            calenderText.setText(cashTotalModel.getYearMonth());

            tvDoneDate.setVisibility(View.GONE);
            calenderBtnDate.setVisibility(View.VISIBLE);
            llDoneDateSelector.setVisibility(View.VISIBLE);
        } else {
            llDoneDateSelector.setVisibility(View.GONE);
            tvDoneDate.setVisibility(View.VISIBLE);

            tvDoneDate.setText(startDate + " / " + endDate);

            cashTotalModel.setYearMonth(null);
        }
    }
    private void switchTab(int position) {
        switch (position) {
            case 0:
                // Position 0 runs on every tab change: a new CashTotalModel drops month, range and
                // sort, and only status "3" then gets calendar's month set; statuses 1 and 2 are
                // requested without a month or range.
                cashTotalModel = new CashTotalModel();
                sortField = "";
                dateTypeName="";
                if(TextUtil.contentEquals("3",status)) setDateRange(null, null);
                break;
            case 1:
                dateTypeName="";
                setDateRange(null, null);
                break;
            case 2:
                sortField = "";
                break;
            default:
                break;
        }
        loadData();
    }
    public void loadData() {
        // Starts from the layout used by statuses 1 and 2: top sort row shown, done-date row and
        // bottom bar hidden; only status 3 changes it below.
        rlTopSort.setVisibility(View.VISIBLE);
        rlDoneDate.setVisibility(View.GONE);
        layoutBottomScreenSort.setVisibility(View.GONE);

        // Both sort icons switch together between px_01 for no sort and px_02 when a sort key is
        // set.
        if(TextUtils.isEmpty(sortField)){
            ivTopSort.setImageResource(R.mipmap.px_01);
            ivSort.setImageResource(R.mipmap.px_01);
        }else{
            ivTopSort.setImageResource(R.mipmap.px_02);
            ivSort.setImageResource(R.mipmap.px_02);
        }
        if(TextUtil.contentEquals("1",status) ||
                TextUtil.contentEquals("2",status)) {

        }else if(TextUtil.contentEquals("3",status)) {
            // Status 3 shows the month or range row and the bottom sort bar instead of the top
            // sort row.
            rlTopSort.setVisibility(View.GONE);
            rlDoneDate.setVisibility(View.VISIBLE);
            calenderBtnDate.setVisibility(View.VISIBLE);
            llDoneDateSelector.setVisibility(View.VISIBLE);
            layoutBottomScreenSort.setVisibility(View.VISIBLE);
            // The picked range is read back from cashTotalModel, so setDateRange must have stored
            // it before this call.
            if(!TextUtil.isEmpty(dateTypeName)){
                llDoneDateSelector.setVisibility(View.GONE);
                tvDoneDate.setVisibility(View.VISIBLE);
                tvDoneDate.setText(cashTotalModel.getBegindate()+" / "+cashTotalModel.getEnddate());
            }else{
                tvDoneDate.setVisibility(View.GONE);
            }
        }
        requestCashTotal();
        CommonRequest.forActivity(this).sendSearchSortField(new SearchSortFieldModel(),this);
    }
    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        // Responses are told apart by their model type; only the cash total response ends the
        // loading shown by requestCashTotal.
        if (response instanceof CashTotalModel) {
            cancelLoading();
            CashTotalModel result=(CashTotalModel)response;
            // Old rows are cleared first, so a null result or null result body leaves the list
            // empty rather than showing earlier data.
            entries.clear();
            if(result == null ||
                    result.getResult()==null) {
                tvTopSort.setText("");
                tvCount.setText("");
            }else{
                if(result.getResult().getResultInfo()!=null && !result.getResult().getResultInfo().isEmpty()){
                    for (CashTotalModel.CashTotalResult.ResultInfo info:result.getResult().getResultInfo()) {
                        entries.add(new ExpandAdapter.Entry<>(info,info.getDetaiList()));
                    }
                }
                if(result.getResult().getTotalInfo()!=null ){
                    CashTotalModel.CashTotalResult.TotalInfo totalInfo=result.getResult().getTotalInfo();
                    // The same totals line, joining getTotalPerson, getTotalNum and getTotalMoney
                    // formatted through txt_rmb_money, goes to both tvTopSort and tvCount, so
                    // whichever of them loadData left on screen shows it.
                    tvTopSort.setText("人数 "+totalInfo.getTotalPerson()+"  交接单 "+totalInfo.getTotalNum()+"  金额 "+ getString(R.string.txt_rmb_money,totalInfo.getTotalMoney()));
                    tvCount.setText("人数 "+totalInfo.getTotalPerson()+"  交接单 "+totalInfo.getTotalNum()+"  金额 "+ getString(R.string.txt_rmb_money,totalInfo.getTotalMoney()));
                }else{
                    tvTopSort.setText("");
                    tvCount.setText("");
                }
            }
            // Only the fragment for the current status is refreshed, so a response that arrives
            // after the user has changed tab is shown on the new tab.
            if(TextUtil.contentEquals("1",status)) {
                if(undisposedFragment !=null){
                    undisposedFragment.houseRecyclerView.onRefreshComplete();
                    undisposedFragment.refreshAdapter();
                }
            }else if(TextUtil.contentEquals("2",status)) {
                if(forNuclearFragment !=null){
                    forNuclearFragment.houseRecyclerView.onRefreshComplete();
                    forNuclearFragment.refreshAdapter();
                }
            }else if(TextUtil.contentEquals("3",status)) {
                if(haveNuclearFragment !=null){
                    haveNuclearFragment.houseRecyclerView.onRefreshComplete();
                    haveNuclearFragment.refreshAdapter();
                }
            }
        }
        else if(response instanceof SearchSortFieldModel){//排序
            SearchSortFieldModel result=(SearchSortFieldModel)response;
            // An empty or missing sort field result keeps the previous filters instead of clearing
            // them.
            if(result != null && result.getResult() != null && !result.getResult().isEmpty()){
                filters.clear();
                filters.addAll(result.getResult());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 10026 && data != null) {
            dateTypeName = data.getStringExtra("dateTypeName");
            String startDate = data.getStringExtra("startDate");
            String endDate = data.getStringExtra("endDate");
            setDateRange(startDate, endDate);
            loadData();
        }
    }

    public void requestCashTotal() {
        showLoading();
        if(cashTotalModel == null)
            cashTotalModel = new CashTotalModel();

        // status and sortField are copied in at send time, so callers change only those fields and
        // the next request picks them up.
        cashTotalModel.setStatus(status);
        cashTotalModel.setSort(sortField);
        CommonRequest.forActivity(this).sendCashTotal(cashTotalModel, this);
    }

    @Override
    public void onError(BaseModel request, JdtException e) {
        // The loading indicator is hidden for any failed request, but only a cash total failure
        // clears the list and totals.
        cancelLoading();
        if (request instanceof CashTotalModel) {
            tvTopSort.setText("");
            tvCount.setText("");
            // Clearing entries and refreshing the current fragment, after calling
            // onRefreshComplete on its list, leaves no rows from an earlier success on screen.
            entries.clear();
            if(TextUtil.contentEquals("1",status)) {
                if(undisposedFragment !=null){
                    undisposedFragment.houseRecyclerView.onRefreshComplete();
                    undisposedFragment.refreshAdapter();
                }
            }else if(TextUtil.contentEquals("2",status)) {
                if(forNuclearFragment !=null){
                    forNuclearFragment.houseRecyclerView.onRefreshComplete();
                    forNuclearFragment.refreshAdapter();
                }
            }else if(TextUtil.contentEquals("3",status)) {
                if(haveNuclearFragment !=null){
                    haveNuclearFragment.houseRecyclerView.onRefreshComplete();
                    haveNuclearFragment.refreshAdapter();
                }
            }
        }
    }
}
