/*
 * Shows rooms in an animated expandable list and lets the user toggle selection of one House at a
 * time through the adapter's update callback. An OtaHotelInfoEvent set with setEvent supplies the
 * rooms when initData runs and is told of every selection change. initViews creates roomList and
 * the adapter, so it must have run before updateRooms or selectHouse is called.
 */
package com.app.jdt.fragment.ota;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.adapter.ota.OtaHotelInfoAdapter;
import com.app.jdt.customview.AnimatedExpandableListView;
import com.app.jdt.entity.House;
import com.app.jdt.entity.SearchRoomBean;
import com.app.jdt.interfaces.onclick.OnClickUpdateListener;

import java.util.ArrayList;
import java.util.List;

public class OtaHotelInfoFragment extends BaseOtaFragment {
	@Bind(R.id.fraOtaHoteInfo_AELV)
	public AnimatedExpandableListView hotelInforExpandList;

	private OtaHotelInfoAdapter adapter;
	private List<SearchRoomBean> roomList;
	private OtaHotelInfoEvent event;

	public void setEvent(OtaHotelInfoEvent event) {
		this.event = event;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fra_ota_hote_info;
	}

	@Override
	protected void initData() {
		if (event != null) {
			// Rooms are only loaded when an event was set before initData runs; otherwise the list
			// stays empty until updateRooms is called directly.
			updateRooms(event.getRooms());
		}
	}

	@Override
	protected void initViews() {
		// updateRooms later clears and refills this list and then notifies the adapter, so it must
		// exist before any update.
		roomList = new ArrayList<>();
		adapter = new OtaHotelInfoAdapter(getActivity(), roomList);
		adapter.setUpdateListener(new OnClickUpdateListener<House>() {
			@Override
			public void onUpdate(int pos, House object) {
				selectHouse(object);
			}
		});
		adapter.setSelectable(true);
		adapter.setExpandable(true);
		// A null indicator removes the default expand arrow drawn beside each group.
		hotelInforExpandList.setGroupIndicator(null);
		hotelInforExpandList.setAdapter(adapter);
		hotelInforExpandList.setDividerHeight(0);
		hotelInforExpandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				// Returning true below marks the click as handled, so the list does not also run
				// its own non-animated expand or collapse.
				if (hotelInforExpandList.isGroupExpanded(groupPosition)) {
					hotelInforExpandList.collapseGroupWithAnimation(groupPosition);
				} else {
					hotelInforExpandList.expandGroupWithAnimation(groupPosition);
				}
				return true;
			}
		});
	}

	/**
	 * Replaces the shown rooms with list; a null list leaves the display empty, for example
	 * updateRooms(null) clears all groups.
	 */
	public void updateRooms(List<SearchRoomBean> list) {
		roomList.clear();
		if (adapter != null && list != null) {
			roomList.addAll(list);
		}
		adapter.notifyDataSetChanged();
	}

	public void selectHouse(House house) {
		if (house != null && adapter != null) {
			// Selection is a toggle on the House itself: a second tap on the same house deselects
			// it and the event receives null. The event must have been set, because it is called
			// without a check.
			house.setSelect(!house.isSelect());
			if (house.isSelect()) {
				event.onHouseSelected(house);
			} else {
				event.onHouseSelected(null);
			}
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Lets the host supply the room list and learn which house is selected, with null meaning
	 * none.
	 */
	public interface OtaHotelInfoEvent {
		List<SearchRoomBean> getRooms();

		void onHouseSelected(House house);
	}
}
