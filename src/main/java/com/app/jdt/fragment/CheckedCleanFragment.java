/*
 * Variant of CleanTaskBaseFragment. loadData sends a TodayCleanRecord request with the base
 * class's sort and filter keys and passes this fragment as the listener. onSuccess turns each
 * ResultEntry into an expandable group whose children are its getHotelCleanHouses() list, then
 * swaps the groups into the adapter.
 */
package com.app.jdt.fragment;

import android.view.View;

import com.app.jdt.adapter.CheckedCleanAdapter;
import com.app.jdt.adapter.TodayCleanBaseAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.TodayCleanModel;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.List;

public class CheckedCleanFragment extends CleanTaskBaseFragment {

    @Override
    public void loadData(String page, String size) {

        TodayCleanModel model = new TodayCleanModel();
        model.setSort(sortKey);
        model.setFilter(filterKey);

        // This fragment is the ResponseListener, so the answer comes back to onSuccess below.
        CommonRequest.forFragment((RxFragment) this)
                .sendTodayCleanRecord(model, this);
    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // The base setup runs first, then mLayoutBottomScreenSort is hidden for this list.
        mLayoutBottomScreenSort.setVisibility(View.GONE);
    }

    /**
     * Left empty, so this base hook and showNoScreenData below do nothing here.
     */
    @Override
    protected void onNextClick(View view) {

    }

    @Override
    protected void showNoScreenData() {
    }

    @Override
    public ExpandAdapter<TodayCleanModel.ResultEntry, TodayCleanModel.HoltelCleanHouse> createAdapter() {
        // Built over the base class's entries list.
        return new CheckedCleanAdapter(getContext(), entries);
    }

    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        super.onSuccess(request, response);

        cancelLoadingOnUi();
        // mPecv may be null, so the refresh state is ended only when it exists.
        if(null != mPecv){
            mPecv.onRefreshComplete();
        }

        TodayCleanModel model = ((TodayCleanModel) response);
        List<TodayCleanModel.ResultEntry> groups = model.getResult();
        List<ExpandAdapter.Entry<TodayCleanModel.ResultEntry, List<TodayCleanModel.HoltelCleanHouse>>> results = new ArrayList<>();
        // A null result gives an empty results list, which is still passed to swapItems.
        if (null != groups) {
            ExpandAdapter.Entry<TodayCleanModel.ResultEntry, List<TodayCleanModel.HoltelCleanHouse>> group;
            for(TodayCleanModel.ResultEntry resultEntry : groups){
                // The ResultEntry itself is the group key, and its getHotelCleanHouses() list
                // supplies the children.
                group = new ExpandAdapter.Entry<>(resultEntry ,resultEntry.getHotelCleanHouses());
                results.add(group);
            }

        }

        ((TodayCleanBaseAdapter) getAdapter()).swapItems(results);
    }
}
