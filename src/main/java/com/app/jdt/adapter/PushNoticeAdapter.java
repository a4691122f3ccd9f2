/*
 * Binds push-notice messages into recycler rows: it colours an unread marker, formats the date and
 * styles the body text by read state. Rows whose rest URL is not empty get two action buttons,
 * labelled by push type. Every tap on the row body or on a button goes to the one listener given
 * to the constructor, together with a code of 0, 1 or 2 and the message. The row data and the
 * context are read from the fields that ObBaseRecyclerAdapter holds.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;
import com.sm.im.chat.ImUtil;
import com.sm.im.chat.entity.Message;

/**
 * 推送消息适配器
 */
public class PushNoticeAdapter extends ObBaseRecyclerAdapter<Message> {
    /**
     * Receives each click with a code: 0 for the row body, 1 for the left button and 2 for the
     * right button. It may be null, because every click handler checks it before calling.
     */
    OnCustomItemClickListener listener;

    public PushNoticeAdapter(Context context, OnCustomItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_push_notice;
    }

    /**
     * Every row redoes its click listeners and visibility each bind, because recycled holders keep
     * the state of the last message. Rows with an empty rest URL skip that block, so their
     * buttons are hidden and the row click listener is cleared instead.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        final Message message = dataList.get(position);

        try {
            // Only LOCAL_UNREAD gets the orange dot. Every other read value, including
            // LOCAL_ISREAD, gets the gray one.
            viewHolder.bageView.setBackgroundResource(message.getLocalIsRead() == Message.LOCAL_UNREAD ? R.drawable.bg_orange_oval : R.drawable.bg_gray_oval);
            viewHolder.tvDate.setText(DateUtilFormat.formatRelative(message.getCreatTime(), "yyyy-MM-dd HH:mm"));
            // Read messages use the medium gray style. Any other state passes -1 in place of a
            // style resource.
            viewHolder.tvPushNotice.setText(FontFormat.buildStyledText(context, message.getLocalIsRead() == Message.LOCAL_ISREAD ? R.style.font_medium_gray : -1, message.getContentBody()));
            if (!TextUtil.isEmpty(message.getRestUrl())) {
                viewHolder.leftButton.setVisibility(View.VISIBLE);
                viewHolder.rightButton.setVisibility(View.VISIBLE);
                // The icon and the buttons take turns: the icon is hidden here and shown again in
                // the fallback branch below, for push types that are not matched.
                viewHolder.ivIcon.setVisibility(View.GONE);
                // Both buttons are re-enabled first, because a holder last bound to an
                // already-read type-167 message comes back with them disabled.
                viewHolder.leftButton.setEnabled(true);
                viewHolder.rightButton.setEnabled(true);
                // 按推送类型设置底部按钮
                if (ImUtil.isPushType("281", message.getRestUrl())
                        || ImUtil.isPushType("282", message.getRestUrl())) {
                    viewHolder.leftButton.setText(FontFormat.buildStyledText(context, -1, "证件信息"));
                    viewHolder.rightButton.setText(FontFormat.buildStyledText(context, -1, "订单详情"));
                } else if (ImUtil.isPushType("169", message.getRestUrl())) {
                    viewHolder.leftButton.setText(FontFormat.buildStyledText(context, -1, "账户充值"));
                    viewHolder.rightButton.setText(FontFormat.buildStyledText(context, -1, "订单详情"));
                } else if (ImUtil.isPushType("167", message.getRestUrl())) {
                    // For type 167 the buttons are enabled and coloured yellow/green only while
                    // the message is unread. Once it is read, both are disabled and drawn gray.
                    viewHolder.leftButton.setEnabled(message.getLocalIsRead() == Message.LOCAL_UNREAD);
                    viewHolder.rightButton.setEnabled(message.getLocalIsRead() == Message.LOCAL_UNREAD);
                    viewHolder.leftButton.setText(FontFormat.buildStyledText(context, message.getLocalIsRead() == Message.LOCAL_UNREAD ? R.style.font_medium_dark_yellow : R.style.font_medium_gray, "驳回"));
                    viewHolder.rightButton.setText(FontFormat.buildStyledText(context, message.getLocalIsRead() == Message.LOCAL_UNREAD ? R.style.font_medium_dark_green : R.style.font_medium_gray, "提前退房"));
                } else {
                    // Unmatched push types show the icon in place of the buttons. The three click
                    // listeners below are still attached, so a tap on the row body still reports
                    // code 0.
                    viewHolder.leftButton.setVisibility(View.GONE);
                    viewHolder.rightButton.setVisibility(View.GONE);
                    viewHolder.ivIcon.setVisibility(View.VISIBLE);
                }

                // Each listener captures this bind's message, so a recycled row reports the
                // message it currently shows.
                viewHolder.rlContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(0, message);
                        }
                    }
                });

                viewHolder.leftButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(1, message);
                        }
                    }
                });

                viewHolder.rightButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(2, message);
                        }
                    }
                });
            } else {
                // Hiding the buttons is enough to block codes 1 and 2, because their old listeners
                // stay attached but cannot be tapped while the buttons are GONE.
                viewHolder.leftButton.setVisibility(View.GONE);
                viewHolder.rightButton.setVisibility(View.GONE);
                viewHolder.rlContent.setOnClickListener(null);
            }
        } catch (Exception e) {
            // Any exception while binding is only printed. The row keeps whatever views were
            // already updated before the failure.
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.bageView)
        View bageView;
        @Bind(R.id.tv_date)
        TextView tvDate;
        @Bind(R.id.tv_push_notice)
        TextView tvPushNotice;
        @Bind(R.id.already_button)
        Button alreadyButton;
        @Bind(R.id.left_button)
        Button leftButton;
        @Bind(R.id.right_button)
        Button rightButton;
        @Bind(R.id.ll_bottom)
        LinearLayout llBottom;
        @Bind(R.id.rl_content)
        RelativeLayout rlContent;
        @Bind(R.id.iv_icon)
        ImageView ivIcon;

        public ViewHolder(View view) {
            super(view);
            // Fills every @Bind field from this row view by id. It must run before
            // onBindViewHolder touches any of them.
            ButterKnife.bind(this, view);
        }
    }
}
