/*
 * Shows the items of a statement as swipeable rows numbered from 1, each with room info, an amount
 * text and a delete button. onBindViewHolder fills a row and wires its delete button to
 * confirmDelete, which asks for confirmation in a dialog. A confirmed delete either drops the row
 * at once or first sends a delete request with the item's guid, depending on deleteLocally. In
 * both cases the row leaves dataList only through removeItem, which also notifies the listener set
 * by setListener.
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
import com.app.jdt.common.CommonRequest;
import com.app.jdt.dialog.BaseDialog;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.help.DialogHelp;
import com.app.jdt.interfaces.ISimpleObjectListener;
import com.app.jdt.model.BaseModel;
import com.app.jdt.model.HotelProtocolunitDeleteModel;
import com.app.jdt.okhttp.ResponseListener;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.JiudiantongUtil;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

/**
 * 对账单项目 的适配器
 */
public class StatementAdapter extends ObBaseRecyclerSwipeAdapter<Fwddzb> {
    /**
     * Told after each removed row; it may stay null, and removeItem then skips it.
     */
    private ISimpleObjectListener listener;
    /**
     * When true, a confirmed delete only removes the row from the list and sends no request.
     */
    boolean deleteLocally;

    public StatementAdapter(Context context, boolean deleteLocally) {
        super(context);
        LayoutInflater.from(context);
        this.deleteLocally = deleteLocally;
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
            final Fwddzb item = dataList.get(position);
            ViewHolder vh = (ViewHolder) holder;
            int p = position + 1;
            // Numbers 1 to 9 get a space on each side so they line up with two-digit numbers:
            // index 2 shows " 3 ", while index 11 shows "12".
            vh.tvPosition.setText(p > 9 ? p + "" : " " + p + " ");
            vh.tvRoomInfo.setText(item.roomInfo(context));
            vh.tvNotCheckPrice.setText(item.xydzjeStr(context));
            vh.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is captured when the row is bound, so the delete later removes
                    // whatever entry sits at that index then.
                    confirmDelete(item.getGuid(), position);
                }
            });
        }
    }

    /**
     * 删除对账单项目确认
     */
    private void confirmDelete(final String guid, final int position) {
        // context must be a BaseActivity here and in the callbacks below, or the cast throws
        // ClassCastException.
        DialogHelp.confirmDialog((BaseActivity) context, "取消", "确定", "确定删除?",
                new DialogHelp.ClickTwoConfirmLister() {
                    @Override
                    public void clickLeft(BaseDialog dialog) {
                        dialog.cancel();
                    }

                    @Override
                    public void clickRight(BaseDialog dialog) {
                        dialog.cancel();
                        if (deleteLocally) {
                            // Local mode skips the loading indicator and the request entirely.
                            removeItem(position);
                        } else {
                            // 删除对账单项目
                            ((BaseActivity) context).showLoading();
                            HotelProtocolunitDeleteModel model = new HotelProtocolunitDeleteModel();
                            model.setGuid(guid);
                            // The request path also needs context to be an RxFragmentActivity.
                            CommonRequest.forActivity((RxFragmentActivity) context)
                                    .sendDeleteHotelProtocolunit(model, new ResponseListener() {
                                        @Override
                                        public void onSuccess(BaseModel baseModel, BaseModel response) {
                                            ((BaseActivity) context).cancelLoading();
                                            // The row is removed only on success; on error the
                                            // list stays unchanged and only cancelLoading runs.
                                            removeItem(position);
                                        }

                                        // On failure only the loading indicator is dismissed; the
                                        // row stays and no toast or listener call happens.
                                        @Override
                                        public void onError(BaseModel baseModel, JdtException e) {
                                            ((BaseActivity) context).cancelLoading();
                                        }
                                    });
                        }
                    }
                }).show();
    }

    /**
     * Closes any open swipe rows before the removal, then removes the entry, shows a toast and
     * tells the listener. The whole list is refreshed rather than one row because every later
     * row's displayed number drops by one.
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

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
