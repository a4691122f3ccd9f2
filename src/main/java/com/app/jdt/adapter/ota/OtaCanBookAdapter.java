/*
 * Lists room types with their bookable room counts for OtaCanbookListActivity and starts an order
 * from a row tap. Binding reads the host activity's requestModel: order type 1 leaves the
 * arranged/unarranged text empty. A count of zero or less hides the arrow and makes the tap do
 * nothing. A tap opens OtaAddActivity with the row bean, the order type and, when both are set,
 * the request's begin and end dates. A RESULT_OK reply with data becomes the host's result, and
 * the host then finishes.
 */
package com.app.jdt.adapter.ota;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.app.jdt.R;
import com.app.jdt.activity.order.ota.OtaAddActivity;
import com.app.jdt.activity.order.ota.OtaCanbookListActivity;
import com.app.jdt.adapter.ObBaseRecyclerAdapter;
import com.app.jdt.entity.FxCanBookNumBean;
import com.app.jdt.util.FontFormat;
import com.app.jdt.util.activity.ActivityLauncher;

/**
 * 能定房间数Adapter
 */
public class OtaCanBookAdapter extends ObBaseRecyclerAdapter<FxCanBookNumBean> {

    /**
     * The concrete host type is kept so binding and clicks can read its requestModel field
     * directly.
     */
    private OtaCanbookListActivity activity;

    public OtaCanBookAdapter(OtaCanbookListActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder)holder;
        // Reads the inherited dataList by position.
        final FxCanBookNumBean bean = dataList.get(position);

        // Shows the name with its count in full-width parentheses, e.g. name X and count 3 give
        // X（3）.
        viewHolder.itemFxTv.setText(bean.getFxmc() + "（" + bean.getYzfnum() + "）");
        // Type 1 orders leave this text empty. Other orders show the arranged count in gray and
        // the unarranged count in orange, e.g. 2/5.
        if(activity.requestModel.getOrderType() == 1){
            viewHolder.itemPfNumTv.setText("");
        } else{
            SpannableStringBuilder ssb  =  FontFormat.buildTwoPartText(context, R.style.font_small_gray, bean.getYpfNum() + "/",
                    R.style.style_font_orange_small,bean.getWpfNum() + "");
            viewHolder.itemPfNumTv.setText(ssb);
        }
        viewHolder.itemCanbookNumTv.setText(bean.getCanBookNum() + "");
        // The arrow is made visible first because a recycled holder may still be INVISIBLE from a
        // row with no bookable rooms.
        viewHolder.arrowRight.setVisibility(View.VISIBLE);
        if(bean.getCanBookNum() <= 0){
            viewHolder.arrowRight.setVisibility(View.INVISIBLE);
        }

        // A new listener is made on each bind and holds this row's bean, so a tap acts on the item
        // currently bound.
        ButtOnclick onclick = new ButtOnclick(bean);
        viewHolder.itemCanbookLayout.setOnClickListener(onclick);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.ota_canbook_item;
    }

    class ButtOnclick implements View.OnClickListener{

        private FxCanBookNumBean bean;
        public ButtOnclick(FxCanBookNumBean bean){
            this.bean = bean;
        }
        @Override
        public void onClick(View v) {
            // Only a tap on the row layout id leads to booking.
            switch (v.getId()){
            case R.id.item_canbook_layout:
                // Same rule as the hidden arrow: a zero or negative count does nothing.
                if(bean.getCanBookNum() <= 0){
                    return;
                }
                // Falls back to order type 0 when there is no request model.
                int orderType = activity.requestModel == null ? 0 : activity.requestModel.getOrderType();
                //去下单
                goToOtaAddActivity(bean, orderType);
                break;
            }
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.item_fx_tv)
        TextView itemFxTv;
        @Bind(R.id.item_pf_num_tv)
        TextView itemPfNumTv;
        @Bind(R.id.item_canbook_num_tv)
        TextView itemCanbookNumTv;
        @Bind(R.id.arrow_right)
        ImageView arrowRight;
        @Bind(R.id.item_canbook_layout)
        LinearLayout itemCanbookLayout;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    private void goToOtaAddActivity(FxCanBookNumBean bean, int orderType) {
        Intent intent = new Intent(activity, OtaAddActivity.class);
        // The dates go in only as a pair; if either is null, neither extra is set.
        if (activity.requestModel.getBegindate() != null && activity.requestModel.getEnddate() != null) {
            intent.putExtra("beginDate", activity.requestModel.getBegindate());
            intent.putExtra("endDate", activity.requestModel.getEnddate());
        }
        intent.putExtra("isFangXing", true);
        intent.putExtra("bookNumBean", bean);
        intent.putExtra("orderType", orderType);
        //启动
        ActivityLauncher.create(activity).launch( intent, new ActivityLauncher.Callback() {
            @Override
            public void onResult(int resultCode, Intent data) {
                // A cancelled reply, or one without data, leaves the list screen open.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    activity.setResult(resultCode, data);
                    activity.finish();
                }
            }
        });
    }
}
