/*
 * Shows SalesMan entries with one index marked as selected. getView recycles row views through a
 * holder kept in the view's tag. selectedPosition drives three cues on each row: the name's
 * selected state, the photo image and the check box state. setSelectedPosition only stores the
 * index, so the list must be redrawn, for example with notifyDataSetChanged, before the new mark
 * appears.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.entity.SalesMan;

import java.util.List;

public class SalesManDialogAdapter extends BaseAdapter {

    private Context context;
    private List<SalesMan> salesMen;
    /**
     * An index into salesMen. A value outside 0 to size-1, such as -1, marks no row.
     */
    private int selectedPosition;

    public SalesManDialogAdapter(Context context, List<SalesMan> salesMen, int selectedPosition) {
        this.context = context;
        this.salesMen = salesMen;
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }


    @Override
    public int getCount() {
        return salesMen.size();
    }

    @Override
    public SalesMan getItem(int position) {
        return salesMen.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row inflates item_customer_source and looks up its views. A recycled row gets
        // its holder back from the tag, so every view state has to be set again below.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_customer_source, null);
            holder.nameView = (TextView) convertView.findViewById(R.id.ics_tv_name);
            holder.typeView = (ImageView) convertView.findViewById(R.id.ics_iv_type);
            holder.photoView = (ImageView) convertView.findViewById(R.id.ics_iv_photo);
            holder.layoutItem = (RelativeLayout) convertView.findViewById(R.id.layout_item);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        SalesMan man = salesMen.get(position);
        holder.nameView.setText(man.getName());
        // Each selection cue is set for both outcomes, so a recycled row never keeps the mark from
        // the position it showed before.
        holder.nameView.setSelected(selectedPosition == position);
        if (selectedPosition == position) {
            holder.photoView.setImageResource(R.mipmap.work_pager1);
        } else {
            holder.photoView.setImageResource(R.mipmap.work_pager2);
        }
        // The background is set again on every bind, and its state comes only from setSelected on
        // the next line.
        holder.typeView.setBackgroundResource(R.drawable.selector_check_box_yellow_defalut);
        holder.typeView.setSelected(selectedPosition == position);
        return convertView;
    }

    public  void setSelectedPosition(int selectedPosition){
        this.selectedPosition = selectedPosition;
    }

    class ViewHolder{
        TextView nameView;
        ImageView typeView;
        RelativeLayout layoutItem;
        ImageView photoView;
    }
}
