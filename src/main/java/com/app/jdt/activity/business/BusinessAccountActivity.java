/*
 * Shows a merchant account's flow records either for one calendar month or for a custom date
 * range, optionally narrowed by a type filter, with balance and income/expense totals above the
 * list. handleIntent sets calendar to the current month and resetDate derives yearMonth; initView
 * later reads calendar for the month label. loadData builds a request from the shared state fields
 * (yearMonth or beginDate/endDate, filterType); a successful response is stored in flowListBean
 * and rendered by showFlowData, while an error zeroes the list and totals. The month arrows, the
 * range picker (request 1001), the filter dialog and the withdrawal screen (request 519) each
 * change that state and then call loadData(false, 0).
 */
package com.app.jdt.activity.business;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseLogActivity;
import com.app.jdt.activity.calendar.CommonCalendarActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.AccountDetialDialog;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.AccountFlowFilter;
import com.app.jdt.entity.AccountFlowInfo;
import com.app.jdt.entity.AccountFlowList;
import com.app.jdt.entity.AccountFlowListBean;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.AccountFlowListModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 商户账户流水
 */
public class BusinessAccountActivity extends BaseLogActivity<AccountFlowList> {
    @Bind(R.id.calender_left_button)
    ImageView mCalenderLeftButton;
    @Bind(R.id.calender_text)
    TextView mCalenderText;
    @Bind(R.id.calender_right_button)
    ImageView mCalenderRightButton;
    @Bind(R.id.fj_calender_button)
    ImageView mFjCalenderButton;
    @Bind(R.id.netaccount_tv_ktye)
    TextView mNetaccountTvKtye;
    @Bind(R.id.netaccount_tv_bysr)
    TextView mNetaccountTvBysr;
    @Bind(R.id.netaccount_tv_byzc)
    TextView mNetaccountTvByzc;
    @Bind(R.id.tv_duration)
    TextView mTvDuration;
    @Bind(R.id.iv_delete)
    ImageView mIvDelete;
    @Bind(R.id.rl_top)
    RelativeLayout mRlTop;
    @Bind(R.id.netaccount_tv_zhye)
    TextView mNetaccountTvZhye;
    @Bind(R.id.tv_count)
    TextView mTvCount;
    @Bind(R.id.iv_screen_line)
    View mIvScreenLine;
    @Bind(R.id.iv_search)
    ImageView mIvSearch;
    @Bind(R.id.iv_sort_line)
    View mIvSortLine;
    @Bind(R.id.iv_sort)
    ImageView mIvSort;
    @Bind(R.id.ll_right)
    LinearLayout mLlRight;
    @Bind(R.id.layout_bottom_screen_sort)
    LinearLayout mLayoutBottomScreenSort;
    @Bind(R.id.tv_tixian)
    TextView mTvTixian;

    /**
     * Moved only by whole months with Calendar.add; yearMonth is always derived from it through
     * resetDate.
     */
    private Calendar calendar; //只对月份进行选择
    /**
     * Month key sent whenever no full custom range is set.
     */
    private String yearMonth = "";
    /**
     * Empty means no custom range; loadData uses the range only when both endDate and beginDate
     * are non-empty.
     */
    private String endDate = "";
    private String beginDate = "";
    /**
     * Filter code sent as the request type; empty means all types, and "1" or "2" also pick the
     * list heading text in showFlowData.
     */
    private String filterType = "";
    /**
     * Last successful response; null until the first success and not cleared by onError, so the
     * filter dialog keeps offering the previous filters after a failed load.
     */
    AccountFlowListBean flowListBean;

    /**
     * Recomputes the month key from calendar, updates the label when the view is bound, and clears
     * any custom range so the next loadData queries by month.
     */
    private void resetDate() {
        yearMonth = DateUtilFormat.formatYearMonth(calendar);
        // Guarded because resetDate also runs from handleIntent, when mCalenderText may still be
        // null.
        if (mCalenderText != null) {
            mCalenderText.setText(yearMonth);
        }
        beginDate = "";
        endDate = "";
    }

