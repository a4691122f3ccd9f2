/*
 * Fills each swipe row of a XuanPeiJieSong list. createItemView inflates the row layout, and
 * bindItemView binds a fresh ViewHolder and sets texts, colours, icon visibility and click
 * handlers from the item. The item's handled state (state 1) picks the labels and colours, and
 * order type "0" picks a night count over an hour count. Clicks on the top area report the item
 * and clicks on the detail button report its order guid, both through the listener kept in
 * XuanPeiAdapter.
 */
package com.app.jdt.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.XuanPeiJieSong;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;
import com.daimajia.swipe.SwipeLayout;

public class XuanPeiJieSongAdapter extends XuanPeiAdapter<XuanPeiJieSong, XuanPeiJieSongAdapter.ViewHolder> implements View.OnClickListener {

    @Override
    public View createItemView(@NonNull ViewGroup parent, int position) {
        // Inflated with no parent; the holder is stored in the shared field so getItemLayoutId can
        // read the swipe layout id.
        View v = View.inflate(context, R.layout.item_xpgl_jiesong,null);
        v.setOnClickListener(this);
        holder = new ViewHolder(v);
        return v;
    }

    @Override
    public int getItemLayoutId(int position) {
        // Reads whichever holder was set last, so createItemView or bindItemView must have run
        // before this is asked.
        return holder.xpglJieSongSL.getId();
    }

    @Override
    public void bindItemView(View view, int position) {
        // A new holder is bound on every fill, repeating the view lookups, and the shared holder
        // field now points at this row.
        holder = new ViewHolder(view);
        final XuanPeiJieSong      item = getItem(position);
        boolean             isHandled = item.getState() == 1;
        // Only the string "0" counts as nightly; any other type shows hours and makes orderTypeIV
        // visible.
        boolean             isNight = TextUtil.contentEquals((CharSequence) "0",(CharSequence) item.getOrderType());
        String              operatorName;
        String              phoneNumber;
        String              timeAndNumberStr;

        if (isHandled){
            operatorName = String.format("操作人：%s/%s",item.getDealPerson(),item.getDealTime());
            phoneNumber  = String.format("责任人：%s / %s",item.getResponsiblePerson(),item.getResponsiblePhone());
        }else {
            operatorName = String.format("申请人：%s/%s",item.getOperatorName(), item.getPayTime());
            phoneNumber  = String.format("%s / %s",item.getName(),item.getMobilePhone());
        }
        if(isNight){
            timeAndNumberStr = String.format("%s %d晚".toLowerCase(),item.getRzrq(),item.getRzts());
        }else {
            timeAndNumberStr = String.format("%s %d小时".toLowerCase(),item.getRzrq(),item.getRzts());
        }

        // Numbers rows from the end: with 5 items, position 0 shows "5" and position 4 shows "1".
        String      positionText = String.format("%d".toLowerCase(),getCount()-position);
        CharSequence houseNoText = FontFormat.buildBoldSuffixText("",item.getHouseNo(),"房");

        holder.orderStatusIV.setVisibility(isHandled ? View.VISIBLE : View.GONE);
        holder.positionTV.setText(positionText);
        holder.fjhTV.setTextColor(ContextCompat.getColor(context,isHandled ? R.color.light_green_64 : R.color.black));
        holder.fjhTV.setText(houseNoText);
        holder.louDongTV.setTextColor(ContextCompat.getColor(context,isHandled ? R.color.light_green_64 : R.color.gray_2));
        // Joins hymc with the floor number, so hymc "A" and louceng 3 give "A3楼".
        holder.louDongTV.setText(String.format("%s%d楼".toLowerCase(),item.getHymc(),item.getLouceng()));
        holder.rzrqTV.setTextColor(ContextCompat.getColor(context,isHandled ? R.color.light_green_64: R.color.gray_2));
        holder.rzrqTV.setText(timeAndNumberStr);
        holder.operatorNameTV.setText(operatorName);
        // Two decimals: a money of 12.5 shows as "￥ 12.50".
        holder.moneyTV.setText(String.format("￥ %.2f".toLowerCase(),item.getMoney()));
        holder.meetPlaneTimeTV.setTextColor(ContextCompat.getColor(context,isHandled ? R.color.gray_2 : R.color.color_8f620d));
        holder.meetPlaneTimeTV.setText(item.getMeetPlaneTime());
        holder.responsibleTV.setTextColor(ContextCompat.getColor(context,isHandled ? R.color.gray_2 : R.color.color_8f620d ));
        holder.responsibleTV.setText(phoneNumber);
        holder.orderTypeIV.setVisibility(isNight ? View.GONE : View.VISIBLE);
        // Both listeners are replaced on every bind and capture this row's item; nothing happens
        // while itemClickListener is null.
        holder.topRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(v,item);
                }
            }
        });
        holder.orderDetailBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onOrderGuidClick(item.getOrderGuid());
                }
            }
        });

        // The row view's tag carries the bound item.
        view.setTag(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.itemXpglJieSong_top_RL:
                break;
        }
    }

    /**
     * Extends RecyclerView.ViewHolder only to serve as a container of bound views; ButterKnife
     * fills them in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.itemXpglJieSong_SL)
        SwipeLayout xpglJieSongSL;
        @Bind(R.id.itemXpglJieSong_orderStatus_IV)
        ImageView orderStatusIV;
        @Bind(R.id.itemXpglJieSong_position_TV)
        TextView positionTV;
        @Bind(R.id.itemXpglJieSong_fjh_TV)
        TextView fjhTV;
        @Bind(R.id.itemXpglJieSong_loudong_TV)
        TextView louDongTV;
        @Bind(R.id.itemXpglJieSong_rzrq_TV)
        TextView rzrqTV;
        @Bind(R.id.itemXpglJieSong_operatorName_TV)
        TextView operatorNameTV;
        @Bind(R.id.itemXpglJieSong_money_TV)
        TextView moneyTV;
        @Bind(R.id.itemXpglJieSong_meetPlaneTime_TV)
        TextView meetPlaneTimeTV;
        @Bind(R.id.itemXpglJieSong_responsible_TV)
        TextView responsibleTV;
        @Bind(R.id.itemXpglJieSong_orderType_IV)
        ImageView orderTypeIV;
        @Bind(R.id.itemXpglJieSong_top_RL)
        RelativeLayout topRL;
        @Bind(R.id.itemXpglJieSong_orderDetail_BT)
        Button orderDetailBT;
        public ViewHolder(View v) { super(v); ButterKnife.bind(this,v); }
    }
}
