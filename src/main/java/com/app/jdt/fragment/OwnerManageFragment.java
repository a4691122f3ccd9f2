/*
 * Lists owners as expandable rows, each opening onto four sub-entries, and rebuilds the list from
 * server responses. bindAdapter builds the adapter over expandList and wires pull-to-refresh to
 * loadOwners, which sends the current sort, search text and validity filter. onSuccess rebuilds
 * expandList from an owner list response, or reloads after an owner update sent by onTurnOwner.
 * Both success and error end the loading dialog and the refresh indicator. An OwnerManageActivity
 * host also gets its count text updated, and an OwnerManageSearchActivity host gets its list
 * visibility set.
 */
package com.app.jdt.fragment;

import android.support.v7.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.owner.OwnerManageActivity;
import com.app.jdt.activity.owner.OwnerManageSearchActivity;
import com.app.jdt.adapter.OwnerManageAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.OwnerDetail;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.OwnerListModel;
import com.app.jdt.model.UpsertOwner;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.ViewUtils;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;
import com.zallerio.recyclerlibrary.anim.FadeInDownAnimator;
import com.trello.rxlifecycle2.components.support.RxFragment;

import cz.privemex.PullToRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OwnerManageFragment extends BasePullExpandFragment
        implements ResponseListener, OwnerManageAdapter.OnTurnOwnerListener {
    /**
     * Checked by bindAdapter: when already true, no initial load is sent.
     */
    public boolean loaded;
    public String searchParam;
    /**
     * Sort key sent with each owner list request unless it is empty. searchParam is sent under the
     * same rule.
     */
    public String orderBy="99";
    /**
     * When false, loadOwners adds isValid "0" to the request. onTurnOwner also reads this flag to
     * choose the sfyx value.
     */
    public boolean validOnly = true;

    /**
     * Rows the adapter is built over. onSuccess clears and refills this list object in place
     * rather than replacing it.
     */
    public List<ExpandAdapter.Entry<OwnerDetail, List<OwnerDetail.ChildOwnerDetail>>> expandList = new ArrayList<>();


    @Override
    public void onSuccess(BaseModel request, BaseModel response) {
        if (response instanceof OwnerListModel) {
            OwnerListModel result = (OwnerListModel) response;
            // Cleared first, so a response with no owners leaves an empty list, and on
            // OwnerManageActivity the count text shows zero owners and zero rooms.
            expandList.clear();
            if (result.getResult() == null || result.getResult().getOwnerList() == null || result.getResult().getOwnerList().isEmpty()) {
                if (baseActivity instanceof OwnerManageActivity) {
                    //无业主搜索
                    ((OwnerManageActivity) baseActivity).tvCount.setText("业主（0）房间（0）");
                }
            } else {
                if (baseActivity instanceof OwnerManageActivity) {
                    ((OwnerManageActivity) baseActivity).tvCount.setText("业主（" + result.getResult().getOwnerNum() + "）房间（" + result.getResult().getHouseNum() + "）");
                }
                // Each owner gets child types 0 to 3, each carrying the owner's guid and name.
                // Only type 0 gets a number, the owner's house count (for example 3), and the
                // children are appended to the owner's own child list before one entry per owner
                // is added.
                for (OwnerDetail detail : result.getResult().getOwnerList()) {
                    // four fixed child entries per owner
                    for (int i = 0; i < 4; i++) {
                        OwnerDetail.ChildOwnerDetail childOwnerDetail = new OwnerDetail.ChildOwnerDetail();
                        childOwnerDetail.setType(i);
                        childOwnerDetail.setOwnerGuid(detail.getGuid());
                        childOwnerDetail.setOwnerName(detail.getName());
                        switch (i) {
                            case 0:
                                childOwnerDetail.setName("业主房间");
                                childOwnerDetail.setNumber(detail.getHouseNum());
                                break;
                            case 1:
                                childOwnerDetail.setName("业主收益");
                                break;
                            case 2:
                                childOwnerDetail.setName("提现记录");
                                break;
                            case 3:
                                childOwnerDetail.setName("费用列表");
                                break;
                        }
                        detail.getChildDetailList().add(childOwnerDetail);
                    }
                    expandList.add(new ExpandAdapter.Entry<>(detail, detail.getChildDetailList()));
                }
            }

            // The search host hides its list when expandList ends up empty, for example after a
            // search with no matches.
            if (baseActivity instanceof OwnerManageSearchActivity) {
                ((OwnerManageSearchActivity) baseActivity).setListVisible(expandList.size() > 0);
            }
            refreshAdapter();
        } else if (response instanceof UpsertOwner){
            // An owner update response only triggers a fresh list request, so the change shows up
            // in a reloaded list.
            loadOwners();
        }
        baseActivity.cancelLoading();
        houseRecyclerView.onRefreshComplete();
    }

    @Override
    public void refreshAdapter() {
        if(adapter!=null) {
            adapter.expandedPosition=-1;
            super.refreshAdapter();
        }
    }

    @Override
    public void onError(BaseModel request, JdtException exception) {
        baseActivity.cancelLoading();
        houseRecyclerView.onRefreshComplete();
    }

    @Override
    protected void bindAdapter() {
        baseActivity = (BaseActivity) getActivity();
        adapter = new OwnerManageAdapter(baseActivity, expandList);
        ((OwnerManageAdapter)adapter).setOnTurnOwnerListener(this);
        houseRecyclerView.setItemAnimator(new FadeInDownAnimator());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(baseActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        houseRecyclerView.setLayoutManager(linearLayoutManager);
        houseRecyclerView.addItemDecoration(ViewUtils.createDivider(getActivity()));
        houseRecyclerView.setAdapter(adapter);
        houseRecyclerView.setOnPullToRefreshListener(new PullToRefreshLayout.OnPullToRefreshListener() {
            @Override
            public void onRefresh() {
                loadOwners();
            }
        });
        // The first load is sent only when loaded is false. Later loads come from pull-to-refresh,
        // an owner update or a direct loadOwners call.
        if(!loaded)
        loadOwners();
    }

    /**
     * Sends an owner update for ownerId, stamped with the current user name and the current time
     * in yyyy-MM-dd HH:mm:ss. sfyx is "0" while validOnly is true and "1" otherwise. Its success
     * response reloads the list through onSuccess.
     */
    @Override
    public void onTurnOwner(String ownerId) {
        try {
            baseActivity.showLoading();
            UpsertOwner upsertOwner=new UpsertOwner();
            OwnerDetail detail = new OwnerDetail();
            detail.setGuid(ownerId);
            detail.setSqr(JdtConstant.hotelUser.getUserName());
            detail.setSqsj(DateUtilFormat.formatMillis(DateUtilFormat.currentCalendar().getTimeInMillis(), "yyyy-MM-dd HH:mm:ss"));
            detail.setSfyx(validOnly?"0":"1");
            upsertOwner.setOwnerMessage(JSON.toJSONString(detail));
            CommonRequest.forActivity(baseActivity).sendUpsertOwner(upsertOwner, this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call shows the loading dialog and sends a new request. An empty orderBy or searchParam
     * is left out, and isValid is set, to "0", only when validOnly is false.
     */
    public void loadOwners() {
        baseActivity.showLoading();
        OwnerListModel ownerListModel = new OwnerListModel();
        if(!TextUtil.isEmpty(orderBy))
        ownerListModel.setOrderBy(orderBy);
        if(!TextUtil.isEmpty(searchParam))
        ownerListModel.setParam(searchParam);
        if(!validOnly)
        ownerListModel.setIsValid("0");
        CommonRequest.forFragment((RxFragment)this).sendOwnerList(ownerListModel, this);
    }

}
