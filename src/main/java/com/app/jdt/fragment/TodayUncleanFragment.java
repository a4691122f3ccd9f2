/*
 * Shows today's dirty rooms in a top allotment list and two collapsible sections, one for rooms
 * that can be cleaned and one for rooms that cannot. All three lists are built from the host
 * TodayCleanNewActivity's cleanResult. Every change flows through the activity: pulling down,
 * converting a room to clean, cancelling an allotment or returning OK from ClearnHouseActivity
 * each call activity.loadUncleanRooms, and refreshLists rebuilds the lists from cleanResult.
 * Adapter taps arrive at onItemClick, whose type code picks the action. Converting a schedule
 * detail needs two server calls in order: assign first, then complete the clean.
 */
package com.app.jdt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.roomservice.ClearnHouseActivity;
import com.app.jdt.activity.roomservice.TodayCleanNewActivity;
import com.app.jdt.adapter.TodayUncleanAdapter;
import com.app.jdt.adapter.TodayUncleanTopAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.CleanAllotGarden;
import com.app.jdt.entity.DoAssignModel;
import com.app.jdt.entity.HotelCleanHouse;
import com.app.jdt.entity.HotelCleanScheduleDetail;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CancleAllotModel;
import com.app.jdt.model.ComplateCleanModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.ArrayList;
import java.util.List;

public class TodayUncleanFragment extends BaseFragment implements OnCustomItemClickListener {
    @Bind(R.id.rv_top_list)
    RecyclerView rvTopList;
    @Bind(R.id.iv_cleanup_item)
    ImageView ivCleanupItem;
    @Bind(R.id.tv_cleanup_item)
    TextView tvCleanupItem;
    @Bind(R.id.iv_cleanup_gray)
    ImageView ivCleanupGray;
    @Bind(R.id.rv_cleanup_list)
    RecyclerView rvCleanupList;
    @Bind(R.id.iv_notclean_item)
    ImageView ivNotcleanItem;
    @Bind(R.id.tv_notclean_item)
    TextView tvNotcleanItem;
    @Bind(R.id.iv_notclean_gray)
    ImageView ivNotcleanGray;
    @Bind(R.id.rv_notclean_list)
    RecyclerView rvNotcleanList;
    /**
     * Group entries for the two collapsible lists, each pairing a CleanAllotGarden with its
     * schedule details. refreshLists clears and refills these same list objects instead of
     * replacing them, keeping the instances passed to the adapters' constructors.
     */
    public List<ExpandAdapter.Entry<CleanAllotGarden, List<HotelCleanScheduleDetail>>> cleanupEntries = new ArrayList<>();
    public List<ExpandAdapter.Entry<CleanAllotGarden, List<HotelCleanScheduleDetail>>> notcleanEntries = new ArrayList<>();
    @Bind(R.id.pull_to_scroll)
    public PullToRefreshScrollView pullToScroll;
    @Bind(R.id.layout_content)
    LinearLayout layoutContent;

