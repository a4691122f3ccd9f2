/*
 * Fills the rows of an earnings list, with one row for each map of key/value strings, in one of
 * four layouts chosen by the mode string given at construction. getView reuses a recycled row
 * through the ViewHolder stored in its tag. It then walks the row's map in insertion order and
 * fills the name, date and income views by key, styling money green or yellow through FontFormat.
 * Mode "2" also reads the status set through setStatus at draw time, so a status change only shows
 * once the rows are drawn again. Every row is numbered from 1.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OwnerEarningsItemAdapter extends BaseAdapter {
    /**
     * Kept as the constructor gives it, not copied. It must not be null, because getCount and
     * getView call into it directly.
     */
    private List<LinkedHashMap<String, String>> items = new ArrayList<>();
    private BaseActivity activity;

    /**
     * Selects the row layout in getView: "1", "2" or "3", with any other value (null included)
     * falling to the fourth layout.
     */
    private String mode;
    /**
     * Only read in mode "2": "3" or "4" shows a share amount as settled, and any other value marks
     * it as pending.
     */
    private String status;



    public OwnerEarningsItemAdapter(BaseActivity activity, List<LinkedHashMap<String, String>> items, String mode) {
        this.activity = activity;
        this.items = items;
        this.mode = mode;
    }

    public void setStatus(String status) {
        this.status = status;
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
        // A null convertView means there is no recycled row. Otherwise its tag holds the
        // ViewHolder made when the row was first inflated, so the view lookups are not repeated.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_owner_earnings_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LinkedHashMap<String, String> map = items.get(position);
        // name and num gather values from different keys across the loop. Because modes 1 and 2
        // rewrite the name view on every entry, the text after the last entry holds every value
        // found, whatever the key order.
        String name = "";
        String num = "";
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // The mode test sits inside the loop, so it runs once per entry, but mode never
            // changes during a call.
            if (TextUtil.contentEquals("1", mode)) {
                if (TextUtil.contentEquals("yearMonth", entry.getKey())) {
                    name = entry.getValue();
                }
                if (TextUtil.contentEquals("到账时间", entry.getKey())) {
                    // The date view is only written and shown when this key is present; mode 1
                    // never hides it.
                    holder.tvItemDate.setText("到账时间：" + DateUtilFormat.reformatDate(entry.getValue(),"yyyy-MM-dd HH:mm"));
                    holder.tvItemDate.setVisibility(View.VISIBLE);
                }
                if (TextUtil.contentEquals("房间号", entry.getKey())) {
                    num = entry.getValue();
                }
                if (TextUtil.contentEquals("租金金额", entry.getKey())) {
                    try {
                        // A value that does not parse is logged, and the income view keeps
                        // whatever text it had before.
                        float money = Float.parseFloat(entry.getValue());
                        holder.tvItemIncome.setText(FontFormat.buildStyledText(activity, R.style.font_medium_dark_green,activity.getString(R.string.txt_rmb_money, money)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // For example, name "A" with num "301" gives "A 301", and with no room number the
                // text is "A " with a trailing space.
                holder.tvItemName.setText(name + " " + (TextUtil.isEmpty(num) ? "" : num));
            }else if (TextUtil.contentEquals("2", mode)){
                if (entry.getKey().contains("订单号")){
                    name = entry.getValue();
                }
                if (TextUtil.contentEquals("房间号",entry.getKey())){
                    // Keeps the value up to and including the first 房, so "301房-2" becomes "301房".
                    // With no 房, indexOf gives -1, the end index becomes 0, and num is empty.
                    num = entry.getValue().substring(0,entry.getValue().indexOf("房") + 1);
                }
                if (entry.getKey().contains("房费分成")){
                    // As in the other modes, a value that is not a number is logged and the
                    // income text is left as it is.
                    try {
                        float money = Float.parseFloat(entry.getValue());
                        // Settled amounts show in plain green. Other amounts get the （待确认） prefix
                        // in a lighter yellow, followed by the amount in yellow.
                        if (TextUtil.contentEquals("3",status) || TextUtil.contentEquals("4",status)){
                            holder.tvItemIncome.setText(FontFormat.buildStyledText(activity, R.style.font_medium_dark_green,activity.getString(R.string.txt_rmb_money, money)));
                        }else {
                            holder.tvItemIncome.setText(FontFormat.buildTwoPartText(activity, R.style.font_medium_less_dark_yellow,"（待确认）",R.style.font_medium_dark_yellow,activity.getString(R.string.txt_rmb_money, money)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Rewritten on every entry. Until a room number is found the brackets stay empty,
                // e.g. "X（）".
                holder.tvItemName.setText(FontFormat.buildStyledText(activity,-1,name + "（" + num + "）"));
                if (entry.getKey().contains("分成日期")){
                    holder.tvItemDate.setText("分成日期：" + DateUtilFormat.reformatDate(entry.getValue(),"yyyy-MM-dd HH:mm"));
                    holder.tvItemDate.setVisibility(View.VISIBLE);
                }
            }else if (TextUtil.contentEquals("3",mode)){
                if (entry.getKey().contains("addtime")){
                    name = DateUtilFormat.reformatDate(entry.getValue(),"yyyy-MM-dd HH:mm");
                }
                if (entry.getKey().contains("expenditure")){
                    try {
                        float money = Float.parseFloat(entry.getValue());
                        // An expenditure always shows as zero or less: 25 and -25 both display as
                        // -25.
                        if (money >= 0){
                            holder.tvItemIncome.setText(FontFormat.buildStyledText(activity, R.style.font_medium_dark_yellow,activity.getString(R.string.txt_rmb_money, -money)));
                        }else {
                            holder.tvItemIncome.setText(FontFormat.buildStyledText(activity, R.style.font_medium_dark_yellow,activity.getString(R.string.txt_rmb_money, money)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                holder.tvItemName.setText(name);
                // Mode 3 has no date line, so the date view is cleared and hidden on every row,
                // recycled ones included.
                holder.tvItemDate.setText("");
                holder.tvItemDate.setVisibility(View.GONE);
            }else{
                // In the fallback mode the formatted time goes to the date view and the room
                // number to the name view, the reverse of mode 1.
                if (entry.getKey().contains("操作时间")){
                    name = DateUtilFormat.reformatDate(entry.getValue(),"yyyy-MM-dd HH:mm");
                }
                if (TextUtil.contentEquals("房间号",entry.getKey())){
                    num = entry.getValue();
                }
                if (TextUtil.contentEquals("金额",entry.getKey())){
                    try {
                        float money = Float.parseFloat(entry.getValue());
                        if (money >= 0){
                            holder.tvItemIncome.setText(FontFormat.buildStyledText(activity, R.style.font_medium_dark_green,activity.getString(R.string.txt_rmb_money, money)));
                        }else {
                            holder.tvItemIncome.setText(FontFormat.buildStyledText(activity, R.style.font_medium_dark_yellow,activity.getString(R.string.txt_rmb_money, money)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                holder.tvItemName.setText(TextUtil.isEmpty(num) ? "" : num);
                holder.tvItemDate.setText(name);
                // Shown even when no time key was found, in which case the date line is empty.
                holder.tvItemDate.setVisibility(View.VISIBLE);
            }
        }
        // Numbering is one-based: position 0 shows "1.".
        holder.tvItemNo.setText((position + 1) + ".");
        return convertView;
    }

    /**
     * Holds a row's views once ButterKnife has bound them from the inflated layout, so getView
     * reaches them without lookups.
     */
    class ViewHolder {
        @Bind(R.id.tv_item_no)
        TextView tvItemNo;
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.tv_item_date)
        TextView tvItemDate;
        @Bind(R.id.tv_item_income)
        TextView tvItemIncome;
        @Bind(R.id.rel_item_detail)
        RelativeLayout relItemDetail;

        ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }

}
