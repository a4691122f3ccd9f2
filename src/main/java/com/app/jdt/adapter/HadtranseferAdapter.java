/*
 * Fills a list of cash hand-over records, one row per CashTotalDetail, and reuses row views
 * through a ViewHolder kept in each row's tag. getView writes the serial number with its count, a
 * time with the other person's name, and the total money, then colours the row by its change
 * status. Each row's clickable layout carries its record as a tag and uses the one listener set
 * through setClickListener. getView attaches whatever listener is set when the row is drawn, so
 * rows drawn earlier keep the old one until they are redrawn.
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
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.TextUtil;

import java.util.List;

public class HadtranseferAdapter extends BaseAdapter {


    Context context;
    /**
     * The list is held by reference, so the adapter reads the caller's own list. getCount and
     * getItem assume it is not null.
     */
    public List<CashTotalDetail> items;

    public HadtranseferAdapter(Context context, List<CashTotalDetail> items) {
        this.context = context;
        this.items = items;
    }
    /**
     * One listener is shared by every row and holds no per-row state, so it must read the
     * CashTotalDetail from the clicked view's tag.
     */
    private View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    static class ViewHolder {
        @Bind(R.id.txt_item_payName)
        TextView txtItemPayName;
        @Bind(R.id.txt_item_time)
        TextView txtItemTime;
        @Bind(R.id.txt_fh)
        TextView txtFh;
        @Bind(R.id.txt_Item_payMoney)
        TextView txtItemPayMoney;
        @Bind(R.id.img_message)
        ImageView imgMessage;
        @Bind(R.id.layout_undisposed)
        LinearLayout layoutUndisposed;
        @Bind(R.id.view01)
        View view01;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A fresh row is inflated and bound once. A recycled row brings back the holder stored in
        // its tag, so its views are not searched for again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.layout_had_transfer_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        if (items != null && items.size() > 0) {
            CashTotalDetail mCashTotalDetail = items.get(position);
            if (mCashTotalDetail != null) {
                // For serial number A01 and total number 3, the title reads A01( 3单 ).
                viewHolder.txtItemPayName.setText(mCashTotalDetail.getSerialNo() + "( " + mCashTotalDetail.getTotalNum() + "单 )");

                // The finance confirm time is shown when it is present; when it is empty, the
                // receive time is used instead.
                String time = mCashTotalDetail.getFinanceConfirmTime();
                if (TextUtil.isEmpty(time)) {
                    time = mCashTotalDetail.getReceiveTime();
                }
                String timess;
                // If the signed-in user made the request, the row shows whom it went to; otherwise
                // it shows whom it came from. This needs JdtConstant.hotelUser to be set.
                if (!TextUtil.isEmpty(mCashTotalDetail.getApplyPersonId()) && mCashTotalDetail.getApplyPersonId().equals(JdtConstant.hotelUser.getLoginId())) {
                    timess = time + "  交给  " + mCashTotalDetail.getReceiver();
                } else {
                    timess = time + "  接自  " + mCashTotalDetail.getApplyPerson();
                }
                // Both branches set all three colours, because a recycled row keeps the colours of
                // the item it showed before.
                if (!TextUtil.isEmpty(mCashTotalDetail.getChangeStatus()) && mCashTotalDetail.getChangeStatus().equals("3")) {
                    viewHolder.layoutUndisposed.setBackgroundColor(context.getResources().getColor(R.color.yellow_ef));
                    viewHolder.txtItemTime.setTextColor(convertView.getResources().getColor(R.color.font_orange));
                    viewHolder.txtItemPayName.setTextColor(convertView.getResources().getColor(R.color.font_orange));
                } else {
                    viewHolder.layoutUndisposed.setBackgroundColor(context.getResources().getColor(R.color.white));
                    viewHolder.txtItemTime.setTextColor(convertView.getResources().getColor(R.color.black));
                    viewHolder.txtItemPayName.setTextColor(convertView.getResources().getColor(R.color.gray));
                }
                viewHolder.txtItemTime.setText(timess);
                viewHolder.txtItemPayMoney.setText(mCashTotalDetail.getTotalMoney() + "");
                // The tag lets the shared listener tell which record was tapped.
                viewHolder.layoutUndisposed.setTag(mCashTotalDetail);
                viewHolder.layoutUndisposed.setOnClickListener(clickListener);
            }
        }
        return convertView;
    }

    @Override
    public CashTotalDetail getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so a record's id changes when items before it are added or
        // removed.
        return position;
    }
}
