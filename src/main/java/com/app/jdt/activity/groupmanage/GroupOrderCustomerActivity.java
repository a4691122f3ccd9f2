/*
 * Shows the members of a group order in a fragment and offers four ways to add more members. The
 * order comes from the "order" extra, and the title shows its live person count. Tapping the right
 * image first requests a count from the server and then opens a dialog whose buttons each start
 * another activity carrying the group guid. When those flows come back through onNewIntent, a
 * "disSuccess" or "addVip" extra marks the result OK and reloads the fragment; any other intent
 * goes to SingleStartHelp. Three of the four dialog buttons store this class in the shared static
 * JdtConstant.returnActivityClass before they start an activity.
 */
package com.app.jdt.activity.groupmanage;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.customer.CheckInSearchCustomerForAddGroupActivity;
import com.app.jdt.activity.rzr.IDCardActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.CommDialog;
import com.app.jdt.entity.GroupOrder;
import com.app.jdt.fragment.OrderGroupCustomerFragment;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.manager.CheckInManager;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.TsRzrCountModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;

public class GroupOrderCustomerActivity extends BaseActivity {

    @Bind(R.id.title_tv_title)
    TextView titleTvTitle;
    @Bind(R.id.img_right)
    ImageView imgRight;
    /**
     * Taken from the layout in initView; onNewIntent also uses it to reload the member list.
     */
    private OrderGroupCustomerFragment groupFragment;
    GroupOrder groupOrder;
    private boolean isHistory;



