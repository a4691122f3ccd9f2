/*
 * Lists owner income items, one row each, with the item name, an order count and a money amount.
 * getView reuses an offered row and the ViewHolder kept in its tag. It then formats the balance
 * through the txt_rmb_money string. For income items other than "1" and "2", a negative balance is
 * passed through FontFormat.buildStyledText with the font_medium_dark_yellow style.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.entity.OwnerIncome;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class OwnerEarningsDetailAdapter extends BaseAdapter {
    private List<OwnerIncome> incomes;
    private BaseActivity activity;

    /**
     * The ArrayList created first is replaced at once by the caller's list, which is kept by
     * reference; a null list makes getCount throw.
     */
    public OwnerEarningsDetailAdapter(BaseActivity activity, List<OwnerIncome> incomes) {
        this.incomes = new ArrayList<>();
        this.activity = activity;
        this.incomes = incomes;
    }

    @Override
    public int getCount() {
        return incomes.size();
    }

    @Override
    public Object getItem(int position) {
        return incomes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated only when no view is offered for reuse; otherwise the holder stored in
        // its tag is used.
        if (convertView == null) {
            convertView = View.inflate(activity, R.layout.item_owner_earnings_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OwnerIncome income = incomes.get(position);
        holder.tvItemName.setText(income.getItemName());
        // Appends 单 to the count, e.g. 3 shows as 3单.
        holder.tvItemModel.setText(income.getNum() + "单");
        // 收益项 1、2 不使用负数金额的样式
        if(TextUtil.contentEquals("1",income.getIncomeItem()) || TextUtil.contentEquals("2",income.getIncomeItem())){
            holder.tvItemIncome.setText(activity.getString(R.string.txt_rmb_money, income.getBalance()));
        }else{
            // Only a balance below zero gets the styled text; zero and positive amounts use plain
            // text, e.g. -20 is styled and 0 is not.
            if(income.getBalance() < 0){
                holder.tvItemIncome.setText(FontFormat.buildStyledText(activity, R.style.font_medium_dark_yellow
                        , activity.getString(R.string.txt_rmb_money, income.getBalance())));
            }else{
                holder.tvItemIncome.setText(activity.getString(R.string.txt_rmb_money, income.getBalance()));
            }
        }

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.tv_item_model)
        TextView tvItemModel;
        @Bind(R.id.tv_item_income)
        TextView tvItemIncome;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
