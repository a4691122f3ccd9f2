/*
 * Searches OTA orders from a title-bar text field and shows the matches in an OtaListFragment.
 * initViews builds the presenter, the list fragment and an OtaArrangeModel copied from the
 * "OtaArrangeModel" intent extra; initContent then places that fragment in the container.
 * arrangeModel is the shared query: the search field, month buttons and date-range picker each
 * change it and then call listFragment.requestOrders with it. onRestart and the presenter's
 * showEmpty callback also call requestOrders. shiftMonth keeps month paging and a picked date
 * range from applying together.
 */
package com.app.jdt.activity.order.ota;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.CommonTimeSelectorActivity;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.entity.FilterSelectorBean;
import com.app.jdt.entity.ota.OtaOrder;
import com.app.jdt.entity.ota.OtaOrderDetail;
import com.app.jdt.entity.ota.OtaOrderResult;
import com.app.jdt.entity.ota.OtaSortField;
import com.app.jdt.fragment.ota.OtaListFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.interfaces.ota.OtaListView;
import com.app.jdt.model.ota.OtaArrangeModel;
import com.app.jdt.presenter.ota.OtaListPresenterCompl;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.Log;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.activity.ActivityLauncher;

import java.util.Calendar;
import java.util.List;

/**
 * ota订单搜索
 */
public class OtaSearchActivity extends BaseOtaOrderActivity {
    @Bind(R.id.et_title_search)
    DeleteEditText searchET;
    @Bind(R.id.btn_title_right)
    Button titleRightBT;

    private FragmentManager fragmentManager;
    private Fragment currentFragment;
    private OtaListFragment listFragment;
    private OtaListPresenterCompl presenter;

    /**
     * The single query object passed to every requestOrders call, so each change to it builds on
     * the earlier ones.
     */
    public OtaArrangeModel arrangeModel;
    /**
     * Month cursor for the month buttons, started from DateUtilFormat.currentCalendarSync and
     * moved only by shiftMonth. It is never reset, so it keeps its offset after a date range is
     * picked.
     */
    private Calendar calendar;

    @Override
    protected void initContent() {

        commitFragment();
    }

