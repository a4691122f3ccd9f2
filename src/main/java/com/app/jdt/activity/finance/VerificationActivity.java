/*
 * Drives a screen that lists non-cash payment records for verification across five tabs, keyed by
 * tabType "0" to "4", with an extra sheet view on tab "2". switchFragment puts the tab's fragment
 * in place. loadData builds a request from listModel, groupListModel or confirmDetailModel. The
 * shared ResponseListener callbacks put results into beans or groupEntries and then into the
 * visible fragment, while refreshUi redraws headers, filter bars and icons from the filter fields.
 * Filter and date choices return from VerificationFilterActivity and CommonDateSelectorActivity
 * through onActivityResult, and checked beans become a sheet through createVerifySheet, whose
 * response opens VerificationSheetActivity. resetFilters rebuilds the models and calls refreshUi,
 * which in turn calls loadData, so every filter change reloads.
 */
package com.app.jdt.activity.finance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.CommonDateSelectorActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.NonCashBean;
import com.app.jdt.entity.NonCashConfirmDetail;
import com.app.jdt.entity.NonCashResult;
import com.app.jdt.entity.PayType;
import com.app.jdt.entity.Screen;
import com.app.jdt.fragment.NonCashVerifyFragment;
import com.app.jdt.fragment.NonCashVerifyGroupFragment;
import com.app.jdt.fragment.VerificationSheetAllFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.AddApplyModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.NonCashConfirmDetailModel;
import com.app.jdt.model.NonCashListGroupModel;
import com.app.jdt.model.NonCashListModel;
import com.app.jdt.model.PayTypeModel;
import com.app.jdt.model.ScreenKeys;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements ResponseListener so the request callbacks land in onSuccess and onError, and
 * SingleStartHelp.GoBackInterface so results handed back through SingleStartHelp arrive in
 * gobackResult.
 */
