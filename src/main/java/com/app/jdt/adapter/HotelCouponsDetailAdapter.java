/*
 * Lists coupon details row by row: a running number, the coupon name and the discount amount
 * formatted with two decimals. getView reuses convertView together with the ViewHolder kept in its
 * tag, so inflation and view binding run only for newly created rows. The list given to the
 * constructor is read directly on each call, so changes to it show once the adapter is notified.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.HotelCouponsDetail;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class HotelCouponsDetailAdapter extends BaseAdapter {

    private Context context;
    private List<HotelCouponsDetail> coupons;

    public HotelCouponsDetailAdapter(Context context, List<HotelCouponsDetail> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public int getCount() {
        // The list must not be null; size is read without a check.
        return coupons.size();
    }

    @Override
    public Object getItem(int position) {
        return coupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            // Inflated with no parent, so the ListView supplies the layout params.
            convertView = View.inflate(context, R.layout.item_hotel_coupons_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Positions are zero-based, so the first row shows "1.".
        holder.tvPosition.setText((position + 1) + ".");
        holder.tvCouponsName.setText(coupons.get(position).getCouponsName());
        // The text is the R.string.rmb string, a space, then the discount passed through
        // TextUtil.formatTwoDecimals; a null discount makes doubleValue throw.
        String textDesc = context.getString(R.string.rmb) + " " + TextUtil.formatTwoDecimals(coupons.get(position).getDiscount().doubleValue());
        // getDimension returns pixels as a float, truncated here to the int that highlightYenSign
        // takes.
        final int textSize = (int) context.getResources().getDimension(R.dimen.text_size_small_less);

        holder.tvCouponsJe.setText(FontFormat.highlightYenSign(textSize, textDesc));
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.tv_position)
        TextView tvPosition;
        @Bind(R.id.tv_coupons_name)
        TextView tvCouponsName;
        @Bind(R.id.tv_coupons_je)
        TextView tvCouponsJe;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
