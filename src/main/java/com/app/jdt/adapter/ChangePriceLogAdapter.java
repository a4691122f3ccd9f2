/*
 * Shows price-change log entries (FfxgLog) as rows in a RecyclerView. The base adapter inflates
 * item_chang_price_log for each row, createViewHolder wraps it in a ViewHolder, and
 * onBindViewHolder passes the entry at that position to bindData. bindData fills three things: a
 * one-based row number, a styled block with time, operator, room and date, and a block with the
 * old and confirmed prices. The note icon shows only when the entry has a remark. Tapping it opens
 * a read-only BeizhuCheckDialog with that remark.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.dialog.BeizhuCheckDialog;
import com.app.jdt.entity.FfxgLog;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;

/**
 * 调价日志
 */

public class ChangePriceLogAdapter extends ObBaseRecyclerAdapter<FfxgLog> {


    public ChangePriceLogAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only ViewHolder rows get data; a holder of any other type is left as it is.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bindData(position, dataList.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_chang_price_log;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.tv_position)
        TextView tvPosition;
        @Bind(R.id.tv_room_info)
        TextView tvRoomInfo;
        @Bind(R.id.tv_room_price)
        TextView tvRoomPrice;
        @Bind(R.id.iv_note)
        ImageView ivNote;

        /**
         * Holds the entry from the last bindData call. When holders are recycled, onClick still
         * shows the remark of the row now on screen.
         */
        private FfxgLog item;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindData(int position, FfxgLog item) {
            this.item = item;
            // Position 0 shows "1", position 1 shows "2", and so on.
            tvPosition.setText(position + 1 + "");

            SpannableStringBuilder builder;
            // The first line is "updateTime / operator" in small gray. The next line is "<fjh>房 "
            // in medium gray, then the short Chinese date in black.
            builder = FontFormat.buildThreePartText(context,
                    R.style.style_font_gray_small, item.getUpdateTime() + " / " + item.getOperator() + "\n",
                    R.style.style_font_gray_medium_less, item.getFjh() + "房 ",
                    R.style.style_font_black_medium_less, DateUtilFormat.shortChineseDate(item.getRq()));
            tvRoomInfo.setText(builder);

            // The first line is propertyPricesStr and the old price yfj, both in gray. The second
            // line is the confirmed price qrfj in black. Both prices are formatted to two
            // decimals.
            builder = FontFormat.buildTwoPartText(context,
                    R.style.style_font_gray_small, item.propertyPricesStr() + " ¥ " + TextUtil.formatTwoDecimals(item.getYfj()) + "\n",
                    R.style.style_font_black_medium_less, " ¥ " + TextUtil.formatTwoDecimals(item.getQrfj()));
            tvRoomPrice.setText(builder);

            // INVISIBLE, not GONE, keeps the icon's space, so rows with and without remarks line
            // up.
            ivNote.setVisibility(TextUtils.isEmpty(item.getRemark()) ? View.INVISIBLE : View.VISIBLE);
        }

        @OnClick(R.id.iv_note)
        public void onClick() {
            showRemarkDialog(item.getRemark());
        }
    }

    /**
     * Opens a new dialog on each tap. The adapter keeps no reference to it.
     */
    private void showRemarkDialog(String remark) {
        BeizhuCheckDialog dialog = new BeizhuCheckDialog(context);
        dialog.setRemark(remark);
        dialog.show();
    }
}
