/*
 * Shows cash hand-over requests as swipeable rows, one per CashTotalDetail. The swipe adapter base
 * calls generateView to inflate a new row and fillValues to fill it for a position, and uses
 * getSwipeLayoutResourceId to find the swipe layout inside the row. fillValues compares the
 * applicant id with the signed-in user to decide whether that user sent or received the request,
 * and labels the two action buttons to match. The row body and both buttons carry the row's
 * CashTotalDetail as a tag and share the single listener given to setClickListener.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.app.jdt.R;
import com.app.jdt.entity.CashTotalDetail;
import com.app.jdt.util.JdtConstant;
import com.app.jdt.util.TextUtil;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.BaseSwipeAdapter;

import java.util.List;

public class HasNotranseferAdapter extends BaseSwipeAdapter {


    Context context;
    /**
     * The list is kept by reference and read directly by getCount and getItem, which assume it is
     * not null.
     */
    public List<CashTotalDetail> items;

    public HasNotranseferAdapter(Context context, List<CashTotalDetail> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * One listener serves the row body and both action buttons. It has to tell them apart by the
     * clicked view and read the record from that view's tag.
     */
    private View.OnClickListener clickListener;

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * The holder declares annotated fields for the generated binder, but fillValues looks up views
     * by id itself and does not use this holder.
     */
    static class ViewHolder {
        @Bind(R.id.txt_jujue)
        TextView txtJujue;
        @Bind(R.id.txt_accept)
        TextView txtAccept;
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
        @Bind(R.id.img_undisposed)
        ImageView imgUndisposed;
        @Bind(R.id.layout_undisposed)
        LinearLayout layoutUndisposed;
        @Bind(R.id.view01)
        View view01;
        @Bind(R.id.sl_layout)
        SwipeLayout slLayout;
    }

    @Override
    public CashTotalDetail getItem(int position) {
        return items.get(position);
    }

    @Override
    public View generateView(int position, ViewGroup parent) {
        // The inflated layout must contain sl_layout, since getSwipeLayoutResourceId returns that id.
        return View.inflate(context, R.layout.layout_untransfer_item, null);
    }

    @Override
    public void fillValues(int position, View convertView) {

        // Views are found by id on every fill, because nothing caches them in the row.
        TextView mTextView_juejue = (TextView) convertView.findViewById(R.id.txt_jujue);
        TextView mTextView_accept = (TextView) convertView.findViewById(R.id.txt_accept);
        TextView mTextView_ItemPayName = (TextView) convertView.findViewById(R.id.txt_item_payName);
        TextView mTextViewItemTime = (TextView) convertView.findViewById(R.id.txt_item_time);
        TextView mTextViewFh = (TextView) convertView.findViewById(R.id.txt_fh);
        TextView mTextViewItemPayMoney = (TextView) convertView.findViewById(R.id.txt_Item_payMoney);
        ImageView mImageView_undisposed = (ImageView) convertView.findViewById(R.id.img_undisposed);
        ImageView imgMessage = (ImageView) convertView.findViewById(R.id.img_message);
        LinearLayout layoutUndisposed = (LinearLayout) convertView.findViewById(R.id.layout_undisposed);
        SwipeLayout swipeLayout = (SwipeLayout) convertView.findViewById(R.id.sl_layout);


        if (items != null && items.size() > 0) {
            CashTotalDetail mCashTotalDetail = items.get(position);
            if (mCashTotalDetail != null) {
                // For example, serial A01 with total number 3 gives the title A01( 3单 ).
                mTextView_ItemPayName.setText(mCashTotalDetail.getSerialNo() + "( " + mCashTotalDetail.getTotalNum() + "单 )");
                // Unlike HadtranseferAdapter, this row shows the apply time, with no fallback when
                // it is empty.
                String time = mCashTotalDetail.getApplyTime();
                String timess;
                // The sender sees withdraw and forward buttons with no highlight. The receiver
                // sees reject and accept buttons, a highlighted background and the undisposed
                // icon. Needs JdtConstant.hotelUser to be set.
                if (!TextUtil.isEmpty(mCashTotalDetail.getApplyPersonId()) && mCashTotalDetail.getApplyPersonId().equals(JdtConstant.hotelUser.getLoginId())) {
                    timess = time + "  交给  " + mCashTotalDetail.getReceiver();

                    mImageView_undisposed.setVisibility(View.INVISIBLE);
                    layoutUndisposed.setBackgroundColor(context.getResources().getColor(R.color.white));
                    mTextView_juejue.setText("撤销");
                    mTextView_accept.setText("转交");
                } else {
                    timess = time + "  接自  " + mCashTotalDetail.getApplyPerson();
                    mImageView_undisposed.setVisibility(View.VISIBLE);
                    layoutUndisposed.setBackgroundColor(context.getResources().getColor(R.color.yellow_ef));
                    mTextView_juejue.setText("拒绝");
                    mTextView_accept.setText("接受");
                }

                mTextViewItemTime.setText(timess);
                mTextViewItemPayMoney.setText(mCashTotalDetail.getTotalMoney() + "");
                // All three clickable views carry the same record, so whichever one is tapped, the
                // listener gets this row's CashTotalDetail.
                layoutUndisposed.setTag(mCashTotalDetail);
                layoutUndisposed.setOnClickListener(clickListener);
                mTextView_juejue.setTag(mCashTotalDetail);
                mTextView_accept.setTag(mCashTotalDetail);
                mTextView_juejue.setOnClickListener(clickListener);
                mTextView_accept.setOnClickListener(clickListener);
            }
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same swipe layout id, which must exist in layout_untransfer_item.
        return R.id.sl_layout;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }
}
