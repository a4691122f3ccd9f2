/*
 * Reuses TravelSystemActivity, but goBackWithCount records GroupDetailActivity as
 * JdtConstant.returnActivityClass and opens DistributionMemberActivity for the group held in
 * zbGuid.
 */
package com.app.jdt.activity.groupmanage;

import android.content.Intent;

import com.app.jdt.activity.rzr.TravelSystemActivity;
import com.app.jdt.util.JdtConstant;

/**
 * 团队添加成员
 */
public class TravelSystemDataForAddGroupActivity extends TravelSystemActivity {
    @Override
    public void goBackWithCount(int integralTotal) {
        JdtConstant.returnActivityClass = GroupDetailActivity.class;
        Intent intent = new Intent(this,DistributionMemberActivity.class);
        intent.putExtra("groupGuid", zbGuid);
        startActivity(intent);
     }
}
