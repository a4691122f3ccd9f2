/*
 * Swipeable list adapter for MachineBean entries. Each row shows its position number, a title
 * built from code and merchant, an address, the commission percentage, and an open or close action
 * chosen by the entry's effective flag. generateView inflates item_machine_list, and fillValues
 * fills the row and tags each clickable view with its bean. All clickable views share the single
 * listener from setClickListener, so that listener can tell them apart by id and read the entry
 * from the tag. setClickListener must be called before rows are filled, because fillValues hands
 * out whatever listener is current at that moment.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.entity.MachineBean;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.ArrayList;
import java.util.List;

public class MachineListAdapter extends BaseSwipeAdapter {
    public List<MachineBean> machines;
    Context context;
    private View.OnClickListener clickListener;

    public MachineListAdapter(Context context, List<MachineBean> machines) {
        this.context=context;
        // The adapter keeps its own list: the machines argument is copied into it, and later
        // results are filled in through the public field.
        this.machines = new ArrayList<MachineBean>();
        this.machines.addAll(machines);
    }
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return machines.size();
    }


    @Override
    public long getItemId(int position) {

        // Ids are positions, so an entry's id changes when rows before it are added or removed.
        return position;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {

        return R.id.sl_layout;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        return View.inflate(context, R.layout.item_machine_list, null);
    }

    @Override
    public void fillValues(int position, View convertView) {

        // getItem indexes the machines list directly, so a position past its end throws rather
        // than giving null. The null check below only covers a null element in the list.
        MachineBean machineBean = getItem(position);
        TextView tv_close = (TextView) convertView.findViewById(R.id.tv_close);
        TextView tv_open = (TextView) convertView.findViewById(R.id.tv_open);

        TextView txt_no = (TextView) convertView.findViewById(R.id.txt_no);
        TextView txt_machineName = (TextView) convertView.findViewById(R.id.txt_machineName);
        TextView txt_machineName_address = (TextView) convertView.findViewById(R.id.txt_machineName_address);
        TextView txt_ruzhu_rate = (TextView) convertView.findViewById(R.id.txt_ruzhu_rate);
        View line = convertView.findViewById(R.id.line);
        TextView txt_locked = (TextView) convertView.findViewById(R.id.txt_locked);

        SwipeLayout sl_layout = (SwipeLayout) convertView.findViewById(R.id.sl_layout);
        LinearLayout item_shopcart = (LinearLayout) convertView.findViewById(R.id.item_shopcart);
        LinearLayout item_layout_marchine = (LinearLayout) convertView.findViewById(R.id.item_layout_marchine);

        // A null entry leaves the row's views as they were.
        if (machineBean!=null){

            // The title is # plus the equipment code when present, then - plus the merchant name
            // when both the merchant and its name are present. Code A1 with merchant X gives
            // #A1-X, no code with merchant X gives -X, and neither gives an empty title.
            txt_machineName.setText((machineBean.getEquipmentCode()==null?"":"#"+machineBean.getEquipmentCode())+(machineBean.getHotelMerchant()==null||machineBean.getHotelMerchant().getMerchantName()==null?"":"-"+machineBean.getHotelMerchant().getMerchantName()));
            txt_machineName_address.setText(machineBean.getEquipmentAddress()==null?"":machineBean.getEquipmentAddress());
            // getCommission is appended with % and no scaling, so 5 reads 5%.
            txt_ruzhu_rate.setText(machineBean.getCommission()+"%");
            // The row number is one-based: position 0 shows 1.
            txt_no.setText((position+1)+"");
            // Each clickable view carries the bean in its tag so the shared listener can find
            // which entry was clicked.
            item_layout_marchine.setTag(machineBean);
            item_layout_marchine.setOnClickListener(clickListener);
            tv_open.setTag(machineBean);
            tv_open.setOnClickListener(clickListener);
            tv_close.setTag(machineBean);
            tv_close.setOnClickListener(clickListener);
            // Effective 1 shows the open action and the locked label. Any other value shows the
            // close action and hides the label. All three visibilities are set each time so a
            // reused row never keeps an earlier entry's state.
            if (machineBean.getEffective()==1){
                tv_open.setVisibility(View.VISIBLE);
                tv_close.setVisibility(View.GONE);
                txt_locked.setVisibility(View.VISIBLE);
            }else {
                tv_close.setVisibility(View.VISIBLE);
                tv_open.setVisibility(View.GONE);
                txt_locked.setVisibility(View.GONE);
            }

        }
    }

    @Override
    public MachineBean getItem(int position) {

        return machines.get(position);
    }
}
