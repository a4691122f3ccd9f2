/*
 * Shows a screen where three radio tabs swap one of three list fragments into a single container.
 * It also has a title back button and a person icon that opens ClearPersonListActivity. onCreate
 * binds the views and then calls initFollowTabs, which shows UnAllotFragment first. Only after
 * that does it register the activity as the radio group's listener. onCheckedChanged keeps each
 * fragment in a field and creates it the first time its tab is chosen.
 */
package com.app.jdt.activity.clearfollow;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.fragment.HadAllotFragment;
import com.app.jdt.fragment.HadClearFragment;
import com.app.jdt.fragment.UnAllotFragment;

public class ClearFollowActivity extends BaseActivity implements View.OnClickListener,RadioGroup.OnCheckedChangeListener{

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.radio_wfp)
    RadioButton radioWfp;
    @Bind(R.id.radio_yfp)
    RadioButton radioYfp;
    @Bind(R.id.radio_yqj)
    RadioButton radioYqj;
    @Bind(R.id.radio_room)
    RadioGroup radioRoom;
    @Bind(R.id.fl_parent)
    FrameLayout flParent;
    @Bind(R.id.img_person)
    ImageView imgPerson;
    /**
     * Set in initFollowTabs. onCheckedChanged relies on it being non-null, which is why the radio
     * listener is attached only after it is assigned.
     */
    FragmentManager fragmentManager;
    /**
     * These fragment fields persist across tab changes, so switching back to a tab reuses the same
     * object instead of building a new one.
     */
    HadAllotFragment hadAllotFragment;
    UnAllotFragment unAllotFragment;
    HadClearFragment hadClearFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clear_follow);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates. It must also come before initFollowTabs, which reads the bound fields.
        ButterKnife.bind(this);
        initFollowTabs();
    }

    /**
     * Both ids are also wired to this method by the binder. Any other id falls through the switch
     * and does nothing.
     */
    @OnClick({R.id.img_person,R.id.title_btn_left})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.img_person:
                startActivity(new Intent(ClearFollowActivity.this,ClearPersonListActivity.class));
                break;
            case R.id.title_btn_left:
                finish();
                break;
        }
    }

    /**
     * Sets up the title and initial content. The unallotted list is shown first.
     */
    public void initFollowTabs() {

        // Makes the person icon visible; tapping it opens the cleaner list through onClick.
        imgPerson.setVisibility(View.VISIBLE);

        titleTvTitle.setText("清洁跟进");

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        unAllotFragment = new UnAllotFragment();
        // replace removes whatever fragment is in fl_parent before adding this one, so the
        // container holds one list at a time.
        transaction.replace(R.id.fl_parent, unAllotFragment);
        transaction.commit();

        // Registered after the first commit, so the initial fragment is not driven by a check
        // change. Checking radio_wfp later puts the same unAllotFragment instance back.
        radioRoom.setOnCheckedChangeListener(this);
    }


    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // A fresh transaction is begun on every change but committed only in the three matching
        // cases. An unknown checkedId leaves it uncommitted and the shown fragment unchanged.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        switch (checkedId) {
            case R.id.radio_wfp:
                if (unAllotFragment == null) {
                    unAllotFragment = new UnAllotFragment();
                }
                fragmentTransaction.replace(R.id.fl_parent, unAllotFragment);
                fragmentTransaction.commit();
                break;
            case R.id.radio_yfp:
                // Example: checking radio_yfp creates hadAllotFragment once. Checking radio_wfp
                // and then radio_yfp again reuses that same instance.
                if (hadAllotFragment == null) {
                    hadAllotFragment = new HadAllotFragment();
                }
                fragmentTransaction.replace(R.id.fl_parent, hadAllotFragment);
                fragmentTransaction.commit();
                break;
            case R.id.radio_yqj:
                if (hadClearFragment == null) {
                    hadClearFragment = new HadClearFragment();
                }
                fragmentTransaction.replace(R.id.fl_parent, hadClearFragment);
                fragmentTransaction.commit();
                break;
        }
    }
}
