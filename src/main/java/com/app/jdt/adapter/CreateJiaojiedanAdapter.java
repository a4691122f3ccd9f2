/*
 * Supplies swipeable list rows, one per CashTotalDetail in details. The swipe base class calls
 * generateView to inflate an empty row and fillValues to write a record's payment source name and
 * order number, amount and time into it. getSwipeLayoutResourceId tells the base class which child
 * is the SwipeLayout. Two views in each row carry the record as their tag and share one click
 * listener, so the handler reads the tag to learn which record was clicked. setOnClickListener
 * must be called before rows are filled for the listener to reach them.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.entity.CashTotalDetail;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.UtilsStateTransition;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.List;

public class CreateJiaojiedanAdapter extends BaseSwipeAdapter {
    Context context;
    public List<CashTotalDetail> details;
    /**
     * Shared by the pending-action area and the details text of every row. It is read at fill
     * time, so rows filled while it is still null get no click handling until they are filled
     * again.
     */
    private View.OnClickListener clickListener;

    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public CreateJiaojiedanAdapter(Context context, List<CashTotalDetail> details) {
        this.context = context;
        this.details = details;
    }

    @Override
    public int getCount() {
        // details is used directly and must not be null. It is the caller's own list, so changes
        // to it show only after the list is refreshed.
        return details.size();
    }

    @Override
    public CashTotalDetail getItem(int position) {
        return details.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift when records are inserted or removed.
        return position;
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        // Only builds the empty row; all per-record content is written in fillValues.
        return View.inflate(context, R.layout.item_create_jiaojiedan, null);
    }

    @Override
    public void fillValues(int position, View convertView) {
        // Views are found again on every fill; the ViewHolder fields are not used here.
        final TextView tvOrderDetails = (TextView) convertView.findViewById(R.id.tv_order_details);
        final TextView txtItemPayName = (TextView) convertView.findViewById(R.id.txt_item_payName);
        final TextView txtItemTime = (TextView) convertView.findViewById(R.id.txt_item_time);
        final TextView txtFh = (TextView) convertView.findViewById(R.id.txt_fh);
        final TextView txtItemPayMoney = (TextView) convertView.findViewById(R.id.txt_Item_payMoney);
        final ImageView imgMessage = (ImageView) convertView.findViewById(R.id.img_message);
        final LinearLayout layoutUndisposed = (LinearLayout) convertView.findViewById(R.id.layout_undisposed);
        final SwipeLayout slLayout = (SwipeLayout) convertView.findViewById(R.id.sl_layout);
        final LinearLayout itemShopcart = (LinearLayout) convertView.findViewById(R.id.item_shopcart);

        if (details != null && details.size() > 0) {
            CashTotalDetail cashTotalDetail = details.get(position);
            // A null record leaves the row's texts as they were, but the tags and listeners below
            // are still set, with a null tag.
            if (cashTotalDetail != null) {
                // Defaults to empty so that a missing order number prints nothing instead of the
                // word null. For example, a source name Cash with order 1001 shows "Cash 1001",
                // and with no order number it shows "Cash " with a trailing space.
                String orderNo = "";
                if (cashTotalDetail.getOrderNo() != null) {
                    orderNo = cashTotalDetail.getOrderNo();
                }
                txtItemPayName.setText(UtilsStateTransition.getAccountTypeName(cashTotalDetail.getPaymentSource()) + " " + orderNo);
                txtItemPayMoney.setText(cashTotalDetail.getMoney() + "");
                // 设置的是当前接收时间，还是结账的时间，若有接单人就取接单，
                if (cashTotalDetail.getReceiveBy() != null && !cashTotalDetail.getReceiveBy().equals("")) {
                    txtItemTime.setText(DateUtilFormat.reformatDate(cashTotalDetail.getReceiveTime(), "yyyy-MM-dd HH:mm") + "  接自" + cashTotalDetail.getReceiveBy());
                } else {
                    txtItemTime.setText(DateUtilFormat.reformatDate(cashTotalDetail.getPayTime(), "yyyy-MM-dd HH:mm"));
                }
            }
            // The record on each tag lets the shared listener tell which row was tapped; both
            // views get the same record and the same listener.
            layoutUndisposed.setTag(cashTotalDetail);
            tvOrderDetails.setTag(cashTotalDetail);
            layoutUndisposed.setOnClickListener(clickListener);
            tvOrderDetails.setOnClickListener(clickListener);
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Id of the SwipeLayout inside the row layout, the same for every position.
        return R.id.sl_layout;
    }

    /**
     * Holder whose fields are filled by the matching ViewBinder from the ids in its annotations.
     * It and its fields must stay visible within this package for that binder to assign them.
     */
    static class ViewHolder {
        @Bind(R.id.tv_order_details)
        TextView tvOrderDetails;
        @Bind(R.id.view01)
        View view01;
        @Bind(R.id.txt_item_payName)
        TextView txtItemPayName;
        @Bind(R.id.txt_item_time)
        TextView txtItemTime;
        @Bind(R.id.txt_fh)
        TextView txtFh;
        @Bind(R.id.txt_Item_payMoney)
        TextView txtItemPayMoney;
        @Bind(R.id.layout_undisposed)
        LinearLayout layoutUndisposed;
        @Bind(R.id.img_message)
        ImageView imgMessage;
        @Bind(R.id.sl_layout)
        SwipeLayout slLayout;
        @Bind(R.id.item_shopcart)
        LinearLayout itemShopcart;
    }
}
