/*
 * Binds a flat, swipeable list of HotelCleanHouse rows with the same item_unclean_child layout and
 * status decoding as the expandable pending-cleaning list. Each bind decodes the comma-separated
 * house status into two icons, shows percent, score and the time elapsed since goHotelTime, and
 * paints the row background white. Action taps go to the OnCustomItemClickListener fixed at
 * construction, with a code: 0 for btn_zj, 2 for tv_zjifang, and 1 for both tv_delete and tv_sc,
 * the latter two closing all open swipe items first. The visibility of tv_sc and tv_delete depends
 * on JdtConstant.hotelUser's work status, read on every bind.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.entity.HotelCleanHouse;
import com.app.jdt.entity.House;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

import java.util.Calendar;

/**
 * 待保洁顶部列表 适配器
 */
public class TodayUncleanTopAdapter extends ObBaseRecyclerSwipeAdapter<HotelCleanHouse> {

    /**
     * Fixed at construction; when it is null, every action tap does nothing.
     */
    private final OnCustomItemClickListener itemClickListener;

    public TodayUncleanTopAdapter(Context context, OnCustomItemClickListener itemClickListener) {
        super(context);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // The same row layout as the child rows of TodayUncleanAdapter, so the view ids bound
        // below are the ones that layout holds.
        return R.layout.item_unclean_child;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new XBaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        final XBaseViewHolder xBaseViewHolder = (XBaseViewHolder) holder;

        // dataList comes from the base adapter and is indexed directly by position, since the list
        // is flat.
        final HotelCleanHouse hcsd = dataList.get(position);
        House h = hcsd.getHouse();

        swipeManager.bind(holder.itemView, position);

        // The white background is set on every bind, so a recycled row always ends up white.
        xBaseViewHolder.getView(R.id.rl_gen).setBackgroundResource(R.color.white);


        String status = hcsd.getHouseStatus();
        // The same two-part rule as the expandable list: exactly two comma-separated parts show
        // the icons and any other count hides both. houseStatus must be non-null because split is
        // called on it directly.
        String[] sp = status.split(",");

        if (sp.length == 2) {
            xBaseViewHolder.setVisible(R.id.iv_status, true);
            int statusIcon = UtilsStateTransition.getRoomStatusIcon(sp[1]);
            // -1 means no room-status icon; the guest-state check below tests against 0 instead.
            if (statusIcon != -1) {
                xBaseViewHolder.setImageResource(R.id.iv_status, statusIcon);
            } else {
                xBaseViewHolder.setVisible(R.id.iv_status, false);
            }

            int guestIcon = UtilsStateTransition.getRoomStateIcon(sp[0]);
            if (guestIcon != 0) {
                xBaseViewHolder.setVisible(R.id.rzr_status_image, true);
                xBaseViewHolder.setImageResource(R.id.rzr_status_image, guestIcon);
            } else {
                xBaseViewHolder.getView(R.id.rzr_status_image).setVisibility(View.INVISIBLE);
            }
        } else {
            xBaseViewHolder.setVisible(R.id.iv_status, false);
            xBaseViewHolder.setVisible(R.id.rzr_status_image, false);
        }

        xBaseViewHolder.setText(R.id.tv_pre, hcsd.getCleanPercent() + "%");

        if (h != null) {
            int cleanIcon = UtilsStateTransition.getOrderStateIcon(h.getCleanstatus());
            if (cleanIcon != -1) {
                xBaseViewHolder.setImageResource(R.id.iv_housestatus, cleanIcon);
            }

            xBaseViewHolder.setVisible(R.id.iv_housestatus, View.GONE); // 屏蔽掉原来的状态，只显示特殊的

            xBaseViewHolder.setText(R.id.tv_infor1, h.toRoomInfoSimpleStr(context).toString());
            xBaseViewHolder.setText(R.id.tv_infor2, h.toCleanDetailSmallStr(context).toString());

        }

        xBaseViewHolder.setVisible(R.id.iv_clock, TextUtil.contentEquals((CharSequence) "1", (CharSequence) hcsd.getOrderType()) ? View.VISIBLE : View.GONE);

        String goHotelTime = hcsd.getGoHotelTime();

        xBaseViewHolder.setVisible(R.id.tv_time, TextUtil.isEmpty(goHotelTime) ? View.GONE : View.VISIBLE);

        // Parsing runs only when goHotelTime is present, and the value must then match yyyy-MM-dd
        // HH:mm:ss.
        if (!TextUtil.isEmpty(goHotelTime)) {

            Calendar now = DateUtilFormat.currentCalendarSync();

            Calendar joinTime = Calendar.getInstance();
            joinTime.setTime(DateUtilFormat.parseWithPattern(goHotelTime, "yyyy-MM-dd HH:mm:ss"));

            // The elapsed milliseconds between the parsed time and the synced clock, formatted as
            // minutes for tv_time.
            long span = DateUtilFormat.millisBetween(joinTime, now);

            xBaseViewHolder.setText(R.id.tv_time, DateUtilFormat.formatDurationMinutes(span));
        }

        xBaseViewHolder.setText(R.id.tv_score, "分值" + hcsd.getHouseScore());


        // When isCanTurnClean is not "1", the button is INVISIBLE rather than GONE, so it keeps
        // its space in the row.
        xBaseViewHolder.setVisible(R.id.btn_zj, "1".equals(hcsd.getIsCanTurnClean()) ? View.VISIBLE : View.INVISIBLE);
        xBaseViewHolder.setOnClickListener(R.id.btn_zj, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(0, hcsd);
                }
            }
        });

        // This tap reports code 2; this bind sets the listener but never changes tv_zjifang's
        // visibility.
        xBaseViewHolder.setOnClickListener(R.id.tv_zjifang, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(2, hcsd);
                }
            }
        });

        // When the logged-in user's work status is 1, both tv_sc and tv_delete are hidden.
        // JdtConstant.hotelUser must be set before binding.
        xBaseViewHolder.setVisible(R.id.tv_sc, JdtConstant.hotelUser.getWorkStatus() == 1 ? View.GONE : View.VISIBLE);
        xBaseViewHolder.setVisible(R.id.tv_delete, JdtConstant.hotelUser.getWorkStatus() == 1 ? View.GONE : View.VISIBLE);

        xBaseViewHolder.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    // Open swipe items are closed before code 1 is reported, so no row stays
                    // swiped open while the listener acts on this one.
                    closeAllItems();
                    itemClickListener.onItemClick(1, hcsd);
                }
            }
        });

        xBaseViewHolder.setOnClickListener(R.id.tv_sc, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    closeAllItems();
                    itemClickListener.onItemClick(1, hcsd);
                }
            }
        });
    }

    @Override
    public int getSwipeLayoutResourceId(int viewType) {
        // The swipe container id, the same one TodayUncleanAdapter returns.
        return R.id.ssl;
    }
}
