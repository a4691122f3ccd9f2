/*
 * Lists the extra charges of an order, one numbered row per OrderOtherPay, for a list widget.
 * getView reuses row views through the tagged ViewHolder. It builds each row's title from the
 * charge name, a bracketed note and the pay time, adding a delivery status for one charge type,
 * and shows the money with a ¥ sign.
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
import com.app.jdt.entity.OrderOtherPay;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.MathExtend;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class CostListAdapter extends BaseAdapter {
    Context context;
    List<OrderOtherPay> items;

    public CostListAdapter(Context context, List<OrderOtherPay> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        // items must be non-null, since count and lookup read it directly.
        return items.size();
    }

    @Override
    public OrderOtherPay getItem(int arg0) {
        return items.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View view, ViewGroup vg) {
        ViewHolder h;
        if (view == null) {
            view = View.inflate(context, R.layout.layout_costlist_item, null);
            h = new ViewHolder(view);
            view.setTag(h);
        } else {
            h = (ViewHolder) view.getTag();
        }
        OrderOtherPay item = getItem(position);
        if (item == null) {
            return view;
        }
        // Rows are numbered from 1, e.g. position 0 shows as 1.
        int i = position + 1;
        // Turns the stored full timestamp into month-day hour:minute for the row title.
        String time = DateUtilFormat.reformatWithPatterns(item.getPayTime(),
                "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm");
        String bz = item.getObjBz();
        String bracketText = "";
        if (!TextUtil.isEmpty(bz)) {
            // With no opening bracket openIndex is -1, so a closing bracket at index 1 or more
            // still extracts text starting from index 0.
            int openIndex = bz.indexOf("（");
            int closeIndex = bz.indexOf("）");
            // only a non-empty text between the full-width brackets is shown
            if (closeIndex > openIndex + 1) {
                bracketText = bz.substring(openIndex + 1, closeIndex);
                bracketText = " " + bracketText + " ";
            }
        }

        // Example: oopName N, note A（B）C and a formatted time T give 1. N( B T) for the first row;
        // with no usable bracket text it is 1. N(T).
        String costName = i + ". " + item.getOopName() + "(" + bracketText + time
                + ")";
        // Only charge type id 100 gets a delivery suffix and colour: delivered when a completion
        // time is present, undelivered otherwise; the id must be non-null for equals.
        if (item.getOoptId().equals("100")) {
            if (!TextUtil.isEmpty(item.getComplateTime())) {
                costName += "已配送";
                h.txtCostName.setTextColor(context.getResources().getColor(
                        R.color.gray));
            } else {
                costName += "未配送";
                h.txtCostName.setTextColor(context.getResources().getColor(
                        R.color.brown_2));
            }
        }
        h.txtCostName.setText(costName);
        // getMoney() must be non-null; the amount is rounded to two decimals by
        // MathExtend.setScale2.
        h.txtMoney
                .setText("¥"
                        + MathExtend.setScale2(item.getMoney().doubleValue(),
                        2));
        return view;
    }

    class ViewHolder {
        @Bind(R.id.txtCostName)
        TextView txtCostName;

        @Bind(R.id.txtMoney)
        TextView txtMoney;

        @Bind(R.id.view01)
        View view01;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
