/*
 * Shows room search results as an animated expandable list whose groups are SearchRoomBean entries
 * and whose children are House items, and lets the user check whole groups or single houses. Check
 * views in the adapter send their clicks to onClick, which tells a group from a house by the
 * view's tag. Both paths update the shared selection list adapter.houses and pass it to the
 * optional OnChildListener. setRoomList swaps in new data, clears that selection and opens the
 * first group. The views exist only between onCreateView and onDestroyView, so setSelectDate and
 * setRoomList need the view to exist.
 */
package com.app.jdt.fragment;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.adapter.HotelInforLockAdapter;
import com.app.jdt.customview.AnimatedExpandableListView;
import com.app.jdt.entity.House;
import com.app.jdt.entity.SearchRoomBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class HotelInfoLockFragment extends BaseFragment implements ExpandableListView.OnGroupExpandListener, View.OnClickListener {
    @Bind(R.id.layoutHotelInfoList_remark_CV)
    CardView reamrkCV;
    /**
     * Kept so that a value passed to setAllChecked before onCreateView still reaches the adapter
     * when the adapter is built.
     */
    private boolean allChecked;
    @Bind(R.id.hotel_infor_expandList)
    public AnimatedExpandableListView hotelInforExpandList;
    public HotelInforLockAdapter adapter;
    @Bind(R.id.layoutHotelInfoList_noResult_TV)
    public TextView txtNoResult;
    /**
     * Starts empty and is given to the adapter at creation; setRoomList assigns new data to
     * adapter.roomList, not to this field.
     */
    List<SearchRoomBean> roomList;
    @Bind(R.id.tv_select_date)
    TextView tvSelectDate;
    /**
     * Optional; when set, it receives adapter.houses itself after a selection change.
     */
    private OnChildListener childListener;

    public void setChildListener(OnChildListener l) {
        this.childListener = l;
    }

    public interface OnChildListener {
        public abstract void onSelectionChanged(List<House> houses);
    }

    public void setSelectDate(String date) {
        tvSelectDate.setText(date);
    }

    @Override
    public void onClick(View v) {

        // A SearchRoomBean tag toggles a whole group and a House tag toggles one house; other tags
        // and other view ids do nothing.
        if (v.getId() == R.id.img_check) {
            if (v.getTag() != null && v.getTag() instanceof SearchRoomBean) {
                SearchRoomBean bean = (SearchRoomBean) v.getTag();

                // Matches by identity, so only a bean still present in the adapter's current list
                // is toggled; the listener below is called either way.
                for (SearchRoomBean rbean : adapter.roomList) {
                    if (rbean == bean) {
                        bean.setChecked(!bean.isChecked());
                        if (bean.getHouse() != null && !bean.getHouse().isEmpty()) {
                            // Each house takes the group's new state, and the contains check
                            // avoids duplicates: checking a group of three houses where one is
                            // already selected adds only two.
                            for (House house : bean.getHouse()) {
                                house.setSelect(bean.isChecked());
                                if (house.isSelect()) {
                                    if (!adapter.houses.contains(house)) {
                                        adapter.houses.add(house);
                                    }
                                } else {
                                    adapter.houses.remove(house);
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                        break;
                    }
                }
                if (childListener != null) {
                    childListener.onSelectionChanged(adapter.houses);
                }
            } else if (v.getTag() != null && v.getTag() instanceof House) {
                toggleHouse(v, (House) v.getTag());
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_hotel_info_list, container, false);
        // Fills the @Bind fields, which every step below depends on.
        ButterKnife.bind(this, view);
        roomList = new ArrayList<>();
        adapter = new HotelInforLockAdapter(getActivity(), roomList);
        adapter.setCheckClickListener(this);
        adapter.setAllowCheck(allChecked);
        hotelInforExpandList.setGroupIndicator(null);
        hotelInforExpandList.setAdapter(adapter);
        hotelInforExpandList.setDividerHeight(0);
        hotelInforExpandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int parentPosition, long id) {
                if (hotelInforExpandList.isGroupExpanded(parentPosition)) {
                    hotelInforExpandList.collapseGroupWithAnimation(parentPosition);
                } else {
                    hotelInforExpandList.expandGroupWithAnimation(parentPosition);
                }
                // Returning true consumes the click, so the list's default expand or collapse does
                // not run on top of the animated one.
                return true;
            }
        });

        txtNoResult.setVisibility(View.GONE);
        reamrkCV.setVisibility(View.GONE);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onGroupExpand(int groupPosition) {
        // Collapses every expanded group except groupPosition, so after an expand that reaches
        // this listener, only that group stays open.
        for (int i = 0; i < adapter.getGroupCount(); i++) {

            Log.e("isGourpsddddd", hotelInforExpandList.isGroupExpanded(i) + "");
            if (groupPosition != i && hotelInforExpandList.isGroupExpanded(i)) {
                hotelInforExpandList.collapseGroup(i);
                Log.e("after", hotelInforExpandList.collapseGroup(i) + "");
            }
        }
    }


    public void setAllChecked(boolean checked) {
        this.allChecked = checked;
        // Before onCreateView the adapter is null, so only the flag is stored.
        if (adapter != null) {
            adapter.setAllowCheck(checked);
            adapter.notifyDataSetChanged();
        }
    }


    public void setRoomList(List<SearchRoomBean> roomList) {

        // A null or empty list hides the list and shows the no-result text, leaving the previous
        // data and selection in the adapter.
        if (roomList != null && roomList.size() > 0) {
            roomList.get(0).setShowMore(false);
            adapter.roomList = roomList;

            if (adapter != null && adapter.houses != null) {
                // A new list starts with no selected houses.
                adapter.houses.clear();
            }

            hotelInforExpandList.clearFocus();
            // Starts at 1 because group 0 is expanded again below.
            for (int i = 1; i < adapter.getGroupCount(); i++) {
                hotelInforExpandList.collapseGroup(i);
            }

            adapter.notifyDataSetChanged();
            hotelInforExpandList.setSelectedGroup(0);
            hotelInforExpandList.expandGroupWithAnimation(0);
            txtNoResult.setVisibility(View.GONE);
            hotelInforExpandList.setVisibility(View.VISIBLE);
        } else {
            hotelInforExpandList.setVisibility(View.GONE);
            txtNoResult.setVisibility(View.VISIBLE);
        }
    }

    public void toggleHouse(View v, House house) {

        // Flips one house, updates adapter.houses, then recomputes every group's checked state
        // before notifying the listener and redrawing.
        if (house != null && adapter != null) {
            house.setSelect(!house.isSelect());

            if (house.isSelect()) {
                adapter.houses.add(house);
            } else {
                adapter.houses.remove(house);
            }

            // 组内房间全部选中时才勾选该组
            for (SearchRoomBean bean : adapter.roomList) {
                Iterator<House> hs = bean.getHouse().iterator();
                // A group with no houses ends unchecked; for houses that are selected, unselected
                // and selected, the loop stops at the second house and the group is unchecked.
                boolean isChecked = false;
                while (hs.hasNext()) {
                    if (hs.next().isSelect()) {
                        isChecked = true;
                    } else {
                        isChecked = false;
                        break;
                    }
                }
                bean.setChecked(isChecked);
            }

            if (childListener != null) {
                childListener.onSelectionChanged(adapter.houses);
            }
            adapter.notifyDataSetChanged();
        }
    }

}
