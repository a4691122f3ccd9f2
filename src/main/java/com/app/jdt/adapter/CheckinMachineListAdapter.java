/*
 * Lists check-in machines with a numbered title, address, distance from the hotel and commission
 * totals. Tapping a row opens AddMachineActivity for that machine. Each bind hands the MachineBean
 * at the position to the holder's bindData, which also records the position. The holder's onClick,
 * wired by ButterKnife on ll_content, uses that stored position to read the bean again from
 * dataList. It saves the position as selectedPosition and refreshes the whole list before starting
 * the activity with the bean and an isShow flag.
 */
package com.app.jdt.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.checkinmachine.AddMachineActivity;
import com.app.jdt.entity.MachineBean;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.TextUtil;

public class CheckinMachineListAdapter extends ObBaseRecyclerAdapter<MachineBean> {
    private int selectedPosition;

    public CheckinMachineListAdapter(Context activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any holder of another type is left unbound.
        if (holder instanceof ViewHolder) {
            MachineBean entry = dataList.get(position);
            ((ViewHolder) holder).bindData(position, entry);
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_checkinmachine;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_item_num)
        TextView tvItemNum;
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.tv_item_address)
        TextView tvItemAddress;
        @Bind(R.id.tv_item_distance)
        TextView tvItemDistance;
        @Bind(R.id.tv_item_operator)
        TextView tvItemOperator;
        @Bind(R.id.tv_item_price)
        TextView tvItemPrice;
        @Bind(R.id.ll_content)
        LinearLayout llContent;
        int position;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * The position is stored so onClick can fetch the bean this recycled row currently shows.
         */
        public void bindData(int position, MachineBean bean) {
            this.position = position;
            // Numbering is 1-based: position 0 shows "1.".
            tvItemNum.setText(position + 1 + ".");
            String code = "#" + bean.getEquipmentCode();
            String name = "";
            // The merchant name is used only when a merchant exists and its name is not empty;
            // otherwise the title becomes "#code-" with nothing after the dash.
            if (bean.getHotelMerchant() != null && !TextUtil.isEmpty(bean.getHotelMerchant().getMerchantName())) {
                name = bean.getHotelMerchant().getMerchantName();
            }
            // The code and name part gets style -1, and the commission percentage from
            // TextUtil.formatTwoDecimals follows in parentheses in gray medium style.
            tvItemName.setText(FontFormat.buildTwoPartText(context, -1, code + "-" + name, R.style.style_font_gray_medium_less, "(" + TextUtil.formatTwoDecimals(bean.getCommission()) + "%)"));
            tvItemAddress.setText(bean.getEquipmentAddress());
            // Values above 1000 are divided by 1000, formatted and shown with 公里; anything else is
            // shown as is with 米, so 800 shows "800米" and exactly 1000 shows "1000米".
            tvItemDistance.setText("距酒店 " + (bean.getDistance() > 1000 ? TextUtil.formatTwoDecimals(bean.getDistance() / 1000) + "公里" : bean.getDistance() + "米"));
            // Only a negative commission amount gets the dark yellow style on the money part; zero
            // and positive amounts pass -1 instead, and the order count suffix is styled the same
            // in both branches.
            if(bean.getCommissionAmount()<0){
                tvItemPrice.setText(FontFormat.buildTwoPartText(CheckinMachineListAdapter.this.context, R.style.font_small_dark_yellow,context.getResources().getString(R.string.txt_rmb_money,bean.getCommissionAmount()),
                        R.style.font_small_black, " / " + bean.getOrderNum() + "单"));
            }else{
                tvItemPrice.setText(FontFormat.buildTwoPartText(CheckinMachineListAdapter.this.context, -1,context.getResources().getString(R.string.txt_rmb_money,bean.getCommissionAmount()),
                        R.style.font_small_black, " / " + bean.getOrderNum() + "单"));
            }
        }

        @OnClick(R.id.ll_content)
        public void onClick() {
            selectedPosition = position;
            // notifyDataSetChanged rebinds every row after selectedPosition changes.
            notifyDataSetChanged();
            Intent intent = new Intent(context, AddMachineActivity.class);
            intent.putExtra("machineBean", dataList.get(position));
            intent.putExtra("isShow", true);
            context.startActivity(intent);
        }
    }
}
