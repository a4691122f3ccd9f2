/*
 * Shows the rooms cleaned on one selected day as an expandable list grouped per person, with a
 * totals footer, and lets the user step the day and switch the sort. onCreateView binds the views
 * and calls setupViews, which builds the sort options, attaches the adapter and issues the first
 * loadData. loadData sends a request built from calendar and selectedScreen. onSuccess or onError
 * then refills the shared expandItems list, refreshes the adapter and ends the pull-to-refresh.
 * Arrow clicks, the sort dialog and a pull from the top all lead back to loadData.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.adapter.HadClearAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.ClearHousePerson;
import com.app.jdt.entity.HotelCleanHouse;
import com.app.jdt.entity.Screen;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HadClearModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Fragment listing cleaned rooms for one day, grouped per cleaner, with day navigation, a sort
 * picker and pull-to-refresh; each reload goes through loadData().
 */
public class HadClearFragment extends BaseFragment implements View.OnClickListener, ResponseListener, OnCustomItemClickListener {


    @Bind(R.id.tv_total_infor)
    TextView tvTotalInfor;
    @Bind(R.id.calender_left_button)
    ImageView calenderLeftButton;
    @Bind(R.id.calender_text)
    TextView calenderText;
    @Bind(R.id.calender_right_button)
    ImageView calenderRightButton;
    @Bind(R.id.iv_sort)
    ImageView ivSort;
    @Bind(R.id.layout_top)
    RelativeLayout layoutTop;
    @Bind(R.id.rv_hadClear)
    RecyclerView rvHadClear;
    @Bind(R.id.pull_to_scroll)
    PullToRefreshScrollView pullToScroll;
    @Bind(R.id.txt_bottom_center)
    TextView txtBottomCenter;
    /**
     * The day being shown. The arrows shift it, and loadData formats it as the request's date.
     */
    private Calendar calendar;
    HadClearAdapter adapter;

