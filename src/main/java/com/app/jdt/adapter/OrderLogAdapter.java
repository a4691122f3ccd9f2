/*
 * Shows a numbered list of SystemLogBean entries in a RecyclerView. Each row gets a 1-based
 * number, the title, the creation date and creator, a terminal name looked up from the agent type,
 * and a remark icon only when a remark exists. Clicks go through one listener attached to each
 * inflated row view; it reads the position that onBindViewHolder stores in the view's tag, so a
 * row must be bound before its click can report a position.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.SystemLogBean;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.callback.OnItemClickListener;

import java.util.List;

/**
 * 单据日志
 */
public class OrderLogAdapter extends RecyclerView.Adapter<OrderLogAdapter.ViewHolder>  {

    private Context context;
    private List<SystemLogBean> logs ;

    public OrderLogAdapter(Context context, List<SystemLogBean> orderLogs) {
        this.context = context;
        this.logs = orderLogs;
    }

    @Override
    public int getItemCount() {
        return logs.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The click listener is created once per row view in onCreateViewHolder, so the tag is how
        // it learns the row's current position after recycling.
        holder.itemView.setTag(position);
        SystemLogBean systemLogBean = logs.get(position);
        // Numbers start at 1: position 0 shows "1", position 4 shows "5".
        holder.tvItemNum.setText(""+(position+1));
        holder.tvItemName.setText(systemLogBean.getTitle());
        holder.tvItemModel.setText(systemLogBean.getCreateDate()+" "+systemLogBean.getCreateBy());
        holder.msgSrc.setText(JiudiantongUtil.getTerminalName(systemLogBean.getAgentType()));
        // Visibility is set in both branches because a recycled holder may still carry the state
        // from its previous row.
        if(TextUtil.isEmpty(systemLogBean.getRemark())){
            holder.ivRemark.setVisibility(View.GONE);
        }else{
            holder.ivRemark.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public OrderLogAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_order_log, null);
        OrderLogAdapter.ViewHolder viewHolder = new OrderLogAdapter.ViewHolder(inflate);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClickListener != null)
                itemClickListener.onItemClick(view, (Integer) view.getTag());
            }
        });
        return viewHolder;
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.tv_item_num)
        TextView tvItemNum;
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.tv_item_model)
        TextView tvItemModel;
        @Bind(R.id.iv_remark)
        ImageView ivRemark;
        @Bind(R.id.msg_src)
        TextView msgSrc;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private OnItemClickListener itemClickListener;

    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
