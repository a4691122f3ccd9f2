/*
 * Lists the dishes already placed in an order as plain RecyclerView rows, using the
 * RestaurantFoodsBean entries in ObBaseAdapter's dataList. The base adapter inflates the layout
 * from getItemLayoutId, obtains a holder from createViewHolder and then calls bindViewHolder for
 * each position. Each row shows the dish name, its count, a line total and a remark marker.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.RestaurantFoodsBean;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

public class RightPlaceOrderAdapter extends ObBaseAdapter<RestaurantFoodsBean> {


    public RightPlaceOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_right_place_order;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    /**
     * Holder whose annotated fields are filled by ButterKnife.bind in its constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_count)
        TextView tvCount;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.iv_remark)
        ImageView ivRemark;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The line total is price multiplied by count, formatted to two decimals. Worked example: a
     * price of 12.5 and a count of 3 display as 37.50 after the currency sign.
     */
    @Override
    public void bindViewHolder(View view, Object baseHolder, int position) {
        ViewHolder holder = (ViewHolder) baseHolder;
        final RestaurantFoodsBean bean = dataList.get(position);

        holder.tvName.setText(bean.getName());
        holder.tvCount.setText(MathExtend.formatWithoutGrouping(bean.getCount()));
        holder.tvPrice.setText("¥ " + TextUtil.formatTwoDecimals(bean.getPrice() * bean.getCount()));
        // The remark marker stays visible if either the remark or the extra item is non-empty, and
        // becomes INVISIBLE only when both are empty.
        holder.ivRemark.setVisibility(TextUtils.isEmpty(bean.getReMark()) && TextUtils.isEmpty(bean.getOtherItem())
                ? View.INVISIBLE : View.VISIBLE);

        // Setting a listener, even an empty one, makes the row view clickable.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }
}
