/*
 * Lists restaurant dishes for ordering in a swipeable RecyclerView, with a per-row quantity
 * stepper. onBindViewHolder fills a row from its RestaurantFoodsBean and decides between a
 * selected, sold-out or normal look. It then wires three controls: a clear button, a minus button
 * and a plus button. Each control writes the new count back into the bean, refreshes the row
 * through updateItemViews and reports to the optional itemClickListener. The bean in dataList
 * therefore holds the order state, and the listener learns of each change by offset and position.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.RestaurantFoodsBean;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.util.CornersTransform;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.MathExtend;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class RestaurantMenuItemPlaceOrderAdapter extends ObBaseRecyclerSwipeAdapter<RestaurantFoodsBean> {

    /**
     * Optional callback; every use below checks for null first, so leaving it unset only drops the
     * notifications.
     */
    private OnCustomItemClickListener itemClickListener;

    public RestaurantMenuItemPlaceOrderAdapter(Context context) {
        super(context);
    }

    public void setItemClickListener(OnCustomItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_restaurant_menu_item_place_order;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Id of the swipe container inside the row layout, which the base swipe adapter uses to
        // find it.
        return R.id.sl_root;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new MenuViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final RestaurantFoodsBean bean = dataList.get(position);
        final MenuViewHolder menuHolder = (MenuViewHolder) holder;
        // Image loading sits in its own try block, so a failure while building the URL or the
        // request is only printed and the rest of the row still binds.
        try {
            DrawableRequestBuilder requestBuilder = Glide
                    .with(context)
                    .load(JiudiantongUtil.buildUrl(bean.getImg()));
            requestBuilder.centerCrop();
            requestBuilder.crossFade();
            requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL);
            // Rounds the cropped image's corners with radius 40. The same drawable is both the
            // placeholder and the error image.
            requestBuilder.bitmapTransform(new Transformation[]{new CornersTransform(context, 40.0f)});
            requestBuilder.placeholder(R.drawable.samhotel_a);
            requestBuilder.error(R.drawable.samhotel_a);
            requestBuilder.into(menuHolder.ivItemIcon);
        } catch (Exception e) {
            e.printStackTrace();
        }

        menuHolder.tvSelectName.setText(bean.getName());

        updateItemViews(bean, menuHolder);

        // Selected is checked before sold out, so a bean with both flags set shows the selected
        // badge. In both cases the icon is dimmed to 0.6 alpha and the plus button is hidden. The
        // reduce button and the number still follow the count through updateItemViews.
        if (bean.getSelected() == 1) {
            menuHolder.ivItemTop.setImageResource(R.mipmap.yd);
            menuHolder.ivItemTop.setVisibility(View.VISIBLE);
            menuHolder.ivItemIcon.setAlpha(0.6f);
            menuHolder.imgBedAdd.setVisibility(View.INVISIBLE);
            menuHolder.tvSelectName.setTextColor(context.getResources().getColor(R.color.edit_stroke));
            menuHolder.tvItemMoney.setTextColor(context.getResources().getColor(R.color.edit_stroke));
        } else if (bean.getSoldOut() == 1) {
            menuHolder.ivItemTop.setImageResource(R.mipmap.sq);
            menuHolder.ivItemTop.setVisibility(View.VISIBLE);
            menuHolder.ivItemIcon.setAlpha(0.6f);
            menuHolder.imgBedAdd.setVisibility(View.INVISIBLE);
            menuHolder.tvSelectName.setTextColor(context.getResources().getColor(R.color.edit_stroke));
            menuHolder.tvItemMoney.setTextColor(context.getResources().getColor(R.color.edit_stroke));
        } else {
            // Every branch sets badge visibility, alpha, the plus button and both text colours, so
            // a recycled row never keeps another item's look.
            menuHolder.ivItemTop.setVisibility(View.GONE);
            menuHolder.ivItemIcon.setAlpha(1.f);
            menuHolder.imgBedAdd.setVisibility(View.VISIBLE);
            menuHolder.tvSelectName.setTextColor(context.getResources().getColor(R.color.black));
            menuHolder.tvItemMoney.setTextColor(context.getResources().getColor(R.color.black));
        }

        // Appends a fixed unit suffix after the formatted price.
        menuHolder.tvItemMoney.setText(context.getString(R.string.txt_rmb_money, bean.getPrice()) + " / 份");

        // Runs after updateItemViews and overrides its ivSelect setting. With a count of 0 or
        // less, the clear button becomes GONE rather than INVISIBLE.
        menuHolder.ivSelect.setVisibility(bean.getCount() > 0 ? View.VISIBLE : View.GONE);
        menuHolder.txtBedNum.setText(MathExtend.formatWithoutGrouping(bean.getCount()));

        // Clearing resets the count to 0 and drops the bean's extra item and remark. It then
        // reports offset 0 with the position this row was bound with.
        menuHolder.ivSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bean.setCount(0);
                bean.setOtherItem(null);
                bean.setReMark(null);
                menuHolder.ivSelect.setVisibility(View.GONE);
                updateItemViews(bean, menuHolder);
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(0, position);
                }
            }
        });

        menuHolder.imgBedReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCount(-1, menuHolder, position, bean);
            }
        });

        menuHolder.imgBedAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeCount(1, menuHolder, position, bean);
            }
        });
    }

    /**
     * Shows the reduce button, the number and the clear button only for a non-zero count. This
     * method is shared by bind, clear and changeCount, so all three keep the same visibility rule.
     */
    private void updateItemViews(RestaurantFoodsBean bean, MenuViewHolder holder) {
        if (bean.getCount() == 0) {
            holder.imgBedReduce.setVisibility(View.INVISIBLE);
            holder.txtBedNum.setVisibility(View.INVISIBLE);
            holder.ivSelect.setVisibility(View.INVISIBLE);
        } else {
            holder.imgBedReduce.setVisibility(View.VISIBLE);
            holder.txtBedNum.setVisibility(View.VISIBLE);
            holder.ivSelect.setVisibility(View.VISIBLE);
        }
    }

    // The count cycles between 1 and 9
    private void changeCount(int offset, MenuViewHolder holder, int position, RestaurantFoodsBean bean) {
        // The sum is truncated to int before wrapping, so fractional counts drop their fraction.
        // Worked example: at 9, plus gives 10, which wraps to 1; at 1, minus gives 0, which wraps
        // to 9; at 0, plus gives 1.
        double newCount = (int) MathExtend.add2(offset, bean.getCount());
        if (newCount == 0) newCount = 9;
        if (newCount == 10) newCount = 1;
        holder.txtBedNum.setText(MathExtend.formatWithoutGrouping(newCount));
        bean.setCount(newCount);
        updateItemViews(bean, holder);
        // The listener receives the button's offset, not the real change. Going from 1 to 9 still
        // reports -1.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(offset, position);
        }
    }

    /**
     * Row holder whose annotated fields are filled by ButterKnife.bind in the constructor and
     * cleared through the matching view binder's unbind.
     */
    static class MenuViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_item_icon)
        ImageView ivItemIcon;
        @Bind(R.id.iv_select)
        ImageView ivSelect;
        @Bind(R.id.iv_item_top)
        ImageView ivItemTop;
        @Bind(R.id.tv_select_name)
        TextView tvSelectName;
        @Bind(R.id.tv_item_money)
        TextView tvItemMoney;
        @Bind(R.id.img_bed_reduce)
        ImageView imgBedReduce;
        @Bind(R.id.txt_bed_num)
        TextView txtBedNum;
        @Bind(R.id.img_bed_add)
        ImageView imgBedAdd;

        MenuViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
