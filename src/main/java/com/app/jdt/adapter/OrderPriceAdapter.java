/*
 * Lists an order's per-day room prices, one row per Ddfjxx showing the date and a two-decimal
 * price, and sums them in getTotalPrice. With showTimeRange set, the list shrinks to one row for
 * the first day, whose date is followed by the start-end times or, if either time is empty, by the
 * hour count. The setters only store values, which take effect the next time rows are drawn.
 */
package com.app.jdt.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.entity.Ddfjxx;
import com.app.jdt.util.DateUtilFormat;

import java.util.ArrayList;

public class OrderPriceAdapter extends BaseAdapter {

    private BaseActivity activity;

    private ArrayList<Ddfjxx> dayPrices;
    private boolean showTimeRange;
    private String startTime;
    private String endTime;
    private int hours;
    public OrderPriceAdapter(BaseActivity activity, ArrayList<Ddfjxx> dayPrices) {
        this.activity =activity;
        this.dayPrices =dayPrices;
    }

    @Override
    public int getCount() {
        // Single-row mode still reads dayPrices.get(0), so the list must not be empty then.
        if(showTimeRange){
            return 1;
        }
        return dayPrices.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_day_price, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.bindData(dayPrices.get(position), position);
        return convertView;
    }

    class ViewHolder implements View.OnClickListener {
        @Bind(R.id.tv_price_left)
        TextView mTvPriceLeft;
        @Bind(R.id.tv_price_right)
        TextView mTvPriceRight;
        @Bind(R.id.tv_rq)
        TextView mTvRq;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        public void bindData(Ddfjxx ddfjxx, int pos) {
            mTvPriceLeft.setVisibility(View.INVISIBLE);
            // Example: a qrfj of 128.5 is shown as "¥128.50".
            String price = "¥" + String.format("%.2f", Double.parseDouble(ddfjxx.getQrfj() + ""));
            mTvPriceRight.setText(price);
            String rq = ddfjxx.getRq();
            String day = "";
            day += DateUtilFormat.shortChineseDate(rq);
            if(showTimeRange){
                if(!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
                    day += " "+startTime +"-" + endTime;
                }else{
                    // Without both times the text gets a leading space and the hours follow the
                    // date directly, e.g. hours 4 gives " <date>4小时".
                    day =" " + day + hours +"小时";
                }
            }
            mTvRq.setText(day);

        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
               default:
                    break;
            }
        }
    }

    /**
     * Sums every day even in single-row mode, e.g. 100 and 120.5 give 220.5.
     */
    public double getTotalPrice() {
        double money = 0;
        for (Ddfjxx info : dayPrices) {
            money += info.getQrfj();
        }
        return money;
    }


    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setShowTimeRange(boolean showTimeRange) {
        this.showTimeRange = showTimeRange;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }


    public void setHours(int hours) {
        this.hours = hours;
    }
}
