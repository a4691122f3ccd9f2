/*
 * Lists withdrawal applications and lets the user filter them by state, type, sort order and, for
 * some states, month. The state code, type code, sort key and calendar are kept in fields, which
 * the state, type and sort dialogs and the month arrows change. loadData turns those fields into a
 * KitingModel request and fills the adapter, the count line and the filter icons from the reply.
 * Each row opens a detail screen with this activity passed to SingleStartHelp as the return
 * callback. When a screen comes back, onNewIntent leads to gobackResult, which reloads the first
 * page and may show a success dialog.
 */
package com.app.jdt.activity.owner;

import android.content.Intent;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseLogActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.SwipeOverLayLayout;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.KitingEntry;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ConfirmCashinModel;
import com.app.jdt.model.KitingModel;
import com.app.jdt.model.SearchConditionModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class OwnerKitingActivity extends BaseLogActivity<KitingEntry> implements SingleStartHelp.GoBackInterface {

    @Bind(R.id.title_tv_option)
    Button titleTvOption;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;

    @Bind(R.id.calendar_left_button)
    ImageView calendarLeftButton;
    @Bind(R.id.calender_text)
    TextView calenderText;
    @Bind(R.id.calender_right_button)
    ImageView calenderRightButton;
    @Bind(R.id.owner_top_layout)
    LinearLayout ownerTopLayout;

    @Bind(R.id.tv_count)
    TextView mTvCount;

    @Bind(R.id.iv_sort)
    ImageView mIvSort;
    @Bind(R.id.iv_screen)
    ImageView mIvScreen;
    @Bind(R.id.img_right)
    ImageView mImgRight;
    @Bind(R.id.ll_right)
    LinearLayout mLlRight;

    @Bind(R.id.layout_bottom_screen_sort)
    LinearLayout mLayoutBottomScreenSort;
    @Bind(R.id.iv_sort_line)
    View mIvSortLine;
    @Bind(R.id.iv_screen_line)
    View mIvScreenLine;

    /**
     * Month shown in the top bar and sent as yearMonth, but only for states "3" and "4". initView
     * seeds it from DateUtilFormat.currentSyncTime(), not from the device clock.
     */
    private Calendar calendar;
    private Screen sortScreen;
    /**
     * Chosen type option, whose name labels the count line; null shows "全部". resetScreen sets it
     * back to null.
     */
    private Screen typeScreen;
    /**
     * Sort key sent to the server. An empty value means no chosen sort and shows the px_01 icon.
     */
    public String orderBy;
    /**
     * Type code. loadData sends it as screenParam in state "2" and as cashinType in every other
     * state.
     */
    public String cashinType;
    /**
     * Row layout most recently reported open, so that opening another row can close it first.
     */
    private SwipeOverLayLayout openSwipeLayout;
    /**
     * Options of the state dialog, built once on first use and then only re-marked.
     */
    protected List<Screen> statusScreens = new ArrayList<>();
    /**
     * Current state code. It starts at "1", which matches the initial title "提现申请" and the hidden
     * month bar.
     */
    private String cashinState = "1";
    /**
     * Option list shared by the sort and type dialogs; each dialog clears and refills it before
     * showing.
     */
    public List<Screen> screens = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        setGestureDetector((GestureDetector) null);
        titleTvOption.setText("提现申请");
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(DateUtilFormat.currentSyncTime());
        // The month bar starts hidden because the starting state "1" is not filtered by month.
        showMonthBar(false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_kitting;
    }

    /**
     * Clears type and sort only; cashinState and calendar are kept, so a month or state change
     * starts with no type or sort filter.
     */
    public void resetScreen() {
        cashinType = "";
        orderBy = "";
        typeScreen = null;
    }

    @Override
    public void loadData(final boolean refresh, final int page) {
        showLoading();
        KitingModel modle = new KitingModel();
        modle.setCashinState(cashinState);
        modle.setOrderBy(orderBy);
        if (TextUtil.contentEquals((CharSequence) "2", (CharSequence) cashinState)) {
            modle.setScreenParam(cashinType);
        } else {
            modle.setScreenParam("");
        }
        if (TextUtil.contentEquals((CharSequence) "3", (CharSequence) cashinState) || TextUtil.contentEquals((CharSequence) "4", (CharSequence) cashinState)) {
            modle.setYearMonth(DateUtilFormat.formatYearMonthOf(calendar.getTime()));
        }
        if (!TextUtil.contentEquals((CharSequence) "2", (CharSequence) cashinState)) {
            modle.setCashinType(cashinType);
        }

        CommonRequest.forActivity(this).sendKiting(modle, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel reqModel, BaseModel resultModel) {
                setRefreshing(refresh);
                KitingModel.ResultEntry result = ((KitingModel) resultModel).getResult();
                ArrayList<KitingEntry> datas = result == null ? null : result.getCashinList();
                // Page 0 replaces the adapter data and any other page appends to it.
                if (page == 0) {
                    adapter.setData(datas);
                } else {
                    adapter.addData(datas);
                }
                // More pages are reported only when this reply held more than 3 entries, so a
                // reply of exactly 3 ends paging.
                mPlvHistory.setHasMore((datas != null && datas.size() > 3));
                // updateCount reads result.getCashinNum(), so it runs only when a result entry is
                // present.
                if (result != null) {
                    updateCount(result);
                }
            }

            @Override
            public void onError(BaseModel reqModel, JdtException error) {
                // On failure only the refresh and loading indicators stop, and the list keeps its
                // previous rows.
                setRefreshing(refresh);
            }

        });
    }

    /**
     * Example: no type chosen, 7 rows in the adapter and a total from the server gives "全部（7）总额"
     * followed by the total formatted through txt_rmb_money. The count is the adapter's row count,
     * so it includes pages appended earlier.
     */
    private void updateCount(KitingModel.ResultEntry result) {
        mTvCount.setText((typeScreen == null ? "全部" : typeScreen.name) +
                "（" + adapter.getItemCount() + "）" +
                "总额" + getResources().getString(R.string.txt_rmb_money, result.getCashinNum()));
        // Each icon switches to its second image while its filter is set, so the user can see an
        // active sort or type filter.
        mIvSort.setImageResource(TextUtil.isEmpty(orderBy) ? R.mipmap.px_01 : R.mipmap.px_02);
        mIvScreen.setImageResource(TextUtil.isEmpty(cashinType) ? R.mipmap.screen_01 : R.mipmap.screen_02);
    }

    @Override
    public int getTopLayoutRes() {
        return R.layout.activity_ownerkiting_top;
    }


    @Override
    protected void setRefreshing(boolean isEmpty) {
        stopRefreshing();
        cancelLoading();
    }

    @Override
    protected boolean isLoadMoreEnabled() {
        return false;
    }

    @OnClick({R.id.title_btn_left, R.id.title_tv_option, R.id.calendar_left_button, R.id.calender_right_button,
            R.id.img_right, R.id.iv_screen, R.id.iv_sort})
    public void onClick(View view) {
        // Every click is dropped while JiudiantongUtil.isDoubleClick() is true, so a fast second tap opens
        // nothing.
        if (JiudiantongUtil.isDoubleClick())
            return;
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_tv_option:
                showStateDialog();
                break;
            case R.id.calendar_left_button:
                // Moving back or forward one month also clears type and sort and then reloads page
                // 0, so a type chosen for one month is not carried into another.
                calendar.add(Calendar.MONTH, -1);                //月份改变1个月
                showMonthBar(true);
                resetScreen();
                loadData(false, 0);
                break;
            case R.id.calender_right_button:
                calendar.add(Calendar.MONTH, 1);                //月份改变1个月
                showMonthBar(true);
                resetScreen();
                loadData(false, 0);
                break;
            case R.id.img_right:
                // Registers this activity as the return callback before the search screen starts,
                // and passes the current state so the search runs within it.
                SingleStartHelp.startForActivity(OwnerKitingActivity.this, OwnerKitingSearchActivity.class, null, OwnerKitingActivity.this);
                Intent intent = new Intent(this, OwnerKitingSearchActivity.class);
                intent.putExtra("cashinState", cashinState);
                startActivity(intent);
                break;
            case R.id.iv_screen:
                showScreenDialog();
                break;
            case R.id.iv_sort:
                showSortDialog();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Returns from screens opened through SingleStartHelp arrive here. executeBackImp is
        // handed this activity, whose gobackResult is the callback it implements.
        SingleStartHelp.executeBackImp(this);
    }

    @Override
    public void gobackResult(SingleStartHelp singleHelp) {
        // A ConfirmCashinModel result takes priority over the "isNeedReflush" flag. Both cases
        // reload the first page, but only the first shows a dialog.
        Object objectState = singleHelp.getObjectMap().get("ConfirmCashinModel");
        Object objectisNeedReflush = singleHelp.getObjectMap().get("isNeedReflush");
        if (objectState != null && objectState instanceof ConfirmCashinModel) {
            loadFirstPage();
            String data = "";
            String result = "";
            ConfirmCashinModel model = (ConfirmCashinModel) objectState;
            String cashinConfirmState = model.getCashinConfirmState();
            // Example: approval type "1" with confirm state "2" gives "提现单号：<no>\n出纳已确认！". With
            // any other approval type, confirm state "1" gives "会计已驳回！" and any other state gives
            // "提现已拒绝！".
            if ("1".equals(model.getApprovalType())) {
                data = "1".equals(cashinConfirmState) ? "会计已确认！" : "2".equals(cashinConfirmState) ? "出纳已确认！" : "提现已确认！";
                result = "提现单号：" + model.getApplicationNo() + "\n" + data;
            } else {
                data = "1".equals(cashinConfirmState) ? "会计已驳回！" : "提现已拒绝！";
                result = "提现单号：" + model.getApplicationNo() + "\n" + data;
            }
            DialogHelp.successDialog(this, result).show();
        } else if (objectisNeedReflush != null && objectisNeedReflush instanceof Boolean) {
            boolean isNeedReflush = (boolean) objectisNeedReflush;
            if (isNeedReflush) {
                loadFirstPage();
            }
        }
    }

    /**
     * Showing the bar also refreshes its label from the calendar, so every call with true must
     * come after the calendar has changed.
     */
    public void showMonthBar(boolean show) {
        if (show) {
            ownerTopLayout.setVisibility(View.VISIBLE);
            calenderText.setText(DateUtilFormat.formatYearMonthOf(calendar.getTime()));
        } else {
            ownerTopLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Asks the server which types exist for the current state (and month for "3"/"4"), then opens
     * the type dialog. A null reply opens nothing, and an error only hides the loading dialog.
     */
    protected void showScreenDialog() {
        showLoading();
        SearchConditionModel model = new SearchConditionModel();
        model.setCashinState(cashinState);
        if (TextUtil.contentEquals((CharSequence) "3", (CharSequence) cashinState) || TextUtil.contentEquals((CharSequence) "4", (CharSequence) cashinState)) {
            model.setYearMonth(DateUtilFormat.formatYearMonthOf(calendar.getTime()));
        }
        CommonRequest.forActivity(this).sendSearchCondition(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel reqModel, BaseModel resultModel) {
                cancelLoading();
                if (resultModel != null) {
                    SearchConditionModel model = (SearchConditionModel) resultModel;
                    showTypeDialog(model.getResult());
                }
            }

            @Override
            public void onError(BaseModel reqModel, JdtException error) {
                cancelLoading();
            }
        });
    }

    /**
     * 状态筛选
     */
    protected void showStateDialog() {
        // List order is "1", "2", "4", "3", so "已提现" is shown before "已拒绝" even though its code is
        // larger.
        if (statusScreens.isEmpty()) {
            statusScreens.add(new Screen("提现申请", null, 0, "1"));
            statusScreens.add(new Screen("提现中", null, 0, "2"));
            statusScreens.add(new Screen("已提现", null, 0, "4"));
            statusScreens.add(new Screen("已拒绝", null, 0, "3"));
        }
        // Marks only the option whose key equals the current state, so the dialog shows the active
        // state.
        for (Screen screen : statusScreens) {
            if (TextUtil.contentEquals((CharSequence) cashinState, (CharSequence) screen.srcKey)) {
                screen.status = 1;
            } else {
                screen.status = 0;
            }
        }
        ListPullFromBottonDialog listPullFromBottonDialog = new ListPullFromBottonDialog(OwnerKitingActivity.this, statusScreens, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen result) {
                cashinState = result.srcKey;
                titleTvOption.setText(result.name);
                // Changing the state clears sort and type, shows the month bar only for states "3"
                // and "4", and then reloads through loadFirstPage().
                mPlvHistory.resetPage();
                OwnerKitingActivity.this.resetScreen();
                if (TextUtil.contentEquals((CharSequence) "3", (CharSequence) cashinState) || TextUtil.contentEquals((CharSequence) "4", (CharSequence) cashinState)) {
                    showMonthBar(true);
                } else {
                    showMonthBar(false);
                }
                loadFirstPage();
            }
        });
        listPullFromBottonDialog.show();
    }

    /**
     * 排序
     */
    protected void showSortDialog() {
        // Rebuilds the four sort options each time and marks the one equal to orderBy. With no
        // sort chosen, none is marked.
        screens.clear();
        screens.add(new Screen("按申请时间（早）", "", TextUtils.equals(orderBy, "applicationTimeAsc") ? 1 : 0, "applicationTimeAsc"));
        screens.add(new Screen("按申请时间（晚）", "", TextUtils.equals(orderBy, "applicationTimeDesc") ? 1 : 0, "applicationTimeDesc"));
        screens.add(new Screen("按提现金额（多）", "", TextUtils.equals(orderBy, "expectAmountDesc") ? 1 : 0, "expectAmountDesc"));
        screens.add(new Screen("按提现金额（少）", "", TextUtils.equals(orderBy, "expectAmountAsc") ? 1 : 0, "expectAmountAsc"));
        ListPullFromBottonDialog listPullFromBottonDialog = DialogHelp.bottomSingleSelectDialog(OwnerKitingActivity.this, screens,
                new ListPullFromBottonDialog.OnResultListener() {
                    @Override
                    public void onResult(Screen result) {
                        sortScreen = result;
                        // A null pick or a pick with no key clears the sort instead of keeping the
                        // previous one.
                        if (result != null && result.srcKey != null) {
                            orderBy = result.srcKey;
                        } else {
                            orderBy = "";
                        }
                        // The page is reset before page 0 is requested, so the list restarts from
                        // the top in the new order.
                        mPlvHistory.resetPage();
                        OwnerKitingActivity.this.loadData(false, 0);
                    }
                });
        listPullFromBottonDialog.setMode(ListPullFromBottonDialog.SINGLE_MODE);
        listPullFromBottonDialog.show();
    }

    /**
     * Names of up to 4 characters are kept. Any longer name keeps its first 5 characters plus
     * "..", so "ABCDEF" becomes "ABCDE.." and a 5-character name gets ".." added in full.
     */
    protected String shortenName(String str) {
        if (str.length() <= 4) {
            return str;
        }
        return str.substring(0, 5) + "..";
    }

    private void showTypeDialog(List<SearchConditionModel.Result> list) {
        screens.clear();
        // When no type is chosen yet, the first returned code is marked, so the dialog always opens
        // with an item marked. An empty list leaves cashinType as it is and opens an empty dialog.
        if (!list.isEmpty()) {
            String markedType = cashinType;
            if (markedType == null || markedType.isEmpty()) {
                markedType = list.get(0).getCode();
            }
            for (SearchConditionModel.Result result : list) {
                // Each option uses the returned state text as its label, the order number as its
                // second text, and the code as its key.
                screens.add(new Screen(result.getState(), result.getOrderNum() + "", TextUtils.equals(markedType, result.getCode()) ? 1 : 0, result.getCode()));
            }
        }
        final ListPullFromBottonDialog listPullFromBottonDialog = DialogHelp.bottomSingleSelectDialog(OwnerKitingActivity.this, screens, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen result) {
                // The picked option is kept so that updateCount can show its name. A pick with no
                // key clears the type filter.
                typeScreen = result;
                if (result != null && result.srcKey != null) {
                    cashinType = result.srcKey;
                } else {
                    cashinType = "";
                }
                mPlvHistory.resetPage();
                OwnerKitingActivity.this.loadData(false, 0);
            }
        });
        listPullFromBottonDialog.setMode(ListPullFromBottonDialog.SINGLE_MODE);
        listPullFromBottonDialog.show();
    }

    @Override
    public void convert(XBaseViewHolder holder, final KitingEntry item, int position) {
        final SwipeOverLayLayout sl = holder.getView(R.id.sl);
        // Swiping is turned off for every row here, and the "1" and "2" cases set it off again.
        sl.setCanSwipe(false);
        String userName = "";
        List<KitingEntry.HotelOwnerEntity> hotOwner = item.getHotelOwner();
        // Only the first owner is shown. The prefix is "商家" when cashinType is 2 and "业主"
        // otherwise; with no owner the person text is empty.
        if (hotOwner != null && !hotOwner.isEmpty()) {
            KitingEntry.HotelOwnerEntity hotelOwnerEntity = hotOwner.get(0);
            userName = (item.getCashinType() == 2 ? "商家" : "业主") + "/" + shortenName(hotelOwnerEntity.getName());
        }
        // Rows are numbered from 1, so position 0 shows "1.". The type badge is hidden when the
        // entry has no confirm state.
        holder.setText(R.id.tv_kitting_index, position + 1 + ".")
                .setText(R.id.tv_kiting_person, userName)
                .setText(R.id.tv_kiting_time_id, item.getApplicationTime())
                .setText(R.id.tv_kiting_money, "¥" + item.getExpectAmount())
                .setText(R.id.order_num_text, "单号：" + item.getApplicationNo())
                .setVisible(R.id.tv_kiting_type, TextUtil.isEmpty(item.getCashinConfirmState()) ? View.GONE : View.VISIBLE)
                .setTextColorRes(R.id.tv_kiting_type, R.color.white)
                .setTextColorRes(R.id.tv_kiting_money, R.color.black)
                .setTextColorRes(R.id.tv_kiting_person, R.color.black)
                .setOnClickListener(R.id.rl_gen, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (JiudiantongUtil.isDoubleClick())
                            return;
                        // Confirmation is offered only for confirm states "1" or "2", and only
                        // when the user is in both groups "167" and "336".
                        boolean isMakeSure = TextUtil.contentEquals((CharSequence) "1", (CharSequence) item.getCashinConfirmState()) ||
                                TextUtil.contentEquals((CharSequence) "2", (CharSequence) item.getCashinConfirmState());
                        if (isMakeSure)
                            isMakeSure = (JiudiantongUtil.isInGroup("167") && JiudiantongUtil.isInGroup("336"));
                        SingleStartHelp.startForActivity(OwnerKitingActivity.this, OwnerKitingDetailActivity.class, null, OwnerKitingActivity.this);
                        Intent intent = new Intent(OwnerKitingActivity.this, OwnerKitingDetailActivity.class);
                        intent.putExtra("isMakeSure", isMakeSure);
                        // The entry goes to the detail screen through JdtConstant.transferData rather than in
                        // the intent, so it must be set before startActivity.
                        JdtConstant.transferData.set(item);
                        startActivity(intent);
                    }
                }).setOnClickListener(R.id.tv_makesure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (JiudiantongUtil.isDoubleClick())
                    return;
                TextView tv = (TextView) v;
                // The button text decides the group check: "出纳确认" needs group "167" and "会计确认"
                // needs group "336". Example: "会计确认" for a user outside "336" opens the detail
                // with isMakeSure false, and any other text gives true.
                boolean isRole = !"出纳确认".equals(tv.getText().toString()) || JiudiantongUtil.isInGroup("167");
                boolean isRoleCash = !"会计确认".equals(tv.getText().toString()) || JiudiantongUtil.isInGroup("336");
                boolean isMakeSure = isRole && isRoleCash;
                SingleStartHelp.startForActivity(OwnerKitingActivity.this, OwnerKitingDetailActivity.class, null, OwnerKitingActivity.this);
                Intent intent = new Intent(OwnerKitingActivity.this, OwnerKitingDetailActivity.class);
                intent.putExtra("isMakeSure", isMakeSure);
                JdtConstant.transferData.set(item);
                startActivity(intent);
            }
        });
        String name = "";
        // A null state is switched as "", because a switch on a null String throws
        // NullPointerException. Other states, including "", leave the badge text empty.
        switch (item.getCashinConfirmState() == null ? "" : item.getCashinConfirmState()) {
            case "1":
                holder.setBackgroundRes(R.id.tv_kiting_type, R.drawable.circle_8_yellow)
                        .setBackgroundColorRes(R.id.tv_makesure, R.color.yellow)
                        .setText(R.id.tv_makesure, "会计确认");
                sl.setCanSwipe(false);
                name = "提现确认";
                break;
            case "2":
                holder.setBackgroundRes(R.id.tv_kiting_type, R.drawable.circle_8_green)
                        .setBackgroundColorRes(R.id.tv_makesure, R.color.dark_green)
                        .setText(R.id.tv_makesure, "出纳确认");
                sl.setCanSwipe(false);
                name = "会计确认";
                break;
            case "3": //待出纳确认
                holder.setBackgroundRes(R.id.tv_kiting_type, R.drawable.circle_8_green_stroke)
                        .setTextColorRes(R.id.tv_kiting_type, R.color.dark_green)
                        .setTextColorRes(R.id.tv_kiting_money, R.color.dark_green)
                        .setTextColorRes(R.id.tv_kiting_person, R.color.dark_green);
                name = "出纳确认";
                break;
            case "4": //已拒绝
                holder.setBackgroundRes(R.id.tv_kiting_type, R.drawable.circle_8_gold_stroke)
                        .setTextColorRes(R.id.tv_kiting_type, R.color.brown_3)
                        .setTextColorRes(R.id.tv_kiting_money, R.color.brown_1)
                        .setTextColorRes(R.id.tv_kiting_person, R.color.brown_1);
                name = "提现拒绝";
                break;
            case "5": //会计已经驳回
                holder.setBackgroundRes(R.id.tv_kiting_type, R.drawable.circle_8_orange);
                name = "会计驳回";
                break;
        }
        holder.setText(R.id.tv_kiting_type, name);
        // Tagging the layout with its entry lets onOpen reach the entry of the previously opened
        // row and clear its isOpen flag.
        sl.setTag(R.id.sl, item);
        // The open state is restored from the entry, because the layout may have shown another
        // entry before.
        sl.setState(item.isOpen ? 1 : 0);
        sl.setSwipeListener(new SwipeOverLayLayout.SwipeListener() {
            @Override
            public void onSwipe() {

            }

            @Override
            public void onClose(SwipeOverLayLayout mLayout) {
                item.isOpen = false;
            }

            @Override
            public void onOpen(SwipeOverLayLayout mLayout) {
                // only one item stays swiped open: close the previously opened one
                if (openSwipeLayout != null && openSwipeLayout != mLayout) {
                    Object object = openSwipeLayout.getTag(R.id.sl);
                    if (object != null && object instanceof KitingEntry) {
                        ((KitingEntry) object).isOpen = false;
                    }
                    openSwipeLayout.close();
                }
                // The new row becomes the tracked open row, and its tag is set again to the entry
                // it is showing now.
                openSwipeLayout = mLayout;
                openSwipeLayout.setTag(R.id.sl, item);
                item.isOpen = true;
            }
        });
    }

    @Override
    protected int getBottomLayoutRes() {
        return R.layout.includ_bar_bottom_screen_sort;
    }
}