    @Override
    protected void initView() {
        super.initView();
        mIvSearch.setImageResource(R.mipmap.screen_01);
        mIvSort.setImageResource(R.mipmap.ssx50);
        if (mTitleBtnRight != null) {
            mTitleBtnRight.setVisibility(View.VISIBLE);
            mTitleBtnRight.setText("提现记录");
        }
        // Reads calendar, so handleIntent must already have set it.
        mCalenderText.setText(DateUtilFormat.formatYearMonth(calendar));
    }

    @Override
    protected boolean isLoadMoreEnabled() {

        // The whole month or range comes back in one response; loadData ignores its page argument.
        return false;
    }

    @Override
    protected int getTopLayoutRes() {
        return R.layout.item_netaccount_header;
    }

    @Override
    protected int getBottomLayoutRes() {
        return R.layout.item_netaccount_foot;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_netaccount;
    }

    /**
     * Builds one Screen entry per filter from the last response, marking the entry whose code
     * equals filterType with checked 1; with filterType "2" and codes "1","2" the flags are 0,1.
     * Returns without a dialog until a load has succeeded.
     */
    protected void showScreenDialog() {
        if (flowListBean == null) {
            return;
        }
        List<Screen> list = new ArrayList<>();
        for (AccountFlowFilter flowFilter : flowListBean.getFilter()) {
            int checked = TextUtils.equals(flowFilter.getCode(), filterType) ? 1 : 0;
            list.add(new Screen(flowFilter.getState(), "" + flowFilter.getOrderNum(), checked, flowFilter.getCode()));
        }
        ListPullFromBottonDialog screenDialog = new ListPullFromBottonDialog(this, list, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen screen) {
                // Picking the already active filter does nothing; only a different code is stored
                // and triggers a reload.
                if (!TextUtil.contentEquals(screen.srcKey, filterType)) {
                    filterType = screen.srcKey;
                    loadData(false, 0);
                }
            }
        });
        screenDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Matches the request code used when opening the withdrawal screen; the returned "msg"
            // is shown in a one-button dialog and the list reloads to reflect the withdrawal.
            case 519:
                // No result data means nothing to show, so the list is not reloaded.
                if (data == null) return;
                String msg = data.getStringExtra("msg");
                DialogHelp.confirmOneDialog(this, R.mipmap.win_02, "知道了", ""+msg, null).show();
                loadData(false, 0);
                break;
            // Matches the request code used for the date-range picker; the two returned calendars
            // become the custom range before reloading.
            case 1001: {
                if (data == null) return;
                Calendar ruzhuDate = (Calendar) data.getSerializableExtra("ruzhuCalendar");
                Calendar lidianDate = (Calendar) data.getSerializableExtra("lidianCalendar");
                String days = data.getStringExtra("days");
                setDateRange(ruzhuDate, lidianDate, days);
                loadData(false, 0);
            }
            break;

        }
    }

    @OnClick({R.id.calender_left_button, R.id.calender_right_button, R.id.fj_calender_button, R.id.iv_delete,
            R.id.title_btn_right, R.id.iv_search, R.id.iv_sort, R.id.tv_tixian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.calender_left_button:
                // Hiding the range bar also switches showFlowData back to the monthly income and
                // expense labels, because it reads this visibility.
                mRlTop.setVisibility(View.GONE);
                // Calendar.add carries across years, so stepping back from January gives December
                // of the previous year.
                calendar.add(Calendar.MONTH, -1);
                resetDate();
                loadData(false, 0);
                break;
            case R.id.calender_right_button:
                mRlTop.setVisibility(View.GONE);
                calendar.add(Calendar.MONTH, 1);
                resetDate();
                loadData(false, 0);
                break;
            case R.id.fj_calender_button:
                // Requests a two-date selection; the chosen dates arrive in onActivityResult under
                // request 1001.
                Intent intent = new Intent(this, CommonCalendarActivity.class);
                intent.putExtra("dateDoubleType", 1);
                intent.putExtra("isPressed", true);
                startActivityForResult(intent, 1001);
                break;
            case R.id.iv_delete:   //删除自定义时间段，恢复按月查询
                mRlTop.setVisibility(View.GONE);
                // calendar is left unchanged, so the query returns to the month that was shown
                // before the range was picked.
                resetDate();
                loadData(false, 0);
                break;
            case R.id.iv_search:
                showScreenDialog();
                break;
            case R.id.iv_sort:
                Intent searchIntent = new Intent(this, BusinessAccountSearchActivity.class);
                startActivity(searchIntent);
                break;
            case R.id.title_btn_right:
                Intent tixianIntent = new Intent(this, BusinessAccountKitingDetailActivity.class);
                startActivity(tixianIntent);
                break;
            case R.id.tv_tixian:
                Intent intentKiting = new Intent(this, BusinessAccountKitingActivity.class);
                startActivityForResult(intentKiting, 519);
                break;
        }
    }

    /**
     * Runs before the views are used: it fixes the title and seeds calendar with the current month
     * so yearMonth is ready for the first load.
     */
    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        titleText = "商家流水";
        calendar = DateUtilFormat.currentCalendarSync();
        resetDate();
    }

    @Override
    public void loadData(final boolean refresh, int page) {
        // A plain load shows the loading indicator; on success setRefreshing receives the same
        // flag.
        if (refresh == false) showLoading();
        AccountFlowListModel model = new AccountFlowListModel();
        // The owner is always the logged-in user's merchant guid from the static
        // JdtConstant.hotelUser, which must be set before this screen loads.
        model.setOwnerGuid(JdtConstant.hotelUser.getMerchantGuid());
        // 有自定义时间段时按时间段查询，否则按月查询
        if (TextUtil.isEmpty(beginDate) || TextUtil.isEmpty(endDate)) {
            model.setYearMonth(yearMonth);
        } else {
            model.setBegindate(beginDate);
            model.setEnddate(endDate);
        }
        // The type is sent only when a filter is active, so an empty filterType requests all
        // types.
        if (!TextUtil.isEmpty(filterType)) {
            model.setType(filterType);
        }
        CommonRequest.forActivity(this).sendAccountFlowList(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                setRefreshing(refresh);
                AccountFlowListModel model = (AccountFlowListModel) response;
                flowListBean = model.getResult();
                showFlowData(flowListBean);
            }

            @Override
            public void onError(BaseModel request, JdtException response) {
                cancelLoading();
                // On failure the list is emptied and every total is shown as 0 with the same
                // format strings, while flowListBean keeps the previous response.
                adapter.clearData();
                mTvCount.setText("全部(0)");
                double zore = 0;
                mNetaccountTvZhye.setText(getString(R.string.zhye, zore));
                mNetaccountTvKtye.setText(getString(R.string.ktye, zore));
                mNetaccountTvBysr.setText(getString(R.string.bysr, zore));
                mNetaccountTvByzc.setText(getString(R.string.byzc, zore));
            }
        });
    }

    /**
     * Fills the adapter and the summary views from one response, choosing labels from the current
     * range and filter state.
     */
    private void showFlowData(AccountFlowListBean bean) {
        List<AccountFlowList> list = bean.getList();
        adapter.setData(list);
        AccountFlowInfo info = bean.getInfo();
        String intoMoney = "" + info.getIntoMoney();
        String outMoney = "" + info.getOutMoney();
        String num = "" + info.getNum();

        // A hidden range bar means month mode, so the month-worded labels are used; a visible bar
        // switches to the plain income and expense labels.
        boolean byYueTitle = mRlTop.getVisibility() == View.GONE;
        boolean isNetTime = TextUtil.isEmpty(filterType);

        String totalStr = "";
        // Heading text follows filterType: "1" and "2" have their own titles and anything else,
        // including empty, shows the all-records title.
        if (TextUtil.contentEquals("1", filterType)) {
            totalStr = "订单佣金";
        } else if (TextUtil.contentEquals("2", filterType)) {
            totalStr = "提现";
        } else {
            totalStr = "全部";
        }
        double zore = info.getBalance();
        mNetaccountTvZhye.setText(getString(R.string.zhye, zore));   //公共部分
        double zoreKt = info.getCandraw();
        mNetaccountTvKtye.setText(getString(R.string.ktye, zoreKt));   //公共部分
        // The amounts were concatenated into strings above and are parsed back to double here,
        // because the format strings take numeric arguments.
        mNetaccountTvBysr.setText(getString(byYueTitle ? R.string.bysr : R.string.sr, Double.parseDouble(intoMoney)));
        mNetaccountTvByzc.setText(getString(byYueTitle ? R.string.byzc : R.string.zc, Double.parseDouble(outMoney)));
        // The count comes from the adapter after setData, so with filter "1" and three rows the
        // heading reads 订单佣金(3).
        mTvCount.setText(totalStr + "(" + adapter.getItemCount() + ")");
        // The second icon marks that a filter is active; clearing filterType restores the first.
        mIvSearch.setImageResource(TextUtil.isEmpty(filterType) ? R.mipmap.screen_01 : R.mipmap.screen_02);
    }

    @Override
    public void convert(XBaseViewHolder holder, final AccountFlowList item, int position) {
        holder.setVisible(R.id.loginline, View.GONE);
        holder.setText(R.id.tv_middle_top, item.getSourceName());
        String tradeDate = "";
        // A trade date longer than 16 characters is cut to characters 5 through 15, so a
        // yyyy-MM-dd HH:mm:ss value shows as MM-dd HH:mm; shorter values are shown whole.
        if (item.getTradeDate().length() > 16) {
            tradeDate = item.getTradeDate().substring(5, 16);
        } else {
            tradeDate = item.getTradeDate();
        }
        // Type "1" shows the amount in green with the order number, type "2" in brown with the
        // withdrawal number; both show getIntoMoney, and other types set neither text here.
        if (TextUtil.contentEquals("1", item.getType())) {
            holder.setTextColorRes(R.id.tv_right_money, R.color.dark_green);
            holder.setText(R.id.tv_right_money, getString(R.string.txt_rmb_money, item.getIntoMoney()));
            holder.setText(R.id.tv_middle_bottom, tradeDate + "  订单号：" + item.getTradeNo());
        } else if (TextUtil.contentEquals("2", item.getType())) {
            holder.setTextColorRes(R.id.tv_right_money, R.color.brown_1);
            holder.setText(R.id.tv_right_money, getString(R.string.txt_rmb_money, item.getIntoMoney()));
            holder.setText(R.id.tv_middle_bottom, tradeDate + "  提现单号：" + item.getTradeNo());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is given the record guid, lyguid and type and loads the detail
                // itself.
                new AccountDetialDialog(BusinessAccountActivity.this, item.getGuid(), item.getLyguid(), item.getType()).loadAccountDetail();
            }
        });
    }

    // 设置自定义时间段
    public void setDateRange(Calendar beginCalendar, Calendar endCalendar, String days) {
        // Showing the bar both displays the range and tells showFlowData to use the range labels;
        // this method does not reload, so callers call loadData afterwards.
        mRlTop.setVisibility(View.VISIBLE);
        beginDate = DateUtilFormat.formatDay(beginCalendar);
        endDate = DateUtilFormat.formatDay(endCalendar);
        String datetext = beginDate + " / " + endDate;
        mTvDuration.setText(datetext);
    }

}
