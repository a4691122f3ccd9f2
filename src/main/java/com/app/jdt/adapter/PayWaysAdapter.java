/*
 * Lists payment types in a RecyclerView that starts collapsed. With more than three entries only
 * the first three show, followed by a load-more row whose click expands the list. Tapping an entry
 * stores its position in selectedPosition, redraws so that row shows as selected, and reports the
 * PayType through OnClickPayWayListener. Icons follow the type name, and the 订单余额 entry also shows
 * its amount and can be made unchoosable.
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
import com.app.jdt.entity.PayType;

/**
 * 支付方式相关适配器
 */
public class PayWaysAdapter extends ObBaseRecyclerAdapter<PayType> {

    /**
     * Adapter position of the chosen entry, where -1 means nothing is selected. It is public, so
     * callers can read or preset it.
     */
    public int selectedPosition = -1;
    /**
     * While true, the list is cut to three entries plus the load-more row. Only the load-more
     * click clears it, and nothing here sets it back.
     */
    private boolean collapsed = true;

    private OnClickPayWayListener onClickPayWayListener;

    public PayWaysAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        int size = super.getItemCount();
        // Example: 7 payment types while collapsed gives 4 rows, with positions 0 to 2 for entries
        // and 3 for load-more. With 3 or fewer types there is no load-more row.
        if (collapsed && size > 3) {
            return 4;
        }
        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 picks the load-more holder and layout. Other rows take the base type, which
        // createViewHolder and getItemLayoutId only handle as 0.
        if (collapsed && position >= 3) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            final PayType payType = dataList.get(position);
            // Selection is derived at bind time, so a change to selectedPosition shows only after
            // a refresh.
            final boolean selected = (position == selectedPosition);

            // The 订单余额 entry shows its amount and is enabled and clickable only when isCanChoose
            // holds.
            if ("订单余额".equals(payType.getSklxmc())) {
                viewHolder.txtTypeMoney.setVisibility(View.VISIBLE);
                viewHolder.txtTypeMoney.setText("¥" + payType.getPayMoney());
                viewHolder.layoutItemPayType.setEnabled(payType.isCanChoose());
                viewHolder.layoutItemPayType.setClickable(payType.isCanChoose());
                if (payType.isEnable) {
                    viewHolder.imgTypeChoose.setVisibility(View.VISIBLE);

                    // When the balance entry is enabled and a listener is set, each bind
                    // overwrites its sklxguid with a fixed value and reports it to the listener.
                    // This does not change selectedPosition.
                    if (onClickPayWayListener != null) {
                        payType.setSklxguid("{BFA80142-0000-0000-5055-E69000000001}");
                        onClickPayWayListener.onPayWaySelected(payType);
                    }
                } else {
                    viewHolder.imgTypeChoose.setVisibility(View.INVISIBLE);
                }

            } else {
                // Holders are recycled, so each branch sets amount visibility and enabled state
                // explicitly, undoing what the balance branch may have set.
                viewHolder.txtTypeMoney.setVisibility(View.GONE);
                viewHolder.layoutItemPayType.setEnabled(true);
                viewHolder.imgTypeChoose.setVisibility(View.VISIBLE);
            }
            viewHolder.ivType.setImageResource(getPayTypeIcon(payType));
            viewHolder.txtTypeName.setText(payType.getSklxmc());
            viewHolder.txtTypeName.setSelected(selected);
            viewHolder.imgTypeChoose.setSelected(selected);
            viewHolder.ivType.setSelected(selected);

            viewHolder.layoutItemPayType.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the already selected row does nothing. Otherwise the whole list
                    // redraws to move the highlight before the listener hears of the new choice.
                    if (selectedPosition != position) {
                        selectedPosition = position;
                        notifyDataSetChanged();

                        if (onClickPayWayListener != null) {
                            onClickPayWayListener.onPayWaySelected(payType);
                        }
                    }
                }
            });
        } else if (holder instanceof ViewHolderLoadMore) {
            ((ViewHolderLoadMore) holder).llLoadmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // After expanding, getItemCount returns the full size and every position uses
                    // the entry type, so the fourth entry replaces the load-more row.
                    collapsed = false;
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void setOnClickPayWayListener(OnClickPayWayListener onClickPayWayListener) {
        this.onClickPayWayListener = onClickPayWayListener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        switch (viewType) {
            case 0:
                return new ViewHolder(view);
            case 1:
                return new ViewHolderLoadMore(view);
        }
        return null;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_type)
        ImageView ivType;
        @Bind(R.id.txt_typeName)
        TextView txtTypeName;
        @Bind(R.id.img_typeChoose)
        ImageView imgTypeChoose;
        @Bind(R.id.layout_item_payType)
        LinearLayout layoutItemPayType;
        @Bind(R.id.txt_type_Money)
        TextView txtTypeMoney;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderLoadMore extends RecyclerView.ViewHolder {
        @Bind(R.id.ll_loadmore)
        LinearLayout llLoadmore;

        ViewHolderLoadMore(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 根据不同的支付方式加载不同的图标
     */
    private int getPayTypeIcon(PayType payType) {
        // Names are compared exactly. Any name not listed, including null, falls back to the
        // generic icon.
        if ("微信".equals(payType.getSklxmc())) {
            return R.drawable.select_pay_wx;
        } else if ("支付宝".equals(payType.getSklxmc())) {
            return R.drawable.select_pay_zfb;
        } else if ("现金".equals(payType.getSklxmc()) || "现金返回".equals(payType.getSklxmc())) {
            return R.drawable.select_pay_xj;
        } else if ("订单余额".equals(payType.getSklxmc())) {
            return R.drawable.select_pay_yk;
        }
        return R.drawable.select_pay_qt;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        switch (viewType) {
            case 0:
                return R.layout.item_pay_ways;
            case 1:
                return R.layout.item_load_more;
        }
        return 0;
    }

    /**
     * 选择支付方式回调
     */
    public interface OnClickPayWayListener {
        void onPayWaySelected(PayType payType);
    }
}
