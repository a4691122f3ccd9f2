/*
 * Fills list rows from JifenConsumeBean records, reusing the item_alreadpay row layout. Each row
 * shows name and mobile, a 1-based row number, add time with operator, the integral as a whole
 * number followed by "分", and an icon picked by whether a remark exists. Holders are cached in
 * each row's tag so recycled rows skip the view lookups.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.JifenConsumeBean;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class JifengConsumeAdapter extends BaseAdapter {
    Context context;
    List<JifenConsumeBean> items;
    /**
     * The adapter keeps the caller's list reference and reads it on every call.
     */
    public JifengConsumeAdapter(Context context, List<JifenConsumeBean>  items) {
        this.context = context;
        this.items = items;
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public JifenConsumeBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_alreadpay,
                    null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        JifenConsumeBean item = getItem(position);

        if (item != null) {
            // A null name or mobile becomes an empty string so the word "null" never appears. For
            // example, name "Li" with a null mobile shows "Li ".
            String name = item.getName() == null ? "" :item.getName();
            String mobile = item.getMobile() == null ? "" : item.getMobile();
            holder.txtItemPayName.setText(name+" "+mobile);
            // Evaluated left to right, position 0 gives 1 + "" = "1".
            holder.txtNo.setText(position+1+"");
            holder.txtItemDays.setText(item.getAddTime() + " " + item.getOperator());
            // The cast drops any fractional part toward zero. For example, 12.9 is shown as "12分".
            int amountRound = (int)item.getIntegral();
            holder.txtItemPayMoney.setText(amountRound + "分");

            // An empty remark shows arrow_06, and any remark text shows round_04.
            if (TextUtil.isEmpty(item.getRemark()) && TextUtil.isEmpty(item.getRemark())) {
                holder.imgMessage.setImageResource(R.mipmap.arrow_06);
            } else {
                holder.imgMessage.setImageResource(R.mipmap.round_04);
            }
            // These two views are reset on every bind, so a recycled row never keeps their earlier
            // state.
            holder.txtFh.setText("");
            holder.txtShr.setVisibility(View.GONE);
        }

        return convertView;
    }

    class ViewHolder {
        @Bind(R.id.txt_item_payName)
        TextView txtItemPayName;
        @Bind(R.id.txt_item_days)
        TextView txtItemDays;
        @Bind(R.id.txt_Item_payMoney)
        TextView txtItemPayMoney;
        @Bind(R.id.img_message)
        ImageView imgMessage;
        @Bind(R.id.txt_shr)
        TextView txtShr;
        @Bind(R.id.txt_fh)
        TextView txtFh;
        @Bind(R.id.txtNo)
        TextView txtNo;

        @Bind(R.id.itemAlreadPay_statr_TV)
        TextView statrTV;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // Hidden once when the holder is created. getView never shows it, so it stays hidden
            // when the row is recycled.
            statrTV.setVisibility(View.GONE);
        }
    }
}
