/*
 * Screen that embeds a CuiChaFragment for the order and house named by the launching intent's
 * orderGuid and houseGuid extras. initViews hands both ids to the fragment as arguments, adds it
 * to the ll_follow_content container and hides the right title button. The fragment's load outcome
 * comes back through the listener methods, where a success sets the title from the room number.
 */
package com.app.jdt.activity.housestatus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.activity.CustomBaseActivity;
import com.app.jdt.entity.OrderHouseInfoEntity;
import com.app.jdt.fragment.CuiChaFragment;
import com.app.jdt.interfaces.OnNetLoadListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CuichaDetailModel;
import com.app.jdt.util.JdtException;

public class CuichaActivity extends CustomBaseActivity implements OnNetLoadListener {
    private String orderGuid;
    private String houseGuid;

    @Override
    protected void initViews() {
        super.initViews();
        FragmentManager fragmentManager = getSupportFragmentManager();
        CuiChaFragment cuiChaFragment = new CuiChaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mOrderGuid", orderGuid);
        bundle.putString("mHouseGuid", houseGuid);
        // Arguments are attached before the add transaction, so the fragment already has them when
        // the transaction creates it.
        cuiChaFragment.setArguments(bundle);
        fragmentManager.beginTransaction().add(R.id.ll_follow_content, cuiChaFragment).commit();
        findViewById(R.id.title_btn_right).setVisibility(View.GONE);
        cuiChaFragment.setNetLoadListener(this);
    }

    @Override
    public void onLoadFailed(BaseModel request, JdtException error) {
        // A failed load still runs cancelLoading, so the screen does not stay in its loading
        // state.
        cancelLoading();
    }

    @Override
    protected void handleIntent(Intent intent) {
        orderGuid = intent.getStringExtra("orderGuid");
        houseGuid = intent.getStringExtra("houseGuid");
    }

    @Override
    public void onLoadSuccess(BaseModel request, BaseModel entity) {
        // Other response types are ignored here. Unlike CuiJieAcitivity, this branch does not call
        // cancelLoading.
        if (entity instanceof CuichaDetailModel) {
            CuichaDetailModel.ResultEntity cuichaResultenity = ((CuichaDetailModel) entity).getResult();
            if (cuichaResultenity != null && cuichaResultenity.getOrderHouseInfo() != null) {
                OrderHouseInfoEntity orderHouseInfoEntity = cuichaResultenity.getOrderHouseInfo();
                TextView tvHeader = (TextView) findViewById(R.id.title_tv_title);
                // Example: mph A12 gives A12房-催查. With no result or no house info, the title is
                // left unchanged.
                tvHeader.setText(orderHouseInfoEntity != null ? orderHouseInfoEntity.getMph() + "房-催查" : "催查");
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cuijie;
    }
}
