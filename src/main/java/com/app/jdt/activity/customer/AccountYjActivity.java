/*
 * Lists a member's orders by the guids it receives, 20 to a page, for either a whole calendar year
 * or a chosen date range, and shows their total night count. initView reads the comma-joined guid
 * list from the launching intent and loads page 1. loadOrders then sends the current page's slice
 * of guids together with the date bounds, and its callback replaces or extends the adapter rows
 * before refreshSummary updates the totals and the date header. pageIndex, startDate, endDate and
 * currentDate are shared state: each click, pull or returned date range changes them first and
 * then calls loadOrders. The activity also acts as the adapter's row binder through convert.
 */
package com.app.jdt.activity.customer;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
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
import com.app.jdt.common.CommonURL;
import com.app.jdt.dialog.JsItemDialog;
import com.app.jdt.entity.TodayOrderBean;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.IAdapterProxy;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.TodayOrderModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Passes itself to DelegateListAdapter as the IAdapterProxy, so each list row is filled by this
 * class's convert method.
 */
public class AccountYjActivity extends BaseActivity implements IAdapterProxy<TodayOrderBean> {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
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
    ArrayList<String> dateArr = new ArrayList<>();
    DelegateListAdapter listAdapter;
    String memberNo;
    Calendar currentDate;
    /**
     * Raw comma-joined guid string from the launching intent; it is split once in initView, and
     * paging works only from the resulting array.
     */
    String orderGuids;
    private String[] orderGuidArray;
    /**
     * Total number of guids, which sets the last page: with 45 guids there are three pages of 20,
     * 20 and 5.
     */
    private int orderCount;
    /**
     * Latest successful response; the error callback sets it to null.
     */
    TodayOrderModel orderModel;
    /**
     * An empty startDate selects whole-year mode, which uses currentDate's year instead of this
     * range.
     */
    private String endDate = "";
    private String startDate = "";
    /**
     * One-based page number; 1 means the next response replaces the list rather than appending to
     * it.
     */
    private int pageIndex = 1;

    @OnClick({R.id.title_btn_left, R.id.tv_done_date, R.id.calender_left_button, R.id.calender_right_button, R.id.calender_btn_date, R.id.img_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.tv_done_date:
                // Clearing both bounds returns to whole-year mode for currentDate's year, and
                // resetting the page makes the response replace the rows.
                startDate = "";
                endDate = "";
                pageIndex = 1;
                loadOrders();
                break;
            case R.id.calender_btn_date:
                openDateSelector();
                break;
            case R.id.calender_right_button:
                // Year stepping reloads from page 1, so the rows from the previous year are
                // replaced, not appended to.
                DateUtilFormat.plusOneYear(currentDate);
                pageIndex = 1;
                loadOrders();
                break;
            case R.id.calender_left_button:
                DateUtilFormat.minusOneYear(currentDate);
                pageIndex = 1;
                loadOrders();
                break;
            case R.id.iv_screen:
                startActivity(new Intent(AccountYjActivity.this, BookkeepingSearchActivity.class));
                break;
            case R.id.img_right:
                Intent intent = new Intent(AccountYjActivity.this, SearchAccountYsActivity.class);
                // The search screen receives the same guid slice and count that loadOrders sends
                // for the current page.
                int currentPageOrderGuidsNum = currentPageOrderCount();
                String splitOrderGuids = buildOrderGuids(orderGuidArray, currentPageOrderGuidsNum);
                intent.putExtra("setOrderGuids", splitOrderGuids);
                intent.putExtra("currentPageOrderGuidsNum", currentPageOrderGuidsNum);
                intent.putExtra("menberNo", memberNo);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_netaccount;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yeshu_info);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SingleStartHelp.executeBackImp(this);
    }

