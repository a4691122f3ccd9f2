/*
 * Shows a hotel's guest comments as pages fetched from the server for the current staff user,
 * under two tabs that share one fragment. The tab, the reply-state filter dialog, the day arrows
 * and the date-range picker each update the shared commentRequest and pageIndex, then call
 * updateFilterState. updateFilterState refreshes the filter icon and the done-date row, then calls
 * loadComments. loadComments sends the request, merges the result into comments and asks the
 * fragment to redraw. For the checked-out tab, each comment's content and any reply are also
 * repackaged as a consult list.
 */
package com.app.jdt.activity.comment;

import android.app.Activity;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseImageWatcherActivity;
import com.app.jdt.activity.CommonDateSelectorActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.CommentConsult;
import com.app.jdt.entity.MemberHouseComment;
import com.app.jdt.entity.Screen;
import com.app.jdt.fragment.CommentManageFragment;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.GetMemberHouseCommentListModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.MediaPlayeUtils;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Comment list screen with two tabs, in-house (liveState 1) and checked out (liveState 2); both
 * tabs reuse one CommentManageFragment and differ only in the request built in resetCommentRequest.
 */
public class CommentManageActivity extends BaseImageWatcherActivity {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.rb_title_tab_left)
    RadioButton rbTitleTabLeft;
    @Bind(R.id.rb_title_tab_right)
    RadioButton rbTitleTabRight;
    @Bind(R.id.rg_title_tab)
    RadioGroup rgTitleTab;
    @Bind(R.id.right_button)
    ImageView rightButton;
    @Bind(R.id.right_button2)
    ImageView rightButton2;

    @Bind(R.id.calender_left_button)
    ImageView calenderLeftButton;
    @Bind(R.id.calender_text)
    TextView calenderText;
    @Bind(R.id.calender_right_button)
    ImageView calenderRightButton;
    @Bind(R.id.calender_btn_date)
    ImageView calenderBtnDate;
    @Bind(R.id.ll_done_date_selector)
    RelativeLayout llDoneDateSelector;
    @Bind(R.id.tv_done_date)
    TextView tvDoneDate;
    @Bind(R.id.rl_done_date)
    RelativeLayout rlDoneDate;
    @Bind(R.id.fl_parent)
    FrameLayout flParent;

    /**
     * Whether comment items are shown expanded; the toggle button flips it and resetCommentRequest
     * sets it back to true.
     */
    public boolean expanded;
    /**
     * Holds the day shown in calenderText; the arrow buttons move it one day at a time and the
     * checked-out tab resets it to today.
     */
    private Calendar calendar;
    private String selectedDate;

    /**
     * Zero-based page sent with each request; every filter or date change sets it back to 0 so the
     * list is rebuilt from the first page.
     */
    public int pageIndex = 0;
    public int pageSize = 30;
    //评论列表
    public List<MemberHouseComment> comments = new ArrayList<>();
    /**
     * Shared request object; resetCommentRequest replaces it for tab 1, which drops any dates or reply
     * filter set earlier.
     */
    GetMemberHouseCommentListModel commentRequest = new GetMemberHouseCommentListModel();

    /**
     * Reply-state key of the filter option last chosen, or null for no filter; it also selects
     * which filter icon is shown.
     */
    String filterKey; //是否回复
    /**
     * Text of the range picked in the date selector; when non-empty it replaces the day arrows
     * with tvDoneDate on the checked-out tab.
     */
    String doneDateRange; //离店日期
    FragmentManager fragmentManager;
    CommentManageFragment manageFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_manage);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        rbTitleTabLeft.setText("在住");
        rbTitleTabRight.setText("已退");
        rightButton.setImageResource(R.mipmap.btn_screening_06);
        rightButton2.setImageResource(R.mipmap.zk50);
        calenderBtnDate.setVisibility(View.VISIBLE);

        // The initial day is today, taken from DateUtilFormat, so the header shows the current
        // date before any request is made.
        calendar = DateUtilFormat.currentCalendarSync();
        selectedDate = DateUtilFormat.formatDay(calendar);
        calenderText.setText(selectedDate);

        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        manageFragment = new CommentManageFragment();
        transaction.replace(R.id.fl_parent, manageFragment);
        // The fragment is committed before resetCommentRequest runs, so loadComments may return before the
        // fragment has built houseRecyclerView; the callbacks check that for null.
        transaction.commit();

        rgTitleTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Both branches put the same manageFragment instance back into fl_parent; the
                // fragment is only created again if the field was null.
                if (checkedId == rbTitleTabLeft.getId()) {
                    llDoneDateSelector.setVisibility(View.GONE);
                    if (manageFragment == null) {
                        manageFragment = new CommentManageFragment();
                    }
                    transaction.replace(R.id.fl_parent, manageFragment);
                    transaction.commit();
                    // liveState must be set before resetCommentRequest, which reads it to pick which
                    // request fields to reset.
                    liveState = 1;
                } else if (checkedId == rbTitleTabRight.getId()) {
                    llDoneDateSelector.setVisibility(View.VISIBLE);
                    if (manageFragment == null) {
                        manageFragment = new CommentManageFragment();
                    }
                    transaction.replace(R.id.fl_parent, manageFragment);
                    transaction.commit();
                    liveState = 2;
                }
                resetCommentRequest();
            }
        });
        // The first load runs here with liveState still at its initial 1, so the screen always
        // opens on the in-house list.
        resetCommentRequest();
    }

    @OnClick({
            R.id.title_btn_left,
            R.id.right_button,
            R.id.right_button2,
            R.id.calender_left_button,
            R.id.calender_right_button,
            R.id.tv_done_date,
            R.id.calender_btn_date
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.right_button:
                showScreenDialog();
                break;
            case R.id.right_button2:
                // Toggling is skipped on an empty list; otherwise the new state is written to
                // every loaded comment, so items from earlier pages follow it too.
                if (!comments.isEmpty()) {
                    setExpanded(!expanded);
                    for (MemberHouseComment husi : comments) {
                        husi.setExpand(expanded);
                    }
                    if (manageFragment != null) {
                        manageFragment.refreshData(commentRequest.getLiveState());
                    }
                }
                break;
            case R.id.calender_left_button:
                // Stepping a day back sets begin and end to the same day, giving a one-day range,
                // and restarts from page 0 before reloading.
                pageIndex = 0;
                DateUtilFormat.previousDay(calendar);
                selectedDate = DateUtilFormat.formatDay(calendar);
                calenderText.setText(selectedDate);

                commentRequest.setBeginDate(selectedDate);
                commentRequest.setEndDate(selectedDate);
                updateFilterState();
                break;
            case R.id.calender_right_button:
                pageIndex = 0;
                DateUtilFormat.nextDay(calendar);
                selectedDate = DateUtilFormat.formatDay(calendar);
                calenderText.setText(selectedDate);

                commentRequest.setBeginDate(selectedDate);
                commentRequest.setEndDate(selectedDate);
                updateFilterState();
                break;
            case R.id.tv_done_date:
                // Tapping the shown date range clears it through resetCommentRequest; on the
                // checked-out tab this puts the range back to today's single day.
                resetCommentRequest();
                break;
            case R.id.calender_btn_date:
                openDateSelector();
                break;
        }
    }

    private void openDateSelector() {
        Intent intent = new Intent(this, CommonDateSelectorActivity.class);
        // 10026 is the request code that onActivityResult matches to read the picked start and end
        // dates.
        startActivityForResult(intent, 10026);
    }


    //显示筛选
    private void showScreenDialog() {
        // The three filter options are created only on the first opening and kept in screens for
        // later openings.
        if (screens.isEmpty()) {
            Screen husiOperateState = new Screen("不限", null, 1, null);
            screens.add(husiOperateState);
            Screen doneState = new Screen("未回复", null, 0, "1");
            screens.add(doneState);
            Screen repeteState = new Screen("已回复", null, 1, "2");
            screens.add(repeteState);
        }

        // Each opening recomputes which option is marked: status becomes 1 for the option whose
        // srcKey matches filterKey by TextUtil.contentEquals, and 0 for the rest.
        for (Screen husi : screens) {
            husi.status = TextUtil.contentEquals((CharSequence) filterKey, (CharSequence) husi.srcKey) ? 1 : 0;
        }

        new ListPullFromBottonDialog(CommentManageActivity.this, screens, new ListPullFromBottonDialog.OnResultListener() {
            @Override
            public void onResult(Screen result) {
                // A choice stores the option's srcKey as both filterKey and the request's reply
                // state, then reloads from page 0.
                pageIndex = 0;
                filterKey = result.srcKey;
                commentRequest.setRespState(filterKey);
                updateFilterState();
            }
        }).show();

    }

    /**
     * 1 means the in-house tab and 2 the checked-out tab; it is copied into commentRequest by
     * resetCommentRequest.
     */
    public int liveState = 1;

    //初始化界面
    public void resetCommentRequest() {
        switch (liveState) {
            case 1://在住
                commentRequest = new GetMemberHouseCommentListModel();
                rlDoneDate.setVisibility(View.GONE);
                break;
            case 2://已退
                rlDoneDate.setVisibility(View.VISIBLE);

                calendar = DateUtilFormat.currentCalendarSync();
                selectedDate = DateUtilFormat.formatDay(calendar);
                calenderText.setText(selectedDate);
                commentRequest.setBeginDate(selectedDate);
                commentRequest.setEndDate(selectedDate);
                break;

        }
        // Every reset clears the reply filter, the picked date range and the page, and sets the
        // list back to expanded, whichever tab is active.
        filterKey = null;
        commentRequest.setRespState(filterKey);
        setExpanded(true);
        pageIndex = 0;
        doneDateRange = null;

        // liveState is written after the switch because case 1 has just replaced commentRequest
        // with a new object, and the value must end up on that object.
        commentRequest.setLiveState(liveState);
        updateFilterState();
    }

    public void loadComments() {
        showLoading();
        // The request always carries the logged-in hotel user's csId, read from
        // JdtConstant.hotelUser just before sending.
        commentRequest.setCsId(JdtConstant.hotelUser.getCsId());

        commentRequest.setPageIndex(pageIndex);
        commentRequest.setPageSize(pageSize);

        CommonRequest.forActivity(this).sendMemberHouseCommentList(commentRequest, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel result) {
                cancelLoading();
                GetMemberHouseCommentListModel store = (GetMemberHouseCommentListModel) result;

                // Page 0 replaces the list, and any later page is appended to it.
                if (pageIndex == 0) {
                    comments.clear();
                }

                // A null or empty page disables load-more. It also steps pageIndex back by one
                // without going below zero: 3 becomes 2, and 0 stays 0.
                if (store == null || store.getResult() == null || store.getResult().isEmpty()) {
                    if (manageFragment != null && manageFragment.houseRecyclerView != null) {
                        manageFragment.houseRecyclerView.setLoadMoreEnabled(false);
                    }
                    pageIndex = pageIndex - 1 >= 0 ? pageIndex - 1 : 0;
                } else {
                    comments.addAll(store.getResult());
                    if (manageFragment != null && manageFragment.houseRecyclerView != null) {
                        manageFragment.houseRecyclerView.setLoadMoreEnabled(true);
                    }
                }
                // On the checked-out tab, each loaded comment, including those from earlier pages,
                // gets a fresh consult list: one type "1" entry with the guest's text and media,
                // plus a type "2" entry with the reply when the response is non-empty.
                if (!comments.isEmpty() && commentRequest.getLiveState() == 2) {
                    for (MemberHouseComment husi : comments) {
                        List<CommentConsult> consultList = new ArrayList<>();
                        CommentConsult consult = new CommentConsult();
                        consult.setAudioList(husi.getAudioList());
                        consult.setPictureList(husi.getPictureList());
                        consult.setVideoList(husi.getVideoList());
                        consult.setCsId(JdtConstant.hotelUser.getCsId());
                        consult.setCommentGuid(husi.getGuid());
                        consult.setContent(husi.getContent());
                        consult.setCreateTime(husi.getCreateTime());
                        consult.setType("1");
                        consultList.add(consult);
                        if (!TextUtil.isEmpty(husi.getResponse())){
                            CommentConsult consult2 = new CommentConsult();
                            consult2.setCsId(JdtConstant.hotelUser.getCsId());
                            consult2.setCommentGuid(husi.getGuid());
                            consult2.setContent(husi.getResponse());
                            consult2.setCreateTime(husi.getResponseTime());
                            consult2.setType("2");
                            consultList.add(consult2);
                        }
                        husi.setCommentConsultList(consultList);
                    }
                }
                if (manageFragment != null) {
                    manageFragment.refreshData(commentRequest.getLiveState());
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                cancelLoading();
                // On failure, earlier pages stay in the list unless the request was for page 0,
                // and the fragment is still asked to redraw.
                if (pageIndex == 0) {
                    comments.clear();
                }
                if (manageFragment != null) {
                    manageFragment.refreshData(commentRequest.getLiveState());
                }
            }
        });
    }

    public void updateFilterState() {
        // The filter icon shows the active variant whenever filterKey is non-empty.
        if (TextUtil.isEmpty(filterKey)) {
            rightButton.setImageResource(R.mipmap.btn_screening_06);
        } else {
            rightButton.setImageResource(R.mipmap.btn_screening_05);
        }

        // The date-row swap only happens while rlDoneDate is visible, which resetCommentRequest
        // allows on the checked-out tab alone.
        if (rlDoneDate.getVisibility() == View.VISIBLE) {
            if (!TextUtil.isEmpty(doneDateRange)) {
                llDoneDateSelector.setVisibility(View.GONE);
                tvDoneDate.setVisibility(View.VISIBLE);
                tvDoneDate.setText(doneDateRange);
            } else {
                tvDoneDate.setVisibility(View.GONE);
                llDoneDateSelector.setVisibility(View.VISIBLE);
            }
        }
        // Every caller of this method triggers a network load, so it must run only after
        // commentRequest and pageIndex are set.
        loadComments();
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // The icon follows the new state so the button always reflects what the next tap will
        // undo.
        rightButton2.setImageResource(expanded ? R.mipmap.zk50 : R.mipmap.zkk50);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results other than RESULT_OK are dropped, including those meant for the fragment, so it
        // only sees successful results.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10026:
                    if (data==null){
                        return;
                    }
                    String startDate = data.getStringExtra("startDate");
                    String endDate = data.getStringExtra("endDate");

                    // For a start of S and an end of E, doneDateRange becomes "S 至 E"; it is built
                    // from the request's stored dates after they are set.
                    pageIndex = 0;
                    commentRequest.setBeginDate(startDate);
                    commentRequest.setEndDate(endDate);
                    doneDateRange = commentRequest.getBeginDate() + " 至 " + commentRequest.getEndDate();
                    updateFilterState();
                    break;
                default:
                    // Request codes other than 10026 are passed to the fragment, which started
                    // those activities.
                    if (manageFragment != null) {
                        manageFragment.onActivityResult(requestCode, resultCode, data);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared media player is reset when the screen is destroyed, so audio started from a
        // comment does not keep playing afterwards.
        MediaPlayeUtils.getInstance(this).resetPlayer();
    }

    /**
     * Filter options for the bottom dialog, filled on the first call to showScreenDialog.
     */
    List<Screen> screens = new ArrayList<>();
}
