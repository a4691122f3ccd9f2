/*
 * Lists commission summaries for one check-in machine, one row per RzjSummaryBean, showing the
 * commission kind, order count and amount. Tapping a row opens CheckinMachineLookItemActivity with
 * that summary. The equipmentGuid and isMerchant extras are read from the hosting context. That
 * context must be a CheckinMachineLookDetailActivity, or the cast throws when the row is clicked.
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

import com.app.jdt.R;
import com.app.jdt.activity.checkinmachine.CheckinMachineLookDetailActivity;
import com.app.jdt.activity.checkinmachine.CheckinMachineLookItemActivity;
import com.app.jdt.entity.RzjSummaryBean;
import com.app.jdt.util.TextUtil;

public class CheckinMachineLookDetailAdapter extends ObBaseRecyclerAdapter<RzjSummaryBean> {
    public CheckinMachineLookDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_checkinmachine_look_detail;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A failure while binding is printed, and the rest of the row keeps whatever the recycled
        // view showed before.
        try {
            final RzjSummaryBean summary = dataList.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            // Order type "1" shows 钟点房佣金; any other value shows 全日房佣金.
            viewHolder.tvItemName.setText(TextUtil.contentEquals("1", summary.getOrderType()) ? "钟点房佣金" : "全日房佣金");
            viewHolder.tvItemNum.setText(summary.getSl() + "单");
            viewHolder.tvItemAmount.setText(context.getString(R.string.txt_rmb_money,summary.getFee()));
            // The summary is captured per bind, so each recycled row opens the summary it
            // currently displays.
            viewHolder.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CheckinMachineLookItemActivity.class);
                    intent.putExtra("rzjSummaryResult", summary);
                    // These casts run at click time, outside the surrounding try, so an exception
                    // there is not caught by it.
                    intent.putExtra("equipmentGuid", ((CheckinMachineLookDetailActivity) context).equipmentGuid);
                    intent.putExtra("isMerchant", ((CheckinMachineLookDetailActivity) context).isMerchant);
                    context.startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_item_name)
        TextView tvItemName;
        @Bind(R.id.tv_item_num)
        TextView tvItemNum;
        @Bind(R.id.tv_item_amount)
        TextView tvItemAmount;
        @Bind(R.id.ll_content)
        LinearLayout llContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
