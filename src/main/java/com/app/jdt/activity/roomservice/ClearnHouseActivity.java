/*
 * Shows today's dirty rooms that can be cleaned, grouped under CleanAllotGarden headers, and lets
 * the user pick one room to reassign a cleaning task to. onCreate binds the views, reads the
 * "guid" extra, sets up the list and pull-to-refresh, then requests the unclean rooms; onSuccess
 * and onError route by the request model's type. A TodayUncleanModel result is stored in
 * cleanResult and turned into roomGroups by refreshList. Tapping a room sets selectedDetail and
 * enables the bottom button only when that room reports isChoose. The button sends a
 * ChangeAllotModel, and on success the screen returns RESULT_OK with a "msg" extra and finishes.
 */
package com.app.jdt.activity.roomservice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.adapter.CleanHouseAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.CleanAllotGarden;
import com.app.jdt.entity.HotelCleanScheduleDetail;
import com.app.jdt.entity.TodayCleanResult;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ChangeAllotModel;
import com.app.jdt.model.TodayUncleanModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.MathExtend;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.ArrayList;
import java.util.List;

//清洁打扫房界面
public class ClearnHouseActivity extends BaseActivity implements ResponseListener,View.OnClickListener, OnCustomItemClickListener {

    @Bind(R.id.rv_ks_room)
    RecyclerView rvKsRoom;
    @Bind(R.id.layout_all)
    LinearLayout layoutAll;
    @Bind(R.id.pull_to_scroll)
    PullToRefreshScrollView pullToScroll; 	//下拉刷新

    @Bind(R.id.txt_bottom_center)
    TextView txtBottomCenter;			//中间的按钮

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;					//顶部左按钮
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;				//顶部标题
    @Bind(R.id.title_btn_save)
    Button titleBtnSave;
    @Bind(R.id.title_btn_right)
    Button titleBtnRight;

    TodayCleanResult cleanResult;		//今日未打扫中的结果
    CleanHouseAdapter cleanHouseAdapter;

    String cleanHouseGuid;
    HotelCleanScheduleDetail selectedDetail;	//选中的打扫详情

    /**
     * The adapter is built on this same list instance, so refreshList clears and refills it in
     * place and then notifies the adapter.
     */
    List<ExpandAdapter.Entry<CleanAllotGarden,List<HotelCleanScheduleDetail>>> roomGroups = new ArrayList<>();