    /**
     * Does nothing until initViews has set currentFragment, so it depends on initViews having run
     * first.
     */
    private void commitFragment() {
        if (currentFragment != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.actOtaSearch_FL, currentFragment);
            ft.commit();
        }
    }

    @Override
    protected void initViews() {
        // The presenter reports back through this view. Progress toggles the loading indicator, a
        // fetched detail shows a success dialog with platform name and number, and an empty report
        // reloads the list with the current query. The filter and sort callbacks do nothing here.
        presenter = new OtaListPresenterCompl(this, new OtaListView() {
            @Override
            public void showProgress(boolean show) {
                if (show) {
                    showLoading();
                } else {
                    // Hiding the loading indicator goes through cancelLoading rather than a
                    // direct hide.
                    cancelLoading();
                }
            }

            @Override
            public void showOrderDetail(OtaOrderDetail detail) {
                DialogHelp.successDialog(context, String.format("%s：%s\n已录入！", detail.platformName, detail.platformNo)).show();
            }

            @Override
            public void showEmpty() {
                listFragment.requestOrders(arrangeModel);
            }

            @Override
            public void showFilter(FilterSelectorBean filterResult) {

            }

            @Override
            public void showSortFields(List<OtaSortField> series) {

            }
        });
        fragmentManager = getSupportFragmentManager();
        listFragment = new OtaListFragment();
        currentFragment = listFragment;
        arrangeModel = new OtaArrangeModel();
        // Only date, yearMonth, begindate and enddate are copied, so the search text starts empty
        // and the extra has to be present.
        OtaArrangeModel extraModel = (OtaArrangeModel) getIntent().getSerializableExtra("OtaArrangeModel");
        arrangeModel.setDate(extraModel.getDate());
        arrangeModel.setYearMonth(extraModel.getYearMonth());
        arrangeModel.setBegindate(extraModel.getBegindate());
        arrangeModel.setEnddate(extraModel.getEnddate());

        listFragment.setEvent(new OtaListFragment.OtaListEvent() {
            @Override
            public void onTotalChanged(OtaOrderResult.TotalInfo info, int depositTotal) {
                onTotalInfoUpdated(info, depositTotal);
            }

            @Override
            public void onOrderDelete(OtaOrder order) {
                // A null order is ignored; otherwise deletion goes through the presenter by the
                // order's guid.
                if (order != null) {
                    presenter.deleteOta(order.guid);
                }
            }
        });
        calendar = DateUtilFormat.currentCalendarSync();
        searchET.setHint("平台单号/姓名/手机号");
        searchET.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Reacts only to the key-up of Enter, so one press runs the search once instead of
                // on both down and up.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    // 先隐藏键盘
                    if (isKeyboardShown) {
                        hideKeyboard();
                    }
                    String info = searchET.getText().toString();
                    // An empty field shows a toast and returns false, leaving the key event
                    // unconsumed and the query unchanged.
                    if (TextUtils.isEmpty(info)) {
                        JiudiantongUtil.showShortToast(context, "查询条件不能为空！");
                        return false;
                    }
                    // The search text is added on top of the month or range conditions already in
                    // arrangeModel rather than replacing them.
                    arrangeModel.setSearch(info);
                    listFragment.requestOrders(arrangeModel);
                    return true;
                }

                return false;
            }
        });
    }

    @Override
    @OnClick(R.id.btn_title_right)
    public void onClick(View view) {
        // The close button finishes the activity, and the month buttons move the calendar one
        // month either way. The delete icon reapplies the calendar's current month and clears the
        // range. Ids not listed fall through to BaseOtaOrderActivity.
        switch (view.getId()) {
            case R.id.btn_title_right:
                finish();
                break;
            case R.id.actOtaList_sort_IV:// 点击排序icon

                presenter.loadSortFields();
                break;
            case R.id.calender_left_button:
                shiftMonth(-1,false);
                break;
            case R.id.calender_right_button:
                shiftMonth(1,false);
                break;

            case R.id.actOtaList_delete_IV:

                shiftMonth(0,false);

                break;
            case R.id.fj_calender_button:// 日期区间选择

                Intent calender = new Intent(context, CommonTimeSelectorActivity.class);
                calender.putExtra("isShowType", 0); // 去除类型选择
                ActivityLauncher.create(this).launch(calender, new ActivityLauncher.Callback() {
                    @Override
                    public void onResult(int resultCod, Intent data) {
                        Log.debug("resultCod：" + resultCod + "\t" + data);
                        // Both dates must be non-empty. Only the text before the first space of
                        // each is kept, so a value with a time part keeps just its date part.
                        if (resultCod == RESULT_OK) {
                            if (data != null) {
                                String begin = data.getStringExtra("startDate");
                                String end = data.getStringExtra("endDate");
                                if (TextUtil.isEmpty(begin) || TextUtil.isEmpty(end)) {
                                    return;
                                }
                                String[] beginParts = begin.split(" ");
                                String[] endParts = end.split(" ");
                                arrangeModel.setBegindate(beginParts[0]);
                                arrangeModel.setEnddate(endParts[0]);
                                // A picked range clears yearMonth but keeps the new begin and end
                                // dates.
                                shiftMonth(0,true);
                            }
                        }
                    }
                });
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    @Override
    protected void onPersonAction(int position) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_ota_search;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads with the current query each time the stopped activity comes back to the
        // foreground.
        listFragment.requestOrders(arrangeModel);
    }

    /**
     * Moves calendar by monthDiff months and then requests orders; Calendar.add rolls the year, so
     * January minus one gives December of the previous year. With rtnYearMonth false the month
     * becomes the query and begindate and enddate are cleared. With true, yearMonth is cleared and
     * the range dates stay. A monthDiff of 0 just reapplies the calendar's current month.
     */
    private void shiftMonth(int monthDiff, boolean rtnYearMonth) {
        calendar.add(Calendar.MONTH, monthDiff);
        if (rtnYearMonth) {
            arrangeModel.setYearMonth("");
        } else {
            arrangeModel.setYearMonth(DateUtilFormat.formatYearMonth(calendar));
        }
        if (!rtnYearMonth){
            arrangeModel.setBegindate("");
            arrangeModel.setEnddate("");
        }
        listFragment.requestOrders(arrangeModel);
    }

    /**
     * Handler for the list fragment's onTotalChanged event; a null info is replaced by an empty
     * TotalInfo.
     */
    private void onTotalInfoUpdated(OtaOrderResult.TotalInfo info, int depositTotal) {
        if (info == null) {
            info = new OtaOrderResult.TotalInfo();
        }
    }
}
