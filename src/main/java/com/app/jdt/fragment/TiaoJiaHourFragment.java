/*
 * Shows an expandable list of Fangxing groups, each with its House children, loaded from the
 * server through a TjFxFj request filtered by type. onCreateView binds the views and builds the
 * list, and building the list starts the first load. Pull-to-refresh, the fragment being shown
 * again, and a result for request code 1002 each reload the data. A successful response refills
 * the entries list in place, re-expands the remembered group and redraws. An error only stops the
 * loading indicator and the refresh animation.
 */
package com.app.jdt.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.adapter.TiaoJiaHourAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.Fangxing;
import com.app.jdt.entity.House;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.TjFxFjModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;

import cz.privemex.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class TiaoJiaHourFragment extends BaseFragment {

    @Bind(R.id.full_hour_recycler_view)
    PullToRefreshExpandRecyclerView fullHourRecyclerView; // 展开列表
    /**
     * Created once in initRecyclerView and handed to the adapter by reference, so it is cleared
     * and refilled rather than replaced.
     */
    public List<ExpandAdapter.Entry<Fangxing, List<House>>> entries; // 数据
    public TiaoJiaHourAdapter adapter;

    /**
     * Sent to the server as text, so the default value 1 goes out as "1".
     */
    public int type = 1;

    private void initRecyclerView() {

        // The list must exist before the adapter is built, because the adapter keeps this same
        // list and fillEntries writes into it.
        entries = new ArrayList<>();

        fullHourRecyclerView.setItemAnimator(new FadeInDownAnimator());

        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        fullHourRecyclerView.setLayoutManager(lm);
        adapter = new TiaoJiaHourAdapter(this, entries);
        fullHourRecyclerView.setAdapter(adapter);
        // Starts the first load; the data arrives later through the ResponseListener callbacks.
        loadRoomTypes();
        fullHourRecyclerView.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                try {
                    loadRoomTypes();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 填充数据
     */
    public void fillEntries(List<Fangxing> datas) {
        // The list is cleared first, so null or empty data leaves an empty list instead of the
        // previous groups.
        entries.clear();
        if(datas == null){
            return;
        }
        if(datas.isEmpty()){
            return;
        }
        for (Fangxing sh : datas) {
            // Each group uses the House list from getHouse as its children, so group n lists the
            // houses of the nth Fangxing.
            ExpandAdapter.Entry<Fangxing, List<House>> entry = new ExpandAdapter.Entry<>(sh, sh.getHouse());
            entries.add(entry);
        }
    }


    // 初始化房型list
    public void loadRoomTypes() {
        // The loading indicator is shown here and only cleared in the callbacks, so both success
        // and error call cancelLoadingOnUi.
        showLoadingOnUi();
        TjFxFjModel fxrequest = new TjFxFjModel();
        fxrequest.setType(type + "");
        CommonRequest.forFragment(this)
                .sendTjFxFj(fxrequest, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel reqeust, BaseModel result) {
                        cancelLoadingOnUi();
                        onDataLoaded((TjFxFjModel) result);
                    }

                    @Override
                    public void onError(BaseModel request, JdtException e) {
                        cancelLoadingOnUi();
                        // The refresh animation is stopped here as well, because onDataLoaded,
                        // which normally stops it, is not reached on error.
                        fullHourRecyclerView.onRefreshComplete();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1002 triggers a reload; results for any other code only go to the
        // superclass.
        if (1002 == requestCode) {
            try {
                loadRoomTypes();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_hour_tiaojia, container, false);
        ButterKnife.bind(this, view);
        try {
            // Setup errors are printed and swallowed, so the inflated view is still returned.
            initRecyclerView();
        } catch (Exception e) {
            e.printStackTrace();
        }


        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment becomes visible again; hiding it does nothing.
        if (!hidden) {
            try {
                loadRoomTypes();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void onDataLoaded(TjFxFjModel result) {
        try {
            fillEntries(result.getResult());

            // Re-expands the group index the adapter had recorded before the data changed, then
            // redraws the whole list.
            adapter.expandGroup(adapter.expandedGroup);
            adapter.notifyDataSetChanged();
            fullHourRecyclerView.onRefreshComplete();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
