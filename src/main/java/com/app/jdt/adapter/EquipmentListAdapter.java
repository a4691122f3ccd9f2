/*
 * Shows a list of MachineBean entries, one row per machine, with its code, address, order count
 * and amount, commission and commission amount. getView reuses rows through ViewHolder. On each
 * bind it tags three sections of the row with that row's MachineBean and points them at the single
 * listener passed to setItemClickListener. That listener can tell which machine was tapped by
 * reading the clicked view's tag. Rows bound before setItemClickListener is called keep whatever
 * listener they had, which may be null.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.MachineBean;

import java.util.List;

public class EquipmentListAdapter extends BaseAdapter {
    Context context;
    /**
     * getCount, getItem and getView read this list directly, so notifyDataSetChanged is needed
     * after any change to it.
     */
    public List<MachineBean> machines;
    private View.OnClickListener clickListener;
    public EquipmentListAdapter(Context context, List<MachineBean> machines) {
        this.context = context;
        this.machines = machines;
    }

    public void setItemClickListener(View.OnClickListener clickListener){
        this.clickListener = clickListener;
    }


    @Override
    public int getCount() {
        return machines.size();
    }

    @Override
    public MachineBean getItem(int position) {
        return machines.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflates a row only when no recycled view is offered; the row's holder is kept in the
        // view tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_equipment, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MachineBean machineBean = machines.get(position);
        // A null entry leaves the row untouched, so a recycled row keeps the previous machine's
        // text, tags and listener.
        if(machineBean != null){
            //设备号
            String equipmentNo = machineBean.getEquipmentCode() == null ? "" : machineBean.getEquipmentCode();
            viewHolder.txtEquipmentNo.setText(equipmentNo);
            //设备位置
            String equipmentLocation = machineBean.getEquipmentAddress() == null ? "" : machineBean.getEquipmentAddress();
            viewHolder.txtEquipmentLocation.setText(equipmentLocation);
            //订单数量
            viewHolder.txtOrderNo.setText(machineBean.getOrderNum() + "单  ");
            //订单金额
            viewHolder.txtOrderMoney.setText("¥" + machineBean.getOrderAmount());
            //佣金率
            viewHolder.txtYjl.setText(machineBean.getCommission() + "%");
            //佣金额
            viewHolder.txtYje.setText("¥" + machineBean.getCommissionAmount() );
            //设备序号
            viewHolder.txtEquipmentNum.setText(position+1+"");

            // Each of the three click targets gets the MachineBean as its tag again on every bind.
            // A recycled row therefore reports the machine it now shows, not the one it showed
            // before.
            viewHolder.layoutLocation.setTag(machineBean);
            viewHolder.layoutLocation.setOnClickListener(clickListener);
            viewHolder.layoutOrderNum.setTag(machineBean);
            viewHolder.layoutOrderNum.setOnClickListener(clickListener);
            viewHolder.layoutYje.setTag(machineBean);
            viewHolder.layoutYje.setOnClickListener(clickListener);
        }

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.txt_equipment_num)
        TextView txtEquipmentNum;
        @Bind(R.id.txt_equipment_no)
        TextView txtEquipmentNo;
        @Bind(R.id.txt_equipment_location)
        TextView txtEquipmentLocation;
        @Bind(R.id.txt_orderNo)
        TextView txtOrderNo;
        @Bind(R.id.txt_orderMoney)
        TextView txtOrderMoney;
        @Bind(R.id.txt_yjl)
        TextView txtYjl;
        @Bind(R.id.txt_yje)
        TextView txtYje;
        @Bind(R.id.layout_location)
        LinearLayout layoutLocation;
        @Bind(R.id.layout_orderNum)
        LinearLayout layoutOrderNum;
        @Bind(R.id.layout_orderMoney)
        LinearLayout layoutOrderMoney;
        @Bind(R.id.layout_mainItem)
        LinearLayout layoutMainItem;
        @Bind(R.id.layout_yje)
        LinearLayout layoutYje;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
