/*
 * Backs a ListView-style widget with a list of Fwddsk entries, one row per entry and the row id
 * equal to its position. New rows are inflated from layout_jiaojie_item and get a ViewHolder kept
 * in the view's tag. Recycled rows fetch that holder back instead of inflating again.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.Fwddsk;

import java.util.List;

/**
 * 交接班
 */
public class JiaojieAdapter extends BaseAdapter {
    /**
     * The fields hold the context used for inflation and the entries counted and returned by the
     * adapter. Items must be non-null before the list asks for the count.
     */
    Context context;
    List<Fwddsk> items;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Fwddsk getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflating only when nothing is recycled keeps the number of inflated rows near the
        // number visible. The tag carries the holder, so lookups run once per row.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.layout_jiaojie_item,
                    null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        return convertView;
    }

    /**
     * The fields are filled by the generated JiaojieAdapter$ViewHolder$$ViewBinder when
     * ButterKnife.bind runs.
     */
    class ViewHolder {
        @Bind(R.id.txt_item_payName)
        TextView txtItemPayName;
        @Bind(R.id.txt_item_days)
        TextView txtItemDays;
        @Bind(R.id.txt_Item_payMoney)
        TextView txtItemPayMoney;
        @Bind(R.id.img_message)
        ImageView imgMessage;
        @Bind(R.id.txt_shr)
        TextView txtShr;
        @Bind(R.id.txt_fh)
        TextView txtFh;
        @Bind(R.id.txtNo)
        TextView txtNo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }


    }
}
