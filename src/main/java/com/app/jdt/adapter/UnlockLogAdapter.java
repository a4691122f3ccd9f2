/*
 * Lists unlock records, one row per UnlockLog, showing the operator with the phone and the unlock
 * time. setLogs swaps in the list that getCount and getView read; getView reuses recycled rows
 * through a ViewHolder kept in the view's tag. A null list counts as empty.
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
import com.app.jdt.entity.UnlockLog;

import java.util.List;

public class UnlockLogAdapter extends BaseAdapter {

    /**
     * Kept by reference as passed to setLogs, with no copy; null until set.
     */
    private List<UnlockLog> logs;
    private Context context;

    public UnlockLogAdapter(Context ctx) {
        this.context = ctx;
    }

    /**
     * Does not refresh the list by itself; the next getCount and getView calls read the new list.
     */
    public void setLogs(List<UnlockLog> logs) {
        this.logs = logs;
    }

    @Override
    public int getCount() {
        // Returning 0 for a null list keeps getView from being called before setLogs.
        return logs == null ? 0 : logs.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the UnlockLog at it.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates and binds only when nothing is recycled; the holder stored as the tag lets
        // later calls skip the view lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_unlock_log, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        // Safe only because getCount bounds position by logs.size(); the two spaces separate
        // operator and phone.
        final UnlockLog ul = logs.get(position);
        holder.iulName.setText(ul.getOperator() + "  " + ul.getPhone());
        holder.iulTime.setText(ul.getUnlockTime());
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.iul_time)
        TextView iulTime;
        @Bind(R.id.iul_name)
        TextView iulName;
        @Bind(R.id.iul_icon)
        ImageView iulIcon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
