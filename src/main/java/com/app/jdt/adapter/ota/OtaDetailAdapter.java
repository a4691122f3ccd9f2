/*
 * Shows a list of OrderOtaHouseDetail items in a RecyclerView, one row per item inflated from
 * item_ota_detail. onBindViewHolder copies the item's fields into the row's views. It also wires a
 * row click that reports the item to the select listener, but only when the item is arranged. The
 * holder's views are filled by ButterKnife.bind in its constructor.
 */
package com.app.jdt.adapter.ota;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.adapter.BaseRecyclerViewAdapter;
import com.app.jdt.entity.ota.OrderOtaHouseDetail;
import com.app.jdt.interfaces.onclick.OnClickSelectListener;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;

public class OtaDetailAdapter extends BaseRecyclerViewAdapter<OrderOtaHouseDetail, OtaDetailAdapter.ViewHolder> {

    /**
     * Null until setSelectListener is called; while it is null, row clicks do nothing.
     */
    private OnClickSelectListener<OrderOtaHouseDetail> selectListener;

    public void setSelectListener(OnClickSelectListener<OrderOtaHouseDetail> selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflateView(parent, R.layout.item_ota_detail));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final OrderOtaHouseDetail item = getItem(position);
        // Shows a 1-based index as a hint, so position 0 displays "1.".
        holder.positionTV.setHint(String.format("%d.".toLowerCase(), position + 1));
        holder.titleTV.setText(item.titleName());
        // Arranged items use the normal text colour and all others the hint colour. The same
        // isArranged check also gates the more icon and the click.
        holder.titleTV.setTextColor(ContextCompat.getColor(context, item.isArranged() ? R.color.textColor : R.color.textHintColor));
        // An empty mobile still leaves the separating space, so a guest with no number shows as
        // the name followed by a trailing space.
        holder.userInfoTV.setHint(String.format("%s %s", item.guestName, TextUtil.isEmpty(item.guestMobile) ? "" : item.guestMobile));
        holder.roomTypeTV.setText(String.format("%s %s %s", item.fxName, item.checkinDate, item.getDateFormat()));
        holder.roomTypeTV.setSelected(item.isOverdue());
        // Order type 1 shows the xfz1 icon. Any other type sets resource 0, which clears the image
        // a reused holder may still show from an earlier item.
        holder.overdueIV.setImageResource(item.getOrderType() == 1 ? R.mipmap.xfz1 : 0);
        // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
        // between arranged and unarranged items.
        holder.moreIV.setVisibility(item.isArranged() ? View.VISIBLE : View.INVISIBLE);
        // Prints two decimals, so a totalAmount of 128.5 shows as "￥128.50".
        holder.totalAmountTV.setText(String.format("￥%.2f".toLowerCase(), item.totalAmount));
        holder.payAmountTV.setHint(String.format("￥%.2f".toLowerCase(), item.payAmount));
        holder.orderStatusIV.setImageResource(UtilsStateTransition.getOrderStateIcon(item.orderStatus));
        // A fresh listener is set on every bind, so a recycled row always reports its current item
        // rather than the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != selectListener && item.isArranged()) {
                    selectListener.onSelected(item);
                }
            }
        });
        // Stores the item on the row view so code holding only the view can recover it with
        // getTag.
        holder.itemView.setTag(item);
    }

    class ViewHolder extends BaseViewHolder {

        @Bind(R.id.itemOtaDetail_orderStatus_IV)
        ImageView orderStatusIV;
        @Bind(R.id.itemOtaDetail_position_TV)
        TextView positionTV;
        @Bind(R.id.itemOtaDetail_title_TV)
        TextView titleTV;
        @Bind(R.id.itemOtaDetail_userInfo_TV)
        TextView userInfoTV;
        @Bind(R.id.itemOtaDetail_roomType_TV)
        TextView roomTypeTV;
        @Bind(R.id.itemOtaDetail_overdue_IV)
        ImageView overdueIV;
        @Bind(R.id.itemOtaDetail_totalAmount_TV)
        TextView totalAmountTV;
        @Bind(R.id.itemOtaDetail_payAmount_TV)
        TextView payAmountTV;
        @Bind(R.id.itemOtaDetail_more_IV)
        ImageView moreIV;

        /**
         * Fields are filled only after ButterKnife.bind runs here, so they must not be read before
         * the constructor finishes.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
