/*
 * Shows the XuanPeiJieSong entries for one selected day inside XuanPeiManagerActivity. The
 * fragment does not fetch data itself: updateDate labels the day and calls
 * managerActivity.loadJieSongByDate, and results come back through setSongs, which refills the
 * list, toggles the empty-state label and recomputes the summary. The calendar field holds the
 * selected day. The arrows shift it, the calendar screen (request 992) replaces it, and
 * pull-to-refresh and returns from the detail screens (990, 991) reload it.
 */
package com.app.jdt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.activity.xuanpei.JieSongDetailActivity;
import com.app.jdt.activity.xuanpei.XuanPeiCalenderActivity;
import com.app.jdt.activity.xuanpei.XuanPeiManagerActivity;
import com.app.jdt.adapter.XuanPeiAdapter;
import com.app.jdt.adapter.XuanPeiJieSongAdapter;
import com.app.jdt.entity.XuanPeiJieSong;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class XuanPeiJieSongFragment extends BaseFragment {

    @Bind(R.id.calender_left_button)
    ImageView mCalenderLeftIV;

    @Bind(R.id.calender_text)
    TextView mCalenderText;

    @Bind(R.id.calender_right_button)
    ImageView mCalenderRightIV;

    @Bind(R.id.fraXpglJieSongList_PRL)
    PullToRefreshListView mPullRefreshLV;

    @Bind(R.id.fraXpglJieSongList_error_TV)
    TextView mErrorTV;

    @Bind(R.id.fra_xpglJieSong_sum_TV)
    TextView mSumTV;

    /**
     * Holds the latest result. setSongs replaces its contents in place, so the adapter is handed
     * this same list each time.
     */
    protected List<XuanPeiJieSong> songs = new ArrayList<>();

    private XuanPeiManagerActivity managerActivity;

    private Calendar calendar;

    private XuanPeiJieSongAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xpgl_jiesong, null);
        // Must run before initViews, which reads every bound field.
        ButterKnife.bind(this, view);

        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    private void initViews() {
        managerActivity = (XuanPeiManagerActivity) getActivity();

        calendar = DateUtilFormat.currentCalendarSync();
        // Hidden until setSongs reports an empty result.
        mErrorTV.setVisibility(View.GONE);

        adapter = new XuanPeiJieSongAdapter();
        // Item taps open the detail screen with request 990, and taps on an order guid open order
        // details with 991; both are answered in onActivityResult.
        adapter.setOnItemClickListener(new XuanPeiAdapter.MyOnItemClickListener<XuanPeiJieSong>() {

            @Override
            public void onItemClick(View v, XuanPeiJieSong data) {
                Intent intent = new Intent(managerActivity, JieSongDetailActivity.class);
                intent.putExtra("JieSongDetai", data);

                startActivityForResult(intent, 990);
            }

            @Override
            public void onOrderGuidClick(@NonNull String guid) {
                Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
                intent.putExtra("ddguid", guid);
                startActivityForResult(intent, 991);
            }
        });

        mPullRefreshLV.getRefreshableView().setChoiceMode(ListView.CHOICE_MODE_NONE);
        mPullRefreshLV.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mPullRefreshLV.setAdapter(adapter);

        mPullRefreshLV.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                managerActivity.loadJieSongByDate(calendar);
            }
        });
        // Placeholder until the first result arrives; updateSummary writes the same text when the
        // list is empty.
        mSumTV.setText("全部（0）");

        // Labels today and issues the first load.
        updateDate();
    }

    private void shiftDate(int days) {
        // Calendar.add rolls month and year as needed, so shifting -1 from the first of a month
        // lands on the last day of the previous month.
        calendar.add(Calendar.DATE, days);
        updateDate();
    }

    private void updateDate() {
        mCalenderText.setText(DateUtilFormat.formatDay(calendar));
        managerActivity.loadJieSongByDate(calendar);
    }

    /**
     * synchronized keeps two deliveries from interleaving their clear and addAll on the shared
     * list. Copying into songs means later changes to the caller's list do not reach the adapter.
     */
    public synchronized void setSongs(List<XuanPeiJieSong> songs) {
        this.songs.clear();
        this.songs.addAll(songs);

        // Ends the refresh indicator whether the load was started by a pull or by updateDate.
        mPullRefreshLV.onRefreshComplete();
        if (adapter != null) {
            adapter.setItems(this.songs);
            adapter.notifyDataSetChanged();
        }
        mErrorTV.setVisibility(this.songs.isEmpty() ? View.VISIBLE : View.GONE);
        updateSummary();
    }

    private void updateSummary() {
        // In the empty case String.format ignores the three unused arguments and prints the
        // placeholder unchanged.
        String format = "全部（0）";
        int arranged = 0, total = 0;
        float money = 0;
        if (!songs.isEmpty()) {
            format = "全部（%d / %d单） 接送金额：￥%.2f";

            total = songs.size();
            for (XuanPeiJieSong jieSong : songs) {
                // Only state 1 counts as arranged, while money adds up every entry. Example:
                // states 1, 0, 1 with money 20, 15.5 and 30 give arranged 2, total 3 and money
                // 65.5, printed with two decimals as 65.50.
                if (jieSong.getState() == 1) {
                    arranged += 1;
                }
                money += jieSong.getMoney();
            }
        }
        mSumTV.setText(String.format(format.toLowerCase(), arranged, total, money));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Other result codes are ignored and keep the current day and list.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 990:
                    // Reloads the day first, then uses the entry the detail screen returns under
                    // the same "JieSongDetai" key that opened it.
                    updateDate();

                    XuanPeiJieSong jieSong = (XuanPeiJieSong) data.getSerializableExtra("JieSongDetai");
                    if (jieSong != null) {
                        showArrangedDialog(jieSong);
                    }
                    break;

                case 991:
                    // 从订单详情返回
                    updateDate();
                    break;

                case 992:
                    // The calendar screen returns the chosen day as a string under "date";
                    // parseDay turns it into the Date that replaces the selected day before
                    // reloading.
                    String selectDay = data.getStringExtra("date");
                    calendar.setTime(DateUtilFormat.parseDay(selectDay));
                    updateDate();
                    break;
            }
        }
    }

    @OnClick({R.id.calender_left_button, R.id.calender_right_button, R.id.fj_calender_button})
    public void onClick(View v) {
        // The arrows move the selected day by one and reload through shiftDate.
        switch (v.getId()) {
            case R.id.calender_left_button:
                shiftDate(-1);
                break;

            case R.id.calender_right_button:
                shiftDate(1);
                break;

            case R.id.fj_calender_button:
                Intent intent = new Intent(managerActivity, XuanPeiCalenderActivity.class);
                // The calendar screen is opened with type 1, and its answer arrives as request
                // 992.
                intent.putExtra("type", 1);

                startActivityForResult(intent, 992);
                break;

            default:
                break;
        }
    }

    private void showArrangedDialog(XuanPeiJieSong data) {
        // The template takes getHymc as text and getLouceng as a number. buildBoldSuffixText then
        // combines an empty prefix, getHouseNo and this message, and the dialog built with a fixed
        // second message is shown at once.
        String mssage = "房 %s%d楼\n已安排接送！".toLowerCase();
        mssage = String.format(mssage, data.getHymc(), data.getLouceng());

        DialogHelp.successDialog(managerActivity, FontFormat.buildBoldSuffixText("", data.getHouseNo(), mssage),
                "接送详情已短信发至申请人和负责人手机").show();
    }
}