public class VerificationActivity extends BaseActivity implements ResponseListener, SingleStartHelp.GoBackInterface {


    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_option)
    Button titleTvOption;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.tv_title_money)
    TextView tvTitleMoney;
    @Bind(R.id.tv_top_money)
    TextView tvTopMoney;
    @Bind(R.id.tv_filter)
    TextView tvFilter;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.ll_filter)
    LinearLayout llFilter;
    @Bind(R.id.ll_top_filter)
    LinearLayout llTopFilter;
    @Bind(R.id.cb_select_all)
    TextView cbSelectAll;
    @Bind(R.id.fl_parent)
    FrameLayout flParent;
    @Bind(R.id.tv_bottom_left)
    TextView tvBottomLeft;
    @Bind(R.id.tv_bottom_right)
    TextView tvBottomRight;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.iv_sort)
    ImageView mCSortIV;
    @Bind(R.id.iv_sort_line)
    View mCSortLineV;
    @Bind(R.id.iv_date)
    ImageView mLDateIV;
    @Bind(R.id.iv_date_line)
    View mLDateLineV;
    @Bind(R.id.iv_screen)
    ImageView mRScreenIV;
    @Bind(R.id.iv_screen_line)
    View mRScreenLineV;
    @Bind(R.id.tv_date_filter)
    TextView tvDateFilter;
    @Bind(R.id.tv_count)
    TextView mCountTV;

    @Bind(R.id.layout_bottom_screen_sort)
    LinearLayout layoutBottomScreenSort;
    @Bind(R.id.calender_left_button)
    ImageView calenderLeftButton;
    @Bind(R.id.calender_right_button)
    ImageView calenderRightButton;
    @Bind(R.id.calender_btn_date)
    ImageView calenderBtnDate;
    @Bind(R.id.calender_text)
    TextView calenderText;

    @Bind(R.id.tv_confirm_now)
    TextView tvConfirmNow;
    @Bind(R.id.rl_done_date)
    RelativeLayout rlDoneDate;
    @Bind(R.id.ll_done_date_selector)
    RelativeLayout llDoneDateSelector;
    @Bind(R.id.tv_done_date)
    TextView tvDoneDate;

    /**
     * Display name of the active pay-type or status filter. refreshUi and updateIconState treat
     * null, empty, "全部" and "不限" alike as no filter.
     */
    protected String filterName;
    /**
     * Label of the range picked in CommonDateSelectorActivity. While it is empty, tabs 2 and 4 and
     * the sheet view fall back to the whole month of currentDate.
     */
    protected String dateTypeName;
    /**
     * Month shown in the calendar bar. The arrow buttons change it in place, and resetFilters and
     * loadData derive first and last day strings from it.
     */
    protected Calendar currentDate;
    protected FragmentManager fragmentManager;
    /**
     * Filled on the first showStatusPicker. Each option's srcKey is the tabType code that
     * loadData, switchFragment and refreshUi branch on.
     */
    protected List<Screen> statusOptions = new ArrayList<>();
    /**
     * Empty until a pay-type response arrives. onSuccess then rebuilds it with a "不限" entry at the
     * front whose srcKey is empty, so picking it clears payTypeId.
     */
    protected List<Screen> payTypeOptions = new ArrayList<>();

    /**
     * One fragment per tab, all created in onCreate; switchFragment recreates any that are null
     * before putting it in fl_parent.
     */
    protected NonCashVerifyGroupFragment groupFragment;
    protected NonCashVerifyFragment checkedFragment;
    protected NonCashVerifyFragment waitingFragment;
    protected NonCashVerifyFragment problemUnhandledFragment;
    protected NonCashVerifyFragment problemHandledFragment;
    protected VerificationSheetAllFragment sheetFragment;

    /**
     * Flat list behind the non-group tabs, cleared and refilled by handleListResult; its checked
     * flags feed select-all totals and createVerifySheet.
     */
    public List<NonCashBean> beans = new ArrayList<>();
    /**
     * Group headers paired with their detail lists for tab 0, cleared and rebuilt on every group
     * response or group error.
     */
    public List<ExpandAdapter.Entry<NonCashResult, List<NonCashBean>>> groupEntries = new ArrayList<>();
    /**
     * Grouping key sent with the tab 0 request; the screen icon on tab 0 toggles it between
     * "sklxGuid" and "xm", and resetFilters(0) restores "sklxGuid".
     */
    protected String groupBy = "sklxGuid";
    protected String tabType = "0";
    /**
     * Empty means no pay-type filter; refreshUi copies it into listModel before each load and
     * loadConfirmDetail copies it into confirmDetailModel.
     */
    public String payTypeId = "";
    /**
     * Taken in createVerifySheet from the last checked bean's sklx_sklx and passed as the title
     * when the new sheet screen opens.
     */
    protected String sheetTitle;
    /**
     * Only read on tab 2, where true shows sheetFragment fed by loadConfirmDetail instead of
     * checkedFragment fed by the status list.
     */
    private boolean sheetMode;
    /**
     * Request models are reused between loads, so any field not reset by resetFilters or
     * onActivityResult carries over into the next request.
     */
    protected NonCashListModel listModel = new NonCashListModel();
    protected NonCashListGroupModel groupListModel = new NonCashListGroupModel();
    private NonCashConfirmDetailModel confirmDetailModel = new NonCashConfirmDetailModel();
    /**
     * Starts true so the first onResume does not reload on top of initView's load.
     * onActivityResult sets it so that the following onResume skips a second reload, and onResume
     * clears it afterwards.
     */
    public boolean needRefresh = true;
    /**
     * Kept so onResume can close a confirm dialog still showing when the screen comes back.
     */
    WarningDialog confirmDialog;

    /**
     * Runs once from onCreate after fragmentManager, the fragments and currentDate exist. It shows
     * groupFragment for the starting tab 0, and resetFilters(0) clears every filter and triggers
     * the first load through refreshUi.
     */
    protected void initView() {
        titleTvOption.setText("未核明细");
        tvBottomRight.setText("生成核销单");
        tvBottomRight.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_yellow));
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.fl_parent, groupFragment);
        ft.commit();
        calenderText.setText(DateUtilFormat.formatYearMonth(currentDate));
        resetFilters(0);
    }

    /**
     * Sends exactly one request chosen by tabType and pairs showLoading with the cancelLoading in
     * onSuccess, onError or loadConfirmDetail's listener. Tab 0 asks for grouped data with groupBy
     * and payTypeId. Tabs 1, 3 and 4 ask for flat lists by status and exception status. Tab 2 asks
     * either for the checked list or, in sheet mode, for confirm details.
     */
    public void loadData() {
        showLoading();
        if (TextUtil.contentEquals("0", tabType)) {
            groupListModel.setExceptionStatus("0");
            groupListModel.setStatus("0");
            groupListModel.setGroupBy(groupBy);
            groupListModel.setSklx(payTypeId);
            CommonRequest.forActivity(this).sendNonCashListGroup(groupListModel, this);
        } else if (TextUtil.contentEquals("1", tabType)) {
            listModel.setStatus("0");
            // Tab 1 always sends a null date type, whatever was stored on listModel before.
            listModel.setDateType(null);
            CommonRequest.forActivity(this).sendNonCashListByStatus(listModel, this);
        } else if (TextUtil.contentEquals("2", tabType)) {
            if (sheetMode) {
                // A range chosen through onActivityResult stays on confirmDetailModel; only
                // without a range name does the month of currentDate replace it.
                if (TextUtil.isEmpty(dateTypeName)) {
                    confirmDetailModel.setBeginDate(DateUtilFormat.firstDayOfMonthString(currentDate));
                    confirmDetailModel.setEndDate(DateUtilFormat.lastDayOfMonthString(currentDate));
                }
                loadConfirmDetail();
            } else {
                listModel.setStatus("2");
                CommonRequest.forActivity(this).sendNonCashListByStatus(listModel, this);
            }
        } else if (TextUtil.contentEquals("3", tabType)) {
            // 问题单(未处理)
            listModel.setStatus("0");
            listModel.setExceptionStatus("1");
            CommonRequest.forActivity(this).sendNonCashList(listModel, this);
        } else if (TextUtil.contentEquals("4", tabType)) {
            // 问题单(已处理)
            listModel.setStatus("2");
            listModel.setExceptionStatus("1");
            CommonRequest.forActivity(this).sendNonCashList(listModel, this);
        }
    }

    /**
     * Opens VerificationFilterActivity with two parallel columns, the headers on the left and, at
     * the same index on the right, the list of keys under each header. The choice returns as
     * request 10027. With no pay types loaded yet it only starts loadPayTypes, and onSuccess
     * reopens this method once they arrive, but only while tabType is "1".
     */
    protected void showPayTypeFilter() {
        if (payTypeOptions.isEmpty()) {
            loadPayTypes();
            return;
        }
        // leftData.get(i) labels rightData.get(i), so both lists must be appended in the same
        // order.
        ArrayList<Object> leftData = new ArrayList<>();
        ArrayList<Object> rightData = new ArrayList<>();
        ScreenKeys skLXKey = new ScreenKeys();
        skLXKey.setText("收款类型");
        skLXKey.setSelect(false);
        leftData.add(skLXKey);
        List<ScreenKeys> payTypeKeys = new ArrayList<>();
        for (Screen opt : payTypeOptions) {
            ScreenKeys payTypeKey = new ScreenKeys();
            payTypeKey.setText(opt.name);
            // The type equals its header text, and onActivityResult reads each choice back from
            // the result map under that same text.
            payTypeKey.setType("收款类型");
            payTypeKey.setId(opt.srcKey);
            payTypeKeys.add(payTypeKey);
        }
        rightData.add(payTypeKeys);

        List<ScreenKeys> statusKeys = new ArrayList<>();
        ScreenKeys filterKey = new ScreenKeys();
        filterKey.setText("核单状态");
        leftData.add(filterKey);

        // The "不限" status key is the only one given no id.
        ScreenKeys anyStatusKey = new ScreenKeys();
        anyStatusKey.setText("不限");
        anyStatusKey.setType("核单状态");
        statusKeys.add(anyStatusKey);

        ScreenKeys draftKey = new ScreenKeys();
        draftKey.setText("暂存");
        draftKey.setType("核单状态");
        draftKey.setId("0");
        statusKeys.add(draftKey);

        ScreenKeys pendingKey = new ScreenKeys();
        pendingKey.setText("待核");
        pendingKey.setType("核单状态");
        pendingKey.setId("1");
        statusKeys.add(pendingKey);

        ScreenKeys rejectedKey = new ScreenKeys();
        rejectedKey.setText("驳回");
        rejectedKey.setType("核单状态");
        rejectedKey.setId("4");
        statusKeys.add(rejectedKey);
        rightData.add(statusKeys);
        Intent intent = new Intent(this, VerificationFilterActivity.class);
        intent.putExtra("leftSources", leftData);
        intent.putExtra("rightSources", rightData);
        startActivityForResult(intent, 10027);
    }

    /**
     * Marks the option whose srcKey equals tabType as selected with status 1 and the rest 0.
     * Picking one makes its srcKey the new tabType, shows its name as the title and calls
     * switchFragment, which resets filters and reloads.
     */
    protected void showStatusPicker() {
        if (statusOptions.isEmpty()) {
            statusOptions.add(new Screen("未核明细", null, 0, "0"));
            statusOptions.add(new Screen("待核列表", null, 0, "1"));
            statusOptions.add(new Screen("已核列表", null, 0, "2"));
            statusOptions.add(new Screen("问题单（未处理）", null, 0, "3"));
            statusOptions.add(new Screen("问题单（已处理）", null, 0, "4"));
        }
        for (Screen option : statusOptions) {
            if (TextUtil.contentEquals(tabType, option.srcKey)) {
                option.status = 1;
            } else {
                option.status = 0;
            }
        }
        new ListPullFromBottonDialog(this, statusOptions, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen screen) {
                tabType = screen.srcKey;
                titleTvOption.setText(screen.name);
                switchFragment();
            }
        }).show();
    }

    /**
     * Marks the option matching payTypeId, and on a pick stores its srcKey and name and reloads
     * through refreshUi. It assumes payTypeOptions was already filled by a pay-type response.
     */
    protected void showPayTypePicker() {
        for (Screen payTypeOption : payTypeOptions) {
            payTypeOption.status = TextUtil.contentEquals(payTypeId, payTypeOption.srcKey) ? 1 : 0;
        }
        new ListPullFromBottonDialog(this, payTypeOptions, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen screen) {
                payTypeId = screen.srcKey;
                filterName = screen.name;
                refreshUi();
            }
        }).show();
    }

    /**
     * Puts the fragment for tabType into fl_parent and then calls resetFilters, which reloads. In
     * sheet mode only the pay-type filter is cleared so the date range survives the swap;
     * otherwise every filter and the grouping are cleared.
     */
    protected void switchFragment() {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (TextUtil.contentEquals("0", tabType)) {
            if (null == groupFragment) {
                groupFragment = new NonCashVerifyGroupFragment();
            }
            ft.replace(R.id.fl_parent, groupFragment);
        } else if (TextUtil.contentEquals("1", tabType)) {
            if (null == waitingFragment) {
                waitingFragment = new NonCashVerifyFragment();
            }
            ft.replace(R.id.fl_parent, waitingFragment);
        } else if (TextUtil.contentEquals("2", tabType)) {
            // On tab 2, sheetMode decides whether sheetFragment or checkedFragment is shown.
            if (!sheetMode && null == checkedFragment) {
                checkedFragment = new NonCashVerifyFragment();
            } else if (null == sheetFragment) {
                sheetFragment = new VerificationSheetAllFragment();
            }
            ft.replace(R.id.fl_parent, sheetMode ? sheetFragment : checkedFragment);
        } else if (TextUtil.contentEquals("3", tabType)) {
            if (null == problemUnhandledFragment) {
                problemUnhandledFragment = new NonCashVerifyFragment();
            }
            ft.replace(R.id.fl_parent, problemUnhandledFragment);
        } else if (TextUtil.contentEquals("4", tabType)) {
            if (null == problemHandledFragment) {
                problemHandledFragment = new NonCashVerifyFragment();
            }
            ft.replace(R.id.fl_parent, problemHandledFragment);
        }
        ft.commit();
        resetFilters(sheetMode ? 2 : 0);
    }

    /**
     * Copies payTypeId into listModel, starts loadData, then lays out the header for the current
     * tab. Tab 0 enables select-all, shows the group count and shows only a picked date range.
     * Every other tab disables select-all and shows the filter strip, a money label and either
     * inline range text or the completion-date row. Both paths clear the select-all mark and end
     * with the bottom summary hidden.
     */
    public void refreshUi() {
        listModel.setSklx(payTypeId);
        loadData();
        cbSelectAll.setSelected(false);
        if (TextUtil.contentEquals("0", tabType)) {
            cbSelectAll.setEnabled(true);
            cbSelectAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_yellow_style, 0, 0, 0);
            cbSelectAll.setPadding(0, 0, 0, 0);
            llTopFilter.setVisibility(View.GONE);
            rlDoneDate.setVisibility(View.GONE);
            llDoneDateSelector.setVisibility(View.GONE);
            mCountTV.setVisibility(View.VISIBLE);
            // On tab 0 the range text comes from groupListModel, the model onActivityResult fills
            // for that tab.
            if (!TextUtil.isEmpty(dateTypeName)) {
                rlDoneDate.setVisibility(View.VISIBLE);
                tvDoneDate.setVisibility(View.VISIBLE);
                tvDoneDate.setText(dateTypeName + "：" + groupListModel.getBeginDate() + " 至 " + groupListModel.getEndDate());
                tvDateFilter.setVisibility(View.GONE);
            } else {
                tvDoneDate.setVisibility(View.GONE);
                tvDoneDate.setText("");
            }
            updateIconState();
            setBottomBar(false, null);
            return;
        }
        // 其他 Tab 统一先展示「全部」，非全部时再显示「筛选项」（不限/为空不显示）
        cbSelectAll.setEnabled(false);
        cbSelectAll.setPadding(getResources().getDimensionPixelSize(R.dimen.c_padding_42), 0, 0, 0);
        cbSelectAll.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        mCountTV.setVisibility(View.INVISIBLE);
        llTopFilter.setVisibility(sheetMode ? View.GONE : View.VISIBLE);

        rlDoneDate.setVisibility(View.GONE);
        // The strip opens only for a filter name other than empty, "全部" or "不限"; a picked date
        // range can still open it further down.
        if (!TextUtil.isEmpty(filterName) && !TextUtil.contentEquals("全部", filterName) && !TextUtil.contentEquals("不限", filterName)) {
            llFilter.setVisibility(View.VISIBLE);
        } else {
            llFilter.setVisibility(View.GONE);
        }

        if (TextUtil.contentEquals("0", tabType) || TextUtil.contentEquals("3", tabType)) {
            tvTopMoney.setText("收款");
        } else if (TextUtil.contentEquals("1", tabType) || TextUtil.contentEquals("2", tabType) || TextUtil.contentEquals("4", tabType)) {
            tvTopMoney.setText("实收");
        }
        // Tabs 1 and 3 show the range inline in the filter strip, and a picked range forces the
        // strip open even with no pay-type filter.
        if (TextUtil.contentEquals("0", tabType) || TextUtil.contentEquals("1", tabType) || TextUtil.contentEquals("3", tabType)) {
            if (!TextUtil.isEmpty(dateTypeName)) {
                llFilter.setVisibility(View.VISIBLE);
                tvDateFilter.setVisibility(View.VISIBLE);
                tvDateFilter.setText(dateTypeName + "：" + listModel.getBeginDate() + " 至 " + listModel.getEndDate());
            } else {
                tvDateFilter.setVisibility(View.GONE);
                tvDateFilter.setText("");
            }
        } else if (TextUtil.contentEquals("2", tabType) || TextUtil.contentEquals("4", tabType)) {
            tvDateFilter.setVisibility(View.GONE);
            rlDoneDate.setVisibility(View.VISIBLE);
            llDoneDateSelector.setVisibility(View.VISIBLE);
            if (!TextUtil.isEmpty(dateTypeName)) {
                tvDoneDate.setVisibility(View.VISIBLE);
                llDoneDateSelector.setVisibility(View.GONE);
                tvDoneDate.setText(dateTypeName + "：" + listModel.getBeginDate() + " 至 " + listModel.getEndDate());
                tvDoneDate.setPadding(getResources().getDimensionPixelSize(R.dimen.c_padding_22), 0, 0, 0);
            } else {
                tvDoneDate.setVisibility(View.GONE);
                tvDoneDate.setText("");
            }
        }
        // 顶部 / 重置按钮仅在收款筛选条展示时显示（如「全部」无额外筛选则不展示）
        ivClose.setVisibility(llFilter.getVisibility());

        // While the strip is open its own text carries the count, so the money label and
        // select-all text are blanked. Otherwise select-all shows the size of beans as it stands,
        // and handleListResult rewrites that text when a list result arrives.
        if (llFilter.getVisibility() == View.VISIBLE) {
            tvTopMoney.setVisibility(View.GONE);
            cbSelectAll.setText("");
        } else {
            tvTopMoney.setVisibility(View.VISIBLE);
            cbSelectAll.setText("全部（" + beans.size() + "单）");
        }

        updateIconState();
        setBottomBar(false, null);
    }

    /**
     * Sets the three bottom icons from tabType, filterName, sheetMode and groupBy. The date slot
     * holds the filter icon on tabs 0 and 2, highlighted while a filter is active. The screen slot
     * holds the filter icon on tabs 1, 3 and 4, the list toggle on tab 2 and the grouping toggle
     * on tab 0. The sort slot shows rq50 while a date range is set and rqq50 otherwise.
     */
    private void updateIconState() {
        boolean showFilterColor = !TextUtil.isEmpty(filterName) && !TextUtil.contentEquals("全部", filterName) && !TextUtil.contentEquals("不限", filterName);
        // 按当前列表类型切换底部筛选/排序图标
        switch (tabType) {
            case "1":
            case "3":
            case "4":
                setDateIcon(false, 0);
                setScreenIcon(true, showFilterColor ? R.mipmap.screen_02 : R.mipmap.screen_01);
                break;
            case "2":
                setDateIcon(true, showFilterColor ? R.mipmap.screen_02 : R.mipmap.screen_01);
                setScreenIcon(true, sheetMode ? R.mipmap.list_02 : R.mipmap.list_01);
                break;
            case "0":
                setDateIcon(true, showFilterColor ? R.mipmap.screen_02 : R.mipmap.screen_01);
                // ry50 is shown while grouping by anything but "xm", and ryy50 while grouping by
                // "xm".
                setScreenIcon(true, !TextUtil.contentEquals("xm", groupBy) ? R.mipmap.ry50 : R.mipmap.ryy50);
                break;
        }
        if (TextUtil.isEmpty(dateTypeName)) {
            setSortIcon(true, R.mipmap.rqq50);
        } else {
            setSortIcon(true, R.mipmap.rq50);
        }
    }

    /**
     * Swaps the two bottom bars: true shows llBottom with the given text and hides the icon bar,
     * false does the reverse and passes null text.
     */
    public void setBottomBar(boolean showCount, final String text) {
        llBottom.setVisibility(showCount ? View.VISIBLE : View.GONE);
        layoutBottomScreenSort.setVisibility(showCount ? View.GONE : View.VISIBLE);
        tvBottomLeft.setText(text);
    }

    /**
     * Each icon helper shows or hides an icon together with its divider line and sets the image
     * even when hidden; updateIconState passes 0 for a hidden date icon.
     */
    private void setSortIcon(boolean visible, @DrawableRes int resId) {
        mCSortLineV.setVisibility(visible ? View.VISIBLE : View.GONE);
        mCSortIV.setVisibility(visible ? View.VISIBLE : View.GONE);
        mCSortIV.setImageResource(resId);
    }

    private void setDateIcon(boolean visible, @DrawableRes int resId) {
        mLDateLineV.setVisibility(visible ? View.VISIBLE : View.GONE);
        mLDateIV.setVisibility(visible ? View.VISIBLE : View.GONE);
        mLDateIV.setImageResource(resId);
    }

    private void setScreenIcon(boolean visible, @DrawableRes int resId) {
        mRScreenLineV.setVisibility(visible ? View.VISIBLE : View.GONE);
        mRScreenIV.setVisibility(visible ? View.VISIBLE : View.GONE);
        mRScreenIV.setImageResource(resId);
    }

    public void showCreateSheetDialog() {
        // The message reuses the bottom summary text with the "已选" prefix removed. Confirming
        // dismisses the dialog and submits the checked items through createVerifySheet.
        confirmDialog = DialogHelp.confirmDialog(this, "取消", "确定", tvBottomLeft.getText().toString().replace("已选", "") + "\n" + "确认生成核销单", new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.dismiss();
                createVerifySheet();
            }
        });
        confirmDialog.show();
    }

    /**
     * A confirm detail with an empty cwssk counts its skje as the actual amount, so its difference
     * is 0. A non-empty cwssk that is not numeric counts as 0. Difference =
     * actual − received, e.g. received 100 and actual 95 gives −5.
     */
    public synchronized void updateTotals(List<NonCashConfirmDetail> skmx) {
        double col1 = 0;
        double col2 = 0;
        for (NonCashConfirmDetail e : skmx) {
            col1 += e.getSkje();
            col2 += TextUtil.isEmpty(e.getCwssk()) ? e.getSkje() : TextUtil.parseDoubleSafely(e.getCwssk());
        }
        // This header view is also written by handleListResult and handleGroupResult, so whichever
        // of them runs last decides the text.
        tvTitleMoney.setText("收款：" + getString(R.string.txt_rmb_money, col1) + "  实收：" + getString(R.string.txt_rmb_money, col2) + "  差额：" + getString(R.string.txt_rmb_money, col2 - col1));
    }

    /**
     * model 0 clears the date range, the filter and the grouping, 1 only the date range, and 2
     * only the pay-type filter. Tabs 0, 1 and 3 then get fresh request models, which drops any
     * dates, status or sklx set on them before refreshUi restores sklx from payTypeId. Tabs 2 and
     * 4 keep listModel, drop its exception status and status filter, and with no range name point
     * it at the month of currentDate.
     */
    protected void resetFilters(int model) {
        switch (model) {
            case 0:
                dateTypeName = null;
                filterName = null;
                payTypeId = "";
                groupBy = "sklxGuid";
                break;
            case 1:
                dateTypeName = null;
                break;
            case 2:
                filterName = null;
                payTypeId = "";
                break;
        }
        if (TextUtil.contentEquals("0", tabType) || TextUtil.contentEquals("1", tabType) || TextUtil.contentEquals("3", tabType)) {
            listModel = new NonCashListModel();
            groupListModel = new NonCashListGroupModel();
        } else if (TextUtil.contentEquals("2", tabType) || TextUtil.contentEquals("4", tabType)) {
            // Example: after the left arrow moves currentDate back one month, a reset here with no
            // range name sets listModel to that month's first and last days with date type "4".
            listModel.setExceptionStatus(null);
            listModel.setFilter(null);
            if (TextUtil.isEmpty(dateTypeName)) {
                listModel.setBeginDate(DateUtilFormat.firstDayOfMonthString(currentDate));
                listModel.setEndDate(DateUtilFormat.lastDayOfMonthString(currentDate));
                listModel.setDateType("4");
            }
        }
        refreshUi();
    }

    @Override
    public void gobackResult(SingleStartHelp singleStartHelp) {
        if (null == singleStartHelp) {
            return;
        }
        Map<String, Object> stringObjectMap = singleStartHelp.getObjectMap();
        if (null == stringObjectMap || stringObjectMap.isEmpty()) {
            return;
        }
        if (stringObjectMap.containsKey("dialog_msg")) {
            String dialog_msg = stringObjectMap.get("dialog_msg").toString();
            if (!TextUtil.isEmpty(dialog_msg)) {
                DialogHelp.successDialog(this, dialog_msg, null).show();
            }
        }
        if (!stringObjectMap.containsKey("remark")) {
            if (null != sheetFragment) {
                sheetFragment.gobackResult(singleStartHelp);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 10026:
                if (null == data) {
                    return;
                }
                // Tab 0 takes the date type from the selector, which it opened with isShowType 2.
                // Tab 3 uses "0" and the other tabs "4". Tab 2 also copies the range into
                // confirmDetailModel so the sheet view uses it too.
                switch (tabType) {
                    case "0":
                        groupListModel.setBeginDate(data.getStringExtra("startDate"));
                        groupListModel.setEndDate(data.getStringExtra("endDate"));
                        groupListModel.setDateType(data.getStringExtra("dateType"));
                        break;
                    case "1":
                        listModel.setBeginDate(data.getStringExtra("startDate"));
                        listModel.setEndDate(data.getStringExtra("endDate"));
                        listModel.setDateType("4");
                        break;
                    case "2":
                        listModel.setBeginDate(data.getStringExtra("startDate"));
                        listModel.setEndDate(data.getStringExtra("endDate"));
                        listModel.setDateType("4");
                        confirmDetailModel.setBeginDate(data.getStringExtra("startDate"));
                        confirmDetailModel.setEndDate(data.getStringExtra("endDate"));
                        break;
                    case "3":
                        listModel.setBeginDate(data.getStringExtra("startDate"));
                        listModel.setEndDate(data.getStringExtra("endDate"));
                        listModel.setDateType("0");
                        break;
                    default:
                        listModel.setBeginDate(data.getStringExtra("startDate"));
                        listModel.setEndDate(data.getStringExtra("endDate"));
                        listModel.setDateType("4");
                        break;
                }
                // A non-empty name here keeps the picked range from being replaced by the month
                // default in loadData and resetFilters, and makes refreshUi show the range text.
                dateTypeName = data.getStringExtra("dateTypeName");
                needRefresh = true;
                refreshUi();
                break;
            case 10027:
                if (null == data) {
                    return;
                }
                // Both filters are cleared first so a header missing from the result map removes
                // that filter instead of keeping the old one.
                payTypeId = "";
                listModel.setSklx("");
                listModel.setFilter(null);
                // The keys are the header texts that showPayTypeFilter set as each key's type.
                Map<String, ScreenKeys> map = (Map<String, ScreenKeys>) data.getSerializableExtra("screenKeysMap");
                ScreenKeys skLXKey = map.get("收款类型");
                if (null != skLXKey && (!TextUtil.contentEquals("不限", skLXKey.getText()) || !TextUtil.contentEquals("全部", skLXKey.getText()))) {
                    payTypeId = skLXKey.getId();
                    listModel.setSklx(skLXKey.getId());
                }
                ScreenKeys statusKey = map.get("核单状态");
                if (null != statusKey && (!TextUtil.contentEquals("不限", statusKey.getText()) || !TextUtil.contentEquals("全部", statusKey.getText()))) {
                    listModel.setFilter(statusKey.getId());
                }
                // filterName drives the strip text, the highlighted filter icon and the count
                // label in handleListResult.
                filterName = data.getStringExtra("filterName");
                needRefresh = true;
                refreshUi();
                break;
        }
    }

    /**
     * Joins the ddsk_guid of every checked bean with commas and sends them as one apply request;
     * onSuccess then opens the new sheet. For example, checked guids a and b give "a,b". With
     * nothing checked, an empty string is sent.
     */
    public void createVerifySheet() {
        showLoading();
        String billGuidList = "";
        for (NonCashBean bean : beans) {
            if (bean.isCheked()) {
                billGuidList += bean.getDdsk_guid() + ",";
                sheetTitle = bean.getSklx_sklx();
            }
        }
        if (billGuidList.length() > 1) {
            billGuidList = billGuidList.substring(0, billGuidList.length() - 1);
        }
        AddApplyModel m = new AddApplyModel();
        m.setSkmxGuids(billGuidList);
        CommonRequest.forActivity(this).sendAddApply(m, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        groupFragment = new NonCashVerifyGroupFragment();
        checkedFragment = new NonCashVerifyFragment();
        waitingFragment = new NonCashVerifyFragment();
        problemUnhandledFragment = new NonCashVerifyFragment();
        problemHandledFragment = new NonCashVerifyFragment();
        sheetFragment = new VerificationSheetAllFragment();
        currentDate = DateUtilFormat.currentCalendarSync();
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        SingleStartHelp.executeBackImp(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!needRefresh) {
            refreshUi();
            if (confirmDialog != null) {
                if (confirmDialog.isShowing()) {
                    confirmDialog.dismiss();
                }
            }
        }
        needRefresh = false;
    }

    @OnClick({R.id.calender_left_button, R.id.calender_right_button, R.id.iv_screen, R.id.tv_done_date, R.id.cb_select_all, R.id.tv_bottom_right, R.id.img_right, R.id.iv_date, R.id.iv_sort, R.id.title_tv_option, R.id.iv_close, R.id.title_btn_left})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            // The arrows move currentDate by one month and set listModel to that month with date
            // type "4". confirmDetailModel takes the month only in loadData, and only when no
            // range name is set.
            case R.id.calender_left_button:
                DateUtilFormat.previousMonthFirst(currentDate);
                calenderText.setText(DateUtilFormat.formatYearMonth(currentDate));
                listModel.setBeginDate(DateUtilFormat.firstDayOfMonthString(currentDate));
                listModel.setEndDate(DateUtilFormat.lastDayOfMonthString(currentDate));
                listModel.setDateType("4");
                loadData();
                break;
            case R.id.calender_right_button:
                DateUtilFormat.nextMonthFirst(currentDate);
                calenderText.setText(DateUtilFormat.formatYearMonth(currentDate));
                listModel.setBeginDate(DateUtilFormat.firstDayOfMonthString(currentDate));
                listModel.setEndDate(DateUtilFormat.lastDayOfMonthString(currentDate));
                listModel.setDateType("4");
                loadData();
                break;
            // Ignored when beans is empty or while select-all is disabled, which refreshUi does on
            // every tab except 0.
            case R.id.cb_select_all:
                if (beans.isEmpty() || !cbSelectAll.isEnabled()) {
                    cbSelectAll.setSelected(false);
                    return;
                }
                cbSelectAll.setSelected(!cbSelectAll.isSelected());
                if (cbSelectAll.isSelected()) {
                    float totalMoney = 0;
                    boolean flag = false;
                    // Each bean's type is compared with the next one and the last with itself, so
                    // flag stays true only if all beans share one sklx_sklx. For example, types A,
                    // A, B fail at the second pair and show the prompt instead.
                    for (int i = 0; i < beans.size(); i++) {
                        int j = (i + 1) >= beans.size() ? beans.size() - 1 : (i + 1);
                        if (TextUtil.contentEquals(beans.get(i).getSklx_sklx(), beans.get(j).getSklx_sklx())) {
                            flag = true;
                        } else {
                            flag = false;
                            break;
                        }
                    }
                    if (flag) {
                        for (NonCashBean bean : beans) {
                            bean.setCheked(true);
                            totalMoney += bean.getDdsk_skje();
                        }
                        setBottomBar(true, "已选收款单（" + beans.size() + "） 金额 " + getString(R.string.txt_rmb_money, totalMoney));
                    } else {
                        DialogHelp.promptDialog(this, 0, "知道了", "收款类型只能为同一种！").show();
                        cbSelectAll.setSelected(false);
                    }
                } else {
                    for (NonCashBean bean : beans) {
                        bean.setCheked(false);
                    }
                    setBottomBar(false, null);
                }
                // After the checked flags change, the group fragment is redrawn with the current
                // grouping.
                if (null != groupFragment) {
                    groupFragment.updateGroupItem(groupBy, tabType);
                }
                break;
            case R.id.iv_screen:
                // On tab 0 the screen icon flips the grouping and drops the date range and
                // pay-type filter before reloading.
                if (TextUtil.contentEquals("0", tabType)) {
                    if (TextUtil.contentEquals("sklxGuid", groupBy)) {
                        groupBy = "xm";
                    } else {
                        groupBy = "sklxGuid";
                    }
                    dateTypeName = null;
                    resetFilters(2);
                    refreshUi();
                } else if (TextUtil.contentEquals("1", tabType)) {
                    showPayTypeFilter();
                } else if (TextUtil.contentEquals("2", tabType)) {
                    // On tab 2 it flips sheet mode; switchFragment reads sheetMode, so it must
                    // change before the call.
                    if (!sheetMode) {
                        sheetMode = true;
                        switchFragment();
                        sheetMode = true;
                    } else {
                        sheetMode = false;
                        switchFragment();
                    }
                } else {
                    // Tabs 3 and 4 use the single-choice picker. The first tap only loads pay
                    // types, since onSuccess reopens nothing for these tabs, so a second tap opens
                    // the picker.
                    if (payTypeOptions.isEmpty()) {
                        loadPayTypes();
                    } else {
                        showPayTypePicker();
                    }
                }
                break;
            case R.id.tv_done_date:
                // Tapping the range text clears only the date range and reloads.
                resetFilters(1);
                break;
            case R.id.tv_bottom_right:
                showCreateSheetDialog();
                break;
            case R.id.img_right:
                // The search screen receives the tab code as optionType.
                Intent intent = new Intent(this, VerificationSearchActivity.class);
                intent.putExtra("optionType", tabType);
                startActivity(intent);
                break;
            case R.id.iv_date:
                // Opens the pay-type picker on tabs 0 and 2; on other tabs it only loads pay types
                // while none are loaded.
                if (payTypeOptions.isEmpty()) {
                    loadPayTypes();
                } else if (TextUtil.contentEquals("0", tabType) || TextUtil.contentEquals("2", tabType)) {
                    showPayTypePicker();
                }
                break;
            case R.id.iv_sort:
                Intent intent2 = new Intent(this, CommonDateSelectorActivity.class);
                // Tab 0 asks the selector for isShowType 2 and the rest for 1; the answer comes
                // back as request 10026.
                if (TextUtil.contentEquals("0", tabType)) {
                    intent2.putExtra("isShowType", 2);
                } else {
                    intent2.putExtra("isShowType", 1);
                }
                startActivityForResult(intent2, 10026);
                break;
            case R.id.title_tv_option:
                showStatusPicker();
                break;
            case R.id.iv_close:
                // On tabs 2 and 4 the close icon clears only the pay-type filter and keeps the
                // date range; elsewhere it clears every filter and the grouping.
                if (TextUtil.contentEquals("2", tabType) || TextUtil.contentEquals("4", tabType)) {
                    resetFilters(2);
                } else {
                    resetFilters(0);
                }
                break;
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    /**
     * Rebuilds groupEntries from the response, adds each group's detail amounts to the header
     * total and each group's sl to the count, then redraws groupFragment. A null or empty result
     * leaves the list empty with totals of 0, which is also how onError clears the view. For
     * example, groups with sl 3 and 2 whose details sum to 80 and 20 show 100 and a count of 5.
     */
    public synchronized void handleGroupResult(NonCashListGroupModel groupModel) {// 分组明细回调处理
        groupEntries.clear();
        int totalCount = 0;
        double totalMoney = 0;
        if (null != groupModel && null != groupModel.getResult() && !groupModel.getResult().isEmpty()) {
            for (NonCashResult result : groupModel.getResult()) {
                groupEntries.add(new ExpandAdapter.Entry<NonCashResult, List<NonCashBean>>(result, result.getDetail()));
                if (null != result.getDetail() && !result.getDetail().isEmpty()) {
                    for (NonCashBean detail : result.getDetail()) {
                        totalMoney += detail.getDdsk_skje();
                    }
                }
                totalCount += result.getSl();
            }
        }
        tvTitleMoney.setText("收款：" + getString(R.string.txt_rmb_money, totalMoney));
        if (null != groupFragment) {
            groupFragment.updateGroupItem(groupBy, tabType);
        }
        mCountTV.setText(String.format("全部（%d）".toLowerCase(), totalCount));
        setBottomBar(false, null);
    }

    /**
     * Replaces beans with the response list, treating null as empty, and writes the count into the
     * strip or select-all text. It ends the current tab's pull-to-refresh, passes beans to that
     * tab's fragment and sets the header totals. Tabs 0 and 3 show only the sum of getDdsk_skje.
     * Tabs 1 and 2 pair getMoney with getActualMoney, and tab 4 pairs getDdsk_skje with getCwssk.
     * The difference is actual minus received.
     */
    public synchronized void handleListResult(List<NonCashBean> list) {// 单个明细回调处理
        beans.clear();
        if (null != list && !list.isEmpty()) {
            beans.addAll(list);
        }
        // Only "全部" counts as no filter here, so a "不限" name is shown together with its count.
        if (!TextUtil.isEmpty(filterName) && !TextUtil.contentEquals("全部", filterName)) {
            cbSelectAll.setText("");
            tvFilter.setText(filterName + "（" + beans.size() + "单）");
        } else {
            // Select-all carries the count only while the filter strip is hidden, matching the
            // layout refreshUi chose.
            cbSelectAll.setText(llFilter.getVisibility() == View.GONE ? "全部（" + beans.size() + "单）" : "");
            tvFilter.setText("全部（" + beans.size() + "单）");
        }
        if (TextUtil.contentEquals("0", tabType)) {

            if (null != groupFragment) {
                groupFragment.updateGroupItem(groupBy, tabType);
            }
        } else if (TextUtil.contentEquals("1", tabType)) {
            if (null != waitingFragment) {
                if (null != waitingFragment.pullRefreshList) {
                    waitingFragment.pullRefreshList.onRefreshComplete();
                }
                waitingFragment.setData(beans, tabType);
            }
        } else if (TextUtil.contentEquals("2", tabType)) {
            if (null != checkedFragment) {
                if (null != checkedFragment.pullRefreshList) {
                    checkedFragment.pullRefreshList.onRefreshComplete();
                }
                checkedFragment.setData(beans, tabType);
            }
        } else if (TextUtil.contentEquals("3", tabType)) {
            // 问题单(未处理)
            if (null != problemUnhandledFragment) {
                if (null != problemUnhandledFragment.pullRefreshList) {
                    problemUnhandledFragment.pullRefreshList.onRefreshComplete();
                }
                problemUnhandledFragment.setData(beans, tabType);
            }
        } else if (TextUtil.contentEquals("4", tabType)) {
            // 问题单(已处理)
            if (null != problemHandledFragment) {
                if (null != problemHandledFragment.pullRefreshList) {
                    problemHandledFragment.pullRefreshList.onRefreshComplete();
                }
                problemHandledFragment.setData(beans, tabType);
            }
        }
        if (TextUtil.contentEquals("0", tabType) || TextUtil.contentEquals("3", tabType)) {
            double totalMoney = 0;
            if (!beans.isEmpty()) {
                for (NonCashBean detail : beans) {
                    totalMoney += detail.getDdsk_skje();
                }
            }
            tvTitleMoney.setText("收款：" + getString(R.string.txt_rmb_money, totalMoney));
        } else if (TextUtil.contentEquals("1", tabType) || TextUtil.contentEquals("2", tabType)) {
            double col1 = 0;
            double col2 = 0;
            if (!beans.isEmpty()) {
                for (NonCashBean bean : beans) {
                    col1 += bean.getMoney();
                    col2 += bean.getActualMoney();
                }
            }
            tvTitleMoney.setText("收款：" + getString(R.string.txt_rmb_money, col1) + "   实收：" + getString(R.string.txt_rmb_money, col2) + "   差额：" + getString(R.string.txt_rmb_money, col2 - col1));
        } else if (TextUtil.contentEquals("4", tabType)) {
            double col1 = 0;
            double col2 = 0;
            if (!beans.isEmpty()) {
                for (NonCashBean bean : beans) {
                    col1 += bean.getDdsk_skje();
                    col2 += bean.getCwssk();
                }
            }
            tvTitleMoney.setText("收款：" + getString(R.string.txt_rmb_money, col1) + "   实收：" + getString(R.string.txt_rmb_money, col2) + "   差额：" + getString(R.string.txt_rmb_money, col2 - col1));
        }
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {// 接口success返回
        cancelLoading();
        if (response instanceof NonCashListModel) {
            handleListResult(((NonCashListModel) response).getResult());
        } else if (response instanceof NonCashListGroupModel) {
            handleGroupResult((NonCashListGroupModel) response);
        } else if (response instanceof AddApplyModel) {
            String guid = ((AddApplyModel) response).getResult();
            // Starts the sheet screen through SingleStartHelp with this activity as the
            // GoBackInterface, and also through an Intent carrying the new guid, sheetTitle and
            // status 0.
            SingleStartHelp.startForActivity(VerificationActivity.this, VerificationSheetActivity.class, null, VerificationActivity.this);
            Intent intent = new Intent(this, VerificationSheetActivity.class);
            intent.putExtra("guid", guid);
            intent.putExtra("title", sheetTitle);
            intent.putExtra("status", 0);
            startActivity(intent);
        } else if (response instanceof PayTypeModel) {
            PayTypeModel payTypeModel = (PayTypeModel) response;
            // payTypeOptions is only replaced when the response has items. The leading "不限" entry
            // is preselected while payTypeId is empty, and types with an empty name are skipped.
            if (null != payTypeModel && null != payTypeModel.getResult() && !payTypeModel.getResult().isEmpty()) {
                payTypeOptions.clear();
                payTypeOptions.add(new Screen("不限", "", TextUtil.isEmpty(payTypeId) ? 1 : 0, ""));
                for (Iterator<PayType> iterator = payTypeModel.getResult().iterator(); iterator.hasNext(); ) {
                    PayType payType = iterator.next();
                    if (!TextUtil.isEmpty(payType.getSklxmc())) {
                        payTypeOptions.add(new Screen(payType.getSklxmc(), "", 0, payType.getSklxguid()));
                    }
                }
            }
            // Only tab 1 reopens its filter screen automatically once pay types arrive.
            if (TextUtil.contentEquals("1", tabType) && !payTypeOptions.isEmpty()) {
                showPayTypeFilter();
            }
        }
    }

    /**
     * Asks for the "nonCash" pay types; onSuccess turns the response into payTypeOptions.
     */
    private void loadPayTypes() {
        showLoading();
        PayTypeModel m = new PayTypeModel();
        m.setPayType("nonCash");
        CommonRequest.forActivity(this).sendPayTypeByType(m, this);
    }

    /**
     * 加载核销单明细
     */
    private void loadConfirmDetail() {
        // Uses its own listener, so this response never reaches onSuccess. Status "2" and
        // payTypeId are set on each call, while the date range stays as loadData or
        // onActivityResult left it.
        confirmDetailModel.setStatus("2");
        confirmDetailModel.setSklx(payTypeId);
        CommonRequest.forActivity(this).sendNonCashConfirmDetail(confirmDetailModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseModel, BaseModel baseModel1) {
                cancelLoading();
                NonCashConfirmDetailModel m = (NonCashConfirmDetailModel) baseModel1;
                // An empty or null result still passes an empty list so the sheet fragment shows
                // nothing. On error only the loading indicator closes and the sheet keeps its
                // data.
                if (null != m.getResult() && null != m.getResult().getNonCashConfirmDetail() && !m.getResult().getNonCashConfirmDetail().isEmpty()) {
                    if (null != sheetFragment) {
                        sheetFragment.updateData(m.getResult().getNonCashConfirmDetail(), 2);
                    }
                } else {
                    if (null != sheetFragment) {
                        sheetFragment.updateData(new ArrayList<NonCashConfirmDetail>(), 2);
                    }
                }
            }

            @Override
            public void onError(BaseModel baseModel, JdtException e) {
                cancelLoading();
            }
        });
    }

    @Override
    public void onError(BaseModel request, JdtException e) {// 接口error返回
        cancelLoading();
        if (request instanceof NonCashListModel) {
            handleListResult(new ArrayList<NonCashBean>());
        } else if (request instanceof NonCashListGroupModel) {
            handleGroupResult(new NonCashListGroupModel());
        }
    }

    class OptionType {}
}
