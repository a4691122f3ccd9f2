/*
 * Lists food categories for placing an order. Each row shows the category name with its food
 * count, is highlighted when its position equals selectedPosition, and shows a marker when any
 * food in it has a count above zero. Taps go to the listener set by setOnItemClickListener, with
 * code 3 and the row position, and the listener decides what to select. setSelectedPosition only
 * stores the index, so the caller must refresh rows to show the change.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.RestaurantFoodsBean;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.model.RestaurantFoodsListModel;

import java.util.List;

public class RestaurantMenuClassifyPlaceOrderAdapter extends ObBaseRecyclerAdapter<RestaurantFoodsListModel.HotelRestaurantResult> {
    /**
     * Starts at 0, so the first category is highlighted until this changes.
     */
    int selectedPosition = 0;
    private OnCustomItemClickListener itemClickListener;

    public RestaurantMenuClassifyPlaceOrderAdapter(Context context, List<RestaurantFoodsListModel.HotelRestaurantResult> dataList) {
        super(context);
        // setData belongs to the base class; the list given here backs dataList.
        this.setData(dataList);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder subscriber = (ViewHolder) holder;
        RestaurantFoodsListModel.HotelRestaurantResult restaurantResult = dataList.get(position);
        // Category "Hot" with 3 foods reads "Hot（3）"; a null food list counts as 0.
        subscriber.tvItemName.setText(restaurantResult.getCategory() + "（" + (restaurantResult.getHotelRestaurantFoods() != null ?
                restaurantResult.getHotelRestaurantFoods().size() : 0) + "）");

        // The container and the label both take the selected state, so their selectors change
        // together.
        subscriber.rlContent.setSelected(this.selectedPosition == position);
        subscriber.tvItemName.setSelected(this.selectedPosition == position);

        // INVISIBLE hides the marker but keeps its space in the layout.
        subscriber.ivItemSelect.setVisibility(hasSelectedFoods(restaurantResult) ? View.VISIBLE
                : View.INVISIBLE);
        subscriber.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选中想要添加菜品的分类
                if (itemClickListener != null) {
                    // Without a listener, taps do nothing.
                    itemClickListener.onItemClick(3, position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnCustomItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.iv_item_select)
        ImageView ivItemSelect;
        @Bind(R.id.rl_content)
        LinearLayout rlContent;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 判断改分类下面的子界面是否有商品选中
     */
    public boolean hasSelectedFoods(RestaurantFoodsListModel.HotelRestaurantResult restaurantResult) {
        List<RestaurantFoodsBean> restaurantFoodsBeens = restaurantResult.getHotelRestaurantFoods();
        // A null or empty list gives false; otherwise the loop stops at the first food whose count
        // is above zero.
        if (restaurantFoodsBeens != null && restaurantFoodsBeens.size() > 0) {
            for (RestaurantFoodsBean item : restaurantFoodsBeens) {
                if (item.getCount() > 0)
                    return true;
            }
        }
        return false;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // The same row layout is used for every viewType.
        return R.layout.item_restaurant_menu_classify_place_order;
    }
}
