/*
 * Lists agreement units by name with a check icon, and marks the row whose index equals
 * selectedPosition. getView compares each row with that single index. setSelectedPosition does not
 * notify the list, so the caller must refresh it for the marks to move.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.entity.AgreementUnit;

import java.util.List;

/**
 * 协议单位列表
 */
public class AgreementUnitDialogAdapter extends BaseAdapter {
    private Context  context;
    private List<AgreementUnit> units;
    /**
     * Any value outside 0 to count-1, for example -1, leaves every row unmarked, since no position
     * matches.
     */
    private int selectedPosition;

    public AgreementUnitDialogAdapter(Context context, List<AgreementUnit> units, int selectedPosition) {
        super();
        this.context=context;
        this.units = units;
        this.selectedPosition=selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getCount() {
        // units must not be null.
        return units.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when there is none to reuse. A reused row carries its holder in
        // the view tag.
        if (convertView == null) {
            holder=new ViewHolder();
            convertView= View.inflate(context, R.layout.item_customer_source,null);
            holder.nameView= (TextView) convertView.findViewById(R.id.ics_tv_name);
            holder.iconView= (ImageView) convertView.findViewById(R.id.ics_iv_type);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        AgreementUnit value = units.get(position);
        holder.nameView.setText(value.getDwmc());
        // The name and the icon get the same selected state, so both show the mark together.
        holder.nameView.setSelected(selectedPosition==position);
        holder.iconView.setBackgroundResource(R.drawable.selector_check_box_yellow_defalut);
        holder.iconView.setSelected(selectedPosition==position);
        return convertView;
    }

    class ViewHolder{
        TextView nameView;
        ImageView iconView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public AgreementUnit getItem(int position) {
        return units.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position and is not stable if the list changes.
        return position;
    }
}
