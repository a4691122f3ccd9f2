/*
 * Supplies a RecyclerView with one button per DrawableBean, showing the bean's text, its drawable
 * above the text and its background resource. The adapter stores the listener from
 * setItemClickListener and passes it to each holder when the holder is created. Each holder then
 * forwards a button click together with the holder's position. Holders capture the listener only
 * at creation, so setItemClickListener must be called before the list creates its holders or their
 * clicks reach no listener.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.DrawableBean;

import java.util.List;

/**
 * 底部操作按钮
 */
public class OrderDetailBottonAdapter extends RecyclerView.Adapter<OrderDetailBottonAdapter.ViewHolder>  {

    private Context context;
    private List<DrawableBean> items ;

    public OrderDetailBottonAdapter(Context context, List<DrawableBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        DrawableBean actionModelBean = items.get(position);
        // setCompoundDrawables draws nothing unless the drawable already has bounds, so the
        // minimum width and height are applied first.
        Drawable drawable = context.getResources().getDrawable(actionModelBean.drawableId);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        holder.btn.setCompoundDrawables(null, drawable, null, null);
        holder.btn.setText(actionModelBean.text);
        holder.btn.setBackgroundResource(actionModelBean.backGroundId);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent the row is inflated without RecyclerView layout params, so the root's
        // own layout_ attributes are not applied.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_order_detail_button_, null);
        return new ViewHolder(inflate,itemClickListener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Bind(R.id.btn)
        Button btn;
        private ItemClickListener listener;

        ViewHolder(View view,ItemClickListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.listener = listener;
            btn.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(v, getPosition());
            }
        }
    }

    private ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface ItemClickListener extends View.OnClickListener{
        void onItemClick(View v,int pos);
    }
}
