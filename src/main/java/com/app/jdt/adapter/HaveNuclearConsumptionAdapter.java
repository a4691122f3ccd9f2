/*
 * Fills list rows for verified consumption records (ConsumBean) in a swipeable list whose base
 * class is ObBaseSwipeAdapter. The base class asks for the item layout and the swipe-layout id,
 * creates a ViewHolder per row view, and passes it back to bindViewHolder together with a position
 * into dataList. Binding writes the record's text into the row and attaches two click handlers:
 * one opens the consumption details screen and one opens the order details screen.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.abnormalorder.HaveNuclearConsumptionDetailsActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.entity.ConsumBean;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;
import com.daimajia.swipe.SwipeLayout;

/**
 * 已核实消费异常适配器
 */
public class HaveNuclearConsumptionAdapter extends ObBaseSwipeAdapter<ConsumBean> {
    public HaveNuclearConsumptionAdapter(Context context) {
        super(context);
    }

    @Override
    public Object createViewHolder(View convertView, int position) {
        // The holder's constructor binds all its view fields at once, so the row view must come
        // from the layout given by getItemLayoutId.
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewHolder(View itemView, Object viewHolder, int position) {
        // Any holder object of another type is skipped, and that row is left exactly as it was.
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            final ConsumBean consum = dataList.get(position);
            // The index shown is one-based, so position 0 displays "1" and position 9 displays
            // "10".
            holder.tvPostion.setText((position + 1) + "");

            //订单号
            SpannableStringBuilder order = FontFormat.buildTwoPartText(context, R.style.style_dark_green_medium_less, consum.getOopName(),
                    R.style.style_font_gray_small, consum.strSource()
            );
            // The order line is built in two styles: the operator name comes first, followed by
            // the source text in small gray type.
            holder.tvOrderNum.setText(order);
            holder.tvOrderNum.setTextColor(context.getResources().getColor(R.color.dark_green));

            //中间
            holder.tvCenter.setText(consum.strRoomMember());

            //收益比
            SpannableStringBuilder earningsRatio = FontFormat.buildTwoPartText(context, R.style.style_font_gray_small, "¥ ",
                    R.style.style_font_gray_medium, TextUtil.formatTwoDecimals(consum.getMoney())
            );
            // The amount is shown with a small "¥ " prefix and the money value formatted to two
            // decimals.
            holder.tvEarningsRatio.setText(earningsRatio);

            //房号
            holder.tvOrderRoomInfo.setText(consum.strAudit());
            // GONE removes the hour-room icon from the layout entirely, so the neighbouring views
            // close up the space on rows that are not hour rooms.
            holder.ivHour.setVisibility(consum.isHourRoom() ? View.VISIBLE : View.GONE);

            //点击进入查看核实消费
            holder.rlContent.setOnClickListener(new View.OnClickListener() {
                // The listeners are set again on every bind and capture the final consum, so a
                // reused row opens the record it currently shows rather than the one it showed
                // before.
                @Override
                public void onClick(View view) {
                    //核实消费详情
                    Intent intent = new Intent(context, HaveNuclearConsumptionDetailsActivity.class)
                            .putExtra("guid", consum.getGuid()).putExtra("zbGuid", consum.getZbguid());
                    // The cast requires the adapter's context to be a BaseActivity. The result
                    // comes back to that activity under request code 1, and the intent carries
                    // both the record guid and its zbGuid.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ((BaseActivity) context).startActivityForResult(intent, 1);
                }
            });

            //订单详情
            holder.tvOrderDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order details screen is keyed by the record's zbguid, not by its own
                    // guid.
                    OrderDetailActivity.start(context, consum.getZbguid(), null, 1);
                }
            });
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // This id must match the swipe container in item_no_nuclear_consumption, the same id the
        // holder binds as slLayout.
        return R.id.sl_layout;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_no_nuclear_consumption;
    }

    /**
     * The fields are package-visible so that the binder class in this package can assign them and
     * clear them directly.
     */
    static class ViewHolder {
        @Bind(R.id.tv_postion)
        TextView tvPostion;
        @Bind(R.id.iv_arrow)
        ImageView ivArrow;
        @Bind(R.id.tv_earnings_ratio)
        TextView tvEarningsRatio;
        @Bind(R.id.tv_center)
        TextView tvCenter;
        @Bind(R.id.iv_problem_consumption)
        ImageView ivProblemConsumption;
        @Bind(R.id.tv_order_num)
        TextView tvOrderNum;
        @Bind(R.id.iv_hour)
        ImageView ivHour;
        @Bind(R.id.tv_order_room_info)
        TextView tvOrderRoomInfo;
        @Bind(R.id.tv_order_details)
        TextView tvOrderDetails;
        @Bind(R.id.sl_layout)
        SwipeLayout slLayout;
        @Bind(R.id.rl_content)
        RelativeLayout rlContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
