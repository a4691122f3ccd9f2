/*
 * Shows a list of restaurant bookings in a BaseAdapter, one inflated row per
 * RestaurantDeskDetailBean, with the row's content chosen by the mode string given at
 * construction. getView reuses a recycled row through the ViewHolder kept in its tag. It then
 * fills the row either through the branch for modes other than "100" and "200", which returns
 * early, or through the shared desk fields followed by the "100" or "200" specifics. Each row's
 * main layout carries its bean as tag and the single listener from setClickListener, so that
 * listener reads the clicked booking from the view. Rows bound before setClickListener keep a null
 * listener until they are bound again.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.RestaurantDeskDetailBean;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class RestaurantBookedAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied. getCount and getItem read it directly, so it must be
     * non-null.
     */
    List<RestaurantDeskDetailBean> bookings;
    Context context;
     /**
      * Compared against "100" and "200" in getView for every non-null item, so it must be
      * non-null.
      */
     String mode;
     private View.OnClickListener clickListener;

    public RestaurantBookedAdapter(Context paramContext, List<RestaurantDeskDetailBean> bookings, String mode) {
        this.context = paramContext;
        this.bookings = bookings;
        this.mode = mode;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public int getCount() {
        return this.bookings.size();
    }

    /**
     * Rows are recycled, so the views whose state differs between paths get their visibility or
     * text set again here. A recycled row keeps whatever this call does not overwrite.
     */
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        ViewHolder holder;
        // A fresh row is inflated without a parent and its holder is stored in the tag. The else
        // branch relies on any convertView having come from this adapter and so carrying a
        // ViewHolder tag.
        if (paramView == null) {
            paramView = View.inflate(this.context, R.layout.adapter_restaurant_booked, null);
            holder = new ViewHolder(paramView);
            paramView.setTag(holder);
        } else {
            holder = (ViewHolder) paramView.getTag();
        }

        RestaurantDeskDetailBean item = getItem(paramInt);
        // The tag and listener are set before the null check, so a null item leaves a null tag
        // that the listener must cope with.
        holder.itemMainLayout.setTag(item);
        holder.itemMainLayout.setOnClickListener(clickListener);
        if (item != null) {
            // Shows a one-based sequence number, e.g. position 0 displays "1".
            holder.txtXh.setText((paramInt + 1) + "");
            // Any mode other than "100" and "200" takes this branch and returns before the shared
            // desk fields below are touched.
            if(!mode.equals(String.valueOf(100))&&!mode.equals(String.valueOf(200))){
                holder.txtMainName.setText(item.getBookingTime() == null ? "" : item.getBookingTime());
                holder.txtDetailContent.setText(item.getOrderNo()==null?"":item.getOrderNo());
                holder.txtDetailContent.setVisibility(View.VISIBLE);
                holder.txtWMMoney.setVisibility(View.VISIBLE);
                holder.layoutYiding.setVisibility(View.GONE);
                holder.viewItemLine.setVisibility(View.VISIBLE);
                //外卖单的名字 电话 人数 地址
                String gName=item.getGuestName()==null?"":item.getGuestName();
                String gPhone=item.getGuestMobile()==null?"":item.getGuestMobile();
                String gAddress=item.getTakeoutAddress()==null?"":item.getTakeoutAddress();
                // Addresses longer than five characters are cut to their first five plus an
                // ellipsis. An eight-character address shows five characters then "……", while one
                // of exactly five is kept whole.
                if(gAddress.length()>5){
                    gAddress=gAddress.substring(0,5)+"……";
                }
                //名字
                holder.txtOrderNum.setText(gName+" "+gPhone+" "+item.getBookingNum()+"人  ("+gAddress+")");
                //金额
                holder.txtWMMoney.setText("¥ " + TextUtil.formatTwoDecimals(item.getMoney()));

                // White is the default background. The finish-time and send-time checks below may
                // replace it, and the send-time check runs last, so its colour wins when both
                // times are set.
                holder.itemMainLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                //外卖背景颜色
                    //完成时间
                    holder.layoutWmTime.setVisibility(View.VISIBLE);
                    if (!TextUtil.isBlankString(item.getEndTime())) {
                        // The end time is expected in "yyyy-MM-dd HH:mm" and is reduced to hour
                        // and minute before "/完成" is appended.
                        holder.txtWmFinishTime.setText(DateUtilFormat.reformatWithPatterns(item.getEndTime(), "yyyy-MM-dd HH:mm", "HH:mm") + "/完成");
                        holder.txtWmFinishTime.setTextColor(context.getResources().getColor(R.color.white));
                        holder.txtWmFinishTime.setBackground(context.getResources().getDrawable( R.drawable.btn_gray_solid));
                        holder.itemMainLayout.setBackgroundColor(context.getResources().getColor(R.color.color_f8f8f8));
                    } else {
                        holder.txtWmFinishTime.setText("");
                        holder.txtWmFinishTime.setBackground(null);
                    }
                    //外卖时间
                    if (!TextUtil.isBlankString(item.getSendTime())) {
                        holder.txtWaimaiTime.setVisibility(View.VISIBLE);
                        holder.txtWaimaiTime.setText(DateUtilFormat.reformatWithPatterns(item.getSendTime(), "yyyy-MM-dd HH:mm", "HH:mm")+"/外送");
                        // When a send time exists, the finish label's colour and background set by
                        // the block above are overridden here.
                        holder.txtWmFinishTime.setTextColor(context.getResources().getColor(R.color.gray));
                        holder.txtWmFinishTime.setBackground(null);
                        holder.itemMainLayout.setBackgroundColor(context.getResources().getColor(R.color.yellow_ef));
                    } else {
                        holder.txtWaimaiTime.setVisibility(View.GONE);
                    }
                return paramView;
            }
            // From here on only modes "100" and "200" run. Both share the desk name, guest text,
            // person count and order line.
            holder.txtMainName.setText(item.getDeskName()==null?"":item.getDeskName());

            String gName=  TextUtil.isBlankString(item.getGuestName())?"": item.getGuestName();
            // The phone carries its own leading slash, so the slash appears only when a phone
            // exists. Name "Li" with phone "139" gives "(Li/139)", a phone alone gives "(/139)",
            // and neither leaves the text empty.
            String gPhone=  TextUtil.isBlankString(item.getGuestMobile())?"":"/"+item.getGuestMobile();
            if(!TextUtil.isBlankString(gName+gPhone)){
                holder.txtDetailContent.setText("("+gName+gPhone+")");
            } else {
                holder.txtDetailContent.setText("");
            }

            holder.txtPersonNum.setText("("+item.getBookingNum()+"人)");

            // Each of the three parts adds its own leading slash only when present. Order number
            // "A1" with booking time "18:00" and no operator becomes "A1/18:00".
            String operator=  TextUtil.isBlankString(item.getOrderNo())?"":item.getOrderNo();
            String bTime=  TextUtil.isBlankString(item.getOperator())?"":"/"+item.getOperator();
            String oNum= TextUtil.isBlankString(item.getBookingTime())?"":"/"+item.getBookingTime();
            holder.txtOrderNum.setText(operator+bTime+oNum);
            if(mode.equals(String.valueOf(100))){  //预定
                holder.layoutYiding.setVisibility(View.GONE);
                holder.txtYdMoney.setVisibility(View.VISIBLE);
                //到店时间
                if(!TextUtil.isBlankString( item.getArriveTime() ) ){
                    // The arrival time is read as "HH:mm:ss" and shown as hour and minute followed
                    // by "到".
                    holder.txtTime.setText( DateUtilFormat.reformatWithPatterns( item.getArriveTime(), "HH:mm:ss", "HH:mm" )+"到");
                    // Joins today's date to the arrival time and parses the result with
                    // "yyyy-MM-dd HH:mm". Once the synced current time has reached that instant
                    // the label turns orange-red; before then it is dark yellow.
                    long aTime= DateUtilFormat.parseMillis(DateUtilFormat.formatNow("yyyy-MM-dd")+" "+ item.getArriveTime(),"yyyy-MM-dd HH:mm" );
                    long cTime= DateUtilFormat.currentSyncTime();
                    if(cTime>=aTime){
                        holder.txtTime.setBackgroundResource(R.drawable.btn_orange_red1_solid_60);
                    }else {
                        holder.txtTime.setBackgroundResource(R.drawable.btn_dark_yollew_solid_60);
                    }
                } else {
                    holder.txtTime.setText("");
                    holder.txtTime.setBackground(null);
                }
                holder.txtYdMoney.setText("¥ "+item.getMoney());
            }else if(mode.equals(String.valueOf(200))){   //消费中
                if (!TextUtil.isBlankString(item.getStartTime())) {
                    // daysAndHours compares the start time with now. The result is used only when
                    // it has more than three elements; element 1 at 3 or more picks the orange-red
                    // background.
                    long[] cTime = DateUtilFormat.daysAndHours( item.getStartTime(), DateUtilFormat.formatNow("yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm");
                    if (cTime.length > 3 && cTime[1] >= 3) {
                        holder.txtTime.setBackgroundResource(R.drawable.btn_orange_red1_solid_60);
                    } else {
                        holder.txtTime.setTextColor(context.getResources().getColor(R.color.white));
                        holder.txtTime.setBackgroundResource(R.drawable.btn_gray_solid_60);
                    }
                    // Elements 1 and 2 form a clock-style label, each padded with a leading zero
                    // below ten. For example, 2 and 5 display "02:05", and 12 and 30 display
                    // "12:30". A result of three or fewer elements clears the text.
                    holder.txtTime.setText(cTime.length>3? (cTime[1] >= 10?cTime[1]:("0"+cTime[1])) + ":" + (cTime[2] >= 10 ? cTime[2] : ("0" + cTime[2])):"");
                }
                //显示价格
                holder.txtNewPrice.setText("¥ "+ TextUtil.formatTwoDecimals(item.getMoney()));
                //计算差价
                double cha=MathExtend.subtract2( item.getMoney(),item.getAlreadyPay());
                // Money 100 with 80 paid gives 20, shown green. Money 80 with 100 paid gives -20,
                // shown as a positive 20 in orange. An exact zero also falls to the orange branch.
                if(cha>0){ //应收已收相减为正 欠款 绿色
                    holder.txtOldPrice.setText("¥ "+TextUtil.formatTwoDecimals(cha));
                    holder.txtOldPrice.setTextColor(context.getResources().getColor(R.color.font_green));
                }else{  //相减为负  多收 橙色
                    holder.txtOldPrice.setText("¥ "+TextUtil.formatTwoDecimals(0-cha));
                    holder.txtOldPrice.setTextColor(context.getResources().getColor(R.color.font_orange));
                }
                // Mode "200" shows the price block and hides the booked amount, the reverse of
                // mode "100".
                holder.layoutYiding.setVisibility(View.VISIBLE);
                holder.txtYdMoney.setVisibility(View.GONE);

            }
        }

        return paramView;
    }

    /**
     * Delegates to List.get, so a position outside the list throws IndexOutOfBoundsException.
     */
    public RestaurantDeskDetailBean getItem(int paramInt) {
        return this.bookings.get(paramInt);
    }

    /**
     * The position doubles as the id, so ids do not stay with an item when the list changes.
     */
    public long getItemId(int paramInt) {
        return paramInt;
    }

    //把找到的view缓存到viewholder中，当在Listview中触碰滚动时，防止重复查找View
    class ViewHolder {
        @Bind(R.id.txt_xh)
        TextView txtXh;
        @Bind(R.id.txt_waimai_time)
        TextView txtWaimaiTime;
        @Bind(R.id.view_item_line)
        View viewItemLine;
        @Bind(R.id.txt_mainName)
        TextView txtMainName;
        @Bind(R.id.layout_wm_time)
        LinearLayout layoutWmTime;
        @Bind(R.id.txt_detailContent)
        TextView txtDetailContent;
        @Bind(R.id.txt_wm_finish_time)
        TextView txtWmFinishTime;
        @Bind(R.id.txt_orderNum)
        TextView txtOrderNum;
        @Bind(R.id.txt_personNum)
        TextView txtPersonNum;
        @Bind(R.id.txt_time)
        TextView txtTime;
        @Bind(R.id.txt_ydMoney)
        TextView txtYdMoney;
        @Bind(R.id.txt_old_price)
        TextView txtOldPrice;
        @Bind(R.id.layout_yiding)
        LinearLayout layoutYiding;
        @Bind(R.id.txt_wMMoney)
        TextView txtWMMoney;
        @Bind(R.id.txt_new_price)
        TextView txtNewPrice;
        @Bind(R.id.item_main_layout)
        LinearLayout itemMainLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


}