    /**
     * One entry per person, pairing the person with their rooms. The adapter is given this same
     * list instance, and each response clears and refills it.
     */
    List<ExpandAdapter.Entry<ClearHousePerson, List<HotelCleanHouse>>> expandItems = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hadclear, container, false);
        ButterKnife.bind(this, view);
        setupViews();
        return view;
    }

    @Override
    public void onSuccess(BaseModel pModel, BaseModel pResponseModel) {
        cancelLoadingOnUi();

        // Only the cleaned-room request is handled here, and its response is read as a
        // HadClearModel that carries the person list.
        if (pModel instanceof HadClearModel) {
            List<ClearHousePerson> result = ((HadClearModel) pResponseModel).getResult();
            expandItems.clear();
            // Room count and score are summed over all persons with add2. For example, persons
            // with 3 and 2 rooms give houseNum 5.
            double houseNum = 0;
            double houseScore = 0;
            if (result != null && result.size() > 0) {
                for (ClearHousePerson res : result) {
                    houseNum = MathExtend.add2(houseNum, res.getHouseNum());
                    houseScore = MathExtend.add2(houseScore, res.getHouseScore());
                    expandItems.add(new ExpandAdapter.Entry<>(res, res.getHotelCleanHouseList()));
                }
            }

            // With sort key 0, each row is one person, so the row count is used. Otherwise people
            // are counted as distinct drqjryGuid values across all rooms. For example, rooms by
            // guids A, B and A give 2.
            int peopleNum = 0;
            if (result == null) {
                peopleNum = 0;
            } else if (selectedScreen != null && TextUtil.contentEquals(selectedScreen.srcKey, "0"))// sort为0按人，查接口返回条数
            {
                peopleNum = result.size();
            } else {
                List<String> people = new ArrayList<>();
                for (ClearHousePerson res : result) {
                    for (HotelCleanHouse room : res.getHotelCleanHouseList()) {
                        if (!people.contains(room.getDrqjryGuid())) {
                            people.add(room.getDrqjryGuid());
                        }
                    }
                }
                peopleNum = people.size();
            }

            // On an empty or null result the footer is cleared.
            if (result != null && result.size() > 0) {
                // The room total is cast to int, so 5.0 shows as 5, while the score is appended as
                // a double.
                txtBottomCenter.setText(peopleNum + "人/" + (int) houseNum + "间/分值" + houseScore);
            } else {
                txtBottomCenter.setText("");
            }
            // Passes the adapter the fragment list, so the refresh relies on expandItems having been
            // refilled above.
            adapter.swapItems(expandItems);
            adapter.notifyDataSetChanged();
            // Ends the pull-to-refresh spinner; onError also calls it.
            pullToScroll.onRefreshComplete();
        }

    }

    /**
     * Stays null until a sort is picked, and becomes null again if the dialog returns no screen.
     * loadData then sends sort 1.
     */
    private Screen selectedScreen;

    public void loadData() {
        HadClearModel hadClearModel = new HadClearModel();
        // Sort defaults to 1, and only a selected key of 0 replaces it, so any other choice still
        // requests 1.
        hadClearModel.setSort("1");
        if (selectedScreen != null && selectedScreen.srcKey.equals("0"))// 按人
        {
            hadClearModel.setSort(selectedScreen.srcKey);
        }
        hadClearModel.setDateFlag(DateUtilFormat.formatDay(calendar));
        CommonRequest.forFragment(this).sendHadClear(hadClearModel, this);
    }

    /**
     * Built once in setupViews. onClick will not open the sort dialog while this is still null.
     */
    List<Screen> screens;

    public void buildScreens() {
        screens = new ArrayList<Screen>();
        screens.add(new Screen("按栋/单元", "", 0, "1"));
        screens.add(new Screen("按人", "", 0, "0"));

    }

    @Override
    public void onError(BaseModel pModel, JdtException e) {
        cancelLoadingOnUi();
        // A failed load empties the list and the footer, so rooms from a previously shown day are
        // not left on screen.
        if (pModel instanceof HadClearModel) {
            expandItems.clear();
            adapter.swapItems(expandItems);
            adapter.notifyDataSetChanged();
            txtBottomCenter.setText("");
            pullToScroll.onRefreshComplete();
        }
    }

    @Override
    @OnClick({R.id.calender_left_button, R.id.calender_right_button, R.id.iv_sort})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_sort:
                if (screens == null) {
                    return;
                }
                // The dialog is rebuilt on every tap. Its callback stores the choice, marks the
                // icon selected only for a non-null screen, and reloads.
                ListPullFromBottonDialog dialog = new ListPullFromBottonDialog(getContext(), screens, new ListPullFromBottonDialog.OnResultListener() {
                    @Override
                    public void onResult(Screen screen) {
                        selectedScreen = screen;
                        if (screen != null) {
                            ivSort.setSelected(true);
                        } else {
                            ivSort.setSelected(false);
                        }
                        loadData();
                    }
                });
                dialog.show();
                break;
            case R.id.calender_left_button:
                // Calendar.add rolls over month and year, so stepping back from 1 January gives 31
                // December of the year before. The label is updated before the reload so that it
                // matches the requested day.
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                calenderText.setText(DateUtilFormat.formatDay(calendar));
                loadData();
                break;
            case R.id.calender_right_button:
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                calenderText.setText(DateUtilFormat.formatDay(calendar));
                loadData();
                break;
        }

    }

    /**
     * The calendar must be set before loadData(), which formats it into the request.
     */
    public void setupViews() {
        calendar = DateUtilFormat.currentCalendarSync();
        calenderText.setText(DateUtilFormat.formatDay(calendar));
        buildScreens();
        // The adapter is created on expandItems before loadData runs, because both response
        // callbacks call swapItems and notifyDataSetChanged on it.
        adapter = new HadClearAdapter(getContext(), expandItems, this);
        rvHadClear.setAdapter(adapter);
        rvHadClear.setLayoutManager(new LinearLayoutManager(getContext()));

        loadData();

        // Refresh works only by pulling from the top. Each pull reloads the current day and sort,
        // and the response callbacks stop the spinner.
        pullToScroll.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullToScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                loadData();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields through the generated binder once the view hierarchy is gone.
        ButterKnife.unbind(this);
    }

    @Override
    public void onItemClick(int pEvent, Object pObj) {

    }
}
