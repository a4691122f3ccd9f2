/*
 * Shows CashTotalDetail cash records as list rows: payment type with order number, a formatted
 * time, the amount, an optional room line and a check icon. getView reuses the row's ViewHolder
 * from the view tag, then refills each widget from the record at that position. Both click areas
 * of a row share the one listener given to setClickListener. Each area carries its record as the
 * view tag, so the listener can tell which record was tapped by reading the clicked view's tag.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.CashTotalDetail;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

import java.util.List;

/**
 * 现金未交易列表
 */
public class UntranseferAdapter extends BaseAdapter {

    Context context;
    /**
     * The caller's list reference is kept as given, not copied. getCount calls size() on it
     * directly, so it must not be null.
     */
    public List<CashTotalDetail> items;

    private View.OnClickListener clickListener;

    public UntranseferAdapter(Context context, List<CashTotalDetail> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * The listener is attached inside getView on each bind. Rows drawn before this call keep a
     * null listener until they are bound again.
     */
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CashTotalDetail getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Only a new row is inflated and bound. A recycled row hands back the holder stored in its
        // tag, so the id lookups in ViewHolder run once per row view.
        if (view == null) {
            view = View.inflate(context, R.layout.layout_hasnotransfer_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if(items != null && items.size() > 0) {
            CashTotalDetail detail = items.get(i);
            if (detail != null) {
                String type = UtilsStateTransition.getAccountTypeName(detail.getPaymentSource());
                String orderNo = detail.getOrderNo();
                holder.txtItemPayNameHn.setText(String.format("%s %s", type, orderNo));

                holder.txtItemTimeHn.setText(detail.getReceiveTime());
                holder.txtItemPayMoneyHn.setText(detail.getMoney() + "");
                // A non-empty receiveBy gives "<receive time>  接自 <receiveBy>". Otherwise the pay
                // time alone is shown. Both branches use the yyyy-MM-dd HH:mm pattern and
                // overwrite the time text set just above.
                if (!TextUtil.isEmpty(detail.getReceiveBy())) {//接自交班信息
                    holder.txtItemTimeHn.setText(DateUtilFormat.reformatDate(detail.getReceiveTime(), "yyyy-MM-dd HH:mm") + "  接自 " + detail.getReceiveBy());
                } else {
                    holder.txtItemTimeHn.setText(DateUtilFormat.reformatDate(detail.getPayTime(), "yyyy-MM-dd HH:mm"));
                }
                holder.layoutUndisposedHn.setOnClickListener(clickListener);
                holder.layoutUndisposedHn.setTag(detail);
                holder.layoutImg.setTag(detail);
                holder.layoutImg.setOnClickListener(clickListener);
                //设置房号
                holder.txtItemHouse.setVisibility(View.GONE);
                // The room line is hidden first so a recycled row does not keep an old room. It is
                // shown only when otherInfo splits into exactly four comma-separated parts. For
                // "X,3,5,802" the text is "802房  3", then the result of prependZeroIfSingle("5"),
                // then the room status text for "X" in parentheses. String.split drops trailing
                // empty parts, so "X,3,5," yields three parts and the line stays hidden.
                if (!TextUtil.isEmpty(detail.getOtherInfo())) {
                    String[] strData = detail.getOtherInfo().split(",");
                    if (strData.length == 4) {
                        holder.txtItemHouse.setVisibility(View.VISIBLE);
                        StringBuilder sb = new StringBuilder();
                        sb.append(strData[3] + "房").append("  ");
                        sb.append(strData[1]).append(TextUtil.prependZeroIfSingle(String.valueOf(strData[2]))).append("(").append(UtilsStateTransition.getRoomStatusDesc(strData[0])).append(")");
                        holder.txtItemHouse.setText(sb.toString());
                    }
                }
                //设置选中状态
                if (detail.isChecked()) {
                    // Both branches clear the background and pick the icon from isChecked on every
                    // bind of a non-null record. A recycled row therefore shows its current
                    // record's state.
                    holder.imgUndisposedHn.setBackground(null);
                    holder.imgUndisposedHn.setImageResource(R.mipmap.clean_cheack_on);
                } else {
                    holder.imgUndisposedHn.setBackground(null);
                    holder.imgUndisposedHn.setImageResource(R.mipmap.clean_cheack_off);
                }
            }
        }
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.layout_img)
        LinearLayout layoutImg;
        @Bind(R.id.img_undisposed_hn)
        ImageView imgUndisposedHn;
        @Bind(R.id.txt_item_payName_hn)
        TextView txtItemPayNameHn;
        @Bind(R.id.txt_item_time_hn)
        TextView txtItemTimeHn;
        @Bind(R.id.txt_fh_hn)
        TextView txtFhHn;
        @Bind(R.id.txt_item_house)
        TextView txtItemHouse;
        @Bind(R.id.txt_Item_payMoney_hn)
        TextView txtItemPayMoneyHn;
        @Bind(R.id.img_message_hn)
        ImageView imgMessageHn;
        @Bind(R.id.layout_undisposed_hn)
        LinearLayout layoutUndisposedHn;
        @Bind(R.id.view01)
        View view01;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
