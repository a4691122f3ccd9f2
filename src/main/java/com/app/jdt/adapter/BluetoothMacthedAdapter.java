/*
 * Fills an expandable, swipeable list of lock rows grouped under string headers, where each child
 * is a FangJianBean. The base CommExpandSwipeAdapter asks for holders through the create methods
 * and fills them through the bind methods. Child binding reads the bean's floor, codes, lock, sync
 * and electric status, and wires toggle and click handlers built from a BluetoothMacthAdapterHelp
 * that holds the fragment. Expanding or collapsing a group records expandedGroup and closes any
 * swiped-open rows.
 */
package com.app.jdt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.bluetooth.FangJianBean;
import com.app.jdt.fragment.BlueToothMatchFragment;
import com.app.jdt.help.BluetoothMacthAdapterHelp;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.bluetooth.BluetoothBleUtil;
import com.daimajia.swipe.SwipeLayout;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import java.util.List;

public class BluetoothMacthedAdapter extends CommExpandSwipeAdapter<String, FangJianBean> {
    /**
     * Created once per adapter. Its inner listener classes are instantiated on every child bind
     * with the bean and either the holder or the positions.
     */
    public BluetoothMacthAdapterHelp helper;
    public FangJianBean currentBean;
    private BlueToothMatchFragment fragment;
    /**
     * Overwritten on every child bind, so it refers to the most recently bound row's holder, not
     * necessarily a visible or chosen one.
     */
    public ChildHolder lastChildHolder;
    /**
     * Set to the group position when a group expands and reset to 0 when one collapses.
     */
    public int expandedGroup;

