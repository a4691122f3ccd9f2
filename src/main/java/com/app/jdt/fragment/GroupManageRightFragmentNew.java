/*
 * Extends the order panel so that, after the parent binds a group order, the Xuzhu button is shown
 * only when a room order passes the check below; the panel also reports no Xydw guid.
 */
package com.app.jdt.fragment;

import android.view.View;

import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.GroupOrder;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class GroupManageRightFragmentNew extends GuanlianRightFragment {

    @Override
    protected boolean hasXydwGuid() {
        return false;
    }

    @Override
    public void bindOrder(GroupOrder groupOrder, boolean isBandOrder) {
        super.bindOrder(groupOrder, isBandOrder);
        setViewVisible( btnXuzhu,hasXuzhuOrder(groupOrder.getFwddzb()));
    }

    private void setViewVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    //判断是否有续住订单
    private boolean hasXuzhuOrder(List<Fwddzb> fwddzb) {
        // For example, rooms with (isXuzhu, orderType) of (true,"0"), (true,"1") and (false,"0")
        // give a count of 1, so the result is true. A null list throws NullPointerException in the
        // loop.
        int count = 0;
        for (Fwddzb roomOrder : fwddzb) {
            if (roomOrder.isXuzhu() && TextUtil.contentEquals((CharSequence) roomOrder.getOrderType(), (CharSequence) "0")) {
                count++;
            }
        }
        return count == 0 ? false : true;
    }

}
