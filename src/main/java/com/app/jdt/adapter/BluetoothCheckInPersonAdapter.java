/*
 * Lists the people who can be chosen for Bluetooth check-in. Each row shows a name with a phone
 * number, a date range and a selection mark. The selection state lives on each DdrzrBlueList item,
 * not in the adapter. The rows only reflect that state, and selectAll changes it for every person
 * who has a phone number.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.DdrzrBlueList;

import java.util.List;

/**
 * 蓝牙入住可选人员列表
 */

public class BluetoothCheckInPersonAdapter extends BaseAdapter {

    private Context context;
    private List<DdrzrBlueList> items;

    public BluetoothCheckInPersonAdapter(Context context) {
        this.context = context;
    }

    /**
     * This does not call notifyDataSetChanged, so the caller must refresh the list afterwards.
     */
    public void setItems(List<DdrzrBlueList> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn before setItems is called.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // This returns the position, not the person. Use getItems() to get the entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.item_person, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // items is not null here, since getCount returned more than zero.
        DdrzrBlueList item = items.get(position);
        boolean hasPhone = !TextUtils.isEmpty(item.getLxdh());
        // For a person named A who has no phone number, the text becomes "A  (无手机号码)", with two
        // spaces.
        holder.ippTxtName.setText(item.getXm() + "  " + (hasPhone? item.getLxdh():"(无手机号码)"));
        holder.ippTxtTime.setText(item.getBeginDate() + " / " + item.getEndDate());
        holder.ippIvSelect.setSelected(item.isSelected());
        // Both the icon and the row take the item's selected flag, so their selected-state
        // drawables stay in step.
        holder.ippRlPerson.setSelected(item.isSelected());
        // People with no phone number get no selection icon, which matches selectAll skipping
        // them.
        holder.ippIvSelect.setVisibility(hasPhone?View.VISIBLE:View.GONE);
        return convertView;
    }

    public List<DdrzrBlueList> getItems() {
        return items;
    }

    /**
     * items must not be null here. Entries with an empty phone number keep their earlier selected
     * flag.
     */
    public void selectAll(boolean isSelected) {
        for (DdrzrBlueList item:items) {
            if(!TextUtils.isEmpty(item.getLxdh())) {
                item.setSelected(isSelected);
            }
        }
        // One refresh after the loop redraws every row with its new flag.
        notifyDataSetChanged();
    }

    class ViewHolder {
        @Bind(R.id.ipp_iv_select)
        ImageView ippIvSelect;
        @Bind(R.id.ipp_txt_name)
        TextView ippTxtName;
        @Bind(R.id.ipp_txt_time)
        TextView ippTxtTime;
        @Bind(R.id.ipp_rl_person)
        RelativeLayout ippRlPerson;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
