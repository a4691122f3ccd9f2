/*
 * Replaces the parent's price display with the room-change balance for each House row. A zero
 * balance hides the three price views, and any other balance shows a label and the balance as a
 * double. setNights should be called before binding, because nights starts at 0.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;

import com.app.jdt.entity.House;

public class RoomChangeAdapter extends OverstayRoomChangeAdapter {

    private boolean hideNightPrefix;

    private int nights;

    public RoomChangeAdapter(Context context, boolean hideNightPrefix) {
        super(context);
        this.hideNightPrefix = hideNightPrefix;
    }

    @Override
    protected void bindPrices(OverstayRoomChangeAdapter.ViewHolder holder, House data) {
        // INVISIBLE rather than GONE keeps the space, so rows line up whether or not they show a
        // price.
        if (data.getBalance().doubleValue() == 0){
            holder.txtOldPrice.setVisibility(View.INVISIBLE);
            holder.txtNowPrice.setVisibility(View.INVISIBLE);
            holder.txtNowPricePrefix.setVisibility(View.INVISIBLE);
        }else {
            holder.txtOldPrice.setVisibility(View.VISIBLE);
            holder.txtNowPrice.setVisibility(View.VISIBLE);
            holder.txtNowPricePrefix.setVisibility(View.VISIBLE);
            // With nights set to 3, the label reads "3晚换房差额". When hideNightPrefix is true, it
            // reads only "换房差额".
            holder.txtOldPrice.setText((hideNightPrefix ? "" : nights + "晚") + "换房差额");
            holder.txtNowPrice.setText(data.getBalance().doubleValue() + "");
        }
    }

    /**
     * Only affects rows bound afterwards, because existing rows are not redrawn here.
     */
    public void setNights(int nights) {
        this.nights = nights;
    }
}
