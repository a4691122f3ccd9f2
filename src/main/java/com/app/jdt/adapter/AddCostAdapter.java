/*
 * Backs an animated expandable list in which each group is a CostHouseBean and its children are
 * the House entries in that group's house list. Group rows show a name, a count and an arrow that
 * follows the expansion state. Child rows show room details, the owner, a marker icon and an
 * editable amount. Each amount edit is written straight into the matching House's lsPrice and then
 * reported through the EdtTextResult listener, so setResultListener must be called before any
 * child row is shown or edited. Clicks on a child's right-hand area go to the listener from
 * setRightClickListener, with the House in that view's tag.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.AnimatedExpandableListView;
import com.app.jdt.customview.DeleteEditText;
import com.app.jdt.entity.CostHouseBean;
import com.app.jdt.entity.House;
import com.app.jdt.entity.OwnerDetail;

import java.util.List;

public class AddCostAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {
	private Context context;
	private List<CostHouseBean> groups;
	/**
	 * Receives every amount change. It is called without a null check, so it must be set first.
	 */
	private EdtTextResult resultListener;

	public AddCostAdapter(Context context, List<CostHouseBean> items) {
		this.context = context;
		this.groups = items;

	}

	@Override
	public House getChild(int groupPosition, int childPosition) {
		return groups.get(groupPosition).getHouseList().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// The child position is the id, so ids repeat across groups and shift when a list changes.
		// hasStableIds returns false to match.
		return childPosition;
	}

	class ChildViewHolder {
		@Bind(R.id.txt_roomName)
		TextView txtRoomName;
		@Bind(R.id.txt_roomInfo)
		TextView txtRoomInfo;
		@Bind(R.id.txt_des)
		TextView txtDes;
		@Bind(R.id.edt_money)
		DeleteEditText edtMoney;
		@Bind(R.id.img_bz)
		ImageView imgBz;
		@Bind(R.id.layout_right)
		LinearLayout layoutRight;
		@Bind(R.id.item_root)
		LinearLayout itemRoot;
		/**
		 * These fields record the row the holder shows now. The text watcher reads them on every
		 * edit, so a reused row writes to its current House rather than the one it first showed.
		 */
		int groupPosition;
		int childPosition;
		House house;

		ChildViewHolder(View view) {
			ButterKnife.bind(this, view);
		}

		/**
		 * Called once per inflated row, because the watcher stays attached to the reused edit
		 * field. It looks up the House by the holder's positions each time instead of capturing
		 * one.
		 */
		void addTextWatcher() {
			edtMoney.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				}

				@Override
				public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

				}

				@Override
				public void afterTextChanged(Editable editable) {
					String value = editable.toString();
					// A trailing dot removes every dot from the value
					if (value.length() > 0) {
						// For example, "12." becomes "12" and "1.5." becomes "15".
						String subStr = value.substring(value.length() - 1);
						if (subStr != null && subStr.length() > 0) {
							String endSubStr = (String) subStr.subSequence(0, 1);
							if (endSubStr.equals(".")) {
								value = value.replace(".", "");
							}
						}
					}
					if (value.length() != 0) {
						// A minus anywhere makes the value negative: every '-' is dropped and the
						// rest is parsed, then negated. So "-8.5" stores -8.5, and a lone "-"
						// becomes "0.0" and stores -0.0.
						if (value.contains("-")) {
							value = value.replace("-", "");
							if (value.length() == 0) {
								value = "0.0";
							}
							groups.get(groupPosition).getHouseList().get(childPosition).setLsPrice(-Double.parseDouble(value));
						} else {
							groups.get(groupPosition).getHouseList().get(childPosition).setLsPrice(Double.parseDouble(value));
						}
						// State 1 reports a non-empty entry. State 0 reports an empty field whose
						// price has been reset to 0.0.
						resultListener.onResult(1, groups.get(groupPosition).getHouseList().get(childPosition));
					} else {
						groups.get(groupPosition).getHouseList().get(childPosition).setLsPrice(0.0);
						resultListener.onResult(0, groups.get(groupPosition).getHouseList().get(childPosition));
					}
				}
			});
		}

		void setData(House house, int groupPosition, int childPosition) {
			this.house = house;
			// The positions are set before setText because setText triggers the attached watcher.
			// The watcher then updates and reports this row's House, not the one the view showed
			// before.
			this.groupPosition = groupPosition;
			this.childPosition = childPosition;
			if (house.getLsPrice() != 0) {
				edtMoney.setText(house.getLsPrice() + "");
			} else {
				// A zero price shows as an empty field and is stored as 0.0.
				edtMoney.setText("");
				this.house.setLsPrice(0.0);
			}
		}
	}

	@Override
	public View getRealChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_child_addcost, null);
			holder = new ChildViewHolder(convertView);
			convertView.setTag(holder);
			// The watcher is added only at inflation. Adding it on each rebind would stack several
			// watchers on one field.
			holder.addTextWatcher();
		} else {
			holder = (ChildViewHolder) convertView.getTag();
		}
		final House room = getChild(groupPosition, childPosition);
		if (room != null) {
			String mph = room.getMph() + "房  ";
			String fxStr = room.getFx() + "/" + room.getChuangxing() + "/" + room.getFwmj() + "/" + room.getFangxing();
			holder.txtRoomName.setText(mph);
			holder.txtDes.setText(fxStr);
			// Lets the keyboard enter signed decimal numbers, which the watcher then parses.
			holder.edtMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED | InputType.TYPE_NUMBER_FLAG_DECIMAL);

			// The point icon marks a room that has a note or at least one hotel file. Otherwise
			// the arrow icon is shown. The background is cleared in both cases.
			if ((room.getBz() != null && room.getBz().length() > 0) || (room.getHotelFile() != null && room.getHotelFile().size() > 0)) {
				holder.imgBz.setBackground(null);
				holder.imgBz.setImageResource(R.mipmap.point_24);
			} else {
				holder.imgBz.setBackground(null);
				holder.imgBz.setImageResource(R.mipmap.arrow_06);
			}
			holder.setData(room, groupPosition, childPosition);
			OwnerDetail owner = room.getHotelOwner();
			if (owner != null) {
				String infoname = owner.getName()+"/"+owner.getMobilePhone();
				holder.txtRoomInfo.setText(infoname);
			} else {
				holder.txtRoomInfo.setText("");
			}
			holder.layoutRight.setOnClickListener(rightClickListener);
			// The House is stored in the tag so the one shared click listener can tell which room
			// was tapped.
			holder.layoutRight.setTag(room);
		}
		return convertView;
	}

	@Override
	public int getRealChildrenCount(int groupPosition) {
		return groups.get(groupPosition).getHouseList().size();
	}

	@Override
	public CostHouseBean getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	static class ViewHolder {
		@Bind(R.id.iv_indicator)
		ImageView ivIndicator;
		@Bind(R.id.tv_gardenName)
		TextView tvGardenName;
		@Bind(R.id.item_root)
		RelativeLayout itemRoot;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_group_addcost, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// The arrow points up for an expanded group and down for a collapsed one.
		if (isExpanded) {
			holder.ivIndicator.setImageResource(R.mipmap.arrow_up_icon);
		} else {
			holder.ivIndicator.setImageResource(R.mipmap.arrow_down_icon);
		}

		CostHouseBean hymc = getGroup(groupPosition);
		if (hymc != null) {
			// Shows the group name, a space, the count and the unit character. For name "A" and
			// count 3 this gives "A 3间".
			holder.tvGardenName.setText(hymc.getHymc() + " " + hymc.getCount() + "间");
		}
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		// Child rows are not selectable, so input goes to the edit field and the right-hand area
		// rather than to row selection.
		return false;
	}

	public void setResultListener(EdtTextResult listener) {
		this.resultListener = listener;
	}

	/**
	 * state is 1 when the field holds a value and 0 when it was emptied, and room is the House
	 * whose lsPrice was just written.
	 */
	public interface EdtTextResult {
		void onResult(int state, House room);
	}

	private View.OnClickListener rightClickListener;

	public void setRightClickListener(View.OnClickListener listener) {
		this.rightClickListener = listener;
	}
}
