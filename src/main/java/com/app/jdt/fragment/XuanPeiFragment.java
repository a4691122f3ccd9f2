/*
 * Shows a day-based list screen hosted by XuanPeiManagerActivity. onCreateView inflates the
 * layout, ButterKnife binds the views, and initViews reads today's date, labels it and sets up the
 * list so that a pull from the top asks the host activity to load entries for that date. The
 * calendar field is shared between the labels and the refresh callback. onDestroyView unbinds the
 * views again.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.xuanpei.XuanPeiManagerActivity;
import com.app.jdt.adapter.XuanPeiAdapter;
import com.app.jdt.entity.BaseBean;
import com.app.jdt.util.DateUtilFormat;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Calendar;

public class XuanPeiFragment<T extends BaseBean> extends BaseFragment {

    public XuanPeiFragment() {
        new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout's root parameters are not resolved against any container.
        View view = inflater.inflate(R.layout.fragment_xpgl_jiesong, null);
        // Binding has to come before initViews, which reads the bound fields.
        ButterKnife.bind(this, view);

        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Bind(R.id.calender_text)
    TextView calenderText;

    @Bind(R.id.fraXpglJieSongList_PRL)
    PullToRefreshListView pullToRefreshListView;

    @Bind(R.id.fra_xpglJieSong_sum_TV)
    TextView sumTV;

    private Calendar calendar;

    private XuanPeiManagerActivity managerActivity;

    private XuanPeiAdapter adapter;


    private void initViews() {
        // The cast requires the host to be XuanPeiManagerActivity; any other host throws
        // ClassCastException here.
        managerActivity = (XuanPeiManagerActivity) getActivity();

        calendar = DateUtilFormat.currentCalendarSync();
        calenderText.setText(DateUtilFormat.formatDay(calendar));

        // PULL_FROM_START limits the refresh gesture to pulling down from the top of the list.
        pullToRefreshListView.getRefreshableView().setChoiceMode(ListView.CHOICE_MODE_NONE);
        pullToRefreshListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullToRefreshListView.setAdapter(adapter);

        pullToRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // calendar is read when the pull happens, not when the listener is created.
                managerActivity.loadJieSongByDate(calendar);
            }
        });
        // The summary label shows the year and month of the same calendar the day label uses.
        sumTV.setText(DateUtilFormat.formatYearMonth(calendar));
    }

    /**
     * Each case ends without touching calendar or the list, so these clicks leave the shown date
     * and entries as they are.
     */
    @OnClick({R.id.calender_left_button, R.id.calender_right_button, R.id.fj_calender_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.calender_left_button:
                break;
            case R.id.calender_right_button:
                break;
            case R.id.fj_calender_button:
                break;
            default:
                break;
        }
    }
}
