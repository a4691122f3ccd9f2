/*
 * Hosts three cleaning-assignment tabs whose fragments share the container arc_fm, and switches
 * between them with a radio group. initViews adds WfpFragment first. Later tab changes go through
 * switchFragment, which adds or shows the target, hides the current one and keeps currentFragment
 * pointing at the visible tab. When an assignment screen returns result code 1, it shows a success
 * dialog and checks the yfp tab, which runs the same switch path.
 */
package com.app.jdt.activity.roomservice;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.CustomBaseActivity;
import com.app.jdt.fragment.CleanFpFragment;
import com.app.jdt.fragment.WfpFragment;
import com.app.jdt.fragment.YfpFragment;
import com.app.jdt.fragment.YqjFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.interfaces.OnNetLoadListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.util.JdtException;

public class CleanDistributorActivity extends CustomBaseActivity implements RadioGroup.OnCheckedChangeListener, OnNetLoadListener {

    @Bind(R.id.radio_wfp)
    RadioButton mRadioWfp;
    @Bind(R.id.radio_yfp)
    RadioButton mRadioYfp;
    @Bind(R.id.radio_room)
    RadioGroup mRadioRoom;
    @Bind(R.id.arc_fm)
    FrameLayout mArcFmRight;
    @Bind(R.id.radio_yqj)
    RadioButton mRadioYqj;

    /**
     * The visible tab; switchFragment and refreshCurrentFragment rely on it, so initViews must set
     * it before any switch.
     */
    CleanFpFragment currentFragment;
    YfpFragment yfpFragment = new YfpFragment();
    WfpFragment wfpFragment = new WfpFragment();
    YqjFragment yqjFragment = new YqjFragment();
    /**
     * Extra keys shared with CleanAssignedToActivity, which writes them into its result intent.
     */
    public static String KEY_HOUSE_COUNT = "houseCount";
    public static String KEY_TOTAL_SCORE = "totalScore";
    double totalScore;
    int houseCount;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_clean_distributor;
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    protected void initViews() {
        super.initViews();
        FragmentManager fragmentManager = getSupportFragmentManager();
        mTitleTvTitle.setText("清洁分配");
        mTitleBtnRight.setVisibility(View.VISIBLE);
        mTitleBtnRight.setText("清洁排班");
        mRadioRoom.setOnCheckedChangeListener(this);
        // Only wfpFragment is added here; the other two are added on their first selection.
        fragmentManager.beginTransaction().add(R.id.arc_fm, wfpFragment, "WfpFragment").commit();
        wfpFragment.setNetLoadListener(this);
        currentFragment = wfpFragment;
    }


    private void refreshCurrentFragment() {
        // Reloads with the fragment's current sort and filter keys, so a refresh keeps the user's
        // choices.
        currentFragment.loadData(currentFragment.sortKey, currentFragment.filterKey);
    }


    private void openScheduling() {
        startActivity(new Intent(this, CleanSchedulingActivity.class));
    }

    private void switchFragment(final CleanFpFragment targetFragment) {
        if (currentFragment == targetFragment) {
            /*如果再点一次当前Frament则刷新数据*/
            refreshCurrentFragment();
            return;
        }
        // The first selection adds the fragment without calling refresh; later selections show the
        // existing instance and reload it.
        if (!targetFragment.isAdded()) {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.add(R.id.arc_fm, targetFragment).hide(currentFragment).commit();
            currentFragment = targetFragment;
        } else {
            FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
            beginTransaction.hide(currentFragment).show(targetFragment).commit();
            currentFragment = targetFragment;
            refreshCurrentFragment();
        }
        // The listener is set on every switch so the visible fragment reports its loads to this
        // activity.
        currentFragment.setNetLoadListener(this);
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.radio_wfp:
                switchFragment(wfpFragment);
                break;
            case R.id.radio_yfp:
                switchFragment(yfpFragment);
                break;
            case R.id.radio_yqj:
                switchFragment(yqjFragment);
                break;
        }
    }

    @OnClick(R.id.title_btn_right)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_right:
                openScheduling();
                break;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this activity is handed to the visible fragment's goBack.
        currentFragment.goBack(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is what CleanAssignedToActivity sets after a successful assignment.
        if (resultCode == 1) {
            houseCount = data.getIntExtra(KEY_HOUSE_COUNT, 0);
            totalScore = data.getDoubleExtra(KEY_TOTAL_SCORE, 0);
            DialogHelp.successDialog(this, "房间（" + houseCount + "） 分值" + totalScore + " \n分配完成").show();
            // Page indexes are set before the yfp button is checked, because setChecked fires
            // onCheckedChanged and switchFragment(yfpFragment) at once, which may add or reload
            // that tab.
            wfpFragment.pageIndex = 1;
            yfpFragment.pageIndex = 2;
            mRadioYfp.setChecked(true);

        }
    }

    @Override
    public void onLoadSuccess(BaseModel request, BaseModel result) {
    }

    @Override
    public void onLoadFailed(BaseModel request, JdtException exception) {
    }
}
