/*
 * Binds HotelChainBean rows of a hotel report list: a hotel type badge, a chain label, the name
 * and address, then one of three panels chosen from the entries of the bean's data info list. Each
 * bind first resets the shared widgets to defaults and then lets each ChainDataInfo entry
 * overwrite them in list order, so later entries win over earlier ones. setProgressMax should be
 * called before rows bind, because only binding reads progressMax. reportType is read only when a
 * row is tapped, and it decides whether the tap opens HomeHotelReportDetailActivity with that type
 * and the row's bean.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.home.HomeHotelReportDetailActivity;
import com.app.jdt.customview.NumberProgressBar;
import com.app.jdt.entity.ChainDataInfo;
import com.app.jdt.entity.HotelChainBean;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;

/**
 *首页 查看报表
 */
public class HomeHotelReportListAdapter extends ObBaseRecyclerAdapter<HotelChainBean> {
    /**
     * Defaults to "01", which is one of the values the click check accepts, so rows open the
     * detail screen until another type is set.
     */
    private String reportType = "01";
    /**
     * Bar maximum used for every row's reset; types "04" and "05" replace it for their own row
     * with the entry's room total.
     */
    private int progressMax = 0;
    /**
     * Kept as a field but reset to 0 on each bind, so it only carries meaning within one
     * onBindViewHolder call: 0 shows the hotel panel, 1 the cash panel, 2 the receivable and
     * payable panel.
     */
    private int currentPanelType;
    public HomeHotelReportListAdapter(Context context) {
        super(context);
    }

    /**
     * Does not refresh the list, so the new maximum reaches only rows bound after this call.
     */
    public void setProgressMax(int progressMax) {
        this.progressMax = progressMax;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders of any other type are left untouched.
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;

            // dataList and context are inherited fields; chain is final so the click listener
            // below can capture this row's bean.
            final HotelChainBean chain = dataList.get(position);
            // Any exception while binding, such as a null bean, is printed and the row stays
            // partly bound with whatever was set before it.
            try {
                String hotelType = chain.getHotel_type();

                // Hidden first because holders are recycled; only hotel types "1" and "2" show it
                // again, each with its own icon and color, and any other type leaves it hidden.
                viewHolder.tvChainState.setVisibility(View.GONE);
                if(TextUtil.contentEquals((CharSequence) "1", (CharSequence) hotelType)) {
                    viewHolder.tvChainState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.icon_hotel_user);
                    viewHolder.tvChainState.setBackgroundColor( ContextCompat.getColor(context, R.color.light_green_64));
                    viewHolder.tvChainState.setVisibility(View.VISIBLE);
                } else if(TextUtil.contentEquals((CharSequence) "2", (CharSequence) hotelType)) {
                    viewHolder.tvChainState.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, R.mipmap.icon_hotel_link);
                    viewHolder.tvChainState.setBackgroundColor( ContextCompat.getColor(context, R.color.orange));
                    viewHolder.tvChainState.setVisibility(View.VISIBLE);
                }

                // With an empty chain name the label is just the cs_id in full-width parentheses;
                // otherwise it is the name followed by the chain code, so name "A" and code "B"
                // give "A（B）".
                viewHolder.tvRoomInfo.setText(TextUtil.isEmpty(chain.getChainName())?("（" + chain.getCs_id() + "）"):
                        (chain.getChainName() + "（" + chain.getHotelChainCode() + "）"));
                viewHolder.txtHotelName.setText(chain.getHotel_name());
                viewHolder.txtHotelAddress.setText(chain.getAdress());

                // These resets undo whatever the previous row left on a recycled holder; with no
                // data info entries the row keeps them: an empty bar, no amount text and an order
                // total of "0".
                viewHolder.rlZdfProgress.setVisibility(View.VISIBLE);
                viewHolder.numberbar.setMax(progressMax);
                viewHolder.numberbar.setProgress(0);
                viewHolder.numberbar.setReachedBarColor(ContextCompat.getColor(context, R.color.light_green_64));
                viewHolder.tvZdfText.setText("");
                viewHolder.tvTotalNum.setText(FontFormat.buildTwoPartText(context, -1, "订单总数：", R.style.font_medium_less_black, "0"));

                // Starts each row on the hotel panel; only types "22" to "24", "27" and "28" below
                // move it.
                currentPanelType = 0;

