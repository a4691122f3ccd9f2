/*
 * Lists groups of users, one row per AllUserBean, each showing the group name and how many users
 * it holds. getView inflates item_accept_person once per recycled view and keeps a
 * ButterKnife-bound holder on it as its tag. Every row's container gets the same shared click
 * listener.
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
import com.app.jdt.entity.AllUserBean;

import java.util.List;

/**
 * context, users and itemClickListener are assigned from outside; users must be set before display,
 * because getCount reads its size.
 */
public class AcceptPersonAdapter extends BaseAdapter{
    Context context;
    public List<AllUserBean> users;
    View.OnClickListener itemClickListener;
    @Override
    public int getCount() {
        return users.size();
    }

    /**
     * Returns the group bean itself, unlike getItemId, which returns only the position.
     */
    @Override
    public AllUserBean getItem(int positon) {
        return  users.get(positon);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){
            convertView= View.inflate(context, R.layout.item_accept_person, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Rows whose bean is null keep whatever text a recycled view last showed.
        if (users != null&&  users.size() > 0){
            final AllUserBean user=users.get(position);
            if(user!=null) {
                // The count comes from getUsers().size(), so a group named "Sales" holding 3 users
                // shows "Sales(3)".
                holder.txtBm.setText(user.getName()+"("+user.getUsers().size() + ")");
                // Every row shares one listener instance, so a click hands it only the tapped
                // view.
                holder.layoutItemBm.setOnClickListener(itemClickListener);
            }
        }
        return convertView;
    }

    /**
     * An inner (non-static) class, so each holder also keeps a reference to its adapter.
     */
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
