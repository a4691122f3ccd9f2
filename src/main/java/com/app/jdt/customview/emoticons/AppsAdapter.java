/*
 * Binds a list of AppBean entries to grid cells inflated from item_app, each showing an icon and a
 * name. Cells are recycled through a ViewHolder stored as the view tag. A tap on a cell reports
 * its position and entry to the optional listener.
 */
package com.app.jdt.customview.emoticons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.jdt.R;

import java.util.ArrayList;

public class AppsAdapter extends BaseAdapter {
    private ArrayList<AppBean> apps = new ArrayList<AppBean>();
    private LayoutInflater inflater;
    private IClickItemListener clickListener;

    public AppsAdapter(Context context, ArrayList<AppBean> apps, IClickItemListener clickListener) {
        inflater = LayoutInflater.from(context);

        // A null list keeps the empty default; a non-null list is kept as given, not copied.
        if (apps != null)
            this.apps = apps;
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int i) {
        return apps.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are simply positions.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the item root's layout attributes are not applied by
            // the grid.
            convertView = inflater.inflate(R.layout.item_app, null);
            holder.icon = (ImageView) convertView
                    .findViewById(R.id.iv_icon);
            holder.name = (TextView) convertView
                    .findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final AppBean app = apps.get(position);
        // A fresh click listener is set on every bind because it captures position and app. A null
        // entry skips binding, so a recycled cell keeps its previous icon, name and listener.
        if (app != null) {
            holder.icon.setImageResource(app.getIconRes());
            holder.name.setText(app.getName());
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null)
                        clickListener.onItemClick(position, app);
                }
            });
        }

        return convertView;
    }

    static class ViewHolder {
        public ImageView icon;
        public TextView name;
    }

    public interface IClickItemListener {
        void onItemClick(int position, AppBean item);
    }
}
