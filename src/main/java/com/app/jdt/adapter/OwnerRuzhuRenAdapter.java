/*
 * Shows a list of Ddrzr entries as rows with name, phone, a status icon and a put-status icon.
 * getView either reuses a recycled row and takes its ViewHolder from the view tag, or inflates
 * owner_ruzhuren_list_item and tags it with a new holder. It then resets the arrow, clickability,
 * texts, icons and visibility on every call, so a reused row keeps nothing from its previous item.
 * The list is held by reference, so count and items always read the caller's current list.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.Ddrzr;

import java.util.List;

public class OwnerRuzhuRenAdapter extends BaseAdapter {

    private Context   context;
    /**
     * Not copied; a null list makes getCount throw.
     */
    private List<Ddrzr> ddrzrs;

    public OwnerRuzhuRenAdapter(Context context, List<Ddrzr> ddrzrs) {
        this.context = context;
        this.ddrzrs = ddrzrs;
    }

    public interface RzrListCallBack {
    }

    @Override
    public int getCount() {
        return ddrzrs.size();
    }

    @Override
    public Object getItem(int position) {
        return ddrzrs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.owner_ruzhuren_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Reset on every bind because the row may be a recycled one.
        viewHolder.ivArr.setVisibility(View.INVISIBLE);
        viewHolder.rlGen.setClickable(true);
        viewHolder.tvRzrName.setText(ddrzrs.get(position).getXm());
        viewHolder.tvRzrPhone.setText(ddrzrs.get(position).getLxdh());
        // RepeatStatus "1" or "3" shows the warning icon, hides ivPutStatus and skips the source
        // logic.
        if ("1".equals(ddrzrs.get(position).getRepeatStatus()) || "3".equals(ddrzrs.get(position).getRepeatStatus())) {
            viewHolder.ivRzrStatus.setImageResource(R.mipmap.wran_03);
            viewHolder.ivPutStatus.setVisibility(View.GONE);
        } else {
            // The source picks the status icon. For example, "6" gives rzr_2 but is not in the
            // put-status set below, so ivPutStatus is hidden. "5" gives rzr_bb and shows
            // ivPutStatus. Any unlisted value gives trance_room_state.
            String source = ddrzrs.get(position).getSource();
            if ("4".equals(source) || "3".equals(source) || "2".equals(source) || "6".equals(source)) {
                viewHolder.ivRzrStatus.setImageResource(R.mipmap.rzr_2);
            } else if ("1".equals(source)) {
                viewHolder.ivRzrStatus.setImageResource(R.mipmap.rzr_1);
            } else if ("5".equals(source)) {
                viewHolder.ivRzrStatus.setImageResource(R.mipmap.rzr_bb);
            } else {
                viewHolder.ivRzrStatus.setImageResource(R.mipmap.trance_room_state);
            }
            // Like the check above, a null source matches none of these values.
            if ("1".equals(source) || "2".equals(source) || "3".equals(source) || "4".equals(source) || "5".equals(source)) {
                viewHolder.ivPutStatus.setVisibility(View.VISIBLE);
                // Only "100" selects put_state_0; every other value, including null, selects
                // put_state_1.
                if ("100".equals(ddrzrs.get(position).getPutStatus())) {
                    viewHolder.ivPutStatus.setImageResource(R.mipmap.put_state_0);
                } else {
                    viewHolder.ivPutStatus.setImageResource(R.mipmap.put_state_1);
                }
            } else {
                viewHolder.ivPutStatus.setVisibility(View.GONE);
            }
        }
        return convertView;
    }


    static class ViewHolder {
        @Bind(R.id.iv_rzr_status) ImageView  ivRzrStatus;
        @Bind(R.id.iv_put_status) ImageView  ivPutStatus;
        @Bind(R.id.iv_arr) ImageView  ivArr;
        @Bind(R.id.tv_rzr_name) TextView tvRzrName;
        @Bind(R.id.tv_rzr_phone) TextView tvRzrPhone;
        @Bind(R.id.rl_gen) RelativeLayout rlGen;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
