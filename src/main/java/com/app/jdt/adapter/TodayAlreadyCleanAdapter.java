/*
 * Shows already-cleaned rooms grouped by garden in an expandable list. Group rows show the garden
 * name with its room count and total score, and tapping one asks the parent adapter to expand that
 * group or, if it was expanded, passes -1 instead. Child rows show a room's two status icons, the
 * time elapsed since its go-hotel time, room info text, its score and completion time. Children
 * are display-only: the row root is disabled and the action button is restyled as plain brown text
 * with no background.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.jdt.R;
import com.app.jdt.entity.CleanAllotGarden;
import com.app.jdt.entity.HotelCleanHouse;
import com.app.jdt.entity.House;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TodayAlreadyCleanAdapter extends CommExpandSwipeAdapter<CleanAllotGarden,HotelCleanHouse> {

    /**
     * Held separately for inflating layouts and reading colours in the bind methods.
     */
    Context context;
    public TodayAlreadyCleanAdapter(Context context, List<ExpandAdapter.Entry<CleanAllotGarden, List<HotelCleanHouse>>> entries) {
        super(context, entries);
        this.context = context;
    }
    @Override
    public XBaseViewHolder createChildViewHolder(ViewGroup parentView) {
        return new XBaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_weijie, parentView, false));
    }

    @Override
    public XBaseViewHolder createGroupViewHolder(ViewGroup parentView) {
        return new XBaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_unclean_group, parentView, false));
    }

    @Override
    public void bindGroupViewHolder(BaseViewHolder parentHolder, int parentPos, boolean isExpaned) {
        XBaseViewHolder holder = (XBaseViewHolder) parentHolder;
        final int position = parentPos;
        final boolean expanded = isExpaned;
        // The selection checkbox is hidden because this list has no selection step.
        holder.setVisible(R.id.cb_select, false);
        CleanAllotGarden garden = getGroup(parentPos);
        holder.setVisible(R.id.iv_arrow_bottom, isExpaned);
        holder.setImageResource(R.id.iv_indicator,R.mipmap.arrow_01_01);
        // The indicator points down when collapsed and is turned 180 degrees when expanded.
        holder.getView(R.id.iv_indicator).setRotation(isExpaned?180:0);
        holder.setText(R.id.tv_gardenName,garden.getGardenName()+" "+garden.getHouseNumber()+"间");
        holder.setText(R.id.tv_score,"分值 "+garden.getTotalScore());
        holder.setOnClickListener(R.id.item_root, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the expanded flag captured at bind time: -1 is passed when this group was
                // expanded, its own position otherwise, then every row is redrawn to update
                // indicators.
                expandGroup(expanded?-1:position);
                notifyDataSetChanged();

            }
        });
    }

    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder childHolder, int parentPostion, int childPosion) {
        HotelCleanHouse hotelCleanHouse = getChild(parentPostion, childPosion);
        House house = hotelCleanHouse.getHouse();
        XBaseViewHolder holder = (XBaseViewHolder) childHolder;
        holder.getView(R.id.rl_gen).setEnabled(false);

        // houseStatus is expected as two comma-separated codes, e.g. "a,b": the second selects the
        // status icon (-1 means none) and the first the state icon (0 means none); any other
        // number of parts hides both icons.
        String status = hotelCleanHouse.getHouseStatus();
        String[] s = status.split(",");
        if(s.length==2){
            holder.setVisible(R.id.iv_status, true);
            int resid = UtilsStateTransition.getRoomStatusIcon(s[1]);
            if(resid!=-1){
                holder.setImageResource(R.id.iv_status,resid);
            }else
                holder.setVisible(R.id.iv_status, false);

            int id = UtilsStateTransition.getRoomStateIcon(s[0]);
            if(id!=0){
                holder.setVisible(R.id.rzr_status_image, true);
                holder.setImageResource(R.id.rzr_status_image,id);
            }else
                holder.getView(R.id.rzr_status_image).setVisibility(View.INVISIBLE);
        }else{
            holder.setVisible(R.id.iv_status, false);
            holder.setVisible(R.id.rzr_status_image,false);
        }

        // The clock icon appears only when orderType equals "1".
        holder.setVisible(R.id.iv_clock, TextUtil.contentEquals("1",hotelCleanHouse.getOrderType())?View.VISIBLE:View.GONE);
        String goHotelTime = hotelCleanHouse.getGoHotelTime();
        holder.setVisible(R.id.tv_time, TextUtil.isEmpty(goHotelTime)?View.GONE:View.VISIBLE);
        // Elapsed time runs from the parsed go-hotel time, which must match "yyyy-MM-dd HH:mm:ss",
        // to the current synced time and is shown in minutes.
        if(!TextUtil.isEmpty(goHotelTime)){
            Calendar now = DateUtilFormat.currentCalendarSync();
            Calendar time = Calendar.getInstance();
            Date date = DateUtilFormat.parseWithPattern(goHotelTime, "yyyy-MM-dd HH:mm:ss");
            time.setTime(date);
            holder.setText(R.id.tv_time, DateUtilFormat.formatDurationMinutes(DateUtilFormat.millisBetween(time, now)));
        }
        holder.setVisible(R.id.tv_pre,View.INVISIBLE);
        // Room text is filled only when a House is attached; otherwise the recycled row keeps its
        // earlier text.
        if(house!=null) {
            holder.setVisible(R.id.iv_housestatus,View.INVISIBLE);
            holder.setText(R.id.tv_infor1, house.toRoomInfoSimpleStr(context).toString());
            holder.setText(R.id.tv_infor2, house.toCleanDetailSmallStr(context).toString());
        }


        // These lines run after the ones above, so tv_pre and iv_housestatus always end GONE
        // whatever the earlier settings were.
        holder.setVisible(R.id.ll_status,View.INVISIBLE);
        holder.setVisible(R.id.tv_pre,View.GONE);
        holder.setVisible(R.id.iv_housestatus,View.GONE);
        holder.setText(R.id.tv_score,"分值"+hotelCleanHouse.getHouseScore());
        holder.setText(R.id.btn_zj,hotelCleanHouse.getCompateTime());
        // Resource 0 clears the button background so the completion time reads as text.
        holder.getView(R.id.btn_zj).setBackgroundResource(0);

        holder.setTextColor(R.id.btn_zj,context.getResources().getColor(R.color.brown_1));
        holder.setTextSize(R.id.btn_zj,R.dimen.text_size_small_less);

        return childHolder;
    }
    @Override
    public int getSwipeLayoutResourceId(int position) {
        // 0 is returned for every position instead of a swipe container id.
        return 0;
    }

}
