/*
 * Clean inspection list screen built on TodayCleanActivity's two-tab layout. It renames the title
 * and tabs to unchecked and checked, supplies a fragment for each tab, and passes new intents to
 * the visible fragment.
 */
package com.app.jdt.activity;

import android.content.Intent;

import com.app.jdt.R;
import com.app.jdt.fragment.CheckedCleanFragment;
import com.app.jdt.fragment.CleanTaskBaseFragment;
import com.app.jdt.fragment.UnCheckCleanFragment;

/**
 * 清洁检查界面
 */
public class CleanCheckActivity extends TodayCleanActivity {

    @Override
    protected void initViews() {
        super.initViews();
        if (mTitleTvTitle != null) {
            mTitleTvTitle.setText("清洁检查");
        }
        mRbTitleTabLeft.setText("未查");
        mRbTitleTabRight.setText("已查");
    }

    @Override
    protected CleanTaskBaseFragment getFragment(int fragmentId) {
        // Each tab's fragment is created once and then reused from fragmentCache; an id other than
        // the two tabs gets no fragment, so null is returned.
        if (fragmentCache.get(fragmentId) == null) {
            switch (fragmentId) {
                case R.id.rb_title_tab_left:
                    fragmentCache.put(fragmentId, new UnCheckCleanFragment());
                    break;
                case R.id.rb_title_tab_right:
                    fragmentCache.put(fragmentId, new CheckedCleanFragment());
                    break;
            }
        }
        return fragmentCache.get(fragmentId);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The re-delivered intent is handed to the fragment on screen so it can handle the return.
        currentFragment.goBack(intent);
    }

}
