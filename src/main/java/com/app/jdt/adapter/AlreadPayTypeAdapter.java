/*
 * Fills one ListView row per received-payment record in items: payment type with a shortened
 * serial, a 1-based row number, the time without the year, the payer name, the amount, a note
 * icon, a rewritten transfer note and a review stamp. getView inflates item_alreadpay only when
 * there is no row to reuse and caches a ViewHolder in the view's tag. Each check sets the view
 * state on both of its branches, because a recycled row otherwise keeps whatever an earlier record
 * left there.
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
import com.app.jdt.entity.Fwddsk;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class AlreadPayTypeAdapter extends BaseAdapter {

    /**
     * Backing records read by getCount, getItem and getView; must be non-null before the list asks
     * for its count.
     */
    List<Fwddsk> items;
    Context context;

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A null convertView means there is no row to reuse, so the row is inflated and a new
        // holder is cached in its tag; otherwise the cached holder is reused.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_alreadpay, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Fwddsk p = getItem(position);
        if (p != null) {
            String sklx = "";
            if (p.getSklx() != null) {
                sklx = p.getSklx();
            }
            String lsh = "";
            if (!TextUtil.isEmpty(p.getLsh())) {
                lsh = "(" + p.getLsh() + ")";
                // 流水号过长时只保留首尾
                if(lsh.length() > 12){
                    lsh = lsh.substring(0, 7) + "…" + lsh.substring(lsh.length() - 7);
                }

            }
            holder.txtItemPayName.setText(sklx + lsh);

            String xm = "";
            if (p.getXm() != null) {
                xm = p.getXm();
            }
            // Rows are numbered from 1, so position 0 shows 1.
            holder.txtNo.setText(String.format("%d".toLowerCase(), (position + 1)));
            String time = DateUtilFormat.reformatWithPatterns(p.getSksj(), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm:ss");
            holder.txtItemDays.setText(String.format("%s  %s", time, xm));
            // The amount must be non-null, because doubleValue is called on it without a check.
            holder.txtItemPayMoney.setText(TextUtil.formatTwoDecimals(p.getSkje().doubleValue()));

            String bz = p.getBz();
            // round_04 is shown when either the note or fj has text; arrow_06 is shown only when
            // both are empty.
            if (TextUtil.isEmpty(bz) && TextUtil.isEmpty(p.getFj())) {
                holder.imgMessage.setImageResource(R.mipmap.arrow_06);
            } else {
                holder.imgMessage.setImageResource(R.mipmap.round_04);
            }
            if (TextUtil.isEmpty(bz)) {
                holder.statrTV.setVisibility(View.GONE);
            } else {
                // Only the first matching rewrite runs. Example: 余款转入订单123 contains both 余款转入 and
                // 订单, so 余款转入 is removed and 订单 becomes 余款转入：, giving 余款转入：123. The 欠款转出至 branch
                // removes every 至 in the note.
                if (bz.contains("余款转出至")) {
                    bz = bz.replace("余款转出至订单", "余款转出：");
                } else if (bz.contains("余款转入") && bz.contains("订单")) {
                    bz = bz.replace("余款转入", "").replace("订单", "余款转入：");
                } else if (bz.contains("欠款转出至")) {
                    bz = bz.replace("至", "");
                } else if (bz.contains("欠款转入")) {
                    bz = bz.replace("欠款转入", "").replace("订单", "欠款转入：");
                }
                // The note is shown only if the rewritten text still contains one of the four
                // transfer phrases; the text is set either way.
                if (bz.contains("欠款转入") || bz.contains("余款转入") || bz.contains("欠款转出") || bz.contains("余款转出")) {
                    holder.statrTV.setVisibility(View.VISIBLE);
                } else {
                    holder.statrTV.setVisibility(View.GONE);
                }
                holder.statrTV.setText(bz);
            }

            // A missing or empty cwclr counts as unreviewed: gray amount and a hidden stamp.
            // Otherwise the amount turns dark green and the stamp shows cwqrsj without the year
            // and then cwclr.
            if (p.getCwclr() == null || p.getCwclr().equals("")) {
                // 未复核
                holder.txtFh.setTextColor(context.getResources().getColor(R.color.gray));
                holder.txtItemPayMoney.setTextColor(context.getResources().getColor(R.color.gray));

                holder.txtShr.setVisibility(View.GONE);
            } else {
                // 是复核
                holder.txtFh.setTextColor(context.getResources().getColor(R.color.dark_green));
                holder.txtItemPayMoney.setTextColor(context.getResources().getColor(R.color.dark_green));

                String qrsj = p.getCwqrsj();
                qrsj = DateUtilFormat.reformatWithPatterns(qrsj, "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm:ss");
                holder.txtShr.setText("(已核 " + qrsj + " " + p.getCwclr() +")");
                holder.txtShr.setVisibility(View.VISIBLE);
            }
        }

        return convertView;
    }

    @Override
    public Fwddsk getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     *根据控件id绑定到对应控件
     */
    public static class ViewHolder {
        //已付款项名字
        @Bind(R.id.txt_item_payName)
        public TextView txtItemPayName;
        //日期
        @Bind(R.id.txt_item_days)
        public TextView txtItemDays;
        //付款金额
        @Bind(R.id.txt_Item_payMoney)
        public TextView txtItemPayMoney;
        @Bind(R.id.img_message)
        public ImageView imgMessage;
        //款项转入转出信息
        @Bind(R.id.itemAlreadPay_statr_TV)
        public TextView statrTV;
        //复核信息
        @Bind(R.id.txt_shr)
        public TextView txtShr;
        //是否复核
        @Bind(R.id.txt_fh)
        public TextView txtFh;
        //编码
        @Bind(R.id.txtNo)
        public TextView txtNo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
