/*
 * Shows a row of action buttons for one room and routes each tap. setDetail turns the room's
 * comma-separated button keys into cells, and onBindViewHolder wires each cell to onButtonClick. A
 * room without an order goes to the activity's shopping-cart check for the current day. A room
 * with an order gets a new OrderDetailBottonDialog, which is given the order, the formatted day
 * and the key. The screen reloads after a check-in success or a go-back result. currentDay and
 * reload are hooks that the hourly subclass replaces.
 */
package com.app.jdt.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.jdt.R;
import com.app.jdt.activity.housestatus.TodayHouseActivity1;
import com.app.jdt.dialog.OrderDetailBottonDialog;
import com.app.jdt.entity.Ddrzr;
import com.app.jdt.entity.DrawableBean;
import com.app.jdt.entity.Fwddzb;
import com.app.jdt.entity.RuzhuResult1;
import com.app.jdt.entity.StatusHouseDetail;
import com.app.jdt.fragment.TodayHouseFullFragment;
import com.app.jdt.help.CheckInHelp;
import com.app.jdt.help.SingleStartHelp;
import com.app.jdt.help.TodayHouseHelp;
import com.app.jdt.model.RuzhuModel;
import com.app.jdt.util.DateUtilFormat;
import com.app.jdt.util.JdtException;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 全日房房间弹框底部的操作按钮：空房订房，有订单时按按钮编号办理订单操作
 */
public class ButtomRecyAdapter extends RecyclerView.Adapter<ButtomRecyAdapter.ViewHolder> {

    protected final TodayHouseActivity1 activity;
    /** 订房类型：1全日房 2钟点房 **/
    private final String roomType;
    /**
     * Set only by the public constructor; the protected constructor leaves it null.
     */
    private TodayHouseFullFragment fullFragment;
    /**
     * Built only by setDetail; it holds one bean per accepted key, in the order the keys appear.
     */
    protected final List<DrawableBean> buttons = new ArrayList<>();
    protected StatusHouseDetail detail;

    public ButtomRecyAdapter(TodayHouseActivity1 activity, TodayHouseFullFragment fragment) {
        this(activity, "1");
        this.fullFragment = fragment;
    }

    protected ButtomRecyAdapter(TodayHouseActivity1 activity, String roomType) {
        this.activity = activity;
        this.roomType = roomType;
    }

    /**
     * 显示房间的操作按钮，按钮编号以逗号分隔，不认识的编号跳过
     */
    public void setDetail(StatusHouseDetail detail) {
        this.detail = detail;
        buttons.clear();
        // A null detail or an empty key string leaves no buttons. For "A,B,A" where only A is a
        // map key, the result is two A buttons, because duplicates are kept and unknown keys are
        // skipped.
        if (detail != null && !TextUtil.isEmpty(detail.getTabButton())) {
            for (String key : detail.getTabButton().split(",")) {
                if (TodayHouseHelp.buttonTextMap.containsKey(key)) {
                    buttons.add(new DrawableBean(key));
                }
            }
        }
        // This runs even when the list ends up empty, so buttons from the previous room are
        // removed from the screen.
        notifyDataSetChanged();
    }

    protected Calendar currentDay() {
        return fullFragment.calendar;
    }

    protected void reload() {
        fullFragment.reload();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_house_status_button, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean is captured final, so the listener sends the key this cell was bound with.
        final DrawableBean bean = buttons.get(position);
        holder.ivButton.setImageResource(bean.drawableId);
        holder.ivButton.setBackgroundResource(bean.backGroundId);
        holder.tvButton.setText(bean.text);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick(bean.key);
            }
        });
    }

    /**
     * 空房直接订房，有订单时交给订单的操作处理
     */
    protected void onButtonClick(String key) {
        // Taps before any setDetail, or after setDetail(null), do nothing.
        if (detail == null) {
            return;
        }
        Fwddzb order = detail.getFwddzb();
        if (order == null) {
            // roomType is "1" from the public constructor or "2" from the hourly subclass.
            activity.checkShoppingCart(currentDay(), detail.getHouse(), roomType);
            return;
        }
        // Only a successful check-in and the go-back callback act, and both simply reload.
        // Failure, cancel and verifyCheckin are ignored.
        OrderDetailBottonDialog handler = new OrderDetailBottonDialog(activity, new CheckInHelp.RuzhuInterface() {
            @Override
            public void ruzhuFaile(String ddGuid, JdtException e) {
            }

            @Override
            public void ruzhuSucess(Fwddzb orderDetail, RuzhuModel result) {
                reload();
            }

            @Override
            public void ruzhuCancel() {
            }

            @Override
            public void verifyCheckin(Ddrzr ddrzr, RuzhuResult1 ruzhuResult) {
            }
        }, new SingleStartHelp.GoBackInterface() {
            @Override
            public void gobackResult(SingleStartHelp helper) {
                reload();
            }
        });
        // The order and the day, formatted by DateUtilFormat.formatDay, are set before the key is
        // handed over.
        handler.setOrder(order);
        handler.setCurrDate(DateUtilFormat.formatDay(currentDay()));
        handler.handleButtonClick(key);
    }

    @Override
    public int getItemCount() {
        return buttons.size();
    }

    /**
     * Looks up the icon and the label once per inflated cell, so binding does no view searches.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivButton;
        TextView tvButton;

        ViewHolder(View itemView) {
            super(itemView);
            ivButton = (ImageView) itemView.findViewById(R.id.iv_button);
            tvButton = (TextView) itemView.findViewById(R.id.tv_button);
        }
    }

}
