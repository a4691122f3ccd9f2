/*
 * Shows a list of Fwddzb records as swipeable rows, each with a room label, a percentage and a
 * check mark. The base swipe adapter takes the row layout and swipe layout id from this class,
 * creates a ViewHolder for each row view and then calls bindViewHolder with that holder and a
 * position into dataList. One click listener, supplied from outside, is attached to the check
 * mark, the label and the percentage, and each of these views carries the row's Fwddzb as its tag
 * so the listener can tell which record was touched.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.Fwddzb;
import com.daimajia.swipe.SwipeLayout;

import java.util.List;

public class GroupZzjAdapter extends ObBaseSwipeAdapter<Fwddzb> {

    private View.OnClickListener clickListener;
    private Context context;

    public GroupZzjAdapter(Context context, List<Fwddzb> list) {
        super(context);
        this.context = context;
        setData(list);
    }


    /**
     * Rows read this field while they are being bound, so rows bound before the call keep the
     * listener that was set at that time, which may be null.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public Object createViewHolder(View view, int position) {
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(View view, Object obj, int position) {
        final Fwddzb fwddzb = dataList.get(position);
        ViewHolder holder = (ViewHolder) obj;
        holder.txtFwddzwInfo.setText("转脏房 " + fwddzb.room());

        // A zero value is written back into the record itself, so the record holds 100 from then
        // on; for example 0 is stored as 100 and shown as "100%".
        if (fwddzb.getDirtyPercent() == 0) {
            fwddzb.setDirtyPercent(100);
        }
        holder.txtPer.setText(fwddzb.getDirtyPercent() + "%");
        //如果是选中状态
        holder.txtCheck.setSelected(fwddzb.isSelect());
        // Both branches set a color because a row view can be reused for another record; dark
        // green marks a selected record and gray an unselected one.
        if (fwddzb.isSelect()) {
            //深绿色
            holder.txtFwddzwInfo.setTextColor(context.getResources().getColor(R.color.dark_green));
        } else {
            holder.txtFwddzwInfo.setTextColor(context.getResources().getColor(R.color.gray));
        }
        //事件绑定
        holder.txtCheck.setOnClickListener(clickListener);
        // Tags are set on every bind so a reused view always carries the record at its current
        // position.
        holder.txtCheck.setTag(fwddzb);
        holder.txtFwddzwInfo.setTag(fwddzb);
        holder.txtFwddzwInfo.setOnClickListener(clickListener);
        holder.txtPer.setTag(fwddzb);
        holder.txtPer.setOnClickListener(clickListener);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sl_layout;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_group_zz_order;
    }


    /**
     * Holds the six views of one row; the constructor binds them by id, so each of these ids must
     * exist in item_group_zz_order.
     */
    static class ViewHolder {
        @Bind(R.id.tv_order_details)
        TextView tvOrderDetails;
        @Bind(R.id.txt_check)
        ImageView txtCheck;
        @Bind(R.id.txt_fwddzw_info)
        TextView txtFwddzwInfo;
        @Bind(R.id.txt_per)
        TextView txtPer;
        @Bind(R.id.layout_item)
        LinearLayout layoutItem;
        @Bind(R.id.sl_layout)
        SwipeLayout slLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
