/*
 * Lets the hourly room-status grid start a quick room change. A long press on a room that has an
 * order marks that room long-selected, redraws the adapter and opens the change-room page, and
 * coming back from that page clears the mark. The static checks canChange and clearLongSelect are
 * also called by the full-day helper, so both grids follow the same rules. The mark is stored on
 * the StatusHouseChild objects in the fragment's houseRoomList, and each long press first clears
 * every other mark.
 */
package com.app.jdt.help;

import android.text.TextUtils;
import android.view.View;

import com.app.jdt.activity.housestatus.TodayHouseActivity1;
import com.app.jdt.adapter.HouseHourStatusAdapter;
import com.app.jdt.entity.StatusHouseChild;
import com.app.jdt.fragment.TodayHouseHourFragment;

import java.util.List;

/**
 * 钟点房态的快捷换房: 长按有订单的房间, 该房间在房态表中空出(长按选中), 打开换房页面;
 * 点任意房间或从换房页面返回时恢复。
 */
public class TodayHouseHourShorChangeHelp {

    private TodayHouseActivity1 activity;
    private TodayHouseHourFragment hourFragment;
    private HouseHourStatusAdapter adapter;

    public TodayHouseHourShorChangeHelp(TodayHouseActivity1 activity, TodayHouseHourFragment hourFragment, HouseHourStatusAdapter adapter) {
        this.activity = activity;
        this.hourFragment = hourFragment;
        this.adapter = adapter;
    }

    /**
     * 有订单(散客 "1" 或团队 "4")且带订单信息的房间才能快捷换房
     */
    static boolean canChange(StatusHouseChild child) {
        // Both the order record from getFwddzb and one of the two hasOrder codes are required,
        // because the order record is what gets handed to the change-room page; a null child
        // yields false rather than an exception.
        return child != null && child.getFwddzb() != null
                && (TextUtils.equals("1", child.getHasOrder()) || TextUtils.equals("4", child.getHasOrder()));
    }

    /**
     * 清除所有房间的长按选中, 有变化时返回 true
     */
    static boolean clearLongSelect(List<StatusHouseChild[]> rows) {
        // changed lets callers skip notifyDataSetChanged when nothing was marked; for example, a
        // tap on a grid with no long-selected room causes no redraw.
        boolean changed = false;
        if (rows == null) {
            return false;
        }
        for (StatusHouseChild[] row : rows) {
            if (row == null) continue;
            for (StatusHouseChild child : row) {
                if (child != null && child.isLongSelect()) {
                    child.setLongSelect(false);
                    changed = true;
                }
            }
        }
        return changed;
    }

    /**
     * 恢复长按选中的房间
     */
    public void restorDragView() {
        if (clearLongSelect(hourFragment.houseRoomList)) {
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
            if (!canChange(child)) {
                return false;
            }
            // Clearing first means only this room stays marked if an earlier long press was still
            // active.
            restorDragView();
            child.setLongSelect(true);
            adapter.notifyDataSetChanged();
            ButtonsHelp.sendToChangeRoom(activity, child.getFwddzb(), "10", null, new SingleStartHelp.GoBackInterface() {
                @Override
                public void gobackResult(SingleStartHelp singleStartHelp) {
                    restorDragView();
                }
            });
            // Returning true consumes the long press, so the view does not also treat it as a
            // plain click.
            return true;
        }
    }
}
