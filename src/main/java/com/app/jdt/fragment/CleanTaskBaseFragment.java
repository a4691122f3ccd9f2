/*
 * Fixes the list types to cleaning groups (TodayCleanModel.ResultEntry) with HoltelCleanHouse
 * children. It creates the adapter once, on demand, through createAdapter. When the user returns
 * from a page opened through SingleStartHelp, it reloads with the current sort and filter.
 */
package com.app.jdt.fragment;

import android.content.Intent;

import com.app.jdt.activity.BaseActivity;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.TodayCleanModel;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 保洁任务 页面的基类
 */
public abstract class CleanTaskBaseFragment extends CleanFpFragment<TodayCleanModel.ResultEntry, TodayCleanModel
        .HoltelCleanHouse>
        implements SingleStartHelp.GoBackInterface {
    /**
     * Shared entry list that subclasses hand to the adapter in createAdapter.
     */
    protected List<ExpandAdapter.Entry<TodayCleanModel.ResultEntry, List<TodayCleanModel.HoltelCleanHouse>>> entries = new ArrayList<>();

    public void reload(boolean isSearchOn, int searchHintResId) {
        // The loading indicator is skipped while searching, but the request still uses the current
        // sort and filter.
        if (!isSearchOn) {
            showLoadingOnUi();
        }
        loadData(sortKey, filterKey);
    }

    @Override
    public void gobackResult(SingleStartHelp singleStartHelp) {
        loadData(sortKey, filterKey);
    }

    @Override
    public final ExpandAdapter<TodayCleanModel.ResultEntry, TodayCleanModel.HoltelCleanHouse> getAdapter() {
        // Lazy creation keeps a single adapter although initRecyclerView, onError and subclasses
        // each call getAdapter.
        if (adapter == null) {
            adapter = createAdapter();
        }
        return adapter;
    }

    @Override
    public void goBack(Intent intent) {
        BaseActivity baseActivity = (BaseActivity) this.getContext();
        SingleStartHelp.executeBackImp(baseActivity);
    }

    protected abstract ExpandAdapter<TodayCleanModel.ResultEntry, TodayCleanModel.HoltelCleanHouse> createAdapter();

    @Override
    public void onStateChanged(boolean clickable, int index) {
    }


}
