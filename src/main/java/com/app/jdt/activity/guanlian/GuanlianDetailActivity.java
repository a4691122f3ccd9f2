/*
 * Shows one group order in the GuanlianRightFragment and refreshes it when linked data may have
 * changed. onCreate reads the group order guid, then initView hooks the fragment's callbacks and
 * calls loadGroupOrder. loadGroupOrder fetches the order, rebinds the fragment and updates the
 * member count in the title. A returned request code 1, a "disSuccess" new intent and a go-back
 * result each reload from the server. A leader change instead updates the cached order locally.
 */
package com.app.jdt.activity.guanlian;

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
import com.app.jdt.fragment.GuanlianRightFragment;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CurrentGroupOrderModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;

import java.util.List;

public class GuanlianDetailActivity extends BaseActivity {

    private GuanlianRightFragment rightFragment;
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    private GroupOrder groupOrder;
    private String groupOrderGuid;

    private void initView() {
        // The fragment is looked up by id in the inflated layout, so this must run after
        // setContentView.
        rightFragment = (GuanlianRightFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fg_guanlian_content);
        rightFragment.setGroupManager(new GuanlianRightFragment.IGroupManagerFragment() {
            @Override
            public void onGroupLeaderChanged(String leaderPhone, String leaderName) {
                cancelLoading();
                // Updates the cached groupOrder in place and rebinds without a network call.
                // groupOrder must already have been loaded, or these calls hit null.
                groupOrder.setLeaderPhone(leaderPhone);
                groupOrder.setGroupLeader(leaderName);
                rightFragment.bindOrder(groupOrder, false);
                setResultWithIntent(new Intent());
            }

            @Override
            public SingleStartHelp.GoBackInterface getGoBackInterface() {
                return new GoBackResultHandler();
            }
        });

        loadGroupOrder();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 triggers a reload; all results are still passed to the superclass.
        if (requestCode == 1) {
            loadGroupOrder();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.title_btn_left)
    public void onClick() {
        SingleStartHelp.goBackActivity(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guanlian_detail);
        ButterKnife.bind(this);
        groupOrderGuid = getIntent().getStringExtra("groupOrderGuidKey");
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A non-empty "disSuccess" extra shows a toast, marks the result and reloads, and returns
        // before the back handling. Any other new intent goes to SingleStartHelp.executeBackImp.
        if (!TextUtils.isEmpty(intent.getStringExtra("disSuccess"))) {
            JiudiantongUtil.showShortToast(GuanlianDetailActivity.this, "分配团员成功");
            setResultWithIntent(new Intent());
            loadGroupOrder();
            return;
        }
        SingleStartHelp.executeBackImp(this);
    }

    public void loadGroupOrder() {
        showLoading();
        CurrentGroupOrderModel requestModel = new CurrentGroupOrderModel();
        requestModel.setGuid(groupOrderGuid);
        CommonRequest.forActivity(this).sendCurrentGroupOrder(requestModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseModelData, BaseModel baseModelResult) {
                cancelLoading();
                CurrentGroupOrderModel response = (CurrentGroupOrderModel) baseModelResult;
                List<GroupOrder> groupOrders = response.getResult();
                // Only the first group order in the result is used; get(0) on an empty list
                // throws.
                groupOrder = groupOrders.get(0);
                rightFragment.bindOrder(groupOrder, false);
                int totalMember = groupOrder.getOrderNum();
                // A count of 1 or less shows 0, so 1 gives 0 and 3 gives 3.
                titleTvTitle.setText(getString(R.string.gldd, totalMember <= 1 ? 0 : totalMember));
            }

            @Override
            public void onError(BaseModel baseModelData, JdtException exception) {
                cancelLoading();
            }
        });
    }

    /**
     * Returned by getGoBackInterface as a new instance on each call. When SingleStartHelp reports
     * a return, it marks the result and reloads the order.
     */
    private class GoBackResultHandler implements SingleStartHelp.GoBackInterface {
        @Override
        public void gobackResult(SingleStartHelp singleStartHelp) {
            setResultWithIntent(new Intent());
            loadGroupOrder();
        }
    }

}
