/*
 * Lists the rooms already assigned to cleaning staff, grouped under each staff member, and lets
 * the user filter them, pick rooms, and then either cancel the assignment or mark the rooms as
 * cleaned. loadData fires the requests for the filter options and for the grouped rooms, and this
 * fragment's onSuccess/onError rebuild the shared entries list and the header count from the
 * replies. Row taps from AllotAdapter arrive at onItemClick, which keeps selectedHouses in step
 * with each item's chosen flag. updateBottomBar then swaps between the filter bar and the action
 * bar. Both actions end by calling loadData.
 */
package com.app.jdt.fragment;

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
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.AllotAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.dialog.ListPullFromBottonDialog;
import com.app.jdt.entity.ClearHousePerson;
import com.app.jdt.entity.FilterAllot;
import com.app.jdt.entity.HotelCleanHouse;
import com.app.jdt.entity.Screen;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CancleAllotModel;
import com.app.jdt.model.CleanHousePersonModel;
import com.app.jdt.model.ComplateCleanModel;
import com.app.jdt.model.FilterAllotModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.ArrayList;
import java.util.List;

public class HadAllotFragment extends BaseFragment implements ResponseListener, OnCustomItemClickListener, View.OnClickListener {

    /**
     * The same list instance is handed to AllotAdapter and is only cleared and refilled, so the
     * adapter sees new data once notifyDataSetChanged is called.
     */
    List<ExpandAdapter.Entry<ClearHousePerson, List<HotelCleanHouse>>> entries = new ArrayList<>();
    AllotAdapter adapter;
    @Bind(R.id.rv_ks_room)
    RecyclerView rvKsRoom;
    @Bind(R.id.layout_all)
    LinearLayout layoutAll;
    @Bind(R.id.pull_to_scroll)
    PullToRefreshScrollView pullToScroll;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.iv_sort_line)
    View ivSortLine;
    @Bind(R.id.iv_sort)
    ImageView ivSort;
    @Bind(R.id.iv_screen_line)
    View ivScreenLine;
    @Bind(R.id.iv_screen)
    ImageView ivScreen;
    @Bind(R.id.iv_add)
    ImageView ivAdd;
    @Bind(R.id.tv_bottom_info)
    TextView tvBottomInfo;
    @Bind(R.id.tv_next)
    TextView tvNext;
    @Bind(R.id.tv_cancel_fp)
    TextView tvCancelFp;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.layout_bottom_screen_sort)
    LinearLayout layoutBottomScreenSort;
    @Bind(R.id.layout_bottom)
    RelativeLayout layoutBottom;

    /**
     * Holds the rooms the user has ticked. It is emptied on every loadData, and rooms are matched
     * by guid before being added.
     */
    List<HotelCleanHouse> selectedHouses;
    CleanHousePersonModel personModel;
    /**
     * Stays null until the first FilterAllotModel reply; after that it is non-null but may be
     * empty.
     */
    List<Screen> screens;
    /**
     * null means no filter. Otherwise its srcKey is sent as the filter and its name prefixes the
     * header count.
     */
    Screen selectedScreen;
    /**
     * Set by collectGuids and read in the confirmation and cancel-success messages.
     */
    double totalScore = 0;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is inflated without attaching it, because the fragment manager adds it to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_had_allot, container, false);

        // Binding must come before initView, which uses the bound views straight away.
        ButterKnife.bind(this, rootView);

        initView();
        return rootView;

    }

    public void initView() {
        // Created before loadData runs, because loadData clears it.
        selectedHouses = new ArrayList<>();
        // The fragment is passed as the item listener, so row taps reach onItemClick.
        adapter = new AllotAdapter(getContext(), entries, this);
        rvKsRoom.setAdapter(adapter);
        rvKsRoom.setLayoutManager(new LinearLayoutManager(getContext()));
        // Only the filter control is offered in this screen; the sort icon and its divider are
        // hidden.
        ivSort.setVisibility(View.GONE);
        ivSortLine.setVisibility(View.GONE);
        resetFilter();
        loadData();
        // Pulling down from the top runs a full reload.
        pullToScroll.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pullToScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                loadData();
            }
        });

    }

    /**
     * Only the filter and the header text are cleared; the caller resets ivScreen's selected
     * state.
     */
    public void resetFilter() {
        selectedScreen = null;

        tvCount.setText("");
    }

    public void loadData() {
        // The reply replaces every row, so any earlier selection is dropped first.
        selectedHouses.clear();
        showLoadingOnUi();
        // The filter options are requested only while none are held. An empty reply leaves the
        // list empty, so the options are asked for again on the next load.
        if (screens == null || screens.size() == 0) {
            FilterAllotModel allotModel = new FilterAllotModel();
            CommonRequest.forFragment(this).sendFilterAllot(allotModel, this);
        }

        CleanHousePersonModel model = new CleanHousePersonModel();
        if (selectedScreen != null) {
            model.setFilter(selectedScreen.srcKey);
        }
        CommonRequest.forFragment(this).sendCleanHousePersonFilter(model, this);
    }


    @OnClick({R.id.iv_screen, R.id.tv_cancel_fp, R.id.tv_next})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_screen:
                //筛选
                if (screens == null)
                    return;
                ListPullFromBottonDialog dialog1 = new ListPullFromBottonDialog(getContext(), screens, new ListPullFromBottonDialog.OnResultListener() {
                    @Override
                    public void onResult(Screen screen) {
                        // The icon's selected state shows whether a filter is active, then the
                        // list reloads under that filter.
                        selectedScreen = screen;
                        if (selectedScreen != null)
                            ivScreen.setSelected(true);
                        else ivScreen.setSelected(false);
                        loadData();

                    }


                });
                dialog1.show();
                break;
            case R.id.tv_cancel_fp:
                //取消分配
                cancelAllot();
                break;
            case R.id.tv_next:
                // With nothing selected the button does nothing.
                if (selectedHouses == null || selectedHouses.size() <= 0) {
                    return;
                }
                // Arguments are evaluated left to right, so collectGuids() recomputes totalScore
                // before the two messages read it. The null room selects the batch branch in
                // showConfirmDialog.
                showConfirmDialog(collectGuids(), "已选房间" + selectedHouses.size() + "间，分值" + totalScore + "\n确定转洁房?", "房间" + selectedHouses.size() + "间，分值" + totalScore + "\n已转洁房！", null);
                break;
        }
    }

    /**
     * Sends the guids of every selected room. collectGuids also refreshes totalScore, which the
     * success message in onSuccess uses.
     */
    private void cancelAllot() {
        showLoadingOnUi();

        CancleAllotModel model = new CancleAllotModel();
        model.setGuids(collectGuids());
        CommonRequest.forFragment(this).sendCancleAllot(model, this);

    }

    /**
     * Joins the guids with commas, drops the trailing comma, and sums the house scores into
     * totalScore. For example, rooms "a" (score 1.5) and "b" (score 2) give "a,b" and a totalScore
     * of 3.5.
     */
    public String collectGuids() {
        totalScore = 0;
        StringBuffer string = new StringBuffer();
        for (int i = 0; i < selectedHouses.size(); i++) {
            HotelCleanHouse houseBean = selectedHouses.get(i);
            string.append(houseBean.getGuid());
            string.append(",");
            totalScore = MathExtend.add2(houseBean.getHouseScore(), totalScore);
        }
        return string.toString().substring(0, string.toString().length() - 1);
    }

    /**
     * Joins each selected room's Fwguid with commas in selection order. showConfirmDialog sends
     * the result as the house guid list.
     */
    public String collectFwguids() {
        StringBuffer string = new StringBuffer();
        for (int i = 0; i < selectedHouses.size(); i++) {
            HotelCleanHouse houseBean = selectedHouses.get(i);
            string.append(houseBean.getFwguid());
            string.append(",");
            totalScore = MathExtend.add2(houseBean.getHouseScore(), totalScore);
        }
        return string.toString().substring(0, string.toString().length() - 1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields so they don't outlive the fragment's view.
        ButterKnife.unbind(this);
    }

    @Override
    public void onSuccess(BaseModel requestModel, BaseModel response) {

        cancelLoadingOnUi();
        if (requestModel instanceof CleanHousePersonModel) {
            // Open item states are closed before the rows they belong to are replaced.
            adapter.closeAllItems();
            personModel = (CleanHousePersonModel) response;
            // Both totals are doubles because they are summed with MathExtend.add2. Two staff with
            // 2 and 1 rooms and scores 1.5 and 2 show as "3.0间/分值3.5".
            double houseCount = 0;
            double score=0;
            List<ClearHousePerson> clearHousePersonList = personModel.getResult();
            entries.clear();
            if (clearHousePersonList != null && clearHousePersonList.size() > 0) {
                for (ClearHousePerson clearHousePerson : clearHousePersonList) {
                    houseCount = MathExtend.add2(houseCount, (double) clearHousePerson.getHouseNum());
                    score = MathExtend.add2(score, clearHousePerson.getHouseScore());
                    // Each entry has the staff member as the group and that person's rooms as its
                    // children.
                    entries.add(new ExpandAdapter.Entry<>(clearHousePerson, clearHousePerson.getHotelCleanHouseList()));
                }
            }
            if(selectedScreen!=null){
                tvCount.setText(selectedScreen.name+":"+houseCount + "间/分值" + score);
            }else {
                tvCount.setText(houseCount + "间/分值" + score);
            }
            updateBottomBar();
            // The group that was expanded before the reload is expanded again.
            adapter.expandGroup(adapter.expandedPosition);
            adapter.notifyDataSetChanged();
            pullToScroll.onRefreshComplete();
        } else if (requestModel instanceof FilterAllotModel) {
            // The options are rebuilt from scratch, and each FilterAllot becomes a Screen built
            // from its state and code.
            screens = new ArrayList<>();
            FilterAllotModel allotModel = (FilterAllotModel) response;
            List<FilterAllot> resultList = allotModel.getResult();
            if (resultList != null && resultList.size() > 0) {
                for (FilterAllot filterAllot : resultList) {
                    Screen screen = new Screen(filterAllot.getState(), "", 0, filterAllot.getCode());
                    screens.add(screen);
                }

            }
        } else if (requestModel instanceof CancleAllotModel) {
            // The message uses the selection size and totalScore from before the reload; loadData
            // then clears the selection, so this order matters.
            DialogHelp.successDialog(getContext(), "房间" + selectedHouses.size() + "间，分值" + totalScore + "\n已取消分配").show();
            // After a cancel, the list goes back to unfiltered and the filter icon is shown as
            // inactive.
            resetFilter();
            ivScreen.setSelected(false);
            loadData();
        }
    }

    @Override
    public void onError(BaseModel requestModel, JdtException errMsg) {
        cancelLoadingOnUi();
        // A failed room load empties the list and stops the pull-to-refresh spinner. A failed
        // cancel shows the server's message. A failed filter-options request only hides the
        // loading indicator.
        if (requestModel instanceof CleanHousePersonModel) {
            entries.clear();
            tvCount.setText("");
            adapter.expandGroup(adapter.expandedPosition);
            adapter.notifyDataSetChanged();
            pullToScroll.onRefreshComplete();
            updateBottomBar();
        } else if (requestModel instanceof CancleAllotModel) {
            JiudiantongUtil.showShortToast(getContext(), errMsg.getErrMsg());
        }

    }

    @Override
    public void onItemClick(int type, Object object) {
        // Type 1 means mark a single room as cleaned. Any other type reports a change in
        // selection.
        if (type == 1) {
            //转洁房
            final HotelCleanHouse hotelCleanHouse = (HotelCleanHouse) object;
            if (hotelCleanHouse != null) {
                // The room's own guid and the room itself are passed, so the dialog takes the
                // single-room branch.
                showConfirmDialog(hotelCleanHouse.getGuid(), hotelCleanHouse.getHouse().toRoomInfoSimpleStr(getContext())
                                + "\n确定转洁房?", hotelCleanHouse.getHouse().toRoomInfoSimpleStr(getContext())
                                + "\n已转洁房！"
                        , hotelCleanHouse);
            }

        } else {
            if (object instanceof ClearHousePerson) {
                ClearHousePerson person = (ClearHousePerson) object;
                // The staff member's chosen flag is applied to each of that person's rooms: a room
                // is added if chosen and not yet present, and removed if not chosen and present.
                for (HotelCleanHouse houseBean : person.getHotelCleanHouseList()) {
                    boolean hasSelected = false;
                    for (HotelCleanHouse houseBean2 : selectedHouses) {
                        // Matching is by guid, so a room already in the list from an earlier reply
                        // is not added twice.
                        if (houseBean2.getGuid().equals(houseBean.getGuid())) {
                            hasSelected = true;
                        }
                    }
                    if (person.isChoose()) {
                        if (!hasSelected)
                            selectedHouses.add(houseBean);
                    } else {
                        if (hasSelected) {
                            selectedHouses.remove(houseBean);

                        }

                    }

                }
            } else if (object instanceof HotelCleanHouse) {
                HotelCleanHouse houseBean = (HotelCleanHouse) object;
                boolean hasSelected = false;
                for (HotelCleanHouse houseBean2 : selectedHouses) {
                    if (houseBean2.getGuid().equals(houseBean.getGuid())) {
                        hasSelected = true;
                    }
                }
                // A single room is added when chosen and not yet held, and removed when unchosen.
                if (houseBean.isChoose()) {
                    if (!hasSelected)
                        selectedHouses.add(houseBean);
                } else {
                    if (!houseBean.isChoose()) {
                        selectedHouses.remove(houseBean);

                    }

                }
            }
            // Redraws the rows and keeps the expanded group open, then updates the bottom bar for
            // the new selection.
            adapter.expandGroup(adapter.expandedPosition);
            adapter.notifyDataSetChanged();
            updateBottomBar();
        }

    }

    public void updateBottomBar() {
        if (selectedHouses.size() > 0 && selectedHouses != null) {
            layoutBottomScreenSort.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
            // The cleaned action is offered only when the active filter's name equals this fixed
            // label; in every other case, including no filter, cancel-assignment is offered.
            if (selectedScreen != null && !TextUtil.isEmpty(selectedScreen.name) && TextUtil.contentEquals(selectedScreen.name, "可转洁")) {
                tvNext.setVisibility(View.VISIBLE);
                tvCancelFp.setVisibility(View.GONE);
            } else {
                tvNext.setVisibility(View.GONE);
                tvCancelFp.setVisibility(View.VISIBLE);
            }
            // This local total is worked out separately from the totalScore field and only fills
            // the bottom bar text.
            double totalScore = 0;
            for (HotelCleanHouse house : selectedHouses) {
                totalScore = MathExtend.add2(house.getHouseScore(), totalScore);
            }
            tvBottomInfo.setText(selectedHouses.size() + "间/分值" + totalScore);
        } else {
            layoutBottomScreenSort.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
        }
    }

    /**
     * When hotelCleanHouse is non-null the request covers that one room; otherwise guids lists the
     * whole selection.
     */
    private void showConfirmDialog(final String guids, final String content, final String successMsg, final HotelCleanHouse hotelCleanHouse) {
        DialogHelp.confirmDialog((BaseActivity) getActivity(),
                null, null, content, new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog baseDialog) {
                        baseDialog.dismiss();
                    }

                    @Override
                    public void clickRight(BaseDialog baseDialog) {
                        // The loading indicator is shown before the dialog is dismissed.
                        showLoadingOnUi();
                        baseDialog.cancel();
                        ComplateCleanModel model = new ComplateCleanModel();
                        model.setGuids(guids);
                        // A single room sends its own Fwguid; the batch branch sends every
                        // selected room's Fwguid.
                        if (hotelCleanHouse != null) {
                            model.setHouseGuid(hotelCleanHouse.getFwguid());
                        } else {
                            if (selectedHouses == null || selectedHouses.isEmpty()) {
                                JiudiantongUtil.showShortToast(getContext(), "未选中要处理的房间！");
                                return;
                            }
                            model.setHouseGuid(collectFwguids());
                        }

                        // A separate listener handles this reply, so it does not go through the
                        // fragment's onSuccess. On success the list reloads, which also clears the
                        // selection.
                        CommonRequest.forFragment(HadAllotFragment.this).sendComplateClean(model, new ResponseListener() {
                            @Override
                            public void onSuccess(BaseModel requestModel, BaseModel response) {
                                cancelLoadingOnUi();
                                DialogHelp.successDialog(getContext(), successMsg + "").show();
                                loadData();

                            }

                            @Override
                            public void onError(BaseModel requestModel, JdtException errMsg) {
                                cancelLoadingOnUi();
                                JiudiantongUtil.showShortToast(getContext(), errMsg.getErrMsg());
                            }
                        });
                    }
                }).show();
    }

}
