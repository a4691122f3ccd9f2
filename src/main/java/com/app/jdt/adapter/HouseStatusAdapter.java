/*
 * Supplies the rows of a room status list from the fragment's roomRows, where each row is an array
 * of StatusHouseChild. A row whose first element has flag 1 is a group title with its own layout.
 * Every other row, including a null or empty array, is a room row whose layout holds four cells.
 * getView inflates a layout and its holders only when no view is handed back for reuse, and it
 * keeps the holder in the view's tag. It then passes the holders and row data to adapterHelp to
 * fill the views.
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
import com.app.jdt.customview.TodayHouseLayout;
import com.app.jdt.entity.StatusHouseChild;
import com.app.jdt.fragment.TodayHouseFullFragment;
import com.app.jdt.help.TodayHouseAdapterHelp;

/**
 * 房态管理适配器
 */
public class HouseStatusAdapter extends BaseAdapter {
    /**
     * Source of both roomRows and the Context used to inflate rows. The adapter keeps no data of
     * its own, so the count and items follow roomRows as it stands at each call.
     */
    private TodayHouseFullFragment fragment;
    /**
     * Created once per adapter with the fragment and this adapter, and used by getView to fill
     * every row.
     */
    public TodayHouseAdapterHelp adapterHelp;

    public HouseStatusAdapter(TodayHouseFullFragment fragment) {
        this.fragment = fragment;
        adapterHelp = new TodayHouseAdapterHelp(fragment, this);

    }

    @Override
    public int getCount() {
        return fragment.roomRows.size();
    }

    /**
     * The two types match the two layouts, so a ListView only hands getView a reused view whose
     * tag holds the holder class for that type.
     */
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    // 0: 分组标题行, 1: 房间行
    @Override
    public int getItemViewType(int position) {
        StatusHouseChild[] statusHouseChildArray = getItem(position);
        // Only the first element decides the type. For example, an array whose element 0 has flag
        // 1 is a title row even if later elements differ, while null or an empty array falls
        // through to 1.
        if (statusHouseChildArray != null && statusHouseChildArray.length > 0) {
            if (statusHouseChildArray[0].getFlag() == 1) {
                return 0;
            }
        }
        return 1;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GroupHolder groupHolder = null;
        MainIncludChild mainIncludChild = null;

        StatusHouseChild[] statusHouseChildArray = getItem(position);
        // On a new view the holder is created and stored as the tag. In the else branch the tag is
        // cast back, which relies on getViewTypeCount keeping the two view types apart.
        if (convertView == null) {
            if (getItemViewType(position) == 0) {
                convertView = View.inflate(fragment.getContext(),
                        R.layout.today_house_status_group_item, null);
                groupHolder = new GroupHolder(convertView);
                convertView.setTag(groupHolder);
            } else if (1 == getItemViewType(position)) {
                convertView = View.inflate(fragment.getContext(),
                        R.layout.today_house_status_fullroom_child_item, null);
                mainIncludChild = new MainIncludChild(convertView);
                // Each ChildHolder binds inside its own include container, so the four cells share
                // ids without one lookup reaching another cell's view.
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
        // Exceptions while filling are caught and printed, so a failing row is returned as it was,
        // which for a reused view means the previous row's content.
        try {
            if (getItemViewType(position) == 0) {
                // Title rows pass only element 0, the entry whose flag marked the row as a title.
                adapterHelp.setGroupView(groupHolder, statusHouseChildArray[0]);
            } else if (getItemViewType(position) == 1) {
                adapterHelp.setChildView(mainIncludChild, statusHouseChildArray);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public StatusHouseChild[] getItem(int position) {
        return fragment.roomRows.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when roomRows changes
        // order.
        return position;
    }

    public class GroupHolder {
        @Bind(R.id.group_text)
        public TextView groupText;


        GroupHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    /**
     * One room row: the constructor binds the four containers, and getView then attaches a
     * ChildHolder to each, so childHolder1 to childHolder4 stay null until getView sets them.
     */
    public class MainIncludChild {
        public ChildHolder childHolder1;
        public ChildHolder childHolder2;
        public ChildHolder childHolder3;
        public ChildHolder childHolder4;
        @Bind(R.id.include_child1)
        RelativeLayout includeChild1;
        @Bind(R.id.include_child2)
        RelativeLayout includeChild2;
        @Bind(R.id.include_child3)
        RelativeLayout includeChild3;
        @Bind(R.id.include_child4)
        RelativeLayout includeChild4;

        MainIncludChild(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public class ChildHolder {
        @Bind(R.id.clean_status)
        public ImageView cleanStatus;
        @Bind(R.id.check_status)
        public ImageView checkStatus;
        @Bind(R.id.fj_price_tv)
        public TextView fjPriceTv;
        @Bind(R.id.fj_status)
        public ImageView fjStatus;
        @Bind(R.id.fj_rzr_status)
        public ImageView fjRzrStatus;
        @Bind(R.id.fj_bluetooth)
        public ImageView fjBluetooth;
        @Bind(R.id.fjh_text)
        public TextView fjhText;//房间号
        @Bind(R.id.fx_text)
        public TextView fxText;//房型
        @Bind(R.id.chid_layout)
        public RelativeLayout chidLayout;
        @Bind(R.id.item_button_layout)
        public TodayHouseLayout itemButtonLayout;
        @Bind(R.id.main_house_child_frame_layout)
        public FrameLayout childFrameLayout;
        @Bind(R.id.image_select)
        public FrameLayout imageSelect;
        @Bind(R.id.image_select_view)
        public ImageView imageSelectView;
        @Bind(R.id.image_gl_select_view)
        public ImageView imageGlSelectView;
        @Bind(R.id.lock_layout)
        public RelativeLayout lockLayout;
        @Bind(R.id.lock_image)
        public ImageView lockImage;
        @Bind(R.id.zi_bao_mian_img)
        public ImageView ziBaoMianImg;
        @Bind(R.id.fj_lock_bluetooth)
        public ImageView fjLockBluetooth;
        @Bind(R.id.fj_lock_price_tv)
        public TextView fjLockPriceTv;
        @Bind(R.id.fjh_lock_text)
        public TextView fjhLockText;
        @Bind(R.id.fx_lock_text)
        public TextView fxLockText;
        @Bind(R.id.lyb_image)
        public BGABadgeView lybImage;
        @Bind(R.id.group_child_layout)
        public TodayHouseLayout groupChildLayout;
        @Bind(R.id.lou_dong_text)
        public TextView loudongText;
        @Bind(R.id.house_size_text)
        public TextView houseSizeText;
        /**
         * The room record shown in this cell, held for code that has the holder and reached
         * through the getter and setter below.
         */
        private StatusHouseChild statusHouseChild;

        public ChildHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public StatusHouseChild getStatusHouseChild() {
            return statusHouseChild;
        }

        public void setStatusHouseChild(StatusHouseChild statusHouseChild) {
            this.statusHouseChild = statusHouseChild;
        }
    }
}
