/*
 * Shows the dishes of a restaurant order as swipeable rows, using RestaurantDetailsBean items held
 * by BaseDragSwipeAdapter. Each bind registers the row with the shared swipeManager and loads the
 * image. It then fills the name with the taste, the count and the money, and shows a remark line
 * and a remark icon when present. The editMode flag decides whether the delete, modify and remark
 * actions appear. Each action closes any open swipe rows, then reports its own code (1, 2 or 3)
 * and the position to the base class's clickListener.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.RestaurantDetailsBean;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.daimajia.swipe.SwipeLayout;
import com.zallerio.recyclerlibrary.adapter.CacheViewHolder;

import java.util.List;

public class RestaurantOrderFoodsAdapter extends BaseDragSwipeAdapter<RestaurantDetailsBean> {

    /**
     * Read only during binding, so a change shows up when rows are bound again.
     */
    boolean editMode;

    public RestaurantOrderFoodsAdapter(Context context, List<RestaurantDetailsBean> list) {
        super(context, list);
    }

    /**
     * Only stores the flag; it does not refresh rows already on screen.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sl_root;
    }

    @Override
    public CacheViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflateView(parent, R.layout.item_desk_foods_item);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CacheViewHolder holder, final int position) {
        final RestaurantDetailsBean bean = getItem(position);
        ViewHolder itemHolder = (ViewHolder) holder;

        // Registers this row's swipe state by position before any content is set.
        swipeManager.bind(holder.itemView, position);

        try {
            OkHttp.loadImage(context, JiudiantongUtil.buildUrl(bean.getImage()), itemHolder.ivItemIcon,
                    R.drawable.samhotel_a);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The taste is added in full-width parentheses only when it is non-empty and differs from
        // the fixed placeholder text. Otherwise the second part is an empty string and only the
        // name is styled.
        itemHolder.tvItemName.setText(FontFormat.buildTwoPartText(context, -1, bean.getFoodName(),
                R.style.style_font_gray_medium_less, !TextUtil.isEmpty(bean.getTaste())
                        && !TextUtil.contentEquals((CharSequence) "无", (CharSequence) bean.getTaste()) ? "（" + bean
                        .getTaste() + "）" : ""));

        itemHolder.tvItemNumber.setText("" + bean.getNum());
        itemHolder.tvItemMoney.setText(context.getString(R.string.txt_rmb_money, bean.getMoney()));
        // The remark line is hidden when getOtherItem is empty. setText still runs, so a recycled
        // row never shows stale text.
        itemHolder.tvItemRemark.setVisibility(TextUtil.isEmpty(bean.getOtherItem()) ? View.GONE : View
                .VISIBLE);
        itemHolder.tvItemRemark.setText(bean.getOtherItem());
        // A non-empty getRemark adds the round_04 icon at the end of the money text. With no
        // remark, resource 0 clears the icon.
        itemHolder.tvItemMoney.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, TextUtil.isEmpty(bean.getRemark()) ? 0 : R
                .mipmap.round_04, 0);

        itemHolder.tvDelete.setVisibility(editMode ? View.VISIBLE : View.GONE);
        itemHolder.tvModify.setVisibility(editMode ? View.VISIBLE : View.GONE);
        itemHolder.tvRemark.setVisibility(editMode ? View.VISIBLE : View.GONE);

        // Each action closes all open swipe rows before notifying. clickListener is copied to a
        // local so the null check and the call see the same reference.
        itemHolder.tvDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closeAllItems();
                OnCustomItemClickListener listener = clickListener;
                if (listener != null) listener.onItemClick(1, position);
            }
        });

        itemHolder.tvModify.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closeAllItems();
                OnCustomItemClickListener listener = clickListener;
                if (listener != null) listener.onItemClick(2, position);
            }
        });

        itemHolder.tvRemark.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closeAllItems();
                OnCustomItemClickListener listener = clickListener;
                if (listener != null) listener.onItemClick(3, position);
            }
        });
    }

    /**
     * Row holder filled by ButterKnife.bind. slRoot is the container whose id
     * getSwipeLayoutResourceId returns.
     */
    static class ViewHolder extends CacheViewHolder {

        @Bind(R.id.tv_delete)
        TextView tvDelete;
        @Bind(R.id.tv_modify)
        TextView tvModify;
        @Bind(R.id.tv_remark)
        TextView tvRemark;
        @Bind(R.id.iv_item_icon)
        ImageView ivItemIcon;
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.tv_item_remark)
        TextView tvItemRemark;
        @Bind(R.id.tv_item_number)
        TextView tvItemNumber;
        @Bind(R.id.tv_item_money)
        TextView tvItemMoney;
        @Bind(R.id.ll_content)
        LinearLayout llContent;
        @Bind(R.id.sl_root)
        SwipeLayout slRoot;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
