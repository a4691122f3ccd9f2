/*
 * Binds each unverified-consumption ConsumBean in dataList into a swipeable list row and wires two
 * click targets on it. getItemLayoutId and getSwipeLayoutResourceId name the row layout and the
 * SwipeLayout inside it, createViewHolder binds a ViewHolder to a row view, and bindViewHolder
 * fills that holder for one position. Tapping the row body opens the consumption detail screen for
 * a result, and tapping the order-details text opens the order screen for the consumption's
 * zbguid.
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
import com.app.jdt.activity.abnormalorder.NoNuclearConsumptionDetailsActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.entity.ConsumBean;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;
import com.daimajia.swipe.SwipeLayout;

/**
 * 未核实消费异常适配器
 */
public class NoNuclearConsumptionAdapter extends ObBaseSwipeAdapter<ConsumBean> {

    public NoNuclearConsumptionAdapter(Context context) {
        super(context);
    }

    @Override
    public Object createViewHolder(View convertView, int position) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewHolder(View itemView, Object viewHolder, int position) {
        // The instanceof check means a holder of any other type leaves the row untouched instead
        // of throwing a ClassCastException.
        if (viewHolder instanceof ViewHolder) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // Declared final so the click listeners below can capture this row's bean. New
            // listeners are set on every bind, so a recycled row always acts on its current bean.
            final ConsumBean consum = dataList.get(position);
            // Shows a 1-based row number, e.g. position 0 shows "1"; the empty-string
            // concatenation turns the int into text.
            holder.tvPostion.setText((position + 1) + "");

            //问题消费
            holder.ivProblemConsumption.setVisibility(consum.isWentiXf() ? View.VISIBLE : View.GONE);

            //订单号
            SpannableStringBuilder order = FontFormat.buildTwoPartText(context, R.style.style_font_black_small, consum.getOopName(),
                    R.style.style_font_gray_small, consum.strSource()
            );
            // The order name and its source share one text with two styles: black for the name and
            // gray for the source.
            holder.tvOrderNum.setText(order);

            //中间
            holder.tvCenter.setText(consum.strRoomMember());

            //金额
            SpannableStringBuilder money = FontFormat.buildTwoPartText(context, R.style.style_brown_1_small, "¥ ",
                    R.style.style_brown_1_medium, TextUtil.formatTwoDecimals(consum.getMoney())
            );
            // The amount is shown as a small currency sign followed by the value in a larger
            // style, formatted to two decimals by TextUtil.formatTwoDecimals.
            holder.tvEarningsRatio.setText(money);

            //操作人
            holder.tvOrderRoomInfo.setText(consum.strOperator());
            // GONE rather than INVISIBLE, so a non-hour row leaves no empty gap where the icon
            // would be.
            holder.ivHour.setVisibility(consum.isHourRoom() ? View.VISIBLE : View.GONE);

            //点击进入未核消费详情
            holder.rlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, NoNuclearConsumptionDetailsActivity.class)
                            .putExtra("guid", consum.getGuid()).putExtra("zbGuid", consum.getZbguid());
                    // With CLEAR_TOP, a detail screen already in the task is brought forward with
                    // the screens above it cleared, instead of being stacked again. The context
                    // must be a BaseActivity for the cast to work, and the host receives request
                    // code 1 in onActivityResult.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ((BaseActivity) context).startActivityForResult(intent, 1);
                }
            });

            //订单详情
            holder.tvOrderDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order screen is keyed by zbguid, not by the consumption's own guid.
                    OrderDetailActivity.start(context, consum.getZbguid(), null, 1);
                }
            });
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sl_layout;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_no_nuclear_consumption;
    }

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

        /**
         * Binding runs once per row view, so later binds of a recycled row reuse the views found
         * here.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
