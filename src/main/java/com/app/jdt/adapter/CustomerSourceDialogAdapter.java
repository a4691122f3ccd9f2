/*
 * Renders a single-choice list of customer sources from beans and marks the row at
 * selectedPosition. Each row shows a bean's name. Rows whose xylx is "1", "2" or "3" get an arrow
 * icon on a yellow background, and all others get a checkbox-style icon on white. The selection is
 * shown through the selected state of the name text and the icon. setSelectedPosition only stores
 * the index, so the list must be refreshed for the new mark to appear.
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
import com.app.jdt.entity.CustomerSourceBean;

import java.util.List;

public class CustomerSourceDialogAdapter extends BaseAdapter {
    private Context context;
    private List<CustomerSourceBean> beans;
    /**
     * Index of the marked row. A value outside 0..count-1, such as -1, marks no row.
     */
    private int selectedPosition;

    public CustomerSourceDialogAdapter(Context context, List<CustomerSourceBean> beans, int selectedPosition) {
        this.context = context;
        this.beans = beans;
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public CustomerSourceBean getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are created once and then reused, with the holder kept as the tag to avoid repeated
        // lookups. Every view state is set again below, so a reused row carries nothing over from
        // its previous position.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_customer_source, null);
            holder.nameText = (TextView) convertView.findViewById(R.id.ics_tv_name);
            holder.layoutItem = (RelativeLayout) convertView
                    .findViewById(R.id.layout_item);
            holder.typeIcon = (ImageView) convertView
                    .findViewById(R.id.ics_iv_type);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        CustomerSourceBean bean = beans.get(position);
        holder.nameText.setText(bean.getPtmc());
        holder.nameText.setSelected(selectedPosition==position);
        // Because the constants come first, a null xylx goes to the else branch instead of
        // throwing.
        if ("1".equals(bean.getXylx()) || "2".equals(bean.getXylx())
                || "3".equals(bean.getXylx())) {
            holder.typeIcon.setBackgroundResource(R.mipmap.arrow_06);
            holder.layoutItem
                    .setBackgroundColor(context.getResources()
                            .getColor(R.color.yellow_ef));
        } else {
            holder.typeIcon.setBackgroundResource(R.drawable.checkbox_style_yellow);
            holder.layoutItem
                    .setBackgroundColor(context.getResources()
                            .getColor(R.color.white));
        }
        // The icon and the name both follow the selection. For example, with selectedPosition 2
        // only row 2 has them selected, and every other row has them cleared.
        holder.typeIcon.setSelected(selectedPosition == position);
        return convertView;
    }

    class ViewHolder {
        TextView nameText;
        RelativeLayout layoutItem;
        ImageView typeIcon;
    }

}
