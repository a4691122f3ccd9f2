/*
 * Drives the hourly room-status page for a TodayHouseHourFragment the same way TodayHouseHelp
 * does, reusing its filter mapping, row size and room join, but with the fragment's currentDate
 * and order type 1. Loaded data goes to onHouseInfoLoaded, and then a main-thread timer redraws
 * the list adapter every minute so the remaining times move on. Opening the room dialog stops that
 * timer; timerleftRestart, which runs after each successful load, starts it again.
 */
package com.app.jdt.help;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.app.jdt.activity.housestatus.TodayHouseActivity1;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.HourHouseStatusDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.House;
import com.app.jdt.entity.StatusHouseChild;
import com.app.jdt.entity.StatusHouseDetail;
import com.app.jdt.entity.StatusHouseGroup;
import com.app.jdt.fragment.TodayHouseHourFragment;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.ScreenKeys;
import com.app.jdt.model.StatusHouseModel;
import com.app.jdt.model.StatusHouseTabModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.SharedPreferencesHelper;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 钟点房房态页面逻辑：查询房态、筛选、搜索、批量订房，楼栋作为格子(flag 4)和房间一起每行4格，
 * 钟点房剩余时间每分钟刷新一次
 */
public class TodayHouseHourHelp {

    /** 剩余时间的刷新间隔 **/
    private static final long TIMER_PERIOD = 60 * 1000L;

    private final TodayHouseHourFragment fragment;
    /**
     * Bound to the main looper, so the adapter redraw runs on the UI thread whichever thread
     * restarts the timer.
     */
    private final Handler timerHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself after each run, so a single post keeps a one-minute chain going. The chain
     * ends on removeCallbacks, or once the fragment is no longer added, when it returns without
     * reposting.
     */
    private final Runnable timerTask = new Runnable() {
        @Override
        public void run() {
            if (!fragment.isAdded()) {
                return;
            }
            if (fragment.houseStatusAdapter != null) {
                fragment.houseStatusAdapter.notifyDataSetChanged();
            }
            timerHandler.postDelayed(this, TIMER_PERIOD);
        }
    };

