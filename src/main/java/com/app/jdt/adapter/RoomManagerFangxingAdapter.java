/*
 * Adapts a list of Fangxing groups, each holding a House list, to an AnimatedExpandableListView.
 * Group rows show the name, the house count in parentheses and a photo count that is gray when
 * zero and brown otherwise. Child rows show a 1-based index, the room info and the room's photo
 * count. Both row kinds reuse inflated views by keeping a holder in the view tag. Taps on a
 * group's arrow area and on a child row go to the one listener passed to setClickListener, which
 * finds the tapped Fangxing or House in the clicked view's tag.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.AnimatedExpandableListView;
import com.app.jdt.entity.Fangxing;
import com.app.jdt.entity.House;
import com.app.jdt.entity.Photos;

import java.util.List;

/**
 * 房态管理-房型 适配器
 */
public class RoomManagerFangxingAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
	/**
	 * Held by reference. The count and lookup methods index straight into it, so a group whose
	 * getHouse() is null makes getChild and getRealChildrenCount throw.
	 */
	List<Fangxing> groups;
	Context context;
    /**
     * Read each time a row is bound, so rows bound before setClickListener is called keep a null
     * listener until they are bound again.
     */
    private View.OnClickListener clickListener;

	public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public RoomManagerFangxingAdapter(Context context, List<Fangxing> groups) {
        this.groups = groups;
        this.context = context;
    }

    @Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
		GroupViewHolder holder=null;
		// A null view means a fresh row: inflate it and bind a holder once. A recycled row reuses
		// the holder stored in its tag.
		if (view==null) {
			view = View.inflate(context, R.layout.room_manager_group, null);
			holder=new GroupViewHolder(view);
			view.setTag(holder);
		} else {
			holder=(GroupViewHolder) view.getTag();
		}
		Fangxing fangxing = groups.get(groupPosition);
		// A null entry skips all binding, so a recycled row keeps the text it showed before.
		if (fangxing != null) {
			holder.blueGroupName.setText(fangxing.getFxmc()==null?"":fangxing.getFxmc());
			holder.arrowDownUpButton.setSelected(isExpanded);
			if (null!=fangxing.getHouse()) {
				// When the house list is null the count text is not written. For example, three
				// houses give "(3)".
				holder.groupFangjianNum.setText("("+fangxing.getHouse().size()+")");
			}
			// A null or empty photo list shows "0" in gray. Five photos show "5" in brown.
			if (fangxing.getHotelPhotos()==null||fangxing.getHotelPhotos().size()==0) {
				holder.txtRightPicNum.setText("0");
				holder.txtRightPicNum.setTextColor(context.getResources().getColor(R.color.gray));
			}else {
				holder.txtRightPicNum.setText(fangxing.getHotelPhotos().size()+"");
				holder.txtRightPicNum.setTextColor(context.getResources().getColor(R.color.brown_3));
			}
			holder.layoutArrow.setOnClickListener(clickListener);
			// Type 0 marks the tag as a group, and child rows use type 1, so the shared listener
			// can tell the two kinds of tap apart.
			fangxing.setType(0);
			holder.layoutArrow.setTag(fangxing);
		}
		return view;
	}

	@Override
    public View getRealChildView(int groupPosition, int childPosition,
            boolean isLastChild, View view, ViewGroup parent) {
		ChildViewHolder holder=null;
		if (view==null) {
			view = View.inflate(context, R.layout.item_child_roommanager, null);
			holder=new ChildViewHolder(view);
			view.setTag(holder);
		} else {
			holder=(ChildViewHolder) view.getTag();
		}
		House house = getChild(groupPosition, childPosition);
		if(house!=null){
			// The index is 1-based: childPosition 0 shows "1".
			holder.txtNo.setText((childPosition+1)+"");
			holder.txtHouseNum.setText(house.toRoomInfo());
			Photos houseTuPian=house.getPhotos();
			// If the photos or their list are null, the count is cleared.
			if (null!=houseTuPian&&houseTuPian.getD()!=null) {
				// The color depends on the count. An empty list shows gray "0", and two photos
				// show brown "2".
				if (0==houseTuPian.getD().size()) {
					holder.txtHousePicNum.setTextColor(context.getResources().getColor(R.color.gray));
				}else {
					holder.txtHousePicNum.setTextColor(context.getResources().getColor(R.color.brown_3));
				}
		    	holder.txtHousePicNum.setText(houseTuPian.getD().size()+"");
		    } else {
		    	holder.txtHousePicNum.setText("");
		    }
			house.setType(1);
			holder.layoutChildItem.setTag(house);
			holder.layoutChildItem.setOnClickListener(clickListener);
		}
		return view;
	}

	@Override
	public boolean hasStableIds() {
		// Ids are plain positions, which change when the data changes, so they are reported as
		// unstable.
		return false;
	}

	@Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returns false for every child. Child taps are handled by the listener set on
		// layoutChildItem instead.
		return false;
	}

    @Override
    public House getChild(int groupPosition, int childPosition) {
        // Throws on an out-of-range position, or if the group's house list is null.
        return groups.get(groupPosition).getHouse().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is just its position within the group.
        return childPosition;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // This is the child count the animated list uses for the group's real rows.
        return groups.get(groupPosition).getHouse().size();
    }

    @Override
    public Fangxing getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }
    
    /**
     * Fields are filled by ButterKnife.bind from the matching ViewBinder, so the group layout must
     * contain all five ids.
     */
    class GroupViewHolder{
		@Bind(R.id.blue_group_name)
		TextView blueGroupName;
        @Bind(R.id.arrow_down_up_button)
		ImageView arrowDownUpButton;
        @Bind(R.id.group_fangjian_num)
		TextView groupFangjianNum;
        @Bind(R.id.txt_right_picNum)
        TextView txtRightPicNum;
        @Bind(R.id.layout_arrow)
        LinearLayout layoutArrow;
        GroupViewHolder(View view){
        	ButterKnife.bind(this,view);
        }
    }
    /**
     * Bound the same way from the child layout, which must contain all six ids.
     */
    class ChildViewHolder{
        @Bind(R.id.txt_no)
		TextView txtNo;
        @Bind(R.id.txt_houseNum)
		TextView txtHouseNum;
        @Bind(R.id.txt_house_picNum)
        TextView txtHousePicNum;
        @Bind(R.id.line)
        View line;
        @Bind(R.id.item_shopcart)
        LinearLayout itemShopcart;
        @Bind(R.id.layout_childItem)
        LinearLayout layoutChildItem;
        ChildViewHolder(View view){
        	ButterKnife.bind(this,view);
        }
    }
}