    /**
     * Uses rvKsRoom and pullToScroll, so it must run after ButterKnife.bind; it passes this
     * activity as the item click listener.
     */
    public void initRoomList(){
        cleanHouseAdapter = new CleanHouseAdapter(this, roomGroups, this, false);
        rvKsRoom.setAdapter(cleanHouseAdapter);
        rvKsRoom.setLayoutManager(new LinearLayoutManager(this));

        pullToScroll.setMode(PullToRefreshBase.Mode.PULL_FROM_START);	// 设置单向刷新
        pullToScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A pull sends the same request as the first load; the pull animation is stopped
                // in refreshList on success or in onError on failure.
                loadUncleanRooms();

            }
        });
    }

    /**
     * 结束下拉刷新动画，重设房间列表
     */
    public void refreshList(){
        // The pull animation is stopped first, so it ends even when there is no result.
        pullToScroll.onRefreshComplete();
        if (cleanResult == null)
            return;
        List<CleanAllotGarden> cleanList = cleanResult.getCanCleanHouse();
        if (cleanList != null) {
            // The groups are cleared only when the server list is non-null; otherwise the previous
            // groups stay and only the title drops to 0.
            roomGroups.clear();

            double dirtyCount = 0;
            double dirtyScore = 0;
            for (CleanAllotGarden item : cleanList) {
                // Room counts are summed per group, e.g. groups with 3 and 2 rooms give 5, shown
                // as "可打扫脏房(5间)".
                dirtyCount = MathExtend.add2(dirtyCount, item.getHouseNumber());
                for (HotelCleanScheduleDetail detail : item.getHotelCleanScheduleDetails()) {
                    dirtyScore = MathExtend.add2(dirtyScore, detail.getHouseScore().doubleValue());
                }
                // Each entry pairs the group as header with its schedule details as children.
                roomGroups.add(new ExpandAdapter.Entry(item, item.getHotelCleanScheduleDetails()));
            }
            titleTvTitle.setText("可打扫脏房(" + (int) dirtyCount + "间)");
            // Re-expands the group that was open before the data was reset.
            cleanHouseAdapter.expandGroup(cleanHouseAdapter.expandedPosition);
            cleanHouseAdapter.notifyDataSetChanged();
        } else {
            titleTvTitle.setText("可打扫脏房(0间)");
        }
    }

    //选中房
    @Override
    public void onItemClick(int index, Object item) {
        // Only index 0 counts as a room selection; other indexes are ignored.
        if (index == 0) {
            if (item instanceof HotelCleanScheduleDetail) {
                selectedDetail = (HotelCleanScheduleDetail) item;
                // selectedDetail is kept even when isChoose is false; it is the disabled button
                // that stops a request for that room.
                if (selectedDetail.isChoose()) {//选择换房就显示
                    txtBottomCenter.setClickable(true);
                    txtBottomCenter.setBackgroundColor(getResources().getColor(R.color.dark_green));
                } else {
                    txtBottomCenter.setClickable(false);
                    txtBottomCenter.setBackgroundColor(getResources().getColor(R.color.light_gray));
                }
            }
        }
    }

    //请求成功
    @Override
    public void onSuccess(BaseModel biz, BaseModel response) {
        cancelLoading();
        // The response is cast to the model type that matches the request.
        if (biz instanceof TodayUncleanModel){
            TodayUncleanModel resultModel = (TodayUncleanModel) response;
            this.cleanResult = resultModel.getResult();
            refreshList();
        }else if (biz instanceof ChangeAllotModel){
            // 改派成功后返回
            if (selectedDetail != null) {
                String houseInfo = selectedDetail.getHouse().toRoomInfoSimpleStr(ClearnHouseActivity.this).toString();
                Intent intent = new Intent();
                intent.putExtra("msg", houseInfo + "\n换房成功，请前往清洁！");
                setResult(RESULT_OK,intent);
                finish();
            }
        }
    }

    //按钮点击
    @OnClick({R.id.title_btn_left,R.id.txt_bottom_center})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.txt_bottom_center:
                // Without a selected room there is no detail guid to reassign.
                if (selectedDetail == null)
                    return;
                ChangeAllotModel biz = new ChangeAllotModel();
                // The request combines the user's EaGuid from JdtConstant.hotelUser, the guid from
                // the intent and the selected detail's guid.
                biz.setEaGuid(JdtConstant.hotelUser.getEaGuid());
                biz.setCleanHouseGuid(cleanHouseGuid);
                biz.setGuid(selectedDetail.getGuid());
                // Paired with cancelLoading in onSuccess or onError.
                showLoading();
                CommonRequest.forActivity(this).sendChangeAllot(biz, this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clearn_house);
        ButterKnife.bind(this);

        titleBtnRight.setVisibility(View.GONE);
        // Read before initRoomList and the first load, so it is set before any reassignment request
        // can be sent.
        cleanHouseGuid = getIntent().getStringExtra("guid");
        // The title stays blank until the first result sets the room count.
        titleTvTitle.setText("");
        initRoomList();
        loadUncleanRooms();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound view fields.
        ButterKnife.unbind(this);
    }

    public void loadUncleanRooms() {
        // The loading indicator shows for every load, including pull-to-refresh.
        showLoading();
        TodayUncleanModel biz = new TodayUncleanModel();
        CommonRequest.forActivity(this).sendTodayUnclean(biz, this);
    }

    @Override
    public void onError(BaseModel biz, JdtException exception) {
        cancelLoading();
        // Only the room-list request ends the pull animation; a failed reassignment just hides
        // loading and keeps the screen open.
        if (biz instanceof TodayUncleanModel)
            pullToScroll.onRefreshComplete();
    }
}
