/*
 * Screen that embeds a CuiLiFragment, passes it the order and house ids from the launching intent,
 * and listens for its load results to put the room number in the title. Unlike the sibling
 * screens, it reads the ids from intent extras named mOrderGuid and mHouseGuid, the same keys it
 * hands on to the fragment.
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
import com.app.jdt.fragment.CuiLiFragment;
import com.app.jdt.interfaces.OnNetLoadListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.CuiliDetailModel;
import com.app.jdt.util.JdtException;

public class CuiLiActivity extends CustomBaseActivity implements OnNetLoadListener {
    private String orderGuid;
    private String houseGuid;

    @Override
    protected void initViews() {
        super.initViews();
        FragmentManager fragmentManager = getSupportFragmentManager();
        CuiLiFragment cuiLiFragment = new CuiLiFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mOrderGuid", orderGuid);
        bundle.putString("mHouseGuid", houseGuid);
        cuiLiFragment.setArguments(bundle);
        fragmentManager.beginTransaction().add(R.id.ll_follow_content, cuiLiFragment).commit();
        findViewById(R.id.title_btn_right).setVisibility(View.GONE);
        cuiLiFragment.setNetLoadListener(this);
    }

    @Override
    public void onLoadFailed(BaseModel request, JdtException error) {
        cancelLoading();
    }

    @Override
    protected void handleIntent(Intent intent) {
        // Callers must put the ids under these exact keys. A missing extra leaves the id null, and
        // the fragment then gets a null argument.
        orderGuid = intent.getStringExtra("mOrderGuid");
        houseGuid = intent.getStringExtra("mHouseGuid");
    }

    @Override
    public void onLoadSuccess(BaseModel request, BaseModel entity) {
        // Unlike the other screens, success does not call cancelLoading. Only failure does.
        if (entity instanceof CuiliDetailModel) {
            CuiliDetailModel.CuiliEntity cuiliEntity = ((CuiliDetailModel) entity).getResult();
            // The title changes only when both the result and its house info are present. For
            // example, mph 8101 gives 8101房-催离. Otherwise the title keeps its previous text.
            if (cuiliEntity != null && cuiliEntity.getOrderHouseInfo() != null) {
                OrderHouseInfoEntity orderHouseInfoEntity = cuiliEntity.getOrderHouseInfo();
                TextView tvHeader = (TextView) findViewById(R.id.title_tv_title);
                tvHeader.setText(orderHouseInfoEntity != null ? orderHouseInfoEntity.getMph() + "房-催离" : "催离");
            }
        }
    }

    @Override
    protected int getContentLayoutId() {
        // Reuses the same layout as the other screens, which supplies the ll_follow_content
        // container the fragment is added to.
        return R.layout.activity_cuijie;
    }
}
