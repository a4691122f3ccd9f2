/*
 * Shows a hotel's net-account transactions for one month or a picked date range, with a header of
 * balance, withdrawable amount, income and expense. handleIntent starts on the current month and
 * builds the filter categories from the three option maps. The month arrows, the calendar picker,
 * the clear button and the filter screen each change beginDate/endDate or filterId and then call
 * loadData. On success, loadData hands the result to showSummary, which fills the list and the
 * header and stores balance and canWithdraw. The withdraw button reads those stored values, so it
 * passes whatever the last successful load left behind.
 */
package com.app.jdt.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.RequiresApi;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.calendar.CommonCalendarActivity;
import com.app.jdt.activity.housestatus.StatusHouseFilterActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.NetAccountDetialDialog;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelNetModel;
import com.app.jdt.model.ScreenKeys;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * List screen whose rows are HotelNetModel.HotelItem entries drawn by convert, with header and
 * footer layouts supplied to the base activity through the overridden resource getters.
 */
public class NetAccountActivity extends BaseLogActivity<HotelNetModel.HotelItem> {
    @Bind(R.id.netaccount_tv_zhye)
    TextView mNetaccountTvZhye;
    @Bind(R.id.netaccount_tv_ktye)
    TextView mNetaccountTvKtye;
    @Bind(R.id.tv_tixian)
    TextView mTvTixian;
    @Bind(R.id.netaccount_tv_bysr)
    TextView mNetaccountTvBysr;
    @Bind(R.id.netaccount_tv_byzc)
    TextView mNetaccountTvByzc;
    @Bind(R.id.calender_left_button)
    ImageView mCalenderLeftButton;
    @Bind(R.id.calender_text)
    TextView mCalenderText;
    @Bind(R.id.calender_right_button)
    ImageView mCalenderRightButton;

    private Calendar calendar;
    private String filterId;
    private HotelNetModel response;
    @Bind(R.id.ll_right)
    LinearLayout mLlRight;
    @Bind(R.id.tv_duration)
    TextView mTvDuration;
    @Bind(R.id.fj_calender_button)
    ImageView mFjCalenderButton;
    @Bind(R.id.rl_top)
    RelativeLayout mRlTop;
    @Bind(R.id.iv_search)
    ImageView mIvSearch;
    @Bind(R.id.iv_sort)
    ImageView mIvSort;
    @Bind(R.id.iv_delete)
    ImageView mIvDelete;
    @Bind(R.id.layout_bottom_screen_sort)
    LinearLayout mLayoutBottomScreenSort;
    @Bind(R.id.iv_screen_line)
    View mIvScreenLine;
    @Bind(R.id.iv_sort_line)
    View mIvSortLine;
    @Bind(R.id.tv_count)
    TextView mTvCount;

    /**
     * Paging is off, so the list is replaced as a whole by each setData call in showSummary rather
     * than appended to.
     */
    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    protected int getTopLayoutRes() {
        return R.layout.item_netaccount_header;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_netaccount;
    }

    @Override
    protected int getBottomLayoutRes() {
        return R.layout.item_netaccount_foot;
    }

    /**
     * Field initializers run before this body, so the maps already exist here. Keys are the ids
     * sent to the server: "" means no restriction and "+"/"-" mean all income or all expense. The
     * balance keys "1"/"0" are the only ones loadData sends as isCanSettled instead of cadtId.
     */
    public NetAccountActivity() {
        incomeTypes.put("", "不限");
        incomeTypes.put("+", "全部收入");
        incomeTypes.put("9", "云途平台订单");
        incomeTypes.put("10", "云途App付款");
        incomeTypes.put("11", "住客通订单");
        incomeTypes.put("26", "小程序订单");
        incomeTypes.put("28", "入住机订单");

        balanceTypes.put("", "不限");
        balanceTypes.put("1", "可提余额");
        balanceTypes.put("0", "不可提余额");

        expenseTypes.put("", "不限");
        expenseTypes.put("-", "全部支出");
        expenseTypes.put("12", "前台提现");
        expenseTypes.put("13", "酒店提现");
        expenseTypes.put("14", "蓝牙锁款");
        expenseTypes.put("15", "云途平台佣金");
        expenseTypes.put("16", "云途APP佣金");
        expenseTypes.put("23", "订单余额充值");
        expenseTypes.put("24", "订单余额退款");
        expenseTypes.put("25", "押金退会员");
        expenseTypes.put("27", "小程序订单佣金");
        expenseTypes.put("29", "入住机订单佣金");
    }

