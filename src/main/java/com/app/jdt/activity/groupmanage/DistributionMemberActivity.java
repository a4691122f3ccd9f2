/*
 * Lets staff assign a group's members to its orders through a drag layout that DistributionHelp
 * handles. loadDistribution fetches members and orders for groupGuid, and showDistribResult
 * refills both lists: members in a horizontal recycler view, orders in the list on the right. The
 * confirm button calls saveDistribution, which posts both lists as JSON and on success returns to
 * the stored return activity. While unsaved is true, finish asks whether to save before leaving.
 */
package com.app.jdt.activity.groupmanage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.ViewDragHelper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.GestureDetector;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.customer.OrderCustomerActivity;
import com.app.jdt.adapter.DistributionMemberAdapter;
import com.app.jdt.adapter.DistributionOrderAdapter;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.customview.DragLayout;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.DistributionHelp;
import com.app.jdt.interfaces.DragHelperCallback;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.DistributionMemberModel;
import com.app.jdt.model.DistributionRzrModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Interface: 团队散单分配界面
 *
 */
public class DistributionMemberActivity extends BaseActivity {


    public DistributionHelp distributionHelp;
    /**
     * When true, finish shows the save-or-discard dialog instead of closing. saveDistribution
     * resets it to false.
     */
    public boolean unsaved;
    /**
     * 所有的入住人，包括空白的添加位
     */
    public List<Ddrzr> members;
    /**
     * 所有的订单
     */
    public List<Fwddzb> orders;

