/*
 * Bottom dialog for choosing the quantity of each item in a list, one item at a time. refresh
 * shows the item at position, sets the wheel to its quantity and recomputes the total as the wheel
 * turns. The previous and next buttons move through the list with wrap-around, and confirm hands
 * the list back through OnResultListener. currentBean is the list element itself, so edits made on
 * the wheel are already in beans when the listener receives the list.
 */
package com.app.jdt.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.jdt.R;
import com.app.jdt.activity.bookingroom.SupermarketActivity;
import com.app.jdt.customview.wheel.NumericWheelAdapter;
import com.app.jdt.customview.wheel.OnWheelChangedListener;
import com.app.jdt.customview.wheel.WheelView;
import com.app.jdt.entity.SuperMarketBean;
import com.app.jdt.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品数量选择 Dialog
 */
public class SuperMarketBottomDialog extends BasePullFromBottonDialog {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.dts_hour)
    WheelView dtsHour;
    @Bind(R.id.tv_total_text)
    TextView tvTotalText;
    @Bind(R.id.tv_total_price)
    TextView tvTotalPrice;
    @Bind(R.id.rel_total_price)
    RelativeLayout relTotalPrice;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.rel_remark)
    RelativeLayout relRemark;
    @Bind(R.id.iv_previous)
    ImageView ivPrevious;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    @Bind(R.id.iv_next)
    ImageView ivNext;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    List<SuperMarketBean> beans = new ArrayList<>();
    SuperMarketBean currentBean = new SuperMarketBean();

    SupermarketActivity activity;
    /**
     * Index into beans of the item on display; moveTo keeps it in range whenever the list is
     * non-empty.
     */
    int position;

    private OnResultListener resultListener;

    public interface OnResultListener {
        void onResult(List<SuperMarketBean> beans);
    }

    public SuperMarketBottomDialog(SupermarketActivity activity, List<SuperMarketBean> beans, int position, OnResultListener resultListener) {
        super(activity);
        ButterKnife.bind(this);
        this.activity = activity;
        this.beans = beans;
        this.position = position;
        this.resultListener = resultListener;
        refresh();
    }

    private void refresh() {
        setCanceledOnTouchOutside(false);
        // An index past the end, including any index on an empty list, leaves the views unset and
        // returns.
        if (position >= beans.size()) {
            return;
        }
        currentBean = beans.get(position);
        tvTitle.setText(currentBean.getWlmc() + "（" + currentBean.getXh() + "）");
        updateTotalPrice();
        // Wheel index i stands for quantity i + 1: a quantity of 5 puts the wheel on item 4, and
        // turning to item 9 sets quantity 10.
        dtsHour.setAdapter(new NumericWheelAdapter(1, 99, null, true));
        dtsHour.setCyclic(true);
        dtsHour.setVisibleItems(3);
        dtsHour.setCurrentItem((currentBean.getWlsl() - 1) % 100);
        tvTotalPrice.setText(activity.getString(R.string.txt_rmb_money, currentBean.getZj()));
        dtsHour.setLineColor(0xffaaaaaa);
        dtsHour.setText_size(activity.getResources().getDimensionPixelSize(R.dimen.text_size_big));
        dtsHour.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The total becomes getXsje() times the new quantity, e.g. 12 × 10 = 120. It is
                // written into the list element and shown at once.
                currentBean.setWlsl(newValue + 1);
                currentBean.setZj(currentBean.getXsje() * currentBean.getWlsl());
                updateTotalPrice();
            }
        });
    }

    private void updateTotalPrice() {
        tvTotalPrice.setText(activity.getString(R.string.txt_rmb_money, currentBean.getZj()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_supermarket_bottom;
    }


    @OnClick({R.id.iv_next, R.id.iv_previous, R.id.tv_cancel, R.id.tv_confirm, R.id.rel_remark, R.id.rel_total_price})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_next:
                moveTo(position + 1);
                break;
            case R.id.iv_previous:
                moveTo(position - 1);
                break;
            case R.id.tv_cancel:
                cancel();
                break;
            case R.id.tv_confirm:
                // Refreshes the current item before reporting, then closes. Cancel only closes,
                // but edits made on the wheel stay in the shared list either way.
                moveTo(position);
                if (resultListener != null) {
                    resultListener.onResult(beans);
                }
                cancel();
                break;
        }
    }

    /**
     * Out-of-range targets wrap: with 3 items, next from index 2 goes to 0 and previous from 0
     * goes to 2; an empty list changes nothing.
     */
    private void moveTo(int position) {
        if (beans.isEmpty()) {
            return;
        }
        if (position >= beans.size()) {
            this.position = 0;
        } else if (position < 0) {
            this.position = beans.size() - 1;
        } else {
            this.position = position;
        }
        for (SuperMarketBean bean : beans) {
            if (TextUtil.contentEquals(bean.getGuid(), currentBean.getGuid())) {
                break;
            }
        }
        refresh();
    }

}
