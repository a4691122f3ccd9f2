/*
 * Shows a row of circular operation buttons for one desk detail, one button per code in the
 * inherited data list. onBindViewHolder names each button through
 * UtilsStateTransition.getOperationName and colours it by its code. It also tags the button with
 * the code, so the one shared click listener can tell which operation was pressed. setDeskDetail
 * supplies the desk detail on which the colouring of code "4" depends.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.RestaurantDeskDetailBean;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

/**
 * 按钮适配器
 */
public class RestaurantButtonRecyAdapter extends ObBaseRecyclerAdapter<String> {
    RestaurantDeskDetailBean deskDetail;
    View.OnClickListener clickListener ;

    public RestaurantButtonRecyAdapter(Context context, View.OnClickListener clickListener) {
        super(context);
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder)holder;
        // The list holds button codes as strings, not labels; the label comes from the lookup
        // below.
        String buttonCode  = dataList.get(position);

        viewHolder.topImage.setVisibility(View.GONE);
        viewHolder.textButton.setText(UtilsStateTransition.getOperationName(buttonCode ));
        // White is set on every bind because a recycled holder may still carry the dark green text
        // of an earlier green-white button.
        viewHolder.textButton.setTextColor(ContextCompat.getColor(context,R.color.white));
        if (TextUtil.contentEquals("5", buttonCode) || TextUtil.contentEquals("2", buttonCode)) {
            viewHolder.mainButton.setBackgroundResource(R.drawable.circle_yellow_oval_shap);
        } else if (TextUtil.contentEquals("10", buttonCode)|| ((TextUtil.contentEquals("4", buttonCode)&&deskDetail.getOrderStatus() == 0)) || TextUtil.contentEquals("13", buttonCode)) {
            viewHolder.mainButton.setBackgroundResource(R.drawable.circle_green_white_oval_shap);
            viewHolder.textButton.setTextColor(ContextCompat.getColor(context,R.color.dark_green));
        } else  {
            viewHolder.mainButton.setBackgroundResource(R.drawable.circle_stroke_green_shap);
        }
        // The code as tag lets the shared listener branch on the operation without looking at the
        // position.
        viewHolder.mainButton.setTag(buttonCode);
        viewHolder.mainButton.setOnClickListener(clickListener);


    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_restaurant_button_status;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.top_image)
        ImageView topImage;
        @Bind(R.id.text_button)
        TextView textButton;
        @Bind(R.id.main_button)
        LinearLayout mainButton;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setDeskDetail(RestaurantDeskDetailBean detailBean){
        this.deskDetail = detailBean;
    }
}