                if(chain.getDataInfo() != null && !chain.getDataInfo().isEmpty()) { //dataInfo字段不为空
                    for (ChainDataInfo dataInfo : chain.getDataInfo()) {
                        // Runs for every entry, so the last entry in the list decides the total
                        // shown: entries of type "03" with intValue1 5, then "22" with intValue1
                        // 0, end as the order label with "0".
                        viewHolder.tvTotalNum.setText(FontFormat.buildTwoPartText(context, -1, "订单总数：", R.style.font_medium_less_black,
                                String.valueOf(dataInfo.getIntValue1())));
                        // Types "01" and "21" draw the amount against progressMax, cut to an int,
                        // so an amount of 12.7 fills 12 units, while the text shows the full
                        // amount through the currency string.
                        if(TextUtil.contentEquals((CharSequence) "01", (CharSequence) dataInfo.getType()) ||
                                TextUtil.contentEquals((CharSequence) "21", (CharSequence) dataInfo.getType())) {

                            viewHolder.numberbar.setReachedBarColor(ContextCompat.getColor(context, R.color.light_green_64));

                            viewHolder.numberbar.setProgress((int)dataInfo.getDoubleValue1());
                            viewHolder.tvZdfText.setText(context.getString(R.string.txt_rmb_money, dataInfo.getDoubleValue1()));
                        } else if(TextUtil.contentEquals((CharSequence) "03", (CharSequence) dataInfo.getType())) { // 收款单
                            viewHolder.tvTotalNum.setText(FontFormat.buildTwoPartText(context, -1, "收款单数：", R.style.font_medium_less_black,
                                    String.valueOf(dataInfo.getIntValue1())));

                            viewHolder.numberbar.setReachedBarColor(ContextCompat.getColor(context, R.color.color_B180EB));

                            viewHolder.numberbar.setProgress((int)dataInfo.getDoubleValue1());
                            viewHolder.tvZdfText.setText(context.getString(R.string.txt_rmb_money, dataInfo.getDoubleValue1()));
                        } else if(TextUtil.contentEquals((CharSequence) "20", (CharSequence) dataInfo.getType())) {
                            viewHolder.numberbar.setReachedBarColor(ContextCompat.getColor(context, R.color.color_b38223));

                            viewHolder.numberbar.setProgress((int)dataInfo.getDoubleValue1());
                            viewHolder.tvZdfText.setText(context.getString(R.string.txt_rmb_money, dataInfo.getDoubleValue1()));
                        } else if(TextUtil.contentEquals((CharSequence) "04", (CharSequence) dataInfo.getType())) {
                            viewHolder.rlZdfProgress.setVisibility(View.VISIBLE);

                            viewHolder.numberbar.setReachedBarColor(ContextCompat.getColor(context, R.color.color_b38223));
                            viewHolder.numberbar.setProgress(dataInfo.getIntValue1());
                            viewHolder.numberbar.setMax(dataInfo.getIntValue2());
                            viewHolder.tvZdfText.setText(dataInfo.getDoubleValue1() + "%");
                            viewHolder.txtHotelAddress.setText("(房间数：" + dataInfo.getIntValue2() + "间)");
                        } else if(TextUtil.contentEquals((CharSequence) "05", (CharSequence) dataInfo.getType())) {
                            viewHolder.rlZdfProgress.setVisibility(View.VISIBLE);

                            viewHolder.numberbar.setReachedBarColor(ContextCompat.getColor(context, R.color.light_green_64));
                            viewHolder.numberbar.setProgress(dataInfo.getIntValue1());
                            viewHolder.numberbar.setMax(dataInfo.getIntValue2());

                            viewHolder.tvZdfText.setText(dataInfo.getDoubleValue1() + "%");
                            viewHolder.txtHotelAddress.setText("(房间数：" + dataInfo.getIntValue2() + "间)");
                        }  else if(TextUtil.contentEquals((CharSequence) "22", (CharSequence) dataInfo.getType())) { // 未付现金
                            viewHolder.tvUnpaidMoney.setText(context.getString(R.string.txt_rmb_money, dataInfo.getDoubleValue1()));
                            currentPanelType = 1;
                        }  else if(TextUtil.contentEquals((CharSequence) "23", (CharSequence) dataInfo.getType())) { // 漏收结算账
                            viewHolder.tvMissedMoney.setText(context.getString(R.string.txt_rmb_money, dataInfo.getDoubleValue1()));
                            currentPanelType = 1;
                        }  else if(TextUtil.contentEquals((CharSequence) "24", (CharSequence) dataInfo.getType())) { // 本日应上交款
                            viewHolder.tvPayFinancialMoney.setText(context.getString(R.string.txt_rmb_money, dataInfo.getDoubleValue1()));
                            currentPanelType = 1;
                        }else if(TextUtil.contentEquals((CharSequence) "27", (CharSequence) dataInfo.getType())) { // 应收款
                            viewHolder.tvReceivableMoney.setText(context.getString(R.string.txt_rmb_money, dataInfo.getDoubleValue1()));
                            currentPanelType = 2;
                        }  else if(TextUtil.contentEquals((CharSequence) "28", (CharSequence) dataInfo.getType())) { // 应付款
                            viewHolder.tvRefundMoney.setText(context.getString(R.string.txt_rmb_money, dataInfo.getDoubleValue1()));
                            currentPanelType = 2;
                        }
                    }
                }

