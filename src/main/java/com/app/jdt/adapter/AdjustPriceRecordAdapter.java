/*
 * Shows price-adjustment records in a RecyclerView where each row can be swiped to reveal one
 * action button. setData supplies the records and a price type. onBindViewHolder styles each row
 * by whether its record is valid and by the price type, then wires the taps. The row body opens
 * PricingActivity to view the record. The action button either opens it to adjust the price or,
 * for an invalid record, reports a delete to the IclickDelItemListener given at construction.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.tiaojia.PricingActivity;
import com.app.jdt.entity.AdjustPriceRecordList;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JdtConstant;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import java.util.List;

public class AdjustPriceRecordAdapter extends RecyclerSwipeAdapter<AdjustPriceRecordAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private List<AdjustPriceRecordList> records;
    private Context context;
    /**
     * Sent to PricingActivity as "type". "0" selects the three-part base-price text, and any other
     * value, null included, selects the four-part text with an hour suffix.
     */
    private String priceType;
    private IclickDelItemListener delItemListener;

    @Override
    public int getItemCount() {
        // records stays null until setData is called, so a newly built adapter shows no rows.
        return records == null ? 0 : records.size();
    }

    public List<AdjustPriceRecordList> getData() {
        return records;
    }

    public AdjustPriceRecordAdapter(Context context, IclickDelItemListener l) {
        this.context = context;
        delItemListener = l;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_price_table_details, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Only the list reference and type are replaced; the RecyclerView is not notified, so the
     * caller must trigger a notify call for the rows to refresh.
     */
    public void setData(List<AdjustPriceRecordList> records, String priceType) {
        this.records = records;
        this.priceType = priceType;
    }

    /**
     * Both tap handlers go through here. guid is added only when it is non-empty. context must be
     * a BaseActivity, because the cast is needed to start the activity for a result with request
     * code 100.
     */
    private void startPricingActivity(String priceType, boolean validity, String guid, boolean isTiaojia) {
        Intent intent = new Intent(context, PricingActivity.class);
        intent.putExtra("type", priceType);
        intent.putExtra("isValidity", validity);
        intent.putExtra("isTiaojia", isTiaojia);
        if (!TextUtils.isEmpty(guid))
            intent.putExtra("guid", guid);
        ((BaseActivity) context).startActivityForResult(intent, 100);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Lets the swipe adapter's item manager track the open or closed state of this position on
        // the reused row view.
        mItemManger.bind(holder.itemView, position);
        final AdjustPriceRecordList info = records.get(position);
        // A record counts as valid only when getSfyx equals "1". Any other value, including null,
        // makes the row grey and appends " ( 无效 )" after the record number.
        final boolean validity = TextUtils.equals(info.getSfyx(), "1");
        // Gives three styled lines: the record number, then "start至end", then the applicant and
        // request time.
        SpannableStringBuilder s = FontFormat.buildThreePartText(context, R.style.style_font_gray_small,
                info.getSqdh() + (validity ? "\n" : " ( 无效 )\n"), (validity ? R.style.style_brown_1_medium : R.style.style_font_gray_medium),
                info.getStartDate() + "至" + info.getEndDate() , R.style.style_font_gray_small,
                "\n" + info.getSqr() + " " + info.getSqsj());
        holder.iptdTxtTime.setText(s);
        SpannableStringBuilder ssb;
        if (TextUtils.equals("0", priceType)) {
            ssb = FontFormat.buildThreePartText(context, R.style.style_font_gray_small,
                    "基础价  ", validity ? R.style.style_dark_green_small : R.style.style_font_gray_small,
                    context.getResources().getString(R.string.rmb),
                    validity ? R.style.style_dark_green_medium : R.style.style_font_gray_medium,
                    " " + info.getPrice());
        }else {
            ssb = FontFormat.buildFourPartText(context, R.style.style_font_gray_small,
                    "基础价  ", validity ? R.style.style_dark_green_small : R.style.style_font_gray_small,
                    context.getResources().getString(R.string.rmb),
                    (validity ? R.style.style_font_dark_green_big : R.style.style_font_gray_big),
                    " " + info.getPrice(),
                    validity ? R.style.style_dark_green_medium_less : R.style.style_font_gray_medium_less,
                    "/" + (JdtConstant.hotelParameter == null ? 0 : JdtConstant.hotelParameter.getZdqssj()) + "h");
        }
        holder.iptdTextBasePrice.setText(ssb);
        //有效、无效背景色设置
        holder.llContent.setBackgroundColor(context.getResources().getColor(validity ? R.color.white : R.color.color_f0f0f0));
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening from the row body always passes isTiaojia false; only the valid-state
                // action button passes true.
                startPricingActivity(priceType, validity, info.getGuid(), false);
            }
        });
        holder.tvProblem.setText(validity ? "调价" : "删除");
        holder.tvProblem.setBackgroundResource(validity ? R.color.dark_green : R.color.dark_yellow);
        // Closes the swipe layout so a recycled holder does not keep the button revealed from a
        // previous row.
        holder.ssl.close();
        holder.tvProblem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validity) { //调价
                    startPricingActivity(priceType, validity, info.getGuid(), true);
                } else { //删除
                    // Only the guid and the bound position are reported; removing the row and
                    // refreshing the list are left to the listener.
                    if (delItemListener != null) delItemListener.onItemDelete(info.getGuid(), position);
                }
            }
        });
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Every row uses the same SwipeLayout id, and the swipe item manager looks for it in each
        // row view.
        return R.id.ssl;
    }

    public interface IclickDelItemListener {
        void onItemDelete(String guid, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iptd_txt_time)
        TextView iptdTxtTime;
        @Bind(R.id.iptd_text_base_price)
        TextView iptdTextBasePrice;
        @Bind(R.id.ll_content)
        LinearLayout llContent;
        @Bind(R.id.tv_problem)
        TextView tvProblem;
        @Bind(R.id.ssl)
        public SwipeLayout ssl;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
