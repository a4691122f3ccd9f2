/*
 * Adapts a list of Huayuan groups, each holding a House list, to an AnimatedExpandableListView. It
 * inflates the same group and child layouts as the room type adapter and uses the same
 * holder-in-tag reuse. Group rows hide the arrow area and show only the name and house count.
 * Child rows show a 1-based index, room info, the room type text and the photo count. Only child
 * rows get the listener passed to setClickListener, which finds the tapped House, marked type 1,
 * in the view's tag.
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
import com.app.jdt.entity.House;
import com.app.jdt.entity.Huayuan;
import com.app.jdt.entity.Photos;
import com.sm.im.chat.ImConstant;

import java.util.List;

/**
 * 房态管理-花园 适配器
 */
public class RoomManagerHuayuanAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
    /**
     * Held by reference. getChild and getRealChildrenCount throw if a group's getHouseList() is
     * null.
     */
    List<Huayuan> groups;
	/**
	 * Read at bind time, so it must be set before child rows are bound for them to respond to
	 * taps.
	 */
	private View.OnClickListener clickListener;

	public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The context argument is not stored. Row inflation uses ImConstant.context instead.
     */
    public RoomManagerHuayuanAdapter(Context context, List<Huayuan> groups) {
        this.groups = groups;
    }

    @Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
		GroupViewHolder holder=null;
		if (view==null) {
			view = View.inflate(ImConstant.context, R.layout.room_manager_group, null);
			holder=new GroupViewHolder(view);
			view.setTag(holder);
		} else {
			holder=(GroupViewHolder) view.getTag();
		}
		Huayuan huayuan= groups.get(groupPosition);
		// The arrow area is hidden on every group row, even for a null entry, and no listener is
		// attached to it here.
		holder.layoutArrow.setVisibility(View.GONE);
		if (huayuan != null) {
			holder.blueGroupName.setText(huayuan.getHymc()==null?"":huayuan.getHymc());
			// A null house list leaves the count text unwritten. Four houses give "(4)".
			if (null!=huayuan.getHouseList()) {
				holder.groupFangjianNum.setText("("+huayuan.getHouseList().size()+")");
			}
			// Photo counts are not shown for gardens, so the right-hand count is always blank.
			holder.txtRightPicNum.setText("");
		}
		return view;
	}

	@Override
    public View getRealChildView(int groupPosition, int childPosition,
            boolean isLastChild, View view, ViewGroup parent) {
		ChildViewHolder holder=null;
		if (view==null) {
			view = View.inflate(ImConstant.context, R.layout.item_child_roommanager, null);
			holder=new ChildViewHolder(view);
			view.setTag(holder);
		} else {
			holder=(ChildViewHolder) view.getTag();
		}
		House house = getChild(groupPosition, childPosition);
		if(house!=null){
			holder.txtHouseNum.setText(house.toRoomInfo());
			// Shows the house's room type name, or an empty string when it is null.
			holder.txtFangxing.setText(house.getFangxing()==null?"":house.getFangxing());
			Photos houseTuPian=house.getPhotos();
		    // Unlike the room type adapter, no color is set here, and a null photo list clears the
		    // count.
		    if (null!=houseTuPian&&houseTuPian.getD()!=null) {
		    	holder.txtHousePicNum.setText(houseTuPian.getD().size()+"");
		    } else {
		    	holder.txtHousePicNum.setText("");
		    }
		    // The index is 1-based: childPosition 2 shows "3".
		    holder.txtNo.setText((childPosition+1)+"");
		    
		    // Type 1 marks the tag as a House for the shared click listener.
		    house.setType(1);
		    holder.layoutChildItem.setTag(house);
		    holder.layoutChildItem.setOnClickListener(clickListener);
		}
		return view;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Returns false for every child. Taps go through the listener on layoutChildItem.
		return false;
	}
	
    @Override
    public House getChild(int groupPosition, int childPosition) {
        // Throws on an out-of-range position, or if the garden's house list is null.
        return groups.get(groupPosition).getHouseList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getRealChildrenCount(int groupPosition) {
        // This is the child count the animated list uses for the garden's real rows.
        return groups.get(groupPosition).getHouseList().size();
    }

    @Override
    public Huayuan getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }
    
    /**
     * Bound through the matching ViewBinder, so the shared group layout must contain all five ids.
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
     * This holder adds txtFangxing, so the child layout must contain that id as well as the other
     * six.
     */
    class ChildViewHolder{
        @Bind(R.id.txt_no)
		TextView txtNo;
        @Bind(R.id.txt_houseNum)
		TextView txtHouseNum;
        @Bind(R.id.txt_house_picNum)
        TextView txtHousePicNum;
        @Bind(R.id.txt_fangxing)
        TextView txtFangxing;
        @Bind(R.id.layout_childItem)
        LinearLayout layoutChildItem;
        /**
         * Bound from the child layout along with the other fields.
         */
        @Bind(R.id.line)
        View line;
        @Bind(R.id.item_shopcart)
        LinearLayout itemShopcart;
        ChildViewHolder(View view){
        	ButterKnife.bind(this,view);
        }
    }
    
}
