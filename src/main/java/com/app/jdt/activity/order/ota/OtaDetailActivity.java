/*
 * Shows one OTA order, passed in the launching Intent, in either a detail tab or an arrangement
 * tab by swapping two lazily created fragments in one container. initViews reads the order and the
 * starting tab type and sets up the more-actions dialog. initContent then uses those values to set
 * the icons and open the starting tab, so it needs initViews to have run first. Both fragments
 * read the order back through event callbacks, so they always see the activity's current order
 * field. Each tab switch rebuilds the title and the cost line.
 */
package com.app.jdt.activity.order.ota;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.dialog.otaOrder.MoreArrangeDialog;
import com.app.jdt.entity.ota.OrderOtaHouseDetail;
import com.app.jdt.entity.ota.OtaOrder;
import com.app.jdt.fragment.ota.OtaArrangeFragment;
import com.app.jdt.fragment.ota.OtaDetailFragment;
import com.app.jdt.interfaces.onclick.OnClickSelectListener;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.activity.ActivityLauncher;

import java.util.List;

/**
 * 描述：OTA订单的安排信息展示页面。分两个Tab 订单Tab和安排Tab
 */
public class OtaDetailActivity extends BaseOtaOrderActivity {
    @Bind(R.id.title_tv_title)
    TextView titleTV;
    @Bind(R.id.img_person)
    ImageView rightMoreIV;
    @Bind(R.id.actOtaDetail_allCost_TV)
    TextView allCostTV;
    @Bind(R.id.actOtaDetail_arrange_IV)
    ImageView arrangeIV;

    /**
     * Public so other code can use it; the fragments read it through their event callbacks, and a
     * state of 2 hides the more icon.
     */
    public OtaOrder order;

    /**
     * Comes from the "DetailType" extra and defaults to 0; 0 is the detail tab and 1 is the
     * arrangement tab. It also decides how back is handled.
     */
    private int detailType;
    /**
     * The fragment most recently picked by switchTab; onBackPressed checks its class.
     */
    private Fragment currentFragment;
    private FragmentManager fragmentManager;
    private OtaDetailFragment detailFragment;
    private OtaArrangeFragment arrangeFragment;

    private MoreArrangeDialog moreArrangeDialog;

    @Override
    protected void initContent() {
        rightMoreIV.setVisibility(order.state == 2?View.GONE:View.VISIBLE);
        rightMoreIV.setImageResource(R.drawable.ic_more_vert_white_gray_24dp);
        arrangeIV.setImageResource(order.arrangedResId());
        // After switchTab, details are pushed only if the detail fragment exists, which happens
        // when the starting type created it.
        switchTab(detailType);
        if (detailFragment!=null) {
            detailFragment.showDetails(order.details);
        }
    }

    @Override
    protected void initViews() {
        moreArrangeDialog = new MoreArrangeDialog(this);
        moreArrangeDialog.setOnSelectListener(new OnClickSelectListener<Integer>() {
            @Override
            public void onSelected(Integer clickType) {
                // Dialog choices: 0 opens the arrangement tab, 1 launches the edit screen with
                // this order, and 2 asks the detail fragment to confirm deletion.
                switch (clickType) {
                    case 0:
                        switchTab(1);
                        break;
                    case 1://修改
                        Intent intent = new Intent(context,OtaAddActivity.class);
                        intent.putExtra("OtaOrder",order);
                        ActivityLauncher.create(OtaDetailActivity.this).launch(intent, new ActivityLauncher.Callback() {
                            @Override
                            public void onResult(int resultCode, Intent data) {
                                // The detail tab refreshes only for an OK result that carries
                                // data, and only while the fragment is added and visible.
                                if(resultCode == Activity.RESULT_OK&&data!=null&&detailFragment.isAdded()){
                                    if(detailFragment.isVisible()){
                                        detailFragment.refresh();
                                    }
                                }
                            }
                        });
                        break;
                    case 2: //删除
                        if (detailFragment!=null) detailFragment.confirmDelete();
                        break;
                }
            }
        });

        order = (OtaOrder) getIntent().getSerializableExtra("OtaOrder");
        detailType = getIntent().getIntExtra("DetailType", 0);
        if (order == null) finish();

        this.fragmentManager = getSupportFragmentManager();
    }

    /**
     * Sums the amounts over the given rooms; for example, rooms of 300.00/100.00 and 200.00/200.00
     * give 2 rooms, 500.00 total and 300.00 received.
     */
    public void showCostSummary(List<OrderOtaHouseDetail> details) {
        float totalCost = 0F;
        float payedCost = 0F;
        int roomCount = 0;
        // A null list leaves the count at 0 and both amounts at 0.00.
        if(details!=null){
            roomCount=details.size();
            for(OrderOtaHouseDetail detail : details){
                totalCost += detail.getTotalAmount();
                payedCost += detail.getPayAmount();
            }
        }
        String summary = "房间（%d）总房费￥%.2f　实收款￥%.2f".toLowerCase();
        summary = String.format(summary,roomCount,totalCost,payedCost);
        allCostTV.setText(summary);
        arrangeIV.setImageResource(order.arrangedResId());
    }

