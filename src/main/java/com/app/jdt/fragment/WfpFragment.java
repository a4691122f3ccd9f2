/*
 * Shows cleaning schedule groups as an expandable list, lets the user select detail items and
 * hands the selection to an assignment screen. loadData sends a WfpModel with this fragment as the
 * callback, and onSuccess rebuilds the entries and swaps them into the adapter. The adapter
 * reports selections through onItemsSelected. That method stores the set that getTotalScore and
 * joinSelectedGuids read when the next button is clicked.
 */
package com.app.jdt.fragment;

import android.view.View;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.roomservice.CleanAssignedToActivity;
import com.app.jdt.adapter.WfpSwipAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.HotelCleanScheduleDetailsEntity;
import com.app.jdt.interfaces.OnNetLoadListener;
import com.app.jdt.interfaces.OnSelectListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.WfpModel;
import com.app.jdt.util.MathExtend;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;
import com.trello.rxlifecycle2.components.support.RxFragment;

import cz.privemex.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class WfpFragment extends CleanFpFragment<WfpModel.ResultEntity,HotelCleanScheduleDetailsEntity>implements OnSelectListener {
    /**
     * Reused across loads: cleared and refilled in onSuccess, with a copy handed to the adapter.
     */
    private List<ExpandAdapter.Entry<WfpModel.ResultEntity, List<HotelCleanScheduleDetailsEntity>>> entries = new ArrayList<>();
    /**
     * Holds whatever set the adapter last passed to onItemsSelected, and may be null before the
     * first selection.
     */
    protected HashSet<HotelCleanScheduleDetailsEntity> selectedDetails;
    @Override
    protected void onNextClick(View v) {
        // Passes the selection count, the summed score and the comma-joined guid string.
        CleanAssignedToActivity.start((BaseActivity) getContext(), selectedDetails.size(),
                getTotalScore(), joinSelectedGuids());
    }

    @Override
    public void loadData(String sort, String filter) {
        WfpModel model = new WfpModel();
        model.setSort(sort);
        model.setFilter(filter);
        CommonRequest.forFragment((RxFragment) this).sendHadArrangeClean(model, this);
    }

    @Override
    protected ExpandAdapter<WfpModel.ResultEntity, HotelCleanScheduleDetailsEntity> getAdapter() {
        // Created lazily once. The select listener is registered here so that adapter selections
        // reach onItemsSelected.
        if (adapter == null) {
            adapter = new WfpSwipAdapter(getContext(), entries);
            ((WfpSwipAdapter) adapter).setSelectListener(this);
        }
        return adapter;
    }
    @Override
    protected void showNoScreenData() {
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        mTvNext.setText("下一步");
        mTvNext.setBackgroundColor(getResources().getColor(R.color.dark_green));
    }

    protected double getTotalScore() {
        double totalScore = 0;
        if (selectedDetails != null && selectedDetails.size() != 0) {
            for (HotelCleanScheduleDetailsEntity entity : selectedDetails) {
                // Each selected item's score is added to the running total with MathExtend.add2.
                totalScore = MathExtend.add2(totalScore, entity.getScore());
            }
        }
        return totalScore;
    }

    // Joins the guids of the selected entries, separated by commas
    protected String joinSelectedGuids() {
        String guids = "";
        if (selectedDetails != null && selectedDetails.size() != 0) {
            // Order follows HashSet iteration, not the order in which items were selected.
            for (HotelCleanScheduleDetailsEntity clean : selectedDetails) {
                guids += clean.getGuid() + ",";
            }
            if (guids.length() > 0) {
                // Drops the trailing comma, so guids "a" and "b" give "a,b," and then "a,b".
                guids = guids.substring(0, guids.length() - 1);
            }
        }
        return guids;
    }

    @Override
    public void onStateChanged(boolean isRefresh, int beforePosition) {
        // Reloads with the current sort and filter keys whatever isRefresh or beforePosition are.
        loadData(sortKey, filterKey);
    }

    @Override
    public void onItemsSelected(HashSet<HotelCleanScheduleDetailsEntity> hashSet) {
        this.selectedDetails = hashSet;
        // A null set hides the bottom bar and leaves selectedDetails null.
        if (hashSet == null) {
            this.mLlBottom.setVisibility(View.GONE);
            return;
        }
        this.mLlBottom.setVisibility(hashSet.size() != 0 ? View.VISIBLE : View.GONE);
        if (hashSet.size() != 0) {
            this.mLlBottom.setVisibility(View.VISIBLE);
            // The bottom info shows the item count and the total score of the set just stored.
            this.mTvBottomInfo.setText(getString(R.string.select_house, "" + hashSet.size(), getTotalScore()));
            return;
        }
        this.mLlBottom.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        super.onSuccess(request, response);
        // Only WfpModel responses rebuild the list. Other types get just the superclass handling.
        if (response instanceof WfpModel) {
            cancelLoadingOnUi();
            PullToRefreshLayout mPecv = this.mPecv;
            if (mPecv != null) {
                mPecv.onRefreshComplete();
            }
            WfpModel body = (WfpModel) response;
            entries.clear();
            for (WfpModel.ResultEntity result : body.getResult()) {
                entries.add(new ExpandAdapter.Entry<>(result, result.getHotelCleanScheduleDetails()));
            }
            // A fresh copy is passed so the adapter does not hold the same list object that the
            // next load clears.
            adapter.swapItems(new ArrayList<>(entries));
            mTvCount.setText(getString(R.string.bottom_data_infor, filterName,
                    adapter.getGroupCount(), sortName));
            // Read into a local before the null check, then notified after the list and count are
            // updated.
            OnNetLoadListener netLoadListener = this.netLoadListener;
            if (netLoadListener != null) {
                netLoadListener.onLoadSuccess(request, response);
            }
        }
    }
}
