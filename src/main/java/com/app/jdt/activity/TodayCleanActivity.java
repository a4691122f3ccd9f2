/*
 * Shows two cleaning-task lists under a two-tab title, switching between them by hiding and
 * showing fragments in R.id.arc_fm. initViews registers the radio group listener, checks the left
 * tab and calls onCheckedChanged directly. That call gets a cached fragment from getFragment and
 * passes it to showFragment. currentFragment tracks the visible fragment and also receives any new
 * intent through goBack.
 */
package com.app.jdt.activity;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v4.app.FragmentTransaction;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.fragment.CleanTaskBaseFragment;
import com.app.jdt.fragment.CleanedFragment;
import com.app.jdt.fragment.UnCleanFragment;

public class TodayCleanActivity extends CustomBaseActivity implements RadioGroup.OnCheckedChangeListener {

    @Bind(R.id.rb_title_tab_left)
    RadioButton mRbTitleTabLeft;
    @Bind(R.id.rb_title_tab_right)
    RadioButton mRbTitleTabRight;
    @Bind(R.id.rg_title_tab)
    RadioGroup mRgTitleTab;
    /**
     * The fragment on screen. It is null until the first showFragment.
     */
    protected CleanTaskBaseFragment currentFragment;
    /**
     * One fragment per tab id, created on first use and then reused, so switching tabs keeps each
     * tab's instance.
     */
    SparseArray<CleanTaskBaseFragment> fragmentCache = new SparseArray<>();

    private void showFragment(CleanTaskBaseFragment fragment) {
        // Re-selecting the visible fragment does nothing, so it is not reloaded.
        if (currentFragment == fragment) return;
        // On first display the fragment is added and the previous one hidden in a single
        // transaction. Later displays hide and show, then call reload(false, 0) to refresh the
        // shown list.
        if (!fragment.isAdded()) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.arc_fm, fragment);
            if (currentFragment != null) {
                ft.hide(currentFragment);
            }
            ft.commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .hide(currentFragment)
                    .show(fragment)
                    .commit();
            fragment.reload(false, 0);
        }
        currentFragment = fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setGestureDetector((GestureDetector) null);
        mRgTitleTab.setOnCheckedChangeListener(this);
        mRbTitleTabLeft.setChecked(true);
        // Also called directly, because setChecked fires the group listener only when the checked
        // state changes. If both calls run, the second returns early in showFragment.
        onCheckedChanged(null, R.id.rb_title_tab_left);
        if (mTitleTvTitle != null) {
            mTitleTvTitle.setText("今日清洁");
        }
        if (mTitleBtnRight != null) {
            mTitleBtnRight.setVisibility(View.GONE);
        }
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_today_clean;
    }

    protected CleanTaskBaseFragment getFragment(int checkedId) {
        // Ids other than the two tabs create nothing, and the method returns null.
        if (fragmentCache.get(checkedId) == null) {
            switch (checkedId) {
                case R.id.rb_title_tab_left:
                    UnCleanFragment unCleanFragment = new UnCleanFragment();
                    fragmentCache.put(checkedId, unCleanFragment);
                    break;
                case R.id.rb_title_tab_right:
                    CleanedFragment cleanedFragment = new CleanedFragment();
                    fragmentCache.put(checkedId, cleanedFragment);
                    break;
            }
        }
        return fragmentCache.get(checkedId);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        showFragment(getFragment(checkedId));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes the new intent to whichever tab is visible.
        currentFragment.goBack(intent);
    }
}
