/*
 * Lists screen filter entries; each row shows the entry's name, with its value in full-width
 * brackets, and an arrow icon.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.app.jdt.R;
import com.app.jdt.entity.Screen;

import java.util.List;

public class RestaurantMainScreenAdapter extends ScreenAdapter {

    public RestaurantMainScreenAdapter(Context context, List<Screen> displays) {
        super(context, displays);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are reused: a new row stores its ViewHolder as its tag, and a reused row reads it
        // back.
        if (convertView == null) {
            convertView = View.inflate(this.context, R.layout.item_screen_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Screen bean = this.screens.get(position);
        // Name "Hall" with value "A" reads "Hall（A）"; a null or empty value shows the name alone.
        String val = TextUtils.isEmpty(bean.value) ? "" : "（" + bean.value + "）";

        holder.tvContent.setText(bean.name + val);
        // The arrow is set and forced visible on every bind, whatever the reused row showed
        // before.
        holder.ivChecked.setImageResource(R.mipmap.arrow_06);
        holder.ivChecked.setVisibility(View.VISIBLE);
        return convertView;
    }
}
