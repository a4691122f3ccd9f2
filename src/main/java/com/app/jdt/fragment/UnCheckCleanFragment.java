/*
 * Loads the unchecked-cleaning list through sendTodayCleanCheck with the given sort and filter,
 * and gets the reply in onSuccess because it is its own response listener. Each result entry
 * becomes an expandable group whose children are its hotel clean houses, and the whole list is
 * swapped into the adapter.
 */
package com.app.jdt.fragment;

import android.view.View;

import com.app.jdt.adapter.TodayCleanBaseAdapter;
import com.app.jdt.adapter.UnCheckCleanAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.TodayCleanModel;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.ArrayList;
import java.util.List;

public class UnCheckCleanFragment extends CleanTaskBaseFragment {

    @Override
    public void loadData(String sort, String filter) {
        TodayCleanModel model = new TodayCleanModel();
        model.setSort(sort);
        model.setFilter(filter);
        CommonRequest.forFragment(this)
                .sendTodayCleanCheck(model, this);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // The bottom sort bar set up by the base class is hidden for this list.
        mLayoutBottomScreenSort.setVisibility(View.GONE);
    }

    @Override
    public ExpandAdapter<TodayCleanModel.ResultEntry, TodayCleanModel.HoltelCleanHouse> createAdapter() {
        return new UnCheckCleanAdapter(getContext(), entries, this);
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        super.onSuccess(request, response);

        // Other response types go only through the base handler; loading and the refresh state are
        // ended here just for TodayCleanModel replies.
        if (response instanceof TodayCleanModel) {
            cancelLoadingOnUi();

            if (mPecv != null)
                mPecv.onRefreshComplete();
            List<TodayCleanModel.ResultEntry> result = ((TodayCleanModel) response).getResult();
            List<ExpandAdapter.Entry<TodayCleanModel.ResultEntry, List<TodayCleanModel.HoltelCleanHouse>>> list = new ArrayList<>();
            // A null result leaves the list empty, so an empty list is passed to swapItems.
            if (result != null) {
                for (final TodayCleanModel.ResultEntry entry : result) {
                    list.add(new ExpandAdapter.Entry<TodayCleanModel.ResultEntry, List<TodayCleanModel.HoltelCleanHouse>>(entry, entry.getHotelCleanHouses()));
                }
            }

            ((TodayCleanBaseAdapter) getAdapter()).swapItems(list);
        }
    }

    @Override
    protected void showNoScreenData() {

    }

    @Override
    protected void onNextClick(View view) {

    }
}
