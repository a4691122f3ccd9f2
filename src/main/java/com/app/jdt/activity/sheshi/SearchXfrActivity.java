/*
 * Reuses the base customer-search screen to pick a single consumer. It supplies a
 * CustomSelectRzrFragment, a search hint, a confirm message and a "确定" bottom label, and it sets
 * sourceType to "3" after the base initData. Picks arrive through the listener from
 * getSelectedListener, which keeps the member in selectedMember2 and fills and shows the bottom
 * bar. The bottom-right action converts that member to a Ddrzr and finishes with RESULT_OK under
 * "ddrzr".
 */
package com.app.jdt.activity.sheshi;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.app.jdt.activity.rzr.CheckInSearchCustomerActivity;
import com.app.jdt.entity.BaseSelectedBean;
import com.app.jdt.entity.GroupMember;
import com.app.jdt.entity.VipMember;
import com.app.jdt.fragment.CustomSelectRzrFragment;
import com.app.jdt.fragment.OrderCustomerFragment;
import com.app.jdt.util.CardTypeEnum;
import com.app.jdt.util.NewModelUtil;
import com.app.jdt.util.TextUtil;

import java.util.List;

/**消费人查询
 *
 */
public class SearchXfrActivity extends CheckInSearchCustomerActivity {
    /**
     * Written only by this class's listener and read by onBottomRightClick; null until a
     * GroupMember or VipMember is picked.
     */
    private GroupMember selectedMember2;//选中的消费人

    @NonNull
    @Override
    protected String getConfirmMessage() {
        return "确定添加消费人:";
    }

    @Override
    public void initSearchListener() {
        super.initSearchListener();
        etTitleSearch.setHint("订单号 / 姓名 / 手机号 / 房间号");
    }

    @Override
    protected void initData() {
        super.initData();
        // Assigned after super.initData so this value replaces whatever the base set there.
        sourceType = "3";
    }

    @Override
    protected void onBottomRightClick() {
        // The converted member is also kept in the inherited ddrzr field before being returned to
        // the caller.
        ddrzr = NewModelUtil.groupMemberToDdrzr(selectedMember2);
        Intent intent = new Intent();
        intent.putExtra("ddrzr",ddrzr);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    protected OrderCustomerFragment.OnSelectedLinstener getSelectedListener() {
        return new OrderCustomerFragment.OnSelectedLinstener<BaseSelectedBean>() {
            @Override
            public void onListSelected(List list, boolean isCheckBox) {

            }

            @Override
            public int getSelectedCount() {
                return 1;
            }

            @Override
            public void onItemSelected(BaseSelectedBean selected) {
                // Same handling as in SearchRzrResultActivity: null hides the bar, a VipMember is
                // wrapped in a GroupMember, and the bar text is the name followed by the card-type
                // name and phone when present.
                if (selected==null){
                    llBottom.setVisibility(View.GONE);
                }else {
                    if (selected instanceof GroupMember){
                        selectedMember2 = (GroupMember) selected;

                    }else if (selected instanceof VipMember){
                        selectedMember2 = new GroupMember((VipMember)selected);
                    }
                    String txt = selectedMember2.getXm();
                    if (!TextUtil.isEmpty(CardTypeEnum.getStatusName(selectedMember2.getZjlx()))){
                        txt += " / "+ CardTypeEnum.getStatusName(selectedMember2.getZjlx());
                    }
                    if (!TextUtil.isEmpty(selectedMember2.getLxdh())){
                        txt += " / " + selectedMember2.getLxdh();
                    }
                    tvBottomLeft.setText(txt);
                    llBottom.setVisibility(View.VISIBLE);
                }
            }
        };
    }
    @NonNull
    @Override
    protected OrderCustomerFragment createFragment() {
        return new CustomSelectRzrFragment();
    }


    @Override
    protected String getBottomRightText() {
        return "确定";
    }
}
