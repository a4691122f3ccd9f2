/*
 * Lists cleaned rooms in groups. loadData sends the sort and filter codes in a today-clean detail
 * request with this fragment as listener. onSuccess turns each returned group and its rooms into
 * an adapter entry and swaps them in. It then writes the group count followed by either the total
 * score or the chosen sort's name.
 */
package com.app.jdt.fragment;

import android.view.View;

import com.app.jdt.R;
import com.app.jdt.adapter.CleanedAdapter;
import com.app.jdt.adapter.TodayCleanBaseAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.TodayCleanModel;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

public class CleanedFragment extends CleanTaskBaseFragment {
    @Override
    protected void onNextClick(View view) {

    }

    @Override
    protected void showNoScreenData() {

    }


    @Override
    public void loadData(String sortType, String status) {
        TodayCleanModel model = new TodayCleanModel();
        model.setSort(sortType);
        model.setFilter(status);
        // The response arrives in this fragment's onSuccess or in the inherited onError.
        CommonRequest.forFragment((RxFragment) this).sendTodayCleanDetail(model, this);
    }

    @Override
    public ExpandAdapter<TodayCleanModel.ResultEntry, TodayCleanModel.HoltelCleanHouse> createAdapter() {
        return new CleanedAdapter(getContext(), entries);
    }


    @Override
    public void onSuccess(BaseModel requestModel, BaseModel resultModel) {
        super.onSuccess(requestModel, resultModel);
        cancelLoadingOnUi();
        if (mPecv != null) {
            mPecv.onRefreshComplete();
        }
        TodayCleanModel roomListModel = (TodayCleanModel) resultModel;
        List<TodayCleanModel.ResultEntry> list = roomListModel.getResult();
        List<ExpandAdapter.Entry<TodayCleanModel.ResultEntry, List<TodayCleanModel.HoltelCleanHouse>>> roomEntries = new
                ArrayList<>();
        // A null result list gives an empty entry list, so the swap clears the rooms shown before.
        if (list != null) {
            for (TodayCleanModel.ResultEntry roomEntry : list) {
                roomEntries.add(new ExpandAdapter.Entry(roomEntry, roomEntry.getHotelCleanHouses()));
            }
        }
        // The cast requires the adapter built by createAdapter to be a TodayCleanBaseAdapter.
        TodayCleanBaseAdapter cleanedAdapter = (TodayCleanBaseAdapter) getAdapter();
        cleanedAdapter.swapItems(roomEntries);
        // With no sort choice, the summed score is appended with one decimal; for example, a total
        // of 12.34 is written as 12.3 after the count text. With a sort choice, the sort's name is
        // appended instead.
        mTvCount.setText(getString(R.string.all_num, adapter.getGroupCount()) +
                (selectedScreen == null ? "分值" + String.format("%.1f", cleanedAdapter.sumTotalScore()) : selectedScreen.name));
    }

}
