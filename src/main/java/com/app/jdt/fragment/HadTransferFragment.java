/*
 * Shows a pageable, pull-to-refresh list of handover records, either for one month or for a chosen
 * date range, with sort and status filters picked from bottom dialogs. Each user action adjusts
 * the paging and filter fields (pageNo, sortKey, statusKey, loadMode) and the request model
 * cashModel, then calls loadData. loadData copies the fields into cashModel and sends it with this
 * fragment as the listener. onSuccess replaces or appends adapter rows depending on pageNo, and
 * onError rolls back the page counter or clears the list depending on loadMode. A separate
 * start-up request fills the sort options, while the status options arrive with each list
 * response.
 */
package com.app.jdt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.CommonDateSelectorActivity;
import com.app.jdt.activity.finance.CashJoinDetailActivity;
import com.app.jdt.adapter.HadtranseferAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.CashNoChangeBean;
import com.app.jdt.entity.CashTotalDetail;
import com.app.jdt.entity.Filter;
import com.app.jdt.entity.Screen;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CashAlreadyModel;
import com.app.jdt.model.SearchSortFieldModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 已调转的资金管理
 */
public class HadTransferFragment extends BaseFragment implements View.OnClickListener ,ResponseListener{

    /**
     * The generated binder writes these fields directly, so they stay package-visible.
     */
    @Bind(R.id.img_selectAll)
    ImageView imgSelectAll;
    @Bind(R.id.txt_total_money_hn)
    TextView txtTotalMoneyHn;
    @Bind(R.id.img_sx_hn)
    ImageView imgSxHn;
    @Bind(R.id.layout_zje_hn)
    LinearLayout layoutZjeHn;
    @Bind(R.id.widgetCalendar_imgForeMonth)
    ImageView widgetCalendarImgForeMonth;
    @Bind(R.id.widgetCalendar_txtTitle)
    TextView widgetCalendarTxtTitle;
    @Bind(R.id.widgetCalendar_imgNextMonth)
    ImageView widgetCalendarImgNextMonth;
    @Bind(R.id.img_right_date)
    ImageView imgRightDate;
    @Bind(R.id.layout_rq)
    LinearLayout layoutRq;
    @Bind(R.id.lv_had_disposed)
    PullToRefreshListView lvHadDisposed;
    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_center)
    TextView titleTvCenter;
    @Bind(R.id.title_tv_two_right)
    ImageView titleTvTwoRight;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.ll_title_right)
    LinearLayout llTitleRight;
    @Bind(R.id.layout_bottom)
    RelativeLayout layoutBottom;


    /**
     * Page requested by loadData. Pull-up increments it, and onSuccess or onError step it back
     * when an extra page comes back empty or fails.
     */
    private int pageNo = 1;//页码 默认 1
    private int pageSize = 20; //每一页的大小 默认 20
    /**
     * This value is sent as the request's sort. initData clears it to empty before the first
     * request, resetFilters clears it on later resets, and the sort dialog sets it to the chosen
     * item's srcKey.
     */
    String sortKey = "默认排序";//排序字段
    String statusKey = "";//筛选字段条件 code
    private int loadMode = 0;//0 上拉/下拉加载 1 条件重置刷新 2 排序或筛选改变刷新
    //排序数据
    List<Filter> filters = new ArrayList<>();
    /**
     * Built from filters the first time the sort dialog opens with filters non-empty; after that
     * only the selection flags are updated.
     */
    List<Screen> sortItems = new ArrayList<>();
    /**
     * Rebuilt from screenBeans every time the status dialog opens.
     */
    List<Screen> screenItems = new ArrayList<>();
    /**
     * Replaced by the status list carried in each list response.
     */
    List<CashNoChangeBean.ScreenBean> screenBeans = new ArrayList<>();


    HadtranseferAdapter adapter;
    List<CashTotalDetail> cashDetails;

    /**
     * Request model sent by loadData, carrying the month or the date range. initCashModel replaces
     * it wholesale, so date settings survive only where code copies them across.
     */
    CashAlreadyModel cashModel;
    /**
     * Month shown in the calendar bar. The previous and next arrows move it, and applyDateRange
     * reads it whenever no full date range is set.
     */
    private Calendar calendar;

    /**
     * 进入日期选择
     */
    private void startDateSelector() {
        // Pre-fills the selector with the current range; both extras may be null while the list is
        // in month mode. Request code 10026 is matched in onActivityResult.
        Intent dateIntent = new Intent(getContext(), CommonDateSelectorActivity.class);
        dateIntent.putExtra("startDate", cashModel.getBegindate());
        dateIntent.putExtra("endDate", cashModel.getEnddate());
        startActivityForResult(dateIntent, 10026);
    }

    /**
     * 排序选择
     */
    private void showSortDialog() {
        // Built lazily because filters is filled by the asynchronous sort-field response. If that
        // response has not arrived yet, the list stays empty and is built again on the next open.
        if (sortItems.isEmpty()) {
            for (Filter item : filters) {
                sortItems.add(new Screen(item.getState(), null, 0, item.getCode()));
            }
        }
        // Marks the option equal to sortKey as selected (status 1) and every other option 0, so
        // the dialog shows the current sort.
        for (Screen item : sortItems) {
            item.status = TextUtil.contentEquals(sortKey, item.srcKey) ? 1 : 0;
        }

        new ListPullFromBottonDialog(getContext(), sortItems, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen selected) {
                // The assignment inside the condition stores the choice before testing it. A
                // non-empty key shows icon px_02, and an empty key shows the default icon px_01.
                if (!TextUtil.isEmpty(sortKey = selected.srcKey)){
                    titleTvTwoRight.setBackground(null);
                    titleTvTwoRight.setImageResource(R.mipmap.px_02);
                }else{
                    titleTvTwoRight.setBackground(null);
                    titleTvTwoRight.setImageResource(R.mipmap.px_01);
                }
                // A new sort restarts at page 1. loadMode 2 makes a failed request clear the list
                // while keeping the bottom bar.
                pageNo = 1;loadMode = 2;
                loadData();
            }
        }).show();
    }

    /**
     * 初始化参数
     */
    public void initCashModel(){
        // loadData overwrites the page size, page and sort set here with the values of the fields
        // before it sends the request.
        cashModel = new CashAlreadyModel();
        cashModel.setPageSize(20);
        cashModel.setPageNo("1");
        cashModel.setSort("1000_1");
    }

    /**
     * 重新设置所有的过滤条件
     */
    public void resetFilters(){
        //默认刷新
        loadMode = 1;
        // Only the fields are reset here and no request is sent. cashModel keeps its old values
        // until loadData copies these fields in.
        pageNo = 1;
        statusKey = "";
        sortKey = "";
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 10026:
                // A null Intent leaves the list unchanged, but the filters that were reset before
                // the selector was launched still apply on the next load.
                if(null != data){
                    applyDateRange(data.getStringExtra("startDate"),data.getStringExtra("endDate"));
                    //请求数据
                    loadData();
                }
                break;
        }
    }

    @OnClick({R.id.img_sx_hn, R.id.widgetCalendar_imgForeMonth, R.id.widgetCalendar_imgNextMonth,
            R.id.img_right_date, R.id.title_tv_two_right, R.id.img_right})
    @Override
    public void onClick(View v) {
        // Title and calendar-bar buttons arrive here through the binder. Row clicks arrive through
        // the adapter, which initData gave this fragment as its listener.
        switch (v.getId()) {
            case R.id.img_sx_hn://全部
                // Order matters: resetFilters clears keys, initCashModel replaces cashModel, and
                // only then applyDateRange writes the month into the new model; loadData then
                // overwrites page, sort, size and status from the fields.
                resetFilters();initCashModel();applyDateRange(null,null);
                loadData();
                break;
            case R.id.widgetCalendar_imgForeMonth://上一月
                resetFilters();
                // The calendar moves to the first day of the previous month. Any date range is
                // cleared so the request goes by month, and both icons return to their neutral
                // state to match the cleared sort and status keys.
                DateUtilFormat.previousMonthFirst(calendar);
                widgetCalendarTxtTitle.setText(DateUtilFormat.formatYearMonth(calendar));
                //置日期为空
                applyDateRange(null,null);
                //重置所有
                imgRight.setBackground(null);imgRight.setImageResource(R.mipmap.screen_01);
                titleTvTwoRight.setBackground(null);titleTvTwoRight.setImageResource(R.mipmap.px_01);
                loadData();
                break;
            case R.id.widgetCalendar_imgNextMonth://下一月
                resetFilters();
                DateUtilFormat.nextMonthFirst(calendar);
                widgetCalendarTxtTitle.setText(DateUtilFormat.formatYearMonth(calendar));
                //置日期为空
                applyDateRange(null,null);
                //重置所有
                imgRight.setBackground(null);imgRight.setImageResource(R.mipmap.screen_01);
                titleTvTwoRight.setBackground(null);titleTvTwoRight.setImageResource(R.mipmap.px_01);
                loadData();
                break;
            case R.id.img_right_date://日期选择
                // Filters and icons are reset now, but the list reloads only in onActivityResult,
                // when a range comes back.
                resetFilters();
                imgRight.setBackground(null);imgRight.setImageResource(R.mipmap.screen_01);
                titleTvTwoRight.setBackground(null);titleTvTwoRight.setImageResource(R.mipmap.px_01);
                startDateSelector();
                break;
            case R.id.title_tv_two_right://排序
                showSortDialog();
                break;
            case R.id.img_right://条件筛选
                showScreenDialog();
                break;
            case R.id.layout_undisposed:
                // The row view's tag is expected to hold its CashTotalDetail, which is passed to
                // the detail screen under the key cashTatalDetail.
                CashTotalDetail cashTotalData = (CashTotalDetail)v.getTag();
                Intent intent = new Intent(getContext(), CashJoinDetailActivity.class);
                intent.putExtra("cashTatalDetail",cashTotalData);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_had_disposed, container, false);
        ButterKnife.bind(this, view);
        // initData uses the bound views, so it must run after ButterKnife.bind.
        initData();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Replaces cashModel with a fresh one on every hide/show, carrying over the year-month and
        // date range; the next loadData fills page, sort, size and status.
        CashAlreadyModel oldModel = cashModel;
        initCashModel();
        // The null check covers a hide or show that happens before any model has been created.
        if (oldModel != null) {
            cashModel.setYearMonth(oldModel.getYearMonth());
            cashModel.setBegindate(oldModel.getBegindate());
            cashModel.setEnddate(oldModel.getEnddate());
        }
    }
    public void initData(){
        cashDetails = new ArrayList<>();
        cashModel = new CashAlreadyModel();
        adapter = new HadtranseferAdapter(getContext(),cashDetails);
        //请求排序字段
        CommonRequest.forFragment((RxFragment) this).sendSearchSortField(new SearchSortFieldModel(), this);

        //填充日期数据
        calendar = DateUtilFormat.currentCalendar();
        // calendar is set before anything that reads it. The sort-field request sent just above
        // runs alongside the first list load, and its response fills filters.
        String date = DateUtilFormat.formatYearMonth(calendar);
        cashModel.setYearMonth(date);
        widgetCalendarTxtTitle.setText(date);
        lvHadDisposed.setAdapter(adapter);
        adapter.setClickListener(this);



        //重置所有
        sortKey = "";statusKey = "";pageNo = 1;
        // Pull-down reloads from page 1 and pull-up asks for the next page. Both use loadMode 0,
        // so a failure keeps the rows already shown.
        lvHadDisposed.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNo ++;
                loadMode = 0;
                loadData();
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNo = 1;
                loadMode = 0;
                loadData();
            }
        });

        // The first load uses month mode for the current month, no sort or status, and page 1.
        loadData();

    }

    /**
     * Callers set pageNo, sortKey, statusKey and loadMode first. The result arrives in onSuccess
     * or onError, and both hide the loading indicator.
     */
    public void loadData(){
        showLoadingOnUi();
        cashModel.setPageNo(pageNo+"");
        cashModel.setSort(sortKey);
        cashModel.setPageSize(pageSize);
        cashModel.setStatus(statusKey);
        CommonRequest.forFragment((RxFragment) this).sendCashAlready(cashModel,this);
    }

    public void showScreenDialog() {
        // screenItems is initialised at declaration and never reassigned, so this check always
        // passes and the list is rebuilt. Each label is the state followed by its orderNum in
        // parentheses; for example, orderNum 3 gives "state(3)".
        if (screenItems != null) {
            screenItems.clear();
            for (CashNoChangeBean.ScreenBean item : screenBeans) {
                screenItems.add(new Screen(item.getState() + "(" + item.getOrderNum() + ")", null, 0, item.getCode()));
            }
        }
        //根据条件筛选查找
        for (Screen item : screenItems) {
            item.status = TextUtil.contentEquals(statusKey, item.srcKey) ? 1 : 0;
        }

        ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(getContext(), screenItems, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen selected) {
                // As with sorting, a non-empty status shows icon screen_02 and an empty one shows
                // screen_01.
                if (!TextUtil.isEmpty(statusKey = selected.srcKey)){
                    imgRight.setBackground(null);
                    imgRight.setImageResource(R.mipmap.screen_02);
                }else{
                    imgRight.setBackground(null);
                    imgRight.setImageResource(R.mipmap.screen_01);
                }
                pageNo = 1;loadMode = 2;
                loadData();
            }
        });
        dialog.show();
    }

    /**
     * 改变日期后的数据重置
     * @param begindate
     * @param endDate
     */
    private void applyDateRange(final String begindate,final String endDate){
        // Month mode and range mode are exclusive. If either date is empty, the request uses the
        // calendar's month and the month bar is shown. If both dates are set, the range text is
        // shown and yearMonth is set to null, so the request carries only the dates.
        cashModel.setBegindate(begindate);
        cashModel.setEnddate(endDate);
        cashModel.setYearMonth("");
        if(TextUtil.isEmpty(begindate) || TextUtil.isEmpty(endDate)){
            layoutZjeHn.setVisibility(View.GONE);
            layoutRq.setVisibility(View.VISIBLE);
            cashModel.setYearMonth(DateUtilFormat.formatYearMonth(calendar));
            widgetCalendarTxtTitle.setText(cashModel.getYearMonth());
        }else{
            layoutZjeHn.setVisibility(View.VISIBLE);
            layoutRq.setVisibility(View.GONE);
            txtTotalMoneyHn.setText(begindate +" / " + endDate);
            cashModel.setYearMonth(null);
        }
    }

    private void setRefreshMode(boolean split) {
        // When there are rows, both pull directions are enabled. With no rows, only manual refresh
        // mode is set.
        if (split){
            lvHadDisposed.setMode(PullToRefreshBase.Mode.BOTH);
        }else{
            lvHadDisposed.setMode(PullToRefreshBase.Mode.MANUAL_REFRESH_ONLY);
        }

    }


    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        cancelLoadingOnUi();
        if(request instanceof CashAlreadyModel){
            cancelLoadingOnUi();
            CashAlreadyModel alreadyModel = (CashAlreadyModel) response;
            if(alreadyModel != null){
                screenBeans = alreadyModel.getResult().getScreenList();
                layoutBottom.setVisibility(View.VISIBLE);
                lvHadDisposed.onRefreshComplete();
                cashDetails = alreadyModel.getResult().getResultInfo();
                // Page 1 replaces the rows and later pages are appended. An empty later page
                // undoes the increment so the next pull-up asks for the same page again; for
                // example, if page 3 returns nothing, pageNo goes back to 2.
                if(pageNo == 1){
                    adapter.items.clear();
                    if (cashDetails != null) {
                        adapter.items.addAll(cashDetails);
                    }
                    adapter.notifyDataSetChanged();
                }else{
                    if(cashDetails != null && cashDetails.size()!= 0){
                        adapter.items.addAll(cashDetails);
                        adapter.notifyDataSetChanged();
                    }else{
                        pageNo -- ;
                    }
                }
                int rowCount = adapter.getCount();
                Log.i("tag","size:"+rowCount);
                setRefreshMode(rowCount > 0 ? true: false);
                // totalInfo is read as a map keyed by totalNum and totalMoney. The header shows
                // these response totals, not the count of rows loaded so far.
                titleTvLeft.setText("交接单 "+ alreadyModel.getResult().getTotalInfo().get("totalNum")+ "单      金额 ¥ " + alreadyModel.getResult().getTotalInfo().get("totalMoney"));
            }
        }
        //筛选排序
        else if (response instanceof SearchSortFieldModel) {
            SearchSortFieldModel sortFieldModel = (SearchSortFieldModel) response;
            // An empty or missing sort list leaves the previous filters in place.
            if (sortFieldModel != null && sortFieldModel.getResult() != null && !sortFieldModel.getResult().isEmpty()) {
                filters.clear();
                filters.addAll(sortFieldModel.getResult());
            }
        }
    }

    @Override
    public void onError(BaseModel request, JdtException exception) {
        cancelLoadingOnUi();
        if(request instanceof CashAlreadyModel){
            lvHadDisposed.onRefreshComplete();
            // A failed pull-up rolls pageNo back so the same page is requested next time; for
            // example, a failed page 2 returns pageNo to 1.
            if (loadMode == 0 && pageNo > 1) {
                pageNo--;
            }
            //上拉/下拉加载失败时保留已有数据
            if (loadMode != 0) {
                // A reset (mode 1) also hides the bottom bar, while a sort or status change (mode
                // 2) keeps it. Both modes empty the list, so rows loaded under the old conditions
                // are not shown.
                if (loadMode != 2) {
                    layoutBottom.setVisibility(View.GONE);
                }
                adapter.items.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

}
