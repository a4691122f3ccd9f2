/*
 * Renders OTA room-arrangement orders as numbered cards and routes taps. Overdue orders, and type
 * 1 orders whose check-in date compares as 1 against today, get a warning dialog. Any other tap
 * goes to the update listener with the row's current adapter position. Colors follow the detail's
 * state: arranged orders get green text and a green card, overdue unarranged ones a yellow-white
 * card, and the rest a white card. Each row view also carries its detail as a tag.
 */
package com.app.jdt.adapter.ota;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.adapter.BaseRecyclerViewAdapter;
import com.app.jdt.entity.ota.OrderOtaHouseDetail;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.interfaces.onclick.OnClickUpdateListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;

import java.util.Date;

/**
 * ota 排房的adapter
 */
public class OtaArrangeAdapter extends BaseRecyclerViewAdapter<OrderOtaHouseDetail, OtaArrangeAdapter.ViewHolder> {

    /**
     * Optional; while it is null, taps on valid rows do nothing.
     */
    private OnClickUpdateListener<OrderOtaHouseDetail> updateListener;

    public void setOnClickUpdateListener(OnClickUpdateListener<OrderOtaHouseDetail> updateListener) {
        this.updateListener = updateListener;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_ota_arrange));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final OrderOtaHouseDetail detail = getItem(position);
        // Numbering is one-based from the position, e.g. position 0 shows "1.". Lowercasing the
        // pattern leaves it unchanged.
        holder.positionTV.setText(String.format("%d.".toLowerCase(), position + 1));
        holder.titleTV.setText(detail.titleName());
        holder.titleTV.setTextColor(ContextCompat.getColor(context,
                detail.isArrange() ? R.color.bg_green : R.color.gray));//设置颜色
        holder.roomTypeTV.setText(detail.fxName);
        // The else branch resets the text so a recycled holder does not keep a previous row's new
        // room type.
        if(!TextUtil.isEmpty(detail.newFxName)) {
            holder.roomNewTypeTV.setText(detail.newFxName);
        }else {
            holder.roomNewTypeTV.setText("");
        }
        holder.dateTV.setText(String.format("%s %s", detail.getCheckDate(), detail.getDateFormat()));
        // The selected state lets a state-based style mark overdue dates.
        holder.dateTV.setSelected(detail.isOverdue());
        holder.overdueIV.setImageResource(detail.overdueResId());
        // Resource 0 clears the image, so only type 1 orders show the marker and recycled rows
        // drop a stale one.
        holder.typeTV.setImageResource(detail.getOrderType() == 1 ? R.mipmap.xfz1 : 0);
        // Shows totalAmount with two decimals, e.g. 88.5 becomes ￥88.50.
        holder.payAmountTV.setText(String.format("￥%.2f".toLowerCase(), detail.totalAmount));
        // Arranged takes precedence over overdue when the card color is chosen.
        holder.backgroundCV.setCardBackgroundColor(ContextCompat.getColor(context,
                detail.isArrange() ? R.color.green_e2fbe0 :
                        detail.isOverdue() ? R.color.white_yellow : R.color.white));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The overdue check runs first, so an overdue type 1 order shows only the expiry
                // warning.
                if(detail.isOverdue()) {//判断是否过期了
                    DialogHelp.warningDialog(context, "订单日期已过期，无法排房！");
                }else if(isCheckinToday(detail)) {//钟点房
                    DialogHelp.warningDialog(context, "钟点房，未来日期无法排房！");
                } else if(updateListener != null) {
                    // The position is read at tap time rather than taken from bind, because
                    // inserts or removals after binding can shift it. It can be
                    // RecyclerView.NO_POSITION during a pending layout.
                    updateListener.onUpdate(holder.getAdapterPosition(), detail);
                }
            }
        });
        // Code that holds only the item view can get the detail back from this tag.
        holder.itemView.setTag(detail);
    }

    class ViewHolder extends BaseViewHolder {
        @Bind(R.id.itemOtaArrange_CV)
        CardView backgroundCV;
        @Bind(R.id.itemOtaArrange_position_TV)
        TextView positionTV;
        @Bind(R.id.itemOtaArrange_title_TV)
        TextView titleTV;
        @Bind(R.id.itemOtaArrange_roomType_TV)
        TextView roomTypeTV;//房型名称
        @Bind(R.id.itemOtaArrange_new_roomType_TV)
        TextView roomNewTypeTV;//新房型名称
        @Bind(R.id.itemOtaArrange_date_TV)
        TextView dateTV;//入住离店日期
        @Bind(R.id.itemOtaArrange_overdue_IV)//过期标志
        ImageView overdueIV;
        @Bind(R.id.itemOtaArrange_type_IV)
        ImageView typeTV;//钟点房等
        @Bind(R.id.itemOtaArrange_totalAmount_TV)
        TextView totalAmountTV;//总计
        @Bind(R.id.itemOtaArrange_payAmount_TV)
        TextView payAmountTV;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 钟点房：比较入住日期与今天
    private boolean isCheckinToday(OrderOtaHouseDetail orderOta) {
        // Today is formatted as yyyy-MM-dd and parsed again, so both dates are compared at day
        // level without time of day.
        Date begindate = DateUtilFormat.parseDayOrNull(orderOta.getCheckinDate());//入住日期
        Date neDate = DateUtilFormat.parseDayOrNull(DateUtilFormat.formatNow("yyyy-MM-dd"));//今天
        int day = DateUtilFormat.compareDates(begindate, neDate);
        // True only for type 1 orders whose comparison result is 1; the tap handler then refuses
        // to arrange them.
        return orderOta.getOrderType() == 1 && day == 1;
    }
}
