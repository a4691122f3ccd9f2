/*
 * Shows hotel comments as swipeable rows, each with a nested RecyclerView that lists the comment's
 * consult entries through a CommentManageItemAdapter. The mode picks which actions a row offers:
 * reply actions in mode 1, the shield action in mode 2. Every click first closes any open swiped
 * rows, then passes an action code and the comment to the listener. The expand state is stored on
 * the comment itself and toggled from the row header, so it survives view recycling.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.MemberHouseComment;
import com.app.jdt.interfaces.OnCustomItemClickListener;
import com.app.jdt.okhttp.OkHttp;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.JiudiantongUtil;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.daimajia.swipe.SwipeLayout;

/**
 * 评论管理主页的列表数据(展开式)
 */
public class CommentManageAdapter extends ObBaseRecyclerSwipeAdapter<MemberHouseComment> {
	/**
	 * Receives action codes 0 to 3 together with the clicked comment. It may stay null, and each
	 * click handler checks for that before calling it.
	 */
	OnCustomItemClickListener itemClickListener;
	// 列表模式：1 显示回复操作，2 显示屏蔽操作
	int mode;
	
	/**
	 * 构造函数
	 * 
	 * @param context
	 *            上下文
	 */
	public CommentManageAdapter(Context context) {
		super(context);
	}
	
	public void setOnCustomItemClickListener(OnCustomItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}
	