    /**
     * Group order guid read once from the launching intent in initView. Every later load,
     * including those from onNewIntent, uses this value.
     */
    public String groupGuid;
    @Bind(R.id.title_tv_left)
    TextView titleTvLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_tv_right)
    TextView titleTvRight;

    @Bind(R.id.rzr_recycleView)
    public RecyclerView rzrRecycleView;
    @Bind(R.id.lv_right)
    public PullToRefreshListView lvRight;
    @Bind(R.id.distrib_mem_draglayout)
    DragLayout dragLayout;
    public DistributionMemberAdapter memberAdapter;
    public DistributionOrderAdapter orderAdapter;

    /**
     * 额外的团员
     */
    public List<Ddrzr> extraMembers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_distribution);

        ButterKnife.bind(this);
        setGestureDetector((GestureDetector) null);
        // initDrag runs first because it creates distributionHelp, which onStop uses. An exception
        // from either call is only printed, and onCreate carries on.
        try {
            initDrag();
            initView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reloads with the groupGuid read in initView; the new intent's extras are not read.
        super.onNewIntent(intent);

        //刷新
        loadDistribution();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Relies on distributionHelp having been created in initDrag.
        distributionHelp.restorDragView();
    }

    /**
     * 初始化分配界面
     */
    private void initView() {

        members = new ArrayList<>();

        //确定为某团的订单信息
        groupGuid = getIntent().getStringExtra("groupGuid");
        extraMembers = new ArrayList<>();
        orders = new ArrayList<>();
        titleTvLeft.setText("取消");
        titleTvRight.setText("确定");
        titleTvTitle.setText("分配团员");

        titleTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDistribution();
            }
        });

        memberAdapter = new DistributionMemberAdapter(this);
        orderAdapter = new DistributionOrderAdapter(this);

        //设置recycleview
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Members scroll horizontally in the recycler view, while orders go in the pull-to-refresh
        // list.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rzrRecycleView.setLayoutManager(layoutManager);
        rzrRecycleView.setAdapter(memberAdapter);

        //设置下拉刷新
        lvRight.setAdapter(orderAdapter);
        lvRight.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadDistribution();
            }
        });
        // With the mode set to DISABLED, the user cannot trigger the pull listeners above.
        lvRight.setMode(PullToRefreshBase.Mode.DISABLED);


        //从服务器上下载数据
        loadDistribution();
    }

    /**
     * 加载分配信息
     *
     */
    private void loadDistribution() {
        showLoading();
        DistributionRzrModel distributionRzrModel = new DistributionRzrModel();
        distributionRzrModel.setGroupOrderGuid(groupGuid);
        CommonRequest.forActivity(this).sendDistributionRzr(distributionRzrModel, new ResponseListener() {

            @Override
            public void onSuccess(BaseModel baseModel, BaseModel response) {
                cancelLoading();
                DistributionRzrModel model = (DistributionRzrModel) response;
                DistributionRzrModel.DistribResult result = model.getResult();
                showDistribResult(result);
            }

            @Override
            public void onError(BaseModel baseModel, JdtException e) {
                cancelLoading();
                // Success and error both end in showDistribResult, with null on error, so the
                // lists are always reset and the blank slot is added back.
                showDistribResult(null);
            }
        });
    }

    /**
     * 提交保存分配
     *
     */
    private void saveDistribution() {
        try {
            showLoading();
            // Cleared before the request is sent, so a failed request also leaves unsaved false.
            unsaved = false;
            DistributionMemberModel distributionMemberModel = new DistributionMemberModel();

            List<Ddrzr> resultMembers = new ArrayList<>();
            //添加其中不是空白的member
            for(Ddrzr ddrzr: members){
                // Entries without a guid, such as the blank add slot that showDistribResult
                // appends, are not sent.
                if(ddrzr.getGuid()!=null && !ddrzr.getGuid().isEmpty())
                    resultMembers.add(ddrzr);
            }
            //还有额外的团员
            if(extraMembers!=null && !extraMembers.isEmpty())
                resultMembers.addAll(extraMembers);

            // Both lists are sent as JSON strings inside the model. For example, members [A, B,
            // blank] plus extra member C produce a member list of A, B, C.
            String ordersStr = JSON.toJSONString(orders);
            String membersStr = JSON.toJSONString(resultMembers);

            distributionMemberModel.setFwddzbList(ordersStr);
            distributionMemberModel.setGroupMemeberList(membersStr);

            CommonRequest.forActivity(this).sendDistributionMember(distributionMemberModel, new ResponseListener() {

                @Override
                public void onSuccess(BaseModel baseModel, BaseModel response) {
                    cancelLoading();
                    // The return target is a static field shared with other screens. It defaults
                    // to OrderCustomerActivity and is cleared after use, so a later flow does not
                    // reuse it.
                    if(JdtConstant.returnActivityClass==null){
                        JdtConstant.returnActivityClass = OrderCustomerActivity.class;
                    }
                    Log.i("要跳转的activity",JdtConstant.returnActivityClass.getName());

                    //跳转到正常页面
                    Intent intent = new Intent(DistributionMemberActivity.this,JdtConstant.returnActivityClass);
                    // If the target is already in the task, CLEAR_TOP finishes the screens above
                    // it, including this one. The intent also carries disSuccess set to success.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("disSuccess", "success");
                    startActivity(intent);
                    //清除跳转目标
                    JdtConstant.returnActivityClass = null;
                }

                @Override
                public void onError(BaseModel baseModel, JdtException e) {
                    cancelLoading();
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * @Description 检查信息是否已经保存，否则，提示用户保存信息
     */
    private void confirmUnsavedExit() {
        DialogHelp.ClickTwoConfirmLister lister = new DialogHelp.ClickTwoConfirmLister() {

            @Override
            public void clickRight(BaseDialog warningDialog) {
                warningDialog.cancel();
                //保存
                saveDistribution();
            }

            @Override
            public void clickLeft(BaseDialog warningDialog) {
                warningDialog.cancel();
                // Leaves without saving, handling the return target the same way as a successful
                // save: default first, clear after.
                if(JdtConstant.returnActivityClass==null){
                    JdtConstant.returnActivityClass = OrderCustomerActivity.class;
                }
                Intent intent = new Intent(DistributionMemberActivity.this, JdtConstant.returnActivityClass);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                //清除跳转目标
                JdtConstant.returnActivityClass = null;
            }

        };
        DialogHelp.confirmDialog(this,"不保存","确定分配" , "团员分配未确定！",lister).show();
    }

    /**
     * 其他方式重写返回，返回保存弹窗提醒界面
     *
     */

    @Override
    public void finish() {
        // The cancel button and any other call to finish come through here, so while unsaved is
        // true the dialog appears instead of the screen closing.
        if (unsaved) {
            confirmUnsavedExit();
        } else {
            super.finish();
        }
    }


    /**
     * 初始化拖拽设置
     *
     */
    private void initDrag() {
        RelativeLayout mainLayout = (RelativeLayout) this
                .findViewById(R.id.drag_item_layout);
        // DistributionHelp receives this activity, the drag item container and the drag layout.
        // Its inner DragViewInterImp receives the drag callbacks.
        distributionHelp = new DistributionHelp(this, mainLayout,dragLayout);
        //拖动处理
        DragHelperCallback dragHelperCallback = new DragHelperCallback(dragLayout);

        dragHelperCallback.setDragListener(distributionHelp.new DragViewInterImp());
        dragLayout.setmDragger(dragHelperCallback,mainLayout);
        
        //设置边缘拖动
        dragLayout.dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_RIGHT);
    }

    public void showDistribResult(DistributionRzrModel.DistribResult result) {

        orders.clear();
        members.clear();

        // The confirm button stays disabled unless the result has at least one order.
        titleTvRight.setClickable(false);

        //先设置空白成员
        Ddrzr newGuest = new Ddrzr();
        // The blank Ddrzr is the empty add slot. Guests are inserted at index 0 ahead of it so it
        // stays last, e.g. three guests give [g1, g2, g3, blank].
        members.add(newGuest);
        // Ends any refresh indicator that is showing before the lists are redrawn.
        lvRight.onRefreshComplete();
        //没内容的情况
        if (result == null) {

            // With no result only the blank slot is shown, and the drag area is hidden.
            memberAdapter.notifyDataSetChanged();
            orderAdapter.notifyDataSetChanged();
            //隐藏拖拽布局
            dragLayout.setVisibility(View.INVISIBLE);
        } else {
            List<Ddrzr> guests = result.getGroupMemeberList();
            List<Fwddzb> newOrders = result.getFwddzbList();
            if (newOrders == null || newOrders.isEmpty()) {
                // When there are no orders, the order list is hidden, but members and the drag
                // area are still shown.
                lvRight.setVisibility(View.INVISIBLE);
            } else {
                orders.addAll(newOrders);
                lvRight.setVisibility(View.VISIBLE);
                titleTvRight.setClickable(true);

            }
            if (guests != null && !guests.isEmpty()) {
                members.addAll(0, guests);
            }
            memberAdapter.notifyDataSetChanged();
            orderAdapter.notifyDataSetChanged();

            dragLayout.setVisibility(View.VISIBLE);
        }
    }
}
