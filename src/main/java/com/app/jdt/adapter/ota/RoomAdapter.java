/*
 * Shows the rooms of an OTA order as RecyclerView rows. The total amount and agreement amount are
 * editable, and each edit is written back into the room's OrderOtaRoomDetail. onBindViewHolder
 * fills the texts, shows or hides the agreement block according to showAgreementAmount, and wires
 * the delete icon to removeItem and the EventListener. It then attaches new amount watchers that
 * are tied to the room just bound. Each ViewHolder keeps the watchers from its last bind so the
 * next bind can detach them before writing any text.
 */
package com.app.jdt.adapter.ota;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.adapter.BaseRecyclerViewAdapter;
import com.app.jdt.entity.ota.OrderOtaRoomDetail;
import com.app.jdt.util.DecimalInputTextWatcher;
import com.app.jdt.util.TextUtil;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;

public class RoomAdapter extends BaseRecyclerViewAdapter<OrderOtaRoomDetail, RoomAdapter.ViewHolder>{
    private EventListener eventListener;
    /**
     * Hidden by default; it is read on every bind, so a change only shows on rows bound after
     * setShowAgreementAmount is called.
     */
    private boolean showAgreementAmount=false;

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    @Override
    public RoomAdapter.ViewHolder createItemViewHolder(final ViewGroup parent, int viewType) {
        return new RoomAdapter.ViewHolder(inflateView(parent, R.layout.item_add_otaorder));
    }

    public void setShowAgreementAmount(boolean showAgreementAmount) {
        this.showAgreementAmount = showAgreementAmount;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final OrderOtaRoomDetail item=getItem(position);
        // These must be removed before the setText calls below, because setText fires any attached
        // watcher; otherwise the previous room's watcher would store this room's value and set
        // that room's flag.
        if(holder.costWatcher!=null){
            holder.costTV.removeTextChangedListener(holder.costWatcher);
        }
        if(holder.agreementWatcher!=null){
            holder.agreementAmountTV.removeTextChangedListener(holder.agreementWatcher);
        }
        // Rooms are numbered from 1, so position 0 with type name "Suite" shows "房间-1 （Suite）".
        holder.titleTV.setText(String.format("房间-%d （%s）".toLowerCase(),position+1,item.getTypeName()));
        holder.afterTitleTV.setText(String.format("%s / %s  %s",item.fxName,item.getCheckinDate(),item.getTime()));
        holder.costTV.setText(TextUtil.formatTwoDecimals(item.getTotalAmount()));
        if(showAgreementAmount){
            holder.agreementAmountLL.setVisibility(View.VISIBLE);
        }else{
            holder.agreementAmountLL.setVisibility(View.GONE);
        }
        holder.agreementAmountTV.setText(TextUtil.formatTwoDecimals(item.getAgreementAmount()));
        // The received amount is display only and has two decimals, for example 88.5 shows as
        // ￥88.50.
        holder.payAmountTV.setText(String.format("实收款：￥%.2f".toLowerCase(),item.getPayAmount()));
        // The listener captures the item rather than the position, so it removes this room even if
        // rows have shifted since the bind.
        holder.deleteIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeItem(item);
                if(eventListener!=null){
                    eventListener.onDelete();
                }
            }
        });

        holder.itemView.setTag(item);

        EditText costTV = holder.costTV;
        // Each bind removes the watcher of the previous bind, so a recycled holder only writes
        // into the room it shows now. The watcher allows up to 10 integer digits
        // and 2 decimals.
        costTV.addTextChangedListener(holder.costWatcher = new DecimalInputTextWatcher(costTV,10, 2,new DecimalInputTextWatcher.AfterTextChange() {
            @Override
            public void afterTextChanged(Editable s) {
                // Any edit, including clearing the field, sets flag to "-1" before the amount is
                // stored.
                item.flag="-1";
                String value = s.toString();
                // An empty field stores 0; otherwise the text is parsed, so "12.5" stores 12.5f.
                if(TextUtil.isEmpty(value)){
                    item.setTotalAmount(0);
                }else{
                    item.setTotalAmount(Float.parseFloat(value));
                }
            }
        }));
        EditText agreementAmountTV = holder.agreementAmountTV;
        // This writes the agreement amount even while its block is hidden.
        agreementAmountTV.addTextChangedListener(holder.agreementWatcher = new DecimalInputTextWatcher(agreementAmountTV,10, 2,new DecimalInputTextWatcher.AfterTextChange() {
            @Override
            public void afterTextChanged(Editable s) {
                item.flag="-1";
                String value = s.toString();
                if(TextUtil.isEmpty(value)){
                    item.setAgreementAmount(0);
                }else{
                    item.setAgreementAmount(Float.parseFloat(value));
                }

            }
        }));
    }

    class ViewHolder extends BaseViewHolder {
        @Bind(R.id.itemAddOtaOrder_title_TV)
        TextView titleTV;
        @Bind(R.id.itemAddOtaOrder_afterTitle_TV)
        TextView afterTitleTV;
        @Bind(R.id.itemAddOtaOrder_totalAmount_TV)
        EditText costTV;
        @Bind(R.id.itemAddOtaOrder_baseAgreementAmount_LL)
        LinearLayout agreementAmountLL;
        @Bind(R.id.itemAddOtaOrder_agreementAmount_TV)
        EditText agreementAmountTV;
        @Bind(R.id.itemAddOtaOrder_payAmount_TV)
        TextView payAmountTV;
        @Bind(R.id.itemAddOtaOrder_delete_IV)
        ImageView deleteIV;
        /**
         * These hold the watchers attached at the holder's last bind; they are null before the
         * first bind, which is why onBindViewHolder checks for null.
         */
        TextWatcher costWatcher;
        TextWatcher agreementWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            // This fills the @Bind fields from itemView through the generated ViewBinder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called after the delete icon has removed a room. It takes no arguments, so the listener has
     * to read the adapter again to see the new list.
     */
    public interface EventListener{
        void onDelete();
    }
}
