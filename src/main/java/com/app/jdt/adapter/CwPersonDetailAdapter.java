/*
 * Lists CwUserBean entries as rows that show the name and the organize name separated by a slash.
 * Each row is inflated once, given a holder whose constructor binds its views, and then reused for
 * later positions.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.CwUserBean;

import java.util.List;

public class CwPersonDetailAdapter extends BaseAdapter {
    Context context;
    public List<CwUserBean> users;
    private View.OnClickListener clickListener;

    @Override
    public int getCount() {
        // users must be non-null before the list asks for its count.
        return users.size();
    }

    @Override
    public CwUserBean getItem(int position) {
        return users.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // context must be set before the first row is created, because inflation needs it.
            convertView = View.inflate(context, R.layout.item_accept_person, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (users != null && users.size() > 0) {
            CwUserBean cwUserBean = users.get(position);
            if (cwUserBean != null) {
                // For example, name A and organize name B gives "A/B"; a null part prints as null.
                holder.txtBm.setText(cwUserBean.getName() + "/" + cwUserBean.getOrganizeName());
                holder.layoutItemBm.setOnClickListener(clickListener);
            }
        }

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.txt_bm)
        TextView txtBm;
        @Bind(R.id.layout_item_bm)
        LinearLayout layoutItemBm;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
