/*
 * Hosts two pricing fragments, full-room and hour-room, in one frame and switches between them
 * with a two-button tab group, recording the choice in currentTab. initView first looks for
 * fragments the manager restored under their tags and creates any that are missing. Only the
 * full-room fragment is added at first; the hour-room one is added the first time the right tab is
 * checked, and after that the two are shown or hidden. The header's setting icon opens
 * PricingTableActivity for the current tab, and an OK result reloads whichever fragment is
 * visible.
 */
package com.app.jdt.activity.tiaojia;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.customview.LeftDrawableRadioButton;
import com.app.jdt.fragment.TiaoJiaFullFragment;
import com.app.jdt.fragment.TiaoJiaHourFragment;

public class TiaoJiaActivity extends BaseActivity{
    @Bind(R.id.rb_left)
    LeftDrawableRadioButton rbLeft;
    @Bind(R.id.rb_right)
    LeftDrawableRadioButton rbRight;
    @Bind(R.id.rg_tab)
    RadioGroup rgTab;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.tiaojia_fragment_content)
    FrameLayout tiaojiaFragmentContent;

    /**
     * The tags let findFragmentByTag find fragments the manager restored, so recreating the
     * activity does not add a second copy.
     */
    private static final String TAG_FULL = "tiaojia_full";
    private static final String TAG_HOUR = "tiaojia_hour";

    public TiaoJiaFullFragment fullFragment;
    public TiaoJiaHourFragment hourFragment;
    /**
     * 0 means the full-room tab and 1 the hour-room tab, the same codes PricingTableActivity reads
     * as its "type" extra.
     */
    public int currentTab = 0;


    private void initView() {
        ButtonOnclick click = new ButtonOnclick();
        titleTvTitle.setText(R.string.pricing);

        imgRight.setImageResource(R.mipmap.btn_header_setting);

        titleBtnLeft.setOnClickListener(click);
        imgRight.setOnClickListener(click);

        fullFragment = (TiaoJiaFullFragment) getSupportFragmentManager().findFragmentByTag(TAG_FULL);
        hourFragment = (TiaoJiaHourFragment) getSupportFragmentManager().findFragmentByTag(TAG_HOUR);
        // A new hour-room fragment is only created here; it is added to the frame when the right
        // tab is first checked.
        if (hourFragment == null) {
            hourFragment =new TiaoJiaHourFragment();
        }
        if (fullFragment == null) {
            fullFragment =new TiaoJiaFullFragment();
            // This runs only when no full-room fragment was restored, so it is added once per
            // fresh start.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.tiaojia_fragment_content, fullFragment, TAG_FULL)
                    .commit();
        }


        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                switch (checkedId){
                    case R.id.rb_left:
                        currentTab = 0;
                        if (fullFragment.isAdded()) {
                            fragmentTransaction
                                    .hide(hourFragment)
                                    .show(fullFragment)
                                    .commit();
                        }else {
                            fragmentTransaction
                                    .hide(hourFragment)
                                    .add(R.id.tiaojia_fragment_content,fullFragment,TAG_FULL)
                                    .commit();
                        }
                        break;

                    case R.id.rb_right:
                        currentTab = 1;
                        if (hourFragment.isAdded()) {
                            fragmentTransaction
                                    .hide(fullFragment)
                                    .show(hourFragment)
                                    .commit();
                        }else {
                            fragmentTransaction
                                    .hide(fullFragment)
                                    .add(R.id.tiaojia_fragment_content,hourFragment,TAG_HOUR)
                                    .commit();
                        }
                        break;
                }
            }
        });

    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            // The visible fragment is reloaded, with the full-room one checked first; full-room
            // reloads through loadData and hour-room through loadRoomTypes.
            if (fullFragment.isAdded() && fullFragment.isVisible()){
                try {
                    fullFragment.loadData();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if (hourFragment.isAdded() && hourFragment.isVisible()){
                try {
                    hourFragment.loadRoomTypes();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tiaojia);
        ButterKnife.bind(this);

        // An exception from initView is printed and the activity stays open with whatever setup
        // finished before it.
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
    }

    class ButtonOnclick implements View.OnClickListener{

        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.title_btn_left:
                    finish();
                    break;
                case R.id.img_right:
                    Intent intent = new Intent(TiaoJiaActivity.this, PricingTableActivity.class);
                    // currentTab+"" turns 0 or 1 into the "0" or "1" string that
                    // PricingTableActivity expects as its type.
                    intent.putExtra("type",currentTab+"");
                    startActivityForResult(intent,0);
                    break;
            }
        }
    }
}