    @Override
    protected void onPersonAction(int state) {
        // Only state 2 opens the dialog, and it is shown in the mode of the order's own state.
        if(state == 2){
            moreArrangeDialog.showForMode(order.state);
        }
    }

    /**
     * Any type other than 0 or 1 keeps the previous currentFragment and shows it again.
     */
    public void switchTab(int type) {
        if(type == 0){
            if(detailFragment == null){
                detailFragment = new OtaDetailFragment();
                detailFragment.setEvent(new OtaDetailFragment.OtaDetailEvent() {
                    @Override
                    public OtaOrder getOrder() {
                        return order;
                    }
                });
            }
            currentFragment = detailFragment;
        }else if(type == 1){
            if(arrangeFragment == null){
                arrangeFragment = new OtaArrangeFragment();
                arrangeFragment.setEvent(new OtaArrangeFragment.OtaArrangeEvent() {
                    @Override
                    public OtaOrder getOrder() {
                        return order;
                    }
                });
            }
            currentFragment = arrangeFragment;
        }
        if (currentFragment != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            // A fragment that is not yet added replaces whatever the container holds. Once it is
            // added, every fragment the manager tracks is hidden and the current one is shown
            // again, so it keeps its state.
            if (!currentFragment.isAdded()) {
                transaction.replace(R.id.actOtaDetail_FL, currentFragment);
            } else {
                List<Fragment> fragments = fragmentManager.getFragments();
                for(Fragment fragment:fragments){
                    transaction.hide(fragment);
                }
            }
            transaction.show(currentFragment).commit();
        }
        // The more icon is hidden for a state-2 order and on the arrangement tab.
        rightMoreIV.setVisibility(order.state == 2||type == 1?View.GONE:View.VISIBLE);
        arrangeIV.setVisibility(type==1?View.GONE:View.VISIBLE);
        updateTitle(type);
    }

    /**
     * On tab 0, the title uses the protocol unit name when xydwGuid is non-empty and the platform
     * name otherwise; for example, platform "A" and number "12" give "A：12".
     */
    public void updateTitle(int type){
        String title="";
        String desc="";
        switch (type){
            case 0://订单
                if (order != null) {
                    if(TextUtil.isEmpty(order.xydwGuid)){
                        title = String.format("%s：%s", order.platformName, order.platformNo);
                    }else{
                        title = String.format("%s：%s", order.protocolunitName, order.platformNo);
                    }
                    desc = "房间（%d）总房费￥%.2f　实收款￥%.2f".toLowerCase();
                    desc = String.format(desc,order.getHouseNum(),order.getTotalAmount(),order.getPayAmount());
                } else {
                    title = "";
                    desc = "房间（%d）总房费￥%.2f　实收款￥%.2f".toLowerCase();
                    desc = String.format(desc,0,0d,0d);
                }
                break;
            case 1://安排
                if (order != null) {
                    title = String.format("平台单号：%s", order.platformNo);
                    // The arrangement line reuses the house count as the number of orders, beside
                    // the platform name and the order totals.
                    desc = "%s：订单%d单　订单总额￥%.2f　实收款￥%.2f".toLowerCase();
                    desc = String.format(desc,order.platformName,order.getHouseNum(),order.getTotalAmount(),order.getPayAmount());
                } else {
                    title = "";
                    desc = "%s：订单%d单　订单总额￥%.2f　实收款￥%.2f".toLowerCase();
                    desc = String.format(desc,"",0d,0d,0);
                }
                break;
        }
        titleTV.setText(title);
        allCostTV.setText(desc);
        arrangeIV.setImageResource(order.arrangedResId());
    }

    @Override
    public void onBackPressed() {
        // When the activity started on the detail tab and the arrangement tab is current, back
        // does not close the screen; it only asks a visible arrangement fragment to leave with
        // leaveArrange(0, true).
        switch (detailType){
            case 0://订单
                if(currentFragment instanceof OtaArrangeFragment){
                    if(arrangeFragment!=null&&arrangeFragment.isVisible()){
                        arrangeFragment.leaveArrange(0,true);
                    }
                    break;
                }
                super.onBackPressed();
                break;
            case 1://安排
                super.onBackPressed();
                break;
            default://其他
                super.onBackPressed();
                break;
        }
    }

    @OnClick({R.id.title_btn_left,R.id.img_person})
    @Override
    public void onClick(View view) {
        // The left title button goes through onBackPressed, so it follows the same tab rules;
        // other ids, such as the person icon, go to the base onClick.
        switch (view.getId()) {
            case R.id.title_btn_left:
                onBackPressed();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    /**
     * This layout must contain actOtaDetail_FL, the container switchTab puts the fragments into.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.act_ota_detail;
    }

}
