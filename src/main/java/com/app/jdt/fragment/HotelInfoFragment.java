/*
 * Shows room search results in an animated expandable list, with a no-result text and a remark
 * card as alternatives in the same place. showRooms swaps in new room data and opens only the
 * first group. showRemark shows the card with hours taken from JdtConstant.hotelParameter. House
 * selection runs through this fragment as the adapter's check-click listener. onClick takes the
 * House from the view's tag and toggleHouse flips it in and out of the adapter's houseList, then
 * reports that list to OnChildListener. All these methods use the adapter or bound views, so
 * onCreateView must have run first.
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
import com.app.jdt.adapter.HotelInforAdapter;
import com.app.jdt.customview.AnimatedExpandableListView;
import com.app.jdt.entity.House;
import com.app.jdt.entity.SearchRoomBean;
import com.app.jdt.util.JdtConstant;

import java.util.ArrayList;
import java.util.List;

public class HotelInfoFragment extends BaseFragment implements ExpandableListView.OnGroupExpandListener,
        View.OnClickListener {
    public HotelInforAdapter adapter;
    @Bind(R.id.hotel_infor_expandList)
    public AnimatedExpandableListView hotelInforExpandList;
    @Bind(R.id.layoutHotelInfoList_noResult_TV)
    public TextView txtNoResult;
    @Bind(R.id.tv_select_date)
    TextView tvSelectDate;
    @Bind(R.id.layoutHotelInfoList_remark_CV)
    CardView reamrkCV;
    @Bind(R.id.layoutHotelInfoList_remark_TV)
    TextView remarkTV;
    /**
     * Passed to setShopcartMode once in onCreateView; changing it later does not reach an existing
     * adapter.
     */
    private boolean selectMode;
    /**
     * The empty list given to the adapter at creation; showRemark puts this list back into the
     * adapter, replacing rooms set by showRooms.
     */
    List<SearchRoomBean> roomList;
    public void setOnChildListener(OnChildListener childListener) {
        this.childListener = childListener;
    }

    /**
     * No null check: tvSelectDate is null before onCreateView and after onDestroyView.
     */
    public void setSelectDate(String date) {
        tvSelectDate.setText(date);
    }

    /**
     * Unflags every selected House before emptying houseList so no House object stays marked as
     * selected. childListener is not told about the change.
     */
    public void clearHouses() {
        if (adapter != null) {
            List<House> houses = adapter.houseList;
            if (houses != null && houses.size() > 0) {
                for (House h : adapter.houseList) {
                    h.setSelect(false);
                }
                adapter.houseList.clear();
            }

            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Resets the adapter to the creation-time room list, then hides the list and shows the card.
     * The card text uses four hotelParameter values, filled as two start values and two end
     * values.
     */
    public void showRemark() {
        adapter.roomList=roomList;
        adapter.notifyDataSetChanged();
        String remark = String.format("暂停订房，钟点房营业时间：\n%s:%s至%s:%s",
                JdtConstant.hotelParameter.getZdfkssjXs(),
                JdtConstant.hotelParameter.getZdfkssjFz(),
                JdtConstant.hotelParameter.getZdfjssjXs(),
                JdtConstant.hotelParameter.getZdfjssjFz()
        );
        hotelInforExpandList.setVisibility(View.GONE);
        reamrkCV.setVisibility(View.VISIBLE);
        remarkTV.setText(remark);
    }

    private OnChildListener childListener;// 购物车监听器

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_hotel_info_list, container, false);
        ButterKnife.bind(this, v);
        roomList=new ArrayList<>();
        adapter = new HotelInforAdapter(getActivity(),roomList);
        adapter.setOnCheckClickListener(this);
        adapter.setShopcartMode(selectMode);
        // Removing the default group indicator and dividers leaves group styling to the adapter.
        hotelInforExpandList.setGroupIndicator(null);
        hotelInforExpandList.setAdapter(adapter);
        hotelInforExpandList.setDividerHeight(0);
        // Returning true consumes the click so the list's default expand is skipped and the
        // animated collapse or expand runs instead.
        hotelInforExpandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {

                if (hotelInforExpandList.isGroupExpanded(i)) {
                    hotelInforExpandList.collapseGroupWithAnimation(i);
                } else {
                    hotelInforExpandList.expandGroupWithAnimation(i);
                }

                return true;
            }
        });
        // Both alternate views start hidden until showRooms or showRemark picks what to show.
        txtNoResult.setVisibility(View.GONE);
        reamrkCV.setVisibility(View.GONE);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onGroupExpand(int i) {
        // Collapses every expanded group except i, so when this is the list's group-expand
        // listener at most one group stays open.
        for (int k = 0; k < adapter.getGroupCount(); k++) {
            Log.e("isGourpsddddd", "" + hotelInforExpandList.isGroupExpanded(k));
            if (i != k) {
                if (hotelInforExpandList.isGroupExpanded(k)) {
                    hotelInforExpandList.collapseGroup(k);
                    Log.e("after", "" + hotelInforExpandList.collapseGroup(k));

                }
            }
        }

    }

    /**
     * For non-empty data, clears the card and marks the first room's showMore false. It then swaps
     * in the data and empties houseList without unflagging houses, unlike clearHouses. It
     * collapses groups from 1 upward because group 0 is expanded with animation right after. Null
     * or empty data shows the no-result text instead.
     */
    public void showRooms(List<SearchRoomBean> data) {
        reamrkCV.setVisibility(View.GONE);
        if (data != null && data.size() > 0) {
            data.get(0).setShowMore(false);
            adapter.roomList=data;
            if(adapter!=null&&adapter.houseList!=null){
                adapter.houseList.clear();
            }
            hotelInforExpandList.clearFocus();
            for (int m = 1; m < adapter.getGroupCount(); m++) {
                hotelInforExpandList.collapseGroup(m);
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

    /**
     * Keeps houseList in step with each House's flag. Tapping an unselected house sets it and adds
     * it, e.g. the size goes from 0 to 1. Tapping it again clears it and removes it. The listener
     * gets houseList itself each time.
     */
    public void toggleHouse(View view, House house) {
        if (house == null || adapter == null)
            return;
        boolean isSelect = house.isSelect();
        house.setSelect(!isSelect);
        if (house.isSelect()) {
            adapter.houseList.add(house);
        } else adapter.houseList.remove(house);

        if (childListener != null)
            childListener.onSelectionChanged(adapter.houseList);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only img_check is handled; its tag must hold a House, and a null tag makes toggleHouse
        // return without change.
        switch (v.getId()) {
            case R.id.img_check:
                // 单个房间操作
                toggleHouse(v, (House) v.getTag());
                break;
        }
    }

    /**
     * Receives the adapter's houseList after each toggle, so later toggles change the same list it
     * was handed.
     */
    public interface OnChildListener {

        public void onSelectionChanged(List<House> houses);
    }
}
