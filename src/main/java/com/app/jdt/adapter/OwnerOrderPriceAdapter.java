/*
 * Lists an order's daily room prices, one row per Ddfjxx, each showing a date and a price. getView
 * reuses the convertView and keeps its ViewHolder in the view tag, then lets bindData fill the
 * row. bindData reads the adapter's hourlyMode, startTime, endTime and hours fields. In hourly
 * mode the count drops to one, so only the first entry is drawn, with a time range or an hour
 * count added to its date.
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

import java.util.ArrayList;

public class OwnerOrderPriceAdapter extends BaseAdapter {
    private BaseActivity context;
    private ArrayList<Ddfjxx> dayPrices;
    private String startTime;
    private String endTime;
    private int hours;
    private boolean hourlyMode;

    public OwnerOrderPriceAdapter(BaseActivity context, ArrayList<Ddfjxx> dayPrices) {
        this.context = context;
        this.dayPrices = dayPrices;
    }

    @Override
    public int getCount() {
        // Hourly mode yields a single row, taken from dayPrices at position 0.
        return hourlyMode ? 1 : dayPrices.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A view is inflated and given a holder only when there is no view to reuse; a reused view
        // brings its holder along through the tag.
        if (view == null) {
            view = View.inflate(context, R.layout.item_day_price, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        Ddfjxx ddfjxx = dayPrices.get(position);
        holder.bindData(ddfjxx, position);
        return view;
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

        @Override
        public void onClick(View v) {

        }

        public void bindData(Ddfjxx ddfjxx, int position) {
            // The left price is hidden on every bind, so only the right-hand price is ever shown.
            mTvPriceLeft.setVisibility(View.INVISIBLE);
            double bzxxj = ddfjxx.getQrxyj();
            double bzj = ddfjxx.getQrfj();
            // getQrxyj is used unless it is zero, in which case getQrfj is used: 0 and 188 give
            // "¥188.00", and 99.5 gives "¥99.50".
            double price = bzxxj == 0 ? bzj : bzxxj;
            mTvPriceRight.setText("¥" + String.format("%.2f", Double.parseDouble(price + "")));
            String riqi = "" + ddfjxx.getRq();
            // With both times present the text reads the date, a space and "14:00-17:00".
            // Otherwise, with hours 3, it reads a space, the date and "3小时", with no space between
            // the date and the count.
            if (hourlyMode) {
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    riqi += " " + startTime + "-" + endTime;
                } else {
                    riqi = " " + riqi + hours + "小时";
                }
            }
            mTvRq.setText(riqi);
            // The color is reset on every bind so a reused view always shows gray.
            mTvRq.setTextColor(context.getResources().getColor(R.color.gray));

        }
    }

}
