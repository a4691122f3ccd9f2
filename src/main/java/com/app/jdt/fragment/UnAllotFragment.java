/*
 * Lists today's rooms from the server in two expandable groups, labelled cleanable and not
 * cleanable. The user can assign a single room directly, or tick several rooms and go on to choose
 * a person. loadData sends the today request, and onSuccess stores the result so showTodayResult
 * can fill both lists and the bottom summary. A single-room click or the next button asks for the
 * person list, and the same onSuccess branch then opens a person picker when selectedDetail is
 * set, or ClearPersonActivity when waitingNext is set. Picking a person for one room chains an
 * assign request and a complete request and then reloads; the multi-room path reloads when
 * ClearPersonActivity returns RESULT_OK.
 */
package com.app.jdt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.clearfollow.ClearFollowActivity;
import com.app.jdt.activity.clearfollow.ClearPersonActivity;
import com.app.jdt.adapter.UnAllotAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.ListPullFromBottonTwoDialog;
import com.app.jdt.entity.CleanAllotGarden;
import com.app.jdt.entity.ClearHousePerson;
import com.app.jdt.entity.DoAssignModel;
import com.app.jdt.entity.HotelCleanScheduleDetail;
import com.app.jdt.entity.House;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.TodayCleanResult;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CleanHousePersonModel;
import com.app.jdt.model.ComplateCleanModel;
import com.app.jdt.model.TodayUncleanModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 未分配的脏房
 */
public class UnAllotFragment extends BaseFragment implements ResponseListener, View.OnClickListener, OnCustomItemClickListener {

