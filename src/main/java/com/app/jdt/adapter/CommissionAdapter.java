/*
 * Lists commission entries as rows with a colored block and a name. An entry that has a label gets
 * a wider layout that adds an order number and an amount. getItemViewType returns 1 for a
 * non-empty label and 0 otherwise. getItemLayoutId and createViewHolder must agree with that
 * value, because onBindViewHolder casts the holder according to it. The block color depends on the
 * entry's checked state and the highlight flag.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.CommonBean;
import com.app.jdt.util.TextUtil;

/***
 * 佣金-详情adapter
 */
public class CommissionAdapter extends ObBaseRecyclerAdapter<CommonBean> {

    boolean highlight; // 色块配色：true 为蓝色系，false 为橙红/浅绿

    public CommissionAdapter(Context context) {
        super(context);
    }

    /**
     * Affects only rows bound afterwards; the caller must refresh the list to recolor rows already
     * on screen.
     */
    public void setHighlight(boolean highlight) {
        this.highlight = highlight;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: an entry with label "12" is type 1 and uses item_commission_two, while an empty
        // label gives type 0 and item_commission.
        return TextUtil.isEmpty(dataList.get(position).getLabel()) ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            CommonBean commonBean = dataList.get(position);
            int viewType = getItemViewType(position);
            if (viewType == 1) {
                TwoViewHolder holder2 = (TwoViewHolder) holder;
                // Checked entries get the darker blue or the orange-red block, and unchecked ones
                // light blue or light green; blue is used when highlight is true.
                holder2.vColor.setBackgroundResource(commonBean.isChecked() ? (highlight ? R.drawable.bg_light_blue2_rectangle_10 : R.drawable.bg_orange_red_rectangle_10) : (highlight ? R.drawable.bg_light_blue_rectangle_10 : R.drawable.bg_light_green_rectangle_10));
                holder2.tvName.setText(commonBean.getName());
                holder2.tvOrderNum.setText(commonBean.getLabel());
                holder2.tvAmount.setText("");
                // The value is parsed as a float for the money format. A non-numeric value throws,
                // and the catch below only logs it, so the amount stays empty from the line above.
                holder2.tvAmount.setText(context.getString
                        (R.string.txt_rmb_money, Float.parseFloat(commonBean.getValue())));
            } else {
                ViewHolder holder1 = (ViewHolder) holder;
                holder1.vColor.setBackgroundResource(commonBean.isChecked() ?
                        (highlight ? R.drawable.bg_light_blue2_rectangle_10 : R.drawable.bg_orange_red_rectangle_10) :
                        (highlight ? R.drawable.bg_light_blue_rectangle_10 : R.drawable.bg_light_green_rectangle_10));
                holder1.tvName.setText(commonBean.getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        // Must match getItemViewType: 1 builds a TwoViewHolder and anything else builds a
        // ViewHolder, or the cast in onBindViewHolder fails.
        if (viewType == 1) {
            return new TwoViewHolder(view);
        } else {
            return new ViewHolder(view);
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return viewType == 1 ? R.layout.item_commission_two : R.layout.item_commission;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.v_color)
        View vColor;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.ll_content)
        LinearLayout llContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class TwoViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.v_color)
        View vColor;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_order_num)
        TextView tvOrderNum;
        @Bind(R.id.tv_amount)
        TextView tvAmount;
        @Bind(R.id.ll_content)
        LinearLayout llContent;

        TwoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