    /**
     * Each list entry pairs a header key with its beans. The helper is built here so that every
     * row's listeners share one instance.
     */
    public BluetoothMacthedAdapter(BlueToothMatchFragment fragment, List<ExpandAdapter.Entry<String, List<FangJianBean>>> data, BluetoothBleUtil bleUtil) {
        super(fragment.getContext(), data);
        this.fragment = fragment;
        helper = new BluetoothMacthAdapterHelp(fragment);
    }


    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup parent) {
        return new ChildHolder(inflateView(parent, R.layout.bluetooth_matched_child));
    }


    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup parent) {
        return new GroupHolder(inflateView(parent, R.layout.bluetooth_match_group));
    }


    @Override
    public void bindGroupViewHolder(BaseViewHolder viewHolder, int groupPosition, boolean isExpanded) {
        GroupHolder holder = (GroupHolder) viewHolder;
        // The arrow's selected flag follows isExpanded, so headers rebound after scrolling keep
        // the right arrow state.
        holder.arrowDownUpButton.setSelected(isExpanded);
        holder.blueGroupName.setText(getGroup(groupPosition).toString());
        // Shows the child count in full-width brackets; a group with 4 children gives （4间）.
        holder.groupFangjianNum.setText("（" + getChildrenCount(groupPosition) + "间）");
    }

    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder viewHolder, int groupPosition, final int childPosition) {
        // lastChildHolder is replaced here. The swipe manager keys this row by
        // groupPosition*1000+childPosition, so group 2 child 5 gives 2005. That key stays distinct
        // while every group holds fewer than 1000 children.
        lastChildHolder = (ChildHolder) viewHolder;
        //添加对应当前Item的id，以便获取子View
        swipeManager.bind(lastChildHolder.itemView, groupPosition * 1000 + childPosition);

        FangJianBean bean = getChild(groupPosition, childPosition);
        // Visibility is reset first because holders are recycled. The image is always shown and
        // the toggle is hidden until the isChoose check below reveals it.
        lastChildHolder.bluetoothMactchedImage.setVisibility(View.VISIBLE);
        lastChildHolder.toggleRightBtn.setVisibility(View.INVISIBLE);
        lastChildHolder.houseNumText.setText(bean.getHouseNo());
        String louTemp = bean.getLou_ceng();
        // Single-character floors are zero-padded, so "3" becomes 03F while "12" becomes 12F.
        if (louTemp.length() == 1) {
            louTemp = "0" + bean.getLou_ceng() + "F";
        } else {
            louTemp = louTemp + "F";
        }
        lastChildHolder.loucengText.setText(louTemp);
        // The checkbox, toggle visibility and row selection all mirror bean.isChoose.
        lastChildHolder.bluetoothChecked.setChecked(bean.isChoose);

        if (bean.isChoose)
            lastChildHolder.toggleRightBtn.setVisibility(View.VISIBLE);
        lastChildHolder.serialNumText.setText("编号:" + bean.getBluelock_code());
        lastChildHolder.macText.setText("MAC:" + bean.getLock_mac());
        lastChildHolder.toggleRightBtn.setChecked(bean.isTurn());

        // A fresh listener on each bind ties the toggle to this bean and this holder, replacing
        // the one from any earlier row the holder showed.
        lastChildHolder.toggleRightBtn.setOnCheckedChangeListener(helper.new MachChangeListener(bean, lastChildHolder));

        // The threshold appears on the threshold button and in the status label. That label reads
        // as enabled only when sync_status equals 1.
        int threshold = bean.getThreshold();//门锁阈值
        lastChildHolder.thresholdButton.setText("阀值\n" + threshold);
        // One listener instance, carrying the bean and both positions, is shared by the five
        // action buttons and the row layout.
        BluetoothMacthAdapterHelp.RightButtOnclick clickListener = helper.new
                RightButtOnclick(bean, groupPosition, childPosition);
        lastChildHolder.restorButton.setOnClickListener(clickListener);
        lastChildHolder.modifiButton.setOnClickListener(clickListener);
        lastChildHolder.reliveButton.setOnClickListener(clickListener);
        lastChildHolder.thresholdButton.setOnClickListener(clickListener);
        lastChildHolder.qudianButton.setOnClickListener(clickListener);
        //门锁阀值同步
        if (bean.getSync_status() == 1)
            lastChildHolder.isOpened.setText("启用\\阀值:" + threshold);
        else
            lastChildHolder.isOpened.setText("未启用\\阀值:" + threshold);

        // Lock status "2" selects the green lock icon and "1" the gold one. Any other value leaves
        // the icon the holder already shows.
        if (TextUtil.contentEquals((CharSequence) "2", (CharSequence) bean.getLock_status())) {
            lastChildHolder.bluetoothMactchedImage.setImageResource(R.mipmap.icon_lock_green_01);
        } else if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) bean.getLock_status())) {
            lastChildHolder.bluetoothMactchedImage.setImageResource(R.mipmap.icon_lock_gold_02);
        }
        lastChildHolder.matchItemLayout.setOnClickListener(clickListener);
        // Row selection mirrors isChoose, matching the checkbox set above.
        lastChildHolder.matchItemLayout.setSelected(bean.isChoose);

        //设置取电状态
        if (TextUtils.equals(bean.getElectricStatus(), "0")) {//未取电
            // With electric status "0", the info area is white, or white_yellow when the row is
            // chosen, and the button is gray. Any other value, including null, takes the else
            // branch, because TextUtils.equals(null, "0") is false.
            if (!bean.isChoose)
                lastChildHolder.houseInfoLayout.setBackgroundColor(fragment.getResources().getColor(R.color.white));
            else
                lastChildHolder.houseInfoLayout.setBackgroundColor(fragment.getResources().getColor(R.color.white_yellow));
            lastChildHolder.qudianButton.setBackgroundColor(fragment.getResources().getColor(R.color.gray));
            lastChildHolder.qudianButton.setText("未取电");
            lastChildHolder.qudianButton.setTextColor(fragment.getResources().getColor(R.color.white));

        } else {//已经取电
            // In this branch the chosen state does not change the colours; the info area and the
            // button share light_yellow.
            lastChildHolder.houseInfoLayout.setBackgroundColor(fragment.getResources().getColor(R.color.light_yellow));
            lastChildHolder.qudianButton.setBackgroundColor(fragment.getResources().getColor(R.color.light_yellow));
            lastChildHolder.qudianButton.setText("已取电");
            lastChildHolder.qudianButton.setTextColor(fragment.getResources().getColor(R.color.dark_yellow));
        }
        return lastChildHolder;
    }

    @Override
    protected void onGroupExpandChanged(BaseViewHolder viewHolder, boolean isExpanded, int groupPosition) {
        // super is called before the arrow and expandedGroup are updated, so the base expand
        // handling runs first.
        super.onGroupExpandChanged(viewHolder, isExpanded, groupPosition);
        ((GroupHolder) viewHolder).arrowDownUpButton.setSelected(isExpanded);
        // expandedGroup keeps only the last group expanded; on any collapse it returns to 0.
        if (isExpanded)
            expandedGroup = groupPosition;
        else {
            expandedGroup = 0;
        }
        // Closes the swiped rows after a toggle so row state matches the new layout.
        closeAllItems();
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same SwipeLayout id, the macthed_layout view that is bound as
        // ChildHolder.macthedLayout.
        return R.id.macthed_layout;
    }

    /**
     * Holds the views of one matched row. The fields are filled by ButterKnife.bind in the
     * constructor, which throws if any view is missing, so they are non-null once construction
     * returns.
     */
    public class ChildHolder extends BaseViewHolder {
        @Bind(R.id.serial_num_text)
        TextView serialNumText;
        @Bind(R.id.house_num_text)
        TextView houseNumText;
        @Bind(R.id.louceng_text)
        TextView loucengText;
        /**
         * Public, unlike the other fields, so BluetoothMacthAdapterHelp in another package can
         * reach it through the holder it receives.
         */
        @Bind(R.id.toggle_rightBtn)
        public ToggleButton toggleRightBtn;
        @Bind(R.id.bluetooth_checked)
        CheckBox bluetoothChecked;
        @Bind(R.id.bluetooth_mactched_image)
        ImageView bluetoothMactchedImage;
        @Bind(R.id.macthed_layout)
        SwipeLayout macthedLayout;
        @Bind(R.id.match_item_layout)
        LinearLayout matchItemLayout;
        @Bind(R.id.restor_button)
        TextView restorButton;
        @Bind(R.id.modifi_button)
        TextView modifiButton;
        @Bind(R.id.relive_button)
        TextView reliveButton;
        @Bind(R.id.is_opened)
        TextView isOpened;
        @Bind(R.id.threshold_button)
        TextView thresholdButton;
        @Bind(R.id.mac_text)
        TextView macText;
        @Bind(R.id.qudian_button)
        TextView qudianButton;
        @Bind(R.id.houseinfo_layout)
        LinearLayout houseInfoLayout;

        ChildHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Header holder whose three views are bound in the constructor.
     */
    public class GroupHolder extends BaseViewHolder {

        @Bind(R.id.blue_group_name)
        TextView blueGroupName;
        @Bind(R.id.arrow_down_up_button)
        ImageView arrowDownUpButton;
        @Bind(R.id.group_fangjian_num)
        TextView groupFangjianNum;

        GroupHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
