/*
 * Shows today's cleaned rooms that are waiting for an inspection check, grouped the way
 * TodayCleanBaseAdapter groups them. The group header comes from the base adapter, with its score
 * label hidden. Each child row shows room state icons, clean progress, clean status, house info,
 * and the cleaner's name with the completion time. Tapping a row with a house starts
 * ChajieActivity for that row and passes goBackCallback along with the start.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.ChajieActivity;
import com.app.jdt.entity.House;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.model.TodayCleanModel;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.UtilsStateTransition;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

public class UnCheckCleanAdapter extends TodayCleanBaseAdapter {
    /**
     * Handed to SingleStartHelp when the inspection screen is opened from a row.
     */
    private SingleStartHelp.GoBackInterface goBackCallback;

    public UnCheckCleanAdapter(Context context, List<ExpandAdapter.Entry<TodayCleanModel.ResultEntry, List<TodayCleanModel.HoltelCleanHouse>>> cleanhouses, SingleStartHelp.GoBackInterface goBackCallback) {
        super(context, cleanhouses);
        this.goBackCallback = goBackCallback;
    }

    @Override
    public void bindGroupViewHolder(BaseViewHolder holder, int groupPosition, final boolean isExpand) {
        // The base adapter fills the header first, and the score label is then hidden for this
        // list only.
        super.bindGroupViewHolder(holder, groupPosition, isExpand);
        ((XBaseViewHolder) holder).setVisible(R.id.tv_score, false);
    }

    @Override
    public XBaseViewHolder createChildViewHolder(ViewGroup parent) {
        // Uses its own child layout, whose views are reached through XBaseViewHolder by id rather
        // than through bound fields.
        View view = LayoutInflater.from(context).inflate(R.layout.item_unchek_clean_child, parent,false);
        return new XBaseViewHolder(view);
    }


    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        final TodayCleanModel.HoltelCleanHouse group = getChild(groupPosition, childPosition);
        final House house = group.getHouse();
        XBaseViewHolder xBaseViewHolder = (XBaseViewHolder) holder;
        //房态标识赋值
        String status = group.getHouseStatus();
        // Same "state,status" format as the allocation list. For example, "410,320" sets the state
        // icon from "410" and the status icon from "320".
        String housestatus[] = status.split(",");
        if (housestatus.length == 2) {
            xBaseViewHolder.setVisible(R.id.iv_status,true);
            int statusIconId = UtilsStateTransition.getRoomStatusIcon(housestatus[1]);
            if (statusIconId != -1) {
                xBaseViewHolder.setImageResource(R.id.iv_status, statusIconId);
            } else {
                xBaseViewHolder.setVisible(R.id.iv_status,false);
            }

            int id = UtilsStateTransition.getRoomStateIcon(housestatus[0]);  //房间状态
            if (id != 0) {
                xBaseViewHolder.setVisible(R.id.rzr_status_image,true);
                xBaseViewHolder.setImageResource(R.id.rzr_status_image, id);
            } else {
                // Sets INVISIBLE directly, so the icon slot keeps its space when the state has no
                // icon.
                xBaseViewHolder.getView(R.id.rzr_status_image).setVisibility(View.INVISIBLE);
            }

        } else {
            xBaseViewHolder.setVisible(R.id.iv_status,false);
            xBaseViewHolder.setVisible(R.id.rzr_status_image,false);
        }

        /**
         * 清洁进度
         */
        xBaseViewHolder.setText(R.id.tv_pre, group.getCleanPercent() + "%");

        if (house != null) {
            int id = UtilsStateTransition.getOrderStateIcon(house.getCleanstatus());  //清洁状态图标
            if (id != -1) {
                xBaseViewHolder.setVisible(R.id.iv_housestatus,true);
                xBaseViewHolder.setImageResource(R.id.iv_housestatus, id);
            } else {
                // Passes 4, the value of View.INVISIBLE, so a house without a status icon keeps
                // the slot's space.
                xBaseViewHolder.setVisible(R.id.iv_housestatus, 4);
            }


            xBaseViewHolder.setText(R.id.tv_infor1, house.toRoomInfoSimpleStr(context).toString());
            xBaseViewHolder.setText(R.id.tv_infor2, house.toCleanDetailSmallStr(context).toString());
        }
        // Two-part text with the cleaner's name in the small black style, then a line break and
        // the completion time.
        xBaseViewHolder.setText(R.id.tv_right, FontFormat.buildTwoPartText(context, R.style.font_small_less_black, group.getCleanPersonName(), -1, "\n"+ group.getCompateTime()));
       xBaseViewHolder.setOnClickListener(R.id.rl_gen, new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               // The adapter's context must be a BaseActivity, or this cast fails on the first
               // tap.
               BaseActivity baseActivity = (BaseActivity) context;
               // A row without a house has nothing to inspect, so a tap on it does nothing.
               if (house == null) {
                   return;
               }
               // The room description feeds the success dialog text, which ends with "已查洁".
               String str = house.toRoomInfoStr(context).toString();
               //创建成功的对话框
               SingleStartHelp.startForActivity(baseActivity, ChajieActivity.class, DialogHelp.successDialog(context, str + "\n已查洁", null), goBackCallback);

               Intent intent = new Intent(context, ChajieActivity.class);
               // The inspection screen receives the schedule's guid and the House object as
               // extras.
               intent.putExtra("guid", group.getGuid());
               intent.putExtra("house", house);
               context.startActivity(intent);
           }
       });

        return holder;
    }

    @Override
    public int getSwipeLayoutResourceId(int groupPosition) {
        // Returns 0 for every group instead of a SwipeLayout id.
        return 0;
    }
}
