/*
 * Shows hotel facilities as an expandable two-level list. initViews sets up the recycler and an
 * adapter over facilityEntries. loadScreenData shows the loading indicator and calls
 * loadFacilities. When the response arrives, the entries are rebuilt with one group per top-level
 * menu item, holding that item's children, and a copy is passed to the adapter. Pull-to-refresh is
 * disabled, but its listener would also call loadFacilities.
 */
package com.app.jdt.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.adapter.HotelFacilityAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.HomeWorkBean;
import com.app.jdt.model.AllServiceMenuModel;
import com.app.jdt.model.BaseModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.zallerio.recyclerlibrary.PullToRefreshExpandRecyclerView;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;

import cz.privemex.PullToRefreshLayout;
import cz.privemex.RefreshMode;

import java.util.ArrayList;
import java.util.List;

public class HotelFacilityActivity extends CustomBaseActivity{
    /**
     * The backing list is cleared and refilled on each successful load; the adapter only ever gets
     * copies of it.
     */
    private List<ExpandAdapter.Entry<HomeWorkBean, List<HomeWorkBean>>> facilityEntries = new ArrayList<>();
    private ExpandAdapter<HomeWorkBean, HomeWorkBean> adapter;

    @Bind(R.id.pecv)
    PullToRefreshExpandRecyclerView mPecv;

    private void initRecycler() {
        RecyclerView.ItemAnimator itemAnimator = new FadeInDownAnimator();
        // Add, remove and change animations each last 30 ms.
        itemAnimator.setAddDuration(30);
        itemAnimator.setRemoveDuration(30);
        itemAnimator.setChangeDuration(30);
        mPecv.setItemAnimator(itemAnimator);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mPecv.setLayoutManager(layoutManager);

        // With refresh DISABLED, the listener below runs only if the mode is changed somewhere
        // else.
        mPecv.setRefreshMode(RefreshMode.DISABLED);
        mPecv.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                loadFacilities();
            }
        });

    }

    @Override
    public void loadScreenData() {
        // Shows loading before the first request; the response callbacks call cancelLoading.
        showLoading();
        loadFacilities();
    }

    @Override
    protected void initViews() {
        super.initViews();
        initRecycler();

        // Needs initRecycler to have run first, because it uses the bound mPecv.
        adapter = new HotelFacilityAdapter(HotelFacilityActivity.this, facilityEntries);
        mPecv.setAdapter(adapter);

        // mTitleTvTitle and mTitleBtnRight come from the base activity; the right title button is
        // hidden here.
        mTitleTvTitle.setText("酒店设施");
        mTitleBtnRight.setVisibility(View.GONE);
    }

    protected void loadFacilities() {
        AllServiceMenuModel homeRequestModel = new AllServiceMenuModel();
        CommonRequest.forActivity(this).sendAllServiceMenu(homeRequestModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel req, BaseModel resp) {
                //当刷新成功
                cancelLoading();
                // onRefreshComplete is called on both success and error, so a refresh indicator
                // never stays visible.
                mPecv.onRefreshComplete();
                facilityEntries.clear();
                // Each top-level child becomes a group whose children are its own children list.
                // For example, 3 top-level items give 3 entries.
                List<HomeWorkBean> rsl = ((AllServiceMenuModel) resp).getResult().getChildrenList();
                for (HomeWorkBean cur : rsl) {
                    List<HomeWorkBean> cl = cur.getChildrenList();
                    ExpandAdapter.Entry<HomeWorkBean, List<HomeWorkBean>> entry = new ExpandAdapter.Entry<HomeWorkBean, List<HomeWorkBean>>(cur, cl);
                    facilityEntries.add(entry);
                }
                // A copy is passed so that clearing facilityEntries on the next load does not
                // change what the adapter holds.
                adapter.swapItems(new ArrayList<>(facilityEntries));

            }

            @Override
            public void onError(BaseModel req, JdtException e) {
                // On error the list keeps whatever entries it showed before.
                cancelLoading();
                mPecv.onRefreshComplete();
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_hotelfacility;
    }
}
