/*
 * Drives a screen that lists orders for a chosen day, month or custom date range, with sorting,
 * filtering, search and adding. All query state lives in one OtaArrangeModel. Clicks change it
 * either directly (the date buttons, the day/month toggle, the range picker) or through the
 * presenter, whose OtaListView callbacks write sort or filter values, and most paths end in
 * listFragment.requestOrders(arrangeModel). The fragment reports totals back through
 * onTotalChanged, which updates the summary texts and the bookable-room line, and it passes delete
 * requests on to the presenter. initViews must run before initContent, because initContent uses
 * the fragment, model and calendar that initViews creates.
 */
package com.app.jdt.activity.order.ota;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.CommonDateSelectorActivity;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.dialog.WarningDialog;
import com.app.jdt.entity.FilterSelectorBean;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.ota.OtaOrder;
import com.app.jdt.entity.ota.OtaOrderDetail;
import com.app.jdt.entity.ota.OtaOrderResult;
import com.app.jdt.entity.ota.OtaSortField;
import com.app.jdt.fragment.ota.OtaListFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.interfaces.ota.OtaListView;
import com.app.jdt.model.ScreenKeys;
import com.app.jdt.model.ota.OtaArrangeModel;
import com.app.jdt.presenter.ota.OtaListPresenterCompl;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.Log;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.activity.ActivityLauncher;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OtaListTabActivity extends BaseOtaOrderActivity {

    @Bind(R.id.title_tv_title)
    TextView titleTV;
    @Bind(R.id.calender_text)
    TextView calenderTV;
    @Bind(R.id.actOtaList_time_CL)
    ConstraintLayout timeCL;
    @Bind(R.id.actOtaList_time_TV)
    TextView timeTV;
    @Bind(R.id.actOtaList_allCount_TV)
    TextView allCountTV;
    @Bind(R.id.actOtaList_allCost_TV)
    TextView allCostTV;
    @Bind(R.id.actOtaList_sort_IV)
    ImageView sortIV;
    @Bind(R.id.actOtaList_screen_IV)
    ImageView screenIV;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.img_middle_right)
    ImageView imgMiddleRight;
    @Bind(R.id.moth_day_swith_tv)
    TextView mothDaySwithTv;
    @Bind(R.id.can_book_num_tv)
    TextView canBookNumTv;
    @Bind(R.id.layout_right)
    RelativeLayout layoutRight;
    private FragmentManager fragmentManager;
    /**
     * The fragment that showCurrentFragment places in the container; in this code it is only ever
     * set to listFragment.
     */
    private Fragment currentFragment;
    private OtaListFragment listFragment;
    /**
     * The base that shiftDate moves, by one day or one month per step depending on the toggle
     * text. It is not reset when the mode switches.
     */
    private Calendar calendar;

    /**
     * Query parameters sent with every requestOrders call. The date, month, range, sort and filter
     * values are all written into this one object, so each change carries over into later
     * requests.
     */
    public OtaArrangeModel arrangeModel;
    private OtaListPresenterCompl presenter;

    /**
     * Built on the first showSortFields call and reused after that.
     */
    private ListPullFromBottonDialog sortDialog;
    /**
     * Labels of the applied filter keys, joined with 、. An empty value means no filter, and
     * updateTotals then replaces it with 全部 for display.
     */
    private String selectedFilterText = "";

    /**
     * Uses replace on actOtaList_FL, so a second call swaps the fragment rather than stacking it.
     * Does nothing while currentFragment is null.
     */
    private void showCurrentFragment() {
        if (currentFragment != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.actOtaList_FL, currentFragment);
            fragmentTransaction.commit();
        }
    }

    @Override
    protected void initContent() {
        // Sets up the title and header buttons, then shows the list and calls shiftDate(0, false),
        // which makes the first order request for the calendar's current day.
        titleTV.setText("录单管理");
        imgRight.setImageResource(R.mipmap.add);
        imgRight.setBackgroundResource(R.drawable.bg_dark_green_solid);
        // The add button is resized to c_padding_50 on both sides with c_padding_10 inner padding.
        // The params object is changed in place and set back so the layout applies the new size.
        ViewGroup.LayoutParams params = imgRight.getLayoutParams();
        params.width = getResources().getDimensionPixelOffset(R.dimen.c_padding_50);
        params.height = getResources().getDimensionPixelOffset(R.dimen.c_padding_50);
        imgRight.setLayoutParams(params);
        int padding = getResources().getDimensionPixelOffset(R.dimen.c_padding_10);
        imgRight.setPadding(padding, padding, padding, padding);

        imgMiddleRight.setImageResource(R.mipmap.search);

        showCurrentFragment();
        shiftDate(0, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_ota_list;
    }

    @Override
    protected void initViews() {
        // The presenter reports back through this anonymous view. Each callback that changes
        // arrangeModel ends by requesting orders again.
        presenter = new OtaListPresenterCompl(this
                , new OtaListView() {
            @Override
            public void showEmpty() {
                listFragment.requestOrders(arrangeModel);
            }

            @Override
            public void showSortFields(List<OtaSortField> sorDatas) {
                // The dialog is built only from the first list of sort fields. Later calls reuse
                // it and ignore sorDatas.
                if (sortDialog == null) {
                    List<Screen> screens = new ArrayList<>();
                    for (OtaSortField data : sorDatas) {
                        Screen screen = new Screen();
                        screen.name = data.getPickerName();
                        screen.srcKey = data.code;
                        screens.add(screen);
                    }
                    sortDialog = DialogHelp.bottomSingleSelectDialog(context, screens, true, new ListPullFromBottonDialog.OnResultListener() {

                        @Override
                        public void onResult(Screen bean) {
                            // The sort icon is highlighted only when the chosen entry is selected
                            // and has a non-empty key, so an entry with an empty key shows as
                            // unsorted. That key is still written to the model as the sort.
                            sortIV.setSelected(bean.isSelected() && !TextUtil.isEmpty(bean.srcKey));
                            arrangeModel.setSort(bean.srcKey);
                            listFragment.requestOrders(arrangeModel);
                        }
                    });
                }
                sortDialog.show();
            }

            @Override
            public void showFilter(FilterSelectorBean filterSelector) {
                // Each filter result starts from a clear state: resetFilter empties the label
                // text, the three filter ids and the search text, and then the selected keys are
                // applied again.
                resetFilter();
                boolean isHasFilter = false;
                if (filterSelector != null && filterSelector.getRightSources() != null && !filterSelector.getRightSources().isEmpty()) {
                    // only the first applicable selected key of each group is taken
                    for (List<ScreenKeys> item : filterSelector.getRightSources()) {
                        for (ScreenKeys selector : item) {
                            if (!selector.isSelect()) continue;
                            // A state key whose id is -1 fails this test, and because its type is
                            // 排房状态 it also fails the other two, so the loop moves on to the next
                            // key in that group. For example, a group with selected keys -1 and
                            // then 2 sets state 2.
                            if (TextUtil.contentEquals((CharSequence) "排房状态", (CharSequence) selector.getType()) && !TextUtil.contentEquals((CharSequence) "-1", (CharSequence) selector.getId())) {
                                isHasFilter = true;
                                arrangeModel.setState(selector.getId());
                                // The separator is added only after the first label, so keys A and
                                // then B give A、B.
                                selectedFilterText += (TextUtil.isEmpty(selectedFilterText) ? "" : "、") + selector.getText();
                                break;
                            } else if (TextUtil.contentEquals((CharSequence) "普通来源", (CharSequence) selector.getType())) {
                                isHasFilter = true;
                                arrangeModel.setPtxxGuid(selector.getId());
                                selectedFilterText += (TextUtil.isEmpty(selectedFilterText) ? "" : "、") + selector.getText();
                                break;
                            } else if (TextUtil.contentEquals((CharSequence) "协议单位", (CharSequence) selector.getType())) {
                                isHasFilter = true;
                                arrangeModel.setXydwGuid(selector.getId());
                                selectedFilterText += (TextUtil.isEmpty(selectedFilterText) ? "" : "、") + selector.getText();
                                break;
                            }
                        }
                    }
                    // The filter icon is highlighted only if at least one key was applied. With no
                    // groups at all it is cleared.
                    screenIV.setSelected(isHasFilter);
                } else
                    screenIV.setSelected(false);
                listFragment.requestOrders(arrangeModel);
            }

            @Override
            public void showOrderDetail(OtaOrderDetail orderDetail) {
                // OtaOrderDetail is passed where an OtaOrder is expected, so it is a kind of
                // OtaOrder.
                OtaListTabActivity.this.showConfirmDialog(orderDetail);
            }

            @Override
            public void showProgress(boolean isWorkLabel) {
                // true shows the presenter's own loading indicator; false hands off to
                // cancelLoading.
                if (isWorkLabel)
                    showLoading();
                else
                    cancelLoading();
            }
        });

        // The model and fragment are created after the presenter whose callbacks use them. The
        // callbacks read these fields only when they run, so this order matters only if the
        // presenter calls back during construction.
        fragmentManager = getSupportFragmentManager();
        listFragment = new OtaListFragment();
        arrangeModel = new OtaArrangeModel();

        currentFragment = listFragment;
        listFragment.setEvent(new OtaListFragment.OtaListEvent() {
            @Override
            public void onTotalChanged(OtaOrderResult.TotalInfo totalInfo, int listCount) {
                updateTotals(totalInfo, listCount);
            }

            @Override
            public void onOrderDelete(OtaOrder otaOrder) {
                // A null order is ignored, so nothing is deleted.
                if (otaOrder != null)
                    presenter.deleteOta(otaOrder.guid);
            }
        });

        // The starting point for every later shiftDate.
        calendar = DateUtilFormat.currentCalendar();
    }

    /**
     * Also clears the search text, so applying a filter drops any search value stored in the
     * model.
     */
    public void resetFilter() {
        selectedFilterText = "";
        if (arrangeModel != null) {
            arrangeModel.setXydwGuid(null);
            arrangeModel.setPtxxGuid(null);
            arrangeModel.setState(null);
            arrangeModel.setSearch(null);
        }
    }

    @Override
    @OnClick({R.id.title_btn_left, R.id.fj_calender_button, R.id.can_book_num_tv, R.id.img_right, R.id.img_middle_right, R.id.calender_left_button, R.id.calender_right_button, R.id.moth_day_swith_tv, R.id.actOtaList_sort_IV, R.id.actOtaList_screen_IV, R.id.actOtaList_delete_IV})
    public void onClick(View v) {
        // One handler serves all eleven clickable ids wired in the ViewBinder. Any other id falls
        // through to the base class.
        switch (v.getId()) {
            case R.id.img_right:
                presenter.addOta();
                break;
            // Opens the bookable list. The date range is passed only when both ends are set, so a
            // half-set range sends neither end.
            case R.id.can_book_num_tv:
                Intent selectesCountIntent = new Intent(context, OtaCanbookListActivity.class);
                String beginDate = arrangeModel.getBegindate();
                String endTiDate = arrangeModel.getEnddate();
                if (!(TextUtil.isEmpty(beginDate) || TextUtil.isEmpty(endTiDate))) {
                    selectesCountIntent.putExtra("beginDate", beginDate);
                    selectesCountIntent.putExtra("endTiDate", endTiDate);
                }
                ActivityLauncher.create(this).launch(selectesCountIntent, new ActivityLauncher.Callback() {
                    @Override
                    public void onResult(int resultCod, Intent data) {
                        // Only a successful result that carries data shows the confirm dialog. Its
                        // OtaOrderResult extra is read as an OtaOrderDetail.
                        if (resultCod == RESULT_OK && data != null) {
                            OtaOrderDetail detail = (OtaOrderDetail) data.getSerializableExtra("OtaOrderResult");
                            OtaListTabActivity.this.showConfirmDialog(detail);
                        }
                    }
                });
                break;
            // Range picker: on success the model gets the new begin and end dates, and
            // shiftDate(0, true) switches the screen to range mode.
            case R.id.fj_calender_button:
                Intent intent = new Intent(context, CommonDateSelectorActivity.class);
                intent.putExtra("isShowType", 0);
                ActivityLauncher.create(this).launch(intent, new ActivityLauncher.Callback() {
                    @Override
                    public void onResult(int resultCod, Intent data) {
                        Log.debug("resultCod：" + resultCod + "\t" + data);
                        if (resultCod == RESULT_OK && data != null) {
                            String beginTime = data.getStringExtra("startDate");
                            String endTi = data.getStringExtra("endDate");
                            if (!(TextUtil.isEmpty(beginTime) || TextUtil.isEmpty(endTi))) {
                                // Only the text before the first space is kept, and a value with
                                // no space is kept whole.
                                String beginDate = beginTime.split(" ")[0];
                                String endDate = endTi.split(" ")[0];
                                arrangeModel.setBegindate(beginDate);
                                arrangeModel.setEnddate(endDate);
                                shiftDate(0, true);
                            }
                        }
                    }
                });
                break;
            case R.id.img_middle_right:
                // The current model is handed to the search screen. Returning here runs onRestart,
                // which requests orders again with this activity's own model.
                Intent intent1 = new Intent(context, OtaSearchActivity.class);
                intent1.putExtra("OtaArrangeModel", arrangeModel);
                startActivity(intent1);
                break;
            case R.id.calender_left_button:
                shiftDate(-1, false);
                break;
            case R.id.calender_right_button:
                shiftDate(1, false);
                break;
            case R.id.moth_day_swith_tv:
                // Any text other than 日 becomes 日, so after the first tap the toggle only
                // alternates between 日 and 月. shiftDate(0) then re-formats the unchanged calendar
                // in the new mode.
                if (TextUtil.contentEquals((CharSequence) mothDaySwithTv.getText().toString(), (CharSequence) "日")) {
                    mothDaySwithTv.setText("月");
                } else {
                    mothDaySwithTv.setText("日");
                }
                shiftDate(0, false);
                break;
            case R.id.actOtaList_sort_IV:
                presenter.loadSortFields();
                break;
            case R.id.actOtaList_screen_IV:
                presenter.openFilter();
                break;
            // Clears a custom range: shiftDate with isChange false empties the begin and end dates
            // and hides the range row.
            case R.id.actOtaList_delete_IV:
                shiftDate(0, false);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and wires the @OnClick ids through the ViewBinder.
        ButterKnife.bind(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Requests orders again each time the activity comes back to the front, so the list
        // reloads after any screen started from here closes.
        listFragment.requestOrders(arrangeModel);
    }

    /**
     * Names the source in the message. It uses the platform name, or the protocol unit name
     * wrapped in 协（…） when xydwGuid is non-empty, followed by the platform number.
     */
    private void showConfirmDialog(final OtaOrder otaOrder) {
        String streName = otaOrder.platformName;
        String statue = otaOrder.platformNo;
        if (!TextUtil.isEmpty(otaOrder.xydwGuid))
            streName = "协（" + otaOrder.protocolunitName + "）";

        WarningDialog warningDialog = DialogHelp.confirmDialog(
                this
                , "知道了", "排房", String.format("%s：%s\n已录入！", streName, statue)
                , new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.dismiss();

                        // The fragment is asked to show the order only while it is attached, which
                        // guards against one that was removed or never added.
                        if (listFragment != null && listFragment.isAdded())
                            listFragment.showOrderDetail(otaOrder);
                    }
                });
        warningDialog.warningIconImage.setImageResource(R.mipmap.win_02);
        warningDialog.show();
    }

    /**
     * Called by the fragment after each load. A null totalInfo is replaced by a default TotalInfo,
     * so updateCanBookNum always receives a non-null value from here.
     */
    private void updateTotals(OtaOrderResult.TotalInfo totalInfo, int listCount) {

        if (totalInfo == null) totalInfo = new OtaOrderResult.TotalInfo();
        // An empty label becomes 全部 and stays in selectedFilterText until the next resetFilter.
        if (TextUtil.isEmpty(selectedFilterText))
            selectedFilterText = "全部";
        allCountTV.setText(String.format(getString(R.string.ota_all_count), selectedFilterText, listCount, totalInfo.totalHouse));
        allCostTV.setText(String.format(getString(R.string.ota_all_cost), totalInfo.totalAmount, totalInfo.payAmount));

        updateCanBookNum(totalInfo);
    }

    // isChange: a custom begin/end date range has been chosen
    private void shiftDate(int direction, boolean isChange) {
        // Day mode moves calendar by direction days and clears yearMonth; month mode moves it by
        // months and clears date, so only one of the two is sent. For example, direction 1 on the
        // last day of a month gives the first day of the next month. With isChange the field is
        // set to an empty string, so the header shows nothing and only the range applies.
        if (TextUtil.contentEquals((CharSequence) mothDaySwithTv.getText().toString(), (CharSequence) "日")) {
            calendar.add(Calendar.DATE, direction);
            arrangeModel.setYearMonth(null);
            arrangeModel.setDate(isChange ? "" : DateUtilFormat.formatDay(calendar));
            calenderTV.setText(arrangeModel.getDate());
        } else {
            calendar.add(Calendar.MONTH, direction);
            arrangeModel.setDate(null);
            arrangeModel.setYearMonth(isChange ? "" : DateUtilFormat.formatYearMonth(calendar));
            calenderTV.setText(arrangeModel.getYearMonth());
        }

        // Without isChange any earlier range is cleared, so a day or month step always leaves
        // range mode.
        if (!isChange) {
            arrangeModel.setBegindate("");
            arrangeModel.setEnddate("");
        }
        // The range row is shown only in range mode, where the bookable line is hidden.
        // updateCanBookNum keeps that line hidden too while both range ends are set.
        timeCL.setVisibility(isChange ? View.VISIBLE : View.GONE);
        if (isChange)
            canBookNumTv.setVisibility(View.GONE);
        timeTV.setText(isChange ? String.format("%s 至 %s", arrangeModel.getBegindate(), arrangeModel.getEnddate()) : "");
        listFragment.requestOrders(arrangeModel);
    }

    @Override
    protected void onPersonAction(int position) {

    }

    /**
     * Shows the three-part styled count only in day mode, and hides the line in month mode.
     */
    public void updateCanBookNum(OtaOrderResult.TotalInfo totalInfo) {
        if (TextUtil.contentEquals((CharSequence) mothDaySwithTv.getText().toString(), (CharSequence) "日")) {
            canBookNumTv.setVisibility(View.VISIBLE);

            if (totalInfo != null) {
                SpannableStringBuilder ssb = FontFormat.buildThreePartText(OtaListTabActivity.this
                        , R.style.font_medium_gray, "全日房可订房 "
                        , R.style.style_font_dark_green_big, totalInfo.canBookNum + ""
                        , R.style.font_medium_gray, " 间");
                canBookNumTv.setText(ssb);
            } else
                canBookNumTv.setText("");
        } else {
            canBookNumTv.setVisibility(View.GONE);
        }

        // This check runs last so that a set range overrides the day-mode visibility above.
        // Without it, each totals update would show the line again while in range mode.
        if (arrangeModel != null && !(TextUtil.isEmpty(arrangeModel.getBegindate()) || TextUtil.isEmpty(arrangeModel.getEnddate()))) {
            canBookNumTv.setVisibility(View.GONE);
        }
    }

}
