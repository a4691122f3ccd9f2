/*
 * Backs a list for choosing a room to change to, using a plain BaseAdapter. getView recycles row
 * views by keeping a ViewHolder in each view's tag. The holder gets its views from
 * ButterKnife.bind. Only the price text is filled in; the other bound views keep what the layout
 * gives them.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;

/**
 * 换房
 */
public class ChangeRoomAdapter extends BaseAdapter {
    /**
     * There is no constructor, so getView takes the context from the parent the first time and
     * keeps it.
     */
    private Context context;

    @Override
    public int getCount() {
        // The row count is always 10. It does not depend on any data.
        return 10;
    }

    @Override
    public Object getItem(int position) {
        // Each item is its own position number. getItemId returns the same value.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View itemView, ViewGroup parent) {
        if (context == null) {
            context = parent.getContext();
        }
        ViewHolder holder = null;
        // A new row inflates the layout, makes a holder and stores it in the tag. A recycled row
        // gets its holder back from the tag.
        if (itemView == null) {
            itemView = View.inflate(context,
                    R.layout.item_room_info_change, null);
            holder = new ViewHolder(itemView);
            itemView.setTag(holder);
        } else {
            holder = (ViewHolder) itemView.getTag();
        }

        // Splits the two-decimal text at the dot. For example, "1200.00" becomes "1200" and "00".
        // This needs a dot in the text, or price[1] would be out of range.
        String[] price = TextUtil.formatTwoDecimals(1200.0).split("[.]");
        SpannableStringBuilder builder;
        // The yuan sign and the fraction are in medium green, and the integer part is in larger
        // green.
        builder = FontFormat.buildThreePartText(context,
                R.style.font_medium_less_font_green, "¥",
                R.style.font_big_less_font_green, price[0],
                R.style.font_medium_less_font_green, "." + price[1]);
        holder.txtPrice.setText(builder);

        return itemView;
    }

    static
    class ViewHolder {
        @Bind(R.id.tv_fangxing)
        TextView tvFangxing;
        @Bind(R.id.order_avatar)
        ImageView orderAvatar;
        @Bind(R.id.order_grade)
        TextView orderGrade;
        @Bind(R.id.order_ts)
        ImageView orderTs;
        @Bind(R.id.iv_clean_status)
        ImageView ivCleanStatus;
        @Bind(R.id.tv_room_info)
        TextView tvRoomInfo;
        @Bind(R.id.tv_zaocan)
        TextView tvZaocan;
        @Bind(R.id.fjss_layout)
        LinearLayout fjssLayout;
        @Bind(R.id.ll_itme)
        RelativeLayout llItme;
        @Bind(R.id.iv_select)
        ImageView ivSelect;
        @Bind(R.id.txt_price)
        TextView txtPrice;
        @Bind(R.id.txt_price_dis)
        TextView txtPriceDis;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public interface IOnSecelt{
    }
}