    /**
     * Both flags start false, so the first tap on a header expands its section.
     */
    private boolean cleanupExpanded;
    private boolean notcleanExpanded;
    private TodayUncleanTopAdapter topAdapter;
    private TodayUncleanAdapter cleanupAdapter;
    private TodayUncleanAdapter notcleanAdapter;
    /**
     * Host activity, cast in initViews, so the fragment must sit in a TodayCleanNewActivity. It
     * owns cleanResult, which every list reads, and loadUncleanRooms, which every action calls to
     * reload.
     */
    TodayCleanNewActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getContext(), R.layout.fragment_today_unclean, null);
        // Binding must come before initViews because initViews touches the bound views. Any
        // exception from initViews is printed and swallowed, so the view is still returned even if
        // setup stopped part way.
        ButterKnife.bind(this, view);
        try {
            initViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields; refreshLists and the click handlers read them, so they rely on
        // running only while the view exists.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.tv_cleanup_item, R.id.tv_notclean_item})
    public void onViewClicked(View view) {
        // A tap flips only the tapped section's flag. When the flag is true, its list and gray
        // image are shown and the arrow becomes arrow_6. When it is false, both are set to GONE,
        // which keeps no space, and the arrow becomes arrow_7.
        switch (view.getId()) {
            case R.id.tv_cleanup_item: {
                this.cleanupExpanded = !this.cleanupExpanded;

                this.rvCleanupList.setVisibility(this.cleanupExpanded ? View.VISIBLE : View.GONE);
                this.ivCleanupGray.setVisibility(this.cleanupExpanded ? View.VISIBLE : View.GONE);
                this.ivCleanupItem.setImageResource(this.cleanupExpanded ? R.mipmap.arrow_6 : R.mipmap.arrow_7);
            }
            break;
            case R.id.tv_notclean_item: {
                this.notcleanExpanded = !this.notcleanExpanded;

                this.rvNotcleanList.setVisibility(this.notcleanExpanded ? View.VISIBLE : View.GONE);
                this.ivNotcleanGray.setVisibility(this.notcleanExpanded ? View.VISIBLE : View.GONE);
                this.ivNotcleanItem.setImageResource(this.notcleanExpanded ? R.mipmap.arrow_6 : R.mipmap.arrow_7);
            }
            break;
        }
    }

    private void initViews() {
        this.activity = (TodayCleanNewActivity) getActivity();
        // The top adapter takes this fragment as its second argument, and the cleanup adapter
        // registers it as item click listener, so their taps reach onItemClick. The not-clean
        // adapter gets no listener here and is put in edit mode instead.
        this.topAdapter = new TodayUncleanTopAdapter(this.activity, this);
        this.topAdapter.setData(this.activity.cleanResult.getAllotList());
        this.rvTopList.setLayoutManager(new LinearLayoutManager(this.activity));
        this.rvTopList.setAdapter(this.topAdapter);

        this.cleanupAdapter = new TodayUncleanAdapter(this.activity, this.cleanupEntries);
        this.cleanupAdapter.setItemClickListener(this);
        this.cleanupAdapter.setShowSecondaryAction(true);
        this.rvCleanupList.setLayoutManager(new LinearLayoutManager(this.activity));
        this.rvCleanupList.setAdapter(this.cleanupAdapter);

        this.notcleanAdapter = new TodayUncleanAdapter(this.activity, this.notcleanEntries);
        this.notcleanAdapter.setEditMode(true);
        this.rvNotcleanList.setLayoutManager(new LinearLayoutManager(this.activity));
        this.rvNotcleanList.setAdapter(this.notcleanAdapter);

        this.pullToScroll.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        this.pullToScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-to-refresh asks the activity to reload. The new data is expected to come
                // back through refreshLists.
                TodayUncleanFragment.this.activity.loadUncleanRooms();
            }
        });
        // Fills the lists from whatever cleanResult already holds, without waiting for a pull.
        refreshLists();
    }

    public void refreshLists() {
        // Ends the pull indicator whether or not a pull started this call.
        this.pullToScroll.onRefreshComplete();
        // The adapter checks skip any list whose adapter initViews has not built yet.
        if (topAdapter != null) {
            this.topAdapter.setData(this.activity.cleanResult.getAllotList());
            this.topAdapter.notifyDataSetChanged();
        }
        if (cleanupAdapter != null) {
            // When the server list is null or empty, the old entries are cleared and the header
            // count shows zero.
            if (this.activity.cleanResult.getCanCleanHouse() != null && !this.activity.cleanResult.getCanCleanHouse().isEmpty()) {
                this.cleanupEntries.clear();
                int totalCount = 0;
                for (CleanAllotGarden garden : this.activity.cleanResult.getCanCleanHouse()) {
                    this.cleanupEntries.add(new ExpandAdapter.Entry(garden, garden.getHotelCleanScheduleDetails()));
                    totalCount += garden.getHouseNumber();
                }
                this.tvCleanupItem.setText("可打扫脏房（" + totalCount + "间）");
            } else {
                this.cleanupEntries.clear();
                this.tvCleanupItem.setText("可打扫脏房（" + 0 + "间）");
            }

            // Once the entries are rebuilt, the adapter's stored expandedPosition is expanded
            // again before the list is redrawn.
            this.cleanupAdapter.expandGroup(this.cleanupAdapter.expandedPosition);
            this.cleanupAdapter.notifyDataSetChanged();
        }
        if (notcleanAdapter != null) {
            if (this.activity.cleanResult.getUnCleanHouse() != null && !this.activity.cleanResult.getUnCleanHouse().isEmpty()) {
                this.notcleanEntries.clear();
                int totalCount = 0;
                for (CleanAllotGarden garden : this.activity.cleanResult.getUnCleanHouse()) {
                    this.notcleanEntries.add(new ExpandAdapter.Entry(garden, garden.getHotelCleanScheduleDetails()));
                    totalCount += garden.getHouseNumber();
                }
                this.tvNotcleanItem.setText("不可打扫脏房（" + totalCount + "间）");
            } else {
                this.notcleanEntries.clear();
                this.tvNotcleanItem.setText("不可打扫脏房（" + 0 + "间）");
            }
            // Edit mode is set again on every refresh, as it was in initViews.
            this.notcleanAdapter.setEditMode(true);
            this.notcleanAdapter.expandGroup(this.notcleanAdapter.expandedPosition);
            this.notcleanAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Lets the host hide or show the whole content block; GONE also frees its space.
     */
    public void setContentVisible(boolean visible) {
        this.layoutContent.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(int type, Object entity) {
        if (type == 0) {
            if (entity instanceof HotelCleanHouse) {
                final HotelCleanHouse house = (HotelCleanHouse) entity;
                DialogHelp.confirmDialog(activity, null, null, house.getHouse().toRoomInfoSimpleStr(activity) + "\n确定转洁房？", new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.dismiss();
                        completeClean(house.getGuid(), house.getHouse().getGuid(), house.getHouse().toRoomInfoSimpleStr(activity) + "\n已转洁房！");
                    }
                }).show();
            } else if (entity instanceof HotelCleanScheduleDetail) {
                HotelCleanScheduleDetail detail = (HotelCleanScheduleDetail) entity;
                showAssignConfirm(detail.getGuid(),
                        detail.getHouse().getGuid(),
                        detail.getHouse().toRoomInfoSimpleStr(activity) + "\n确定转洁房？",
                        detail.getHouse().toRoomInfoSimpleStr(activity) + "\n已转洁房！");
            }
        } else if (type == 1) {
            cancelAllot(((HotelCleanHouse) entity).getGuid());
        } else if (type == 2) {
            Intent intent = new Intent(getContext(), ClearnHouseActivity.class);
            intent.putExtra("guid", ((HotelCleanHouse) entity).getGuid());
            // Request code 1001; onActivityResult does not check it and acts on any RESULT_OK.
            startActivityForResult(intent, 1001);
        }
    }

    // Assigns the schedule detail first, then completes the clean with the returned guid
    private void showAssignConfirm(final String minePutGuid, final String houseGuids, final String tip, final String success) {
        DialogHelp.confirmDialog(activity, null, null, tip, new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void clickRight(BaseDialog dialog) {
                dialog.dismiss();
                showLoadingOnUi();
                // The assignment goes to the logged-in user's eaGuid with sendMsg 0. Only the
                // first guid in the reply is passed to completeClean, and a null or empty reply
                // ends the flow once loading is hidden.
                DoAssignModel model = new DoAssignModel();
                model.setEaGuids(JdtConstant.hotelUser.getEaGuid());
                model.setGuids(minePutGuid);
                model.setSendMsg(0);
                CommonRequest.forActivity(TodayUncleanFragment.this.activity).sendDoAssign(model, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel baseModel, BaseModel responseModel) {
                        cancelLoadingOnUi();
                        DoAssignModel doAssignModel = (DoAssignModel) responseModel;
                        if (doAssignModel != null && doAssignModel.getResult() != null && !doAssignModel.getResult().isEmpty()) {
                            completeClean(doAssignModel.getResult().get(0), houseGuids, success);
                        }
                    }

                    @Override
                    public void onError(BaseModel baseModel, JdtException e) {
                        // Errors here only hide the loading indicator; no message is shown, unlike
                        // in cancelAllot.
                        cancelLoadingOnUi();
                    }
                });
            }
        }).show();
    }

    /**
     * Sends guid and houseGuid as a complete-clean request. On success it shows msg in a success
     * dialog and reloads through the activity; on failure it only hides loading.
     */
    final void completeClean(String guid, String houseGuid, final String msg) {
        showLoadingOnUi();
        ComplateCleanModel model = new ComplateCleanModel();
        model.setGuids(guid);
        model.setHouseGuid(houseGuid);
        CommonRequest.forActivity(this.activity).sendComplateClean(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseModel, BaseModel responseModel) {
                cancelLoadingOnUi();
                DialogHelp.successDialog(TodayUncleanFragment.this.getContext(), "" + msg).show();
                TodayUncleanFragment.this.activity.loadUncleanRooms();
            }

            @Override
            public void onError(BaseModel baseModel, JdtException e) {
                cancelLoadingOnUi();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Closes any open items in the top list before reloading; the success text comes from
            // the result intent's "msg" extra.
            topAdapter.closeAllItems();
            this.activity.loadUncleanRooms();
            String msg = data.getStringExtra("msg");
            DialogHelp.successDialog(getContext(), msg).show();
        }
    }

    /**
     * Cancels an allotment by its guid, reloads on success and toasts the server's error message
     * on failure. This request goes through forFragment, while the assign and complete requests go
     * through forActivity.
     */
    private void cancelAllot(String guid) {
        showLoadingOnUi();
        CancleAllotModel model = new CancleAllotModel();
        model.setGuids(guid);
        CommonRequest.forFragment(this).sendCancleAllot(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseModel, BaseModel responseModel) {
                cancelLoadingOnUi();
                TodayUncleanFragment.this.activity.loadUncleanRooms();
            }

            @Override
            public void onError(BaseModel baseModel, JdtException e) {
                cancelLoadingOnUi();
                JiudiantongUtil.showShortToast(getContext(), e.getErrMsg());
            }
        });
    }
}
