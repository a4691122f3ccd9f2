/*
 * Shows today's follow-up lists, titled with the current date, and swaps TodayFollowUpFragment
 * instances into R.id.arc_fm as the radio group changes. initViews creates all three fragments up
 * front, keyed by the three radio ids. It gives only the first a "flag" argument of 1, then shows
 * it. Each selection replaces the container's content with the cached fragment for the checked id.
 */
package com.app.jdt.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.fragment.TodayFollowUpFragment;
import com.app.jdt.util.DateUtilFormat;

import java.util.Calendar;

public class TodayFollowUpActivity extends CustomBaseActivity implements RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.arc_fm)
    FrameLayout mArcFm;
    @Bind(R.id.radio_gj)
    RadioButton mRadioGj;
    @Bind(R.id.radio_cc)
    RadioButton mRadioCc;
    @Bind(R.id.radio_cl)
    RadioButton mRadioCl;
    @Bind(R.id.radio_room)
    RadioGroup mRadioRoom;

    TodayFollowUpFragment currentFragment;
    SparseArray<TodayFollowUpFragment> fragmentCache = new SparseArray<>();

    @Override
    protected void initViews() {
        super.initViews();
        // The current time is formatted as year-month-day and placed in full-width brackets after
        // the title text.
        String time = DateUtilFormat.formatDate(DateUtilFormat.toDate(Calendar.getInstance().getTimeInMillis()), "yyyy-MM-dd");
        mTitleTvTitle.setText("今日跟进" + "（" + time + "）");
        mTitleBtnRight.setVisibility(View.GONE);
        mRadioRoom.setOnCheckedChangeListener(this);
        currentFragment = new TodayFollowUpFragment();
        Bundle args = new Bundle();
        // Only the first tab's fragment gets flag 1. The other two are created with no arguments.
        args.putInt("flag", 1);
        currentFragment.setArguments(args);
        fragmentCache.put(R.id.radio_gj, currentFragment);
        fragmentCache.put(R.id.radio_cc, new TodayFollowUpFragment());
        fragmentCache.put(R.id.radio_cl, new TodayFollowUpFragment());
        // Called directly to show the first tab. The radio buttons' checked state is not changed
        // here.
        onCheckedChanged(mRadioRoom, R.id.radio_gj);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // replace removes whatever the container held, so each switch rebuilds the fragment's view
        // while the cache keeps the instance. An id missing from the cache yields null from get.
        getSupportFragmentManager().beginTransaction().replace(R.id.arc_fm, fragmentCache.get(checkedId)).commit();
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_today_followup;
    }
}
