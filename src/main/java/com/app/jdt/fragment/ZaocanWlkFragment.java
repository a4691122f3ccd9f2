/*
 * Shows one day's paged list of records in a pull-to-refresh list, with a total line, previous and
 * next day buttons, a calendar picker and a bottom dialog for choosing a sort. onCreateView binds
 * the views and then calls initViews, which wires the listeners and fires the first loadData. Each
 * successful load fetches the sort options, fills or appends to wlkList, redraws the total line
 * and rebinds the host activity's right button. calendar, pageNo and selectedScreen hold the
 * current query and are read by every request. Activities started with request codes 1001 and 1003
 * report back through onActivityResult.
 */
package com.app.jdt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.sheshi.ZaocanCalenderActivity;
import com.app.jdt.activity.sheshi.ZaocanConsumptionActivity;
import com.app.jdt.activity.sheshi.ZaocanManagerActivity;
import com.app.jdt.adapter.ZaocanWlkRecycleAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.SheshiBreakFirstWlk;
import com.app.jdt.entity.SheshiBreakFirstWlkList;
import com.app.jdt.entity.SheshiBreakFirstWlkTotalInfo;
import com.app.jdt.entity.SheshiZaocanSort;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SheshiBreakFirstSortModel;
import com.app.jdt.model.SheshiBreakFirstWlkModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.ViewUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ZaocanWlkFragment extends BaseFragment {
    @Bind(R.id.calender_zaocan_wlk)
    ImageView calenderZaocanWlk;
    @Bind(R.id.calender_left_button)
    ImageView calenderLeftButton;
    @Bind(R.id.calender_text)
    TextView calenderText;
    @Bind(R.id.calender_right_button)
    ImageView calenderRightButton;
    @Bind(R.id.house_zaocan_torefresh)
    PullToRefreshListView houseZaocanTorefresh;
    @Bind(R.id.iv_more)
    ImageView ivMore;
    @Bind(R.id.layout_bottom_screen_sort)
    LinearLayout layoutBottomScreenSort;
    @Bind(R.id.tv_count)
    TextView tvCount;
    /**
     * Sort options from the last loadSorts call; stays null until the first list load has
     * succeeded, and until then the iv_more button does nothing.
     */
    private List<SheshiZaocanSort> sorts;
    /**
     * One-based page index sent with each request; a pull-up raises it before the request is sent,
     * and loadList clears the list only when it is 1.
     */
    int pageNo = 1;

    public ZaocanWlkRecycleAdapter adapter;
    public List<SheshiBreakFirstWlkList> wlkList;
    /**
     * Option chosen in the sort dialog, or null when none has been chosen; its srcKey goes into
     * each request and its name is appended to the total line.
     */
    public Screen selectedScreen;
    public Calendar calendar;

    /**
     * Needs the views already bound, so it may run only after ButterKnife.bind in onCreateView.
     */
    private void initViews() {
        wlkList = new ArrayList<>();
        ivMore.setImageResource(R.mipmap.px_01);
        calendar = DateUtilFormat.currentCalendarSync();
        calenderText.setText(DateUtilFormat.formatDay(calendar));
        adapter = new ZaocanWlkRecycleAdapter(this);
        // BOTH enables both gestures: pulling down restarts at page 1 and pulling up appends the
        // next page.
        houseZaocanTorefresh.setMode(PullToRefreshBase.Mode.BOTH);
        houseZaocanTorefresh.setAdapter(adapter);
        houseZaocanTorefresh.getRefreshableView().addFooterView(ViewUtils.createEmptyView(getContext()));
        houseZaocanTorefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // If the page request fails, onError steps pageNo back, so a failed load of page 3
                // leaves the index at 2 and the next pull-up asks for page 3 again.
                pageNo++;
                loadData();
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                reload();
            }
        });
        ButtOnclick onclick = new ButtOnclick();
        calenderZaocanWlk.setOnClickListener(onclick);
        calenderLeftButton.setOnClickListener(onclick);
        calenderRightButton.setOnClickListener(onclick);
        ivMore.setOnClickListener(onclick);
        loadData();
    }

    class ButtOnclick implements View.OnClickListener {

        @Override
        public void onClick(final View view) {
            switch (view.getId()) {
                case R.id.calender_zaocan_wlk:
                    try {
                        Intent intent = new Intent(getContext(), ZaocanCalenderActivity.class);
                        // Request code 1003 matches the onActivityResult branch, which also
                        // expects result code 1003 and a clickDate extra.
                        startActivityForResult(intent, 1003);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.calender_left_button:
                    // Calendar.add rolls over month and year boundaries, so one day before the 1st
                    // of a month gives the last day of the previous month. The list is cleared
                    // first so the old day's rows vanish before the reload returns.
                    calendar.add(Calendar.DATE, -1);
                    calenderText.setText(DateUtilFormat.formatDay(calendar));
                    wlkList.clear();
                    adapter.notifyDataSetChanged();
                    reload();
                    break;
                case R.id.calender_right_button:
                    calendar.add(Calendar.DATE, +1);
                    calenderText.setText(DateUtilFormat.formatDay(calendar));
                    wlkList.clear();
                    adapter.notifyDataSetChanged();
                    reload();
                    break;
                case R.id.iv_more:
                    if (sorts == null || sorts.isEmpty())
                        return;
                    List<Screen> screens = new ArrayList<>();
                    for (SheshiZaocanSort sort : sorts) {
                        Screen screen = new Screen();
                        screen.srcKey = sort.getCode();
                        screen.name = sort.getState();
                        // Exactly the option whose code equals the current selection is marked
                        // with status 1. With no selection yet, an option with an empty code is
                        // marked instead, as the default.
                        if (selectedScreen != null && TextUtil.contentEquals(screen.srcKey, selectedScreen.srcKey)) {
                            screen.status = 1;
                        } else if (selectedScreen == null && screen.srcKey.isEmpty()) {
                            screen.status = 1;
                        } else {
                            screen.status = 0;
                        }
                        screens.add(screen);
                    }
                    new ListPullFromBottonDialog(getContext(), screens, new ListPullFromBottonDialog.OnResultListener() {
                        @Override
                        public void onResult(Screen screen) {
                            // Setting page 1 makes loadList replace the rows instead of appending
                            // to them; the calendar day is kept.
                            pageNo = 1;
                            selectedScreen = screen;
                            loadData();
                        }
                    }).show();
                    break;
            }
        }
    }

    /**
     * Builds the line as count, "单 金额¥" and money, for example 3 and 45 give "3单 金额¥45", and adds
     * the chosen option's name. Any exception, such as a response without total info, is caught
     * and only printed, which leaves the previous text in place.
     */
    public void showTotalInfo(SheshiBreakFirstWlk breakFirstWlk) {
        try {
            SheshiBreakFirstWlkTotalInfo info = breakFirstWlk.getTotalInfo();
            String totalStr = info.getTotalNum() + "单 金额¥" + info.getTotalMoney();
            if (selectedScreen != null)
                totalStr += " " + selectedScreen.name;
            SpannableStringBuilder spannableStringBuilder = FontFormat.buildStyledText(getContext(), R.style.style_white_medium_less, totalStr);
            tvCount.setText(spannableStringBuilder);
            // px_01 marks the unfiltered state and px_02 that a sort option is active, matching
            // the image set in initViews.
            if (selectedScreen == null)
                ivMore.setImageResource(R.mipmap.px_01);
            else
                ivMore.setImageResource(R.mipmap.px_02);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Page 1 replaces wlkList and later pages append to it; a null or empty page adds nothing but
     * still notifies the adapter.
     */
    public void loadList(SheshiBreakFirstWlk breakFirstWlk) {
        try {
            if (pageNo == 1)
                wlkList.clear();
            List<SheshiBreakFirstWlkList> list = breakFirstWlk.getList();
            if (list != null && !list.isEmpty())
                wlkList.addAll(list);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by the pull-down gesture, the day buttons and both activity results; it keeps
     * selectedScreen, so a chosen sort survives a change of day.
     */
    public void reload() {
        calenderText.setText(DateUtilFormat.formatDay(calendar));
        pageNo = 1;
        loadData();
    }

    public void loadSorts() {
        SheshiBreakFirstSortModel model = new SheshiBreakFirstSortModel();
        CommonRequest.forFragment(this).sendSheshiBreakFirstSortFlagged(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                // Overwrites any earlier options; both callbacks dismiss the loading indicator,
                // since loadData's success path calls this method after it has already cancelled
                // its own.
                sorts = ((SheshiBreakFirstSortModel) response).getResult();
                cancelLoadingOnUi();
            }

            @Override
            public void onError(BaseModel request, JdtException baseException) {
                cancelLoadingOnUi();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The 1001 request is started from the right button bound in bindRightButton. For extras
        // personNum "2" and totalMoney "30", the dialog text is "2 早餐卷  ¥30" followed by a new
        // line and "已购买".
        if (requestCode == 1001 && resultCode == 1002) {
            reload();
            String content = "";
            String personNum = data.getStringExtra("personNum");
            content += personNum + " " + "早餐卷  ";
            String totalMoney = "¥" + data.getStringExtra("totalMoney") + "\n已购买";
            content += totalMoney;

            DialogHelp.successDialog(getContext(), content).show();
        } else if (1003 == requestCode && 1003 == resultCode) {
            // The picked day arrives as the clickDate string; the calendar moves to it and reload
            // redraws the header and fetches page 1 for that day.
            String clickDate = data.getStringExtra("clickDate");
            Date date = DateUtilFormat.parseDayOrNull(clickDate);
            calendar.setTime(date);
            reload();
        }
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_zaocan_manager_wlk, container, false);
        // Binding must come before initViews, which dereferences the bound fields right away.
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields; callbacks from requests still in flight would then meet null
        // views.
        ButterKnife.unbind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Each call shows the loading indicator and asks for 20 rows for the calendar day at the
     * current pageNo.
     */
    public void loadData() {
        showLoadingOnUi();
        SheshiBreakFirstWlkModel model = new SheshiBreakFirstWlkModel();
        model.setDateFlag(DateUtilFormat.formatDay(calendar));
        // The sort parameter is left out when no option is chosen or its code is empty, so the
        // empty-code option in the dialog sends an unsorted request.
        if (selectedScreen != null && selectedScreen.srcKey != null && !selectedScreen.srcKey.isEmpty()) {
            model.setSort(selectedScreen.srcKey);
        }
        model.setPageNo(pageNo);
        model.setPageSize(20);
        CommonRequest.forFragment(this).sendSheshiBreakFirstWlk(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoadingOnUi();
                // Sort options are fetched again after every successful page load, not just once.
                loadSorts();
                houseZaocanTorefresh.onRefreshComplete();
                // Keeps the latest response in the field; the right button listener captures the
                // same object through its parameter.
                breakFirstWlk = ((SheshiBreakFirstWlkModel) response).getResult();
                loadList(breakFirstWlk);
                showTotalInfo(breakFirstWlk);
                bindRightButton(breakFirstWlk);
            }

            @Override
            public void onError(BaseModel request, JdtException baseException) {
                cancelLoadingOnUi();
                // Undoes the increment made before a pull-up, but never goes below page 1.
                if (pageNo > 1)
                    pageNo--;
                houseZaocanTorefresh.onRefreshComplete();
            }
        });
    }

    public SheshiBreakFirstWlk breakFirstWlk;

    public void bindRightButton(final SheshiBreakFirstWlk breakFirstWlk) {
        // Requires the hosting activity to be a ZaocanManagerActivity; any other host makes this
        // cast throw.
        ImageView rightButton = ((ZaocanManagerActivity) getActivity()).rightButton;
        rightButton.setClickable(true);
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until a response with info has arrived; otherwise it passes the day
                // string and that info, and the result comes back under request code 1001.
                if (breakFirstWlk != null && breakFirstWlk.getInfo() != null) {
                    Intent intent = new Intent(getContext(), ZaocanConsumptionActivity.class);
                    intent.putExtra("calendarStr", DateUtilFormat.formatDay(calendar));
                    intent.putExtra("breakFirstWlkInfo", breakFirstWlk.getInfo());
                    startActivityForResult(intent, 1001);
                }
            }
        });
    }
}
