/*
 * Shows today's room-cleaning work as two tabs sharing one container. A radio group swaps between
 * an unclean-room fragment and an already-cleaned fragment. Each switch requests that tab's data
 * from the server again. The two loaders store their results in the public fields cleanResult and
 * cleanEntries. They then ask the fragment to stop its pull-to-refresh indicator and refresh its
 * lists.
 */
package com.app.jdt.activity.roomservice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.CleanAllotGarden;
import com.app.jdt.entity.HotelCleanHouse;
import com.app.jdt.entity.TodayCleanResult;
import com.app.jdt.fragment.TodayAlreadyCleanFragment;
import com.app.jdt.fragment.TodayUncleanFragment;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.TodayNewCleanModel;
import com.app.jdt.model.TodayUncleanModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.ArrayList;
import java.util.List;

public class TodayCleanNewActivity extends BaseActivity {
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_btn_save)
    Button titleBtnSave;
    @Bind(R.id.title_btn_right)
    Button titleBtnRight;
    @Bind(R.id.rb_title_tab_left)
    RadioButton rbTitleTabLeft;
    @Bind(R.id.rb_title_tab_right)
    RadioButton rbTitleTabRight;
    @Bind(R.id.rg_title_tab)
    RadioGroup rgTitleTab;
    @Bind(R.id.arc_fm)
    FrameLayout arcFm;
    /**
     * Each successful unclean load replaces this object, and it becomes null if the response has
     * no result, which the success callback checks before reading allotType.
     */
    public TodayCleanResult cleanResult = new TodayCleanResult();
    FragmentManager fragmentManager;
    TodayUncleanFragment unCleanFragment;
    TodayAlreadyCleanFragment alreadyCleanFragment;
    /**
     * loadCleanedRooms clears and refills this list in place, so the reference never changes and
     * only its contents do.
     */
    public List<ExpandAdapter.Entry<CleanAllotGarden, List<HotelCleanHouse>>> cleanEntries = new ArrayList<>();

    private void initViews() {
        // The bracketed suffix is added only when the user is in group "335" and the hotel user's
        // work status is 0; in every other case the title is plain.
        titleTvTitle.setText("今日清洁" + (JiudiantongUtil.isInGroup("335") ? (JdtConstant.hotelUser.getWorkStatus() == 0 ? "（已下班）" : "") : ""));
        titleBtnRight.setText("统计");
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        unCleanFragment = new TodayUncleanFragment();
        // The unclean tab is shown at start-up, matching the left radio button, and its data is
        // loaded by the loadUncleanRooms call at the end of this method.
        transaction.replace(R.id.arc_fm, unCleanFragment);
        transaction.commit();
        // Each tab change starts a fresh transaction, replaces the container's fragment with the
        // kept instance, and reloads that tab's data, so returning to a tab always fetches it
        // again.
        rgTitleTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                if (checkedId == rbTitleTabLeft.getId()) {
                    if (unCleanFragment == null) {
                        unCleanFragment = new TodayUncleanFragment();
                    }
                    transaction.replace(R.id.arc_fm, unCleanFragment);
                    transaction.commit();
                    loadUncleanRooms();
                } else if (checkedId == rbTitleTabRight.getId()) {
                    // The cleaned-tab fragment is created on first selection, so it stays null
                    // until the right tab is checked.
                    if (alreadyCleanFragment == null) {
                        alreadyCleanFragment = new TodayAlreadyCleanFragment();
                    }
                    transaction.replace(R.id.arc_fm, alreadyCleanFragment);
                    transaction.commit();
                    // loadCleanedRooms fetches the cleaned-room list for the
                    // right tab.
                    loadCleanedRooms();
                }

            }
        });
        loadUncleanRooms();
    }

    /**
     * Fetches the unclean-room data. The loading shown by showLoading is followed by
     * cancelLoading in both callbacks.
     */
    public void loadUncleanRooms() {
        showLoading();

        TodayUncleanModel request = new TodayUncleanModel();
        CommonRequest.forActivity(this).sendTodayUnclean(request, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                // cancelLoading runs first on both success and error, before the fragment is
                // touched or the result is read.
                cancelLoading();
                TodayUncleanModel newModel = (TodayUncleanModel) response;
                cleanResult = newModel.getResult();
                if (unCleanFragment != null) {
                    if (cleanResult != null) {
                        // An allotType of 1 hides the fragment's content. Nothing here makes it
                        // visible again, so any other value leaves visibility as it was.
                        if (cleanResult.getAllotType() == 1) {
                            unCleanFragment.setContentVisible(false);
                        }
                    }
                    // These two calls run whether or not a result arrived, so the indicator also
                    // stops for an empty response.
                    unCleanFragment.pullToScroll.onRefreshComplete();
                    unCleanFragment.refreshLists();
                }
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoading();
                if (unCleanFragment != null) {
                    unCleanFragment.pullToScroll.onRefreshComplete();
                    unCleanFragment.refreshLists();
                }
            }
        });
    }

    @OnClick({R.id.title_btn_left, R.id.title_btn_right})
    public void onClick(View view) {
        // Only the two ids listed in the annotation reach this switch. The right button opens the
        // statistics screen with isTodayClean set to true, and the left button closes this screen.
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                Intent intent = new Intent(this, CleanStatisticsActivity.class);
                intent.putExtra("isTodayClean", true);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_clean);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and must come before initViews, which uses them at once.
        ButterKnife.bind(this);
        initViews();
    }

    public void loadCleanedRooms() {
        showLoading();
        TodayNewCleanModel request = new TodayNewCleanModel();
        CommonRequest.forActivity(this).sendTodayNewClean(request, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoading();
                TodayNewCleanModel newModel = (TodayNewCleanModel) response;
                // Clearing first makes each load replace the earlier entries instead of adding to
                // them.
                cleanEntries.clear();
                double totalAmount = 0;
                double houseCount = 0;
                int totalcleanHouses = 0;
                // One pass builds an entry per garden and adds up three totals: scores into
                // totalAmount, money into houseCount and house numbers into totalcleanHouses. For
                // example, gardens with house numbers 4 and 3 and scores 10.5 and 6 give a count
                // of 7 and a score sum of 16.5.
                for (CleanAllotGarden cleanAllotGarden : newModel.getResult()) {
                    cleanEntries.add(new ExpandAdapter.Entry<CleanAllotGarden, List<HotelCleanHouse>>(
                            cleanAllotGarden,
                            cleanAllotGarden.getHotelCleanHouses()));
                    totalAmount += cleanAllotGarden.getTotalScore();
                    houseCount += cleanAllotGarden.getTotalMoney();
                    totalcleanHouses += cleanAllotGarden.getHouseNumber();
                }

                if (alreadyCleanFragment != null) {
                    alreadyCleanFragment.houseRecyclerView.onRefreshComplete();
                    // The summary shows the room count followed by 间, then the score sum passed
                    // through formatTwoDecimals, then the money sum through the txt_rmb_money
                    // string resource.
                    alreadyCleanFragment.showTotal(totalcleanHouses + "间 / 分值 " + TextUtil.formatTwoDecimals(totalAmount) + " / " + getString(R.string.txt_rmb_money, houseCount));
                    alreadyCleanFragment.refreshList();
                }
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoading();
                if (alreadyCleanFragment != null) {
                    alreadyCleanFragment.houseRecyclerView.onRefreshComplete();
                    // On error a null total is passed to the fragment, while cleanEntries keeps
                    // the groups from the last successful load.
                    alreadyCleanFragment.showTotal(null);
                    alreadyCleanFragment.refreshList();
                }
            }
        });
    }
}
