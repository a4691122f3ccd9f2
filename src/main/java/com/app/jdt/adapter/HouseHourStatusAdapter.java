/*
 * Supplies an AdapterView with an hourly room status list read live from the fragment's
 * houseRoomList, where each position is an array of StatusHouseChild. A position whose first
 * element has flag 1 becomes a group header, and every other position becomes a row of four room
 * cells. getView inflates or reuses the layout for that type, keeps its holder in the view tag,
 * and passes the holder and data to TodayHHourAdapterHelp, which is created with both the fragment
 * and this adapter.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.bingoogolapple.badgeview.BGABadgeView;

import com.app.jdt.R;
import com.app.jdt.customview.NumberCircleProgressBar;
import com.app.jdt.customview.TodayHouseLayout;
import com.app.jdt.entity.StatusHouseChild;
import com.app.jdt.fragment.TodayHouseHourFragment;
import com.app.jdt.help.TodayHHourAdapterHelp;

public class HouseHourStatusAdapter extends BaseAdapter {

    private TodayHouseHourFragment fragment;

    public TodayHHourAdapterHelp helper;

    public HouseHourStatusAdapter(TodayHouseHourFragment fragment) {
        this.fragment = fragment;
        helper = new TodayHHourAdapterHelp(fragment, this);
    }

    @Override
    public int getCount() {
        // No copy is made: counts and items come from the fragment's list on every call, so the
        // fragment must hold a non-null houseRoomList whenever the list queries the adapter.
        return fragment.houseRoomList.size();
    }

    @Override
    public StatusHouseChild[] getItem(int position) {
        return fragment.houseRoomList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as id, so ids shift when rows are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        StatusHouseChild[] house = getItem(position);
        // Worked cases: element 0 with flag 1 gives type 0 (group); flag 0, a null array or an
        // empty array all give type 1 (room row).
        if (house != null && house.length > 0 && house[0].getFlag() == 1) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public int getViewTypeCount() {
        // Matches the two values getItemViewType can return, so recycled views are only handed
        // back for their own type and the tag casts below hold.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StatusHouseChild[] houseChildFlag = getItem(position);
        // At most one of these holders is set, chosen by the view type; the other stays null and
        // is never passed on.
        GroupHolder groupHolder = null;
        MainIncludChild mainIncludChild = null;
        if (convertView == null) {
            if (getItemViewType(position) == 0) {
                convertView = View.inflate(fragment.getContext(), R.layout.today_house_status_group_item, null);
                groupHolder = new GroupHolder(convertView);
                convertView.setTag(groupHolder);
            } else if (getItemViewType(position) == 1) {
                convertView = View.inflate(fragment.getContext(), R.layout.today_house_status_hourroom_child_item, null);
                mainIncludChild = new MainIncludChild(convertView);
                // The four cells reuse one set of ids, so each ChildHolder binds from its own
                // include container; binding from the whole row would find the first cell's views
                // four times.
                mainIncludChild.childHolder1 = new ChildHolder(mainIncludChild.includeChild1);
                mainIncludChild.childHolder2 = new ChildHolder(mainIncludChild.includeChild2);
                mainIncludChild.childHolder3 = new ChildHolder(mainIncludChild.includeChild3);
                mainIncludChild.childHolder4 = new ChildHolder(mainIncludChild.includeChild4);
                convertView.setTag(mainIncludChild);
            }
        } else {
            if (getItemViewType(position) == 0) {
                groupHolder = (GroupHolder) convertView.getTag();
            } else if (getItemViewType(position) == 1) {
                mainIncludChild = (MainIncludChild) convertView.getTag();
            }
        }
        // A failure while filling a row is printed and swallowed, so the view is still returned
        // and the list keeps drawing.
        try {
            if (getItemViewType(position) == 0) {
                // A group header uses only element 0, the entry whose flag selected this type.
                helper.setGroupView(groupHolder, houseChildFlag[0]);
            } else if (getItemViewType(position) == 1) {
                helper.setChildView(mainIncludChild, houseChildFlag);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return convertView;
    }

    /**
     * Holder stored as the tag of a group header view.
     */
    public class GroupHolder {
        @Bind(R.id.group_text)
        public TextView groupText;

        GroupHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Groups a room row's four cell containers with the ChildHolder created for each; the
     * containers are bound in the constructor and the holders are attached afterwards by getView.
     */
    public class MainIncludChild {
        @Bind(R.id.include_child1)
        RelativeLayout includeChild1;
        public ChildHolder childHolder1;
        @Bind(R.id.include_child2)
        RelativeLayout includeChild2;
        public ChildHolder childHolder2;
        @Bind(R.id.include_child3)
        RelativeLayout includeChild3;
        public ChildHolder childHolder3;
        @Bind(R.id.include_child4)
        RelativeLayout includeChild4;
        public ChildHolder childHolder4;

        MainIncludChild(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * View references of a single room cell, bound from one include container, plus the
     * StatusHouseChild assigned to that cell.
     */
    public class ChildHolder {
        @Bind(R.id.check_status)
        public ImageView checkStatus;
        @Bind(R.id.clean_status)
        public ImageView cleanStatus;
        @Bind(R.id.fjh_text)
        public TextView fjhText;
        @Bind(R.id.fj_price_tv)
        public TextView fjPriceTv;
        @Bind(R.id.price_danwei)
        public TextView priceDanwei;
        @Bind(R.id.fx_text)
        public TextView fxText;
        @Bind(R.id.fj_bluetooth)
        public ImageView fjBluetooth;
        @Bind(R.id.fj_lock_bluetooth)
        public ImageView fjLockBluetooth;
        @Bind(R.id.lock_image)
        public ImageView lockImage;
        @Bind(R.id.fj_rzr_status)
        public ImageView fjRzrStatus;
        @Bind(R.id.hour_order_num)
        public BGABadgeView hourOrderNum;
        @Bind(R.id.fx_lock_text)
        public TextView fxLockText;
        @Bind(R.id.fjh_lock_text)
        public TextView fjhLockText;
        @Bind(R.id.fj_lock_price_tv)
        public TextView fjLockPriceTv;
        @Bind(R.id.lock_layout)
        public RelativeLayout lockLayout;
        @Bind(R.id.numbercircleprogress_bar)
        public NumberCircleProgressBar numbercircleprogressBar;
        @Bind(R.id.hour_add_image)
        public ImageView hourAddImage;
        @Bind(R.id.zd_yd_image)
        public ImageView zdYdImage;
        @Bind(R.id.zd_qzzz_image)
        public ImageView zdQzzzImage;
        @Bind(R.id.hour_layout)
        public RelativeLayout hourLayout;
        @Bind(R.id.chid_layout)
        public RelativeLayout chidLayout;
        @Bind(R.id.item_button_layout)
        public TodayHouseLayout itemButtonLayout;
        @Bind(R.id.child_main_house_layout)
        public RelativeLayout childFrameLayout;
        @Bind(R.id.hourlyLeaveCheckState)
        public ImageView hourlyLeaveCheckState;
        @Bind(R.id.leavecheck_layout)
        public RelativeLayout leavecheckLayout;
        @Bind(R.id.image_select)
        public FrameLayout imageSelect;
        @Bind(R.id.image_select_view)
        public ImageView imageSelectView;
        @Bind(R.id.image_gl_select_view)
        public ImageView imageGlSelectView;
        @Bind(R.id.group_child_layout)
        public TodayHouseLayout groupChildLayout;
        @Bind(R.id.lou_dong_text)
        public TextView loudongText;
        @Bind(R.id.house_size_text)
        public TextView houseSizeText;
        @Bind(R.id.lyb_image)
        public BGABadgeView lybImage;

        public ChildHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public StatusHouseChild getHouseChild() {
            return houseChild;
        }

        public void setHouseChild(StatusHouseChild houseChild) {
            this.houseChild = houseChild;
        }

        /**
         * Nothing in this class assigns it; it stays null until setHouseChild is called, and a
         * recycled holder keeps the value from its previous row until it is replaced.
         */
        private StatusHouseChild houseChild;
    }
}
