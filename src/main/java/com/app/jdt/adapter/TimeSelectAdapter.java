/*
 * Binds editable time-range rows in a swipeable list, where each row shows a begin time, an end
 * time and a period held in a SelectTimeItem. Tapping a field opens a bottom dialog whose callback
 * writes the chosen value straight into that item and redraws the whole list. Swiping a row
 * reveals a delete action that removes the item from getData(). Items are changed in place, so any
 * code holding the same list sees the edits without a copy-back step.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.app.jdt.R;
import com.app.jdt.dialog.BottomTimeSelectDialog;
import com.app.jdt.dialog.MultiSelectItemBottomDialog;
import com.app.jdt.entity.Screen;
import com.app.jdt.entity.SelectTimeItem;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.interfaces.OnScreenSelectListener;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class TimeSelectAdapter extends ObBaseSwipeAdapter<SelectTimeItem> {
    /**
     * Replaced by a fresh dialog on every period tap, so it only references the most recent one.
     */
    MultiSelectItemBottomDialog periodDialog;
    public TimeSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public Object createViewHolder(View itemView, int viewType) {
        return new XBaseViewHolder(itemView);
    }

    @Override
    public void bindViewHolder(View itemView, Object holder, int position) {
        // Only XBaseViewHolder rows are bound, and createViewHolder above always produces that
        // type.
        if(holder instanceof XBaseViewHolder){//删除
            final XBaseViewHolder vh = (XBaseViewHolder) holder;
            final SelectTimeItem item = (SelectTimeItem) getItem(position);
            vh.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Open swipe rows are collapsed before the list shrinks and is redrawn.
                    closeAllItems();
                    // Removes the item captured at bind time rather than a position, so the right
                    // entry goes even if rows shifted since binding.
                    getData().remove(item);
                    notifyDataSetChanged();
                }
            });
            //开始时间选择
            vh.setOnClickListener(R.id.ll_start_time, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String startTime = item.getBeginTime();
                    // A null or empty begin time opens the picker at "00:00"; the split below
                    // expects "HH:mm" form, e.g. "08:30" gives hour 8 and minute 30.
                    if(TextUtil.isEmpty(startTime)){
                        startTime="00:00";
                    }
                    String[] time = startTime.split(":");
                    BottomTimeSelectDialog timeSelectDialog= DialogHelp.bottomTimeSelect(context, Integer.parseInt(time[0]), Integer.parseInt(time[1]), new BottomTimeSelectDialog.OnTimeChange() {
                        @Override
                        public void onTimeChanged(int type, int hour, int mintue) {
                            // Rebuilds the value as padded hour, colon, padded minute, so the next
                            // open can split it on ':' again.
                            String time = JiudiantongUtil.padZero(hour)+":"+ JiudiantongUtil.padZero(mintue);
                            item.setBeginTime(time);
                            notifyDataSetChanged();
                        }
                    });
                    // The shared time dialog is adapted here by hiding its top text and labelling
                    // the date field "开始".
                    timeSelectDialog.mTvTop.setVisibility(View.GONE);
                    timeSelectDialog.mTvDate.setText("开始");
                    timeSelectDialog.show();
                }
            });
            //结束时间
            vh.setOnClickListener(R.id.ll_end_time, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same flow as the start picker, but reads and writes the end time and labels
                    // the dialog "结束".
                    String endTime = item.getEndTime();
                    if(TextUtil.isEmpty(endTime)){
                        endTime="00:00";
                    }
                    String[] time = endTime.split(":");
                    BottomTimeSelectDialog timeSelectDialog= DialogHelp.bottomTimeSelect(context, Integer.parseInt(time[0]), Integer.parseInt(time[1]), new BottomTimeSelectDialog.OnTimeChange() {
                        @Override
                        public void onTimeChanged(int type, int hour, int minute) {
                            String time = JiudiantongUtil.padZero(hour)+":"+ JiudiantongUtil.padZero(minute);
                            item.setEndTime(time);
                            notifyDataSetChanged();
                        }
                    });
                    timeSelectDialog.mTvTop.setVisibility(View.GONE);
                    timeSelectDialog.mTvDate.setText("结束");
                    timeSelectDialog.show();
                }
            });
            //周期
            vh.setOnClickListener(R.id.ll_zq, new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    OnScreenSelectListener screenSelectListener = new OnScreenSelectListener() {
                        @Override
                        public void onScreensSelected(List<Screen> list) {
                            // A null or empty selection leaves the stored period unchanged.
                            if(list==null||list.isEmpty()) return;
                            // Exactly seven selected entries are stored as "每天"; any other count
                            // joins the names with "、", e.g. names A and C give "A、C".
                            if(list.size()!=7) {
                                String periodStr = "";
                                for (int k = 0; k < list.size(); k++) {
                                    Screen s = list.get(k);
                                    // The last name is appended without a trailing separator, then
                                    // the loop stops.
                                    if(k==list.size()-1){
                                        periodStr = periodStr + s.name;
                                        break;
                                    }
                                    else {
                                        periodStr = periodStr + s.name + "、";
                                    }
                                }
                                item.setPeriod(periodStr);
                            }else
                                item.setPeriod("每天");
                            notifyDataSetChanged();
                        }
                    };
                    periodDialog = new MultiSelectItemBottomDialog(context, screenSelectListener);
                    periodDialog.show();
                }
            });
            // Adding "" turns a null time into the text "null"; the null checks below then
            // overwrite it with a grey "00:00" placeholder.
            vh.setText(R.id.select_time_item_tv_starttime,item.getBeginTime()+"")
                    .setText(R.id.select_time_item_tv_endtime,item.getEndTime()+"")
                    .setText(R.id.select_time_item_tv_zq,!TextUtil.isEmpty(item.getPeriod())?item.getPeriod():"");
            // Only a null time counts as unset; a set time, even an empty string, is shown in
            // black.
            if(item.getBeginTime()==null){
                vh.setTextColor(R.id.select_time_item_tv_starttime, ContextCompat.getColor(context,R.color.gray_4));
                vh.setText(R.id.select_time_item_tv_starttime,"00:00");
            }else
                vh.setTextColor(R.id.select_time_item_tv_starttime, ContextCompat.getColor(context,R.color.black));

            if(item.getEndTime()==null){
                vh.setTextColor(R.id.select_time_item_tv_endtime, ContextCompat.getColor(context,R.color.gray_4));
                vh.setText(R.id.select_time_item_tv_endtime,"00:00");
            }else
                vh.setTextColor(R.id.select_time_item_tv_endtime, ContextCompat.getColor(context,R.color.black));
        }

    }

    /**
     * Every row uses the same swipe container id inside its layout.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sl_layout;
    }

    /**
     * All positions share one row layout, so viewType plays no part here.
     */
    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_select_time;
    }
}
