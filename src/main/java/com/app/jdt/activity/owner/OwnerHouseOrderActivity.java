/*
 * Reuses the today-order screen of TodayOrderActivity as an owner order list with two tabs. The
 * current tab (isHistory "0") is keyed by day; the history tab ("1") is keyed by month, carries a
 * status filter and shows the bottom bar. Tab and filter changes all follow the same path: store
 * the value, resetOrderFilters rebuilds the one shared requestModel, then refreshOrderList hands
 * that model to BaseOwnerOrderFragment and requests page 0. onEmpty and onDataLoaded end the
 * loading state and fill the count text. Several parent hooks are overridden with empty bodies.
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;

import com.app.jdt.R;
import com.app.jdt.activity.searchorder.SearchOrderActivity;
import com.app.jdt.activity.todayorder.TodayOrderActivity;
import com.app.jdt.entity.TodayOrder;
import com.app.jdt.entity.TodayOrderBean;
import com.app.jdt.fragment.BaseOwnerOrderFragment;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.TodayOrderModel;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.TextUtil;

import java.util.Calendar;

/**
 * 业主订单页面
 */
public class OwnerHouseOrderActivity extends TodayOrderActivity {
    
    /**
     * Created in initFragment. refreshOrderList skips work while this is null, but onEmpty and
     * onDataLoaded read its adapter without a check.
     */
    private BaseOwnerOrderFragment orderFragment;
    
    /**
     * The same object is reused for every load, and resetOrderFilters rewrites its fields before
     * each refresh.
     */
    private TodayOrderModel requestModel = new TodayOrderModel();

    /**
     * "0" means current orders and "1" means history, and only setOrderType changes it.
     */
    private String isHistory = "0";
    /**
     * Sent with history requests only; a non-empty value switches the screen icon to screen_02.
     */
    private String filter = "";
    TodayOrderModel resultModel;
    /**
     * Month cursor for the history tab, kept apart from the parent's currentCalendar, which the
     * current tab uses.
     */
    public Calendar calendar;


    @Override
    protected void initView() {
        super.initView();
        calendar = Calendar.getInstance();
        rbTitleTabLeft.setText("当前订单");
        rbTitleTabRight.setText("历史订单");
        ivSort.setImageResource(R.mipmap.btn_btm_search);
        // The bar starts hidden, matching the current tab, and the listener below shows it only
        // for the history tab.
        layoutBottomScreenSort.setVisibility(View.GONE);
        rgTitleTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (checkedId == R.id.rb_title_tab_left) {
                    setOrderType("0");
                    layoutBottomScreenSort.setVisibility(View.GONE);

                } else if(checkedId == R.id.rb_title_tab_right){
                    setOrderType("1");
                    layoutBottomScreenSort.setVisibility(View.VISIBLE);

                }
            }
        });
    }

    @Override
    protected void initFragment() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction=manager.beginTransaction();
        orderFragment = new BaseOwnerOrderFragment();
        transaction.replace(R.id.fl_content, orderFragment);
        transaction.commit();
        orderFragment.setCallback(this);
    }

    @Override
    public void refreshOrderList() {
        if(orderFragment != null) {
            orderFragment.setModel(requestModel);
            // Page 0 restarts the list; cancelLoading in onEmpty or onDataLoaded ends the loading
            // state.
            orderFragment.requestData(0);
            showLoading();
        }
    }

    @Override
    protected void initSortOptions() {
        super.initSortOptions();
    }

    @Override
    protected void showStatusFilterDialog() {

    }

    @Override
    protected void showSortDialog() {

    }

    @Override
    protected void updateScreenIcon() {
        if (!TextUtil.isEmpty(filter)) {
            ivScreen.setImageResource(R.mipmap.screen_02);
        } else {
            ivScreen.setImageResource(R.mipmap.screen_01);
        }
    }

    @Override
    public void openCalendarActivity() {

    }

    @Override
    public void onEmpty() {
        cancelLoading();
        // On an empty result the valid count is always 0, e.g. an empty adapter gives
        // "全部（0）有效（0）".
        String countStr = "全部（" + orderFragment.adapter.getCount() + "）有效（0）";
        tvCount.setText(countStr);
        updateScreenIcon();
        updateSortIcon();
    }

    @Override
    protected void shiftDate(int offset) {
        // The current tab delegates to the parent. History moves the month cursor instead, e.g.
        // offset -1 from March gives February, shown as year-month.
        if ("0".equals(isHistory)) {
            super.shiftDate(offset);
        } else {
            calendar.add(Calendar.MONTH, offset);
            setCurrentDate(DateUtilFormat.formatYearMonth(calendar));
        }
    }

    @Override
    public void setOrderType(String orderType) {
        // The tab value must be stored before resetOrderFilters, which reads it to build the
        // request.
        this.isHistory = orderType;
        resetOrderFilters();
        refreshOrderList();
    }

    @Override
    protected void updateSortIcon() {

    }

    @Override
    public void setStatusFilter(String filter) {
        this.filter = filter;
        resetOrderFilters();
        refreshOrderList();
    }

    @Override
    public void onClick(View v) {
        // Passes the origin name and the current tab value to the search screen.
        if (v == rightButton) {
            final Intent intent = new Intent(this, SearchOrderActivity.class);
            intent.putExtra("FROM", "OwnerHouseOrderActivity");
            intent.putExtra("ISHISTORY", isHistory);
            startActivity(intent);
            return;
        }
        super.onClick(v);
    }


    @Override
    protected void resetOrderFilters() {
        requestModel.setIsHistory(isHistory);
        requestModel.setNum(TodayOrderActivity.pageSize);
        // All date and filter fields are nulled first so values from the other tab never leak into
        // the request. Current then sets only currDate; history sets yearMonth and filter.
        requestModel.setFilter(null);
        requestModel.setCurrDate(null);
        requestModel.setYearMonth(null);
        if("0".equals(isHistory)) {
            requestModel.setCurrDate(DateUtilFormat.formatDay(currentCalendar));
        } else {
            requestModel.setYearMonth(DateUtilFormat.formatYearMonth(calendar));
            requestModel.setFilter(filter);
        }
    }

    @Override
    public void onDataLoaded(BaseModel result) {
        cancelLoading();
        // Other result types skip the text updates but still refresh the icons.
        if (result instanceof TodayOrderModel) {
            resultModel = (TodayOrderModel) result;
            if ("0".equals(isHistory)) { //当前订单
                calenderText.setText((DateUtilFormat.formatDay(currentCalendar)));

            } else { //历史订单

                calenderText.setText(DateUtilFormat.formatYearMonth(calendar));
                TodayOrder resultInfo = resultModel.getResult();
                // Example: 3 adapter rows and a total of 120 give "全部（3）有效（120）".
                String countStr = "全部（" + orderFragment.adapter.getCount() + "）有效（" +
                        resultInfo.getTotalMoney() + "）";
                tvCount.setText(countStr);
            }

        }
        updateScreenIcon();
        updateSortIcon();
    }

    @Override
    public void onItemClick(View view, int pos, TodayOrderBean todayOrderBean) {
        Intent intent = new Intent(OwnerHouseOrderActivity.this, OwnerOrderDetailActivity.class);
        intent.putExtra("ddguid",todayOrderBean.getGuid());
        intent.putExtra("currday",requestModel.getCurrDate());
        // Uses request code 90; currday is null when the history tab built the request, because
        // resetOrderFilters clears it there.
        startActivityForResult(intent, 90);

    }
}
