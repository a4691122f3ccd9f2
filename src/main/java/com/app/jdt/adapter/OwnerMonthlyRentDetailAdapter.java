/*
 * Shows an owner's monthly rent entries in a swipeable list, one row per OwnerRentDetail. Unpaid
 * entries show the amount in the default style, and paid ones show the pay time and a green
 * amount. The caller passes the data and the editable flag to the constructor, then may set a
 * modify listener and a year-month to highlight. bindViewHolder reads these fields each time a row
 * is bound, so a later change shows only on rows bound after it. The modify link appears only on
 * unpaid rows when editing is allowed, and a tap on it hands that row's entry to the listener.
 */
package com.app.jdt.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.entity.OwnerRentDetail;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;
import com.daimajia.swipe.SwipeLayout;

import java.util.List;

public class OwnerMonthlyRentDetailAdapter extends ObBaseSwipeAdapter<OwnerRentDetail> {

    /**
     * Null until setModifyListener is called; while it is null, taps on the modify link do
     * nothing.
     */
    private OnMonthlyRentModifyListener modifyListener;
    private boolean editable;
    /**
     * The row whose getYearMonth has the same text as this value gets the yellow background.
     */
    private String selectedYearMonth;

    public OwnerMonthlyRentDetailAdapter(BaseActivity context, List<OwnerRentDetail> data, boolean editable) {
        super(context);
        setData(data);
        this.editable = editable;
    }

    public void setModifyListener(OnMonthlyRentModifyListener modifyListener) {
        this.modifyListener = modifyListener;
    }

    public void setSelectedYearMonth(String selectedYearMonth) {
        this.selectedYearMonth = selectedYearMonth;
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sl_layout;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_owner_monthly_rent_detail;
    }

    @Override
    public Object createViewHolder(View view, int position) {
        return new ViewHolder(view);
    }

    @Override
    public void bindViewHolder(View view, Object o, int position) {
        final ViewHolder holder = (ViewHolder) o;
        final OwnerRentDetail rent = dataList.get(position);

        // Rows are numbered from one: position 0 shows "1. " followed by its year-month.
        holder.tvItemName.setText((position + 1) + ". " + rent.getYearMonth());

        // A status of 0 means unpaid. The rent is a string parsed with Float.parseFloat, so a null
        // or non-numeric rent throws here and the row fails to bind.
        if (rent.getPayStatus() == 0) {
            holder.tvItemPayment.setText("未付");
            holder.tvItemIncome.setText(FontFormat.buildStyledText(context, -1, context.getString(R.string.txt_rmb_money, Float.parseFloat(rent.getRent()))));
        } else {
            // Any nonzero status counts as paid. The pay time is reformatted to yyyy-MM-dd HH:mm
            // in small gray, followed by " 已付".
            holder.tvItemPayment.setText(FontFormat.buildTwoPartText(context, R.style.font_small_gray, DateUtilFormat.reformatDate(rent.getPayTime(), "yyyy-MM-dd HH:mm"), -1, " 已付"));
            holder.tvItemIncome.setText(FontFormat.buildStyledText(context, R.style.font_medium_less_dark_green, context.getString(R.string.txt_rmb_money, Float.parseFloat(rent.getRent()))));
        }
        // Visibility is set in both branches because row views are reused, so a link shown for an
        // earlier unpaid row must be hidden again.
        if (editable && rent.getPayStatus() == 0) {
            holder.tvModify.setVisibility(View.VISIBLE);
        } else {
            holder.tvModify.setVisibility(View.GONE);
        }
        // Both backgrounds are set explicitly so a reused view never keeps the highlight of the
        // row it showed before.
        if (TextUtil.contentEquals(selectedYearMonth, rent.getYearMonth())) {
            holder.llMonthlyRent.setBackgroundResource(R.drawable.bg_yellow_bottom_gray_line);
        } else {
            holder.llMonthlyRent.setBackgroundResource(R.drawable.bg_white_bottom_gray_line);
        }
        // A fresh listener is attached on each bind and captures this row's rent, so a reused view
        // reports its current entry. modifyListener is read at tap time, so a listener set after
        // binding still receives the tap.
        holder.tvModify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (modifyListener != null) {
                    modifyListener.onRentModify(rent);
                }
            }
        });
    }

    public interface OnMonthlyRentModifyListener {
        void onRentModify(OwnerRentDetail rent);
    }

    /**
     * Its fields are filled by ButterKnife.bind through the matching ViewBinder.
     */
    class ViewHolder {
        @Bind(R.id.tv_modify)
        TextView tvModify;
        @Bind(R.id.ll_modify)
        LinearLayout llModify;
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.tv_item_payment)
        TextView tvItemPayment;
        @Bind(R.id.tv_item_income)
        TextView tvItemIncome;
        @Bind(R.id.ll_monthly_rent)
        LinearLayout llMonthlyRent;
        @Bind(R.id.sl_layout)
        SwipeLayout slLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
