/*
 * Binds received-payment records to swipeable RecyclerView rows that show the same text as the
 * plain list adapter, plus three actions. onBindViewHolder registers the row with swipeManager,
 * fills the views from getItem, wires the clicks and then closes the swipe. Each click passes the
 * record to the current itemClickListener through onUpdate, and the first argument names the
 * action: the row's adapter position for the detail area, -1 to cancel pre-authorization and -2
 * for the priority toggle.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.Fwddsk;
import com.app.jdt.interfaces.onclick.OnClickUpdateListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.TextUtil;
import com.daimajia.swipe.SwipeLayout;
import com.zallerio.recyclerlibrary.adapter.BaseViewHolder;

/**
 * 已付款项
 */

public class AlreadPayTypeSwipeAdapter extends BaseRecyclerViewDragSwipeAdapter<Fwddsk, AlreadPayTypeSwipeAdapter.ViewHolder> {
    /**
     * Tells the swipe base which view id in each row is the SwipeLayout; it is the same view bound
     * as rootSL.
     */
    @Override
    public int getSwipeLayoutRes(int viewType) {
        return R.id.itemAlreadPay_root_SL;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Registers the row under this position before anything else, even when the record turns
        // out to be null.
        swipeManager.bind(holder.itemView, position);
        final Fwddsk p = getItem(position);
        if (p != null) {

            String sklx = "";
            if (p.getSklx() != null) {
                sklx = p.getSklx();
            }
            String lsh = "";
            if (!TextUtil.isEmpty(p.getLsh())) {
                lsh = "(" + p.getLsh() + ")";
                // 流水号过长时只保留首尾
                int length =12;
                // Same cut as the plain list adapter: once the wrapped serial is longer than 12
                // characters it keeps 7 leading and 7 trailing characters, so (ABCDEFGHIJKLM)
                // becomes (ABCDEF…HIJKLM).
                if(lsh.length()>length){
                    lsh = lsh.substring(0, 7) + "…" + lsh.substring(lsh.length() - 7);
                }
            }
            holder.txtItemPayName.setText(String.format("%s%s",sklx, lsh));

            String xm = "";
            if (p.getXm() != null) {
                xm = p.getXm();
            }
            holder.txtNo.setText(String.format("%d".toLowerCase(), (position + 1)));
            String time = DateUtilFormat.reformatWithPatterns(p.getSksj(), "yyyy-MM-dd HH:mm:ss", "MM-dd HH:mm:ss");
            holder.txtItemDays.setText(String.format("%s  %s", time, xm));
            holder.txtItemPayMoney.setText(TextUtil.formatTwoDecimals(p.getSkje().doubleValue()));

            // The note here comes from getObjBz; the rewriting that follows matches the plain list
            // adapter.
            String bz = p.getObjBz();
            if (TextUtil.isEmpty(bz) && TextUtil.isEmpty(p.getFj())) {
                holder.imgMessage.setImageResource(R.mipmap.arrow_06);
            } else {
                holder.imgMessage.setImageResource(R.mipmap.round_04);
            }
            if (TextUtil.isEmpty(bz)) {
                holder.statrTV.setVisibility(View.GONE);
            } else {
                // Only the first matching rule runs. Example: 欠款转入订单88 loses 欠款转入 and its 订单 is
                // replaced, giving 欠款转入：88, which is then shown because it still contains a
                // transfer phrase.
                if (bz.contains("余款转出至")) {
                    bz = bz.replace("余款转出至订单", "余款转出：");
                } else if (bz.contains("余款转入") && bz.contains("订单")) {
                    bz = bz.replace("余款转入", "").replace("订单", "余款转入：");
                } else if (bz.contains("欠款转出至")) {
                    bz = bz.replace("至", "");
                } else if (bz.contains("欠款转入")) {
                    bz = bz.replace("欠款转入", "").replace("订单", "欠款转入：");
                }
                if (bz.contains("欠款转入") || bz.contains("余款转入") || bz.contains("欠款转出") || bz.contains("余款转出")) {
                    holder.statrTV.setVisibility(View.VISIBLE);
                } else {
                    holder.statrTV.setVisibility(View.GONE);
                }
                holder.statrTV.setText(bz);
            }

            // A missing or empty cwclr counts as unreviewed. Both branches set the colours and the
            // stamp's visibility, so a recycled row does not keep the previous record's state.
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
                holder.txtShr.setText(String.format("(已核 %s %s)", qrsj, p.getCwclr()));
                holder.txtShr.setVisibility(View.VISIBLE);
            }

            // When priority is 1 the toggle reads 取消首选 and the marker can appear. The toggle shows
            // only when isPriority() holds, and the marker needs both conditions.
            holder.priorityTV.setText(p.priority==1?"取消首选":"首选退款项");
            holder.priorityTV.setVisibility(p.isPriority()?View.VISIBLE:View.GONE);
            holder.priorityIcTV.setVisibility(p.isPriority() && p.priority == 1?View.VISIBLE:View.GONE);
            // The cancel action shows only when isYsq() is true and guid is non-empty.
            holder.cancelPreAuthorizedTV.setVisibility(!p.isYsq() || TextUtil.isEmpty(p.getGuid())?View.GONE:View.VISIBLE);

            // Listeners are replaced on every bind, so a recycled row reports its current record
            // p. itemClickListener is read at click time, so a listener set after binding still
            // gets the clicks.
            holder.detailV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnClickUpdateListener listener = itemClickListener;
                    // getAdapterPosition is read at click time, so it reflects any moves since the
                    // row was bound.
                    if(listener!=null)listener.onUpdate(holder.getAdapterPosition(), p);
                }
            });
            holder.cancelPreAuthorizedTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnClickUpdateListener listener = itemClickListener;
                    if(listener!=null)listener.onUpdate(-1, p);
                }
            });
            holder.priorityTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnClickUpdateListener listener = itemClickListener;
                    if(listener!=null)listener.onUpdate(-2, p);
                }
            });
            // Closes the swipe so a recycled row does not appear with actions left open by an
            // earlier record.
            holder.rootSL.close();
            // Stores the bound record on the row view, so code that holds only the view can reach
            // it.
            holder.itemView.setTag(p);
        }
    }

    @Override
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Uses the same item_alreadpay layout as the plain list adapter, so that layout must also
        // contain the swipe views.
        return new ViewHolder(inflateView(parent, R.layout.item_alreadpay));
    }


    public class ViewHolder extends BaseViewHolder {

        @Bind(R.id.itemAlreadPay_root_SL)
        SwipeLayout rootSL;
        @Bind(R.id.itemAlreadPay_cancelPreAuthorized_TV)
        TextView cancelPreAuthorizedTV;
        @Bind(R.id.itemAlreadPay_priority_TV)
        TextView priorityTV;
        @Bind(R.id.itemAlreadPay_priorityIc_TV)
        TextView priorityIcTV;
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
        @Bind(R.id.itemAlreadPay_detail_V)
        View detailV;

        ViewHolder(View view) {
            super(view);
            // Fills every @Bind field through the ViewBinder, so a missing id fails when the
            // holder is created rather than when a record is bound.
            ButterKnife.bind(this, view);
        }
    }
}
