/*
 * Binds today's pending-cleaning list as expandable groups of CleanAllotGarden rows, each holding
 * HotelCleanScheduleDetail children inside a swipeable layout. Tapping a group row toggles its
 * expansion; each child row decodes a comma-separated house status into two icons and shows
 * percent, score and the time elapsed since goHotelTime. Taps on tv_zj and tv_zjj go to the
 * registered OnCustomItemClickListener with code 0. Tapping tv_sz opens a time picker through
 * showCleanTimeDialog, which checks the chosen time against the current clock, posts a
 * SetCleanTimeModel and shows a loading state until the response arrives. editMode and
 * showSecondaryAction are read on every child bind, so they only affect rows bound after they
 * change.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BottomTimeSelectDialog;
import com.app.jdt.entity.CleanAllotGarden;
import com.app.jdt.entity.HotelCleanScheduleDetail;
import com.app.jdt.entity.House;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.SetCleanTimeModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.Calendar;
import java.util.List;

/**
 * 待保洁数据 适配器
 */
public class TodayUncleanAdapter extends CommExpandSwipeAdapter<CleanAllotGarden, HotelCleanScheduleDetail> {


    /**
     * Hides tv_zj on every child row when true; changing it through setEditMode rebinds the whole
     * list.
     */
    private boolean editMode;//编辑模式
    /**
     * Receives the child-row action taps; it may stay null, and those taps then do nothing.
     */
    private OnCustomItemClickListener itemClickListener;
    /**
     * Used to inflate rows and, in showCleanTimeDialog, cast to BaseActivity, so it must be a
     * BaseActivity whenever the time dialog is used.
     */
    private Context context;
    private boolean showSecondaryAction;//控制 tv_zjj 是否显示


    public TodayUncleanAdapter(Context context, List<ExpandAdapter.Entry<CleanAllotGarden, List<HotelCleanScheduleDetail>>> allotGardenList) {
        super(context, allotGardenList);
        this.context = context;
    }


    public void setItemClickListener(OnCustomItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Needed because editMode is read only during binding; without the refresh, rows already
        // on screen would keep their old tv_zj visibility.
        this.notifyDataSetChanged();
    }

    /**
     * Unlike setEditMode, this does not refresh the list, so rows already on screen pick up the
     * new value only when they are next rebound.
     */
    public void setShowSecondaryAction(boolean showSecondaryAction) {
        this.showSecondaryAction = showSecondaryAction;
    }

    @Override
    public int getSwipeLayoutResourceId(int viewType) {
        // The swipe container id returned for every view type; it is the same id
        // TodayUncleanTopAdapter uses.
        return R.id.ssl;
    }

