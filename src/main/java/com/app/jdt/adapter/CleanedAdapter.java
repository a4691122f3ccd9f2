/*
 * Shows cleaned houses under each group of a TodayCleanModel list. TodayCleanBaseAdapter handles
 * the groups, and this class replaces only child creation and binding. Each child reuses the
 * item_weijie layout, disables rl_gen, and fills the status icons, room text, score and completion
 * time. Children report a single view type and no swipe layout.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.jdt.R;
import com.app.jdt.entity.House;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.model.TodayCleanModel;
import com.app.jdt.util.UtilsStateTransition;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

public class CleanedAdapter extends TodayCleanBaseAdapter {

    public CleanedAdapter(Context context, List<ExpandAdapter.Entry<TodayCleanModel.ResultEntry, List<TodayCleanModel.HoltelCleanHouse>>> list) {
        super(context, list);
    }

    @Override
    public XBaseViewHolder createChildViewHolder(ViewGroup parent) {
        return new XBaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_weijie, parent, false));
    }

    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        TodayCleanModel.HoltelCleanHouse holtelHouse = getChild(groupPosition, childPosition);
        House house = holtelHouse.getHouse();
        XBaseViewHolder mholder = (XBaseViewHolder) holder;
        // Disabled on every bind, so rows in this list do not respond to taps.
        mholder.getView(R.id.rl_gen).setEnabled(false);

        String status = holtelHouse.getHouseStatus();
        // The house status is used only when it splits on commas into exactly two parts. For
        // "a,b", "b" chooses the iv_status icon and "a" chooses the rzr_status_image icon. Any
        // other part count hides both views.
        String[] s = status.split(",");
        if (s.length == 2) {
            mholder.setVisible(R.id.iv_status, true);
            int status_icon = UtilsStateTransition.getRoomStatusIcon(s[1]);
            // getRoomStatusIcon signals no icon with -1, in which case iv_status is hidden again.
            if (status_icon != -1) {
                mholder.setImageResource(R.id.iv_status, status_icon);
            } else {
                mholder.setVisible(R.id.iv_status, false);
            }

            int rzr_icon = UtilsStateTransition.getRoomStateIcon(s[0]);
            // getRoomStateIcon signals no icon with 0. The view is then set INVISIBLE rather than
            // GONE, so it keeps its space in the row.
            if (rzr_icon != 0) {
                mholder.setVisible(R.id.rzr_status_image, true);
                mholder.setImageResource(R.id.rzr_status_image, rzr_icon);
            } else {
                mholder.getView(R.id.rzr_status_image).setVisibility(View.INVISIBLE);
            }

        } else {
            mholder.setVisible(R.id.iv_status, false);
            mholder.setVisible(R.id.rzr_status_image, false);
        }
        // tv_pre stays INVISIBLE for every child in this list.
        mholder.setVisible(R.id.tv_pre, View.INVISIBLE);
        // When getHouse returns null, the house status icon and both info texts are left as they
        // were on the reused holder.
        if (house != null) {

            int icon = UtilsStateTransition.getOrderStateIcon(house.getCleanstatus());
            // getOrderStateIcon signals no icon with -1, and iv_housestatus then turns INVISIBLE
            // but keeps its space.
            if (icon != -1) {
                mholder.setVisible(R.id.iv_housestatus, true);
                mholder.setImageResource(R.id.iv_housestatus, icon);
            } else {
                mholder.setVisible(R.id.iv_housestatus, View.INVISIBLE);
            }
            mholder.setText(R.id.tv_infor1, house.toRoomInfoSimpleStr(context).toString());
            mholder.setText(R.id.tv_infor2, house.toCleanDetailSmallStr(context).toString());
        }

        mholder.setText(R.id.tv_score, "分值" + holtelHouse.getHouseScore());
        // Turns btn_zj into plain text: no background, brown_1 color, small text size, and the
        // completion time as its label.
        mholder.getView(R.id.btn_zj).setBackgroundResource(0);
        mholder.setTextColor(R.id.btn_zj, context.getResources().getColor(R.color.brown_1));
        mholder.setTextSize(R.id.btn_zj,R.dimen.text_size_small_less);
        mholder.setText(R.id.btn_zj, ""+holtelHouse.getCompateTime());
        return holder;
    }

    /**
     * 条目不能侧滑
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return 0;
    }

    public int getChildType(int position) {
        // Returns 0 for every position, so all children share one view type.
        return 0;
    }
}
