/*
 * Shows the current group orders as a swipeable list whose rows hold delete and liuyan actions.
 * The overrides give the row layout, the swipe-layout id and a ViewHolder per row, and
 * bindViewHolder fills a row from dataList by position. Taps on the two actions are passed out by
 * row position to the listeners given to the constructor. The editMode flag, set from outside,
 * blanks the price and switches the order text to its edit form.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.entity.GroupOrder;
import com.app.jdt.util.TextUtil;
import com.app.jdt.util.UtilsStateTransition;
import com.daimajia.swipe.SwipeLayout;

public class GroupCurrentAdapter extends ObBaseSwipeAdapter<GroupOrder> {
  private GroupCurrentAdapter.OnDelClickListener delClickListener;
  /**
   * When true, the price text is empty and orderInfo is built with the edit flag; rows read it
   * only while they are being bound.
   */
  private boolean editMode;
  private GroupCurrentAdapter.OnLiuyanClickListener liuyanClickListener;

  /**
   * Either listener may be null, because both click handlers check before calling.
   */
  public GroupCurrentAdapter(Context context, GroupCurrentAdapter.OnDelClickListener delClickListener, GroupCurrentAdapter.OnLiuyanClickListener liuyanClickListener) {
    super(context);
    this.delClickListener = delClickListener;
    this.liuyanClickListener = liuyanClickListener;
  }

  @Override
  public Object createViewHolder(View view, int position) {
    return new ViewHolder(view);
  }

  @Override
  public int getItemLayoutId(int position) {
    return R.layout.item_group_current;
  }

  @Override
  public int getSwipeLayoutResourceId(int position) {
    return R.id.sl_layout;
  }

  /**
   * Only stores the flag; rows already on screen change when they are next bound.
   */
  public void setEditMode(boolean editMode) {
    this.editMode = editMode;
  }

  @Override
  public void bindViewHolder(View view, Object viewHolder, final int position) {
    // A holder of any other type is left untouched, so that row keeps whatever it showed before.
    if (!(viewHolder instanceof ViewHolder))
      return;
    ViewHolder holder = (ViewHolder)viewHolder;
    if (editMode)
      holder.itemDelete.setVisibility(View.GONE);

    // Rows are recycled, so a row left swiped open for another order is closed at once, without a
    // smooth animation, before it shows this one.
    holder.slLayout.close(false);
    GroupOrder order = dataList.get(position);
    // Numbering is one-based: position 0 shows as "1.".
    holder.tvPosition.setText(position+1 + ".");
    holder.ivState.setImageResource(UtilsStateTransition.getOrderStateIcon(order.getStatus()));
    holder.tvOrderInfo.setText(order.orderInfo(context, editMode));
    int i =  holder.tvOrderCode.getVisibility();
    // Visibility is reset to VISIBLE first because a recycled row may have hidden the code for an
    // earlier order; a null or empty code then hides it again.
    holder.tvOrderCode.setVisibility(View.VISIBLE);
    if ((order.getOrderCode() == null) || ("".equals(order.getOrderCode())))
      holder.tvOrderCode.setVisibility(View.GONE);

    holder.tvOrderCode.setText(order.getOrderCode());
    holder.tvPrice.setText(editMode ? "" : order.unPayMoneyPrice(context));
    // Only an isMessage value of exactly 1 shows the message icon; any other value hides it.
    holder.imgMsg.setVisibility(order.getIsMessage() == 1 ? View.VISIBLE : View.GONE);
    // The delete action is shown only for the status strings "1", "2" and "3"; any other status
    // hides it.
    if (TextUtil.contentEquals(order.getStatus(), "1") || TextUtil.contentEquals(order.getStatus(), "2") || TextUtil.contentEquals(order.getStatus(), "3"))
      holder.itemDelete.setVisibility(View.VISIBLE);
    else
      holder.itemDelete.setVisibility(View.GONE);
    // A new listener is attached on each bind so that it carries this bind's position rather than
    // the one the recycled row had before.
    holder.itemDelete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (GroupCurrentAdapter.this.delClickListener != null)
          delClickListener.onDelClick(position);
      }
    });
    holder.itemLiuyanban.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (liuyanClickListener != null)
          liuyanClickListener.onLiuyanClick(position);
      }
    });
  }

  /**
   * Receives the zero-based position of the row whose delete action was tapped.
   */
  public static abstract interface OnDelClickListener {
    public abstract void onDelClick(int position);
  }

  /**
   * Receives the zero-based position of the row whose liuyan action was tapped.
   */
  public static abstract interface OnLiuyanClickListener {
    public abstract void onLiuyanClick(int position);
  }

  static class ViewHolder {
    @Bind(R.id.img_msg)
    ImageView imgMsg;
    @Bind(R.id.item_delete)
    TextView itemDelete;
    @Bind(R.id.item_liuyanban)
    TextView itemLiuyanban;
    @Bind(R.id.iv_state)
    ImageView ivState;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.sl_layout)
    SwipeLayout slLayout;
    @Bind(R.id.tv_order_code)
    TextView tvOrderCode;
    @Bind(R.id.tv_order_info)
    TextView tvOrderInfo;
    @Bind(R.id.tv_position)
    TextView tvPosition;
    @Bind(R.id.tv_price)
    TextView tvPrice;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
