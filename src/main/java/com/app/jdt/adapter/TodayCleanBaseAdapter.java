/*
 * Shared base for today's cleaning lists, grouped by garden entries with house rows as children.
 * It supplies the group layout and binds each group header with name, house count, total score and
 * an expand indicator, while subclasses provide child rows. onGroupExpandChanged reapplies the
 * same indicator states when a group is toggled and records expandedPosition. sumTotalScore and
 * getAverageScore read scores across all groups.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.jdt.R;
import com.app.jdt.entity.XBaseViewHolder;
import com.app.jdt.model.TodayCleanModel;
import com.app.jdt.util.TextUtil;
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

public abstract class  TodayCleanBaseAdapter extends CommExpandSwipeAdapter<TodayCleanModel.ResultEntry,TodayCleanModel.HoltelCleanHouse> {

    /**
     * A swipe manager built around this adapter and exposed publicly.
     */
    public SwipeItemRecyclerMangerImpl swipeManager = new SwipeItemRecyclerMangerImpl(this);
    protected Context context;
    public TodayCleanBaseAdapter(Context context, List<ExpandAdapter.Entry<TodayCleanModel.ResultEntry, List<TodayCleanModel.HoltelCleanHouse>>> entries) {
        super(context, entries);
        this.context = context;
    }

    @Override
    public void bindGroupViewHolder(BaseViewHolder parentHolder, int parentPos, boolean isExpaned) {
        XBaseViewHolder holder = (XBaseViewHolder) parentHolder;
        holder.setVisible(R.id.cb_select, false);
        TodayCleanModel.ResultEntry garden = getGroup(parentPos);
        // The divider under a header only shows while that group is collapsed.
        holder.setVisible(R.id.view_drivider, !isExpaned);
        holder.setVisible(R.id.iv_arrow_bottom, isExpaned);
        holder.getView(R.id.iv_indicator).setRotation(isExpaned?180:0);
        holder.setText(R.id.tv_gardenName,garden.getGardenName()+" "+garden.getHouseNumber()+"间");
        holder.setText(R.id.tv_score,"分值 "+garden.getTotalScore());
    }

    /**
     * An empty score counts as 0; any other text goes through Double.valueOf, which throws on
     * non-numeric input. Example: "12.5", "" and "7" sum to 19.5.
     */
    public double sumTotalScore(){
        double totalScore = 0;
        int count = getGroupCount();
        for(int i = 0;i<count;i++){
            TodayCleanModel.ResultEntry garden = getGroup(i);
            String score = garden.getTotalScore();

            totalScore+=TextUtil.isEmpty(score)?0:Double.valueOf(score);

        }
        return totalScore;
    }

    /**
     * 各楼栋分值的平均值，没有楼栋时为0
     */
    public double getAverageScore() {
        // Groups with an empty score still count in the divisor, so "12.5", "" and "7" average to
        // 19.5 / 3 = 6.5.
        int count = getGroupCount();
        return count == 0 ? 0 : sumTotalScore() / count;
    }

    @Override
    public XBaseViewHolder createGroupViewHolder(ViewGroup parentView) {
        return new XBaseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_cleangroup, parentView, false));
    }

    @Override
    protected void onGroupExpandChanged(final BaseViewHolder holder,final boolean isExpanded,final int position) {
        // The parent runs first; the same indicator states as in bindGroupViewHolder are then applied
        // so bound and toggled rows look alike.
        super.onGroupExpandChanged(holder,isExpanded,position);
        final XBaseViewHolder vh = (XBaseViewHolder) holder;
        vh.setVisible(R.id.view_drivider, !isExpanded);
        vh.setVisible(R.id.iv_arrow_bottom, isExpanded);
        vh.getView(R.id.iv_indicator).setRotation(isExpanded?180:0);
        // expandedPosition is inherited; expanding stores the toggled position and collapsing
        // stores 0.
        if(isExpanded)
            this.expandedPosition = position;
        else
            this.expandedPosition = 0;

    }
}
