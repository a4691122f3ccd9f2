/*
 * Lists TodayOrderBean orders in a RecyclerView and lets the user pick one of them. Each row shows
 * its 1-based number, the order number, and a line with the room, a name, the floor and the joined
 * guest names. selectedPosition records the picked row, and binding turns that row's text orange
 * and marks its selector. A click on the selector of an order whose status is neither 430 nor 431
 * moves the mark from the old holder to the clicked one and passes the order to the
 * MyOnClickListener, if one is set.
 */
package com.app.jdt.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.TodayOrderBean;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;

import java.util.List;

/**
 * 关联订单适配器
 */
public class GuanLianOrderAdapter extends BaseRecyclerViewAdapter<TodayOrderBean, GuanLianOrderAdapter.ViewHolder> {

    public interface MyOnClickListener {
        public void onItemClick(TodayOrderBean todayOrderBean);
    }

    private RecyclerView recyclerView;
    /**
     * -1 means no row has been picked yet.
     */
    private int selectedPosition = -1;// 用于标记选择到哪个位置了

    public GuanLianOrderAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    private MyOnClickListener itemClickListener;

    public void setItemClickListener(MyOnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflateView(parent, R.layout.item_gulanlian);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final ViewHolder holder = viewHolder;
        final TodayOrderBean t = this.getItem(i);

        // 订单成员
        List<Ddrzr> ddrList = t.getDdrzrList();
        StringBuilder builder = new StringBuilder();
        // Every name gets a trailing "、", so A and B first give "A、B、" and the step below trims
        // this to "A、B"; an empty list leaves the builder empty.
        for (Ddrzr ddr : ddrList) {
            builder.append(ddr.getXm()).append("、");
        }
        // The last separator is removed only when length exceeds 1, so a single empty name leaves
        // "、" in place, while a one-letter name "A" becomes "A".
        if (builder.length() > 1) {
            builder.deleteCharAt(builder.length() - 1);
        }

        holder.positionTV.setText(String.valueOf(i + 1));
        // toLowerCase applies to the format pattern only, never to the inserted order number.
        holder.serialNoTV.setText(String.format("订单号：%s".toLowerCase(), t.getSqdh()));
        holder.detailTV.setText(String.format("%s房 %s%s楼（%s）".toLowerCase(), t.getMph(), t.getHymc(), t.getLouceng(), builder.toString()));
        // The selected state and the text color are both set on every bind because holders are
        // reused, so a stale orange row would otherwise remain.
        holder.isSelectTV.setSelected(selectedPosition == i);
        holder.detailTV.setTextColor(context.getResources().getColor(selectedPosition == i ? R.color.font_orange : R.color.black));

        // 点击后，设置为橙色
        if (!TextUtil.contentEquals((CharSequence) t.getOrderStatus(), (CharSequence) "430")
                && !TextUtil.contentEquals((CharSequence) t.getOrderStatus(), (CharSequence) "431")) {
            holder.isSelectTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With nothing picked it inspects layout position 0. The old holder is cleared
                    // only if its adapter position equals selectedPosition and it is still marked.
                    // A holder that is off screen comes back null and is skipped; it is drawn
                    // correctly when it is bound again.
                    ViewHolder defaultHolder = (ViewHolder) recyclerView.findViewHolderForLayoutPosition(selectedPosition == -1 ? 0 : selectedPosition);
                    if (defaultHolder != null
                            && (selectedPosition == defaultHolder.getAdapterPosition()
                            && defaultHolder.isSelectTV.isSelected())) {
                        defaultHolder.detailTV.setTextColor(context.getResources().getColor(R.color.black));
                        defaultHolder.isSelectTV.setSelected(false);
                    }
                    holder.detailTV.setTextColor(context.getResources().getColor(R.color.font_orange));
                    holder.isSelectTV.setSelected(true);
                    // The adapter position is read at click time rather than the bound index,
                    // since the row may have moved since it was bound.
                    selectedPosition = holder.getAdapterPosition();
                    // 点击完毕，返回事件
                    if (itemClickListener != null)
                        itemClickListener.onItemClick(t);
                }
            });
        } else {
            // Orders with status 430 or 431 get no listener, and clearing it here removes a
            // listener left on a reused holder.
            holder.isSelectTV.setOnClickListener(null);
        }
    }

    class ViewHolder extends BaseViewHolder {
        @Bind(R.id.itemGuanLian_position_TV)
        TextView positionTV;
        @Bind(R.id.itemGuanLian_detail_TV)
        TextView detailTV;
        @Bind(R.id.itemGuanLian_serialNo_TV)
        TextView serialNoTV;
        @Bind(R.id.itemGuanLian_isSelect_TV)
        TextView isSelectTV;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