	/**
	 * Mode is read only in onBindViewHolder, so a change reaches rows the next time they are
	 * bound. The default of 0 matches neither case of the switch.
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}
	
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		ViewHolder itemHolder = (ViewHolder) viewHolder;
		swipeManager.bind(viewHolder.itemView, position);
		
		final MemberHouseComment comment = dataList.get(position);
		// A new child adapter is built on every bind. It is given this adapter, the comment's
		// consult list and its expand flag.
		final CommentManageItemAdapter commentManageItemAdapter = new CommentManageItemAdapter(context, itemClickListener, this);
		//---------------- 数据处理部分 -------------------
		//---------------- 特殊处理 -------------------
		itemHolder.ivExpand.setImageResource(comment.isExpand()?R.mipmap.arrow_up_yellow:R.mipmap.arrow_down_yellow);
		// Mode 1 shows both reply buttons and a status icon derived from the order status. Mode 2
		// shows only the shield button. Any other value leaves these views as an earlier bind set
		// them.
		switch (mode) {
			case 1:
			itemHolder.tvReplyMessage.setVisibility(View.VISIBLE);
			itemHolder.tvCommonReply.setVisibility(View.VISIBLE);
			itemHolder.tvShield.setVisibility(View.GONE);
			itemHolder.ivItemState.setVisibility(View.VISIBLE);
			itemHolder.ivItemState.setImageResource(UtilsStateTransition.getRoomStatusIcon(comment.getFwddzb().getOrderStatus()));
			break;
			case 2:
			itemHolder.tvReplyMessage.setVisibility(View.GONE);
			itemHolder.tvCommonReply.setVisibility(View.GONE);
			itemHolder.tvShield.setVisibility(View.VISIBLE);
			// visable 0 gives the button the text 取消 and shows the label_pb icon. Any other value
			// gives 屏蔽 and hides the icon.
			itemHolder.tvShield.setText(comment.getVisable() == 0 ? "取消" : "屏蔽");
			itemHolder.ivItemState.setVisibility(comment.getVisable() == 0 ? View.VISIBLE : View.GONE);
			itemHolder.ivItemState.setImageResource(R.mipmap.label_pb);
			break;
		}
		// Shown only when the comment's response text is non-empty, in either mode.
		itemHolder.ivItemShield.setVisibility(TextUtil.isEmpty(comment.getResponse())  ? View.GONE : View.VISIBLE);
		//---------------- 通用处理 -------------------
		commentManageItemAdapter.setData(comment.getCommentConsultList());
		commentManageItemAdapter.setExpanded(comment.isExpand());
		itemHolder.rvMessageContact.setLayoutManager(new LinearLayoutManager(context));
		itemHolder.rvMessageContact.setAdapter(commentManageItemAdapter);
		// Avatar, name, date and score are set only when a member user exists; otherwise these
		// views are reset to their empty state.
		if (null != comment.getMemberUser()) {
			// A failure while building the URL or starting the load is printed and ignored, so the
			// rest of the row is still filled.
			try {
				OkHttp.loadImage(context, JiudiantongUtil.buildUrl(comment.getMemberUser().getLogoPath()), itemHolder.ivItemAvatar, R.mipmap.samhotel_a);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Real name first, then the room number and room type in full-width brackets, styled
			// font_small_gray.
			itemHolder.tvItemName.setText(FontFormat.buildTwoPartText(context, -1, comment.getMemberUser().getRealname(), R.style.font_small_gray, "（" + comment.getHouse().getFjhStr() + "房 / " + comment.getHouse().getFangxing() + "）"));
			itemHolder.tvItemDate.setText("入住时间：" + comment.getRzrq());
			itemHolder.tvItemScore.setText(comment.getAvgScore() + "分");
		} else {
			itemHolder.ivItemAvatar.setImageResource(R.mipmap.samhotel_a);
			itemHolder.tvItemName.setText("");
			itemHolder.tvItemDate.setText("");
			itemHolder.tvItemScore.setText("");
		}
		itemHolder.tvReplyMessage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Codes sent to the listener: 0 for this button, 1 for common reply, 2 for shield.
				closeAllItems();
				if (null != itemClickListener) {
					itemClickListener.onItemClick(0, comment);
				}
			}
		});
		itemHolder.tvCommonReply.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeAllItems();
				if (null != itemClickListener) {
					itemClickListener.onItemClick(1, comment);
				}
			}
		});
		itemHolder.tvShield.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeAllItems();
				if (null != itemClickListener) {
					itemClickListener.onItemClick(2, comment);
				}
			}
		});
		itemHolder.rlRoomContent.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closeAllItems();
				// Flips the flag on the comment and refreshes every row, so this one is bound
				// again with the new arrow and expanded state. Code 3 is then sent to the
				// listener.
				comment.setExpand(!comment.isExpand());
				notifyDataSetChanged();
				if (null != itemClickListener) {
					itemClickListener.onItemClick(3, comment);
				}
			}
		});
	}
	
	/**
	 * ButterKnife fills these fields through the matching ViewBinder when the holder is
	 * constructed.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder  {
		@Bind(R.id.tv_reply_message)
		TextView tvReplyMessage;
		@Bind(R.id.tv_common_reply)
		TextView tvCommonReply;
		@Bind(R.id.tv_shield)
		TextView tvShield;
		@Bind(R.id.sl_root)
		SwipeLayout slRoot;
		@Bind(R.id.iv_item_avatar)
		ImageView ivItemAvatar;
		@Bind(R.id.iv_item_state)
		ImageView ivItemState;
		@Bind(R.id.iv_item_shield)
		ImageView ivItemShield;
		@Bind(R.id.tv_item_name)
		TextView tvItemName;
		@Bind(R.id.tv_item_date)
		TextView tvItemDate;
		@Bind(R.id.ll_room_name)
		LinearLayout llRoomName;
		@Bind(R.id.tv_item_score)
		TextView tvItemScore;
		@Bind(R.id.iv_expand)
		ImageView ivExpand;
		@Bind(R.id.ll_text_image)
		LinearLayout llTextImage;
		@Bind(R.id.hs_text_image)
		HorizontalScrollView hsTextImage;
		@Bind(R.id.rl_room_content)
		RelativeLayout rlRoomContent;
		@Bind(R.id.rv_message_contact)
		RecyclerView rvMessageContact;
		
		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
	
	@Override
	public RecyclerView.ViewHolder createViewHolder(View view, int position) {
		// position is unused, so every row gets the same holder type.
		return new ViewHolder(view);
	}
	
	@Override
	public int getSwipeLayoutResourceId(int position) {
		return R.id.sl_root;
	}
	
	@Override
	public int getItemLayoutId(int position) {
		return R.layout.item_comment_manage;
	}
}