    private void initView() {
        // Starts at the current year, which whole-year mode and the year header both read.
        currentDate = DateUtilFormat.currentCalendarSync();
        calenderBtnDate.setVisibility(View.VISIBLE);
        imgRight.setImageResource(R.mipmap.search);

        Intent intent = getIntent();
        orderGuids = intent.getStringExtra("orderGuids");
        memberNo = intent.getStringExtra("memberNo");
        int totaljys = intent.getIntExtra("totaljys", 0);
        titleTvTitle.setText("夜间数 (" + totaljys + ")");
        // The split array is the single source for both the page count and the guid slices that
        // buildOrderGuids reads.
        orderGuidArray = orderGuids.split(",");
        orderCount = orderGuidArray.length;

        // BOTH enables pull-down, which reloads page 1, and pull-up, which fetches the next page.
        pullRefreshList.setMode(PullToRefreshBase.Mode.BOTH);

        listAdapter = new DelegateListAdapter<TodayOrderBean>(this);
        pullRefreshList.setAdapter(listAdapter);
        pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Stops at the last page: with 45 guids, on page 3 the check is 60 >= 45, so it
                // only ends the refresh animation; on page 2 it is 40 >= 45, so page 3 is
                // requested.
                if (pageIndex * 20 >= orderCount) {
                    pullRefreshList.onRefreshComplete();
                    return;
                }
                pageIndex++;
                loadOrders();
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                loadOrders();
            }
        });
        loadOrders();
    }

    private void loadOrders() {
        TodayOrderModel requestModel = new TodayOrderModel();
        // The page is chosen by which guids are sent, not by an offset, so the request always
        // starts at 0 and asks for exactly as many rows as there are guids in the slice.
        requestModel.setFirstNum(0);
        int currentPageOrderGuidsNum = currentPageOrderCount();
        requestModel.setNum(currentPageOrderGuidsNum);
        requestModel.setOrderBy("sqsj_desc");

        String splitOrderGuids = buildOrderGuids(orderGuidArray, currentPageOrderGuidsNum);
        requestModel.setOrderGuids(splitOrderGuids);
        requestModel.setUrl(CommonURL.TODAY_ORDER_LIST);

        // Whole-year mode only checks startDate; the year range sent is January 1 to December 31
        // of currentDate's year.
        if (TextUtil.isEmpty(startDate)) {
            requestModel.setBegindate(currentDate.get(Calendar.YEAR) + "-01-01");
            requestModel.setEnddate(currentDate.get(Calendar.YEAR) + "-12-31");
        } else {
            requestModel.setBegindate(startDate);
            requestModel.setEnddate(endDate);
        }
        CommonRequest.forActivity(this)
                .sendTodayOrderByFilter(requestModel, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request, BaseModel data) {
                        cancelLoading();
                        // The refresh indicator is ended before the rows are checked, so it stops
                        // even when the result list is null.
                        pullRefreshList.onRefreshComplete();
                        orderModel = (TodayOrderModel) data;
                        if (orderModel != null) {
                            List<TodayOrderBean> todayOrderBeen = orderModel.getResult().getList();
                            if (todayOrderBeen != null) {
                                // Page 1 replaces the rows, covering initial loads, pull-down,
                                // year and range changes; later pages extend them.
                                if (pageIndex == 1) {
                                    listAdapter.replaceItems(todayOrderBeen);
                                } else {
                                    listAdapter.addItems(todayOrderBeen);
                                }
                            }
                        }
                        // Runs even when the data or its list is null, so the count and header
                        // still refresh.
                        refreshSummary();
                    }

                    @Override
                    public void onError(BaseModel request, JdtException ex) {
                        cancelLoading();
                        pullRefreshList.onRefreshComplete();
                        AccountYjActivity.this.orderModel = null;
                        // A failed follow-on page leaves the rows already shown and steps pageIndex
                        // back, so the next pull-up asks for that page again; only a failed first
                        // page empties the list.
                        if (pageIndex == 1) {
                            listAdapter.replaceItems(null);
                            refreshSummary();
                        } else {
                            pageIndex--;
                        }
                    }
                });
    }


    private void openDateSelector() {
        Intent intent = new Intent(this, CommonDateSelectorActivity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        // The request code 10026 must match the one checked in onActivityResult.
        startActivityForResult(intent, 10026);
    }

    private void refreshSummary() {
        // Starts at the string 0 and passes each row's rzts into MathExtend.addStrings, so an
        // empty list shows a night count of 0.
        String num_ye = "0";
        if (listAdapter.getItems() != null) {
            orderModel.getResult().getTotalCount();
            double sumTotal = listAdapter.getItems().size();
            List<TodayOrderBean> todayOrderBeanList = listAdapter.getItems();
            for (TodayOrderBean bean : todayOrderBeanList) {
                // Rows with orderType 1 are counted in hours (convert labels them 小时), so only the
                // remaining rows add to the night total.
                if (!TextUtil.contentEquals((CharSequence) "1", (CharSequence) bean.getOrderType())) {
                    num_ye = MathExtend.addStrings(num_ye, bean.getRzts());
                }
            }
            txtYe.setText("全部 " + (int) sumTotal + "项" + "/夜间数：" + num_ye);
        } else {
            txtYe.setText("全部 0项/夜间数：0");
        }
        // Keeps the date header in line with the bounds that the last request used.
        showDateRange(startDate, endDate);
    }


    // Number of order guids on the current page (pages hold 20)
    private int currentPageOrderCount() {
        // With 45 guids, page 1 gets 20 because 45 > 20; page 3 gets 45 - 40 = 5 because 45 > 60
        // is false.
        return (orderCount > pageIndex * 20) ? 20 : orderCount - (pageIndex - 1) * 20;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the date selector applies; a cancelled selection leaves the
        // current range and rows unchanged.
        if (resultCode == RESULT_OK && requestCode == 10026 && data != null) {
            endDate = data.getStringExtra("endDate");
            startDate = data.getStringExtra("startDate");
            pageIndex = 1;
            loadOrders();
        }
    }

    private void showDateRange(final String start, final String end) {
        startDate = start;
        endDate = end;
        // A range is shown only when both bounds are present; otherwise the year selector returns
        // and shows currentDate's year.
        if (!TextUtil.isEmpty(start) && !TextUtil.isEmpty(end)) {
            tvDoneDate.setVisibility(View.VISIBLE);
            llDoneDateSelector.setVisibility(View.GONE);
            tvDoneDate.setText(start + " / " + end);
        } else {
            String config_ = "" + currentDate.get(Calendar.YEAR);
            calenderText.setText(currentDate.get(Calendar.YEAR) + "");
            tvDoneDate.setVisibility(View.GONE);
            llDoneDateSelector.setVisibility(View.VISIBLE);
        }

    }

    // Joins the current page's order guids with commas
    private String buildOrderGuids(String[] orderGuids, int num) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < num; i++) {
            // Reads from the start of the current page: on page 3 with num 5, indices 40 to 44 are
            // joined as five guids separated by four commas.
            builder.append(orderGuids[(pageIndex - 1) * 20 + i]);
            if (i < num - 1) builder.append(",");
        }
        return builder.toString();
    }

    @Override
    public void convert(final XBaseViewHolder helper, final TodayOrderBean bean, int position) {
        String hourUnit = "晚";
        if (bean != null) {
            if (TextUtil.contentEquals((CharSequence) bean.getOrderType(), (CharSequence) "1")) {
                hourUnit = "小时";
            }
        }
        helper
                .setText(R.id.tv_position, (position + 1) + ".")
                .setText(R.id.tv_middle_top, "" + bean.getRzrq() + "(" + bean.getRzts() + hourUnit + ")")
                .setText(R.id.tv_middle_bottom, formatSubmitTime(bean) + (TextUtil.isEmpty(bean.getSqdh()) ? " 交易单号：" : " 订单号：") + bean.getSqdh())
                .setText(R.id.tv_right_money, "" + bean.getRzts())
                .itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a row opens JsItemDialog for that row's bean and the member
                        // number from the intent.
                        JsItemDialog jsItemDialog = new JsItemDialog(AccountYjActivity.this, bean, "", "", memberNo);
                        jsItemDialog.show();
                    }
                });

    }

    @NonNull
    private String formatSubmitTime(TodayOrderBean bean) {
        String start = "";
        String rawDate = bean.getSqsj();
        if (TextUtil.isEmpty(rawDate)) {
            start = "";
        } else {
            if (rawDate.contains("-")) {
                rawDate = DateUtilFormat.reformatWithPatterns(rawDate, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm");
            }
            start = rawDate;
        }
        return start;
    }


}
