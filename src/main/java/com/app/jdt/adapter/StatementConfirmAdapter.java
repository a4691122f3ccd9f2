/*
 * Shows the order details of one statement as numbered swipeable rows, each with room info, an
 * amount, a detail button and, unless hideDelete is set, a delete button. The detail button opens
 * an order detail screen for the item's order guid. fromGuanlian chooses which of two screens
 * opens. A confirmed delete always goes to the server with the detail's guid, its order guid and
 * the statement guid given at construction. removeItem drops the row and notifies the listener
 * only from the success callback.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.BaseActivity;
import com.app.jdt.activity.guanlian.GuanlianOrderDetailActivity;
import com.app.jdt.activity.todayorder.OrderDetailActivity;
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.Detail;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.interfaces.ISimpleObjectListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelProtocolunitDeleteModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

/**
 * 对账单明细项目 的适配器
 */
public class StatementConfirmAdapter extends ObBaseRecyclerSwipeAdapter<Detail> {
    /**
     * Told after each removed row; it may stay null, and removeItem then skips it.
     */
    private ISimpleObjectListener listener;

    /**
     * Statement guid sent with every delete request, alongside the detail's own guid and order
     * guid.
     */
    final String billGuid;
    /**
     * When true, the delete button is hidden and gets no click listener, so no delete can start
     * from a row.
     */
    private boolean hideDelete;

    /**
     * Selects GuanlianOrderDetailActivity instead of OrderDetailActivity when the detail button is
     * tapped.
     */
    protected boolean fromGuanlian;

    public StatementConfirmAdapter(Context context, SingleStartHelp.GoBackInterface goback, String billGuid,
                                   boolean hideDelete, boolean fromGuanlian) {
        super(context);
        LayoutInflater.from(context);
        this.billGuid = billGuid;
        this.hideDelete = hideDelete;
        this.fromGuanlian = fromGuanlian;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.sl_layout;
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.item_payment_reconciliation;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            swipeManager.bind(holder.itemView, position);
            final Detail item = dataList.get(position);
            ViewHolder vh = (ViewHolder) holder;
            int p = position + 1;
            // Numbers 1 to 9 get a space on each side so they line up with two-digit numbers:
            // index 0 shows " 1 ", while index 9 shows "10".
            vh.tvPosition.setText(p > 9 ? p + "" : " " + p + " ");
            vh.tvRoomInfo.setText(item.roomInfo(context));
            vh.tvNotCheckPrice.setText(item.xydzjeStr(context));

            // hideDelete is fixed when the adapter is built, so a button hidden here never has to
            // be made visible again on a reused row.
            if (hideDelete) {
                vh.tvDel.setVisibility(View.GONE);
            } else {
                vh.tvDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmDelete(item, position);
                    }
                });
            }

            // 详情
            vh.tvDetail.setVisibility(View.VISIBLE);
            // Both screens are started with the order guid, null and 1; only the activity class
            // differs.
            vh.tvDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (fromGuanlian) {
                        GuanlianOrderDetailActivity.start(context, item.getDdGuid(), null, 1);
                    } else {
                        OrderDetailActivity.start(context, item.getDdGuid(), null, 1);
                    }
                }
            });
        }
    }

    /**
     * 删除对账单项目确认
     */
    private void confirmDelete(final Detail detail, final int position) {
        // context must be a BaseActivity here and in the callbacks below, and an
        // RxFragmentActivity for the request, or the casts throw ClassCastException.
        DialogHelp.confirmDialog((BaseActivity) context, "取消", "确定", "确定删除?",
                new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.cancel();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.cancel();
                        // 删除对账单项目
                        ((BaseActivity) context).showLoading();
                        HotelProtocolunitDeleteModel model = new HotelProtocolunitDeleteModel();
                        model.setGuid(detail.getGuid());
                        // The request names the detail by its own guid and its order guid, and the
                        // statement by billGuid.
                        model.setDdGuid(detail.getDdGuid());
                        model.setBillGuid(billGuid);
                        CommonRequest.forActivity((RxFragmentActivity) context)
                                .sendDeleteProtocolunitBill(model, new ResponseListener() {
                                    @Override
                                    public void onSuccess(BaseModel baseModel, BaseModel response) {
                                        ((BaseActivity) context).cancelLoading();
                                        // The removed index is the position captured at bind time,
                                        // so it is whatever entry sits there when the reply
                                        // arrives.
                                        removeItem(position);
                                    }

                                    // On failure only the loading indicator is dismissed; the row
                                    // stays and no toast or listener call happens.
                                    @Override
                                    public void onError(BaseModel baseModel, JdtException e) {
                                        ((BaseActivity) context).cancelLoading();
                                    }
                                });
                    }
                }).show();
    }

    /**
     * Closes any open swipe rows before the removal, then removes the entry, shows a toast and
     * tells the listener. The whole list is refreshed because every later row's displayed number
     * drops by one.
     */
    final void removeItem(int position) {
        swipeManager.closeAllItems();
        dataList.remove(position);
        notifyDataSetChanged();
        JiudiantongUtil.showShortToast(context, "已删除！");
        if (listener != null) {
            listener.onEvent();
        }
    }

    public void setListener(ISimpleObjectListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_del)
        TextView tvDel;
        @Bind(R.id.tv_position)
        TextView tvPosition;
        @Bind(R.id.tv_not_check_price)
        TextView tvNotCheckPrice;
        @Bind(R.id.tv_room_info)
        TextView tvRoomInfo;
        @Bind(R.id.ll_content)
        RelativeLayout llContent;
        @Bind(R.id.tv_detail)
        TextView tvDetail;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
