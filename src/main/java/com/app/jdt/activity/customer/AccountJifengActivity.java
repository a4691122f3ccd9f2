/*
 * Shows a member's points ledger for a year or for a chosen date range, with paging, a filter by
 * record type and a totals header. The member id comes from the "ownerGuid" intent extra.
 * loadIntegralRecords builds a request from the shared fields calendar, startDate, endDate, pageNo
 * and sortCode. Its response either replaces or extends the adapter rows, and then
 * updateIntegralSummary redraws the totals and the date header. Year arrows, pull-down, the
 * date-picker result, clearing the range and choosing a filter all set pageNo to 1 before loading,
 * while pull-up raises it. The activity also serves as the adapter's row proxy: getLayoutId and
 * convert describe each ledger row.
 */
package com.app.jdt.activity.customer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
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
import com.app.jdt.dialog.JifengItemDialog;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.Filter;
import com.app.jdt.entity.RecordBean;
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

public class AccountJifengActivity extends BaseActivity implements IAdapterProxy<RecordBean> {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.btn_screen)
    Button btnScreen;
    @Bind(R.id.pull_refresh_list)
    PullToRefreshListView pullRefreshList;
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

    DelegateListAdapter adapter;
    /**
     * Only its YEAR is read. The year arrows move it, and the year is sent as the date flag
     * whenever no end date is set.
     */
    Calendar calendar;
    /**
     * Set by the filter dialog. updateIntegralSummary reads its name only while sortCode is
     * non-empty; a null choice empties sortCode, so it is never read then.
     */
    private Screen selectedScreen;
    private List<Screen> screenList = new ArrayList<>();
    /**
     * An empty endDate makes loadIntegralRecords ask for the whole calendar year and ignore
     * startDate.
     */
    private String endDate="";
    private String startDate="";
    /**
     * A one-based page number. The value 1 means the response replaces the list, and any higher
     * value appends to it.
     */
    private int pageNo=1;
    /**
     * The record-type code sent with each request. An empty string means no filter and shows the
     * "全部" label.
     */
    private String sortCode="";
    private String ownerGuid;
    SelectAccountFlowListModel flowModel;
    /**
     * Holds the totals from the last successful response. An error sets it to null, and the header
     * then falls back to zeros.
     */
    SelectAccountFlowListModel.ResultEntry resultEntry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_info);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SingleStartHelp.executeBackImp(this);
    }

    private void initViews() {
        titleTvTitle.setText("积分流水");
        // The calendar must be set before the first loadIntegralRecords call, which reads its
        // year.
        calendar = DateUtilFormat.currentCalendarSync();
        calenderBtnDate.setVisibility(View.VISIBLE);
        ivSort.setImageResource(R.mipmap.screen_01);
        ivScreen.setImageResource(R.mipmap.ssx50);
        ivScreen.setVisibility(View.GONE);
        ivScreenLine.setVisibility(View.GONE);
        imgRight.setImageResource(R.mipmap.search);
        // If the extra is missing, ownerGuid is null and that null is sent as the member id.
        ownerGuid = getIntent().getStringExtra("ownerGuid");
        pullRefreshList.getRefreshableView().setChoiceMode(ListView.CHOICE_MODE_NONE);
        // BOTH enables the two pull directions handled by the OnRefreshListener2 below.
        pullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);
        // The adapter calls back into this activity's getLayoutId and convert to build each row.
        adapter=new DelegateListAdapter(this);
        pullRefreshList.setAdapter(adapter);
        pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The next page is requested. If that load fails, onError lowers pageNo again so
                // the same page is asked for next time.
                pageNo++;
                loadIntegralRecords();
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNo=1;
                loadIntegralRecords();
            }
        });
        // The first load uses page 1 and the current year because both dates start empty.
        loadIntegralRecords();
    }


    @OnClick({R.id.title_btn_left,R.id.img_right,R.id.calender_left_button,R.id.tv_done_date,
            R.id.calender_right_button,R.id.calender_btn_date,R.id.iv_sort,R.id.iv_screen})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.iv_sort:
                showFilterDialog();
                break;
            case R.id.iv_screen:
                startActivity(new Intent(AccountJifengActivity.this, BookkeepingSearchActivity.class));
                break;
            case R.id.img_right:
                Intent intent=new Intent(AccountJifengActivity.this,SearchAccountJfActivity.class);
                intent.putExtra("ownerGuid",ownerGuid);
                startActivity(intent);
                break;
            case R.id.calender_left_button:
                // Changing the year resets pageNo, so the new year starts from page 1 and
                // replaces the old rows.
                DateUtilFormat.minusOneYear(calendar);
                pageNo=1;
                loadIntegralRecords();
                break;
            case R.id.calender_right_button:
                // Moving forward a year likewise restarts at page 1, so rows from the old year are
                // replaced.
                DateUtilFormat.plusOneYear(calendar);
                pageNo=1;
                loadIntegralRecords();
                break;
            case R.id.calender_btn_date:
                openDateSelector();
                break;
            case R.id.tv_done_date:
                // Clearing both dates makes loadIntegralRecords fall back to the calendar year.
                startDate="";
                endDate="";
                pageNo=1;
                loadIntegralRecords();
                break;
        }
    }

    private void openDateSelector() {
        Intent intent = new Intent(this, CommonDateSelectorActivity.class);
        intent.putExtra("startDate",startDate);
        intent.putExtra("endDate",endDate);
        // The request code 10026 is the one onActivityResult checks for.
        startActivityForResult(intent, 10026);
    }

    /**
     * Shows screen_02 while a filter code is active and screen_01 when none is, then reloads. The
     * caller has already reset pageNo to 1.
     */
    private void refreshSortState() {
        if(TextUtils.isEmpty(sortCode)){
            ivSort.setImageResource(R.mipmap.screen_01);
        }
        else{
            ivSort.setImageResource(R.mipmap.screen_02);
        }
        // This sends the single request for the newly chosen filter.
        loadIntegralRecords();
    }

    /**
     * The balance is the income total minus the deducted total, cut to an int. For example, 120.5
     * in and 20 out shows 100. The filtered label prints the same difference as an unrounded
     * double, such as ¥100.5.
     */
    private void updateIntegralSummary(){
        double totalInIntegral = 0;
        double totalOutIntegral = 0;
        if(resultEntry!=null){
            totalInIntegral=resultEntry.getTotalInIntegral();
            totalOutIntegral=resultEntry.getTotalOutIntegral();
            txtYe.setText("积分余额:  " + (int)(totalInIntegral - totalOutIntegral));
            txtSr.setText("积分:  " + (int)totalInIntegral+"          已扣积分:  "+(int)totalOutIntegral);
        }
        else{
            txtYe.setText("积分余额:   0");
            txtSr.setText(" 积分:   0"+"           已扣积分:   0");
        }
        String str="";
        if(!TextUtil.isEmpty(sortCode)){
            // The count is the number of rows loaded so far, not a server total. After two full
            // pages it reads 40.
            str=selectedScreen.name+"(" + adapter.getItems().size() + ")   ¥" + (totalInIntegral - totalOutIntegral);
        } else {
            str = "全部" + "(" + adapter.getItems().size() + ")";
        }
        tvCount.setText(str);
        // Passes the activity's own range back in, so this call only redraws the year or range
        // header.
        updateDateRange(startDate, endDate);
    }
    public void loadIntegralRecords(){
        flowModel=new SelectAccountFlowListModel();
        // Only endDate decides the mode: a set endDate sends the begin and end dates, and an empty
        // one sends the year alone.
        if(TextUtil.isEmpty(endDate)) {
            flowModel.setDateFlag(calendar.get(Calendar.YEAR)+"");
        }
        else{
            flowModel.setBegindate(startDate);
            flowModel.setEnddate(endDate);
        }
        flowModel.setMemberGuid(ownerGuid);
        flowModel.setPageNo(pageNo+"");
        flowModel.setCode(sortCode);
        // Pages hold 20 rows. A page with fewer rows is still appended, and pulling up again asks
        // for the page after it.
        flowModel.setPageSize("20");
        CommonRequest.forActivity(AccountJifengActivity.this).sendSelectAccountFlowListBasic(flowModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel req, BaseModel res) {
                cancelLoading();
                pullRefreshList.onRefreshComplete();
                SelectAccountFlowListModel response = (SelectAccountFlowListModel) res;
                resultEntry = response.getResult();
                if(resultEntry!=null){
                    List<RecordBean> recordList = resultEntry.getIntegralRecordList();
                    if(recordList!=null) {
                        // A null record list leaves the current rows as they are, but the totals
                        // are still redrawn from the new resultEntry.
                        if (pageNo == 1) {
                            adapter.replaceItems(recordList);
                        } else {
                            adapter.addItems(recordList);
                        }
                    }
                }
                updateIntegralSummary();
            }

            @Override
            public void onError(BaseModel req, JdtException exception) {
                cancelLoading();
                pullRefreshList.onRefreshComplete();
                // Only a failed first page clears the list and the summary. A failed later page
                // keeps the rows already shown and steps pageNo back so that page is retried.
                resultEntry=null;
                if(pageNo == 1) {
                    adapter.replaceItems(null);
                    updateIntegralSummary();
                } else {
                    pageNo--;
                }
            }
        });

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode== Activity.RESULT_OK){
            if(requestCode==10026&&data!=null){
                // A returned range replaces both dates. Loading then switches from year mode to
                // range mode, starting at page 1.
                endDate = data.getStringExtra("endDate");
                startDate = data.getStringExtra("startDate");
                pageNo=1;
                loadIntegralRecords();
            }
        }
    }

    /**
     * The row layout the adapter inflates for each record. Its ids are the ones convert fills.
     */
    @Override
    public int getLayoutId() {
        return R.layout.item_netaccount;
    }
    /**
     * Loads the filter types for the current member and date scope and
     * shows them as a single-choice bottom dialog. Nothing is shown if the list comes back empty.
     */
    public void showFilterDialog() {
        showLoading();
        MemberSearchModel model=new MemberSearchModel();
        model.setMemberGuid(ownerGuid);
        // Unlike loadIntegralRecords, this request always sends both the year and the range
        // fields. The server is left to choose between them.
        model.setDateFlag(calendar.get(Calendar.YEAR)+"");
        model.setBegindate(startDate);
        model.setEnddate(endDate);
        CommonRequest.forActivity(AccountJifengActivity.this).sendMemberSearch(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel req, BaseModel res) {
                cancelLoading();
                // The shared list is cleared before it is refilled, so opening the dialog again
                // does not duplicate entries.
                screenList.clear();
                MemberSearchModel response= (MemberSearchModel) res;
                List<Filter> incomeList = response.getResult();
                if(incomeList!=null&&!incomeList.isEmpty()) {
                    Screen screenTmp = null;
                    for(Filter obj : incomeList){
                        screenTmp = new Screen();
                        screenTmp.name = obj.getState();
                        screenTmp.srcKey = obj.getCode();
                        screenTmp.value = obj.getOrderNum()+"";
                        // A status of 1 marks the currently active filter, so the dialog opens
                        // with it already selected.
                        if(sortCode.equals(obj.getCode())){
                            screenTmp.status = 1;
                        }else {
                            screenTmp.status = 0;
                        }
                        screenList.add(screenTmp);
                    }
                    DialogHelp.bottomSingleSelectDialog(AccountJifengActivity.this, screenList,false, new ListPullFromBottonDialog.OnResultListener() {
                        @Override
                        public void onResult(Screen screen) {
                            selectedScreen=screen;
                            // A null result means no filter. sortCode becomes empty and the list
                            // goes back to "全部".
                            sortCode=screen==null ? "" :screen.srcKey;
                            pageNo=1;
                            refreshSortState();
                        }
                    }).show();
                }
            }

            @Override
            public void onError(BaseModel req, JdtException exception) {
                JiudiantongUtil.showShortToast(AccountJifengActivity.this,"查询失败");
            }
        });
    }
    /**
     * Stores the range and then switches the header. If either date is empty, it shows the year
     * selector with the calendar year. Otherwise it shows the "begin / end" text, which clears the
     * range when tapped.
     */
    private void updateDateRange(String beginDate,String endDate){
        this.startDate=beginDate;
        this.endDate=endDate;
        if(TextUtil.isEmpty(beginDate)||TextUtil.isEmpty(endDate)){
            int year = calendar.get(Calendar.YEAR);
            String text = "" + year;
            calenderText.setText(year+"");
            tvDoneDate.setVisibility(View.GONE);
            llDoneDateSelector.setVisibility(View.VISIBLE);
        }else{
            tvDoneDate.setVisibility(View.VISIBLE);
            llDoneDateSelector.setVisibility(View.GONE);
            tvDoneDate.setText(beginDate+" / "+endDate);
        }
    }

    /**
     * Rows are numbered from 1. A negative amount is labelled as deducted and coloured orange,
     * while zero and positive amounts count as income and are coloured green. The second line
     * shows the order number, or the trade number when the order number is empty.
     */
    @Override
    public void convert(XBaseViewHolder holder, final RecordBean item, int position) {
        holder.setVisible(R.id.tv_right_top,View.VISIBLE);
        holder.setText(R.id.tv_position,position+1+".")
                .setText(R.id.tv_middle_top,item.getIntegral()>=0?"积分":"已扣积分")
                .setText(R.id.tv_right_top,"("+ JiudiantongUtil.getConsumeTypeName(item.getIntegralItem()+"")+")")
                .setText(R.id.tv_middle_bottom,formatAddTime(item)+(TextUtil.isEmpty(item.getOrderNo())?" 交易单号："+item.getTradeNo():" 订单号："+item.getOrderNo()))
                .setText(R.id.tv_right_money,TextUtil.formatTwoDecimals(item.getIntegral()))
                .setTextColorRes(R.id.tv_right_money,item.getIntegral()>=0? R.color.font_standard_green:R.color.font_orange)
                .itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a row opens a detail dialog for that record, with its type name.
                new JifengItemDialog(AccountJifengActivity.this,item,JiudiantongUtil.getConsumeTypeName(item.getIntegralItem()+"").toString(),"").show();
            }
        });
    }

    /**
     * Returns an empty string when there is no add time. Only values containing "-" are rewritten
     * from yyyy-MM-dd HH:mm:ss to MM-dd HH:mm; any other value is shown unchanged.
     */
    @NonNull
    private String formatAddTime(RecordBean item) {
        String addTime="";
        if(!TextUtil.isEmpty(item.getAddtime())){
            addTime=item.getAddtime();
            if(item.getAddtime().contains("-")){
                addTime=DateUtilFormat.reformatWithPatterns(addTime,"yyyy-MM-dd HH:mm:ss","MM-dd HH:mm");
            }
        }
        return addTime;
    }
}
