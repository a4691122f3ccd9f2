/*
 * Lists CashChangeRecordsBean hand-over records, one row per record, showing who received it and
 * when. getView reuses the holder kept in the row's tag and refills both text views from the
 * record at that position. The list is kept as passed in and read directly by getCount, so it must
 * not be null.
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
import com.app.jdt.entity.CashChangeRecordsBean;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.TextUtil;

import java.util.List;

/**
 * 交接班未交易明细
 */
public class UntranseferDetailAdapter extends BaseAdapter {

    Context context;
    /**
     * The field is public, so callers can swap or edit the list. The adapter reads it on each
     * getCount, getItem and getView call instead of caching anything from it.
     */
    public List<CashChangeRecordsBean> items;

    public UntranseferDetailAdapter(Context context, List<CashChangeRecordsBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public CashChangeRecordsBean getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A new row is inflated once and its holder stored as the tag. A recycled row gets that
        // same holder back instead of repeating the lookups.
        if (view == null) {
            view = View.inflate(context, R.layout.item_cash_untransfer_detail, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A record that is null or has no receiver shows an empty person and time,
        // so a recycled row does not keep its old values.
        if(items != null && items.size() > 0) {
            CashChangeRecordsBean detail = items.get(i);
            if (detail != null && !TextUtil.isEmpty(detail.getReceiveBy())) {//接自交班信息
                holder.txtSkPerson.setText(detail.getReceiveBy());
                // The time is the record's receive time, reformatted to yyyy-MM-dd HH:mm. It is
                // never the pay time.
                holder.txtSkTime.setText(DateUtilFormat.reformatDate(detail.getReceiveTime(), "yyyy-MM-dd HH:mm"));
            } else {
                holder.txtSkPerson.setText("");
                holder.txtSkTime.setText("");
            }
        }
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.txt_sk_person)
        TextView txtSkPerson;
        @Bind(R.id.txt_sk_time)
        TextView txtSkTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
