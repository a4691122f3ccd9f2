/*
 * Runs the same quick room change on the full-day grid. It reuses
 * TodayHouseHourShorChangeHelp.canChange and clearLongSelect on the fragment's roomRows and
 * redraws the HouseStatusAdapter. A long press is ignored while the fragment is in multi-select
 * mode, so the change-room page opens only for a single room.
 */
package com.app.jdt.help;

import android.view.View;

import com.app.jdt.activity.housestatus.TodayHouseActivity1;
import com.app.jdt.adapter.HouseStatusAdapter;
import com.app.jdt.entity.StatusHouseChild;
import com.app.jdt.fragment.TodayHouseFullFragment;


/**
 * 全日房态的快捷换房: 长按有订单的房间, 该房间在房态表中空出(长按选中), 打开换房页面;
 * 点任意房间或从换房页面返回时恢复。
 */
public class TodayHouseShorChangeHelp {

    private TodayHouseActivity1 activity;
    private TodayHouseFullFragment fullFragment;
    private HouseStatusAdapter adapter;

    public TodayHouseShorChangeHelp(TodayHouseActivity1 activity, TodayHouseFullFragment fullFragment, HouseStatusAdapter adapter) {
        this.activity = activity;
        this.fullFragment = fullFragment;
        this.adapter = adapter;
    }

    /**
     * 恢复长按选中的房间
     */
    public void restorDragView() {
        if (TodayHouseHourShorChangeHelp.clearLongSelect(fullFragment.roomRows)) {
            adapter.notifyDataSetChanged();
        }
    }

    public class ItemLongClick implements View.OnLongClickListener {
        private StatusHouseChild child;

        public ItemLongClick(StatusHouseChild child) {
            this.child = child;
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning false, in multi-select mode or for a room without an order, leaves the
            // long press unconsumed so the view's normal handling goes on.
            if (fullFragment.multiSelect || !TodayHouseHourShorChangeHelp.canChange(child)) {
                return false;
            }
            restorDragView();
            child.setLongSelect(true);
            adapter.notifyDataSetChanged();
            ButtonsHelp.sendToChangeRoom(activity, child.getFwddzb(), "10", null, new SingleStartHelp.GoBackInterface() {
                @Override
                public void gobackResult(SingleStartHelp singleStartHelp) {
                    restorDragView();
                }
            });
            return true;
        }
    }
}
