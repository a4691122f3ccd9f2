/*
 * Lists the entries held in CommSheshiActivity.wlkList as order rows. The adapter keeps no copy,
 * and every count, item and bind reads the activity's list. getView reuses rows through a
 * ViewHolder stored in the view tag, and bindData then fills the time slot, guest, room, balance,
 * price, payment state and status icon. Tapping a row goes through openDetail, which starts
 * SheshiItemDetailAcitivity for result with request code 202 and passes the entry and the
 * activity's breakFirstWlk info.
 */
package com.app.jdt.adapter;

import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.sheshi.CommSheshiActivity;
import com.app.jdt.activity.sheshi.SheshiItemDetailAcitivity;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.SheshiBreakFirstWlkList;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SheshiOrderListAdapter extends BaseAdapter {
    private CommSheshiActivity activity;
    /**
     * This field is shared and is overwritten on each getView call, so after a call it refers to
     * the holder of the last row drawn.
     */
    ViewHolder holder = null;

    public SheshiOrderListAdapter(CommSheshiActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // wlkList must be non-null whenever the list asks for its count.
        return activity.wlkList.size();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = View.inflate(activity, R.layout.sheshi_comm_list_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // This guard skips binding when the list has shrunk below this position, leaving the row's
        // previous contents in place.
        if (activity.wlkList != null
                && activity.wlkList.size() > position) {
            SheshiBreakFirstWlkList wlk = activity.wlkList.get(position);
            holder.bindData(position,wlk);
        }
        return view;
    }


    @Override
    public SheshiBreakFirstWlkList getItem(int position) {
        return activity.wlkList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {
        @Bind(R.id.order_status_image)
        ImageView orderStatusImage;
        @Bind(R.id.item_num)
        TextView itemNum;
        @Bind(R.id.time_persons)
        TextView timePersons;
        @Bind(R.id.name_phone)
        TextView namePhone;
        @Bind(R.id.vip_imge)
        ImageView vipImge;
        @Bind(R.id.house_info)
        TextView houseInfo;
        @Bind(R.id.money_status)
        TextView moneyStatus;
        @Bind(R.id.ysk_money)
        TextView yskMoney;
        @Bind(R.id.price)
        TextView price;
        @Bind(R.id.order_num)
        TextView orderNum;
        @Bind(R.id.ll_gen)
        LinearLayout llGen;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }

        public void bindData(int position,final SheshiBreakFirstWlkList wlk) {
            itemNum.setText(position + 1 + ".");
            // Pay style "3" marks an hourly booking, which shows a start–end range instead of a
            // single start time.
            boolean byHours = "3".equals(wlk.getPayStyle());
            String persons = wlk.getPersonNum();

            try {
                // payTime must have the form yyyy-MM-dd HH:mm:ss. If parsing fails, the exception
                // is only printed and timePersons keeps whatever text the recycled row had.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = inputFormat.parse(wlk.getPayTime());
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                if (byHours){
                    String hours = wlk.getHours();
                    // The end hour is the start hour plus hours at the same minute. For example, a
                    // start at hour 14 with hours "2" ends at hour 16. A non-numeric hours value
                    // throws NumberFormatException, which this catch does not handle.
                    timePersons.setText(JiudiantongUtil.padZero(calendar.get(Calendar.HOUR_OF_DAY))+":"+JiudiantongUtil.padZero(calendar.get(Calendar.MINUTE))+"-"+JiudiantongUtil.padZero(calendar.get(Calendar.HOUR_OF_DAY) + Integer.parseInt(hours))+":"+JiudiantongUtil.padZero(calendar.get(Calendar.MINUTE)) + "(" + persons + "人)");
                }else{
                    timePersons.setText(JiudiantongUtil.padZero(calendar.get(Calendar.HOUR_OF_DAY))+":"+JiudiantongUtil.padZero(calendar.get(Calendar.MINUTE)) + "(" + persons + "人)");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Ddrzr ddrzr = wlk.getDdrzr();
            if (ddrzr!=null){
                // Name and phone are joined by a single space. Without a Ddrzr the text is cleared
                // so a reused row shows no other guest.
                namePhone.setText(ddrzr.getXm() + " " + ddrzr.getLxdh());
            }else{
                namePhone.setText("");
            }
            // An entry with no room number is labelled as a walk-in guest. Otherwise the room,
            // building and floor are combined.
            if (TextUtil.isEmpty(wlk.getMph())) {
                houseInfo.setText("外来客");
            } else {
                houseInfo.setText(wlk.getMph() + "房 " + wlk.getBuilding() + wlk.getFloor() + "楼");
            }
            double balance = wlk.getBalance();
            // A positive balance is shown as a refund in green, and a negative one as an amount to
            // collect in yellow, both as the absolute value. For example, -50 shows 50 to collect.
            // A balance of exactly 0 hides the text.
            boolean isHasLeft = balance > 0;
            SpannableStringBuilder span = FontFormat.buildTwoPartText(activity, R.style.style_font_gray_small_less, isHasLeft ? "应退款" : "应收款",
                    isHasLeft ? R.style.style_dark_green_small_less : R.style.font_small_dark_yellow_less, activity.getString(R.string.txt_rmb_money_no_space, Math.abs(balance)));
            yskMoney.setText(span);
            yskMoney.setVisibility(0 == balance ? View.INVISIBLE : View.VISIBLE);
            // money is parsed with Float.parseFloat, so a null or non-numeric value throws here.
            price.setText(activity.getString(R.string.txt_rmb_money_no_space, Float.parseFloat(wlk.getMoney())));
            orderNum.setText("(" + wlk.getSerialNo() + ")");
            // Only status "1" counts as paid. Any other value, including null, shows the unpaid
            // label and background.
            boolean isPaid = "1".equals(wlk.getStatus());
            moneyStatus.setText(isPaid ? "已结" : "未结");
            moneyStatus.setBackgroundResource(isPaid ? R.drawable.circle_8_light_green : R.drawable.circle_8_light_yellow);
            int icon = UtilsStateTransition.getOrderStateIcon(wlk.getOrderStatus());
            // An icon id of 0 means getOrderStateIcon has no icon for this status, so the image is
            // hidden while its space is kept.
            if (icon!=0){
                orderStatusImage.setVisibility(View.VISIBLE);
                orderStatusImage.setImageResource(icon);
            }else {
                orderStatusImage.setVisibility(View.INVISIBLE);
            }

            // The listener is replaced on every bind, so a recycled row opens the entry it
            // currently shows.
            llGen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDetail(wlk);
                }
            });
        }
    }

    private void openDetail(SheshiBreakFirstWlkList item){
        // SingleStartHelp.startForActivity runs before the explicit start below, and the two
        // happen in this order on every tap.
        SingleStartHelp.startForActivity(activity, SheshiItemDetailAcitivity.class, null, activity);
        Intent intent = new Intent(activity, SheshiItemDetailAcitivity.class);
        intent.putExtra("item",item);
        intent.putExtra("info",activity.breakFirstWlk.getInfo());
        // Request code 202 is what the activity's result handling receives when the detail screen
        // returns.
        activity.startActivityForResult(intent,202);
    }
}