    public TodayHouseHourHelp(TodayHouseHourFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 重新开始剩余时间的计时，now为true时立即刷新一次
     */
    public void timerleftRestart(boolean now) {
        // Removing first keeps a single chain; repeated restarts would otherwise stack chains and
        // redraw several times a minute.
        timerHandler.removeCallbacks(timerTask);
        // With now true the first redraw is immediate, so runs come at 0, 60 and 120 seconds;
        // otherwise the first one waits a full minute.
        timerHandler.postDelayed(timerTask, now ? 0 : TIMER_PERIOD);
    }

    public void requestHouseInfo() {
        sendHouseRequest(createHouseModel(null));
    }

    public void startSerch(String key) {
        fragment.showLoadingOnUi();
        sendHouseRequest(createHouseModel(key));
    }

    private StatusHouseModel createHouseModel(String houseNo) {
        StatusHouseModel model = new StatusHouseModel();
        model.setCurrDate(DateUtilFormat.formatDay(fragment.currentDate));
        model.setDisplay(SharedPreferencesHelper.getString2(fragment.getContext(), "DISPLAY_KEY", ""));
        model.setOrderType("1");
        model.setHouseNo(houseNo);
        TodayHouseHelp.applyScreenKeys(model, fragment.screenKeysMap);
        return model;
    }

    private void sendHouseRequest(StatusHouseModel model) {
        CommonRequest.forFragment(fragment).sendStatusHouse(model, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                fragment.cancelLoadingOnUi();
                fragment.onHouseInfoLoaded((StatusHouseModel) response);
                // The list was just drawn with fresh data, so the next redraw waits a full minute.
                timerleftRestart(false);
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                fragment.cancelLoadingOnUi();
                // No data reaches the fragment on error, so the pull-to-refresh is ended here; the
                // timer is not restarted.
                fragment.statusHouseListView.onRefreshComplete();
            }
        });
    }

    public void requestFilter(final boolean open) {
        ScreenKeys keys = new ScreenKeys();
        keys.setCurrDate(DateUtilFormat.formatDay(fragment.currentDate));
        // Unlike the all-day filter request, this one also carries order type 1.
        keys.setOrderType("1");
        CommonRequest.forFragment(fragment).sendScreenKeys(keys, new ResponseListener() {
            @Override
            public void onSuccess(BaseModel request, BaseModel response) {
                fragment.cancelLoadingOnUi();
                fragment.screenKeys = (ScreenKeys) response;
                if (open) {
                    fragment.openFilterActivity();
                }
            }

            @Override
            public void onError(BaseModel request, JdtException e) {
                fragment.cancelLoadingOnUi();
            }
        });
    }

    /**
     * 多选的房间批量订钟点房
     */
    public void lockHouse() {
        // An empty selection does nothing. Otherwise the cart check gets the current date, the
        // joined rooms and 2, where the all-day page passes 1. The host must be a
        // TodayHouseActivity1.
        if (fragment.selectedRooms == null || fragment.selectedRooms.isEmpty()) {
            return;
        }
        ((TodayHouseActivity1) fragment.getActivity()).checkShoppingCart(fragment.currentDate,
                TodayHouseHelp.joinRooms(fragment.selectedRooms), "2");
    }

    /**
     * 每个楼栋先放一个楼栋格子(flag 4)，再放房间，依次每行4格
     */
    public List<StatusHouseChild[]> getResultModel(List<StatusHouseGroup> groups) {
        // Group cells sit inline here, so a group can start mid-row. E.g. group A with rooms a1,
        // a2 and group B with b1, b2, b3 give cells A a1 a2 B b1 b2 b3, which become rows [A a1 a2
        // B] and [b1 b2 b3].
        List<StatusHouseChild> cells = new ArrayList<>();
        addGroups(cells, groups);
        List<StatusHouseChild[]> rows = new ArrayList<>();
        for (int i = 0; i < cells.size(); i += TodayHouseHelp.ROW_SIZE) {
            List<StatusHouseChild> row = cells.subList(i, Math.min(i + TodayHouseHelp.ROW_SIZE, cells.size()));
            rows.add(row.toArray(new StatusHouseChild[row.size()]));
        }
        return rows;
    }

    /**
     * Depth first like the all-day version: a group with no rooms adds no cell, but its subgroups
     * are still visited.
     */
    private void addGroups(List<StatusHouseChild> cells, List<StatusHouseGroup> groups) {
        if (groups == null) {
            return;
        }
        for (StatusHouseGroup group : groups) {
            List<StatusHouseChild> rooms = group.getRoomSituactionInfoList();
            if (rooms != null && !rooms.isEmpty()) {
                StatusHouseChild title = new StatusHouseChild();
                title.setFlag(4);
                title.setHymc(group.getHymc());
                title.setSizeChild(String.valueOf(rooms.size()));
                cells.add(title);
                // The room objects themselves go into the cells, not copies.
                cells.addAll(rooms);
            }
            addGroups(cells, group.getSubs());
        }
    }

    /**
     * 房间详情弹框：每个订单一个tab，默认选中第一个
     */
    public void refreshDialog(StatusHouseTabModel model, HourHouseStatusDialog dialog, HourHouseStatusDialog.ViewHolder holder) {
        if (model == null || model.getResult() == null || model.getResult().isEmpty()) {
            return;
        }
        // The minute redraw stops while the dialog is filled and is not restarted here.
        timerHandler.removeCallbacks(timerTask);
        List<StatusHouseDetail> details = model.getResult();
        // Every selection is cleared first, so exactly one tab, the first, ends up selected.
        for (StatusHouseDetail detail : details) {
            detail.setSelect(false);
        }
        StatusHouseDetail first = details.get(0);
        first.setSelect(true);
        // The tab list is replaced rather than appended, so tabs from an earlier room do not
        // remain.
        dialog.tabAdapter.tabItems.clear();
        dialog.tabAdapter.tabItems.addAll(details);
        dialog.tabAdapter.notifyDataSetChanged();
        // The bottom buttons follow the same first detail, so they match the selected tab.
        dialog.bottomAdapter.selectTab(first);
        refreshViewFotTab(first, holder);
        holder.mainHouseLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 显示选中tab的房间和订单信息
     */
    public void refreshViewFotTab(StatusHouseDetail detail, HourHouseStatusDialog.ViewHolder holder) {
        // Only fills the shared holder from one detail. A null house leaves the previous tab's
        // room texts showing, and a missing order hides the order block.
        House house = detail.getHouse();
        if (house != null) {
            holder.tvFangxing.setText(house.getFangxing());
            holder.tvRoomInfo.setText(house.getMph() + "房 " + house.getLouceng() + "楼");
        }
        Fwddzb order = detail.getFwddzb();
        if (order != null) {
            holder.roomInfoLayout.setVisibility(View.VISIBLE);
            holder.rzTfTime.setText(TextUtil.isEmpty(order.getRzrq()) ? "" : order.getRzrq() + " - " + order.getTfrq());
            holder.priceYk.setText(String.valueOf(order.getYk()));
        } else {
            holder.roomInfoLayout.setVisibility(View.GONE);
        }
    }
}
