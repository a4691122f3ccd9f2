/*
 * Shows the owner contract of one room, taken from the House passed in the "house" extra: contract
 * mode, ratio or monthly rent, term, countdown in days, and the owner. The base class calls
 * handleIntent before initViews, so house is already set when initViews fills the text views from
 * its getters.
 */
package com.app.jdt.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.entity.House;
import com.app.jdt.entity.OwnerDetail;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

/**
 * 房间的业主合同：合同模式、分成比例或月租、合同期限、倒计时和业主
 */
public class ContractDetailActivity extends CustomBaseActivity {

    @Bind(R.id.tv_contract_mode)
    TextView mTvContractMode;
    @Bind(R.id.tv_contract_ratio)
    TextView mTvContractRatio;
    @Bind(R.id.tv_contract_date)
    TextView mTvContractDate;
    @Bind(R.id.tv_contract_countdown)
    TextView mTvContractCountdown;
    @Bind(R.id.tv_contract_owner)
    TextView mTvContractOwner;

    private House house;

    public static void start(Context context, House house) {
        Intent starter = new Intent(context, ContractDetailActivity.class);
        starter.putExtra("house", house);
        context.startActivity(starter);
    }

    @Override
    protected void handleIntent(Intent intent) {
        house = (House) intent.getSerializableExtra("house");
        // A missing extra falls back to an empty House, so initViews can call its getters without
        // checking house for null.
        if (house == null) {
            house = new House();
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_contract_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mTitleBtnRight.setVisibility(View.GONE);
        // With a room number the title reads "<mph>房-合同", for example mph "302" gives "302房-合同";
        // without one it is just "合同".
        mTitleTvTitle.setText((house.getMph() == null ? "" : house.getMph() + "房-") + "合同");
        String htms = house.getHtms();
        mTvContractMode.setText(UtilsStateTransition.getRoomTypeName(htms));
        // 合同模式"1"为月租，其它为分成比例
        mTvContractRatio.setText("1".equals(htms) ? "¥" + house.getFcbl() + "/月" : house.getFcbl() + "%");
        // The term is shown as "<begin> 至 <end>" only when the start date is non-empty; otherwise
        // the field is left blank.
        mTvContractDate.setText(TextUtil.isEmpty(house.getContractBegin()) ? ""
                : house.getContractBegin() + " 至 " + house.getContractEnd());
        // The countdown gets the "天" suffix; a null getDjsts leaves the field blank.
        mTvContractCountdown.setText(house.getDjsts() == null ? "" : house.getDjsts() + "天");
        OwnerDetail owner = house.getHotelOwner();
        // The owner is shown as name and mobile number separated by a space, and no owner leaves
        // the field blank.
        mTvContractOwner.setText(owner == null ? "" : owner.getName() + " " + owner.getMobilePhone());
    }
}
