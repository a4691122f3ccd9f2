/*
 * Shows order-type summaries from DailyHandoverBean inside DailyShiftActivity as rows of
 * item_beiyongjin, each giving the type name, a total description, an amount and a count. getView
 * reuses rows through a ViewHolder stored in the view tag and hands the filling to bindItem.
 * Tapping a row opens OrderListActivity with that type's order list, a title and the position.
 */
package com.app.jdt.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.finance.DailyShiftActivity;
import com.app.jdt.activity.finance.OrderListActivity;
import com.app.jdt.entity.DailyHandoverBean;

import java.io.Serializable;
import java.util.List;

public class DailyOrderAdapter extends BaseAdapter {

    private DailyShiftActivity activity;
    public List<DailyHandoverBean.OrderType> orderTypes;


    /**
     * The list is kept by reference, and getCount reads its size, so it must be non-null.
     */
    public DailyOrderAdapter(DailyShiftActivity activity, String type, List<DailyHandoverBean.OrderType> data) {
        this.activity = activity;
        this.orderTypes = data;
    }

    @Override
    public int getCount() {
        return orderTypes.size();
    }

    @Override
    public DailyHandoverBean.OrderType getItem(int position) {
        return orderTypes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_beiyongjin, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The holder reads the row's data by position through the outer adapter's getItem.
        holder.bindItem(position);
        return convertView;
    }

    class ViewHolder {

        @Bind(R.id.img_sk_check)
        ImageView imgSkCheck;
        @Bind(R.id.txt_item_byj)
        TextView txtItemByj;
        @Bind(R.id.item_txt_name)
        TextView itemTxtName;
        @Bind(R.id.item_txt_skSL)
        TextView itemTxtSkSL;
        @Bind(R.id.item_txt_skMoney)
        TextView itemTxtSkMoney;
        @Bind(R.id.item_img)
        ImageView itemImg;
        @Bind(R.id.item_txt_ms)
        TextView itemTxtMs;
        @Bind(R.id.layout_item)
        RelativeLayout layoutItem;
        //交接信息
        @Bind(R.id.item_txt_jiaojie_name)
        TextView itemTxtJiaojieName;
        @Bind(R.id.item_txt_jiaojie_detail)
        TextView itemTxtJiaojieDetail;
        @Bind(R.id.item_jiaojie_img)
        ImageView itemJiaojieImg;
        @Bind(R.id.layout_item_jiaojie)
        LinearLayout layoutItemJiaojie;
        @Bind(R.id.view_item_jiaojie)
        View viewItemJiaojie;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        void bindItem(final int position) {
            final DailyHandoverBean.OrderType orderType = getItem(position);

            // Visibility is reset on each bind because a recycled row may carry another row's
            // state. The check icon is always hidden in this adapter.
            itemImg.setVisibility(View.VISIBLE);
            itemTxtSkSL.setVisibility(View.VISIBLE);
            imgSkCheck.setVisibility(View.GONE);

            if (orderType != null) {
                // Null names and descriptions are shown as empty strings rather than the text
                // "null".
                itemTxtName.setText(orderType.getTypeName() == null ? "" : orderType.getTypeName());

                String description = orderType.getTotalName() == null ? "" : orderType.getTotalName();
                itemTxtMs.setVisibility(View.VISIBLE);
                itemTxtMs.setText(description);

                itemTxtSkMoney.setText(activity.getResources().getString(R.string.rmb) + orderType.getTotalAmount());
                // A total count of 3 displays as "(3)".
                itemTxtSkSL.setText("(" + orderType.getTotalNum() + ")");
                itemImg.setBackground(null);
                itemImg.setImageResource(R.mipmap.arrow_12);

                // A new listener is attached on each bind and captures the position. On a tap, it
                // reads getItem(position) again, so it uses whatever element the list holds at
                // that index then.
                layoutItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, OrderListActivity.class);
                        Bundle bundle = new Bundle();
                        // The cast requires getFwddzbList to return a Serializable list
                        // implementation, or the tap throws ClassCastException.
                        bundle.putSerializable("listDatas", (Serializable) getItem(position).getFwddzbList());
                        // The title joins the activity's current calendar text, two spaces and the
                        // type name.
                        bundle.putString("name", activity.calenderText.getText().toString() + "  " + getItem(position).getTypeName());
                        bundle.putInt("position", position);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    }
                });
            }
        }
    }
}