    @OnClick({R.id.title_btn_left,R.id.img_right})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.title_btn_left://返回
                finish();
                break;
            case R.id.img_right:
                // Opens the dialog only after the count request returns, whether it succeeds or
                // fails.
                loadCountAndShowScanDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_order_customer);
        ButterKnife.bind(this);

        // groupOrder must be present in the "order" extra; initView and every later handler
        // dereference it without a null check.
        groupOrder = (GroupOrder) getIntent().getSerializableExtra("order");
        // Defaults to false when the extra is absent, so the add icon stays visible.
        isHistory = getIntent().getBooleanExtra("isHistoryGroupNumber", false);
        initView();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String msg = intent.getStringExtra("disSuccess");
        // The "disSuccess" extra is checked first. If both extras are present, only this branch
        // runs and shows the toast.
        if (!TextUtils.isEmpty(msg)) {
            JiudiantongUtil.showShortToast(GroupOrderCustomerActivity.this, "分配团员成功");
            setResultOk();
            // Passes the same arguments as initView, which reloads the member list for this group.
            groupFragment.setGroupOrder(0, groupOrder.getGuid());
            return;
        }

        String isAdd = intent.getStringExtra("addVip");
        if (!TextUtils.isEmpty(isAdd)) {
            setResultOk();
            groupFragment.setGroupOrder(0, groupOrder.getGuid());
            return;
        }
        // An intent with neither extra is handed to SingleStartHelp with this activity.
        SingleStartHelp.executeBackImp(this);
    }

    private void initView() {
        titleTvTitle.setText("团员 ( " + groupOrder.getLivePersonNum() + " ) ");
        // INVISIBLE keeps the icon's layout space while hiding it and its click target.
        imgRight.setVisibility(isHistory ? View.INVISIBLE : View.VISIBLE);//历史团不能添加团员
        // The fragment must be declared in the layout under fl_content; the cast and the next call
        // depend on it.
        groupFragment = (OrderGroupCustomerFragment) getSupportFragmentManager().findFragmentById(R.id.fl_content);
        groupFragment.setGroupOrder(0, groupOrder.getGuid());
    }

    /**
     * 入住登记
     */
    private void startAddGroupCheckIn() {
        // Records this class in the shared static before leaving, as the other add paths do except
        // the fourth button.
        JdtConstant.returnActivityClass = GroupOrderCustomerActivity.class;
        // The check-in manager is set up with the group guid before IDCardActivity starts.
        CheckInManager.getInstance().init(groupOrder.getGuid(), null, this);
        Intent intent = new Intent(this, IDCardActivity.class);
        intent.setAction("action_add_group");
        startActivity(intent);
    }

    /**
     * A count of -1 marks a failed request and drops the number from the label. For example, 3
     * gives "旅业身份信息（3）", and 0 still shows "（0）".
     */
    public void showScanDialog(int count) {
        CommDialog dialog = new CommDialog(this, R.layout.dialog_line_button_four, 0.85f, 0.5f);
        // One listener serves all five clickable views in the dialog and tells them apart by id.
        OnClickLinstener lisinter = new OnClickLinstener(dialog);
        TextView button;
        button = (TextView) dialog.findViewById(R.id.btn_top1);
        button.setText("扫描证件");
        button.setBackgroundResource(R.drawable.btn_green_hollow);
        button.setTextColor(getResources().getColor(R.color.dark_green));
        button.setOnClickListener(lisinter);

        button = (TextView) dialog.findViewById(R.id.btn_top2);
        button.setText("历史客人");
        button.setBackgroundResource(R.drawable.btn_green_hollow);
        button.setTextColor(getResources().getColor(R.color.dark_green));
        button.setOnClickListener(lisinter);

        // The third button keeps the layout's own background and text colour.
        button = (TextView) dialog.findViewById(R.id.btn_top3);
        button.setText("酒店会员");
        button.setOnClickListener(lisinter);

        button = (TextView) dialog.findViewById(R.id.btn_top4);
        if (count >= 0){
            button.setText("旅业身份信息（"+count+"）");
        }else{
            button.setText("旅业身份信息");
        }

        button.setOnClickListener(lisinter);
        dialog.findViewById(R.id.du_txt_close).setOnClickListener(lisinter);
        dialog.show();
    }

    /**
     * Holds the dialog so that each branch can cancel it before it navigates away.
     */
    class OnClickLinstener implements View.OnClickListener {
        private CommDialog dialog;

        public OnClickLinstener(CommDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_top1://入住登记
                    dialog.cancel();
                    startAddGroupCheckIn();
                    break;
                case R.id.btn_top2://历史客人
                    dialog.cancel();
                    JdtConstant.returnActivityClass = GroupOrderCustomerActivity.class;
                    Intent intent = new Intent(getBaseActivity(), CheckInSearchCustomerForAddGroupActivity.class);
                    // Both this button and the third start the same search activity; only
                    // sourceType differs, "1" here and "2" there.
                    intent.putExtra("sourceType", "1");
                    intent.putExtra("zbguid", groupOrder.getGuid());
                    startActivity(intent);
                    break;
                case R.id.btn_top3://酒店会员
                    dialog.cancel();
                    JdtConstant.returnActivityClass = GroupOrderCustomerActivity.class;
                    Intent intent1 = new Intent(getBaseActivity(), CheckInSearchCustomerForAddGroupActivity.class);
                    intent1.putExtra("sourceType", "2");
                    intent1.putExtra("zbguid", groupOrder.getGuid());
                    startActivity(intent1);
                    break;
                case R.id.btn_top4://旅业身份信息
                    dialog.cancel();
                    // Unlike the other add paths, this one leaves JdtConstant.returnActivityClass
                    // unchanged.
                    Intent intent2 = new Intent(getBaseActivity(), TravelSystemDataForAddGroupActivity.class);
                    intent2.putExtra("zbguid", groupOrder.getGuid());
                    intent2.putExtra("maxSize", 1000);
                    startActivity(intent2);
                    break;
                case R.id.du_txt_close:
                    dialog.cancel();
                    break;
            }
        }
    }

    /**
     * Loads the count shown on the fourth dialog button and then opens the
     * add dialog.
     */
    public void loadCountAndShowScanDialog() {
        // Both callbacks below cancel this loading state before they show the dialog.
        showLoading();
        // Sent without any fields set.
        TsRzrCountModel postModel=new TsRzrCountModel();
        CommonRequest.forActivity(this).sendTsRzrCount(postModel, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel baseModel, BaseModel result) {
                // Ends the loading state started by showLoading before the dialog appears.
                cancelLoading();
                final TsRzrCountModel model = (TsRzrCountModel) result;
                showScanDialog(model.getResult());
            }

            @Override
            public void onError(BaseModel sender, JdtException error) {
                cancelLoading();
                // On failure the dialog still opens, and -1 hides the count.
                showScanDialog(-1);
            }
        });
    }
}
