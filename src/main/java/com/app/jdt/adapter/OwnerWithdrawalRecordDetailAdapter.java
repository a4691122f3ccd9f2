/*
 * Lists KitingEntry withdrawal records, one numbered row each, showing application time with a
 * state label, a bank account summary and the expected amount. getView reuses a recycled row's
 * tagged holder or inflates item_owner_withdrawal_record_detail with a new one. It then sets
 * colors, texts and the bank line's visibility on every call, so nothing carries over from a
 * previous item.
 */
package com.app.jdt.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.entity.KitingEntry;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class OwnerWithdrawalRecordDetailAdapter extends BaseAdapter {
    private BaseActivity        activity;
    /**
     * The constructor replaces this empty list with the one passed in, held by reference; passing
     * null leaves it null and getCount throws.
     */
    private List<KitingEntry>   entries = new ArrayList<>();

    public OwnerWithdrawalRecordDetailAdapter(BaseActivity activity, List<KitingEntry> entries) {
        this.activity = activity;
        this.entries = entries;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_owner_withdrawal_record_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        KitingEntry entry = entries.get(position);
        // Numbering starts at 1, so position 0 shows "1.".
        holder.tvItemNo.setText((position + 1) + ".");
        // Cashin state "1" or "2" gives orange text and the in-progress label. "3" gives gray with
        // the rejected label. Any other value falls to the last branch: black name, dark green
        // amount and the withdrawn label.
        if (TextUtil.contentEquals("1", entry.getCashinState()) || TextUtil.contentEquals("2", entry.getCashinState())) {
            holder.tvItemName.setTextColor(ContextCompat.getColor(activity, R.color.font_orange));
            holder.tvItemIncome.setTextColor(ContextCompat.getColor(activity, R.color.font_orange));
            holder.tvItemName.setText(DateUtilFormat.reformatDate(entry.getApplicationTime(), "yyyy-MM-dd HH:mm") + "（提现中）");
        } else if (TextUtil.contentEquals("3", entry.getCashinState())) {
            holder.tvItemName.setTextColor(ContextCompat.getColor(activity, R.color.gray));
            holder.tvItemIncome.setTextColor(ContextCompat.getColor(activity, R.color.gray));
            holder.tvItemName.setText(DateUtilFormat.reformatDate(entry.getApplicationTime(), "yyyy-MM-dd HH:mm") + " （驳回）");
        } else {
            holder.tvItemName.setTextColor(ContextCompat.getColor(activity, R.color.black));
            holder.tvItemIncome.setTextColor(ContextCompat.getColor(activity, R.color.dark_green));
            holder.tvItemName.setText(DateUtilFormat.reformatDate(entry.getApplicationTime(), "yyyy-MM-dd HH:mm") + "（已提现）");
        }
        // Only the first bank entry is shown; with no entries the line is hidden.
        if (entry.getHotelBank() == null || entry.getHotelBank().isEmpty()) {
            holder.tvItemDate.setVisibility(View.GONE);
        } else {
            // The account shows its last four characters when it has at least four, so
            // "6222001234" gives "1234". A shorter value is shown whole.
            holder.tvItemDate.setText(entry.getHotelBank().get(0).getAccountName() + "  " + entry.getHotelBank().get(0).getBankName()
                    + entry.getHotelBank().get(0).getOpeningBank() + "  尾号" + (!TextUtil.isEmpty(entry.getHotelBank().get(0).getAccountNo()) && entry.getHotelBank().get(0).getAccountNo().length() >= 4 ? entry.getHotelBank().get(0).getAccountNo().substring(entry.getHotelBank().get(0).getAccountNo().length() - 4, entry.getHotelBank().get(0).getAccountNo().length()) : entry.getHotelBank().get(0).getAccountNo()));
            // Needed because a recycled row may have had this line hidden.
            holder.tvItemDate.setVisibility(View.VISIBLE);
        }
        // An empty amount is formatted as 0. A non-numeric one makes Float.parseFloat throw
        // NumberFormatException and stops the bind.
        holder.tvItemIncome.setText(activity.getString(R.string.txt_rmb_money, TextUtil.isEmpty(entry.getExpectAmount()) ? 0 : Float.parseFloat(entry.getExpectAmount())));
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.tv_item_no) TextView     tvItemNo;
        @Bind(R.id.tv_item_name) TextView   tvItemName;
        @Bind(R.id.tv_item_date) TextView   tvItemDate;
        @Bind(R.id.tv_item_income) TextView tvItemIncome;
        @Bind(R.id.rel_item_detail) RelativeLayout relItemDetail;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
