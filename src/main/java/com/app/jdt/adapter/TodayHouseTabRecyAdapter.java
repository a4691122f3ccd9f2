/*
 * Shows a row of checkbox tabs built from tabItems for the hourly house status dialog. Tapping a
 * tab clears the select flag on every item, marks the tapped one, tells the dialog's bottom
 * adapter and the fragment's house helper about it, and redraws so only that checkbox shows
 * checked. tabItems starts empty and is filled from outside through the public field.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.app.jdt.R;
import com.app.jdt.dialog.HourHouseStatusDialog;
import com.app.jdt.entity.StatusHouseDetail;
import com.app.jdt.fragment.TodayHouseHourFragment;

import java.util.ArrayList;
import java.util.List;

public class TodayHouseTabRecyAdapter extends RecyclerView.Adapter<TodayHouseTabRecyAdapter.ViewHoder> {
    public TodayHouseHourFragment fragment;
    public List<StatusHouseDetail> tabItems;
    public HourHouseStatusDialog statusDialog;
    private Context context;
    public TodayHouseTabRecyAdapter(TodayHouseHourFragment fmt, HourHouseStatusDialog dialog){
        context=fmt.getContext();
        fragment=fmt;
        tabItems=new ArrayList<>();
        statusDialog=dialog;
    }
    @Override
    public void onBindViewHolder(ViewHoder holder, final int position) {

        // The checked state comes from the item's flag, and a new listener tied to this item is
        // attached on every bind.
        StatusHouseDetail item = tabItems.get(position);
        holder.checkBox.setText(item.getTabName()==null?"":item.getTabName() );
        holder.checkBox.setChecked(item.isSelect());
        holder.checkBox.setOnClickListener(new ButtOnclick(item));
    }

    @Override
    public int getItemCount() {
        return tabItems.size();
    }

    @Override
    public ViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHoder holder= null;
        View v = LayoutInflater.from(context)
                .inflate(R.layout.hour_radio_recyclerview_item,null);
        holder = new ViewHoder(v);
                holder.checkBox = (CheckBox) v.findViewById(R.id.item_button_tv);
        return holder;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes if tabs are reordered.
        return position;
    }
    public class ButtOnclick implements View.OnClickListener {
        private StatusHouseDetail detail;
        public ButtOnclick(StatusHouseDetail detail){
            this.detail=detail;
        }
        @Override
        public void onClick(View view) {
            // Single selection: every flag is cleared before the tapped tab is set.
            for(StatusHouseDetail item : tabItems){
                item.setSelect(false);
            }
            detail.setSelect(true);
            // If selectTab throws, refreshViewFotTab is skipped; either exception is printed and
            // the redraw below still runs.
            try{
                statusDialog.bottomAdapter.selectTab(detail);
                fragment.houseHelper.refreshViewFotTab(detail,statusDialog.viewHolder);
            }catch (Exception e){
                e.printStackTrace();
            }
            TodayHouseTabRecyAdapter.this.notifyDataSetChanged();

        }
    }
    /**
     * checkBox stays null until onCreateViewHolder assigns it.
     */
    public static class ViewHoder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public ViewHoder(View v) {
            super(v);
        }
    }
}
