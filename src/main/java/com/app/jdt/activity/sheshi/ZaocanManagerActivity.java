/*
 * Hosts two fragments in one frame and switches between them from a two-tab radio group in the
 * title bar. initView reuses fragments the FragmentManager already holds under the tags "zk" and
 * "wlk". It adds the zk fragment at start, and the wlk fragment only when its tab is first
 * checked; later switches hide one and show the other. The add button is visible only on the right
 * tab. onNewIntent runs SingleStartHelp.executeBackImp and then refreshes whichever fragment is
 * visible, and GoBackImp copies a "sleectTime" value into the visible fragment's calendar.
 */
package com.app.jdt.activity.sheshi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.fragment.ZaocanWlkFragment;
import com.app.jdt.fragment.ZaocanZkFragment;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.TextUtil;

public class ZaocanManagerActivity extends BaseActivity {
    private ZaocanZkFragment zkFragment;
    private ZaocanWlkFragment wlkFragment;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.rb_title_tab_left)
    RadioButton rbTitleTabLeft;
    @Bind(R.id.rb_title_tab_right)
    RadioButton rbTitleTabRight;
    @Bind(R.id.rg_title_tab)
    RadioGroup rgTitleTab;
    @Bind(R.id.right_button)
    public ImageView rightButton;
    @Bind(R.id.zaocan_manager_frame)
    FrameLayout zaocanManagerFrame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zaocan_manager);
        ButterKnife.bind(this);
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // Looking the fragments up by tag first means that, after the activity is recreated, the
        // restored instances are reused instead of a second copy being added to the frame.
        zkFragment = (ZaocanZkFragment) getSupportFragmentManager().findFragmentByTag("zk");
        wlkFragment = (ZaocanWlkFragment) getSupportFragmentManager().findFragmentByTag("wlk");
        if (wlkFragment == null) {
            wlkFragment = new ZaocanWlkFragment();
        }
        if (zkFragment == null) {
            zkFragment = new ZaocanZkFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.zaocan_manager_frame, zkFragment, "zk").commit();
        }
        rgTitleTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //开启事务
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                switch (checkedId) {
                    case R.id.rb_title_tab_left:
                        // Each fragment is added at most once; after that, hide and show keep its
                        // state across switches.
                        if (zkFragment.isAdded()) {
                            transaction.hide(wlkFragment).show(zkFragment).commit();
                        } else {
                            transaction.hide(wlkFragment).add(R.id.zaocan_manager_frame, zkFragment, "zk").commit();

                        }
                        // The add button belongs to the right tab only, matching the INVISIBLE
                        // state set below while zk is shown first.
                        rightButton.setVisibility(View.INVISIBLE);
                        break;
                    case R.id.rb_title_tab_right:
                        if (wlkFragment.isAdded()) {
                            transaction.hide(zkFragment).show(wlkFragment).commit();
                        } else {
                            transaction.hide(zkFragment).add(R.id.zaocan_manager_frame, wlkFragment, "wlk").commit();
                        }
                        rightButton.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        rbTitleTabLeft.setText(getString(R.string.jiudian_zhuke));
        rbTitleTabRight.setText(getString(R.string.wai_laike));
        rightButton.setImageResource(R.mipmap.add);
        rightButton.setVisibility(View.INVISIBLE);

        ButtonOnclcik clcik = new ButtonOnclcik();
        titleBtnLeft.setOnClickListener(clcik);
        rightButton.setOnClickListener(clcik);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // executeBackImp runs before the visible fragment refreshes: zk only updates its date
        // text, and wlk reloads.
        SingleStartHelp.executeBackImp(this);
        if (zkFragment.isVisible()){
            zkFragment.updateDateText();
        }else if (wlkFragment.isVisible()){
          wlkFragment.reload();
        }
    }

    public class GoBackImp implements SingleStartHelp.GoBackInterface {
        ZaocanManagerActivity activity;

        @Override
        public void gobackResult(SingleStartHelp helper) {

            // Null or empty values are ignored. Otherwise the string is parsed with
            // DateUtilFormat.parseDayOrNull and set on the calendar of whichever fragment is
            // visible; if neither is visible, nothing happens.
            String sleectTime = (String) helper.getObjectMap().get("sleectTime");
            if (sleectTime != null && !TextUtil.isEmpty(sleectTime)) {
                if (activity.zkFragment.isVisible()) {
                    activity.zkFragment.calendar.setTime(DateUtilFormat.parseDayOrNull(sleectTime));
                }else if (activity.wlkFragment.isVisible()){
                    activity.wlkFragment.calendar.setTime(DateUtilFormat.parseDayOrNull(sleectTime));
                }
            }
        }
    }

    class ButtonOnclcik implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.title_btn_left:
                    finish();
                    break;
            }
        }
    }
}
