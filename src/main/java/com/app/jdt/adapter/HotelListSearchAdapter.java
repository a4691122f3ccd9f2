/*
 * Shows hotel chain search results as RecyclerView rows and opens the hotel add screen when a
 * row's chain area is tapped. context and dataList come from ObBaseRecyclerAdapter; this class
 * supplies the row layout, the holder, and the binding of one HotelChainBean per position.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.home.HomeHotelAddActivity;
import com.app.jdt.entity.HotelChainBean;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;

public class HotelListSearchAdapter extends ObBaseRecyclerAdapter<HotelChainBean> {

    @Override
    public RecyclerView.ViewHolder createViewHolder(final View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder recyHolder, int position) {
        ViewHolder holder= (ViewHolder) recyHolder;
        final HotelChainBean hotelChain=dataList.get(position);
        // GONE rather than INVISIBLE frees the label's space, and setting VISIBLE again matters
        // because a recycled holder may still be hidden from an earlier row.
        if(!TextUtil.isEmpty(hotelChain.getChainName())) {
            holder.tvChainName.setVisibility(View.VISIBLE);
            holder.tvChainName.setText(hotelChain.getChainName());
        }else
            holder.tvChainName.setVisibility(View.GONE);
        int sizeB = R.style.font_small_black;
        String cloudStore = "";
        // For a cs_id of "A1" the second part becomes "（A1）" in full-width parentheses; otherwise
        // cloudStore stays empty.
        if (!TextUtil.isEmpty(hotelChain.getCs_id())) {
            cloudStore = "（" + hotelChain.getCs_id() + "）";
        }
        // The -1 and the small black style are passed to FontFormat.buildTwoPartText as given; their meaning lies
        // in that helper.
        holder.tvHotelName.setText(FontFormat.buildTwoPartText(context, -1, hotelChain.getHotel_name(), sizeB, cloudStore));
        holder.txtAddress.setText(hotelChain.getAdress());
        // The anonymous listener captures this position's bean and each bind replaces it, so a tap
        // on a reused row passes the bean currently shown under the "hotelChainBean" extra.
        holder.llChainName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(context, HomeHotelAddActivity.class);
                intent.putExtra("hotelChainBean",hotelChain);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_home_hotel_search;
    }

    public HotelListSearchAdapter(Context context) {
        super(context);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_chain_name)
        TextView tvChainName;
        @Bind(R.id.tv_hotel_name)
        TextView tvHotelName;
        @Bind(R.id.ll_chain_name)
        LinearLayout llChainName;
        @Bind(R.id.txt_address)
        TextView txtAddress;

        ViewHolder(View view) {
            super(view);
            // Fields are bound once per holder, when the row view is created, and reused on every
            // later bind.
            ButterKnife.bind(this, view);
        }
    }
}