                // Makes exactly one of the three panels visible and hides the other two, which
                // recycled holders need because each bind can pick a different panel.
                switch (currentPanelType) {
                    case 0:     //房态面板
                        viewHolder.llCurrentHotel.setVisibility(View.VISIBLE);
                        viewHolder.rlCurrentCash.setVisibility(View.GONE);
                        viewHolder.rlCurrentPayment.setVisibility(View.GONE);
                        break;
                    case 1:     //未付现金
                        viewHolder.llCurrentHotel.setVisibility(View.GONE);
                        viewHolder.rlCurrentCash.setVisibility(View.VISIBLE);
                        viewHolder.rlCurrentPayment.setVisibility(View.GONE);
                        break;
                    case 2:     //应收应付款
                        viewHolder.llCurrentHotel.setVisibility(View.GONE);
                        viewHolder.rlCurrentCash.setVisibility(View.GONE);
                        viewHolder.rlCurrentPayment.setVisibility(View.VISIBLE);
                        break;
                }
                // A new listener replaces the old one on each bind, so a recycled row opens its
                // current bean and not the one it held before.
                viewHolder.llContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // reportType is compared whole, so the cash report only matches the exact
                        // string "22,23,24"; any other value, such as "20", "27" or "28", makes
                        // the tap do nothing.
                        if(TextUtil.contentEquals((CharSequence) "01", (CharSequence) reportType) ||
                                TextUtil.contentEquals((CharSequence) "03", (CharSequence) reportType) || // 收款单
                                TextUtil.contentEquals((CharSequence) "04", (CharSequence) reportType) ||
                                TextUtil.contentEquals((CharSequence) "05", (CharSequence) reportType) ||
                                TextUtil.contentEquals((CharSequence) "22,23,24", (CharSequence) reportType)) {   // 现金报表

                            Intent intent = new Intent(context, HomeHotelReportDetailActivity.class);
                            intent.putExtra("reportType", reportType);
                            intent.putExtra("hotelChainBean", chain);
                            context.startActivity(intent);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * No refresh is needed here because the click handler reads the field only when a row is
     * tapped.
     */
    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_home_hotel_report_list;
    }


    /**
     * Fields are package-private so the binder in the same package can assign them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_chain_state)
        TextView tvChainState;
        @Bind(R.id.tv_room_info)
        TextView tvRoomInfo;
        @Bind(R.id.txt_hotel_name)
        TextView txtHotelName;
        @Bind(R.id.txt_hotel_address)
        TextView txtHotelAddress;
        @Bind(R.id.tv_total_num)
        TextView tvTotalNum;
        @Bind(R.id.numberbar)
        NumberProgressBar numberbar;
        @Bind(R.id.tv_zdf_text)
        TextView tvZdfText;
        @Bind(R.id.rl_zdf_progress)
        RelativeLayout rlZdfProgress;
        @Bind(R.id.ll_current_hotel)
        LinearLayout llCurrentHotel;
        @Bind(R.id.tv_unpaid)
        TextView tvUnpaid;
        @Bind(R.id.tv_unpaid_money)
        TextView tvUnpaidMoney;
        @Bind(R.id.tv_missed)
        TextView tvMissed;
        @Bind(R.id.tv_missed_money)
        TextView tvMissedMoney;
        @Bind(R.id.tv_pay_financial)
        TextView tvPayFinancial;
        @Bind(R.id.tv_pay_financial_money)
        TextView tvPayFinancialMoney;
        @Bind(R.id.rl_current_cash)
        RelativeLayout rlCurrentCash;
        @Bind(R.id.tv_receivable)
        TextView tvReceivable;
        @Bind(R.id.tv_receivable_money)
        TextView tvReceivableMoney;
        @Bind(R.id.tv_refund)
        TextView tvRefund;
        @Bind(R.id.tv_refund_money)
        TextView tvRefundMoney;
        @Bind(R.id.rl_current_payment)
        RelativeLayout rlCurrentPayment;
        @Bind(R.id.ll_content)
        LinearLayout llContent;

        public ViewHolder(View view) {
            super(view);
            // Fills every annotated field from the row view; if the layout lacks one of the ids,
            // creating the holder fails.
            ButterKnife.bind(this, view);
        }
    }
}
