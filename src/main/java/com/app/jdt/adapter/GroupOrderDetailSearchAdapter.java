/*
 * Fills swipeable rows from a list of TodayOrderBean items and lets each row unlink its order from
 * its group. bindViewHolder numbers the row and writes the status, room type, guest info, balance
 * and dates from bean helpers. Tapping the content opens GuanlianOrderDetailActivity for the
 * order's guid, and tapping the unlink text leads to showUnlinkConfirm. A confirmed unlink sends a
 * relieve request and, on success, reports -1 to the listener passed in.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.guanlian.GuanlianOrderDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.TodayOrderBean;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.ISimpleObjectListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.RelieveModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.UtilsStateTransition;
import com.daimajia.swipe.SwipeLayout;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

public class GroupOrderDetailSearchAdapter extends ObBaseSwipeAdapter<TodayOrderBean> {
    /**
     * Receives onEvent(-1) after a successful unlink. It may be null, in which case nothing is
     * notified.
     */
    private ISimpleObjectListener listener;

    public GroupOrderDetailSearchAdapter(Context context, ISimpleObjectListener listener, SingleStartHelp.GoBackInterface goBackInterface) {
        super(context);
        this.listener = listener;
    }

    @Override
    public Object createViewHolder(View convertView, int position) {
        return new ViewHolder(convertView);
    }

    @Override
    public void bindViewHolder(View convertView, Object holder, int position) {
        final TodayOrderBean order = dataList.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // Row numbers are one-based, so position 0 shows "1.".
        viewHolder.tvPosition.setText((position + 1) + ".");
        viewHolder.ivRoomState.setImageResource(UtilsStateTransition.getRoomStatusIcon(order.getOrderStatus()));
        // INVISIBLE rather than GONE keeps the icon's space in the layout for orders that are not
        // hourly rooms.
        viewHolder.tvHourRoom.setVisibility(order.isHourRoom() ? View.VISIBLE : View.INVISIBLE);
        viewHolder.tvOrderFangxing.setText(order.roomAndType(context));
        viewHolder.tvOrderInRoomInfo.setText(order.inManInfo());
        viewHolder.tvOrderBalance.setText(order.ykPrice(context));
        viewHolder.tvOrderDate.setText(order.roomTime());
        // Tapping opens the order detail with request code 90. The cast requires context to be a
        // BaseActivity, so the result comes back to that activity.
        viewHolder.rlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GuanlianOrderDetailActivity.class);
                intent.putExtra("ddguid", order.getGuid());
                ((BaseActivity) context).startActivityForResult(intent, 90);
            }
        });
        viewHolder.tvDelLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showUnlinkConfirm(order);
            }
        });
        // Closes this position's row on every bind, so a recycled row never shows an open swipe
        // state.
        swipeManager.closeItem(position);

    }

    /**
     * The message names the room number, hymc and floor. Cancel only dismisses the dialog; confirm
     * shows loading and sends a RelieveModel carrying the order guid. Both success and error hide
     * loading and close the dialog, but only success notifies the listener. context must be both a
     * BaseActivity and an RxFragmentActivity for these casts to work.
     */
    private void showUnlinkConfirm(final TodayOrderBean todayOrderBean) {
        String txt = todayOrderBean.getMph() + "房 " + todayOrderBean.getHymc() + todayOrderBean.getLouceng() + "楼\n解除该订单与旅行团关联？";
        DialogHelp.confirmDialog((BaseActivity) context, "取消", "解除", txt, new DialogHelp.ClickTwoConfirmLister() {
            @Override
            public void clickLeft(BaseDialog dialog) {
                dialog.dismiss();
            }

            @Override
            public void clickRight(final BaseDialog dialog) {
                ((BaseActivity) context).showLoading();
                RelieveModel relieveModel = new RelieveModel();
                relieveModel.setGuid(todayOrderBean.getGuid());
                CommonRequest.forActivity((RxFragmentActivity) context).sendRelieve(relieveModel, new ResponseListener() {
                    @Override
                    public void onSuccess(BaseModel result, BaseModel extraResult) {
                        ((BaseActivity) context).cancelLoading();
                        dialog.dismiss();
                        if (listener != null) {
                            listener.onEvent(-1);
                        }
                    }

                    @Override
                    public void onError(BaseModel result, JdtException e) {
                        ((BaseActivity) context).cancelLoading();
                        dialog.dismiss();
                    }
                });

            }
        }).show();
    }

    /**
     * Must match the SwipeLayout id bound to swipeLayout, so the swipe handling finds the row's
     * layout.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.ss_layout;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_group_order_detail;
    }

    /**
     * The class is static, so a holder keeps no reference to the adapter. Its fields are set by
     * ButterKnife.bind in the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.tv_del_link)
        TextView tvDelLink;
        @Bind(R.id.iv_room_state)
        ImageView ivRoomState;
        @Bind(R.id.tv_position)
        TextView tvPosition;
        @Bind(R.id.tv_order_balance)
        TextView tvOrderBalance;
        @Bind(R.id.tv_order_in_room_info)
        TextView tvOrderInRoomInfo;
        @Bind(R.id.tv_order_fangxing)
        TextView tvOrderFangxing;
        @Bind(R.id.tv_hour_room)
        ImageView tvHourRoom;
        @Bind(R.id.tv_order_date)
        TextView tvOrderDate;
        @Bind(R.id.rl_content)
        RelativeLayout rlContent;
        @Bind(R.id.ss_layout)
        SwipeLayout swipeLayout;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