    @Override
    public XBaseViewHolder createChildViewHolder(ViewGroup parent) {
        return new XBaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_unclean_child, parent, false));
    }

    @Override
    public XBaseViewHolder createGroupViewHolder(ViewGroup parent) {
        return new XBaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_unclean_group, parent, false));
    }

    @Override
    public void bindGroupViewHolder(final BaseViewHolder holder, final int position, final boolean isExpand) {
        XBaseViewHolder viewHolder = (XBaseViewHolder) holder;
        viewHolder.setVisible(R.id.cb_select, false); // 屏蔽选择框
        CleanAllotGarden g = getGroup(position);
        // The bottom arrow shows only on the expanded group, and the indicator turns 180 degrees
        // so it points the other way.
        viewHolder.setVisible(R.id.iv_arrow_bottom, isExpand);
        viewHolder.getView(R.id.iv_indicator).setRotation(isExpand ? 180 : 0);

        // The title is the garden name followed by its house count, e.g. "A 12间".
        viewHolder.setText(R.id.tv_gardenName, g.getGardenName() + " " + g.getHouseNumber() + "间");

        viewHolder.setOnClickListener(R.id.item_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the expanded group passes -1, and a tap on any other group passes its
                // own position. notifyDataSetChanged then rebinds every row, so each group's arrow
                // and rotation match the new state.
                if (isExpand) {
                    expandGroup(-1);
                } else {
                    expandGroup(position);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {
        final HotelCleanScheduleDetail scheduleDetail = getChild(groupPosition, childPosition);
        // h may be null; the clean icon and the two room texts are set only when it is present.
        final House h = scheduleDetail.getHouse();

        // Registers this row's swipe state under childPosition, its index within its group.
        swipeManager.bind(holder.itemView, childPosition);

        /***** 渲染子布局 ******/
        XBaseViewHolder viewHolder = (XBaseViewHolder) holder;
        // In this list the row body is disabled, whereas the top list instead paints it white.
        viewHolder.getView(R.id.rl_gen).setEnabled(false);


        // 设置保洁时间
        viewHolder.setOnClickListener(R.id.tv_sz, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCleanTimeDialog(scheduleDetail);
            }
        });

        String status = scheduleDetail.getHouseStatus();
        // houseStatus must be non-null because split is called on it directly. It is read as two
        // comma-separated parts: "a,b" gives sp[0]="a" for the guest icon and sp[1]="b" for the
        // room-status icon.
        String[] sp = status.split(",");

        // Any other count of parts, such as a value with no comma or with two commas, hides both
        // icons.
        if (sp.length == 2) {
            viewHolder.setVisible(R.id.iv_status, true);
            int statusIcon = UtilsStateTransition.getRoomStatusIcon(sp[1]);
            // getRoomStatusIcon reports no icon with -1, while getRoomStateIcon below uses 0, so
            // each result is tested against its own sentinel.
            if (statusIcon != -1) {
                viewHolder.setImageResource(R.id.iv_status, statusIcon);
            } else {
                viewHolder.setVisible(R.id.iv_status, false);
            }

            int guestIcon = UtilsStateTransition.getRoomStateIcon(sp[0]);
            if (guestIcon != 0) {
                viewHolder.setVisible(R.id.rzr_status_image, true);
                viewHolder.setImageResource(R.id.rzr_status_image, guestIcon);
            } else {
                // INVISIBLE keeps the icon's space in the row.
                viewHolder.getView(R.id.rzr_status_image).setVisibility(View.INVISIBLE);
            }
        } else {
            viewHolder.setVisible(R.id.iv_status, false);
            viewHolder.setVisible(R.id.rzr_status_image, false);
        }

        viewHolder.setText(R.id.tv_pre, scheduleDetail.getCleanPercent() + "%");

        if (h != null) {
            int cleanIcon = UtilsStateTransition.getOrderStateIcon(h.getCleanstatus());
            // The icon is assigned only when one is found, but the next line hides the view either
            // way.
            if (cleanIcon != -1) {
                viewHolder.setImageResource(R.id.iv_housestatus, cleanIcon);
            }

            viewHolder.setVisible(R.id.iv_housestatus, View.GONE); // 屏蔽掉原来的状态，只显示特殊的

            viewHolder.setText(R.id.tv_infor1, h.toRoomInfoSimpleStr(context).toString());
            viewHolder.setText(R.id.tv_infor2, h.toCleanDetailSmallStr(context).toString());
        }

        // The clock icon shows only when orderType equals "1".
        viewHolder.setVisible(R.id.iv_clock, TextUtil.contentEquals((CharSequence) "1", (CharSequence) scheduleDetail.getOrderType()) ? View.VISIBLE : View.GONE);

        String goHotelTime = scheduleDetail.getGoHotelTime();

        // A null or empty goHotelTime hides tv_time and skips the block below, so parsing runs
        // only on a present value.
        viewHolder.setVisible(R.id.tv_time, TextUtil.isEmpty(goHotelTime) ? View.GONE : View.VISIBLE);

        if (!TextUtil.isEmpty(goHotelTime)) {

            Calendar now = DateUtilFormat.currentCalendarSync();

            Calendar joinTime = Calendar.getInstance();
            // goHotelTime must match the yyyy-MM-dd HH:mm:ss pattern.
            joinTime.setTime(DateUtilFormat.parseWithPattern(goHotelTime, "yyyy-MM-dd HH:mm:ss"));

            // The gap in milliseconds between the parsed time and the synced current clock, which
            // formatDurationMinutes turns into the tv_time text.
            long span = DateUtilFormat.millisBetween(joinTime, now);

            viewHolder.setText(R.id.tv_time, DateUtilFormat.formatDurationMinutes(span));
        }

        viewHolder.setText(R.id.tv_score, "分值" + scheduleDetail.getHouseScore());

        viewHolder.setVisible(R.id.btn_zj, View.GONE);

        // tv_zj's visibility is set three times in this method; the last call, which also checks
        // getIsCanTurnClean, decides what shows.
        viewHolder.setVisible(R.id.tv_zj, editMode || !JiudiantongUtil.isInGroup("335") ? View.GONE : View.VISIBLE);
        viewHolder.setVisible(R.id.tv_zj, editMode ? View.GONE : View.VISIBLE);

        // tv_zjj follows only showSecondaryAction and does not depend on editMode or group
        // membership.
        viewHolder.setVisible(R.id.tv_zjj, showSecondaryAction ? View.VISIBLE : View.GONE);

        viewHolder.setVisible(R.id.tv_zjifang, View.GONE);

        // tv_zj is hidden in edit mode or when the user is not in group "335". Otherwise it is
        // shown when isCanTurnClean is "1" and made INVISIBLE, keeping its space, for any other
        // value.
        viewHolder.setVisible(R.id.tv_zj, editMode || !JiudiantongUtil.isInGroup("335") ? View.GONE : "1".equals(scheduleDetail.getIsCanTurnClean()) ? View.VISIBLE : View.INVISIBLE);
        // tv_zj and tv_zjj both report code 0 with the same detail, so the listener receives the
        // same call whichever one is tapped.
        viewHolder.setOnClickListener(R.id.tv_zj, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(0, scheduleDetail);
                }
            }
        });

        viewHolder.setOnClickListener(R.id.tv_zjj, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(0, scheduleDetail);
                }
            }
        });


        return holder;
    }

    /**
     * 选择保洁时间dialog
     */
    public void showCleanTimeDialog(final HotelCleanScheduleDetail hcsd) {
        // The callback receives the picked hour and minute; it validates them, sends the request
        // and reports success in a dialog.
        BottomTimeSelectDialog dialog = DialogHelp.bottomTimeSelect(context, 0, 30, new BottomTimeSelectDialog.OnTimeChange() {
            @Override
            public void onTimeChanged(int index, final int hour, final int munite) {
                // selectedTime is both the value sent to the server and one side of the comparison
                // below, so its layout must match that of current.
                final String selectedTime = JiudiantongUtil.padZero(hour) + " : " + JiudiantongUtil.padZero(munite);

                Calendar now = DateUtilFormat.currentCalendarSync();
                // Both strings use the layout hour, space, colon, space, minute, so
                // String.compareTo orders them as times when each field has the same width. With
                // current "10 : 05" and a selected "09 : 30", '1' > '0' gives a positive result
                // and the pick is rejected.
                String current = JiudiantongUtil.padZero(now.get(Calendar.HOUR_OF_DAY)) + " : " + JiudiantongUtil.padZero(now.get(Calendar.MINUTE));

                // 选择的时间不能早于当前时间
                if (current.compareTo(selectedTime) > 0) {
                    JiudiantongUtil.showShortToast(context, "时间设置需要大于当前时间");
                    // Throwing here leaves the callback before showLoading runs and before any
                    // request is built, so a time earlier than now is never sent.
                    throw new RuntimeException("..");
                }

                ((BaseActivity) context).showLoading();

                // The schedule guid and the order guid identify the row; the time goes out in the
                // spaced form built above, while the success message below joins hour and minute
                // with a bare colon.
                SetCleanTimeModel m = new SetCleanTimeModel();
                m.setGuid(hcsd.getGuid());
                m.setOrderGuid(hcsd.getDdguid());
                m.setTime(selectedTime);

                // showLoading ran just before, so both callbacks call cancelLoading to end it.
                CommonRequest.forActivity(((BaseActivity) context)).sendSetCleanTime(m, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel model, BaseModel request) {
                        ((BaseActivity) context).cancelLoading();

                        // When the item has no house, the room line is left out of the message.
                        DialogHelp.successDialog(context, (hcsd.getHouse() != null ? hcsd.getHouse().toRoomInfoStr(context).toString() + "\n" : "") + JiudiantongUtil.padZero(hour) + ":" + JiudiantongUtil.padZero(munite) + "\n完成时间已确定！", null).show();
                    }

                    // On error only the loading state ends; no message is shown here.
                    @Override
                    public void onError(BaseModel model, JdtException e) {
                        ((BaseActivity) context).cancelLoading();
                    }
                });

            }
        });

        // Runs while the dialog is being built, before any time is picked: the top line shows the
        // room summary, or is hidden when the detail has no house.
        House h = hcsd.getHouse();
        if (h != null) {
            dialog.mTvTop.setText(h.toRoomInfoSimpleStr(context).toString());
        } else {
            dialog.mTvTop.setVisibility(View.GONE);
        }

        dialog.show();
    }
}
