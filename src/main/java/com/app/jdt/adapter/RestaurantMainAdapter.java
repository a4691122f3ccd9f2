/*
 * Shows restaurant desks grouped into sections, one per RestaurantDeskResult in deskResults, each
 * with a header holding the hall name, one cell per desk and no footer. setDeskResults replaces
 * the list and refreshes. setDate sets the yyyy-MM-dd day that bindItemViewHolder compares with
 * today, to choose between a live view of free, pre-booked and occupied desks and a past view of
 * order counts. Selection lives in selectedDesks, which callers reach through getSelectedDesks and
 * change directly; binding only reads it to draw a highlight. Taps on a desk go to the listener
 * with code 0 and the desk bean.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.customview.TodayHouseLayout;
import com.app.jdt.entity.RestaurantDeskResult;
import com.app.jdt.entity.RestaurantSitauctionDeskBean;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class RestaurantMainAdapter extends SectionedRecyclerViewAdapter<RestaurantMainAdapter.HeaderHolder, RestaurantMainAdapter.DescHolder, RecyclerView.ViewHolder> {
    /**
     * Starts empty so the section count is 0 before setDeskResults; it must not become null, since
     * getSectionCount calls size() on it.
     */
    List<RestaurantDeskResult> deskResults = new ArrayList<>();
    OnCustomItemClickListener itemClickListener;
    /**
     * Day being shown, parsed as yyyy-MM-dd; if it is null or malformed, the failure is caught in
     * bindItemViewHolder and the day counts as current.
     */
    String date;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Desks the user has picked; membership is checked with contains, so highlighting depends on
     * RestaurantSitauctionDeskBean equality.
     */
    private List<RestaurantSitauctionDeskBean> selectedDesks = new ArrayList<>();

    public RestaurantMainAdapter(Context context, OnCustomItemClickListener itemClickListener) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.itemClickListener = itemClickListener;
        new SparseBooleanArray();
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller show on the next rebind.
     */
    public List<RestaurantSitauctionDeskBean> getSelectedDesks() {
        return selectedDesks;
    }

    @Override
    protected HeaderHolder createHeaderViewHolder(ViewGroup parent, int kind) {
        return new HeaderHolder(inflater.inflate(R.layout.item_restaurant_main_header, parent, false));
    }

    /**
     * The list is kept by reference; notifyDataSetChanged rebinds every header and cell.
     */
    public void setDeskResults(List<RestaurantDeskResult> deskResults) {
        this.deskResults = deskResults;
        notifyDataSetChanged();
    }

    @Override
    protected int getItemCountInSection(int section) {
        // A null section, a null desk list or an empty list gives 0 cells, so the section shows
        // only its header and bindItemViewHolder is never asked for it.
        if (deskResults.get(section) == null || deskResults.get(section).getRestaurantSitauctionDesks() == null || deskResults
                .get(section).getRestaurantSitauctionDesks().isEmpty()) {
            return 0;
        } else {
            return deskResults.get(section).getRestaurantSitauctionDesks().size();
        }
    }

    /**
     * No refresh happens here; call it before setDeskResults, or notify afterwards, for cells to
     * pick up the new day.
     */
    public void setDate(String date) {
        this.date = date;
    }

    @Override
    protected boolean hasFooter(int section) {
        return false;
    }

    @Override
    protected int getSectionCount() {
        return deskResults.size();
    }

    @Override
    protected DescHolder createItemViewHolder(ViewGroup parent, int viewType) {
        return new DescHolder(inflater.inflate(R.layout.item_restaurant_main, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder createFooterViewHolder(ViewGroup parent, int viewType) {
        // Never called in practice, because hasFooter always returns false.
        return null;
    }

    @Override
    protected void bindHeaderViewHolder(HeaderHolder holder, int section) {
        RestaurantDeskResult result = deskResults.get(section);
        // A null section entry gets an empty title instead of failing.
        holder.tvItemName.setText(result == null ? "" : result.getHallName());
    }

    @Override
    protected void bindItemViewHolder(final DescHolder holder, int section, int position) {
        final RestaurantSitauctionDeskBean deskBean = deskResults.get(section).getRestaurantSitauctionDesks().get(position);
        // Every visibility the branches below may change is reset first, because holders are
        // recycled across desks in different states.
        holder.mainLayout.setVisibility(View.VISIBLE);
        holder.imageSelectView.setVisibility(View.GONE);
        holder.dongImage.setVisibility(View.GONE);
        holder.chidLayout.setVisibility(View.VISIBLE);
        holder.groupText.setVisibility(View.GONE);
        holder.tvReservation.setVisibility(View.GONE);
        holder.tvItemName.setText(deskBean.getDeskName() + deskBean.getDeskNo());
        // With deskSize "8" and sitPerson 5 this reads "8/5"; with an empty deskSize it reads just
        // "5". Some branches below replace it with the person count alone.
        holder.tvItemNumber.setText((TextUtil.isEmpty(deskBean.getDeskSize()) ? "" : "" + deskBean.getDeskSize() + "/") + deskBean.getSitPerson());
        holder.tvItemAmount.setVisibility(deskBean.getBalance() == 0 ? View.GONE : View.VISIBLE);
        // Negative balances get the brown style and 欠 (owed), positive ones the green style and 余
        // (balance). The rounded number keeps its sign, so -12.6 shows 欠, the R.string.icon_rmb
        // text and -13. A zero balance is hidden by the line above.
        holder.tvItemAmount.setText(FontFormat.buildStyledText(context, deskBean.getBalance() < 0 ? R.style.style_brown_1_small : R.style.style_dark_green_small, (deskBean.getBalance() < 0 ? "欠" : "余") + context.getString(R.string.icon_rmb) + Math.round(deskBean.getBalance())));
        holder.tvItemTime.setVisibility(View.GONE);
        // The day difference between now and date comes back as text and is parsed; any failure
        // leaves mDays at 0, which takes the current-day branch.
        int mDays = 0;
        try {
            mDays = Integer.parseInt(DateUtilFormat.daysBetweenDates(DateUtilFormat.currentCalendar().getTime(), DateUtilFormat.parseDaySafe(date, "yyyy-MM-dd")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mDays >= 0) { //是今天和今天以后！
            // hasOrder "0" with preBooking "1" is drawn yellow; hasOrder "0" without it is drawn
            // gray.
            if (TextUtil.contentEquals((CharSequence) "0", (CharSequence) deskBean.getHasOrder())) {
                if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) deskBean.getPreBooking())) {
                    holder.itemButtonLayout.setBackColor(ContextCompat.getColor(context, R.color.yellow_house));
                    holder.itemButtonLayout.setStrokColor(ContextCompat.getColor(context, R.color.yellow_house));
                    holder.tvItemNumber.setTextColor(ContextCompat.getColor(context, R.color.dark_yellow));
                    holder.tvItemAmount.setTextColor(ContextCompat.getColor(context, R.color.dark_yellow));
                    if (!TextUtil.isEmpty(deskBean.getArriveTime())) {
                        // With an arrival time, the count shows persons only and the time appears
                        // as HH:mm followed by 到 (arrive).
                        holder.tvItemNumber.setText("" + deskBean.getSitPerson());
                        holder.tvItemTime.setText(DateUtilFormat.reformatWithPatterns(deskBean.getArriveTime(), "HH:mm:ss", "HH:mm") + "到");
                        holder.tvItemTime.setVisibility(View.VISIBLE);
                        // The arrival time is placed on today's date, not on date, and compared
                        // with the synced clock: at or past it the label turns orange-red, before
                        // it dark yellow.
                        long arriveTime = DateUtilFormat.parseMillis(DateUtilFormat.formatNow("yyyy-MM-dd") + " " + deskBean.getArriveTime(), "yyyy-MM-dd HH:mm");
                        if (DateUtilFormat.currentSyncTime() >= arriveTime) {
                            holder.tvItemTime.setBackgroundResource(R.drawable.btn_orange_red1_solid_60);
                        } else {
                            holder.tvItemTime.setBackgroundResource(R.drawable.btn_dark_yollew_solid_60);
                        }
                    }
                } else {
                    holder.itemButtonLayout.setBackColor(ContextCompat.getColor(context, R.color.light_gray));
                    holder.itemButtonLayout.setStrokColor(ContextCompat.getColor(context, R.color.light_gray));
                    holder.tvItemNumber.setTextColor(ContextCompat.getColor(context, R.color.gray));
                    holder.tvItemAmount.setTextColor(ContextCompat.getColor(context, R.color.gray));
                }
            } else if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) deskBean.getHasOrder())) {
                holder.itemButtonLayout.setBackColor(ContextCompat.getColor(context, R.color.color_9BEB94));
                holder.itemButtonLayout.setStrokColor(ContextCompat.getColor(context, R.color.color_9BEB94));

                // An occupied desk that is also pre-booked shows the reservation icon.
                holder.tvReservation.setVisibility(TextUtil.contentEquals((CharSequence) "1", (CharSequence) deskBean.getPreBooking()) ? View.VISIBLE : View.GONE);
                holder.tvItemNumber.setTextColor(ContextCompat.getColor(context, R.color.dark_green));
                holder.tvItemNumber.setText("" + deskBean.getSitPerson());
                holder.tvItemAmount.setTextColor(ContextCompat.getColor(context, R.color.dark_green));
                if (!TextUtil.isEmpty(deskBean.getStartTime())) {
                    // interval spans from startTime to now, both read as yyyy-MM-dd HH:mm.
                    long[] interval = DateUtilFormat.daysAndHours(deskBean.getStartTime(), DateUtilFormat.formatNow("yyyy-MM-dd HH:mm"), "yyyy-MM-dd HH:mm");
                    // The array needs more than three entries; a second entry of 3 or more turns
                    // the label orange-red, anything else gray.
                    if (interval.length > 3 && interval[1] >= 3) {
                        holder.tvItemTime.setBackgroundResource(R.drawable.btn_orange_red1_solid_60);
                    } else {
                        holder.tvItemTime.setBackgroundResource(R.drawable.btn_gray_solid_60);
                    }
                    // The second and third entries are zero-padded and joined, so {x, 2, 5, y}
                    // gives "02:05" and {x, 12, 30, y} gives "12:30"; a shorter array leaves the
                    // label empty but visible.
                    holder.tvItemTime.setText(interval.length > 3 ? (interval[1] >= 10 ? interval[1] : "0" + interval[1]) + ":" + (interval[2] >= 10 ? interval[2] : "0" + interval[2]) : "");
                    holder.tvItemTime.setVisibility(View.VISIBLE);
                }
            }
        } else {//过期
            // Past day: the desk button turns gray, the name gets the gray style, and count and
            // amount are cleared, while the balance visibility chosen above still applies.
            holder.itemButtonLayout.setBackColor(ContextCompat.getColor(context, R.color.light_gray));
            holder.itemButtonLayout.setStrokColor(ContextCompat.getColor(context, R.color.light_gray));
            holder.tvItemName.setText(FontFormat.buildStyledText(context, R.style.style_font_gray_medium_less, deskBean.getDeskName() + deskBean.getDeskNo()));
            holder.tvItemNumber.setText("");
            holder.tvItemAmount.setText("");
            // A desk with orders on a past day is drawn white with its turnTableNum and 单
            // (orders). The amount is always shown, even for a zero balance, and is formatted by
            // R.string.txt_rmb_money.
            if (TextUtil.contentEquals((CharSequence) "1", (CharSequence) deskBean.getHasOrder())) {
                holder.itemButtonLayout.setBackColor(ContextCompat.getColor(context, R.color.white));
                holder.itemButtonLayout.setStrokColor(ContextCompat.getColor(context, R.color.white));
                holder.tvItemNumber.setText(deskBean.getTurnTableNum() + "单");
                holder.tvItemNumber.setTextColor(ContextCompat.getColor(context, R.color.black));
                holder.tvItemAmount.setVisibility(View.VISIBLE);
                holder.tvItemAmount.setText(FontFormat.buildStyledText(context, R.style.style_font_black_small, context.getString(R.string.txt_rmb_money, deskBean.getBalance())));
            }
        }

        // The multi-select marker follows the bean's isMoreSelect flag.
        holder.imageGlSelectView.setVisibility(deskBean.isMoreSelect() ? View.VISIBLE : View.GONE);
        // Selection is drawn last, so the orange-red stroke, widened to R.dimen.c_padding_3,
        // overrides the stroke colour chosen above.
        if (selectedDesks.contains(deskBean)) {
            holder.itemButtonLayout.setStrokColor(ContextCompat.getColor(context, R.color.orange_red));
            holder.itemButtonLayout.setStrokerWith(context.getResources().getDimensionPixelSize(R.dimen.c_padding_3));
            holder.imageSelectView.setVisibility(View.VISIBLE);
        } else {
            holder.imageSelectView.setVisibility(View.GONE);
        }
        // Drops any long-click listener a recycled holder may carry.
        holder.itemButtonLayout.setOnLongClickListener(null);
        // A fresh listener on each bind captures this row's deskBean, so a tap reports the desk
        // now shown, with event code 0.
        holder.itemButtonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(0, deskBean);
                }
            }
        });
    }

    @Override
    protected void bindFooterViewHolder(RecyclerView.ViewHolder holder, int section) {
    }

    /**
     * Header row for one hall; ButterKnife fills its field in the constructor.
     */
    public static class HeaderHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_item_name)
        TextView tvItemName;

        public HeaderHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * One desk cell. The view types declared here decide the casts made when ButterKnife binds
     * them, and bindItemViewHolder resets their visibilities on each bind.
     */
    public static class DescHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.group_text)
        TextView groupText;
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.tv_item_time)
        TextView tvItemTime;
        @Bind(R.id.tv_item_number)
        TextView tvItemNumber;
        @Bind(R.id.tv_item_amount)
        TextView tvItemAmount;
        @Bind(R.id.chid_layout)
        LinearLayout chidLayout;
        @Bind(R.id.item_button_layout)
        TodayHouseLayout itemButtonLayout;
        @Bind(R.id.dong_image)
        ImageView dongImage;
        @Bind(R.id.image_gl_select_view)
        ImageView imageGlSelectView;
        @Bind(R.id.image_select_view)
        ImageView imageSelectView;
        @Bind(R.id.tv_reservation)
        ImageView tvReservation;
        @Bind(R.id.main_layout)
        RelativeLayout mainLayout;

        public DescHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
