/*
 * Shows the room cards of one group order in a pull-to-refresh list. onCreate binds the views,
 * reads the group guid from the intent and calls initView, which prepares the list and starts the
 * first load; pulling down reruns the same request. Each response arrives grouped by building and
 * is flattened into one list for the adapter.
 */
package com.app.jdt.activity.groupmanage;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.GroupMarkCardAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.RoomCardBean;
import com.app.jdt.entity.RoomCardBuildingBean;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.RoomCardModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.ViewUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class GroupMarkRoomCardActivity extends BaseActivity {
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.prlv_list)
    PullToRefreshListView prlvList;
    /**
     * Read once in onCreate before initView, because the first load sends it with the request.
     */
    private String groupGuid;
    private List<RoomCardBean> roomCards;
    private GroupMarkCardAdapter adapter;

    private void loadRoomCards() {

        showLoading();

        RoomCardModel model = new RoomCardModel();
        model.setGroupOrderGuid(groupGuid);

        CommonRequest.forActivity(this).sendRoomCard(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel lastModel, BaseModel currentModel) {
                cancelLoading();
                prlvList.onRefreshComplete();
                List<RoomCardBuildingBean> datas = ((RoomCardModel)currentModel).getResult();
                // A null or empty result leaves the previous cards in place; otherwise the list is
                // rebuilt from scratch, so buildings with 3 and 2 orders yield 5 rows in building
                // order.
                if (datas != null && datas.size() > 0) {
                    roomCards.clear();
                    for (RoomCardBuildingBean data : datas) {
                        roomCards.addAll(data.getOrderList());
                    }
                    adapter.setData(roomCards);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseModel laseModel, JdtException e) {
                cancelLoading();
                prlvList.onRefreshComplete();
            }
        });
    }

    private void initView() {
        titleTvTitle.setText("制房卡");

        roomCards = new ArrayList<>();

        prlvList.getRefreshableView().setChoiceMode(AbsListView.CHOICE_MODE_NONE);
        prlvList.getRefreshableView().addFooterView(ViewUtils.createEmptyView(this));
        prlvList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        adapter = new GroupMarkCardAdapter(this);
        prlvList.setAdapter(adapter);
        prlvList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                loadRoomCards();
            }
        });

        // Runs after roomCards and the adapter exist, because the success callback fills both.
        loadRoomCards();
    }

    @OnClick(R.id.title_btn_left)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_mark_room_card);
        // Views must be bound before initView uses titleTvTitle and prlvList.
        ButterKnife.bind(this);

        groupGuid = getIntent().getStringExtra("groupGuid");

        initView();
    }
}
