/*
 * Reuses HotelInforAdapter's expandable list of room types (groups) and their rooms (children),
 * hiding the price views in both kinds of row. setExpandable(false) makes every group report zero
 * rooms. In selectable mode, selectedGroup and selectedChild hold the last clicked unselected
 * room. Any other room drawn with its select flag set is cleared before it is drawn. Each room
 * click is forwarded to the update listener with the child position and the House.
 */
package com.app.jdt.adapter.ota;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.jdt.adapter.HotelInforAdapter;
import com.app.jdt.entity.House;
import com.app.jdt.entity.SearchRoomBean;
import com.app.jdt.interfaces.onclick.OnClickUpdateListener;

import java.util.List;

/**
 * Description：房型选择
 */
public class OtaHotelInfoAdapter extends HotelInforAdapter {

    /**
     * Defaults to false, in which case select flags are never cleared here.
     */
    private boolean selectable;
    private boolean expandable = true;
    /**
     * -1 means no room has been clicked yet. With that value every selected room is cleared when
     * drawn.
     */
    private int selectedGroup = -1;
    private int selectedChild = -1;
    private OnClickUpdateListener<House> updateListener;

    public OtaHotelInfoAdapter(Context context, List<SearchRoomBean> rooms) {
        super(context, rooms);
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The super call fills groupHolder for this row, so the hiding below has to come after it.
        convertView = super.getGroupView(groupPosition, isExpanded, convertView, parent);
        groupHolder.tvRoomPrice.setVisibility(View.GONE);
        groupHolder.tvRoomPriceCurrency.setVisibility(View.GONE);
        groupHolder.txtZdTime.setVisibility(View.GONE);
        return convertView;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    /**
     * 房型是否可以展开显示其房间
     */
    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // Returning 0 leaves every group with no visible rooms, whatever data it holds.
        return expandable ? super.getRealChildrenCount(groupPosition) : 0;
    }

    public void setUpdateListener(OnClickUpdateListener<House> updateListener) {
        this.updateListener = updateListener;
    }

    @Override
    public View getRealChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final House house = getChild(groupPosition, childPosition);
        if (this.selectable) {
            // For example, if (0,1) was recorded and the room at (1,2) is still flagged, drawing
            // (1,2) clears its flag. This happens before the super call so the row renders
            // unselected.
            if (house.isSelect() && (selectedGroup != groupPosition || selectedChild != childPosition)) {
                house.setSelect(false);
            }
        }
        convertView = super.getRealChildView(groupPosition, childPosition, isLastChild, convertView, parent);
        // childHolder is set by the super call, so these lines depend on running after it.
        childHolder.txtOldPrice.setVisibility(View.GONE);
        childHolder.txtNowPrice.setVisibility(View.GONE);
        childHolder.txtNowPricePrefix.setVisibility(View.GONE);
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is recorded only when the room is not yet selected, so clicking an
                // already selected room keeps the earlier recorded position.
                if (!house.isSelect()) {
                    selectedGroup = groupPosition;
                    selectedChild = childPosition;
                }
                if (null != updateListener) {
                    // Only childPosition is passed; the group is not, so a listener cannot tell
                    // rooms in different groups apart by this index.
                    updateListener.onUpdate(childPosition, house);
                }
            }
        });
        return convertView;
    }
}
