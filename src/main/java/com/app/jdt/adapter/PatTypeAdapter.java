/*
 * Shows PayType options in a RecyclerView as a single-choice list. Each bound row shows the item's
 * name and its selected state. A click clears the flag on every item, sets it on the clicked one
 * and redraws all rows. Binding also reads two static fields of ZaocanConsumptionActivity, so the
 * balance option can be disabled when the balance is not enough.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.sheshi.ZaocanConsumptionActivity;
import com.app.jdt.entity.PayType;
import com.app.jdt.util.TextUtil;

public class PatTypeAdapter extends ObBaseRecyclerAdapter<PayType> {
    public PatTypeAdapter(Context context) {
        super(context);

    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Defers entirely to the base class count.
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder typeHolder = (ViewHolder) holder;
        final   PayType   entity = dataList.get(position);
        // A null entry leaves the row unbound and gets no click listener.
        if (entity != null) {
            // A null name is shown as empty text.
            typeHolder.txtTypeName.setText(entity.getSklxmc() == null ? "" : entity.getSklxmc());
            typeHolder.imgTypeChoose.setVisibility(View.VISIBLE);
            typeHolder.imgTypeChoose.setSelected(entity.isSelect());
            if (entity.isSelect()) {
                typeHolder.txtTypeName.setTextColor(context.getResources().getColor(R.color.font_orange));
            } else {
                typeHolder.txtTypeName.setTextColor(context.getResources().getColor(R.color.black));
            }
        }
        // The listener is replaced on every bind so a recycled row never keeps an older item's
        // listener.
        typeHolder.layoutItemPaytype.setOnClickListener(entity == null ? null : new layoutOnclick(entity));
        // setOnClickListener makes the row clickable again, so setClickable(false) has to come
        // after it. For the balance item with balanceEnough false, the row stays black, ignores
        // taps and hides its choice image.
        if (entity != null && TextUtil.contentEquals(entity.getSklxguid(), ZaocanConsumptionActivity.orderBalanceKey) && !ZaocanConsumptionActivity.balanceEnough) {
            typeHolder.txtTypeName.setTextColor(context.getResources().getColor(R.color.black));
            typeHolder.layoutItemPaytype.setClickable(false);
            typeHolder.imgTypeChoose.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // Every view type uses the same row layout.
        return R.layout.dialog_item_pay_type;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.txt_typeName)            TextView     txtTypeName;//款项类型
        @Bind(R.id.img_typeChoose)          ImageView    imgTypeChoose;
        @Bind(R.id.layout_item_payType)     RelativeLayout layoutItemPaytype;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the item to select; created per bind.
     */
    class layoutOnclick implements View.OnClickListener {
        private PayType payType;

        public layoutOnclick(PayType payType) {
            this.payType = payType;
        }

        @Override
        public void onClick(View view) {
            // Null entries are skipped. notifyDataSetChanged then rebinds every row, so exactly
            // one item shows as selected.
            for (PayType entry : dataList) {
                if (entry != null) {
                    entry.setSelect(false);
                }
            }
            payType.setSelect(true);
            notifyDataSetChanged();
        }
    }

}
