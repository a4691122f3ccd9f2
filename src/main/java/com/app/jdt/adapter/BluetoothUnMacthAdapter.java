/*
 * Shows unmatched lock rows in an expandable list grouped by string keys, and starts a Bluetooth
 * scan when a chosen row's toggle is switched on. Binding resets and fills each row from its
 * FangJianBean and attaches a MachChangeListener. That listener stores selectedBean and drives
 * both bleUtil's scan and the fragment's loading indicator. An 8000 ms delayed check, scheduled
 * with the fragment, undoes the choice if the scan is still running by then.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.bluetooth.FangJianBean;
import com.app.jdt.fragment.BlueToothUnMatchFragment;
import com.app.jdt.util.RxJavaUtil;
import com.app.jdt.util.bluetooth.BluetoothBleUtil;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;
import com.zallerio.recyclerlibrary.adapter.expand.ExpandAdapter;

import io.reactivex.functions.Action;

import java.util.List;

public  class BluetoothUnMacthAdapter extends CommExpandSwipeAdapter<String,FangJianBean> {
    private BlueToothUnMatchFragment fragment;
    /**展开的组position**/
    public int expandedGroup;
    /**
     * Set to the bean whose toggle was switched on, and cleared to null when it is switched off.
     */
    public FangJianBean selectedBean;
    /**
     * Passed in by the constructor. The listeners start and stop its scan and read its scanning
     * flag.
     */
    private BluetoothBleUtil bleUtil;

    public BluetoothUnMacthAdapter(BlueToothUnMatchFragment fragment, List<ExpandAdapter.Entry<String, List<FangJianBean>>> data, BluetoothBleUtil bleUtil) {
        super(fragment.getContext(), data);
        this.bleUtil=bleUtil;
        this.fragment=fragment;
    }


    @Override
    public BaseViewHolder createChildViewHolder(ViewGroup parent) {
        return new ChildHolder(inflateView(parent, R.layout.bluetooth_match_child));
    }

    @Override
    public BaseViewHolder createGroupViewHolder(ViewGroup parent) {
        return new GroupHolder(inflateView(parent, R.layout.bluetooth_match_group));
    }


    @Override
    public void bindGroupViewHolder(BaseViewHolder viewHolder, int groupPosition, boolean isExpanded) {
        GroupHolder holder = (GroupHolder) viewHolder;
        holder.arrowDownUpButton.setSelected(isExpanded);
        holder.blueGroupName.setText(getGroup(groupPosition).toString());
        // Shows the child count in full-width brackets; 3 children gives （3间）.
        holder.groupFangjianNum.setText("（"+getChildrenCount(groupPosition)+"间"+"）");
    }

    @Override
    public BaseViewHolder bindChildViewHolder(BaseViewHolder viewHolder, int groupPosition, final int childPosition) {
        ChildHolder holder = (ChildHolder) viewHolder;
        final FangJianBean bean = getChild(groupPosition, childPosition);
        /***** adapter界面显示和点击事件和逻辑**/
        holder.toggleRightBtn.setVisibility(View.INVISIBLE);
        holder.houseNumText.setText(bean.getHouseNo());
        String louTemp=bean.getLou_ceng();
        // Zero-pads single-character floors, so "7" becomes 07F and "10" becomes 10F.
        if(louTemp.length()==1){
            louTemp="0"+bean.getLou_ceng()+"F";
        }else {
            louTemp=louTemp+"F";
        }
        holder.loucengText.setText(louTemp);
        holder.bluetoothChecked.setChecked(bean.isChoose);

        if (bean.isChoose){
            holder.toggleRightBtn.setVisibility(View.VISIBLE);
        }
        holder.blueChildMainLayout.setSelected(bean.isChoose);
        // A new listener on each bind ties the toggle to this row's bean and holder.
        holder.toggleRightBtn.setOnCheckedChangeListener(new MachChangeListener(bean,holder));
        return holder;
    }

    @Override
    protected void onGroupExpandChanged(BaseViewHolder viewHolder, boolean isExpanded, int groupPosition) {
        super.onGroupExpandChanged(viewHolder, isExpanded, groupPosition);
        ((GroupHolder) viewHolder).arrowDownUpButton.setSelected(isExpanded);
        // Records the expanded group; any collapse resets it to 0.
        if (isExpanded)
            expandedGroup = groupPosition;
        else
            expandedGroup = 0;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Returns 0 for every position. ChildHolder here declares no SwipeLayout field.
        return 0;
    }

    /**
     * Package-private row holder; MachChangeListener reads and sets its toggle.
     */
    class ChildHolder extends BaseViewHolder {


        @Bind(R.id.bluetooth_checked)
        CheckBox bluetoothChecked;
        @Bind(R.id.house_num_text)
        TextView houseNumText;
        @Bind(R.id.louceng_text)
        TextView loucengText;


        @Bind(R.id.toggle_rightBtn)
        ToggleButton toggleRightBtn;
        @Bind(R.id.blue_child_main_layout)
        LinearLayout blueChildMainLayout;

        ChildHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class GroupHolder extends BaseViewHolder {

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

    /**
     * 未匹配界面的开关控制监听
     */
    public class MachChangeListener implements CompoundButton.OnCheckedChangeListener {
        /**
         * These are the bean and holder captured when the row was bound. The delayed action below
         * still uses both after the 8000 ms wait.
         */
        private FangJianBean bean;
        private ChildHolder holder;

        public MachChangeListener(FangJianBean bean, ChildHolder holder) {
            this.bean = bean;
            this.holder = holder;
        }

        @Override
        public void onCheckedChanged(CompoundButton button, boolean checked) {
            // Toggling a row whose bean is not chosen does nothing in this listener.
            if (!bean.isChoose)
                return;
            // Setting the same value again does not fire this listener a second time, because
            // CompoundButton only notifies listeners on an actual change.
            holder.toggleRightBtn.setChecked(checked);
            // Switching on records the bean, shows loading, starts the scan, and then schedules an
            // 8000 ms check through RxJavaUtil with the fragment.
            if (checked) {
                selectedBean = bean;
                fragment.showLoadingOnUi();
                bleUtil.startScan();
                RxJavaUtil.runDelayedUntilFragmentStop(8000L, fragment, new Action() {
                    @Override
                    public void run() {
                        // If the scan is still running after 8 s, the row is reverted: loading
                        // hidden, bean un-chosen, toggle unchecked, list redrawn and scan stopped.
                        // setChoose(false) runs before setChecked(false), so the listener call
                        // that the uncheck triggers returns at the isChoose test instead of taking
                        // the else branch.
                        if (bleUtil.scanning) {
                            fragment.cancelLoadingOnUi();
                            bean.setChoose(false);
                            holder.toggleRightBtn.setChecked(false);
                            // Redrawing through the fragment's adapter rebinds the rows, so the
                            // checkbox and row selection pick up isChoose being false.
                            fragment.adapter.notifyDataSetChanged();
                            bleUtil.stopScan();
                        }
                    }
                });
            } else {
                // Switching off clears the selection and stops scanning at once.
                selectedBean=null;
                bleUtil.stopScan();
            }
        }
    }
}
