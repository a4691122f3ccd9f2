/*
 * Fills the rows of an earnings detail list, where each row is a map from label to value, in one
 * of three layouts picked by the mode string. getView reuses recycled rows through the ViewHolder
 * tag and clears the income view's drawables. It then writes each entry's key as the label and a
 * formatted value as the income text, so every entry overwrites the same views and the row shows
 * the map's last entry. Order guid, share status and rent mode come through setters and are read
 * when rows are drawn; the order guid is only read when the order detail row is tapped.
 */
package com.app.jdt.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.owner.OwnerOrderDetailActivity;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OwnerEarningsItemDetailAdapter extends BaseAdapter {
    private List<LinkedHashMap<String, String>> items = new ArrayList<>();
    private BaseActivity activity;
    private String mode;
    /**
     * Passed as the "ddguid" extra when the order detail row is tapped. It is read at click time,
     * so it may be set after the rows are drawn.
     */
    private String orderGuid;
    /**
     * Only "3" or "4" shows the share amount as settled; any other value adds the pending prefix.
     */
    private String shareStatus;
    /**
     * "1" labels the stay length in hours; any other value labels it in nights.
     */
    private String rentMode;

    public OwnerEarningsItemDetailAdapter(BaseActivity activity, List<LinkedHashMap<String, String>> items, String mode) {
        this.activity = activity;
        this.items = items;
        this.mode = mode;
    }

    public void setRentMode(String rentMode) {
        this.rentMode = rentMode;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_owner_earnings_item_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LinkedHashMap<String, String> map = items.get(position);
        // An arrow drawable added for the order detail row would stay on a recycled view, so
        // padding and drawables are reset before the entries are applied.
        holder.tvItemIncome.setCompoundDrawablePadding(0);
        holder.tvItemIncome.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        String num = "";
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (TextUtil.contentEquals("1", mode)) {
                holder.tvItemName.setText(entry.getKey());
                // num is never assigned in mode 1, so the income text is always empty and only the
                // key shows.
                holder.tvItemIncome.setText(num);
            } else if (TextUtil.contentEquals("2", mode)) {
                // This row turns the value into a status text through UtilsStateTransition, adds a
                // trailing arrow with padding from the dimen resource, and opens
                // OwnerOrderDetailActivity on tap.
                if (TextUtil.contentEquals("订单详情",entry.getKey())){
                    num = UtilsStateTransition.getGuestStatusText(entry.getValue());
                    holder.tvItemName.setText(entry.getKey());
                    holder.tvItemIncome.setText(num);
                    holder.tvItemIncome.setCompoundDrawablePadding(activity.getResources().getDimensionPixelSize(R.dimen.c_padding_30));
                    // The relative variant puts the arrow on the end side, which follows the
                    // layout direction.
                    holder.tvItemIncome.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.mipmap.arrow_06,0);
                    holder.llItemDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(activity, OwnerOrderDetailActivity.class);
                            intent.putExtra("ddguid",orderGuid);
                            activity.startActivity(intent);
                        }
                    });
                }else{
                    // Removes the arrow for every other row, since a recycled view may once have
                    // been the order detail row.
                    holder.tvItemIncome.setCompoundDrawablePadding(0);
                    holder.tvItemIncome.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0);
                    holder.tvItemName.setText(entry.getKey());
                    if (TextUtil.contentEquals("分成比例",entry.getKey())){
                        // Rates get a percent sign, so "15" becomes "15%".
                        num = entry.getValue() + "%";
                        holder.tvItemIncome.setText(num);
                    }else if (TextUtil.contentEquals("平台佣金率",entry.getKey())){
                        num = entry.getValue() + "%";
                        holder.tvItemIncome.setText(num);
                    }else if (TextUtil.contentEquals("总房费",entry.getKey())){
                        // Not wrapped in a try, so a value that does not parse as a float throws
                        // NumberFormatException out of getView.
                        holder.tvItemIncome.setText(activity.getString(R.string.txt_rmb_money,Float.parseFloat(entry.getValue())));
                    }else if (TextUtil.contentEquals("入住时间",entry.getKey())){
                        // For example, "3" becomes "3小时" when rentMode is "1" and "3晚" otherwise.
                        holder.tvItemIncome.setText(entry.getValue() + (TextUtil.contentEquals("1",rentMode) ? "小时" : "晚"));
                    }else if (TextUtil.contentEquals("房费分成",entry.getKey())){
                        if (TextUtil.contentEquals("3",shareStatus) || TextUtil.contentEquals("4",shareStatus)){
                            holder.tvItemIncome.setText(FontFormat.buildStyledText(activity, R.style.font_medium_dark_green,activity.getString(R.string.txt_rmb_money, Float.parseFloat(entry.getValue()))));
                        }else {
                            holder.tvItemIncome.setText(FontFormat.buildTwoPartText(activity, R.style.font_small_dark_yellow,"（待确认）",R.style.font_medium_dark_yellow,activity.getString(R.string.txt_rmb_money, Float.parseFloat(entry.getValue()))));
                        }
                    }else{
                        holder.tvItemIncome.setText(entry.getValue());
                    }
                }
            } else {
                holder.tvItemName.setText(entry.getKey());
                // The raw value is the default. 类别 and 操作时间 replace it with a fee type name or a
                // reformatted time before it is shown.
                num = entry.getValue();
                if (TextUtil.contentEquals("类别", entry.getKey())){
                    num = UtilsStateTransition.getFeeTypeName(entry.getValue());
                }
                if (TextUtil.contentEquals("操作时间", entry.getKey())){
                    num = DateUtilFormat.reformatDate(entry.getValue(), "yyyy-MM-dd HH:mm");
                }
                holder.tvItemIncome.setText(num);
                // 金额 then replaces that text with a styled amount, green from zero up and yellow
                // below zero, so "-12.5" shows in yellow. A value that does not parse throws here
                // as well.
                if (TextUtil.contentEquals("金额", entry.getKey())) {
                    float money = Float.parseFloat(entry.getValue());
                    if (money >= 0) {
                        holder.tvItemIncome.setText(FontFormat.buildStyledText(activity,R.style.font_medium_dark_green, activity.getString(R.string.txt_rmb_money, money)));
                    } else {
                        holder.tvItemIncome.setText(FontFormat.buildStyledText(activity,R.style.font_medium_dark_yellow, activity.getString(R.string.txt_rmb_money, money)));
                    }
                }
            }
        }
        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.ll_item_detail)
        LinearLayout llItemDetail;
        @Bind(R.id.tv_item_income)
        TextView tvItemIncome;

        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

    public void setOrderGuid(String orderGuid) {
        this.orderGuid = orderGuid;
    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }

}
