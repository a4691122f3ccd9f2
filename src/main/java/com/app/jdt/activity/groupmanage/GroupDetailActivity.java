/*
 * Shows one group order inside a GroupManageRightFragmentNew embedded in the layout and keeps it
 * current from the server. The order in the "groupOrder" extra supplies only the guid and the
 * first display; loadGroupOrder replaces groupOrder with the server's first result and rebinds the
 * fragment and the title. A reload follows a RESULT_OK from a child screen, a new intent carrying
 * "disSuccess", and the fragment's go-back callback (Imp). Each of these also sets a result intent
 * so the caller can refresh.
 */
package com.app.jdt.activity.groupmanage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.entity.GroupOrder;
import com.app.jdt.fragment.GroupManageRightFragmentNew;
import com.app.jdt.fragment.GuanlianRightFragment;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CurrentGroupOrderModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.List;

/**
 * @类 名: GroupDetailActivity
 * @功能描述: 团队订单详情
 */

public class GroupDetailActivity extends BaseActivity {

    /**
     * Passed to the fragment on every bindOrder call.
     */
    private boolean isHistory;
    private GroupManageRightFragmentNew fragment;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    private GroupOrder groupOrder;
    /**
     * Read from "isAutoToAddLink"; when true, initView clicks the fragment's btnGuanlian once.
     */
    private boolean autoAddLink;


    @OnClick(R.id.title_btn_left)
    public void onClick() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // groupOrder may be null, but Imp calls getGuid on it without checking.
        groupOrder = (GroupOrder) getIntent().getSerializableExtra("groupOrder");
        isHistory = getIntent().getBooleanExtra("isHistory", false);
        autoAddLink = getIntent().getBooleanExtra("isAutoToAddLink", false);
        // The layout must be set and bound before initView, which looks up the fragment by id in
        // it.
        setContentView(R.layout.activity_group_detail);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Handed to the fragment through getGoBackInterface, which returns a new instance on each
     * call; each instance reads the activity's current groupOrder.
     */
    private class Imp implements SingleStartHelp.GoBackInterface {

        @Override
        public void gobackResult(SingleStartHelp singleStartHelp) {
            // An optional "msg" string in the helper's object map is shown as a success dialog
            // before the reload.
            String msg =
                    (String) singleStartHelp.getObjectMap().get("msg");
            if (!TextUtil.isEmpty(msg)) {
                DialogHelp.successDialog(GroupDetailActivity.this,msg).show();
            }
            setResultWithIntent(new Intent());
            loadGroupOrder(true,groupOrder.getGuid());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String disSuccess = intent.getStringExtra("disSuccess");
        // Any non-empty "disSuccess" value leads to the toast, the result intent and the reload;
        // every other intent goes to SingleStartHelp.executeBackImp.
        if (!TextUtils.isEmpty(disSuccess)) {
            JiudiantongUtil.showShortToast(this,"分配团员成功");
            setResultWithIntent(new Intent());
            if (groupOrder != null) {
                loadGroupOrder(true,groupOrder.getGuid());
            }
        }else {
            SingleStartHelp.executeBackImp(this);
        }
    }

    private void initView() {
        fragment = (GroupManageRightFragmentNew) getSupportFragmentManager().findFragmentById(R.id.fg_guanlian_content);
        fragment.setGroupManager(new GuanlianRightFragment.IGroupManagerFragment() {
            @Override
            public void onGroupLeaderChanged(String leaderPhone, String leaderName) {
                cancelLoading();
                groupOrder.setLeaderPhone(leaderPhone);
                groupOrder.setGroupLeader(leaderName);
                fragment.bindOrder(groupOrder, isHistory);
                setResultOk();
            }

            @Override
            public SingleStartHelp.GoBackInterface getGoBackInterface() {
                return new Imp();
            }
        });
        if (groupOrder != null) {
            loadGroupOrder(true, groupOrder.getGuid());
        }
        // Runs once per onCreate, and only when the extra asked for it.
        if (autoAddLink) fragment.btnGuanlian.performClick();
    }

    private void bindGroupOrder() {
        fragment.bindOrder(groupOrder, isHistory);
        if  (titleTvTitle != null && groupOrder != null) {
            // The title is the group name, a dash and the serial number: name "A" with serial "12"
            // gives "A-12".
            titleTvTitle.setText(groupOrder.getGroupName()+"-"+groupOrder.getSerialNo());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result intent is set even when groupOrder is null, so the caller still refreshes.
        if (resultCode == RESULT_OK) {
            setResultWithIntent(new Intent());
            if (groupOrder != null) {
                loadGroupOrder(true,groupOrder.getGuid());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The showLoading flag governs both opening and closing the indicator, so the two stay paired.
     * A null or empty result list leaves the current groupOrder and the views unchanged, and only
     * the first element is ever used.
     */
    public void loadGroupOrder(final boolean showLoading,String groupGuid) {
        if (showLoading) showLoading();
        CurrentGroupOrderModel model = new CurrentGroupOrderModel();
        model.setGuid(groupGuid);
        CommonRequest.forActivity(GroupDetailActivity.this).sendCurrentGroupOrder(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                if (showLoading) cancelLoading();
                CurrentGroupOrderModel currentGroupOrderModel = (CurrentGroupOrderModel) response;
                List<GroupOrder> list = currentGroupOrderModel.getResult();
                if (list != null && list.size()>0) {
                    groupOrder = list.get(0);
                    bindGroupOrder();
                }
            }

            @Override
            public void onError(BaseModel request, JdtException error) {
                if (showLoading) cancelLoading();
            }
        });


    }
}
