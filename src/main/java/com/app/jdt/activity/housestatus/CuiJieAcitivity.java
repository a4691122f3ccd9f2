/*
 * Screen that embeds a CuiJieFragment and retitles itself from the data that fragment loads.
 * handleIntent copies the order and house ids from the launching intent. initViews passes them to
 * the fragment as arguments and registers this activity as its load listener. The fragment's
 * outcome then comes back through onLoadSuccess or onLoadFailed.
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
import com.app.jdt.fragment.CuiJieFragment;
import com.app.jdt.interfaces.OnNetLoadListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CuiJieDetailModel;
import com.app.jdt.util.JdtException;

/**
 * 催洁
 */
public class CuiJieAcitivity extends CustomBaseActivity implements OnNetLoadListener {
    CuiJieFragment cuiJieFragment;
    String orderGuid;
    String houseGuid;

    /**
     * Latest detail result from a successful load. It is assigned only in onLoadSuccess and can be
     * null.
     */
    CuiJieDetailModel.ResultEntity result;


    @Override
    protected void initViews() {
        super.initViews();
        FragmentManager fragmentManager = getSupportFragmentManager();
        cuiJieFragment = new CuiJieFragment();
        Bundle bundle = new Bundle();
        // The argument keys carry an m prefix, unlike the intent keys read in handleIntent. The
        // values are whatever the fields hold when initViews runs, so they are null if
        // handleIntent has not run yet.
        bundle.putString("mOrderGuid", orderGuid);
        bundle.putString("mHouseGuid", houseGuid);
        cuiJieFragment.setArguments(bundle);
        fragmentManager.beginTransaction().add(R.id.ll_follow_content, cuiJieFragment).commit();
        cuiJieFragment.setNetLoadListener(this);
        findViewById(R.id.title_btn_right).setVisibility(View.GONE);
    }

    @Override
    public void onLoadFailed(BaseModel request, JdtException error) {
        // Either way the load ends, cancelLoading runs, so a failure does not leave any pending
        // loading state behind.
        cancelLoading();
    }

    @Override
    protected void handleIntent(Intent intent) {
        orderGuid = intent.getStringExtra("orderGuid");
        houseGuid = intent.getStringExtra("houseGuid");
    }

    @Override
    public void onLoadSuccess(BaseModel request, BaseModel entity) {
        if (entity instanceof CuiJieDetailModel) {
            // Loading is dismissed only for a CuiJieDetailModel response. A success of any other
            // type leaves it showing.
            cancelLoading();
            result = ((CuiJieDetailModel) entity).getResult();
            if (result != null) {
                OrderHouseInfoEntity orderHouseInfoEntity = result.getOrderHouseInfo();
                TextView tvHeader = (TextView) findViewById(R.id.title_tv_title);
                // Example: mph 302 gives the title 302房-催洁. Without house info only 催洁 is shown,
                // and with no result the title is left as it was.
                tvHeader.setText(orderHouseInfoEntity != null ? orderHouseInfoEntity.getMph() + "房-催洁" : "催洁");
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_cuijie;
    }
}
