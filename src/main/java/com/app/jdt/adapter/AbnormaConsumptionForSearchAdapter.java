/*
 * Shows searched consumption records in a swipeable list, drawing each row with one of two holders
 * chosen by the record's status. getItemViewType parses ConsumBean.getStatus into the view type,
 * createViewHolder maps type 1 to ViewHolderHaveClear and type 0 to ViewHolder, and bindViewHolder
 * hands the record to that holder's bind. Both view types use the same item layout and swipe id.
 * They differ in text styles, in what the fourth text line shows, and in which detail activity a
 * row tap opens. A tap on the order-details text opens OrderDetailActivity for the record's zbguid
 * in either holder.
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
import com.app.jdt.activity.abnormalorder.NoNuclearConsumptionDetailsActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.entity.ConsumBean;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;
import com.daimajia.swipe.SwipeLayout;

/**
 * Rows come from dataList, held by ObBaseSwipeAdapter. Every position is indexed into that list
 * directly.
 */
public class AbnormaConsumptionForSearchAdapter extends ObBaseSwipeAdapter<ConsumBean> {

    public AbnormaConsumptionForSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        ConsumBean consumBean = dataList.get(position);
        String statusStr = consumBean.getStatus();
        int statusInt = 0;
        try {
            statusInt = Integer.parseInt(statusStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return statusInt;
    }

    @Override
    public Object createViewHolder(View view, int viewType) {
        // Status 1 gets the holder with green and gray styling, and status 0, including
        // unparseable status, gets the plain holder.
        switch (viewType) {
            case 1:
                return new ViewHolderHaveClear(view);
            case 0:
                return new ViewHolder(view);
        }
        return null;
    }

    @Override
    public void bindViewHolder(View view, Object holder, int position) {
        // The record is read again by position, and the instanceof checks route it to the bind of
        // the matching holder class.
        ConsumBean cb = dataList.get(position);
        if(holder instanceof ViewHolder){
            ((ViewHolder)holder).bind(cb, position, context);
        }else if(holder instanceof ViewHolderHaveClear) {
            ((ViewHolderHaveClear)holder).bind(cb, position, context);
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        // Same id for every position. It must match the SwipeLayout that both holders bind as
        // slLayout.
        return R.id.sl_layout;
    }

    @Override
    public int getItemLayoutId(int position) {
        // Both view types share this layout, so it must contain every id required by both binders.
        return R.layout.item_no_nuclear_consumption;
    }
    
    @Override
    public int getViewTypeCount() {
        return 2;
    }

    /**
     * Holder for status 0 rows. The constructor fills its fields from the row view through
     * ButterKnife.
     */
    static class ViewHolder {
        @Bind(R.id.iv_arrow)
        ImageView ivArrow;
        @Bind(R.id.iv_hour)
        ImageView ivHour;
        @Bind(R.id.iv_problem_consumption)
        ImageView ivProblemConsumption;
        @Bind(R.id.rl_content)
        RelativeLayout rlContent;
        @Bind(R.id.sl_layout)
        SwipeLayout slLayout;
        @Bind(R.id.tv_center)
        TextView tvCenter;
        @Bind(R.id.tv_earnings_ratio)
        TextView tvEarningsRatio;
        @Bind(R.id.tv_order_details)
        TextView tvOrderDetails;
        @Bind(R.id.tv_order_num)
        TextView tvOrderNum;
        @Bind(R.id.tv_order_room_info)
        TextView tvOrderRoomInfo;
        @Bind(R.id.tv_postion)
        TextView tvPostion;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Every call re-sets the texts, the visibilities and both click listeners, because a
         * recycled row may still show an earlier record. The row number is position + 1, so the
         * first row reads 1. The listeners capture consumBean and context, which is why both are
         * final.
         */
        public void bind(final ConsumBean consumBean, int position, final Context context) {

            // 位置
            tvPostion.setText("" + (position + 1));

            // 问题消费icon
            ivProblemConsumption.setVisibility(
                    consumBean.isWentiXf() ? View.VISIBLE : View.GONE);

            // 详情
            SpannableStringBuilder detailsText = FontFormat.buildTwoPartText(context
                    , R.style.style_font_black_small, consumBean.getOopName()
                    , R.style.style_font_gray_small, consumBean.strSource());
            // The detail line combines getOopName in style_font_black_small with strSource in
            // style_font_gray_small.
            tvOrderNum.setText(detailsText);

            // 中间名
            tvCenter.setText(consumBean.strRoomMember());

            // 金额
            SpannableStringBuilder payText = FontFormat.buildTwoPartText(context
                    , R.style.style_brown_1_small, "¥ "
                    , R.style.style_brown_1_medium, TextUtil.formatTwoDecimals(consumBean.getMoney()));
            // The amount is the ¥ prefix followed by getMoney formatted by
            // TextUtil.formatTwoDecimals, each part in its own brown style.
            tvEarningsRatio.setText(payText);

            // 操作人
            tvOrderRoomInfo.setText(consumBean.strOperator());

            // 钟点房标识
            ivHour.setVisibility(consumBean.isHourRoom() ? View.VISIBLE : View.GONE);

            // 设置跳转事件
            rlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the record's guid and zbguid as the extras "guid" and "zbGuid".
                    Intent intent = new Intent(context, NoNuclearConsumptionDetailsActivity.class)
                            .putExtra("guid", consumBean.getGuid())
                            .putExtra("zbGuid", consumBean.getZbguid());
                    // FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of the target activity
                    // and clears anything above it rather than stacking another. The cast requires
                    // context to be a BaseActivity so that request code 1 returns a result to it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ((BaseActivity) context).startActivityForResult(intent, 1);
                }
            });
            
            // 设置查询订单
            tvOrderDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the order by zbguid, not guid.
                    OrderDetailActivity.start(context, consumBean.getZbguid(), null, 1);
                }
            });
        }
    }

    /**
     * Holder for status 1 rows. It uses green and gray styling and shows strAudit instead of the
     * operator, and the problem icon is never updated here.
     */
    static class ViewHolderHaveClear {
        @Bind(R.id.iv_arrow)
        ImageView ivArrow;
        @Bind(R.id.iv_hour)
        ImageView ivHour;
        @Bind(R.id.iv_problem_consumption)
        ImageView ivProblemConsumption;
        @Bind(R.id.rl_content)
        RelativeLayout rlContent;
        @Bind(R.id.sl_layout)
        SwipeLayout slLayout;
        @Bind(R.id.tv_center)
        TextView tvCenter;
        @Bind(R.id.tv_earnings_ratio)
        TextView tvEarningsRatio;
        @Bind(R.id.tv_order_details)
        TextView tvOrderDetails;
        @Bind(R.id.tv_order_num)
        TextView tvOrderNum;
        @Bind(R.id.tv_order_room_info)
        TextView tvOrderRoomInfo;
        @Bind(R.id.tv_postion)
        TextView tvPostion;

        /**
         * The constructor resolves the fields through the ViewHolderHaveClear binder, so the
         * shared layout must carry all eleven ids.
         */
        ViewHolderHaveClear(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Re-sets the same views on every call as ViewHolder.bind does, with the row number again
         * shown as position + 1.
         */
        public void bind(final ConsumBean consumBean, int position, final Context context) {
            // 位置
            tvPostion.setText("" + (position + 1));
            
            // 详情
            SpannableStringBuilder detailsText = FontFormat.buildTwoPartText(context
                    , R.style.style_dark_green_medium_less, consumBean.getOopName()
                    , R.style.style_font_gray_small, consumBean.strSource());
            tvOrderNum.setText(detailsText);
            // On top of the styled spans, this sets the view's base text color to dark_green.
            tvOrderNum.setTextColor(context.getResources().getColor(R.color.dark_green));

            // 中间
            tvCenter.setText(consumBean.strRoomMember());

            // 金额
            SpannableStringBuilder payText = FontFormat.buildTwoPartText(context
                    , R.style.style_font_gray_small, "¥ "
                    , R.style.style_font_gray_medium, TextUtil.formatTwoDecimals(consumBean.getMoney()));
            // Same ¥ prefix and two-decimal money as the plain holder, but both parts use gray
            // styles.
            tvEarningsRatio.setText(payText);

            // 订单房间信息
            tvOrderRoomInfo.setText(consumBean.strAudit());
            
            // 钟点房标识
            ivHour.setVisibility(consumBean.isHourRoom() ? View.VISIBLE : View.GONE);

            // 设置跳转到审核详情
            rlContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same guid and zbGuid extras, clear-top flag and request code 1 as the plain
                    // holder, but the target is HaveNuclearConsumptionDetailsActivity.
                    Intent intent = new Intent(context, HaveNuclearConsumptionDetailsActivity.class);
                    intent.putExtra("guid", consumBean.getGuid())
                            .putExtra("zbGuid", consumBean.getZbguid());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    ((BaseActivity) context).startActivityForResult(intent, 1);
                }
            });
            // 设置查询订单
            tvOrderDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderDetailActivity.start(context, consumBean.getZbguid(), null, 1);

                }
            });
        }
    }
}