    /**
     * Declared as HashMap but built as LinkedHashMap, so the loops in handleIntent list the
     * options in the order they were put.
     */
    HashMap<String, String> incomeTypes = new LinkedHashMap<>();//收入
    HashMap<String, String> expenseTypes = new LinkedHashMap<>();//支出
    HashMap<String, String> balanceTypes = new LinkedHashMap<>();//余额
    ScreenKeys screenKeys;
    String endDate = "";
    String beginDate = "";
    /**
     * Parallel lists: rightSources at index i holds the options of the category at leftSources
     * index i, in the order income, expense, balance. Both are replaced by whatever the filter
     * screen returns.
     */
    public ArrayList<ScreenKeys> leftSources = new ArrayList<ScreenKeys>();
    public ArrayList<ArrayList<ScreenKeys>> rightSources = new ArrayList<ArrayList<ScreenKeys>>();

    /**
     * Shows the right title button as an icon only and writes the month label from the calendar
     * set up in handleIntent.
     */
    @Override
    @RequiresApi(api = 21)
    protected void initView() {
        super.initView();
        mIvSearch.setImageResource(R.mipmap.screen_01);
        mIvSort.setImageResource(R.mipmap.ssx50);
        if (mTitleBtnRight != null) {
            mTitleBtnRight.setVisibility(View.VISIBLE);
            mTitleBtnRight.setText("");
            mTitleBtnRight.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.set_more, 0);
        }
        mCalenderText.setText(DateUtilFormat.formatYearMonth(calendar));
    }

    /**
     * Hands the current category lists to the filter screen so earlier choices reappear there;
     * single-select means at most one option comes back, handled under request code 1011.
     */
    protected void openFilter() {
        Intent intent = new Intent(this, StatusHouseFilterActivity.class);
        intent.putExtra("IS_MODIFY", leftSources != null);
        intent.putExtra("leftSources", leftSources);
        intent.putExtra("rightSources", rightSources);
        intent.putExtra("screenKeys", screenKeys).putExtra("isSingleSelect", true);
        startActivityForResult(intent, 1011);
    }

    /**
     * Resets to the current month with no filter and builds one category per option map. Each
     * option copies its category's type and takes the map key as id; for example "12" becomes an
     * option with text 前台提现, type 支出 and id "12".
     */
    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);

        titleText = "网账流水";

        calendar = DateUtilFormat.currentCalendarSync();

        updateDate();
        filterId = "";

        ScreenKeys screenKeys1 = new ScreenKeys();
        screenKeys1.setType("收入");
        screenKeys1.setText("收入");
        leftSources.add(screenKeys1);
        ArrayList<ScreenKeys> item1keys = new ArrayList<>();
        for (Map.Entry<String, String> item : incomeTypes.entrySet()) {
            ScreenKeys screenKeys = new ScreenKeys();
            screenKeys.setText(item.getValue());
            screenKeys.setType(screenKeys1.getType());
            screenKeys.setId(item.getKey());
            item1keys.add(screenKeys);
        }
        rightSources.add(item1keys);

        ScreenKeys screenKeyszc = new ScreenKeys();
        screenKeyszc.setText("支出");
        screenKeyszc.setType("支出");
        leftSources.add(screenKeyszc);
        ArrayList<ScreenKeys> item2keys = new ArrayList<>();
        for (Map.Entry<String, String> item : expenseTypes.entrySet()) {
            ScreenKeys screenKeys2 = new ScreenKeys();
            screenKeys2.setText(item.getValue());
            screenKeys2.setType(screenKeyszc.getType());
            screenKeys2.setId(item.getKey());
            item2keys.add(screenKeys2);
        }
        rightSources.add(item2keys);

        ScreenKeys screenKeysye = new ScreenKeys();
        screenKeysye.setText("余额");
        screenKeysye.setType("余额");
        leftSources.add(screenKeysye);
        ArrayList<ScreenKeys> item3keys = new ArrayList<>();
        for (Map.Entry<String, String> item : balanceTypes.entrySet()) {
            ScreenKeys screenKeysyes = new ScreenKeys();
            screenKeysyes.setText(item.getValue());
            screenKeysyes.setType(screenKeysye.getType());
            screenKeysyes.setId(item.getKey());
            item3keys.add(screenKeysyes);
        }
        rightSources.add(item3keys);
    }

    /**
     * Raw balance string from the last successful load, later parsed for the withdraw screen.
     */
    String balance;

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001://时间筛选
                if (data != null) {
                    Calendar ruzhuCalendar = (Calendar) data.getSerializableExtra("ruzhuCalendar");
                    Calendar lidianCalendar = (Calendar) data.getSerializableExtra("lidianCalendar");
                    String days = data.getStringExtra("days");
                    // setDateRange makes the range bar visible, which switches showSummary to the
                    // range labels instead of the monthly ones.
                    setDateRange(ruzhuCalendar, lidianCalendar, days);
                    loadData(false,0);
                }
                break;
            case 1011:
                if (data != null) {
                    leftSources = (ArrayList<ScreenKeys>) data.getSerializableExtra("leftSources");
                    rightSources = (ArrayList<ArrayList<ScreenKeys>>) data.getSerializableExtra("rightSources");
                    Map<String, ScreenKeys> map = (Map<String, ScreenKeys>) data.getSerializableExtra("screenKeysMap");
                    String result = data.getStringExtra("filterStr");
                    // filterId is cleared first, then set to the id of the entry whose text equals
                    // the returned filter string. If several entries match, the last one wins; if
                    // none match, the list loads unfiltered. For example, 可提余额 gives id "1", which
                    // is sent as isCanSettled.
                    filterId = "";
                    for (Map.Entry<String, ScreenKeys> entry : map.entrySet()) {
                        ScreenKeys screenKey = entry.getValue();
                        if (TextUtil.contentEquals(result, screenKey.getText())) {
                            filterId = screenKey.getId();
                        }
                    }
                    loadData(false,0);
                }
                break;
            case 404:
                if (data == null) {
                    return;
                }
                // Shows the message returned by the withdraw screen, then reloads so the balances
                // reflect the withdrawal.
                String string = data.getStringExtra("msg");
                DialogHelp.confirmOneDialog(NetAccountActivity.this, R.mipmap.win_02, "知道了", string + "", null).show();
                loadData(false,0);

                break;
            default:
                break;
        }
    }

    @OnClick({R.id.calender_left_button, R.id.calender_right_button, R.id.fj_calender_button, R.id.iv_delete
            , R.id.iv_search, R.id.tv_tixian, R.id.title_btn_right, R.id.iv_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tixian:
                // An empty balance is first replaced with "0.00", so the parse sends 0 in that
                // case.
                balance = TextUtil.isEmpty(balance) ? "0.00" : balance;
                startActivityForResult(new Intent(this, NetAccountKitingActivity.class).
                        putExtra("balance", Double.parseDouble(balance)).
                        putExtra("canWithdraw", canWithdraw), 404);
                break;
            case R.id.title_btn_right:
                showPopupMenu();
                break;
            case R.id.calender_left_button:
                //上月
                mRlTop.setVisibility(View.GONE);
                calendar.add(Calendar.MONTH, -1);
                updateDate();
                loadData(false,0);
                break;
            case R.id.calender_right_button:
                //下月
                mRlTop.setVisibility(View.GONE);
                calendar.add(Calendar.MONTH, +1);
                updateDate();
                loadData(false,0);
                break;
            case R.id.fj_calender_button:
                Intent intent = new Intent(this, CommonCalendarActivity.class);
                intent.putExtra("dateDoubleType", 1);
                intent.putExtra("isPressed", true);
                startActivityForResult(intent, 1001);
                break;
            // Clears a picked range by hiding the bar and resetting the dates to the month
            // currently held in calendar.
            case R.id.iv_delete:
                mRlTop.setVisibility(View.GONE);
                updateDate();
                loadData(false, 0);
                break;
            case R.id.iv_search:
                openFilter();
                break;
            case R.id.iv_sort:
                startActivity(new Intent(this, NetAccountForSearchActivity.class));
                break;
        }
    }

    @Override
    public void convert(XBaseViewHolder holder, final HotelNetModel.HotelItem data, final int position) {
        holder.setVisible(R.id.loginline, View.GONE).
                setText(R.id.tv_position, (position + 1) + ".").
                setText(R.id.tv_middle_top, data.getCadtType());

        String dh = data.getDaybookNumber();
        String orderDh = data.getSqdh();
        String tradeTimeStr = data.getTradeTimeStr();
        // Drops everything up to and including the first "-", so a time written as yyyy-MM-dd
        // HH:mm shows as MM-dd HH:mm. With no "-", indexOf gives -1 and the whole string is kept.
        tradeTimeStr = tradeTimeStr.substring(tradeTimeStr.indexOf("-") + 1);

        // Shows the daybook number when present and falls back to the order number otherwise.
        holder.setText(R.id.tv_middle_bottom, tradeTimeStr + (!TextUtil.isEmpty(dh) ? " 交易单号：" + dh : " 订单号：" + orderDh)).
                setText(R.id.tv_right_money, getString(R.string.txt_rmb_money, data.getMoney()));

        // Zero and positive amounts are green, negative ones brown.
        if (data.getMoney() >= 0) {
            holder.setTextColorRes(R.id.tv_right_money, R.color.dark_green);
        } else {
            holder.setTextColorRes(R.id.tv_right_money, R.color.brown_1);

        }
        TextView tvVIP = (TextView) holder.getView(R.id.tv_middle_top);
        // Concatenating with "" lets the comparison work whether the flag is a number or a string;
        // the icon appears only when it equals "0".
        tvVIP.setCompoundDrawablesWithIntrinsicBounds(0, 0, "0".equals("" + data.getIsCanSettled()) ?
                R.mipmap.bkt_s : 0, 0);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new NetAccountDetialDialog(NetAccountActivity.this, data.getZbGuid(),
                        data.getMoney(), data.getCadtType(), data.getMethodName(), data.getCadtId()).show();
            }
        });
    }

    @Override
    public void loadData(final boolean refresh, int offset) {
        if (!refresh) {
            showLoading();
        }
        HotelNetModel request = new HotelNetModel();
        request.setBeginDate(beginDate);
        request.setEndDate(endDate);
        request.setPeriodDebt("0");

        // Only the balance ids "0"/"1" go to isCanSettled. Every other filterId, including "", "+"
        // and "-", is sent as cadtId.
        if ("0".equals(filterId) || "1".equals(filterId)) {
            request.setIsCanSettled(filterId);
        } else {
            request.setCadtId(filterId);
        }
        CommonRequest.forActivity(NetAccountActivity.this).sendHotelNet(request, new ResponseListener() {

            @Override
            public void onSuccess(BaseModel sent, BaseModel received) {
                setRefreshing(refresh);
                response = (HotelNetModel) received;
                HotelNetModel.ResultEntry result = response.getResult();
                showSummary(result);
            }

            @Override
            public void onError(BaseModel sent, JdtException error) {
                // On failure the list is emptied and every header figure is set to zero, so stale
                // data from an earlier load is not left on screen.
                cancelLoading();
                adapter.clearData();
                mTvCount.setText("全部(0)");
                mNetaccountTvZhye.setText(getString(R.string.zhye, 0.0));
                mNetaccountTvKtye.setText(getString(R.string.ktye, 0.0));
                mNetaccountTvBysr.setText(getString(R.string.bysr, 0.0));
                mNetaccountTvByzc.setText(getString(R.string.byzc, 0.0));
            }
        });
    }

    /**
     * Withdrawable amount parsed in showSummary and passed to the withdraw screen.
     */
    double canWithdraw;

    /**
     * Null income or expense shows as 0.0. isBiaoge is true when the range bar is hidden, meaning
     * month mode, and picks the monthly labels over the plain range ones.
     */
    private void showSummary(HotelNetModel.ResultEntry result) {
        List<HotelNetModel.HotelItem> items = result.getList();
        adapter.setData(items);
        String in = result.getInMoney();
        String out = result.getOutMoney();
        in = in == null ? "0.0" : in;
        out = out == null ? "0.0" : out;
        result.getCount();
        boolean isBiaoge = mRlTop.getVisibility() == View.GONE;
        boolean flag = TextUtil.isEmpty(filterId);

        balance = result.getBalance();

        // A null or empty balance in the result is shown as 0.00. The withdraw button later
        // substitutes "0.00" only when balance is still empty.
        mNetaccountTvZhye.setText(getString(R.string.zhye, Double.parseDouble(TextUtil.isEmpty(balance) ? "0.00" : balance)));
        String canWithdrawStr = result.getCanWithdraw();
        // An empty or null value counts as 0.00.
        canWithdraw = Double.parseDouble(TextUtil.isEmpty(canWithdrawStr) ? "0.00" : canWithdrawStr);
        mNetaccountTvKtye.setText(getString(R.string.ktye, canWithdraw));
        mNetaccountTvBysr.setText(getString(isBiaoge ? R.string.bysr : R.string.sr, Double.parseDouble(in)));
        mNetaccountTvByzc.setText(getString(isBiaoge ? R.string.byzc : R.string.zc, Double.parseDouble(out)));

        // The count is read from the adapter after setData, so it matches the rows actually shown.
        mTvCount.setText("全部(" + adapter.getItemCount() + ")");
        // The filter icon switches to its second image whenever a filter id is set.
        mIvSearch.setImageResource(flag ? R.mipmap.screen_01 : R.mipmap.screen_02);
    }

    /**
     * Stores the picked days as day strings and shows them in the now-visible range bar; the next
     * loadData uses them.
     */
    public void setDateRange(Calendar ruzhuCalendar, Calendar lidianCalendar, String days) {
        mRlTop.setVisibility(View.VISIBLE);
        beginDate = DateUtilFormat.formatDay(ruzhuCalendar);
        endDate = DateUtilFormat.formatDay(lidianCalendar);
        mTvDuration.setText(beginDate + " / " + endDate);
    }

    /**
     * 点击右边显示菜单popupwindow
     */
    private void showPopupMenu() {
        final PopupWindow popup = new PopupWindow();
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_account_menu, null);
        popupView.findViewById(R.id.tv_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NetAccountActivity.this, WebViewActivity.class);
                String url = "baobiao/finance.html?" + "pagetype=wztx&date=" + beginDate;
                intent.putExtra("url", url);
                startActivity(intent);
                popup.dismiss();
            }
        });
        popupView.findViewById(R.id.tv_forward).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NetAccountActivity.this, AccountBookActivity.class);
                startActivity(intent);
                popup.dismiss();
            }
        });

        popup.setContentView(popupView);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        // Setting a background drawable together with outside-touchable lets a tap outside the
        // popup dismiss it.
        popup.setBackgroundDrawable(new ColorDrawable());

        // Anchored to the window's top-right corner with offsets of 2 and 100 pixels rather than
        // placed under the button.
        popup.showAtLocation(mTitleBtnRight, Gravity.RIGHT | Gravity.TOP, 2, 100);
    }

    /**
     * Sets the range to the whole month held in calendar, overwriting any picked range. The label
     * is null-checked because handleIntent calls this before initView has run its own label
     * update.
     */
    private void updateDate() {
        beginDate = DateUtilFormat.firstDayOfMonthString(calendar);
        endDate = DateUtilFormat.lastDayOfMonthString(calendar);
        if (mCalenderText != null) {
            mCalenderText.setText(DateUtilFormat.formatYearMonth(calendar));
        }
    }
}
