/*
 * Shows reply strings as a single-choice list. selectedPosition starts at 0, so the first row
 * appears chosen. A tap stores the tapped position, rebinds every row so only that one shows as
 * selected, and then passes the row's text to the listener.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.interfaces.OnCustomItemClickListener;

/**
 * Description : 点评选择回复项
 */

public class CommentCommonReplyAdapter extends ObBaseRecyclerAdapter<String> {


    OnCustomItemClickListener itemClickListener;

    public CommentCommonReplyAdapter(Context context, OnCustomItemClickListener itemClickListener) {
        super(context);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_comment_common_reply;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    /**
     * Stays 0 even when the list is empty, so getSelectedPosition can return an index with no item
     * behind it.
     */
    int selectedPosition = 0; //默认选中第一个

    /**
     * 拿到选中的位置
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        final String text = dataList.get(position);
        viewHolder.tvContentText.setText(text);
        // The text and the icon get the same selected state, so only the chosen row shows as
        // highlighted.
        viewHolder.tvContentText.setSelected(selectedPosition == position);
        viewHolder.ivItemIcon.setSelected(selectedPosition == position);
        viewHolder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Updated before the rebind, so the refresh highlights the tapped row.
                selectedPosition = position;
                notifyDataSetChanged();
                if (itemClickListener != null) {
                    // 0 is passed in place of a position; the tapped row's text is the payload.
                    itemClickListener.onItemClick(0, text);
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_content_text)
        TextView tvContentText;
        @Bind(R.id.iv_item_icon)
        ImageView ivItemIcon;
        @Bind(R.id.ll_content)
        LinearLayout llContent;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