    @Bind(R.id.iv_ks_indicator)
    ImageView ivKsIndicator;
    @Bind(R.id.tv_ks_room)
    TextView tvKsRoom;
    @Bind(R.id.iv_ks_arrow_bottom)
    ImageView ivKsArrowBottom;
    @Bind(R.id.layout_ks_room)
    RelativeLayout layoutKsRoom;
    @Bind(R.id.rv_ks_room)
    RecyclerView rvKsRoom;
    @Bind(R.id.iv_bks_indicator)
    ImageView ivBksIndicator;
    @Bind(R.id.tv_bks_room)
    TextView tvBksRoom;
    @Bind(R.id.iv_bks_arrow_bottom)
    ImageView ivBksArrowBottom;
    @Bind(R.id.layout_bks_room)
    RelativeLayout layoutBksRoom;
    @Bind(R.id.rv_bks_room)
    RecyclerView rvBksRoom;
    @Bind(R.id.layout_all)
    LinearLayout layoutAll;
    @Bind(R.id.txt_bottom_center)
    TextView txtBottomCenter;
    @Bind(R.id.tv_bottom_info)
    TextView tvBottomInfo;
    @Bind(R.id.tv_next)
    TextView tvNext;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.layout_bottom)
    RelativeLayout layoutBottom;
    @Bind(R.id.pull_to_scroll)
    PullToRefreshScrollView pullToScroll;

    /**
     * Latest result of the today request; showTodayResult reads it and changes nothing while it is
     * null.
     */
    TodayCleanResult todayResult;
    /**
     * Group/children pairs backing ksAdapter; they are refilled in place with clear and add rather
     * than replaced, then ksAdapter is notified.
     */
    List<ExpandAdapter.Entry<CleanAllotGarden, List<HotelCleanScheduleDetail>>> ksEntries = new ArrayList<>();
    List<ExpandAdapter.Entry<CleanAllotGarden, List<HotelCleanScheduleDetail>>> bksEntries = new ArrayList<>();

    /**
     * Rooms ticked for the multi-room path, kept unique by guid. They go to ClearPersonActivity on
     * next and are emptied only when that activity returns RESULT_OK.
     */
    List<HotelCleanScheduleDetail> chosenDetails;
    CleanHousePersonModel personModel;
    List<Screen> screenList;
    UnAllotAdapter ksAdapter;
    UnAllotAdapter bksAdapter;
    /**
     * Set by the next button so the following person-list response opens ClearPersonActivity
     * instead of the single-room picker; it is reset as soon as that launch happens.
     */
    boolean waitingNext = false;

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        // One listener serves both the today request and the person-list request, and the type of
        // the request model tells them apart.
        cancelLoadingOnUi();

        // 今天计划的扫房信息
        if (request instanceof TodayUncleanModel) {
            todayResult = ((TodayUncleanModel) response).getResult();
            showTodayResult();

        } else if (request instanceof CleanHousePersonModel) {

            personModel = (CleanHousePersonModel) response;
            List<ClearHousePerson> result = personModel.getResult();
            // An empty or missing person list returns before either dialog path, leaving
            // waitingNext and selectedDetail as they were.
            if (result == null || result.size() <= 0) return;

            screenList = new ArrayList<>();

            for (ClearHousePerson clearHousePerson : result) {
                // Each person is wrapped in a Screen built from the name and the liable person id
                // for the picker; the srcKey of the picked Screen later becomes eaGuids.
                Screen screen = new Screen(clearHousePerson.getLiablePersonName(), null, 0, clearHousePerson.getLiablePersonId());
                screenList.add(screen);
            }

            // selectedDetail is set by a single-room click and cleared by "next", so a person-list
            // response from "next" does not open this dialog.
            if (selectedDetail != null) {
                ListPullFromBottonTwoDialog chooseAllotDialog = new ListPullFromBottonTwoDialog(getContext(), screenList, false, true, new ListPullFromBottonTwoDialog.OnResultListener() {
                    @Override
                    public void onResult(Screen screen) {
                        // The confirm dialog receives the schedule detail guid, the house guid and
                        // the picked person's key, plus a question and a success text, both
                        // prefixed with the room summary.
                        showConfirmDialog(selectedDetail.getGuid(), selectedDetail.getHouse().getGuid(), screen.srcKey,
                                selectedDetail.getHouse().toRoomInfoSimpleStr(getContext()) + "\n确定转洁房？",
                                selectedDetail.getHouse().toRoomInfoSimpleStr(getContext()) + "\n已转洁房！");
                    }
                });
                House house = selectedDetail.getHouse();

                if (house != null) {
                    // The title joins the room number, the garden name and the floor text returned
                    // by TextUtil.prependZeroIfSingle.
                    String timeUnit = TextUtil.prependZeroIfSingle(String.valueOf(house.getLouceng()));
                    chooseAllotDialog.tvTitle.setText("已选房间:" + house.getMph() + "房 " + house.getHuayuan().getHymc() + timeUnit + "楼");
                }
                chooseAllotDialog.txtSure.setText("确定转洁");
                chooseAllotDialog.show();

            }
            // Reached only after tv_next. The ticked rooms travel on the person model to
            // ClearPersonActivity, and request code 101 routes its result to onActivityResult.
            if (waitingNext) {
                waitingNext = false;
                personModel.setChooseAllotList(chosenDetails);
                // 拟分配的人
                Intent intent = new Intent(getContext(), ClearPersonActivity.class);
                intent.putExtra("cleanHousePersonModel", personModel);
                startActivityForResult(intent, 101);
            }
        }
    }

    @Override
    public void onError(BaseModel request, JdtException error) {
        cancelLoadingOnUi();

        // Only a failed today request ends the pull-to-refresh and hides the whole content; a
        // failed person-list request just clears the loading indicator.
        if (request instanceof TodayUncleanModel) {
            pullToScroll.onRefreshComplete();
            layoutAll.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on first view creation, on pull-to-refresh and after every assignment finishes; the
     * response arrives in onSuccess, which calls showTodayResult.
     */
    public void loadData() {
        showLoadingOnUi();
        TodayUncleanModel model = new TodayUncleanModel();
        CommonRequest.forFragment(this).sendTodayUnclean(model, this);
    }

    public void initViews() {
        screenList = new ArrayList<>();
        chosenDetails = new ArrayList<>();

        // The two adapters differ only in the last constructor argument, which is true for the
        // not-cleanable list; both report clicks back through onItemClick.
        bksAdapter = new UnAllotAdapter(getContext(), bksEntries, this, true);
        rvBksRoom.setAdapter(bksAdapter);
        rvBksRoom.setLayoutManager(new LinearLayoutManager(getContext()));

        ksAdapter = new UnAllotAdapter(getContext(), ksEntries, this, false);
        rvKsRoom.setAdapter(ksAdapter);
        rvKsRoom.setLayoutManager(new LinearLayoutManager(getContext()));

        // The first load starts before the refresh listener is set; it needs only the adapters
        // created above.
        loadData();

        // Only a pull from the top triggers a refresh, and a refresh reloads the same data.
        pullToScroll.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullToScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                loadData();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed return leaves the ticked rooms and the lists as they were.
        if (resultCode != Activity.RESULT_OK)
            return;
        switch (requestCode) {
            case 101:
                // ClearPersonActivity hands back its message in the successMsg extra.
                String successMsg = data.getStringExtra("successMsg");
                DialogHelp.successDialog(getContext(), "" + successMsg).show();
                // Ticked rooms are dropped only here, after a confirmed assignment, and then the
                // lists reload from the server.
                chosenDetails.clear();
                loadData();
                break;
        }
    }

    @Override
    @OnClick({R.id.layout_ks_room, R.id.layout_bks_room, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_ks_room:
                // Each header toggles its own list: a list being shown gets arrow_6 and the bottom
                // arrow, a list being hidden gets arrow_7 and loses the bottom arrow.
                if (rvKsRoom.getVisibility() == View.GONE) {
                    rvKsRoom.setVisibility(View.VISIBLE);
                    ivKsIndicator.setImageResource(R.mipmap.arrow_6);
                    ivKsArrowBottom.setVisibility(View.VISIBLE);
                } else {
                    rvKsRoom.setVisibility(View.GONE);
                    ivKsIndicator.setImageResource(R.mipmap.arrow_7);
                    ivKsArrowBottom.setVisibility(View.GONE);
                }
                break;
            case R.id.layout_bks_room:
                if (rvBksRoom.getVisibility() == View.GONE) {
                    rvBksRoom.setVisibility(View.VISIBLE);
                    ivBksIndicator.setImageResource(R.mipmap.arrow_6);
                    ivBksArrowBottom.setVisibility(View.VISIBLE);
                } else {
                    ivBksArrowBottom.setVisibility(View.GONE);
                    rvBksRoom.setVisibility(View.GONE);
                    ivBksIndicator.setImageResource(R.mipmap.arrow_7);
                }
                break;
            case R.id.tv_next:
                // Clearing selectedDetail keeps the person response from opening the single-room
                // picker, and waitingNext makes it open ClearPersonActivity instead.
                waitingNext = true;
                selectedDetail = null;
                CleanHousePersonModel model = new CleanHousePersonModel();
                showLoadingOnUi();
                CommonRequest.forFragment(this).sendGetCleanHouseInfo(model, this);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the layout, binds it through UnAllotFragment$$ViewBinder, then calls initViews,
        // which reads the bound fields, so this order is required.
        View view = inflater.inflate(R.layout.fragment_unallot, container, false);
        ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields that were bound in onCreateView.
        ButterKnife.unbind(this);
    }

    /**
     * 显示本日工作结果
     */
    public void showTodayResult() {
        // Ends the refresh spinner first, whether or not a result came back.
        pullToScroll.onRefreshComplete();

        if (todayResult != null) {
            List<CleanAllotGarden> ksGardens = todayResult.getCanCleanHouse();
            List<CleanAllotGarden> bksGardens = todayResult.getUnCleanHouse();

            // With allotType 1 both group headers are hidden and only the cleanable list is shown.
            // The branches below set the list visibilities again, so a non-null not-cleanable list
            // still becomes visible.
            if (todayResult.getAllotType() == 1) {
                layoutKsRoom.setVisibility(View.GONE);
                layoutBksRoom.setVisibility(View.GONE);

                rvKsRoom.setVisibility(View.VISIBLE);
                rvBksRoom.setVisibility(View.GONE);
            }

            // score sums up both lists
            double score = 0, bksRoomNum = 0, ksRoomNum = 0;

            // 可打扫
            if (ksGardens != null) {
                ksEntries.clear();
                for (CleanAllotGarden ksGarden : ksGardens) {
                    // Room counts come from each garden's getHouseNumber, while score adds
                    // getHouseScore of every detail in both lists; all of these sums go through
                    // MathExtend.add2.
                    ksRoomNum = MathExtend.add2(ksRoomNum, ksGarden.getHouseNumber());

                    for (HotelCleanScheduleDetail detail : ksGarden.getHotelCleanScheduleDetails()) {
                        score = MathExtend.add2(score, detail.getHouseScore().doubleValue());
                    }

                    // Each garden becomes an expandable group whose children are its schedule
                    // details.
                    ksEntries.add(new ExpandAdapter.Entry<CleanAllotGarden, List<HotelCleanScheduleDetail>>(ksGarden, ksGarden.getHotelCleanScheduleDetails()));
                }
                // The int cast truncates the double count for the label.
                tvKsRoom.setText("可打扫脏房(" + (int) ksRoomNum + "间)");

                // Calls expandGroup with the adapter's own expandedPosition on the refilled
                // entries before the redraw.
                ksAdapter.expandGroup(ksAdapter.expandedPosition);
                ksAdapter.notifyDataSetChanged();
                rvKsRoom.setVisibility(View.VISIBLE);
            } else {
                rvKsRoom.setVisibility(View.GONE);
                tvKsRoom.setText("可打扫脏房(0间)");
            }

            // 不可打扫
            if (bksGardens != null) {
                bksEntries.clear();
                for (CleanAllotGarden bksGarden : bksGardens) {
                    for (HotelCleanScheduleDetail detail : bksGarden.getHotelCleanScheduleDetails()) {
                        score = MathExtend.add2(score, detail.getHouseScore().doubleValue());
                    }
                    bksRoomNum = MathExtend.add2(bksRoomNum, bksGarden.getHouseNumber());
                    bksEntries.add(new ExpandAdapter.Entry<CleanAllotGarden, List<HotelCleanScheduleDetail>>(bksGarden, bksGarden.getHotelCleanScheduleDetails()));
                }

                // From here ksRoomNum holds the total of both lists; when bksGardens is null it
                // stays the cleanable count only.
                ksRoomNum = MathExtend.add2(bksRoomNum, ksRoomNum);
                tvBksRoom.setText("不可打扫脏房(" + (int) bksRoomNum + "间)");

                bksAdapter.expandGroup(bksAdapter.expandedPosition);
                bksAdapter.notifyDataSetChanged();
                rvBksRoom.setVisibility(View.VISIBLE);
            } else {
                tvBksRoom.setText("不可打扫脏房(0间)");
                rvBksRoom.setVisibility(View.GONE);
            }
            layoutBottom.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
            txtBottomCenter.setVisibility(View.VISIBLE);
            // Example: a total of 3 rooms with a score of 4.5 shows "3间/分值4.5"; a whole score
            // prints with ".0", as in "3间/分值4.0".
            txtBottomCenter.setText((int) ksRoomNum + "间/分值" + score);
        }
    }

    /**
     * Switches the bottom bar from the total summary to the ticked-room summary and recomputes the
     * score from chosenDetails on every call; two ticked rooms with a total score of 3.5 show
     * "房间（2） 分值3.5".
     */
    public void refreshBottomInfo() {
        layoutBottom.setVisibility(View.VISIBLE);
        txtBottomCenter.setVisibility(View.GONE);
        llBottom.setVisibility(View.VISIBLE);
        double score = 0;
        for (HotelCleanScheduleDetail detail : chosenDetails) {
            score = MathExtend.add2(score, detail.getHouseScore().doubleValue());
        }
        String chosenText = "房间（" + chosenDetails.size() + "）" + " 分值" + score;
        tvBottomInfo.setText(chosenText);
    }

    /**
     * The room of the last single-room click; the person picker callback reads it and tv_next
     * clears it.
     */
    HotelCleanScheduleDetail selectedDetail = null;

    @Override
    public void onItemClick(final int type, final Object data) {
        // type 1 is a single-room action that fetches the person list for the picker; any other
        // type toggles the tick state of a garden or of one room.
        if (type == 1) {
            selectedDetail = (HotelCleanScheduleDetail) data;
            CleanHousePersonModel model = new CleanHousePersonModel();
            showLoadingOnUi();
            CommonRequest.forFragment(this).sendGetCleanHouseInfo(model, this);

        } else {
            if (data instanceof CleanAllotGarden) {
                CleanAllotGarden gardenData = (CleanAllotGarden) data;


                // A garden tick applies to all its rooms: if the garden is chosen, rooms whose
                // guid is not yet present are added; if it is not chosen, rooms whose guid is
                // present are passed to remove.
                for (HotelCleanScheduleDetail detail : gardenData.getHotelCleanScheduleDetails()) {
                    boolean isChose = false;
                    for (HotelCleanScheduleDetail chosenDetail : chosenDetails) {
                        // Presence is judged by guid, not by object identity.
                        if (chosenDetail.getGuid().equals(detail.getGuid())) isChose = true;
                    }

                    if (gardenData.isChoose()) {
                        if (!isChose)
                            chosenDetails.add(detail);
                    } else {
                        if (isChose)
                            chosenDetails.remove(detail);
                    }
                }
                refreshBottomInfo();

                // After a garden tick the not-cleanable adapter is redrawn, with its
                // expandedPosition applied again.
                bksAdapter.expandGroup(bksAdapter.expandedPosition);
                bksAdapter.notifyDataSetChanged();
            } else if (data instanceof HotelCleanScheduleDetail) {

                HotelCleanScheduleDetail d = (HotelCleanScheduleDetail) data;
                boolean isChose = false;
                for (HotelCleanScheduleDetail chosenDetail : chosenDetails) {
                    if (chosenDetail.getGuid().equals(d.getGuid())) isChose = true;
                }

                // A chosen room is added only when its guid is new. Every other case calls remove,
                // which leaves the list unchanged if the object is absent.
                if (d.isChoose() && !isChose) {
                    chosenDetails.add(d);
                } else {
                    chosenDetails.remove(d);
                }
                refreshBottomInfo();
            }
        }
    }

    /**
     * guids is the schedule detail guid, houseGuid is the room's guid and eaGuids is the picked
     * person's key; nothing is sent unless the right button is pressed.
     */
    private void showConfirmDialog(final String guids, final String houseGuid, final String eaGuids, String message, final String successMessage) {

        // getActivity() is cast to ClearFollowActivity, so this dialog works only while the
        // fragment is hosted by that activity.
        DialogHelp.confirmDialog((ClearFollowActivity) getActivity(), null, null, message, new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.dismiss();

                // 分配
                showLoadingOnUi();
                DoAssignModel model = new DoAssignModel();
                model.setEaGuids(eaGuids);
                model.setGuids(guids);
                // sendMsg is fixed at 0 for this direct single-room assignment.
                model.setSendMsg(0);
                CommonRequest.forFragment(UnAllotFragment.this).sendDoAssign(model, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel request, BaseModel response) {
                        cancelLoadingOnUi();
                        DoAssignModel assignModel = (DoAssignModel) response;
                        if (assignModel == null || assignModel.getResult() == null || assignModel.getResult().isEmpty())
                            return;

                        // Only the first guid returned by the assign call goes on to
                        // completeClean; an empty or missing result ends the chain without any
                        // message.
                        String cleanGuids = assignModel.getResult().get(0);
                        // 完成扫房
                        completeClean(cleanGuids, houseGuid, successMessage);

                    }

                    @Override
                    public void onError(BaseModel request, JdtException error) {
                        cancelLoadingOnUi();
                    }
                });

            }
        }).show();
    }

    /**
     * 完成扫房
     */
    final void completeClean(String guids, String houseGuid, final String successMessage) {
        // Second step of the single-room path, after the assignment. Both outcomes reload the
        // lists, so the screen follows the server state even when completion fails.
        showLoadingOnUi();
        ComplateCleanModel completeModel = new ComplateCleanModel();
        completeModel.setGuids(guids);
        completeModel.setHouseGuid(houseGuid);
        CommonRequest.forFragment(this).sendComplateClean(completeModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                cancelLoadingOnUi();
                DialogHelp.successDialog(getContext(), "" + successMessage).show();
                loadData();
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                cancelLoadingOnUi();
                // A failure shows the server's error text as a toast before the reload.
                JiudiantongUtil.showShortToast(getContext(), error.getErrMsg());
                loadData();
            }
        });
    }
}
